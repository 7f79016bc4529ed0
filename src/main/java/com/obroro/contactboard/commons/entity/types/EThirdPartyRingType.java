/*
 * Ring situations for a third-party extension, each paired with a fixed display label that is
 * exposed through a public field and through getValue.
 */
package com.obroro.contactboard.commons.entity.types;

public enum EThirdPartyRingType {
	
	RECEIVING_INTERNAL("Chamada interna"), RECEIVING_EXTERNAL("Chamada externa"), DIALING_INTERNAL("Discagem interna"), DIALING_EXTERNAL("Discagem externa");
	
	public String value;
	
	private EThirdPartyRingType(String value) {
		this.value = value;
	}

    public String getValue() {
		return value;
	}
    
}
