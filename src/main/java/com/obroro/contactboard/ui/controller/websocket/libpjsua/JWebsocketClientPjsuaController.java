/*
 * Keeps one shared WebSocket client to the local voice engine at DEFAULT_ADDRESS and forwards its
 * events to the singleton JWebsocketClientPjsuaListener. start() builds and connects the client on
 * a background thread, and the static isStarting flag stops a second build from running at the
 * same time. An error, or a close that is remote or has a code other than 1000, calls restart(),
 * which schedules JRestartWebSocket every RESTART_INTERVAL ms until the client is connected again.
 * The dashboard's shutdown flag, which stop(true) sets, makes start() and restart() do nothing.
 */
package com.obroro.contactboard.ui.controller.websocket.libpjsua;

import com.obroro.contactboard.ui.controller.JManagerApplication;
import com.obroro.contactboard.ui.controller.JThreadFactoryBuilder;
import com.obroro.contactboard.ui.view.controller.JDashboardFrameController;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.channels.NotYetConnectedException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.enums.Opcode;
import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.framing.Framedata;
import org.java_websocket.framing.FramedataImpl1;
import org.java_websocket.handshake.ServerHandshake;

public class JWebsocketClientPjsuaController {
	/**
	 * Lazily created by getInstance() with no synchronization, so callers get one shared
	 * controller only while creation is not raced.
	 */
	private static JWebsocketClientPjsuaController instance;
	private static final String DEFAULT_ADDRESS		= "ws://localhost:8887";
	private static final int RESTART_INTERVAL 		= 5000;
	/**
	 * Set by restart() so that a second restart() call does not create another scheduler while one
	 * is pending.
	 */
	private static Boolean isRestarting				= false;
	/**
	 * True from the moment start() launches its worker thread until that thread's finally block,
	 * so calls to start() in that window are ignored.
	 */
	private static Boolean isStarting				= false;
	
	private WebSocketClient websocketClient;
	private IWebsocketClientPjsuaListener listener;
	
	public static JWebsocketClientPjsuaController getInstance() {
		if (instance == null) 
			instance = new JWebsocketClientPjsuaController();
		
		return instance;
	}

	public boolean isConnected() {
		try{
			// getConnection() can throw when the client has not been set up properly; the catch
			// turns any such failure into false.
			return 	websocketClient!=null && 
					websocketClient.getConnection().isOpen();
		}catch (Exception e) {
			System.out.println("Erro ao verificar se Websocket PJSUA está conectado.");
			return false;
		}
	}
	
	 public void start(){
		
		 // Once the application is shutting down, no new connection is attempted.
		 if (JDashboardFrameController.getInstance().getIsShutdowningApplication()) return;
		 
		// The listener must be set before the client is built, because the anonymous client's
		// callbacks read this field.
		this.listener = JWebsocketClientPjsuaListener.getInstance();
		
		if (!isConnected() && !isStarting) {
			isStarting = true;
			new Thread(() -> {
				try{
					try {
						// Waits 3 seconds before building the client, giving the voice engine time
						// to come up.
						Thread.sleep(3000);
					} catch (InterruptedException e1) {
						// Nothing to do
					}
					// Runs while isStarting is still true, so this nested start() only re-reads
					// the listener and skips launching another thread.
					JWebsocketClientPjsuaController.getInstance().start();
					websocketClient = null;

					System.out.println("******** NEW WEBSOCKET PJSUA INSTANCE ********");
					// The anonymous subclass routes every client callback to the listener, and
					// close and error events also go through restart().
					websocketClient = new WebSocketClient(new URI(DEFAULT_ADDRESS)) {
						
						@Override
						public void onMessage(String message) {
							listener.onWebSocketMessageReceive(message);
						}

						@Override
						public void onOpen(ServerHandshake handshake) {
							listener.onWebSocketConnect(handshake);							
						}

						@Override
						public void onWebsocketPing(WebSocket conn, Framedata framedata) {
							try{
								// Answers pings by hand with a final PONG frame; isValid is
								// overridden empty so the empty frame passes validation.
								FramedataImpl1 frame = new FramedataImpl1(Opcode.PONG) {
									@Override 
									public void isValid() throws InvalidDataException {} 
								};
								frame.setFin(true);
								
								// Sends the pong only when both this controller and the given
								// connection report open; otherwise the ping is dropped.
								if(isConnected() && conn!=null && conn.isOpen()) {
									conn.sendFrame(frame);
								}
							
							}catch(NotYetConnectedException e) {
								System.out.println("Erro websocket PJSUA OnWebsocketPing");
							}
						}
						

						@Override
						public void onClose(int code, String reason, boolean remote) {
							System.out.println(	"********\n\n"+
									            "WEBSOCKET PJSUA CLOSED\n\n" + 
												"Reason:" + reason + "\n" +
												"Code: " + code + "\n" +
												"Remote: " + remote + "\n\n" +
												"********");
							
							// Only a local close with code 1000 skips reconnection; for example,
							// code 1006 or any remote close calls restart().
							if ((remote==true  || code!=1000)){
								restart();
							}
							

							listener.onWebSocketClose(code, reason, remote);
						}

						@Override
						public void onError(Exception ex) {
							System.out.println("WEBSOCKET PJSUA ERROR: " +ex.toString());
							// restart() runs before the listener is told, and it returns at once
							// because it only schedules the retry.
							restart();
							listener.onWebSocketError(ex);
						}
						
					};
					
					final int WEBSOCKET_TIMEOUT=100;
					// Java-WebSocket counts this timeout in seconds; it sets how long the library
					// waits for pong replies before it treats the connection as lost.
					websocketClient.setConnectionLostTimeout(WEBSOCKET_TIMEOUT);
					
					// connect() does not wait for the handshake, so the connection printed next
					// may not be open yet.
					websocketClient.connect();
					System.out.println(websocketClient.getConnection().toString());
					
				}catch(URISyntaxException ex) {
					System.out.println("WEBSOCKET PJSUA CONTROLLER ERROR: " +ex);
				}finally {
					// Runs even when the URI fails to parse, so a later start() can try again.
					isStarting = false;
				}
			}).start();						
		}
	}
	
