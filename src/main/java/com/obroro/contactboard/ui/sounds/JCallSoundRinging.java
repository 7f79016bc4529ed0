/*
 * Plays a WAV resource on its own thread, either on a chosen mixer or on the default line. The
 * constructor opens the audio stream, and start runs play. play opens a Clip, loops it, and blocks
 * until the line reports STOP or CLOSE. pause stops the clip, which wakes the blocked thread, and
 * that thread then closes the clip and the stream. The no-argument constructor chooses beep or
 * ringing from the ringType setting and, on Windows only, reads the playback device from
 * playbackDev.
 */
package com.obroro.contactboard.ui.sounds;

import com.obroro.contactboard.commons.AppInfo;
import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.ui.service.JDeviceSoundService;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.List;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.UnsupportedAudioFileException;

/** This class play the Ringing sound.
 *
 */
public class JCallSoundRinging extends Thread {

    private AudioInputStream audioInputStream;
    private Clip clip;
    private final AudioListener listener = new AudioListener();
    /**
     * 0 means the default line. A value above 0 is an index into JDeviceSoundService's mixer list.
     */
    private Integer device = 0;
    /**
     * Passed to Clip.loop, which counts extra repetitions, so 5 plays the sound six times in all.
     */
    private int loops = 5;


    public JCallSoundRinging() {
        try {
            Integer ringType = JConfigProperties.getInstance().readConfigInteger("ringType");
            // A ringType of 2 selects the beep and keeps device 0. Any other value plays
            // ringing.wav.
            if(ringType == 2) {
                this.audioInputStream = AudioSystem.getAudioInputStream(
                        new BufferedInputStream(getClass().getResourceAsStream("/media/beep.wav")));
            } else {
                this.audioInputStream = AudioSystem.getAudioInputStream(
                        new BufferedInputStream(getClass().getResourceAsStream("/media/ringing.wav")));
                // Outside Windows the ringing sound always uses the default line.
                if(AppInfo.isWindows()) {
                    device = JConfigProperties.getInstance().readConfigInteger("playbackDev");
                }
            }
        } catch (IOException | UnsupportedAudioFileException e) {
        }
    }

    /** Plays the given /media sound on the device of the JDeviceSoundService list (0 is the system default), looping as Clip.loop does. */
    protected JCallSoundRinging(String media, int device, int loops) {
        this.device = device;
        this.loops = loops;
        try {
            this.audioInputStream = AudioSystem.getAudioInputStream(
                    new BufferedInputStream(getClass().getResourceAsStream(media)));
        } catch (IOException | UnsupportedAudioFileException e) {
        }
    }


    protected void play() throws LineUnavailableException, IOException {

        // Any device above 0 is used directly as a list index. A device of 0 or less asks
        // AudioSystem for a Clip matching the stream's format.
        if(device > 0) {
            List<Mixer.Info> devices     = JDeviceSoundService.getInstance().getMixers();
            clip = AudioSystem.getClip(devices.get(device));
        } else {
            AudioFormat format = audioInputStream.getFormat();
            DataLine.Info info = new DataLine.Info(Clip.class, format);
            clip = (Clip) AudioSystem.getLine(info);
        }

        // Registered before open and loop so that the STOP event, whether from the loops ending or
        // from pause, reaches the listener.
        clip.addLineListener(listener);
        try {
            clip.open(audioInputStream);
            clip.loop(loops);
            // Blocks this thread until the clip stops or closes.
            listener.waitUntilDone();
        } catch (InterruptedException e) {
        } finally {
            // Releases the line and the stream on every exit from play, including an interrupt
            // while waiting.
            clip.close();
            audioInputStream.close();
        }
    }

    @Override
    public void run() {
        try {
            play();
        } catch (IOException | LineUnavailableException e) {
        }
    }


    /**
     * Does nothing while play has not yet created the clip. Otherwise stop sends STOP, which ends
     * waitUntilDone.
     */
    public void pause() {
        if(this.clip != null)
            this.clip.stop();
    }


    /**
     * The done flag is guarded by this listener's monitor and never resets, so each instance
     * serves a single playback.
     */
    class AudioListener implements LineListener {
        private boolean done = false;

        @Override
        public synchronized void update(LineEvent event) {
            LineEvent.Type eventType = event.getType();
            if (eventType == LineEvent.Type.STOP || eventType == LineEvent.Type.CLOSE) {
                done = true;
                notifyAll();
            }
        }

        public synchronized void waitUntilDone() throws InterruptedException {
            // The loop re-checks done, so a wakeup without a STOP or CLOSE event keeps waiting.
            while (!done) {
                wait();
            }
        }
    }
}
