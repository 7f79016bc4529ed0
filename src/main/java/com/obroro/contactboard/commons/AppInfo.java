/*
 * Holds process-wide settings. The environment and the language are read once from system
 * properties when the class loads; the operating system name is read on first use. The environment
 * stays PRODUCTION unless the env property is exactly DEVELOPMENT. Any exception during that step
 * is swallowed, which leaves the field's initial PRODUCTION value in place.
 */
package com.obroro.contactboard.commons;

import java.util.Locale;

public class AppInfo {
	private static Environment f_environment = Environment.PRODUCTION;
	
	private static String f_language = null;
	
	static {
		String env = null;
		try {
			env = System.getProperty("env");
			if(env != null && env.equals(Environment.DEVELOPMENT.toString())) {
				setEnvironment(Environment.valueOf(env));
			} else {
				env = Environment.PRODUCTION.toString();
				setEnvironment(Environment.valueOf(env));
			}
		} catch (Exception e) {
		}
		// Language defaults to pt; when it is es, the default Locale becomes en_US while
		// f_language keeps the value es.
		f_language = System.getProperty("locale");
		if (f_language == null) f_language = "pt";
		else if (f_language.equalsIgnoreCase("es")) Locale.setDefault(new Locale("en", "US"));
	}
	
	public static Environment getEnvironment() {
		if(f_environment == null) {
			f_environment = Environment.PRODUCTION;
		}
		return f_environment;
	}


	public static void setEnvironment(Environment environment) {
		f_environment = environment;
	}
	
	public enum Environment {
		DEVELOPMENT,
		PRODUCTION
	}

	private static String OS = null;
	public static boolean isWindows() {
		// os.name is read on the first call and cached for later calls.
		if(OS == null) { OS = System.getProperty("os.name"); }
		return OS.startsWith("Windows");
	}

}
