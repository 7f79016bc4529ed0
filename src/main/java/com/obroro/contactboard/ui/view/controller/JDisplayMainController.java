/*
 * Singleton that answers call-state questions by reading the main display panel's status and the
 * dashboard controller's registration and impossible flags. It keeps no state of its own.
 */
package com.obroro.contactboard.ui.view.controller;

import com.obroro.contactboard.ui.view.panels.JDisplay.EStatusDisplay;
import com.obroro.contactboard.ui.view.panels.JDisplayMainPanel;

public class JDisplayMainController {

	public static JDisplayMainController getInstance() {
		if (instance == null) {
			instance = new JDisplayMainController();
		}

		return instance;
	}

	private JDisplayMainController() {
	}

	public static JDisplayMainController instance;

	public boolean getIsReceiving() {
		EStatusDisplay statusVisor = JDisplayMainPanel.getInstance().getStatusVisor();
		return statusVisor.equals(EStatusDisplay.RECEIVING);
	}

	public boolean getIsConversation() {
		EStatusDisplay statusVisor = JDisplayMainPanel.getInstance().getStatusVisor();
		return statusVisor.equals(EStatusDisplay.CONVERSATION);
	}

	public boolean getIsInHold() {
		EStatusDisplay statusVisor = JDisplayMainPanel.getInstance().getStatusVisor();
		return statusVisor.equals(EStatusDisplay.HOLD);
	}

	/**
	 * Returns the display status of the given call rather than a boolean.
	 */
	public EStatusDisplay getIsInHold(int idCall) {
		return JDisplayMainPanel.getInstance().getDisplay(idCall).getStatusDisplay();
	}

	public boolean getIsCalling() {
		EStatusDisplay statusVisor = JDisplayMainPanel.getInstance().getStatusVisor();
		return statusVisor.equals(EStatusDisplay.CALLING);
	}

	public boolean isRegister() {
		return JDashboardFrameController.getInstance().isRegister();
	}

	public boolean canDial() {
		// Dialling is refused here only when the account is unregistered and the display text is
		// empty. Unregistered with typed text, or registered with empty text, both fall through to
		// the status check.
		if (!JDashboardFrameController.getInstance().isRegister() && JDisplayMainPanel.getInstance().getText().isEmpty()) {
			return false;
		}

		EStatusDisplay statusVisor = JDisplayMainPanel.getInstance().getStatusVisor();

		// A display that is calling, in conversation or receiving blocks a new dial, and so does
		// the impossible flag. HOLD and any other status allow it.
		if (statusVisor.equals(EStatusDisplay.CALLING) || statusVisor.equals(EStatusDisplay.CONVERSATION) || statusVisor.equals(EStatusDisplay.RECEIVING)
				|| JDashboardFrameController.getInstance().isImpossible()) {
			return false;
		}

		return true;
	}
}
