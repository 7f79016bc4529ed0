package com.obroro.contactboard.ui.view.util;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.ComboBoxEditor;
import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.UIManager;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

/**
 * Type-ahead selection for a combo box of texts: the box becomes editable, and each typed
 * character selects the first item starting with the typed prefix (case-insensitive) and
 * completes the editor text with the rest of it highlighted. A prefix no item has is refused, so
 * the selected item is always one of the list. The combo box keeps its own ComboBoxUI.
 */
@SuppressWarnings("serial")
public class JComboBoxAutoCompletion extends PlainDocument {

	private static final String PROPERTY = "JComboBoxAutoCompletion";

	private final JComboBox<String> comboBox;
	private ComboBoxModel<String> model;
	private JTextComponent editor;
	private boolean selecting = false;
	private boolean hitBackspace = false;

	private final KeyAdapter editorKeyListener = new KeyAdapter() {
		@Override
		public void keyPressed(KeyEvent e) {
			if (comboBox.isDisplayable()) {
				comboBox.setPopupVisible(true);
			}
			hitBackspace = e.getKeyCode() == KeyEvent.VK_BACK_SPACE;
		}
	};

	/**
	 * Turns type-ahead on for the combo box. A second call on the same box does nothing, the
	 * first one follows later changes of its model and editor.
	 */
	public static void enable(JComboBox<String> comboBox) {
		if (comboBox.getClientProperty(PROPERTY) != null) {
			return;
		}
		comboBox.setEditable(true);
		comboBox.putClientProperty(PROPERTY, new JComboBoxAutoCompletion(comboBox));
	}

	@SuppressWarnings("unchecked")
	private JComboBoxAutoCompletion(JComboBox<String> comboBox) {
		this.comboBox = comboBox;
		this.model = comboBox.getModel();
		comboBox.addActionListener(e -> {
			if (!selecting) {
				highlightCompletedText(0);
			}
		});
		comboBox.addPropertyChangeListener(e -> {
			if ("editor".equals(e.getPropertyName()) && e.getNewValue() != null) {
				configureEditor((ComboBoxEditor) e.getNewValue());
			}
			if ("model".equals(e.getPropertyName()) && e.getNewValue() != null) {
				model = (ComboBoxModel<String>) e.getNewValue();
			}
		});
		configureEditor(comboBox.getEditor());
		Object selected = comboBox.getSelectedItem();
		if (selected != null) {
			setText(selected.toString());
		}
		highlightCompletedText(0);
	}

	private void configureEditor(ComboBoxEditor newEditor) {
		if (editor != null) {
			editor.removeKeyListener(editorKeyListener);
		}
		if (newEditor != null && newEditor.getEditorComponent() instanceof JTextComponent) {
			editor = (JTextComponent) newEditor.getEditorComponent();
			editor.setBackground(comboBox.getBackground());
			editor.setForeground(comboBox.getForeground());
			editor.addKeyListener(editorKeyListener);
			editor.setDocument(this);
		}
	}

	@Override
	public void remove(int offs, int len) throws BadLocationException {
		if (selecting) {
			return;
		}
		if (hitBackspace) {
			// Backspace only moves the start of the highlighted completion one step back.
			if (offs > 0) {
				offs--;
			}
			highlightCompletedText(offs);
		} else {
			super.remove(offs, len);
		}
	}

	@Override
	public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
		if (selecting) {
			return;
		}
		super.insertString(offs, str, a);
		Object item = lookupItem(getText(0, getLength()));
		if (item != null) {
			setSelectedItem(item);
		} else {
			item = comboBox.getSelectedItem();
			offs = offs - str.length();
			UIManager.getLookAndFeel().provideErrorFeedback(comboBox);
		}
		setText(item == null ? "" : item.toString());
		highlightCompletedText(offs + str.length());
	}

	private void setText(String text) {
		try {
			super.remove(0, getLength());
			super.insertString(0, text, null);
		} catch (BadLocationException e) {
			throw new RuntimeException(e.toString());
		}
	}

	private void highlightCompletedText(int start) {
		if (editor == null) {
			return;
		}
		editor.setCaretPosition(getLength());
		editor.moveCaretPosition(Math.max(0, Math.min(start, getLength())));
	}

	private void setSelectedItem(Object item) {
		selecting = true;
		model.setSelectedItem(item);
		selecting = false;
	}

	private Object lookupItem(String pattern) {
		Object selected = model.getSelectedItem();
		if (selected != null && startsWithIgnoreCase(selected.toString(), pattern)) {
			return selected;
		}
		for (int i = 0, n = model.getSize(); i < n; i++) {
			Object current = model.getElementAt(i);
			if (current != null && startsWithIgnoreCase(current.toString(), pattern)) {
				return current;
			}
		}
		return null;
	}

	private static boolean startsWithIgnoreCase(String text, String prefix) {
		return text.regionMatches(true, 0, prefix, 0, prefix.length());
	}
}
