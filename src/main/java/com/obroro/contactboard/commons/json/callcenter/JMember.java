package com.obroro.contactboard.commons.json.callcenter;

public class JMember {

	private String user;

	public String getUser() {
		return user;
	}
}
