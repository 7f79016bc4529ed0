/*
 * Starts the desktop client. A lazily created singleton starts logging, and then start() launches
 * the library update services, opens the local H2 database and applies locale and dark-theme
 * settings from configuration. Depending on withLogin it runs either the admin login flow or the
 * Atendente flow, and the second shows the settings form first when no ramal is stored. The
 * Atendente flow calls startPjsua, builds some singletons and connects the websocket on a
 * background thread. Meanwhile the calling thread shows the dashboard, optionally with a tray icon
 * and minimized, and then starts audio monitoring and the suspend timer.
 */
package com.obroro.contactboard.ui;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.JLoggerUtil;
import com.obroro.contactboard.database.ADatabaseConnector;
import com.obroro.contactboard.database.JDatabaseConnector;
import com.obroro.contactboard.ui.controller.JManagerApplication;
import com.obroro.contactboard.ui.controller.JManagerHardwareAudio;
import com.obroro.contactboard.ui.controller.websocket.flux.JWebSocketClientFluxCti;
import com.obroro.contactboard.ui.service.JGetExtensionService;
import com.obroro.contactboard.ui.service.JUserAuthService;
import com.obroro.contactboard.ui.util.JCheckSuspendTimer;
import com.obroro.contactboard.ui.util.JMediaUtil;
import com.obroro.contactboard.ui.view.JDashboardFrame;
import com.obroro.contactboard.ui.view.JLoginContactboard;
import com.obroro.contactboard.ui.view.JSettingsForm;
import com.obroro.contactboard.ui.view.JTrayIcon;
import com.obroro.contactboard.ui.view.controller.JDashboardFrameController;
import com.obroro.contactboard.ui.view.controller.keyboard.JManagerKeyPressedKey;
import com.obroro.contactboard.ui.view.panels.msg.JUserStatusMessageService;
import com.obroro.contactboard.ui.view.util.JColorManager;
import com.obroro.contactboard.ui.view.util.JLocale;
import com.obroro.contactboard.update.service.JUpdateDllGccService;
import com.obroro.contactboard.update.service.JUpdateDllOpusService;
import com.obroro.contactboard.update.service.JUpdateDllPjsuaService;
import com.obroro.contactboard.update.service.JUpdateDllStdcService;
import com.obroro.contactboard.update.service.JUpdateJarLibpjsuaService;

import java.util.Locale;

import org.apache.log4j.Logger;

public class JApplication {

    /**
     * Database name passed to open() in start(); the H2 type is chosen at the same call.
     */
    private static final String DATA_BASE_NAME = "contactboard_db";

    static final Logger logger = Logger.getLogger(JApplication.class);

    /**
     * Created on the first getInstance() call with no locking; main makes that first call before
     * any other thread is started here.
     */
    private static JApplication instance;

    public static JApplication getInstance() {
        if (instance == null) {
            instance = new JApplication();
        }

        return instance;
    }

    /**
     * Private, so getInstance is the only way to get the object, and INFO logging is in place
     * before start() runs any service.
     */
    private JApplication() {
        JLoggerUtil.start(JLoggerUtil.LogLevel.INFO);
    }

    public static void main(String[] args) {
        // Prefer the IPv4 stack over IPv6
        System.setProperty("java.net.preferIPv4Stack" , "true");

        // The IPv4 property is set before start() touches any networking code, because the JVM
        // reads it when networking is first initialized.
        getInstance().start();
    }

    public void start() {
        // The five update services are started in this order, before the database opens and before
        // startPjsua is called later in startAtendente.
        new JUpdateDllGccService().start();
        new JUpdateDllStdcService().start();
        new JUpdateDllOpusService().start();
        new JUpdateDllPjsuaService().start();
        new JUpdateJarLibpjsuaService().start();

        // open returns -1 on failure; in that case no locale, theme or window is set up and
        // start() simply returns.
        if (JDatabaseConnector.getInstance().open(DATA_BASE_NAME, ADatabaseConnector.EDatabaseType.H2DB) != -1) {
            Locale.setDefault(JLocale.getLanguageConfig());
            // Sets the shared dark-theme flag before any frame is built, so the views created
            // afterwards read the configured value.
            JColorManager.black = JConfigProperties.getInstance().readConfigBoolean("dark");

            // withLogin picks the admin login flow over the Atendente flow; neither branch runs
            // unless the database opened.
            if (JConfigProperties.getInstance().withLogin()) {
                // iniciar login admin
                getInstance().startManager();
            } else {
                // pegar ramal e senha do atendente
                if (JConfigProperties.getInstance().readConfig("ramal").isEmpty()) {
                    // exibir formulario de configuracao do ramal
                    JSettingsForm.getInstance().display(null);
                    // Both branches end in startAtendente; an empty ramal only adds the settings
                    // form, shown before the Atendente starts.
                    getInstance().startAtendente();
                } else {
                    getInstance().startAtendente();
                }
            }
        }
    }
    
    /**
     * Auto-verifies without a form only when both stored credentials are non-null and non-empty
     * and logarAutomaticamente is on; otherwise it shows the login window.
     */
    public void startManager() {        
        String userLogin = JConfigProperties.getInstance().readConfig("userLogin");
        String passwordLogin = JConfigProperties.getInstance().readConfig("passwordLogin");
        Boolean loginAutomatico = JConfigProperties.getInstance().readConfigBoolean("logarAutomaticamente");

        JLoginContactboard loginContactboard = new JLoginContactboard();

        if (userLogin != null && !userLogin.isEmpty() && passwordLogin != null && !passwordLogin.isEmpty() && loginAutomatico) {
            loginContactboard.verifyUserManager();
        } else {
            loginContactboard.display();
        }
    }
    
    /**
     * Calls startPjsua first and logs the version banner. It then splits the work: network setup
     * runs on a new thread while this thread builds the dashboard, so the window does not wait for
     * the websocket.
     */
    public void startAtendente() {
        new JManagerApplication().startPjsua();

        logger.info("\n\n________________________________________");
        logger.info("Contact Board version - 1.4.0.527");

        // Calling the three getInstance methods creates those singletons off this thread. The
        // one-second sleeps space out preview cleanup, the websocket connect and the extension
        // load. Any exception skips the remaining steps and is only logged.
        new Thread(() -> {
            JUserStatusMessageService.getInstance();
            JUserAuthService.getInstance();
            JManagerKeyPressedKey.getInstance();

            try {
                Thread.sleep(1000);
                // Apaga arquivos existentes na pasta preview
                new JMediaUtil().deleteAllPreview();
                JWebSocketClientFluxCti.getInstance().connect();
                Thread.sleep(1000);
                JGetExtensionService dashboardController = new JGetExtensionService();
                dashboardController.getExtensions();
            } catch (Exception e) {
                logger.error("Failed to start websocket connection or load extensions", e);
            }
        }).start();

        // The dashboard is displayed before its controller is fetched and before createTrayIcon,
        // which receives the frame instance.
        JDashboardFrame.getInstance().display();

        JDashboardFrameController.getInstance();
        if (JConfigProperties.getInstance().readConfigBoolean("minimizeToTray")) {
            JTrayIcon.getInstance().createTrayIcon(JDashboardFrame.getInstance());
        }

        // startMinimized is read on its own, separately from the minimizeToTray setting checked
        // above.
        if (JConfigProperties.getInstance().readConfigBoolean("startMinimized")) {
            JDashboardFrame.getInstance().minimizeToTray();
        }

        // Audio hardware monitoring and the suspend timer start last, once the dashboard exists.
        JManagerHardwareAudio.getInstance().start();
        JCheckSuspendTimer.getInstance().start();
    }
}
