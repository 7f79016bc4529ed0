package com.obroro.contactboard.ui.view;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.entity.JCallHistoryEntity;
import com.obroro.contactboard.commons.entity.types.EStatusCallHistory;
import com.obroro.contactboard.commons.entity.types.ETrackedType;
import com.obroro.contactboard.database.model.dao.JCallHistoryDao;
import com.obroro.contactboard.database.model.dao.JHeaderDao;
import com.obroro.contactboard.database.model.dao.JParamsDao;
import com.obroro.contactboard.database.model.dao.JRouteDao;
import com.obroro.contactboard.database.model.dao.JShortcutDao;
import com.obroro.contactboard.support.EngineSocket;
import com.obroro.contactboard.support.TestHome;
import com.obroro.contactboard.support.TestServer;
import com.obroro.contactboard.ui.controller.websocket.libpjsua.JWebsocketClientPjsuaController;
import com.obroro.contactboard.ui.view.controller.JDashboardFrameController;
import com.obroro.contactboard.ui.view.panels.JCallHistoryPanel;
import com.obroro.contactboard.ui.view.panels.JDisplayMainPanel;
import com.obroro.contactboard.ui.view.panels.JExtensionPanel;
import com.obroro.contactboard.ui.view.panels.JMoreDialedPanel;
import com.obroro.contactboard.ui.view.panels.JQueuePanel;
import com.obroro.contactboard.ui.view.panels.JShortcutsPanel;
import com.obroro.contactboard.ui.view.panels.msg.JLastMsgPanel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;
import java.util.function.Supplier;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import static com.obroro.contactboard.ui.view.ViewProbe.dashboard;
import static com.obroro.contactboard.ui.view.ViewProbe.field;
import static com.obroro.contactboard.ui.view.ViewProbe.mouse;
import static com.obroro.contactboard.ui.view.ViewProbe.poll;
import static com.obroro.contactboard.ui.view.ViewProbe.showing;
import static com.obroro.contactboard.ui.view.ViewProbe.texts;
import static com.obroro.contactboard.ui.view.ViewProbe.type;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The dashboard of admin (ext 1001) and its cards, menus and small forms, with their rows in the
 * local database: history, speed-dial shortcuts, dial routes, integration headers and parameters,
 * the audio device chooser and the "cannot call" dialog.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class JDashboardViewsTest {

    private static TestServer server;
    private static EngineSocket engine;
    private static JDashboardFrame dashboard;

    @BeforeAll
    static void open() throws Exception {
        TestHome.fresh();
        server = TestServer.start(true);
        engine = EngineSocket.open();
        dashboard = dashboard(server, "1001", "admin", "admin123");
    }

    @AfterAll
    static void close() throws Exception {
        if (engine != null) engine.close();
        if (server != null) server.close();
    }

    @Test
    @Order(1)
    void dashboardHoldsEveryCardAndShowsThoseTheSettingsAsk() throws Exception {
        // the contacts card is left out on purpose: without queue, contacts or agent, the extensions take its place
        Component[] cards = {JCallHistoryPanel.getInstance(), JLastMsgPanel.getInstance(), JExtensionPanel.getInstance(),
            JDisplayMainPanel.getInstance(), JMoreDialedPanel.getInstance(), JShortcutsPanel.getInstance(),
            JQueuePanel.getInstance()};
        for (Component card : cards) {
            assertTrue(SwingUtilities.isDescendingFrom(card, dashboard), card.getClass().getSimpleName());
        }
        JConfigProperties config = JConfigProperties.getInstance();
        poll(() -> JExtensionPanel.getInstance().isShowing() && JCallHistoryPanel.getInstance().isShowing(), "history and extensions shown");
        assertEquals(config.readConfigBoolean("mostrarMaisDiscados"), JMoreDialedPanel.getInstance().isShowing());
        assertEquals(config.readConfigBoolean("mostrarModuloAtalhos"), JShortcutsPanel.getInstance().isShowing());
    }

    @Test
    @Order(2)
    void callHistoryRowsShowInTheCardAndInTheMenuDialog() throws Exception {
        JCallHistoryEntity call = new JCallHistoryEntity();
        call.setName("Zeca Pagodinho");
        call.setNumber("1133334444");
        call.setDateHour(System.currentTimeMillis());
        call.setStatus(EStatusCallHistory.MISSED);
        call.setOwner("1001");
        call.setTrackedType(ETrackedType.NOT_TRACKED);
        assertTrue(JCallHistoryDao.getInstance().insert(call) > 0);

        JCallHistoryPanel.getInstance().refreshList();
        poll(() -> texts(JCallHistoryPanel.getInstance()).contains("Zeca Pagodinho"), "row in the history card");

        JCallHistoryDialog history = fromMenu("lblHistorico", JCallHistoryDialog.class);
        poll(() -> texts(history).contains("Zeca Pagodinho"), "row in the history dialog");
        close(history);
    }

    /** The four lists share JGenericForm: a new row from each list's form reaches its table. */
    @Test
    @Order(3)
    void shortcutsRoutesHeadersAndParamsAreStoredFromTheirForms() throws Exception {
        JShortcutsForm shortcuts = fromMenu("lblAtalhoDiscagem", JShortcutsForm.class);
        addRow(shortcuts, "Pizzaria", "1132221111");
        assertTrue(JShortcutDao.getInstance().getAll().stream().anyMatch(s -> "Pizzaria".equals(s.getShortcut()) && "1132221111".equals(s.getValue())));
        poll(() -> texts(shortcuts).contains("Pizzaria"), "shortcut listed");
        close(shortcuts);
        poll(() -> texts(JShortcutsPanel.getInstance()).contains("Pizzaria"), "speed-dial tile");

        JRouteForm routes = fromMenu("lblRota", JRouteForm.class);
        addRow(routes, "Operadora A", "015");
        addRow(routes, "Operadora B", "021");
        assertEquals(2, JRouteDao.getInstance().count());
        poll(() -> texts(routes).contains("Operadora B"), "route listed");
        close(routes);

        mouse(dashboard, "lblConfig", MouseEvent.MOUSE_PRESSED);
        JSettingsForm settings = showing(JSettingsForm.class);
        mouse(settings, "lblAbaIntegration", MouseEvent.MOUSE_PRESSED);
        mouse(settings, "lblParams", MouseEvent.MOUSE_CLICKED);
        JParamsForm params = showing(JParamsForm.class);
        addRow(params, "origem", "contactboard");
        assertTrue(JParamsDao.getInstance().getAll().stream().anyMatch(p -> "origem".equals(p.getKey()) && "contactboard".equals(p.getValue())));
        close(params);
        // the settings hide the header row (pnlRowHeader) as they are; its handler still opens the form
        mouse(settings, "lblHeader", MouseEvent.MOUSE_CLICKED);
        JHeaderForm headers = showing(JHeaderForm.class);
        addRow(headers, "Authorization", "Bearer abc");
        assertTrue(JHeaderDao.getInstance().getAll().stream().anyMatch(h -> "Authorization".equals(h.getKey()) && "Bearer abc".equals(h.getValue())));
        close(headers);
        close(settings);
    }

    /** With automatic route on and several routes, dialling an outside number asks which route and dials through it. */
    @Test
    @Order(5)
    void dialingAnOutsideNumberAsksTheRouteAndPrefixesItsValue() throws Exception {
        JConfigProperties.getInstance().saveConfig("typeRoute", 1);
        poll(JWebsocketClientPjsuaController.getInstance()::isConnected, "UI connected to the engine");

        new Thread(() -> JDashboardFrameController.getInstance().makeCall("11987654321", "", false)).start();
        JSelectRouteForm select = showing(JSelectRouteForm.class);
        mouse(label(select, "Operadora B").getParent(), MouseEvent.MOUSE_CLICKED);

        assertEquals("02111987654321", engine.await("MAKE_CALL").get("content").getAsString());
    }

    @Test
    @Order(4)
    void audioDeviceChooserAndCannotCallDialogShow() throws Exception {
        mouse(dashboard, "lblSound", MouseEvent.MOUSE_CLICKED);
        JManagerDeviceFrame devices = showing(JManagerDeviceFrame.class);
        String bundle = ResourceBundle.getBundle("bundle/Bundle").getString("SELECT_DEVICE_AUDIO");
        assertTrue(texts(devices.getContentPane()).contains(bundle), texts(devices.getContentPane()));
        close(devices);

        JMessageErrorHardware error = JMessageErrorHardware.getInstance();
        SwingUtilities.invokeAndWait(error::setLblMicrophoneError);
        SwingUtilities.invokeLater(error::display);
        showing(JMessageErrorHardware.class);
        String shown = texts(error.getContentPane());
        assertTrue(shown.contains(ResourceBundle.getBundle("bundle/Bundle").getString("IMPOSSIBLE")), shown);
        assertTrue(shown.contains(ResourceBundle.getBundle("bundle/Bundle").getString("MICROFONE_DESCONECTADO")), shown);
        close(error);
    }

    /** Opens a row of the dashboard's menu and waits for the window it opens. */
    private static <W extends Window> W fromMenu(String row, Class<W> type) throws Exception {
        mouse(dashboard, "lblMenuSoft", MouseEvent.MOUSE_CLICKED);
        mouse(showing(JMenuDialog.class), row, MouseEvent.MOUSE_CLICKED);
        return showing(type);
    }

    /** The list form's "new" opens JGenericForm; name and value typed, then saved. */
    private static void addRow(Window list, String key, String value) throws Exception {
        mouse(list, "lblNew", MouseEvent.MOUSE_CLICKED);
        JGenericForm form = showing(JGenericForm.class);
        type(form, "jtfKey", key);
        type(form, "jtfValue", value);
        mouse(form, "lblSave", MouseEvent.MOUSE_CLICKED);
        poll(() -> !form.isShowing(), "form closed on save");
    }

    private static void close(Window w) throws Exception {
        SwingUtilities.invokeAndWait(w::dispose);
    }

    private static JLabel label(Container root, String text) throws InterruptedException {
        JLabel[] found = new JLabel[1];
        poll(() -> (found[0] = find(root, text)) != null, "label " + text);
        return found[0];
    }

    private static JLabel find(Container root, String text) {
        for (Component c : root.getComponents()) {
            if (c instanceof JLabel && text.equals(((JLabel) c).getText())) return (JLabel) c;
            if (c instanceof Container) {
                JLabel l = find((Container) c, text);
                if (l != null) return l;
            }
        }
        return null;
    }
}
