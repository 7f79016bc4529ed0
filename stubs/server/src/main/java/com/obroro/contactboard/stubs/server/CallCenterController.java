// Stand-in for the call-centre application server: the call-centre REST services under /call-center,
// /call-center-dialer and /callcenter-report (agent queues and pauses, classification, dialler, statistics).
package com.obroro.contactboard.stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.*;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static com.obroro.contactboard.stubs.server.State.map;

@RestController
public class CallCenterController {

    static final String API = "/call-center/api/v1";
    private static final Predicate<State.Member> ANY = m -> true;
    private final State state;

    public CallCenterController(State state) {
        this.state = state;
    }

    private static Predicate<State.Member> is(String status) {
        return m -> status.equals(m.status);
    }

    private static Predicate<State.Member> pausedFor(String reason) {
        return m -> "PAUSE".equals(m.status) && reason.equalsIgnoreCase(m.reason);
    }

    private static String who(JsonNode body, String login) {
        return body.hasNonNull("user") ? body.get("user").asText() : login;
    }

    private static <T> ResponseEntity<?> listOr204(List<T> list) {
        return list.isEmpty() ? ResponseEntity.noContent().build() : ResponseEntity.ok(list);
    }

    // ------------------------------------------------------------ agent: all queues at once

    @PutMapping(API + "/agent/{action:login-all|logout-all|pause-all|resume-all|resume-all-campaign|change-pause-campaign|resume-all-auto-pause}")
    public Map<String, Object> all(@PathVariable String action, @RequestBody JsonNode body, @RequestAttribute String login) {
        String user = who(body, login);
        switch (action) {
            case "login-all":
                return state.change(user, null, is("UNAVAILABLE"), "AVAILABLE", "", false);
            case "logout-all":
                return state.change(user, null, is("UNAVAILABLE").negate(), "UNAVAILABLE", "", false);
            case "pause-all":
                return state.change(user, null, is("AVAILABLE"), "PAUSE", body.path("reason").asText(""), false);
            case "resume-all":
                return state.change(user, null, is("PAUSE"), "AVAILABLE", "", false);
            case "resume-all-campaign":
                return state.change(user, null, pausedFor("Campaign"), "AVAILABLE", "", false);
            case "change-pause-campaign":
                return state.change(user, null, pausedFor("Campaign"), "PAUSE", "Classification", true);
            default:
                return state.change(user, null, pausedFor("Auto-Pause"), "AVAILABLE", "", false);
        }
    }

    @PutMapping(API + "/agent/{action:pause-all-classification|resume-all-classification}")
    public Map<String, Object> classificationPause(@PathVariable String action, @RequestBody JsonNode body, @RequestAttribute String login) {
        return action.startsWith("pause")
                ? state.change(who(body, login), null, is("AVAILABLE"), "PAUSE", "Classification", true)
                : state.change(who(body, login), null, pausedFor("Classification"), "AVAILABLE", "", false);
    }

    // ------------------------------------------------------------ agent: one queue per entry

    @PutMapping(API + "/agent/{action:login|logout|pause|resume}")
    public ResponseEntity<?> each(@PathVariable String action, @RequestBody List<JsonNode> body, @RequestAttribute String login) {
        List<Map<String, Object>> results = new ArrayList<>();
        for (JsonNode c : body) {
            Set<String> queue = Set.of(c.path("queue").asText(""));
            String user = who(c, login);
            switch (action) {
                case "login":
                    results.add(state.change(user, queue, is("UNAVAILABLE"), "AVAILABLE", "", false));
                    break;
                case "logout":
                    results.add(state.change(user, queue, ANY, "UNAVAILABLE", "", false));
                    break;
                case "pause":
                    results.add(state.change(user, queue, is("AVAILABLE"), "PAUSE", c.path("reason").asText(""), false));
                    break;
                default:
                    results.add(state.change(user, queue, is("PAUSE"), "AVAILABLE", "", false));
            }
        }
        Optional<Map<String, Object>> refused = results.stream().filter(r -> Boolean.FALSE.equals(r.get("complete"))).findFirst();
        return refused.isPresent() ? ResponseEntity.badRequest().body(refused.get()) : ResponseEntity.ok(results);
    }

