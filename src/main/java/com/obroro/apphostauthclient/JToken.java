package com.obroro.apphostauthclient;

public class JToken {
	private String secret;

	public JToken(String secret) {
		this.secret = secret;
	}

	public String getSecret() {
		return secret;
	}
}
