/*
 * Reports a lookup by number as either a single contact with a token and color or a page of
 * contacts with the searched number, besides a bare error and a failure message.
 */
package com.obroro.contactboard.retrofit.api.listener;

import com.obroro.contactboard.commons.json.phonebook.JJsonContact;
import com.obroro.contactboard.commons.json.phonebook.JJsonDataContact;

import java.awt.Color;

public interface IContactByNumberListener {

	public void onSuccessContactByNumber(JJsonDataContact data, String token, Color color);

	public void onSuccessPaginator(JJsonContact data, String number);

	public void onError();

	public void onFailure(String message);
}
