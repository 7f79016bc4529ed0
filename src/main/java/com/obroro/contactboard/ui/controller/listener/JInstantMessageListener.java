/*
 * Implements the instant-message SIP listener with empty send and receive handlers, so neither
 * event triggers any action.
 */
package com.obroro.contactboard.ui.controller.listener;

import com.obroro.contactboard.commons.listener.IInstantMessageSipListener;

public class JInstantMessageListener implements IInstantMessageSipListener {

	private boolean withLicenseMessage = false;

	@Override
	public void send(String uri) {
	}

	@Override
	public void receive(String msg, String fromUri, boolean fromContactboard) {
	}

}
