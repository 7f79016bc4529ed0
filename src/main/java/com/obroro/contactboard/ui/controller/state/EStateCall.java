/*
 * Names seven call states, from dialling through conversation and hold to hook.
 */
package com.obroro.contactboard.ui.controller.state;

public enum EStateCall {

	DIAL,
	DIALLING,
	RECEIVING_CALL,
	CONVERSATION,
	HOOK,
	HOLD,
	UN_HOLD;
}
