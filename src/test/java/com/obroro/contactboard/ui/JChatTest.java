package com.obroro.contactboard.ui;

import com.obroro.contactboard.commons.entity.JUserMessage;
import com.obroro.contactboard.notification.JNotificationMessageDialog;
import com.obroro.contactboard.stubs.server.State;
import com.obroro.contactboard.support.TestHome;
import com.obroro.contactboard.support.TestServer;
import com.obroro.contactboard.support.TestUi;
import com.obroro.contactboard.ui.controller.websocket.messenger.JWebSocketClientMessengerApi;
import com.obroro.contactboard.ui.service.JMessageService;
import com.obroro.contactboard.ui.service.JUserAuthService;
import com.obroro.contactboard.ui.view.JOptionMessage;
import com.obroro.contactboard.ui.view.JUserMessageFrame;
import com.obroro.contactboard.ui.view.panels.msg.JLastMsgPanel;
import com.obroro.contactboard.ui.view.panels.msg.JManagerComponentMsgs;
import com.obroro.contactboard.ui.view.panels.msg.JManagerListPanelMsg;
import com.obroro.contactboard.ui.view.panels.msg.JManagerStatusMsgSend;
import com.obroro.contactboard.ui.view.panels.msg.JMsgReceivePanel;
import com.obroro.contactboard.ui.view.panels.msg.JMsgSendPanel;
import com.obroro.contactboard.ui.view.panels.msg.JUserStatusMessageService;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import static com.obroro.contactboard.ui.DashboardRun.find;
import static com.obroro.contactboard.ui.DashboardRun.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Chat of the dashboard against the server stand-in, signed in as "agent" talking with "carla".
 */
class JChatTest {

    @Test
    void chatWithAnotherUser() throws Exception {
        TestHome.fresh();
        try (TestServer server = TestServer.start(true)) {
            State pbx = server.pbx();
            DashboardRun.start(server, "agent", "agent123", "1002", () -> { });

            // licence probe passed: chat on, its socket connected, the users known
            waitFor("messenger connected", () -> JMessageService.getInstance().hasPermission()
                    && JWebSocketClientMessengerApi.getInstance().isConnected());
            waitFor("users loaded", () -> JUserAuthService.getInstance().getUser("carla") != null);
            waitFor("own presence listed", () -> JUserStatusMessageService.getInstance().getStatus("agent") == 0);

            // presence of the other user
            pbx.messengerOnline("carla", true);
            waitFor("carla online", () -> JUserStatusMessageService.getInstance().getStatus("carla") == 0);
            pbx.messengerOnline("carla", false);
            waitFor("carla offline", () -> JUserStatusMessageService.getInstance().getStatus("carla") == 4);

            // receive: chat list with its unread mark, delivery, notification
            State.Msg in = pbx.send("carla", "agent", "Ola Bruno");
            waitFor("chat list row", () -> "Ola Bruno".equals(lastListed("carla")));
            assertTrue(!JManagerListPanelMsg.getInstance().getMap().get("carla").getIsRead());
            waitFor("marked received", () -> in.received != null);
            JLastMsgPanel list = JLastMsgPanel.getInstance();
            waitFor("chat list shows the unread chat", () -> find(list, JLabel.class, (JLabel l) -> "Carla Souza".equals(l.getText())
                    && l.getFont().isBold()) != null && find(list, JLabel.class, (JLabel l) -> "Ola Bruno".equals(l.getText())) != null);
            JNotificationMessageDialog toast = JNotificationMessageDialog.getInstance();
            waitFor("notification shown", toast::isShowing);

            // a click on the notification opens the conversation
            JLabel text = find(toast, JLabel.class, (JLabel l) -> "Ola Bruno".equals(l.getText()));
            SwingUtilities.invokeAndWait(() -> text.dispatchEvent(new MouseEvent(text, MouseEvent.MOUSE_PRESSED,
                    System.currentTimeMillis(), 0, 1, 1, 1, false)));
            JUserMessageFrame chat = JManagerComponentMsgs.getInstance().get("carla");
            waitFor("chat opened", chat::isShowing);

            // send: lands in the server for carla
            SwingUtilities.invokeAndWait(() -> chat.getMsgPanel().getJtxMsg().setText("Oi Carla"));
            chat.getMsgPanel().send();
            waitFor("sent", () -> pbx.conversation("carla", "agent").stream().anyMatch(m -> "Oi Carla".equals(m.message)
                    && "agent".equals(m.from)));
            State.Msg out = pbx.conversation("carla", "agent").get(1);

            // carla's client gets it, then she reads it: the sent message gets each tick
            waitFor("sent row", () -> find(chat, JMsgSendPanel.class, p -> true) != null);
            JMsgSendPanel row = find(chat, JMsgSendPanel.class, p -> true);
            // its tick is followed once the row is shown: a status that comes before that finds no tick
            waitFor("tick followed", () -> TestUi.<Map<String, Map<Long, JLabel>>>field(JManagerStatusMsgSend.getInstance(), "map")
                    .getOrDefault("carla", Map.of()).containsValue(row.getlblStatus()));
            pbx.mark("carla", "agent", out.id, null, false);
            waitFor("received tick", () -> ((ImageIcon) row.getlblStatus().getIcon()).getDescription().endsWith("status_delivered.png"));
            pbx.mark("carla", "agent", out.id, null, true);
            waitFor("read tick", () -> ((ImageIcon) row.getlblStatus().getIcon()).getDescription().endsWith("status_read.png"));

            // delete one message, received or sent, by its bubble's delete label: gone from the chat and the server
            deleteBubble(find(chat, JMsgReceivePanel.class, p -> true));
            deleteBubble(row);
            waitFor("messages deleted", () -> find(chat, JMsgReceivePanel.class, p -> true) == null
                    && find(chat, JMsgSendPanel.class, p -> true) == null && pbx.conversation("carla", "agent").isEmpty());

            // delete the conversation
            State.Msg last = pbx.send("carla", "agent", "Ate amanha");
            waitFor("chat listed again", () -> "Ate amanha".equals(lastListed("carla")));
            JMessageService.getInstance().markAllAsDelete(last.id, "carla");
            waitFor("chat removed", () -> !JManagerListPanelMsg.getInstance().getMap().containsKey("carla"));
            assertEquals(List.of(), pbx.conversation("agent", "carla"));
            assertEquals(1, pbx.conversation("carla", "agent").size(), "kept for carla");
        }
    }

    /** The last message of the user's row in the chat list, or null while the user has no row. */
    private static String lastListed(String user) {
        JUserMessage row = JManagerListPanelMsg.getInstance().getMap().get(user);
        return row == null ? null : row.getLastMsg();
    }

    /** A click on a bubble's delete label, then yes on the confirmation it asks for. */
    private static void deleteBubble(Component bubble) throws Exception {
        TestUi.click(TestUi.field(bubble, "lblInfo"));
        waitFor("confirmation asked", () -> TestUi.showing(JOptionMessage.class) != null);
        TestUi.press(TestUi.field(TestUi.showing(JOptionMessage.class), "lblYes"));
        waitFor("confirmation closed", () -> TestUi.showing(JOptionMessage.class) == null);
    }
}
