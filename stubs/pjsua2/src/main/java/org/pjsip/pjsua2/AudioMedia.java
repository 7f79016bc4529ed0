// Stand-in for the pjsua2 JNI binding (org.pjsip.pjsua2, pjproject): no native SIP stack or audio.
// An audio port; startTransmit/stopTransmit keep which ports it sends to (nothing is played).
package org.pjsip.pjsua2;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AudioMedia extends Media {

    private final Set<AudioMedia> sinks = ConcurrentHashMap.newKeySet();

    public void startTransmit(AudioMedia sink) throws Exception {
        if (sink == null) {
            throw new Exception("no audio port to transmit to");
        }
        sinks.add(sink);
    }

    public void stopTransmit(AudioMedia sink) throws Exception {
        sinks.remove(sink);
    }

    public static AudioMedia typecastFromMedia(Media media) {
        return media instanceof AudioMedia ? (AudioMedia) media : null;
    }
}
