/*
 * Sends user-preference requests asynchronously and reports their outcomes to a listener. Create,
 * update, delete and updateTheme each enqueue a new UserPrefencesCallBack, which passes the raw
 * 200 body text to onSuccess. readById has its own callback, which parses the body into
 * JJsonPreferences and forwards its data along with the caller's type string. Failures from any
 * request write the shared errorMessage. If the client is null, every method calls onFailure("")
 * synchronously.
 */
package com.obroro.contactboard.retrofit.api.controller;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.obroro.contactboard.commons.entity.JJsonPreferences;
import com.obroro.contactboard.commons.entity.JUserPreferences;
import com.obroro.contactboard.retrofit.api.JUserPreferencesApiInterface;
import com.obroro.contactboard.retrofit.api.listener.IUserPreferencesListener;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JUserPreferencesApiController {

	private final JUserPreferencesApiInterface.IUserPreferencesApiInterface serviceApi;
	/**
	 * Written by failures of any request, including those handled by the inner callback class, so
	 * it reflects only the latest one.
	 */
	private String errorMessage;

	public String getErrorMessage() {
		return errorMessage;
	}

	public JUserPreferencesApiController() {
		serviceApi = JUserPreferencesApiInterface.getUserPreferencesApiClient();
	}

	public void create(String token, JUserPreferences entity, final IUserPreferencesListener listener) {
		if (serviceApi != null) {
			Call<ResponseBody> call = serviceApi.create(token, entity);

			// A fresh callback per call ties each response to the listener passed with that call.
			call.enqueue(new UserPrefencesCallBack(listener));
		} else {
			listener.onFailure("");
		}
	}

	public void update(String token, JUserPreferences entity, final IUserPreferencesListener listener) {
		if (serviceApi != null) {

			Call<ResponseBody> call = serviceApi.update(token, entity);

			call.enqueue(new UserPrefencesCallBack(listener));
		} else {
			listener.onFailure("");
		}
	}

	public void delete(String token, Long id, final IUserPreferencesListener listener) {
		if (serviceApi != null) {

			Call<ResponseBody> call = serviceApi.delete(token, id);

			call.enqueue(new UserPrefencesCallBack(listener));
		} else {
			listener.onFailure("");
		}
	}

	/**
	 * type is never sent to the server; it is only echoed back to onSuccessReadById so the
	 * listener can tell requests apart.
	 */
	public void readById(String token, Long idUser, final String type, final IUserPreferencesListener listener) {

		if (serviceApi != null) {

			Call<ResponseBody> call = serviceApi.readById(token, idUser);

			call.enqueue(new Callback<ResponseBody>() {

				@Override
				public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
					if (response.code() == 200) {
						Gson g = new Gson();

						try {
							String jsonString = response.body().string();
							JJsonPreferences data = new JJsonPreferences();

							data = g.fromJson(jsonString, JJsonPreferences.class);
							// A 200 whose data field is missing or null is reported through
							// onErrorReadById, a different outcome from onError.
							if (data.getData() == null) {
								listener.onErrorReadById();
							} else {
								listener.onSuccessReadById(data.getData(), type);
							}

						} catch (JsonSyntaxException | IOException e) {
							e.printStackTrace();
							listener.onError();
						}
					} else if (response.code() == 402) {
						listener.onNotLicense();
					} else {
						listener.onError();
					}
				}

				@Override
				public void onFailure(Call<ResponseBody> call, Throwable t) {
					errorMessage = t.getMessage();

					listener.onFailure(errorMessage);
				}
			});
		} else {
			listener.onFailure("");
		}
	}

	public void updateTheme(String token, Integer themeId, boolean active, final IUserPreferencesListener listener) {
		if (serviceApi != null) {
			Call<ResponseBody> call = serviceApi.updateTheme(token, themeId, active);

			call.enqueue(new UserPrefencesCallBack(listener));
		} else {
			listener.onFailure("");
		}
	}

	/*
	 * CALLBACKS
	 */

	public class UserPrefencesCallBack implements Callback<ResponseBody> {

		/**
		 * Fixed per instance by the constructor; each enqueued call gets its own instance.
		 */
		private IUserPreferencesListener listener;

		public UserPrefencesCallBack(IUserPreferencesListener listener) {
			this.listener = listener;
		}

		@Override
		public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
			// Any code other than 200 leads to onError, with no status or message passed along.
			if (response.code() == 200) {
				try {
					// The body is passed on as unparsed text, so the listener must interpret it.
					String resposta = response.body().string();
					
					listener.onSuccess(resposta);
				} catch (IOException e) {
					listener.onError();
				}
			} else {
				listener.onError();
			}
		}

		@Override
		public void onFailure(Call<ResponseBody> call, Throwable t) {
			// As a non-static inner class it writes the enclosing controller's errorMessage field.
			errorMessage = t.getMessage();

			listener.onFailure(errorMessage);
		}
	}
}
