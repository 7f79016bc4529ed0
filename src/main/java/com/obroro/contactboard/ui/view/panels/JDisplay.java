/*
 * Shows one phone call as a small Swing tile with a state title, the caller's name and number, a
 * timer, a restricted badge, a transfer icon and a call-center strip for queue and protocol. The
 * constructor turns the incoming number and name into label text. It attaches one mouse handler
 * that, through the JDisplayMainPanel singleton and JCallRequestController, answers, holds,
 * resumes, opens transfer or hangs up depending on the button pressed and the current state.
 * Several name and number fields run side by side: the live ramalName/ramalNumber, the history
 * pair restored when a conversation starts, and the raw PBX name. Call-center labels stay hidden
 * until a setter gives them a non-empty value.
 */
package com.obroro.contactboard.ui.view.panels;

import com.obroro.contactboard.commons.AppInfo;
import com.obroro.contactboard.commons.entity.types.ETrackedType;
import com.obroro.contactboard.ui.controller.JCallRequestController;
import com.obroro.contactboard.ui.controller.websocket.libpjsua.JWebsocketClientPjsuaConnect;
import com.obroro.contactboard.ui.service.callcenter.JCallCenterService;
import com.obroro.contactboard.ui.view.JInputForTransfer;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.util.JColorManager;

