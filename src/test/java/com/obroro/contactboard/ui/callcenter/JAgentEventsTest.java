package com.obroro.contactboard.ui.callcenter;

import com.obroro.contactboard.stubs.server.State;
import com.obroro.contactboard.ui.view.controller.JDashboardFrameController;
import com.obroro.contactboard.ui.view.panels.JCallCenterAgentPanel;
import com.obroro.contactboard.ui.view.panels.JDisplay;
import com.obroro.contactboard.ui.view.panels.JDisplayMainPanel;

import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

import static com.obroro.contactboard.ui.callcenter.AgentSession.*;

/**
 * The agent events of the call-centre socket. MSG_AGENT_CHANGE fills the call card (protocol,
 * queue) and the queue panel; a ping on /agent/ping is answered on /service/agent/pong.
 */
class JAgentEventsTest {

    static AgentSession s;

    @AfterAll
    static void stop() {
        if (s != null) s.server.close();
    }

    @Test
    void agentChangeFillsCallCardAndQueuePanelAndPingIsAnswered() throws Exception {
        s = AgentSession.start();

        // the SIP engine reports a queue call ringing, then answered
        JDashboardFrameController.getInstance().incomingCallListener("\"Cliente\" <sip:11987654321@127.0.0.1>", 3);
        JDashboardFrameController.getInstance().answerListener(null, 3);
        State.Call call = s.pbx().connectCall("agent", "500", "11987654321", "Cliente");

        JDisplay card = JDisplayMainPanel.getInstance().getDisplay(3);
        // the card gets the protocol, then the queue and its name
        s.await("protocol and queue on the call card", () -> call.linkedId.equals(card.getProtocol())
                && "500".equals(card.getQueueNumber()) && "Vendas".equals(card.getQueueDescription()));

        s.pbx().addMember("agent", "502");
        s.await("queue panel shows the new queue", () -> panelStates().contains("502=UNAVAILABLE"));

        s.pbx().ping();
        Map<String, Long> pongs = field(s.pbx(), "lastPong");
        s.await("pong from the agent", () -> {
            synchronized (s.pbx()) {
                return pongs.containsKey("agent");
            }
        });
    }
}
