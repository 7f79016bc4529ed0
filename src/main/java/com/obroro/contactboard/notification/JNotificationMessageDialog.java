/*
 * Toast shown in a screen corner for an incoming call or a new chat message, kept as one lazily
 * created shared window. Built like its sibling JNotificationAlarmDialog: a borderless,
 * translucent, always-on-top frame that takes no focus, holding a JRoundedPanel with an icon, a
 * title, a message and a close icon. A press on the body closes it and calls the listener; leaving
 * it starts a 500 ms timer that closes it. A message toast also closes by itself after a few
 * seconds; a call toast stays until the call is answered or hung up (the dashboard disposes it).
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

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class JNotificationMessageDialog extends javax.swing.JFrame implements Runnable {

    private IClickNotificationListener listener;

    private static JNotificationMessageDialog instance;

    public static JNotificationMessageDialog getInstance() {
        if (instance == null) {
            instance = new JNotificationMessageDialog();
        }

        return instance;
    }

    private static int WIDTH = 477;
    private static int HEIGTH = 92;
    // how long a message toast stays when the pointer never touches it
    private static long TIME_MESSAGE = 6000L;

    private JRoundedPanel pnlMainRounded;
    private JLabel lblClose;
    private JLabel lblIcon;
    private JLabel lblMessage;
    private JLabel lblTitleMessage;
    private JPanel pnlMain;

    private JNotificationMessageDialog() {

        initCustomComponents();

        MouseAdapter mouseEvent = new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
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
                startTimerToExitNotify(500L);
                super.mouseExited(e);
            }

        };
        this.lblIcon.addMouseListener(mouseEvent);
        this.lblMessage.addMouseListener(mouseEvent);
        this.lblTitleMessage.addMouseListener(mouseEvent);
        this.pnlMain.addMouseListener(mouseEvent);
        this.pnlMainRounded.addMouseListener(mouseEvent);

        lblIcon.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lblMessage.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lblTitleMessage.setCursor(new Cursor(Cursor.HAND_CURSOR));
        pnlMain.setCursor(new Cursor(Cursor.HAND_CURSOR));
        pnlMainRounded.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lblClose.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    private void initCustomComponents() {

        this.pnlMain = new JPanel();
        pnlMain.setOpaque(false);
        pnlMain.setBackground(new Color(85, 85, 85));
        this.pnlMainRounded = new JRoundedPanel(pnlMain);

        this.lblIcon = new JLabel();
        this.lblTitleMessage = new JLabel();
        this.lblMessage = new JLabel();
        this.lblClose = new JLabel();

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
        lblIcon.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/call-white.png"))); // NOI18N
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

        lblTitleMessage.setFont(new java.awt.Font("Dialog", 1, 11));
        lblTitleMessage.setForeground(new java.awt.Color(204, 204, 204));
        lblTitleMessage.setHorizontalAlignment(SwingConstants.LEFT);
        lblTitleMessage.setText("Contact Board");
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
        gridBagConstraints.insets = new Insets(10, 0, 0, 0);
        pnlMainRounded.add(lblTitleMessage, gridBagConstraints);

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
        gridBagConstraints.ipadx = 100;
        gridBagConstraints.ipady = 100;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        getContentPane().add(pnlMainRounded, gridBagConstraints);

        pack();
    }

    private void setSizeWindow(int width, int heigth) {
        setMinimumSize(new java.awt.Dimension(width, heigth));
        setPreferredSize(new java.awt.Dimension(width, heigth));
        setMaximumSize(new java.awt.Dimension(width, heigth));
        pnlMainRounded.setMinimumSize(new java.awt.Dimension(width, heigth));
        pnlMainRounded.setPreferredSize(new java.awt.Dimension(width, heigth));
        pnlMainRounded.setMaximumSize(new java.awt.Dimension(width, heigth));
    }

    private void lblCloseMouseClicked(MouseEvent evt) {
        dispose();
    }

    private void lblCloseMouseEntered(MouseEvent evt) {
        stopTimerToExitNotify();
    }

    private void lblCloseMouseExited(MouseEvent evt) {
        startTimerToExitNotify(500L);
    }

    /**
     * Shows the toast in corner val (1 top-left, 2 top-right, 3 bottom-left, 4 bottom-right, as
     * getPoint). For a call text is the caller's name and title the number; for a message text is
     * the message and title the sender.
     */
    public void display(int val, String text, String title, boolean isCall, IClickNotificationListener listener) {
        this.listener = listener;
        stopTimerToExitNotify();

        lblIcon.setIcon(new javax.swing.ImageIcon(getClass().getResource(isCall ? "/images/call-white.png" : "/images/msg-white.png"))); // NOI18N
        lblMessage.setText(text);
        lblTitleMessage.setText(title);

        Point point = getPoint(val);
        setLocation(point);

        setSizeWindow(WIDTH, HEIGTH);

        setBackground(new Color(0, 0, 0, 0));
        toFront();
        setState(java.awt.Frame.NORMAL);

        setAlwaysOnTop(true);
        setFocusableWindowState(false);

        setVisible(true);
        repaint();
        pack();

        if (!isCall) {
            startTimerToExitNotify(TIME_MESSAGE);
        }
    }

    /**
     * Puts the name found for the caller in place of the text shown.
     */
    public void setLblMessage(String message) {
        lblMessage.setText(message);
    }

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

    private ScheduledExecutorService scheduler = null;

    private void startTimerToExitNotify(long millis) {
        stopTimerToExitNotify();
        ThreadFactory customThreadfactory = new JThreadFactoryBuilder()
                .setNamePrefix("thread_timer_to_exit_notify_message")
                .build();
        scheduler = Executors.newScheduledThreadPool(1, customThreadfactory);
        scheduler.schedule(this, millis, TimeUnit.MILLISECONDS);
        scheduler.shutdown();
    }

    private void stopTimerToExitNotify() {
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
    }

    @Override
    public void run() {
        dispose();
    }
}
