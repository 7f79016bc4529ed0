/*
 * Receives one time system entity, or an error with its response code and message.
 */
package com.obroro.contactboard.retrofit.api.listener;

import com.obroro.contactboard.commons.entity.JTimeSystemEntity;

public interface ITimeSystemListener {

    void onOk(JTimeSystemEntity response);

    void onError(int responseCode, String message);

}
