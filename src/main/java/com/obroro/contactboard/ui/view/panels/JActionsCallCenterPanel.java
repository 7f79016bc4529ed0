/*
 * Singleton panel showing a clickable "actions" label that opens the select-action dialog. Clicks
 * are ignored while the main display reports RECEIVING. The constructor runs three steps in a
 * fixed order: initComponents builds the widgets, initiConfig swaps the hard-coded caption for the
 * localized one, and setDefault applies theme colors and a hand cursor over the generated
 * defaults. The single instance is created lazily and shared by every caller of getInstance.
 */
package com.obroro.contactboard.ui.view.panels;

import com.obroro.contactboard.ui.view.callcenter.JSelectActionDialog;
import com.obroro.contactboard.ui.view.util.JColorManager;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Menu Actions
 */
public class JActionsCallCenterPanel extends javax.swing.JPanel {

    private static final ResourceBundle bundle = ResourceBundle
            .getBundle("bundle/Bundle");
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static JActionsCallCenterPanel instance;
    private JLabel lblActions;
    private JPanel pnlTop;

    /**
     * @return instance of this class.
     */
    public static JActionsCallCenterPanel getInstance() {
        // Every caller receives the same component. A Swing component can have only one parent, so
        // adding it to a second container removes it from the first.
        if (instance == null) {
            instance = new JActionsCallCenterPanel();
        }

        return instance;
    }

    /**
     * initComponents must run first because the other two steps dereference lblActions. setDefault
     * runs last so its colors and hand cursor replace the values set in initComponents.
     */
    private JActionsCallCenterPanel() {
        this.initComponents();
        this.initiConfig();
        this.setDefault();
    }

    /**
     * Set default mode (Component colors).
     */
    public void setDefault() {
        this.setBackground(JColorManager.getColorBackGroundDefault());
        this.lblActions.setBackground(JColorManager.getTitleBackground());
        this.lblActions.setForeground(JColorManager.getTitlePnlForeground());
        final Cursor cursor = new Cursor(Cursor.HAND_CURSOR);
        this.lblActions.setCursor(cursor);

        // Revalidating and repainting makes the new colors visible without waiting for another
        // layout pass.
        this.revalidate();
        this.repaint();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {//GEN-BEGIN:initComponents
        pnlTop = new javax.swing.JPanel();
        lblActions = new javax.swing.JLabel();

        // This fixed background only lasts until setDefault replaces it with the theme color.
        setBackground(new java.awt.Color(243, 244, 247));
        setLayout(new GridBagLayout());

        // The panel is added to its parent with HORIZONTAL fill and weightx 1.0. Its width
        // therefore stretches to the available space, while the 35-pixel height stays fixed.
        pnlTop.setMaximumSize(new java.awt.Dimension(35, 35));
        pnlTop.setMinimumSize(new java.awt.Dimension(35, 35));
        pnlTop.setOpaque(false);
        pnlTop.setPreferredSize(new java.awt.Dimension(35, 35));
        pnlTop.setLayout(new GridBagLayout());

        lblActions.setFont(new java.awt.Font("Dialog", 1, 14));
        lblActions.setForeground(new java.awt.Color(120, 120, 120));
        lblActions.setHorizontalAlignment(SwingConstants.CENTER);
        lblActions.setIcon(new ImageIcon(getClass().getResource("/images/menu-gray.png")));
        // Placeholder caption that initiConfig overwrites with the bundle's ACTIONS text.
        lblActions.setText("Ações");
        // Overwritten by the hand cursor in setDefault.
        lblActions.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        lblActions.setHorizontalTextPosition(SwingConstants.LEADING);
        lblActions.setMaximumSize(new java.awt.Dimension(80, 35));
        lblActions.setMinimumSize(new java.awt.Dimension(80, 35));
        lblActions.setPreferredSize(new java.awt.Dimension(80, 35));
        lblActions.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(final java.awt.event.MouseEvent evt) {
                lblActionsMouseClicked(evt);
            }
        });
        GridBagConstraints gridBagConstraints;
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        pnlTop.add(lblActions, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        add(pnlTop, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    private void lblActionsMouseClicked(final java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblActionsMouseClicked
        this.showSelectActionDialog();
    }//GEN-LAST:event_lblActionsMouseClicked

    private void showSelectActionDialog(){
        final JDisplay.EStatusDisplay statusVisor = JDisplayMainPanel.getInstance().getStatusVisor();

        // The dialog opens for every display status except RECEIVING. While RECEIVING, a click
        // does nothing.
        if (!statusVisor.equals(JDisplay.EStatusDisplay.RECEIVING)){
            JSelectActionDialog.getInstance().display();
        }
    }

    private void initiConfig(){
        // The ACTIONS key must exist in the bundle; otherwise getString throws
        // MissingResourceException during construction.
        this.lblActions.setText(bundle.getString("ACTIONS"));
    }
}
