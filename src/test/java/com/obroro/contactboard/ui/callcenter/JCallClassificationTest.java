package com.obroro.contactboard.ui.callcenter;

import com.obroro.contactboard.commons.entity.JCallHistoryEntity;
import com.obroro.contactboard.commons.entity.types.EStatusCallHistory;
import com.obroro.contactboard.stubs.server.State;
import com.obroro.contactboard.ui.service.callcenter.JCallCenterService;
import com.obroro.contactboard.ui.view.callcenter.JClassificationCallDialog;
import com.obroro.contactboard.ui.view.callcenter.JOldClassificationCallDialog;
import com.obroro.contactboard.ui.view.callcenter.JUnclassificatedCallsDialog;
import com.obroro.contactboard.ui.view.controller.JDashboardFrameController;
import com.obroro.contactboard.ui.view.panels.JCallCenterAgentPanel;
import com.obroro.contactboard.ui.view.panels.JDisplayMainPanel;

import java.awt.event.MouseEvent;

import javax.swing.JComboBox;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

import static com.obroro.contactboard.ui.callcenter.AgentSession.*;
import static org.junit.jupiter.api.Assertions.assertFalse;

/**
 * A queue call with mandatory classification ends, the agent is paused until the call is
 * classified in the dialog (with a note); a call left unclassified is found in the list of calls to
 * classify and classified from there; a call of a queue without call tracking gets the older dialog.
 */
class JCallClassificationTest {

    static AgentSession s;

    @AfterAll
    static void stop() {
        if (s != null) s.server.close();
    }

    private static State.Call answer(int idCall, String number) throws InterruptedException {
        return answer(idCall, number, "500");
    }

    private static State.Call answer(int idCall, String number, String queue) throws InterruptedException {
        JDashboardFrameController.getInstance().incomingCallListener("\"Cliente\" <sip:" + number + "@127.0.0.1>", idCall);
        JDashboardFrameController.getInstance().answerListener(null, idCall);
        State.Call call = s.pbx().connectCall("agent", queue, number, "Cliente");
        // the card takes the protocol, then the queue, then the tracked type (or the older classification)
        JDisplayMainPanel cards = JDisplayMainPanel.getInstance();
        s.await("call details on the card", () -> call.linkedId.equals(cards.getProtocol(idCall)) && (call.trackedType != null
                ? call.trackedType.equals(cards.getTrackedType(idCall).name()) : cards.isOldCallCenterClassification(idCall)));
        return call;
    }

    private static JCallHistoryEntity ended(String number) {
        JCallHistoryEntity history = new JCallHistoryEntity();
        history.setName("Cliente");
        history.setNumber(number);
        history.setStatus(EStatusCallHistory.RECEIVED);
        history.setDateHour(System.currentTimeMillis());
        history.setOwner("1002");
        return history;
    }

    private static void classify(String classification, String note) throws Exception {
        JClassificationCallDialog dialog = showing(JClassificationCallDialog.class);
        JComboBox<String> box = field(dialog, "jcbClassification");
        s.await("classifications listed", () -> box.getItemCount() == 2);
        JTextArea text = field(dialog, "jtaNote");
        SwingUtilities.invokeAndWait(() -> {
            box.setSelectedItem(classification);
            text.setText(note);
        });
        click(field(dialog, "lblClassify"), MouseEvent.MOUSE_PRESSED);
    }

    @Test
    void classifyAfterTheCallAndFromTheListOfCallsToClassify() throws Exception {
        s = AgentSession.start();
        JCallCenterService.getInstance().loginAll();
        s.await("logged in", () -> panelStates().equals("500=AVAILABLE,501=AVAILABLE"));
        // a queue whose number is part of a classified queue's number has no classifications of its own
        assertFalse(JCallCenterService.getInstance().thisQueueHasClassification("50"));

        State.Call first = answer(5, "11987654321");
        s.pbx().hangup("agent");
        JCallHistoryEntity history = ended("11987654321");
        new Thread(() -> JDashboardFrameController.getInstance().hangupListener(history, 5)).start();

        s.await("paused to classify", () -> panelStates().equals("500=PAUSE,501=PAUSE"));
        classify("Sem interesse", "cliente retorna amanha");
        s.await("classified on the server", () -> "Sem interesse".equals(first.classification) && "cliente retorna amanha".equals(first.note));
        s.await("pause for classification over", () -> panelStates().equals("500=AVAILABLE,501=AVAILABLE"));

        // a second call ends on the exchange and stays unclassified: the agent opens the list
        State.Call second = answer(6, "11955554444");
        s.pbx().hangup("agent");
        click(field(JCallCenterAgentPanel.getInstance(), "lblClassify"));
        JUnclassificatedCallsDialog list = showing(JUnclassificatedCallsDialog.class);
        click(label(list.getContentPane(), "11955554444").getParent(), MouseEvent.MOUSE_PRESSED);
        classify("Venda realizada", "");
        s.await("second call classified", () -> "Venda realizada".equals(second.classification));

        // a call of a queue without call tracking is classified in the older dialog
        State.Call third = answer(10, "11922223333", "501");
        s.pbx().hangup("agent");
        new Thread(() -> JDashboardFrameController.getInstance().hangupListener(ended("11922223333"), 10)).start();
        JOldClassificationCallDialog old = showing(JOldClassificationCallDialog.class);
        JComboBox<String> box = field(old, "jcbClassification");
        s.await("classifications of 501 listed", () -> box.getItemCount() == 2);
        SwingUtilities.invokeAndWait(() -> box.setSelectedItem("Duvida resolvida"));
        click(field(old, "lblClassify"), MouseEvent.MOUSE_PRESSED);
        s.await("third call classified", () -> "Duvida resolvida".equals(third.classification));
    }
}
