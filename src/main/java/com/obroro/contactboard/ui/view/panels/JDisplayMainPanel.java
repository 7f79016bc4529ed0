/*
 * Drives the main call display: one call sits on the visor (pnlVisor), every other known call
 * becomes a row in JCallWaitPanel's scroll panel, and the button strip shows the key panel that
 * matches the selected call's state. State is shared through calls (the ids), mapRows (id to
 * JDisplay), idCallVisor, idCallSelected and idCallReceiving, which every method below reads or
 * rewrites. Call events arrive through the ICallViewListener methods and the public show* methods.
 * Button presses go out to JCallRequestController or to the pjsua websocket client. The id -1
 * stands for a number still being typed, until updateIdMakeCall gives that display a real id.
 */
package com.obroro.contactboard.ui.view.panels;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.entity.types.ETrackedType;
import com.obroro.contactboard.notification.JNotificationMessageDialog;
import com.obroro.contactboard.retrofit.api.controller.JPhonebookApiController;
import com.obroro.contactboard.retrofit.api.listener.INameByNumberForCallListener;
import com.obroro.contactboard.ui.controller.JCallRequestController;
import com.obroro.contactboard.ui.controller.JManagerTransferXFer;
import com.obroro.contactboard.ui.controller.websocket.libpjsua.JWebsocketClientPjsuaConnect;
import com.obroro.contactboard.ui.interfaces.ICallViewListener;
import com.obroro.contactboard.ui.service.JBufferNameCallPhonebook;
import com.obroro.contactboard.ui.view.JCallHistoryDialog;
import com.obroro.contactboard.ui.view.JDashboardFrame;
import com.obroro.contactboard.ui.view.JInputForTransfer;
import com.obroro.contactboard.ui.view.JKeyboardDialog;
import com.obroro.contactboard.ui.view.JKeyboardNewCallDialog;
import com.obroro.contactboard.ui.view.JNightlyForm;
import com.obroro.contactboard.ui.view.JRouteForm;
import com.obroro.contactboard.ui.view.JShortcutsForm;
import com.obroro.contactboard.ui.view.controller.JDisplayMainController;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.util.JColorManager;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import org.apache.log4j.Logger;

/**
 * Singleton Swing panel that is also the listener for phonebook name lookups. It keeps both the
 * visible widgets and the call bookkeeping, so any change to one of the collections has to be
 * matched by a change in the component tree (visor or wait rows).
 */
public class JDisplayMainPanel extends JPanel implements ICallViewListener, INameByNumberForCallListener {

    private static final Logger logger = Logger.getLogger(JDisplayMainPanel.class);

    /**
     * Only these key characters are passed from setText(KeyEvent) to the typed number. Any other
     * key only brings the display forward and is left unconsumed for other listeners.
     */
    private final String CHARACTERES = "0987654321#*";
    /**
     * Counts backspaces made on an already empty typed number. clean returns true only while this
     * is 0 and then sets it to 1. Stripping a character in clean, or calling clearNumber, puts it
     * back to 0.
     */
    private int backspaceActionCount = 0;
    /**
     * Id of the first incoming call seen by showReceiving. It stays until clearCalls,
     * getIdCallSelectedForHangup or setCurrentCallWithIdSelected overwrites it or sets it to null.
     */
    private Integer idCallReceiving;
    /**
     * The call that the answer, hold and unhold buttons act on. It is null after clearCalls or
     * after getIdCallSelectedForHangup hands it out, and it is -1 while the typed-number
     * placeholder is selected.
     */
    private Integer idCallSelected;
    /**
     * Ids of every call on screen, including the placeholder -1. It is a HashSet, so each "first
     * call" loop below picks an id in no defined order.
     */
    private final Set<Integer> calls;
    /**
     * Display for each call id, whether that display is on the visor or in the wait rows. Most
     * getters below look the id up here and return a fixed default when it is absent.
     */
    private final Map<Integer, JDisplay> mapRows;
    /**
     * Next gridy for a row in the wait panel. addCall resets it to 0 when fewer than two calls
     * existed, and changeRowToVisor resets it when exactly two remain, so the rows restart at the
     * top.
     */
    private int rowPosition = 0;

    /**
     * Created on the first getInstance call and never reassigned afterwards.
     */
    private static JDisplayMainPanel instance;
    /**
     * Localized texts are read from this bundle by key, for example the title text and the state
     * labels.
     */
    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");

    private JLabel lblAtender;
    private JLabel lblAtender2;
    private JLabel lblAtender3;
    private JLabel lblAtender4;
    private JLabel lblConference;
    private JLabel lblDesligarOnBusy;
    private JLabel lblDesligarOnConversation;
    private JLabel lblDesligarOnDialing;
    private JLabel lblDesligarOnHold;
    private JLabel lblDesligarOnReceiving;
    private JLabel lblDesligarTyping;
    private JLabel lblExtension6;
    private JLabel lblExtensionName6;
    private JLabel lblHold6;
    private JLabel lblLigar;
    private JLabel lblNewCall;
    private JLabel lblRetomar;
    private JLabel lblTimer6;
    private JLabel lblTitle;
    private JLabel lblTitleState6;
    private JLabel lblTransfer;
    private JLabel lblTransferDisabled;
    private JLabel lblUnhold7;
    private JPanel pnlButtons;
    private JPanel pnlKeyBusy;
    private JPanel pnlKeyDialing;
    private JPanel pnlKeyInConversation;
    private JPanel pnlKeyInHold;
    private JPanel pnlKeyReceiving;
    private JPanel pnlKeyTyping;
    private JPanel pnlLine6;
    private JPanel pnlTitle;
    private JPanel pnlVisor;
    private JPanel pnlVisorPrototipo;

    /**
     * Creates the panel lazily on first use. Every later call returns the same object, and the
     * rest of this class also reaches its own state through this method.
     */
    public static JDisplayMainPanel getInstance() {
        if (instance == null) {
            instance = new JDisplayMainPanel();
        }
        return instance;
    }

    /**
     * Builds the widgets, then adjusts them. The receiving keys start hidden, the clickable labels
     * get a hand cursor, and the return and conference labels stay hidden until a transfer state
     * shows them.
     */
    private JDisplayMainPanel() {
        initComponents();
        pnlKeyReceiving.setVisible(false);
        // This runs after initComponents, which set DEFAULT_CURSOR on every label, so the hand
        // cursor replaces it. lblAtender4 and lblTransferDisabled are not in this list and keep
        // the default cursor.
        Cursor cursor = new Cursor(Cursor.HAND_CURSOR);
        lblAtender.setCursor(cursor);
        lblLigar.setCursor(cursor);
        lblAtender2.setCursor(cursor);
        lblAtender3.setCursor(cursor);
        lblDesligarOnReceiving.setCursor(cursor);
        lblDesligarOnDialing.setCursor(cursor);
        lblDesligarOnBusy.setCursor(cursor);
        lblDesligarTyping.setCursor(cursor);
        lblDesligarOnConversation.setCursor(cursor);
        lblDesligarOnHold.setCursor(cursor);
        lblTransfer.setCursor(cursor);
        lblNewCall.setCursor(cursor);
        lblUnhold7.setCursor(cursor);
        lblHold6.setCursor(cursor);
        lblRetomar.setCursor(cursor);
        lblConference.setCursor(cursor);

        // Both collections start empty, so the first addCall puts its display on the visor instead
        // of the wait rows.
        calls = new HashSet<>();
        mapRows = new HashMap<>();
        lblRetomar.setVisible(false);
        lblConference.setVisible(false);

        // Re-add the buttons panel with horizontal fill only
        remove(pnlButtons);
        // initComponents added pnlButtons with BOTH fill and weighty 1. Adding it again with
        // HORIZONTAL fill and the default weighty 0 gives all spare height to pnlVisor (weighty
        // 1), while the buttons keep their preferred 70-pixel height.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.insets = new java.awt.Insets(0, 6, 6, 6);
        add(pnlButtons, gridBagConstraints);

        // Runs last so the JColorManager colors replace the fixed colors set in initComponents.
        setDefault();
    }

    /**
     * Recolors the title strip, the panel background, the button strip and the button labels from
     * JColorManager, and can be called again after construction to reapply them. lblAtender4,
     * lblConference, lblRetomar and lblTransferDisabled are not recolored here.
     */
    public void setDefault() {
        pnlTitle.setBackground(JColorManager.getColorDisplayDefault());
        setBackground(JColorManager.getColorBackGroundDefault());

        pnlButtons.setBackground(JColorManager.getBodyDisplay());
        lblAtender.setBackground(JColorManager.getBodyDisplay());
        lblLigar.setBackground(JColorManager.getBodyDisplay());
        lblAtender2.setBackground(JColorManager.getBodyDisplay());
        lblAtender3.setBackground(JColorManager.getBodyDisplay());
        lblDesligarOnReceiving.setBackground(JColorManager.getBodyDisplay());
        lblDesligarOnDialing.setBackground(JColorManager.getBodyDisplay());
        lblDesligarOnBusy.setBackground(JColorManager.getBodyDisplay());
        lblDesligarTyping.setBackground(JColorManager.getBodyDisplay());
        lblDesligarOnConversation.setBackground(JColorManager.getBodyDisplay());
        lblDesligarOnHold.setBackground(JColorManager.getBodyDisplay());
        lblTransfer.setBackground(JColorManager.getBodyDisplay());
        lblNewCall.setBackground(JColorManager.getBodyDisplay());
        lblUnhold7.setBackground(JColorManager.getBodyDisplay());
        lblHold6.setBackground(JColorManager.getBodyDisplay());
    }

