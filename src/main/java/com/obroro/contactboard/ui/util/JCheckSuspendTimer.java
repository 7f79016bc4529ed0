/*
 * A singleton watchdog that detects a system suspend. A background loop sleeps for refreshTime,
 * and when the wall clock shows much more time passed than that, it informs the user and shuts the
 * application down. Otherwise it records the time and keeps looping while keepChecking is true and
 * its thread is not interrupted.
 */
package com.obroro.contactboard.ui.util;

import com.obroro.contactboard.ui.controller.JThreadFactoryBuilder;
import com.obroro.contactboard.ui.view.JDashboardFrame;
import com.obroro.contactboard.ui.view.JOptionMessage;

import java.util.ResourceBundle;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

import org.apache.log4j.Logger;

public class JCheckSuspendTimer implements Runnable {

    private static ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");
    private static final Logger logger = Logger.getLogger(JCheckSuspendTimer.class);
    private ScheduledExecutorService scheduler = null;
    private long lastTimeChecked = 0;
    private long refreshTime = 30000;
    /**
     * Extra slack beyond refreshTime; with both at 30000, a gap over 60000 ms counts as a suspend.
     */
    private long timeout = 30000;
    private static JCheckSuspendTimer instance;
    /**
     * Loop condition of run; set false by stop and once a suspend is detected.
     */
    boolean keepChecking = true;

    public static JCheckSuspendTimer getInstance() {
        if (instance == null) {
            instance = new JCheckSuspendTimer();
        }
        return (JCheckSuspendTimer.instance);
    }

    public void start() {
        stop();  // Make sure thread is stopped before starting
        keepChecking = true;
        logger.info("\n*** Starting Check Suspend Timer ***\n");
        ThreadFactory customThreadfactory = new JThreadFactoryBuilder().setNamePrefix("thread_check_suspend_timer").build();
        scheduler = Executors.newScheduledThreadPool(1, customThreadfactory);

        // Uses execute rather than a fixed-rate schedule: the one task loops by itself until
        // keepChecking turns false or its thread is interrupted (shutdownNow).
        scheduler.execute(this);
    }

    public void stop() {
        if (this.scheduler != null) {
            logger.info("\n*** Stoping Check Suspend Exit Timer ***\n");
            keepChecking = false;
            scheduler.shutdownNow();
        }
    }

    @Override
    public void run() {
        logger.info("Refreshing last time checked");
        lastTimeChecked = System.currentTimeMillis();
        do {
            try {
                try {
                    // An interrupt, such as one from shutdownNow, cuts the sleep short; the
                    // elapsed-time check still runs once, then the loop ends.
                    Thread.sleep(refreshTime);
                } catch (InterruptedException ex) {
                    Thread.currentThread().interrupt();
                }
                // A gap much longer than the sleep means the OS was suspended
                if (System.currentTimeMillis() - lastTimeChecked > (refreshTime + timeout)) {
                    logger.info("\n*** Restarting Contact Board by OS Suspended! ***\n");
                    keepChecking = false;
                    JOptionMessage.getInstance().display(bundle.getString("CONFIG"), bundle.getString("REINICIAR_SUSPENSAO"), bundle.getString("REINICIAR"));
                    JDashboardFrame.getInstance().shutdownApplication(true, false);
                } else {
                    logger.info("Refreshing last time checked");
                    // Each normal pass resets the baseline, so only a gap within a single pass can
                    // trigger the restart.
                    lastTimeChecked = System.currentTimeMillis();
                }
            } catch (Exception e) {
                logger.error("Check Suspend Timer failed, restarting", e);
                // Any exception restarts the timer, replacing the scheduler that runs this loop.
                start();
            }

        } while (keepChecking && !Thread.currentThread().isInterrupted());
    }

}
