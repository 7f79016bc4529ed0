package com.obroro.contactboard.ui.callcenter;

import com.obroro.contactboard.notification.JNotificationAlarmDialog;
import com.obroro.contactboard.ui.service.callcenter.JCallCenterService;
import com.obroro.contactboard.ui.view.controller.JDashboardFrameController;
import com.obroro.contactboard.ui.view.panels.JDisplay;
import com.obroro.contactboard.ui.view.panels.JDisplayMainPanel;

import java.awt.Color;

import javax.swing.JLabel;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

import static com.obroro.contactboard.ui.callcenter.AgentSession.*;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The automatic exit from Auto-Pause after the server's configured time, and the alarms of a
 * pause and of a call that run past their limits (short limits set in the server's seed).
 */
class JAgentAlarmsTest {

    static AgentSession s;

    @AfterAll
    static void stop() {
        if (s != null) s.server.close();
    }

    @Test
    void autoPauseEndsAfterConfiguredTimeAndOverrunsRaiseAlarms() throws Exception {
        s = AgentSession.start(seed -> {
            seed.autoPause.put("timer", 5);
            seed.pauseTypes.stream().filter(p -> p.type.equals("Treinamento")).forEach(p -> p.alarmSeconds = 1);
            seed.queues.stream().filter(q -> q.queue.equals("500")).forEach(q -> q.callAlarmSeconds = 1);
        });
        JCallCenterService.getInstance().loginAll();
        s.await("logged in", () -> panelStates().equals("500=AVAILABLE,501=AVAILABLE"));

        // the exchange puts the agent in Auto-Pause; the program leaves it after the configured 5 s
        long paused = System.currentTimeMillis();
        s.pbx().autoPause("agent");
        s.await("auto-paused", () -> panelStates().equals("500=PAUSE,501=PAUSE"));
        s.await("auto-pause left", () -> panelStates().equals("500=AVAILABLE,501=AVAILABLE"), 15000);
        long took = System.currentTimeMillis() - paused;
        assertTrue(took >= 3500, "left after " + took + " ms");

        // a pause past its alarm time
        JCallCenterService.getInstance().pauseAll("Treinamento");
        s.await("paused", () -> panelStates().equals("500=PAUSE,501=PAUSE"));
        Thread.sleep(1200);
        s.pbx().alarms();
        JNotificationAlarmDialog alarm = showing(JNotificationAlarmDialog.class);
        JLabel message = field(alarm, "lblMessage");
        s.await("pause alarm", () -> message.getText().contains("pausa"));
        JCallCenterService.getInstance().resumeAll();
        s.await("resumed", () -> panelStates().equals("500=AVAILABLE,501=AVAILABLE"));

        // a queue call past its alarm time: the card's timer blinks and the alarm tells of the call
        JDashboardFrameController.getInstance().incomingCallListener("\"Cliente\" <sip:11987654321@127.0.0.1>", 4);
        JDashboardFrameController.getInstance().answerListener(null, 4);
        s.pbx().connectCall("agent", "500", "11987654321", "Cliente");
        Thread.sleep(1200);
        s.pbx().alarms();
        JDisplay card = JDisplayMainPanel.getInstance().getDisplay(4);
        s.await("call timer blinks", () -> Color.ORANGE.equals(card.getLblTimer().getForeground()));
        s.await("call alarm", () -> message.getText().contains("chamada"));
    }
}