import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;
import java.util.regex.Pattern;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class JDisplay extends javax.swing.JPanel {

	/**
	 * Call identifier passed to JCallRequestController and to the transfer request; setIdCall can
	 * replace it, and it prefixes the state title when showId is true.
	 */
	private Integer idCall;
        
	/**
	 * Only written and read through setIsTransfer and isTransfer; no behaviour in this class
	 * depends on it.
	 */
	private boolean isTransfer = false;
    
    // <editor-fold defaultstate="collapsed" desc="Propriedades">
    private String ramalName = "";
    /**
     * Live number of the call; setText overwrites it with the typed name, and
     * showContactByPAssertedIdentity and setRamalNumber replace it.
     */
    private String ramalNumber = "";
    /**
     * Position given at construction; it is only stored and returned by getPosicao.
     */
    private int posicao = 0;
    /**
     * True only in the DEVELOPMENT environment, where setStateTitle puts "id = " before the state
     * text.
     */
    private boolean showId = false;
    /**
     * Set to false by the constructor when the main panel already lists more than one call;
     * nothing else here reads it.
     */
    private boolean isCurrentCall = true;
    private boolean isAlarmed = false;
    /**
     * Current state; setStateTitle moves the previous value into lastState before replacing it.
     */
    private EStatusDisplay state = EStatusDisplay.RECEIVING;
    private EStatusDisplay lastState = EStatusDisplay.RECEIVING;
    /**
     * Fixed at construction: true for every initial state except RECEIVING.
     */
    private boolean dialedCall = false;
    private boolean callCenterDialler = false;
    private ETrackedType trackedType = ETrackedType.NOT_TRACKED;
    private boolean oldCallCenterClassification = false;
    /**
     * Loaded once when the class is initialised; getString throws MissingResourceException if a
     * key used in setStateTitle or the constructor is absent.
     */
    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");
    /**
     * Name and number restored by showConversation and setHistoryRamalName, so they survive later
     * edits to ramalName/ramalNumber.
     */
    private String historyRamalName = "";
    private String historyRamalNumber = "";
    /**
     * Name exactly as received, including any "<...>" prefix that the constructor strips before
     * display.
     */
    private String pbxRamalName = "";
    private String protocol = "";
    /**
     * When non-empty it takes precedence over protocol in the protocol label.
     */
    private String protocolAns = "";
    private String queueNumber = "";
    /**
     * Set once from the constructor number or from the first setOriginalNumber call while it is
     * still empty.
     */
    private String originalNumber = "";
    private String numberByAssertedIdentity = "";
    private String route = "";
    /**
     * These four flags only ever go from false to true; no method here resets them.
     */
    private boolean markedAsPrank = false;
    private boolean triedToTransfer = false;
    private boolean triedToHangup = false;
    private boolean hasClickAnyButton = false;
    // </editor-fold>   
    
    /**
     * Construtor
     * @param idCall
     * @param state
     * @param number
     * @param name
     * @param posicao
     */
    public JDisplay(Integer idCall, EStatusDisplay state, String number, String name, int posicao) {
        // Must run first: every label and panel field is null until initComponents creates it.
        initComponents();

        this.state = state;
        // Both fields start equal, so getLastStatusDisplay reports the initial state until the
        // first real transition.
        this.lastState = state;
        
        if (!state.equals(EStatusDisplay.RECEIVING))
            this.dialedCall = true;
        
        this.idCall = idCall;
        this.posicao = posicao;
        // Clears the layout placeholder texts so a missing number or name leaves the labels blank
        // rather than showing sample text.
        this.lblExtension.setText("");
        this.lblExtensionName.setText("");       
        
        // With a null or empty number, ramalNumber and originalNumber stay "", which lets
        // setOriginalNumber fill them later.
        if (number != null && !number.isEmpty()) {
            this.lblExtension.setText(number);
            this.ramalNumber = number;
            this.originalNumber = number;
            this.numberByAssertedIdentity = number;
        }

        if (name != null && !name.isEmpty()) {
            this.pbxRamalName = name;   
            
            // Keeps only the text after the first '>' when both angle brackets appear anywhere in
            // the name. Example: "<100>Front desk" becomes "Front desk", while pbxRamalName keeps
            // the full string.
            if(name.contains("<") && name.contains(">"))
                name = name.substring(name.indexOf(">") + 1);
            
            this.lblExtensionName.setText(name);
            this.ramalName = name;
            this.historyRamalName = name;
        }              
        
        // Hides the number when the name is all digits, the number is empty or the number equals
        // the name. Example: number "2001" with name "Front desk" shows "2001" and records it as
        // historyRamalNumber; number "2001" with name "2001" hides it and leaves
        // historyRamalNumber empty.
        if (Pattern.matches("[0-9]+", this.ramalName) || this.ramalNumber.isEmpty() || this.ramalNumber.equals(this.ramalName))
            this.lblExtension.setVisible(false);
        else {
            this.historyRamalNumber = number;
            this.lblExtension.setText(number);
            this.lblExtension.setVisible(true);
        }
                
        
        // The timer stays hidden until showConversation reveals it.
        this.lblTimer.setVisible(false);
        
        // One adapter is shared by every clickable part of the tile, so a press anywhere on it
        // acts on this call's id.
        MouseAdapter event = new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                System.out.println("\n\n\n\n*****************************************************************************************");
                System.out.println("Current id = " + idCall + " state -" + getStatusDisplay());                
                // The whole handler does nothing while the main visor is in CALLING state.
                EStatusDisplay statusVisor = JDisplayMainPanel.getInstance().getStatusVisor();
                System.out.println("Status do visor - " + statusVisor);
                
                if (!statusVisor.equals(EStatusDisplay.CALLING)) {               
                    EStatusDisplay state = getStatusDisplay();
                                
                    // Only the left button triggers this, and only when the main panel is not
                    // already updating. setUpdating and setUpdated bracket the request so that
                    // overlapping clicks are dropped. The pressed call is recorded as selected
                    // before the request is sent.
                    if (e.getButton() == 1 && !JDisplayMainPanel.getInstance().getUpdating()) {
                        JDisplayMainPanel.getInstance().setUpdating();
                        JDisplayMainPanel.getInstance().setCurrentIdCallSelected(getIdCall());

                        // Clicking toggles the call: conversation goes to hold, receiving is
                        // answered, and hold is resumed. Other states send nothing, but
                        // changeStateOthersCall still runs.
                        switch (state) {
                            case CONVERSATION:
                                JCallRequestController.hold(getIdCall());
                                break;
                            case RECEIVING:
                                JCallRequestController.answer(getIdCall());
                                break;
                            case HOLD:
                                JCallRequestController.unHold(getIdCall());
                                break;
                            default:
                                break;
                        }
                        JDisplayMainPanel.getInstance().changeStateOthersCall(getIdCall());
                        JDisplayMainPanel.getInstance().setUpdated();
                    }

                    // The middle button opens the transfer input, and only during a conversation.
                    if (e.getButton() == 2 && state.equals(EStatusDisplay.CONVERSATION))
                        JInputForTransfer.getInstance().display();

                    // The right button requests hangup in any state, though still only when the
                    // visor is not CALLING.
                    if (e.getButton() == 3)
                        JCallRequestController.hangupButtonClicked(getIdCall());
                }
            }
            
            // Hover only triggers a repaint; the agent-only copy icon is handled by the label
            // listeners added in initComponents.
            @Override
            public void mouseEntered(MouseEvent e) {
                repaint();
            }
            
            @Override
            public void mouseExited(MouseEvent e) {
                repaint();
            }                
        };

        // The call-control handler is attached only for non-agent users. Agents instead get
        // copy-to-clipboard behaviour from the name and number label handlers.
        if (!JCallCenterService.getIsAgent()) {
            this.lblExtension.addMouseListener(event);
            this.lblExtensionName.addMouseListener(event);
            this.lblTimer.addMouseListener(event);
            this.lblTitleState.addMouseListener(event);
            this.pnlDisplay.addMouseListener(event);
            this.lblRestricted.addMouseListener(event);

            this.lblTimer.setCursor(new Cursor(Cursor.HAND_CURSOR));
            this.lblTitleState.setCursor(new Cursor(Cursor.HAND_CURSOR));
            this.pnlDisplay.setCursor(new Cursor(Cursor.HAND_CURSOR));
            this.lblRestricted.setCursor(new Cursor(Cursor.HAND_CURSOR));
        }
        
        // This only sets the isCurrentCall flag; it does not change the display itself.
        if (JDisplayMainPanel.getInstance().getCalls().size() > 1)
            this.setCurrenteCall(false);

        this.lblRestricted.setVisible(false);

        AppInfo.Environment environment = AppInfo.getEnvironment();
        AppInfo.getEnvironment();
        // showId has to be set before setStateTitle runs below, or the development id prefix would
        // be missing from the first title.
        this.showId = (environment.equals(AppInfo.Environment.DEVELOPMENT));

        // The transfer icon starts hidden; getLblTransfer exposes it so that others can show it.
        this.lblTransfer.setVisible(false);
        this.lblTransfer.setCursor(new Cursor(Cursor.E_RESIZE_CURSOR));

        // The name and number labels get a hand cursor for every user, even though their click
        // handlers act only for agents.
        this.lblExtension.setCursor(new Cursor(Cursor.HAND_CURSOR));
        this.lblExtensionName.setCursor(new Cursor(Cursor.HAND_CURSOR));
        this.lblProtocol.setCursor(new Cursor(Cursor.HAND_CURSOR));

        // Since the argument is the current state, lastState stays equal to state after this call;
        // the call only fills in the title text.
        this.setStateTitle(this.state);        
        // Replaces the fixed tooltip set in initComponents with the localised bundle text.
        this.lblTransfer.setToolTipText(JDisplay.bundle.getString("TRANSFER"));
        
        // The protocol and queue texts are emptied so that showPanelCallCenter keeps the strip
        // hidden until a setter supplies data.
        this.lblProtocol.setVisible(false);
        this.lblQueue.setVisible(false);
        this.pnlCallCenter.setVisible(false);
        this.lblProtocol.setText("");
        this.lblQueue.setText("");
        
    }
    
    /**
     * Cria os componentes desse display.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        pnlBody = new javax.swing.JPanel();
        pnlDisplay = new javax.swing.JPanel();
        pnlLine = new javax.swing.JPanel();
        lblTransfer = new javax.swing.JLabel();
        lblExtensionName = new javax.swing.JLabel();
        lblExtension = new javax.swing.JLabel();
        lblTimer = new javax.swing.JLabel();
        lblTitleState = new javax.swing.JLabel();
        lblRestricted = new javax.swing.JLabel();
        pnlCallCenter = new javax.swing.JPanel();
        pnlLineCallCenter = new javax.swing.JPanel();
        lblQueue = new javax.swing.JLabel();
        lblProtocol = new javax.swing.JLabel();

        // The tile is limited to a 70x70 maximum and preferred size; the GridBagLayout below
        // stretches the body panel to fill it.
        setMaximumSize(new java.awt.Dimension(70, 70));
        setPreferredSize(new java.awt.Dimension(70, 70));
        setLayout(new java.awt.GridBagLayout());

        pnlBody.setBackground(new java.awt.Color(53, 145, 203));
        pnlBody.setLayout(new java.awt.GridBagLayout());

        // pnlDisplay is not opaque, so its own background is not painted and the body colour,
        // which showConversation recolours, shows through.
        pnlDisplay.setBackground(new java.awt.Color(53, 145, 203));
        pnlDisplay.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        pnlDisplay.setMaximumSize(new java.awt.Dimension(70, 70));
        pnlDisplay.setMinimumSize(new java.awt.Dimension(70, 70));
        pnlDisplay.setOpaque(false);
        pnlDisplay.setPreferredSize(new java.awt.Dimension(70, 70));
        pnlDisplay.setRequestFocusEnabled(false);
        pnlDisplay.setLayout(new java.awt.GridBagLayout());

        pnlLine.setBackground(new java.awt.Color(255, 255, 255, 60));
        pnlLine.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLine.setMinimumSize(new java.awt.Dimension(1, 1));
        pnlLine.setPreferredSize(new java.awt.Dimension(1, 1));
        pnlLine.setRequestFocusEnabled(false);
        pnlLine.setLayout(new java.awt.GridBagLayout());

        // The separator spans six columns and three rows from the origin, so it shares grid cells
        // with the labels added after it.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 6, 0, 6);
        pnlDisplay.add(pnlLine, gridBagConstraints);

        // The label is opaque so its translucent background is painted behind the icon.
        lblTransfer.setBackground(new java.awt.Color(0, 0, 0, 25));
        lblTransfer.setFont(new java.awt.Font("Dialog", 1, 16)); // NOI18N
        lblTransfer.setForeground(new java.awt.Color(255, 255, 255));
        lblTransfer.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The image must be on the classpath; if getResource finds nothing it returns null and the
        // ImageIcon constructor fails.
        lblTransfer.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/merge.png"))); // NOI18N
        lblTransfer.setToolTipText("Transferir");
        lblTransfer.setAutoscrolls(true);
        lblTransfer.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblTransfer.setMaximumSize(new java.awt.Dimension(40, 40));
        lblTransfer.setMinimumSize(new java.awt.Dimension(40, 40));
        lblTransfer.setOpaque(true);
        lblTransfer.setPreferredSize(new java.awt.Dimension(40, 40));
        // Transfer fires on press, not on click, so the drag-style cursor set in the constructor
        // does not delay it.
        lblTransfer.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
			public void mousePressed(java.awt.event.MouseEvent evt) {
                lblTransferMousePressed(evt);
            }
        });
        // Placed at column 2 of row 0 and anchored to the top-right corner of the tile.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(7, 0, 0, 7);
        pnlDisplay.add(lblTransfer, gridBagConstraints);

        lblExtensionName.setBackground(new java.awt.Color(255, 255, 255));
        // Font style 1 is Font.BOLD.
        lblExtensionName.setFont(new java.awt.Font("Dialog", 1, 16)); // NOI18N
        lblExtensionName.setForeground(new java.awt.Color(255, 255, 255));
        // Sample text only; the constructor clears it before any call data is applied.
        lblExtensionName.setText("Seu Ramal é:");
        lblExtensionName.setAutoscrolls(true);
        lblExtensionName.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        lblExtensionName.setMaximumSize(new java.awt.Dimension(26, 26));
        lblExtensionName.setMinimumSize(new java.awt.Dimension(26, 26));
        lblExtensionName.setPreferredSize(new java.awt.Dimension(26, 26));
        lblExtensionName.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
			public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblExtensionNameMouseClicked(evt);
            }
            @Override
			public void mouseEntered(java.awt.event.MouseEvent evt) {
                lblExtensionNameMouseEntered(evt);
            }
            @Override
			public void mouseExited(java.awt.event.MouseEvent evt) {
                lblExtensionNameMouseExited(evt);
            }
        });
        // The name occupies row 1 across four columns, between the title row and the number/timer
        // row.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 10);
        pnlDisplay.add(lblExtensionName, gridBagConstraints);

        lblExtension.setBackground(new java.awt.Color(255, 255, 255));
        // Style 3 is BOLD plus ITALIC.
        lblExtension.setFont(new java.awt.Font("Dialog", 3, 14)); // NOI18N
        lblExtension.setForeground(new java.awt.Color(255, 255, 255));
        lblExtension.setText("530");
        lblExtension.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        lblExtension.setMaximumSize(new java.awt.Dimension(26, 26));
        lblExtension.setMinimumSize(new java.awt.Dimension(26, 26));
        lblExtension.setPreferredSize(new java.awt.Dimension(26, 26));
        lblExtension.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
			public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblExtensionMouseClicked(evt);
            }
            @Override
			public void mouseEntered(java.awt.event.MouseEvent evt) {
                lblExtensionMouseEntered(evt);
            }
            @Override
			public void mouseExited(java.awt.event.MouseEvent evt) {
                lblExtensionMouseExited(evt);
            }
        });
        // The number sits at column 0 of row 2 and takes the spare width, pushing the timer to the
        // right.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 2, 0);
        pnlDisplay.add(lblExtension, gridBagConstraints);

        lblTimer.setBackground(new java.awt.Color(255, 255, 255));
        lblTimer.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblTimer.setForeground(new java.awt.Color(255, 255, 255));
        lblTimer.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // The timer text is not updated in this class; callers reach the label through
        // getLblTimer.
        lblTimer.setText("00:00:00");
        lblTimer.setToolTipText("");
        lblTimer.setMaximumSize(new java.awt.Dimension(35, 26));
        lblTimer.setMinimumSize(new java.awt.Dimension(80, 26));
        lblTimer.setPreferredSize(new java.awt.Dimension(80, 26));
        // The timer sits next to the number in row 2, right-aligned with a 7-pixel right inset.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 2, 7);
        pnlDisplay.add(lblTimer, gridBagConstraints);

        lblTitleState.setBackground(new java.awt.Color(255, 255, 255));
        // Style 2 is Font.ITALIC.
        lblTitleState.setFont(new java.awt.Font("Dialog", 2, 12)); // NOI18N
        lblTitleState.setForeground(new java.awt.Color(255, 255, 255));
        lblTitleState.setText("  Recebendo chamada");
        lblTitleState.setMaximumSize(new java.awt.Dimension(18, 18));
        lblTitleState.setMinimumSize(new java.awt.Dimension(18, 18));
        lblTitleState.setPreferredSize(new java.awt.Dimension(18, 18));
        // The title shares row 0 with the restricted badge and takes the spare width of that row.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(7, 4, 0, 4);
        pnlDisplay.add(lblTitleState, gridBagConstraints);

        // The badge is opaque so its coloured background is painted; it starts hidden and
        // setLabels or setRestricted shows it.
        lblRestricted.setBackground(new java.awt.Color(229, 96, 96));
        lblRestricted.setForeground(new java.awt.Color(255, 255, 255));
        lblRestricted.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblRestricted.setText("Restrito");
        lblRestricted.setMaximumSize(new java.awt.Dimension(80, 18));
        lblRestricted.setMinimumSize(new java.awt.Dimension(80, 18));
        lblRestricted.setOpaque(true);
        lblRestricted.setPreferredSize(new java.awt.Dimension(80, 18));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.insets = new java.awt.Insets(7, 0, 0, 4);
        pnlDisplay.add(lblRestricted, gridBagConstraints);

        // pnlDisplay fills the body's first row, and pnlCallCenter is added below it in row 1.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlBody.add(pnlDisplay, gridBagConstraints);

        // pnlCallCenter is not opaque, so the body background shows through and its own background
        // colour is not drawn.
        pnlCallCenter.setBackground(new java.awt.Color(53, 145, 3));
        pnlCallCenter.setMaximumSize(new java.awt.Dimension(51, 51));
        pnlCallCenter.setMinimumSize(new java.awt.Dimension(51, 51));
        pnlCallCenter.setOpaque(false);
        pnlCallCenter.setPreferredSize(new java.awt.Dimension(51, 51));
        pnlCallCenter.setLayout(new java.awt.GridBagLayout());

        pnlLineCallCenter.setBackground(new java.awt.Color(255, 255, 255, 60));
        pnlLineCallCenter.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineCallCenter.setMinimumSize(new java.awt.Dimension(1, 1));
        pnlLineCallCenter.setPreferredSize(new java.awt.Dimension(1, 1));
        pnlLineCallCenter.setRequestFocusEnabled(false);
        pnlLineCallCenter.setLayout(new java.awt.GridBagLayout());

        // The call-center separator is in row 1, between the queue in row 0 and the protocol in
        // row 2.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 6, 0, 6);
        pnlCallCenter.add(pnlLineCallCenter, gridBagConstraints);

        lblQueue.setBackground(new java.awt.Color(255, 255, 255));
        lblQueue.setFont(new java.awt.Font("Dialog", 3, 13)); // NOI18N
        lblQueue.setForeground(new java.awt.Color(255, 255, 255));
        lblQueue.setText("Q100");
        lblQueue.setMaximumSize(new java.awt.Dimension(25, 25));
        lblQueue.setMinimumSize(new java.awt.Dimension(25, 25));
        lblQueue.setPreferredSize(new java.awt.Dimension(25, 25));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlCallCenter.add(lblQueue, gridBagConstraints);

        lblProtocol.setBackground(new java.awt.Color(255, 255, 255));
        lblProtocol.setFont(new java.awt.Font("Dialog", 3, 13)); // NOI18N
        lblProtocol.setForeground(new java.awt.Color(255, 255, 255));
        lblProtocol.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblProtocol.setIcon(new ImageIcon(getClass().getResource("/images/copy.png"))); // NOI18N
        // Sample text only; the constructor empties it, and setProtocol or setProtocolAns supplies
        // the real value.
        lblProtocol.setText("12354564849613213");
        lblProtocol.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lblProtocol.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        lblProtocol.setMaximumSize(new java.awt.Dimension(500, 26));
        lblProtocol.setMinimumSize(new java.awt.Dimension(260, 25));
        lblProtocol.setPreferredSize(new java.awt.Dimension(260, 25));
        // Clicking the protocol copies whatever the label currently shows, which is protocolAns if
        // one was set.
        lblProtocol.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
			public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblProtocolMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlCallCenter.add(lblProtocol, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        pnlBody.add(pnlCallCenter, gridBagConstraints);

        // The body fills the whole tile with weight in both directions.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(pnlBody, gridBagConstraints);
    }

    private void lblTransferMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblTransferMousePressed
    	// Sends the main panel's visor call id first and this tile's idCall second.
    	JWebsocketClientPjsuaConnect.getInstance().transferByRefer(JDisplayMainPanel.getInstance().getIdCallVisor(), this.idCall);
    }//GEN-LAST:event_lblTransferMousePressed

    private void lblProtocolMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblProtocolMouseClicked
        // Copies the label text rather than the protocol field, so it matches what the user sees.
        this.copyToClipboard(this.lblProtocol.getText());
    }//GEN-LAST:event_lblProtocolMouseClicked

    private void lblExtensionMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblExtensionMouseClicked
        // Only agents can copy, and an empty label is skipped.
        if (JCallCenterService.getIsAgent() && !this.lblExtension.getText().isEmpty())
            this.copyToClipboard(this.lblExtension.getText());
    }//GEN-LAST:event_lblExtensionMouseClicked

    private void lblExtensionMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblExtensionMouseEntered
        // The copy icon appears on hover only for agents; the exit handler always clears the icon,
        // which does nothing for others.
        if (JCallCenterService.getIsAgent() && !this.lblExtension.getText().isEmpty())
            this.lblExtension.setIcon(JImageIcon.getCopyForVisor());
    }//GEN-LAST:event_lblExtensionMouseEntered

    private void lblExtensionMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblExtensionMouseExited
        this.lblExtension.setIcon(null);
    }//GEN-LAST:event_lblExtensionMouseExited

    private void lblExtensionNameMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblExtensionNameMouseClicked
        // Same rule as for the number label: agent only and non-empty text.
        if (JCallCenterService.getIsAgent() && !this.lblExtensionName.getText().isEmpty())
            this.copyToClipboard(this.lblExtensionName.getText());
    }//GEN-LAST:event_lblExtensionNameMouseClicked

    private void lblExtensionNameMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblExtensionNameMouseEntered
        if (JCallCenterService.getIsAgent() && !this.lblExtensionName.getText().isEmpty())
            this.lblExtensionName.setIcon(JImageIcon.getCopyForVisor());
    }//GEN-LAST:event_lblExtensionNameMouseEntered

    private void lblExtensionNameMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblExtensionNameMouseExited
        this.lblExtensionName.setIcon(null);
    }//GEN-LAST:event_lblExtensionNameMouseExited

    // <editor-fold defaultstate="collapsed" desc="Declaração de variaveis">
    private javax.swing.JLabel lblExtension;
    private javax.swing.JLabel lblExtensionName;
    private javax.swing.JLabel lblProtocol;
    private javax.swing.JLabel lblQueue;
    private javax.swing.JLabel lblRestricted;
    private javax.swing.JLabel lblTimer;
    private javax.swing.JLabel lblTitleState;
    private javax.swing.JLabel lblTransfer;
    private javax.swing.JPanel pnlBody;
    private javax.swing.JPanel pnlCallCenter;
    private javax.swing.JPanel pnlDisplay;
    private javax.swing.JPanel pnlLine;
    private javax.swing.JPanel pnlLineCallCenter;
    // </editor-fold>     

    /**
     * Change display when establishes the conversation
     */
    public void showConversation() {
        // The colour comes from JColorManager; the name prefers the history value and falls back
        // to ramalName when it is empty.
        this.pnlBody.setBackground(JColorManager.getColorDisplayInCall());
        
        this.lblExtensionName.setText(!this.historyRamalName.isEmpty() ? this.historyRamalName : this.ramalName);
        
        // The number is shown only when the history name and number differ. Example: history name
        // "Front desk" with number "2001" shows "2001"; if both are "", the number label is left
        // untouched.
        if (!this.historyRamalName.equals(this.historyRamalNumber)) {
            this.lblExtension.setText(!this.historyRamalNumber.isEmpty() ? this.historyRamalNumber : this.ramalNumber);
            this.lblExtension.setVisible(true);                                
        }
            
                    
        // The timer becomes visible only from this point, once a conversation exists.
        this.lblTimer.setVisible(true);
        this.repaint();        
    }
    
    /**
     * Update label for device when present on phone and is restricted
     */
    void setLabels(String name, Boolean restricted) {
        // name must not be null. An empty name keeps the current name and number text, but the
        // restricted flag and visibility below are still applied.
        if (!name.isEmpty()) {
            
            this.lblExtensionName.setText(name);
            this.ramalName = name;
            
            // The number text is refreshed, preferring historyRamalNumber, only when the history
            // pair differs.
            if (!this.historyRamalName.equals(this.historyRamalNumber))
                this.lblExtension.setText(!this.historyRamalNumber.isEmpty() ? this.historyRamalNumber : this.ramalNumber);
        }
        
        // restricted is unboxed here, so it must not be null.
        this.lblRestricted.setVisible(restricted);
        // The number label is made visible even if its text is empty.
        this.lblExtension.setVisible(true);
        this.repaint();
    }
    
    void setRestricted(boolean isRestricted) {
        this.lblRestricted.setVisible(isRestricted);
    }
    
    public String getText() {
        return this.lblExtension.getText();
    }

    public void setText(String e) {
        // Any typing outside the TYPING state also marks the call as having had a button clicked.
        if (!this.state.equals(EStatusDisplay.TYPING))
            this.setHasClickAnyButton();
        
        // An empty argument resets the name; it then appends "", so the result is "".
        if (e.isEmpty())
            this.ramalName = "";
        
        // Input shorter than 2 characters is appended, and so is longer input unless it equals the
        // current name ignoring case. Example: "12" plus "3" gives "123"; passing "123" again
        // leaves "123"; passing "45" gives "12345".
        if(e.length() < 2 || !e.equalsIgnoreCase(this.ramalName))
            this.ramalName += e;
        
        // Only the name label changes here, so getText, which reads the number label, does not
        // reflect the typed text; ramalNumber is kept equal to the name.
        this.lblExtensionName.setText(this.ramalName);
        this.ramalNumber = this.ramalName;
    }
    
    /**
     * @return Returns the lblTimer.
     */
    public JLabel getLblTimer() {
        return this.lblTimer;
    }

    /**
     * @return Returns the lblTitleState.
     */
    public JLabel getLblTitleState() {
        return this.lblTitleState;
    }

    /**
     * @return Returns the pnlBody.
     */
    public JPanel getPnlDisplay() {
        // Returns the outer body panel, the one whose background showConversation recolours, not
        // the inner pnlDisplay.
        return this.pnlBody;
    }

    public int getPosicao() {
        return posicao;
    }

    /**
     * @param isCurrentCall
     *            called line
     */
    public void setCurrenteCall(boolean isCurrentCall) {
        this.isCurrentCall = isCurrentCall;
    }

    public enum EStatusDisplay {
        /**
         * FAIL has no case in setStateTitle, so entering it leaves the previous title text.
         */
        CALLING, CONVERSATION, RECEIVING, HOLD, TYPING, DIALLING, READY, BUSY, FAIL
    }

    /**
     * @param state
     *            Status
     */
    public void setStateTitle(EStatusDisplay state) {
        // The previous state is saved first. Example: RECEIVING then setStateTitle(CONVERSATION)
        // leaves lastState as RECEIVING. The new state is stored even for FAIL.
        this.lastState = this.state;
        this.state = state;
        
        switch (state) {
            case CALLING:
                // The title is three spaces, then "id = " when showId is set, then the bundle
                // text. Example: id 7 in development gives "   7 = " followed by the CHAMANDO
                // text.
                this.lblTitleState.setText("   " + (this.showId ? this.idCall + " = " : "") 
                        + JDisplay.bundle.getString("CHAMANDO"));
            break;
            case CONVERSATION:
                this.lblTitleState.setText("   " + (this.showId ? this.idCall + " = " : "") 
                        + JDisplay.bundle.getString("TALKING"));
            break;
            case RECEIVING:
                this.lblTitleState.setText("   " + (this.showId ? this.idCall + " = " : "") 
                        + JDisplay.bundle.getString("RECEBENDO"));
            break;
            case HOLD:
                this.lblTitleState.setText("   " + (this.showId ? this.idCall + " = " : "") 
                        + JDisplay.bundle.getString("WAIT"));
            break;
            case TYPING:
                this.lblTitleState.setText("   " + (this.showId ? this.idCall + " = " : "") 
                        + JDisplay.bundle.getString("DIGITANDO"));
            break;
            case DIALLING:
                this.lblTitleState.setText("   " + (this.showId ? this.idCall + " = " : "") 
                        + JDisplay.bundle.getString("DISCANDO"));
            break;
            case READY:
                this.lblTitleState.setText("   " + (this.showId ? this.idCall + " = " : "") 
                        + JDisplay.bundle.getString("READY"));
            break;
            case BUSY:
                this.lblTitleState.setText("   " + (this.showId ? this.idCall + " = " : "") 
                        + JDisplay.bundle.getString("BUSY"));
            break;
            default: break;        
        }        
    }

    public String getNumber() {
        return this.ramalNumber;
    }        

    void setIdCall(Integer idCall) {
        // Changes the id that the mouse handler, transfer and later titles use; the current title
        // keeps the old prefix until setStateTitle runs again.
        this.idCall = idCall;
    }
    
    /**
     * Method to set original dialled number, only if none was set yet
     * @param originalNumber original dialled number
     */
    public void setOriginalNumber(String originalNumber) {
        // This has an effect only while originalNumber is still empty, which happens only when the
        // constructor got no number. It sets the asserted-identity number at the same time.
        if (this.originalNumber.isEmpty()) {
            this.originalNumber = originalNumber;
            this.numberByAssertedIdentity = originalNumber;
        }
    }
    
    /**
     * Method to get original dialled number
     * @return original dialled number
     */
    public String getOriginalNumber() {
        return this.originalNumber;
    }        

    /**
     * Method to get number by asserted identity
     * @return number by asserted identity
     */
    public String getNumberByAssertedIdentity() {
        return this.numberByAssertedIdentity;
    }
    
    public void setNumberByAssertedIdentity(String numberByAssertedIdentity) {
        // Unlike setOriginalNumber, this overwrites the value unconditionally.
        this.numberByAssertedIdentity = numberByAssertedIdentity;
    }
    
    public boolean getMarkedAsPrank() {
        return this.markedAsPrank;
    }
    
    public void setMarkedAsPrank() {
        // One-way flag; there is no way here to clear it.
        this.markedAsPrank = true;
    }

    /**
     * Get call route
     * @return call route
     */
    public String getRoute() {
        return this.route;
    }

    /**
     * Set call route
     * @param route call route
     */
    public void setRoute(String route) {
        this.route = route;
    }

    /**
     * Get state
     * @return state
     */
    public EStatusDisplay getStatusDisplay() {
        return this.state;
    }

    /**
     * Get last state
     * @return last state
     */
    public EStatusDisplay getLastStatusDisplay() {
        return this.lastState;
    }
    
    /**
     * Check if this call was dialed or received
     * @return true if was dialed
     * false if was received
     */
    public boolean isDialedCall() {
        return this.dialedCall;
    }
    
    /**
     * Check if this call is call center dialler
     * @return true if this is call center dialler
     * false if it is not
     */
    public boolean isCallCenterDialler() {
        return this.callCenterDialler;
    }
    
    /**
     * Flag this call as call center dialler
     */
    public void setCallCenterDialler() {
        // One-way flag, false unless this is called.
        this.callCenterDialler = true;
    }
    
    /**
     * Get id call
     * @return id call
     */
    public Integer getIdCall() {
        return this.idCall;
    }
    
    public String getRamalName() {
        return ramalName;
    }        

    /**
     * Get extension name label
     * @return extension name label
     */
    public JLabel getLblExtensionName() {
        return lblExtensionName;
    }        
    
    /**
     * Get transfer button
     * @return transfer button
     */
    public JLabel getLblTransfer() {
        return this.lblTransfer;
    }
    
    /**
     * Get extension label
     * @return extension label
     */
    public JLabel getLblExtension() {
        return lblExtension;
    }

    public void setRamalName(String ramalName) {
        // Updates only the field; the name label keeps its text.
        this.ramalName = ramalName;
    }        

    public String getPbxRamalName() {
        return pbxRamalName;
    }

    public void setPbxRamalName(String pbxRamalName) {
        this.pbxRamalName = pbxRamalName;
    }
    
    public String getHistoryRamalName() {
        return this.historyRamalName;
    }

    public void setHistoryRamalName(String historyRamalName) {
        // Display changes happen only for a non-empty name. The number label takes the current
        // historyRamalNumber, so setHistoryRamalNumber has to be called first for a new number to
        // appear.
        this.historyRamalName = historyRamalName;
        
        if (!historyRamalName.isEmpty()) {
            this.lblExtensionName.setText(historyRamalName);
            
            if (!historyRamalName.equals(this.historyRamalNumber)) {
                this.lblExtension.setText(this.historyRamalNumber);
                this.lblExtension.setVisible(true);
            }
        }
    }

    public String getHistoryRamalNumber() {
        return this.historyRamalNumber;
    }

    public void setHistoryRamalNumber(String historyRamalNumber) {
        // Stores the value only; the labels change when setHistoryRamalName or showConversation
        // runs.
        this.historyRamalNumber = historyRamalNumber;
    }

    public String getRamalNumber() {
        return ramalNumber;
    }    

    public void setRamalNumber(String ramalNumber) {
        this.ramalNumber = ramalNumber;
        // The label text changes but not its visibility, which the constructor may have turned
        // off.
        this.lblExtension.setText(ramalNumber);
    }

    public void setIsTransfer(boolean isTransfer) {
        this.isTransfer = isTransfer;
    }

    public boolean isTransfer() {
        return isTransfer;
    } 

    public boolean getTriedToTransfer() {
        return this.triedToTransfer;
    }

    public void setTriedToTransfer() {
        this.triedToTransfer = true;
    }

    public boolean getTriedToHangup() {
        return this.triedToHangup;
    }

    public void setTriedToHangup() {
        this.triedToHangup = true;
    }

    public boolean getHasClickAnyButton() {
        return this.hasClickAnyButton;
    }

    public void setHasClickAnyButton() {
        this.hasClickAnyButton = true;
    }        

    public String getProtocol() {
        return this.protocol;
    }

    public void setProtocol(String protocol) {
        // A null or empty value is ignored, so the protocol cannot be cleared through this method.
        if (protocol == null || protocol.isEmpty())
            return;
        
        this.protocol = protocol;      
        
        // When a protocolAns has already been set, it stays on the label and this value is only
        // stored.
        if (this.protocolAns == null || this.protocolAns.isEmpty())
            this.lblProtocol.setText(protocol);
        
        this.lblProtocol.setVisible(true);
        this.pnlCallCenter.setVisible(true);
    }

    public String getProtocolAns() {
        return this.protocolAns;
    }        

    public void setProtocolAns(String protocolAns) {
        // null or empty is ignored; otherwise this value replaces whatever protocol the label
        // shows.
        if (protocolAns == null || protocolAns.isEmpty())
            return;
        
        this.protocolAns = protocolAns;
        this.lblProtocol.setText(protocolAns);
        this.lblProtocol.setVisible(true);
        this.pnlCallCenter.setVisible(true);
    }

    public String getQueueNumber() {
        return this.queueNumber;
    }

    public void setQueueNumber(String queueNumber) {
        // null or empty is ignored; otherwise the strip is revealed.
        if (queueNumber == null || queueNumber.isEmpty())
            return;
            
        this.queueNumber = queueNumber;
        this.lblQueue.setText(queueNumber);
        this.lblQueue.setVisible(true);
        this.pnlCallCenter.setVisible(true);
    }

    public String getQueueDescription() {
        // Returns the label text, which is the queue number until a description replaces it, and
        // "" if neither has been set.
        return this.lblQueue.getText();
    }

    public void setQueueDescription(String queueDescription) {
        if (queueDescription == null || queueDescription.isEmpty())
            return;
        
        // Overwrites the same label that setQueueNumber writes, without changing queueNumber.
        // Example: setQueueNumber("100") then setQueueDescription("Support") shows "Support",
        // while getQueueNumber still returns "100".
        this.lblQueue.setText(queueDescription);
        this.lblQueue.setVisible(true);
        this.pnlCallCenter.setVisible(true);
    }

    public boolean getIsAlarmed() {
        return this.isAlarmed;
    }

    public void setIsAlarmed(boolean isAlarmed) {
        this.isAlarmed = isAlarmed;
    }        

    public ETrackedType getTrackedType() {
        return this.trackedType;
    }

    public void setTrackedType(ETrackedType trackedType) {
        this.trackedType = trackedType;
    }

    public boolean isOldCallCenterClassification() {
        return this.oldCallCenterClassification;
    }

    public void setOldCallCenterClassification(boolean oldCallCenterClassification) {
        this.oldCallCenterClassification = oldCallCenterClassification;
    }

    /**
     * Method to show contact by P-Asserted-Identity SIP header
     * @param name contact name by P-Asserted-Identity
     * @param number contact number by P-Asserted-Identity
     */
    public void showContactByPAssertedIdentity(String name, String number) {
        // Both values must be non-empty, otherwise nothing changes; both must also be non-null.
        if (name.isEmpty() || number.isEmpty())
            return;
        
        this.lblExtensionName.setText(name);
        this.lblExtension.setText(number);
        // The live, history and PBX names are all replaced, so a later showConversation keeps
        // showing this contact. The number label's visibility is not changed.
        this.historyRamalName = name;
        this.historyRamalNumber = number;
        this.ramalName = name;
        this.ramalNumber = number;
        this.pbxRamalName = name;
    }
    
    /**
     * Method to show call center panel
     */
    public void showPanelCallCenter() {
        // This depends on the label texts that the constructor clears. It re-shows the strip after
        // hidePanelCallCenter only if a protocol or queue was set before.
        if (!this.lblProtocol.getText().isEmpty() || !this.lblQueue.getText().isEmpty())
            this.pnlCallCenter.setVisible(true);
    }
    
    /**
     * Method to hide call center panel
     */
    public void hidePanelCallCenter() {
        // Only hides the strip; the protocol and queue texts stay, so showPanelCallCenter can
        // bring it back.
        this.pnlCallCenter.setVisible(false);
    }        

    private void copyToClipboard(String text) {
        StringSelection stringSelection = new StringSelection(text);
        Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
        // Writes to the system clipboard with a null owner, so no lost-ownership notice is
        // received.
        clipboard.setContents(stringSelection, null);                
    }
}
