package com.obroro.contactboard.ui.view.callcenter;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.entity.JCallHistoryEntity;
import com.obroro.contactboard.commons.entity.types.EMailingStatus;
import com.obroro.contactboard.commons.entity.types.EStatusRegister;
import com.obroro.contactboard.commons.json.callcenter.JMailingCall;
import com.obroro.contactboard.commons.json.callcenter.JMailingCallRefusalReportDto;
import com.obroro.contactboard.commons.json.callcenter.JMailingCallReportDto;
import com.obroro.contactboard.commons.json.callcenter.JMailingCampaignAgent;
import com.obroro.contactboard.commons.json.callcenter.JMailingCampaignStatus;
import com.obroro.contactboard.ui.controller.JCallRequestController;
import com.obroro.contactboard.ui.controller.JManagerHardwareAudio;
import com.obroro.contactboard.ui.controller.JThreadFactoryBuilder;
import com.obroro.contactboard.ui.service.callcenter.JCallCenterService;
import com.obroro.contactboard.ui.view.JDashboardFrame;
import com.obroro.contactboard.ui.view.JMessageErrorHardware;
import com.obroro.contactboard.ui.view.JOptionMessage;
import com.obroro.contactboard.ui.view.controller.JButtonEventMouseOver;
import com.obroro.contactboard.ui.view.controller.JButtonEventMouseOverBlue;
import com.obroro.contactboard.ui.view.controller.JDashboardFrameController;
import com.obroro.contactboard.ui.view.controller.JDisplayMainController;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.panels.JDisplay;
import com.obroro.contactboard.ui.view.panels.JDisplayMainPanel;
import com.obroro.contactboard.ui.view.util.JColorManager;
import com.obroro.contactboard.ui.view.util.JFormatTimer;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.util.Date;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Queue;
import java.util.ResourceBundle;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

import javax.swing.BorderFactory;

/**
 * Singleton modal dialog; the constructor is private and getInstance creates the one instance on
 * first use.
 */
public class JMailingDialingDialog extends javax.swing.JDialog {
    /**
     * Every visible label and message text is looked up here by key; a missing key makes getString
     * throw MissingResourceException.
     */
    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");
    /**
     * WIDTH and HEIGTH are applied by display through setSizeWindow, replacing the 600x450 minimum
     * set in initComponents.
     */
    private final int WIDTH = 500;
    private final int HEIGTH = 380;
    /**
     * The phone currently offered and dialed, taken from the mailing's phone array; eventDial
     * treats an empty value as not dialable.
     */
    private static String numberToDial = "";
    /**
     * Set true only by setHasAnswered and reset to false when a new mailing starts; it chooses the
     * answered branch in finalizeCall and stops checkRedialProcess from moving to the next phone.
     */
    private static Boolean hasAnswered = false;
    /**
     * Set true only inside eventDial once a call request is actually made; classificationFinished
     * does nothing while it is false.
     */
    private static Boolean hasDialed = false;
    /**
     * The mailing being processed; refreshMailingByBuffer accepts a new mailing only while this is
     * null, and the report methods and clearMailingDialing set it back to null when the mailing is
     * done.
     */
    private static JMailingCampaignStatus mailingCampaignStatus = null;
    /**
     * Built once in the constructor and attached to every call, finalize and refusal report this
     * class sends.
     */
    private static JMailingCampaignAgent mailingCampaignAgent = null;
    /**
     * Index of numberToDial in the mailing's phone array; starts at 0 and is advanced by
     * checkRedialProcess.
     */
    private static int phoneArrayPosition = 0;
    /**
     * While true, JCheckRedial skips the redial, leaving classificationFinished to trigger it
     * after the agent classifies the call.
     */
    private static boolean waitCallClassification = false;
    /**
     * Copied from the finalizeCall argument; when true JCheckRedial waits an extra 2.5 seconds
     * before redialing.
     */
    private static boolean showingBusyDisplay = false;
    /**
     * Passed to every resumeAllCampaign call; taken from the call history in finalizeCall and
     * reset to false by display and classificationFinished.
     */
    private static boolean isMandatoryClassification = false;

    private static JMailingDialingDialog instance;

    /**
     * Guard for finalizeCall: while true, further finalizeCall calls are ignored. It is released
     * by eventDial, by the answered path, when no mailing is active, on a failed not-complete
     * report and when the phones run out.
     */
    private static boolean inUse = false;

    /**
     * Creates the dialog on the first call, which also builds the UI and the agent record; later
     * calls return the same object.
     */
    public static JMailingDialingDialog getInstance() {
        if (instance == null) {
            instance = new JMailingDialingDialog();
        }
        return instance;
    }

    private JMailingDialingDialog() {
        initComponents();
        setTitle(bundle.getString("APP_NAME"));
        setIconImage(JImageIcon.getIcon().getImage());
        lblDial.addMouseListener(new JButtonEventMouseOverBlue());
        lblRefuse.addMouseListener(new JButtonEventMouseOver());
        // Modal, so setVisible(true) in display blocks the calling thread until the dialog is
        // hidden.
        setModal(true);

        // User and extension are read from the config keys "userLogin" and "ramal" once, at
        // construction, and reused for every report.
        mailingCampaignAgent = new JMailingCampaignAgent();
        mailingCampaignAgent.setUser(JConfigProperties.getInstance().readConfig("userLogin"));
        mailingCampaignAgent.setExtension(JConfigProperties.getInstance().readConfig("ramal"));
    }

    /**
     * FIFO of mailings waiting to be examined; offer adds at the tail and poll in
     * refreshMailingByBuffer takes from the head.
     */
    private static Queue<JMailingCampaignStatus> mailingsBuffer = new LinkedList();

