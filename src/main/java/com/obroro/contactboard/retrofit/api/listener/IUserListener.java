/*
 * Receives a list of users, or a bare error, or a failure with its message.
 */
package com.obroro.contactboard.retrofit.api.listener;

import com.obroro.contactboard.commons.json.usermanager.JUserEntity;

import java.util.List;

public interface IUserListener {

    void onSuccess(List<JUserEntity> response);

    void onError();

    void onFailure(String message);

}
