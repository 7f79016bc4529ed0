/*
 * Counts up from 00:00:00 on a label chosen by idCall. A Calendar set to midnight is advanced one
 * second per tick and formatted as HH:mm:ss. start picks the label, shuts down any previous
 * scheduler, starts a new one with the first tick after 500 ms and resets the label and calendar.
 * Each run reschedules itself every 1000 ms.
 */
package com.obroro.contactboard.ui.view.timer;

import com.obroro.contactboard.ui.controller.JThreadFactoryBuilder;
import com.obroro.contactboard.ui.view.JDashboardFrame;
import com.obroro.contactboard.ui.view.panels.JDisplayMainPanel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import javax.swing.JLabel;

public class JTimerCall implements Runnable {

    /**
     * Only the time of day is shown. After 86,400 ticks the calendar passes midnight and the
     * display wraps back to 00:00:00.
     */
    private Calendar cal = Calendar.getInstance();
    private JLabel lblTimer;
    private DateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    private ScheduledExecutorService scheduler = null;

    public JTimerCall() {
        timeFormat = new SimpleDateFormat("HH:mm:ss");
    }

    public void start(Integer idCall) {

        // -8 and -9 select labels on the dashboard frame; every other id looks up the timer label
        // of that call's display.
        if (idCall == -8) {
            lblTimer = JDashboardFrame.getInstance().getLblTitle();
        } else if (idCall == -9) {
            lblTimer = JDashboardFrame.getInstance().getLblNumber();
        } else {
            lblTimer = JDisplayMainPanel.getInstance().getLblTimer(idCall);
        }

        // stop hides the label just chosen and shuts down the earlier scheduler; the label is made
        // visible again a few lines below.
        stop();

        ThreadFactory customThreadfactory = new JThreadFactoryBuilder().setNamePrefix("thread_timer_call").build();
        scheduler = Executors.newScheduledThreadPool(1, customThreadfactory);
        scheduler.schedule(this, 500, TimeUnit.MILLISECONDS);

        lblTimer.setText("00:00:00");
        lblTimer.setVisible(true);
        cal = Calendar.getInstance();
        // Only the hour, minute and second are cleared, which is all that HH:mm:ss displays.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
    }

    public void stop() {
        lblTimer.setVisible(false);

        if (scheduler != null) {
            scheduler.shutdownNow();
        }
    }

    public void run() {
        // Each tick adds exactly one second to the calendar rather than reading the clock.
        cal.add(Calendar.SECOND, 1);

        String time = timeFormat.format(cal.getTime());

        lblTimer.setText(time);
        scheduler.schedule(this, 1000, TimeUnit.MILLISECONDS);
    }
}
