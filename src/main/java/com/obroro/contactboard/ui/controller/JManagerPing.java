/*
 * Checks websocket connections on a timer. After start, run fires once after 100 ms: it sends a
 * ping through the flux client, asks the messenger and call-center clients to check their
 * connections, and then queues itself again after 60 seconds. start, stop and the reschedule all
 * lock this instance, so once stop clears the scheduler, no further run is queued.
 */
package com.obroro.contactboard.ui.controller;

import com.obroro.contactboard.ui.controller.websocket.callcenter.JWebSocketClientCallCenterApi;
import com.obroro.contactboard.ui.controller.websocket.flux.JWebSocketClientFluxCti;
import com.obroro.contactboard.ui.controller.websocket.messenger.JWebSocketClientMessengerApi;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.springframework.stereotype.Service;

@Service
public class JManagerPing implements Runnable {

	private ScheduledExecutorService scheduler = null;
	
	private static JManagerPing instance;
	public static JManagerPing getInstance() {
		if (instance==null)
		    instance = new JManagerPing();
		return instance;
	}
	
	private JManagerPing() {
	}
	
	/**
	 * A second start while a scheduler exists does nothing, so there is never more than one ping
	 * chain.
	 */
	public synchronized void start() {
		if (scheduler==null) {
			// Uses one worker thread whose names carry the given prefix.
			ThreadFactory customThreadfactory = new JThreadFactoryBuilder().setNamePrefix("thread_manager_ping").build();
			scheduler = Executors.newScheduledThreadPool(1, customThreadfactory);
			scheduler.schedule(this, 100, TimeUnit.MILLISECONDS);
		}		
	}
	
	public synchronized void stop() {
		if (scheduler!=null) {
			scheduler.shutdown();				
			// Clearing the field lets a later start build a new executor and tells run not to
			// reschedule.
			scheduler = null;
		}			
	}
	
	@Override
	public void run() {
		JWebSocketClientFluxCti.getInstance().sendPing();
		JWebSocketClientMessengerApi.getInstance().checkIfConnectionIsAlive();
		JWebSocketClientCallCenterApi.getInstance().checkIfConnectionIsAlive();
		
		// Holding the lock means the reschedule cannot fall between stop's shutdown and its
		// clearing of the field, so schedule is never called on a shut-down executor.
		synchronized (this) {
			if (scheduler!=null)
				scheduler.schedule(this, 60, TimeUnit.SECONDS);
		}
	}
}
