package com.obroro.contactboard.support;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;

import javax.swing.SwingUtilities;

/** Presses the program's own buttons (labels with mouse handlers) the way a user's mouse does. */
public final class TestUi {

    private TestUi() {
    }

    /** A component field of a window or panel, e.g. field(JDisplayMainPanel.getInstance(), "lblLigar"). */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The window of that class the program is showing, or null; looked up among the windows rather
     * than through the class's getInstance, which is the program's to call first (on its own thread).
     */
    public static <T extends Window> T showing(Class<T> type) {
        for (Window window : Window.getWindows()) {
            if (type.isInstance(window) && window.isShowing()) {
                return type.cast(window);
            }
        }
        return null;
    }

    /** A mouse press on the component, queued on the event thread (handlers may open modal dialogs). */
    public static void press(Component component) {
        mouse(component, MouseEvent.MOUSE_PRESSED);
    }

    /** A mouse click on the component, queued on the event thread. */
    public static void click(Component component) {
        mouse(component, MouseEvent.MOUSE_CLICKED);
    }

    private static void mouse(Component component, int id) {
        SwingUtilities.invokeLater(() -> component.dispatchEvent(new MouseEvent(component, id,
                System.currentTimeMillis(), 0, 1, 1, 1, false, MouseEvent.BUTTON1)));
    }
}
