/*
 * Shows the agent's call-center queues as a scrollable list, one row per queue with status, pause
 * reason, elapsed timer and resume, pause and login controls, under a header whose controls act on
 * all queues at once. Status snapshots enter through insertListOnBuffer, wait in a concurrent
 * buffer, and are drained by a pool thread that hands each one to the event dispatch thread, where
 * makeListOnPanel drops the old rows and builds new ones. Each rebuild counts paused, resumed and
 * logged-out queues, and the row click handlers read those counts to decide which header controls
 * to switch. Row timers and alarm blinkers are collected so the next rebuild or emptyList stops
 * them first.
 */
package com.obroro.contactboard.ui.view.panels;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.entity.types.ECallCenterQueueStatus;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterQueuesStatus;
import com.obroro.contactboard.commons.json.callcenter.JQueue;
import com.obroro.contactboard.notification.JNotificationAlarmDialog;
import com.obroro.contactboard.ui.service.callcenter.JCallCenterQueuesMembersService;
import com.obroro.contactboard.ui.service.callcenter.JCallCenterService;
import com.obroro.contactboard.ui.util.JStatusQueuesLogged;
import com.obroro.contactboard.ui.util.JStatusQueuesPaused;
import com.obroro.contactboard.ui.view.controller.JDashboardFrameController;
import com.obroro.contactboard.ui.view.controller.JMouseOver;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.timer.JColorChangeAlarmQueue;
import com.obroro.contactboard.ui.view.timer.JTimerAgentCallCenter;
import com.obroro.contactboard.ui.view.util.JColorManager;
import com.obroro.contactboard.ui.view.util.JScrollBarUI;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 * The panel stacks two regions in its GridBagLayout: pnlTop at grid row 0 with the title and the
 * statistics, groups and classify buttons, and pnlCenter at grid row 1 with the column header
 * pnlTitleList above the scroll pane whose view, pnlScroll, holds the queue rows. pnlCenter has
 * weighty 1, so it takes all extra height, while pnlTop keeps its fixed 35 pixel height.
 */
public class JCallCenterAgentPanel extends javax.swing.JPanel {

    /**
     * Loaded once per class; every getString below fails with MissingResourceException if a key
     * such as STATUS, PAUSE, DISABLED or PRODUCTIVE_STOP is absent from the bundle.
     */
    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");

    private static final Logger logger = Logger.getLogger(JCallCenterAgentPanel.class);


    /**
     * Held for the life of the class; every caller of getInstance shares this one panel, together
     * with its buffer, counters and thread pools.
     */
    private static JCallCenterAgentPanel instance;

    /**
     * The method is synchronized, so the null check and the assignment run as one step and two
     * threads calling first cannot build two panels. The first call pays for the full form
     * construction in the constructor.
     */
    public static synchronized JCallCenterAgentPanel getInstance() {
        if (instance == null) {
            instance = new JCallCenterAgentPanel();
        }
        return instance;
    }

    /**
     * Builds the form, sets a scroll step of 20 pixels per arrow or wheel unit, empties pnlScroll
     * and applies theme colors and bundle texts. The list stays empty until the first snapshot
     * reaches makeListOnPanel or emptyList is called.
     */
    private JCallCenterAgentPanel() {
        this.initComponents();
        this.repaint();
        scrPnl.getVerticalScrollBar().setUnitIncrement(20);
        // Removes pnlQueueAux and pnlBotton, which initComponents put in pnlScroll, so none of
        // their fixed texts such as the queue name or the zero timer are ever shown as a real row.
        this.pnlScroll.removeAll();
        this.setDefault();
    }