    /**
     * Mailings with a null or empty phone array are dropped here, so startDialingProccess can read
     * phones[0] without a bounds check. The buffer is then drained on the caller's own thread.
     */
    public void insertMailingOnBuffer(JMailingCampaignStatus mailingCampaignStatus) {
        // Both conditions are needed: the null check keeps .length from throwing, and the length
        // check rejects an empty array.
        if (mailingCampaignStatus.getMailing().getPhones() != null  &&  mailingCampaignStatus.getMailing().getPhones().length > 0) {
            mailingsBuffer.offer(mailingCampaignStatus);
            refreshMailingByBuffer();
        }
    }

    //Gerencia o mailing pela fila, disparando um thread para tratar essas campanhas
    private static boolean isRefreshingMailing = false;

    /**
     * Drains the buffer one mailing at a time. If a drain is already running, the call returns at
     * once and the running loop picks up the newly offered item. At most one mailing is started
     * per drain because accepting one clears the rest.
     */
    private void refreshMailingByBuffer() {
        if (!isRefreshingMailing) {
            isRefreshingMailing = true;
            while (!mailingsBuffer.isEmpty()) {
                JMailingCampaignStatus mailingCampaignStatus = mailingsBuffer.poll();
                if (Objects.nonNull(mailingCampaignStatus)) {
                    System.out.println("*** Mailing Campaign recebido por WEBSOCKET ***");
                    // Three outcomes: the phone can dial and no mailing is active, so this one
                    // starts; a call is active but no mailing is, so it is dropped and campaigns
                    // are resumed; a mailing is already in progress, so the whole buffer is
                    // discarded.
                    if (JDisplayMainController.getInstance().canDial() && JMailingDialingDialog.mailingCampaignStatus == null) {
                        System.out.println("*** Tudo OK para iniciar o processo de chamada de campanha ***");
                        // Clearing here drops anything queued behind the accepted mailing, so only
                        // one mailing is in progress at a time.
                        mailingsBuffer.clear();
                        // Closes any open classification dialog before the dialing dialog is
                        // shown.
                        JCallCenterService.getInstance().closeClassificationsDialog();
                        JMailingDialingDialog.mailingCampaignStatus = null;
                        JMailingDialingDialog.mailingCampaignStatus = mailingCampaignStatus;
                        // Constructing the runnable schedules it; startDialingProccess then runs
                        // on that worker thread, so this loop does not block on the modal dialog.
                        JStartDialingProccess startDialingProccess = new JStartDialingProccess();
                    } else if (JMailingDialingDialog.mailingCampaignStatus == null) {
                        System.out.println("*** Não inicia tratamento do mailing pois existe uma ligação ativa!!! ***");
                        JCallCenterService.getInstance().resumeAllCampaign(isMandatoryClassification);

                    } else if (JMailingDialingDialog.mailingCampaignStatus != null) {
                        System.out.println("*** Descartando mailing pois já existe outro sendo processado!!! ***");
                        mailingsBuffer.clear();
                    }
                }

                // Pauses 200 ms after each examined mailing, so a caller of insertMailingOnBuffer
                // waits at least that long per item; an interruption is ignored and the loop
                // continues.
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {}

            }

            // Reset after the buffer is empty so the next insert starts a new drain.
            isRefreshingMailing = false;
        }
    }

    /**
     * Requires mailingCampaignStatus to be set, which refreshMailingByBuffer does before
     * scheduling this. It reports PROCESSING, resets all per-mailing state left by the previous
     * mailing, and selects the first phone.
     */
    private void startDialingProccess() {
        mailingCampaignStatus.setStatus(EMailingStatus.PROCESSING);
        JCallCenterService.getInstance().updateMailingStatus(mailingCampaignStatus);
        // Without this reset, flags from the previous mailing (for example hasAnswered true) would
        // change finalizeCall's branch and stop the redial of this one.
        phoneArrayPosition = 0;
        numberToDial = "";
        hasDialed = false;
        hasAnswered = false;
        waitCallClassification = false;
        // phones[0] exists because insertMailingOnBuffer rejects empty phone arrays.
        numberToDial = mailingCampaignStatus.getMailing().getPhones()[phoneArrayPosition];
        initData();
    }

    /**
     * Fills contact, campaign and number labels, closes other forms for the call, brings the
     * dashboard forward and then shows the dialog.
     */
    private void initData() {
        lblContactValue.setText(mailingCampaignStatus.getMailing().getName());
        lblCampainValue.setText(mailingCampaignStatus.getCampaign().getName());
        lblNumberValue.setText(numberToDial);
        JDashboardFrameController.getInstance().closeFormsForCall();
        JDashboardFrameController.getInstance().showFocus();
        display();
    }

