package com.obroro.contactboard.commons.entity;

public class JHeaderEntity extends JBaseEntity {
	private String key;

	public String getKey() {
		return key;
	}
	public void setKey(String key) {
		this.key = key;
	}
}
