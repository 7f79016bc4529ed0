// Stand-in for the pjsua2 JNI binding (org.pjsip.pjsua2, pjproject): no native SIP stack or audio.
// Call part of an account's settings: the session timer.
package org.pjsip.pjsua2;

public class AccountCallConfig {

    private long timerMinSESec = 90;
    private long timerSessExpiresSec = 1800;
    private int timerUse = 1;

    public void setTimerMinSESec(long timerMinSESec) {
        this.timerMinSESec = timerMinSESec;
    }

    public void setTimerSessExpiresSec(long timerSessExpiresSec) {
        this.timerSessExpiresSec = timerSessExpiresSec;
    }

    public void setTimerUse(int timerUse) {
        this.timerUse = timerUse;
    }
}
