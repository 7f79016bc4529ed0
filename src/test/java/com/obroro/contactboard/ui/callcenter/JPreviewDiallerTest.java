package com.obroro.contactboard.ui.callcenter;

import com.obroro.contactboard.ui.service.callcenter.JCallCenterService;
import com.obroro.contactboard.ui.view.callcenter.JCallCenterContactInfoDialog;
import com.obroro.contactboard.ui.view.callcenter.JMailingDialingDialog;
import com.obroro.contactboard.ui.view.controller.JDashboardFrameController;
import com.obroro.contactboard.ui.view.panels.JCallCenterMailingDetails;

import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

import static com.obroro.contactboard.ui.callcenter.AgentSession.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The preview dialler offers a contact (MSG_DIALER_AGENT); the agent refuses it (refusal and
 * status reported, campaign pause left), then takes the next offer and calls, which shows the contact.
 * The call itself goes to the SIP engine, which is not started here.
 */
class JPreviewDiallerTest {

    static AgentSession s;

    @AfterAll
    static void stop() {
        if (s != null) s.server.close();
    }

    @Test
    void offeredContactIsRefusedThenCalled() throws Exception {
        s = AgentSession.start();
        JCallCenterService.getInstance().loginAll();
        s.await("logged in", () -> panelStates().equals("500=AVAILABLE,501=AVAILABLE"));
        Map<Long, Map<String, Object>> status = field(s.pbx(), "mailingStatus");
        List<Map<String, Object>> refusals = field(s.pbx(), "refusals");

        // the SIP engine has registered the extension, so the agent may dial
        JDashboardFrameController.getInstance().statusRegisterListener(200, "1002");
        assertTrue(s.pbx().offerMailing("agent"));
        JMailingDialingDialog offer = showing(JMailingDialingDialog.class);
        s.await("contact shown", () -> "Luiza Ramos".equals(((JLabel) fieldOf(offer, "lblContactValue")).getText())
                && "11999990001".equals(((JLabel) fieldOf(offer, "lblNumberValue")).getText()));
        s.await("processing reported", () -> Integer.valueOf(3).equals(status.get(100000L).get("status")));

        click(field(offer, "lblRefuse"), MouseEvent.MOUSE_PRESSED);
        s.await("refusal reported", () -> refusals.size() == 1);
        assertEquals("agent", refusals.get(0).get("memberName"));
        s.await("not dialled reported", () -> Integer.valueOf(0).equals(status.get(100000L).get("status")));
        s.await("campaign pause left", () -> panelStates().equals("500=AVAILABLE,501=AVAILABLE"));

        // the next offer is called
        assertTrue(s.pbx().offerMailing("agent"));
        JMailingDialingDialog next = showing(JMailingDialingDialog.class);
        click(field(next, "lblDial"), MouseEvent.MOUSE_PRESSED);
        // the dial goes to the SIP engine, with the ANS protocol request; the card offers the contact details
        Map<String, Map<String, Object>> dialInfo = field(s.pbx(), "dialInfo");
        s.await("ANS protocol asked for the dial", () -> dialInfo.containsKey("agent"));
        assertEquals("500", dialInfo.get("agent").get("queue"));
        assertTrue(((String) dialInfo.get("agent").get("destination")).endsWith("11999990001"));
        click(field(JCallCenterMailingDetails.getInstance(), "lblOpenContactInfo"));
        JCallCenterContactInfoDialog contact = showing(JCallCenterContactInfoDialog.class);
        s.await("contact shown", () -> texts(contact.getContentPane()).contains("Luiza Ramos"));
    }

    private static Object fieldOf(Object owner, String name) {
        try {
            return field(owner, name);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
