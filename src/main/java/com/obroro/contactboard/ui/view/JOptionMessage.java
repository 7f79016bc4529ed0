/*
 * A modal confirmation dialog that asks a question and reports whether the user confirmed it, kept
 * as one lazily built instance that every caller reuses. Callers get it through getInstance and
 * call display, which resets the result, fills the title, message and labels, reapplies colors,
 * fixes the size and position, and then blocks inside setVisible until the dialog is hidden.
 * Clicking Yes, pressing Enter or calling eventSave sets ret to true before disposing. Every other
 * way of closing leaves ret false. Because the same object is shown again and again, each display
 * call must reset any state it relies on.
 */
package com.obroro.contactboard.ui.view;

import com.obroro.contactboard.ui.view.controller.JButtonEventMouseOver;
import com.obroro.contactboard.ui.view.controller.JButtonEventMouseOverBlue;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.util.JColorManager;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;

public class JOptionMessage extends javax.swing.JDialog {

    /**
     * Set only by getInstance and never cleared, so after a dispose the same object, with its
     * components and listeners, is shown again on the next display.
     */
    private static JOptionMessage instance = null;

    /**
     * Loaded once when the class is initialised and shared by all calls. Replacing it through
     * refreshBundle changes the Yes and No texts read on each display, but not the window title
     * set in the constructor.
     */
    private static ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");
    /**
     * Result returned by display. It is reset to false at the start of each call and set to true
     * only in eventSave, so any other way of closing yields false.
     */
    private boolean ret = false;

    /**
     * Size in pixels that display applies to both the dialog and pnlMain on every call. It
     * overrides the 400 by 300 minimum set in initComponents.
     */
    private static int WIDTH = 400;
    private static int HEIGTH = 250;

    /**
     * The first call builds the dialog, which runs initComponents and reads the bundle; later
     * calls return that same object.
     */
    public static JOptionMessage getInstance() {
        if (instance == null) {
            instance = new JOptionMessage();
        }
        return instance;
    }

    /**
     * Reloads the resource bundle so that the next display picks up new Yes and No texts.
     */
    public void refreshBundle() {
        bundle = ResourceBundle.getBundle("bundle/Bundle");
    }

