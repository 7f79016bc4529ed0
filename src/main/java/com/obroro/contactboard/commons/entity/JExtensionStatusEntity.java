package com.obroro.contactboard.commons.entity;

import com.obroro.contactboard.commons.entity.types.EStatusExtension;

public class JExtensionStatusEntity {
	private String name;
	private String number;
	private EStatusExtension status;
	private String tag;

	public void setName(String name) {
		this.name = name;
	}
	public String getNumber() {
		return number;
	}
	public void setNumber(String number) {
		this.number = number;
	}
	public EStatusExtension getStatus() {
		return status;
	}
	public void setStatus(EStatusExtension status) {
		this.status = status;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
}
