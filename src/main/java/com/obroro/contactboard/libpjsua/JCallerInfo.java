package com.obroro.contactboard.libpjsua;

import org.pjsip.pjsua2.CallInfo;

public class JCallerInfo {

    private final CallInfo callInfo;

    public JCallerInfo(CallInfo callInfo) {
        this.callInfo = callInfo;
    }
}
