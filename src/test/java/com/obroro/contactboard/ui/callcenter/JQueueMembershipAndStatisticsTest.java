package com.obroro.contactboard.ui.callcenter;

import com.obroro.contactboard.ui.service.callcenter.JCallCenterService;
import com.obroro.contactboard.ui.view.callcenter.JAgentStatisticsDialog;
import com.obroro.contactboard.ui.view.callcenter.JManagerQueuesMemberDialog;
import com.obroro.contactboard.ui.view.panels.JCallCenterAgentPanel;

import java.awt.event.MouseEvent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

import static com.obroro.contactboard.ui.callcenter.AgentSession.*;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * An agent allowed to manage groups leaves a queue and joins it again in the queue-membership
 * window; then opens the agent statistics.
 */
class JQueueMembershipAndStatisticsTest {

    static AgentSession s;

    @AfterAll
    static void stop() {
        if (s != null) s.server.close();
    }

    private static void toggle(String queueDescription) throws Exception {
        click(field(JCallCenterAgentPanel.getInstance(), "lblManageGroups"));
        JManagerQueuesMemberDialog dialog = showing(JManagerQueuesMemberDialog.class);
        click(label(dialog.getContentPane(), queueDescription));
        click(field(dialog, "lblSave"), MouseEvent.MOUSE_PRESSED);
    }

    @Test
    void leaveAndJoinAQueueThenSeeStatistics() throws Exception {
        s = AgentSession.start(seed -> seed.users.stream().filter(u -> u.login.equals("agent"))
                .forEach(u -> u.callCenterAgentRole = "ROLE_ADVANCED"));
        JCallCenterAgentPanel panel = JCallCenterAgentPanel.getInstance();
        s.await("manage groups offered", () -> ((javax.swing.JLabel) fieldOrNull(panel, "lblManageGroups")).isVisible());

        toggle("Suporte");
        s.await("left Suporte", () -> panelStates().equals("500=UNAVAILABLE"));
        assertTrue(!s.pbx().queue("501").members.contains("agent"));

        toggle("Suporte");
        s.await("joined Suporte", () -> panelStates().equals("500=UNAVAILABLE,501=UNAVAILABLE"));

        JCallCenterService.getInstance().loginAll();
        s.await("logged in", () -> panelStates().equals("500=AVAILABLE,501=AVAILABLE"));
        click(field(panel, "lblAgentStatistics"));
        JAgentStatisticsDialog stats = showing(JAgentStatisticsDialog.class);
        s.await("a row per queue", () -> texts(stats.getContentPane()).contains("500") && texts(stats.getContentPane()).contains("501"));
    }

    private static Object fieldOrNull(Object owner, String name) {
        try {
            return field(owner, name);
        } catch (Exception e) {
            return null;
        }
    }
}
