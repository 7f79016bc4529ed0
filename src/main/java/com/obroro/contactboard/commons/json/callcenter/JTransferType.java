package com.obroro.contactboard.commons.json.callcenter;

public class JTransferType {

	private String extension;
	private String type;
	private String description;

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getDescription() {
		return description;
	}
}
