/*
 * Gives a button hover feedback. Entering always sets the hand cursor, and sets the hover
 * background only on an enabled component. Leaving restores the default background whether or not
 * the component is enabled.
 */
package com.obroro.contactboard.ui.view.controller;

import com.obroro.contactboard.ui.view.util.JColorManager;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

public class JButtonEventMouseOver extends MouseAdapter {

	@Override
	public void mouseEntered(MouseEvent e) {
		JComponent component = (JComponent) e.getSource();
		component.setCursor(new Cursor(Cursor.HAND_CURSOR));
		if (component.isEnabled()) {
			component.setBackground(JColorManager.getButtonOver());
		}
	}

	@Override
	public void mouseExited(MouseEvent e) {
		JComponent component = (JComponent) e.getSource();
		component.setBackground(JColorManager.getButtonDefault());
	}

}
