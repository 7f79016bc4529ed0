/*
 * Holds a list of JUserEntity under data, and getData returns null until setData is called.
 */
package com.obroro.contactboard.commons.json.usermanager;

import java.util.List;

public class JJsonListUser { 

	private List<JUserEntity> data;

	public List<JUserEntity> getData() {
		return data;
	}

	public void setData(List<JUserEntity> data) {
		this.data = data;
	}
}
