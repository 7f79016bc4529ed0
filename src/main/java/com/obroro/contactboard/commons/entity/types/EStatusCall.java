/*
 * Call lifecycle events, with lookups from an int code or from a name.
 */
package com.obroro.contactboard.commons.entity.types;

public enum EStatusCall {

	INCOMING, HANGUP, ANSWER, CALLING, STATUS_REGISTER, CLEAN, UNREGISTER, HOLD, UN_HOLD, BUSY, UNAVAILABLE;

	public int value;
	
	public int value() {
		return value;
	}
	
	/**
	 * Any code other than 0 or 1 is printed to standard output before the search runs. HANGUP is
	 * returned when no constant matches.
	 */
	public static EStatusCall getEnum(int value) {
		EStatusCall en = EStatusCall.HANGUP;
		
		if (value != 0 && value != 1) {
			System.out.println("EStatusRegister " + value +" nao mapeado");
		}
		
		for (EStatusCall e : EStatusCall.values()) {
			if (e.value() == value) {
				en = e;
				break;
			}
		}
		return en;
	}
	
	/**
	 * Compares names ignoring case, so "answer" returns ANSWER. An unmatched or null value returns
	 * HANGUP.
	 */
	public static EStatusCall fromName(String value) {
		EStatusCall en = EStatusCall.HANGUP;

		for (EStatusCall e : EStatusCall.values()) {
			if (e.toString().equalsIgnoreCase(value)) {
				en = e;
				break;
			}
		}
		return en;
	}
}
