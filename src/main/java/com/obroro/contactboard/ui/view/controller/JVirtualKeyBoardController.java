package com.obroro.contactboard.ui.view.controller;

import com.obroro.contactboard.ui.controller.JCallRequestController;
import com.obroro.contactboard.ui.view.JInputForTransfer;

/**
 * Keypad actions of the legacy JVirtualKeyboard and JDisplayPanel, handed on to the dashboard's
 * own controllers: JDisplayMainController decides whether the typed number may change,
 * JDashboardFrameController clears it, JCallRequestController hangs up and JInputForTransfer
 * takes the transfer target.
 */
public class JVirtualKeyBoardController {

	public static JVirtualKeyBoardController getInstance() {
		if (instance == null) {
			instance = new JVirtualKeyBoardController();
		}

		return instance;
	}

	private JVirtualKeyBoardController() {
	}

	private static JVirtualKeyBoardController instance;

	public boolean canChange() {
		return JDisplayMainController.getInstance().canDial();
	}

	public void cleanWsResponse() {
		JDashboardFrameController.getInstance().cleanListener();
	}

	public void hookAction() {
		JCallRequestController.hangupButtonClicked(null);
	}

	public void transferWsResponse() {
		if (JDisplayMainController.getInstance().getIsConversation()) {
			JInputForTransfer.getInstance().display();
		}
	}
}
