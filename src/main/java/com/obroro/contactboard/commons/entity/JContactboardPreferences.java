/*
 * Wraps a single JPreferences, held in a field named contactboard but exposed as preferences; it
 * is null until set.
 */
package com.obroro.contactboard.commons.entity;

public class JContactboardPreferences {

	private JPreferences contactboard;

	public JPreferences getPreferences() {
		return contactboard;
	}

	public void setPreferences(JPreferences contactboard) {
		this.contactboard = contactboard;
	}
}
