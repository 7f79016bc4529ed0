/*
 * Callbacks for two lookups: a user, delivered with a default-to-phone flag and a color, and a
 * version string. Each lookup has its own error and failure paths, and the version failure gets
 * the Retrofit call and its throwable. A separate callback reports that there is no license.
 */
package com.obroro.contactboard.retrofit.api.listener;

import com.obroro.contactboard.commons.json.usermanager.JUserEntity;

import java.awt.Color;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface IUserManagerListener {

    void onGetUserSuccess(JUserEntity response, boolean hasDefaultToPhone, Color color);

    void onGetUserError();
    
    void onGetUserFailure(String message);

    void onGetVersionSuccess(String version);

    void onErrorGetVersion();

    void onFailureGetVersion(Call<ResponseBody> call, Throwable t);
    
    void onNotLicense();

}
