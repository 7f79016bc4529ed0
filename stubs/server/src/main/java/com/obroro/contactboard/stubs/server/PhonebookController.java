// Stand-in for the call-centre application server: the phonebook REST service under /phonebook-api.
package com.obroro.contactboard.stubs.server;

import org.springframework.web.bind.annotation.*;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static com.obroro.contactboard.stubs.server.State.map;

@RestController
@RequestMapping("/phonebook-api/api/v1")
public class PhonebookController {

    private final State state;

    public PhonebookController(State state) {
        this.state = state;
    }

    @SuppressWarnings("unchecked")
    static List<String> numbers(Map<String, Object> contact) {
        return ((List<Map<String, Object>>) contact.getOrDefault("phoneList", List.of())).stream()
                .map(p -> String.valueOf(p.get("number"))).collect(Collectors.toList());
    }

    private Map<String, Object> page(Predicate<Map<String, Object>> filter, int page, int lines) {
        synchronized (state) {
            List<Map<String, Object>> found = state.seed.contacts.stream().filter(filter).collect(Collectors.toList());
            int size = Math.max(lines, 1);
            return map("data", map("contacts", found.stream().skip((long) page * size).limit(size).collect(Collectors.toList()),
                    "totalPages", (found.size() + size - 1) / size, "totalElements", found.size()));
        }
    }

    @PostMapping("/system/version")
    public String version() {
        return state.seed.versions.get("phonebook");
    }

    @GetMapping("/contacts")
    public Map<String, Object> contacts(@RequestParam(defaultValue = "0") int page, @RequestParam(defaultValue = "20") int linesPerPage) {
        return page(c -> true, page, linesPerPage);
    }

    @PostMapping("/contacts/filter")
    public Map<String, Object> byName(@RequestParam(defaultValue = "") String formattedName, @RequestParam(defaultValue = "0") int page,
                                      @RequestParam(defaultValue = "20") int linesPerPage) {
        String q = formattedName.toLowerCase();
        return page(c -> String.valueOf(c.get("formattedName")).toLowerCase().contains(q), page, linesPerPage);
    }

    /** Contacts by number: the whole number when a type is given, any part of it otherwise. */
    @PostMapping("/phones/filter")
    public Map<String, Object> byNumber(@RequestParam(defaultValue = "") String number, @RequestParam(required = false) String type,
                                        @RequestParam(defaultValue = "0") int page, @RequestParam(defaultValue = "20") int linesPerPage) {
        return page(c -> numbers(c).stream().anyMatch(n -> type != null ? n.equals(number) : n.contains(number)), page, linesPerPage);
    }

    /** Caller-ID lookup: the contact that owns the number, or data null. */
    @PostMapping("/phones/name")
    public Map<String, Object> byExactNumber(@RequestParam String number) {
        synchronized (state) {
            return map("data", state.seed.contacts.stream().filter(c -> numbers(c).contains(number)).findFirst().orElse(null));
        }
    }
}
