package com.obroro.contactboard.ui.callcenter;

import com.obroro.contactboard.stubs.server.State;
import com.obroro.contactboard.ui.service.callcenter.JCallCenterService;
import com.obroro.contactboard.ui.view.callcenter.JSelectActionDialog;
import com.obroro.contactboard.ui.view.controller.JDashboardFrameController;
import com.obroro.contactboard.ui.view.panels.JActionsCallCenterPanel;
import com.obroro.contactboard.ui.view.panels.JDisplayMainPanel;

import java.util.ResourceBundle;
import java.util.Set;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

import static com.obroro.contactboard.ui.callcenter.AgentSession.*;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The actions on the call on the card, picked in the actions dialog: transfer to the survey,
 * mark as prank (the number is blacklisted and the call ends), transfer to the conference room. The
 * SIP side (the engine's hang-up) is not started here; the server's record of each request is checked.
 */
class JCallActionsTest {

    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");
    static AgentSession s;

    @AfterAll
    static void stop() {
        if (s != null) s.server.close();
    }

    /** A queue call answered on the card, then the action picked from the actions panel. */
    private static State.Call act(int idCall, String number, String action) throws Exception {
        JDashboardFrameController.getInstance().incomingCallListener("\"Cliente\" <sip:" + number + "@127.0.0.1>", idCall);
        JDashboardFrameController.getInstance().answerListener(null, idCall);
        State.Call call = s.pbx().connectCall("agent", "500", number, "Cliente");
        s.await("protocol and queue on the card", () -> call.linkedId.equals(JDisplayMainPanel.getInstance().getProtocol(idCall))
                && "500".equals(JDisplayMainPanel.getInstance().getQueueNumber(idCall)));
        click(field(JActionsCallCenterPanel.getInstance(), "lblActions"));
        JSelectActionDialog dialog = showing(JSelectActionDialog.class);
        click(label(dialog.getContentPane(), action));
        s.await("call ended on the server", () -> call.ended != null);
        // the engine reports the end of the call
        JDashboardFrameController.getInstance().hangupListener(null, idCall);
        return call;
    }

    @Test
    void surveyPrankAndConferenceFromTheActionsDialog() throws Exception {
        s = AgentSession.start();
        JCallCenterService.getInstance().loginAll();
        s.await("logged in", () -> panelStates().equals("500=AVAILABLE,501=AVAILABLE"));

        State.Call survey = act(7, "11987654321", "Pesquisa de satisfacao");
        assertTrue("1005".equals(survey.transferredTo), survey.transferredTo);

        act(8, "11933332222", bundle.getString("MARK_AS_PRANK_CALL"));
        Set<String> blacklist = field(s.pbx(), "blacklist");
        assertTrue(blacklist.contains("11933332222"), blacklist.toString());

        State.Call conference = act(9, "11944441111", bundle.getString("TRANSFER_TO_CONFERENCE_ROOM"));
        assertTrue("*1002".equals(conference.transferredTo), conference.transferredTo);
    }
}
