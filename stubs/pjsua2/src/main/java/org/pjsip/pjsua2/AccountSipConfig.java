// Stand-in for the pjsua2 JNI binding (org.pjsip.pjsua2, pjproject): no native SIP stack or audio.
// SIP part of an account's settings: its credentials.
package org.pjsip.pjsua2;

public class AccountSipConfig {

    private final AuthCredInfoVector authCreds = new AuthCredInfoVector();

    public AuthCredInfoVector getAuthCreds() {
        return authCreds;
    }
}
