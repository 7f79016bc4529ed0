/*
 * Keeps one STOMP-over-SockJS session to the flux server's /cti/ws endpoint, subscribes it to
 * extension, license, system and agent destinations, and sends CTI requests on it. connect builds
 * a client with a shared heartbeat scheduler, blocks until the session opens, then subscribes.
 * After that, the inner handler's afterConnected starts the ping manager, requests the extension
 * list after a delay and notifies the listener. The session field is shared with the worker
 * threads that the send methods start. A missing or closed session is reopened by
 * checkIfConnectionIsAlive, which runs on a schedule and is also called from sendPing.
 */
package com.obroro.contactboard.ui.controller.websocket.flux;

import com.google.gson.Gson;
import com.obroro.contactboard.commons.JAppCommons;
import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.json.JCtiMsg;
import com.obroro.contactboard.commons.listener.ISipCallListener;
import com.obroro.contactboard.ui.controller.JManagerPing;
import com.obroro.contactboard.ui.controller.websocket.libpjsua.JWebsocketClientPjsuaConnect;
import com.obroro.contactboard.ui.service.callcenter.JCallCenterService;

import java.net.ConnectException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.glassfish.tyrus.core.HandshakeException;
import org.springframework.messaging.simp.stomp.StompCommand;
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

@Service
public class JWebSocketClientFluxCti {

	/**
	 * Null until the first successful connect, and replaced by each later one.
	 */
	private StompSession 					   session;
	private final WebSocketHttpHeaders		   headers = new WebSocketHttpHeaders();
	/**
	 * afterConnected calls this without a null check, so setlistener must run before a connection
	 * completes.
	 */
	private ISipCallListener				   listener;
	/**
	 * Made once by configStompClient and then reused, so reconnects share one heartbeat thread
	 * instead of creating new pools.
	 */
	private ThreadPoolTaskScheduler			   heartbeatScheduler;
	
	private static JWebSocketClientFluxCti instance;
	public static JWebSocketClientFluxCti getInstance() {
		if(instance == null) {
			instance = new JWebSocketClientFluxCti();
		}
		return instance;
	}
	
	private JWebSocketClientFluxCti() {}
	
	public void setlistener(ISipCallListener listener) {
		this.listener = listener;
	}
		
	/**
	 * Blocks the caller until the handshake finishes, and throws IllegalStateException if a
	 * session is already connected. Any failure is printed and swallowed. A failed get leaves the
	 * old session in place, so the next checkIfConnectionIsAlive run retries.
	 */
	public void connect() {
		
		System.out.println("************** NEW WEBSOCKET FLUX CTI INSTANCE **************");
		
		if(isConnected()) {
			throw new IllegalStateException("Já existe uma conexão ativa!!");
		}
		
		WebSocketStompClient stompClient = this.configStompClient();
		stompClient.setInboundMessageSizeLimit(1024000);
    	
		// For a base value B this yields B/cti/ws, so B must not end in a slash.
		String uriWebSocketFluxCti = String.format("%s/cti/ws" , JAppCommons.getUriWebSocketFlux());

		try {

			StompHeaders connectionHeaders = this.getConnectionHeaders();			
			ListenableFuture<StompSession> connect = stompClient.connect(uriWebSocketFluxCti, headers, connectionHeaders, new MyHandler());
			this.session = connect.get();
						
			subscribeEvents();
				
		} catch (Exception e) {
			System.out.println("************************* ERROR CONNECT WEBSOCKET FLUX CTI *************************");
			e.printStackTrace();
		}
	}
	
	private StompHeaders getConnectionHeaders() {
		StompHeaders connectHeaders = new StompHeaders();	
		
		return connectHeaders;
	}
		
