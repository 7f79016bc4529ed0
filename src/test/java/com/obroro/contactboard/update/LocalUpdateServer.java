package com.obroro.contactboard.update;

import com.obroro.contactboard.commons.JConfigSetup;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The update server of the tests (stands in for http://updates.example/update/contactboard/release/):
 * a JDK HttpServer on 127.0.0.1 serving what the test puts in, remembering the files asked for.
 * It points the fixed /usr/lib/contactboard/setup.properties at itself (the tests run as root) and
 * puts back on close whatever the test wrote outside its home.
 */
final class LocalUpdateServer implements AutoCloseable {

    static final Path INSTALL = Path.of(JConfigSetup.getPathInstalation());
    private static final String CHANNEL = "/update/contactboard/release/";

    final List<String> asked = new CopyOnWriteArrayList<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<Path, byte[]> before = new LinkedHashMap<>();
    private final boolean installExisted = Files.isDirectory(INSTALL);
    private final HttpServer http;

    LocalUpdateServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext(CHANNEL, exchange -> {
            String name = exchange.getRequestURI().getPath().substring(CHANNEL.length());
            asked.add(name);
            byte[] body = files.get(name);
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        http.start();
        put(INSTALL.resolve(JConfigSetup.FILE_NAME), ("channel=release\nupdateServer=http://127.0.0.1:"
                + http.getAddress().getPort() + "/update/contactboard/\n").getBytes(StandardCharsets.UTF_8));
    }

    /** A jar the build produced (failsafe passes their folder). */
    static Path builtJar(String name) {
        return Path.of(System.getProperty("contactboard.jars"), name);
    }

    void serve(String name, String content) {
        files.put(name, content.getBytes(StandardCharsets.UTF_8));
    }

    void serve(String name, Path content) throws IOException {
        files.put(name, Files.readAllBytes(content));
    }

    /** Writes a file outside the test home, remembering what was there. */
    void put(Path file, byte[] content) throws IOException {
        if (!before.containsKey(file)) {
            before.put(file, Files.exists(file) ? Files.readAllBytes(file) : null);
        }
        Files.createDirectories(file.getParent());
        Files.write(file, content);
    }

    @Override
    public void close() throws IOException {
        http.stop(0);
        for (Map.Entry<Path, byte[]> file : before.entrySet()) {
            if (file.getValue() == null) {
                Files.deleteIfExists(file.getKey());
            } else {
                Files.write(file.getKey(), file.getValue());
            }
        }
        if (!installExisted) {
            Files.deleteIfExists(INSTALL);
        }
    }
}