    /**
     * Reapplied on each display, so the dialog takes the colors JColorManager returns at that
     * moment; the hand cursor on the contact and number values marks them as click-to-copy.
     */
    public void setDefault() {
        lblTitle.setForeground(JColorManager.getTitleForeground());
        pnlLine1.setBackground(JColorManager.getLineTitle());
        pnlLineHorizontal.setBackground(JColorManager.getLineTitle());

        lblTitle.setBackground(JColorManager.getColorBackgrounTitle());
        lblTitle.setForeground(JColorManager.getTitleForeground());

        pnlMain.setBackground(JColorManager.getBorder());

        lblContact.setForeground(JColorManager.getColorForeground());
        lblContactValue.setForeground(JColorManager.getColorForeground());
        lblCampaign.setForeground(JColorManager.getColorForeground());
        lblCampainValue.setForeground(JColorManager.getColorForeground());
        lblNumber.setForeground(JColorManager.getColorForeground());
        lblNumberValue.setForeground(JColorManager.getColorForeground());
        lblDiscagem.setForeground(JColorManager.getColorForeground());
        lblTimer.setForeground(JColorManager.getColorForeground());

        pnlInfo.setBackground(JColorManager.getColorBackGroundDefault());
        pnlCenter.setBackground(JColorManager.getColorBackGroundDefault());
        pnlBotton.setBackground(JColorManager.getColorBackGroundDefault());
        lblDial.setBackground(JColorManager.getButtonBlueBackground());
        lblDial.setForeground(JColorManager.getColorForegroundButtonBlue());
        lblDial.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getButtonBlueBackground()));
        lblRefuse.setBackground(JColorManager.getButtonDefault());
        lblRefuse.setForeground(JColorManager.getColorForeground());
        lblRefuse.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));

        lblDial.setCursor(new java.awt.Cursor(Cursor.HAND_CURSOR));
        lblRefuse.setCursor(new java.awt.Cursor(Cursor.HAND_CURSOR));
        lblContactValue.setCursor(new java.awt.Cursor(Cursor.HAND_CURSOR));
        lblNumberValue.setCursor(new java.awt.Cursor(Cursor.HAND_CURSOR));
    }

    /**
     * Builds the layout: pnlMain holds pnlInfo (title, a 1 px separator, the question, pnlCenter
     * with the contact/number/campaign grid, and the countdown row) above pnlBotton (a separator
     * and the dial and refuse labels). The placeholder texts set here are replaced by display and
     * initData.
     */
    private void initComponents() {

        pnlMain = new javax.swing.JPanel();
        pnlInfo = new javax.swing.JPanel();
        lblTitle = new javax.swing.JLabel();
        pnlLine1 = new javax.swing.JPanel();
        lblQuestion = new javax.swing.JLabel();
        pnlCenter = new javax.swing.JPanel();
        lblContact = new javax.swing.JLabel();
        lblContactValue = new javax.swing.JLabel();
        lblNumber = new javax.swing.JLabel();
        lblNumberValue = new javax.swing.JLabel();
        lblCampaign = new javax.swing.JLabel();
        lblCampainValue = new javax.swing.JLabel();
        lblDiscagem = new javax.swing.JLabel();
        lblTimer = new javax.swing.JLabel();
        pnlBotton = new javax.swing.JPanel();
        pnlLineHorizontal = new javax.swing.JPanel();
        lblDial = new javax.swing.JLabel();
        lblRefuse = new javax.swing.JLabel();

        // Undecorated and always on top, so the dialog has no title bar and stays over other
        // windows; closing goes through the dial and refuse labels.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setAlwaysOnTop(true);
        setMinimumSize(new java.awt.Dimension(600, 450));
        setModal(true);
        setUndecorated(true);
        setResizable(false);
        getContentPane().setLayout(new java.awt.GridBagLayout());

        pnlMain.setBackground(new java.awt.Color(230, 230, 230));
        pnlMain.setMaximumSize(new java.awt.Dimension(300, 65));
        pnlMain.setMinimumSize(new java.awt.Dimension(100, 100));
        pnlMain.setPreferredSize(new java.awt.Dimension(100, 100));
        // Losing focus only hides the dialog; the countdown thread keeps running because decrement
        // stays true, so the call is still placed when it reaches zero.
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
        lblTitle.setFont(new java.awt.Font("Dialog", 1, 16));
        lblTitle.setForeground(new java.awt.Color(23, 43, 77));
        lblTitle.setText("  Contact Board");
        lblTitle.setMinimumSize(new java.awt.Dimension(30, 30));
        lblTitle.setOpaque(true);
        lblTitle.setPreferredSize(new java.awt.Dimension(30, 30));
        // The GridBagConstraints object is replaced before each add so settings from one component
        // do not carry over to the next.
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

        // GroupLayout with a 1 px vertical gap renders pnlLine1 as a thin horizontal rule that can
        // stretch to any width.
        javax.swing.GroupLayout pnlLine1Layout = new javax.swing.GroupLayout(pnlLine1);
        pnlLine1.setLayout(pnlLine1Layout);
        pnlLine1Layout.setHorizontalGroup(
                pnlLine1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGap(0, 535, Short.MAX_VALUE)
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
        lblQuestion.setText("Ligar para");
        lblQuestion.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
        lblQuestion.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblQuestion.setMaximumSize(new java.awt.Dimension(60, 60));
        lblQuestion.setMinimumSize(new java.awt.Dimension(60, 60));
        lblQuestion.setName("");
        lblQuestion.setPreferredSize(new java.awt.Dimension(50, 50));
        lblQuestion.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 10);
        pnlInfo.add(lblQuestion, gridBagConstraints);

        pnlCenter.setBackground(new java.awt.Color(244, 245, 247));
        pnlCenter.setMaximumSize(new java.awt.Dimension(105, 105));
        pnlCenter.setMinimumSize(new java.awt.Dimension(105, 105));
        pnlCenter.setPreferredSize(new java.awt.Dimension(105, 105));
        pnlCenter.setLayout(new java.awt.GridBagLayout());

        lblContact.setBackground(new java.awt.Color(53, 145, 203));
        lblContact.setFont(new java.awt.Font("Dialog", 3, 16)); // NOI18N
        lblContact.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblContact.setText("Contato:");
        lblContact.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblContact.setMaximumSize(new java.awt.Dimension(35, 35));
        lblContact.setMinimumSize(new java.awt.Dimension(35, 35));
        lblContact.setName("");
        lblContact.setPreferredSize(new java.awt.Dimension(35, 35));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        pnlCenter.add(lblContact, gridBagConstraints);

        lblContactValue.setBackground(new java.awt.Color(53, 145, 203));
        lblContactValue.setFont(new java.awt.Font("Dialog", 0, 16)); // NOI18N
        lblContactValue.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblContactValue.setText("Desistente 2021-07-10 11:10:10");
        lblContactValue.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblContactValue.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        lblContactValue.setMaximumSize(new java.awt.Dimension(35, 35));
        lblContactValue.setMinimumSize(new java.awt.Dimension(35, 35));
        lblContactValue.setName("");
        lblContactValue.setPreferredSize(new java.awt.Dimension(35, 35));
        // Clicking the contact value copies its text to the system clipboard; hovering shows a
        // copy icon and leaving removes it.
        lblContactValue.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblContactValueMouseClicked(evt);
            }

            public void mouseEntered(java.awt.event.MouseEvent evt) {
                lblContactValueMouseEntered(evt);
            }

            public void mouseExited(java.awt.event.MouseEvent evt) {
                lblContactValueMouseExited(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 3.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlCenter.add(lblContactValue, gridBagConstraints);

        lblNumber.setBackground(new java.awt.Color(53, 145, 203));
        lblNumber.setFont(new java.awt.Font("Dialog", 3, 16)); // NOI18N
        lblNumber.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblNumber.setText("Número:");
        lblNumber.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblNumber.setMaximumSize(new java.awt.Dimension(35, 35));
        lblNumber.setMinimumSize(new java.awt.Dimension(35, 35));
        lblNumber.setName("");
        lblNumber.setPreferredSize(new java.awt.Dimension(35, 35));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        pnlCenter.add(lblNumber, gridBagConstraints);

        lblNumberValue.setBackground(new java.awt.Color(53, 145, 203));
        lblNumberValue.setFont(new java.awt.Font("Dialog", 0, 16)); // NOI18N
        lblNumberValue.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblNumberValue.setText("9048");
        lblNumberValue.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblNumberValue.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        lblNumberValue.setMaximumSize(new java.awt.Dimension(35, 35));
        lblNumberValue.setMinimumSize(new java.awt.Dimension(35, 35));
        lblNumberValue.setName("");
        lblNumberValue.setPreferredSize(new java.awt.Dimension(35, 35));
        // Same copy behavior as the contact value, applied to the phone number.
        lblNumberValue.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblNumberValueMouseClicked(evt);
            }

            public void mouseEntered(java.awt.event.MouseEvent evt) {
                lblNumberValueMouseEntered(evt);
            }

            public void mouseExited(java.awt.event.MouseEvent evt) {
                lblNumberValueMouseExited(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 3.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlCenter.add(lblNumberValue, gridBagConstraints);

        lblCampaign.setBackground(new java.awt.Color(53, 145, 203));
        lblCampaign.setFont(new java.awt.Font("Dialog", 3, 16)); // NOI18N
        lblCampaign.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblCampaign.setText("Campanha:");
        lblCampaign.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblCampaign.setMaximumSize(new java.awt.Dimension(35, 35));
        lblCampaign.setMinimumSize(new java.awt.Dimension(35, 35));
        lblCampaign.setName("");
        lblCampaign.setPreferredSize(new java.awt.Dimension(35, 35));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        pnlCenter.add(lblCampaign, gridBagConstraints);

        lblCampainValue.setBackground(new java.awt.Color(53, 145, 203));
        lblCampainValue.setFont(new java.awt.Font("Dialog", 0, 16)); // NOI18N
        lblCampainValue.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblCampainValue.setText("118");
        lblCampainValue.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblCampainValue.setMaximumSize(new java.awt.Dimension(35, 35));
        lblCampainValue.setMinimumSize(new java.awt.Dimension(35, 35));
        lblCampainValue.setName("");
        lblCampainValue.setPreferredSize(new java.awt.Dimension(35, 35));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 3.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlCenter.add(lblCampainValue, gridBagConstraints);

        // pnlCenter sits at grid row 5 of pnlInfo; GridBagLayout gives unused rows no size, so the
        // gap in row numbers adds no space.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlInfo.add(pnlCenter, gridBagConstraints);

        lblDiscagem.setBackground(new java.awt.Color(53, 145, 203));
        lblDiscagem.setFont(new java.awt.Font("Dialog", 0, 16)); // NOI18N
        lblDiscagem.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblDiscagem.setText("A discagem iniciará em ");
        lblDiscagem.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblDiscagem.setMaximumSize(new java.awt.Dimension(40, 40));
        lblDiscagem.setMinimumSize(new java.awt.Dimension(40, 40));
        lblDiscagem.setName("");
        lblDiscagem.setPreferredSize(new java.awt.Dimension(40, 40));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // The "starts in" text and the seconds count share row 12, with weights 6 and 5 splitting
        // the extra width between them.
        gridBagConstraints.gridy = 12;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 6.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlInfo.add(lblDiscagem, gridBagConstraints);

        lblTimer.setBackground(new java.awt.Color(53, 145, 203));
        lblTimer.setFont(new java.awt.Font("Dialog", 0, 16)); // NOI18N
        lblTimer.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblTimer.setText("<html><b>5</b> segundos</html>");
        lblTimer.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblTimer.setMaximumSize(new java.awt.Dimension(40, 40));
        lblTimer.setMinimumSize(new java.awt.Dimension(40, 40));
        lblTimer.setName("");
        lblTimer.setPreferredSize(new java.awt.Dimension(40, 40));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 5.0;
        pnlInfo.add(lblTimer, gridBagConstraints);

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
                        .addGap(0, 539, Short.MAX_VALUE)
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

        lblDial.setBackground(new java.awt.Color(38, 124, 181));
        lblDial.setForeground(new java.awt.Color(255, 255, 255));
        lblDial.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblDial.setText("Ligar agora");
        lblDial.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblDial.setMaximumSize(new java.awt.Dimension(120, 30));
        lblDial.setMinimumSize(new java.awt.Dimension(120, 30));
        lblDial.setOpaque(true);
        lblDial.setPreferredSize(new java.awt.Dimension(120, 30));
        // Dialing is bound to mousePressed, so the call starts on press rather than on release.
        lblDial.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblDialMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 2);
        pnlBotton.add(lblDial, gridBagConstraints);

        lblRefuse.setBackground(new java.awt.Color(255, 255, 255));
        lblRefuse.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblRefuse.setText("Recusar");
        lblRefuse.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblRefuse.setMaximumSize(new java.awt.Dimension(170, 30));
        lblRefuse.setMinimumSize(new java.awt.Dimension(170, 30));
        lblRefuse.setOpaque(true);
        lblRefuse.setPreferredSize(new java.awt.Dimension(170, 30));
        lblRefuse.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblRefuseMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(2, 3, 2, 2);
        pnlBotton.add(lblRefuse, gridBagConstraints);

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

        pack();
    }

    /**
     * Hides without stopping the countdown or sending any report.
     */
    private void pnlMainFocusLost(java.awt.event.FocusEvent evt) {
        setVisible(false);
    }

    /**
     * Manual dial before the countdown ends; eventDial clears decrement, so the countdown thread
     * exits at its next check instead of dialing a second time.
     */
    private void lblDialMousePressed(java.awt.event.MouseEvent evt) {
        eventDial();
    }

    /**
     * Refuse ends the countdown and reports the refusal before hiding the dialog.
     */
    private void lblRefuseMousePressed(java.awt.event.MouseEvent evt) {
        disposeWithRefuse();
    }

    private void lblContactValueMouseEntered(java.awt.event.MouseEvent evt) {
        lblContactValue.setIcon(JImageIcon.getCopyForDialog());
    }

    private void lblContactValueMouseExited(java.awt.event.MouseEvent evt) {
        lblContactValue.setIcon(null);
    }

    private void lblNumberValueMouseEntered(java.awt.event.MouseEvent evt) {
        lblNumberValue.setIcon(JImageIcon.getCopyForDialog());
    }

    private void lblNumberValueMouseExited(java.awt.event.MouseEvent evt) {
        lblNumberValue.setIcon(null);
    }


    /**
     * Copies the current contact name, which initData set from the mailing.
     */
    private void lblContactValueMouseClicked(java.awt.event.MouseEvent evt) {
        copyToClipboard(lblContactValue.getText());
    }

    private void lblNumberValueMouseClicked(java.awt.event.MouseEvent evt) {
        copyToClipboard(lblNumberValue.getText());
    }

    /**
     * Called for the first phone and again by checkRedialProcess for each later phone. The
     * countdown is started before setVisible(true), because on a modal dialog that call blocks
     * until eventDial or a refuse hides the window.
     */
    private void display() {
        // Clearing the flag here means a redial starts from false until the next finalizeCall
        // reads it from the call history.
        isMandatoryClassification = false;
        lblQuestion.setText("<html><div align='center'>" + bundle.getString("CALL_TO") + "</div></html>");
        lblTitle.setText("  " + bundle.getString("CALLCENTER"));
        lblDial.setText(bundle.getString("CALL_NOW"));
        lblRefuse.setText(bundle.getString("RECUSE"));
        lblCampaign.setText(bundle.getString("CAMPAIGN"));
        lblContact.setText(bundle.getString("CONTACT"));
        lblNumber.setText(bundle.getString("NUMBER"));
        lblDiscagem.setText(bundle.getString("CALL_START_IN"));

        setDefault();
        // Pins the dialog and pnlMain to 500x380 so the following pack keeps that size.
        setSizeWindow(WIDTH, HEIGTH);
        setLocationRelativeTo(JDashboardFrame.getInstance());
        repaint();
        pack();
        decrementTimerToDialling();
        setVisible(true);
    }

    //variable is used in thread to verfy if the timer is canceled
    private volatile boolean decrement = true;
    /**
     * Each countdown takes a new generation number; an older countdown that sees a newer number
     * exits. Example: the first phone runs generation 1, a redial calls display again and starts
     * generation 2, and thread 1 returns at its next check instead of dialing.
     */
    private volatile int countdownGeneration = 0;

    /**
     * Runs the countdown on a new thread, updating the seconds label once per second and calling
     * eventDial after the last second unless it has been cancelled.
     */
    private void decrementTimerToDialling() {
        decrement = true;
        final int generation = ++countdownGeneration;

        new Thread(() -> {
            try {
                int timeToDial = 5;

                // The campaign's dialer timer replaces the default; if the status or campaign is
                // null the exception is swallowed and 5 stays.
                try {
                    //Busca o timer do campaignStatus
                    timeToDial = mailingCampaignStatus.getCampaign().getDialerTimer();
                } catch (Exception e) {
                }

                // Values outside 1..999 fall back to 5. Example: 0 or 1000 becomes 5, while 30 is
                // kept.
                if (timeToDial <= 0 || timeToDial > 999) {
                    timeToDial = 5;
                }

                // Counts from the timer value down to 1. Example with 3: the label shows 3, 2 and
                // then 1, each followed by a one-second sleep, and eventDial runs after the third
                // sleep, about 3 seconds after start.
                for (int i = timeToDial; i > 0; i--) {
                    try {
                        setLblTimer(i);
                        Thread.sleep(1 * 1000);

                        // The check comes after the sleep, so a cancel made during the last second
                        // still prevents the dial.
                        if (!decrement || generation != countdownGeneration) {
                            return;
                        } else {
                            if (i == 1) {
                                eventDial();
                            }
                        }
                    } catch (Exception e) {
                        // Any failure while updating the label or sleeping, including an
                        // interruption, dials immediately instead of leaving the mailing waiting.
                        eventDial();
                        return;
                    }
                }
            } catch (Exception ex) {
                // Any failure outside the loop also falls through to eventDial.
                eventDial();
            }
        }).start();
    }

    /**
     * Stops the countdown and releases inUse, hides the dialog, then checks audio hardware,
     * registration, the number, the display state and canDial before placing the call. Each
     * failing check except the number check reports the mailing as NOT_DIALED through
     * sendErrorMailingDialing, which also resumes campaigns and clears the mailing.
     */
    private void eventDial() {
        decrement = false;
        inUse = false;

        // Hiding first also returns control to the thread blocked in display's setVisible(true),
        // whatever the outcome of the checks below.
        disposeWithSuccess();

        if (JManagerHardwareAudio.getInstance().hardwareAudioIsOk()) {
            if (JDashboardFrameController.getInstance().getStatus() == EStatusRegister.OK) {
                String myRamal = JConfigProperties.getInstance().readConfig("ramal");

                // nao permite discagem vazia e deve ser desconsiderado se o numero e igual o proprio ramal
                if (!numberToDial.isEmpty() && !numberToDial.equalsIgnoreCase(myRamal)) {
                    // A display already calling, receiving or dialing means a call is in progress,
                    // so the mailing is reported as not dialed.
                    JDisplay.EStatusDisplay statusVisor = JDisplayMainPanel.getInstance().getStatusVisor();
                    if (!statusVisor.equals(JDisplay.EStatusDisplay.CALLING) && !statusVisor.equals(JDisplay.EStatusDisplay.RECEIVING) && !statusVisor.equals(JDisplay.EStatusDisplay.DIALLING)) {
                        if (JDisplayMainController.getInstance().canDial()) {
                            if (Objects.nonNull(mailingCampaignStatus)) {
                                // Setting hasDialed here is what lets classificationFinished move
                                // on to the next phone later.
                                hasDialed = true;
                                JDisplayMainPanel.getInstance().setText(numberToDial, -1);
                                // The call is placed through the campaign group's queue, and the
                                // contact details panel is then filled from the mailing.
                                JCallRequestController.makeCallFromCallCenterDialler(numberToDial, mailingCampaignStatus.getCampaign().getGroup().getQueue());

                                if (mailingCampaignStatus != null && mailingCampaignStatus.getMailing() != null) {
                                    JCallCenterContactInfoDialog.getInstance().initData(mailingCampaignStatus.getMailing());
                                    JDashboardFrame.getInstance().showPanelCallCenterMailingDetails();
                                }

                            } else {
                                // With no mailing left, the number is only shown and passed to
                                // impossibleListener; no call request is made.
                                JDisplayMainPanel.getInstance().setText(numberToDial, -1);
                                JDashboardFrameController.getInstance().impossibleListener(numberToDial);
                            }
                        } else {
                            sendErrorMailingDialing();
                        }
                    } else {
                        sendErrorMailingDialing();
                    }
                } else {
                    // An empty number or one equal to this phone's own extension is not dialed; it
                    // is shown and passed to impossibleListener, and no status report is sent from
                    // this branch.
                    JDisplayMainPanel.getInstance().setText(numberToDial, -1);
                    JDashboardFrameController.getInstance().impossibleListener(numberToDial);
                }
            } else {
                // The phone is not registered, so the mailing is reported as NOT_DIALED and the
                // telephony-unavailable message is shown.
                sendErrorMailingDialing();
                JOptionMessage.getInstance().display(bundle.getString("APP_NAME"), bundle.getString("TELEFONIA_INDISPONIVEL"), bundle.getString("OK"));
            }
        } else {
            // Audio hardware failed its check, so the mailing is reported and the hardware error
            // message is shown.
            sendErrorMailingDialing();
            JMessageErrorHardware.getInstance().display();
        }
    }

    //Verifica se a ligação foi efetivada, caso ele não tenha completado a chamada faz as chamadas de verificação
    // se ele tem outros números para discar, caso não inicia o processo de chamar para outra campanha
    private void notCompleteCall(JCallHistoryEntity callHistoryEntity) {
        // Builds a NOT_ANSWERED record for the dialed number, sends it with finalizeCall on the
        // service and schedules JCheckRedial. inUse stays true on success and is released later by
        // eventDial or when the phones run out.
        if (mailingCampaignStatus != null) {
            try {
                JMailingCall mailingCall = new JMailingCall(numberToDial);

                if (callHistoryEntity != null) {
                    mailingCall.setLinkedid(callHistoryEntity.getProtocol());
                    // The history's duration is converted to seconds by JFormatTimer, and dateHour
                    // is used as epoch milliseconds for the call date.
                    mailingCall.setTalkTime(JFormatTimer.getInstance().getDurationSeconds(callHistoryEntity.getDuration()));
                    mailingCall.setCallDate(new Date(callHistoryEntity.getDateHour()));
                } else {
                    // Without a history entry the report still goes out with an empty linkedid,
                    // zero talk time and the current time.
                    mailingCall.setLinkedid("");
                    mailingCall.setTalkTime(0);
                    mailingCall.setCallDate(new Date());
                }

                mailingCall.setCallStatus(EMailingStatus.NOT_ANSWERED);
                mailingCampaignStatus.setStatus(EMailingStatus.NOT_ANSWERED);
                JMailingCallReportDto mailingCallReportDto = new JMailingCallReportDto(mailingCampaignStatus, mailingCall, mailingCampaignAgent);
                JCallCenterService.getInstance().finalizeCall(mailingCallReportDto);
                // Constructing it schedules the delayed redial check on its own thread.
                JCheckRedial checkRedial = new JCheckRedial();
            } catch (Exception ex) {
                // On any failure inUse is released so the next finalizeCall is not ignored.
                inUse = false;
            }
        } else {
            inUse = false;
        }
    }

    //Finalizada a classificação, segue para o próximo número do mailing caso já tenha discado
    public void classificationFinished() {
        // Only a mailing that really placed a call may advance; clearing the flag first means
        // later resumeAllCampaign calls receive false.
        if (hasDialed) {
            isMandatoryClassification = false;
            checkRedialProcess();
        }
    }

    //Método seta uma váriavel de controle infomando que deve esperar por uma classificação para realizar a discagem para
    //o próximo número do mesmo mailing
    public void setWaitCallClassification() {
        // Sets the wait flag only if another phone remains. Example with two phones: at position 0
        // the next index 1 is below 2, so it waits; at position 1 the next index 2 is not, so the
        // flag is unchanged.
        if (mailingCampaignStatus != null) {
            int nextAttemptPosition = phoneArrayPosition + 1;

            if (nextAttemptPosition < mailingCampaignStatus.getMailing().getPhones().length) {
                waitCallClassification = true;
            }
        }
    }

    /**
     * Clears the wait flag and, for an unanswered mailing, moves to the next phone and shows the
     * dialog again. Example with three phones: positions 1 and 2 are offered in turn, and when the
     * position reaches 3 the no-answer report is sent.
     */
    private void checkRedialProcess() {
        waitCallClassification = false;
        // Se ele nao atendeu mas tem numeros para rediscagem
        if (!hasAnswered && Objects.nonNull(mailingCampaignStatus)) {
            try {
                phoneArrayPosition++;
                if (phoneArrayPosition < mailingCampaignStatus.getMailing().getPhones().length) {
                    numberToDial = mailingCampaignStatus.getMailing().getPhones()[phoneArrayPosition];
                    // display starts a new countdown generation for this number, so an older
                    // countdown cannot dial it.
                    lblNumberValue.setText(numberToDial);
                    display();
                } else {
                    //Não tem mais telefones para discagem chama método para enviar o report de não atendimento
                    inUse = false;
                    sendNoAnswerMailingDialing();
                }
            } catch (Exception ex) {
            }
        }
    }

    //Método para envio do report da campanha
    private void sendNoAnswerMailingDialing() {
        //Verifica se não é nulo o campaign status
        if (mailingCampaignStatus != null) {
            // Among the report methods, only this one increments the attempt counter before
            // sending the status update.
            System.out.println("*** Send NO_ANSWERED Call Center Mailing ***");
            // The order update, resume, clear holds in each report method, so
            // mailingCampaignStatus is still set while the service receives it.
            mailingCampaignStatus.setStatus(EMailingStatus.NOT_ANSWERED);
            mailingCampaignStatus.incrementAttempt();
            JCallCenterService.getInstance().updateMailingStatus(mailingCampaignStatus);
            JCallCenterService.getInstance().resumeAllCampaign(isMandatoryClassification);
            mailingCampaignStatus = null;
        }
    }

    //Envia informando que o processo de discagem não foi processado
    private void sendErrorMailingDialing() {
        if (mailingCampaignStatus != null) {
            // Reports NOT_DIALED without incrementing attempts, then resumes campaigns and clears
            // the mailing so a new one can be accepted.
            System.out.println("*** Send ERROR Call Center Mailing ***");
            mailingCampaignStatus.setStatus(EMailingStatus.NOT_DIALED);
            JCallCenterService.getInstance().updateMailingStatus(mailingCampaignStatus);
            JCallCenterService.getInstance().resumeAllCampaign(isMandatoryClassification);
            mailingCampaignStatus = null;
        }
    }

    //Envia informando que foi recusado a ligação
    public void sendRefuseMailingDialing() {
        if (mailingCampaignStatus != null) {
            // Sends the NOT_DIALED status, resumes campaigns, then a separate refusal report with
            // the number on screen, the current time and the agent.
            System.out.println("*** Send REFUSE Call Center Mailing ***");
            mailingCampaignStatus.setStatus(EMailingStatus.NOT_DIALED);
            JCallCenterService.getInstance().updateMailingStatus(mailingCampaignStatus);
            JCallCenterService.getInstance().resumeAllCampaign(isMandatoryClassification);
            JMailingCallRefusalReportDto mailingCallRefusalReportDto = new JMailingCallRefusalReportDto(mailingCampaignStatus,
					numberToDial, new Date(), mailingCampaignAgent);
            JCallCenterService.getInstance().refuseCall(mailingCallRefusalReportDto);
            mailingCampaignStatus = null;
        }
    }

    /**
     * Resumes campaigns and drops the mailing without sending any status update for it.
     */
    public void clearMailingDialing() {
        if (mailingCampaignStatus != null) {
            System.out.println("*** Liberando campanhas aós limpeza do visor ***");
            JCallCenterService.getInstance().resumeAllCampaign(isMandatoryClassification);
            mailingCampaignStatus = null;
        }
    }

    //Reporta o resultado da chamada finalizada do mailing em processamento
    public void finalizeCall(JCallHistoryEntity callHistoryEntity, boolean showingBusyDisplay) {
        //Verfica se não controla a chamada para não estar processando duas
        if (!inUse) {
            inUse = true;
            // Stored for JCheckRedial, which waits longer when a busy display is showing.
            JMailingDialingDialog.showingBusyDisplay = showingBusyDisplay;
            if (callHistoryEntity != null) {
                // The mandatory flag is only overwritten when a history entry is given; otherwise
                // the previous value is kept.
                isMandatoryClassification = callHistoryEntity.getIsMandatoryClassification();
            }

            if (mailingCampaignStatus != null) {
                if (hasAnswered) {
                    try {
                        JMailingCall mailingCall = new JMailingCall(numberToDial);

                        if (callHistoryEntity != null) {
                            mailingCall.setLinkedid(callHistoryEntity.getProtocol());
                            mailingCall.setTalkTime(JFormatTimer.getInstance().getDurationSeconds(callHistoryEntity.getDuration()));
                            mailingCall.setCallDate(new Date(callHistoryEntity.getDateHour()));
                        } else {
                            mailingCall.setLinkedid("");
                            mailingCall.setTalkTime(0);
                            mailingCall.setCallDate(new Date());
                        }

                        mailingCall.setCallStatus(EMailingStatus.ANSWERED);
                        mailingCampaignStatus.setStatus(EMailingStatus.ANSWERED);
                        System.out.println("*** Send ANSWERED Call Center Mailing ***");
                        // Campaigns are resumed before the status update and call report are sent.
                        JCallCenterService.getInstance().resumeAllCampaign(isMandatoryClassification);

                        JMailingCallReportDto mailingCallReportDto = new JMailingCallReportDto(mailingCampaignStatus, mailingCall, mailingCampaignAgent);
                        JCallCenterService.getInstance().updateMailingStatus(mailingCampaignStatus);
                        JCallCenterService.getInstance().finalizeCall(mailingCallReportDto);
                        mailingCampaignStatus = null;
                    } catch (Exception e) {
                    } finally {
                        // Whatever happens in the report, inUse is released and the mailing
                        // cleared so processing can continue with a new one.
                        inUse = false;
                        mailingCampaignStatus = null;
                    }

                } else {
                    notCompleteCall(callHistoryEntity);
                }
            } else {
                // No mailing in progress: the guard is released and nothing is reported.
                inUse = false;
            }
        }
    }

    //JLabel exbindo o tempo
    private void setLblTimer(int timer) {
        // Zero and negative values leave the label unchanged. Example: 2 gives the bold number,
        // the SECOND text and an "s"; 1 gives no "s".
        if (timer > 0) {
            //Define o nome no caso de ser plural
            lblTimer.setText("<html><b>" + timer + "</b> " + bundle.getString("SECOND") + ((timer > 1) ? "s" : "") + "</html>");
        }
    }

    /**
     * Setting minimum, preferred and maximum to the same size on both the dialog and pnlMain fixes
     * the layout at that size when display packs it.
     */
    private void setSizeWindow(int width, int height) {
        setMinimumSize(new Dimension(width, height));
        setPreferredSize(new Dimension(width, height));
        setMaximumSize(new Dimension(width, height));

        pnlMain.setMinimumSize(new Dimension(width, height));
        pnlMain.setPreferredSize(new Dimension(width, height));
        pnlMain.setMaximumSize(new Dimension(width, height));
    }

    private void disposeWithRefuse() {
        // Cancelling before the report makes the countdown thread exit instead of dialing after a
        // refusal.
        decrement = false;
        sendRefuseMailingDialing();
        setVisible(false);
        // super.dispose releases the window resources; the singleton is kept and shown again by
        // the next display.
        super.dispose();
    }

    private void disposeWithSuccess() {
        // Hides and disposes without sending any report; eventDial sends the result itself.
        setVisible(false);
        super.dispose();
    }

    public String getNumberToDial() {
        return numberToDial;
    }

    /**
     * Must be called before finalizeCall for the call to take the answered branch; it stays true
     * until the next mailing starts.
     */
    public void setHasAnswered() {
        hasAnswered = true;
    }

    private void copyToClipboard(String text) {
        // Places the text on the system clipboard with no ownership listener.
        StringSelection stringSelection = new StringSelection(text);
        Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
        clipboard.setContents(stringSelection, null);
    }

    // Variables declaration - do not modify
    private javax.swing.JLabel lblCampaign;
    private javax.swing.JLabel lblCampainValue;
    private javax.swing.JLabel lblContact;
    private javax.swing.JLabel lblContactValue;
    private javax.swing.JLabel lblDial;
    private javax.swing.JLabel lblDiscagem;
    private javax.swing.JLabel lblNumber;
    private javax.swing.JLabel lblNumberValue;
    private javax.swing.JLabel lblQuestion;
    private javax.swing.JLabel lblRefuse;
    private javax.swing.JLabel lblTimer;
    private javax.swing.JLabel lblTitle;
    private javax.swing.JPanel pnlBotton;
    private javax.swing.JPanel pnlCenter;
    private javax.swing.JPanel pnlInfo;
    private javax.swing.JPanel pnlLine1;
    private javax.swing.JPanel pnlLineHorizontal;
    private javax.swing.JPanel pnlMain;
    // End of variables declaration

    //After a call that was not completed, redials the next number of the same mailing
    private class JCheckRedial implements Runnable {
        private ScheduledExecutorService scheduler = null;

        /**
         * A single-thread scheduler runs this task once; shutdown right after execute lets the
         * queued task finish and then ends the thread.
         */
        public JCheckRedial() {
            ThreadFactory customThreadfactory = new JThreadFactoryBuilder().setNamePrefix("thread_JCheckRedial").build();
            scheduler = Executors.newScheduledThreadPool(1, customThreadfactory);
            scheduler.execute(this);
            scheduler.shutdown();
        }

        @Override
        public void run() {
            try {
                Thread.sleep(500);

                if (!waitCallClassification) {
                    if (showingBusyDisplay) {
                        Thread.sleep(2500);
                    }

                    checkRedialProcess();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Runs startDialingProccess on its own thread so the buffer drain is not blocked by the modal
     * dialog.
     */
    private class JStartDialingProccess implements Runnable {
        private ScheduledExecutorService scheduler = null;

        /**
         * Same one-shot pattern as JCheckRedial: execute once, then shutdown so the thread ends
         * after the task.
         */
        public JStartDialingProccess() {
            ThreadFactory customThreadfactory = new JThreadFactoryBuilder().setNamePrefix("thread_StartDialingProccess").build();
            scheduler = Executors.newScheduledThreadPool(1, customThreadfactory);
            scheduler.execute(this);
            scheduler.shutdown();
        }

        @Override
        public void run() {
            try {
                // On any failure the stack trace is printed and clearMailingDialing resumes
                // campaigns and drops the mailing, so a later mailing can be accepted.
                startDialingProccess();
            } catch (Exception e) {
                e.printStackTrace();
                clearMailingDialing();
            }
        }
    }
}
