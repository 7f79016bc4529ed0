package com.obroro.contactboard.ui.view;

import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.util.JColorManager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Help for the captured keypad (JKeyboardConfig, JInputEventController): a picture of a numeric
 * keypad whose keys carry the action they trigger (digits dial, Enter answers, + assisted
 * transfer, . direct transfer, - hold, , clear) beside the COMAND_KEYBOARD text.
 */
public class JImageTecladoDialog extends JDialog {

    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");

    private static JImageTecladoDialog instance = null;

    // text, icon (or null), column, row, width, height: a numeric keypad with the "." key of ABNT2 keypads
    private static final Object[][] KEYS = {
        {"Num", null, 0, 0, 1, 1}, {"#", null, 1, 0, 1, 1}, {"*", null, 2, 0, 1, 1}, {"-", "/images/call-pause-min.png", 3, 0, 1, 1},
        {"7", null, 0, 1, 1, 1}, {"8", null, 1, 1, 1, 1}, {"9", null, 2, 1, 1, 1}, {"+", "/images/transferir.png", 3, 1, 1, 1},
        {"4", null, 0, 2, 1, 1}, {"5", null, 1, 2, 1, 1}, {"6", null, 2, 2, 1, 1}, {".", "/images/transf-direta.png", 3, 2, 1, 1},
        {"1", null, 0, 3, 1, 1}, {"2", null, 1, 3, 1, 1}, {"3", null, 2, 3, 1, 1}, {"Enter", "/images/atender.png", 3, 3, 1, 2},
        {"0", null, 0, 4, 2, 1}, {",", "/images/clear.png", 2, 4, 1, 1}
    };

    public static JImageTecladoDialog getInstance() {
        if (instance == null) {
            instance = new JImageTecladoDialog();
        }
        return instance;
    }

    private JImageTecladoDialog() {
        setTitle(bundle.getString("APP_NAME"));
        setIconImage(JImageIcon.getIcon().getImage());
        initComponents();
    }

    private void setDefault() {
        pnlMain.setBackground(JColorManager.getColorBackGroundDefault());
        pnlKeys.setBackground(JColorManager.getBackGroundKeyboard());
        lblTitle.setForeground(JColorManager.getTitleForeground());
        lblHelp.setForeground(JColorManager.getColorForeground());
        for (JLabel lbl : lblKeys) {
            lbl.setBackground(JColorManager.getButtonDefault());
            lbl.setForeground(JColorManager.getColorForeground());
        }
        lblTitle.setText(bundle.getString("KEYBOARD"));
        lblHelp.setText(bundle.getString("COMAND_KEYBOARD"));
    }

    public void display() {
        setDefault();
        pack();
        setLocationRelativeTo(JSettingsForm.getInstance());
        setVisible(true);
    }

    private void initComponents() {

        pnlMain = new JPanel();
        lblTitle = new JLabel();
        pnlKeys = new JPanel();
        lblHelp = new JLabel();
        lblKeys = new JLabel[KEYS.length];

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setModal(true);
        setResizable(false);
        getContentPane().setLayout(new GridBagLayout());

        pnlMain.setBackground(new Color(244, 245, 247));
        pnlMain.setLayout(new GridBagLayout());

        lblTitle.setFont(new java.awt.Font("Dialog", 1, 16)); // NOI18N
        lblTitle.setIcon(new ImageIcon(getClass().getResource("/images/keyboard.png"))); // NOI18N
        lblTitle.setIconTextGap(10);
        lblTitle.setText("Teclado");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 10, 10, 10);
        pnlMain.add(lblTitle, gridBagConstraints);

        pnlKeys.setBackground(new Color(200, 200, 200));
        pnlKeys.setBorder(javax.swing.BorderFactory.createLineBorder(new Color(150, 150, 150)));
        pnlKeys.setLayout(new GridBagLayout());

        for (int i = 0; i < KEYS.length; i++) {
            lblKeys[i] = new JLabel();
            lblKeys[i].setBackground(new Color(255, 255, 255));
            lblKeys[i].setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
            lblKeys[i].setHorizontalAlignment(SwingConstants.CENTER);
            lblKeys[i].setHorizontalTextPosition(SwingConstants.CENTER);
            lblKeys[i].setVerticalTextPosition(SwingConstants.TOP);
            lblKeys[i].setText((String) KEYS[i][0]);
            if (KEYS[i][1] != null) {
                lblKeys[i].setIcon(new ImageIcon(getClass().getResource((String) KEYS[i][1])));
            }
            lblKeys[i].setMinimumSize(new Dimension(55, 55));
            lblKeys[i].setOpaque(true);
            lblKeys[i].setPreferredSize(new Dimension(55, 55));
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = (Integer) KEYS[i][2];
            gridBagConstraints.gridy = (Integer) KEYS[i][3];
            gridBagConstraints.gridwidth = (Integer) KEYS[i][4];
            gridBagConstraints.gridheight = (Integer) KEYS[i][5];
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            gridBagConstraints.insets = new Insets(2, 2, 2, 2);
            pnlKeys.add(lblKeys[i], gridBagConstraints);
        }

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 10, 10, 10);
        pnlMain.add(pnlKeys, gridBagConstraints);

        lblHelp.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblHelp.setVerticalAlignment(SwingConstants.TOP);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 10, 10);
        pnlMain.add(lblHelp, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        getContentPane().add(pnlMain, gridBagConstraints);

        pack();
    }

    // Variables declaration - do not modify
    private javax.swing.JLabel lblHelp;
    private javax.swing.JLabel[] lblKeys;
    private javax.swing.JLabel lblTitle;
    private javax.swing.JPanel pnlKeys;
    private javax.swing.JPanel pnlMain;
    // End of variables declaration
}
