package com.obroro.contactboard.commons.json.callcenter;

public class JMailingCampaignAgent {

	private String user;
	private String extension;

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}
}
