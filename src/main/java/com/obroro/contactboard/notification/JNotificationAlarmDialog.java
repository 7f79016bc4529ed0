/*
 * Shows a borderless, always-on-top alarm popup with an icon, a title, a message and a close icon,
 * kept as one lazily created shared window. display fills in the texts, stores the click listener,
 * places the window at a screen corner through getPoint and getScreenResolution, and shows it
 * without taking focus. One mouse listener on the body parts closes the window and calls the
 * listener on a single press, while entering and leaving those parts cancels or restarts a 500 ms
 * timer whose task is this object's own run, which disposes the window. display never starts that
 * timer itself, so the popup stays until it is clicked, closed or left by the pointer.
 */
package com.obroro.contactboard.notification;

import com.obroro.contactboard.ui.controller.JThreadFactoryBuilder;
import com.obroro.contactboard.ui.view.util.JRoundedPanel;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Implements Runnable so the exit timer can schedule this instance directly; run is that timer's
 * only task.
 */
public class JNotificationAlarmDialog extends javax.swing.JFrame implements Runnable{
    
    /**
     * Callback for a press on the popup body; each display call replaces it, and it may be null,
     * in which case a press only closes the window.
     */
    private IClickNotificationListener listener;
    
    private static JNotificationAlarmDialog instance;

    /**
     * Creates the shared window on the first call and returns that same window afterwards; the
     * constructor is private, so outside this class this is the only way to get one.
     */
    public static synchronized JNotificationAlarmDialog getInstance() {
        if (instance == null) {
            instance = new JNotificationAlarmDialog();
        }

        return instance;
    }

    /**
     * display applies this size through setSizeWindow every time; the height differs from the 82
     * used while building the components, so the first display resizes the window.
     */
    private static int WIDTH = 477;
    private static int HEIGTH = 92;

    /**
     * The components are built first because the listener and cursor calls below dereference the
     * label and panel fields.
     */
    private JNotificationAlarmDialog() {

        initCustomComponents();

        // One shared listener for all body parts. Moving the pointer from the panel onto a label
        // fires an exit on one part and an enter on the other, so the timer that was just started
        // is cancelled again, and the window closes only after the pointer has left every part for
        // 500 ms.
        MouseAdapter mouseEvent = new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                // Only a single press counts. The window is disposed before the listener runs, so
                // the callback finds it already closed.
                if (e.getClickCount() == 1) {
                    dispose();
                    if (listener != null) {
                        listener.eventClickNotification();
                    }
                }
                super.mousePressed(e);
            }

            @Override
            public void mouseEntered(MouseEvent e) {
                stopTimerToExitNotify();
                super.mouseEntered(e);
            }

