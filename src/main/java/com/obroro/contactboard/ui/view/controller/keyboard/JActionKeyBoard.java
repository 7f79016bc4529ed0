/*
 * Singleton that turns dial-pad presses into requests on the pjsua websocket client, with one
 * method per kind of key. Each method logs the press, then forwards it with the call id passed
 * straight through. It holds no state besides the instance.
 */
package com.obroro.contactboard.ui.view.controller.keyboard;

import com.obroro.contactboard.ui.controller.websocket.libpjsua.JWebsocketClientPjsuaConnect;

import org.apache.log4j.Logger;

/**
 * Teclado.
 */
public class JActionKeyBoard {

	private static final Logger logger = Logger.getLogger(JActionKeyBoard.class);
	public static JActionKeyBoard getInstance() {
		if (instance == null) {
			instance = new JActionKeyBoard();
		}

		return instance;
	}

	private JActionKeyBoard() {
	}

	public static JActionKeyBoard instance;
	
	/**
	 * All digit keys share one request that carries the number. Hash, star and the two transfer
	 * keys each have their own request.
	 */
	public void keyboardKey(int idCall, int number) {
		logger.info("Clique (Interface ou teclado) no número " + number);
		JWebsocketClientPjsuaConnect.getInstance().keyboardKeyRequest(idCall, number);
	}
	
	public void keyboardKeyHash(int idCall) {
		logger.info("Clique (Interface ou teclado) no número #");
		JWebsocketClientPjsuaConnect.getInstance().keyboardKeyHash(idCall);
	}
	
	public void keyboardKeyStar(int idCall) {
		logger.info("Clique (Interface ou teclado) no número *");
		JWebsocketClientPjsuaConnect.getInstance().keyboardKeyStar(idCall);
	}
	
	public void keyboardKeyTransfer(int idCall) {
		logger.info("Clique no teclado para fazer transferência");
		JWebsocketClientPjsuaConnect.getInstance().keyboardKeyTransfer(idCall);
	}
	
	public void keyboardKeyAssistedTransfer(int idCall) {
		logger.info("Clique no teclado para fazer transferência com Consulta");
		JWebsocketClientPjsuaConnect.getInstance().keyboardKeyAssistedTransfer(idCall);
	}
}
