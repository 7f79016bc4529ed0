package com.obroro.contactboard.ui.sounds;

/** This class play the Ringing sound on the chosen output device (index of JDeviceSoundService.getMixers()).
 *
 */
public class JCallSoundTestRinging extends JCallSoundRinging {

    public JCallSoundTestRinging(int device) {
        super("/media/ringing.wav", device, 3);
    }
}
