/*
 * Extension presence states with int codes, which can be looked up either by code or by a name
 * string.
 */
package com.obroro.contactboard.commons.entity.types;

public enum EStatusExtension {
	/**
	 * The combined codes are sums of the single ones: INUSE_RINGING 9 is INUSE 1 plus RINGING 8,
	 * and INUSE_HOLD 17 is INUSE 1 plus HOLD 16.
	 */
	IDLE(0), INUSE(1), BUSY(2), UNAVAILABLE(4), RINGING(8), INUSE_RINGING(9), HOLD(16), INUSE_HOLD(17), UNKNOWN(-1), ;

	private int value;

	private EStatusExtension(int value) {
		this.value = value;
	}

	public int value() {
		return value;
	}

	/**
	 * An unlisted code, such as 3, falls back to UNAVAILABLE.
	 */
	public static EStatusExtension getEnum(int value) {
		EStatusExtension en = EStatusExtension.UNAVAILABLE;

		for (EStatusExtension e : EStatusExtension.values()) {
			if (e.value() == value) {
				en = e;
				break;
			}
		}

		return en;
	}

	/**
	 * value must be non-null. Constant names are matched ignoring case; after that, "online" maps
	 * to IDLE and "offline" maps to UNAVAILABLE. Any other text is printed and returned as
	 * UNKNOWN.
	 */
	public static EStatusExtension getEnum(String value) {
		EStatusExtension en = null;

		for (EStatusExtension e : EStatusExtension.values()) {
			if (e.toString().toLowerCase().equalsIgnoreCase(value.toLowerCase())) {
				en = e;
				break;
			}
		}
		if(en == null) {
			if(value.toLowerCase().equalsIgnoreCase("online")) {
				en = EStatusExtension.IDLE;
			} else if(value.toLowerCase().equalsIgnoreCase("offline")) {
				en = EStatusExtension.UNAVAILABLE;
			} else {
				System.out.println("NAO MAPEADO - " + value);
				en = EStatusExtension.UNKNOWN;
			}
		}

		return en;
	}

}
