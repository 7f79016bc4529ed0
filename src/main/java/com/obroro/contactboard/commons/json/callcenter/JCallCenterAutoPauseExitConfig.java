package com.obroro.contactboard.commons.json.callcenter;

public class JCallCenterAutoPauseExitConfig {

    private boolean activated;
    private int timer;

    public boolean isActivated() {
        return activated;
    }

    public int getTimer() {
        return timer;
    }

    public void setTimer(int timer) {
        this.timer = timer;
    }

    @Override
    public String toString() {
        return "JCallCenterAutoPauseExitConfig{" + "activated=" + activated + ", timer=" + timer + '}';
    }

}
