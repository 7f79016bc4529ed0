// Stand-in for the pjsua2 JNI binding (org.pjsip.pjsua2, pjproject): no native SIP stack or audio.
// The library version Endpoint.libVersion() reports.
package org.pjsip.pjsua2;

public class Version {

    public String getFull() {
        return "pjsua2 stand-in 1.0";
    }
}
