// Stand-in for the call-centre application server: what the clients send over STOMP (/service/...) and the
// session events that change presence.
package com.obroro.contactboard.stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.event.EventListener;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.simp.SimpMessageHeaderAccessor;
import org.springframework.messaging.simp.annotation.SendToUser;
import org.springframework.scheduling.TaskScheduler;
import org.springframework.stereotype.Controller;
import org.springframework.web.socket.messaging.SessionDisconnectEvent;
import org.springframework.web.socket.messaging.SessionSubscribeEvent;

import java.io.IOException;
import java.security.Principal;
import java.time.Instant;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@Controller
public class StompController {

    private final State state;
    private final Licence licence;
    private final TaskScheduler scheduler;
    private final ObjectMapper json = new ObjectMapper();

    private final Set<String> messengerSessions = ConcurrentHashMap.newKeySet();

    public StompController(State state, Licence licence, @Qualifier("messageBrokerTaskScheduler") TaskScheduler messageBrokerTaskScheduler) {
        this.state = state;
        this.licence = licence;
        this.scheduler = messageBrokerTaskScheduler;
    }

    /** MSG_EXTENSION_STATUS_LIST_ACTION: the state of every extension, to the asking session. */
    @MessageMapping("/extension/action")
    @SendToUser(destinations = "/extension", broadcast = false)
    public Map<String, Object> extensionAction(String body) throws IOException {
        String type = json.readTree(body).path("type").asText();
        if (!"MSG_EXTENSION_STATUS_LIST_ACTION".equals(type)) return null;
        return State.map("type", "MSG_EXTENSION_STATUS_LIST", "content", state.extensionStates());
    }

    /** MSG_PING: a paying customer gets MSG_PONG with the handler that serves it, others MSG_PAYMENT_REQUIRED. */
    @MessageMapping("/customer/action")
    @SendToUser(destinations = "/customer", broadcast = false)
    public Map<String, Object> customerAction(String body, SimpMessageHeaderAccessor headers) throws IOException {
        JsonNode msg = json.readTree(body);
        if (!"MSG_PING".equals(msg.path("type").asText())) return null;
        if (!licence.paid()) return State.map("type", "MSG_PAYMENT_REQUIRED");
        return State.map("type", "MSG_PONG", "handler", headers.getSessionId(), "content", msg.path("content").asText());
    }

    @MessageMapping("/agent/pong")
    public void agentPong(String body) throws IOException {
        state.pong(json.readTree(body).path("user").asText(null));
    }

    @EventListener
    public void subscribed(SessionSubscribeEvent event) {
        SimpMessageHeaderAccessor acc = SimpMessageHeaderAccessor.wrap(event.getMessage());
        Principal user = event.getUser();
        if (user == null || !"/user/message/respMessage".equals(acc.getDestination()) || !messengerSessions.add(acc.getSessionId())) return;
        state.messengerOnline(user.getName(), true);
        // the list goes out once the broker holds the subscription
        scheduler.schedule(() -> state.sendPresence(user.getName()), Instant.now().plusMillis(500));
    }

    @EventListener
    public void disconnected(SessionDisconnectEvent event) {
        Principal user = event.getUser();
        if (user != null && messengerSessions.remove(event.getSessionId())) state.messengerOnline(user.getName(), false);
    }
}
