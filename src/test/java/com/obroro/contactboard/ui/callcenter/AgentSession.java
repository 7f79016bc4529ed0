package com.obroro.contactboard.ui.callcenter;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.stubs.server.State;
import com.obroro.contactboard.support.TestHome;
import com.obroro.contactboard.support.TestServer;
import com.obroro.contactboard.ui.service.callcenter.JCallCenterService;
import com.obroro.contactboard.ui.view.controller.JDashboardFrameController;
import com.obroro.contactboard.ui.view.panels.JCallCenterAgentPanel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import retrofit2.Call;

/**
 * The agent "agent" (ext 1002, queues 500/501) signed in against the paid server stand-in the way the
 * login window does it, up to the agent panel and its call-centre socket; and small Swing probes.
 */
final class AgentSession {

    final TestServer server;

    private AgentSession(TestServer server) {
        this.server = server;
    }

    static AgentSession start() throws Exception {
        return start(seed -> { });
    }

    /** As start(), with the server's seed adjusted first (short alarm times, roles). */
    static AgentSession start(Consumer<State.Seed> seed) throws Exception {
        TestHome.fresh();
        TestServer server = TestServer.start(true);
        seed.accept(server.pbx().seed);
        TestHome.openDatabase();
        TestHome.useServer(server, "1002");
        JConfigProperties.getInstance().saveConfig("useAgentCallCenter", true);
        TestHome.signIn("agent", "agent123");

        // the dashboard reads the signed-in user's profile once, as at the program's start; a read of the
        // test's own would refresh the queues a second time while the test acts
        JDashboardFrameController.getInstance();
        AgentSession s = new AgentSession(server);
        // the per-queue settings (seed: 500 classified, mandatory, auto-transfer; 501 resume blocked) load
        // after the panel fills, in requests of their own
        JCallCenterService service = JCallCenterService.getInstance();
        s.await("agent panel filled, queue settings loaded and call-centre socket up", () -> TestHome.agentPanelReady(server)
                && service.thisQueueHasClassification("500") && service.isMandatoryClassification("500")
                && service.getQueueWithAutoTransfer("500") != null && service.isResumeBloqued("501"));
        return s;
    }

    State pbx() {
        return server.pbx();
    }

    /** The agent's state in a queue on the server. */
    String serverStatus(String queue) {
        Map<String, State.Member> a = pbx().agent("agent");
        synchronized (pbx()) {
            return a.get(queue).status;
        }
    }

    /** The queue states the agent panel holds, as queue=STATUS. */
    static String panelStates() {
        return JCallCenterAgentPanel.getInstance().getListQueues().stream()
                .map(q -> q.getQueue() + "=" + q.getStatusDescription()).sorted().collect(Collectors.joining(","));
    }

    void await(String what, BooleanSupplier condition) throws InterruptedException {
        await(what, condition, 20000);
    }

    static void await(String what, BooleanSupplier condition, long ms) throws InterruptedException {
        long deadline = System.currentTimeMillis() + ms;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting for: " + what);
            Thread.sleep(50);
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws Exception {
        Class<?> c = owner.getClass();
        while (c != null) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                c = c.getSuperclass();
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** A click on a component as the user makes it, on the event thread (does not wait: the handler may open a modal dialog). */
    static void click(Component c, int id) {
        SwingUtilities.invokeLater(() -> c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), 0, 1, 1, 1, false)));
    }

    static void click(Component c) {
        click(c, MouseEvent.MOUSE_CLICKED);
    }

    /** The showing window of the given type, waited for. */
    static <W extends Window> W showing(Class<W> type) throws InterruptedException {
        List<W> found = new ArrayList<>();
        await(type.getSimpleName() + " shown", () -> {
            found.clear();
            Arrays.stream(Window.getWindows()).filter(w -> type.isInstance(w) && w.isShowing()).forEach(w -> found.add(type.cast(w)));
            return !found.isEmpty();
        }, 20000);
        return found.get(0);
    }

    /** Every label and button text inside a container. */
    static String texts(Container root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static void collect(Container c, StringBuilder sb) {
        for (Component child : c.getComponents()) {
            if (child instanceof JLabel && ((JLabel) child).getText() != null) sb.append(((JLabel) child).getText()).append('\n');
            if (child instanceof AbstractButton && ((AbstractButton) child).getText() != null) sb.append(((AbstractButton) child).getText()).append('\n');
            if (child instanceof Container) collect((Container) child, sb);
        }
    }

    /** The label showing exactly this text inside a container, waited for. */
    static JLabel label(Container root, String text) throws InterruptedException {
        JLabel[] found = new JLabel[1];
        await("label " + text, () -> (found[0] = find(root, text)) != null, 20000);
        return found[0];
    }

    private static JLabel find(Container c, String text) {
        for (Component child : c.getComponents()) {
            if (child instanceof JLabel && text.equals(((JLabel) child).getText())) return (JLabel) child;
            if (child instanceof Container) {
                JLabel l = find((Container) child, text);
                if (l != null) return l;
            }
        }
        return null;
    }
}
