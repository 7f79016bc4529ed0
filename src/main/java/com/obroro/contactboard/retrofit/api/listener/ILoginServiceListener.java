/*
 * Reports login outcomes: the JLoginResponse on success, an HTTP code with a message on error, or
 * the Retrofit call and throwable on failure.
 */
package com.obroro.contactboard.retrofit.api.listener;

import com.obroro.apphostauthclient.JLoginResponse;

import retrofit2.Call;

public interface ILoginServiceListener {

	public void onAuthLoginOk(JLoginResponse response);

	public void onAuthLoginError(int responseCode, String errorMessage);

	public void onFailure(Call<JLoginResponse> call, Throwable t);
}
