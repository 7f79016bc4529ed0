/*
 * Receives one message and a type string on success, or a message on error or failure.
 */
package com.obroro.contactboard.retrofit.api.listener;

import com.obroro.contactboard.commons.json.message.JMessageDto;

public interface IInstantMessageApiReadByIdListener {

	public void onSuccess(JMessageDto jsonData, String type);

	public void onError(String message);

	public void onFailure(String message);

}
