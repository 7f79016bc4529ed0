/*
 * A lazily created singleton that, 500 ms after start, passes two flags to the call-center agent
 * panel: whether any queue is resumed and whether any is paused. It uses its own single-thread
 * scheduler. start shuts the previous scheduler down with shutdownNow, so a delayed update that
 * has not fired yet is dropped and only the most recent pair is delivered.
 */
package com.obroro.contactboard.ui.util;

import com.obroro.contactboard.ui.controller.JThreadFactoryBuilder;
import com.obroro.contactboard.ui.view.panels.JCallCenterAgentPanel;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class JStatusQueuesPaused implements Runnable {

    private ScheduledExecutorService scheduler = null;
    private Boolean isAnyQueuePaused = false;
    private Boolean isAnyQueueResumed = false;

    private static JStatusQueuesPaused instance;

    public static JStatusQueuesPaused getInstance() {
        if (instance == null) {
            instance = new JStatusQueuesPaused();
        }
        return instance;
    }

    public void start(Boolean isAnyQueueResumed,Boolean isAnyQueuePaused) {
        this.isAnyQueueResumed = isAnyQueueResumed;
        // Both flags are set before stop. run reads them when it fires, so it always uses the last
        // pair given.
        this.isAnyQueuePaused = isAnyQueuePaused;
                
        stop();

        ThreadFactory customThreadfactory = new JThreadFactoryBuilder()
                .setNamePrefix("thread_status_queues_paused")
                .build();

        scheduler = Executors.newScheduledThreadPool(1, customThreadfactory);

        // Fires once. No repeating schedule is set.
        scheduler.schedule(this, 500L, TimeUnit.MILLISECONDS);
    }

    public void stop() {
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
    }

    @Override
    public void run() {
        // The argument order is resumed first, then paused, matching start's parameters.
        JCallCenterAgentPanel.getInstance().setStatusPaused(isAnyQueueResumed,isAnyQueuePaused);
        
    }

}
