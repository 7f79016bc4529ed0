/*
 * Receives user preferences read by id together with a sender number, or a save result as text. It
 * also covers read errors, general errors, failures and a missing license.
 */
package com.obroro.contactboard.retrofit.api.listener;

import com.obroro.contactboard.commons.entity.JUserPreferences;

public interface IUserPreferencesListener {

    void onSuccessReadById(JUserPreferences response, String senderNumber);

    void onErrorReadById();

    void onSuccess(String message);

    void onError();

    void onFailure(String message);

    void onNotLicense();

}
