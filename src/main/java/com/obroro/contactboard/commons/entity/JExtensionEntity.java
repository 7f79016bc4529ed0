package com.obroro.contactboard.commons.entity;

public class JExtensionEntity {
	private long id;
	private String name;
	private String number;
	private String nickName;

	public JExtensionEntity() {
	}

	public JExtensionEntity(String number) {
		this.number = number;
	}

	public JExtensionEntity(String number, String name) {
		this.number = number;
		this.name = name;
	}

	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getNumber() {
		return number;
	}
	public void setNumber(String number) {
		this.number = number;
	}
	public String getNickName() {
		return nickName;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
}
