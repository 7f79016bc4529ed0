package com.obroro.contactboard.commons.entity;

public class JTimeSystemEntity {
	private String systemTime;

	public String getSystemTime() {
		return systemTime;
	}
	public void setSystemTime(String systemTime) {
		this.systemTime = systemTime;
	}
}
