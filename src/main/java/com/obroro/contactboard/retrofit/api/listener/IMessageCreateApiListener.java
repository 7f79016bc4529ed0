/*
 * Receives the created message on success, or a text message for an error or a failure.
 */
package com.obroro.contactboard.retrofit.api.listener;

import com.obroro.contactboard.commons.json.message.JMessageDto;

public interface IMessageCreateApiListener {
	void onSuccessCreateMessage(JMessageDto response);

	void onErrorCreateMessage(String message);

	void onFailureCreateMessage(String message);
}
