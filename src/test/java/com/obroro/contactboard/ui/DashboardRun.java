package com.obroro.contactboard.ui;

import com.obroro.contactboard.support.EngineSocket;
import com.obroro.contactboard.support.TestHome;
import com.obroro.contactboard.support.TestServer;
import com.obroro.contactboard.ui.view.controller.JDashboardFrameController;

import java.awt.Component;
import java.awt.Container;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The dashboard of a signed-in user on the server stand-in, as the login window starts it.
 */
final class DashboardRun {

    private DashboardRun() {
    }

    /** Settings written before the start go in {@code before} (the program caches some at first read). */
    static void start(TestServer server, String login, String password, String extension, Runnable before) throws Exception {
        TestHome.useServer(server, extension);
        before.run();
        TestHome.signIn(login, password);
        TestHome.openDatabase();
        JApplication.getInstance().startAtendente();
    }

    /** The engine's stand-in reports the extension registered once the dashboard has asked for it. */
    static void registered(EngineSocket engine, String extension) throws Exception {
        engine.await("STATUS_REGISTER");
        engine.broadcast("{\"type\":\"STATUS_REGISTER\",\"idCall\":0,\"content1\":\"" + extension + "\"}");
        waitFor("registered", () -> JDashboardFrameController.getInstance().isRegister());
    }

    static void waitFor(String what, Callable<Boolean> check) throws Exception {
        long deadline = System.currentTimeMillis() + 15000;
        while (!Boolean.TRUE.equals(check.call())) {
            assertTrue(System.currentTimeMillis() < deadline, what);
            Thread.sleep(100);
        }
    }

    static <T extends Component> T find(Container root, Class<T> type, Predicate<T> match) {
        for (Component c : root.getComponents()) {
            if (type.isInstance(c) && match.test(type.cast(c))) return type.cast(c);
            if (c instanceof Container) {
                T t = find((Container) c, type, match);
                if (t != null) return t;
            }
        }
        return null;
    }

    static <T extends Component> int count(Container root, Class<T> type, Predicate<T> match) {
        int n = 0;
        for (Component c : root.getComponents()) {
            if (type.isInstance(c) && match.test(type.cast(c))) n++;
            if (c instanceof Container) n += count((Container) c, type, match);
        }
        return n;
    }
}
