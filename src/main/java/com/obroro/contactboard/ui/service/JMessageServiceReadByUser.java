/*
 * Loads one page of a contact's conversation through JMessageApiController and, as the
 * IReadByUserlImListener, handles the page when it arrives. The page is reversed and alerts are
 * raised for the contact. Messages without a receive date get the local time. The page is then
 * broadcast under "MESSAGE" plus the contact. The last newly stamped message is reported as
 * received, with JMessageService as the listener. The login used as this side is read once, when
 * getInstance first builds the instance.
 */
package com.obroro.contactboard.ui.service;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.json.message.JMessageDto;
import com.obroro.contactboard.retrofit.api.controller.JMessageApiController;
import com.obroro.contactboard.retrofit.api.listener.IMessageErrorListener;
import com.obroro.contactboard.retrofit.api.listener.IReadByUserlImListener;
import com.obroro.contactboard.ui.controller.BroadcastReceiver;
import com.obroro.contactboard.ui.view.panels.msg.JManagerComponentMsgs;

import java.util.Collections;
import java.util.List;

/**
 * Serviço de leitura de mensagens
 *
 */
public class JMessageServiceReadByUser implements IReadByUserlImListener {

	/**
	 * Filled from "userLogin" in the constructor.
	 */
	private String meuRamal = "";

	private JMessageApiController api = new JMessageApiController();
	
	
	private static JMessageServiceReadByUser instancia;
	
	public static JMessageServiceReadByUser getInstance() {
		
		if(instancia == null) {
			instancia = new JMessageServiceReadByUser();
		}
		
		return instancia;
	}
	
	
	
	private JMessageServiceReadByUser() {
		meuRamal = JConfigProperties.getInstance().readConfig("userLogin");
	}
	
	
	
	
	
	
	//---------------------------------------------------------------------------
	// MENSAGENS DE DETERMINADO CONTATO
	//---------------------------------------------------------------------------
	
	public void readByUser(int page, String ramaB, boolean atualizaQtdeMsg, boolean scroolToTop, IMessageErrorListener listFailure) {
		// page, atualizaQtdeMsg and scroolToTop come back in onSuccess and go out with the
		// broadcast; listFailure is handed to the controller alongside this listener.
		api.readByUser(page, meuRamal, ramaB, atualizaQtdeMsg, scroolToTop, this, listFailure);
	}
	
	
	
	
	
	
	//---------------------------------------------------------------------------
	//---------------------------------------------------------------------------
	// O RETORNO FOI O QUE PEDI
	//---------------------------------------------------------------------------
	//---------------------------------------------------------------------------
	@Override
	public void onSuccess(List<JMessageDto> msgList, String userB, Integer pageReceived, 
						  boolean atualizaQtdeMsg, boolean scroolToTop) {

		boolean primeira = true;
		JMessageDto lastMsgReceived = null;
		
		// Reverses in place; an empty list skips the alerts and the receipt but is still
		// broadcast.
		Collections.reverse(msgList);
			
		for(JMessageDto msg : msgList) {
			
			// Alerts are raised once, keyed by the first message's userB rather than by the userB
			// parameter.
			if(primeira) {
				JManagerComponentMsgs.getInstance().setAlert(msg.getUserB(), true);
				JManagerComponentMsgs.getInstance().setAlertIm(msg.getUserB(), true);
		
				primeira = false;
			}
			
			// Already received messages keep their date; lastMsgReceived ends as the last
			// unstamped one in reversed order.
			if(msg.getDateReceived() == null) {
				
				lastMsgReceived = msg;
				msg.setDateReceived(System.currentTimeMillis());
			}
		}

		
		// Key uses the userB parameter; the page number and flags travel with the list to the
		// receiver.
		BroadcastReceiver.getInstance().sendBroadcast("MESSAGE"+userB, msgList, pageReceived, atualizaQtdeMsg, scroolToTop);
				
		// marca como received! A msg não mais aparecerá no listener
		if(lastMsgReceived != null) {		
			
			// The receipt result goes to the JMessageService singleton, so its callbacks, not this
			// class's, handle the outcome.
			api.markAsReceived(lastMsgReceived.getId(), 
							   lastMsgReceived.getUserA(), 
							   lastMsgReceived.getUserB(), 
							   lastMsgReceived.getDateReceived(), 
							   JMessageService.getInstance());
		}
	}
	
	
	//---------------------------------------------------------------------------
	// RETORNO DE ERRO
	//---------------------------------------------------------------------------
	@Override
	public void onError(String message) {
		System.out.println("error");
	}
	

	@Override
	public void onFailure(String message) {
		System.out.println("failure");
	}
}
