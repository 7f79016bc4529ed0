/*
 * Identifies four tones: CALLING, BEEP, BUSY and UKBUSY.
 */
package com.obroro.contactboard.libpjsua.type;

public enum EWave {
    
    CALLING,
    
    BEEP,
    
    BUSY,
    
    UKBUSY;
}
