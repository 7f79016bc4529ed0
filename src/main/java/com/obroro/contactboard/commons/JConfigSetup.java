/*
 * Builds the update server address from an optional setup.properties file in the installation
 * folder. The address is a base URL followed by a channel folder, with built-in values used when
 * the file or its entries are absent. The installation folder is chosen according to the operating
 * system.
 */
package com.obroro.contactboard.commons;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

public class JConfigSetup {

    protected static final String NAME_APP = "Contactboard"; // Nome do aplicativo;
    protected String path = ""; // caminho das propriedades
    public static final String FILE_NAME = "setup.properties"; //arquivo das propriedades
    private Properties prefs = null;

    private static JConfigSetup instance;

    private JConfigSetup() {
        prefs = new Properties();

        initDirectory();
    }

    public static JConfigSetup getInstance() {
        if (instance == null) {
            instance = new JConfigSetup();
        }
        return instance;
    }

    /**
     * The result is the base URL, then the lowercased channel, then "/". For example, channel=Beta
     * gives the base followed by "beta/". Read errors are logged and the defaults are kept.
     */
    public String readConfig() {
        initDirectory();

        String channel = "release";
        String obroroServerUrl = "http://updates.example/update/contactboard/";
        String updateServerUrl = "";

        try {
            // getPathInstalation already ends with a separator, so the file name is appended
            // directly.
            File setupProperties = new File(getPathInstalation()+FILE_NAME);
            if (setupProperties.exists()) {
                try (FileInputStream in = new FileInputStream(setupProperties)) {
                    prefs.load(in);
                }

                // The "release" fallback here covers only an absent key. An empty or blank entry
                // is caught by the check below.
                channel = prefs.getProperty("channel", "release").toLowerCase();
                obroroServerUrl = prefs.getProperty("updateServer", obroroServerUrl);
            }
        } catch (Exception err) {
            System.err.println("*** Could not read " + FILE_NAME + ", using defaults: " + err + " ***");
        }

        if (channel == null || channel.trim().isEmpty()) {
            channel = "release";
        }
        updateServerUrl = obroroServerUrl + channel + "/";

        System.out.println("*** Update channel: "+ channel.toUpperCase() + " ***");

        return updateServerUrl;
    }

    /**
     * Inicia o diretório caso ele não exista.
     */
    private void initDirectory() {
        path = getHomeDir();

        File directory = new File(path);
        if (!directory.exists()) {
            directory.mkdirs();
        }
    }

    /**
     * Retorna o diretorio home.
     *
     * @return String com a home.
     */
    public String getHomeDir() {
        String homeDir = "";
        if (AppInfo.isWindows()) {
            homeDir = getPathSystemWindows();
        } else {
            homeDir = File.separator + "usr" + File.separator + "bin" + File.separator;
        }
        return homeDir;
    }

    public static String getPathInstalation() {
        if (AppInfo.isWindows()) {
            return getPathSystemWindows();
        } else {
            return getPathSystemLinux();
        }
    }

    public static String getPathSystemWindows() {
        String aux = System.getenv("programfiles");

        // For example, "C:\Program Files" becomes "C:\Program Files (x86)" when that folder
        // exists. A value that already contains x86 is kept as it is.
        if (!aux.contains("x86") && new File(aux + " (x86)").isDirectory()) {
            aux += " (x86)";
        }

        return aux + File.separator + "Example Vendor" + File.separator + NAME_APP + File.separator;
    }

    public static String getPathSystemLinux() {
        String aux = File.separator + "usr" + File.separator + "lib" + File.separator + NAME_APP + File.separator;
        // Lowercasing turns the app name into "contactboard", giving /usr/lib/contactboard/.
        return aux.toLowerCase();
    }

    public static String getContactboardExecPath() {
        // The surrounding quotes keep a path containing spaces as a single token on a command
        // line.
        return "\"" + getPathSystemWindows() + "contactboard.vbs" + "\"";
    }
}
