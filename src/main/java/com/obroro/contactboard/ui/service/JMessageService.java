/*
 * Client-side message service that passes message requests to JMessageApiController and receives
 * the responses itself as the IMessageApiListener. Callers use getInstance, because the
 * constructor is private and reads the current login once. Most requests send that login as one
 * side of the conversation. Requests that need routing carry a type tag, and the callbacks compare
 * that tag to decide which UI managers to update. Incoming messages are stamped with the local
 * receive time and broadcast under "MESSAGE" plus the contact key. The last one, after the list is
 * reversed, is then reported back as received.
 */
package com.obroro.contactboard.ui.service;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.json.message.JMessageDto;
import com.obroro.contactboard.retrofit.api.controller.JMessageApiController;
import com.obroro.contactboard.retrofit.api.listener.IMessageApiListener;
import com.obroro.contactboard.retrofit.api.listener.IMessageCreateApiListener;
import com.obroro.contactboard.retrofit.api.listener.IMessageReadByIdListener;
import com.obroro.contactboard.ui.controller.BroadcastReceiver;
import com.obroro.contactboard.ui.view.panels.msg.JLastMsgPanel;
import com.obroro.contactboard.ui.view.panels.msg.JManagerComponentMsgs;
import com.obroro.contactboard.ui.view.panels.msg.JManagerListPanelMsg;

