/*
 * Sends user-manager requests asynchronously and turns each HTTP outcome into callbacks on a
 * listener the caller passes in. Each public method builds a call from the client obtained in the
 * constructor, enqueues it, and returns at once; the result arrives later in an anonymous
 * callback. A 200 body is read as text and, for user lookups, parsed with Gson. Other statuses go
 * to error callbacks. Transport failures go to failure callbacks, and most of them first record
 * the throwable's message in errorMessage. If the client is null, every method reports failure
 * straight away without sending anything.
 */
package com.obroro.contactboard.retrofit.api.controller;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.obroro.contactboard.commons.json.usermanager.JUserEntity;
import com.obroro.contactboard.retrofit.api.JUserManagerApiInterface;
import com.obroro.contactboard.retrofit.api.listener.IUserListener;
import com.obroro.contactboard.retrofit.api.listener.IUserManagerListener;

import java.awt.Color;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JUserManagerApiController {

	private final JUserManagerApiInterface.IUserManagerApiInterface serviceApi;
	/**
	 * Shared by every request on this controller, so it holds the message of whichever failure
	 * came last; success never clears it, so it can be stale.
	 */
	private String errorMessage;

	public String getErrorMessage() {
		return errorMessage;
	}

	public JUserManagerApiController() {
		// Fetched once and possibly null, which is why every method checks it before building a
		// call.
		serviceApi = JUserManagerApiInterface.getAuthenticatorApiClient();
	}

	/**
	 * Always passes false as the refresh flag to onGetUserSuccess, unlike getUserById, which
	 * forwards its caller's value.
	 */
	public void getUserByExtension(String token, String extension, final Color color, final IUserManagerListener listener) {
		if (serviceApi != null) {
			Call<ResponseBody> call = serviceApi.getUserByExtension(token, extension);

			call.enqueue(new Callback<ResponseBody>() {
				@Override
				public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
					// Only exactly 200 counts as success; 201, 204 or any other code goes to
					// onGetUserError.
					if (response.code() == 200) {
						Gson g = new Gson();

						try {
							String resposta = response.body().string();

							JUserEntity jsonData = new JUserEntity();

							jsonData = g.fromJson(resposta, JUserEntity.class);
							listener.onGetUserSuccess(jsonData, false, color);
						} catch (Exception e) {
							listener.onGetUserError();
						}
					} else {
						listener.onGetUserError();
					}
				}

				@Override
				public void onFailure(Call<ResponseBody> call, Throwable t) {
					// Stored before the listener runs so a listener calling getErrorMessage sees
					// this message.
					errorMessage = t.getMessage();
					listener.onGetUserFailure(errorMessage);
				}
			});
		} else {
			// Reported synchronously with an empty message, and errorMessage is left unchanged.
			listener.onGetUserFailure("");
		}
	}

	public void readAll(String token, final IUserListener listener) {
		if (serviceApi != null) {

			Call<ResponseBody> call = serviceApi.readAll(token);

			call.enqueue(new Callback<ResponseBody>() {

				@Override
				public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

					if (response.code() == 200) {
						Gson g = new Gson();

						try {
							List<JUserEntity> jsonData;

							String resposta = response.body().string();
							// The anonymous TypeToken subclass keeps the generic type, so Gson
							// builds JUserEntity elements rather than untyped maps.
							Type type = new TypeToken<List<JUserEntity>>() {
							}.getType();
							jsonData = g.fromJson(resposta, type);

							listener.onSuccess(jsonData);
						} catch (JsonSyntaxException | IOException e) {
							listener.onError();
						}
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

	/**
	 * refreshLbltitle and color are not sent to the server; they are handed back unchanged to
	 * onGetUserSuccess.
	 */
	public void getUserById(String token, Long userId, final boolean refreshLbltitle, final Color color,
			final IUserManagerListener listener) {

		if (serviceApi != null) {
			Call<ResponseBody> call = serviceApi.getById(token, userId);

			call.enqueue(new Callback<ResponseBody>() {

				@Override
				public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
					if (response.code() == 200) {
						Gson g = new Gson();

						try {
							String jsonString = response.body().string();
							JUserEntity data = new JUserEntity();

							data = g.fromJson(jsonString, JUserEntity.class);
							listener.onGetUserSuccess(data, refreshLbltitle, color);
						} catch (Exception e) {
							listener.onGetUserError();
						}
					} else {
						listener.onGetUserError();
					}
				}

				@Override
				public void onFailure(Call<ResponseBody> call, Throwable t) {
					errorMessage = t.getMessage();
					listener.onGetUserFailure(errorMessage);
				}
			});
		} else {
			listener.onGetUserFailure("");
		}
	}

	public void getVersion(final IUserManagerListener listener) {
		if (serviceApi != null) {

			Call<ResponseBody> call = serviceApi.getVersion();

			call.enqueue(new Callback<ResponseBody>() {

				@Override
				public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

					if (response.code() == 200) {

						try {
							String jsonData = response.body().string();

							// The body is not parsed: any text containing "Erro" anywhere, for
							// example "Erro interno", counts as an error, and any other text is
							// forwarded raw as the version.
							if (jsonData.contains("Erro")) {
								listener.onErrorGetVersion();
							} else {
								listener.onGetVersionSuccess(jsonData);
							}

						} catch (JsonSyntaxException | IOException e) {
							listener.onErrorGetVersion();
						}
					} else if (response.code() == 402) {
						listener.onNotLicense();
					} else {
						listener.onErrorGetVersion();
					}
				}

				@Override
				public void onFailure(Call<ResponseBody> call, Throwable t) {
					// Forwards the call and throwable as they are and, unlike the other methods,
					// does not update errorMessage.
					listener.onFailureGetVersion(call, t);
				}
			});
		} else {
			// With no client, both arguments are null, so implementations of onFailureGetVersion
			// must accept nulls.
			listener.onFailureGetVersion(null, null);
		}
	}

}
