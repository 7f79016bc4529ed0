/*
 * Keeps one STOMP session to the messenger endpoint and sends outgoing traffic through it. connect
 * builds a SockJS client over a plain WebSocket transport, blocks until the session opens, and
 * then subscribes two JRespMessage handlers that process incoming frames. Each send method starts
 * its own thread, waits up to about twenty seconds for a session to appear, serializes its payload
 * with Gson and sends it to a fixed destination. If the session is missing or closed, it calls
 * checkIfConnectionIsAlive, which reconnects when permission allows. The volatile session field is
 * the state these threads share with connect.
 */
package com.obroro.contactboard.ui.controller.websocket.messenger;

import com.google.gson.Gson;
import com.obroro.contactboard.commons.JAppCommons;
import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.json.message.JMessageDto;
import com.obroro.contactboard.ui.service.JMessageService;
import com.obroro.contactboard.ui.view.panels.msg.JManagerComponentMsgs;

import java.net.ConnectException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.springframework.messaging.simp.stomp.StompCommand;
import org.springframework.messaging.simp.stomp.StompHeaders;
import org.springframework.messaging.simp.stomp.StompSession;
import org.springframework.messaging.simp.stomp.StompSessionHandlerAdapter;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;
import org.springframework.stereotype.Service;
import org.springframework.util.concurrent.ListenableFuture;
import org.springframework.web.socket.WebSocketHttpHeaders;
import org.springframework.web.socket.client.standard.StandardWebSocketClient;
import org.springframework.web.socket.messaging.WebSocketStompClient;
import org.springframework.web.socket.sockjs.client.SockJsClient;
import org.springframework.web.socket.sockjs.client.Transport;
import org.springframework.web.socket.sockjs.client.WebSocketTransport;
import org.springframework.web.socket.sockjs.frame.Jackson2SockJsMessageCodec;

@Service
public class JWebSocketClientMessengerApi {

    /**
     * connect writes this field and sender threads read it without a lock. volatile makes a newly
     * opened session visible to threads already polling for it.
     */
    private volatile StompSession session;

    /**
     * Created once and reused on every reconnect, so repeated connect calls do not start new
     * heartbeat threads.
     */
    private ThreadPoolTaskScheduler heartbeatScheduler;

    /**
     * Stays empty and is sent as the handshake headers on each connect.
     */
    private final WebSocketHttpHeaders headers = new WebSocketHttpHeaders();

    /**
     * Read once when the singleton is built, so the login stays fixed for this instance's
     * lifetime.
     */
    private String userWS = JConfigProperties.getInstance().readConfig("userLogin");

    private static JWebSocketClientMessengerApi instance;

    public static synchronized JWebSocketClientMessengerApi getInstance() {
        if (instance == null) {
            instance = new JWebSocketClientMessengerApi();
        }
        return instance;
    }

    private JWebSocketClientMessengerApi() {
    }

    /**
     * Synchronized so that reconnect attempts from several sender threads run one at a time. If an
     * earlier attempt succeeded, a later caller finds isConnected true and only prints a notice.
     * Without messaging permission nothing happens.
     */
    public synchronized void connect() {

        if (!JMessageService.getInstance().hasPermission()) {
            return;
        }
        System.out.println("************** NEW WEBSOCKET MESSENGER API INSTANCE **************");
        if (isConnected()) {
            System.out.println("*** Websocket do Contact Message j\u00e1 est\u00e1 conectado ***");
        } else {
            WebSocketStompClient stompClient = configStompClient();
            // Inbound STOMP messages of up to 1024000 bytes are accepted.
            stompClient.setInboundMessageSizeLimit(1024000);
            String uriWebSocketFluxMessenger = JAppCommons.getUriWebSocketFlux() + "/messenger-api/ws";

            try {
                StompHeaders connectionHeaders = getConnectionHeaders();
                connectionHeaders.add("userWS", userWS);
                // The handshake is sent with the empty HTTP headers plus a userWS STOMP header
                // carrying the configured login.
                ListenableFuture<StompSession> connect = stompClient.connect(uriWebSocketFluxMessenger, headers, connectionHeaders, new JWebSocketClientMessengerApi.MyHandler());
                // Blocks the calling thread until the server answers or the future fails. On
                // failure, session keeps its previous value and the exception is only logged.
                session = connect.get();
                // Subscribing happens only after session is assigned, because subscribeEvents
                // reads the field.
                subscribeEvents();
            } catch (Exception e) {
                Logger.getLogger(JWebSocketClientMessengerApi.class.getName()).log(Level.SEVERE, null, e);
            }
        }
    }

