package com.obroro.contactboard.commons.json.phonebook;

import java.util.List;

public class JContactData {

	private List<JContactDto> contacts;
	private int totalPages;

	public List<JContactDto> getContacts() {
		return contacts;
	}

	public int getTotalPages() {
		return totalPages;
	}
}
