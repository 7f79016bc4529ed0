/*
 * Starts the Contactboard start script as a separate process on a background thread, then exits
 * this JVM. The script runs through cmd /c on Windows and through bash elsewhere.
 */
package com.obroro.contactboard.update.controller;

import com.obroro.contactboard.commons.AppInfo;
import com.obroro.contactboard.commons.JAppCommons;

import java.util.ArrayList;

public class JManagerApplication {

	public JManagerApplication() {

	}

	/**
	 * Start Contactboard.
	 */
	public void startContactboard() {
		new Thread(() -> {
			try {
				ArrayList<String> command = new ArrayList<String>();

				if (AppInfo.isWindows()) {
					command.add("cmd");
					command.add("/c");
				} else {
					command.add("bash");
				}

				command.add(JAppCommons.getContactBoardStartScript());	
				
				System.out.println("Comando: " + command);
				
				ProcessBuilder builder = new ProcessBuilder(command);
				// The child's error output is merged into its standard output, which is then
				// inherited, so both appear on this process's console.
				builder.redirectErrorStream(true);
				builder.redirectOutput(ProcessBuilder.Redirect.INHERIT);
				builder.start();	
				
				
			} catch (Exception e) {
				System.err.println("Unable to start Contactboard: " + e);
				e.printStackTrace();
			}
			finally {
				// give the started application time to launch before exiting
				try {
					Thread.sleep(5000);
				} catch (InterruptedException e) {
				}
				
				// The JVM exits whether or not the launch succeeded, about five seconds after the
				// attempt.
				System.exit(0);				
			}
		}).start();
	}
}
