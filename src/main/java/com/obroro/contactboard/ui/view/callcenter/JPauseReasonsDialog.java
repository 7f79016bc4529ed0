/*
 * Modal dialog that asks the user to confirm a pause and pick a reason, then starts the pause on
 * one queue or on all queues. A caller runs display with a queue number. display asks the
 * pause-reasons service for the reasons, passing this dialog as the listener, and then blocks in
 * setVisible until the dialog is hidden or disposed. The reasons come back through
 * preencheComboBox, which works on the Swing event thread: it stores them in pauseReasons and
 * rebuilds the combo box in the same order, so each combo index maps straight to a list entry.
 * Confirming, with the yes label or Enter, runs eventSave, which starts the service call on a new
 * thread, sets ret and disposes; every other exit leaves ret false.
 */
package com.obroro.contactboard.ui.view.callcenter;

import com.obroro.contactboard.commons.json.callcenter.JPauseType;
import com.obroro.contactboard.commons.listener.IPauseReasonsListener;
import com.obroro.contactboard.ui.service.callcenter.JCallCenterPauseReasonsService;
import com.obroro.contactboard.ui.service.callcenter.JCallCenterService;
import com.obroro.contactboard.ui.view.JDashboardFrame;
import com.obroro.contactboard.ui.view.controller.JButtonEventMouseOver;
import com.obroro.contactboard.ui.view.controller.JButtonEventMouseOverBlue;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.util.JColorManager;
import com.obroro.contactboard.ui.view.util.JComboBoxAutoCompletion;
import com.obroro.contactboard.ui.view.util.JScrollBarUI;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;

/**
 * Implementing the listener lets the pause-reasons service hand its results back through
 * preencheComboBox.
 */
public class JPauseReasonsDialog extends javax.swing.JDialog implements IPauseReasonsListener{
    
    /**
     * Loaded once for the class and used for every label text set in display and initComponents; a
     * missing key makes getString throw MissingResourceException.
     */
    private static final ResourceBundle bundle=ResourceBundle.getBundle("bundle/Bundle");
    
    /**
     * Size that display applies through setSizeWindow; 500 by 350 matches the sizes fixed in
     * initComponents.
     */
    private static int WIDTH=500;
    private static int HEIGTH=350;
    
    /**
     * Value display returns: set true only in eventSave after a valid reason is chosen, and reset
     * to false at the start of each display.
     */
    private boolean ret=false;
    /**
     * Queue to pause; an empty string makes eventSave pause on all queues instead of one.
     */
    private String queueNumber="";
    /**
     * Reasons in the same order as the combo entries. The list stays empty until preencheComboBox
     * runs, so eventSave does nothing when the placeholder entry is confirmed.
     */
    private List<JPauseType> pauseReasons;
    
    /**
     * Creates new form JPauseReasonsDialog
     */
    public JPauseReasonsDialog() {
        initComponents();
        this.setTitle(bundle.getString("APP_NAME"));
        this.setIconImage(JImageIcon.getIcon().getImage());
        this.lblYes.addMouseListener(new JButtonEventMouseOverBlue());  
        this.lblNo.addMouseListener(new JButtonEventMouseOver());  
        
        // Modal, so setVisible(true) in display blocks the caller until the dialog goes away,
        // which is what lets display return ret.
        this.setModal(true);
        
        ret=false;
        
        // Listens on the dialog itself: Enter confirms through eventSave, Escape disposes without
        // setting ret, and every other typed key is consumed.
        this.addKeyListener(new KeyAdapter() {
            public void keyTyped( KeyEvent e ) {
                if ( e.getKeyChar() ==  KeyEvent.VK_ESCAPE ) {
                    JPauseReasonsDialog.this.dispose();
                } else if ( e.getKeyChar() ==  KeyEvent.VK_ENTER ){
                       eventSave();
                } else {
                    e.consume();
                }
            }
        });
        // Starting empty means a confirm before the reasons arrive fails the index check in
        // eventSave and does nothing.
        pauseReasons = new ArrayList<>();
    }
    