	/**
	 * SockJS is restricted to the WebSocket transport, so no HTTP fallback is tried. The
	 * 30000/30000 heartbeat sends one every 30 s and expects one from the server every 30 s.
	 * Spring needs a TaskScheduler to run heartbeats, which is why the scheduler is set.
	 */
	private WebSocketStompClient configStompClient() {
			
		Transport webSocketTransport = new WebSocketTransport(new StandardWebSocketClient());		
	    List<Transport> transports = Collections.singletonList(webSocketTransport);
	    SockJsClient sockJsClient = new SockJsClient(transports);
	    sockJsClient.setMessageCodec(new Jackson2SockJsMessageCodec());
	    
		if(heartbeatScheduler == null) {
			ThreadPoolTaskScheduler te = new ThreadPoolTaskScheduler();
		    te.setPoolSize(1);
		    te.setThreadNamePrefix("wss-heartbeat-thread-");
		    te.initialize();
		    heartbeatScheduler = te;
		}
		ThreadPoolTaskScheduler te = heartbeatScheduler;
	    
		WebSocketStompClient stompClient = new WebSocketStompClient(sockJsClient);
		stompClient.setDefaultHeartbeat(new long[] {30000,30000});
		stompClient.setTaskScheduler(te);
		
		return stompClient;
	}
	
	/**
	 * Five destinations are always subscribed; /queue is added only when the mostrarFila flag is
	 * true or the user is an agent. The extension handlers are new objects on each connect, while
	 * the agent and queue handlers are singletons kept across reconnects.
	 */
	private void subscribeEvents() throws ExecutionException, InterruptedException {
		
		session.subscribe("/extension"			, new JRespFluxExtensionStatus());
		session.subscribe("/user/extension"		, new JRespFluxExtensionStatus());
		session.subscribe("/user/customer"		, new JRespFluxLicense());
		session.subscribe("/system"				, new JRespFluxActionNotify());
		session.subscribe("/queue/agent"		, JRespFluxAgentEvent.getInstance());

		Boolean showQueue = JConfigProperties.getInstance().readConfigBoolean("mostrarFila");
		Boolean isAgent   = JCallCenterService.getIsAgent();
		
		if(showQueue || isAgent) {
			addSubscribeQueue();
		}
	}
	
	/**
	 * Uses the current session, so a connect must come first. Calling it twice on one session
	 * subscribes twice.
	 */
	public void addSubscribeQueue(){
		session.subscribe("/queue", JRespFluxQueueEvent.getInstance());
	}
	
	/**
	 * Runs on a new thread so the caller never blocks. With no session it polls once a second, up
	 * to 20 times (about 20 s). It then sends only if a session appeared, without checking that
	 * the session is still connected.
	 */
	public void requestExtensionStatusList() {
		
		new Thread(() -> {

			if(session == null) {

				 //Aguardando iniciar o websocket
				 for(int i = 0 ; session == null && i < 20; i++) {
					 try { Thread.sleep(1000); } catch (Exception e) { }
				 }
			}
			
			JCtiMsg jwsMessage = new JCtiMsg();
			jwsMessage.setType("MSG_EXTENSION_STATUS_LIST_ACTION");
			
			Gson gson = new Gson();
			String json = gson.toJson(jwsMessage);
			
			if(session != null && json != null) {
				session.send("/service/extension/action", json.getBytes());
			}
		
		}).start();
	}
	
	/**
	 * Waits for a session in the same way as above. If the session is missing or closed, it
	 * reconnects through checkIfConnectionIsAlive and asks the pjsua client to check registration,
	 * so a failed ping doubles as the reconnect trigger.
	 */
	public void sendPing() {
		
		new Thread(() -> {

			if(session == null) {

				 //Aguardando iniciar o websocket
				 for(int i = 0 ; session == null && i < 20; i++) {
					 try { Thread.sleep(1000); } catch (Exception e) { }
				 }
			}
			
			if(session != null && session.isConnected()) {
			
				JCtiMsg jwsMessage = new JCtiMsg();
				jwsMessage.setType("MSG_PING");
				jwsMessage.setContent("00007");
				
				Gson gson = new Gson();
				String json = gson.toJson(jwsMessage);
				
				session.send("/service/customer/action", json.getBytes());
			}else {
				checkIfConnectionIsAlive();
				JWebsocketClientPjsuaConnect.getInstance().checkRegister();
			}
		
		}).start();
	}
	
