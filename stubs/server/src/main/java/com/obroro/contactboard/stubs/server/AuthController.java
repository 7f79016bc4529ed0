// Stand-in for the call-centre application server: the user manager under /auth (sign-in, users, preferences).
package com.obroro.contactboard.stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.*;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static com.obroro.contactboard.stubs.server.State.map;

@RestController
@RequestMapping("/auth/api/v1")
public class AuthController {

    private final State state;

    public AuthController(State state) {
        this.state = state;
    }

    static Map<String, Object> userJson(State.User u) {
        return map("id", u.id, "name", u.name, "username", u.login, "email", u.email, "phone", u.phone,
                "extension", u.extension, "tag", u.tag, "image", null, "hasImage", false, "agent", u.agent,
                "contactBoardRole", u.role, "userManagerRole", u.role,
                "callCenterAgentRole", u.callCenterAgentRole, "contactMessageRole", u.contactMessageRole,
                "phonebookRole", u.phonebookRole);
    }

    /** Sign-in: {login|username, password, nameModule|module} against the seeded users. */
    @PostMapping("/token")
    public ResponseEntity<?> token(@RequestBody JsonNode body) {
        String login = body.hasNonNull("login") ? body.get("login").asText() : body.path("username").asText(null);
        String secret = state.signIn(login, body.path("password").asText(null));
        if (secret == null) return ResponseEntity.status(401).body(map("message", "invalid login or password"));
        State.User u = state.user(login);
        return ResponseEntity.ok(map("user", map("id", u.id, "extension", u.extension, "userRole", List.of(u.role)),
                "token", map("secret", secret)));
    }

    @GetMapping("/system/version")
    public String version() {
        return state.seed.versions.get("userManager");
    }

    @GetMapping("/users/{id}")
    public ResponseEntity<?> user(@PathVariable long id) {
        State.User u = state.userById(id);
        return u == null ? ResponseEntity.notFound().build() : ResponseEntity.ok(userJson(u));
    }

    @GetMapping("/users/readAllUsers")
    public List<Map<String, Object>> users() {
        return state.seed.users.stream().map(AuthController::userJson).collect(Collectors.toList());
    }

    @PostMapping("/user_preferences/read")
    public Map<String, Object> readPreferences(@RequestParam long id) {
        synchronized (state) {
            return map("data", state.preferences.get(id));
        }
    }

    @RequestMapping(value = "/user_preferences", method = {RequestMethod.POST, RequestMethod.PUT})
    public ResponseEntity<?> savePreferences(@RequestBody Map<String, Object> body) {
        if (!(body.get("id") instanceof Number)) return ResponseEntity.badRequest().build();
        Map<String, Object> p = map("id", ((Number) body.get("id")).longValue(), "themeBlack", Boolean.TRUE.equals(body.get("themeBlack")),
                "allPreferences", body.get("allPreferences"));
        synchronized (state) {
            state.preferences.put((Long) p.get("id"), p);
        }
        return ResponseEntity.ok(map("data", p));
    }

    @DeleteMapping("/user_preferences")
    public ResponseEntity<?> deletePreferences(@RequestParam long id) {
        synchronized (state) {
            return state.preferences.remove(id) == null ? ResponseEntity.notFound().build() : ResponseEntity.ok(map("data", true));
        }
    }

    @PutMapping("/user_preferences/update_theme")
    public ResponseEntity<?> updateTheme(@RequestParam long id, @RequestParam boolean themeBlack) {
        synchronized (state) {
            Map<String, Object> p = state.preferences.computeIfAbsent(id, k -> map("id", k, "themeBlack", false, "allPreferences", null));
            p.put("themeBlack", themeBlack);
            return ResponseEntity.ok(map("data", p));
        }
    }

    /** A phonebook contact by its code (the user manager serves the same contacts). */
    @PostMapping("/contacts/read")
    public ResponseEntity<?> contact(@RequestParam(required = false) Integer id, @RequestParam(required = false) String contactCode) {
        synchronized (state) {
            List<Map<String, Object>> all = state.seed.contacts;
            Map<String, Object> c = contactCode != null
                    ? all.stream().filter(x -> contactCode.equals(x.get("contactCode"))).findFirst().orElse(null)
                    : id != null && id >= 1 && id <= all.size() ? all.get(id - 1) : null;
            return c == null ? ResponseEntity.notFound().build() : ResponseEntity.ok(map("data", c));
        }
    }
}