    /**
     * Reapplies colours from JColorManager over those fixed in initComponents. display calls it on
     * every showing, so the dialog takes whatever JColorManager returns at that moment.
     */
    public void setDefault(){
        this.lblTitle.setForeground(JColorManager.getTitleForeground());
        this.pnlLine1.setBackground(JColorManager.getLineTitle());
        this.pnlLineHorizontal.setBackground(JColorManager.getLineTitle());
        
        this.lblTitle.setBackground(JColorManager.getColorBackgrounTitle());
        this.lblTitle.setForeground(JColorManager.getTitleForeground());
        this.pnlMain.setBackground(JColorManager.getBorder());
        this.pnlInfo.setBackground(JColorManager.getColorBackGroundDefault());
        this.pnlBotton.setBackground(JColorManager.getColorBackGroundDefault());
        this.lblMotivo.setForeground(JColorManager.getColorForeground());
        // The yes label is drawn as a filled button whose border matches its background, while the
        // no label gets the text-field border colour.
        this.lblYes.setBackground(JColorManager.getButtonBlueBackground());
        this.lblYes.setForeground(JColorManager.getColorForegroundButtonBlue());
        this.lblYes.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1,JColorManager.getButtonBlueBackground()));
        this.lblNo.setBackground(JColorManager.getButtonDefault());
        this.lblNo.setForeground(JColorManager.getColorForeground());
        this.lblNo.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));
        
        // Hand cursors mark the labels and the combo as clickable; initComponents gave them
        // default cursors.
        this.lblYes.setCursor(new Cursor(Cursor.HAND_CURSOR));
        this.lblNo.setCursor(new Cursor(Cursor.HAND_CURSOR));
        this.jcbMotivo.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Builds the fixed layout. pnlMain holds pnlInfo above pnlBotton. pnlInfo stacks title,
        // separator, question, prompt and combo in rows 0 to 4. pnlBotton puts a separator in row
        // 1 and the two labels side by side in row 2.
        pnlMain = new javax.swing.JPanel();
        pnlInfo = new javax.swing.JPanel();
        lblTitle = new javax.swing.JLabel();
        pnlLine1 = new javax.swing.JPanel();
        lblQuestion = new javax.swing.JLabel();
        lblMotivo = new javax.swing.JLabel();
        jcbMotivo = new javax.swing.JComboBox<>();
        pnlBotton = new javax.swing.JPanel();
        pnlLineHorizontal = new javax.swing.JPanel();
        lblYes = new javax.swing.JLabel();
        lblNo = new javax.swing.JLabel();

        // Closing from the window frame disposes through the overridden dispose and leaves ret
        // false.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMaximumSize(new java.awt.Dimension(500, 350));
        setMinimumSize(new java.awt.Dimension(500, 350));
        setModal(true);
        getContentPane().setLayout(new java.awt.GridBagLayout());

        pnlMain.setBackground(new java.awt.Color(230, 230, 230));
        pnlMain.setMaximumSize(new java.awt.Dimension(500, 350));
        pnlMain.setMinimumSize(new java.awt.Dimension(500, 350));
        pnlMain.setPreferredSize(new java.awt.Dimension(500, 350));
        // When the main panel loses focus the dialog is only hidden; hiding a modal dialog still
        // releases the call blocked in display, which then returns false.
        pnlMain.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                pnlMainFocusLost(evt);
            }
        });
        pnlMain.setLayout(new java.awt.GridBagLayout());

        pnlInfo.setBackground(new java.awt.Color(244, 245, 247));
        pnlInfo.setMaximumSize(new java.awt.Dimension(500, 200));
        pnlInfo.setMinimumSize(new java.awt.Dimension(500, 200));
        pnlInfo.setPreferredSize(new java.awt.Dimension(500, 200));
        pnlInfo.setLayout(new java.awt.GridBagLayout());

        lblTitle.setBackground(new java.awt.Color(255, 255, 255));
        lblTitle.setFont(new java.awt.Font("Dialog", 1, 16)); // NOI18N
        lblTitle.setForeground(new java.awt.Color(23, 43, 77));
        // Placeholder text; display replaces it with the CALLCENTER bundle entry and keeps the two
        // leading spaces as a left margin.
        lblTitle.setText("  Contact Board");
        lblTitle.setMinimumSize(new java.awt.Dimension(30, 30));
        lblTitle.setOpaque(true);
        lblTitle.setPreferredSize(new java.awt.Dimension(30, 30));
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

        // A panel one pixel high, sized by GroupLayout, serves as the separator line under the
        // title; setDefault sets its colour.
        javax.swing.GroupLayout pnlLine1Layout = new javax.swing.GroupLayout(pnlLine1);
        pnlLine1.setLayout(pnlLine1Layout);
        pnlLine1Layout.setHorizontalGroup(
            pnlLine1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 480, Short.MAX_VALUE)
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

        lblQuestion.setBackground(new java.awt.Color(53, 145, 203));
        lblQuestion.setFont(new java.awt.Font("Dialog", 3, 23)); // NOI18N
        lblQuestion.setForeground(new java.awt.Color(53, 145, 203));
        lblQuestion.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // display replaces this text with the QUESTION_CONFIRM bundle entry.
        lblQuestion.setText("Você tem certeza?");
        lblQuestion.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
        lblQuestion.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblQuestion.setMaximumSize(new java.awt.Dimension(500, 50));
        lblQuestion.setMinimumSize(new java.awt.Dimension(500, 50));
        lblQuestion.setName(""); // NOI18N
        lblQuestion.setPreferredSize(new java.awt.Dimension(500, 50));
        lblQuestion.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(20, 0, 0, 0);
        pnlInfo.add(lblQuestion, gridBagConstraints);

        lblMotivo.setBackground(new java.awt.Color(53, 145, 203));
        lblMotivo.setFont(new java.awt.Font("Dialog", 3, 16)); // NOI18N
        lblMotivo.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblMotivo.setText("Selecione um motivo");
        lblMotivo.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblMotivo.setMaximumSize(new java.awt.Dimension(500, 60));
        lblMotivo.setMinimumSize(new java.awt.Dimension(500, 60));
        lblMotivo.setName(""); // NOI18N
        lblMotivo.setPreferredSize(new java.awt.Dimension(500, 60));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        pnlInfo.add(lblMotivo, gridBagConstraints);

        // Single placeholder entry, shown until preencheComboBox swaps in the real model.
        // pauseReasons is still empty then, so confirming this entry does nothing.
        jcbMotivo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Desconhecido" }));
        jcbMotivo.setMaximumSize(new java.awt.Dimension(250, 30));
        jcbMotivo.setMinimumSize(new java.awt.Dimension(250, 30));
        jcbMotivo.setPreferredSize(new java.awt.Dimension(250, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        // weighty 1.0 on the last row sends the leftover vertical space below the combo and keeps
        // the rows above it packed at the top.
        gridBagConstraints.weighty = 1.0;
        pnlInfo.add(jcbMotivo, gridBagConstraints);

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
        pnlBotton.setMaximumSize(new java.awt.Dimension(500, 40));
        pnlBotton.setMinimumSize(new java.awt.Dimension(500, 40));
        pnlBotton.setPreferredSize(new java.awt.Dimension(500, 40));
        pnlBotton.setLayout(new java.awt.GridBagLayout());

        pnlLineHorizontal.setBackground(new java.awt.Color(153, 153, 153));
        pnlLineHorizontal.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineHorizontalLayout = new javax.swing.GroupLayout(pnlLineHorizontal);
        pnlLineHorizontal.setLayout(pnlLineHorizontalLayout);
        pnlLineHorizontalLayout.setHorizontalGroup(
            pnlLineHorizontalLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 484, Short.MAX_VALUE)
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

        // The yes and no controls are opaque JLabels that react to mousePressed, not JButtons, so
        // their handlers run on the press rather than on release.
        lblYes.setBackground(new java.awt.Color(38, 124, 181));
        lblYes.setForeground(new java.awt.Color(255, 255, 255));
        lblYes.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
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
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 2);
        pnlBotton.add(lblYes, gridBagConstraints);

        lblNo.setBackground(new java.awt.Color(255, 255, 255));
        lblNo.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNo.setText(bundle.getString("NO"));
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
        // The no label has weightx 1.0 and a WEST anchor, so it takes the spare width and both
        // labels stay grouped at the left.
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

        // pack sizes the dialog from the preferred sizes; display calls pack again after
        // setSizeWindow.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void pnlMainFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_pnlMainFocusLost
        this.setVisible(false);
    }//GEN-LAST:event_pnlMainFocusLost

    private void lblYesMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblYesMousePressed
        this.eventSave();
    }//GEN-LAST:event_lblYesMousePressed

    /**
     * Confirms the pause. The selected index is checked against pauseReasons, so nothing happens
     * while the combo still shows the placeholder or the list is empty. For example, with no
     * reasons loaded, index 0 is not below size 0, so the method returns and ret stays false.
     */
    public void eventSave(){
        int index = this.jcbMotivo.getSelectedIndex();
        if (index < 0 || index >= pauseReasons.size()){
            return;
        }
        // The type is read here on the event thread, so the worker thread gets a fixed value and
        // does not touch the combo.
        String type = pauseReasons.get(index).getType();
        // The service call runs on its own thread so the dialog closes at once. The call is not
        // awaited, so ret true means a pause request was started, not that it succeeded.
        new Thread(() -> {
            if (queueNumber.isEmpty()){
                //Pause on all queue
                JCallCenterService.getInstance().pauseAll(type);
            }
            else{
                //Pause Only on Queue
                JCallCenterService.getInstance().queuePause(queueNumber, type);
            }
        }).start();

        // ret is set before dispose because dispose ends the modal wait in display, which then
        // returns it.
        this.ret=true;
        this.dispose();
    }
    
    /**
     * Cancel only disposes and leaves ret false.
     */
    private void lblNoMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblNoMousePressed
        this.dispose();
    }//GEN-LAST:event_lblNoMousePressed


    
    /**
     * Shows the dialog and returns true only if the user confirmed with a valid reason. It returns
     * false after cancel, Escape, window close or focus loss.
     */
    public boolean display(String queueNumber){
        // Requests the reasons with this dialog as the listener; the answer arrives through
        // preencheComboBox, which queues its work on the event thread.
        JCallCenterPauseReasonsService.getInstance().getPauseReasons(this);

        // Stored before the dialog is shown, because eventSave reads it when it builds the pause
        // request.
        this.queueNumber = queueNumber;

        try{
            // The calling thread sleeps 50 ms before the dialog is set up and shown; an interrupt
            // only ends the wait early.
            final int WAIT=50;
            Thread.sleep(WAIT);
        }catch(java.lang.InterruptedException e){
        }

        this.lblQuestion.setText(bundle.getString("QUESTION_CONFIRM"));
        this.lblMotivo.setText(bundle.getString("SELECT_MOTIVO"));
        // Reset on each call so a result from an earlier showing is not returned again.
        this.ret=false;
        this.lblTitle.setText("  "+bundle.getString("CALLCENTER"));
        this.lblYes.setText(bundle.getString("CONFIRM"));
        this.lblNo.setText(bundle.getString("CANCELAR"));

        setDefault();
        // With minimum, preferred and maximum all set to the same size, the pack below gives
        // exactly 500 by 350.
        this.setSizeWindow(WIDTH, HEIGTH);
        this.setLocationRelativeTo(JDashboardFrame.getInstance());

        repaint();
        pack();
        // The call blocks here because the dialog is modal. Control returns once eventSave,
        // cancel, Escape, window close or focus loss hides or disposes the dialog.
        setVisible(true);        
        
        return ret;
    }
    
    /**
     * Sets the minimum, preferred and maximum sizes of both the dialog and pnlMain to w by h, so
     * pack can neither grow nor shrink the dialog.
     */
    private void setSizeWindow(int w,int h){
        this.setMinimumSize(new Dimension(w,h));
        this.setPreferredSize(new Dimension(w, h));
        this.setMaximumSize(new Dimension(w, h));
        this.pnlMain.setMinimumSize(new Dimension(w,h));
        this.pnlMain.setPreferredSize(new Dimension(w, h));
        this.pnlMain.setMaximumSize(new Dimension(w, h));
    }
    
    /**
     * Hides first, then releases the window; each close path in this class other than focus loss
     * goes through here.
     */
    @Override
    public void dispose(){
        this.setVisible(false);
        super.dispose();
    }
    
    /**
     * Public counterpart of the no label handler for callers outside the dialog; it leaves ret
     * false.
     */
    public void eventNo(){
        this.dispose();
    }    
    
    /**
     * Listener callback that receives the loaded reasons. All the work is posted to the event
     * thread with invokeLater, so the method may be called from any thread. The list and the combo
     * are then replaced together on the event thread.
     */
    @Override
    public void preencheComboBox(List<JPauseType> pauseReasons) {
        javax.swing.SwingUtilities.invokeLater(() -> {
            try{
                // pauseReasons now holds the caller's list itself, and vet is filled in the same
                // order, so eventSave can look up a reason by combo index.
                this.pauseReasons = pauseReasons;

                String[] vet=new String[pauseReasons.size()];
                for(int i=0;i<pauseReasons.size();i++){
                    vet[i] = pauseReasons.get(i).getType();
                }
                jcbMotivo.setBackground(JColorManager.getColorBackgroundTextField());
                jcbMotivo.setForeground(JColorManager.getColorForeground());
                jcbMotivo.setBorder(new LineBorder(JColorManager.getColorBorderTextField()));    

                // A new combo UI is installed on every call, with a custom arrow button and a
                // popup that uses a styled scroll bar.
                jcbMotivo.setUI(new BasicComboBoxUI(){

                    @Override
                    protected JButton createArrowButton(){

                        JButton button = new BasicArrowButton(BasicArrowButton.SOUTH,
                                JColorManager.getColorButtonComboBox(),JColorManager.getBackGroundKeyboard(),
                                JColorManager.getColorForeground(),
                                JColorManager.getColorBorderTextField()){
                            @Override
                            public void paintTriangle(Graphics g,
                                    int x, int y, int size, int direction, boolean isEnabled) {
                                // Shrinks the arrow to 70% of its size and shifts it by 30% on
                                // both axes; for size 10 the triangle is drawn 3 pixels right and
                                // down, with size 7.
                                super.paintTriangle(g, x+(int)(size*0.3), y+(int)(size*0.3), (int)(size*0.7), direction, isEnabled);
                            }
                        };
                        button.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1,JColorManager.getColorButtonComboBox()));
                        button.setCursor(new Cursor(Cursor.HAND_CURSOR));
                        return button;
                    }

                    @Override
                    protected ComboPopup createPopup() {
                        @SuppressWarnings("serial")
                        BasicComboPopup popup = new BasicComboPopup( comboBox ) {
                            @Override
                            protected JScrollPane createScroller() {
                                // The vertical scroll bar appears only when the list is longer
                                // than the popup, and no horizontal scroll bar is shown.
                                JScrollPane scroller = new JScrollPane( list,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                                        ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER );
                                scroller.getVerticalScrollBar().setUI(new JScrollBarUI());
                                return scroller;
                            }
                        };
                        return popup;
                    }                    
                });

                // Clears the old model before the new one replaces it.
                jcbMotivo.removeAllItems();
                jcbMotivo.setModel(new DefaultComboBoxModel<>(vet));

                // Preselects the first reason. With an empty list the model has no index 0, so
                // JComboBox throws IllegalArgumentException here and the catch below skips the
                // remaining steps.
                jcbMotivo.setSelectedIndex(0);
                jcbMotivo.repaint();
                // Applied only after the new model and UI are in place.
                JComboBoxAutoCompletion.enable(jcbMotivo);
            }catch(Exception e){
            }
        });
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JComboBox<String> jcbMotivo;
    private javax.swing.JLabel lblMotivo;
    private javax.swing.JLabel lblNo;
    private javax.swing.JLabel lblQuestion;
    private javax.swing.JLabel lblTitle;
    private javax.swing.JLabel lblYes;
    private javax.swing.JPanel pnlBotton;
    private javax.swing.JPanel pnlInfo;
    private javax.swing.JPanel pnlLine1;
    private javax.swing.JPanel pnlLineHorizontal;
    private javax.swing.JPanel pnlMain;
    // End of variables declaration//GEN-END:variables
}