import java.util.Collections;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class JMessageService implements IMessageApiListener {

	/**
	 * Type tags sent with requests and compared case-insensitively in onSuccessList and
	 * onSuccess(boolean, String, String) to tell which request a response belongs to; a value
	 * changed here changes both sides together.
	 */
	private String NO_READ = "NO_READ";
	private String MARK_READ = "MARK_READ";
	private String ALL_AS_DELETED = "AllAsDeleted";
	private String LAST_MSG = "LAST_MSG";
	
	/**
	 * Read from the "userLogin" config once in the constructor, so later config changes are not
	 * seen by this instance.
	 */
	private String meuRamal = "";
	/**
	 * Only stored and returned here, through setPermission and hasPermission.
	 */
	private boolean temPermissaoAppDigiSac = false;

	/**
	 * One controller shared by every request this instance makes.
	 */
	private JMessageApiController api = new JMessageApiController();
	
	
	private static JMessageService instancia;
	
	/**
	 * Lazy singleton; the first call builds the instance, so the login it uses is whatever the
	 * config held at that moment.
	 */
	public static JMessageService getInstance() {
		
		if(instancia == null) {
			instancia = new JMessageService();
		}
		
		return instancia;
	}
	
	
	
	private JMessageService() {
		meuRamal = JConfigProperties.getInstance().readConfig("userLogin");
	}
	
	
	
	//---------------------------------------------------------------------------
	// PERMISSÃO
	//---------------------------------------------------------------------------
	public void setPermission(boolean temPermissao) {
		temPermissaoAppDigiSac = temPermissao;
	}

	public boolean hasPermission() {
		return temPermissaoAppDigiSac;
	}
	
	


	

	//---------------------------------------------------------------------------
	// ENVIA UMA NOVA MENSAGEM
	//---------------------------------------------------------------------------
	public void create(JMessageDto entity, IMessageCreateApiListener list) {
		// Stamps the creation time on the caller's own DTO before sending, so the caller sees the
		// change.
		entity.setDateCreated(System.currentTimeMillis());
	
		// se destinatario e remetente forem iguais, a mensagem já é marcada como recebida e lida
		if(entity.getUserA().equalsIgnoreCase(entity.getUserB())) {
			// Both dates reuse dateCreated, so all three times match exactly; e.g. userA "200" and
			// userB "200" give created = received = read.
			entity.setDateReceived(entity.getDateCreated());
			entity.setDateRead(entity.getDateCreated());
		}
		
		// The result goes to the caller's listener, not to this service.
		api.create(entity, list);
	}

	
	//---------------------------------------------------------------------------
	// MSGS NÃO LIDAS
	//---------------------------------------------------------------------------
	public void readUnreadMessagesByUser(String userB) {
		// The NO_READ tag routes the response to the first branch of onSuccessList.
		api.getUnreadMessagesByUser(meuRamal, userB, NO_READ, this);
	}

	
	
	//---------------------------------------------------------------------------
	// MENSAGENS DE DETERMINADO CONTATO
	//---------------------------------------------------------------------------
	public void getCountMsgByUser(int totalMsgRecebida, String userB, JLabel lblMoreMsg) {
		// totalMsgRecebida and the label are handed through so onSuccessCountMsgByUser can decide
		// whether to hide the label.
		api.getCountMsgByUser(totalMsgRecebida, meuRamal, userB, lblMoreMsg, this);
	}
	public void readById(Long id, String userB, IMessageReadByIdListener list) {
		api.readById(id, userB, list);
	}
	
	
	
	//---------------------------------------------------------------------------
	// BUSCA AS ÚLTIMAS MENSAGENS RECEBIDAS (da minha caixa de entrada)
	//---------------------------------------------------------------------------
	public void getLastMessagesByUser() {
		// The LAST_MSG tag routes the response to the second branch of onSuccessList, which fills
		// the last-message list panel.
		api.getLastMessagesByUser(100, meuRamal, LAST_MSG, this);
	}
	
	
	
	//---------------------------------------------------------------------------
	// MARCA MENSAGENS COMO READ
	//---------------------------------------------------------------------------
	public void markAsRead(JMessageDto im) {
		// The MARK_READ tag makes onSuccess(boolean, String, String) flag the contact as read in
		// the list panel.
		api.markAsRead(im, MARK_READ, this);
	}

	
	//---------------------------------------------------------------------------
	// MARCA A MENSAGEM RECEBIDA COMO RECEIVED
	//---------------------------------------------------------------------------
	public void markAsReceived(JMessageDto im) {
		// Sends the receive date already set on the DTO, with this login as the first user and the
		// DTO's userB as the second.
		api.markAsReceived(im.getId(), meuRamal, im.getUserB(), im.getDateReceived(), this);
	}
	

	
	
	
	//---------------------------------------------------------------------------
	// MARCA TODAS COMO DELETED
	//---------------------------------------------------------------------------
	public void markAllAsDelete(Long maxIdReceived, String userB) {		
		// The AllAsDeleted tag makes the success callback clear the contact's components and
		// remove its entry from the list panel.
		api.markAllAsDeleted(maxIdReceived, meuRamal, userB, ALL_AS_DELETED, this);
	}
	
	//---------------------------------------------------------------------------
	// MARCA APENAS A MSG DELETED
	//---------------------------------------------------------------------------
	public void markAsDelete(Long idMsg, String userB, JPanel pnl, Long time) {
		// pnl and time are passed through so onSuccessAsDelete can broadcast them with the delete
		// event.
		api.markAsDeleted(idMsg, userB, pnl, time, this);
	}
	
	
	
	
	//---------------------------------------------------------------------------
	// BUSCA A QTDE. DE MENSAGENS NÃO LIDAS DE DETERMINADO CONTATO
	//---------------------------------------------------------------------------
	public void getCountMessage(String userB, JLabel lblCount) {
		// The answer arrives in onSuccess(Integer, JLabel, String), which shows or hides lblCount.
		api.getCountUnreadMessagesByUser(meuRamal, userB, lblCount, this);
	}
	
	
	
	
	//---------------------------------------------------------------------------
	// BUSCA A QTDE. CONTATOS NAO LIDAS
	//---------------------------------------------------------------------------
	public void getCountUnreadChats(String userB, JLabel lblCountGeneral) {
		// Only this login and the label are sent; userB is not passed on.
		api.getCountUnreadChats(meuRamal, lblCountGeneral, this);
	}


	
	
	
	
	//---------------------------------------------------------------------------
	//---------------------------------------------------------------------------
	// O RETORNO FOI O QUE PEDI
	//---------------------------------------------------------------------------
	//---------------------------------------------------------------------------
	@Override
	public void onSuccessList(List<JMessageDto> msgList, String type) {

		// Null or empty lists, and tags other than the two handled here, cause no alert, broadcast
		// or receipt.
		if(msgList != null && !msgList.isEmpty()) {
			if(type.equalsIgnoreCase(NO_READ)) {//nao lidas
			
				boolean primeira = true;
				JMessageDto lastMsgReceived = null;
				
				// Reverses the list in place, so the loop and the broadcast both see the reversed
				// order.
				Collections.reverse(msgList);
					
				for(JMessageDto msg : msgList) {
					// Alerts are raised once per response, keyed by the first message's userB
					// after reversal.
					if(primeira) {
						JManagerComponentMsgs.getInstance().setAlert(msg.getUserB(), true);
						JManagerComponentMsgs.getInstance().setAlertIm(msg.getUserB(), true);
				
						primeira = false;
					}
					
					// lastMsgReceived ends as the final element; e.g. for server order [m1, m2,
					// m3] the loop sees [m3, m2, m1] and keeps m1.
					msg.setDateReceived(System.currentTimeMillis());
					lastMsgReceived = msg;
				}
				
				
				// Key is "MESSAGE" plus the last message's contact, e.g. "MESSAGE205", with the
				// whole reversed list as payload.
				BroadcastReceiver.getInstance().sendBroadcast("MESSAGE"+lastMsgReceived.getUserB(), msgList);
			
				// marca como received! A msg não mais aparecerá no listener
				api.markAsReceived(lastMsgReceived.getId(), 
								   lastMsgReceived.getUserA(), 
								   lastMsgReceived.getUserB(), 
								   lastMsgReceived.getDateReceived(), this);	
			} else if(type.equalsIgnoreCase(LAST_MSG)) {//lastmessages
			
				//--------------------------------------------------------------------------------
				// últimas msg de cada contato
				//--------------------------------------------------------------------------------
				Collections.reverse(msgList);
				// Holds the last message, in reversed order, that had no receive date; stays null
				// when all were already received, and then no receipt is sent.
				JMessageDto lastMsg = null;
				
				for(JMessageDto msg : msgList) {
					// Every message updates the list panel, whether received before or not.
					JManagerListPanelMsg.getInstance().setMsg(msg);
					
					if(msg.getDateReceived() == null) {
						// Only messages never received get the local time; others keep their date.
						msg.setDateReceived(System.currentTimeMillis());

						lastMsg = msg;
					}
				}
				if(lastMsg != null) {
					api.markAsReceived(lastMsg.getId(), 
							   lastMsg.getUserA(), 
							   lastMsg.getUserB(), 
							   lastMsg.getDateReceived(), this);
				}
				// Runs after all setMsg calls, so the panel is redrawn once per response.
				JLastMsgPanel.getInstance().refreshList();
			}
		}

	}
	
	//---------------------------------------------------------------------------
	// ENVIO DE MENSAGEM
	//---------------------------------------------------------------------------
	@Override
	public void onSuccess(JMessageDto msg) {
		if(msg.getIsAuthor()) {//Objeto enviado foi recebido pelo servidor
			// Broadcast under "MESSAGE" plus the recipient so the open conversation can show the
			// confirmed message; messages not authored here are ignored.
			BroadcastReceiver.getInstance().sendBroadcast("MESSAGE"+msg.getUserB(), msg);
		}		
	}
	
	//---------------------------------------------------------------------------
	// Retorno de marcação como lida ou de exclusão de todas as mensagens
	//---------------------------------------------------------------------------
	@Override
	public void onSuccess(boolean markAll, String type, String userB) {
		// markAll is not read; only the type tag picks the update, and other tags do nothing.
		if(type.equalsIgnoreCase(MARK_READ)) {
			
			JManagerListPanelMsg.getInstance().setRead(userB);
			
		} else if(type.equalsIgnoreCase(ALL_AS_DELETED)) {
			
			// Clears the contact's message components first, then removes its entry from the list
			// panel.
			JManagerComponentMsgs.getInstance().clear(userB);
			JManagerListPanelMsg.getInstance().remove(userB);
			
		}
	}
	
	@Override
	public void onSuccess(Integer data) {
		// This result is only logged.
		System.out.println("onSuccess int");
	}

	
	//---------------------------------------------------------------------------
	// RETORNO DE ERRO
	//---------------------------------------------------------------------------
	@Override
	public void onError(String message) {
		System.out.println("error - "+message);
	}
	
	@Override
	public void onError() {
		System.out.println("error");
	}
	
	
	//---------------------------------------------------------------------------
	// No caso de não ter licenca de mensagem
	//---------------------------------------------------------------------------
	
	public void onErrorNotLicence() {
		System.out.println("\n\nnot licence message\n\n\n\n\n");
		// Persists false under "contemLicencaMensagem" so the missing message license is recorded
		// in config.
		JConfigProperties.getInstance().saveConfig("contemLicencaMensagem", false);
	}
	
	@Override
	public void onFailure(String message) {
		System.out.println("failure");
	}
	

	
	@Override
	public void onSuccessAsDelete(String userB, JPanel pnl, Long time) {
		// Relays the panel and time given to markAsDelete under "MESSAGE_DELETE" plus the contact.
		BroadcastReceiver.getInstance().sendBroadcast("MESSAGE_DELETE"+userB, pnl, time);
	}
	
	
	@Override
	public void onSuccess(Integer qtdeNaoLida, JLabel lblCount, String userB) {
		System.out.println("Contador de msgsss "+userB);
		// Null or zero hides the badge; e.g. 5 shows "5", while 150 keeps the badge visible with
		// empty text.
		if(qtdeNaoLida != null && qtdeNaoLida > 0) {
			lblCount.setVisible(true);
			lblCount.setText("" + (qtdeNaoLida > 100 ? "" : qtdeNaoLida));
		} else {
			lblCount.setVisible(false);
		}
	}



	@Override
	public void onSuccessCountMsgByUser(int totalMensagens, int totalMsgRecebida, JLabel lblMoreMsg) {
		// Hides the load-more label once the loaded count reaches the total, e.g. total 40 and
		// loaded 40; otherwise leaves it as is, and a null label is skipped.
		if(totalMensagens <= totalMsgRecebida && lblMoreMsg != null) {//all msgs were loaded
			lblMoreMsg.setVisible(false);
		}
		
	}
	
}
