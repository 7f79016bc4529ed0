// Stand-in for the pjsua2 JNI binding (org.pjsip.pjsua2, pjproject): no native SIP stack or audio.
// What Account.onInstantMessage would report; the stand-in receives no MESSAGE requests.
package org.pjsip.pjsua2;

public class OnInstantMessageParam {

    private String fromUri;
    private String msgBody;
    private SipRxData rdata;

    public String getFromUri() {
        return fromUri;
    }

    public String getMsgBody() {
        return msgBody;
    }

    public SipRxData getRdata() {
        return rdata;
    }
}
