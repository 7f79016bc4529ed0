// Stand-in for the pjsua2 JNI binding (org.pjsip.pjsua2, pjproject): no native SIP stack or audio.
// Registration part of an account's settings: the registrar URI.
package org.pjsip.pjsua2;

public class AccountRegConfig {

    private String registrarUri = "";

    public void setRegistrarUri(String registrarUri) {
        this.registrarUri = registrarUri;
    }

    public String getRegistrarUri() {
        return registrarUri;
    }
}
