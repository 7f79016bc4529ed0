/*
 * Builds a Retrofit client for the auth server from its base URL and wraps the generated API in a
 * JAuthenticationService.
 */
package com.obroro.apphostauthclient;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class JAuthAPI {
	private final String authServer;

	public JAuthAPI(String authServer) {
		this.authServer = authServer;
	}

	/**
	 * Each call builds a new OkHttp client and Retrofit instance, so keeping the returned service
	 * avoids rebuilding them for every request.
	 */
	public JAuthenticationService getTokenService() {
		OkHttpClient ok = new OkHttpClient.Builder()
				.readTimeout(30, TimeUnit.SECONDS)
				.connectTimeout(60, TimeUnit.SECONDS).build();
		// Retrofit rejects a base URL whose path does not end in a slash; Gson converts JSON
		// bodies to and from the J types.
		Retrofit builder = new Retrofit.Builder()
				.baseUrl(this.authServer)
				.addConverterFactory(GsonConverterFactory.create())
				.client(ok).build();
		IAuthAPI api = builder.create(IAuthAPI.class);
		return new JAuthenticationService(api);
	}
}
