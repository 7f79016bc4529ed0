package com.obroro.contactboard.support;

import com.obroro.contactboard.commons.JAppCommons;
import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.ui.controller.websocket.libpjsua.JWebsocketClientPjsuaController;

import java.io.File;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The SIP engine for the *IT tests: its jar installed in the settings home as the start-up
 * install leaves it, the extension's SIP settings, and its stop (the engine exits when the UI's
 * websocket closes). Only one engine runs at a time: ports 9090, 8887 and UDP 6000 are fixed.
 */
public final class TestEngine {

    private TestEngine() {
    }

    /** Copies the built libpjsua.jar into the home and writes the SIP account of the extension. */
    public static void install(String extension) throws IOException {
        waitFor("a former engine to exit", 15000, () -> portFree(9090) && portFree(JAppCommons.PJSUA_PORT_WEBSOCKET));
        JConfigProperties config = JConfigProperties.getInstance();
        File jar = new File(System.getProperty("contactboard.jars"), "libpjsua.jar");
        Files.createDirectories(new File(config.getHomeDir()).toPath());
        Files.copy(jar.toPath(), new File(config.getHomeDir(), "libpjsua.jar").toPath(), StandardCopyOption.REPLACE_EXISTING);
        config.saveConfig(JConfigProperties.RAMAL, extension);
        config.saveConfig(JConfigProperties.PORT_FLUX, "5060");
        config.saveConfig(JConfigProperties.PASS, "sip" + extension);
    }

    /** Closes the UI's websocket as the program's shutdown does; the engine then exits. */
    public static void stop() {
        JWebsocketClientPjsuaController.getInstance().stop(true);
        try {
            waitFor("the engine to exit", 15000, () -> portFree(9090));
        } finally {
            // an engine the UI never reached does not exit; it would hold this JVM's output open and the build would wait for it
            ProcessHandle.current().descendants().forEach(ProcessHandle::destroyForcibly);
        }
    }

    /** The far end of calls: sends one-line datagrams to the engine's SIP port and hears its answers. */
    public static final class FarEnd implements AutoCloseable {
        private final DatagramSocket socket = new DatagramSocket();
        private final List<String> heard = new CopyOnWriteArrayList<>();

        public FarEnd() throws IOException {
            Thread reader = new Thread(() -> {
                byte[] buffer = new byte[2048];
                while (!socket.isClosed()) {
                    try {
                        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                        socket.receive(packet);
                        heard.add(new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8).trim());
                    } catch (IOException e) {
                        // closed
                    }
                }
            }, "far-end");
            reader.setDaemon(true);
            reader.start();
        }

        /** "INVITE 2001 Bob" rings the extension, "BYE 2001" hangs that call up. */
        public void send(String line) throws IOException {
            byte[] data = line.getBytes(StandardCharsets.UTF_8);
            socket.send(new DatagramPacket(data, data.length, InetAddress.getLoopbackAddress(), 6000));
        }

        /** Waits until the engine has answered a line starting with the given text. */
        public void hears(String start) {
            waitFor("the far end to hear " + start + " (heard " + heard + ")", 6000,
                    () -> heard.stream().anyMatch(line -> line.startsWith(start)));
        }

        @Override
        public void close() {
            socket.close();
        }
    }

    public static void waitFor(String what, long millis, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    private static boolean portFree(int port) {
        try (ServerSocket socket = new ServerSocket(port)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
