package com.obroro.contactboard.ui;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.support.EngineSocket;
import com.obroro.contactboard.support.TestHome;
import com.obroro.contactboard.support.TestServer;
import com.obroro.contactboard.ui.view.panels.JDisplayMainPanel;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import static com.obroro.contactboard.ui.DashboardRun.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Integrations: a line "number|SIM" on the socket port dials; a call from outside is reported on
 * the socket and named from the phonebook.
 */
class JThirdPartyIntegrationTest {

    @Test
    void socketDialsAndCallsAreReported() throws Exception {
        TestHome.fresh();
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        try (TestServer server = TestServer.start(true); EngineSocket engine = EngineSocket.open()) {
            DashboardRun.start(server, "admin", "admin123", "1001", () -> {
                JConfigProperties config = JConfigProperties.getInstance();
                config.saveConfig("enableSocketIntegration", true);
                config.saveConfig("portSocketIntegration", port);
                config.saveConfig("traduzirNomePhonebook", true);
            });

            Socket socket = null;
            long deadline = System.currentTimeMillis() + 15000;
            while (socket == null) {
                try {
                    socket = new Socket("127.0.0.1", port);
                } catch (java.net.ConnectException e) {
                    assertTrue(System.currentTimeMillis() < deadline, "socket port open");
                    Thread.sleep(200);
                }
            }
            // a client that drops its connection leaves the integration listening
            socket.setSoLinger(true, 0);
            socket.close();
            try (Socket client = new Socket("127.0.0.1", port)) {
                // dial from the socket, with the extension registered: the call request
                DashboardRun.registered(engine, "1001");
                client.getOutputStream().write("1003|SIM".getBytes(StandardCharsets.UTF_8));
                assertEquals("1003", engine.await("MAKE_CALL").get("content").getAsString());

                // a call from outside rings (as the SIP engine reports it): reported on the socket
                engine.broadcast("{\"type\":\"INCOMING_CALL\",\"idCall\":7,\"content1\":\"\\\"Joao\\\" <sip:11987650001@127.0.0.1>\"}");
                BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
                client.setSoTimeout(15000);
                String line = in.readLine();
                while (line != null && !line.contains("|11987650001|")) line = in.readLine();
                assertTrue(line != null && line.contains("|Chamada externa|"), line);
                // the caller is named from the phonebook by the number
                waitFor("caller named", () -> "Joao Pereira".equals(JDisplayMainPanel.getInstance().getDisplay(7).getHistoryRamalName()));
                // a quoted caller name with no space before <sip: rings as well
                engine.broadcast("{\"type\":\"INCOMING_CALL\",\"idCall\":8,\"content1\":\"\\\"Ana\\\"<sip:11987650002@127.0.0.1>\"}");
                waitFor("second caller shown", () -> JDisplayMainPanel.getInstance().getDisplay(8) != null);
            }
        }
    }
}
