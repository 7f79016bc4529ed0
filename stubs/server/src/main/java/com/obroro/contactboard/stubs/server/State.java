// Stand-in for the call-centre application server: its in-memory state, seeded from seed.json, and the
// STOMP events that each change of that state pushes to the clients.
package com.obroro.contactboard.stubs.server;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.springframework.core.io.ClassPathResource;
import org.springframework.messaging.simp.SimpMessagingTemplate;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

import java.io.IOException;
import java.io.InputStream;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.stream.Collectors;

@Component
public class State {

    public static class User {
        public long id;
        public String login, password, name, email, phone, extension, tag, role;
        public String callCenterAgentRole, contactMessageRole, phonebookRole;
        public boolean agent;
    }

    public static class Extension {
        public String extension, name, tag, status;
    }

    public static class Queue {
        public String queue, description, autoTransferExtension, autoTransferType;
        public List<String> members = new ArrayList<>(), tags = new ArrayList<>();
        public boolean classificationRequired, trackerActive, resumeBlocked;
        public int callAlarmSeconds;
    }

    public static class PauseType {
        public String type, description;
        public int alarmSeconds;
    }

    public static class Classification {
        public long id;
        public String classification;
        public List<String> queues = new ArrayList<>();
    }

    public static class Campaign {
        public long id;
        public String name, queue;
        public int attempts, attemptsInterval, dialerTimer;
        public boolean activated;
        public List<Map<String, Object>> mailing = new ArrayList<>();
    }

    public static class Seed {
        public Map<String, String> versions = new HashMap<>();
        public List<User> users = new ArrayList<>();
        public List<Extension> extensions = new ArrayList<>();
        public List<Queue> queues = new ArrayList<>();
        public List<PauseType> pauseTypes = new ArrayList<>();
        public List<Classification> classifications = new ArrayList<>();
        public List<Map<String, Object>> transferTypes = new ArrayList<>(), timeConditions = new ArrayList<>(), contacts = new ArrayList<>();
        public Map<String, Object> autoPause = new HashMap<>();
        public int noteMaxLength;
        public List<Campaign> campaigns = new ArrayList<>();
    }

    /** One agent in one queue; the totals feed the agent statistics. */
    public static class Member {
        public String status = "UNAVAILABLE", reason = "";
        public boolean productive, alarmed;
        public long since = System.currentTimeMillis(), available, paused, pauses;
    }

    /** A call delivered to an agent by a queue. */
    public static class Call {
        public long id, start, talkTime;
        public Long answered, ended;
        public String linkedId, user, extension, queue, caller, name, trackedType, ansProtocol, classification, note;
        public String transferredTo;
        public boolean alarmed;
    }

    public static class Msg {
        public long id, created;
        public Long received, read;
        public String from, to, message;
        public final Set<String> hidden = new HashSet<>();
    }

    public final Seed seed;
    private final SimpMessagingTemplate stomp;
    private final AtomicLong ids = new AtomicLong(1000);
    private final long startedAt = System.currentTimeMillis();
    final Map<String, String> tokens = new HashMap<>();                 // secret -> login
    final Map<String, Map<String, Member>> agents = new HashMap<>();    // login -> queue -> member
    final Map<String, Call> current = new HashMap<>();                  // login -> call in progress
    final List<Call> calls = new ArrayList<>();
    final Map<String, List<Map<String, Object>>> waiting = new HashMap<>(); // queue -> callers waiting
    final Set<String> blacklist = new HashSet<>();
    final Map<String, String> dnd = new HashMap<>();
    final Map<Long, Map<String, Object>> preferences = new HashMap<>();
    final List<Msg> messages = new ArrayList<>();
    final Map<String, Integer> online = new HashMap<>();                // messenger sessions per user
    final Map<Long, Map<String, Object>> mailingStatus = new HashMap<>();
    final List<Map<String, Object>> dialerCalls = new ArrayList<>(), refusals = new ArrayList<>();
    final Map<String, Long> lastPong = new HashMap<>();
    final Map<String, Map<String, Object>> dialInfo = new HashMap<>();     // login -> last ANS dial info

    public State(SimpMessagingTemplate stomp) throws IOException {
        this.stomp = stomp;
        try (InputStream in = new ClassPathResource("seed.json").getInputStream()) {
            seed = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false).readValue(in, Seed.class);
        }
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String iso(long ms) {
        return Instant.ofEpochMilli(ms).truncatedTo(ChronoUnit.MILLIS).toString().replaceFirst("(\\d\\d:\\d\\d:\\d\\d)Z$", "$1.000Z");
    }

