/*
 * A lazily created singleton timer that, after a given delay, calls JCallCenterService to resume
 * all auto-paused states; each start replaces the previous schedule.
 */
package com.obroro.contactboard.ui.util;

import com.obroro.contactboard.ui.controller.JThreadFactoryBuilder;
import com.obroro.contactboard.ui.service.callcenter.JCallCenterService;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class JAutoPauseTimer implements Runnable {

    private ScheduledExecutorService scheduler = null;

    private static JAutoPauseTimer instance;
    
    public static JAutoPauseTimer getInstance() {
        if (instance == null) {
            instance = new JAutoPauseTimer();
        }
        return (JAutoPauseTimer.instance);
    }    
    
    public void start(long millisToFinishAutoPause) {
        // Shuts down any earlier scheduler so that only the latest delay can trigger the resume.
        stop();  // Make sure thread is stopped before starting
        System.out.println("\n*** Starting Auto-Pause Exit Timer ***\n");        
        ThreadFactory customThreadfactory = new JThreadFactoryBuilder().setNamePrefix("thread_auto_pause_timer").build();
        scheduler = Executors.newScheduledThreadPool(1, customThreadfactory);
        
        // One-shot task on a fresh single-thread scheduler; the service call runs on that named
        // pool thread.
        scheduler.schedule(this, millisToFinishAutoPause, TimeUnit.MILLISECONDS);
    }

    public void stop() {
        if (this.scheduler != null) {
            System.out.println("\n*** Stoping Auto-Pause Exit Timer ***\n");
            // shutdownNow cancels a pending resume and interrupts one already running; the field
            // keeps the stopped executor until the next start.
            scheduler.shutdownNow();
        }
    }

    @Override
    public void run() {
        JCallCenterService.getInstance().resumeAllAutoPause();
    }

}
