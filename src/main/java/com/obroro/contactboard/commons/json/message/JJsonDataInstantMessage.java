/*
 * Wraps one JMessageDto under a data property, starting with an empty instance rather than null.
 */
package com.obroro.contactboard.commons.json.message;

public class JJsonDataInstantMessage { 
	
	private JMessageDto data = new JMessageDto();

	public JMessageDto getData() {
		return data;
	}

	public void setData(JMessageDto data) {
		this.data = data;
	}
	
	
}
