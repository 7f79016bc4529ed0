package com.obroro.contactboard.inputtracker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * Captures the keys of an X11 keyboard whatever window has the focus, through the xinput program
 * (Debian package xinput): "xinput list" names the devices and "xinput test ID" prints one line
 * per key, "key press   90" / "key release 90", with the X keycode that JKeyboardConfig's Linux
 * table maps. Without a keyboard id every slave keyboard is captured.
 */
public class JKeyboardCaptureLinux {

    private final static Logger logger = Logger.getLogger(JKeyboardCaptureLinux.class);

    private static final Pattern KEY_LINE = Pattern.compile("^key (press|release)\\s+(\\d+)");
    private static final Pattern ID = Pattern.compile("id=(\\d+)");

    private IInputEvent inputEvent;
    private String keyboardId;
    private final List<Process> processes = new CopyOnWriteArrayList<>();

    public void setInputEvent(IInputEvent inputEvent) {
        this.inputEvent = inputEvent;
    }

    public void setKeyboardId(String keyboardId) {
        this.keyboardId = keyboardId;
    }

    public void start() {
        stop();
        List<String> ids = new ArrayList<>();
        if (keyboardId != null && !keyboardId.trim().isEmpty()) {
            ids.add(keyboardId.trim());
        } else {
            for (String device : getDeviceList()) {
                Matcher matcher = ID.matcher(device);
                if (matcher.find()) {
                    ids.add(matcher.group(1));
                }
            }
        }
        for (String id : ids) {
            try {
                Process process = new ProcessBuilder("xinput", "test", id).redirectErrorStream(true).start();
                processes.add(process);
                Thread reader = new Thread(() -> readKeys(process), "thread_keyboard_capture_linux_" + id);
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                logger.error("xinput test " + id + ": " + e.getMessage());
            }
        }
    }

    public void stop() {
        for (Process process : processes) {
            process.destroy();
        }
        processes.clear();
    }

    /**
     * The keyboards as "xinput list" prints them, one line each, e.g.
     * "    ↳ AT Translated Set 2 keyboard    id=8   [slave  keyboard (3)]"; empty when xinput
     * cannot be run. Only slave keyboards are listed: the master one cannot be tested.
     */
    public LinkedList<String> getDeviceList() {
        LinkedList<String> devices = new LinkedList<>();
        try {
            Process process = new ProcessBuilder("xinput", "list").redirectErrorStream(true).start();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = in.readLine()) != null) {
                    if (line.contains("[slave  keyboard")) {
                        devices.add(line);
                    }
                }
            }
            process.waitFor();
        } catch (IOException e) {
            logger.error("xinput list: " + e.getMessage());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return devices;
    }

    private void readKeys(Process process) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                Matcher matcher = KEY_LINE.matcher(line.trim());
                if (matcher.find() && inputEvent != null) {
                    int key = Integer.parseInt(matcher.group(2));
                    try {
                        if (matcher.group(1).equals("press")) {
                            inputEvent.keyboardKeyPress(key, 0);
                        } else {
                            inputEvent.keyboardKeyRelease(key, 0);
                        }
                    } catch (RuntimeException e) {
                        logger.error("keyboard capture: " + e.getMessage(), e);
                    }
                }
            }
        } catch (IOException e) {
            // the process was stopped
        }
    }
}
