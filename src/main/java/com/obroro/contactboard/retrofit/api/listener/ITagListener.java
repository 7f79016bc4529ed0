/*
 * Receives a tag response, or a contact found by tag together with its phone, or else an error or
 * failure text.
 */
package com.obroro.contactboard.retrofit.api.listener;

import com.obroro.contactboard.commons.json.phonebook.JJsonContact;
import com.obroro.contactboard.commons.json.phonebook.JJsonTag;

public interface ITagListener {

    void onSuccessTag(JJsonTag response);

    void onSuccessContactByTag(String phone, JJsonContact response);

    void onError();

    void onFailure(String message);

}
