package com.obroro.contactboard.ui.view;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.support.EngineSocket;
import com.obroro.contactboard.support.TestHome;
import com.obroro.contactboard.support.TestServer;
import com.obroro.contactboard.ui.controller.websocket.libpjsua.JWebsocketClientPjsuaController;
import com.obroro.contactboard.ui.service.JUserManagerService;
import com.obroro.contactboard.ui.view.util.JLocale;

import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import static com.obroro.contactboard.ui.view.ViewProbe.dashboard;
import static com.obroro.contactboard.ui.view.ViewProbe.field;
import static com.obroro.contactboard.ui.view.ViewProbe.mouse;
import static com.obroro.contactboard.ui.view.ViewProbe.poll;
import static com.obroro.contactboard.ui.view.ViewProbe.settle;
import static com.obroro.contactboard.ui.view.ViewProbe.showing;
import static com.obroro.contactboard.ui.view.ViewProbe.type;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The settings dialog from the dashboard's settings control: a user who is no administrator signs an
 * administrator in first (JLoginSettings); then each card, the language switch, and saving to the
 * settings file and to the SIP engine.
 */
class JSettingsFormTest {

    /** Menu label of each card and the card it shows. */
    private static final String[][] CARDS = {
        {"lblAbaRegistro", "pnlRegistro"},
        {"lblAbaTeclado", "pnlKeyboard"},
        {"lblAbaPreferencias", "pnlPreferencesLayout"},
        {"lblAbaPreferencesChamada", "pnlPreferencesCall"},
        {"lblAbaIntegration", "pnlBrowserIntegration"},
        {"lblAbaIntegrationSocket", "pnlSocketIntegration"},
    };

    @Test
    void settingsOpenAfterAdminReauthShowEachCardAndSaveToFileAndEngine() throws Exception {
        TestHome.fresh();
        try (TestServer server = TestServer.start(true); EngineSocket engine = EngineSocket.open()) {
            JDashboardFrame dashboard = dashboard(server, "1003", "carla", "carla123");
            poll(() -> "carla".equals(JUserManagerService.getInstance().getUserEntity().getUsername()), "profile read");

            mouse(dashboard, "lblConfig", MouseEvent.MOUSE_PRESSED);
            JLoginSettings auth = showing(JLoginSettings.class);
            type(auth, "jtfUser", "admin");
            type(auth, "jtfPassword", "admin123");
            mouse(auth, "lblLogar", MouseEvent.MOUSE_CLICKED);
            JSettingsForm settings = showing(JSettingsForm.class);
            assertFalse(auth.isShowing());

            for (String[] card : CARDS) {
                mouse(settings, card[0], MouseEvent.MOUSE_PRESSED);
                settle();
                for (String[] other : CARDS) {
                    JPanel pnl = field(settings, other[1]);
                    assertEquals(other == card, pnl.isShowing(), card[0] + " -> " + other[1]);
                }
            }

            JLabel save = field(settings, "lblSave");
            mouse(settings, "lblEnUs", MouseEvent.MOUSE_PRESSED);
            settle();
            assertEquals(ResourceBundle.getBundle("bundle/Bundle", JLocale.USA).getString("SAVE"), save.getText());
            mouse(settings, "lblPtBr", MouseEvent.MOUSE_PRESSED);
            settle();
            assertEquals(ResourceBundle.getBundle("bundle/Bundle", JLocale.BRA).getString("SAVE"), save.getText());

            JConfigProperties config = JConfigProperties.getInstance();
            boolean autoAnswer = config.readConfigBoolean("automatic");
            poll(JWebsocketClientPjsuaController.getInstance()::isConnected, "UI connected to the engine");
            JComboBox<String> multiCalls = field(settings, "jcbMultiCalls");
            SwingUtilities.invokeAndWait(() -> multiCalls.setSelectedIndex(2));
            type(settings, "jtfCodigoDireta", "#9");
            mouse(settings, "lblAnswerCallImg", MouseEvent.MOUSE_CLICKED);
            mouse(settings, "lblSave", MouseEvent.MOUSE_PRESSED);
            poll(() -> !settings.isShowing(), "settings closed on save");

            assertEquals(3, config.readConfigInteger("qtdeMultiCalls"));
            assertEquals("#9", config.readConfig("COD_TRANSF_DIRETA"));
            assertEquals(!autoAnswer, config.readConfigBoolean("automatic"));
            assertEquals(3, engine.await("SET_QTDE_MULTI_CALL").get("number").getAsInt());
            assertEquals("#9", engine.await("SET_CODE_TRANSFER_DIRECT").get("content").getAsString());
        }
    }
}
