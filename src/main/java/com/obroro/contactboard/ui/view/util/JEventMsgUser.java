/*
 * Mouse listener that, on each press, opens the message view for the name handed to the
 * constructor, through the same message manager the other message listener uses.
 */
package com.obroro.contactboard.ui.view.util;

import com.obroro.contactboard.ui.view.panels.msg.JManagerComponentMsgs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

public class JEventMsgUser extends MouseAdapter {

	private String usernameB;
	private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");

	/**
	 * The argument is stored as the user name that is later passed to the message manager.
	 */
	public JEventMsgUser(String ramalB) {
		this.usernameB = ramalB;
	}

	@Override
	public void mousePressed(MouseEvent e) {

		// Abre as mensagens do usuario.
		JManagerComponentMsgs.getInstance().open(usernameB);
	}
}
