/*
 * Updates the libgcc_s_dw2-1 .dll through JUpdateService, using version-gcc.txt for version
 * checks. It does this only on Windows; on other systems start does nothing.
 */
package com.obroro.contactboard.update.service;

import com.obroro.contactboard.commons.AppInfo;

public class JUpdateDllGccService {

	private String moduleName = "";
	private String versionName = "";
	private String moduleExtension = "";

	public JUpdateDllGccService() {
		this.moduleName = "libgcc_s_dw2-1";
		this.versionName = "version-gcc.txt";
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
