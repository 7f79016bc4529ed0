/*
 * Mouse listener that, on each press, opens the message view for the user name given at
 * construction.
 */
package com.obroro.contactboard.ui.view.util;

import com.obroro.contactboard.ui.view.panels.msg.JManagerComponentMsgs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class JEventMsg extends MouseAdapter {

	private String userNameB;

	public JEventMsg(String userNameB) {
		this.userNameB = userNameB;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		JManagerComponentMsgs.getInstance().open(userNameB);
	}
}
