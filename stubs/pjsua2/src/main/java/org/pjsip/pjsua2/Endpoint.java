// Stand-in for the pjsua2 JNI binding (org.pjsip.pjsua2, pjproject): no native SIP stack or audio.
// The library: it keeps its state, runs the callbacks on one worker thread, and opens a UDP
// "transport" on 127.0.0.1 that takes one-line datagrams from outside the process:
//   INVITE <number> [name]   the number calls the registered account (Account.onIncomingCall)
//   BYE <number>             the far end of the call with that number hangs up
// Each datagram is answered with a status line; call progress goes to the same sender.
package org.pjsip.pjsua2;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class Endpoint {

    static Endpoint instance;

    final List<Account> accounts = new CopyOnWriteArrayList<>();
    private final List<DatagramSocket> transports = new CopyOnWriteArrayList<>();
    private final Set<Thread> registeredThreads = ConcurrentHashMap.newKeySet();
    private final Map<String, Short> codecPriorities = new ConcurrentHashMap<>();
    private final AudDevManager audDevManager = new AudDevManager();
    private ScheduledExecutorService worker;
    private LogConfig logConfig = new LogConfig();
    private boolean initialised;
    private boolean started;

    public void libCreate() throws Exception {
        if (instance != null) {
            throw new Exception("library already created");
        }
        worker = Executors.newSingleThreadScheduledExecutor(task -> {
            Thread thread = new Thread(task, "pjsua-worker");
            thread.setDaemon(true);
            registeredThreads.add(thread);
            return thread;
        });
        instance = this;
    }

    public void libInit(EpConfig epConfig) throws Exception {
        if (instance != this) {
            throw new Exception("libCreate() was not called");
        }
        logConfig = epConfig.getLogConfig();
        initialised = true;
    }

    public int transportCreate(int type, TransportConfig config) throws Exception {
        if (!initialised) {
            throw new Exception("libInit() was not called");
        }
        if (type != pjsip_transport_type_e.PJSIP_TRANSPORT_UDP) {
            throw new Exception("transport type " + type + " not supported");
        }
        DatagramSocket socket = new DatagramSocket((int) config.getPort(), InetAddress.getLoopbackAddress());
        transports.add(socket);
        Thread reader = new Thread(() -> receive(socket), "pjsua-udp-" + socket.getLocalPort());
        reader.setDaemon(true);
        reader.start();
        log(3, "UDP transport listening on 127.0.0.1:" + socket.getLocalPort());
        return transports.size() - 1;
    }

    public void libStart() throws Exception {
        if (!initialised) {
            throw new Exception("libInit() was not called");
        }
        started = true;
    }

    public Version libVersion() {
        return new Version();
    }

    public void codecSetPriority(String codecId, short priority) throws Exception {
        codecPriorities.put(codecId, priority);
    }

    public AudDevManager audDevManager() {
        return audDevManager;
    }

    public void libRegisterThread(String name) throws Exception {
        registeredThreads.add(Thread.currentThread());
    }

    public boolean libIsThreadRegistered() {
        return registeredThreads.contains(Thread.currentThread());
    }

    /** Runs a far-end event on the worker thread after the given delay. */
    static void later(long delayMillis, Runnable event) {
        instance.worker.schedule(() -> {
            try {
                event.run();
            } catch (RuntimeException e) {
                log(1, "callback failed: " + e);
            }
        }, delayMillis, TimeUnit.MILLISECONDS);
    }

    /** Writes a line at a pjsip log level (1 error .. 5 trace) the way LogConfig says. */
    static void log(int level, String msg) {
        LogConfig config = instance == null ? new LogConfig() : instance.logConfig;
        String line = msg + ((config.getDecor() & pj_log_decoration.PJ_LOG_HAS_CR) != 0 ? "\r" : "")
                + ((config.getDecor() & pj_log_decoration.PJ_LOG_HAS_NEWLINE) != 0 ? "\n" : "");
        if (config.getWriter() != null && level <= config.getLevel()) {
            config.getWriter().write(new LogEntry(line));
        } else if (config.getWriter() == null && level <= config.getConsoleLevel()) {
            System.out.print(line);
        }
    }

    static String reason(int code) {
        switch (code) {
            case 180: return "Ringing";
            case 200: return "OK";
            case 401: return "Unauthorized";
            case 404: return "Not Found";
            case 480: return "Temporarily Unavailable";
            case 481: return "Call/Transaction Does Not Exist";
            case 486: return "Busy Here";
            case 487: return "Request Terminated";
            case 603: return "Decline";
            default: return code < 300 ? "OK" : "Error";
        }
    }

    /** The user part of a SIP URI ("2001" of "Bob" <sip:2001@host>), or "". */
    static String userOf(String uri) {
        int start = uri.indexOf("sip:");
        int end = uri.indexOf('@', start);
        return start < 0 || end < 0 ? "" : uri.substring(start + 4, end);
    }

    static void send(DatagramSocket socket, SocketAddress to, String line) {
        try {
            byte[] data = (line + "\n").getBytes(StandardCharsets.UTF_8);
            socket.send(new DatagramPacket(data, data.length, to));
        } catch (Exception e) {
            log(3, "could not answer " + to + ": " + e.getMessage());
        }
    }

    private void receive(DatagramSocket socket) {
        byte[] buffer = new byte[2048];
        while (!socket.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                socket.receive(packet);
                String[] words = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8)
                        .trim().split("\\s+", 3);
                SocketAddress from = packet.getSocketAddress();
                later(0, () -> handle(words, socket, from));
            } catch (Exception e) {
                log(3, "UDP transport: " + e.getMessage());
            }
        }
    }

    private void handle(String[] words, DatagramSocket socket, SocketAddress from) {
        if (!started || words.length < 2 || !words[1].matches("[0-9*#+]+")) {
            send(socket, from, "400 Bad Request");
        } else if (words[0].equalsIgnoreCase("INVITE")) {
            for (Account account : accounts) {
                if (account.isRegistered()) {
                    send(socket, from, "100 Trying");
                    Call.incoming(account, words[1], words.length > 2 ? words[2] : null, socket, from);
                    return;
                }
            }
            send(socket, from, "480 " + reason(480));
        } else if (words[0].equalsIgnoreCase("BYE")) {
            send(socket, from, Call.farEndHangsUp(words[1]) ? "200 OK" : "481 " + reason(481));
        } else {
            send(socket, from, "501 Not Implemented");
        }
    }
}
