package com.obroro.contactboard.commons.entity;

public class JTimeGroupEntity {
	private String name;
	private boolean status;

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public boolean isStatus() {
		return status;
	}
	public void setStatus(boolean status) {
		this.status = status;
	}
}
