/*
 * Flashes a call display while its call is still in the RECEIVING state. The constructor starts a
 * private scheduler whose first run comes after 1 ms. Each run first checks that the display for
 * idCall still exists and is receiving. If not, it clears the title-state opacity, resets the
 * phase and returns without rescheduling, which ends the loop. Otherwise it alternates between the
 * ReceivingCall colour pair, chosen by the display's position, and reschedules itself every
 * second.
 */
package com.obroro.contactboard.ui.view.timer;

import com.obroro.contactboard.ui.controller.JThreadFactoryBuilder;
import com.obroro.contactboard.ui.view.panels.JDisplay;
import com.obroro.contactboard.ui.view.panels.JDisplayMainPanel;
import com.obroro.contactboard.ui.view.util.JColorManager;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Classe responsável por piscar a cor do display ao receber uma chamada
 */
public class JColorChangeReceivingCall implements Runnable {

    private int idCall = 0;
    private int color = 0;
    private ScheduledExecutorService scheduler = null;

    public JColorChangeReceivingCall(final int idCall) {
        ThreadFactory customThreadfactory = new JThreadFactoryBuilder().setNamePrefix("thread_JColorChangeRerceivingCall").build();
        scheduler = Executors.newScheduledThreadPool(1, customThreadfactory);
        this.idCall = idCall;
        scheduler.schedule(this, 1, TimeUnit.MILLISECONDS);
    }

    /**
     * 1. Muda a cor do display a cada 1 segundo enquanto a chamada está sendo recebida
     */
    @Override
    public void run() {
        // The return happens before the try/finally, so this exit path never reaches the
        // reschedule and the flashing stops.
        if (JDisplayMainPanel.getInstance().getDisplay(this.idCall) == null
                || !JDisplayMainPanel.getInstance().getDisplay(this.idCall).getStatusDisplay().equals(JDisplay.EStatusDisplay.RECEIVING)) {
            if (JDisplayMainPanel.getInstance().getDisplay(this.idCall) != null) {
                JDisplayMainPanel.getInstance().getDisplay(this.idCall).getLblTitleState().setOpaque(false);
            }
            this.color = 0;
            scheduler.shutdown();
            return;
        }

        // The title-state label must be opaque for the background colours set below to be painted.
        JDisplayMainPanel.getInstance().getDisplay(this.idCall).getLblTitleState().setOpaque(true);

        try {
            // Position of the display, used to choose a position-specific colour; the title panel
            // always uses index 0.
            int posicao = JDisplayMainPanel.getInstance().getDisplay(this.idCall).getPosicao();

            if (color == 0) {
                color = 1;

                // The first phase always repaints the title, the display panel and the title-state
                // label.
                JDisplayMainPanel.getInstance().setPnlTitle(JColorManager.getColorDisplayReceivingCall(0), this.idCall);

                JDisplayMainPanel.getInstance().getDisplay(this.idCall).getPnlDisplay().setBackground(JColorManager.getColorDisplayReceivingCall(posicao));
                JDisplayMainPanel.getInstance().getDisplay(this.idCall).getLblTitleState().setBackground(JColorManager.getColorDisplayReceivingCall(posicao));

            } else {
                color = 0;

                // The second phase repaints only for the call shown in the visor. Other displays
                // simply keep the first-phase colours, which are reapplied every two seconds.
                if (this.idCall == JDisplayMainPanel.getInstance().getIdCallVisor()) {
                    JDisplayMainPanel.getInstance().setPnlTitle(JColorManager.getColorDisplayReceivingCall2(0), this.idCall);

                    JDisplayMainPanel.getInstance().getDisplay(this.idCall).getLblTitleState().setBackground(JColorManager.getColorDisplayReceivingCall2(posicao));
                    JDisplayMainPanel.getInstance().getDisplay(this.idCall).getPnlDisplay().setBackground(JColorManager.getColorDisplayReceivingCall2(posicao));
                }
            }
        } catch (Exception e) {
        } finally {
            scheduler.schedule(this, 1000, TimeUnit.MILLISECONDS);
        }
    }
}
