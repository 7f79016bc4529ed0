/*
 * Takes the voice engine's WebSocket events and turns them into dashboard and instant-message
 * actions. Each text message is parsed with Gson into a JPjsuaSendSocket, and its type picks which
 * JDashboardFrameController or IInstantMessageSipListener method gets the call ID and content
 * fields. On connect it asks the engine for register status and version and refreshes the queue
 * descriptions. A close, or a PJSUA_SHUTDOWN message, reports register status 6 when the
 * application is still running and 7 during shutdown; PJSUA_SHUTDOWN also stops the controller's
 * client and starts the reconnect cycle.
 */
package com.obroro.contactboard.ui.controller.websocket.libpjsua;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.obroro.contactboard.commons.json.JPjsuaSendSocket;
import com.obroro.contactboard.commons.listener.IInstantMessageSipListener;
import com.obroro.contactboard.ui.controller.listener.JInstantMessageListener;
import com.obroro.contactboard.ui.service.callcenter.JCallCenterQueueDescriptionService;
import com.obroro.contactboard.ui.view.controller.JDashboardFrameController;

import org.java_websocket.handshake.ServerHandshake;

public class JWebsocketClientPjsuaListener implements IWebsocketClientPjsuaListener {

	/**
	 * One message listener is created per instance, and the singleton means all MESSAGE_SEND and
	 * MESSAGE_RECEIVE traffic shares it.
	 */
	private final IInstantMessageSipListener messageListener = new JInstantMessageListener();
	private static JWebsocketClientPjsuaListener instance;
	
	/**
	 * Same lazy, unsynchronized singleton pattern as the controller, which fetches this instance
	 * on every start().
	 */
	public static JWebsocketClientPjsuaListener getInstance() {
		if (instance == null) 
			instance = new JWebsocketClientPjsuaListener();
		
		return instance;
	}
	
	
	@Override
	public void onWebSocketConnect(ServerHandshake handshake) {
		System.out.println("******** WEBSOCKET PJSUA CLIENT CONNECTED ********");
		// Both requests go out through JWebsocketClientPjsuaConnect right after the handshake;
		// their replies come back through onWebSocketMessageReceive as STATUS_REGISTER and
		// VERSION_MOTOR_VOZ.
		JWebsocketClientPjsuaConnect.getInstance().statusRegister();
		JWebsocketClientPjsuaConnect.getInstance().getVersionPjsip();
		/* **********************************************
		 * 
		 * Sempre que o socket e o motor de voz conectar refazer a descrição de todas as filas.
		 * Ao conectar o socket vamos atualizar a descrição da fila.
		*************************************************/

		JCallCenterQueueDescriptionService.getInstance().updateQueueDescription();
	}
	
	@Override
	public void onWebSocketClose(int code, String reason, boolean remote){
		
		// The shutdown flag picks status 6 or 7, so the dashboard can tell an unexpected loss from
		// a requested close.
		if (!JDashboardFrameController.getInstance().getIsShutdowningApplication()) {
			JDashboardFrameController.getInstance().statusRegisterListener(6, "INTERNAL_COMMAND");
		}else {
			JDashboardFrameController.getInstance().statusRegisterListener(7, "INTERNAL_COMMAND");
		}
	}
	
	@Override
	public void onWebSocketError(Exception exception){
	}
			
