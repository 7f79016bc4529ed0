/*
 * Shows on a label how long has passed since a server timestamp, ticking once per second. start
 * parses the UTC timestamp and computes the elapsed milliseconds, corrected by the local-to-PBX
 * clock difference. It then starts a single-thread scheduler whose first tick runs once start
 * returns, and returns the initial duration. Each run adds one second, formats the result as hours, minutes
 * and seconds and reschedules itself.
 */
package com.obroro.contactboard.ui.view.timer;

import com.obroro.contactboard.ui.controller.JThreadFactoryBuilder;
import com.obroro.contactboard.ui.service.JTimeSystemService;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class JTimerAgentCallCenter implements Runnable {

    private javax.swing.JLabel lblTimer;
    private ScheduledExecutorService scheduler = null;
    /**
     * Elapsed milliseconds shown by the label; it is updated only by start and run.
     */
    long timeDuration = 0;

    public JTimerAgentCallCenter() {
    }

    public synchronized long start(javax.swing.JLabel lblTimer, String modified) {
        this.lblTimer = lblTimer;

        try {
            DateFormat utcFormat = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Expects the form yyyy-MM-dd'T'HH:mm:ss.SSS'Z' in UTC. On a parse failure
            // timeDuration keeps its previous value, 0 on a fresh instance, and the timer still
            // starts.
            long dateLong = (utcFormat.parse(modified).getTime());

            /*
                O cálculo é feito para que o usuário consiga ver o tempo da chamada local sem a
                interferência do delay da central.
            */
            timeDuration = new Date().getTime() - dateLong - JTimeSystemService.getInstance().getDiferenceTimeLocalPbx();
        } catch (ParseException ex) {
        }

        if (scheduler != null) {
            scheduler.shutdownNow();
        }
        ThreadFactory customThreadfactory = new JThreadFactoryBuilder().setNamePrefix("thread_timer_callcennter_agent").build();
        scheduler = Executors.newScheduledThreadPool(1, customThreadfactory);
        // execute queues the first tick, which runs once start returns and already adds a second.
        scheduler.execute(this);

        return timeDuration;
    }

    public synchronized void run() {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        // Incrementing before formatting means the first display shows the initial duration plus
        // one second.
        timeDuration += 1000;

        // For example, 3,725,000 ms gives 1 hour, 62 minus 60 = 2 minutes and 3725 minus 3600
        // minus 120 = 5 seconds, shown as "01:02:05". %02d is only a minimum width, so 100 hours
        // or more print with extra digits.
        long hours = TimeUnit.MILLISECONDS.toHours(timeDuration);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(timeDuration) - TimeUnit.HOURS.toMinutes(hours);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(timeDuration)
                - TimeUnit.HOURS.toSeconds(hours) - TimeUnit.MINUTES.toSeconds(minutes);

        String time = String.format("%02d:%02d:%02d", hours, minutes, seconds);
        lblTimer.setText(time);
        scheduler.schedule(this, 1000, TimeUnit.MILLISECONDS);
    }

    /**
     * Ends the ticking; the panel calls it when it drops the row that shows the label.
     */
    public void stop() {
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
    }
}
