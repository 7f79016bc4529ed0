// Stand-in for the pjsua2 JNI binding (org.pjsip.pjsua2, pjproject): no native SIP stack or audio.
// What Call.onCallTsxState reports: the transaction event.
package org.pjsip.pjsua2;

public class OnCallTsxStateParam {

    private final SipEvent e;

    OnCallTsxStateParam(String method, String statusText, String wholeMsg) {
        this.e = new SipEvent(new SipEventBody(new TsxStateEvent(new SipTransaction(method, statusText),
                new TsxStateEventSrc(new SipRxData(wholeMsg)))));
    }

    public SipEvent getE() {
        return e;
    }
}
