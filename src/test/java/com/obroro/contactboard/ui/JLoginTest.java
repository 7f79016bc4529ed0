package com.obroro.contactboard.ui;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.support.TestHome;
import com.obroro.contactboard.support.TestServer;
import com.obroro.contactboard.ui.view.JDashboardFrame;
import com.obroro.contactboard.ui.view.JLoginContactboard;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.function.BooleanSupplier;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The login window from the program's start against the unpaid server stand-in: the server step, the
 * credentials, and the program's own no-licence answer to the 402 of the user manager's version.
 */
class JLoginTest {

    @Test
    void unpaidServerStopsTheLoginWithTheNoLicenceMessage() throws Exception {
        TestHome.fresh();
        try (TestServer server = TestServer.start(false)) {
            JApplication.getInstance().start();
            JLoginContactboard login = waitFor(JLoginContactboard.class);

            // a fresh home starts at the server step
            assertTrue(this.<JPanel>field(login, "pnlCenterFlux").isVisible());
            type(login, "jtfUriFlux", "127.0.0.1");
            type(login, "jtfPortApplications", String.valueOf(server.port));
            click(login, "lblAvancar");
            assertTrue(this.<JPanel>field(login, "pnlCenterMain").isVisible());

            type(login, "jtfUser", "admin");
            type(login, "jtfPassword", "admin123");
            click(login, "lblLogar");

            JLabel error = field(login, "lblErrorServer");
            String noLicence = ResourceBundle.getBundle("bundle/Bundle").getString("NOT_LICENSE_USER_MANAGER");
            poll(() -> error.isVisible() && noLicence.equals(error.getText()), "no-licence message shown");
            assertTrue(this.<JLabel>field(login, "lblLogar").isEnabled(), "login can be tried again");
            assertEquals("", JConfigProperties.getInstance().readConfig("userLogin"), "not signed in");
            assertFalse(Arrays.stream(Frame.getFrames()).anyMatch(f -> f instanceof JDashboardFrame && f.isShowing()));
        }
    }

    static <T extends Frame> T waitFor(Class<T> type) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            for (Frame f : Frame.getFrames()) {
                if (type.isInstance(f) && f.isShowing()) return type.cast(f);
            }
            assertTrue(System.currentTimeMillis() < deadline, type.getSimpleName() + " shown");
            Thread.sleep(100);
        }
    }

    static void poll(BooleanSupplier done, String what) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue(System.currentTimeMillis() < deadline, what);
            Thread.sleep(100);
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws ReflectiveOperationException {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }

    static void type(Object owner, String name, String text) throws Exception {
        JTextComponent c = field(owner, name);
        SwingUtilities.invokeAndWait(() -> c.setText(text));
    }

    /** A click on the window's own control, through the listeners its form wired. */
    static void click(Object owner, String name) throws Exception {
        Component c = field(owner, name);
        SwingUtilities.invokeAndWait(() -> c.dispatchEvent(
                new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false, MouseEvent.BUTTON1)));
    }
}