    /**
     * Returns a fresh, empty header set on each call, so the userWS header added in connect never
     * piles up across reconnects.
     */
    private StompHeaders getConnectionHeaders() {
        StompHeaders connectHeaders = new StompHeaders();
        return connectHeaders;
    }
    private WebSocketStompClient configStompClient() {
        Transport webSocketTransport = new WebSocketTransport(new StandardWebSocketClient());
        List<Transport> transports = Collections.singletonList(webSocketTransport);
        SockJsClient sockJsClient = new SockJsClient(transports);
        sockJsClient.setMessageCodec(new Jackson2SockJsMessageCodec());
        if (heartbeatScheduler == null) {
            heartbeatScheduler = new ThreadPoolTaskScheduler();
            heartbeatScheduler.setPoolSize(1);
            heartbeatScheduler.setThreadNamePrefix("wss-heartbeat-thread-");
            heartbeatScheduler.initialize();
        }
        ThreadPoolTaskScheduler te = heartbeatScheduler;
        WebSocketStompClient stompClient = new WebSocketStompClient(sockJsClient);
        // Heartbeats run every 30000 ms in both directions, and the scheduler set next runs those
        // heartbeat tasks.
        stompClient.setDefaultHeartbeat(new long[]{30000, 30000});
        stompClient.setTaskScheduler(te);
        return stompClient;
    }

    private void subscribeEvents() throws ExecutionException, InterruptedException {
        // Subscribes to both the shared and the per-user destination, each with its own
        // JRespMessage, so frames from either get the same handling.
        session.subscribe("/message/respMessage", new JRespMessage());
        session.subscribe("/user/message/respMessage", new JRespMessage());
    }