    long nextId() {
        return ids.incrementAndGet();
    }

    // ---------------------------------------------------------------- users and sign-in

    public synchronized User user(String login) {
        return login == null ? null : seed.users.stream().filter(u -> u.login.equalsIgnoreCase(login)).findFirst().orElse(null);
    }

    public synchronized User userById(long id) {
        return seed.users.stream().filter(u -> u.id == id).findFirst().orElse(null);
    }

    /** Returns a new token, or null when login and password don't match a user. */
    public synchronized String signIn(String login, String password) {
        User u = user(login);
        if (u == null || !u.password.equals(password)) return null;
        String secret = UUID.randomUUID().toString().replace("-", "") + Long.toHexString(nextId());
        tokens.put(secret, u.login);
        Extension e = extension(u.extension);
        if (e != null && "unavailable".equals(e.status)) setExtensionStatus(e.extension, "idle");
        return secret;
    }

    /** The login behind an "Authorization: Bearer ..." value, or null. */
    public synchronized String loginOf(String authorization) {
        if (authorization == null) return null;
        return tokens.get(authorization.replaceFirst("(?i)^Bearer\\s+", "").trim());
    }

    // ---------------------------------------------------------------- extensions

    static final Map<String, Integer> STATUS = new LinkedHashMap<>();
    static {
        STATUS.put("idle", 0); STATUS.put("inuse", 1); STATUS.put("busy", 2); STATUS.put("unavailable", 4);
        STATUS.put("ringing", 8); STATUS.put("inuse&ringing", 9); STATUS.put("hold", 16); STATUS.put("inuse&hold", 17);
    }

    public synchronized Extension extension(String number) {
        return seed.extensions.stream().filter(e -> e.extension.equals(number)).findFirst().orElse(null);
    }

    /** What the exchange reports when a line changes: kept and pushed on /extension. */
    public synchronized void setExtensionStatus(String number, String status) {
        if (!STATUS.containsKey(status)) throw new IllegalArgumentException("unknown status " + status);
        Extension e = extension(number);
        if (e == null) return;
        e.status = status;
        stomp.convertAndSend("/extension", map("type", "MSG_EXTENSION_STATUS",
                "content", map("status", STATUS.get(status), "statusText", status, "extension", number)));
    }

