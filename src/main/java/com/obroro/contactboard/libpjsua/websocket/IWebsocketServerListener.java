/*
 * Callback contract for a WebSocket server's lifecycle: server start, each client connection
 * opening or closing, each text message received, and errors, each passing the client socket
 * involved.
 */
package com.obroro.contactboard.libpjsua.websocket;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;

public interface IWebsocketServerListener {

    void onWebSocketServerStart();

    void onWebSocketConnectionOpen(WebSocket websocketClient, ClientHandshake handshake);

    void onWebSocketMessageReceive(WebSocket websocketClient, String message);

    void onWebSocketConnectionClose(WebSocket websocketClient, int code, String reason, boolean remote);

    void onWebSocketServerError(WebSocket websocketClient, Exception ex);
}
