/*
 * Package-private enum of four constants with no fields or methods.
 */
package com.obroro.contactboard.ui.view.callcenter;

enum rowType { 
    TRANSFER_TO_AVALIE,
    MARK_AS_PRANK_CALL,
    ENTER_THE_CONFERENCE_ROOM,
    TRANSFER_TO_CONFERENCE_ROOM
}
