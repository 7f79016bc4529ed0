package com.obroro.contactboard.ui;

import com.obroro.contactboard.support.TestHome;
import com.obroro.contactboard.support.TestServer;
import com.obroro.contactboard.ui.service.JUserManagerService;
import com.obroro.contactboard.ui.view.JMenuDialog;
import com.obroro.contactboard.ui.view.JNightlyForm;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import static com.obroro.contactboard.ui.DashboardRun.find;
import static com.obroro.contactboard.ui.DashboardRun.waitFor;
import static org.junit.jupiter.api.Assertions.assertNotNull;

/**
 * Night service: the menu row opens the list of the exchange's time conditions and their state.
 */
class JNightlyFormTest {

    @Test
    void menuRowShowsTheTimeConditions() throws Exception {
        TestHome.fresh();
        try (TestServer server = TestServer.start(true)) {
            DashboardRun.start(server, "admin", "admin123", "1001", () -> { });
            waitFor("profile read", () -> JUserManagerService.getInstance().getUserEntity().getUserManagerRole() != null);
            ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");

            JMenuDialog menu = JMenuDialog.getInstance();
            SwingUtilities.invokeAndWait(menu::display);
            JLabel row = find(menu, JLabel.class, l -> bundle.getString("SERVICO_NOTURNO").equals(l.getText()));
            assertNotNull(row);
            SwingUtilities.invokeAndWait(() -> row.dispatchEvent(new MouseEvent(row, MouseEvent.MOUSE_CLICKED,
                    System.currentTimeMillis(), 0, 1, 1, 1, false)));

            // the form is made on the thread of the server's answer: look it up among the windows
            waitFor("form shown", () -> shown() != null);
            JNightlyForm form = shown();
            waitFor("first condition", () -> rowOf(form, "Horario comercial", bundle.getString("ACTIVATED")));
            waitFor("second condition", () -> rowOf(form, "Feriados", bundle.getString("DISABLED")));
        }
    }

    private static JNightlyForm shown() {
        return (JNightlyForm) Arrays.stream(Window.getWindows()).filter(w -> w instanceof JNightlyForm && w.isShowing())
                .findFirst().orElse(null);
    }

    private static boolean rowOf(JNightlyForm form, String name, String status) {
        JLabel label = find(form.getContentPane(),
                JLabel.class, l -> name.equals(l.getText()));
        return label != null && find(label.getParent(), JLabel.class, l -> status.equals(l.getText())) != null;
    }
}
