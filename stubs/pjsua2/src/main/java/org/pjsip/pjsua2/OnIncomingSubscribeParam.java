// Stand-in for the pjsua2 JNI binding (org.pjsip.pjsua2, pjproject): no native SIP stack or audio.
// What Account.onIncomingSubscribe would report; the stand-in receives no SUBSCRIBE requests.
package org.pjsip.pjsua2;

public class OnIncomingSubscribeParam {

    private String fromUri;
    private String reason;

    public String getFromUri() {
        return fromUri;
    }

    public String getReason() {
        return reason;
    }
}
