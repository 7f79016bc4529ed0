/*
 * Holds the user and the token that the server returns from a login; Gson fills these fields
 * directly when it decodes the response.
 */
package com.obroro.apphostauthclient;

public class JLoginResponse {
	private JUser user;
	private JToken token;

	public JLoginResponse(JUser user, JToken token) {
		this.user = user;
		this.token = token;
	}

	public JUser getUser() {
		return user;
	}

	public void setUser(JUser user) {
		this.user = user;
	}

	public JToken getToken() {
		return this.token;
	}

	public void setToken(JToken token) {
		this.token = token;
	}
}
