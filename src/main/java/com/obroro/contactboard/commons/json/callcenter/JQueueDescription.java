package com.obroro.contactboard.commons.json.callcenter;

public class JQueueDescription {

	private String queue;
	private String descr;

	public String getQueue() {
		return queue;
	}

	public String getDescr() {
		return descr;
	}
}
