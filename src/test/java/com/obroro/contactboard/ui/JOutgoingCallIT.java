package com.obroro.contactboard.ui;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.entity.JCallHistoryEntity;
import com.obroro.contactboard.commons.entity.JRouteEntity;
import com.obroro.contactboard.commons.entity.types.EStatusCallHistory;
import com.obroro.contactboard.database.ADatabaseConnector;
import com.obroro.contactboard.database.JDatabaseConnector;
import com.obroro.contactboard.database.model.dao.JCallHistoryDao;
import com.obroro.contactboard.database.model.dao.JRouteDao;
import com.obroro.contactboard.support.TestEngine;
import com.obroro.contactboard.support.TestHome;
import com.obroro.contactboard.support.TestServer;
import com.obroro.contactboard.support.TestUi;
import com.obroro.contactboard.ui.view.JStatusExtensionOptions;
import com.obroro.contactboard.ui.view.controller.JDashboardFrameController;
import com.obroro.contactboard.ui.view.controller.keyboard.JKeyboardActionsController;
import com.obroro.contactboard.ui.view.panels.JDisplay.EStatusDisplay;
import com.obroro.contactboard.ui.view.panels.JDisplayMainPanel;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static com.obroro.contactboard.support.TestEngine.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * The UI's start behind the login spawns the SIP engine (libpjsua.jar on the pjsua2 stand-in), which
 * registers the extension; numbers dialled from the dashboard reach the conversation, are held,
 * resumed and hung up, and land in the call history.
 */
class JOutgoingCallIT {

    static TestServer server;

    @BeforeAll
    static void startDashboardAndEngine() throws Exception {
        TestHome.fresh();
        server = TestServer.start(true);
        TestHome.useServer(server, "1001");
        TestEngine.install("1001");
        JDatabaseConnector.getInstance().open("contactboard_db", ADatabaseConnector.EDatabaseType.H2DB);

        JApplication.getInstance().startAtendente();

        waitFor("the engine's registration", 20000, () -> JDashboardFrameController.getInstance().isRegister());
    }

    @AfterAll
    static void stopEngine() {
        TestEngine.stop();
        server.close();
    }

    @Test
    void typedNumberIsDialledHeldResumedAndHungUpIntoHistory() throws Exception {
        type("2001");
        click("lblLigar");
        waitFor("calling", 5000, () -> status() == EStatusDisplay.CALLING);
        waitFor("conversation", 5000, () -> status() == EStatusDisplay.CONVERSATION);

        click("lblHold6");
        waitFor("the engine's hold", 5000, () -> label("lblUnhold7").isShowing() && status() == EStatusDisplay.HOLD);
        click("lblUnhold7");
        waitFor("the engine's resume", 5000, () -> label("lblHold6").isShowing() && status() == EStatusDisplay.CONVERSATION);

        click("lblDesligarOnConversation");
        waitFor("the call in the history", 5000, () -> lastCall().filter(c -> "2001".equals(c.getNumber())).isPresent());
        assertEquals(EStatusCallHistory.REALIZED, lastCall().get().getStatus());
        waitFor("the idle display", 5000, () -> JDisplayMainPanel.getInstance().getCalls().isEmpty());
        File log = new File(JConfigProperties.getInstance().getHomeDir(), "contactboard.log");
        waitFor("the engine's log lines in the UI log", 5000, () -> readLog(log).contains(" JSIPCONTROLLER - "));
    }

    @Test
    void digitErasedBeforeDiallingIsNotDialled() throws Exception {
        type("20029");
        SwingUtilities.invokeAndWait(() -> JKeyboardActionsController.getInstance().commaKey());
        click("lblLigar");
        waitFor("conversation", 5000, () -> status() == EStatusDisplay.CONVERSATION);
        click("lblDesligarOnConversation");
        waitFor("the call in the history", 5000, () -> history().contains("2002"));
        waitFor("the idle display", 5000, () -> JDisplayMainPanel.getInstance().getCalls().isEmpty());
    }

    static String readLog(File log) {
        try {
            return Files.readString(log.toPath());
        } catch (IOException e) {
            return "";
        }
    }

    @Test
    void longNumberTakesTheRouteAndABusyExtensionAsksFirst() throws Exception {
        JRouteEntity route = new JRouteEntity();
        route.setRoute("Operadora");
        route.setValue("0");
        JRouteDao.getInstance().insert(route);

        type("1133334444");
        click("lblLigar");
        waitFor("conversation", 5000, () -> status() == EStatusDisplay.CONVERSATION);
        click("lblDesligarOnConversation");
        waitFor("the call in the history", 5000, () -> lastCall().filter(c -> "1133334444".equals(c.getNumber())).isPresent());
        assertEquals("0", lastCall().get().getRoute());
        waitFor("the idle display", 5000, () -> JDisplayMainPanel.getInstance().getCalls().isEmpty());

        server.pbx().setExtensionStatus("1003", "inuse");
        type("1003");
        click("lblLigar");
        waitFor("the busy-extension prompt", 5000, () -> TestUi.showing(JStatusExtensionOptions.class) != null);
        JStatusExtensionOptions prompt = TestUi.showing(JStatusExtensionOptions.class);
        SwingUtilities.invokeLater(prompt::eventSave);
        waitFor("conversation", 5000, () -> status() == EStatusDisplay.CONVERSATION);
        JKeyboardActionsController.getInstance().enterKey();
        waitFor("the call in the history", 5000, () -> lastCall().filter(c -> "1003".equals(c.getNumber())).isPresent());
    }

    @Test
    void engineAskedToRestartRegistrationComesBackRegistered() {
        JDashboardFrameController.getInstance().restartRegister();
        waitFor("the registration dropped", 5000, () -> !JDashboardFrameController.getInstance().isRegister());
        waitFor("a new engine registered", 25000, () -> JDashboardFrameController.getInstance().isRegister());
    }

    static EStatusDisplay status() {
        return JDisplayMainPanel.getInstance().getStatusVisor();
    }

    static Optional<JCallHistoryEntity> lastCall() {
        return JCallHistoryDao.getInstance().getCallHistory(true, 0, 100).stream().reduce((first, second) -> second);
    }

    static List<String> history() {
        return JCallHistoryDao.getInstance().getCallHistory(true, 0, 100).stream().map(JCallHistoryEntity::getNumber).collect(Collectors.toList());
    }

    /** Types on the dashboard's keypad, as the keypad dialog's digit buttons do. */
    static void type(String number) throws Exception {
        for (char digit : number.toCharArray()) {
            SwingUtilities.invokeAndWait(() -> JKeyboardActionsController.getInstance().inputKey(String.valueOf(digit)));
        }
    }

    static Component label(String name) {
        return TestUi.field(JDisplayMainPanel.getInstance(), name);
    }

    /** Presses one of the dashboard's call buttons. */
    static void click(String name) {
        TestUi.press(label(name));
    }
}
