// Stand-in for the pjsua2 JNI binding (org.pjsip.pjsua2, pjproject): no native SIP stack or audio.
// The transaction of a TsxStateEvent: its method and last status text.
package org.pjsip.pjsua2;

public class SipTransaction {

    private final String method;
    private final String statusText;

    SipTransaction(String method, String statusText) {
        this.method = method;
        this.statusText = statusText;
    }

    public String getMethod() {
        return method;
    }

    public String getStatusText() {
        return statusText;
    }
}
