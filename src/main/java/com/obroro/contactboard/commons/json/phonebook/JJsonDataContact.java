/*
 * Wraps one JContactDto under a data property, starting with an empty instance rather than null.
 */
package com.obroro.contactboard.commons.json.phonebook;

public class JJsonDataContact {

	private JContactDto data = new JContactDto();

	public JContactDto getData() {
		return data;
	}

	public void setData(JContactDto data) {
		this.data = data;
	}
}
