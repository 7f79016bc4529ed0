/*
 * Coordinates the ringing, calling, busy, transfer-busy and test-ringing tones. Each tone starts
 * on a new thread that first pauses every tone created so far. lastEvent records the last
 * requested tone (1 ring, 2 calling, 3 busy, 4 transfer busy, 0 none). It is used to ignore
 * repeated requests for the same tone and to let a pending ring or calling start give up once a
 * newer request has changed it. Mute flags come from the configuration and only gate ringing and
 * calling.
 */
package com.obroro.contactboard.ui.sounds;

import com.obroro.contactboard.commons.JConfigProperties;

import org.apache.log4j.Logger;

public final class JManagerSounds {

    private static final Logger logger = Logger.getLogger(JManagerSounds.class);

    private static JManagerSounds instance;



    private JCallSoundRinging callSoundRinging;
    private JCallSoundCalling callSoundCalling;
    private JCallSoundBusy callSoundBusy;
    private JCallSoundBusyForTransfer callSoundUkBusy;

    private JCallSoundTestRinging callSoundTestRinging;

    /**
     * Volatile because the start threads read it after their stop step to detect newer requests.
     */
    private volatile int lastEvent = 0;

    /**
     * Static, so they are shared by all callers. The constructor and setMuteSounds refresh them
     * from the configuration.
     */
    private static boolean muteRing     = false;
    private static boolean muteCalling  = false;


    public static JManagerSounds getInstance() {
        if(instance == null)
            instance = new JManagerSounds();
        return instance;
    }


    /**
     * A value of 0 or less mutes the tone; for example, ringType 0 sets muteRing to true. A
     * missing key keeps the previous flag.
     */
    public void setMuteSounds() {
        Integer ringType = JConfigProperties.getInstance().readConfigInteger("ringType");
        if(ringType != null)
            muteRing = ringType <= 0;
        Integer callingType = JConfigProperties.getInstance().readConfigInteger("callingType");
        if(callingType != null)
            muteCalling = callingType <= 0;
    }


    /** Applies the legacy settings switch "habilitarSom" (control sounds) to the calling tone. */
    public void setUnableSound() {
        // Overrides the calling flag set by setMuteSounds, and the last of the two calls wins.
        muteCalling = !JConfigProperties.getInstance().readConfigBoolean("habilitarSom");
    }

    private JManagerSounds() {
        this.setMuteSounds();
    }


    public void clearLastEvent() {
        this.lastEvent = 0;
    }


    public void stopSounds() {
        // Resetting lastEvent lets the next start of the same tone go ahead. The stop runs on a
        // separate thread because internalStopAutio sleeps 100 ms first.
        lastEvent = 0;
        new Thread(this::internalStopAutio).start();
    }


    public void stopCallingSounds() {
        lastEvent = 0;
        stopCallingAudio();
    }


    /**
     * Stops everything on the caller's thread, then pauses the calling tone five more times, 200
     * ms apart (i from 0 to 4), over about one second. The field is re-read on each pass, so a
     * calling tone created meanwhile is paused too.
     */
    private void stopCallingAudio() {
        internalStopAutio();
        if(callSoundCalling != null) {
            new Thread(() -> {
                for(int i = 0; i <= 4; i++) {
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {}
                    callSoundCalling.pause();
                }
            }).start();
        }
    }


    /**
     * Waits 100 ms, then pauses each tone object created so far. The fields are never cleared, so
     * older instances are paused again on later calls. Exceptions, including interruption, are
     * swallowed.
     */
    private void internalStopAutio() {
        try {
            Thread.sleep(100);
            if(callSoundRinging != null) {
                logger.info("*********** STOP callSoundRinging **********");
                callSoundRinging.pause();
            }
            if(callSoundCalling != null) {
                logger.info("*********** STOP callSoundCalling ***********");
                callSoundCalling.pause();
            }
            if(callSoundBusy != null) {
                logger.info("*********** STOP callSoundBusy ***********");
                callSoundBusy.pause();
            }
            if(callSoundUkBusy != null) {
                logger.info("*********** STOP callSoundUkBusy ***********");
                callSoundUkBusy.pause();
            }
            if(callSoundTestRinging != null) {
                logger.info("*********** STOP callSoundTestRinging **********");
                callSoundTestRinging.pause();
            }
        } catch (Exception e) { }
    }


    public void startRingSound() {
        // Ignored when ringing is muted or ringing was already the last request.
        if(muteRing || this.lastEvent == 1)
            return;

        this.lastEvent = 1;
        new Thread(() -> {
            try {
                internalStopAutio();
                Thread.sleep(50);
                // Checked after the 100 ms stop and a further 50 ms wait. If startRingSound is
                // followed by stopSounds within that time, lastEvent is 0 and no ring starts.
                if(this.lastEvent != 1)
                    return;
                logger.info("*********** Play sound Ringing ***********");
                callSoundRinging = new JCallSoundRinging();
                callSoundRinging.start();
            } catch (Exception e) { }
        }).start();
    }


    /**
     * Ignores the mute flags and lastEvent, and does not change lastEvent.
     */
    public void startTestRingSound(int device) {
        new Thread(() -> {
            try {
                internalStopAutio();
                Thread.sleep(50);
                logger.info("*********** Play sound Ringing ***********");
                callSoundTestRinging = new JCallSoundTestRinging(device);
                callSoundTestRinging.start();
            } catch (Exception e) { }
        }).start();
    }


    public void startCallingSound() {
        if(muteCalling || this.lastEvent == 2)
            return;

        this.lastEvent = 2;
        new Thread(() -> {
            try {
                internalStopAutio();
                // Same stale-request check as ringing, but without the extra 50 ms wait.
                if(this.lastEvent != 2)
                    return;
                logger.info("*********** Play sound CALLING ***********");
                callSoundCalling = new JCallSoundCalling();
                callSoundCalling.start();
            } catch (Exception e) { }
        }).start();
    }


    /**
     * Not affected by the mute flags. It uses stopCallingAudio so the calling tone also gets the
     * repeated pauses, and it does not re-check lastEvent before playing.
     */
    public void startBusySound() {
        if(this.lastEvent == 3)
            return;
        this.lastEvent = 3;
        new Thread(() -> {
            try {
                this.stopCallingAudio();
                logger.info("*********** Play sound BUSY ***********");
                callSoundBusy = new JCallSoundBusy();
                callSoundBusy.start();
            } catch (Exception e) { }
        }).start();
    }


    public void startBusySoundForTransfer() {
        // Like startBusySound, but it stops other tones with a single internalStopAutio pass.
        if(this.lastEvent == 4)
            return;
        this.lastEvent = 4;
        new Thread(() -> {
            try {
                internalStopAutio();
                logger.info("*********** Play sound UKBUSY **********");
                callSoundUkBusy = new JCallSoundBusyForTransfer();
                callSoundUkBusy.start();
            } catch (Exception e) { }
        }).start();
    }

}
