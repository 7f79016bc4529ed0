/*
 * A lazily created singleton that, 500 ms after start, passes the "all queues logged" flag to the
 * call-center agent panel. It uses its own single-thread scheduler. Each start shuts the previous
 * scheduler down with shutdownNow, which drops a still-pending delayed task, so rapid calls
 * collapse into the latest one.
 */
package com.obroro.contactboard.ui.util;

import com.obroro.contactboard.ui.controller.JThreadFactoryBuilder;
import com.obroro.contactboard.ui.view.panels.JCallCenterAgentPanel;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class JStatusQueuesLogged implements Runnable {

    private ScheduledExecutorService scheduler = null;
    private Boolean isAllQueuesLogged = false;

    private static JStatusQueuesLogged instance;

    public static JStatusQueuesLogged getInstance() {
        if (instance == null) {
            instance = new JStatusQueuesLogged();
        }
        return instance;
    }

    public void start(Boolean isAllQueuesLogged) {
        // Stored before stop. run reads the field when it fires, so it sees the value from the
        // last start.
        this.isAllQueuesLogged = isAllQueuesLogged;
        stop();

        ThreadFactory customThreadfactory = new JThreadFactoryBuilder()
                .setNamePrefix("thread_status_queues_logged")
                .build();

        scheduler = Executors.newScheduledThreadPool(1, customThreadfactory);

        // One-shot: run executes once, after 500 ms.
        scheduler.schedule(this, 500L, TimeUnit.MILLISECONDS);
    }

    public void stop() {
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
    }

    @Override
    public void run() {
        // Runs on the scheduler's thread, whose name starts with the prefix above.
        JCallCenterAgentPanel.getInstance().setEnabledAllQueues(isAllQueuesLogged);
    }

}
