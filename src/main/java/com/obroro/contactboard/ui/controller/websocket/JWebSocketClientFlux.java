package com.obroro.contactboard.ui.controller.websocket;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.listenners.ICallListenner;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.springframework.messaging.simp.stomp.StompHeaders;
import org.springframework.messaging.simp.stomp.StompSession;
import org.springframework.messaging.simp.stomp.StompSessionHandlerAdapter;
import org.springframework.scheduling.annotation.Scheduled;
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

@Service public class JWebSocketClientFlux {

    /**
     * Stays null until the first successful connect; isConnected and disconnect both test it.
     */
    private StompSession session;
    private final WebSocketHttpHeaders headers = new WebSocketHttpHeaders();
    /**
     * Holds the configured server address so other code can read it through getAppHostHost.
     */
    private String appHostHost;
    private ICallListenner listenner;
    private ThreadPoolTaskScheduler heartbeatScheduler;
    
    /**
     * Created lazily on the first getInstance call.
     */
    private static JWebSocketClientFlux instance;

    public static JWebSocketClientFlux getInstance() {
        if(instance == null){
            instance = new JWebSocketClientFlux();
        }
        return instance;
    }

    private JWebSocketClientFlux() {}

    public void setlistenner(ICallListenner listenner) {
        this.listenner = listenner;
    }

    public void connect() {
        // Refuses to open a second session while one is live.
        if(this.isConnected()) throw new IllegalStateException("Já existe uma conexão ativa!!");
        WebSocketStompClient stompClient = configStompClient();
        // Allows inbound messages of up to 1024000 bytes.
        stompClient.setInboundMessageSizeLimit(1024000);
        final String ip = JConfigProperties.getInstance().readConfig("uri");
        final String port = JConfigProperties.getInstance().readConfig("portApplications");
        final String url =  (JConfigProperties.getInstance().readConfigBoolean("useHttps") ? "wss://" : "ws://") + ip  + ":" + port + "/cti/ws";
        this.appHostHost = ip;
        try {
            StompHeaders connectionHeaders = getConnectionHeaders();
            ListenableFuture<StompSession> connect = stompClient.connect(url, this.headers, connectionHeaders, new MyHandler());
            // get blocks until the handshake finishes or fails. A failure is printed and leaves
            // session unchanged, so isConnected stays false and the scheduled check tries again.
            this.session = connect.get();
            this.subscribeEvents();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private StompHeaders getConnectionHeaders() {
        StompHeaders connectHeaders = new StompHeaders();
        return connectHeaders;
    }

    /**
     * Builds the transport chain: a SockJS client that uses only the plain WebSocket transport,
     * wrapped by a STOMP client. The STOMP client sends 30-second heartbeats in both directions,
     * driven by a single-thread scheduler.
     */
    private WebSocketStompClient configStompClient() {
        Transport webSocketTransport = new WebSocketTransport(new StandardWebSocketClient());
        List<Transport> transports = Collections.singletonList(webSocketTransport);
        SockJsClient sockJsClient = new SockJsClient(transports);
        sockJsClient.setMessageCodec(new Jackson2SockJsMessageCodec());
        
        if (heartbeatScheduler == null) {
            ThreadPoolTaskScheduler te = new ThreadPoolTaskScheduler();
            te.setPoolSize(1);
            te.setThreadNamePrefix("wss-heartbeat-thread-");
            te.initialize();
            heartbeatScheduler = te;
        }
        
        WebSocketStompClient stompClient = new WebSocketStompClient(sockJsClient);
        stompClient.setDefaultHeartbeat(new long[]{30000, 30000});
        stompClient.setTaskScheduler(heartbeatScheduler); // for heartbeats
        return stompClient;
    }

    private class MyHandler extends StompSessionHandlerAdapter {

        @Override public void afterConnected(StompSession stompSession, StompHeaders stompHeaders) {
            System.out.println("\n************************* WEB SOCKET CONNECTADO FLUX *************************");
            // The status-list request is delayed ten seconds on its own thread, so afterConnected
            // returns at once and connect has time to subscribe the decoders first.
            Thread t1 = new Thread(() -> {
                try {Thread.sleep(10000);
                requestExtensionStatusList();
                } catch (Exception e) {}
                });
            t1.start();
            // listenner must be set through setlistenner before connect, or this call throws.
            listenner.posWebSocketConnectedWsResponse();
        }
    }
    
    private void subscribeEvents() throws ExecutionException, InterruptedException {
        // Status updates arrive on both the shared topic and the per-user destination, and both go
        // to the same decoder.
        session.subscribe("/extension-status", new JRespFluxExtensionStatus());
        session.subscribe("/user/extension-status", new JRespFluxExtensionStatus());
        session.subscribe("/queue", new JRespFluxQueueEvent());
    }
        
    public void requestExtensionStatusList(){
        Thread requestExtensions = new Thread(() -> {
            // wait up to 20 seconds for the session to be established
            if (session == null) {
                // Polls once a second for up to 20 seconds. If session is still null after that,
                // the send below throws inside this thread.
                for (int i = 0; session == null && i < 20; i++) {
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {

                    }
                }
            }
            ObjectMapper mapper = new ObjectMapper();
            ObjectNode obj = mapper.createObjectNode();
            // Sends an empty JSON object, {}, as the request body.
            session.send("/service/extension-status-list", obj.toString().getBytes());
        });
        requestExtensions.start();
    }

    public void disconnect() {
        if(session!=null && session.isConnected()){
            session.disconnect();
        }else{
            // Disconnecting without a live session throws rather than doing nothing.
            throw new IllegalStateException("Não é possivel desconectar sem possuir uma conexão ativa!!");
        }
    }
    
    public String getAppHostHost() {
        return appHostHost;
    }

    public boolean isConnected(){
        return session!=null ? session.isConnected() : false;
    }
    
    /**
     * When Spring scheduling drives this bean, it runs every 60 seconds and reconnects if the
     * session was never opened or has dropped.
     */
    @Scheduled(fixedRate = 60000)
    public void checkIfConnectionIsAlive() {
        if(!this.isConnected()) this.connect();
    }
}
