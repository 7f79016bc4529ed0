/*
 * Mouse listener that draws radio selection with custom icons: each press first resets every
 * button in the array to the unselected icon, then marks the pressed one.
 */
package com.obroro.contactboard.ui.view.util;

import com.obroro.contactboard.ui.view.image.JImageIcon;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JRadioButton;

public class JEventRadioButton extends MouseAdapter {

	private JRadioButton[] radios;

	public JEventRadioButton(JRadioButton[] radios) {
		this.radios = radios;
	}

	@Override
	public void mouseClicked(MouseEvent e) {

	}

	@Override
	public void mousePressed(MouseEvent e) {
		for (JRadioButton r : radios)
			r.setIcon(JImageIcon.getRadio(false));
		// The event source must be a JRadioButton, or this cast fails.
		JRadioButton r = (JRadioButton) e.getComponent();
		r.setIcon(JImageIcon.getRadio(true));
	}

}
