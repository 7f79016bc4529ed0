package com.obroro.contactboard.commons.entity;

public class JJsonPreferences {
	private JUserPreferences data;

	public JUserPreferences getData() {
		return data;
	}
}
