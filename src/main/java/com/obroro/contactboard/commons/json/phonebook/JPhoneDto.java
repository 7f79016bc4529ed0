package com.obroro.contactboard.commons.json.phonebook;

public class JPhoneDto {

	private String number;

	public String getNumber() {
		return number;
	}
}
