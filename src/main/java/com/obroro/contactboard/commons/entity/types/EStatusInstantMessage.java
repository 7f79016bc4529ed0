/*
 * Delivery states of an instant message, with lookups from an int code or from a name.
 */
package com.obroro.contactboard.commons.entity.types;

public enum EStatusInstantMessage {
	SEND(0), RECEIVED(1), READ(2);

	private int value;

	private EStatusInstantMessage(int value) {
		this.value = value;
	}

	public int value() {
		return value;
	}

	/**
	 * An unknown code returns SEND, the constant for 0.
	 */
	public static EStatusInstantMessage getEnum(int value) {
		EStatusInstantMessage en = EStatusInstantMessage.SEND;

		for (EStatusInstantMessage e : EStatusInstantMessage.values()) {
			if (e.value() == value) {
				en = e;
				break;
			}
		}

		return en;
	}

	/**
	 * value must be non-null. Names are matched ignoring case, and an unmatched name such as
	 * "delivered" also returns SEND.
	 */
	public static EStatusInstantMessage getEnum(String value) {
		EStatusInstantMessage en = null;

		for (EStatusInstantMessage e : EStatusInstantMessage.values()) {
			if (e.toString().toLowerCase().equalsIgnoreCase(value.toLowerCase())) {
				en = e;
				break;
			}
		}

		if (en == null) {
			en = EStatusInstantMessage.SEND;
		}

		return en;
	}

}
