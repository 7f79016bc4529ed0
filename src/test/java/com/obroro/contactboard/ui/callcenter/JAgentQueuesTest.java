package com.obroro.contactboard.ui.callcenter;

import com.obroro.contactboard.ui.service.callcenter.JCallCenterService;
import com.obroro.contactboard.ui.view.JOptionMessage;
import com.obroro.contactboard.ui.view.callcenter.JPauseReasonsDialog;
import com.obroro.contactboard.ui.view.panels.JCallCenterAgentPanel;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

import static com.obroro.contactboard.ui.callcenter.AgentSession.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The agent logs in to and out of the queues (all, one), pauses with a type picked in the
 * pause dialog, resumes; the panel follows the server; a refusal shows its message.
 */
class JAgentQueuesTest {

    static AgentSession s;

    @AfterAll
    static void stop() {
        if (s != null) s.server.close();
    }

    /** Clicks a button of the panel once the panel offers it. */
    private static void press(JCallCenterAgentPanel panel, String name) throws Exception {
        JLabel button = field(panel, name);
        s.await(name + " enabled", button::isEnabled);
        Thread.sleep(600); // the panel settles its buttons 500 ms after each queue list
        s.await(name + " enabled", button::isEnabled);
        click(button);
    }

    @Test
    void loginPauseResumeLogoutFromTheAgentPanel() throws Exception {
        s = AgentSession.start();
        JCallCenterAgentPanel panel = JCallCenterAgentPanel.getInstance();
        assertEquals("500=UNAVAILABLE,501=UNAVAILABLE", panelStates());

        press(panel, "lblLoginAll");
        s.await("logged in everywhere", () -> panelStates().equals("500=AVAILABLE,501=AVAILABLE"));
        assertEquals("AVAILABLE", s.serverStatus("501"));

        press(panel, "lblPauseAll");
        JPauseReasonsDialog dialog = showing(JPauseReasonsDialog.class);
        JComboBox<String> reasons = field(dialog, "jcbMotivo");
        s.await("pause types listed", () -> reasons.getItemCount() == 3 && reasons.isEditable());
        List<String> items = new ArrayList<>();
        SwingUtilities.invokeAndWait(() -> {
            for (int i = 0; i < reasons.getItemCount(); i++) items.add(reasons.getItemAt(i));
            JTextComponent editor = (JTextComponent) reasons.getEditor().getEditorComponent();
            editor.selectAll();
            editor.replaceSelection("Ba");
        });
        assertEquals(List.of("Almoco", "Banheiro", "Treinamento"), items);
        assertEquals("Banheiro", reasons.getSelectedItem());
        click(field(dialog, "lblYes"), MouseEvent.MOUSE_PRESSED);
        s.await("paused for Banheiro", () -> panelStates().equals("500=PAUSE,501=PAUSE")
                && panel.getListQueues().stream().allMatch(q -> "Banheiro".equals(q.getPausedReason()))
                && texts(panel).contains("Banheiro"));

        press(panel, "lblResumeAll");
        s.await("resumed", () -> panelStates().equals("500=AVAILABLE,501=AVAILABLE"));

        JCallCenterService.getInstance().queueLogout("501", false);
        s.await("501 logged out", () -> panelStates().equals("500=AVAILABLE,501=UNAVAILABLE"));
        JCallCenterService.getInstance().queueLogin("501");
        s.await("501 back", () -> panelStates().equals("500=AVAILABLE,501=AVAILABLE"));

        press(panel, "lblLoginAll");
        s.await("logged out everywhere", () -> panelStates().equals("500=UNAVAILABLE,501=UNAVAILABLE"));
        assertEquals("UNAVAILABLE", s.serverStatus("500"));

        // the server refuses: the agent belongs to no queue any more
        s.pbx().removeMember("agent", "500");
        s.pbx().removeMember("agent", "501");
        s.await("panel emptied", () -> panel.getListQueues().isEmpty());
        new Thread(() -> JCallCenterService.getInstance().loginAll()).start();
        JOptionMessage message = showing(JOptionMessage.class);
        String shown = ((JLabel) field(message, "lblMsg")).getText();
        SwingUtilities.invokeAndWait(message::dispose);
        assertTrue(shown.contains("nenhuma fila"), shown);
    }
}
