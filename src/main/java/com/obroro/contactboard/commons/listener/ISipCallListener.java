/*
 * Callbacks for call events such as incoming, answer, hangup, hold, park and transfer. Only
 * incoming carries the number, hangup carries a JCallHistoryEntity and register status carries an
 * int code. Every other method takes no arguments.
 */
package com.obroro.contactboard.commons.listener;

import com.obroro.contactboard.commons.entity.JCallHistoryEntity;

public interface ISipCallListener {
	
	void incomingWsResponse(String number);
	
	void hangupWsResponse(JCallHistoryEntity callHistory);
	
	void answerWsResponse();
	
	void cleanWsResponse();
	
	void callingWsResponse();
	
	void busyWsResponse();
	
	void transferWsResponse();
	
	void assistedTransferWsResponse();

	void parkWsResponse();

	void holdWsResponse();
	
	void unholdWsResponse();
	
	void unavailableWsResponse();
	
	void statusRegisterWsResponse(int statuscode);

	void startWebSocketWsResponse();
	
	void posWebSocketConnectedWsResponse();
	
}
