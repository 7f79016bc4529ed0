/*
 * Callbacks an implementer receives for call events. Only the incoming event (raw string data),
 * hangup (a call history entity) and registration status (an int code) carry a payload; the
 * remaining methods, including the two connection lifecycle ones, are bare notifications.
 */
package com.obroro.contactboard.commons.listenners;

import com.obroro.contactboard.commons.entity.JCallHistoryEntity;

public interface ICallListenner {

	public void incomingWsResponse(String data);

	public void hangupWsResponse(JCallHistoryEntity call);

	public void answerWsResponse();

	public void cleanWsResponse();

	public void callingWsResponse();

	public void busyWsResponse();

	public void transferWsResponse();

	public void assistedTransferWsResponse();

	public void parkWsResponse();

	public void holdWsResponse();
	
	public void unholdWsResponse();

	public void unavailableWsResponse();

	public void statusRegisterWsResponse(int code);

	public void startWebSocketWsResponse();

	public void posWebSocketConnectedWsResponse();
	
}
