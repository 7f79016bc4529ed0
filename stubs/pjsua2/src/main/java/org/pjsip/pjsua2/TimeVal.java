// Stand-in for the pjsua2 JNI binding (org.pjsip.pjsua2, pjproject): no native SIP stack or audio.
// A duration in seconds and milliseconds.
package org.pjsip.pjsua2;

public class TimeVal {

    private final int sec;
    private final int msec;

    TimeVal(long millis) {
        this.sec = (int) (millis / 1000);
        this.msec = (int) (millis % 1000);
    }

    public int getSec() {
        return sec;
    }

    public int getMsec() {
        return msec;
    }
}
