package com.obroro.contactboard.ui;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.database.model.dao.JExtensionsDao;
import com.obroro.contactboard.stubs.server.State;
import com.obroro.contactboard.support.TestHome;
import com.obroro.contactboard.support.TestServer;
import com.obroro.contactboard.ui.service.JUserManagerService;
import com.obroro.contactboard.ui.view.JAboutContactBoard;
import com.obroro.contactboard.ui.view.JDashboardFrame;
import com.obroro.contactboard.ui.view.JLoginContactboard;
import com.obroro.contactboard.ui.view.JMenuDialog;
import com.obroro.contactboard.ui.view.JOptionMessage;
import com.obroro.contactboard.ui.view.JSettingsForm;
import com.obroro.contactboard.ui.view.panels.JExtensionPanel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import static com.obroro.contactboard.ui.JLoginTest.click;
import static com.obroro.contactboard.ui.JLoginTest.poll;
import static com.obroro.contactboard.ui.JLoginTest.type;
import static com.obroro.contactboard.ui.JLoginTest.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * One session against the paid server stand-in: the real login window signs admin (ext 1001) in and
 * the dashboard comes up; then the keep-alive, the menu's list refresh, About and logout.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class JDashboardSessionTest {

    private static TestServer server;

    @AfterAll
    static void stop() {
        if (server != null) server.close();
    }

    @Test
    @Order(1)
    void paidLoginReachesTheDashboardWithExtensionsLampsAndProfile() throws Exception {
        TestHome.fresh();
        server = TestServer.start(true);
        JApplication.getInstance().start();
        JLoginContactboard login = waitFor(JLoginContactboard.class);

        type(login, "jtfUriFlux", "127.0.0.1");
        type(login, "jtfPortApplications", String.valueOf(server.port));
        click(login, "lblAvancar");
        type(login, "jtfUser", "admin");
        type(login, "jtfPassword", "admin123");
        click(login, "lblLogar");
        // the user manager gives the extension; the SIP port is asked once, then the preferences
        JPanel extensionStep = field(login, "pnlCenterExtension");
        JTextField extension = field(login, "jtfRamal");
        JTextField extensionPassword = field(login, "jtfPassRamal");
        poll(() -> extensionStep.isVisible() && !extensionPassword.getText().isEmpty(), "extension step filled");
        assertEquals("1001", extension.getText());
        type(login, "jtfPorta", "5060");
        click(login, "lblAvancarRamal");
        assertTrue(this.<JPanel>field(login, "pnlCenterConfig").isVisible());
        click(login, "lblConcluir");

        JDashboardFrame dashboard = waitFor(JDashboardFrame.class);
        assertFalse(login.isShowing());
        assertEquals("1001", JConfigProperties.getInstance().readConfig("ramal"));

        // extension list from cti/api/v1/extensions, lamps from the status list on /user/extension
        poll(() -> text("BUSY").equals(lamp("1006")), "lamp of 1006 busy");
        assertEquals(text("IDLE"), lamp("1005"));
        assertEquals(text("IDLE"), lamp("1001"), "signed in, so idle");
        // and a change on /extension
        server.pbx().setExtensionStatus("1005", "inuse");
        poll(() -> text("INUSE").equals(lamp("1005")), "lamp of 1005 in use");

        // the profile from auth users/{id}
        JLabel title = field(dashboard, "lblUserName");
        poll(() -> "admin".equals(JUserManagerService.getInstance().getUserEntity().getUsername())
                && "Ana Martins".equals(title.getText()), "profile read");
    }

    @Test
    @Order(2)
    void keepAlivePongFillsTheIdentifierInTheSettings() throws Exception {
        JTextField identifier = field(JSettingsForm.getInstance(), "jtfIdentificador");
        poll(() -> !identifier.getText().isEmpty(), "identifier from MSG_PONG");
    }

    @Test
    @Order(3)
    void updateListsFromTheMenuReloadsTheExtensions() throws Exception {
        State.Extension added = new State.Extension();
        added.extension = "1007";
        added.name = "Portaria";
        added.tag = "";
        added.status = "idle";
        synchronized (server.pbx()) {
            server.pbx().seed.extensions.add(added);
        }

        updateLists();

        poll(() -> text("IDLE").equals(lamp("1007")), "new extension listed with its lamp");
    }

    @Test
    @Order(4)
    void aServerErrorOnTheSecondPageKeepsTheStoredExtensions() throws Exception {
        synchronized (server.pbx()) {
            for (int i = 0; i < 50; i++) {
                State.Extension more = new State.Extension();
                more.extension = String.valueOf(2000 + i);
                more.name = "Ramal " + i;
                more.tag = "";
                more.status = "idle";
                server.pbx().seed.extensions.add(more);
            }
        }
        updateLists();
        poll(() -> JExtensionsDao.getInstance().getExtensionbyNumber("2049") != null, "second page stored");

        TestServer.FailingRequest.failing = "/cti/api/v1/extensions/?pag=1";
        updateLists();
        poll(() -> TestServer.FailingRequest.failed > 0, "second page refused");
        Thread.sleep(2000);
        assertNotNull(JExtensionsDao.getInstance().getExtensionbyNumber("2049"), "the list is not replaced by the first page");
    }

    @Test
    @Order(5)
    void aboutShowsTheVersionsOfTheServerParts() throws Exception {
        clickLater(field(JDashboardFrame.getInstance(), "lblMenuSoft"));
        Window menu = waitFor(JMenuDialog.class);
        clickLater(field(menu, "lblAbout"));
        JAboutContactBoard about = waitForWindow(JAboutContactBoard.class);
        String shown = texts(about);
        assertTrue(shown.contains("1.3.1.600"), shown);
        assertTrue(shown.contains("3.5.0"), shown);
        SwingUtilities.invokeAndWait(about::dispose);
    }

    /** Logout ends in a restart (System.exit); what it leaves is a settings file without the login. */
    @Test
    @Order(6)
    void logoutForgetsTheStoredLogin() throws Exception {
        JConfigProperties config = JConfigProperties.getInstance();
        assertEquals("admin", config.readConfig("userLogin"));

        config.logoutPrefereces();

        assertEquals("", config.readConfig("userLogin"));
        assertEquals("", config.readConfig("passwordLogin"));
        assertEquals("", config.readConfig("ramal"));
        assertFalse(config.readConfigBoolean("logarAutomaticamente"));
    }

    /** The menu's "update lists", as a user chooses it, and its closing message. */
    private void updateLists() throws Exception {
        clickLater(field(JDashboardFrame.getInstance(), "lblMenuSoft"));
        Window menu = waitFor(JMenuDialog.class);
        clickLater(field(menu, "lblUpdateLists"));
        JOptionMessage done = waitForWindow(JOptionMessage.class);
        assertTrue(texts(done).contains(text("UPDATE_LISTS_FINISH")));
        SwingUtilities.invokeAndWait(done::dispose);
    }

    /** A text of the program's bundle in the language the program has set. */
    private static String text(String key) {
        return ResourceBundle.getBundle("bundle/Bundle").getString(key);
    }

    /** The status shown on the row of an extension in the extension card (the lamp's tooltip). */
    private static String lamp(String number) {
        JLabel row = find(JExtensionPanel.getInstance(), number);
        return row == null ? null : ((JLabel) row.getParent().getComponent(0)).getToolTipText();
    }

    private static JLabel find(Container c, String text) {
        for (Component child : c.getComponents()) {
            if (child instanceof JLabel && text.equals(((JLabel) child).getText())) return (JLabel) child;
            if (child instanceof Container) {
                JLabel found = find((Container) child, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String texts(Container c) {
        StringBuilder sb = new StringBuilder();
        for (Component child : c.getComponents()) {
            if (child instanceof JLabel) sb.append(((JLabel) child).getText()).append('\n');
            if (child instanceof Container) sb.append(texts((Container) child));
        }
        return sb.toString();
    }

    private static <W extends Window> W waitForWindow(Class<W> type) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (true) {
            for (Window w : Window.getWindows()) {
                if (type.isInstance(w) && w.isShowing()) return type.cast(w);
            }
            assertTrue(System.currentTimeMillis() < deadline, type.getSimpleName() + " shown");
            Thread.sleep(100);
        }
    }

    /** A click that does not wait: the handler may open a modal dialog. */
    private static void clickLater(Component c) {
        SwingUtilities.invokeLater(() -> c.dispatchEvent(
                new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false, MouseEvent.BUTTON1)));
    }

    private <T> T field(Object owner, String name) throws ReflectiveOperationException {
        return JLoginTest.field(owner, name);
    }
}
