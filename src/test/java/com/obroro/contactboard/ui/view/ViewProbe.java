package com.obroro.contactboard.ui.view;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.database.ADatabaseConnector;
import com.obroro.contactboard.database.JDatabaseConnector;
import com.obroro.contactboard.support.TestHome;
import com.obroro.contactboard.support.TestServer;
import com.obroro.contactboard.ui.JApplication;
import com.obroro.contactboard.ui.view.util.JLocale;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Locale;
import java.util.Optional;
import java.util.function.BooleanSupplier;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import static org.junit.jupiter.api.Assertions.assertTrue;

/** The program's windows as a user drives them: its own fields, clicks through the listeners its forms wired. */
final class ViewProbe {

    private ViewProbe() {
    }

    /** Signs in against the server stand-in and opens the dashboard (in Portuguese) as the login's last step does. */
    static JDashboardFrame dashboard(TestServer server, String extension, String login, String password) throws Exception {
        TestHome.useServer(server, extension);
        JConfigProperties.getInstance().saveConfig(JConfigProperties.PORT_FLUX, "5060");
        JConfigProperties.getInstance().saveConfig(JConfigProperties.PASS, "sip" + extension);
        JConfigProperties.getInstance().saveConfig("language", JLocale.BRA.toString());
        TestHome.signIn(login, password);
        JDatabaseConnector.getInstance().open("contactboard_db", ADatabaseConnector.EDatabaseType.H2DB);
        Locale.setDefault(JLocale.getLanguageConfig());
        JApplication.getInstance().startAtendente();
        return showing(JDashboardFrame.class);
    }

    static <W extends Window> W showing(Class<W> type) throws InterruptedException {
        Window[] found = new Window[1];
        poll(() -> {
            Optional<Window> w = Arrays.stream(Window.getWindows()).filter(x -> type.isInstance(x) && x.isShowing()).findFirst();
            w.ifPresent(x -> found[0] = x);
            return w.isPresent();
        }, type.getSimpleName() + " shown");
        return type.cast(found[0]);
    }

    static void poll(BooleanSupplier done, String what) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue(System.currentTimeMillis() < deadline, what);
            Thread.sleep(100);
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws ReflectiveOperationException {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    static void type(Object owner, String name, String text) throws Exception {
        JTextComponent c = field(owner, name);
        SwingUtilities.invokeAndWait(() -> c.setText(text));
    }

    /** A mouse event on the component, on the event thread; does not wait, since handlers may open modal dialogs. */
    static void mouse(Component c, int id) {
        SwingUtilities.invokeLater(() -> c.dispatchEvent(
                new MouseEvent(c, id, System.currentTimeMillis(), 0, 1, 1, 1, false, MouseEvent.BUTTON1)));
    }

    static void mouse(Object owner, String name, int id) throws Exception {
        mouse((Component) field(owner, name), id);
    }

    /** Lets the event thread run what was queued before. */
    static void settle() throws Exception {
        SwingUtilities.invokeAndWait(() -> { });
    }

    /** Every label text inside a container. */
    static String texts(Container root) {
        StringBuilder sb = new StringBuilder();
        for (Component child : root.getComponents()) {
            if (child instanceof JLabel && ((JLabel) child).getText() != null) sb.append(((JLabel) child).getText()).append('\n');
            if (child instanceof Container) sb.append(texts((Container) child));
        }
        return sb.toString();
    }
}
