/*
 * Wraps the generated API so callers pass plain values instead of building Calls. Most endpoints
 * come in two forms. One executes the call on the current thread and returns the Response. The
 * other enqueues the call and reports the result to a Callback. Token strings are wrapped in a
 * JToken before they are sent.
 */
package com.obroro.apphostauthclient;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Callback;
import retrofit2.Response;

public class JAuthenticationService {
	private final IAuthAPI authService;

	/**
	 * Package-private, so code outside this package gets instances through
	 * JAuthAPI.getTokenService.
	 */
	JAuthenticationService(IAuthAPI authService) {
		this.authService = authService;
	}

	/**
	 * IOException signals only transport failures; a non-2xx status still returns a Response, so
	 * callers check isSuccessful before reading the body.
	 */
	public Response<JUser> validateToken(String token, String nameModule) throws IOException {
		return this.authService.validateToken(nameModule, new JToken(token)).execute();
	}

	public void validateToken(String token, String nameModule, Callback<JUser> callback) {
		this.authService.validateToken(nameModule, new JToken(token)).enqueue(callback);
	}

	public Response<JLoginResponse> login(JLogin jLogin) throws IOException {
		return this.authService.login(jLogin).execute();
	}

	public void login(JLogin jLogin, Callback<JLoginResponse> callback) {
		this.authService.login(jLogin).enqueue(callback);
	}

	/**
	 * The path id comes from user.getId(); Retrofit refuses to build the request when that id is
	 * null.
	 */
	public Response<ResponseBody> updateUser(JUser user) throws IOException {
		return this.authService.updateUser(user.getId(), user).execute();
	}

	public void updateUser(JUser user, Callback<ResponseBody> callback) {
		this.authService.updateUser(user.getId(), user).enqueue(callback);
	}

	public Response<List<JUserTag>> getTags() throws IOException {
		return this.authService.getTags().execute();
	}

	public void getTags(Callback<List<JUserTag>> callback) {
		this.authService.getTags().enqueue(callback);
	}

	public Response<List<JUser>> getUsers() throws IOException {
		return this.authService.getUsers().execute();
	}

	public void getUsers(Callback<List<JUser>> callback) {
		this.authService.getUsers().enqueue(callback);
	}

	/**
	 * This endpoint has only the blocking form.
	 */
	public Response<List<JUser>> getUsersAdminByModules(List<String> modules) throws IOException {
		return this.authService.getUsersAdminByModules(modules).execute();
	}
}
