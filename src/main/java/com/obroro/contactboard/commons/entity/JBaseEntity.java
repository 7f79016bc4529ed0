package com.obroro.contactboard.commons.entity;

public class JBaseEntity {
	private long id;
	private String value;

	public JBaseEntity() {
	}

	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
}
