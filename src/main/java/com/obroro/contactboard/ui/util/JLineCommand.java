/*
 * Runs external programs for audio control. It uses amixer through the pulse device to set or read
 * Master and Capture volume, fmedia to list devices and play a ringing file, and the Windows sound
 * control panel. Commands are built as single strings for Runtime.exec, which splits them on
 * whitespace. Only the read methods wait on output; setters and launchers return at once without
 * checking the process result.
 */
package com.obroro.contactboard.ui.util;

import com.obroro.contactboard.commons.AppInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class JLineCommand {

    public static void setVolume(int value, ESound type) {
        String s = "";
        String execute;
        try {
            // Example: value 40 with PHONE becomes "amixer -D pulse sset Master 40%"; the value is
            // not range-checked.
            execute = " amixer -D pulse sset " + type.getValue() + " " + value + "%";
            Runtime rt = Runtime.getRuntime();
            rt.exec(execute);

        } catch (IOException ex) {
            Logger.getLogger(JLineCommand.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Returns 0 if the command fails to start or prints no percentage; when several lines match,
     * the last one wins.
     */
    public static int getVolume(ESound type) {
        int value = 0;
        String s = "";
        String execute;
        try {
            execute = " amixer -D pulse get " + type.getValue();
            Runtime rt = Runtime.getRuntime();
            Process p = rt.exec(execute);
            try (BufferedReader stdInput = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                while ((s = stdInput.readLine()) != null) {
                    if (s.contains("%")) {
                        // Takes the text between the first '[' and the first '%', e.g. "[75%]" gives
                        // 75. Any other text there makes Integer.valueOf throw NumberFormatException,
                        // which is not caught here.
                        String val = s.substring(s.indexOf("[") + 1, s.indexOf("%"));
                        value = Integer.valueOf(val);
                    }
                }
            } finally {
                p.destroy();
            }
        } catch (IOException ex) {
            Logger.getLogger(JLineCommand.class.getName()).log(Level.SEVERE, null, ex);
        }
        return value;

    }

    /**
     * Maps each choice to the amixer control name passed on the command line.
     */
    public enum ESound {
        PHONE("Master"), MICROPHONE("Capture");

        private String val;

        private ESound(String val) {
            this.val = val;
        }

        /**
         * @return the val
         */
        public String getValue() {
            return val;
        }

    }

    /**
     * Echoes every output line to standard output and keeps those containing both "#" and "Alto",
     * parsing each into a JDeviceSound. An empty list means no line matched or fmedia could not
     * run.
     */
    public static List<JDeviceSound> getDevices() {
        List<JDeviceSound> list = new ArrayList<>();
        int value = 0;
        String s = "";
        String execute;
        try {
            execute = " fmedia --list-dev";
            Runtime rt = Runtime.getRuntime();
            Process p = rt.exec(execute);
            try (BufferedReader stdInput = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                while ((s = stdInput.readLine()) != null) {
                    System.out.println(s);
                    if (s.contains("#") && s.contains("Alto")) {
                        JDeviceSound device = new JDeviceSound(s);
                        list.add(device);
                    }
                }
            } finally {
                p.destroy();
            }
        } catch (IOException ex) {
            Logger.getLogger(JLineCommand.class.getName()).log(Level.SEVERE, null, ex);
        }
        return list;
    }

    public static void runSound(int device) {
        String s = "";
        String execute;
        try {
            // The device argument is a code as parsed by JDeviceSound; the file path is fixed at
            // the root of drive C.
            execute = " fmedia " + "C:" + File.separator + "ringing.wav" + " --dev=" + device;
            Runtime rt = Runtime.getRuntime();
            rt.exec(execute);

        } catch (IOException ex) {
            Logger.getLogger(JLineCommand.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public static void openConfigurationSound() {
        // Does nothing on platforms other than Windows.
        if (AppInfo.isWindows()) {
            String s = "";
            String comand;
            try {
                comand = "control mmsys.cpl sounds";
                Runtime rt = Runtime.getRuntime();
                rt.exec(comand);

            } catch (IOException ex) {
                Logger.getLogger(JLineCommand.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Runs the command and returns at once; the string is split on whitespace, so arguments
     * containing spaces cannot be passed intact.
     */
    public static void runComand(String comand) {
        String s = "";
        try {
            Runtime rt = Runtime.getRuntime();
            rt.exec(comand);

        } catch (IOException ex) {
            Logger.getLogger(JLineCommand.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public static class JDeviceSound {

        private int code;
        private String name;

        public JDeviceSound() {

        }

        // Parses a device line of the form "#<code>:<name>"
        public JDeviceSound(String value) {
            // Example: "#2:Speakers" gives code 2 and name "Speakers"; a line without ':' makes
            // substring throw.
            this.name = value.substring(value.indexOf(":") + 1);
            this.code = Integer.valueOf(value.substring(value.indexOf("#") + 1, value.indexOf(":")));
        }

        /**
         * @return the code
         */
        public int getCode() {
            return code;
        }

        /**
         * @param code the code to set
         */
        public void setCode(int code) {
            this.code = code;
        }

        /**
         * @return the name
         */
        public String getName() {
            return name;
        }

        /**
         * @param name the name to set
         */
        public void setName(String name) {
            this.name = name;
        }

    }

}
