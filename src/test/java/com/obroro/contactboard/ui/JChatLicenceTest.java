package com.obroro.contactboard.ui;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.support.TestHome;
import com.obroro.contactboard.support.TestServer;
import com.obroro.contactboard.ui.controller.websocket.messenger.JWebSocketClientMessengerApi;
import com.obroro.contactboard.ui.service.JMessageService;
import com.obroro.contactboard.ui.service.JVerifyLicenceInstantMessageService;

import org.junit.jupiter.api.Test;

import static com.obroro.contactboard.ui.DashboardRun.waitFor;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The messenger licence probe against a server that hasn't been paid: the chat stays off.
 */
class JChatLicenceTest {

    @Test
    void unpaidServerLeavesTheChatOff() throws Exception {
        TestHome.fresh();
        try (TestServer server = TestServer.start(false)) {
            TestHome.useServer(server, "1002");
            JConfigProperties.getInstance().saveConfig(JConfigProperties.USER_LOGIN, "agent");
            TestHome.openDatabase();

            new JVerifyLicenceInstantMessageService().readLicence();

            waitFor("licence refused", () -> !JConfigProperties.getInstance().readConfigBoolean("contemLicencaMensagem"));
            assertTrue(!JMessageService.getInstance().hasPermission());
            Thread.sleep(1000);
            assertTrue(!JWebSocketClientMessengerApi.getInstance().isConnected());
        }
    }
}
