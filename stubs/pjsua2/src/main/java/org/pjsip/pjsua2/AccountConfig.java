// Stand-in for the pjsua2 JNI binding (org.pjsip.pjsua2, pjproject): no native SIP stack or audio.
// An account's settings: its own URI plus the call, SIP and registration parts.
package org.pjsip.pjsua2;

public class AccountConfig {

    private String idUri = "";
    private final AccountCallConfig callConfig = new AccountCallConfig();
    private final AccountSipConfig sipConfig = new AccountSipConfig();
    private final AccountRegConfig regConfig = new AccountRegConfig();

    public void setIdUri(String idUri) {
        this.idUri = idUri;
    }

    public String getIdUri() {
        return idUri;
    }

    public AccountCallConfig getCallConfig() {
        return callConfig;
    }

    public AccountSipConfig getSipConfig() {
        return sipConfig;
    }

    public AccountRegConfig getRegConfig() {
        return regConfig;
    }
}
