/*
 * Turns each voice-engine command into a JPjsuaReceiveSocket tagged with an EPjsuaReceiveType,
 * serializes it with Gson, and passes the JSON string to the JWebsocketClientPjsuaController
 * singleton's sendMessage. Every method follows these same steps, and the class keeps no state
 * besides its static instance. Arguments travel in shared fields. idCall names the call acted on,
 * and content carries an extension or a code. number carries a second call id, a key, a count, a
 * time or a volume position. message carries a JMessageDto.
 */
package com.obroro.contactboard.ui.controller.websocket.libpjsua;

import com.google.gson.Gson;
import com.obroro.contactboard.commons.entity.types.EPjsuaReceiveType;
import com.obroro.contactboard.commons.json.JPjsuaReceiveSocket;
import com.obroro.contactboard.commons.json.message.JMessageDto;

public class JWebsocketClientPjsuaConnect {

	private static JWebsocketClientPjsuaConnect instance;
	
	/**
	 * Creates the instance on the first call. The class has no instance fields, so any instance
	 * behaves alike.
	 */
	public static JWebsocketClientPjsuaConnect getInstance() {
		if(instance == null)
			instance = new JWebsocketClientPjsuaConnect();
		
		return instance;
	}
	
	/**
	 * Only the type is set. Under Gson's default settings, fields left null are omitted from the
	 * JSON, so the payload carries REGISTER plus whatever non-null defaults the socket class has.
	 */
	public void register() {
		JPjsuaReceiveSocket pjsuaSocket = new JPjsuaReceiveSocket();
		pjsuaSocket.setType(EPjsuaReceiveType.REGISTER);
		
		JWebsocketClientPjsuaController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
	}
	
	/**
	 * Called from the flux client's sendPing when that session is down, so it runs on that worker
	 * thread.
	 */
	public void checkRegister() {
		System.out.println("****************************** CHECK REGISTER");
		JPjsuaReceiveSocket pjsuaSocket = new JPjsuaReceiveSocket();
		pjsuaSocket.setType(EPjsuaReceiveType.CHECK_REGISTER);
		
		JWebsocketClientPjsuaController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
	}
	
	/**
	 * A type-only message, built the same way as register.
	 */
	public void statusRegister() {
		JPjsuaReceiveSocket pjsuaSocket = new JPjsuaReceiveSocket();
		pjsuaSocket.setType(EPjsuaReceiveType.STATUS_REGISTER);
		
		JWebsocketClientPjsuaController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
	}
	
	/**
	 * Returns nothing itself; it only sends the VERSION_MOTOR_VOZ request.
	 */
	public void getVersionPjsip() {
		JPjsuaReceiveSocket pjsuaSocket = new JPjsuaReceiveSocket();
		pjsuaSocket.setType(EPjsuaReceiveType.VERSION_MOTOR_VOZ);
		
		JWebsocketClientPjsuaController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
	}
	
	public void restartPjsua() {
		JPjsuaReceiveSocket pjsuaSocket = new JPjsuaReceiveSocket();
		pjsuaSocket.setType(EPjsuaReceiveType.RESTART_PJSUA);
			
		JWebsocketClientPjsuaController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
	}
	
	/**
	 * unregister and destroy are also type-only messages, like register.
	 */
	public void unregister() {
		JPjsuaReceiveSocket pjsuaSocket = new JPjsuaReceiveSocket();
		pjsuaSocket.setType(EPjsuaReceiveType.UNREGISTER);
		
		JWebsocketClientPjsuaController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
	}
	
	public void destroy() {
		JPjsuaReceiveSocket pjsuaSocket = new JPjsuaReceiveSocket();
		pjsuaSocket.setType(EPjsuaReceiveType.DESTROY);
		
		JWebsocketClientPjsuaController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
	}
	
	/**
	 * The call id is passed through as given. A null id is omitted from the JSON by Gson's
	 * defaults rather than rejected here.
	 */
	public void answer(Integer idCall) {
		JPjsuaReceiveSocket pjsuaSocket = new JPjsuaReceiveSocket();
		pjsuaSocket.setType(EPjsuaReceiveType.ANSWER);
		pjsuaSocket.setIdCall(idCall);
		
		JWebsocketClientPjsuaController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
	}
	
	/**
	 * The number to dial travels in content, and no idCall is set.
	 */
	public void makeCall(String ramal) {
		JPjsuaReceiveSocket pjsuaSocket = new JPjsuaReceiveSocket();
		pjsuaSocket.setType(EPjsuaReceiveType.MAKE_CALL);
		pjsuaSocket.setContent(ramal);
		
		JWebsocketClientPjsuaController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
	}
	
