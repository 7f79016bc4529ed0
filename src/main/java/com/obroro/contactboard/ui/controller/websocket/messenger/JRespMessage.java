/*
 * Handles frames pushed on the messenger subscriptions by parsing each payload as JSON and
 * branching on its type field, compared ignoring case. A new message raises alerts, opens the
 * new-message tab, is rebroadcast under MESSAGE plus its userB, and is then marked as received.
 * Delivery and read receipts go to that same key. Presence changes and presence lists become
 * numeric statuses on a shared key and a per-user key. All output flows through BroadcastReceiver,
 * and a configuration flag read at construction gates everything.
 */
package com.obroro.contactboard.ui.controller.websocket.messenger;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.entity.types.EStatusExtension;
import com.obroro.contactboard.commons.entity.types.EStatusInstantMessage;
import com.obroro.contactboard.commons.json.message.JMessageDto;
import com.obroro.contactboard.commons.json.message.JMessageStatusDto;
import com.obroro.contactboard.ui.controller.BroadcastReceiver;
import com.obroro.contactboard.ui.controller.websocket.flux.JRespWS;
import com.obroro.contactboard.ui.service.JMessageService;
import com.obroro.contactboard.ui.view.JDashboardFrame;
import com.obroro.contactboard.ui.view.panels.msg.JManagerComponentMsgs;

import java.io.IOException;
import java.util.Iterator;

public class JRespMessage extends JRespWS {

    /**
     * While this is false, triggerResponse drops every frame without parsing it.
     */
    private boolean withLicenseMessage = false;

    public JRespMessage() {
        withLicenseMessage = JConfigProperties.getInstance().readConfigBoolean("contemLicencaMensagem");
    }

    @Override
    public void triggerResponse(String msg) {
        if (withLicenseMessage) {
            String user = "";
            ObjectMapper mapper = new ObjectMapper();
            try {
                JsonNode obj = mapper.readTree(msg);
                // Types that match no branch below are ignored.
                String t = obj.get("type").textValue();
                String userWS = "";
                
                if(obj.get("content") != null && obj.get("content").get("userB") != null)
                    userWS = obj.get("content").get("userB").textValue();
                if (t.equalsIgnoreCase("MSG_CONTENT")) {
                    JMessageDto msgDto = null;
                    if (obj.get("content") != null) {
                        JsonNode content = obj.get("content");
                        msgDto = mapper.convertValue(content, JMessageDto.class);
                    }
                    // Listeners are notified before markAsReceived runs, so the views update even
                    // if that call throws.
                    sendMsgBroadcast(msgDto);
                    JMessageService.getInstance().markAsReceived(msgDto);

                } else if (t.equalsIgnoreCase("MSG_STATUS_USER_LIST")) {
                    if (obj.get("content") != null) {
                        // Here content is an array whose entries each carry their own type and
                        // user, so one frame updates many contacts, with one broadcast per entry.
                        Iterator<JsonNode> it = obj.get("content").elements();
                        while (it.hasNext()) {
                            JsonNode next = it.next();
                            String type = next.get("type").textValue();
                            String userB = next.get("user").textValue();
                            sendStatusUserBroadcast(type, userB);
                        }
                    }
                } else if (t.equalsIgnoreCase("MSG_RECEIVED") || t.equalsIgnoreCase("MSG_READ")) {
                    // A missing id or userA falls back to 0 or the empty string, and the receipt
                    // is still sent.
                    long id = 0;
                    if(obj.get("id") != null)
                        id = obj.get("id").longValue();
                    String userA = "";
                    if(obj.get("userA") != null)
                        userA = obj.get("userA").textValue();
                    sendStatusMsgBroadcast(id, t, userA);
                } else if (t.equalsIgnoreCase("MSG_CONNECTED") || t.equalsIgnoreCase("MSG_DISCONNECTED")) {
                    user = obj.get("user").textValue();
                    sendStatusUserBroadcast(t, user);
                }
            } catch (IOException ex) {
                // Parse failures are only printed, and the frame is skipped.
                System.out.println("AAAAAAAAAA");
            }
        }
    }

    /**
     * Sets both alert markers for the conversation keyed by userB, shows the new-message tab, and
     * then notifies listeners under MESSAGE followed by that user; for example, userB u1 gives the
     * key MESSAGEu1.
     */
    private void sendMsgBroadcast(JMessageDto msg) {
        String user = msg.getUserB();
        
        JManagerComponentMsgs.getInstance().setAlert(user, true);
        JManagerComponentMsgs.getInstance().setAlertIm(user, true);
        
        JDashboardFrame.getInstance().showAbaNewMsg();
        BroadcastReceiver.getInstance().sendBroadcast("MESSAGE" + user, msg);
    }

    /**
     * MSG_RECEIVED maps to RECEIVED, MSG_READ maps to READ, and anything else keeps SEND.
     */
    private void sendStatusMsgBroadcast(long id, String t, String user) {
        EStatusInstantMessage type = EStatusInstantMessage.SEND;
        if(t.equals("MSG_RECEIVED")){
            type = EStatusInstantMessage.RECEIVED;
        }else if(t.equalsIgnoreCase("MSG_READ")){
            type = EStatusInstantMessage.READ;
        }
        
        BroadcastReceiver.getInstance().sendBroadcast("MESSAGE" + user, new JMessageStatusDto(id, user, type));
    }
    
    /**
     * Empty users are skipped. MSG_CONNECTED becomes IDLE's value, MSG_DISCONNECTED becomes
     * UNAVAILABLE's value, and any other type stays 0. The status goes first to the shared
     * NEW_USER_STATUS key and then to NEW_USER_STATUS plus the user.
     */
    private void sendStatusUserBroadcast(String t, String user) {
        if (!user.isEmpty()) {
            Integer type = 0;
            if (t.equals("MSG_CONNECTED")) {
                type = EStatusExtension.IDLE.value();
            } else if (t.equalsIgnoreCase("MSG_DISCONNECTED")) {
                type = EStatusExtension.UNAVAILABLE.value();
            }
            
            BroadcastReceiver.getInstance().sendBroadcast("NEW_USER_STATUS", type, user);
            BroadcastReceiver.getInstance().sendBroadcast("NEW_USER_STATUS" + user, type, user);
        }
    }

}
