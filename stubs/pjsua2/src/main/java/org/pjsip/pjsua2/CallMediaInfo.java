// Stand-in for the pjsua2 JNI binding (org.pjsip.pjsua2, pjproject): no native SIP stack or audio.
// One media line of a call: type (1 = audio) and status (0 none, 1 active, 2 held here).
package org.pjsip.pjsua2;

public class CallMediaInfo {

    private final int type;
    private final int status;

    CallMediaInfo(int type, int status) {
        this.type = type;
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }
}