	public void stop(boolean shutdownApplication){
		// The flag is set before closing, so the onClose and restart() that the close may trigger
		// see the shutdown and do not reconnect.
		if(shutdownApplication) JDashboardFrameController.getInstance().setIsShutdowningApplication();
		try{
			if(websocketClient != null) websocketClient.close();
			// Clearing the reference makes isConnected() false until start() builds a new client.
			websocketClient = null;
		}catch(Exception e){
			System.out.println("Falha ao tentar fechar o WebSocket PJSUA");
		}
	}
	
	public void sendMessage(String message){
		try{		
			// Messages are silently dropped when disconnected or null; NotYetConnectedException
			// still covers a connection closing between the check and the send.
			if(this.isConnected() && message!=null){
				this.websocketClient.send(message);
			}
				
		}catch(NotYetConnectedException e){
			System.out.println("Websocket PJSUA Disconnected: " +e);
		}
	}
	
	public void restart(){
		// Does nothing when a restart is already pending, the client is connected, or the
		// application is shutting down.
		if(!isRestarting && !this.isConnected() && !JDashboardFrameController.getInstance().getIsShutdowningApplication()){ 
			isRestarting = true;
			
			new JRestartWebSocket();						
		} 	
	}	
	
	
	/**
	 * Retries by asking JManagerApplication to start pjsua every RESTART_INTERVAL ms on its own
	 * single-thread scheduler until the client connects, a start is in progress, or shutdown
	 * begins.
	 */
	private class JRestartWebSocket implements Runnable{
		private ScheduledExecutorService scheduler=null;
		
		public JRestartWebSocket(){
			ThreadFactory customThreadfactory = new JThreadFactoryBuilder()
					.setNamePrefix("thread_JRestartWebSocketPjsuaClient").build();
			
			scheduler = Executors.newScheduledThreadPool(1,customThreadfactory);
			// The constructor schedules the first run itself, so creating the object is enough to
			// start the retry cycle.
			scheduler.schedule(this, RESTART_INTERVAL, TimeUnit.MILLISECONDS);
		}
		
		@Override
		public void run() {
			if(isConnected() || isStarting || JDashboardFrameController.getInstance().getIsShutdowningApplication()) {
				// Ends the cycle: the task is not rescheduled here, and clearing the flag lets a
				// later restart() create a new cycle.
				isRestarting = false;
				scheduler.shutdown();

			}else{
				System.out.println("********* RESTARTING WEBSOCKET CLIENT PJSUA **********");
				try{
					new JManagerApplication().startPjsua();
				} catch (Exception ex){
					System.out.println("WebSocket PJSUA Connect Error " + ex.toString());
				} finally {
					// Rescheduled in finally, so a failed startPjsua still leads to another try
					// 5000 ms later.
					scheduler.schedule(this, RESTART_INTERVAL, TimeUnit.MILLISECONDS);
				}
			}
		}
	}
}
