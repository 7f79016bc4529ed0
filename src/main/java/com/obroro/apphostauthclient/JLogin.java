package com.obroro.apphostauthclient;

public class JLogin {
	private String login;
	private String password;
	private String nameModule;

	public JLogin(String login, String password) {
		this.login = login;
		this.password = password;
	}

	public JLogin(String login, String password, String nameModule) {
		this.login = login;
		this.password = password;
		this.nameModule = nameModule;
	}
}
