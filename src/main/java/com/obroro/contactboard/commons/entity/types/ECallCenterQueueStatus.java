/*
 * Three states a call-center queue can report: AVAILABLE, UNAVAILABLE or PAUSE.
 */
package com.obroro.contactboard.commons.entity.types;

public enum ECallCenterQueueStatus {

	AVAILABLE,
	UNAVAILABLE,
	PAUSE,
}