	/**
	 * Throws IllegalStateException when there is no connected session, so test isConnected first.
	 */
	public void disconnect() {
		if(session != null && session.isConnected()) {
			session.disconnect();
		} else {
			throw new IllegalStateException("Não é possivel desconectar sem possuir uma conexão ativa!!");
		}
	}

	public boolean isConnected() {
		return (session != null && session.isConnected());
	}
	
	/**
	 * When scheduling is enabled, Spring runs this every 60 s on the managed bean. It reconnects
	 * only when not connected, which keeps connect's already-connected exception from firing here.
	 */
	@Scheduled(fixedRate = 60000)
	public void checkIfConnectionIsAlive() {	

		System.out.println("checkIfConnectionIsAlive()");
		if(!isConnected()) {
			System.out.println("Perdeu comunicação WS FLUX CTI, tentando reconectar");
			connect();
		}
	}
	
	private class MyHandler extends StompSessionHandlerAdapter {
		
		@Override
		public void afterConnected(StompSession stompSession, StompHeaders stompHeaders) {
			System.out.println("************************* WEBSOCKET FLUX CTI CONNECTED *************************");
			
			// Starting the ping manager and the 10 s pause run off the callback thread, so the
			// STOMP client is not held up. This runs before the listener call below, and
			// exceptions are dropped.
			new Thread(() -> {
				try {	
					JManagerPing.getInstance().start();
					Thread.sleep(10000);
					requestExtensionStatusList();
				}catch (Exception e) {}
			}).start();
			
			listener.posWebSocketConnectedWsResponse();
		}
	
		@Override
		public void handleTransportError(StompSession session, Throwable exception) {
			
			if(exception != null && exception.getCause() != null && exception.getCause() instanceof HandshakeException) {
				HandshakeException cause = (HandshakeException) exception.getCause();
			}
			
			if(exception != null && exception.getCause() != null && exception.getCause() instanceof ConnectException) {
				ConnectException excpetion = (ConnectException) exception.getCause();
				System.out.println("Status Message           - " + excpetion.getMessage());
				System.out.println("Status Localized Message - " + excpetion.getLocalizedMessage());
				
			}
			
			System.out.println("************************* ERROR WEBSOCKET FLUX CTI *************************");
			System.out.println("Session      - " + session.toString());
			System.out.println("Session ID   - " + session.getSessionId());
			System.out.println("Session CONN - " + session.isConnected());
		}
		
		/**
		 * Logs only handshake failures, with their HTTP status. Any other exception reaching this
		 * handler produces no output.
		 */
		@Override
		public void handleException(StompSession session, StompCommand command, StompHeaders headers, byte[] payload, Throwable exception) {
			
			if(exception != null && exception.getCause() != null && exception.getCause() instanceof HandshakeException) {
				HandshakeException handshake = (HandshakeException) exception.getCause();
				System.out.println("************************* ERROR WEBSOCKET FLUX CTI *************************");
				System.out.println("Status Code              - " + handshake.getHttpStatusCode());
				System.out.println("Status Message           - " + handshake.getMessage());
				System.out.println("Status Localized Message - " + handshake.getLocalizedMessage());
				
				
			}
			
		}
		
		/**
		 * Receives frames addressed to the session rather than to a subscription, such as STOMP
		 * ERROR frames, and only logs them.
		 */
		@Override
		public void handleFrame(StompHeaders headers, Object payload) {
			System.out.println("***** HANDLE FRAME WEBSOCKET FLUX CTI ******");
		}
	}
}
