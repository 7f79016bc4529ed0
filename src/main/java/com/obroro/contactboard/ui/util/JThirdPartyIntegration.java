/*
 * A lazily created singleton that calls JThirdPartyIntegrationService.makeIntegration with a call
 * id one second after start. It runs on its own single-thread scheduler. Each start first stops
 * the previous scheduler, which drops any integration still waiting, so only the id from the last
 * start is sent.
 */
package com.obroro.contactboard.ui.util;

import com.obroro.contactboard.ui.controller.JThreadFactoryBuilder;
import com.obroro.contactboard.ui.service.JThirdPartyIntegrationService;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class JThirdPartyIntegration implements Runnable{
    
    private ScheduledExecutorService scheduler = null;
    /**
     * -1 means no call is set. stop restores this value.
     */
    private int idCall = -1;
    
    private static JThirdPartyIntegration instance;
    
    public static JThirdPartyIntegration getInstance() {
        if (instance == null) {
            instance = new JThirdPartyIntegration();
        }
        return instance;
    }
    
    public void start(int idCall) {    
        stop();
        // Must follow stop(), because stop resets idCall to -1. Reversing the two lines would
        // schedule the integration with -1.
        this.idCall = idCall;

        ThreadFactory customThreadfactory = new JThreadFactoryBuilder()
                .setNamePrefix("thread_third_party_integration")
                .build();

        scheduler = Executors.newScheduledThreadPool(1, customThreadfactory);      
        
        // One-shot, with a 1000 ms delay.
        scheduler.schedule(this, 1000L, TimeUnit.MILLISECONDS);
    }

    public void stop() {
        idCall = -1;
        
        if (scheduler != null) {
            scheduler.shutdownNow();
        }      
    }
    
    
    @Override
    public void run() {
        // idCall is read when the task fires, not when it was scheduled.
        JThirdPartyIntegrationService.getInstance().makeIntegration(idCall);
    }
    
}
