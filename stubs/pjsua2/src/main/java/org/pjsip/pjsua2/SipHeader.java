// Stand-in for the pjsua2 JNI binding (org.pjsip.pjsua2, pjproject): no native SIP stack or audio.
// A SIP header (name and value).
package org.pjsip.pjsua2;

public class SipHeader {

    private String hName = "";
    private String hValue = "";

    public void setHName(String hName) {
        this.hName = hName;
    }

    public void setHValue(String hValue) {
        this.hValue = hValue;
    }
}
