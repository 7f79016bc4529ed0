// Stand-in for the pjsua2 JNI binding (org.pjsip.pjsua2, pjproject): no native SIP stack or audio.
// A request sent inside a call with Call.sendRequest (method and message options).
package org.pjsip.pjsua2;

public class CallSendRequestParam {

    private String method = "";
    private SipTxOption txOption = new SipTxOption();

    public void setMethod(String method) {
        this.method = method;
    }

    public String getMethod() {
        return method;
    }

    public void setTxOption(SipTxOption txOption) {
        this.txOption = txOption;
    }

    public SipTxOption getTxOption() {
        return txOption;
    }
}
