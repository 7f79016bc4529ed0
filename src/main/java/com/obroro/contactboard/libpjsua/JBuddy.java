package com.obroro.contactboard.libpjsua;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.pjsip.pjsua2.Buddy;
import org.pjsip.pjsua2.OnBuddyEvSubStateParam;

public class JBuddy extends Buddy {

    @Override
    public void onBuddyState() {
        try {
            super.onBuddyState();

            getInfo();
        } catch (Exception ex) {
            Logger.getLogger(JBuddy.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    @Override
    public void onBuddyEvSubState(OnBuddyEvSubStateParam prm) {
        super.onBuddyEvSubState(prm);
    }

}
