/*
 * Passes the libpjsua module, its .jar extension and version-libpjsua.txt to JUpdateService on
 * every platform. JUpdateService copies from the installation folder, then checks the update
 * server.
 */
package com.obroro.contactboard.update.service;

public class JUpdateJarLibpjsuaService {

	private String moduleName = "";
	private String versionName = "";
	private String moduleExtension = "";

	public JUpdateJarLibpjsuaService() {
		this.moduleName = "libpjsua";
		this.versionName = "version-libpjsua.txt";
		this.moduleExtension = ".jar";
	}

	/**
	 * Start Update Service.
	 */
	public void start() {
		new JUpdateService().start(moduleName, versionName, moduleExtension);
	}

}
