/*
 * Holds a list of JTag under data, and the list stays null until setData is called.
 */
package com.obroro.contactboard.commons.json.phonebook;

import java.util.List;

public class JJsonTag {

	private List<JTag> data;

	public List<JTag> getData() {
		return data;
	}

	public void setData(List<JTag> data) {
		this.data = data;
	}
}
