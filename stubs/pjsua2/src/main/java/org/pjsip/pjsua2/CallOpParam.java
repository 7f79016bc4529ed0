// Stand-in for the pjsua2 JNI binding (org.pjsip.pjsua2, pjproject): no native SIP stack or audio.
// Parameters of answer, hangup, hold, re-INVITE and transfer: the status code and call settings.
package org.pjsip.pjsua2;

public class CallOpParam {

    private int statusCode;
    private CallSetting opt = new CallSetting();

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public CallSetting getOpt() {
        return opt;
    }

    public void setOpt(CallSetting opt) {
        this.opt = opt;
    }
}
