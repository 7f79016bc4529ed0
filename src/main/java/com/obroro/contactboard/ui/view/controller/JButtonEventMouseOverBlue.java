/*
 * Hover listener for blue buttons that redraws the line border in the same colour as the
 * background, so no separate edge shows. Enabled components switch between the blue and blue-over
 * colours. Disabled ones get the lateral title border colour on both enter and exit.
 */
package com.obroro.contactboard.ui.view.controller;

import com.obroro.contactboard.ui.view.util.JColorManager;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

public class JButtonEventMouseOverBlue extends MouseAdapter {

	@Override
	public void mouseEntered(MouseEvent e) {
		JComponent component = (JComponent) e.getSource();
		// The hand cursor is set before the enabled check, so disabled buttons show it too.
		component.setCursor(new Cursor(Cursor.HAND_CURSOR));
		if (component.isEnabled()) {
			component.setBackground(JColorManager.getButtonBlueBackgroundOver());
			component.setBorder(BorderFactory.createLineBorder(JColorManager.getButtonBlueBackgroundOver()));
		} else {
			component.setBackground(JColorManager.getBorderTitleLateral());
			component.setBorder(BorderFactory.createLineBorder((JColorManager.getBorderTitleLateral())));
		}
	}

	@Override
	public void mouseExited(MouseEvent e) {
		JComponent component = (JComponent) e.getSource();

		if (component.isEnabled()) {
			component.setBackground(JColorManager.getButtonBlueBackground());
			component.setBorder(BorderFactory.createLineBorder((JColorManager.getButtonBlueBackground())));
		} else {
			component.setBackground(JColorManager.getBorderTitleLateral());
			component.setBorder(BorderFactory.createLineBorder((JColorManager.getBorderTitleLateral())));
		}
	}

}
