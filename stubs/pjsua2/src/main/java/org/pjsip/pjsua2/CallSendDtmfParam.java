// Stand-in for the pjsua2 JNI binding (org.pjsip.pjsua2, pjproject): no native SIP stack or audio.
// Digits sent with Call.sendDtmf (method, duration, digits).
package org.pjsip.pjsua2;

public class CallSendDtmfParam {

    private int method;
    private long duration;
    private String digits = "";

    public void setMethod(int method) {
        this.method = method;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setDigits(String digits) {
        this.digits = digits;
    }

    public String getDigits() {
        return digits;
    }
}
