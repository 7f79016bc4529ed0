package com.obroro.contactboard.ui;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.stubs.server.State;
import com.obroro.contactboard.support.EngineSocket;
import com.obroro.contactboard.support.TestHome;
import com.obroro.contactboard.support.TestServer;
import com.obroro.contactboard.ui.view.panels.JListContactPanel;

import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import static com.obroro.contactboard.ui.DashboardRun.count;
import static com.obroro.contactboard.ui.DashboardRun.find;
import static com.obroro.contactboard.ui.DashboardRun.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Phonebook card: the list by pages, the search by name, a click to call and the addresses of the
 * web phonebook and the user manager.
 */
class JListContactPanelTest {

    @Test
    void phonebookCard() throws Exception {
        TestHome.fresh();
        try (TestServer server = TestServer.start(true); EngineSocket engine = EngineSocket.open()) {
            State pbx = server.pbx();
            for (int i = 10; i < 30; i++) { // 25 contacts: two pages of 20
                pbx.seed.contacts.add(Map.of("contactCode", "X" + i, "formattedName", "Cliente " + i,
                        "defaultNumber", "119000000" + i, "phoneList", List.of(Map.of("number", "119000000" + i))));
            }
            DashboardRun.start(server, "admin", "admin123", "1001",
                    () -> JConfigProperties.getInstance().saveConfig("mostrarListaContatos", true));
            JListContactPanel card = JListContactPanel.getInstance();

            waitFor("first page", () -> card.hasPhonebookPermission() && rows(card) >= 20);
            // the card may have asked for the next page itself while it was laid out empty: that page comes first
            Thread.sleep(2000);
            if (rows(card) == 20) card.refreshPaginator(1); // what reaching the end of the list asks
            waitFor("second page", () -> rows(card) == 25);
            assertEquals(1, count(card, JLabel.class, l -> "Cliente 29".equals(l.getText())), "no row twice");

            SwingUtilities.invokeAndWait(() -> card.getJtxPesquisa().setText("Maria"));
            card.refreshList();
            waitFor("found by name", () -> rows(card) == 1 && find(card, JLabel.class, l -> "Maria Oliveira".equals(l.getText())) != null);

            // click to call, with the extension registered: the call request for the contact's number
            DashboardRun.registered(engine, "1001");
            JLabel call = find(card, JLabel.class, l -> "lblCall".equals(l.getName()));
            SwingUtilities.invokeAndWait(() -> call.dispatchEvent(new MouseEvent(call, MouseEvent.MOUSE_PRESSED,
                    System.currentTimeMillis(), 0, 1, 1, 1, false)));
            // an outside number goes out through the route, "0" while no route is kept
            assertEquals("011987650002", engine.await("MAKE_CALL").get("content").getAsString());
        }
    }

    private static int rows(JListContactPanel card) {
        return count(card, JLabel.class, l -> "lblCall".equals(l.getName()));
    }
}
