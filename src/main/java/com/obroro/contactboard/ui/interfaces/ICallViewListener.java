/*
 * Declares callbacks for call-state events, each taking the call id, plus one that re-enables
 * every button.
 */
package com.obroro.contactboard.ui.interfaces;

public interface ICallViewListener {

    void eventHook(Integer callId);

    void eventAttend(Integer callId);

    void eventHold(Integer callId);

    void eventUnHold(Integer callId);

    void eventDial(Integer callId);

    void eventConversation(Integer callId);

    void eventEnabledAllBtns();

}
