/*
 * Keeps one STOMP-over-WebSocket session open to the call center endpoint for an agent, and
 * reopens it when it drops. connect builds a Spring STOMP client on a standard WebSocket
 * container, sends the token and module name as STOMP connect headers, and blocks until the
 * session is ready. The inner handler then subscribes three destinations to singleton response
 * handlers. The token is kept in a field so the scheduled check and sendPong can reconnect with it
 * later, and only connect replaces the shared session.
 */
package com.obroro.contactboard.ui.controller.websocket.callcenter;

import com.google.gson.Gson;
import com.obroro.apphostauthclient.EModule;
import com.obroro.contactboard.commons.JAppCommons;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterUser;
import com.obroro.contactboard.ui.service.callcenter.JCallCenterService;

import java.lang.reflect.Type;
import java.net.ConnectException;

import javax.websocket.ContainerProvider;
import javax.websocket.WebSocketContainer;

import org.glassfish.tyrus.core.HandshakeException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.messaging.converter.SimpleMessageConverter;
import org.springframework.messaging.simp.stomp.StompCommand;
import org.springframework.messaging.simp.stomp.StompFrameHandler;
import org.springframework.messaging.simp.stomp.StompHeaders;
import org.springframework.messaging.simp.stomp.StompSession;
import org.springframework.messaging.simp.stomp.StompSessionHandlerAdapter;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;
import org.springframework.util.concurrent.ListenableFuture;
import org.springframework.web.socket.WebSocketHttpHeaders;
import org.springframework.web.socket.client.WebSocketClient;
import org.springframework.web.socket.client.standard.StandardWebSocketClient;
import org.springframework.web.socket.messaging.WebSocketStompClient;

@Service
public class JWebSocketClientCallCenterApi {

    /**
     * Null until the first successful connect; a failed connect leaves whatever value was already
     * here.
     */
    private StompSession session;
    private final WebSocketHttpHeaders headers = new WebSocketHttpHeaders();
    private static final Logger log = LoggerFactory.getLogger(JWebSocketClientCallCenterApi.class);

    /**
     * Last token passed to connect, reused by the scheduled reconnect.
     */
    private String tokenAutorization = "";

    private static JWebSocketClientCallCenterApi instance;

    public static synchronized JWebSocketClientCallCenterApi getInstance() {
        if (instance == null) {
            instance = new JWebSocketClientCallCenterApi();
        }
        return instance;
    }

    /**
     * Synchronized so that reconnects from the scheduler and from sendPong threads run one at a
     * time, and the isConnected test then stops a second session being opened. The token is stored
     * before the agent check, so it is kept even for non-agents.
     */
    public synchronized void connect(String tokenAuthorization) {

        this.tokenAutorization = tokenAuthorization;

        if (JCallCenterService.getIsAgent()) {

            log.info("************** NEW WEBSOCKET CALL CENTER API INSTANCE **************");
            if (isConnected()) {
                System.out.println("*** Websocket do Call Center já está conetado ***");
            } else {
                WebSocketStompClient stompClient = configStompClient();

                // 1024 * 1000 = 1,024,000 bytes, which replaces the 524,288-byte limit set in
                // configStompClient, so this larger value is the one in effect.
                int size = 1024 * 1000;
                stompClient.setInboundMessageSizeLimit(size);

                String uriWebSocketCallCenter = JAppCommons.getUriWebSocketFlux() + "/call-center/ws/websocket";

                try {

                    StompHeaders connectionHeaders = getConnectionHeaders();
                    connectionHeaders.add("authorization", tokenAutorization);
                    connectionHeaders.add("flux-module-name", EModule.CALL_CENTER_AGENT.name());

                    // Token and module name travel in the STOMP CONNECT frame; the handshake uses
                    // the headers field, which this class never fills.
                    ListenableFuture<StompSession> connect = stompClient.connect(uriWebSocketCallCenter, headers, connectionHeaders, new MyHandler());
                    // get() blocks the caller while it holds this object's lock, until the session
                    // opens or the attempt fails; failures are only logged.
                    session = connect.get();

                } catch (Exception ex) {
                    log.error("", ex);
                }
            }

        }
    }

    private StompHeaders getConnectionHeaders() {
        StompHeaders connectHeaders = new StompHeaders();
        return connectHeaders;
    }

