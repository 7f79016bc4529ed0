/*
 * Passes the contactboard module, its .jar extension and the version.txt file name to
 * JUpdateService. JUpdateService copies newer files from the installation folder, then downloads
 * from the update server.
 */
package com.obroro.contactboard.update.service;

public class JUpdateContactBoardService {

	private String moduleName = "";
	private String versionName = "";
	private String moduleExtension = "";

	public JUpdateContactBoardService() {
		this.moduleName = "contactboard";
		this.versionName = "version.txt";
		this.moduleExtension = ".jar";
	}

	/**
	 * Start Update Service.
	 */
	public void start() {
		new JUpdateService().start(moduleName, versionName, moduleExtension);
	}

}
