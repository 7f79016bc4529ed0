/*
 * Starts other JVM processes and ends the current one. restartApplication relaunches the jar that
 * holds JApplication and then exits this JVM. startPjsua starts a second JVM that runs
 * libpjsua.jar from the configured home directory, then starts the pjsua websocket client
 * controller. The two private script variants do the same through a start script, using cmd /c on
 * Windows and bash elsewhere. Each launch runs on its own new thread, so callers return before the
 * child process exists.
 */
package com.obroro.contactboard.ui.controller;

import com.obroro.contactboard.commons.AppInfo;
import com.obroro.contactboard.commons.JAppCommons;
import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.ui.JApplication;
import com.obroro.contactboard.ui.controller.websocket.libpjsua.JWebsocketClientPjsuaController;
import com.obroro.contactboard.ui.view.JSettingsForm;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;

import org.apache.log4j.Logger;

public class JManagerApplication {
	private static final Logger logger = Logger.getLogger(JSettingsForm.class);

	/**
	 * Reinicia o proprio softphone
	 * 
	 * @param clearPreferences
	 */
	public void restartApplication(boolean clearPreferences) {
		// The finally block calls System.exit(0) on every path, so this JVM ends even when it is
		// not running from a jar or when the launch fails.
		new Thread(() -> {
			try {
				// toURI decodes escaped characters such as spaces, so the File points at the real
				// jar path; a malformed location is caught below as URISyntaxException.
				File currentJar = new File(JApplication.class.getProtectionDomain().getCodeSource().getLocation().toURI());
				// A relaunch happens only when running from a .jar file; when running from a class
				// directory, no process starts but the JVM still exits.
				if (currentJar.getName().endsWith(".jar")) {
					ArrayList<String> command = new ArrayList<String>();
					// The Java executable path comes from JAppCommons with the "x64" argument;
					// startPjsua passes "x32" instead.
					command.add(JAppCommons.getJavaBin("x64"));

					command.add("-XX:+UseG1GC");
					command.add("-Xmx512m");
					// When -Xmx is given twice, the JVM uses the last value, so the child gets
					// 1024m.
					command.add("-Xmx1024m");

					command.add("-jar");
					command.add(currentJar.getPath());
					logger.info("Reiniciando - " + currentJar.getName());
					
					// Waits two seconds before preferences are touched and the child starts; an
					// interrupt here skips the launch, but the process still exits.
					Thread.sleep(2000);
					if (clearPreferences) {
						// This runs before builder.start, so the preference change is made before
						// the new instance is launched.
						JConfigProperties.getInstance().logoutPrefereces();
					}
					System.out.println("Comando: " + command);

					ProcessBuilder builder = new ProcessBuilder(command);
					Process process = builder.start();
				}
			} catch (IOException | URISyntaxException | InterruptedException e) {
				logger.error("Erro ao reiniciar a aplicacao", e);
			} finally {
				System.exit(0);
			}
		}).start();
	}
	
	/**
	 * Inicia o libpjsua
	 */
	public void startPjsua() {

		// Only the process launch runs on this thread; the controller start below runs on the
		// calling thread right away.
		new Thread(() -> {
			ArrayList<String> command = new ArrayList<String>();

			try {
				command.add(JAppCommons.getJavaBin("x32"));

				command.add("-XX:+UseG1GC");
				command.add("-Xmx512m");
				command.add("-Xmx1024m");
				if (AppInfo.isWindows()) {
					// On Windows, java.library.path is pointed at the home directory only when
					// pjsua2.dll exists there as a regular file.
					String pjsuaDll = JConfigProperties.getInstance().getHomeDir() + File.separator + "pjsua2.dll";
					if (new File(pjsuaDll).isFile())
						command.add("-Djava.library.path=" + JConfigProperties.getInstance().getHomeDir());
				}
				// Passes this JVM's user.home to the child, so both processes resolve the same
				// home directory.
				command.add("-Duser.home=" + System.getProperty("user.home"));
				command.add("-jar");
				command.add(JConfigProperties.getInstance().getHomeDir() + File.separator + "libpjsua.jar");

				logger.info("Iniciando LibPjsua");
				System.out.println("Comando: " + command);

				ProcessBuilder builder = new ProcessBuilder(command);
				// inheritIO makes the child use this process's stdin, stdout and stderr, so its
				// output shows on the same console.
				builder.inheritIO();
				Process process = builder.start();
			} catch (IOException e) {
				logger.error("Erro ao iniciar LibPjsua", e);
			}
		}).start();

		// This does not wait for the libpjsua process to start.
		JWebsocketClientPjsuaController.getInstance().start();
	}

	
	
	/**
	 * Reinicia o proprio softphone
	 * 
	 * @param clearPreferences
	 */
	private void restartApplicationByScript(boolean clearPreferences) {
		// Same thread, delay, preference and exit sequence as restartApplication, but it runs the
		// start script from JAppCommons through the platform shell.
		new Thread(() -> {
			try {
				File currentJar = new File(JApplication.class.getProtectionDomain().getCodeSource().getLocation().toURI());
				if (currentJar.getName().endsWith(".jar")) {
					ArrayList<String> command = new ArrayList<String>();
					if (AppInfo.isWindows()) {
						command.add("cmd");
						command.add("/c");
					} else {
						command.add("bash");
					}
					command.add(JAppCommons.getContactBoardStartScript());
					logger.info("Reiniciando - " + currentJar.getName());
					
					Thread.sleep(2000);
					if (clearPreferences) {
						JConfigProperties.getInstance().logoutPrefereces();
					}

					logger.info("Comando: " + command);

					ProcessBuilder builder = new ProcessBuilder(command);
					// Merges the child's stderr into its stdout stream.
					builder.redirectErrorStream(true);
					Process process = builder.start();
				}
			} catch (IOException | URISyntaxException | InterruptedException e) {
				;
			} finally {
				System.exit(0);
			}
		}).start();
	}
	
	/**
	 * Inicia o libpjsua
	 */
	private void startPjsuaByScript() {

		// Same shell selection as restartApplicationByScript, running the libpjsua start script;
		// the controller start below is not delayed by it.
		new Thread(() -> {
			
			ArrayList<String> command = new ArrayList<String>();			
			try {
				if (AppInfo.isWindows()) {
					command.add("cmd");
					command.add("/c");
				} else {
					command.add("bash");
				}
	
				command.add(JAppCommons.getLibpjsuaStartScript());

				logger.info("Iniciando LibPjsua");
				logger.info("Comando: " + command);

				ProcessBuilder builder = new ProcessBuilder(command);
				builder.redirectErrorStream(true);
				Process process = builder.start();
			} catch (Exception e) {				
				//TODO: Log do erro
			}

		}).start();

		JWebsocketClientPjsuaController.getInstance().start();
	}
	
}
