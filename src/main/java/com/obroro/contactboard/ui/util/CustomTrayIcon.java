/*
 * Wraps an AWT tray icon so that subclasses get separate callbacks for single, double and triple
 * left clicks, for middle and right clicks, and for an optional one-shot action on a clicked
 * notification bubble. Every constructor adds the listeners, and addToSystemTray then shows the
 * icon. Each left click starts a short-lived thread. That thread waits the detection delay and
 * fires only if no newer click has claimed ownership in the meantime, using a per-icon counter to
 * pick the callback.
 */
package com.obroro.contactboard.ui.util;

import java.awt.AWTException;
import java.awt.Image;
import java.awt.PopupMenu;
import java.awt.SystemTray;
import java.awt.TrayIcon;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public abstract class CustomTrayIcon extends TrayIcon implements CustomTrayIconMouseInterface {

    private static final int DEFAULT_CLICK_DETECTION_DELAY = 300;

    /**
     * Static, so one monitor serializes click bookkeeping across every instance, even though the
     * counters it guards belong to each icon.
     */
    private static final Object clickLock = new Object();

    private int clickDetectionDelay_override = -1;

    /**
     * Action for the bubble now shown; cleared when it runs, when a plain message appears, or on
     * any icon click.
     */
    private CustomTrayIconNotificationBubbleClickEvent newBubbleAction = null;

    /**
     * Bumped by every click; a waiting left-click thread fires only if this still equals the value
     * it captured.
     */
    private long clickOwnerIndex = 0;

    /**
     * Number of left-click threads now waiting; each thread reads it after incrementing to learn
     * its place in a burst.
     */
    private int clickCounter = 0;

    public CustomTrayIcon(Image image) {
        super(image);
        postCreateTasks();
    }

    public CustomTrayIcon(Image image, String tooltip) {
        super(image, tooltip);
        postCreateTasks();
    }

    public CustomTrayIcon(Image image, String tooltip, PopupMenu popup) {
        super(image, tooltip, popup);
        postCreateTasks();
    }

    public static boolean isSystemTraySupported() {
        return SystemTray.isSupported();
    }

    /**
     * Returns false both when the platform has no tray and when adding fails with AWTException.
     */
    public boolean addToSystemTray() {
        if (isSystemTraySupported()) {
            try {
                SystemTray.getSystemTray().add(this);
                return true;
            } catch (AWTException ex) {
                return false;
            }
        }

        return false;
    }

    /**
     * Call only where the tray is supported, since getSystemTray throws
     * UnsupportedOperationException otherwise.
     */
    public void removeFromSystemTray() {
        SystemTray.getSystemTray().remove(this);
    }

    @Override
    public void displayMessage(String caption, String text, MessageType messageType) {
        newBubbleAction = null;
        super.displayMessage(caption, text, messageType);
    }

    public void displayMessage(String title, String message, MessageType messageType, CustomTrayIconNotificationBubbleClickEvent actionOnClick) {
        showBubbleNotification(title, message, messageType, actionOnClick);
    }

    public void showBubbleNotification(String title, String message, MessageType messageType) {
        showBubbleNotification(title, message, messageType, null);
    }

    public void showBubbleNotification(String title, String message, MessageType messageType, CustomTrayIconNotificationBubbleClickEvent actionOnClick) {
        // Stored before the bubble is shown; a null action leaves a click on the bubble with no
        // effect.
        newBubbleAction = actionOnClick;
        super.displayMessage(title, message, messageType);
    }

    /**
     * @return the clickDetectionDelay_override
     */
    public int getClickDetectionDelay_override() {
        return clickDetectionDelay_override;
    }

    /**
     * @param clickDetectionDelay_override the clickDetectionDelay_override to
     * set
     */
    public void setClickDetectionDelay_override(int clickDetectionDelay_override) {
        this.clickDetectionDelay_override = clickDetectionDelay_override;
    }

    /**
     * Example: an override of 500 yields 500 ms, while an override of 0 or -1 falls back to 300
     * ms.
     */
    private int getClickDetectionDelay() {
        if (clickDetectionDelay_override > 0) {
            return clickDetectionDelay_override;
        }

        return DEFAULT_CLICK_DETECTION_DELAY;
    }

    private void postCreateTasks() {
        // Shared by all constructors, so every icon scales its image to the tray and gets the
        // click listeners.
        setImageAutoSize(true);
        applyCustomListeners();
    }

    private void applyCustomListeners() {
        this.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Runs the stored bubble action at most once, then clears it so a later action
                // event does not repeat it.
                if (newBubbleAction != null) {
                    newBubbleAction.button1_click();
                    newBubbleAction = null;
                }
            }
        });        

        addMouseListener(new MouseListener() {
            @Override
            public void mouseReleased(MouseEvent arg0) {

            }

            @Override
            public void mousePressed(MouseEvent arg0) {

            }

            @Override
            public void mouseExited(MouseEvent arg0) {

            }

            @Override
            public void mouseEntered(MouseEvent arg0) {

            }

            @Override
            public void mouseClicked(MouseEvent arg0) {

                // Any click on the icon discards a pending bubble action, so a later action event
                // can no longer trigger it.
                newBubbleAction = null;

                if (arg0.getButton() == MouseEvent.BUTTON1) {

                    // Take ownership of click handling so that earlier detection threads do not fire
                    long tmp_clickOwnerIndex = 0;
                    synchronized (clickLock) {
                        clickOwnerIndex++;
                        tmp_clickOwnerIndex = clickOwnerIndex;
                    }
                    final long tmp_clickOwnerIndex_final = tmp_clickOwnerIndex;

                    // New thread to handle left-click events (accounting for possible
                    // multi-click events)
                    new Thread() {
                        int tmp_clickCounter = 0;

                        @Override
                        public void run() {
                            // Increase click counter, until it returns to zero
                            // (needs to work like this, to permit right and middle
                            // click events to block new left-click detection threads)
                            synchronized (clickLock) {
                                CustomTrayIcon.this.clickCounter++;
                                tmp_clickCounter = CustomTrayIcon.this.clickCounter;
                            }

                            try {
                                // An interrupt only ends the wait early; the ownership check below
                                // still runs.
                                Thread.sleep(getClickDetectionDelay()); //wait for another mouse click event to show
                            } catch (InterruptedException ex) {

                            }

                            synchronized (clickLock) {
                                // Example double click: the first thread captured index 1 and
                                // count 1, and the second captured index 2 and count 2. The first
                                // wakes, sees index 2 and stays silent; the second fires
                                // button1_doubleClick. Counts above three fire nothing. Callbacks
                                // run on this background thread while it holds clickLock.
                                if (clickOwnerIndex == tmp_clickOwnerIndex_final) {
                                    // Possibly trigger defined click events
                                    if (tmp_clickCounter == 1) {
                                        button1_click();
                                    } else if (tmp_clickCounter == 2) {
                                        button1_doubleClick();
                                    } else if (tmp_clickCounter == 3) {
                                        button1_tripleClick();
                                    }
                                }

                                // Decremented whether or not this thread fired, so the counter
                                // returns to zero once all threads of a burst finish.
                                CustomTrayIcon.this.clickCounter--;

                            }
                        }

                    }.start();

                } else if (arg0.getButton() == MouseEvent.BUTTON2) {

                    synchronized (clickLock) {
                        // Claiming ownership makes any left-click threads still waiting skip their
                        // callbacks.
                        clickOwnerIndex++;
                    }

                    button2_click();

                } else if (arg0.getButton() == MouseEvent.BUTTON3) {

                    synchronized (clickLock) {
                        clickOwnerIndex++;
                    }

                    button3_click();
                }

            }
        });

    }

}
