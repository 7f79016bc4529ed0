/*
 * Callbacks a call view fires for call-control actions and for re-enabling its buttons.
 */
package com.obroro.contactboard.ui.interfaces;

public interface ICallViewListenner {

    void eventHook();

    void eventAttend();

    void eventHold();

    void eventUnHold();

    void eventDial();

    void eventConversation();

    void eventEnabledAllBtns();
}
