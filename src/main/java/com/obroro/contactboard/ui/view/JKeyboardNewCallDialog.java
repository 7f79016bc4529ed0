package com.obroro.contactboard.ui.view;

import com.obroro.contactboard.ui.controller.JCallRequestController;
import com.obroro.contactboard.ui.controller.JManagerHardwareAudio;
import com.obroro.contactboard.ui.view.controller.JButtonEventMouseOver;
import com.obroro.contactboard.ui.view.panels.JDisplayMainPanel;
import com.obroro.contactboard.ui.view.panels.JDisplay;
import com.obroro.contactboard.ui.view.util.JColorManager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Keypad opened from the "new call" button of a conversation: the digits are collected in a
 * field of their own (not sent as DTMF to the current call, as JKeyboardDialog's are), and the
 * call button puts the current call on hold and dials the number as a second call. Shown modal
 * at the cursor, like JKeyboardDialog.
 */
public class JKeyboardNewCallDialog extends javax.swing.JDialog {

    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");

    private static int retorno = -1;
    private static int WIDTH = 280;
    private static int HEIGTH = 400;
    private static JKeyboardNewCallDialog instance = null;

    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "0", "#"};

    private JPanel pnlMain;
    private JPanel pnlBody;
    private JLabel lblClose;
    private JTextField jtfNumber;
    private JLabel[] lblNums;
    private JLabel lblNumClear;
    private JLabel lblNumCall;

    public static JKeyboardNewCallDialog getInstance() {
        retorno = -1;
        if (instance == null) {
            instance = new JKeyboardNewCallDialog();
        }
        return instance;
    }

    private JKeyboardNewCallDialog() {

        initComponents();

        setModal(true);

        JButtonEventMouseOver eventButtonOver = new JButtonEventMouseOver();

        MouseAdapter mouseAdapter = new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                jtfNumber.setText(jtfNumber.getText() + ((JLabel) e.getSource()).getText());
            }
        };

        for (JLabel lbl : lblNums) {
            lbl.addMouseListener(mouseAdapter);
            lbl.addMouseListener(eventButtonOver);
        }
        lblNumClear.addMouseListener(eventButtonOver);
        lblNumCall.addMouseListener(eventButtonOver);

        setDefault();
    }

    /**
     * Colours as JKeyboardDialog.setDefault.
     */
    public void setDefault() {
        pnlMain.setBackground(JColorManager.getColorBackGround());
        pnlBody.setBackground(JColorManager.getColorBackGround());

        JComponent[] btns = new JComponent[lblNums.length + 2];
        System.arraycopy(lblNums, 0, btns, 0, lblNums.length);
        btns[lblNums.length] = lblNumClear;
        btns[lblNums.length + 1] = lblNumCall;
        for (JComponent btn : btns) {
            btn.setBackground(JColorManager.getButtonDefault());
            btn.setBorder(javax.swing.BorderFactory.createLineBorder(JColorManager.getButtonDefault()));
            btn.setForeground(JColorManager.getColorForeground());
            btn.setOpaque(true);
        }

        jtfNumber.setBackground(JColorManager.getColorBackgroundTextField());
        jtfNumber.setForeground(JColorManager.getColorForegroundTextField());
        jtfNumber.setToolTipText(bundle.getString("INFORME_NUMERO"));

        lblClose.setBackground(JColorManager.getButtonDefault());
        lblClose.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));

        lblNumCall.setToolTipText(bundle.getString("LIGAR"));
        lblNumClear.setToolTipText(bundle.getString("CLEAR"));
    }

    private void setSizeWindow(int w, int h) {
        setMinimumSize(new Dimension(w, h));
        setPreferredSize(new Dimension(w, h));
        setMaximumSize(new Dimension(w, h));

        pnlMain.setMinimumSize(new Dimension(w, h));
        pnlMain.setPreferredSize(new Dimension(w, h));
        pnlMain.setMaximumSize(new Dimension(w, h));
    }

    private void initComponents() {

        pnlMain = new JPanel();
        lblClose = new JLabel();
        jtfNumber = new JTextField();
        pnlBody = new JPanel();
        lblNums = new JLabel[KEYS.length];
        lblNumClear = new JLabel();
        lblNumCall = new JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setModalityType(java.awt.Dialog.ModalityType.APPLICATION_MODAL);
        setUndecorated(true);
        getContentPane().setLayout(new GridBagLayout());

        pnlMain.setBackground(new Color(200, 200, 200));
        pnlMain.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(204, 204, 204)));
        pnlMain.setLayout(new GridBagLayout());

        lblClose.setBackground(new Color(255, 255, 255));
        lblClose.setFont(new java.awt.Font("Dialog", 1, 11)); // NOI18N
        lblClose.setForeground(new Color(120, 120, 120));
        lblClose.setHorizontalAlignment(SwingConstants.CENTER);
        lblClose.setText("X");
        lblClose.setMaximumSize(new Dimension(20, 20));
        lblClose.setMinimumSize(new Dimension(20, 20));
        lblClose.setOpaque(true);
        lblClose.setPreferredSize(new Dimension(20, 20));
        lblClose.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                ((JLabel) evt.getSource()).setBackground(JColorManager.getButtonOver());
            }

            public void mouseExited(MouseEvent evt) {
                ((JLabel) evt.getSource()).setBackground(JColorManager.getButtonDefault());
            }

            public void mousePressed(MouseEvent evt) {
                disposes();
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new Insets(2, 0, 2, 3);
        pnlMain.add(lblClose, gridBagConstraints);

        jtfNumber.setFont(new java.awt.Font("Dialog", 1, 18)); // NOI18N
        jtfNumber.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        jtfNumber.setMinimumSize(new Dimension(200, 35));
        jtfNumber.setPreferredSize(new Dimension(200, 35));
        jtfNumber.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                call();
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 3, 3);
        pnlMain.add(jtfNumber, gridBagConstraints);

        pnlBody.setBackground(new Color(244, 245, 247));
        pnlBody.setLayout(new GridBagLayout());

        for (int i = 0; i < KEYS.length; i++) {
            lblNums[i] = new JLabel();
            lblNums[i].setBackground(new Color(255, 255, 255));
            lblNums[i].setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
            lblNums[i].setHorizontalAlignment(SwingConstants.CENTER);
            lblNums[i].setText(KEYS[i]);
            lblNums[i].setMaximumSize(new Dimension(95, 55));
            lblNums[i].setMinimumSize(new Dimension(80, 55));
            lblNums[i].setOpaque(true);
            lblNums[i].setPreferredSize(new Dimension(80, 55));
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = i % 3;
            gridBagConstraints.gridy = i / 3;
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.weighty = 1.0;
            gridBagConstraints.insets = new Insets(0, 0, 1, 1);
            pnlBody.add(lblNums[i], gridBagConstraints);
        }

        lblNumClear.setBackground(new Color(255, 255, 255));
        lblNumClear.setHorizontalAlignment(SwingConstants.CENTER);
        lblNumClear.setIcon(new ImageIcon(getClass().getResource("/images/clear.png"))); // NOI18N
        lblNumClear.setMinimumSize(new Dimension(80, 55));
        lblNumClear.setOpaque(true);
        lblNumClear.setPreferredSize(new Dimension(80, 55));
        lblNumClear.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                String text = jtfNumber.getText();
                if (!text.isEmpty()) {
                    jtfNumber.setText(text.substring(0, text.length() - 1));
                }
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 1, 1);
        pnlBody.add(lblNumClear, gridBagConstraints);

        lblNumCall.setBackground(new Color(255, 255, 255));
        lblNumCall.setHorizontalAlignment(SwingConstants.CENTER);
        lblNumCall.setIcon(new ImageIcon(getClass().getResource("/images/call-new.png"))); // NOI18N
        lblNumCall.setMinimumSize(new Dimension(160, 55));
        lblNumCall.setOpaque(true);
        lblNumCall.setPreferredSize(new Dimension(160, 55));
        lblNumCall.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                call();
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 1, 1);
        pnlBody.add(lblNumCall, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 3, 3);
        pnlMain.add(pnlBody, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        getContentPane().add(pnlMain, gridBagConstraints);

        pack();
    }

    /**
     * Puts the call on the visor on hold, puts the typed number on a new display row (as typing on
     * the dashboard does, so the engine's answers find it) and dials it, as JCallRequestController
     * dials: only when the audio hardware is there, else the "cannot call" dialog.
     */
    private void call() {
        String number = jtfNumber.getText().trim();
        if (number.isEmpty()) {
            return;
        }
        disposes();
        if (!JManagerHardwareAudio.getInstance().hardwareAudioIsOk()) {
            JMessageErrorHardware.getInstance().display();
            return;
        }
        retorno = JKeyboardDialog.CALL;
        if (JDisplayMainPanel.getInstance().getStatusVisor().equals(JDisplay.EStatusDisplay.CONVERSATION)) {
            JCallRequestController.hold(JDisplayMainPanel.getInstance().getIdCallVisor());
        }
        JDisplayMainPanel.getInstance().setText(number, -1);
        JCallRequestController.makeCall(number);
    }

    /**
     * Shows the keypad at the cursor (as JKeyboardDialog.showInfo) and returns, once it closes,
     * JKeyboardDialog.CALL when a number was dialled, else -1.
     */
    public int showInfo() {
        jtfNumber.setText("");
        setSizeWindow(WIDTH, HEIGTH);
        setDefault();
        repaint();
        pack();

        Point point = MouseInfo.getPointerInfo().getLocation();

        setLocation((int) point.getX() - (WIDTH / 2 + 20) - JDashboardFrame.getInstance().getSizePnlDisplay() - 37, (int) point.getY() + 35);
        repaint();
        pack();
        setVisible(true);
        return retorno;
    }

    public void disposes() {
        setVisible(false);
        dispose();
    }
}
