/*
 * Has a single callback, which receives a failure message.
 */
package com.obroro.contactboard.retrofit.api.listener;

public interface IMessageErrorListener {

	public void onFailure(String message);
}
