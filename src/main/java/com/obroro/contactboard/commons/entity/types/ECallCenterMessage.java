/*
 * Fixed set of call-center outcome codes, with a lookup that turns a name string into a constant.
 */
package com.obroro.contactboard.commons.entity.types;

public enum ECallCenterMessage {
	AGENT_HAS_NO_QUEUES,
	AGENT_NOT_FOUND,
	ALL_QUEUES_UNAVAILABLE,
	AGENT_STATISTICS_ERROR,
	CALLCENTER_UNAVAILABLE
	;

	/**
	 * Matches names ignoring case, so "agent_not_found" gives AGENT_NOT_FOUND. A null or unmatched
	 * string falls back to CALLCENTER_UNAVAILABLE.
	 */
	public static ECallCenterMessage getEnum(String value) {
		ECallCenterMessage en = ECallCenterMessage.CALLCENTER_UNAVAILABLE;

		if (value != null) {
			for (ECallCenterMessage e : ECallCenterMessage.values()) {
				if (e.toString().equalsIgnoreCase(value)) {
					en = e;
					break;
				}
			}
		}

		return en;
	}

}
