/*
 * Registration outcomes with the int codes 0 to 7, plus a parser that maps status text to a
 * constant.
 */
package com.obroro.contactboard.commons.entity.types;

public enum EStatusRegister {
	OK(0), EXTENSION_INVALID(1), UNREGISTER(2), URI_INVALID(3), TIME_OUT(4), FORBIDDEN(5), STARTING(6), UNREGISTERING(7);

	public int value;
	
	private EStatusRegister(int value) {
		this.value = value;
	}
	
	public int value() {
		return value;
	}
	
	/**
	 * An unknown code returns OK.
	 */
	public static EStatusRegister getEnum(int value) {
		EStatusRegister en = EStatusRegister.OK;
		
		for (EStatusRegister e : EStatusRegister.values()) {
			if (e.value() == value) {
				en = e;
				break;	
			}
		}
		return en;
	}
	
	/**
	 * value must be non-null. The checks run in order: the exact names OK and EXTENSION_INVALID
	 * ignoring case, then "CLOSING" as UNREGISTER, then prefixes of the lowercased text. For
	 * example, "Request Timeout (408)" yields TIME_OUT. Any other text returns EXTENSION_INVALID.
	 */
	public static EStatusRegister getEnum(String value) {
		if(value.toUpperCase().equalsIgnoreCase(OK.toString())) {
			return EStatusRegister.OK;
		} else if(value.toUpperCase().equalsIgnoreCase(EXTENSION_INVALID.toString())) {
			return EStatusRegister.EXTENSION_INVALID;
		} else if(value.toUpperCase().equalsIgnoreCase("CLOSING")) {
			return EStatusRegister.UNREGISTER;
		} else if(value.toLowerCase().startsWith("gethostbyname() has returned error")) {
			return EStatusRegister.URI_INVALID;
		} else if(value.toLowerCase().startsWith("request timeout")) {
			return EStatusRegister.TIME_OUT;
		} else if(value.toLowerCase().startsWith("forbidden")) {
			return EStatusRegister.FORBIDDEN;
		}
		
		return EStatusRegister.EXTENSION_INVALID;
	}
}
