/*
 * Checks through javax.sound whether a microphone port and a speaker port are supported. run
 * updates the matching normal or error labels on the dashboard and on the hardware error view,
 * repaints both, stores each result in a flag, and queues itself again after TIME seconds on the
 * scheduler field. hardwareAudioIsOk reads those flags on Windows and returns true on other
 * systems. A single instance is created lazily by getInstance.
 */
package com.obroro.contactboard.ui.controller;

import com.obroro.contactboard.commons.AppInfo;
import com.obroro.contactboard.ui.view.JDashboardFrame;
import com.obroro.contactboard.ui.view.JMessageErrorHardware;
import com.obroro.contactboard.ui.view.panels.JDisplayMainPanel;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Port;

public class JManagerHardwareAudio implements Runnable {
	/**
	 * Delay in seconds between checks; it is read on each reschedule, so a change takes effect
	 * from the next run.
	 */
	public static int TIME = 1; // In seconds

	/**
	 * run uses it to queue the next check and stop uses it to shut down; it is shared by both.
	 */
	private ScheduledExecutorService scheduler 				= null;
	private boolean MICROPHONE                              = true;
	private boolean SPEAKER                                 = true;

	private static JManagerHardwareAudio instance;
	
	public static JManagerHardwareAudio getInstance() {
		if (instance == null)
			instance = new JManagerHardwareAudio();
		return instance;
	}

	private JManagerHardwareAudio() {
		MICROPHONE                              = true;
		SPEAKER                                 = true;
	}

	/**
	 * Only resets both flags to true; it schedules nothing.
	 */
	public void start() {
		MICROPHONE                              = true;
		SPEAKER                                 = true;
	}
	
	/**
	 * Under the ExecutorService contract, once shut down it rejects later schedule calls from run,
	 * so the check chain ends.
	 */
	public void stop() {
		if (scheduler != null)
			scheduler.shutdown();
	}
	
	@Override
	public void run() {
	        // Sets the microphone labels and flag from whether any installed mixer offers a
	        // microphone port.
	        if (AudioSystem.isLineSupported(Port.Info.MICROPHONE)) {
				JDashboardFrame.getInstance().setLblMicrophone();
				JMessageErrorHardware.getInstance().setLblMicrophone();
	        	MICROPHONE                              = true;
			}else {
				JDashboardFrame.getInstance().setLblMicrophoneError();
				JMessageErrorHardware.getInstance().setLblMicrophoneError();
	        	MICROPHONE                              = false;
	        }

	        if (AudioSystem.isLineSupported(Port.Info.SPEAKER)) {
				JDashboardFrame.getInstance().setLblSpeaker();
				JMessageErrorHardware.getInstance().setLblSpeaker();
	        	SPEAKER                                 = true;
	        }else {
				JDashboardFrame.getInstance().setLblSpeakerError();
				JMessageErrorHardware.getInstance().setLblSpeakerError();
	        	SPEAKER                                 = false;
	        }

	        JDashboardFrame.getInstance().repaint();
	        JDisplayMainPanel.getInstance().repaint();

			// The title's visibility is set from the combined result, which is true only when both
			// ports are supported.
			JMessageErrorHardware.getInstance().setVisibleTitleByHarwareAudio(MICROPHONE && SPEAKER);
			JMessageErrorHardware.getInstance().repaint();

			// A one-shot schedule, so each run must queue the next; the checks repeat every TIME
			// seconds only through this call.
			scheduler.schedule(this, TIME, TimeUnit.SECONDS);
	}

	public boolean hardwareAudioIsOk() {
		if (AppInfo.isWindows()) {
			return (MICROPHONE && SPEAKER);
		} else {
			// On non-Windows systems the stored flags are ignored.
			return true;
		}

	}
}