    @GetMapping(API + "/agent/status")
    public Map<String, Object> status(@RequestParam String user) {
        return state.status(user);
    }

    /** 200 with the agent's queues once the agent is in the cache, 204 before (GET agent loads it). */
    @GetMapping(API + "/agent/cache")
    public ResponseEntity<?> cache(@RequestParam String user) {
        return state.agent(user) == null ? ResponseEntity.noContent().build() : ResponseEntity.ok(map("queues", state.queuesOf(user)));
    }

    @GetMapping(API + "/agent")
    public ResponseEntity<?> init(@RequestParam String user) {
        return state.initAgent(user) ? ResponseEntity.ok(map("queues", state.queuesOf(user))) : ResponseEntity.notFound().build();
    }

    @PutMapping(API + "/agent/queue")
    public ResponseEntity<?> join(@RequestBody JsonNode body, @RequestAttribute String login) {
        return state.addMember(who(body, login), body.path("queue").asText("")) ? ResponseEntity.ok().build() : ResponseEntity.notFound().build();
    }

    @DeleteMapping(API + "/agent/queue")
    public ResponseEntity<?> leave(@RequestParam String user, @RequestParam String queue) {
        return state.removeMember(user, queue) ? ResponseEntity.ok().build() : ResponseEntity.notFound().build();
    }

    /**
     * ANS protocol for the agent's dial (sent as the dial starts; with no call in progress the exchange places
     * that dial) or call in progress; the call card gets its linkedId and the protocol with the agent change.
     */
    @PostMapping(API + "/agent/dial-info")
    public ResponseEntity<?> dialInfo(@RequestBody JsonNode body, @RequestAttribute String login) {
        synchronized (state) {
            State.User u = state.user(who(body, login));
            if (u == null) return ResponseEntity.notFound().build();
            String destination = body.path("destination").asText(""), queue = body.path("queue").asText("");
            State.Call c = state.current.get(u.login);
            if (c == null) c = state.placeDial(u.login, destination, queue);
            String protocol = DateTimeFormatter.ofPattern("yyyyMMdd").format(LocalDateTime.now()) + String.format("%06d", c.id);
            state.dialInfo.put(u.login, map("destination", destination, "queue", queue, "ansProtocol", protocol));
            c.ansProtocol = protocol;
            state.pushAgent(u.login);
            return ResponseEntity.ok(map("ansProtocol", protocol));
        }
    }

    @PostMapping(API + "/agent/transfer")
    public ResponseEntity<?> transfer(@RequestBody JsonNode body, @RequestAttribute String login) {
        synchronized (state) {
            String destination = body.path("destination").asText("");
            // "*<extension>" is the conference room of that extension
            if (state.extension(destination.replaceFirst("^\\*", "")) == null) return ResponseEntity.notFound().build();
            State.Call c = state.hangup(who(body, login));
            if (c != null) c.transferredTo = destination;
            return c == null ? ResponseEntity.notFound().build() : ResponseEntity.ok(map("linkedId", c.linkedId));
        }
    }

    /** Blacklists the number; the agent's call with it ends. */
    @PostMapping(API + "/blacklist")
    public ResponseEntity<?> blacklist(@RequestBody JsonNode body, @RequestAttribute String login) {
        synchronized (state) {
            String number = body.path("number").asText("");
            if (number.isEmpty()) return ResponseEntity.badRequest().build();
            state.blacklist.add(number);
            State.User u = state.user(who(body, login));
            State.Call c = u == null ? null : state.current.get(u.login);
            if (c != null && number.equals(c.caller)) state.hangup(u.login);
            return ResponseEntity.ok(map("number", number));
        }
    }

    @PutMapping(API + "/dialer/dnd")
    public ResponseEntity<?> dnd(@RequestBody JsonNode body) {
        synchronized (state) {
            String ext = body.path("extension").asText("");
            if (state.extension(ext) == null) return ResponseEntity.notFound().build();
            state.dnd.put(ext, body.path("action").asText(""));
            return ResponseEntity.ok().build();
        }
    }

    // ------------------------------------------------------------ lists

    @GetMapping(API + "/pause-type")
    public Map<String, Object> pauseTypes() {
        return map("content", state.seed.pauseTypes.stream().map(p -> map("type", p.type, "description", p.description)).collect(Collectors.toList()));
    }

