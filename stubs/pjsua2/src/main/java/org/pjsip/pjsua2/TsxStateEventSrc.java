// Stand-in for the pjsua2 JNI binding (org.pjsip.pjsua2, pjproject): no native SIP stack or audio.
// What caused a TsxStateEvent: the message received.
package org.pjsip.pjsua2;

public class TsxStateEventSrc {

    private final SipRxData rdata;

    TsxStateEventSrc(SipRxData rdata) {
        this.rdata = rdata;
    }

    public SipRxData getRdata() {
        return rdata;
    }
}
