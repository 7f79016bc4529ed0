package com.obroro.contactboard.commons.json.callcenter;

public class JQueueWithAutoTransfer {

	private String queue;
	private String extension;
	private String type;

	public String getQueue() {
		return queue;
	}

	public String getExtension() {
		return extension;
	}

	public String getType() {
		return type;
	}
}
