// Stand-in for the pjsua2 JNI binding (org.pjsip.pjsua2, pjproject): no native SIP stack or audio.
// An event inside a call (here always a transaction state change).
package org.pjsip.pjsua2;

public class SipEvent {

    private final SipEventBody body;

    SipEvent(SipEventBody body) {
        this.body = body;
    }

    public SipEventBody getBody() {
        return body;
    }
}
