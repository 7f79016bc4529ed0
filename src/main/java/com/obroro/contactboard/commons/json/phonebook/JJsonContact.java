/*
 * Wraps one JContactData under a data property, starting with an empty instance rather than null.
 */
package com.obroro.contactboard.commons.json.phonebook;

public class JJsonContact {
	
	private JContactData data = new JContactData();

	public JContactData getData() {
		return data;
	}

	public void setData(JContactData data) {
		this.data = data;
	}
}
