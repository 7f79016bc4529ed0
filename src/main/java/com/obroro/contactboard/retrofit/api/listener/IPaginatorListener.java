/*
 * Receives one page of contacts with its page number, a bare error, or a failure message.
 */
package com.obroro.contactboard.retrofit.api.listener;

import com.obroro.contactboard.commons.json.phonebook.JJsonContact;

public interface IPaginatorListener {

	public void onSuccessPaginator(JJsonContact responseBody, int page);

	public void onError();

	public void onFailure(String message);
}
