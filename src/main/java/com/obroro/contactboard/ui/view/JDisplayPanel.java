/*
 * Singleton dial display made of a bordered panel with a state line, a large line for the
 * extension or typed digits, and a smaller line below. Typed digits collect in a text buffer
 * through setText and are trimmed by clean, each change allowed only while
 * JVirtualKeyBoardController reports canChange. The show methods and statusRegister overwrite the
 * labels with bundle messages for dialing, busy, error and registration states, and showHook
 * resets the buffer.
 */
package com.obroro.contactboard.ui.view;

import com.obroro.contactboard.commons.entity.types.EStatusRegister;
import com.obroro.contactboard.ui.util.JColorManager;
import com.obroro.contactboard.ui.view.controller.JVirtualKeyBoardController;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class JDisplayPanel extends JPanel {
    /**
     * Digits typed so far; setText shows this buffer on the extension line, cut to 20 characters
     * plus "..." when long.
     */
    private String text = "";
    private int MAX_CHAT = 40;
    /**
     * Only these keys are accepted from the keyboard: the ten digits, '#' and '*'.
     */
    private String CHARACTERES = "0987654321#*";
    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");

    private static JDisplayPanel instance;

    /**
     * Created on the first call and shared, so every caller updates the same labels.
     */
    public static JDisplayPanel getInstance() {
        if(instance == null) {
            instance = new JDisplayPanel();
        }

        return instance;
    }

    /**
     * The lower line starts blank and the extension line shows the INICIANDO message until a state
     * method replaces it.
     */
    private JDisplayPanel() {
        initComponents();

        lblTyping.setText("");

        lblExtension.setText(bundle.getString("INICIANDO"));
    }

    public JLabel getLblTitleState() {
        return lblTitleState;
    }

    public JPanel getPnlDisplay() {
        return pnlDisplay;
    }

    /**
     * pnlDisplay fills this panel, and inside it three rows are stacked: state (italic 12),
     * extension (bold 16) and the lower line (bold 15). Only the extension row has vertical
     * weight, so extra height goes to it.
     */
    private void initComponents() {

        pnlDisplay = new JPanel();
        lblTitleState = new JLabel();
        lblExtension = new JLabel();
        lblTyping = new JLabel();

        setLayout(new GridBagLayout());

        pnlDisplay.setBackground(new Color(235, 251, 255) );
        pnlDisplay.setBorder(BorderFactory.createLineBorder(new Color(200, 200, 200)));
        pnlDisplay.setMinimumSize(new Dimension(100, 100));
        pnlDisplay.setPreferredSize(new Dimension(10, 10));
        pnlDisplay.setLayout(new GridBagLayout());

        lblTitleState.setFont(new Font("Dialog", 2, 12)); // NOI18N
        lblTitleState.setForeground(new Color(120, 120, 120));
        lblTitleState.setText("Não Registrado");

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(5, 10, 5, 10);
        pnlDisplay.add(lblTitleState, gridBagConstraints);

        lblExtension.setFont(new Font("Dialog", 1, 16)); // NOI18N
        lblExtension.setForeground(new Color(120, 120, 120));
        lblExtension.setText("Seu Ramal é:");
        lblExtension.setMaximumSize(new Dimension(30, 30));
        lblExtension.setMinimumSize(new Dimension(30, 30));
        lblExtension.setPreferredSize(new Dimension(30, 30));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 10, 0, 10);
        pnlDisplay.add(lblExtension, gridBagConstraints);

        lblTyping.setFont(new Font("Dialog", 1, 15)); // NOI18N
        lblTyping.setForeground(new Color(120, 120, 120));
        lblTyping.setHorizontalAlignment(JLabel.LEFT);
        lblTyping.setText("Tempo = 00:00:00");
        lblTyping.setToolTipText("");
        lblTyping.setMaximumSize(new Dimension(35, 35));
        lblTyping.setMinimumSize(new Dimension(30, 30));
        lblTyping.setPreferredSize(new Dimension(30, 30));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(2, 10, 8, 10);
        pnlDisplay.add(lblTyping, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;

        add(pnlDisplay, gridBagConstraints);
    }

    public JLabel getLblExtension() {
        return lblExtension;
    }

    public String getText(){
        return text;
    }

    public JLabel getLblTyping() {
        return lblTyping;
    }

    /**
     * A key is accepted only when it is in CHARACTERES and the controller allows changes; accepted
     * keys are consumed, so later listeners see them as handled.
     */
    public void setText(KeyEvent e) {
        if (JVirtualKeyBoardController.getInstance().canChange() && CHARACTERES.contains(e.getKeyChar() + "")) {
            setText(e.getKeyChar() + "");
            e.consume();
        }
    }

    /**
     * An empty string resets the buffer, and appending it afterwards adds nothing. From 20
     * characters on, only the first 20 are shown followed by "...": 20 digits show all 20 plus
     * "...", while 19 show plainly.
     */
    public void setText(String e) {
        if (JVirtualKeyBoardController.getInstance().canChange()) {
            if(e.isEmpty()){
                text = "";
            }

            text += e;

            if (text.length() >= 20) {
                lblExtension.setText(text.substring(0, 20) + "...");

            } else {
                lblExtension.setText(text);
            }
        }
    }


    /**
     * Shows the RAMAL_IS message formatted with the extension and clears both the lower line and
     * the typed buffer, so new digits start fresh.
     */
    public void showHook(String extension) {
        lblExtension.setText(String.format(JDisplayPanel.bundle.getString("RAMAL_IS"), extension));

        lblTyping.setText("");

        text = "";
    }

    /**
     * Drops the last character when there is one; on an empty buffer it only blanks the label. The
     * label then shows the whole buffer, without the 20-character cut that setText applies.
     */
    public void clean() {
        if (JVirtualKeyBoardController.getInstance().canChange()) {
            if(!text.isEmpty()){
                text = text.substring(0, text.length()-1);
            }
            lblExtension.setText(text);
        }
    }

    public void showDialing() {
        lblTitleState.setText(bundle.getString("DISCANDO"));
    }

    public void showEarly() {
        lblTitleState.setText(bundle.getString("OCUPADO"));
    }

    /**
     * Turns the panel to the error color; no method in this class sets the background back.
     */
    public void showError() {
        lblTitleState.setText(bundle.getString("ERROR"));
        pnlDisplay.setBackground(JColorManager.getColorError());
    }

    /**
     * Every listed state writes the title line; an invalid extension or URI also replaces the
     * extension line with its message, a timeout blanks it, and OK or UNREGISTER leave it as is.
     * Other values change nothing, and the typed buffer is not touched here.
     */
    public void statusRegister(EStatusRegister status) {
        switch (status) {
            case OK:
                lblTitleState.setText(bundle.getString("REGISTER"));
                break;

            case EXTENSION_INVALID:
                lblTitleState.setText(bundle.getString("NOT_REGISTER"));
                lblExtension.setText(bundle.getString("NOT_REGISTER_EXTENSION"));
                break;

            case URI_INVALID:
                lblTitleState.setText(bundle.getString("NOT_REGISTER"));
                lblExtension.setText(bundle.getString("URI_INVALID"));
                break;

            case UNREGISTER:
                lblTitleState.setText(bundle.getString("NOT_REGISTER"));
                break;

            case TIME_OUT:
                lblTitleState.setText(bundle.getString("NOT_REGISTER"));
                lblExtension.setText("");
                break;

            default:
                break;
        }


    }

    /**
     * Empties the buffer without touching the label, unlike showHook.
     */
    public void clearText() {
        text = "";
    }

    /**
     * Created in initComponents, which the constructor runs before any other use.
     */
    private JLabel lblExtension;
    private JLabel lblTitleState;
    private JLabel lblTyping;
    private JPanel pnlDisplay;
}