	/**
	 * Prints the call id to standard error before sending. checkRegister, which prints to standard
	 * output, is the only other command here that logs.
	 */
	public void hangup(Integer idCall) {
		System.err.println("\n\n************************** hangup - "+idCall);
		JPjsuaReceiveSocket pjsuaSocket = new JPjsuaReceiveSocket();
		pjsuaSocket.setType(EPjsuaReceiveType.HANGUP);
		pjsuaSocket.setIdCall(idCall);
		
		JWebsocketClientPjsuaController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
	}
	
	/**
	 * Carries both the call id and the target in content. assistedTransfer fills the same fields
	 * and differs only in its type.
	 */
	public void transfer(String ramal, Integer idCall) {
		
		JPjsuaReceiveSocket pjsuaSocket = new JPjsuaReceiveSocket();
		pjsuaSocket.setType(EPjsuaReceiveType.TRANSFER);
		pjsuaSocket.setIdCall(idCall);
		pjsuaSocket.setContent(ramal);
		
		JWebsocketClientPjsuaController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
	}
	
	public void assistedTransfer(String ramal, Integer idCall) {
		JPjsuaReceiveSocket pjsuaSocket = new JPjsuaReceiveSocket();
		pjsuaSocket.setType(EPjsuaReceiveType.ASSISTED_TRANSFER);
		pjsuaSocket.setIdCall(idCall);
		pjsuaSocket.setContent(ramal);
		JWebsocketClientPjsuaController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
	}
	
	/**
	 * The second call id goes in number, because idCall already holds the first one.
	 */
	public void transferByRefer(Integer idCall, Integer idCallB) {
		
		JPjsuaReceiveSocket pjsuaSocket = new JPjsuaReceiveSocket();
		pjsuaSocket.setType(EPjsuaReceiveType.TRANSFER_BY_REFER);
		pjsuaSocket.setIdCall(idCall);
		pjsuaSocket.setNumber(idCallB);
		
		JWebsocketClientPjsuaController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
	}
	
	/**
	 * Gson nests the JMessageDto into the JSON as an object.
	 */
	public void sendMsg(JMessageDto message) {
		
		JPjsuaReceiveSocket pjsuaSocket = new JPjsuaReceiveSocket();
		pjsuaSocket.setType(EPjsuaReceiveType.SEND_MESSAGE);
		pjsuaSocket.setMessage(message);
		
		JWebsocketClientPjsuaController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
	}
	
	/**
	 * parkCall, hold and unHold each carry only the call id and differ only in their type.
	 */
	public void parkCall(Integer idCall) {
		
		JPjsuaReceiveSocket pjsuaSocket = new JPjsuaReceiveSocket();
		pjsuaSocket.setType(EPjsuaReceiveType.PARK_CALL);
		pjsuaSocket.setIdCall(idCall);
		
		JWebsocketClientPjsuaController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
	}
	
	public void hold(Integer idCall) {
		
		JPjsuaReceiveSocket pjsuaSocket = new JPjsuaReceiveSocket();
		pjsuaSocket.setType(EPjsuaReceiveType.HOLD);
		pjsuaSocket.setIdCall(idCall);
		
		JWebsocketClientPjsuaController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
	}
	
	
	public void unHold(Integer idCall) {
		
		JPjsuaReceiveSocket pjsuaSocket = new JPjsuaReceiveSocket();
		pjsuaSocket.setType(EPjsuaReceiveType.UNHOLD);
		pjsuaSocket.setIdCall(idCall);
		
		JWebsocketClientPjsuaController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
	}
	
	/**
	 * Like transfer, this pairs the call id with a number in content, under the ADD_NUMBER_ON_CALL
	 * type.
	 */
	public void addNumberOnCall(Integer idCall, String ramal) {
		
		JPjsuaReceiveSocket pjsuaSocket = new JPjsuaReceiveSocket();
		pjsuaSocket.setType(EPjsuaReceiveType.ADD_NUMBER_ON_CALL);
		pjsuaSocket.setIdCall(idCall);
		pjsuaSocket.setContent(ramal);
		
		JWebsocketClientPjsuaController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
	}
	
	/**
	 * The key travels in number. For example, idCall 3 and number 5 give a KEYBOARD_KEY_REQUEST
	 * message with both fields set. The four key methods below send only the call id.
	 */
	public void keyboardKeyRequest(Integer idCall, Integer number) {
		
		JPjsuaReceiveSocket pjsuaSocket = new JPjsuaReceiveSocket();
		pjsuaSocket.setType(EPjsuaReceiveType.KEYBOARD_KEY_REQUEST);
		pjsuaSocket.setIdCall(idCall);
		pjsuaSocket.setNumber(number);
		
		JWebsocketClientPjsuaController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
	}
	