	@Override
	public void onWebSocketMessageReceive (String message){	

		try {
			// A new Gson is built per message; text that is not valid JSON ends in the catch
			// below, which only prints the raw message.
			JPjsuaSendSocket pjsuaSocket = new Gson().fromJson(message, JPjsuaSendSocket.class);
			if (pjsuaSocket == null || pjsuaSocket.getType() == null)
				return;
			switch (pjsuaSocket.getType()) {
						
				case MESSAGE_SEND:

					messageListener.send(pjsuaSocket.getContent1());
					break;

				case MESSAGE_RECEIVE:
					// getIsTrue is passed as the third argument, so a receive carries two content
					// strings and a boolean.
					messageListener.receive(pjsuaSocket.getContent1(), pjsuaSocket.getContent2(), pjsuaSocket.getIsTrue());
					break;

				case INCOMING_CALL:
					JDashboardFrameController.getInstance().incomingCallListener(pjsuaSocket.getContent1(), pjsuaSocket.getIdCall());
					break;

				case HANGUP: 
					JDashboardFrameController.getInstance().hangupListener(pjsuaSocket.getCallHistory(), pjsuaSocket.getIdCall());
					break;

				case HANGUP_ERROR: 
					JDashboardFrameController.getInstance().hangupErrorListener(pjsuaSocket.getIdCall());
					break;

				case ANSWER: 
					JDashboardFrameController.getInstance().answerListener(pjsuaSocket.getContact(), pjsuaSocket.getIdCall());
					break;

				case CLEAN:
					JDashboardFrameController.getInstance().cleanListener();
					break;

				case CALLING:
					JDashboardFrameController.getInstance().callingListener(pjsuaSocket.getIdCall(), pjsuaSocket.getIsTrue());
					break;

				case BUSY:
					JDashboardFrameController.getInstance().busyListener(pjsuaSocket.getCallHistory(), pjsuaSocket.getIdCall());
					break;

				case UNAVAILABLE:
					JDashboardFrameController.getInstance().unAvailableListener(pjsuaSocket.getCallHistory(), pjsuaSocket.getIdCall());
					break;

				case HOLD: 
					JDashboardFrameController.getInstance().holdListener(pjsuaSocket.getIdCall());
					break;

				case UNHOLD:
					JDashboardFrameController.getInstance().unHoldListener(pjsuaSocket.getIdCall());
					break;

				case STATUS_REGISTER:
					// For STATUS_REGISTER the idCall field carries the status number and content1
					// its text, matching the 6 and 7 calls with "INTERNAL_COMMAND".
					JDashboardFrameController.getInstance().statusRegisterListener(pjsuaSocket.getIdCall(), pjsuaSocket.getContent1());
					break;

				case LOG: 
					JDashboardFrameController.getInstance().logger(pjsuaSocket.getContent1());
					break;
					
				case RESTART_REGISTER: 
					
					JDashboardFrameController.getInstance().restartRegister();
					
					break;
				case SHOW_IS_TRANSFER:
					JDashboardFrameController.getInstance().showIsTranfer(pjsuaSocket.getIsTrue(), pjsuaSocket.getIdCall());
					break;

				case SHOW_CONTACT_BY_ASSERTED_IDENTY:
					JDashboardFrameController.getInstance().showContactByPAssertedIdentity(pjsuaSocket.getIdCall(), pjsuaSocket.getContent1(), pjsuaSocket.getContent2());
					break;


				case PJSUA_SHUTDOWN:

					if (!JDashboardFrameController.getInstance().getIsShutdowningApplication()) {
						JDashboardFrameController.getInstance().statusRegisterListener(6, "INTERNAL_COMMAND");
						// stop(false) closes the client without setting the shutdown flag, so the
						// restart() that follows is not blocked by it.
						JWebsocketClientPjsuaController.getInstance().stop(false);
						// restart() only schedules a retry when it is not already pending and the
						// client reports disconnected, which stop(false) has just ensured.
						JWebsocketClientPjsuaController.getInstance().restart();
					}else {
						JDashboardFrameController.getInstance().statusRegisterListener(7, "INTERNAL_COMMAND");
					}
					break;
					
				case VERSION_MOTOR_VOZ:
					JDashboardFrameController.getInstance().versionMotorVoz(pjsuaSocket.getContent1());
					break;

				// Types not listed here are ignored.
				default: break;
			}	

		}catch (JsonSyntaxException e) {
			System.out.println("WEBSOCKET CLIENT PJSUA MESSAGE: " + message);
		}
	}
}
