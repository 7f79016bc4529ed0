package com.obroro.contactboard.commons.json.callcenter;

public class JGroup {

	private String queue;

	public String getQueue() {
		return queue;
	}
}