    /**
     * Builds the fixed 216x216 layout: the title strip at gridy 0, the visor at gridy 1 and the
     * button strip at gridy 2. The visor first holds a prototype card (pnlVisorPrototipo) with
     * sample texts, which addCallVisor removes when the first call is shown. The button strip
     * stacks six key panels, one per call state, and the show* methods switch them on and off.
     */
    private void initComponents() {

        pnlTitle = new JPanel();
        lblTitle = new JLabel();
        pnlVisor = new JPanel();
        pnlVisorPrototipo = new JPanel();
        pnlLine6 = new JPanel();
        lblTitleState6 = new JLabel();
        lblExtensionName6 = new JLabel();
        lblExtension6 = new JLabel();
        lblTimer6 = new JLabel();
        pnlButtons = new JPanel();
        pnlKeyReceiving = new JPanel();
        lblAtender = new JLabel();
        lblDesligarOnReceiving = new JLabel();
        pnlKeyTyping = new JPanel();
        lblLigar = new JLabel();
        lblDesligarTyping = new JLabel();
        pnlKeyDialing = new JPanel();
        lblDesligarOnDialing = new JLabel();
        lblAtender3 = new JLabel();
        pnlKeyBusy = new JPanel();
        lblAtender2 = new JLabel();
        lblDesligarOnBusy = new JLabel();
        pnlKeyInConversation = new JPanel();
        lblHold6 = new JLabel();
        lblAtender4 = new JLabel();
        lblTransfer = new JLabel();
        lblConference = new JLabel();
        lblRetomar = new JLabel();
        lblDesligarOnConversation = new JLabel();
        lblNewCall = new JLabel();
        pnlKeyInHold = new JPanel();
        lblTransferDisabled = new JLabel();
        lblDesligarOnHold = new JLabel();
        lblUnhold7 = new JLabel();

        setBackground(new java.awt.Color(244, 245, 247));
        setMaximumSize(new java.awt.Dimension(216, 216));
        setMinimumSize(new java.awt.Dimension(216, 216));
        setPreferredSize(new java.awt.Dimension(216, 216));
        setLayout(new java.awt.GridBagLayout());

        pnlTitle.setBackground(new java.awt.Color(53, 145, 203));
        pnlTitle.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlTitle.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlTitle.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlTitle.setRequestFocusEnabled(false);
        pnlTitle.setLayout(new java.awt.GridBagLayout());

        // Translucent black (alpha 20) laid over the blue title panel. With 1-pixel insets, the
        // label reads slightly darker than the thin border of panel color around it.
        lblTitle.setBackground(new java.awt.Color(0, 0, 0, 20));
        lblTitle.setForeground(new java.awt.Color(255, 255, 255));
        lblTitle.setHorizontalAlignment(SwingConstants.CENTER);
        lblTitle.setText(bundle.getString("MINHA_CHAMADA"));
        lblTitle.setMaximumSize(new java.awt.Dimension(30, 30));
        lblTitle.setMinimumSize(new java.awt.Dimension(30, 30));
        lblTitle.setOpaque(true);
        lblTitle.setPreferredSize(new java.awt.Dimension(30, 30));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        pnlTitle.add(lblTitle, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.insets = new Insets(6, 6, 0, 6);
        add(pnlTitle, gridBagConstraints);

        pnlVisor.setBackground(new java.awt.Color(53, 145, 203));
        pnlVisor.setMaximumSize(new java.awt.Dimension(100, 100));
        pnlVisor.setMinimumSize(new java.awt.Dimension(100, 100));
        pnlVisor.setPreferredSize(new java.awt.Dimension(100, 100));
        pnlVisor.setRequestFocusEnabled(false);
        pnlVisor.setLayout(new java.awt.GridBagLayout());

        // Prototype card shown in the visor until the first call arrives. addCallVisor's removeAll
        // discards it, and nothing in this class adds it back.
        pnlVisorPrototipo.setBackground(new java.awt.Color(53, 145, 203));
        pnlVisorPrototipo.setMaximumSize(new java.awt.Dimension(70, 70));
        pnlVisorPrototipo.setMinimumSize(new java.awt.Dimension(70, 70));
        pnlVisorPrototipo.setPreferredSize(new java.awt.Dimension(70, 70));
        pnlVisorPrototipo.setRequestFocusEnabled(false);

        /**PRIMEIRAS LINHAS **/
        pnlVisorPrototipo.setLayout(new java.awt.GridBagLayout());

        // A 1-pixel, translucent white separator across the prototype card.
        pnlLine6.setBackground(new java.awt.Color(255, 255, 255, 60));
        pnlLine6.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLine6.setMinimumSize(new java.awt.Dimension(1, 1));
        pnlLine6.setPreferredSize(new java.awt.Dimension(1, 1));
        pnlLine6.setRequestFocusEnabled(false);
        pnlLine6.setLayout(new java.awt.GridBagLayout());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.insets = new Insets(0, 6, 0, 6);
        pnlVisorPrototipo.add(pnlLine6, gridBagConstraints);

        lblTitleState6.setBackground(new java.awt.Color(255, 255, 255));
        // Font style 2 is Font.ITALIC.
        lblTitleState6.setFont(new java.awt.Font("Dialog", 2, 12));
        lblTitleState6.setForeground(new java.awt.Color(255, 255, 255));
        lblTitleState6.setText("Recebendo chamada");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.insets = new Insets(5, 10, 5, 60);
        pnlVisorPrototipo.add(lblTitleState6, gridBagConstraints);

        lblExtensionName6.setBackground(new java.awt.Color(255, 255, 255));
        lblExtensionName6.setFont(new java.awt.Font("Dialog", 1, 16));
        lblExtensionName6.setForeground(new java.awt.Color(255, 255, 255));
        lblExtensionName6.setText("Seu Ramal é:");
        lblExtensionName6.setMaximumSize(new java.awt.Dimension(30, 30));
        lblExtensionName6.setMinimumSize(new java.awt.Dimension(30, 30));
        lblExtensionName6.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 10, 0, 10);
        pnlVisorPrototipo.add(lblExtensionName6, gridBagConstraints);

        lblExtension6.setBackground(new java.awt.Color(255, 255, 255));
        // Font style 3 is Font.BOLD combined with Font.ITALIC.
        lblExtension6.setFont(new java.awt.Font("Dialog", 3, 14));
        lblExtension6.setForeground(new java.awt.Color(255, 255, 255));
        lblExtension6.setText("530");
        lblExtension6.setMaximumSize(new java.awt.Dimension(30, 30));
        lblExtension6.setMinimumSize(new java.awt.Dimension(30, 30));
        lblExtension6.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 10, 5, 0);
        pnlVisorPrototipo.add(lblExtension6, gridBagConstraints);

