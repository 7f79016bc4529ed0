/*
 * Singleton strip panel whose clickable label opens the shared contact-information dialog.
 * Construction runs in a fixed order: initComponents builds the widgets, initConfig replaces the
 * hard-coded caption with the localized INFO_MAILING text, and setDefault applies the theme
 * background and cursors. setDefault is private, so its colors are applied only once, when the
 * single lazily created instance is built.
 */
package com.obroro.contactboard.ui.view.panels;

import com.obroro.contactboard.ui.view.callcenter.JCallCenterContactInfoDialog;
import com.obroro.contactboard.ui.view.util.JColorManager;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class JCallCenterMailingDetails extends javax.swing.JPanel {

    private static final ResourceBundle bundle = ResourceBundle
            .getBundle("bundle/Bundle");
    /**
     * Stays null until the first getInstance call. From then on it holds the one shared panel.
     */
    private static JCallCenterMailingDetails instance = null;
    private JLabel lblOpenContactInfo;
    private JPanel pnlTop;

    /**
     * Each call after the first returns the same component. Placing it in another container
     * detaches it from its previous parent.
     */
    public static JCallCenterMailingDetails getInstance() {
        if (instance == null) {
            instance = new JCallCenterMailingDetails();
        }

        return instance;
    }

    /**
     * The order matters: lblOpenContactInfo must exist before initConfig and setDefault use it,
     * and setDefault runs last so the theme background replaces the generated orange one.
     */
    private JCallCenterMailingDetails() {
        this.initComponents();
        this.initConfig();
        this.setDefault();
    }

    /**
     * Both the panel strip and the label show a hand cursor. Only the label has a mouse listener,
     * so clicks on the strip outside the label do nothing.
     */
    private void setDefault() {
        this.setBackground(JColorManager.getColorActionMailingDetails());
        this.lblOpenContactInfo.setBackground(JColorManager
                .getTitleBackground());
        this.lblOpenContactInfo.setForeground(Color.WHITE);
        this.lblOpenContactInfo.setCursor(new Cursor(Cursor.HAND_CURSOR));
        this.pnlTop.setCursor(new Cursor(Cursor.HAND_CURSOR));
        this.revalidate();
        this.repaint();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {//GEN-BEGIN:initComponents
        pnlTop = new javax.swing.JPanel();
        lblOpenContactInfo = new javax.swing.JLabel();

        // Replaced by the theme color in setDefault.
        setBackground(new java.awt.Color(255, 102, 0));
        setLayout(new GridBagLayout());

        pnlTop.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        pnlTop.setMaximumSize(new java.awt.Dimension(35, 35));
        pnlTop.setMinimumSize(new java.awt.Dimension(35, 35));
        pnlTop.setOpaque(false);
        // With HORIZONTAL fill and weightx 1.0 in the outer layout, the strip widens to the
        // parent's width while keeping its 35-pixel height.
        pnlTop.setPreferredSize(new java.awt.Dimension(35, 35));
        pnlTop.setLayout(new GridBagLayout());

        lblOpenContactInfo.setFont(new java.awt.Font("Dialog", 1, 14));
        lblOpenContactInfo.setForeground(new java.awt.Color(255, 255, 255));
        lblOpenContactInfo.setHorizontalAlignment(SwingConstants.CENTER);
        // Overwritten by initConfig with the bundle's INFO_MAILING text.
        lblOpenContactInfo.setText("Informações do Mailing");
        lblOpenContactInfo.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lblOpenContactInfo.setHorizontalTextPosition(SwingConstants.LEADING);
        lblOpenContactInfo.setMaximumSize(new java.awt.Dimension(80, 35));
        lblOpenContactInfo.setMinimumSize(new java.awt.Dimension(80, 35));
        lblOpenContactInfo.setPreferredSize(new java.awt.Dimension(80, 35));
        lblOpenContactInfo.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(final java.awt.event.MouseEvent evt) {
                lblOpenContactInfoMouseClicked(evt);
            }
        });
        GridBagConstraints gridBagConstraints;
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        pnlTop.add(lblOpenContactInfo, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        add(pnlTop, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Unlike the actions panel, this handler checks no display status, so every click on the label
     * opens the dialog.
     */
    private void lblOpenContactInfoMouseClicked(java.awt.event.MouseEvent evt){//GEN-FIRST:event_lblOpenContactInfoMouseClicked
        JCallCenterContactInfoDialog.getInstance().display();
    }//GEN-LAST:event_lblOpenContactInfoMouseClicked

    private void initConfig() {
        // A missing INFO_MAILING key makes getString throw MissingResourceException, which aborts
        // construction.
        this.lblOpenContactInfo.setText(bundle.getString("INFO_MAILING"));
    }
}
