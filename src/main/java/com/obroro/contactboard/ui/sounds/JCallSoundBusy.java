package com.obroro.contactboard.ui.sounds;

/** This class play the Busy sound of a busy number.
 *
 */
public class JCallSoundBusy extends JCallSoundRinging {

    public JCallSoundBusy() {
        super("/media/busy.wav", 0, 5);
    }
}