    /**
     * Private so that getInstance is the only way to obtain the dialog. The hover listeners added
     * here stack on the press handlers from initComponents, so each label gets both a hover
     * listener and a click action.
     */
    private JOptionMessage() {
        initComponents();

        this.setTitle(bundle.getString("APP_NAME"));
        this.setIconImage(JImageIcon.getIcon().getImage());
        lblYes.addMouseListener(new JButtonEventMouseOverBlue());
        lblNo.addMouseListener(new JButtonEventMouseOver());

        // Modality is what makes setVisible in display block until the dialog is hidden.
        this.setModal(true);
        ret = false;

        // Typed keys on the dialog: char 27 disposes without touching ret, so display returns
        // false. Enter confirms through eventSave. Every other typed char is consumed.
        this.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent e) {
                if (e.getKeyChar() == 27) {
                    JOptionMessage.this.dispose();
                } else if (e.getKeyChar() == KeyEvent.VK_ENTER) {
                    eventSave();
                } else {
                    e.consume();
                }
            }
        });

    }

    /**
     * Overrides the fixed colors from initComponents with values from JColorManager. Since display
     * calls this on every showing, color changes take effect the next time the dialog opens.
     */
    public void setDefault() {
        lblTitle.setForeground(JColorManager.getTitleForeground());
        pnlLine1.setBackground(JColorManager.getLineTitle());
        pnlLineHorizontal.setBackground(JColorManager.getLineTitle());
        lblTitle.setBackground(JColorManager.getColorBackgrounTitle());
        lblTitle.setForeground(JColorManager.getTitleForeground());
        pnlMain.setBackground(JColorManager.getBorder());

        pnlInfo.setBackground(JColorManager.getColorBackGroundDefault());
        pnlBotton.setBackground(JColorManager.getColorBackGroundDefault());
        
        lblYes.setBackground(JColorManager.getButtonBlueBackground());
        lblYes.setForeground(JColorManager.getColorForegroundButtonBlue());
        // Yes gets a border in its own background color while No gets a visible one, so both
        // labels carry the same 1-pixel border insets.
        lblYes.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getButtonBlueBackground()));

        lblNo.setBackground(JColorManager.getButtonDefault());
        lblNo.setForeground(JColorManager.getColorForeground());
        lblNo.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));

        // Hand cursors replace the default cursors set in initComponents.
        lblYes.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lblNo.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        pnlMain = new javax.swing.JPanel();
        pnlInfo = new javax.swing.JPanel();
        lblTitle = new javax.swing.JLabel();
        pnlLine1 = new javax.swing.JPanel();
        lblMsg = new javax.swing.JLabel();
        pnlBotton = new javax.swing.JPanel();
        pnlLineHorizontal = new javax.swing.JPanel();
        lblYes = new javax.swing.JLabel();
        lblNo = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setAlwaysOnTop(true);
        setMinimumSize(new java.awt.Dimension(400, 300));
        setModal(true);
        getContentPane().setLayout(new java.awt.GridBagLayout());

        pnlMain.setBackground(new java.awt.Color(230, 230, 230));
        pnlMain.setMaximumSize(new java.awt.Dimension(300, 65));
        pnlMain.setMinimumSize(new java.awt.Dimension(100, 100));
        pnlMain.setPreferredSize(new java.awt.Dimension(100, 100));
        pnlMain.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                pnlMainFocusLost(evt);
            }
        });
        pnlMain.setLayout(new java.awt.GridBagLayout());

        pnlInfo.setBackground(new java.awt.Color(244, 245, 247));
        pnlInfo.setMaximumSize(new java.awt.Dimension(100, 100));
        pnlInfo.setMinimumSize(new java.awt.Dimension(50, 50));
        pnlInfo.setPreferredSize(new java.awt.Dimension(50, 50));
        pnlInfo.setLayout(new java.awt.GridBagLayout());

        lblTitle.setBackground(new java.awt.Color(255, 255, 255));
        lblTitle.setFont(new java.awt.Font("Dialog", 1, 16)); // NOI18N
        lblTitle.setForeground(new java.awt.Color(23, 43, 77));
        lblTitle.setText("  Contact Board");
        lblTitle.setMinimumSize(new java.awt.Dimension(30, 30));
        lblTitle.setOpaque(true);
        lblTitle.setPreferredSize(new java.awt.Dimension(30, 30));
        // With gridwidth 4, fill BOTH and weightx 1, the title stretches across the full top row
        // of pnlInfo.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 5);
        pnlInfo.add(lblTitle, gridBagConstraints);

        pnlLine1.setBackground(new java.awt.Color(153, 153, 153));
        pnlLine1.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLine1Layout = new javax.swing.GroupLayout(pnlLine1);
        pnlLine1.setLayout(pnlLine1Layout);
        pnlLine1Layout.setHorizontalGroup(
            pnlLine1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 327, Short.MAX_VALUE)
        );
        pnlLine1Layout.setVerticalGroup(
            pnlLine1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        pnlInfo.add(pnlLine1, gridBagConstraints);

        lblMsg.setBackground(new java.awt.Color(53, 145, 203));
        lblMsg.setFont(new java.awt.Font("Dialog", 3, 16)); // NOI18N
        lblMsg.setForeground(new java.awt.Color(53, 145, 203));
        lblMsg.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Placeholder text only, since display always replaces it with the caller's message.
        lblMsg.setText("Deseja prosseguir ligação?");
        lblMsg.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblMsg.setMaximumSize(new java.awt.Dimension(40, 40));
        lblMsg.setMinimumSize(new java.awt.Dimension(40, 40));
        lblMsg.setName(""); // NOI18N
        lblMsg.setPreferredSize(new java.awt.Dimension(40, 40));
        // The message is the only cell in pnlInfo with weighty, so it absorbs the spare height
        // below the separator.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 15, 10);
        pnlInfo.add(lblMsg, gridBagConstraints);

        // In pnlMain, pnlInfo takes the extra height. pnlBotton below it is anchored to the bottom
        // and fills only horizontally.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 5);
        pnlMain.add(pnlInfo, gridBagConstraints);

        pnlBotton.setBackground(new java.awt.Color(242, 242, 242));
        pnlBotton.setMaximumSize(new java.awt.Dimension(40, 40));
        pnlBotton.setMinimumSize(new java.awt.Dimension(40, 40));
        pnlBotton.setPreferredSize(new java.awt.Dimension(40, 40));
        pnlBotton.setLayout(new java.awt.GridBagLayout());

        pnlLineHorizontal.setBackground(new java.awt.Color(153, 153, 153));
        pnlLineHorizontal.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineHorizontalLayout = new javax.swing.GroupLayout(pnlLineHorizontal);
        pnlLineHorizontal.setLayout(pnlLineHorizontalLayout);
        pnlLineHorizontalLayout.setHorizontalGroup(
            pnlLineHorizontalLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 331, Short.MAX_VALUE)
        );
        pnlLineHorizontalLayout.setVerticalGroup(
            pnlLineHorizontalLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 3);
        pnlBotton.add(pnlLineHorizontal, gridBagConstraints);

        lblYes.setBackground(new java.awt.Color(38, 124, 181));
        lblYes.setForeground(new java.awt.Color(255, 255, 255));
        lblYes.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Texts come from the bundle at construction, and display rereads them on each call.
        lblYes.setText(bundle.getString("YES"));
        lblYes.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblYes.setMaximumSize(new java.awt.Dimension(120, 30));
        lblYes.setMinimumSize(new java.awt.Dimension(120, 30));
        lblYes.setOpaque(true);
        lblYes.setPreferredSize(new java.awt.Dimension(120, 30));
        lblYes.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblYesMousePressed(evt);
            }
        });
        // Yes in column 0 keeps its 120 by 30 size. No in column 1 has weightx 1 and a west
        // anchor, so it sits next to Yes and the extra width falls to its right.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 2);
        pnlBotton.add(lblYes, gridBagConstraints);

        lblNo.setBackground(new java.awt.Color(255, 255, 255));
        lblNo.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNo.setText(bundle.getString("NO"));
        lblNo.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        lblNo.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblNo.setMaximumSize(new java.awt.Dimension(120, 30));
        lblNo.setMinimumSize(new java.awt.Dimension(120, 30));
        lblNo.setOpaque(true);
        lblNo.setPreferredSize(new java.awt.Dimension(120, 30));
        lblNo.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblNoMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(2, 3, 2, 2);
        pnlBotton.add(lblNo, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 5, 5);
        pnlMain.add(pnlBotton, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        getContentPane().add(pnlMain, gridBagConstraints);

        // Sizes the dialog once from the preferred sizes; display packs again after changing texts
        // and sizes.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Hiding also ends the blocking setVisible in display. display then returns false, because
     * only eventSave sets ret, and eventSave disposes the dialog itself.
     */
    private void pnlMainFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_pnlMainFocusLost
        this.setVisible(false);
    }//GEN-LAST:event_pnlMainFocusLost

    private void lblYesMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblYesMousePressed
        eventSave();
    }//GEN-LAST:event_lblYesMousePressed

    /**
     * Public so other code can confirm without a click. ret must be set before dispose, because
     * display reads it as soon as the modal setVisible returns.
     */
    public void eventSave() {
        ret = true;
        dispose();
    }

    /**
     * Leaves ret false, so display returns false.
     */
    private void lblNoMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblNoMousePressed
        dispose();
    }//GEN-LAST:event_lblNoMousePressed


    /**
     * Passing null as the component centers the dialog on the dashboard frame.
     */
    public boolean display(String title, String msg, String... param) {
        return display(null, title, msg, param);
    }

    /**
     * Returns true only if confirmed. With two or more param entries, the first two become the Yes
     * and No texts and the rest are ignored. With one entry only Yes is shown with that text, and
     * if the text is empty no label is shown at all. With none, both labels show the bundle texts.
     * Omitting param passes a zero-length array, not null.
     */
    public boolean display(Component compo, String title, String msg, String... param) {
        lblMsg.setText("<html><div align='center'>" + msg + "</div></html>");
        // Must be reset here because the shared instance still holds ret from the last call.
        ret = false;
        lblTitle.setText("  " + title);

        // Reread on every call so that texts left by an earlier param, or a refreshed bundle, are
        // replaced.
        lblYes.setText(bundle.getString("YES"));
        lblNo.setText(bundle.getString("NO"));

        setDefault();

        setSizeWindow(WIDTH, HEIGTH);

        // Visibility is restored only on this branch, so if param is passed as null, both labels
        // keep whatever visibility an earlier call left.
        if (param != null) {
            lblYes.setVisible(true);
            lblNo.setVisible(true);
            if (param.length >= 2) {
                lblYes.setText(param[0]);
                lblNo.setText(param[1]);
            } else if (param.length == 1) {
                if (param[0].isEmpty()) {
                    lblYes.setVisible(false);
                }
                lblYes.setText(param[0]);
                lblNo.setVisible(false);

            }
        }
        // With no component, the dialog is centered on the dashboard frame's instance.
        if (compo == null) {
            setLocationRelativeTo(JDashboardFrame.getInstance());
        } else {
            setLocationRelativeTo(compo);
        }

        this.repaint();
        // Packing after the text and size changes applies the 400 by 250 preferred size set by
        // setSizeWindow.
        this.pack();
        // Blocks here, since the dialog is modal, until dispose or a hide ends it.
        this.setVisible(true);
        // Read only after the modal loop ends, so it reflects whatever closed the dialog.
        return ret;
    }

    /**
     * Pins the minimum, preferred and maximum sizes of both the dialog and pnlMain to the same
     * values, so pack neither grows nor shrinks them for longer messages.
     */
    private void setSizeWindow(int w, int h) {
        this.setMinimumSize(new Dimension(w, h));
        this.setPreferredSize(new Dimension(w, h));
        this.setMaximumSize(new Dimension(w, h));

        pnlMain.setMinimumSize(new Dimension(w, h));
        pnlMain.setPreferredSize(new Dimension(w, h));
        pnlMain.setMaximumSize(new Dimension(w, h));
    }

    @Override
    public void dispose() {
        // Hiding first ends the modal setVisible in display. After dispose, the next display can
        // show the same instance again.
        setVisible(false);
        super.dispose();
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel lblMsg;
    private javax.swing.JLabel lblNo;
    private javax.swing.JLabel lblTitle;
    private javax.swing.JLabel lblYes;
    private javax.swing.JPanel pnlBotton;
    private javax.swing.JPanel pnlInfo;
    private javax.swing.JPanel pnlLine1;
    private javax.swing.JPanel pnlLineHorizontal;
    private javax.swing.JPanel pnlMain;
    // End of variables declaration//GEN-END:variables

    public void eventNo() {
        // Counterpart of eventSave: it closes without setting ret, so display returns false.
        dispose();
    }

}
