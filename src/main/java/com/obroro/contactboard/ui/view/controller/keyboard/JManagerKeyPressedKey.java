package com.obroro.contactboard.ui.view.controller.keyboard;

import com.obroro.contactboard.commons.AppInfo;
import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.inputtracker.JKeyboardCaptureLinux;
import com.obroro.contactboard.inputtracker.JKeyboardCaptureWindows;
import com.obroro.contactboard.ui.controller.JThreadFactoryBuilder;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.SystemUtils;
import org.apache.log4j.Logger;

public class JManagerKeyPressedKey implements Runnable {

    private ScheduledExecutorService scheduler = null;

    private final static Logger logger = Logger.getLogger(JManagerKeyPressedKey.class);

    private List<String> list;

    private static JInputEventController inputEventController = null;

    private JKeyboardCaptureLinux keyboardCaptureLinux;

    private JKeyboardCaptureWindows keyboardCaptureWindows;

    private static JManagerKeyPressedKey instance;

    public static JManagerKeyPressedKey getInstance() {
        if (instance == null) {
            instance = new JManagerKeyPressedKey();
        }
        return instance;
    }

    private JManagerKeyPressedKey() {
        if (SystemUtils.IS_OS_LINUX) {
            configureKeyboardLinux();
        } else {
            configureKeyboardWindows();
        }
        start();
    }

    public void configureKeyboardLinux() {
        list = new ArrayList<>();
        Thread threadConfig = new Thread(() -> {
            inputEventController = JInputEventController.getInstance();
            keyboardCaptureLinux = new JKeyboardCaptureLinux();
            keyboardCaptureLinux.setInputEvent(inputEventController);
            list = getKeyboardList();
            list.sort(String.CASE_INSENSITIVE_ORDER);
            if (JConfigProperties.getInstance().readConfig("keyboard") != null) {
                keyboardCaptureLinux.setKeyboardId(JConfigProperties.getInstance().readConfig("keyboard"));
                logger.info("\n\n"+"ID do teclado salvo [" + JConfigProperties.getInstance().readConfig("keyboard")+"]"+  "\n\n");
            }
            keyboardCaptureLinux.start();
        });
        threadConfig.start();
    }

    public void configureKeyboardWindows() {
        list = new ArrayList<>();
        Thread threadConfig = new Thread(() -> {
            inputEventController = JInputEventController.getInstance();

            keyboardCaptureWindows = new JKeyboardCaptureWindows();
            keyboardCaptureWindows.setInputEvent(inputEventController);
            keyboardCaptureWindows.start();
        });

        threadConfig.start();
    }

    public void resetKeyboard() {
        if (AppInfo.isWindows()) {
            logger.info("----------------- Stopp teclado windows");
            keyboardCaptureWindows.stop();
            keyboardCaptureWindows.start();
            logger.info("----------------- Start teclado windows");
        } else {
            logger.info("----------------- Stopp teclado linux");
            keyboardCaptureLinux.stop();
            keyboardCaptureLinux.start();
            logger.info("----------------- Start teclado linux");
        }

    }

    public void stopKey() {
        if (AppInfo.isWindows()) {
            logger.info("Stopp teclado windows");
            keyboardCaptureWindows.stop();
        } else {
            logger.info("Stopp teclado linux");
            keyboardCaptureLinux.stop();
        }

        stop();
    }

    public List<String> getKeyboardList() {
        List<String> keyboardList = new ArrayList<>();

        LinkedList<String> devices = keyboardCaptureLinux.getDeviceList();
        for (String aux : devices) {

            aux = aux.substring(0, aux.indexOf("["));
            aux = aux.replaceAll("  ", " ");
            aux = aux.replaceAll("⎡ ", "");
            aux = aux.replaceAll("⎜ ", "");
            aux = aux.replaceAll("⎣ ", "");
            aux = aux.replaceAll("↳", "");
            aux = aux.replaceAll("  ", "");
            aux = aux.replaceAll("   ", "");
            aux = aux.replaceAll("\t", "");
            aux = aux.replaceAll("↳", "");
            keyboardList.add(aux);
        }

        return keyboardList;
    }


    public void clearkeyBoard() {
        if (SystemUtils.IS_OS_LINUX) {
            instance = null;

            try {
                keyboardCaptureLinux.stop();
                keyboardCaptureLinux = null;
            } catch (Exception ex) {

            }

        }
    }

    public List<String> getList() {
        return list;
    }

    public void start() {
        if (scheduler == null) {
            ThreadFactory customThreadfactory = new JThreadFactoryBuilder().setNamePrefix("thread_manager_keyboard").build();
            scheduler = Executors.newScheduledThreadPool(1, customThreadfactory);
            scheduler.schedule(this, 20, TimeUnit.SECONDS);
        }
    }

    public void stop() {
        if (scheduler != null) {
            scheduler.shutdown();
            scheduler = null;
        }
    }

    public void verify() {
        if (AppInfo.isWindows()) {

            if (keyboardCaptureWindows.isStopped()) {
                logger.info("\n\n_____________________________________\nTECLADO WINDOWS PAROU");
                stop();
                resetKeyboard();
                start();
            }
        }
    }

    @Override
    public void run() {
        verify();
        scheduler.schedule(this, 60, TimeUnit.SECONDS);
    }

}
