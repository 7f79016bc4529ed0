/*
 * Identifies each kind of card the board panel can show; the constants carry no data.
 */
package com.obroro.contactboard.commons.entity.types;

public enum EPanelCard {

	MORE_DIALED,
	SHORTCUTS,
	CALLS_QUEUE,
	PHONEBOOK,
	CALL_CENTER_AGENT,
	ACTIONS_CALL_CENTER,
	CALL_CENTER_MAILING_DETAILS
	;
}
