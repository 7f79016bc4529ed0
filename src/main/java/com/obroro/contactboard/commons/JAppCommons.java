/*
 * Collects version strings, native library names, REST paths, and the install locations used to
 * launch the Java runtime and the start scripts. The HTTP and WebSocket base URIs are built lazily
 * from the uri, portApplications and useHttps config entries and cached in static fields. While
 * the host or port is missing, the cached URI stays empty and is rebuilt on each later call.
 * Windows paths are returned wrapped in quotes because the install directory contains spaces.
 */
package com.obroro.contactboard.commons;

import java.io.File;

public class JAppCommons {
	
	private static final String VERSION = "1.4.0";
	public static final String BUILD_NUMBER_CONTACT_BOARD = "527";
	public static final String BUILD_NUMBER_LIBPJSUA = "527";
	/**
	 * With the current constants this concatenates to 1.4.0.527.
	 */
	public static final String VERSION_SOFTWARE = VERSION + "." + BUILD_NUMBER_CONTACT_BOARD;
	
	public static final int PJSUA_PORT_WEBSOCKET = 8887;
	
	public static final int DEFAULT_CONTACTS_PAGE_SIZE = 20;
	
	public static final String URL_ALL_EXTENSIONS = "api/v1/extensions/?pag=";
	public static final String URL_EXTENSION_STATUS = "api/v1/extensions/";
	
	public static final String DLL_OPUS_NAME = "libopus-0";
	public static final String DLL_GCC_NAME = "libgcc_s_dw2-1";
	public static final String DLL_STDC_NAME = "libstdc++-6";
	public static final String DLL_PJSUA_NAME = "pjsua2";
	public static final String LIB_PJSUA_NAME = "libpjsua";
	public static final String CONTACTBOARD_NAME = "contactboard";
	private static final String INSTALL_WINDOWS_PATH = "C:\\Program Files (x86)\\Example Vendor\\Contactboard\\";

	private static final String HTTP = "http://";
	private static final String HTTPS = "https://";
	private static final String WS = "ws://";
	private static final String WSS = "wss://";
	private static String ABSOLUTE_URI_FLUX = "";
	private static String WEBSOCKET_URI_FLUX = "";

	public static String getUriFlux() {

		// An empty cache means either not built yet or config incomplete, so every call retries
		// until both the host and the port are present.
		if(ABSOLUTE_URI_FLUX.isEmpty()){
			makeUriFlux();
			return ABSOLUTE_URI_FLUX;
		}

		return ABSOLUTE_URI_FLUX;
	}

	public static void makeUriFlux(){
		String uriFlux = JConfigProperties.getInstance().readConfig("uri");
		String portApplications = JConfigProperties.getInstance().readConfig("portApplications");
		Boolean useHttps = JConfigProperties.getInstance().readConfigBoolean("useHttps");

		// Without host and port the URI stays unset
		if (uriFlux == null || uriFlux.isEmpty() || portApplications == null || portApplications.isEmpty()) {
			return;
		}

		if (useHttps){
			ABSOLUTE_URI_FLUX = HTTPS + uriFlux + ":" + portApplications;
		} else {
			ABSOLUTE_URI_FLUX = HTTP + uriFlux + ":" + portApplications;
		}
	}

	public static String getUriWebSocketFlux(){
		if(WEBSOCKET_URI_FLUX.isEmpty()){
			makeUriWebSocketFlux();
		}
		return WEBSOCKET_URI_FLUX;
	}

	private static void makeUriWebSocketFlux(){
		String uriFlux = JConfigProperties.getInstance().readConfig("uri");
		String portApplications = JConfigProperties.getInstance().readConfig("portApplications");
		Boolean useHttps = JConfigProperties.getInstance().readConfigBoolean("useHttps");

		if (uriFlux == null || uriFlux.isEmpty() || portApplications == null
				|| portApplications.isEmpty()) {
			return;
		}

		// Uses the same host and port as the HTTP URI, with wss or ws chosen by useHttps.
		if (useHttps){
			WEBSOCKET_URI_FLUX = WSS + uriFlux + ":" + portApplications;
		} else {
			WEBSOCKET_URI_FLUX = WS + uriFlux + ":" + portApplications;
		}
	}

	/**
	 * architecture names a subfolder of jre; for x86 the result ends in jre\x86\bin\java when that
	 * folder exists, otherwise jre\bin\java.
	 */
	public static String getJavaBin(String architecture) {
		String javaBinPath;
		if (AppInfo.isWindows()) {
			if (new File(INSTALL_WINDOWS_PATH + "jre\\" + architecture).isDirectory()) {
				javaBinPath = "\"" + INSTALL_WINDOWS_PATH + "jre\\" + architecture + "\\bin\\java\"";
			} else {
				javaBinPath = "\"" + INSTALL_WINDOWS_PATH + "jre\\bin\\java\"";
			}
		} else
			javaBinPath = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";

		return javaBinPath;
	}

	public static String getLibpjsuaStartScript() {
		String startScript;
		if (AppInfo.isWindows()) {
			// On Windows the script is a quoted batch file under lib; elsewhere it is a file of
			// the same base name in /usr/bin.
			startScript = "\"" + INSTALL_WINDOWS_PATH + "lib\\"+ LIB_PJSUA_NAME+ ".bat\"";
		} else
			startScript = "/usr/bin/" + LIB_PJSUA_NAME;

		return startScript;
	}

	public static String getContactBoardStartScript() {
		String startScript;
		if (AppInfo.isWindows()) {
			// Follows the same layout as the libpjsua script, using the contactboard base name.
			startScript = "\"" + INSTALL_WINDOWS_PATH + "lib\\"+ CONTACTBOARD_NAME + ".bat\"";
		} else
			startScript = "/usr/bin/" + CONTACTBOARD_NAME;

		return startScript;
	}
}