    @GetMapping(API + "/queue/member/description")
    public Map<String, Object> queueDescriptions() {
        synchronized (state) {
            return map("content", state.seed.queues.stream().map(q -> map("queue", q.queue, "descr", q.description)).collect(Collectors.toList()));
        }
    }

    @GetMapping(API + "/queue/member/cache")
    public List<Map<String, Object>> members(@RequestParam(required = false) String tags) {
        Set<String> wanted = tags == null ? Set.of() : Arrays.stream(tags.split(",")).map(String::trim).filter(t -> !t.isEmpty()).collect(Collectors.toSet());
        synchronized (state) {
            return state.seed.queues.stream().filter(q -> wanted.isEmpty() || q.tags.stream().anyMatch(wanted::contains))
                    .map(q -> map("queue", q.queue, "descr", q.description,
                            "members", q.members.stream().map(m -> map("user", m)).collect(Collectors.toList())))
                    .collect(Collectors.toList());
        }
    }

    @GetMapping(API + "/extension-redirect")
    public Map<String, Object> transferTypes() {
        return map("content", state.seed.transferTypes);
    }

    @GetMapping(API + "/group/{kind:classification-required|tracker-active}/all")
    public ResponseEntity<?> groups(@PathVariable String kind) {
        synchronized (state) {
            return listOr204(state.seed.queues.stream().filter(q -> kind.startsWith("classification") ? q.classificationRequired : q.trackerActive)
                    .map(q -> q.queue).collect(Collectors.toList()));
        }
    }

    @GetMapping(API + "/group/resume-blocked/all")
    public ResponseEntity<?> resumeBlocked() {
        synchronized (state) {
            List<String> queues = state.seed.queues.stream().filter(q -> q.resumeBlocked).map(q -> q.queue).collect(Collectors.toList());
            return listOr204(queues.isEmpty() ? List.of() : List.of(map("queues", queues)));
        }
    }

    @GetMapping(API + "/group/auto-transfer/all")
    public ResponseEntity<?> autoTransfer() {
        synchronized (state) {
            return listOr204(state.seed.queues.stream().filter(q -> q.autoTransferExtension != null)
                    .map(q -> map("queue", q.queue, "extension", q.autoTransferExtension, "type", q.autoTransferType)).collect(Collectors.toList()));
        }
    }

    @GetMapping(API + "/group/tags/all-tags")
    public ResponseEntity<?> tags() {
        synchronized (state) {
            return listOr204(state.seed.queues.stream().flatMap(q -> q.tags.stream()).distinct().collect(Collectors.toList()));
        }
    }

    @GetMapping(API + "/auto-pause/config")
    public Map<String, Object> autoPause() {
        return state.seed.autoPause;
    }

    @GetMapping(API + "/system/version")
    public String version() {
        return state.seed.versions.get("callCenter");
    }

    // ------------------------------------------------------------ classification

    @GetMapping(API + "/call/classification")
    public Map<String, Object> classifications(@RequestParam(required = false) String queue, @RequestParam(required = false) Long size) {
        return map("content", state.seed.classifications.stream().filter(c -> queue == null || c.queues.contains(queue))
                .limit(size == null || size <= 0 ? Long.MAX_VALUE : size)
                .map(c -> map("id", c.id, "classification", c.classification,
                        "groups", c.queues.stream().map(q -> map("queue", q)).collect(Collectors.toList())))
                .collect(Collectors.toList()));
    }

    @GetMapping(API + "/call/classification/config")
    public Map<String, Object> classificationConfig() {
        return map("noteMaxLength", state.seed.noteMaxLength);
    }

    /** The classification is named as the client lists it (or by its id); the call by linked id or call id. */
    private ResponseEntity<?> classify(String linkedId, Long callId, String classification, String note) {
        synchronized (state) {
            State.Classification cl = state.seed.classifications.stream()
                    .filter(c -> c.classification.equals(classification) || String.valueOf(c.id).equals(classification)).findFirst().orElse(null);
            State.Call call = state.calls.stream().filter(c -> (linkedId != null && linkedId.equals(c.linkedId)) || (callId != null && callId == c.id))
                    .findFirst().orElse(null);
            if (cl == null || call == null) return ResponseEntity.notFound().build();
            call.classification = cl.classification;
            call.note = note;
            return ResponseEntity.ok().build();
        }
    }

