/*
 * Hover listener for menu items. An enabled item takes the hover colour on entry, with a matte
 * border that has no top edge. Leaving always restores the default item colour and the tab border
 * colour, enabled or not.
 */
package com.obroro.contactboard.ui.view.controller;

import com.obroro.contactboard.ui.view.util.JColorManager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

public class JItemMenuEventMouseOver extends MouseAdapter {

	@Override
	public void mouseEntered(MouseEvent e) {
		JComponent component = (JComponent) e.getSource();

		if (component.isEnabled()) {
			// Muda a cor
			component.setBackground(JColorManager.getButtonOver());
			component.setBorder(BorderFactory.createMatteBorder(0, 1, 1, 1, JColorManager.getButtonOver()));
		}
	}

	@Override
	public void mouseExited(MouseEvent e) {
		JComponent component = (JComponent) e.getSource();
		component.setBackground(JColorManager.getButtonItemMenuDefault());
		component.setBorder(BorderFactory.createMatteBorder(0, 1, 1, 1, JColorManager.getColorBorderAba()));
	}
}
