package com.obroro.contactboard.ui;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.support.TestHome;
import com.obroro.contactboard.ui.service.JDeviceSoundService;
import com.obroro.contactboard.ui.sounds.JManagerSounds;

import com.sun.jna.platform.unix.LibC;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Mixer;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The settings' ringing test plays on the chosen output device; the stored default (-2, no device
 * chosen) plays on the system's default device. ALSA's default is made a silent null device by the
 * test home's .asoundrc (HOME is pointed there before Java Sound first loads ALSA), so the test
 * runs without a sound card (CI) and stays quiet with one; it needs libasound2.
 */
class JCallSoundsTest {

    @Test
    void ringingTestPlaysOnTheChosenDeviceAndTheDefaultSettingOnTheSystemDefault() throws Exception {
        TestHome.fresh();
        File home = new File(System.getProperty("user.home"));
        Files.writeString(new File(home, ".asoundrc").toPath(), "pcm.!default { type null }\n");
        LibC.INSTANCE.setenv("HOME", home.getPath(), 1);

        List<Mixer.Info> devices = JDeviceSoundService.getInstance().getMixers();
        assertFalse(devices.isEmpty(), "output devices listed");
        JManagerSounds.getInstance().startTestRingSound(0);
        waitForClip(AudioSystem.getMixer(devices.get(0)), true);
        JManagerSounds.getInstance().stopSounds();
        waitForClip(AudioSystem.getMixer(devices.get(0)), false);

        JManagerSounds.getInstance().startTestRingSound(JConfigProperties.getInstance().readConfigInteger(JConfigProperties.PLAY_BACK_DEVICE));
        waitForClip(AudioSystem.getMixer(null), true);
    }

    private static void waitForClip(Mixer mixer, boolean running) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (Arrays.stream(mixer.getSourceLines()).anyMatch(line -> line instanceof Clip && ((Clip) line).isRunning()) != running) {
            assertTrue(System.currentTimeMillis() < deadline, "ring " + (running ? "" : "not ") + "playing on " + mixer.getMixerInfo());
            Thread.sleep(5);
        }
    }
}