    public synchronized List<Map<String, Object>> extensionStates() {
        return seed.extensions.stream().map(e -> map("resource", e.extension, "state", e.status.toUpperCase().replace('&', '_')))
                .collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- agents and queues

    public synchronized Queue queue(String id) {
        return seed.queues.stream().filter(q -> q.queue.equals(id)).findFirst().orElse(null);
    }

    /** GET agent?user: loads the agent into the cache with the queues it belongs to. */
    public synchronized boolean initAgent(String login) {
        User u = user(login);
        if (u == null || !u.agent) return false;
        Map<String, Member> m = agents.computeIfAbsent(u.login, k -> new LinkedHashMap<>());
        for (Queue q : seed.queues) if (q.members.contains(u.login)) m.putIfAbsent(q.queue, new Member());
        return true;
    }

    public synchronized Map<String, Member> agent(String login) {
        User u = user(login);
        return u == null ? null : agents.get(u.login);
    }

    private boolean pauseAlarm(Member m) {
        if (!"PAUSE".equals(m.status)) return false;
        PauseType p = seed.pauseTypes.stream().filter(t -> t.type.equalsIgnoreCase(m.reason)).findFirst().orElse(null);
        return p != null && p.alarmSeconds > 0 && System.currentTimeMillis() - m.since > p.alarmSeconds * 1000L;
    }

    public synchronized List<Map<String, Object>> queuesOf(String login) {
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, Member> a = agent(login);
        if (a == null) return out;
        a.forEach((id, m) -> out.add(map("queue", id, "description", queue(id) == null ? id : queue(id).description,
                "statusDescription", m.status, "isProductiveStop", m.productive, "pausedReason", m.reason,
                "modified", iso(m.since), "hasAlarm", pauseAlarm(m))));
        return out;
    }

    private void moveTo(Member m, String status, String reason, boolean productive) {
        long now = System.currentTimeMillis();
        if ("AVAILABLE".equals(m.status)) m.available += now - m.since;
        if ("PAUSE".equals(m.status)) m.paused += now - m.since;
        if ("PAUSE".equals(status)) m.pauses++;
        m.status = status;
        m.reason = reason == null ? "" : reason;
        m.productive = productive;
        m.since = now;
        m.alarmed = false;
    }

    /**
     * Moves the agent's queues (all, or only those named) that match {@code from} to {@code to}; answers as
     * the agent calls do: {complete, message}, the message being an ECallCenterMessage key when refused.
     */
    public synchronized Map<String, Object> change(String login, Collection<String> only, Predicate<Member> from,
                                                   String to, String reason, boolean productive) {
        Map<String, Member> a = agent(login);
        if (a == null) return map("complete", false, "message", "AGENT_NOT_FOUND");
        if (a.isEmpty()) return map("complete", false, "message", "AGENT_HAS_NO_QUEUES");
        if ("PAUSE".equals(to) && a.values().stream().allMatch(m -> "UNAVAILABLE".equals(m.status)))
            return map("complete", false, "message", "ALL_QUEUES_UNAVAILABLE");
        int changed = 0;
        for (Map.Entry<String, Member> e : a.entrySet()) {
            if ((only == null || only.contains(e.getKey())) && from.test(e.getValue())) {
                moveTo(e.getValue(), to, reason, productive);
                changed++;
            }
        }
        if (changed > 0) pushAgent(login);
        return map("complete", true, "message", changed + " queue(s) changed");
    }

    public synchronized Map<String, Object> status(String login) {
        Map<String, Member> a = agent(login);
        boolean known = a != null && !a.isEmpty();
        return map("isAllQueuesLogged", known && a.values().stream().noneMatch(m -> "UNAVAILABLE".equals(m.status)),
                "isAllQueuesPaused", known && a.values().stream().allMatch(m -> "PAUSE".equals(m.status)),
                "message", a == null ? "AGENT_NOT_FOUND" : a.isEmpty() ? "AGENT_HAS_NO_QUEUES" : null);
    }

    public synchronized boolean addMember(String login, String queueId) {
        User u = user(login);
        Queue q = queue(queueId);
        if (u == null || q == null) return false;
        if (!q.members.contains(u.login)) q.members.add(u.login);
        Map<String, Member> a = agents.get(u.login);
        if (a != null && a.putIfAbsent(q.queue, new Member()) == null) pushAgent(u.login);
        return true;
    }

    public synchronized boolean removeMember(String login, String queueId) {
        User u = user(login);
        Queue q = queue(queueId);
        if (u == null || q == null) return false;
        q.members.remove(u.login);
        Map<String, Member> a = agents.get(u.login);
        if (a != null && a.remove(q.queue) != null) pushAgent(u.login);
        return true;
    }

    private Map<String, Object> callJson(Call c) {
        Queue q = c.queue == null ? null : queue(c.queue);
        boolean alarm = q != null && q.callAlarmSeconds > 0 && c.ended == null
                && System.currentTimeMillis() - c.start > q.callAlarmSeconds * 1000L;
        return map("linkedId", c.linkedId, "caller", c.caller, "name", c.name, "callStatus", c.answered == null ? "DOING" : "TALKING",
                "dateAnswer", c.answered == null ? null : iso(c.answered), "ansProtocol", c.ansProtocol,
                "queue", q == null ? null : map("queue", q.queue, "description", q.description),
                "trackedType", c.trackedType, "hasAlarm", alarm);
    }

    /** MSG_AGENT_CHANGE on /agent/change: the agent's call and queues as they stand. */
    public synchronized void pushAgent(String login) {
        User u = user(login);
        if (u == null) return;
        Call c = current.get(u.login);
        stomp.convertAndSend("/agent/change", map("type", "MSG_AGENT_CHANGE", "content", map("user", u.login,
                "calls", c == null ? List.of() : List.of(callJson(c)), "queues", queuesOf(u.login))));
    }

    // ---------------------------------------------------------------- exchange events (what the PBX does; runs and tests call these)

    public synchronized void callerJoins(String queueId, String number, String name) {
        List<Map<String, Object>> w = waiting.computeIfAbsent(queueId, k -> new ArrayList<>());
        w.add(map("number", number, "name", name, "since", System.currentTimeMillis(), "position", w.size() + 1));
        stomp.convertAndSend("/queue", map("type", "MSG_QUEUE_CALLER_JOIN", "content", map("queue", queueId,
                "callerIdNum", number, "callerIdName", name, "position", w.size(), "originalPosition", w.size())));
    }

    public synchronized boolean callerLeaves(String queueId, String number) {
        List<Map<String, Object>> w = waiting.getOrDefault(queueId, new ArrayList<>());
        for (int i = 0; i < w.size(); i++) {
            Map<String, Object> c = w.get(i);
            if (c.get("number").equals(number)) {
                w.remove(i);
                long held = (System.currentTimeMillis() - (Long) c.get("since")) / 1000;
                stomp.convertAndSend("/queue", map("type", "MSG_QUEUE_CALLER_LEAVE", "content", map("queue", queueId,
                        "callerIdNum", number, "callerIdName", c.get("name"), "position", i + 1,
                        "originalPosition", c.get("position"), "holdTime", String.valueOf(held))));
                return true;
            }
        }
        return false;
    }

    /** The queue delivers a caller to an agent, who answers: the call card gets protocol and queue. */
    public synchronized Call connectCall(String login, String queueId, String number, String name) {
        User u = user(login);
        Queue q = queue(queueId);
        if (u == null || q == null) throw new IllegalArgumentException("unknown agent or queue");
        callerLeaves(queueId, number);
        Call c = new Call();
        c.id = nextId();
        c.start = System.currentTimeMillis();
        c.answered = c.start;
        c.linkedId = (c.start / 1000) + "." + c.id;
        c.user = u.login;
        c.extension = u.extension;
        c.queue = q.queue;
        c.caller = number;
        c.name = name;
        c.trackedType = q.trackerActive ? "RECEIVED" : null;
        current.put(u.login, c);
        calls.add(c);
        setExtensionStatus(u.extension, "inuse");
        stomp.convertAndSend("/queue/agent", map("type", "MSG_AGENT_CONNECT",
                "content", map("memberName", u.login, "linkedId", c.linkedId, "queue", q.queue)));
        pushAgent(u.login);
        return c;
    }

    /** The exchange places the agent's dial to the destination (ringing): the call card gets its linkedId. */
    public synchronized Call placeDial(String login, String destination, String queueId) {
        User u = user(login);
        Call c = new Call();
        c.id = nextId();
        c.start = System.currentTimeMillis();
        c.linkedId = (c.start / 1000) + "." + c.id;
        c.user = u.login;
        c.extension = u.extension;
        c.queue = queue(queueId) == null ? null : queueId;
        c.caller = destination;
        current.put(u.login, c);
        calls.add(c);
        setExtensionStatus(u.extension, "inuse");
        return c;
    }

    /** The agent's call ends (far end hangs up, transfer, blacklist). */
    public synchronized Call hangup(String login) {
        User u = user(login);
        Call c = u == null ? null : current.remove(u.login);
        if (c == null) return null;
        c.ended = System.currentTimeMillis();
        c.talkTime = c.answered == null ? 0 : (c.ended - c.answered) / 1000;
        setExtensionStatus(u.extension, "idle");
        pushAgent(u.login);
        return c;
    }

    /** The agent let a queue call ring out: the exchange pauses the agent. */
    public synchronized Map<String, Object> autoPause(String login) {
        return change(login, null, m -> "AVAILABLE".equals(m.status), "PAUSE", "Auto-Pause", false);
    }

    /** Someone answers for the extension elsewhere: tells its client to take the call (MSG_ANSWER on /system). */
    public synchronized void answerFor(String number) {
        stomp.convertAndSend("/system", map("type", "MSG_ANSWER", "content", map("extension", number, "variables", map("EVENT", "talk"))));
    }

    /** The preview dialler hands the next contact of a campaign to an available agent of its queue. */
    public synchronized boolean offerMailing(String login) {
        User u = user(login);
        Map<String, Member> a = agent(login);
        if (a == null) return false;
        for (Campaign c : seed.campaigns) {
            Member m = a.get(c.queue);
            if (!c.activated || m == null || !"AVAILABLE".equals(m.status)) continue;
            for (Map<String, Object> mail : c.mailing) {
                long key = c.id * 100000 + c.mailing.indexOf(mail);
                Map<String, Object> st = mailingStatus.computeIfAbsent(key, k -> map("id", k, "status", 0, "attempts", 0));
                int status = (Integer) st.get("status");
                if ((status == 0 || status == 2) && (Integer) st.get("attempts") < c.attempts) {
                    change(login, null, x -> "AVAILABLE".equals(x.status), "PAUSE", "Campaign", false);
                    long left = c.mailing.stream().filter(x -> {
                        Map<String, Object> s = mailingStatus.get(c.id * 100000 + c.mailing.indexOf(x));
                        return s == null || (Integer) s.get("status") != 1;
                    }).count();
                    stomp.convertAndSend("/dialer/agent", map("type", "MSG_DIALER_AGENT", "content", map(
                            "agent", map("user", u.login, "extension", u.extension), "mailing", mail,
                            "campaign", map("id", c.id, "name", c.name, "dateCreate", iso(startedAt), "startTime", iso(startedAt),
                                    "finishTime", iso(startedAt + 12 * 3600_000L), "attempts", c.attempts,
                                    "attemptsInterval", c.attemptsInterval, "activated", c.activated, "dialerTimer", c.dialerTimer,
                                    "group", map("id", c.id, "queue", c.queue, "maxCallDuration", 0, "maxCallDurationWait", 0,
                                            "maxCalls", 1, "maxProfundityCalls", 1),
                                    "mailingCampaignStatus", map("id", key, "status", status, "attempts", st.get("attempts"))),
                            "total", left)));
                    return true;
                }
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- messenger

    public synchronized Map<String, Object> view(Msg m, String owner) {
        boolean mine = m.from.equalsIgnoreCase(owner);
        return map("id", m.id, "userA", owner, "userB", mine ? m.to : m.from, "message", m.message, "isAuthor", mine,
                "dateCreated", m.created, "dateReceived", m.received, "dateRead", m.read);
    }

    public synchronized Msg send(String from, String to, String text) {
        Msg m = new Msg();
        m.id = nextId();
        m.created = System.currentTimeMillis();
        m.from = from;
        m.to = to;
        m.message = text;
        messages.add(m);
        stomp.convertAndSendToUser(to, "/message/respMessage", map("type", "MSG_CONTENT", "content", view(m, to)));
        return m;
    }

    /** The owner's messages with the peer, oldest first (peer null: with everyone). */
    public synchronized List<Msg> conversation(String owner, String peer) {
        return messages.stream().filter(m -> !m.hidden.contains(owner.toLowerCase()))
                .filter(m -> (m.from.equalsIgnoreCase(owner) && (peer == null || m.to.equalsIgnoreCase(peer)))
                        || (m.to.equalsIgnoreCase(owner) && (peer == null || m.from.equalsIgnoreCase(peer))))
                .collect(Collectors.toList());
    }

    /** The peer's messages to the owner up to maxId get received (and read) dates; the peer is told. */
    public synchronized boolean mark(String owner, String peer, long maxId, Long when, boolean read) {
        long at = when == null ? System.currentTimeMillis() : when;
        for (Msg m : conversation(owner, peer)) {
            if (m.id <= maxId && m.to.equalsIgnoreCase(owner)) {
                if (m.received == null) m.received = at;
                if (read && m.read == null) m.read = at;
            }
        }
        stomp.convertAndSendToUser(peer, "/message/respMessage", map("type", read ? "MSG_READ" : "MSG_RECEIVED", "id", maxId, "userA", owner));
        return true;
    }

    public synchronized boolean delete(long id) {
        return messages.removeIf(m -> m.id == id);
    }

    public synchronized boolean deleteAll(String owner, String peer, long maxId) {
        conversation(owner, peer).stream().filter(m -> m.id <= maxId).forEach(m -> m.hidden.add(owner.toLowerCase()));
        return true;
    }

    public synchronized void messengerOnline(String user, boolean connected) {
        int n = online.getOrDefault(user, 0) + (connected ? 1 : -1);
        if (n <= 0) online.remove(user); else online.put(user, n);
        if ((connected && n == 1) || (!connected && n <= 0))
            stomp.convertAndSend("/message/respMessage", map("type", connected ? "MSG_CONNECTED" : "MSG_DISCONNECTED", "user", user));
    }

    public synchronized void sendPresence(String user) {
        stomp.convertAndSendToUser(user, "/message/respMessage", map("type", "MSG_STATUS_USER_LIST", "content",
                online.keySet().stream().map(u -> map("type", "MSG_CONNECTED", "user", u)).collect(Collectors.toList())));
    }

    // ---------------------------------------------------------------- timers

    /** Alarms that start while nothing else changes: a pause or a call running past its limit. */
    @Scheduled(fixedDelay = 5000)
    public synchronized void alarms() {
        for (String login : agents.keySet()) {
            boolean push = false;
            for (Member m : agents.get(login).values()) {
                if (!m.alarmed && pauseAlarm(m)) push = m.alarmed = true;
            }
            Call c = current.get(login);
            if (c != null && !c.alarmed && Boolean.TRUE.equals(callJson(c).get("hasAlarm"))) push = c.alarmed = true;
            if (push) pushAgent(login);
        }
    }

    /** The call-centre socket's keep-alive: every agent answers on /service/agent/pong. */
    @Scheduled(fixedDelay = 30000)
    public void ping() {
        stomp.convertAndSend("/agent/ping", map("type", "MSG_PING", "time", System.currentTimeMillis()));
    }

    synchronized void pong(String user) {
        if (user != null) lastPong.put(user, System.currentTimeMillis());
    }
}
