/*
 * Hover listener for contact entries. On entry, an enabled source and its extra components take
 * the hover colour and hand cursor. When photo swapping is on, the normal photo label is hidden
 * and the hover photo label is shown. Exit reverses both the colours and the photo swap.
 */
package com.obroro.contactboard.ui.view.controller;

import com.obroro.contactboard.ui.view.util.JColorManager;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JLabel;

public class JMouseOverContact extends MouseAdapter {

	private Color color;
	private JLabel lblFoto;
	private JLabel lblFotoOver;
	private JComponent[] lbls;
	private Boolean showContactPhoto;
	
	/**
	 * showContactPhoto is unboxed in both handlers, so it must not be null. When it is true, both
	 * photo labels must also be non-null.
	 */
	public JMouseOverContact(Color color, JLabel lblFoto, JLabel lblFotoOver, Boolean showContactPhoto, JComponent... lbls) {
		this.color = color;
		this.lbls = lbls;
		this.lblFoto = lblFoto;
		this.lblFotoOver = lblFotoOver;
		this.showContactPhoto = showContactPhoto;
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		JComponent component = (JComponent) e.getSource();
		if (component.isEnabled()) {
			component.setBackground(JColorManager.getButtonOver());
			component.setCursor(new Cursor(Cursor.HAND_CURSOR));
			
			if(lbls != null) {
				for (JComponent lbl : lbls) {
				    lbl.setBackground(JColorManager.getButtonOver());
				    lbl.setCursor(new Cursor(Cursor.HAND_CURSOR));
				}
			}
			
			if(showContactPhoto) {
				lblFoto.setVisible(false);
				lblFotoOver.setVisible(true);				
			}
		}
	}

	@Override
	public void mouseExited(MouseEvent e) {
		JComponent component = (JComponent) e.getSource();
		if (color != null) {
			component.setBackground(color);
			if(lbls != null) {
				for (JComponent lbl : lbls) {
				    lbl.setBackground(color);
				}
			}
		} else {
			if(lbls != null) {
				for (JComponent lbl : lbls) {
				    lbl.setBackground(JColorManager.getColorBackGroundDefault());
				}
			}
		}
		
		// The photo is restored outside any enabled check, so a component disabled while hovered
		// still gets its normal photo back on exit.
		if(showContactPhoto) {
			lblFoto.setVisible(true);
			lblFotoOver.setVisible(false);
		}
	}
}
