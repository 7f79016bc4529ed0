/*
 * Ring states of a third-party extension, each bound to a fixed text code that is available
 * through getValue.
 */
package com.obroro.contactboard.commons.entity.types;

public enum EThirdPartyStatusRing {
	
	ON_CALL("EMCONVERSACAO"), RECEIVING("SENDOCHAMADO"), DIALING("");
	
	public String value;
	
	private EThirdPartyStatusRing(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
	
}