    public void sendTyping(JStatusMessage msg) {
        System.out.println("Send Typing - " + msg);
        // The JSON built here is only logged on the caller's thread; the thread below serializes
        // and sends again.
        String json1 = new Gson().toJson(msg);
        System.out.println("Enviando - " + json1);

        new Thread(() -> {
            if (session == null) {
                int i;
                // Polls once per second, at most 20 times, for a session from a connect in
                // progress. An interruption is swallowed and only cuts that one wait short.
                for (i = 0; session == null && i < 20; i++) {
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                    }
                }
            }
            if (session != null && session.isConnected()) {
                String json = new Gson().toJson(msg);
                System.out.println("Enviando - " + json);
                session.send("/service/message/typing", json.getBytes());
            } else {
                // A closed or still-missing session triggers a reconnect attempt, but this payload
                // is not sent again afterwards.
                checkIfConnectionIsAlive();
            }
        }).start();

    }

    /**
     * Sends a direct message to /service/message/toUser, using the same wait-then-send thread as
     * sendTyping.
     */
    public void sendMessage(JMessageDto entity) {

        new Thread(() -> {
            if (session == null) {
                int i;
                for (i = 0; session == null && i < 20; i++) {
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                    }
                }
            }
            if (session != null && session.isConnected()) {
                String json = new Gson().toJson(entity);
                System.out.println("Enviando - " + json);
                session.send("/service/message/toUser", json.getBytes());
            } else {
                checkIfConnectionIsAlive();
            }
        }).start();

    }

    /**
     * Both sendBroadcast overloads publish to /service/message/broadcast and differ only in the
     * payload type that Gson serializes.
     */
    public void sendBroadcast(JMessageDto entity) {
        new Thread(() -> {
            if (session == null) {
                int i;
                for (i = 0; session == null && i < 20; i++) {
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                    }
                }
            }
            if (session != null && session.isConnected()) {
                String json = new Gson().toJson(entity);
                System.out.println("Enviando - " + json);
                session.send("/service/message/broadcast", json.getBytes());
            } else {
                checkIfConnectionIsAlive();
            }
        }).start();
    }

    public void sendBroadcast(JMsgIn entity) {
        new Thread(() -> {
            if (session == null) {
                int i;
                for (i = 0; session == null && i < 20; i++) {
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                    }
                }
            }
            if (session != null && session.isConnected()) {
                String json = new Gson().toJson(entity);
                System.out.println("Enviando - " + json);
                session.send("/service/message/broadcast", json.getBytes());
            } else {
                checkIfConnectionIsAlive();
            }
        }).start();
    }
    
    /**
     * Does nothing when no session is open, and any error from the disconnect is discarded.
     * session is not cleared, so isConnected then depends on the session reporting itself closed.
     */
    public void disconnect() {
        try {
            if (isConnected()) {
                session.disconnect();
            }
        } catch (Exception ex) {
        }
    }

    public boolean isConnected() {
        return session != null && session.isConnected();
    }

    /**
     * Called by the send methods after a failed wait. It runs connect on the caller's thread,
     * which blocks until the handshake ends.
     */
    public void checkIfConnectionIsAlive() {
        if (JMessageService.getInstance().hasPermission() && !isConnected()) {
            System.out.println("Perdeu comunica\u00e7\u00e3o WS Messenger API, tentando reconectar");
            connect();
        }
    }

    /**
     * Session callbacks reload messages once connected and only log errors. They never reconnect,
     * so recovery comes when a later send finds the session down.
     */
    private class MyHandler extends StompSessionHandlerAdapter {

        @Override
        public void afterConnected(StompSession stompSession, StompHeaders sh) {
            // The reload runs on a separate thread after a 500 ms pause, which keeps the STOMP
            // callback thread free.
            new Thread(() -> {
                try {
                    Thread.sleep(500);
                    System.out.println("*********************** WEBSOCKET MESSENGER API CONNECTED **********************");
                    JManagerComponentMsgs.getInstance().reloadMsgs();
                } catch (Exception e) {
                }
            }).start();
        }

        /**
         * Left empty, so errors raised while handling frames are dropped without a log.
         */
        @Override
        public void handleException(StompSession ss, StompCommand stompCommand, StompHeaders stompHeaders, byte[] bytes, Throwable thrwbl) {
        }

        @Override
        public void handleTransportError(StompSession session, Throwable exception) {
            // Logs from a separate thread after 500 ms. The cause's message is printed only when
            // the cause is a ConnectException.
            new Thread(() -> {
                try {
                    Thread.sleep(500);
                    if (exception != null && exception.getCause() != null
                            && exception.getCause() instanceof ConnectException) {

                        ConnectException excpetion = (ConnectException) exception.getCause();
                        System.out.println("Status Message           - " + excpetion.getMessage());
                        System.out.println("Status Localized Message - " + excpetion.getLocalizedMessage());

                    }
                    System.out.println("************************* ERROR WEBSOCKET MESSENGER API *************************");
                    // session here is the callback's parameter, which shadows the outer field.
                    System.out.println("Session      - " + session.toString());
                    System.out.println("Session ID   - " + session.getSessionId());
                    System.out.println("Session CONN - " + session.isConnected());
                } catch (InterruptedException ex) {
                    Logger.getLogger(JWebSocketClientMessengerApi.class.getName()).log(Level.SEVERE, null, ex);
                }
            }).start();
        }

        /**
         * Frames that reach the session handler rather than a subscription only print a banner,
         * and their payload is ignored.
         */
        @Override
        public void handleFrame(StompHeaders sh, Object o) {
            System.out.println("***** HANDLE FRAME WEBSOCKET MESSENGER API ******");
        }
    }
}
