/*
 * Hover listener that shows the hide and close labels while the pointer is over the component and
 * hides both when it leaves.
 */
package com.obroro.contactboard.ui.view.util;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;

public class JModuleEvent extends MouseAdapter {

	private JLabel lblHide, lblClose;

	public JModuleEvent(JLabel lblEvent, JLabel lblClose) {
		this.lblHide = lblEvent;
		this.lblClose = lblClose;
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		lblHide.setVisible(true);
		lblClose.setVisible(true);}

	@Override
	public void mouseExited(MouseEvent e) {
		lblHide.setVisible(false);
		lblClose.setVisible(false);
	}
}
