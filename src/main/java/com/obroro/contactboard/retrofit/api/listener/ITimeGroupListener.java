/*
 * Receives a list of time group entities, or an error with its response code and message.
 */
package com.obroro.contactboard.retrofit.api.listener;

import com.obroro.contactboard.commons.entity.JTimeGroupEntity;

import java.util.List;

public interface ITimeGroupListener {

    void onOk(List<JTimeGroupEntity> response);

    void onError(int responseCode, String message);

}