	public void keyboardKeyHash(Integer idCall) {
		
		JPjsuaReceiveSocket pjsuaSocket = new JPjsuaReceiveSocket();
		pjsuaSocket.setType(EPjsuaReceiveType.KEYBOARD_KEY_HASH);
		pjsuaSocket.setIdCall(idCall);
		
		JWebsocketClientPjsuaController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
	}
	
	public void keyboardKeyStar(Integer idCall) {
		
		JPjsuaReceiveSocket pjsuaSocket = new JPjsuaReceiveSocket();
		pjsuaSocket.setType(EPjsuaReceiveType.KEYBOARD_KEY_STAR);
		pjsuaSocket.setIdCall(idCall);
		
		JWebsocketClientPjsuaController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
	}
	
	public void keyboardKeyTransfer(Integer idCall) {
		
		JPjsuaReceiveSocket pjsuaSocket = new JPjsuaReceiveSocket();
		pjsuaSocket.setType(EPjsuaReceiveType.KEYBOARD_KEY_TRANSFER);
		pjsuaSocket.setIdCall(idCall);
		
		JWebsocketClientPjsuaController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
	}
	
	public void keyboardKeyAssistedTransfer(Integer idCall) {
		
		JPjsuaReceiveSocket pjsuaSocket = new JPjsuaReceiveSocket();
		pjsuaSocket.setType(EPjsuaReceiveType.KEYBOARD_KEY_ASSISTED_TRANSFER);
		pjsuaSocket.setIdCall(idCall);
		
		JWebsocketClientPjsuaController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
	}
	
	/**
	 * From here on, the settings commands carry no call id: integers go in number and code strings
	 * go in content.
	 */
	public void setQtdeMultiCall(Integer qtdeMultiCall) {
		JPjsuaReceiveSocket pjsuaSocket = new JPjsuaReceiveSocket();
		pjsuaSocket.setType(EPjsuaReceiveType.SET_QTDE_MULTI_CALL);
		pjsuaSocket.setNumber(qtdeMultiCall);
		
		JWebsocketClientPjsuaController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
	}
	
	public void setTempoParadaProdutiva(Integer tempoParadaProdutiva) {
		JPjsuaReceiveSocket pjsuaSocket = new JPjsuaReceiveSocket();
		pjsuaSocket.setType(EPjsuaReceiveType.SET_TEMPO_PARADA_PRODUTIVA);
		pjsuaSocket.setNumber(tempoParadaProdutiva);
		
		JWebsocketClientPjsuaController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
	}
	
	/**
	 * The three code setters differ only in their type, and each code string rides in content.
	 */
	public void setCodeTransferAssisted(String code) {
		JPjsuaReceiveSocket pjsuaSocket = new JPjsuaReceiveSocket();
		pjsuaSocket.setType(EPjsuaReceiveType.SET_CODE_TRANSFER_ASSISTED);
		pjsuaSocket.setContent(code);
		
		JWebsocketClientPjsuaController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
	}
	
	public void setCodeTransferDirect(String code) {
		JPjsuaReceiveSocket pjsuaSocket = new JPjsuaReceiveSocket();
		pjsuaSocket.setType(EPjsuaReceiveType.SET_CODE_TRANSFER_DIRECT);
		pjsuaSocket.setContent(code);
		
		JWebsocketClientPjsuaController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
	}
	
	public void setCodeParkCall(String code) {
		JPjsuaReceiveSocket pjsuaSocket = new JPjsuaReceiveSocket();
		pjsuaSocket.setType(EPjsuaReceiveType.SET_CODE_PARK_CALL);
		pjsuaSocket.setContent(code);
		
		JWebsocketClientPjsuaController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
	}
	
	public void setTypeDtmf(Integer typeDtmf) {
		JPjsuaReceiveSocket pjsuaSocket = new JPjsuaReceiveSocket();
		pjsuaSocket.setType(EPjsuaReceiveType.SET_TYPE_DTMF);
		pjsuaSocket.setNumber(typeDtmf);
		
		JWebsocketClientPjsuaController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
	}
	
	/**
	 * The volume position is passed through unchanged, with no range check here.
	 */
	public void setOutputVolume(Integer posicao) {
		JPjsuaReceiveSocket pjsuaSocket = new JPjsuaReceiveSocket();
		pjsuaSocket.setType(EPjsuaReceiveType.SET_OUTPUT_VOLUME);
		pjsuaSocket.setNumber(posicao);
		
		JWebsocketClientPjsuaController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
	}
	
}
