package com.obroro.contactboard.ui;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.support.TestHome;
import com.obroro.contactboard.support.TestServer;
import com.obroro.contactboard.ui.controller.websocket.flux.JWebSocketClientFluxCti;
import com.obroro.contactboard.ui.view.panels.JQueuePanel;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import static com.obroro.contactboard.ui.DashboardRun.find;
import static com.obroro.contactboard.ui.DashboardRun.waitFor;

/**
 * Queue card: callers joining and leaving a queue of the exchange appear and disappear, named
 * from the phonebook by their number.
 */
class JQueuePanelTest {

    @Test
    void callersComeAndGo() throws Exception {
        TestHome.fresh();
        try (TestServer server = TestServer.start(true)) {
            DashboardRun.start(server, "admin", "admin123", "1001", () -> {
                JConfigProperties.getInstance().saveConfig("mostrarFila", true);
                JConfigProperties.getInstance().saveConfig("traduzirNomePhonebook", true);
            });
            waitFor("CTI subscribed to the queue events", () -> JWebSocketClientFluxCti.getInstance().isConnected()
                    && server.subscribed("/queue"));
            JQueuePanel card = JQueuePanel.getInstance();

            server.pbx().callerJoins("500", "11987650001", "");
            server.pbx().callerJoins("501", "1140028922", "Oficina");
            waitFor("first caller shown, named by the phonebook",
                    () -> find(card, JLabel.class, l -> "Joao Pereira".equals(l.getText())) != null);
            waitFor("second caller shown", () -> find(card, JLabel.class, l -> "1140028922".equals(l.getText())) != null);

            server.pbx().callerLeaves("500", "11987650001");
            waitFor("first caller gone", () -> find(card, JLabel.class, l -> "11987650001".equals(l.getText())) == null);
            waitFor("second caller stays", () -> find(card, JLabel.class, l -> "1140028922".equals(l.getText())) != null);
        }
    }
}
