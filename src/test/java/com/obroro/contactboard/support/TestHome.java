package com.obroro.contactboard.support;

import com.obroro.apphostauthclient.JLoginResponse;
import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.database.ADatabaseConnector;
import com.obroro.contactboard.database.JDatabaseConnector;
import com.obroro.contactboard.retrofit.api.controller.JAuthLoginApiController;
import com.obroro.contactboard.retrofit.api.listener.ILoginServiceListener;
import com.obroro.contactboard.ui.controller.websocket.callcenter.JWebSocketClientCallCenterApi;
import com.obroro.contactboard.ui.service.JTokenService;
import com.obroro.contactboard.ui.service.JUserPreferencesService;
import com.obroro.contactboard.ui.service.callcenter.JCallCenterService;
import com.obroro.contactboard.ui.view.panels.JCallCenterAgentPanel;

import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import retrofit2.Call;

/**
 * The settings home of a test: user.home points under the build folder (see the pom), emptied
 * before the program first reads it.
 */
public final class TestHome {

    private TestHome() {
    }

    /** Empties the home folder; call before anything of the program runs. */
    public static File fresh() throws IOException {
        // Sets up the JDK's MouseEvent class before any window shows: done later on the event thread by
        // a test's first mouse event, it can deadlock with the X toolkit thread entering a new window.
        MouseEvent.getMouseModifiersText(0);
        Path home = Path.of(System.getProperty("user.home"), ".examplevendor");
        if (Files.exists(home)) {
            try (Stream<Path> walk = Files.walk(home)) {
                walk.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
        return new File(JConfigProperties.getInstance().getHomeDir());
    }

    /** Points the program at the server stand-in, as the login window's server step saves it. */
    public static void useServer(TestServer server, String extension) {
        JConfigProperties config = JConfigProperties.getInstance();
        config.saveConfig(JConfigProperties.URI_FLUX, "127.0.0.1");
        config.saveConfig(JConfigProperties.PORT_APLICATIONS, server.port);
        config.saveConfig(JConfigProperties.USE_HTTPS, false);
        config.saveConfig(JConfigProperties.RAMAL, extension);
    }

    /** The signed-in agent's panel is filled and the broker holds its call-centre socket's subscriptions. */
    public static boolean agentPanelReady(TestServer server) {
        return JCallCenterService.getIsAgent() && JWebSocketClientCallCenterApi.getInstance().isConnected()
                && server.subscribed("/agent/change") && server.subscribed("/dialer/agent")
                && JCallCenterAgentPanel.getInstance().getListQueues() != null;
    }

    /** Signs in through the program's login request and keeps what the login window keeps on success. */
    public static void signIn(String login, String password) throws Exception {
        CompletableFuture<JLoginResponse> done = new CompletableFuture<>();
        new JAuthLoginApiController().authenticatorLogin(login, password, new ILoginServiceListener() {
            public void onAuthLoginOk(JLoginResponse response) {
                done.complete(response);
            }

            public void onAuthLoginError(int responseCode, String errorMessage) {
                done.completeExceptionally(new IllegalStateException(responseCode + " " + errorMessage));
            }

            public void onFailure(Call<JLoginResponse> call, Throwable t) {
                done.completeExceptionally(t);
            }
        });
        JLoginResponse response = done.get(10, TimeUnit.SECONDS);
        JConfigProperties.getInstance().saveConfig(JConfigProperties.USER_LOGIN, login);
        JTokenService.getInstance().setUser(response.getUser());
        JTokenService.getInstance().setToken(response.getToken());
        JUserPreferencesService.getInstance().saveId(response.getUser().getId());
    }

    /** Opens the local database as the program's start does before the dashboard. */
    public static void openDatabase() {
        JDatabaseConnector.getInstance().open("contactboard_db", ADatabaseConnector.EDatabaseType.H2DB);
    }
}
