/*
 * Callback pair for instant messages: send takes one string, and receive takes the message, the
 * user and a group flag.
 */
package com.obroro.contactboard.commons.listener;

public interface IInstantMessageSipListener {

	public void send(String destino);
	
	public void receive(String mensagem, String user, boolean isGroup);
}