        lblTimer6.setBackground(new java.awt.Color(255, 255, 255));
        lblTimer6.setFont(new java.awt.Font("Dialog", 1, 15));
        lblTimer6.setForeground(new java.awt.Color(255, 255, 255));
        lblTimer6.setHorizontalAlignment(SwingConstants.RIGHT);
        lblTimer6.setText("00:00:00");
        lblTimer6.setToolTipText("");
        lblTimer6.setMaximumSize(new java.awt.Dimension(35, 35));
        lblTimer6.setMinimumSize(new java.awt.Dimension(30, 30));
        lblTimer6.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 2.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 5, 10);
        pnlVisorPrototipo.add(lblTimer6, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlVisor.add(pnlVisorPrototipo, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 1;
        gridBagConstraints.insets = new Insets(0, 6, 0, 6);
        add(pnlVisor, gridBagConstraints);

        pnlButtons.setBackground(new java.awt.Color(255, 255, 255));
        pnlButtons.setMaximumSize(new java.awt.Dimension(70, 70));
        pnlButtons.setMinimumSize(new java.awt.Dimension(70, 70));
        pnlButtons.setPreferredSize(new java.awt.Dimension(70, 70));
        pnlButtons.setLayout(new java.awt.GridBagLayout());

        //*STATUS RECEIVING
        pnlKeyReceiving.setBackground(new java.awt.Color(255, 255, 255));
        pnlKeyReceiving.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        pnlKeyReceiving.setMaximumSize(new java.awt.Dimension(70, 70));
        pnlKeyReceiving.setMinimumSize(new java.awt.Dimension(70, 70));
        pnlKeyReceiving.setName("");
        pnlKeyReceiving.setOpaque(false);
        pnlKeyReceiving.setPreferredSize(new java.awt.Dimension(70, 70));
        pnlKeyReceiving.setLayout(new java.awt.GridBagLayout());

        // Font style 1 is Font.BOLD. Every button label in the strip uses this 9-point bold Dialog
        // font.
        lblAtender.setFont(new java.awt.Font("Dialog", 1, 9));
        lblAtender.setForeground(new java.awt.Color(49, 175, 145));
        lblAtender.setHorizontalAlignment(SwingConstants.CENTER);
        lblAtender.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/call-on.png")));
        lblAtender.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        // Registered for mousePressed rather than mouseClicked, so the action fires on mouse down.
        // The handler filters on click count to ignore repeated presses.
        lblAtender.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblAtenderMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlKeyReceiving.add(lblAtender, gridBagConstraints);

        lblDesligarOnReceiving.setFont(new java.awt.Font("Dialog", 1, 9));
        lblDesligarOnReceiving.setForeground(new java.awt.Color(218, 0, 0));
        lblDesligarOnReceiving.setHorizontalAlignment(SwingConstants.CENTER);
        lblDesligarOnReceiving.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/hangup-on.png")));
        lblDesligarOnReceiving.setToolTipText("");
        lblDesligarOnReceiving.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblDesligarOnReceiving.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblDesligarMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlKeyReceiving.add(lblDesligarOnReceiving, gridBagConstraints);

        // The key panels share pnlButtons' single column at gridy 3, 4, 5 and 7. GridBagLayout
        // gives invisible components no space, so whichever panel is visible fills the strip
        // without gaps.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlButtons.add(pnlKeyReceiving, gridBagConstraints);

        //*STATUS TYPING
        pnlKeyTyping.setBackground(new java.awt.Color(255, 255, 255));
        pnlKeyTyping.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        pnlKeyTyping.setMaximumSize(new java.awt.Dimension(70, 70));
        pnlKeyTyping.setMinimumSize(new java.awt.Dimension(70, 70));
        pnlKeyTyping.setName("");
        pnlKeyTyping.setOpaque(false);
        pnlKeyTyping.setPreferredSize(new java.awt.Dimension(70, 70));
        pnlKeyTyping.setLayout(new java.awt.GridBagLayout());

        lblLigar.setFont(new java.awt.Font("Dialog", 1, 9));
        lblLigar.setForeground(new java.awt.Color(49, 175, 145));
        lblLigar.setHorizontalAlignment(SwingConstants.CENTER);
        lblLigar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/call-on.png")));
        lblLigar.setToolTipText("");
        lblLigar.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblLigar.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblLigarMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlKeyTyping.add(lblLigar, gridBagConstraints);

        lblDesligarTyping.setFont(new java.awt.Font("Dialog", 1, 9));
        lblDesligarTyping.setForeground(new java.awt.Color(153, 153, 153));
        lblDesligarTyping.setHorizontalAlignment(SwingConstants.CENTER);
        lblDesligarTyping.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/hangup-on.png")));
        lblDesligarTyping.setToolTipText("");
        lblDesligarTyping.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblDesligarTyping.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblDesligarTypingMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlKeyTyping.add(lblDesligarTyping, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;

        pnlButtons.add(pnlKeyTyping, gridBagConstraints);

        pnlKeyDialing.setBackground(new java.awt.Color(255, 255, 255));
        pnlKeyDialing.setMaximumSize(new java.awt.Dimension(70, 70));
        pnlKeyDialing.setMinimumSize(new java.awt.Dimension(70, 70));
        pnlKeyDialing.setName("");
        pnlKeyDialing.setOpaque(false);
        pnlKeyDialing.setPreferredSize(new java.awt.Dimension(70, 70));
        pnlKeyDialing.setLayout(new java.awt.GridBagLayout());
        //*STATUS DIALING
        lblDesligarOnDialing.setFont(new java.awt.Font("Dialog", 1, 9));
        lblDesligarOnDialing.setForeground(new java.awt.Color(218, 0, 0));
        lblDesligarOnDialing.setHorizontalAlignment(SwingConstants.CENTER);
        lblDesligarOnDialing.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/hangup-on.png")));
        lblDesligarOnDialing.setToolTipText("");
        lblDesligarOnDialing.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblDesligarOnDialing.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblDesligarMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlKeyDialing.add(lblDesligarOnDialing, gridBagConstraints);

        // A greyed call-off icon with no listener, showing that answering is unavailable while
        // dialing.
        lblAtender3.setFont(new java.awt.Font("Dialog", 1, 9));
        lblAtender3.setForeground(new java.awt.Color(153, 153, 153));
        lblAtender3.setHorizontalAlignment(SwingConstants.CENTER);
        lblAtender3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/call-off.png")));
        lblAtender3.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlKeyDialing.add(lblAtender3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlButtons.add(pnlKeyDialing, gridBagConstraints);

        pnlKeyBusy.setBackground(new java.awt.Color(255, 255, 255));
        pnlKeyBusy.setMaximumSize(new java.awt.Dimension(70, 70));
        pnlKeyBusy.setMinimumSize(new java.awt.Dimension(70, 70));
        pnlKeyBusy.setName("");
        pnlKeyBusy.setOpaque(false);
        pnlKeyBusy.setPreferredSize(new java.awt.Dimension(70, 70));
        pnlKeyBusy.setRequestFocusEnabled(false);
        pnlKeyBusy.setLayout(new java.awt.GridBagLayout());
        //Status Busy 
        lblAtender2.setFont(new java.awt.Font("Dialog", 1, 9));
        lblAtender2.setForeground(new java.awt.Color(153, 153, 153));
        lblAtender2.setHorizontalAlignment(SwingConstants.CENTER);
        lblAtender2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/call-off.png")));
        lblAtender2.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlKeyBusy.add(lblAtender2, gridBagConstraints);

        lblDesligarOnBusy.setFont(new java.awt.Font("Dialog", 1, 9));
        lblDesligarOnBusy.setForeground(new java.awt.Color(218, 0, 0));
        lblDesligarOnBusy.setHorizontalAlignment(SwingConstants.CENTER);
        lblDesligarOnBusy.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/hangup-on.png")));
        lblDesligarOnBusy.setToolTipText("");
        lblDesligarOnBusy.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblDesligarOnBusy.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblDesligarMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlKeyBusy.add(lblDesligarOnBusy, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlButtons.add(pnlKeyBusy, gridBagConstraints);

        pnlKeyInConversation.setBackground(new java.awt.Color(255, 255, 255));
        pnlKeyInConversation.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        pnlKeyInConversation.setMaximumSize(new java.awt.Dimension(70, 70));
        pnlKeyInConversation.setMinimumSize(new java.awt.Dimension(70, 70));
        pnlKeyInConversation.setName("");
        pnlKeyInConversation.setOpaque(false);
        pnlKeyInConversation.setPreferredSize(new java.awt.Dimension(70, 70));
        pnlKeyInConversation.setLayout(new java.awt.GridBagLayout());

        /**
         * *********Em Conversation***************
         */
        lblHold6.setFont(new java.awt.Font("Dialog", 1, 9));
        lblHold6.setForeground(new java.awt.Color(49, 175, 145));
        lblHold6.setHorizontalAlignment(SwingConstants.CENTER);
        lblHold6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/call-pause.png")));
        lblHold6.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblHold6.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblHold6MousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlKeyInConversation.add(lblHold6, gridBagConstraints);

        // No listener is attached. putConference makes it visible and showPanelWithTransfer hides
        // it again.
        lblAtender4.setFont(new java.awt.Font("Dialog", 1, 9));
        lblAtender4.setForeground(new java.awt.Color(153, 153, 153));
        lblAtender4.setHorizontalAlignment(SwingConstants.CENTER);
        lblAtender4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/call-off.png")));
        lblAtender4.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlKeyInConversation.add(lblAtender4, gridBagConstraints);

        // Conversation keys from left to right: hold (0), lblAtender4 (1), new call (2), transfer
        // (3), conference (4), return (5), hang-up (6). showButtonTransfer and showButtonReturn
        // swap transfer against the conference and return pair.
        lblTransfer.setFont(new java.awt.Font("Dialog", 1, 9));
        lblTransfer.setForeground(new java.awt.Color(218, 0, 0));
        lblTransfer.setHorizontalAlignment(SwingConstants.CENTER);
        lblTransfer.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/call-transf.png")));
        lblTransfer.setToolTipText("");
        lblTransfer.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblTransfer.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblTransferMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlKeyInConversation.add(lblTransfer, gridBagConstraints);

        lblConference.setFont(new java.awt.Font("Dialog", 1, 9));
        lblConference.setForeground(new java.awt.Color(218, 0, 0));
        lblConference.setHorizontalAlignment(SwingConstants.CENTER);
        lblConference.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/conference.png")));
        lblConference.setToolTipText("");
        lblConference.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblConference.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblConferenceMousePressed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlKeyInConversation.add(lblConference, gridBagConstraints);

        lblRetomar.setFont(new java.awt.Font("Dialog", 1, 9));
        lblRetomar.setForeground(new java.awt.Color(218, 0, 0));
        lblRetomar.setHorizontalAlignment(SwingConstants.CENTER);
        lblRetomar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/call-return.png")));
        lblRetomar.setToolTipText("");
        lblRetomar.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblRetomar.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblRetomarMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlKeyInConversation.add(lblRetomar, gridBagConstraints);

        lblDesligarOnConversation.setFont(new java.awt.Font("Dialog", 1, 9));
        lblDesligarOnConversation.setForeground(new java.awt.Color(218, 0, 0));
        lblDesligarOnConversation.setHorizontalAlignment(SwingConstants.CENTER);
        lblDesligarOnConversation.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/hangup-on.png")));
        lblDesligarOnConversation.setToolTipText("");
        lblDesligarOnConversation.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblDesligarOnConversation.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblDesligarMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlKeyInConversation.add(lblDesligarOnConversation, gridBagConstraints);

        lblNewCall.setFont(new java.awt.Font("Dialog", 1, 9));
        lblNewCall.setForeground(new java.awt.Color(218, 0, 0));
        lblNewCall.setHorizontalAlignment(SwingConstants.CENTER);
        lblNewCall.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/call-new.png")));
        lblNewCall.setToolTipText("");
        lblNewCall.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblNewCall.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblNewCallMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlKeyInConversation.add(lblNewCall, gridBagConstraints);
        // gridy is left at its default RELATIVE, so GridBagLayout places this panel below the
        // panels already added to column 0.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlButtons.add(pnlKeyInConversation, gridBagConstraints);

        pnlKeyInHold.setBackground(new java.awt.Color(255, 255, 255));
        pnlKeyInHold.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        pnlKeyInHold.setMaximumSize(new java.awt.Dimension(70, 70));
        pnlKeyInHold.setMinimumSize(new java.awt.Dimension(70, 70));
        pnlKeyInHold.setName("");
        pnlKeyInHold.setOpaque(false);
        pnlKeyInHold.setPreferredSize(new java.awt.Dimension(70, 70));
        pnlKeyInHold.setLayout(new java.awt.GridBagLayout());

        /**
         * *********ESTÁ EM HOLD***************
         */
        lblTransferDisabled.setFont(new java.awt.Font("Dialog", 1, 9));
        lblTransferDisabled.setForeground(new java.awt.Color(218, 0, 0));
        lblTransferDisabled.setHorizontalAlignment(SwingConstants.CENTER);
        lblTransferDisabled.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/call-transf-off.png")));
        lblTransferDisabled.setToolTipText("");
        lblTransferDisabled.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        // Registered for mouseClicked, unlike the other labels. Its handler does nothing, so the
        // greyed transfer icon in the hold keys has no action.
        lblTransferDisabled.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblTransferDisabledImageMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlKeyInHold.add(lblTransferDisabled, gridBagConstraints);

        lblDesligarOnHold.setFont(new java.awt.Font("Dialog", 1, 9));
        lblDesligarOnHold.setForeground(new java.awt.Color(218, 0, 0));
        lblDesligarOnHold.setHorizontalAlignment(SwingConstants.CENTER);
        lblDesligarOnHold.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/hangup-on.png")));
        lblDesligarOnHold.setToolTipText("");
        lblDesligarOnHold.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblDesligarOnHold.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblDesligarMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlKeyInHold.add(lblDesligarOnHold, gridBagConstraints);

        lblUnhold7.setFont(new java.awt.Font("Dialog", 1, 9));
        lblUnhold7.setForeground(new java.awt.Color(49, 175, 145));
        lblUnhold7.setHorizontalAlignment(SwingConstants.CENTER);
        lblUnhold7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/call-pause-play.png")));
        lblUnhold7.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblUnhold7.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblUnhold7MousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlKeyInHold.add(lblUnhold7, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlButtons.add(pnlKeyInHold, gridBagConstraints);

        // First placement of the button strip. The constructor removes it and adds it again with
        // HORIZONTAL fill.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 6, 6, 6);
        add(pnlButtons, gridBagConstraints);
    }

    private void lblTransferDisabledImageMouseClicked(java.awt.event.MouseEvent evt) {
    }

    /**
     * Swing reports clickCount 2 for the second press of a quick double press, so only the first
     * press sends answer for idCallSelected.
     */
    private void lblAtenderMousePressed(java.awt.event.MouseEvent evt) {
        if ((evt.getClickCount() == 1)) {
            JCallRequestController.answer(idCallSelected);
        }
    }

    /**
     * Starts dialing through verifyExtensionStatusToDial(true). The typed number is not passed
     * from here; the controller obtains it by other means.
     */
    private void lblLigarMousePressed(java.awt.event.MouseEvent evt) {
        if ((evt.getClickCount() == 1)) {
            JCallRequestController.verifyExtensionStatusToDial(true);
        }
    }

    /**
     * Marks the visor call as having had a button pressed, then opens the transfer input.
     * showContactByPAssertedIdentity reads that mark to decide whether to update the transfer
     * buttons.
     */
    private void lblTransferMousePressed(java.awt.event.MouseEvent evt) {
        if ((evt.getClickCount() == 1)) {
            getDisplayOnVisor().setHasClickAnyButton();
            JInputForTransfer.getInstance().display();
        }
    }

    /**
     * Only sends the hold request. The panel switches to the hold keys when eventHold later
     * reports that same id as selected.
     */
    private void lblHold6MousePressed(java.awt.event.MouseEvent evt) {
        if ((evt.getClickCount() == 1)) {
            JCallRequestController.hold(idCallSelected);
        }
    }

    /**
     * Only sends the unhold request. The conversation keys return when eventUnHold reports the
     * selected id.
     */
    private void lblUnhold7MousePressed(java.awt.event.MouseEvent evt) {
        if ((evt.getClickCount() == 1)) {
            JCallRequestController.unHold(idCallSelected);
        }
    }

    /**
     * The typing keys' hang-up removes the typed call from the view through hangup(). A request
     * reaches the controller only if that leaves no calls at all.
     */
    private void lblDesligarTypingMousePressed(java.awt.event.MouseEvent evt) {
        if ((evt.getClickCount() == 1)) {
            hangup();
        }
    }

    /**
     * Unlike the answer and hold handlers, this one has no click-count filter. Each press marks
     * the visor call and sends the digit string *1 on the selected call through the pjsua
     * websocket client.
     */
    private void lblRetomarMousePressed(java.awt.event.MouseEvent evt) {
        getDisplayOnVisor().setHasClickAnyButton();
        JWebsocketClientPjsuaConnect.getInstance().addNumberOnCall(getInstance().getIdCallSelected(), "*1");
    }

    /**
     * Marks the visor call, then putConference sends its code and rearranges the conversation
     * keys.
     */
    private void lblConferenceMousePressed(java.awt.event.MouseEvent evt) {
        getDisplayOnVisor().setHasClickAnyButton();
        putConference();
    }

    /**
     * Marks the visor call and opens the new-call keypad dialog. The current call is left in its
     * state here.
     */
    private void lblNewCallMousePressed(java.awt.event.MouseEvent evt) {
        getDisplayOnVisor().setHasClickAnyButton();
        JKeyboardNewCallDialog.getInstance().showInfo();
    }

    /**
     * Every hang-up label except the typing one ends here. It passes null rather than a call id,
     * so which call ends is decided inside JCallRequestController.
     */
    private void lblDesligarMousePressed(java.awt.event.MouseEvent evt) {
        if ((evt.getClickCount() == 1)) {
            JCallRequestController.hangupButtonClicked(null);
        }
    }

    /**
     * Sends *3 on the selected call, then hides return, conference and hold, and shows the greyed
     * lblAtender4 in their place. Later, showConversation brings hold back and
     * showPanelWithTransfer hides lblAtender4 again.
     */
    public void putConference() {
        JWebsocketClientPjsuaConnect.getInstance().addNumberOnCall(getInstance().getIdCallSelected(), "*3");
        lblRetomar.setVisible(false);
        lblConference.setVisible(false);
        lblHold6.setVisible(false);
        lblAtender4.setVisible(true);
    }

    /**
     * An unknown id gets a new, detached JLabel. Callers can set its text without a null check,
     * but that text is shown nowhere.
     */
    public JLabel getLblTitleState(Integer idCall) {
        if (mapRows.get(idCall) != null) {
            return mapRows.get(idCall).getLblTitleState();
        }
        return new JLabel("Error");
    }

    /**
     * Returns null for an unknown id, so callers must check before use.
     */
    public JDisplay getDisplay(Integer idCall) {
        if (mapRows.get(idCall) != null) {
            return mapRows.get(idCall);
        }
        return null;
    }

    /**
     * The display on the visor, or null when idCallVisor has no entry, for example -1 with no
     * typed number present.
     */
    public JDisplay getDisplayOnVisor() {
        if (mapRows.get(idCallVisor) != null) {
            return mapRows.get(idCallVisor);
        }
        return null;
    }

    /**
     * Returns the visor container itself. addCallVisor replaces its single child each time a call
     * moves onto the visor.
     */
    public JPanel getPnlDisplay() {
        return pnlVisor;
    }

    /**
     * Without network, the title gets the server-off icon and tooltip. With network, both are set
     * back to null.
     */
    public void showLblRede(boolean contemRede) {
        lblTitle.setIcon(contemRede ? null : JImageIcon.getServerOff());
        lblTitle.setToolTipText(contemRede ? null : bundle.getString("SERVER_OFF"));
    }

    /**
     * Counts mapRows entries, so a typed-number placeholder counts as a call.
     */
    public int getCallSize() {
        return mapRows.size();
    }

    /**
     * Only the visor call may recolor the title strip. A call sitting in the wait rows changes
     * nothing here.
     */
    public void setPnlTitle(Color collor, int idCall) {
        if (idCall == idCallVisor) {
            pnlTitle.setBackground(collor);
        }
    }

    /**
     * The lookups below share one pattern: ask the call's display, or fall back to a fixed default
     * when the id is unknown. The defaults are an empty string for texts, NOT_TRACKED for the
     * tracked type, false for the prank and old-classification flags, and true for isDialedCall
     * and isCallCenterDialler.
     */
    public String getHistoryContactName(int idCall) {
        if (mapRows.get(idCall) != null) {
            return mapRows.get(idCall).getHistoryRamalName();
        }
        return "";
    }

    public String getHistoryContactNumber(int idCall) {
        if (mapRows.get(idCall) != null) {
            return mapRows.get(idCall).getHistoryRamalNumber();
        }
        return "";
    }

    public String getProtocol(int idCall) {
        if (mapRows.get(idCall) != null) {
            return mapRows.get(idCall).getProtocol();
        }
        return "";
    }

    public String getProtocolAns(int idCall) {
        if (mapRows.get(idCall) != null) {
            return mapRows.get(idCall).getProtocolAns();
        }
        return "";
    }

    public ETrackedType getTrackedType(int idCall) {
        if (mapRows.get(idCall) != null) {
            return mapRows.get(idCall).getTrackedType();
        }
        return ETrackedType.NOT_TRACKED;
    }

    public boolean isDialedCall(int idCall) {
        if (mapRows.get(idCall) != null) {
            return mapRows.get(idCall).isDialedCall();
        }
        return true;
    }

    public boolean isCallCenterDialler(int idCall) {
        if (mapRows.get(idCall) != null) {
            return mapRows.get(idCall).isCallCenterDialler();
        }
        return true;
    }

    /**
     * This and the setters that follow silently do nothing for an id without a display.
     */
    public void setCallCenterDialler(int idCall) {
        if (mapRows.get(idCall) != null) {
            mapRows.get(idCall).setCallCenterDialler();
        }
    }

    public boolean isOldCallCenterClassification(int idCall) {
        if (mapRows.get(idCall) != null) {
            return mapRows.get(idCall).isOldCallCenterClassification();
        }
        return false;
    }

    public String getQueueNumber(int idCall) {
        if (mapRows.get(idCall) != null) {
            return mapRows.get(idCall).getQueueNumber();
        }
        return "";
    }

    public void setQueueNumber(int idCall, String queueNumber) {
        if (mapRows.get(idCall) != null) {
            mapRows.get(idCall).setQueueNumber(queueNumber);
        }
    }

    public void setQueueDescription(int idCall, String queueDescription) {
        if (mapRows.get(idCall) != null) {
            mapRows.get(idCall).setQueueDescription(queueDescription);
        }
    }

    public void setHistoryRamalName(int idCall, String lastRamalName) {
        if (mapRows.get(idCall) != null) {
            mapRows.get(idCall).setHistoryRamalName(lastRamalName);
        }
    }

    public void setHistoryRamalNumber(int idCall, String lastRamalNumber) {
        if (mapRows.get(idCall) != null) {
            mapRows.get(idCall).setHistoryRamalNumber(lastRamalNumber);
        }
    }

    public void setPbxRamalName(int idCall, String ramalName) {
        if (mapRows.get(idCall) != null) {
            mapRows.get(idCall).setPbxRamalName(ramalName);
        }
    }

    public void setOriginalNumber(int idCall, String originalNumber) {
        if (mapRows.get(idCall) != null) {
            mapRows.get(idCall).setOriginalNumber(originalNumber);
        }
    }

    public String getOriginalNumber(int idCall) {
        if (mapRows.get(idCall) != null) {
            return mapRows.get(idCall).getOriginalNumber();
        }
        return "";
    }

    public void setRoute(int idCall, String route) {
        if (mapRows.get(idCall) != null) {
            mapRows.get(idCall).setRoute(route);
        }
    }

    public String getRoute(int idCall) {
        if (mapRows.get(idCall) != null) {
            return mapRows.get(idCall).getRoute();
        }
        return "";
    }

    /**
     * Number of the selected call, which can differ from the visor call. getRamalIsConversation
     * below reads the visor call instead.
     */
    public String getText() {
        if (mapRows.get(idCallSelected) != null) {
            return mapRows.get(idCallSelected).getNumber();
        }
        return "";
    }

    public String getRamalIsConversation() {
        if (mapRows.get(idCallVisor) != null) {
            return mapRows.get(idCallVisor).getNumber();
        }
        return "";
    }

    /**
     * Returns the call's timer label through getLblTimer. Unknown ids get a detached empty label.
     */
    public JLabel getLblTyping(Integer idCall) {
        return getInstance().getLblTimer(idCall);
    }

    /**
     * Keyboard entry point that does nothing unless the controller allows dialing. Once dialing is
     * allowed, any key shows the main display, and only a character from CHARACTERES goes on to
     * setText with id -1 and is consumed. Example: key '7' becomes setText("7", -1); key 'a' only
     * brings the display forward.
     */
    public void setText(java.awt.event.KeyEvent e) {
        if (JDisplayMainController.getInstance().canDial()) {
            showDisplayMain();
            if (CHARACTERES.contains("" + e.getKeyChar())) {
                setText("" + e.getKeyChar(), -1);
                e.consume();
            }
        }
    }

    /**
     * Routes one typed character to a display. It is ignored while the route, shortcuts, call
     * history or nightly form is open, and unless dialing is allowed or a call is in conversation
     * or hold. Text never goes to a held call; it goes to the placeholder -1, which is created on
     * demand. Example: call 7 in HOLD on the visor and "3" typed for id 7. The HOLD check switches
     * to id -1, which is absent, so addCall(-1) puts it in the wait rows. With two entries,
     * changeRowToVisor moves -1 onto the visor and 7 to row 0.
     */
    public void setText(String e, int idCall) {
        if (!JRouteForm.getInstance().isVisible()
                && !JShortcutsForm.getInstance().isVisible()
                && !JCallHistoryDialog.getInstance().isVisible()
                && !JNightlyForm.getInstance().isVisible()) {
            if (JDisplayMainController.getInstance().canDial()
                    || JDisplayMainController.getInstance().getIsConversation()
                    || JDisplayMainController.getInstance().getIsInHold()) {
                // The typing keys appear only when no call is calling, in conversation or
                // receiving. During a conversation, a digit reaches the display without changing
                // the keys.
                if (!JDisplayMainController.getInstance().getIsCalling()
                        && !JDisplayMainController.getInstance().getIsConversation()
                        && !JDisplayMainController.getInstance().getIsReceiving()) {
                    showPnlButtonsTyping();
                }
                JDisplay display = mapRows.get(idCall);
                // Typing while the call is held starts a second number, so the typing keys replace
                // the hold keys.
                if (display != null && display.getStatusDisplay().equals(JDisplay.EStatusDisplay.HOLD)) {
                    showPnlButtonsTyping();
                    display = mapRows.get(-1);
                }
                if (display == null) {
                    // The id is absent here, so addCall creates the display and returns it. It
                    // returns null only for ids already in mapRows.
                    display = addCall(-1, JDisplay.EStatusDisplay.TYPING, "", "");
                    // With another call present, the new placeholder becomes the selected call and
                    // is moved onto the visor, so the digits are visible.
                    if (mapRows.size() > 1) {
                        idCallSelected = -1;
                        changeRowToVisor();
                    }
                }
                display.setText(e);
                this.repaint();
            }
        }
    }

    /**
     * A hook event just removes the call from the view.
     */
    public void showHook(Integer idCall) {
        removeCallOnView(idCall);
    }

    /**
     * Backspace on the typed number (id -1). Each call strips the last character and resets
     * backspaceActionCount. It returns true once, when the text becomes empty with the counter at
     * 0, then bumps the counter so further presses return false. Example: "12" gives "1" and
     * false, then "" and true, then "" and false. The name and number both take the stripped text,
     * and the extension label is hidden. It also returns false while one of the four forms is open
     * or when no placeholder exists.
     */
    public boolean clean() {
        boolean ret = false;
        if (!JRouteForm.getInstance().isVisible()
                && !JShortcutsForm.getInstance().isVisible()
                && !JCallHistoryDialog.getInstance().isVisible()
                && !JNightlyForm.getInstance().isVisible()) {
            if (mapRows.containsKey(-1)) {
                JDisplay display = mapRows.get(-1);
                if (display != null) {
                    String ramalName = display.getRamalName();
                    if (!display.getRamalName().isEmpty()) {
                        ramalName = ramalName.substring(0, ramalName.length() - 1);
                        backspaceActionCount = 0;
                    }
                    if (ramalName.isEmpty() && backspaceActionCount == 0) {
                        ret = true;
                        backspaceActionCount++;
                    }
                    display.getLblExtensionName().setText(ramalName);
                    display.setRamalName(ramalName);
                    display.setRamalNumber(ramalName);
                    display.getLblExtension().setVisible(false);
                }
            }
        }
        return ret;
    }

    /**
     * Empties the placeholder number and resets the backspace counter, without checking for open
     * forms. removeCallOnView calls it right before clean so that clean sees an empty text and a
     * zero counter.
     */
    public void clearNumber() {
        if (mapRows.containsKey(-1)) {
            JDisplay display = mapRows.get(-1);
            if (display != null) {
                display.getLblExtensionName().setText("");
                display.setRamalName("");
                display.setRamalNumber("");
                display.getLblExtension().setVisible(false);
                backspaceActionCount = 0;
            }
        }
    }

    /**
     * Busy look for the selected call: error colors on the title and on its display, the OCUPADO
     * state text, and only the busy keys left visible. The keyboard dialog's enter key turns into
     * hang-up.
     */
    public void showEarly() {
        logger.info("showEarly");
        pnlTitle.setBackground(JColorManager.getColorError());
        JDisplay display = mapRows.get(idCallSelected);
        if (display != null) {
            display.getPnlDisplay().setBackground(JColorManager.getColorError());
            display.getLblTitleState().setText(bundle.getString("OCUPADO"));
        }
        pnlKeyReceiving.setVisible(false);
        pnlKeyTyping.setVisible(false);
        pnlKeyDialing.setVisible(false);
        pnlKeyInConversation.setVisible(false);
        pnlKeyInHold.setVisible(false);
        pnlKeyBusy.setVisible(true);
        JKeyboardDialog.getInstance().getLblNumEnter().setIcon(JImageIcon.getDesligar());
        this.repaint();
    }

    /**
     * Same busy layout as showEarly, with the IMPOSSIBLE text and the given ramal written into the
     * display's name label.
     */
    public void showError(String ramal) {
        logger.info("showError");
        pnlTitle.setBackground(JColorManager.getColorError());
        JDisplay display = mapRows.get(idCallSelected);
        if (display != null) {
            display.getPnlDisplay().setBackground(JColorManager.getColorError());
            display.getLblTitleState().setText(bundle.getString("IMPOSSIBLE"));
            display.getLblExtensionName().setText(ramal);
        }
        pnlKeyReceiving.setVisible(false);
        pnlKeyTyping.setVisible(false);
        pnlKeyDialing.setVisible(false);
        pnlKeyInConversation.setVisible(false);
        pnlKeyInHold.setVisible(false);
        pnlKeyBusy.setVisible(true);
        JKeyboardDialog.getInstance().getLblNumEnter().setIcon(JImageIcon.getDesligar());
        this.repaint();
    }

    /**
     * Same busy layout, but it marks the visor call (idCallVisor) rather than idCallSelected,
     * using the INDISPONIVEL text.
     */
    public void showErrorUnavailable(int idCall) {
        logger.info("showErrorUnavailable");
        pnlTitle.setBackground(JColorManager.getColorError());
        JDisplay display = mapRows.get(idCallVisor);
        if (display != null) {
            display.getPnlDisplay().setBackground(JColorManager.getColorError());
            display.getLblTitleState().setText(bundle.getString("INDISPONIVEL"));
        }
        pnlKeyReceiving.setVisible(false);
        pnlKeyTyping.setVisible(false);
        pnlKeyDialing.setVisible(false);
        pnlKeyInConversation.setVisible(false);
        pnlKeyInHold.setVisible(false);
        pnlKeyBusy.setVisible(true);
        JKeyboardDialog.getInstance().getLblNumEnter().setIcon(JImageIcon.getDesligar());
        this.repaint();
    }

    /**
     * Flips only the receiving keys' visibility and leaves the other key panels as they are.
     */
    public void ocultaPanel2() {
        if (pnlKeyReceiving.isVisible()) {
            pnlKeyReceiving.setVisible(false);
        } else {
            pnlKeyReceiving.setVisible(true);
        }
    }

    /**
     * Shows the conversation keys, with transfer or the return and conference pair chosen from the
     * visor call, and brings the main display forward. The enter icon is left unchanged.
     */
    public void showCall() {
        logger.info("showCall");
        pnlKeyReceiving.setVisible(false);
        pnlKeyTyping.setVisible(false);
        pnlKeyDialing.setVisible(false);
        pnlKeyBusy.setVisible(false);
        pnlKeyInHold.setVisible(false);
        showPanelWithTransfer();
        showDisplayMain();
    }

    /**
     * Makes idCall the selected call and switches its display and the keys to conversation. The
     * hold label is made visible again because putConference hides it. The display is not moved
     * onto the visor here.
     */
    public void showConversation(Integer idCall) {
        logger.info("showConversation - " + idCall);
        idCallSelected = idCall;
        if (mapRows.get(idCall) != null) {
            mapRows.get(idCall).showConversation();
        }
        lblHold6.setVisible(true);
        pnlKeyReceiving.setVisible(false);
        pnlKeyTyping.setVisible(false);
        pnlKeyDialing.setVisible(false);
        pnlKeyInHold.setVisible(false);
        pnlKeyBusy.setVisible(false);
        showPanelWithTransfer();
        showDisplayMain();
        JKeyboardDialog.getInstance().getLblNumEnter().setIcon(JImageIcon.getDesligar());
        this.repaint();
    }

    /**
     * Registers a call and places its display: the only call in calls goes on the visor, and later
     * calls go into the wait rows. rowPosition restarts at 0 when fewer than two calls existed
     * before, so the first waiting row sits at gridy 0. Example: add 5 (visor), add 8 (row at
     * gridy 0), add 9 (row at gridy 1). An id already in mapRows is still put into calls, but it
     * gets no new display and the method returns null.
     */
    public JDisplay addCall(Integer idCall, JDisplay.EStatusDisplay state, String number, String name) {
        JDisplay display = null;
        if (calls.isEmpty() || calls.size() < 2) {
            rowPosition = 0;
        }
        calls.add(idCall);
        logger.info("Add call [" + idCall + "]");
        if (!mapRows.containsKey(idCall)) {
            display = new JDisplay(idCall, state, number, name, rowPosition);
            if (calls.size() == 1) {
                addCallVisor(display);
            } else {
                addCallRow(display);
            }
            this.repaint();
            // addCallVisor reads only the display itself, not mapRows, so the map entry can be
            // added after the placement.
            mapRows.put(idCall, display);
            this.repaint();
        }
        return display;
    }

    /**
     * Appends a display as the next wait row. The call-center part is hidden, gridy takes
     * rowPosition and then advances it, and the dashboard frame is packed so its size follows the
     * new row.
     */
    private void addCallRow(JDisplay display) {
        display.hidePanelCallCenter();
        System.out.println("----------------- addCallRow [" + display.getIdCall() + "]");
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = rowPosition++;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.weightx = 1.0d;
        gbc.insets = new Insets(0, 0, 0, 0);
        JCallWaitPanel.getInstance().getPnlScroll().add(display, gbc);
        JCallWaitPanel.getInstance().getPnlQueue().repaint();
        JCallWaitPanel.getInstance().getPnlScroll().repaint();
        JDashboardFrame.getInstance().pack();
    }

    /**
     * Id of the call on the visor, -1 when the visor is empty. The typed-number placeholder also
     * has id -1, so after addCallVisor shows it, the value is -1 as well.
     */
    private int idCallVisor = -1;

    /**
     * Puts a display alone on the visor: removeAll drops the old child, which is the prototype
     * card or a previous call. The display becomes both the visor call and the selected call, and
     * its background is copied to the title. A Swing component has one parent, so adding a display
     * that sits in the wait rows moves it here. The display's own transfer label is hidden.
     */
    private void addCallVisor(JDisplay display) {
        display.showPanelCallCenter();
        logger.info("Add call visor [" + display.getIdCall() + "]");
        pnlVisor.removeAll();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(0, 0, 0, 0);
        gbc.weightx = 1.0d;
        gbc.weighty = 1.0d;
        pnlVisor.add(display, gbc);
        this.repaint();
        idCallVisor = display.getIdCall();
        idCallSelected = idCallVisor;
        getInstance().setPnlTitle(display.getPnlDisplay().getBackground(), idCallVisor);
        display.getLblTransfer().setVisible(false);
    }

    public void setLabels(Integer idCall, String name, Boolean restricted) {
        JDisplay row = mapRows.get(idCall);
        if (row != null) {
            row.setLabels(name, restricted);
        }
    }

    public void showCallInHold() {
    }

    /**
     * Hides the clock. With more than one display, it also swaps the call history panel for the
     * wait panel so the rows are visible. The panel itself is then shown.
     */
    private void showDisplayMain() {
        JDisplayClockPanel.getInstance().setVisible(false);
        if (mapRows.size() > 1) {
            JCallHistoryPanel.getInstance().setVisible(false);
            JCallWaitPanel.getInstance().setVisible(true);
        }
        setVisible(true);
    }

    /**
     * Each showPnlButtons* method hides the other key panels and shows one. It also updates the
     * keyboard dialog's enter icon to match, or the minus icon in the hold case.
     */
    public void showPnlButtonsReceiving() {
        logger.info("*********** showPnlButtonsReceiving");
        pnlKeyTyping.setVisible(false);
        pnlKeyDialing.setVisible(false);
        pnlKeyBusy.setVisible(false);
        pnlKeyInConversation.setVisible(false);
        pnlKeyInHold.setVisible(false);
        pnlKeyReceiving.setVisible(true);
        JKeyboardDialog.getInstance().getLblNumEnter().setIcon(JImageIcon.getAtender());
    }

    /**
     * The conversation keys come from showPanelWithTransfer, which also picks transfer or the
     * return and conference pair from the visor call.
     */
    public void showPnlButtonsConversation() {
        logger.info("*********** showPnlButtonsConversation");
        pnlKeyReceiving.setVisible(false);
        pnlKeyTyping.setVisible(false);
        pnlKeyDialing.setVisible(false);
        pnlKeyBusy.setVisible(false);
        pnlKeyInHold.setVisible(false);
        showPanelWithTransfer();
        JKeyboardDialog.getInstance().getLblNumEnter().setIcon(JImageIcon.getDesligar());
        this.repaint();
    }

    /**
     * Incoming call; idCallReceiving keeps the first incoming id until something clears it. With
     * no calls, the new call goes onto the visor, is selected and gets the receiving keys. With
     * calls already present, it only becomes a wait row and the current keys stay, although the
     * enter icon still turns into answer.
     */
    public void showReceiving(Integer idReceiving, String number, String name) {
        logger.info("*********** ShowReceiving - " + idReceiving);
        if (idCallReceiving == null) {
            idCallReceiving = idReceiving;
        }
        logger.info("calls - " + calls.size());
        if (calls.isEmpty()) {
            idCallSelected = idReceiving;
            addCall(idReceiving, JDisplay.EStatusDisplay.RECEIVING, number, name);
            showPnlButtonsReceiving();
        } else {
            addCall(idReceiving, JDisplay.EStatusDisplay.RECEIVING, number, name);
        }
        showDisplayMain();
        JKeyboardDialog.getInstance().getLblNumEnter().setIcon(JImageIcon.getAtender());
    }

    /**
     * Ignored for unknown ids. For a known id it sets the DIALLING title and caller labels, then
     * shows the dialing keys, whose only action is hang-up.
     */
    public void showDialing(Integer idCall, String name, Boolean isRestrict) {
        logger.info("*********** showDialing");
        if (mapRows.get(idCall) != null) {
            mapRows.get(idCall).setStateTitle(JDisplay.EStatusDisplay.DIALLING);
            mapRows.get(idCall).setLabels(name, isRestrict);
            pnlKeyReceiving.setVisible(false);
            pnlKeyTyping.setVisible(false);
            pnlKeyBusy.setVisible(false);
            pnlKeyInConversation.setVisible(false);
            pnlKeyInHold.setVisible(false);
            pnlKeyDialing.setVisible(true);
            showDisplayMain();
            JKeyboardDialog.getInstance().getLblNumEnter().setIcon(JImageIcon.getAtender());
        }
    }

    /**
     * Prepares answering by selecting the visor call, or, when idCallVisor is -1, the first id
     * from the HashSet. That call is then moved onto the visor and the keys for its state are
     * shown. If it is RECEIVING and "automatic" is set, setCurrentIdCallSelected also schedules an
     * answer.
     */
    public void showButtonsToAttend() {
        logger.info("showButtonsToAttend");
        idCallSelected = getIdCallVisor();
        // No call on the visor: fall back to the first known call
        if (idCallSelected < 0) {
            for (Integer call : calls) {
                idCallSelected = call;
                break;
            }
        }
        setCurrentIdCallSelected(idCallSelected);
        setStateButton();
        JKeyboardDialog.getInstance().getLblNumEnter().setIcon(JImageIcon.getAtender());
    }

    public void showPnlButtonsTyping() {
        logger.info("*********** showPnlButtonsTyping");
        pnlKeyReceiving.setVisible(false);
        pnlKeyDialing.setVisible(false);
        pnlKeyBusy.setVisible(false);
        pnlKeyInConversation.setVisible(false);
        pnlKeyInHold.setVisible(false);
        pnlKeyTyping.setVisible(true);
        JKeyboardDialog.getInstance().getLblNumEnter().setIcon(JImageIcon.getAtender());
        showDisplayMain();
    }

    public void showPnlButtonsHold() {
        logger.info("showPnlButtonsHold");
        pnlKeyReceiving.setVisible(false);
        pnlKeyTyping.setVisible(false);
        pnlKeyDialing.setVisible(false);
        pnlKeyBusy.setVisible(false);
        pnlKeyInConversation.setVisible(false);
        pnlKeyInHold.setVisible(true);
        // Hold changes the keyboard dialog's minus icon rather than the enter icon.
        JKeyboardDialog.getInstance().getLblNumLess().setIcon(JImageIcon.getUnroldMin());
        showDisplayMain();
    }

    /**
     * Leaving hold puts the minus icon back to hold, and the conversation keys return with the
     * transfer choice taken from the visor call.
     */
    public void showPnlButtonsUnHold() {
        logger.info("showPnlButtonsUnHold");
        pnlKeyReceiving.setVisible(false);
        pnlKeyTyping.setVisible(false);
        pnlKeyDialing.setVisible(false);
        pnlKeyBusy.setVisible(false);
        pnlKeyInHold.setVisible(false);
        JKeyboardDialog.getInstance().getLblNumLess().setIcon(JImageIcon.getHoldOnMin());
        showPanelWithTransfer();
        showDisplayMain();
    }

    /**
     * Listener events map directly onto the show methods. Both attend and conversation end in
     * showConversation.
     */
    @Override
    public void eventHook(Integer idCall) {
        showHook(idCall);
        JKeyboardDialog.getInstance().getLblNumEnter().setIcon(JImageIcon.getAtender());
    }

    @Override
    public void eventAttend(Integer idCall) {
        showConversation(idCall);
    }

    @Override
    public void eventDial(Integer idCall) {
        showDialing(idCall, "", false);
    }

    @Override
    public void eventConversation(Integer idCall) {
        showConversation(idCall);
    }

    @Override
    public void eventEnabledAllBtns() {

    }

    /**
     * Works for any call in mapRows, which it expects idCall to be. The call's display takes the
     * hold color, and so does the title if the call is on the visor. The hold keys appear only for
     * the selected call, so holding a waiting call leaves the current keys unchanged.
     */
    @Override
    public void eventHold(Integer idCall) {
        mapRows.get(idCall).getPnlDisplay().setBackground(JColorManager.getColorDisplayHold());
        // equals on the boxed idCall against the int idCallVisor autoboxes the int, so the values
        // are compared, not references.
        if (idCall.equals(idCallVisor)) {
            pnlTitle.setBackground(JColorManager.getColorDisplayHold());
        }
        mapRows.get(idCall).setStateTitle(JDisplay.EStatusDisplay.HOLD);
        if (idCall.equals(idCallSelected)) {
            showPnlButtonsHold();
        }
        this.repaint();
    }

    /**
     * Mirror of eventHold: in-call color and the CONVERSATION title. For the selected call, the
     * hold keys are replaced by the conversation keys.
     */
    @Override
    public void eventUnHold(Integer idCall) {
        mapRows.get(idCall).getPnlDisplay().setBackground(JColorManager.getColorDisplayInCall());
        if (idCall.equals(idCallVisor)) {
            pnlTitle.setBackground(JColorManager.getColorDisplayInCall());
        }
        mapRows.get(idCall).setStateTitle(JDisplay.EStatusDisplay.CONVERSATION);
        if (idCall.equals(idCallSelected)) {
            showPnlButtonsUnHold();
        }
        this.repaint();
    }

    /**
     * Only the icons change to their off versions. The listeners stay attached, and the
     * conference, return and new-call labels are untouched.
     */
    public void disabledButtons() {
        lblAtender.setIcon(JImageIcon.getCallOff());
        lblLigar.setIcon(JImageIcon.getCallOff());
        lblHold6.setIcon(JImageIcon.getHoldOff());
        lblTransfer.setIcon(JImageIcon.getTransferOff());
        lblUnhold7.setIcon(JImageIcon.getUnroldOff());
    }

    /**
     * Restores the on icons set by disabledButtons.
     */
    public void enableButtons() {
        lblAtender.setIcon(JImageIcon.getCallOn());
        lblLigar.setIcon(JImageIcon.getCallOn());
        lblHold6.setIcon(JImageIcon.getHoldOn());
        lblTransfer.setIcon(JImageIcon.getTransferOn());
        lblUnhold7.setIcon(JImageIcon.getUnrold());
    }

    /**
     * Removes the selected call from the view. Only when no call is left does it show the clock
     * and send a hang-up request, passing null as the call id.
     */
    private void hangup() {
        logger.info("Hungup display - " + idCallSelected);
        showHook(idCallSelected);
        if (calls.isEmpty()) {
            JDisplayClockPanel.getInstance().showDisplayClock();
            JCallRequestController.hangupButtonClicked(null);
        }
    }

    public int getIdCallVisor() {
        return idCallVisor;
    }

    public Integer getIdCallSelected() {
        return idCallSelected;
    }

    /**
     * Hands out one id for hang-up and changes state as it goes. If a call is selected, that id is
     * returned and both idCallSelected and idCallReceiving become null. Otherwise the first id
     * from calls is returned and also becomes the selected and receiving call. Example: selected 5
     * returns 5 and clears the selection; a second call with calls {8} returns 8. With no
     * selection and no calls, it returns null.
     */
    public Integer getIdCallSelectedForHangup() {
        Integer id = idCallSelected;

        if (id == null) {
            for (Integer idCall : calls) {
                idCallSelected = idCall;
                idCallReceiving = idCall;
                id = idCall;
                break;
            }
        } else {
            idCallSelected = null;
            idCallReceiving = null;
        }
        return id;
    }

    /**
     * Removes one call from the view. For the visor call, the visor is emptied and may be
     * refilled. For any other call, its wait row is removed. A null id only triggers the repaints.
     */
    private void removeCallOnView(Integer idCall) {
        logger.info("-----------------------------");
        logger.info("------ REMOVE CALL - " + idCall);

        if (idCall != null) {
            calls.remove(idCall);
            // idCallVisor is an int, so the boxed id is unboxed for a value comparison.
            if (idCallVisor == idCall.intValue()) {
                this.pnlVisor.removeAll();
                idCallVisor = -1;
                // Whether another call moves onto the visor depends on clean(). Right after
                // clearNumber, the placeholder is empty and the counter is 0, so clean returns
                // true when a placeholder exists and no form is open. setCurrentCallWithIdSelected
                // then moves the first remaining call onto the visor.
                if (!calls.isEmpty()) {
                    getInstance().clearNumber();
                    if (getInstance().clean()) {
                        getInstance().setCurrentCallWithIdSelected();
                    }
                }
            } else {
                // A waiting call only needs its row component removed from the scroll panel.
                if (mapRows.containsKey(idCall)) {
                    JCallWaitPanel.getInstance().getPnlScroll().remove(mapRows.get(idCall));
                }
            }
            // The map entry is removed last, after clearNumber and clean have used the placeholder
            // entry -1 in case that was the call being removed.
            mapRows.remove(idCall);
        }
        JCallWaitPanel.getInstance().getPnlQueue().repaint();
        JCallWaitPanel.getInstance().getPnlScroll().repaint();
    }

    /**
     * Drops every call after a pjsua error. It clears the id set, the visor, all wait rows
     * (through clearCalls) and the map, and the visor id returns to -1.
     */
    public void removeCallOnPjsuaError() {
        logger.info("-----------------------------");
        logger.info("------ REMOVE ALL CALLS - ");
        calls.clear();
        this.pnlVisor.removeAll();
        clearCalls();
        idCallVisor = -1;
        getInstance().clearNumber();
        mapRows.clear();
        JCallWaitPanel.getInstance().getPnlQueue().repaint();
        JCallWaitPanel.getInstance().getPnlScroll().repaint();
    }

    /**
     * Unknown ids get a detached empty label, so setting its text has no visible effect.
     */
    public JLabel getLblTimer(Integer idCall) {
        if (mapRows.get(idCall) != null) {
            return mapRows.get(idCall).getLblTimer();
        }
        return new JLabel("");
    }

    /**
     * Returns the set itself, so a caller that changes it changes this panel's state.
     */
    public Set<Integer> getCalls() {
        return calls;
    }

    /**
     * Forgets the selection and every display, removing each from the wait panel's scroll panel.
     * The calls set and pnlVisor are not touched here; removeCallOnPjsuaError clears those itself.
     */
    public void clearCalls() {
        idCallSelected = null;
        idCallReceiving = null;
        mapRows.forEach((t, d) -> {
            JCallWaitPanel.getInstance().getPnlScroll().remove(d);
        });
        mapRows.clear();
    }

    /**
     * Gives the typed-number placeholder its real id once the call exists. Example: placeholder -1
     * on the visor and the call reported as 42. calls {-1} becomes {42}, mapRows {-1: d} becomes
     * {42: d}, d.setIdCall(42), and both idCallSelected and idCallVisor become 42. No component is
     * moved, because the display already sits where it was shown.
     */
    public void updateIdMakeCall(Integer idCall) {
        if (!calls.contains(idCall)) {
            if (calls.contains(-1)) {
                calls.remove(-1);
                calls.add(idCall);
            }
            if (mapRows.containsKey(-1)) {
                mapRows.put(idCall, mapRows.get(-1));
                mapRows.remove(-1);
                mapRows.get(idCall).setIdCall(idCall);
            }
        } else {
            calls.remove(-1);
            mapRows.remove(-1);
        }
        idCallSelected = idCall;
        idCallVisor = idCall;
    }

    /**
     * Selects the first id from calls, in HashSet order, as both the selected and the receiving
     * call, then moves it onto the visor. With no calls, both fields become null and nothing
     * moves.
     */
    public void setCurrentCallWithIdSelected() {
        if (!calls.isEmpty()) {
            for (Integer call : calls) {
                idCallSelected = call;
                idCallReceiving = call;
                break;
            }
        } else {
            idCallSelected = null;
            idCallReceiving = null;
        }

        if (calls.size() > 0) {
            changeRowToVisor();
        }
    }

    /**
     * Makes idCall the current call: only its display gets the current flag, and it is moved onto
     * the visor. If the visor call is then RECEIVING, a background answer may follow.
     */
    public void setCurrentIdCallSelected(Integer idCall) {
        idCallSelected = idCall;
        mapRows.forEach((id, v) -> {
            if (id.equals(idCallSelected)) {
                v.setCurrenteCall(true);
            } else {
                v.setCurrenteCall(false);
            }
        });
        changeRowToVisor();
        if (getStatusVisor().equals(JDisplay.EStatusDisplay.RECEIVING)) {
            // Copied into a final local so the delayed answer targets this call even if
            // idCallSelected changes during the 600 ms wait. The separate thread keeps that pause
            // off the caller's thread. Any exception, including one from answer, is ignored.
            final Integer idCallToAnswer = idCallSelected;
            new Thread(() -> {
                if (JConfigProperties.getInstance().readConfigBoolean("automatic")) {
                    try {
                        Thread.sleep(600);
                        JCallRequestController.answer(idCallToAnswer);
                    } catch (Exception e) {
                    }
                }
            }).start();
        }
    }

    /**
     * Moves idCallSelected onto the visor and the previous visor call back into the wait rows.
     * Nothing happens when the selected call is already on the visor. idCallSelected must be
     * non-null and present in mapRows. Afterwards the transfer buttons and the key panel are
     * updated for the new visor call.
     */
    private void changeRowToVisor() {
        if (!(idCallSelected.intValue() == idCallVisor)) {
            // With exactly two calls, the call moved out of the visor is the only waiting row, so
            // it goes back to gridy 0.
            if (calls.isEmpty() || calls.size() == 2) {
                rowPosition = 0;
            }
            JDisplay callVisor = null;
            JDisplay callCurrent = mapRows.get(idCallSelected);
            // Only a visor call with id 0 or above, with another entry present, is moved to a row.
            // An empty visor or the placeholder -1 is simply replaced by addCallVisor's removeAll.
            if (mapRows.size() > 1 && idCallVisor >= 0) {
                callVisor = mapRows.get(idCallVisor);
            }
            addCallVisor(callCurrent);
            if (callVisor != null) {
                addCallRow(callVisor);
            }
            if (callCurrent.isTransfer()) {
                showButtonTransfer(idCallSelected);
            } else {
                showButtonReturn(idCallSelected);
            }
            setStateButton();
            JManagerTransferXFer.confers();
        }
    }

    /**
     * Shows the key panel for the selected call's state. TYPING, FAIL and any other state not
     * listed leave the current key panel as it is. The selected id must be in mapRows.
     */
    private void setStateButton() {
        JDisplay.EStatusDisplay status = mapRows.get(idCallSelected).getStatusDisplay();
        switch (status) {
            case RECEIVING ->
                showPnlButtonsReceiving();
            case CONVERSATION, DIALLING, CALLING ->
                showPnlButtonsConversation();
            case HOLD ->
                showPnlButtonsHold();
        }
    }

    /**
     * Before idCall becomes active, every other call in CONVERSATION is put on hold and every
     * other call in CALLING is hung up.
     */
    public void changeStateOthersCall(Integer idCall) {
        List<Integer> callsHangup = new ArrayList<>();
        List<Integer> callsHold = new ArrayList<>();

        // The ids are collected first and acted on after the loop, so any change the controller's
        // callbacks make to mapRows does not happen during HashMap.forEach, which would throw
        // ConcurrentModificationException.
        mapRows.forEach((id, display) -> {
            if (!id.equals(idCall)) {
                if (display.getStatusDisplay().equals(JDisplay.EStatusDisplay.CONVERSATION)) {
                    callsHold.add(display.getIdCall());
                }
                if (display.getStatusDisplay().equals(JDisplay.EStatusDisplay.CALLING)) {
                    callsHangup.add(id);
                }
            }
        });
        // Hang-ups are sent before holds. Example: 3 in CONVERSATION, 4 in CALLING, idCall 5:
        // first hangupButtonClicked(4), then hold(3).
        for (int i = 0; i < callsHangup.size(); i++) {
            JCallRequestController.hangupButtonClicked(callsHangup.get(i));
        }

        for (int i = 0; i < callsHold.size(); i++) {
            JCallRequestController.hold(callsHold.get(i).intValue());
        }
    }

    public void setStateDisplay(Integer idCall, JDisplay.EStatusDisplay state) {
        if (mapRows.get(idCall) != null) {
            mapRows.get(idCall).setStateTitle(state);
        }
    }

    public String getNumberById(int idCall) {
        if (mapRows.get(idCall) == null) {
            return "";
        } else {
            return mapRows.get(idCall).getNumber();
        }
    }

    /**
     * FAIL stands for an empty visor here. setCurrentIdCallSelected compares the result against
     * RECEIVING.
     */
    public JDisplay.EStatusDisplay getStatusVisor() {
        if (mapRows.get(idCallVisor) != null) {
            return mapRows.get(idCallVisor).getStatusDisplay();
        }
        return JDisplay.EStatusDisplay.FAIL;
    }

    public JDisplay.EStatusDisplay getStatus(int idCall) {
        if (mapRows.get(idCall) != null) {
            return mapRows.get(idCall).getStatusDisplay();
        }
        return JDisplay.EStatusDisplay.FAIL;
    }

    public boolean getMarkedAsPrankById(int idCall) {
        if (mapRows.get(idCall) != null) {
            return mapRows.get(idCall).getMarkedAsPrank();
        }
        return false;
    }

    public void setMarkedAsPrank(int idCall) {
        if (mapRows.get(idCall) != null) {
            mapRows.get(idCall).setMarkedAsPrank();
        }
    }

    /**
     * Flag marking the visor as being updated. setUpdating sets it, and setUpdated clears it 300
     * ms later.
     */
    private boolean updatingVisor = false;

    public void setUpdating() {
        updatingVisor = true;
    }

    /**
     * The delay runs on its own thread, so the caller is not blocked. An interrupt skips the rest
     * of the wait, but the flag is still cleared.
     */
    public void setUpdated() {
        new Thread(() -> {
            try {
                Thread.sleep(300L);
            } catch (InterruptedException e) {
            }
            updatingVisor = false;
        }).start();
    }

    public boolean getUpdating() {
        return updatingVisor;
    }

    /**
     * On the conversation keys, transfer and the conference and return pair are shown alternately;
     * this side shows transfer alone.
     */
    private void showButtonTransfer(int idCall) {
        lblTransfer.setVisible(true);
        lblRetomar.setVisible(false);
        lblConference.setVisible(false);
        repaint();
    }

    /**
     * Shows the return and conference pair and hides transfer, with no repaint of its own.
     */
    private void showButtonReturn(int idCall) {
        lblTransfer.setVisible(false);
        lblRetomar.setVisible(true);
        lblConference.setVisible(true);
    }

    /**
     * Records the transfer flag on the call's display, but swaps the buttons only when the call is
     * on the visor: true shows return and conference, false shows transfer.
     */
    public void showIsTransfer(boolean isTransfer, int idCall) {
        if (idCall == getIdCallVisor()) {
            if (isTransfer) {
                showButtonReturn(idCall);
            } else {
                showButtonTransfer(idCall);
            }
        }
        if (mapRows.containsKey(idCall)) {
            JDisplay display = mapRows.get(idCall);
            display.setIsTransfer(isTransfer);
            // When the flag turns off for a call whose last state was HOLD, unHold and then hold
            // are sent on a separate thread. The last request sent for that call is therefore
            // hold.
            if (!isTransfer && display.getLastStatusDisplay().equals(JDisplay.EStatusDisplay.HOLD)) {
                new Thread(() -> {
                    JCallRequestController.unHold(display.getIdCall());
                    JCallRequestController.hold(display.getIdCall());
                }).start();
            }
        }
    }

    /**
     * Shows the conversation keys without lblAtender4. The visor call's transfer flag picks the
     * buttons: return and conference when set, transfer when unset or when no call is on the
     * visor.
     */
    private void showPanelWithTransfer() {
        pnlKeyInConversation.setVisible(true);
        lblAtender4.setVisible(false);
        boolean isTransfer = false;
        int idCall = getIdCallVisor();
        if (mapRows.containsKey(idCall)) {
            isTransfer = mapRows.get(getIdCallVisor()).isTransfer();
        }
        if (isTransfer) {
            showButtonReturn(idCall);
        } else {
            showButtonTransfer(idCall);
        }
    }

    /**
     * Returns the map itself, so a caller that changes it changes this panel's state.
     */
    public Map<Integer, JDisplay> getMapRows() {
        return mapRows;
    }

    /**
     * Result of a phonebook lookup started by showContactByPAssertedIdentity. The name is cached
     * by number, then written to the call's history name and labels. The notification text is
     * updated unless exibirNotificationsToque is "0".
     */
    @Override
    public void onSuccessGetName(int idCall, String name, String number, Boolean isRestrict) {
        JBufferNameCallPhonebook.getInstance().setName(number, name);
        setHistoryRamalName(idCall, name);
        setLabels(idCall, name, isRestrict);
        if (!JConfigProperties.getInstance().readConfig("exibirNotificationsToque").equals("0")) {
            JNotificationMessageDialog.getInstance().setLblMessage(name);
        }
    }

    // An asserted identity of "s" falls back to the call's original number
    public void showContactByPAssertedIdentity(Integer idCall, String name, String number) {
        // Does nothing when idCall has no display.
        JDisplay display = getDisplay(idCall);
        if (display == null) {
            return;
        }
        if (number.equalsIgnoreCase("s")) {
            number = display.getOriginalNumber();
        }
        display.showContactByPAssertedIdentity(name, number);
        // Despite its name, the flag is true when the new number does not contain the number
        // stored on the display. Example: stored "5001" and new "5001" give false; new "7002"
        // gives true.
        boolean numberEqualsOriginal = !number.contains(display.getNumberByAssertedIdentity());
        // After any button press on the visor call (transfer, new call, conference, return), the
        // flag drives showIsTransfer. Without a press, the number is stored only when it contains
        // the stored one.
        if (display.getHasClickAnyButton()) {
            showIsTransfer(numberEqualsOriginal, idCall);
        } else if (!numberEqualsOriginal) {
            display.setNumberByAssertedIdentity(number);
        }
        //Get name on server if set to transalte all call
        if (JConfigProperties.getInstance().readConfigBoolean("traduzirNomePhonebook")
                && JListContactPanel.getInstance().hasPhonebookPermission()) {
            // The lookup reports back to this panel, so a found name arrives in onSuccessGetName.
            // It only runs when name translation is configured and the contact list has phonebook
            // permission.
            new JPhonebookApiController().getNameByNumberForCall(idCall, number, this);
        }
    }
}
