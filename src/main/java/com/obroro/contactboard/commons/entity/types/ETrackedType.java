/*
 * Tracking categories whose stored name string is the same as each constant's own identifier;
 * getName returns that string.
 */
package com.obroro.contactboard.commons.entity.types;

public enum ETrackedType {

	DIALER("DIALER"), 
	RECEIVED("RECEIVED"),
	ORIGINATED("ORIGINATED"),
	NOT_TRACKED("NOT_TRACKED"); 
	
	private String name;
	
	private ETrackedType(String name) {
    	this.name = name;
    }

    public String getName() {
    	return name;
    }
}
