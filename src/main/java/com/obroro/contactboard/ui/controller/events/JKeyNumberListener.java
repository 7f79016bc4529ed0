/*
 * Input filter for JTextField components; each handler casts the event source to JTextField.
 * keyTyped drops a character when the text already holds limit characters and nothing is selected,
 * and drops any character outside a fixed list of KeyEvent constants that includes digits,
 * backspace and enter. keyPressed resets the border and consumes presses made with Ctrl or Shift
 * held. When minValue is positive, keyReleased turns the border red while the number is below
 * minValue.
 */
package com.obroro.contactboard.ui.controller.events;

import com.obroro.contactboard.ui.view.util.JColorManager;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.JTextField;

public class JKeyNumberListener implements KeyListener {

	private int fieldLength;
	/**
	 * Maximum text length; it defaults to 10 when no limit is passed.
	 */
	private int limit = 10;
	/**
	 * Zero, the default, turns off the minimum check in keyReleased.
	 */
	private int minValue = 0;
	


	
	public JKeyNumberListener() {
		
	}
	
	public JKeyNumberListener(int limit) {
		this.limit = limit;
		
	}

	/**
	 * Constructor that also flags values below minValue
	 * 
	 * @param limit
	 * @param minValue
	 */
	public JKeyNumberListener(int limit, int minValue) {
		this.limit = limit;
		this.minValue = minValue;
	}
	
	
	@Override
	public void keyTyped(KeyEvent e) {
		// With a selection, typing is allowed because it replaces the selected text; for example,
		// with limit 4 and text "1234", a typed "5" is dropped, but if "34" is selected it is
		// kept.
		if ( ( ((JTextField) e.getComponent()).getText().length() >= limit) && (((JTextField) e.getComponent()).getSelectedText() == null || ((JTextField) e.getComponent()).getSelectedText().isEmpty() ) ){
			e.consume();
		}
		
		
		// Compares the typed character with KeyEvent constants; every character that matches none
		// of them is consumed.
		if (e.getKeyChar() != KeyEvent.VK_BACK_SPACE && e.getKeyChar() != KeyEvent.VK_0 && e.getKeyChar() != KeyEvent.VK_1 && e.getKeyChar() != KeyEvent.VK_2
				&& e.getKeyChar() != KeyEvent.VK_3 && e.getKeyChar() != KeyEvent.VK_4 && e.getKeyChar() != KeyEvent.VK_5 && e.getKeyChar() != KeyEvent.VK_6
				&& e.getKeyChar() != KeyEvent.VK_7 && e.getKeyChar() != KeyEvent.VK_8 && e.getKeyChar() != KeyEvent.VK_9 && e.getKeyChar() != KeyEvent.VK_ENTER
				&& e.getKeyChar() != KeyEvent.VK_ASTERISK && e.getKeyChar() != KeyEvent.VK_NUMBER_SIGN) {	
			
			e.consume();
		}
	}
	
	@Override
	public void keyPressed(KeyEvent e) {
		JTextField text = (JTextField) e.getComponent();
		// Resetting on every press clears a red mark from the previous release; keyReleased sets
		// it again if the value is still too low.
		text.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));
		

		if (e.isControlDown()){
			// Consuming the press stops Swing from running the field's key bindings for it, such
			// as Ctrl+V paste.
			e.consume();
		}
			

		if (e.isShiftDown()){
			e.consume();
		}


	}
	
	@Override
	public void keyReleased(KeyEvent e) {
		if (minValue > 0) {					
			JTextField text = (JTextField) e.getComponent();
			
			String value = text.getText();
			// An empty field counts as 0, so with minValue 5, clearing the field turns it red.
			value = (value.isEmpty() ? "0" : value);
			Integer numberTyped = Integer.valueOf(value);
			
			// For example, with minValue 5, "3" gets a red border and "12" keeps the normal border
			// set on key press.
			if (numberTyped < minValue ) {
				text.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.RED));
			}
		}
	}
	
	public int getFieldLength() {
		return fieldLength;
	}

	public void setFieldLength(int fieldLength) {
		this.fieldLength = fieldLength;
	}

}
