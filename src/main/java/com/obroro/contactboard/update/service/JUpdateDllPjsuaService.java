/*
 * Updates the pjsua2 .dll through JUpdateService, using version-dll.txt for version checks. It
 * does this only on Windows; on other systems start does nothing.
 */
package com.obroro.contactboard.update.service;

import com.obroro.contactboard.commons.AppInfo;

public class JUpdateDllPjsuaService {

	private String moduleName = "";
	private String versionName = "";
	private String moduleExtension = "";

	public JUpdateDllPjsuaService() {
		this.moduleName = "pjsua2";
		this.versionName = "version-dll.txt";
		this.moduleExtension = ".dll";
	}

	/**
	 * Start Update Service.
	 */
	public void start() {
		if(AppInfo.isWindows()) {
			new JUpdateService().start(moduleName, versionName, moduleExtension);
		}
	}
}
