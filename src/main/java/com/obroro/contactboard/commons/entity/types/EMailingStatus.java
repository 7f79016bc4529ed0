/*
 * Mailing dial outcomes, each bound to a fixed int code used for storage and reverse lookup.
 */
package com.obroro.contactboard.commons.entity.types;

public enum EMailingStatus {

	NOT_DIALED(0),
	ANSWERED(1),
	NOT_ANSWERED(2),
	PROCESSING(3);
	
	public int value;
	
	private EMailingStatus(int value) {
		this.value = value;
	}
	
	public int value() {
		return value;
	}
	
	/**
	 * Searches the constants linearly by code. An unknown code such as 7 yields NOT_DIALED, the
	 * same result as code 0.
	 */
	public static EMailingStatus getEnum(int value) {
		EMailingStatus en = EMailingStatus.NOT_DIALED;
		for (EMailingStatus e : EMailingStatus.values()) {
			if (e.value() == value) {
				en = e;
				break;
			}
		}
		return en;
	}
}
