/*
 * Blinks the timer label of one call display between orange and white once per second. start stops
 * any earlier blink, records the call id and creates a single-thread scheduler whose first run
 * comes after 1 ms. Each run reschedules itself from its finally block, so the blink continues
 * until stop shuts that scheduler down. Because the instance is a singleton, only one call blinks
 * at a time.
 */
package com.obroro.contactboard.ui.view.timer;

import com.obroro.contactboard.ui.controller.JThreadFactoryBuilder;
import com.obroro.contactboard.ui.view.panels.JDisplayMainPanel;

import java.awt.Color;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Classe responsável por trocar a cor do tempo ao alarmar uma chamada
 */
public class JColorChangeAlarmCall implements Runnable {

    /**
     * Toggle between the two phases: 0 paints orange next, 1 paints white next.
     */
    private int color = 0;
    private ScheduledExecutorService scheduler = null;
    private int idCall = 0;

    private static JColorChangeAlarmCall instance;

    public static JColorChangeAlarmCall getInstance() {
        if (instance == null) {
            instance = new JColorChangeAlarmCall();
        }
        return instance;
    }

    public synchronized void start(final int idCall) {
        // Cancels the previous blink first so two schedulers never alternate the colour at once.
        stop();

        this.idCall = idCall;
        ThreadFactory customThreadfactory = new JThreadFactoryBuilder().setNamePrefix("thread_JColorChangeAlarmCall").build();
        scheduler = Executors.newScheduledThreadPool(1, customThreadfactory);
        scheduler.schedule(this, 1, TimeUnit.MILLISECONDS);
    }

    public void stop() {
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
    }

    /**
     * 1. Muda a cor do tempo a cada 1 segundo para efeito de alarme
     */
    @Override
    public void run() {
        // Exceptions, for example when no display exists for idCall, are swallowed so rescheduling
        // in finally still happens.
        try {
            if (color == 0) {
                color = 1;
                JDisplayMainPanel.getInstance().getDisplay(this.idCall).getLblTimer().setForeground(Color.ORANGE);
            } else {
                color = 0;
                JDisplayMainPanel.getInstance().getDisplay(this.idCall).getLblTimer().setForeground(new Color(255, 255, 255));
            }
        } catch (Exception e) {
        } finally {
            synchronized (this) {
                if (!Thread.currentThread().isInterrupted()) {
                    scheduler.schedule(this, 1000, TimeUnit.MILLISECONDS);
                }
            }
        }
    }
}
