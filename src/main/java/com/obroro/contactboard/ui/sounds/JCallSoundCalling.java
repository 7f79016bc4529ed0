package com.obroro.contactboard.ui.sounds;

import com.obroro.contactboard.commons.JConfigProperties;

import javax.sound.sampled.Clip;

/** This class play the Calling sound (the tone while the dialled number rings), until paused.
 *
 */
public class JCallSoundCalling extends JCallSoundRinging {

    public JCallSoundCalling() {
        super(JConfigProperties.getInstance().readConfigInteger("callingType") == 2 ? "/media/beep.wav" : "/media/calling.wav",
                0, Clip.LOOP_CONTINUOUSLY);
    }
}
