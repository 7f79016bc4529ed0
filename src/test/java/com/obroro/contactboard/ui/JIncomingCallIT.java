package com.obroro.contactboard.ui;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.entity.types.EStatusCallHistory;
import com.obroro.contactboard.database.ADatabaseConnector;
import com.obroro.contactboard.database.JDatabaseConnector;
import com.obroro.contactboard.notification.JNotificationMessageDialog;
import com.obroro.contactboard.support.TestEngine;
import com.obroro.contactboard.support.TestHome;
import com.obroro.contactboard.support.TestServer;
import com.obroro.contactboard.support.TestUi;
import com.obroro.contactboard.ui.view.JDashboardFrame;
import com.obroro.contactboard.ui.view.JInputForTransfer;
import com.obroro.contactboard.ui.view.JKeyboardDialog;
import com.obroro.contactboard.ui.view.JKeyboardNewCallDialog;
import com.obroro.contactboard.ui.view.controller.JDashboardFrameController;
import com.obroro.contactboard.ui.view.controller.keyboard.JKeyboardActionsController;
import com.obroro.contactboard.ui.view.panels.JDisplay.EStatusDisplay;
import com.obroro.contactboard.ui.view.panels.JDisplayMainPanel;
import com.obroro.contactboard.ui.view.panels.JExtensionPanelForTransfer;