    /** Body {callInfo:{user,linkedId,queue}, classification, id, linkedId, note, trackedType}. */
    @PostMapping(API + "/classify-call")
    public ResponseEntity<?> classifyCall(@RequestBody JsonNode body) {
        String linkedId = body.hasNonNull("linkedId") ? body.get("linkedId").asText() : body.path("callInfo").path("linkedId").asText(null);
        return classify(linkedId, body.hasNonNull("id") ? body.get("id").asLong() : null, body.path("classification").asText(""),
                body.path("note").asText(null));
    }

    /** Body {call:{user,linkedId,queue}, classification, id}. */
    @PostMapping(API + "/call/classification/answered")
    public ResponseEntity<?> classifyAnswered(@RequestBody JsonNode body) {
        return classify(body.path("call").path("linkedId").asText(null), body.hasNonNull("id") ? body.get("id").asLong() : null,
                body.path("classification").asText(""), null);
    }

    // ------------------------------------------------------------ dialler and reports

    @PutMapping("/call-center-dialer/api/v1/mailing-campaign/status")
    public ResponseEntity<?> mailingStatus(@RequestBody JsonNode body) {
        synchronized (state) {
            Map<String, Object> st = state.mailingStatus.get(body.path("id").asLong());
            if (st == null) return ResponseEntity.notFound().build();
            st.put("status", body.path("status").asInt());
            st.put("attempts", body.path("attempts").asInt());
            return ResponseEntity.ok(st);
        }
    }

    @PostMapping("/callcenter-report/api/v1/dialer/{kind:call|agent-refusal}")
    public ResponseEntity<?> dialerReport(@PathVariable String kind, @RequestBody Map<String, Object> body) {
        synchronized (state) {
            (kind.equals("call") ? state.dialerCalls : state.refusals).add(body);
        }
        return ResponseEntity.ok().build();
    }

    private static Set<String> csv(String s) {
        return s == null ? Set.of() : Arrays.stream(s.split(",")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toSet());
    }

    private List<State.Call> toClassify(String agents, String queues, Long finalDate) {
        Set<String> a = csv(agents), q = csv(queues);
        synchronized (state) {
            return state.calls.stream().filter(c -> c.classification == null && c.answered != null)
                    .filter(c -> state.queue(c.queue) != null && state.queue(c.queue).classificationRequired)
                    .filter(c -> (a.isEmpty() || a.contains(c.user)) && (q.isEmpty() || q.contains(c.queue)))
                    .filter(c -> finalDate == null || c.start <= finalDate).collect(Collectors.toList());
        }
    }

    @GetMapping("/callcenter-report/api/v1/unclassified-calls")
    public Map<String, Object> unclassified(@RequestParam(required = false) String agents, @RequestParam(defaultValue = "0") int page,
                                            @RequestParam(defaultValue = "20") int size, @RequestParam(required = false) Long finalDate,
                                            @RequestParam(required = false) String queues) {
        List<State.Call> list = toClassify(agents, queues, finalDate);
        return map("data", map("totalElements", list.size(), "content", list.stream().skip((long) page * size).limit(size)
                .map(c -> map("id", c.id, "trackedType", c.trackedType == null ? "NOT_TRACKED" : c.trackedType, "callerIdNum", c.caller,
                        "callDate", c.start, "queue", c.queue, "queueDescription", state.queue(c.queue).description, "memberName", c.user,
                        "extension", c.extension, "callStatus", 1, "talkTime", c.ended == null ? 0 : c.talkTime,
                        "linkedid", c.linkedId, "originalLinkedid", c.linkedId))
                .collect(Collectors.toList())));
    }