    /**
     * Replaces the colors and texts set in initComponents with JColorManager theme values and
     * bundle strings, and sets the starting state of the header: resume-all and pause-all
     * disabled, the classify button hidden, and the hand cursor on every clickable label. It must
     * run after initComponents, since it touches fields created there.
     */
    private void setDefault() {
        scrPnl.getVerticalScrollBar().setUI(new JScrollBarUI());
        this.setBackground(JColorManager.getColorBackGroundDefault());
        this.scrPnl.getVerticalScrollBar().setUI(new JScrollBarUI());
        this.pnlCenter.setBackground(JColorManager.getColorBackGroundDefault());
        this.scrPnl.setBackground(JColorManager.getColorBackGroundDefault());
        this.pnlScroll.setBackground(JColorManager.getAjuste());
        this.pnlTitleLine.setBackground(JColorManager.getLineQueue());
        this.pnlTitleList.setBackground(JColorManager.getAjuste());
        this.lblQueueNameTitle.setForeground(JColorManager.getTitleForeground());
        this.lblStatusTitle.setForeground(JColorManager.getTitleForeground());
        this.lblPauseReasonTitle.setForeground(JColorManager.getTitleForeground());
        this.lblTimerTitle.setForeground(JColorManager.getTitleForeground());
        this.lblManageGroups.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));
        this.lblManageGroups.setBackground(JColorManager.getButtonBlueBackground());
        this.lblAgentStatistics.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));
        this.lblAgentStatistics.setBackground(JColorManager.getButtonBlueBackground());
        scrPnl.getVerticalScrollBar().setBackground(JColorManager.getColorBackGroundDefault());
        // chkLoggedAll is never shown; it serves as the stored all-logged-in flag that
        // lblLoginAllMouseClicked reads and that setEnabledAllQueues and resetLogoutAll write.
        this.chkLoggedAll.setVisible(false);
        this.chkLoggedAll.setSelected(false);
        // lblAuxImg occupies the rightmost header column and is only made visible by
        // makeListOnPanel or setTitleButtonsPosition while the vertical scroll bar is visible.
        this.lblAuxImg.setVisible(false);
        // Resume-all and pause-all start disabled; the first rebuild, setStatusPaused or a click
        // handler enables them once queue states are known.
        this.lblResumeAll.setEnabled(false);
        this.lblPauseAll.setEnabled(false);
        this.lblLoginAll.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        this.lblResumeAll.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        this.lblPauseAll.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        this.lblManageGroups.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        this.lblAgentStatistics.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        this.lblClassify.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        this.lblClassify.setIcon(JImageIcon.getClassificationList());
        this.lblClassify.setVisible(false);
        this.lblQueueNameTitle.setText(bundle.getString("CALLCENTER_QUEUE_TITLE"));
        this.lblPauseReasonTitle.setText(bundle.getString("DESCRIPTION"));
        this.lblStatusTitle.setText(bundle.getString("STATUS"));
        // The title is a fixed English text rather than a bundle string, and it replaces the text
        // given in initComponents.
        this.lblTitle.setText("CALL CENTER AGENT");
        this.lblManageGroups.setText(bundle.getString("CALLCENTER_QUEUES"));
        this.lblAgentStatistics.setText(bundle.getString("STATISTICS"));
        this.repaint();
        this.lblTitle.setBackground(JColorManager.getTitleBackground());
        this.lblTitle.setForeground(JColorManager.getTitlePnlForeground());
        // This call comes after the earlier getAjuste background, so the border color is the one
        // pnlScroll keeps.
        this.pnlScroll.setBackground(JColorManager.getBorder());
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Creates every component of the form first; the layout code below then adds each one with
        // its own GridBagConstraints. The column numbers used in pnlTitleList here must stay
        // aligned with the row columns that makeListOnPanel uses, or the header stops lining up
        // with the rows.
        pnlTop = new javax.swing.JPanel();
        lblTitle = new javax.swing.JLabel();
        lblAgentStatistics = new javax.swing.JLabel();
        lblManageGroups = new javax.swing.JLabel();
        lblClassify = new javax.swing.JLabel();
        pnlCenter = new javax.swing.JPanel();
        pnlTitleList = new javax.swing.JPanel();
        lblQueueNameTitle = new javax.swing.JLabel();
        lblStatusTitle = new javax.swing.JLabel();
        lblPauseReasonTitle = new javax.swing.JLabel();
        lblTimerTitle = new javax.swing.JLabel();
        pnlTitleLine = new javax.swing.JPanel();
        lblResumeAll = new javax.swing.JLabel();
        lblPauseAll = new javax.swing.JLabel();
        lblLoginAll = new javax.swing.JLabel();
        chkLoggedAll = new javax.swing.JCheckBox();
        lblAuxImg = new javax.swing.JLabel();
        scrPnl = new javax.swing.JScrollPane();
        pnlScroll = new javax.swing.JPanel();
        pnlQueueAux = new javax.swing.JPanel();
        lblStatusAux = new javax.swing.JLabel();
        lblQueueNameAux = new javax.swing.JLabel();
        lblPauseReasonAux = new javax.swing.JLabel();
        lblTimerAux = new javax.swing.JLabel();
        lblResumeAux = new javax.swing.JLabel();
        lblPauseAux = new javax.swing.JLabel();
        lblLoginAux = new javax.swing.JLabel();
        pnlBotton = new javax.swing.JPanel();

        setBackground(new java.awt.Color(244, 245, 247));
        setLayout(new java.awt.GridBagLayout());

        pnlTop.setMaximumSize(new java.awt.Dimension(35, 35));
        pnlTop.setMinimumSize(new java.awt.Dimension(35, 35));
        pnlTop.setOpaque(false);
        pnlTop.setPreferredSize(new java.awt.Dimension(35, 35));
        pnlTop.setLayout(new java.awt.GridBagLayout());

        lblTitle.setBackground(new java.awt.Color(20, 20, 20));
        lblTitle.setForeground(new java.awt.Color(130, 137, 157));
        lblTitle.setText("Call Center Agent");
        lblTitle.setMaximumSize(new java.awt.Dimension(30, 30));
        lblTitle.setMinimumSize(new java.awt.Dimension(35, 35));
        lblTitle.setPreferredSize(new java.awt.Dimension(35, 35));
        // A new constraints object is made for each component so that no field such as weightx or
        // insets carries over from the previous one.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 10;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        pnlTop.add(lblTitle, gridBagConstraints);

        lblAgentStatistics.setBackground(new java.awt.Color(38, 124, 181));
        lblAgentStatistics.setFont(new java.awt.Font("Dialog", 0, 12)); // NOI18N
        lblAgentStatistics.setForeground(new java.awt.Color(255, 255, 255));
        lblAgentStatistics.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblAgentStatistics.setText("Estat\u00edsticas");
        lblAgentStatistics.setMaximumSize(new java.awt.Dimension(85, 30));
        lblAgentStatistics.setMinimumSize(new java.awt.Dimension(85, 30));
        lblAgentStatistics.setOpaque(true);
        lblAgentStatistics.setPreferredSize(new java.awt.Dimension(85, 30));
        // Each mouse event is forwarded to a handler method below, which keeps the click and hover
        // logic outside this layout code.
        lblAgentStatistics.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblAgentStatisticsMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                lblAgentStatisticsMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lblAgentStatisticsMouseExited(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 1, 1, 10);
        pnlTop.add(lblAgentStatistics, gridBagConstraints);

        lblManageGroups.setBackground(new java.awt.Color(38, 124, 181));
        lblManageGroups.setFont(new java.awt.Font("Dialog", 0, 12)); // NOI18N
        lblManageGroups.setForeground(new java.awt.Color(255, 255, 255));
        lblManageGroups.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblManageGroups.setText("Grupos");
        lblManageGroups.setMaximumSize(new java.awt.Dimension(85, 30));
        lblManageGroups.setMinimumSize(new java.awt.Dimension(85, 30));
        lblManageGroups.setOpaque(true);
        lblManageGroups.setPreferredSize(new java.awt.Dimension(85, 30));
        lblManageGroups.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblManageGroupsMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                lblManageGroupsMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lblManageGroupsMouseExited(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 1, 1, 10);
        pnlTop.add(lblManageGroups, gridBagConstraints);

        lblClassify.setBackground(new java.awt.Color(220, 220, 220));
        lblClassify.setFont(new java.awt.Font("Dialog", 2, 12)); // NOI18N
        lblClassify.setForeground(new java.awt.Color(0, 0, 0));
        lblClassify.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Icon paths are resolved on the classpath with getResource; the image must be packaged
        // under /images or the icon cannot be built.
        lblClassify.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/classification-light.png"))); // NOI18N
        lblClassify.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        lblClassify.setMaximumSize(new java.awt.Dimension(60, 30));
        lblClassify.setMinimumSize(new java.awt.Dimension(60, 30));
        lblClassify.setPreferredSize(new java.awt.Dimension(60, 30));
        lblClassify.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblClassifyMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlTop.add(lblClassify, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 5, 0);
        add(pnlTop, gridBagConstraints);

        pnlCenter.setBackground(new java.awt.Color(238, 238, 238));
        pnlCenter.setMaximumSize(new java.awt.Dimension(200, 200));
        pnlCenter.setMinimumSize(new java.awt.Dimension(200, 200));
        pnlCenter.setPreferredSize(new java.awt.Dimension(200, 200));
        pnlCenter.setLayout(new java.awt.GridBagLayout());

        pnlTitleList.setBackground(new java.awt.Color(255, 255, 255));
        pnlTitleList.setMaximumSize(new java.awt.Dimension(35, 35));
        pnlTitleList.setMinimumSize(new java.awt.Dimension(35, 35));
        pnlTitleList.setPreferredSize(new java.awt.Dimension(35, 35));
        pnlTitleList.setLayout(new java.awt.GridBagLayout());

        lblQueueNameTitle.setForeground(new java.awt.Color(80, 80, 80));
        lblQueueNameTitle.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblQueueNameTitle.setText("Grupo");
        lblQueueNameTitle.setMaximumSize(new java.awt.Dimension(179, 40));
        lblQueueNameTitle.setMinimumSize(new java.awt.Dimension(179, 40));
        lblQueueNameTitle.setPreferredSize(new java.awt.Dimension(179, 40));
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Header labels take grid columns 1 to 4 for name, status, description and time, and
        // columns 7 to 9 for the resume, pause and login controls, matching the columns of each
        // row.
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 2.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlTitleList.add(lblQueueNameTitle, gridBagConstraints);

        lblStatusTitle.setForeground(new java.awt.Color(80, 80, 80));
        lblStatusTitle.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblStatusTitle.setText("Status");
        lblStatusTitle.setMaximumSize(new java.awt.Dimension(141, 40));
        lblStatusTitle.setMinimumSize(new java.awt.Dimension(141, 40));
        lblStatusTitle.setPreferredSize(new java.awt.Dimension(141, 40));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 2.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 26, 0, 0);
        pnlTitleList.add(lblStatusTitle, gridBagConstraints);

        lblPauseReasonTitle.setForeground(new java.awt.Color(80, 80, 80));
        lblPauseReasonTitle.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblPauseReasonTitle.setText("Descri\u00e7\u00e3o");
        lblPauseReasonTitle.setMaximumSize(new java.awt.Dimension(174, 40));
        lblPauseReasonTitle.setMinimumSize(new java.awt.Dimension(174, 40));
        lblPauseReasonTitle.setPreferredSize(new java.awt.Dimension(174, 40));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 2.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 4, 0, 4);
        pnlTitleList.add(lblPauseReasonTitle, gridBagConstraints);

        lblTimerTitle.setForeground(new java.awt.Color(80, 80, 80));
        lblTimerTitle.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblTimerTitle.setText("Tempo");
        lblTimerTitle.setMaximumSize(new java.awt.Dimension(70, 40));
        lblTimerTitle.setMinimumSize(new java.awt.Dimension(70, 40));
        lblTimerTitle.setPreferredSize(new java.awt.Dimension(70, 40));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 2);
        pnlTitleList.add(lblTimerTitle, gridBagConstraints);

        pnlTitleLine.setBackground(new java.awt.Color(120, 120, 120));
        pnlTitleLine.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlTitleLine.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlTitleLineLayout = new javax.swing.GroupLayout(pnlTitleLine);
        pnlTitleLine.setLayout(pnlTitleLineLayout);
        pnlTitleLineLayout.setHorizontalGroup(
            pnlTitleLineLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 705, Short.MAX_VALUE)
        );
        pnlTitleLineLayout.setVerticalGroup(
            pnlTitleLineLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        // The one-pixel line spans 11 columns in the same grid row as the titles, and with fill
        // HORIZONTAL and the SOUTHWEST anchor it is drawn along the bottom edge as a separator
        // under the header.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 11;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlTitleList.add(pnlTitleLine, gridBagConstraints);

        lblResumeAll.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblResumeAll.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/call-pause-play-min.png"))); // NOI18N
        lblResumeAll.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblResumeAll.setMaximumSize(new java.awt.Dimension(40, 35));
        lblResumeAll.setMinimumSize(new java.awt.Dimension(40, 35));
        lblResumeAll.setPreferredSize(new java.awt.Dimension(40, 35));
        lblResumeAll.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblResumeAllMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Columns 5 and 6 are never filled, so resume-all in column 7 follows the time column
        // directly.
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weighty = 1.0;
        pnlTitleList.add(lblResumeAll, gridBagConstraints);

        lblPauseAll.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblPauseAll.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/call-pause-min.png"))); // NOI18N
        lblPauseAll.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblPauseAll.setMaximumSize(new java.awt.Dimension(40, 35));
        lblPauseAll.setMinimumSize(new java.awt.Dimension(40, 35));
        lblPauseAll.setPreferredSize(new java.awt.Dimension(40, 35));
        lblPauseAll.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblPauseAllMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weighty = 1.0;
        pnlTitleList.add(lblPauseAll, gridBagConstraints);

        lblLoginAll.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblLoginAll.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/OFF.png"))); // NOI18N
        lblLoginAll.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblLoginAll.setMaximumSize(new java.awt.Dimension(40, 35));
        lblLoginAll.setMinimumSize(new java.awt.Dimension(40, 35));
        lblLoginAll.setPreferredSize(new java.awt.Dimension(40, 35));
        lblLoginAll.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblLoginAllMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 15, 0, 10);
        pnlTitleList.add(lblLoginAll, gridBagConstraints);

        chkLoggedAll.setBackground(new java.awt.Color(255, 255, 255));
        chkLoggedAll.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        chkLoggedAll.setMaximumSize(new java.awt.Dimension(45, 45));
        chkLoggedAll.setMinimumSize(new java.awt.Dimension(45, 45));
        chkLoggedAll.setPreferredSize(new java.awt.Dimension(45, 45));
        gridBagConstraints = new java.awt.GridBagConstraints();
        // chkLoggedAll shares column 9 with lblLoginAll; since setDefault hides it, only the login
        // icon is seen in that cell.
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        pnlTitleList.add(chkLoggedAll, gridBagConstraints);

        lblAuxImg.setFont(new java.awt.Font("Dialog", 0, 17)); // NOI18N
        lblAuxImg.setForeground(new java.awt.Color(130, 137, 157));
        lblAuxImg.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblAuxImg.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblAuxImg.setMaximumSize(new java.awt.Dimension(17, 32));
        lblAuxImg.setMinimumSize(new java.awt.Dimension(17, 32));
        lblAuxImg.setPreferredSize(new java.awt.Dimension(17, 32));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        pnlTitleList.add(lblAuxImg, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        pnlCenter.add(pnlTitleList, gridBagConstraints);

        scrPnl.setBorder(null);

        // pnlScroll uses a GridBagLayout in which each row sits in column 0 at its own grid row;
        // makeListOnPanel and emptyList install a fresh layout before adding rows again.
        pnlScroll.setLayout(new java.awt.GridBagLayout());

        pnlQueueAux.setBackground(new java.awt.Color(248, 248, 248));
        pnlQueueAux.setMaximumSize(new java.awt.Dimension(40, 45));
        pnlQueueAux.setMinimumSize(new java.awt.Dimension(40, 45));
        pnlQueueAux.setPreferredSize(new java.awt.Dimension(40, 45));
        pnlQueueAux.setLayout(new java.awt.GridBagLayout());

        lblStatusAux.setForeground(new java.awt.Color(120, 120, 120));
        lblStatusAux.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblStatusAux.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/red.png"))); // NOI18N
        lblStatusAux.setText("Desativado");
        lblStatusAux.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblStatusAux.setMaximumSize(new java.awt.Dimension(120, 40));
        lblStatusAux.setMinimumSize(new java.awt.Dimension(120, 40));
        lblStatusAux.setPreferredSize(new java.awt.Dimension(120, 40));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 2.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 30);
        pnlQueueAux.add(lblStatusAux, gridBagConstraints);

        lblQueueNameAux.setForeground(new java.awt.Color(120, 120, 120));
        lblQueueNameAux.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblQueueNameAux.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/tracking.png"))); // NOI18N
        lblQueueNameAux.setText("Q101");
        lblQueueNameAux.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        lblQueueNameAux.setMaximumSize(new java.awt.Dimension(220, 40));
        lblQueueNameAux.setMinimumSize(new java.awt.Dimension(220, 40));
        lblQueueNameAux.setPreferredSize(new java.awt.Dimension(220, 40));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 2.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        pnlQueueAux.add(lblQueueNameAux, gridBagConstraints);

        lblPauseReasonAux.setForeground(new java.awt.Color(120, 120, 120));
        lblPauseReasonAux.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblPauseReasonAux.setText("Motivo da pausa");
        lblPauseReasonAux.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblPauseReasonAux.setMaximumSize(new java.awt.Dimension(180, 40));
        lblPauseReasonAux.setMinimumSize(new java.awt.Dimension(180, 40));
        lblPauseReasonAux.setPreferredSize(new java.awt.Dimension(180, 40));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 2.0;
        gridBagConstraints.weighty = 1.0;
        pnlQueueAux.add(lblPauseReasonAux, gridBagConstraints);

        lblTimerAux.setForeground(new java.awt.Color(120, 120, 120));
        lblTimerAux.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblTimerAux.setText("00:00:00");
        lblTimerAux.setMaximumSize(new java.awt.Dimension(70, 40));
        lblTimerAux.setMinimumSize(new java.awt.Dimension(70, 40));
        lblTimerAux.setPreferredSize(new java.awt.Dimension(70, 40));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 2);
        pnlQueueAux.add(lblTimerAux, gridBagConstraints);

        lblResumeAux.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblResumeAux.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/call-pause-play-min.png"))); // NOI18N
        lblResumeAux.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblResumeAux.setMaximumSize(new java.awt.Dimension(40, 35));
        lblResumeAux.setMinimumSize(new java.awt.Dimension(40, 35));
        lblResumeAux.setPreferredSize(new java.awt.Dimension(40, 35));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weighty = 1.0;
        pnlQueueAux.add(lblResumeAux, gridBagConstraints);

        lblPauseAux.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblPauseAux.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/call-pause-min.png"))); // NOI18N
        lblPauseAux.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblPauseAux.setMaximumSize(new java.awt.Dimension(40, 35));
        lblPauseAux.setMinimumSize(new java.awt.Dimension(40, 35));
        lblPauseAux.setPreferredSize(new java.awt.Dimension(40, 35));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weighty = 1.0;
        pnlQueueAux.add(lblPauseAux, gridBagConstraints);

        lblLoginAux.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblLoginAux.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/ON.png"))); // NOI18N
        lblLoginAux.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblLoginAux.setMaximumSize(new java.awt.Dimension(40, 35));
        lblLoginAux.setMinimumSize(new java.awt.Dimension(40, 35));
        lblLoginAux.setPreferredSize(new java.awt.Dimension(40, 35));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 15, 0, 10);
        pnlQueueAux.add(lblLoginAux, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        // pnlQueueAux is a complete row laid out like the ones makeListOnPanel builds, and it is
        // removed in the constructor before the panel is shown.
        pnlScroll.add(pnlQueueAux, gridBagConstraints);

        pnlBotton.setBackground(new java.awt.Color(250, 250, 250));
        pnlBotton.setMaximumSize(new java.awt.Dimension(70, 70));
        pnlBotton.setMinimumSize(new java.awt.Dimension(70, 70));
        pnlBotton.setPreferredSize(new java.awt.Dimension(70, 70));
        pnlBotton.setLayout(new java.awt.GridBagLayout());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // pnlBotton sits at grid row 10 with weighty 1, so it would take the leftover height below
        // the rows; the constructor removes it along with pnlQueueAux.
        pnlScroll.add(pnlBotton, gridBagConstraints);

        scrPnl.setViewportView(pnlScroll);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 5, 5);
        pnlCenter.add(scrPnl, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // gridwidth 3 and both weights set to 1 let pnlCenter stretch across and down through all
        // space left under pnlTop.
        add(pnlCenter, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * A disabled label still passes mouse clicks to its listeners, so the isEnabled check is what
     * makes the disabled state block the action. The two status watchers are stopped here, and
     * makeListOnPanel starts them again on the next rebuild. lastPauseEnable saves the pause-all
     * state before it is forced on, so resetResumeAll can put it back. resumeAll runs on its own
     * thread so the event dispatch thread is not held while the service works.
     */
    private void lblResumeAllMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblResumeAllMouseClicked
        if (this.lblResumeAll.isEnabled()) {
            JStatusQueuesPaused.getInstance().stop();
            JStatusQueuesLogged.getInstance().stop();
            this.lblResumeAll.setEnabled(false);
            lastPauseEnable = this.lblPauseAll.isEnabled();
            this.lblPauseAll.setEnabled(true);
            new Thread(() -> {
                JCallCenterService.getInstance().resumeAll();
            }).start();
        }
    }//GEN-LAST:event_lblResumeAllMouseClicked

    /**
     * selectPauseReason runs on the event dispatch thread and returns whether the agent confirmed;
     * only on true are the watchers stopped and the header switched to resume-all on, pause-all
     * off. On a cancel nothing changes.
     */
    private void lblPauseAllMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblPauseAllMouseClicked
        if (this.lblPauseAll.isEnabled()) {
            boolean confirm = JCallCenterService.getInstance().selectPauseReason("");
            if (confirm) {
                JStatusQueuesPaused.getInstance().stop();
                JStatusQueuesLogged.getInstance().stop();
                this.lblResumeAll.setEnabled(true);
                this.lblPauseAll.setEnabled(false);
            }
        }
    }//GEN-LAST:event_lblPauseAllMouseClicked

    /**
     * Toggles by the hidden chkLoggedAll flag. When it is selected, all queues are logged out: the
     * icon turns off, the flag is cleared and both pause-all and resume-all are disabled.
     * Otherwise all queues are logged in: the icon turns on, the flag is set and pause-all is
     * enabled, while resume-all keeps its current state. In both cases the service call runs on a
     * new thread and the watchers are stopped first.
     */
    private void lblLoginAllMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblLoginAllMouseClicked
        if (this.lblLoginAll.isEnabled()) {
            JStatusQueuesPaused.getInstance().stop();
            JStatusQueuesLogged.getInstance().stop();
            if (this.chkLoggedAll.isSelected()) {
                this.lblLoginAll.setIcon(JImageIcon.getCheck(false));
                this.chkLoggedAll.setSelected(false);
                this.lblPauseAll.setEnabled(false);
                this.lblResumeAll.setEnabled(false);
                new Thread(() -> {
                    JCallCenterService.getInstance().logoutAll();
                }).start();

            } else {
                this.lblLoginAll.setIcon(JImageIcon.getCheck(true));
                this.chkLoggedAll.setSelected(true);
                this.lblPauseAll.setEnabled(true);
                new Thread(() -> {
                    JCallCenterService.getInstance().loginAll();
                }).start();
            }
        }
    }//GEN-LAST:event_lblLoginAllMouseClicked

    /**
     * Runs on every click without an enabled check; the label is hidden unless
     * setClassifyVisible(true) has been called.
     */
    private void lblClassifyMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblClassifyMouseClicked
        JCallCenterService.getInstance().getUnclassificatedCalls(true);
    }//GEN-LAST:event_lblClassifyMouseClicked

    /**
     * Opens the queue membership list through JCallCenterQueuesMembersService; like classify, this
     * label has no enabled check.
     */
    private void lblManageGroupsMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblManageGroupsMouseClicked
        JCallCenterQueuesMembersService.getInstance().initQueuesMembersList();
    }//GEN-LAST:event_lblManageGroupsMouseClicked

    /**
     * Hover only swaps the background between the two blue theme colors; mouseExited restores the
     * normal one.
     */
    private void lblManageGroupsMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblManageGroupsMouseEntered
        this.lblManageGroups.setBackground(JColorManager.getButtonBlueBackgroundOver());
    }//GEN-LAST:event_lblManageGroupsMouseEntered

    private void lblManageGroupsMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblManageGroupsMouseExited
        this.lblManageGroups.setBackground(JColorManager.getButtonBlueBackground());
    }//GEN-LAST:event_lblManageGroupsMouseExited

    /**
     * The statistics click and both hover handlers act only while the label is enabled, so a
     * disabled button neither opens statistics nor changes color.
     */
    private void lblAgentStatisticsMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblAgentStatisticsMouseClicked
        if (this.lblAgentStatistics.isEnabled()) {
            JCallCenterService.getInstance().getAgentStatistics();
        }
    }//GEN-LAST:event_lblAgentStatisticsMouseClicked

    private void lblAgentStatisticsMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblAgentStatisticsMouseEntered
        if (this.lblAgentStatistics.isEnabled()) {
            this.lblAgentStatistics.setBackground(JColorManager.getButtonBlueBackgroundOver());
        }
    }//GEN-LAST:event_lblAgentStatisticsMouseEntered

    private void lblAgentStatisticsMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblAgentStatisticsMouseExited
        if (this.lblAgentStatistics.isEnabled()) {
            this.lblAgentStatistics.setBackground(JColorManager.getButtonBlueBackground());
        }
    }//GEN-LAST:event_lblAgentStatisticsMouseExited

    /**
     * Used as the width of the empty-message panel; a horizontal fill in pnlScroll stretches that
     * width, so in practice only the height of 30 sets its size.
     */
    private int sizeRow = 45;

    // This is the queue list received on the callcenter notification.
    Queue<JCallCenterQueuesStatus> queuesBuffer = new ConcurrentLinkedQueue<>();

    /**
     * Adds the received queues status to the buffer and triggers a refresh of
     * the list.
     *
     * @param callCenterQueueStatus
     */
    public void insertListOnBuffer(JCallCenterQueuesStatus callCenterQueueStatus) {
        // A null snapshot is ignored; each accepted one is queued and causes one task to be
        // submitted to the refresh pool.
        if (callCenterQueueStatus != null) {
            queuesBuffer.offer(callCenterQueueStatus);
            refreshListByBuffer();
        }
    }

    /**
     * This is the controller so that only one thread empties the buffer at a time;
     * the list itself is rebuilt on the event dispatch thread. A call made during
     * a refresh waits for it and then empties what is left.
     */
    boolean isRefreshingList = false;

    /**
     * This is the thread pool that empties the buffer and hands each status to
     * the event dispatch thread, which rebuilds the list.
     */
    private ExecutorService threadPoolRefreshListByBuffer = Executors.newFixedThreadPool(10);

    /**
     * The number of rows with status PAUSE in the last rebuild. Row click handlers read it to tell
     * whether the clicked row was the only paused queue; clicks do not change it, so it holds
     * until the next snapshot is drawn.
     */
    private int countPausedQueues;

    /**
     * The number of rows with status AVAILABLE, productive stops included, in the last rebuild.
     * With a value of 1, pausing that row leaves no resumed queue, so the pause handler disables
     * pause-all.
     */
    private int countResumedQueues;

    /**
     * The number of rows with status UNAVAILABLE in the last rebuild. With a value of 1, logging
     * that queue in means every queue is logged in, so the login handler sets the login-all icon.
     */
    private int countUnloggedQueues;

    /**
     * Each call submits one task, and the tasks run one at a time because they lock queuesBuffer.
     * The first task polls every snapshot present and posts a separate makeListOnPanel call for
     * each; tasks that get the lock later find the buffer empty. Example: snapshots A, B and C
     * arrive together; one task posts A, B, C in that order, the event dispatch thread rebuilds
     * three times and ends showing C.
     */
    private void refreshListByBuffer() {

        threadPoolRefreshListByBuffer.submit(() -> {
            synchronized (queuesBuffer) {
                if (!isRefreshingList) {
                    isRefreshingList = true;

                    // Retrives the first item on the queue. If the queue is void,
                    // callcenterQueuesStatus will receive null.
                    while (!queuesBuffer.isEmpty()) {
                        JCallCenterQueuesStatus callcenterQueuesStatus = queuesBuffer.poll();
                        if (callcenterQueuesStatus != null) {
                            // The snapshot is a new local in each pass of the loop, so each posted
                            // rebuild keeps its own snapshot even after the loop polls the next
                            // one.
                            SwingUtilities.invokeLater(() -> makeListOnPanel(callcenterQueuesStatus));
                        }
                    }

                    // The flag is cleared before the lock is released, so the next task that takes
                    // the lock drains the buffer again.
                    isRefreshingList = false;
                }
            }
        });// End of threadPoolRefreshListByBuffer.submit
    }

    /**
     * The queue ids of the rows drawn as PAUSE whose reason, trimmed and compared ignoring case,
     * is Auto-Pause. makeListOnPanel and emptyList each replace it with a new list rather than
     * clearing it.
     */
    List<String> listQueuesInAutoPause = new ArrayList<String>();

    /**
     * Compares the given id with equals against the ids taken from getQueue in the last rebuild;
     * before any rebuild the list is empty and the answer is false.
     */
    public boolean listAutoPauseContainsQueue(String queueNumber) {
        return listQueuesInAutoPause.contains(queueNumber);
    }

    /**
     * The queue list of the last snapshot drawn, the same list object the snapshot holds. It stays
     * null until the first rebuild and is null again if a snapshot carries no list.
     */
    List<JQueue> listQueues = null;

    /**
     * Returns the live list, already sorted in place by makeListOnPanel, and not a copy.
     */
    public List<JQueue> getListQueues() {
        return this.listQueues;
    }

    /**
     * Stops the timers and blinkers of the rows, which are dropped whenever the list is rebuilt.
     */
    private final List<Runnable> rowTimerStops = new CopyOnWriteArrayList<>();

    /**
     * Runs every stop that was recorded and then clears the list, so each timer or blinker is
     * stopped once and the list only keeps entries for the rows being drawn.
     */
    private void stopRowTimers() {
        rowTimerStops.forEach(Runnable::run);
        rowTimerStops.clear();
    }

    /**
     * Runs on the event dispatch thread for each snapshot. It resets the counters, stops the old
     * row timers, clears pnlScroll, adds a filler panel, then either builds one row per sorted
     * queue or an empty-message row. Afterwards it reports the longest auto-pause to the service,
     * restarts the paused-state watcher and schedules a revalidation.
     */
    private void makeListOnPanel(JCallCenterQueuesStatus callcenterQueuesStatus) {
        // The counters start at zero because each snapshot holds the full queue list, not a change
        // to the previous one.
        countPausedQueues = 0;
        countResumedQueues = 0;
        countUnloggedQueues = 0;

        // Timers are stopped before removeAll, so no timer or blinker of the old rows is left
        // running once those rows are gone.
        stopRowTimers();
        this.pnlScroll.removeAll();
        this.pnlScroll.setLayout(new java.awt.GridBagLayout());

        // This panel adjust the size of rows
        javax.swing.JPanel pnlAjuste = new javax.swing.JPanel();
        pnlAjuste.setLayout(new java.awt.GridBagLayout());
        pnlAjuste.setBackground(JColorManager.getAjuste());

        // This adds the pnlAjuste to pnlScroll, as the last one.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // The filler takes grid row 500 with weighty 1, so it absorbs all extra height and the
        // rows, at rows 0, 1, 2 and on with weighty 0, keep their height and stack at the top.
        // This works while fewer than 500 rows are drawn; a row index of 500 or more would share
        // or pass the filler's grid row.
        gridBagConstraints.gridy = 500;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        this.pnlScroll.add(pnlAjuste, gridBagConstraints);

        listQueuesInAutoPause = new ArrayList<String>();
        // Ends up as the largest value returned by timer.start among auto-paused rows, and stays 0
        // when no row is auto-paused. Example: two auto-paused rows returning 120 and 300 give
        // 300.
        long autoPauseDuration = 0;
        int row = 0;
        listQueues = callcenterQueuesStatus.getQueues();

        if (listQueues != null) {
            // Sorts the snapshot's list in place by the natural order of JQueue, so the rows and
            // getListQueues both follow that order.
            Collections.sort(listQueues);
        }

        // A null list and an empty list both lead to the not-linked-to-any-queue message below.
        if (listQueues != null && !listQueues.isEmpty()) {
            for (JQueue queue : listQueues) {
                // Create the row components
                final javax.swing.JPanel pnl = new javax.swing.JPanel();
                final javax.swing.JPanel pnlLine = new javax.swing.JPanel();
                final javax.swing.JLabel lblStatus = new javax.swing.JLabel();
                final javax.swing.JLabel lblQueueName = new javax.swing.JLabel();
                final javax.swing.JLabel lblPauseReason = new javax.swing.JLabel();
                final javax.swing.JLabel lblTimer = new javax.swing.JLabel();
                final javax.swing.JLabel lblResume = new javax.swing.JLabel();
                final javax.swing.JLabel lblPause = new javax.swing.JLabel();
                final javax.swing.JLabel lblLogin = new javax.swing.JLabel();

                // Define the row color
                java.awt.Color cor = JColorManager.getRowOdd();

                // lblStatus is left out of this array, so it gets no JMouseOver listener and keeps
                // its default opacity. Each other label gets its own JMouseOver, built with the
                // row color and all six labels plus the row panel.
                javax.swing.JLabel[] lbls = {lblQueueName, lblPauseReason, lblResume, lblPause, lblLogin, lblTimer};
                for (javax.swing.JLabel lbl : lbls) {
                    lbl.setOpaque(false);
                    lbl.setForeground(JColorManager.getColorForeground());
                    lbl.setMaximumSize(new java.awt.Dimension(40, 40));
                    lbl.setMinimumSize(new java.awt.Dimension(40, 40));
                    lbl.setPreferredSize(new java.awt.Dimension(40, 40));
                    lbl.addMouseListener(new JMouseOver(cor, false, lblQueueName, lblPauseReason, lblResume, lblPause, lblLogin, lblTimer, pnl));
                }

                // Start pnl
                pnl.setLayout(new java.awt.GridBagLayout());
                pnl.setBackground(JColorManager.getRowOdd());
                // The height of 45 sets the row height; the width of 40 is overridden because
                // pnlScroll fills each row horizontally.
                pnl.setMaximumSize(new java.awt.Dimension(40, 45));
                pnl.setMinimumSize(new java.awt.Dimension(40, 45));
                pnl.setPreferredSize(new java.awt.Dimension(40, 45));

                // Start the line Gray
                pnlLine.setLayout(new java.awt.GridBagLayout());
                pnlLine.setBackground(new java.awt.Color(120, 120, 120));
                pnlLine.setMaximumSize(new java.awt.Dimension(1, 1));
                pnlLine.setMinimumSize(new java.awt.Dimension(1, 1));
                pnlLine.setPreferredSize(new java.awt.Dimension(1, 1));
                java.awt.GridBagConstraints gbc = new java.awt.GridBagConstraints();
                gbc.gridx = 0;
                // The gray line sits in grid row 1 under the row's controls and spans 10 columns,
                // so each queue row has its own separator.
                gbc.gridy = 1;
                gbc.gridwidth = 10;
                gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
                gbc.anchor = java.awt.GridBagConstraints.SOUTHWEST;
                gbc.weightx = 1.0;
                pnl.add(pnlLine, gbc);
                // Start lblQueueName
                lblQueueName.setForeground(JColorManager.getColorForeground());
                lblQueueName.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
                lblQueueName.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
                lblQueueName.setText(queue.getDescription());
                lblQueueName.setMaximumSize(new java.awt.Dimension(180, 40));
                lblQueueName.setMinimumSize(new java.awt.Dimension(180, 40));
                lblQueueName.setPreferredSize(new java.awt.Dimension(180, 40));
                gbc = new java.awt.GridBagConstraints();
                gbc.gridx = 1;
                gbc.gridy = 0;
                gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
                gbc.anchor = java.awt.GridBagConstraints.EAST;
                gbc.weightx = 2.0;
                gbc.weighty = 1.0;
                gbc.insets = new java.awt.Insets(0, 10, 0, 0);
                pnl.add(lblQueueName, gbc);
                // End lblQueueName
                // Start lblStatus
                // AVAILABLE<green> PAUSE<yellow> UNAVAILABLE<gray>, productive stop<blue>
                lblStatus.setForeground(JColorManager.getColorForeground());
                lblStatus.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
                String color;
                String status;
                // Maps the status to an icon name, a bundle key and one of the counters. AVAILABLE
                // gives green, ACTIVATED and a resumed count; PAUSE gives yellow, PAUSE and a
                // paused count; UNAVAILABLE gives gray, DISABLED and an unlogged count. Any other
                // value is drawn as green and ACTIVATED but counted nowhere. A null status throws
                // NullPointerException at the switch.
                switch (queue.getStatusDescription()) {
                    case AVAILABLE:
                        color = "green";
                        status = "ACTIVATED";
                        countResumedQueues++;
                        break;
                    case PAUSE:
                        color = "yellow";
                        status = "PAUSE";
                        countPausedQueues++;
                        break;
                    case UNAVAILABLE:
                        color = "gray";
                        status = "DISABLED";
                        countUnloggedQueues++;
                        break;
                    default:
                        color = "green";
                        status = "ACTIVATED";
                        break;
                }

                // Only an AVAILABLE queue flagged as a productive stop gets the blue icon and the
                // PRODUCTIVE_STOP text; it still counts as resumed.
                if (queue.getIsProductiveStop()
                        && queue.getStatusDescription().equals(ECallCenterQueueStatus.AVAILABLE)) {
                    color = "blue";
                    lblStatus.setText(bundle.getString("PRODUCTIVE_STOP"));
                } else {
                    lblStatus.setText(bundle.getString(status));
                }
                // The icon file is /images/ followed by the chosen color, so green.png,
                // yellow.png, gray.png and blue.png must all be present.
                lblStatus.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/" + color + ".png"))); // NOI18N
                lblStatus.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
                lblStatus.setMaximumSize(new java.awt.Dimension(166, 40));
                lblStatus.setMinimumSize(new java.awt.Dimension(166, 40));
                lblStatus.setPreferredSize(new java.awt.Dimension(166, 40));
                gbc = new java.awt.GridBagConstraints();
                gbc.gridx = 2;
                gbc.gridy = 0;
                gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
                gbc.anchor = java.awt.GridBagConstraints.EAST;
                gbc.weightx = 2.0;
                gbc.weighty = 1.0;
                gbc.insets = new java.awt.Insets(0, 4, 0, 4);
                pnl.add(lblStatus, gbc);
                // End lblStatus
                // Start lblPauseReason
                lblPauseReason.setForeground(JColorManager.getColorForeground());
                lblPauseReason.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
                lblPauseReason.setText(queue.getPausedReason());
                lblPauseReason.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
                lblPauseReason.setMaximumSize(new java.awt.Dimension(176, 40));
                lblPauseReason.setMinimumSize(new java.awt.Dimension(176, 40));
                lblPauseReason.setPreferredSize(new java.awt.Dimension(176, 40));
                gbc = new java.awt.GridBagConstraints();
                gbc.gridx = 3;
                gbc.gridy = 0;
                gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
                gbc.anchor = java.awt.GridBagConstraints.EAST;
                gbc.weightx = 2.0;
                gbc.weighty = 1.0;
                gbc.insets = new java.awt.Insets(0, 0, 0, 4);
                pnl.add(lblPauseReason, gbc);
                // End lblPauseReason
                // Start lblTimer
                lblTimer.setForeground(JColorManager.getColorForeground());
                lblTimer.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
                lblTimer.setText("");
                lblTimer.setMaximumSize(new java.awt.Dimension(70, 40));
                lblTimer.setMinimumSize(new java.awt.Dimension(70, 40));
                lblTimer.setPreferredSize(new java.awt.Dimension(70, 40));
                gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 4;
                gridBagConstraints.gridy = 0;
                gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
                gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
                gridBagConstraints.weighty = 1.0;
                gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 2);
                pnl.add(lblTimer, gridBagConstraints);

                // The stop is recorded before the timer starts, so the next rebuild or emptyList
                // can stop it. start writes the elapsed time into lblTimer from queue.getModified
                // and returns the duration that the auto-pause check below uses.
                JTimerAgentCallCenter timer = new JTimerAgentCallCenter();
                rowTimerStops.add(timer::stop);
                long queueStatusDuration = timer.start(lblTimer, queue.getModified());
                // A queue counts as auto-paused when its status is PAUSE and its trimmed reason
                // equals Auto-Pause ignoring case. Example: a reason of " auto-pause " matches, a
                // reason of Auto-Pause on an AVAILABLE queue does not.
                if (queue.getStatusDescription().equals(ECallCenterQueueStatus.PAUSE)
                        && queue.getPausedReason().trim().equalsIgnoreCase("Auto-Pause")) {
                    listQueuesInAutoPause.add(queue.getQueue());
                    if (queueStatusDuration > autoPauseDuration) {
                        autoPauseDuration = queueStatusDuration;
                    }
                }
                // Only a non-null true flag starts the alarm; its blinker is recorded so later
                // rebuilds stop it. The alarm acts on the reason and timer labels.
                if (queue.getHasAlarm() != null && queue.getHasAlarm()) {
                    JColorChangeAlarmQueue alarm = new JColorChangeAlarmQueue();
                    rowTimerStops.add(alarm::stop);
                    alarm.start(lblPauseReason, lblTimer);
                    // The dialog argument is the configured exibirNotificationsToque value when it
                    // is above 0, and 2 otherwise. Example: 5 gives 5, while 0 or a negative value
                    // gives 2.
                    Integer val = JConfigProperties.getInstance().readConfigInteger("exibirNotificationsToque") > 0
                            ? JConfigProperties.getInstance().readConfigInteger("exibirNotificationsToque")
                            : 2;

                    // The dialog is shown on a new thread per alarmed row, and again on each
                    // rebuild in which the row still has its alarm.
                    new Thread(() -> {
                        JNotificationAlarmDialog.getInstance().display(val, bundle.getString("TIME_EXCEEDED"), bundle.getString("TIME_PAUSE_EXCEEDED"), JDashboardFrameController.getInstance());
                    }).start();
                }

                // End lblTimer
                // Start lblResume
                lblResume.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                lblResume.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/call-pause-play-min.png"))); // NOI18N

                lblResume.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
                lblResume.setMaximumSize(new java.awt.Dimension(40, 35));
                lblResume.setMinimumSize(new java.awt.Dimension(40, 35));
                lblResume.setPreferredSize(new java.awt.Dimension(40, 35));
                lblResume.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
                // With the status already PAUSE, the productive-stop clause can never be true, so
                // every paused row gets the resume handler and every other row gets a disabled
                // resume label.
                if (queue.getStatusDescription().equals(ECallCenterQueueStatus.PAUSE)
                        && !(queue.getIsProductiveStop()
                        && queue.getStatusDescription().equals(ECallCenterQueueStatus.AVAILABLE))) {

                    MouseAdapter mouseAdapterResume = new MouseAdapter() {
                        public void mouseClicked(MouseEvent e) {
                            Component c = e.getComponent();
                            // No name is set on the row labels in this file, so getName is null
                            // and the handler runs on each click.
                            if (c.getName() == null || !c.getName().equalsIgnoreCase("lblResume")) {

                                // A resume counts as blocked only when the service reports the
                                // queue blocked and the reason is Auto-Pause. queueResume receives
                                // the flag either way, but the row and header controls change only
                                // when it is false.
                                boolean isResumeBloqued = JCallCenterService.getInstance().isResumeBloqued(queue.getQueue())
                                        && queue.getPausedReason().trim().equalsIgnoreCase("Auto-Pause");
                                JCallCenterService.getInstance().queueResume(queue, isResumeBloqued);

                                if (!isResumeBloqued) {
                                    lblPause.setEnabled(true);
                                    lblResume.setEnabled(false);

                                    lblPauseAll.setEnabled(true);
                                    // If the snapshot had exactly one paused queue, resuming it
                                    // leaves none paused, so resume-all is disabled; pause-all is
                                    // enabled since at least this queue is now resumed.
                                    if (countPausedQueues == 1) {
                                        lblResumeAll.setEnabled(false);
                                    }
                                }

                            }
                        }
                    };
                    lblResume.addMouseListener(mouseAdapterResume);

                } else {
                    // Non-paused rows get no resume listener, so the disabled label does nothing
                    // when clicked.
                    lblResume.setEnabled(false);
                }
                gbc = new java.awt.GridBagConstraints();
                gbc.gridx = 7;
                gbc.gridy = 0;
                gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
                gbc.anchor = java.awt.GridBagConstraints.EAST;
                gbc.weighty = 1.0;
                pnl.add(lblResume, gbc);
                // End lblResume
                // Start lblPause
                lblPause.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                lblPause.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/call-pause-min.png"))); // NOI18N
                lblPause.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
                lblPause.setMaximumSize(new java.awt.Dimension(40, 35));
                lblPause.setMinimumSize(new java.awt.Dimension(40, 35));
                lblPause.setPreferredSize(new java.awt.Dimension(40, 35));
                lblPause.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
                // Only AVAILABLE rows, productive stops included, get a pause handler; the rest
                // get a disabled pause label without a listener.
                if (!queue.getStatusDescription().equals(ECallCenterQueueStatus.AVAILABLE)) {
                    lblPause.setEnabled(false);
                } else {
                    MouseAdapter mouseAdapterPause = new MouseAdapter() {
                        public void mouseClicked(MouseEvent e) {
                            Component c = e.getComponent();
                            if (c.getName() == null || !c.getName().equalsIgnoreCase("lblPause")) {
                                // The pause reason dialog is asked for this queue id, and the row
                                // and header controls change only if the agent confirms.
                                boolean confirm = JCallCenterService.getInstance().selectPauseReason(queue.getQueue());
                                if (confirm) {
                                    lblPause.setEnabled(false);
                                    lblResume.setEnabled(true);

                                    lblResumeAll.setEnabled(true);
                                    // If the snapshot had exactly one resumed queue, pausing it
                                    // leaves none resumed, so pause-all is disabled; resume-all is
                                    // enabled since this queue is now paused.
                                    if (countResumedQueues == 1) {
                                        lblPauseAll.setEnabled(false);
                                    }
                                }
                            }
                        }
                    };
                    lblPause.addMouseListener(mouseAdapterPause);
                }
                gbc = new java.awt.GridBagConstraints();
                gbc.gridx = 8;
                gbc.gridy = 0;
                gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
                gbc.anchor = java.awt.GridBagConstraints.EAST;
                gbc.weighty = 1.0;
                pnl.add(lblPause, gbc);
                // End lblPause
                // Start lblLogin
                lblLogin.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                // A logged-out row shows the unchecked icon and a login handler; every other row
                // shows the checked icon and a logout handler.
                if (queue.getStatusDescription().equals(ECallCenterQueueStatus.UNAVAILABLE)) {
                    lblLogin.setIcon(JImageIcon.getCheck(false)); // NOI18N
                    MouseAdapter mouseAdapterLogin = new MouseAdapter() {
                        public void mouseClicked(MouseEvent e) {
                            Component c = e.getComponent();
                            if (c.getName() == null || !c.getName().equalsIgnoreCase("lblLogin")) {
                                // queueLogin runs on the event dispatch thread before the icon
                                // changes. The row then allows pause and blocks resume, and
                                // pause-all is enabled. If the snapshot had exactly one logged-out
                                // queue, this login means all are logged in, so the login-all icon
                                // and flag are set.
                                JCallCenterService.getInstance().queueLogin(queue.getQueue());
                                lblLogin.setIcon(JImageIcon.getCheck(true)); // NOI18N
                                lblPause.setEnabled(true);
                                lblResume.setEnabled(false);
                                lblPauseAll.setEnabled(true);
                                if (countUnloggedQueues == 1) {
                                    setEnabledAllQueues(true);
                                }

                            }
                        }
                    };
                    lblLogin.addMouseListener(mouseAdapterLogin);
                } else {
                    lblLogin.setIcon(JImageIcon.getCheck(true));
                    MouseAdapter mouseAdapterLogout = new MouseAdapter() {
                        public void mouseClicked(MouseEvent e) {
                            Component c = e.getComponent();
                            if (c.getName() == null || !c.getName().equalsIgnoreCase("lblLogin")) {
                                // Logout is blocked only for a PAUSE queue with the Auto-Pause
                                // reason that the service reports blocked; queueLogout receives
                                // the flag, and the controls change only when it is false.
                                boolean isResumeBloqued = queue.getStatusDescription().equals(ECallCenterQueueStatus.PAUSE)
                                        && JCallCenterService.getInstance().isResumeBloqued(queue.getQueue())
                                        && queue.getPausedReason().trim().equalsIgnoreCase("Auto-Pause");
                                JCallCenterService.getInstance().queueLogout(queue.getQueue(), isResumeBloqued);
                                if (!isResumeBloqued) {
                                    lblLogin.setIcon(JImageIcon.getCheck(false)); // NOI18N
                                    // The enabled states are read before being cleared: an enabled
                                    // pause label means the row was counted as resumed, an enabled
                                    // resume label means it was counted as paused.
                                    boolean wasPauseEnabled = lblPause.isEnabled();
                                    boolean wasResumeEnabled = lblResume.isEnabled();
                                    lblPause.setEnabled(false);
                                    lblResume.setEnabled(false);
                                    // After any logout not every queue is logged in, so the
                                    // login-all icon and the hidden flag are cleared.
                                    setEnabledAllQueues(false);
                                    // If this was the only logged-in queue, both header buttons
                                    // are disabled. Otherwise only the button that matched this
                                    // row is disabled, when the row was the only one in its group.
                                    // Example: one resumed and two paused queues; logging out the
                                    // resumed one disables pause-all and leaves resume-all
                                    // enabled.
                                    if (countPausedQueues + countResumedQueues == 1) {
                                        lblResumeAll.setEnabled(false);
                                        lblPauseAll.setEnabled(false);
                                    }
                                    if (wasPauseEnabled && countResumedQueues == 1) {
                                        lblPauseAll.setEnabled(false);
                                    }
                                    if (wasResumeEnabled && countPausedQueues == 1) {
                                        lblResumeAll.setEnabled(false);
                                    }
                                }
                            }
                        }
                    };
                    lblLogin.addMouseListener(mouseAdapterLogout);
                }
                lblLogin.setMaximumSize(new java.awt.Dimension(40, 35));
                lblLogin.setMinimumSize(new java.awt.Dimension(40, 35));
                lblLogin.setPreferredSize(new java.awt.Dimension(40, 35));
                lblLogin.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
                gbc = new java.awt.GridBagConstraints();
                gbc.gridx = 9;
                gbc.gridy = 0;
                gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
                gbc.anchor = java.awt.GridBagConstraints.EAST;
                gbc.weighty = 1.0;
                gbc.insets = new java.awt.Insets(0, 15, 0, 10);
                pnl.add(lblLogin, gbc);

                // End lblLogin
                // Add the row to pnlScroll
                gbc = new java.awt.GridBagConstraints();
                gbc.gridx = 0;
                // Rows take grid rows 0, 1, 2 and on in sorted order, all above the filler at grid
                // row 500.
                gbc.gridy = row++;
                gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
                gbc.anchor = java.awt.GridBagConstraints.NORTHWEST;
                gbc.weightx = 1.0;
                // weighty 0 keeps each row at its own height; the filler takes the rest.
                gbc.weighty = 0;
                this.pnlScroll.add(pnl, gbc);
                // This is called once per row with the count so far, so the last call passes true
                // only when no queue in the whole list is logged out. The login-all enable and
                // statistics calls are likewise repeated for each row.
                JStatusQueuesLogged.getInstance().start(countUnloggedQueues == 0);
                this.lblLoginAll.setEnabled(true);
                setAgentStatisticsEnable(true);
            }
        } else {

            // Empty
            JPanel pnlEmpty = new javax.swing.JPanel();
            pnlEmpty.setBackground(JColorManager.getRowOdd());
            // sizeRow is the width here, which the horizontal fill in pnlScroll overrides; the
            // height is 30.
            pnlEmpty.setMaximumSize(new java.awt.Dimension(sizeRow, 30));
            pnlEmpty.setMinimumSize(new java.awt.Dimension(sizeRow, 30));
            pnlEmpty.setPreferredSize(new java.awt.Dimension(sizeRow, 30));
            pnlEmpty.setLayout(new java.awt.GridBagLayout());
            pnlEmpty.setOpaque(true);

            javax.swing.JLabel lblInfo = new javax.swing.JLabel();
            lblInfo.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 10));
            lblInfo.setForeground(JColorManager.getColorForeground());
            lblInfo.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            lblInfo.setText(bundle.getString("NOT_LINKED_TO_QUEUE"));
            lblInfo.setMinimumSize(new java.awt.Dimension(30, 30));
            lblInfo.setPreferredSize(new java.awt.Dimension(30, 30));
            lblInfo.setOpaque(false);

            java.awt.GridBagConstraints gbc = new java.awt.GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.fill = java.awt.GridBagConstraints.BOTH;
            gbc.anchor = java.awt.GridBagConstraints.CENTER;
            gbc.weightx = 1;
            gbc.weighty = 1.0;
            gbc.insets = new java.awt.Insets(0, 0, 0, 0);
            pnlEmpty.add(lblInfo, gbc);

            // This is a line
            JPanel pnlLine = new javax.swing.JPanel();
            pnlLine.setBackground(JColorManager.getLine());
            pnlLine.setMaximumSize(new java.awt.Dimension(1, 1));
            pnlLine.setMinimumSize(new java.awt.Dimension(1, 1));
            pnlLine.setPreferredSize(new java.awt.Dimension(1, 1));
            gbc = new java.awt.GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 1;
            gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gbc.anchor = java.awt.GridBagConstraints.SOUTH;
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            gbc.insets = new java.awt.Insets(0, 0, 0, 0);
            pnlEmpty.add(pnlLine, gbc);

            gbc = new java.awt.GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gbc.anchor = java.awt.GridBagConstraints.NORTHWEST;
            gbc.weightx = 1.0;
            gbc.weighty = 0;
            this.pnlScroll.add(pnlEmpty, gbc);
            setEnabledAllQueues(false);
            this.lblLoginAll.setEnabled(false);
            this.lblPauseAll.setEnabled(false);
            this.lblResumeAll.setEnabled(false);
            setAgentStatisticsEnable(false);

        }

        // Always called after either branch, with 0 when no row is auto-paused or the list is
        // empty.
        JCallCenterService.getInstance().autoPauseExitTimerProcess(autoPauseDuration);
        // The two flags come from the counters of this rebuild. Example: two AVAILABLE queues and
        // no PAUSE queue pass true and false.
        JStatusQueuesPaused.getInstance().start(countResumedQueues > 0, countPausedQueues > 0);
        // The scroll bar's visibility is read before revalidatePanel has run, so it reflects the
        // layout in place at this moment.
        lblAuxImg.setVisible(scrPnl.getVerticalScrollBar().isVisible());

        revalidatePanel();
    }

    /**
     * Replaces the rows with one message row, choosing AGENT_NOT_FOUND when the agent has
     * call-center permission and NO_CALLCENTER_AGENT_PERMISSION otherwise. It clears the
     * auto-pause list, passes 0 to the auto-pause timer and stops row timers, but leaves
     * listQueues and the counters as they were and does not call revalidatePanel.
     */
    public void emptyList(boolean hasCallCenterAgentPermission) {
        listQueuesInAutoPause = new ArrayList<String>();
        // Passes 0, the same value a rebuild with no auto-paused rows passes.
        JCallCenterService.getInstance().autoPauseExitTimerProcess(0);
        stopRowTimers();
        this.pnlScroll.removeAll();
        this.pnlScroll.setLayout(new java.awt.GridBagLayout());

        // This panel adjust the size of rows
        javax.swing.JPanel pnlAjuste = new javax.swing.JPanel();
        pnlAjuste.setLayout(new java.awt.GridBagLayout());
        pnlAjuste.setBackground(JColorManager.getAjuste());

        // This adds the pnlAjuste to pnlScroll, as the last one.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // The same filler at grid row 500 as in makeListOnPanel keeps the message row at the top.
        gridBagConstraints.gridy = 500;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        this.pnlScroll.add(pnlAjuste, gridBagConstraints);

        // Empty
        JPanel pnlEmpty = new javax.swing.JPanel();
        pnlEmpty.setBackground(JColorManager.getRowOdd());
        pnlEmpty.setMaximumSize(new java.awt.Dimension(sizeRow, 30));
        pnlEmpty.setMinimumSize(new java.awt.Dimension(sizeRow, 30));
        pnlEmpty.setPreferredSize(new java.awt.Dimension(sizeRow, 30));
        pnlEmpty.setLayout(new java.awt.GridBagLayout());
        pnlEmpty.setOpaque(true);

        javax.swing.JLabel lblInfo = new javax.swing.JLabel();
        lblInfo.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 10));
        lblInfo.setForeground(JColorManager.getColorForeground());
        lblInfo.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        if (hasCallCenterAgentPermission) {
            lblInfo.setText(bundle.getString("AGENT_NOT_FOUND"));
        } else {
            lblInfo.setText(bundle.getString("NO_CALLCENTER_AGENT_PERMISSION"));
        }
        lblInfo.setMinimumSize(new java.awt.Dimension(30, 30));
        lblInfo.setPreferredSize(new java.awt.Dimension(30, 30));
        lblInfo.setOpaque(false);

        java.awt.GridBagConstraints gbc = new java.awt.GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.fill = java.awt.GridBagConstraints.BOTH;
        gbc.anchor = java.awt.GridBagConstraints.CENTER;
        gbc.weightx = 1;
        gbc.weighty = 1.0;
        gbc.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlEmpty.add(lblInfo, gbc);

        // Put the line
        JPanel pnlLine = new javax.swing.JPanel();
        pnlLine.setBackground(JColorManager.getLine());
        pnlLine.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLine.setMinimumSize(new java.awt.Dimension(1, 1));
        pnlLine.setPreferredSize(new java.awt.Dimension(1, 1));
        gbc = new java.awt.GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gbc.anchor = java.awt.GridBagConstraints.SOUTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlEmpty.add(pnlLine, gbc);

        gbc = new java.awt.GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gbc.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gbc.weightx = 1.0;
        gbc.weighty = 0;
        this.pnlScroll.add(pnlEmpty, gbc);
        // With no rows there is nothing to act on, so the login-all icon and flag are cleared and
        // all three header controls are disabled.
        setEnabledAllQueues(false);
        this.lblLoginAll.setEnabled(false);
        this.lblPauseAll.setEnabled(false);
        this.lblResumeAll.setEnabled(false);
    }

    /**
     * A pool of up to 10 threads runs the delayed revalidations requested by revalidatePanel.
     */
    private ExecutorService threadPoolRevalidatePanel = Executors.newFixedThreadPool(10);

    /**
     * Each call submits a task that waits 100 ms and then revalidates and repaints the panel. If
     * the wait is interrupted, the task ends without doing either.
     */
    public void revalidatePanel() {
        threadPoolRevalidatePanel.submit(() -> {
            try {
                Thread.sleep(100);
                this.revalidate();
                this.repaint();
            } catch (InterruptedException er) {

            }
        });
    }

    /**
     * Starts a new thread on each call; after 100 ms it shows lblAuxImg only if the vertical
     * scroll bar is visible at that time, and an interrupted wait leaves it unchanged.
     */
    public void setTitleButtonsPosition() {
        new Thread(() -> {
            try {
                Thread.sleep(100);
                this.lblAuxImg.setVisible(scrPnl.getVerticalScrollBar().isVisible());
            } catch (InterruptedException er) {

            }
        }).start();
    }

    /**
     * Changes only the login-all icon and the hidden chkLoggedAll flag, not any enabled state. A
     * null argument fails when unboxed for setSelected.
     */
    public void setEnabledAllQueues(Boolean enabled) {
        this.lblLoginAll.setIcon(JImageIcon.getCheck(enabled));
        this.chkLoggedAll.setSelected(enabled);
    }

    /**
     * Resume-all is enabled when any queue is paused and pause-all when any queue is resumed.
     * Example: true and false enable pause-all and disable resume-all.
     */
    public void setStatusPaused(Boolean isAnyQueueResumed, Boolean isAnyQueuePaused) {
        this.lblResumeAll.setEnabled(isAnyQueuePaused);
        this.lblPauseAll.setEnabled(isAnyQueueResumed);
    }

    /**
     *
     * Reset the icons to the activated queues
     *
     */
    public void resetLogoutAll() {
        // Puts the header into the all-logged-in state with resume-all enabled and pause-all
        // disabled.
        this.lblLoginAll.setIcon(JImageIcon.getCheck(true));
        this.chkLoggedAll.setSelected(true);
        this.lblResumeAll.setEnabled(true);
        this.lblPauseAll.setEnabled(false);
    }

    /**
     * Written by lblResumeAllMouseClicked just before it forces pause-all on, and read by
     * resetResumeAll to restore that state.
     */
    private boolean lastPauseEnable = false;

    /**
     * Enables resume-all again and gives pause-all back the state saved in lastPauseEnable; before
     * any resume-all click that state is false.
     */
    public void resetResumeAll() {
        this.lblResumeAll.setEnabled(true);
        this.lblPauseAll.setEnabled(lastPauseEnable);
    }

    /**
     * Shows the classify button when given true; setDefault hides it until then.
     */
    public void setClassifyVisible(boolean hasUnclassificaedCalls) {
        this.lblClassify.setVisible(hasUnclassificaedCalls);
    }

    /**
     * Only visibility changes; the click handler for groups checks nothing else.
     */
    public void setManagerGroupsVisible(boolean hasPermission) {
        this.lblManageGroups.setVisible(hasPermission);
    }

    public void setAgentStatisticsVisible(boolean hasPermission) {
        this.lblAgentStatistics.setVisible(hasPermission);
    }

    private void setAgentStatisticsEnable(boolean isEnabled) {
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JCheckBox chkLoggedAll;
    private javax.swing.JLabel lblAgentStatistics;
    private javax.swing.JLabel lblAuxImg;
    private javax.swing.JLabel lblClassify;
    /**
     * Its icon shows the all-logged-in state, which lblLoginAllMouseClicked reads from
     * chkLoggedAll rather than from the icon.
     */
    private javax.swing.JLabel lblLoginAll;
    private javax.swing.JLabel lblLoginAux;
    private javax.swing.JLabel lblManageGroups;
    private javax.swing.JLabel lblPauseAll;
    private javax.swing.JLabel lblPauseAux;
    private javax.swing.JLabel lblPauseReasonAux;
    private javax.swing.JLabel lblPauseReasonTitle;
    private javax.swing.JLabel lblQueueNameAux;
    private javax.swing.JLabel lblQueueNameTitle;
    private javax.swing.JLabel lblResumeAll;
    private javax.swing.JLabel lblResumeAux;
    private javax.swing.JLabel lblStatusAux;
    private javax.swing.JLabel lblStatusTitle;
    private javax.swing.JLabel lblTimerAux;
    private javax.swing.JLabel lblTimerTitle;
    private javax.swing.JLabel lblTitle;
    private javax.swing.JPanel pnlBotton;
    private javax.swing.JPanel pnlCenter;
    private javax.swing.JPanel pnlQueueAux;
    /**
     * Holds the queue rows and the filler; makeListOnPanel and emptyList clear and refill it.
     */
    private javax.swing.JPanel pnlScroll;
    private javax.swing.JPanel pnlTitleLine;
    private javax.swing.JPanel pnlTitleList;
    private javax.swing.JPanel pnlTop;
    private javax.swing.JScrollPane scrPnl;
    // End of variables declaration//GEN-END:variables

    public boolean hasQueueInAutoPause() {
        // True when the last rebuild found at least one auto-paused row; after emptyList it is
        // false until a rebuild finds one again.
        boolean hasQueueInAutoPause = !listQueuesInAutoPause.isEmpty();
        return hasQueueInAutoPause;
    }
}
