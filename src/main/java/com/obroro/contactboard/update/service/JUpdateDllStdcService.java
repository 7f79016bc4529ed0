/*
 * Updates the libstdc++-6 .dll through JUpdateService, using version-stdc.txt for version checks.
 * It does this only on Windows; on other systems start does nothing.
 */
package com.obroro.contactboard.update.service;

import com.obroro.contactboard.commons.AppInfo;

public class JUpdateDllStdcService {

	private String moduleName = "";
	private String versionName = "";
	private String moduleExtension = "";

	public JUpdateDllStdcService() {
		this.moduleName = "libstdc++-6";
		this.versionName = "version-stdc.txt";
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
