package com.obroro.contactboard.support;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obroro.contactboard.commons.JAppCommons;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

/**
 * Listens where the SIP engine's websocket is (localhost:8887) and keeps the commands the UI sends
 * it, for tests that check what the engine is told without running the engine. Port 8887 is fixed,
 * so it cannot run beside a real engine.
 */
public final class EngineSocket extends WebSocketServer implements AutoCloseable {

    private final List<JsonObject> received = new CopyOnWriteArrayList<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception failed;

    private EngineSocket() {
        super(new InetSocketAddress("localhost", JAppCommons.PJSUA_PORT_WEBSOCKET));
        setReuseAddr(true);
    }

    /** Opens once the port is free (an engine of another test may still be exiting). */
    public static EngineSocket open() throws Exception {
        long deadline = System.currentTimeMillis() + 60000;
        while (true) {
            EngineSocket socket = new EngineSocket();
            socket.start();
            if (socket.started.await(10, TimeUnit.SECONDS) && socket.failed == null) return socket;
            if (System.currentTimeMillis() > deadline) throw new IllegalStateException("port 8887 not free", socket.failed);
            Thread.sleep(1000);
        }
    }

    /** The first command of the given type (EPjsuaReceiveType name), waited for. */
    public JsonObject await(String type) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < deadline) {
            for (JsonObject o : received) {
                if (type.equals(o.get("type").getAsString())) return o;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("engine not told " + type + "; got " + received);
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            failed = ex;
            started.countDown();
        }
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        received.add(JsonParser.parseString(message).getAsJsonObject());
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void close() throws InterruptedException {
        stop(1000);
    }
}
