/*
 * Receives a contact together with a token on success; a get-contact error with a message, a bare
 * error and a failure with a message are separate callbacks.
 */
package com.obroro.contactboard.retrofit.api.listener;

import com.obroro.contactboard.commons.json.phonebook.JJsonDataContact;

public interface IContactApiListener {

	public void onSuccessContact(String token, JJsonDataContact contact);

	public void onErrorGetContact(String message);

	public void onError();

	public void onFailure(String message);
}
