package com.obroro.contactboard.ui;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.stubs.server.State;
import com.obroro.contactboard.support.TestEngine;
import com.obroro.contactboard.support.TestHome;
import com.obroro.contactboard.support.TestServer;
import com.obroro.contactboard.support.TestUi;
import com.obroro.contactboard.ui.service.callcenter.JCallCenterService;
import com.obroro.contactboard.ui.view.callcenter.JMailingDialingDialog;
import com.obroro.contactboard.ui.view.controller.JDashboardFrameController;
import com.obroro.contactboard.ui.view.panels.JDisplay.EStatusDisplay;
import com.obroro.contactboard.ui.view.panels.JDisplayMainPanel;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static com.obroro.contactboard.support.TestEngine.waitFor;
import static com.obroro.contactboard.ui.JOutgoingCallIT.click;
import static com.obroro.contactboard.ui.JOutgoingCallIT.status;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The agent's hang-up control, with the SIP engine running: a call dialled from a preview-dialler
 * offer, and a queue call that comes in.
 */
class JDiallerHangupIT {

    static TestServer server;

    @BeforeAll
    static void startAgentDashboardAndEngine() throws Exception {
        TestHome.fresh();
        server = TestServer.start(true);
        DashboardRun.start(server, "agent", "agent123", "1002", () -> {
            try {
                TestEngine.install("1002");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            JConfigProperties.getInstance().saveConfig("useAgentCallCenter", true);
        });
        waitFor("the engine's registration", 20000, () -> JDashboardFrameController.getInstance().isRegister());
        waitFor("the agent panel and its socket", 20000, () -> TestHome.agentPanelReady(server)
                && JCallCenterService.getInstance().getQueueWithAutoTransfer("500") != null);
        JCallCenterService.getInstance().loginAll();
        waitFor("the agent available", 10000, () -> "AVAILABLE".equals(queueStatus("500")));
    }

    @AfterAll
    static void stopEngine() {
        TestEngine.stop();
        server.close();
    }

    @AfterEach
    void idle() {
        waitFor("the idle display", 8000, () -> JDisplayMainPanel.getInstance().getCalls().isEmpty());
    }

    @Test
    void dialledCampaignCallEndsFromTheHangUpControl() {
        assertTrue(server.pbx().offerMailing("agent"));
        waitFor("the offer", 10000, () -> TestUi.showing(JMailingDialingDialog.class) != null);
        TestUi.press(TestUi.field(TestUi.showing(JMailingDialingDialog.class), "lblDial"));
        waitFor("conversation with the call's protocol and queue", 10000, () -> status() == EStatusDisplay.CONVERSATION
                && !JDisplayMainPanel.getInstance().getDisplayOnVisor().getProtocol().isEmpty()
                && "500".equals(JDisplayMainPanel.getInstance().getDisplayOnVisor().getQueueNumber()));
        Map<String, State.Call> current = TestUi.field(server.pbx(), "current");
        State.Call call = current.get("agent");

        // the first press sends the contact to the campaign queue's survey (its auto-transfer), the second hangs up
        click("lblDesligarOnConversation");
        waitFor("the call sent to the survey", 5000, () -> call.ended != null && "1005".equals(call.transferredTo));
        click("lblDesligarOnConversation");
        List<Map<String, Object>> reports = TestUi.field(server.pbx(), "dialerCalls");
        waitFor("the dialled call's report", 8000, () -> reports.size() == 1);
    }

    @Test
    void queueCallEndsWithOnePress() throws Exception {
        try (TestEngine.FarEnd far = new TestEngine.FarEnd()) {
            far.send("INVITE 11987654321 Cliente");
            waitFor("ringing", 5000, () -> status() == EStatusDisplay.RECEIVING);
            click("lblAtender");
            waitFor("conversation", 5000, () -> status() == EStatusDisplay.CONVERSATION);
            server.pbx().connectCall("agent", "501", "11987654321", "Cliente");
            waitFor("the queue on the card", 5000, () -> "501".equals(JDisplayMainPanel.getInstance().getDisplayOnVisor().getQueueNumber()));

            click("lblDesligarOnConversation");
            far.hears("BYE");
            server.pbx().hangup("agent"); // the exchange sees the call end
        }
    }

    private static String queueStatus(String queue) {
        synchronized (server.pbx()) {
            return server.pbx().agent("agent").get(queue).status;
        }
    }
}
