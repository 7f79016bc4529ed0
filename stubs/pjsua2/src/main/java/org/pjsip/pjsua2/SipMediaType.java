// Stand-in for the pjsua2 JNI binding (org.pjsip.pjsua2, pjproject): no native SIP stack or audio.
// A media type (type and subtype).
package org.pjsip.pjsua2;

public class SipMediaType {

    private String type = "";
    private String subType = "";

    public void setType(String type) {
        this.type = type;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }
}
