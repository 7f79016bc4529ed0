/*
 * Callbacks for several message requests: a list with a type, a single message, a boolean result
 * with a token and message, a deletion with its Swing panel and id, counts delivered with the
 * JLabel they belong to, and a plain count. Errors come with or without a message; failures always
 * carry one.
 */
package com.obroro.contactboard.retrofit.api.listener;

import com.obroro.contactboard.commons.json.message.JMessageDto;

import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

public interface IMessageApiListener {

	public void onSuccessList(List<JMessageDto> jsonData, String type);

	public void onSuccess(JMessageDto jsonData);

	public void onSuccess(boolean success, String token, String message);

	public void onSuccessAsDelete(String message, JPanel panel, Long id);

	public void onSuccess(Integer responseCode, JLabel lblMessageCount, String requestOrigin);

	public void onSuccessCountMsgByUser(int responseCode, int userId, JLabel lblMessageCount);

	public void onSuccess(Integer nMsg);

	public void onError(String message);

	public void onError();

	public void onFailure(String message);
}
