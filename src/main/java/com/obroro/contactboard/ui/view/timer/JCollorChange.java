/*
 * Blinks the display panel background between two receiving-call colors once a second while the
 * dashboard controller reports ringing. The constructor creates a one-thread scheduler and queues
 * the first run after 1 ms. Each run flips cor and schedules itself again. The first run that
 * finds no ringing resets cor and does not reschedule, which ends the cycle.
 */
package com.obroro.contactboard.ui.view.timer;

import com.obroro.contactboard.ui.controller.JThreadFactoryBuilder;
import com.obroro.contactboard.ui.util.JColorManager;
import com.obroro.contactboard.ui.view.controller.JDisplayMainController;
import com.obroro.contactboard.ui.view.panels.JDisplayMainPanel;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class JCollorChange implements Runnable {
	
	/**
	 * Which color the next blink uses: 0 picks the first receiving-call color, 1 the second.
	 */
	private int cor = 0;
	private ScheduledExecutorService scheduler = null;
	
	public JCollorChange() {
		
		ThreadFactory customThreadfactory = new JThreadFactoryBuilder()
				.setNamePrefix("thread_JRestartWebSocket")
				.build();

		scheduler = Executors.newScheduledThreadPool(1, customThreadfactory);
		scheduler.schedule(this, 1, TimeUnit.MILLISECONDS);
		
	}

	
	@Override
	public void run() {
		if(JDisplayMainController.getInstance().getIsReceiving()) {
			try {
				if(cor == 0) {
					cor=1;
					JDisplayMainPanel.getInstance().getPnlDisplay().setBackground(JColorManager.getColorDisplayReceivingCall());
				} else {
					cor=0;
					JDisplayMainPanel.getInstance().getPnlDisplay().setBackground(JColorManager.getColorDisplayReceivingCall2());			
				}
			} catch (Exception e) {
				return;
			}
			finally{
				// This also runs after the catch block's return, so a failed color change still
				// keeps the blink going.
				scheduler.schedule(this, (1 * 1000), TimeUnit.MILLISECONDS);
			}			
		}else {
			cor = 0;
			scheduler.shutdown();
		}
	}  
}
