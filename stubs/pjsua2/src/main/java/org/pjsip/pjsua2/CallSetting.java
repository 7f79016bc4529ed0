// Stand-in for the pjsua2 JNI binding (org.pjsip.pjsua2, pjproject): no native SIP stack or audio.
// Media settings of a call operation; flag 1 asks a re-INVITE to take the call off hold.
package org.pjsip.pjsua2;

public class CallSetting {

    private long audioCount = 1;
    private long videoCount;
    private long flag;

    public void setAudioCount(long audioCount) {
        this.audioCount = audioCount;
    }

    public void setVideoCount(long videoCount) {
        this.videoCount = videoCount;
    }

    public void setFlag(long flag) {
        this.flag = flag;
    }

    public long getFlag() {
        return flag;
    }
}
