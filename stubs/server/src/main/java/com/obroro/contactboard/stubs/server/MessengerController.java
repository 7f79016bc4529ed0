// Stand-in for the call-centre application server: the instant messenger REST service under /messenger-api.
// Each user sees the messages as their owner: userA is the owner, userB the peer, isAuthor marks the owner's own.
package com.obroro.contactboard.stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.*;

import java.util.*;
import java.util.stream.Collectors;

import static com.obroro.contactboard.stubs.server.State.map;

@RestController
@RequestMapping("/messenger-api/api/v1")
public class MessengerController {

    static final int PAGE = 20;
    private final State state;

    public MessengerController(State state) {
        this.state = state;
    }

    private Map<String, Object> views(List<State.Msg> list, String owner) {
        return map("data", list.stream().map(m -> state.view(m, owner)).collect(Collectors.toList()));
    }

    private List<State.Msg> unread(String owner, String peer) {
        return state.conversation(owner, peer).stream().filter(m -> m.to.equalsIgnoreCase(owner) && m.read == null)
                .collect(Collectors.toList());
    }

    @PostMapping("/system/version")
    public String version() {
        return state.seed.versions.get("messenger");
    }

    /** Sends a message from userA to userB; the recipient gets MSG_CONTENT on /user/message/respMessage. */
    @PostMapping("/instant-messenger")
    public ResponseEntity<?> create(@RequestBody JsonNode body) {
        String from = body.path("userA").asText(""), to = body.path("userB").asText(""), text = body.path("message").asText("");
        if (state.user(from) == null || state.user(to) == null || text.isEmpty()) return ResponseEntity.badRequest().build();
        State.Msg m = state.send(state.user(from).login, state.user(to).login, text);
        return ResponseEntity.ok(map("data", state.view(m, m.from)));
    }

    /** One message as its author sees it; data is null when there is none (id 0 included). */
    @GetMapping("/instant-messenger/read")
    public Map<String, Object> read(@RequestParam long id) {
        synchronized (state) {
            return map("data", state.messages.stream().filter(m -> m.id == id).findFirst().map(m -> state.view(m, m.from)).orElse(null));
        }
    }

    @GetMapping("/instant-messenger/getCountUnreadChats")
    public Map<String, Object> unreadChats(@RequestParam String userA) {
        return map("data", (int) unread(userA, null).stream().map(m -> m.from.toLowerCase()).distinct().count());
    }

    @GetMapping("/instant-messenger/getCountUnreadMessagesByUser")
    public Map<String, Object> unreadCount(@RequestParam String userA, @RequestParam String userB) {
        return map("data", unread(userA, userB).size());
    }

    @GetMapping("/instant-messenger/getCountMessagesByUser")
    public Map<String, Object> count(@RequestParam String userA, @RequestParam String userB) {
        return map("data", state.conversation(userA, userB).size());
    }

    /** The newest message of each chat, newest chat first. */
    @GetMapping("/instant-messenger/getLastMessagesByUser")
    public Map<String, Object> last(@RequestParam(defaultValue = "100") int amount, @RequestParam String userA) {
        Map<String, State.Msg> byPeer = new LinkedHashMap<>();
        for (State.Msg m : state.conversation(userA, null))
            byPeer.put((m.from.equalsIgnoreCase(userA) ? m.to : m.from).toLowerCase(), m);
        List<State.Msg> list = new ArrayList<>(byPeer.values());
        list.sort(Comparator.comparingLong((State.Msg m) -> m.id).reversed());
        return views(list.subList(0, Math.min(amount, list.size())), userA);
    }

    @GetMapping("/instant-messenger/getUnreadMessagesByUser")
    public Map<String, Object> unreadMessages(@RequestParam String userA, @RequestParam String userB) {
        return views(unread(userA, userB), userA);
    }

    /** Page 0 holds the newest 20 messages; each page is in time order. */
    @GetMapping("/instant-messenger/readByUser")
    public Map<String, Object> readByUser(@RequestParam(defaultValue = "0") int page, @RequestParam String userA, @RequestParam String userB) {
        List<State.Msg> all = state.conversation(userA, userB);
        int to = Math.max(all.size() - page * PAGE, 0);
        return views(all.subList(Math.max(to - PAGE, 0), to), userA);
    }

    @PostMapping("/instant-messenger/markAsRead")
    public Map<String, Object> markAsRead(@RequestParam long maxId, @RequestParam String userA, @RequestParam String userB,
                                          @RequestParam(required = false) Long dateRead) {
        return map("data", state.mark(userA, userB, maxId, dateRead, true));
    }

    @PostMapping("/instant-messenger/markAsReceived")
    public Map<String, Object> markAsReceived(@RequestParam long maxId, @RequestParam String userA, @RequestParam String userB,
                                              @RequestParam(required = false) Long dateReceived) {
        return map("data", state.mark(userA, userB, maxId, dateReceived, false));
    }

    @PostMapping("/instant-messenger/markAsDeleted")
    public Map<String, Object> markAsDeleted(@RequestParam long id) {
        return map("data", state.delete(id));
    }

    @PostMapping("/instant-messenger/markAllAsDeleted")
    public Map<String, Object> markAllAsDeleted(@RequestParam long maxId, @RequestParam String userA, @RequestParam String userB) {
        return map("data", state.deleteAll(userA, userB, maxId));
    }
}