            @Override
            public void mouseExited(MouseEvent e) {
                startTimerToExitNotify();
                super.mouseExited(e);
            }

        };
        this.lblIcon.addMouseListener(mouseEvent);
        this.lblMessage.addMouseListener(mouseEvent);
        this.lblTitleMessage.addMouseListener(mouseEvent);
        this.pnlMain.addMouseListener(mouseEvent);
        this.pnlMainRounded.addMouseListener(mouseEvent);

        // These hand cursors override the default cursors set in initCustomComponents, which is
        // why they come after that call; the close label gets one too even though it is not wired
        // to the shared listener.
        lblIcon.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lblMessage.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lblTitleMessage.setCursor(new Cursor(Cursor.HAND_CURSOR));
        pnlMain.setCursor(new Cursor(Cursor.HAND_CURSOR));
        pnlMainRounded.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lblClose.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    private JRoundedPanel pnlMainRounded;
    private JLabel lblClose;
    private JLabel lblIcon;
    private JLabel lblMessage;
    private JLabel lblTitleMessage;
    private JPanel pnlMain;

    /**
     * Builds the window contents. A non-opaque pnlMain is handed to a JRoundedPanel, which holds
     * the four labels in a GridBagLayout: the icon in column 0 across three rows, the title in
     * column 2 of row 0, the message across columns 1 and 2 of row 1, and the close icon in column
     * 3 of row 0.
     */
    private void initCustomComponents() {

        this.pnlMain = new JPanel();
        pnlMain.setOpaque(false);
        pnlMain.setBackground(new Color(85, 85, 85));
        this.pnlMainRounded = new JRoundedPanel(pnlMain);

        this.lblIcon = new JLabel();
        this.lblTitleMessage = new JLabel();
        this.lblMessage = new JLabel();
        this.lblClose = new JLabel();

        // The frame must stay undecorated, because display later gives it a translucent background
        // and Swing throws on that for a decorated frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMaximumSize(new java.awt.Dimension(477, 82));
        setMinimumSize(new java.awt.Dimension(477, 82));
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(477, 82));
        getContentPane().setLayout(new java.awt.GridBagLayout());

        pnlMainRounded.setBackground(new java.awt.Color(35, 35, 35));
        pnlMainRounded.setMaximumSize(new java.awt.Dimension(477, 82));
        pnlMainRounded.setMinimumSize(new java.awt.Dimension(477, 82));
        pnlMainRounded.setPreferredSize(new java.awt.Dimension(477, 82));
        pnlMainRounded.setLayout(new java.awt.GridBagLayout());

        lblIcon.setForeground(new java.awt.Color(0, 0, 0));
        lblIcon.setHorizontalAlignment(SwingConstants.CENTER);
        // getResource returns null when the image is not on the classpath, and building the
        // ImageIcon then fails, so both images must be packaged under /images.
        lblIcon.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/iconLogin.png"))); // NOI18N
        lblIcon.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblIcon.setMaximumSize(new java.awt.Dimension(80, 40));
        lblIcon.setMinimumSize(new java.awt.Dimension(80, 40));
        lblIcon.setPreferredSize(new java.awt.Dimension(80, 40));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        pnlMainRounded.add(lblIcon, gridBagConstraints);

        lblTitleMessage.setBackground(new java.awt.Color(255, 255, 153));
        lblTitleMessage.setFont(new java.awt.Font("Dialog", 1, 11));
        lblTitleMessage.setForeground(new java.awt.Color(204, 204, 204));
        lblTitleMessage.setHorizontalAlignment(SwingConstants.LEFT);
        lblTitleMessage.setText("Alerta Call Center");
        lblTitleMessage.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblTitleMessage.setHorizontalTextPosition(SwingConstants.LEADING);
        lblTitleMessage.setMaximumSize(new java.awt.Dimension(40, 40));
        lblTitleMessage.setMinimumSize(new java.awt.Dimension(40, 40));
        lblTitleMessage.setPreferredSize(new java.awt.Dimension(20, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        // The 10 px top inset keeps the title off the panel's upper edge, and weightx 1 lets it
        // take the spare width beside the icon.
        gridBagConstraints.insets = new Insets(10, 0, 0, 0);
        pnlMainRounded.add(lblTitleMessage, gridBagConstraints);

        lblMessage.setBackground(new java.awt.Color(255, 255, 153));

        lblMessage.setFont(new java.awt.Font("Dialog", 1, 16));
        lblMessage.setForeground(new java.awt.Color(204, 204, 204));
        lblMessage.setHorizontalAlignment(SwingConstants.LEFT);
        lblMessage.setText("Mensagem");
        lblMessage.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblMessage.setHorizontalTextPosition(SwingConstants.LEADING);
        lblMessage.setMaximumSize(new java.awt.Dimension(20, 20));
        lblMessage.setMinimumSize(new java.awt.Dimension(20, 20));
        lblMessage.setPreferredSize(new java.awt.Dimension(20, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        // weighty 4 against the icon's 1 gives most of the spare height to the message row, and
        // the 30 px bottom inset lifts the text above the lower edge.
        gridBagConstraints.weighty = 4.0;
        gridBagConstraints.insets = new Insets(0, 0, 30, 0);
        pnlMainRounded.add(lblMessage, gridBagConstraints);

        lblClose.setFont(new java.awt.Font("Dialog", 0, 17));
        lblClose.setForeground(new java.awt.Color(204, 204, 204));
        lblClose.setHorizontalAlignment(SwingConstants.CENTER);
        lblClose.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/close.png"))); // NOI18N
        lblClose.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblClose.setHorizontalTextPosition(SwingConstants.CENTER);
        lblClose.setMaximumSize(new java.awt.Dimension(40, 40));
        lblClose.setMinimumSize(new java.awt.Dimension(40, 40));
        lblClose.setPreferredSize(new java.awt.Dimension(40, 40));
        // The close icon has its own listener, so clicking it only disposes the window and never
        // reaches the click listener.
        lblClose.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblCloseMouseClicked(evt);
            }

            @Override
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                lblCloseMouseEntered(evt);
            }

            @Override
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lblCloseMouseExited(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new Insets(1, 0, 0, 1);
        pnlMainRounded.add(lblClose, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        // The 100 px internal padding enlarges the rounded panel's minimum size inside the content
        // pane; fill BOTH with both weights at 1 lets it cover the whole window.
        gridBagConstraints.ipadx = 100;
        gridBagConstraints.ipady = 100;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        getContentPane().add(pnlMainRounded, gridBagConstraints);

        // pack sizes the frame from the preferred sizes above, which gives getPoint real panel
        // dimensions to read before the first display.
        pack();
    }

    /**
     * Pins the frame and the rounded panel to one size by setting the minimum, preferred and
     * maximum sizes alike; the change takes effect at the pack that ends display.
     */
    private void setSizeWindow(int width, int heigth) {
        setMinimumSize(new java.awt.Dimension(width, heigth));
        setPreferredSize(new java.awt.Dimension(width, heigth));
        setMaximumSize(new java.awt.Dimension(width, heigth));
        pnlMainRounded.setMinimumSize(new java.awt.Dimension(width, heigth));
        pnlMainRounded.setPreferredSize(new java.awt.Dimension(width, heigth));
        pnlMainRounded.setMaximumSize(new java.awt.Dimension(width, heigth));

    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        pnlMain = new javax.swing.JPanel();
        lblIcon = new javax.swing.JLabel();
        lblTitleMessage = new javax.swing.JLabel();
        lblMessage = new javax.swing.JLabel();
        lblClose = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMaximumSize(new java.awt.Dimension(477, 82));
        setMinimumSize(new java.awt.Dimension(477, 82));
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(477, 82));
        getContentPane().setLayout(new java.awt.GridBagLayout());

        pnlMain.setBackground(new java.awt.Color(35, 35, 35));
        pnlMain.setMaximumSize(new java.awt.Dimension(477, 82));
        pnlMain.setMinimumSize(new java.awt.Dimension(477, 82));
        pnlMain.setPreferredSize(new java.awt.Dimension(477, 82));
        pnlMain.setLayout(new java.awt.GridBagLayout());

        lblIcon.setForeground(new java.awt.Color(255, 255, 255));
        lblIcon.setHorizontalAlignment(SwingConstants.CENTER);
        lblIcon.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/iconLogin.png"))); // NOI18N
        lblIcon.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblIcon.setMaximumSize(new java.awt.Dimension(80, 40));
        lblIcon.setMinimumSize(new java.awt.Dimension(80, 40));
        lblIcon.setPreferredSize(new java.awt.Dimension(80, 40));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        pnlMain.add(lblIcon, gridBagConstraints);

        lblTitleMessage.setBackground(new java.awt.Color(255, 255, 153));
        lblTitleMessage.setFont(new java.awt.Font("Dialog", 1, 11));
        lblTitleMessage.setForeground(new java.awt.Color(204, 204, 204));
        lblTitleMessage.setHorizontalAlignment(SwingConstants.LEFT);
        lblTitleMessage.setText("Alerta Call Center");
        lblTitleMessage.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblTitleMessage.setHorizontalTextPosition(SwingConstants.LEADING);
        lblTitleMessage.setMaximumSize(new java.awt.Dimension(40, 40));
        lblTitleMessage.setMinimumSize(new java.awt.Dimension(40, 40));
        lblTitleMessage.setPreferredSize(new java.awt.Dimension(20, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(10, 0, 0, 0);
        pnlMain.add(lblTitleMessage, gridBagConstraints);

        lblMessage.setBackground(new java.awt.Color(255, 255, 153));

        lblMessage.setFont(new java.awt.Font("Dialog", 1, 16));
        lblMessage.setForeground(new java.awt.Color(204, 204, 204));
        lblMessage.setHorizontalAlignment(SwingConstants.LEFT);
        lblMessage.setText("Mensagem");
        lblMessage.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblMessage.setHorizontalTextPosition(SwingConstants.LEADING);
        lblMessage.setMaximumSize(new java.awt.Dimension(20, 20));
        lblMessage.setMinimumSize(new java.awt.Dimension(20, 20));
        lblMessage.setPreferredSize(new java.awt.Dimension(20, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 4.0;
        gridBagConstraints.insets = new Insets(0, 0, 30, 0);
        pnlMain.add(lblMessage, gridBagConstraints);

        lblClose.setFont(new java.awt.Font("Dialog", 0, 17));
        lblClose.setForeground(new java.awt.Color(204, 204, 204));
        lblClose.setHorizontalAlignment(SwingConstants.CENTER);
        lblClose.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/close.png"))); // NOI18N
        lblClose.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblClose.setHorizontalTextPosition(SwingConstants.CENTER);
        lblClose.setMaximumSize(new java.awt.Dimension(40, 40));
        lblClose.setMinimumSize(new java.awt.Dimension(40, 40));
        lblClose.setPreferredSize(new java.awt.Dimension(30, 30));
        lblClose.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblCloseMouseClicked(evt);
            }

            @Override
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                lblCloseMouseEntered(evt);
            }

            @Override
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lblCloseMouseExited(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new Insets(1, 0, 0, 1);
        pnlMain.add(lblClose, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();

        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 100;
        gridBagConstraints.ipady = 100;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        getContentPane().add(pnlMain, gridBagConstraints);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Closes the window without notifying the click listener.
     */
    private void lblCloseMouseClicked(MouseEvent evt) {//GEN-FIRST:event_lblCloseMouseClicked
        dispose();
    }//GEN-LAST:event_lblCloseMouseClicked

    /**
     * Hovering the close icon keeps the window open, just like hovering the body.
     */
    private void lblCloseMouseEntered(MouseEvent evt) {//GEN-FIRST:event_lblCloseMouseEntered
        stopTimerToExitNotify();
    }//GEN-LAST:event_lblCloseMouseEntered

    /**
     * Leaving the close icon restarts the 500 ms close timer.
     */
    private void lblCloseMouseExited(MouseEvent evt) {//GEN-FIRST:event_lblCloseMouseExited
        startTimerToExitNotify();
    }//GEN-LAST:event_lblCloseMouseExited

    /**
     * Does nothing while the shared JNotificationMessageDialog is showing, so an alarm is not
     * placed over a visible message popup. val selects the corner as described at getPoint.
     */
    public void display(int val, String titleMessage, String bodyMessage, IClickNotificationListener listener) {
        if (JNotificationMessageDialog.getInstance().isShowing()) {
            return;
        }
        this.listener = listener;

        lblMessage.setText(bodyMessage);
        lblTitleMessage.setText(titleMessage);

        // The corner is computed from the panel's current size, before setSizeWindow changes it,
        // so the offsets use the size left by the previous pack.
        Point point = getPoint(val);
        if (point == null) {
            setLocationRelativeTo(null);
        } else {
            setLocation(point);
        }

        setSizeWindow(WIDTH, HEIGTH);

        // A fully transparent frame background leaves only the rounded panel visible. This depends
        // on the undecorated setting made while building the components.
        setBackground(new Color(0, 0, 0, 0));
        toFront();
        setState(java.awt.Frame.NORMAL);

        // Always on top but not focusable, so the popup stays visible without taking keyboard
        // focus from the window the user is working in.
        setAlwaysOnTop(true);
        setFocusableWindowState(false);

        setVisible(true);
        repaint();
        // This final pack applies the sizes set by setSizeWindow.
        pack();
    }

    /**
     * Maps val to a corner of the screen from getScreenResolution: 1 top-left, 2 top-right, 3
     * bottom-left, 4 bottom-right, and anything else the fixed point (20, 20). Right corners sit 5
     * px from the edge and bottom ones 68 px above it, measured from the panel size. On a
     * 1920-wide screen with a 477-wide panel, case 2 gives x = 1920 - 477 - 5 = 1438 and y = 32.
     */
    public Point getPoint(int val) {
        Rectangle screenSize = getScreenResolution();
        int width = (int) screenSize.getWidth();
        int height = (int) screenSize.getHeight();
        Point point = null;

        switch (val) {
            case 1:
                point = new Point(7, 32);
                break;
            case 2:
                point = new Point((width - pnlMainRounded.getWidth()) - 5, 32);
                break;
            case 3:
                point = new Point(7, (height - pnlMainRounded.getHeight()) - 68);
                break;
            case 4:
                point = new Point((width - pnlMainRounded.getWidth()) - 5, (height - pnlMainRounded.getHeight()) - 68);
                break;
            default:
                point = new Point(20, 20);
                break;
        }
        return point;

    }

    //Retorna a resolucao da tela principal
    private Rectangle getScreenResolution() {
        // Starts from the maximum window bounds and replaces them with the full bounds of any
        // monitor whose left edge is at x 0; if several qualify, the last one wins. With monitors
        // at x 0 and x 1920, the result is the first monitor's full bounds with the taskbar area
        // included; if no monitor starts at x 0, the maximum window bounds are kept.
        GraphicsEnvironment environment = GraphicsEnvironment.getLocalGraphicsEnvironment();
        Rectangle bound = environment.getMaximumWindowBounds();
        GraphicsDevice[] monitors = environment.getScreenDevices();
        Rectangle boundAux;
        for (GraphicsDevice monitor : monitors) {
            boundAux = monitor.getDefaultConfiguration().getBounds();
            if (boundAux.x == 0) {
                bound = boundAux;
            }
        }

        return bound;
    }

    /**
     * Puts frame into full-screen mode on the device at index screen. An out-of-range index, such
     * as 5 with two devices, falls back to device 0, and with no devices at all it throws
     * RuntimeException.
     */
    public static void showOnScreen(int screen, JFrame frame) {
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        GraphicsDevice[] gs = ge.getScreenDevices();

        if (screen > -1 && screen < gs.length) {
            gs[screen].setFullScreenWindow(frame);
        } else if (gs.length > 0) {
            gs[0].setFullScreenWindow(frame);
        } else {
            throw new RuntimeException("No Screens Found");
        }
    }

    public void setLocation(int screen, double x, double y) {
        GraphicsEnvironment g = GraphicsEnvironment.getLocalGraphicsEnvironment();
        GraphicsDevice d[] = g.getScreenDevices();
        if (d.length == 0) {
            return;
        }
        if (screen >= d.length) {
            screen = d.length - 1;
        }
        Rectangle bounds = d[screen].getDefaultConfiguration().getBounds();
        if (x != Math.floor(x) && !Double.isInfinite(x)) {
            x = x * bounds.width;
        }
        if (y != Math.floor(y) && !Double.isInfinite(y)) {
            y = y * bounds.height;
        }
        x = bounds.x + x;
        y = bounds.y + y;
        if (x > bounds.x + bounds.width - getWidth()) {
            x = bounds.x + bounds.width - getWidth();
        }
        if (y > bounds.y + bounds.height - getHeight()) {
            y = bounds.y + bounds.height - getHeight();
        }
        setLocation((int) x, (int) y);
    }

    /**
     * Demo that builds its own window instead of the shared instance and shows it in the top-right
     * corner with a null listener, so a click only closes it.
     */
    public static void main(String args[]) {

        JNotificationAlarmDialog dialog = new JNotificationAlarmDialog();
        dialog.display(2, "Tempo excedido!", "Tempo de pausa excedido", null);

    }
    /**
     * Executor of the current close timer. Each start shuts down the old executor and puts a new
     * one here, so at most one close task is ever pending.
     */
    private ScheduledExecutorService scheduler = null;

    /**
     * Cancels any earlier timer, then schedules run, and with it dispose, 500 ms later on a new
     * single-thread executor whose thread names come from the given prefix.
     */
    private void startTimerToExitNotify() {
        stopTimerToExitNotify();
        ThreadFactory customThreadfactory = new JThreadFactoryBuilder()
                .setNamePrefix("thread_timer_to_exit_notify")
                .build();
        scheduler
                = Executors.newScheduledThreadPool(1, customThreadfactory);
        scheduler.schedule(this, 500L, TimeUnit.MILLISECONDS);
        scheduler.shutdown();
    }

    /**
     * shutdownNow cancels the pending close task. The field keeps the shut-down executor, and
     * calling this again has no further effect.
     */
    private void stopTimerToExitNotify() {
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
    }
    
    /**
     * Timer task: it runs on the executor's thread 500 ms after the pointer leaves and closes the
     * window.
     */
    @Override
    public void run() {
        dispose();
    }    
}
