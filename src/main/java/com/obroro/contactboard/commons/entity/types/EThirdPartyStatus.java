/*
 * Third-party availability states, each with a fixed text value returned by getValue.
 */
package com.obroro.contactboard.commons.entity.types;

public enum EThirdPartyStatus {
	
	AVAILABLE("LIVRE"), BUSY("OCUPADO");
	
	public String value;
	
	private EThirdPartyStatus(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
	
}
