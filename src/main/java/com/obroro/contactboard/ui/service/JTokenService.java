/*
 * Holds the signed-in session's token and user in one lazily created shared instance, and formats
 * the token as an HTTP Authorization header value for API calls.
 */
package com.obroro.contactboard.ui.service;

import com.obroro.apphostauthclient.JToken;
import com.obroro.apphostauthclient.JUser;

public class JTokenService {

	private JToken token;
	private JUser user;
	private static JTokenService instance;
	
	public static JTokenService getInstance() {
		return  instance==null? instance = new JTokenService(): instance;
	}
	
	private JTokenService() {}

	public JToken getToken() {
		return token;
	}

	public String getSecret() {
		return token.getSecret();
	}
	
	/**
	 * Returns an empty string rather than null when no token is set; getSecret has no such guard
	 * and needs a token set first.
	 */
	public String getBearer() {
		if (token != null)
			return "Bearer " + token.getSecret();
		
		return "";
	}
	
	public void setToken(JToken token) {
		this.token = token;
	}
	
	public JUser getUser() {
		return user;
	}

	public void setUser(JUser user) {
		this.user = user;
	}
	
}
