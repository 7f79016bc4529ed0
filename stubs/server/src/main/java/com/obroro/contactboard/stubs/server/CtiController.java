// Stand-in for the call-centre application server: the CTI REST service under /cti (extensions, clock, night service).
package com.obroro.contactboard.stubs.server;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.*;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static com.obroro.contactboard.stubs.server.State.map;

@RestController
@RequestMapping("/cti/api/v1")
public class CtiController {

    static final int PAGE = 50;
    private final State state;

    public CtiController(State state) {
        this.state = state;
    }

    /** Page {@code pag} of the extensions; past the last page the content is empty. */
    @GetMapping({"/extensions", "/extensions/"})
    public Map<String, Object> extensions(@RequestParam(defaultValue = "0") int pag) {
        synchronized (state) {
            List<State.Extension> all = state.seed.extensions;
            int totalPages = (all.size() + PAGE - 1) / PAGE;
            List<Map<String, Object>> content = all.stream().skip((long) pag * PAGE).limit(PAGE)
                    .map(e -> map("name", e.name, "extension", e.extension)).collect(Collectors.toList());
            return map("data", map("number", pag, "totalPages", totalPages, "size", PAGE, "content", content));
        }
    }

    @GetMapping("/extensions/{extension}/status")
    public ResponseEntity<?> status(@PathVariable String extension) {
        synchronized (state) {
            State.Extension e = state.extension(extension);
            return e == null ? ResponseEntity.notFound().build()
                    : ResponseEntity.ok(map("data", map("name", e.name, "extension", e.extension, "status", e.status, "tag", e.tag)));
        }
    }

    @GetMapping({"/system/info", "/system/info/"})
    public Map<String, Object> info() {
        return map("data", map("systemTime", String.valueOf(System.currentTimeMillis())));
    }

    @GetMapping({"/time-conditions", "/time-conditions/"})
    public Map<String, Object> timeConditions() {
        return map("data", state.seed.timeConditions);
    }
}
