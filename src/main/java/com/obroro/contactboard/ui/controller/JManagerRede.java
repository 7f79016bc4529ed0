/*
 * Monitors whether the configured server (uri, portApplications) can be reached and switches the
 * UI between online and offline on each transition. CAIU_REDE records that the last check failed
 * and starts true, so the recovery work, which requests extension status, enables buttons and
 * re-registers SIP, runs once per reconnection, and the offline clean-up runs once per outage.
 * Each run also retries the websocket at most once per 30-second window and reschedules itself:
 * every second during a call or ringing, otherwise every TIME seconds. During a call with no
 * network, eleven failed checks hang the call up.
 */
package com.obroro.contactboard.ui.controller;

import com.obroro.contactboard.commons.AppInfo;
import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.entity.types.EStatusRegister;
import com.obroro.contactboard.ui.controller.events.JExtensionsStatus;
import com.obroro.contactboard.ui.controller.websocket.JWebSocketClientFlux;
import com.obroro.contactboard.ui.view.JDashboardFrame;
import com.obroro.contactboard.ui.view.JMessageErrorHardware;
import com.obroro.contactboard.ui.view.controller.JDashboardFrameController;
import com.obroro.contactboard.ui.view.controller.JDisplayMainController;
import com.obroro.contactboard.ui.view.panels.JDisplayClockPanel;
import com.obroro.contactboard.ui.view.panels.JDisplayMainPanel;
import com.obroro.contactboard.ui.view.panels.JExtensionPanel;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class JManagerRede implements Runnable {

	/**
	 * Seconds between checks when no call is active or ringing.
	 */
	public static int TIME = 5; 
	/**
	 * Offline checks counted during a call; reset when the network returns or when the hangup
	 * fires.
	 */
	public static int COUNT = 0;
	
	private ScheduledExecutorService scheduler = null;
	private boolean CONTEM_REDE = false;
	/**
	 * True while the last check failed; starting true makes the first successful check run the
	 * reconnect branch.
	 */
	private boolean CAIU_REDE = false;
	
	private long currentTime = 0;
	private long lastTime = 0;
	
	private boolean isWindows = false;
	private String ipAddress = "";
	/**
	 * Stays 80 when portApplications is missing or empty; a non-numeric value makes
	 * Integer.valueOf throw NumberFormatException in the constructor.
	 */
	private int port = 80;
	
	private static JManagerRede instance;
	
	public static JManagerRede getInstance() {
		if (instance == null) {
			instance = new JManagerRede();
		}
		return instance;
	}
	
	private JManagerRede() {
		this.CONTEM_REDE = false;
		this.CAIU_REDE = true;
		this.isWindows = AppInfo.isWindows();
		this.ipAddress = JConfigProperties.getInstance().readConfig("uri");
		String port = JConfigProperties.getInstance().readConfig("portApplications");
		if(port != null && !port.isEmpty()) {
			this.port = Integer.valueOf(port);
		}
	}
	
	public void start() {
		// create thread
		ThreadFactory customThreadfactory = new JThreadFactoryBuilder().setNamePrefix("thread_manager_rede").build();
		// create scheduler, and schedule work
		this.scheduler = Executors.newScheduledThreadPool(1, customThreadfactory);
		this.scheduler.schedule(this, 100, TimeUnit.MILLISECONDS);
		
		// Both timestamps start together, so the first websocket retry needs over 30 seconds to
		// pass.
		this.currentTime = System.currentTimeMillis();
		this.lastTime = System.currentTimeMillis();
	}
	
	public void stop() {
		if (this.scheduler != null) {
			this.scheduler.shutdown();
		}
	}
	
	@Override
	public void run() {
		if (temInternet()) {
			this.CONTEM_REDE = true;
			// Runs only on an offline-to-online change, including the first successful check after
			// start.
			if (CAIU_REDE) {
				COUNT = 0;
				CAIU_REDE = false;
				JWebSocketClientFlux.getInstance().requestExtensionStatusList();
				JDisplayMainPanel.getInstance().enableButtons();
				JMessageErrorHardware.getInstance().setVisibleTitleByRede(true);
				JMessageErrorHardware.getInstance().setLblRede();
				
				JManagerSipController.getInstance().setRegister();
			}
		} else {
			this.CONTEM_REDE = false;
			// Runs only when the previous check succeeded; a failing first check skips it because
			// CAIU_REDE starts true.
			if (!CAIU_REDE) {
				JExtensionsStatus.getInstance().clearMap();
				JExtensionPanel.getInstance().clearMapsLabels();
				JExtensionPanel.getInstance().refreshList();
				JDisplayMainPanel.getInstance().disabledButtons();
				JMessageErrorHardware.getInstance().setLblRedeError();
				JMessageErrorHardware.getInstance().setVisibleTitleByRede(false);
				JDashboardFrame.getInstance().setStateApp(EStatusRegister.UNREGISTER);
			}
			CAIU_REDE = true;
		}
		JDisplayMainPanel.getInstance().showLblRede(CONTEM_REDE);
		JDisplayClockPanel.getInstance().showLblRede(CONTEM_REDE);
		
		this.lastTime = System.currentTimeMillis();
		// currentTime moves forward only when more than 30000 ms have passed, so connect is tried
		// at most once per window and only while the websocket reports it is disconnected.
		if (this.lastTime - this.currentTime > 30000) {
			this.currentTime = this.lastTime;
			if (!JWebSocketClientFlux.getInstance().isConnected()) {
				JWebSocketClientFlux.getInstance().connect();
			}
		}
		
		if (JDisplayMainController.getInstance().getIsConversation() || JDisplayMainController.getInstance().getIsReceiving()) {
			
			// Counts only while offline. Each cycle waits 1 s plus a check of up to 1 s, so 11
			// failed checks take about 11 to 22 seconds before the clock shows and the call is
			// hung up.
			if (CAIU_REDE) {
				COUNT++;
				if (COUNT >= 11) {
					COUNT = 0;
					JDisplayClockPanel.getInstance().showDisplayClock();
					
					JCallRequestController.hangupButtonClicked(null);
				}
			}
			// Polling every second during a call or ringing makes a drop in the network show up
			// faster than the normal TIME interval.
			scheduler.schedule(this, 1, TimeUnit.SECONDS);
		} else {
			scheduler.schedule(this, TIME, TimeUnit.SECONDS);
		}
	}
	
	public boolean redeIsOk() {
		return this.CONTEM_REDE;
	}

	private boolean temInternet() {
		// On Windows with port 80, InetAddress.isReachable is used with a 1 s timeout; every other
		// case tries a TCP connect to ipAddress:port.
		if (this.isWindows && this.port == 80) {
			try {
				InetAddress inet = InetAddress.getByName(this.ipAddress);
				if (!inet.isReachable(1 * 1000)) {
					return false;
				} else {
					return true;
				}
			} catch (Exception e) {
				return false;
			}
		} else {
			try {
				Socket socket = new Socket(); 
				SocketAddress socketAddress = new InetSocketAddress(this.ipAddress, this.port);
				// Success means the connection completed within 1000 ms; any exception, such as an
				// unknown host or a timeout, counts as offline.
				socket.connect(socketAddress, 1 * 1000);
				socket.close();
				return true;
			} catch (Exception ex) {
				return false;
			}
		}
	}
}
