/*
 * Owns one WebSocket server bound to the loopback address on the configured port. startServer
 * builds and starts the server on a background thread and routes each server callback to the
 * JWebsocketServerListener singleton. sendMessage broadcasts text to all connected clients, and
 * stopServer shuts the server down on another thread. The static isStarting flag keeps overlapping
 * startServer calls from building two servers while a start is under way.
 */
package com.obroro.contactboard.libpjsua.websocket;

import com.obroro.contactboard.commons.JAppCommons;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft;
import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.handshake.ServerHandshakeBuilder;
import org.java_websocket.server.WebSocketServer;

public class JWebsocketServerController {

    private static JWebsocketServerController instance;
    private static final int PORT_WEBSOCKET = JAppCommons.PJSUA_PORT_WEBSOCKET;
    /**
     * Interval handed to the library's lost-connection check, which drops clients that stop
     * answering.
     */
    private static final int WEBSOCKET_TIMEOUT = 100;
    /**
     * Bound to loopback, so only processes on this machine can connect.
     */
    private static final InetSocketAddress ADDRESS = new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT_WEBSOCKET);
    private WebSocketServer websocketServer;
    private IWebsocketServerListener listener;

    /**
     * Set before the worker thread is spawned, so a second startServer call made meanwhile sees
     * true and does nothing.
     */
    private static Boolean isStarting = false;

    public static JWebsocketServerController getInstance() {
        if (instance == null) {
            instance = new JWebsocketServerController();
        }
        return instance;
    }

    public void startServer() {
        // Assigned before the thread starts because every anonymous callback below reads this
        // field.
        listener = JWebsocketServerListener.getInstance();
        if (!isStarting) {
            isStarting = true;

            new Thread(() -> {
                try {
                    websocketServer = null;
                    websocketServer = new WebSocketServer(ADDRESS) {
                        @Override
                        public void onStart() {
                            listener.onWebSocketServerStart();
                        }

                        @Override
                        public ServerHandshakeBuilder onWebsocketHandshakeReceivedAsServer(WebSocket websocketClient, Draft draft, ClientHandshake handshake) throws InvalidDataException {
                            // A web page's socket always names its origin; the main window's client names none
                            if (handshake.hasFieldValue("Origin")) {
                                throw new InvalidDataException(CloseFrame.POLICY_VALIDATION, "Origin not accepted");
                            }
                            return super.onWebsocketHandshakeReceivedAsServer(websocketClient, draft, handshake);
                        }

                        @Override
                        public void onOpen(WebSocket websocketClient, ClientHandshake handshake) {
                            listener.onWebSocketConnectionOpen(websocketClient, handshake);
                        }

                        @Override
                        public void onClose(WebSocket websocketClient, int code, String reason, boolean remote) {
                            // Each close is passed on with remote set to true.
                            listener.onWebSocketConnectionClose(websocketClient, code, reason, true);
                        }

                        @Override
                        public void onMessage(WebSocket websocketClient, String message) {
                            listener.onWebSocketMessageReceive(websocketClient, message);
                        }

                        @Override
                        public void onError(WebSocket websocketClient, Exception ex) {
                            listener.onWebSocketServerError(websocketClient, ex);
                        }
                    };

                    websocketServer.setConnectionLostTimeout(WEBSOCKET_TIMEOUT);
                    // Lets the port be bound again soon after a previous server on it was stopped.
                    websocketServer.setReuseAddr(true);
                    // start hands the server to its own thread and returns, so binding failures
                    // come back through onError rather than as an exception here.
                    websocketServer.start();

                } catch (Exception ignore) {
                } finally {
                    // Cleared whether start returned or building the server threw, so a later call
                    // can try again; a swallowed exception can leave websocketServer null.
                    isStarting = false;
                }
            }).start();
        }
    }

    public void stopServer() {
        new Thread(() -> {
            try {
                if (websocketServer != null) {
                    // Waits up to 200 ms for connections to close; running on its own thread keeps
                    // the caller from blocking.
                    websocketServer.stop(200);
                    websocketServer = null;
                }
            } catch (Exception ignore) {}
        }).start();
    }

    public void sendMessage(String message){
        try {
            // With no server or a null text the message is dropped, and any broadcast failure is
            // swallowed, so callers never see an error.
            if(websocketServer != null && message != null) {
                websocketServer.broadcast(message);
            }
        } catch (Exception ignore){}
    }
}