    private WebSocketStompClient configStompClient() {
        // 512 * 1024 = 524,288 bytes becomes the container's default text buffer size.
        WebSocketContainer container = ContainerProvider.getWebSocketContainer();
        container.setDefaultMaxTextMessageBufferSize(512 * 1024);

        WebSocketClient wsClient = new StandardWebSocketClient(container);
        WebSocketStompClient stompClient = new WebSocketStompClient(wsClient);
        // SimpleMessageConverter hands a payload through unchanged when its type already matches
        // the target.
        stompClient.setMessageConverter(new SimpleMessageConverter());

        int size = 512 * 1024;
        stompClient.setInboundMessageSizeLimit(size);
        return stompClient;
    }

    /**
     * Closes the session only when it is open; any exception from closing is discarded.
     */
    public void disconnect(){
        try {
            if(isConnected()){
                session.disconnect();
            }
        } catch(Exception e) {
        }
    }

    public boolean isConnected(){
        if (session != null){
            return session.isConnected();
        }else{
            return false;
        }
    }

    /**
     * Runs on a new thread so the caller never waits on the socket. The user is sent as Gson JSON
     * in the platform default charset; with no open session it triggers a reconnect instead, and
     * this pong is not sent.
     */
    public void sendPong(JCallCenterUser user) {
        new Thread(() -> {
            if (session != null && session.isConnected()) {
                Gson gson = new Gson();
                String json = gson.toJson(user);
                session.send("/service/agent/pong", json.getBytes());
            } else {
                checkIfConnectionIsAlive();
            }
        }).start();
    }

    /**
     * Runs every 30,000 ms, timed from the start of each run; for agents it reopens a dropped
     * session with the stored token.
     */
    @Scheduled(fixedRate = 30000)
    public void checkIfConnectionIsAlive(){
          if(JCallCenterService.getIsAgent()){
            if (!isConnected()) {
                connect(tokenAutorization);
            }
        }
    }


    private class MyHandler extends StompSessionHandlerAdapter implements StompFrameHandler {

        @Override
        public void afterConnected(final StompSession stompSession, StompHeaders stompHeaders) {
            System.out.println("********************** WEBSOCKET CALL CENTER API CONNECTED *********************");
            stompSession.subscribe("/dialer/agent", JRespCallCenterDialler.getInstance());
            stompSession.subscribe("/agent/ping", JRespCallCenterPingPong.getInstance());
            stompSession.subscribe("/agent/change", JRespCallCenterAgentChange.getInstance());
            JCallCenterService.getInstance().autoPauseExitTimerProcess(0);
        }

        @Override
        public void handleTransportError(StompSession session, Throwable exception) {
            System.out.println("************************* ERROR WEBSOCKET CALL CENTER API *************************");
            if ((exception != null && exception.getCause() != null) && exception.getCause() instanceof HandshakeException){
                HandshakeException cause = (HandshakeException) exception.getCause();
            }
            if ((exception != null && exception.getCause() != null) && exception.getCause() instanceof ConnectException){
                ConnectException excpetion = (ConnectException) exception.getCause();
                log.info("Status Message           - " + excpetion.getMessage());
                log.info("Status Localized Message - " + excpetion.getLocalizedMessage());
            }
            log.info("---------------------------");
            log.info("Session      - " + session.toString());
            log.info("Session ID   - " + session.getSessionId());
            log.info("Session CONN - " + session.isConnected());

        }

        @Override
        public void handleException(StompSession session, StompCommand command, StompHeaders headers, byte[] payload, Throwable exception) {
            if ((exception != null && exception.getCause() != null) && exception.getCause() instanceof HandshakeException){
                HandshakeException handshake = (HandshakeException) exception.getCause();
                log.info("Status Code              - " + handshake.getHttpStatusCode());
                log.info("Status Message           - " + handshake.getMessage());
                log.info("Status Localized Message - " + handshake.getLocalizedMessage());
            }
        }

        @Override
        public Type getPayloadType(StompHeaders stompHeaders) {
            // byte[] makes Spring deliver frames to handleFrame as raw bytes.
            return byte[].class;
        }

        @Override
        public void handleFrame(StompHeaders headers, Object payload) {
            System.out.println("***** HANDLE FRAME WEBSOCKET CALL CENTER API ******");
        }
    }

}
