package com.obroro.contactboard.ui;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.entity.types.EStatusRegister;
import com.obroro.contactboard.database.ADatabaseConnector;
import com.obroro.contactboard.database.JDatabaseConnector;
import com.obroro.contactboard.support.TestHome;
import com.obroro.contactboard.support.TestServer;
import com.obroro.contactboard.ui.view.JDashboardFrame;
import com.obroro.contactboard.ui.view.controller.JDashboardFrameController;
import com.obroro.contactboard.ui.view.controller.keyboard.JManagerKeyPressedKey;
import com.obroro.contactboard.ui.view.panels.JDisplayMainPanel;

import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.util.function.BooleanSupplier;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The global keypad: keys of the numeric keypad, captured outside Swing by "xinput test" (the
 * Robot types through the XTEST keyboard), dial into the display of the registered softphone.
 */
class JGlobalKeypadTest {

    @Test
    void keypadKeysTypedAnywhereReachTheDialDisplay() throws Exception {
        TestHome.fresh();
        try (TestServer server = TestServer.start(false)) {
            TestHome.useServer(server, "1002");
            JDatabaseConnector.getInstance().open("contactboard_db", ADatabaseConnector.EDatabaseType.H2DB);
            // what JApplication.startAtendente starts, less the SIP engine
            JDashboardFrame.getInstance().display();
            JManagerKeyPressedKey.getInstance();
            // the SIP engine's "registered" report
            JDashboardFrameController.getInstance().statusRegisterListener(EStatusRegister.OK.value(), "INTERNAL_COMMAND");
            waitFor(() -> ProcessHandle.current().children().anyMatch(p -> p.info().commandLine().orElse("").contains("xinput test")),
                    "keyboard capture started");
            Thread.sleep(500);

            // keypad "/" is the phone's "#": only the capture's keypad table gives it
            Robot robot = new Robot();
            type(robot, KeyEvent.VK_NUMPAD5);
            type(robot, KeyEvent.VK_DIVIDE);
            waitFor(() -> JDisplayMainPanel.getInstance().getText().equals("5#"), "display shows 5#");

            // with "capture only in focus" a key typed while another window has the focus is ignored
            JConfigProperties.getInstance().saveConfig(JConfigProperties.CAPTURE_KEY_FOCUS, true);
            JFrame elsewhere = new JFrame("elsewhere");
            SwingUtilities.invokeAndWait(() -> {
                elsewhere.setBounds(0, 0, 200, 100);
                elsewhere.setVisible(true);
                elsewhere.toFront();
                elsewhere.requestFocus();
            });
            waitFor(() -> elsewhere.isFocused() && !JDashboardFrame.getInstance().isFocused(), "other window focused");
            type(robot, KeyEvent.VK_NUMPAD7);
            Thread.sleep(1000);
            assertEquals("5#", JDisplayMainPanel.getInstance().getText());

            SwingUtilities.invokeAndWait(elsewhere::dispose);
            SwingUtilities.invokeAndWait(() -> JDashboardFrame.getInstance().requestFocus());
            waitFor(() -> JDashboardFrame.getInstance().isFocused(), "dashboard focused");
            type(robot, KeyEvent.VK_NUMPAD7);
            waitFor(() -> JDisplayMainPanel.getInstance().getText().equals("5#7"), "display shows 5#7");
        }
    }

    private static void type(Robot robot, int key) {
        robot.keyPress(key);
        robot.keyRelease(key);
    }

    private static void waitFor(BooleanSupplier condition, String what) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue(System.currentTimeMillis() < deadline, what);
            Thread.sleep(100);
        }
    }
}
