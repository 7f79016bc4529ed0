/*
 * Blinks a pause-reason label and a timer label together between two JColorManager colours every
 * second. start stores the labels, creates a single-thread scheduler and runs the first toggle
 * immediately with execute. After that, each run schedules the next one 1000 ms later. Every
 * instance owns its own labels, phase and scheduler.
 */
package com.obroro.contactboard.ui.view.timer;

import com.obroro.contactboard.ui.controller.JThreadFactoryBuilder;
import com.obroro.contactboard.ui.view.util.JColorManager;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import javax.swing.JLabel;

/**
 * Classe responsável por trocar a cor do tempo
 */
public class JColorChangeAlarmQueue implements Runnable {

    /**
     * Phase flag: 0 paints the mailing-details action colour next, 1 restores the normal
     * foreground.
     */
    private int color = 0;
    private ScheduledExecutorService scheduler = null;
    private JLabel lblPauseReason, lblTimer;

    public void start(JLabel lblPauseReason, JLabel lblTimer) {
        this.lblPauseReason = lblPauseReason;
        this.lblTimer = lblTimer;
        ThreadFactory customThreadfactory = new JThreadFactoryBuilder().setNamePrefix("thread_JColorChangeAlarmQueue")
                .build();
        scheduler = Executors.newScheduledThreadPool(1, customThreadfactory);
        scheduler.execute(this);
    }

    /**
     * 1. Muda a cor do tempo a cada 1 segundo
     */
    @Override
    public void run() {
        // Any exception from a toggle is swallowed so the finally block still schedules the next
        // one.
        try {
            if (color == 0) {
                color = 1;
                lblPauseReason.setForeground(JColorManager.getColorActionMailingDetails());
                lblTimer.setForeground(JColorManager.getColorActionMailingDetails());
            } else {
                color = 0;
                lblPauseReason.setForeground(JColorManager.getColorForeground());
                lblTimer.setForeground(JColorManager.getColorForeground());
            }
        } catch (Exception e) {
        } finally {
            scheduler.schedule(this, 1000, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Ends the blinking; the panel calls it when it drops the row that shows the labels.
     */
    public void stop() {
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
    }
}
