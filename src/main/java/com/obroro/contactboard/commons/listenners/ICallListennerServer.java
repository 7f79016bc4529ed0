/*
 * Callbacks for call state changes. Incoming calls carry raw string data, hangup a call history
 * entity, answer a contact entity, registration status an int code and unregister a boolean; the
 * other call states are bare notifications, and there are no connection lifecycle callbacks.
 */
package com.obroro.contactboard.commons.listenners;

import com.obroro.contactboard.commons.entity.JCallHistoryEntity;
import com.obroro.contactboard.commons.entity.JContactEntity;

public interface ICallListennerServer {
	
	public void incomingCallListener(String data);
	public void hangupListener(JCallHistoryEntity call);
	public void answerListener(JContactEntity contact);
	public void cleanListener();
	public void callingListener();
	public void busyListener();
	public void unavailableListener();
	public void holdListener();
	public void unHoldListener();
	public void transferListener();
	public void assistedTransferListener();
	public void parkListener();
	public void statusRegisterListener(int code);
	public void unregisterListener(boolean registeById);
}
