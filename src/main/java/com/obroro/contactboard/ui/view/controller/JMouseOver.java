/*
 * Hover listener that paints the source component, and any extra components passed in, with the
 * hover colour on entry, so several components highlight together. On exit it restores the colour
 * given at construction. The hand cursor is applied only when the flag is exactly TRUE.
 */
package com.obroro.contactboard.ui.view.controller;

import com.obroro.contactboard.ui.view.util.JColorManager;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

public class JMouseOver extends MouseAdapter {

	private Color color;
	private JComponent[] lbls;
	private Boolean handCursor;

	/**
	 * Leaves handCursor and the extra components null. The cursor is then never changed, and only
	 * the source component is recoloured.
	 */
	public JMouseOver(Color color) {
		this.color = color;
	}

	public JMouseOver(Color color, Boolean handCursor, JComponent... lbls) {
		this.color = color;
		this.lbls = lbls;
		this.handCursor = handCursor;
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		JComponent component = (JComponent) e.getSource();

		// Disabled components get neither the hover colour nor a cursor change.
		if (component.isEnabled()) {
			component.setBackground(JColorManager.getButtonOver());
			// handCursor is null when built with the color-only constructor
			if (Boolean.TRUE.equals(handCursor)) {
				component.setCursor(new Cursor(Cursor.HAND_CURSOR));
			}

			if (lbls != null) {
				for (JComponent lbl : lbls) {
					lbl.setBackground(JColorManager.getButtonOver());
					if (Boolean.TRUE.equals(handCursor)) {
						lbl.setCursor(new Cursor(Cursor.HAND_CURSOR));
					}
				}
			}
		}
	}

	@Override
	public void mouseExited(MouseEvent e) {
		JComponent component = (JComponent) e.getSource();
		if (color != null) {
			component.setBackground(color);

			if (lbls != null) {
				for (JComponent lbl : lbls) {
					lbl.setBackground(color);
				}
			}
		} else {
			if (lbls != null) {
				for (JComponent lbl : lbls) {
					lbl.setBackground(JColorManager.getColorBackGroundDefault());
				}
			}
		}
	}
}