import java.awt.Frame;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static com.obroro.contactboard.support.TestEngine.waitFor;
import static com.obroro.contactboard.ui.JOutgoingCallIT.click;
import static com.obroro.contactboard.ui.JOutgoingCallIT.lastCall;
import static com.obroro.contactboard.ui.JOutgoingCallIT.status;
import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Calls that come in to the extension (a datagram to the engine's SIP port) ring on the dashboard
 * with the caller's number and name and a toast, are answered, keyed, transferred, joined to a
 * second call, and land in the call history.
 */
class JIncomingCallIT {

    static TestServer server;
    TestEngine.FarEnd far;

    @BeforeAll
    static void startDashboardAndEngine() throws Exception {
        TestHome.fresh();
        server = TestServer.start(true);
        TestHome.useServer(server, "1001");
        TestEngine.install("1001");
        JConfigProperties.getInstance().saveConfig(JConfigProperties.SHOW_NOTIFICATIONS_ON_CALL, 1);
        JConfigProperties.getInstance().saveConfig(JConfigProperties.SHOW_WINDOW_ON_CALL, false);
        JDatabaseConnector.getInstance().open("contactboard_db", ADatabaseConnector.EDatabaseType.H2DB);

        JApplication.getInstance().startAtendente();

        waitFor("the engine's registration", 20000, () -> JDashboardFrameController.getInstance().isRegister());
    }

    @AfterAll
    static void stopEngine() {
        TestEngine.stop();
        server.close();
    }

    @BeforeEach
    void farEnd() throws Exception {
        far = new TestEngine.FarEnd();
    }

    @AfterEach
    void idle() {
        far.close();
        waitFor("the idle display", 8000, () -> JDisplayMainPanel.getInstance().getCalls().isEmpty());
    }

    @Test
    void ringingCallShowsCallerAndToastIsAnsweredAndTransferredBlind() throws Exception {
        SwingUtilities.invokeAndWait(() -> JDashboardFrame.getInstance().setState(Frame.ICONIFIED));
        far.send("INVITE 2001 Bob");
        far.hears("180");
        waitFor("ringing", 5000, () -> status() == EStatusDisplay.RECEIVING);
        Integer id = JDashboardFrameController.getInstance().getIdReceivingCall();
        assertEquals("2001", JDisplayMainPanel.getInstance().getHistoryContactNumber(id));
        assertEquals("Bob", JDisplayMainPanel.getInstance().getHistoryContactName(id));

        waitFor("the toast", 5000, () -> TestUi.showing(JNotificationMessageDialog.class) != null);
        TestUi.press(TestUi.field(TestUi.showing(JNotificationMessageDialog.class), "lblMessage"));
        waitFor("the dashboard brought forward", 5000, () -> JDashboardFrame.getInstance().getState() == Frame.NORMAL);

        click("lblAtender");
        far.hears("200");
        waitFor("conversation", 5000, () -> status() == EStatusDisplay.CONVERSATION);

        click("lblTransfer");
        waitFor("the transfer window", 5000, () -> TestUi.showing(JInputForTransfer.class) != null);
        SwingUtilities.invokeAndWait(() -> JExtensionPanelForTransfer.getInstance().getJtxPesquisa().setText("2002"));
        TestUi.click(TestUi.field(TestUi.showing(JInputForTransfer.class), "lblDireta"));
        far.hears("DTMF ##");
        far.hears("BYE");
        waitFor("the call in the history", 5000, () -> lastCall().filter(c -> "2001".equals(c.getNumber())).isPresent());
        assertEquals(EStatusCallHistory.RECEIVED, lastCall().get().getStatus());
    }

    @Test
    void answeredByEnterSendsKeypadDigitsAndAssistedTransferCode() throws Exception {
        far.send("INVITE 2003");
        waitFor("ringing", 5000, () -> status() == EStatusDisplay.RECEIVING);
        JKeyboardActionsController.getInstance().enterKey();
        far.hears("200");
        waitFor("conversation", 5000, () -> status() == EStatusDisplay.CONVERSATION);

        SwingUtilities.invokeLater(() -> JKeyboardDialog.getInstance().showInfo());
        waitFor("the keypad", 5000, () -> TestUi.showing(JKeyboardDialog.class) != null);
        TestUi.press(TestUi.field(TestUi.showing(JKeyboardDialog.class), "lblNum5"));
        far.hears("DTMF 5");
        SwingUtilities.invokeAndWait(() -> JKeyboardDialog.getInstance().disposes());

        click("lblTransfer");
        waitFor("the transfer window", 5000, () -> TestUi.showing(JInputForTransfer.class) != null);
        SwingUtilities.invokeAndWait(() -> JExtensionPanelForTransfer.getInstance().getJtxPesquisa().setText("2002"));
        TestUi.click(TestUi.field(TestUi.showing(JInputForTransfer.class), "lblAssistida"));
        far.hears("DTMF *2");

        far.send("BYE 2003");
        waitFor("the call in the history", 5000, () -> lastCall().filter(c -> "2003".equals(c.getNumber())).isPresent());
    }

    @Test
    void secondCallDuringConversationIsJoinedToTheFirst() throws Exception {
        far.send("INVITE 2004 Dora");
        waitFor("ringing", 5000, () -> status() == EStatusDisplay.RECEIVING);
        click("lblAtender");
        waitFor("conversation", 5000, () -> status() == EStatusDisplay.CONVERSATION && JOutgoingCallIT.label("lblNewCall").isShowing());
        Integer first = JDisplayMainPanel.getInstance().getIdCallVisor();

        click("lblNewCall");
        waitFor("the second-call keypad", 5000, () -> TestUi.showing(JKeyboardNewCallDialog.class) != null);
        JTextField number = TestUi.field(TestUi.showing(JKeyboardNewCallDialog.class), "jtfNumber");
        SwingUtilities.invokeAndWait(() -> number.setText("2005"));
        TestUi.press(TestUi.field(TestUi.showing(JKeyboardNewCallDialog.class), "lblNumCall"));
        waitFor("the first call held, the second in conversation", 8000,
                () -> JDisplayMainPanel.getInstance().getCalls().size() == 2
                && JDisplayMainPanel.getInstance().getIdCallVisor() != first
                && status() == EStatusDisplay.CONVERSATION
                && JDisplayMainPanel.getInstance().getDisplay(first).getStatusDisplay() == EStatusDisplay.HOLD);

        TestUi.press(TestUi.field(JDisplayMainPanel.getInstance().getDisplay(first), "lblTransfer"));
        far.hears("BYE");
        waitFor("both calls in the history", 8000, () -> JOutgoingCallIT.history().containsAll(List.of("2004", "2005")));
    }

    @Test
    void secondCallToABusyNumberEndsBusyIntoHistory() throws Exception {
        far.send("INVITE 2006");
        waitFor("ringing", 5000, () -> status() == EStatusDisplay.RECEIVING);
        click("lblAtender");
        waitFor("conversation", 5000, () -> status() == EStatusDisplay.CONVERSATION && JOutgoingCallIT.label("lblNewCall").isShowing());

        click("lblNewCall");
        waitFor("the second-call keypad", 5000, () -> TestUi.showing(JKeyboardNewCallDialog.class) != null);
        JTextField number = TestUi.field(TestUi.showing(JKeyboardNewCallDialog.class), "jtfNumber");
        SwingUtilities.invokeAndWait(() -> number.setText("2006"));
        TestUi.press(TestUi.field(TestUi.showing(JKeyboardNewCallDialog.class), "lblNumCall"));
        waitFor("the busy call in the history", 8000, () -> lastCall().filter(c -> "2006".equals(c.getNumber())).isPresent());
        assertEquals(EStatusCallHistory.BUSY, lastCall().get().getStatus());

        far.send("BYE 2006");
    }
}
