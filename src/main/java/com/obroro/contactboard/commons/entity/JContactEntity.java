package com.obroro.contactboard.commons.entity;

import java.util.ArrayList;
import java.util.List;

public class JContactEntity {
	private long id;
	private String name;
	private String email;
	private List<String> numbers = new ArrayList<>();
	private byte[] photo;

	public JContactEntity() {
	}

	public JContactEntity(String name, String number) {
		this.name = name;
		this.numbers.add(number);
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
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public List<String> getNumbers() {
		return numbers;
	}
	public void setNumbers(List<String> numbers) {
		this.numbers = numbers;
	}
	public byte[] getPhoto() {
		return photo;
	}
	public void setPhoto(byte[] photo) {
		this.photo = photo;
	}
}
