/*
 * Holder that groups a panel with three labels for one list entry. The constructor fills each slot
 * with a new empty component, so a getter returns null only if a setter stored null.
 */
package com.obroro.contactboard.ui.view.util;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class JItemMoreDialling {
	private JPanel pnl ;
	private JLabel lblLetter ;
	private JLabel lblName ;
	private JLabel lblImg ;
	
	public JItemMoreDialling() {
		pnl = new JPanel();
		lblLetter = new JLabel();
		lblName = new JLabel();
		lblImg = new JLabel();
	}
	
	public JPanel getPnl() {
		return pnl;
	}
	public void setPnl(JPanel pnl) {
		this.pnl = pnl;
	}
	public JLabel getLblLetter() {
		return lblLetter;
	}
	public void setLblLetter(JLabel lblLetter) {
		this.lblLetter = lblLetter;
	}
	public JLabel getLblName() {
		return lblName;
	}
	public void setLblName(JLabel lblName) {
		this.lblName = lblName;
	}
	public JLabel getLblImg() {
		return lblImg;
	}
	public void setLblImg(JLabel lblImg) {
		this.lblImg = lblImg;
	}
}
