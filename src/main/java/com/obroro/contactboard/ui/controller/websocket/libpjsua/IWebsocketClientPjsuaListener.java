/*
 * Callbacks that a pjsua WebSocket client reports to: opening with the server handshake, closing
 * with a code, a reason and a remote flag, errors, and text messages.
 */
package com.obroro.contactboard.ui.controller.websocket.libpjsua;

import org.java_websocket.handshake.ServerHandshake;

public interface IWebsocketClientPjsuaListener {
	
	public void onWebSocketConnect 			(ServerHandshake handshake);
	public void onWebSocketClose   			(int code, String reason, boolean remote);
	public void onWebSocketError   			(Exception ex);
	public void onWebSocketMessageReceive	(String message);

}
