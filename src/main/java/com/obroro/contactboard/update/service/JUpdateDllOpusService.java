/*
 * Updates the libopus-0 .dll through JUpdateService, using version-opus.txt for version checks. It
 * does this only on Windows; on other systems start does nothing.
 */
package com.obroro.contactboard.update.service;

import com.obroro.contactboard.commons.AppInfo;

public class JUpdateDllOpusService {

	private String moduleName = "";
	private String versionName = "";
	private String moduleExtension = "";

	public JUpdateDllOpusService() {
		this.moduleName = "libopus-0";
		this.versionName = "version-opus.txt";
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