    @GetMapping("/callcenter-report/api/v1/call/answered")
    public Map<String, Object> answered(@RequestParam(required = false) String agents, @RequestParam(defaultValue = "0") int page,
                                        @RequestParam(defaultValue = "20") int size, @RequestParam(required = false) Long finalDate,
                                        @RequestParam(required = false) String queues) {
        DateTimeFormatter day = DateTimeFormatter.ofPattern("dd/MM/yyyy"), time = DateTimeFormatter.ofPattern("HH:mm:ss");
        List<State.Call> list = toClassify(agents, queues, finalDate);
        list.sort(Comparator.comparingLong((State.Call c) -> c.start).reversed());
        return map("data", map("content", list.stream().skip((long) page * size).limit(size).map(c -> {
            LocalDateTime at = LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(c.answered), ZoneId.systemDefault());
            return map("id", c.id, "callerId", c.caller, "dateAnswered", day.format(at), "timeAnswered", time.format(at),
                    "linkedid", c.linkedId, "originalLinkedid", c.linkedId, "queue", c.queue);
        }).collect(Collectors.toList())));
    }

    private static String hms(long ms) {
        long s = ms / 1000;
        return String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /** Each agent's figures per queue, from the calls, pauses and dialler reports the server has seen. */
    @GetMapping("/callcenter-report/api/v1/agent/performance")
    public ResponseEntity<?> performance(@RequestParam(required = false) String agents, @RequestParam(required = false) Long finalDate,
                                         @RequestParam(required = false) Long initialDate, @RequestParam(required = false) String queues) {
        Set<String> a = csv(agents), q = csv(queues);
        long from = initialDate == null ? 0 : initialDate, to = finalDate == null ? Long.MAX_VALUE : finalDate, now = System.currentTimeMillis();
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (state) {
            state.agents.forEach((user, queueMap) -> queueMap.forEach((queue, m) -> {
                if ((!a.isEmpty() && !a.contains(user)) || (!q.isEmpty() && !q.contains(queue))) return;
                List<State.Call> calls = state.calls.stream().filter(c -> c.user.equals(user) && c.queue.equals(queue) && c.start >= from && c.start <= to)
                        .collect(Collectors.toList());
                long available = m.available + ("AVAILABLE".equals(m.status) ? now - m.since : 0);
                long paused = m.paused + ("PAUSE".equals(m.status) ? now - m.since : 0);
                long busy = calls.stream().mapToLong(c -> ((c.ended == null ? now : c.ended) - c.answered)).sum();
                long tracked = calls.stream().filter(c -> c.trackedType != null).count();
                Predicate<Map<String, Object>> mine = r -> user.equals(r.get("memberName")) && queue.equals(r.get("queue"));
                long dialerAnswered = state.dialerCalls.stream().filter(mine).filter(r -> Integer.valueOf(1).equals(r.get("callStatus"))).count();
                long dialerTotal = state.dialerCalls.stream().filter(mine).count();
                long connected = available + paused, idle = Math.max(available - busy, 0);
                out.add(map("memberName", user, "queue", queue, "connectedTotalTime", hms(connected), "availableTotalTime", hms(available),
                        "notAvailableTotalTime", hms(paused), "idleTotalTime", hms(idle), "busyTotalTime", hms(busy),
                        "answeredTotalTime", hms(busy), "dialerAnsweredTotalTime", hms(0), "trackedTotalTime", hms(tracked == 0 ? 0 : busy),
                        "ringAvgTime", hms(0), "pausedAvgTime", hms(m.pauses == 0 ? 0 : paused / m.pauses),
                        "answeredAvgTime", hms(calls.isEmpty() ? 0 : busy / calls.size()), "dialerAnsweredAvgTime", hms(0),
                        "trackedAvgTime", hms(tracked == 0 ? 0 : busy / calls.size()),
                        "idlePercentage", connected == 0 ? 0f : idle * 100f / connected, "busyPercentage", connected == 0 ? 0f : busy * 100f / connected,
                        "offeredQty", calls.size(), "answeredQty", calls.size(), "notAnsweredQty", 0,
                        "dialerAnsweredQty", dialerAnswered, "dialerNotAnsweredQty", dialerTotal - dialerAnswered,
                        "refusalQty", state.refusals.stream().filter(mine).count(),
                        "trackedAnsweredQty", tracked, "trackedNotAnsweredQty", 0));
            }));
        }
        return out.isEmpty() ? ResponseEntity.noContent().build() : ResponseEntity.ok(map("data", out));
    }
}
