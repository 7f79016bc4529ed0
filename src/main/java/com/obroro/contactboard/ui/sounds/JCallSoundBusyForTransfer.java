package com.obroro.contactboard.ui.sounds;

/** This class play the Busy sound of a busy transfer target.
 *
 */
public class JCallSoundBusyForTransfer extends JCallSoundRinging {

    public JCallSoundBusyForTransfer() {
        super("/media/ukbusy.wav", 0, 5);
    }
}
