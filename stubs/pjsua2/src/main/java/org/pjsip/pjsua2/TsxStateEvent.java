// Stand-in for the pjsua2 JNI binding (org.pjsip.pjsua2, pjproject): no native SIP stack or audio.
// A transaction state change: the transaction and its source.
package org.pjsip.pjsua2;

public class TsxStateEvent {

    private final SipTransaction tsx;
    private final TsxStateEventSrc src;

    TsxStateEvent(SipTransaction tsx, TsxStateEventSrc src) {
        this.tsx = tsx;
        this.src = src;
    }

    public SipTransaction getTsx() {
        return tsx;
    }

    public TsxStateEventSrc getSrc() {
        return src;
    }
}
