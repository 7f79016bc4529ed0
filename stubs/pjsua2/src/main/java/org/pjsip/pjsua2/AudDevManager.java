// Stand-in for the pjsua2 JNI binding (org.pjsip.pjsua2, pjproject): no native SIP stack or audio.
// The sound device: volumes and the capture/playback ports (no real device is opened).
package org.pjsip.pjsua2;

public class AudDevManager {

    private final AudioMedia captureDevMedia = new AudioMedia();
    private final AudioMedia playbackDevMedia = new AudioMedia();
    private long inputVolume = 100;
    private long outputVolume = 100;

    public void setInputVolume(long inputVolume) throws Exception {
        this.inputVolume = inputVolume;
    }

    public void setOutputVolume(long outputVolume) throws Exception {
        this.outputVolume = outputVolume;
    }

    public AudioMedia getCaptureDevMedia() throws Exception {
        return captureDevMedia;
    }

    public AudioMedia getPlaybackDevMedia() throws Exception {
        return playbackDevMedia;
    }
}
