/*
 * Receives response content as text, a bare error, or a failure message.
 */
package com.obroro.contactboard.retrofit.api.listener;

public interface IPhonebookApiListener {

	public void onSuccess(String content);

	public void onError();

	public void onFailure(String message);
}
