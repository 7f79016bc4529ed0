// Tests of the stand-in for the call-centre application server: its sign-in and its unpaid licence.
package com.obroro.contactboard.stubs.server;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.web.server.LocalServerPort;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ServerApplicationTest {

    @LocalServerPort
    int port;

    HttpResponse<String> call(String method, String path, String json) throws Exception {
        HttpRequest.Builder req = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + path)).header("Content-Type", "application/json");
        req.method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        return HttpClient.newHttpClient().send(req.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void signInAcceptsTheSeededPasswordOnly() throws Exception {
        HttpResponse<String> ok = call("POST", "/auth/api/v1/token", "{\"login\":\"agent\",\"password\":\"agent123\",\"nameModule\":\"CONTACT_BOARD\"}");
        assertEquals(200, ok.statusCode());
        assertTrue(ok.body().matches(".*\"token\":\\{\"secret\":\"\\w+\"}.*"), ok.body());
        assertEquals(401, call("POST", "/auth/api/v1/token", "{\"login\":\"agent\",\"password\":\"wrong\"}").statusCode());
    }

    @Test
    void licenceAnswersUnpaid() throws Exception {
        assertEquals(402, call("GET", "/auth/api/v1/system/version", null).statusCode());
        assertEquals(402, call("GET", "/messenger-api/api/v1/instant-messenger/read?id=0", null).statusCode());
        assertEquals(402, call("POST", "/phonebook-api/api/v1/system/version", null).statusCode());
    }
}
