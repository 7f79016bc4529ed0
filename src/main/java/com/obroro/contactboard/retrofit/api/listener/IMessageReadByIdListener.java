/*
 * Receives one message with the request origin name on success, or a message on error or failure.
 */
package com.obroro.contactboard.retrofit.api.listener;

import com.obroro.contactboard.commons.json.message.JMessageDto;

public interface IMessageReadByIdListener {

	public void onSuccess(JMessageDto jsonObject, String requestOriginName);

	public void onError(String message);

	public void onFailure(String message);
}
