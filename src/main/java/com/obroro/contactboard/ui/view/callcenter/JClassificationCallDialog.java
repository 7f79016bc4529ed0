/*
 * Shows a modal, undecorated dialog in which the user picks a classification for one call-center
 * call, optionally adds a note, and sends it. One of the two init methods runs first. It stores
 * the call's protocol, queue, tracked type and id, fills the info labels, shows or hides the note
 * area, and asks JCallCenterClassificationsService for the queue's classifications, passing this
 * dialog as the listener. The answer arrives in preencheComboBox, which fills the combo box on the
 * event thread and then schedules display, so the dialog appears only after its list is loaded.
 * Classifying sends the choice on a new thread and closes through internalDispose, which also
 * tells JMailingDialingDialog that classification finished. For a mandatory call, classification
 * is paused while the dialog is open and cancelling is not offered.
 */
package com.obroro.contactboard.ui.view.callcenter;

import com.obroro.contactboard.commons.entity.JCallHistoryEntity;
import com.obroro.contactboard.commons.entity.types.ETrackedType;
import com.obroro.contactboard.commons.json.callcenter.JClassificationQueue;
import com.obroro.contactboard.commons.json.callcenter.JUnclassificatedCallsEntity;
import com.obroro.contactboard.commons.listener.IClassificationsListener;
import com.obroro.contactboard.ui.service.callcenter.JCallCenterClassificationsService;
import com.obroro.contactboard.ui.service.callcenter.JCallCenterQueueDescriptionService;
import com.obroro.contactboard.ui.service.callcenter.JCallCenterService;
import com.obroro.contactboard.ui.view.JDashboardFrame;
import com.obroro.contactboard.ui.view.controller.JButtonEventMouseOver;
import com.obroro.contactboard.ui.view.controller.JButtonEventMouseOverBlue;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.util.JColorManager;
import com.obroro.contactboard.ui.view.util.JComboBoxAutoCompletion;
import com.obroro.contactboard.ui.view.util.JFormatTimer;
import com.obroro.contactboard.ui.view.util.JScrollBarUI;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;

/**
 * Acts as the IClassificationsListener handed to getClassificationsByQueue, so preencheComboBox is
 * its callback. Each init call overwrites all six call fields, so values from an earlier init on
 * the same instance do not carry over.
 */
public class JClassificationCallDialog extends javax.swing.JDialog implements IClassificationsListener {

	/**
	 * Loaded once when the class initialises. getString throws MissingResourceException for an
	 * absent key, and that includes the tracked-type names used as keys by the init methods.
	 */
	private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");

	/**
	 * Fixed dialog width. setSizeWindow picks the height pairs from noteSupported: 530 tall with
	 * pnlInfo at 390 when the note area shows, and 420 with pnlInfo at 260 when it is hidden.
	 */
	private static final int WIDTH = 500;
	private static final int HEIGHT_WITH_NOTE = 530;
	private static final int HEIGHT_WITHOUT_NOTE = 420;
	private static final int PNL_INFO_HEIGHT_WITH_NOTE = 390;
	private static final int PNL_INFO_HEIGHT_WITHOUT_NOTE = 260;

	/**
	 * The limit label is never hidden with setVisible. Switching its foreground between
	 * transparent and the error colour keeps its space in the layout, so the note area does not
	 * shift when the limit is reached.
	 */
	private static final java.awt.Color NOTE_LIMIT_HIDDEN = JColorManager.getColorTransparent();
	private static final java.awt.Color NOTE_LIMIT_VISIBLE = JColorManager.getColorTextError();

	/**
	 * Set by applyNoteVisibilityAndLimit from the service and read by setSizeWindow, so an init
	 * method must run before display picks the window height.
	 */
	private boolean noteSupported = false;
	/**
	 * These call fields are copied into local finals by eventClassify before its sending thread
	 * starts.
	 */
	private String linkedId = "";
	private String queueNumber = "";
	private ETrackedType trackedType;
	/**
	 * True for mandatory classification: classification is paused, the cancel label is hidden, and
	 * window close and Escape are ignored until eventClassify resumes it.
	 */
	private boolean pauseWhileClassification = false;
	/**
	 * When true, preencheComboBox waits three seconds before showing the dialog; only the
	 * call-history path can set it.
	 */
	private boolean showingBusyDisplay = false;
	/**
	 * Null on the call-history path; the unclassified-call path sets it from its entity, and it is
	 * passed on to sendClassificationCall.
	 */
	private Long id = null;
	/**
	 * Its model is replaced on every preencheComboBox call, and eventClassify reads the selected
	 * item from it.
	 */
	private javax.swing.JComboBox<String> jcbClassification;
	private javax.swing.JScrollPane jspNote;
	private javax.swing.JTextArea jtaNote;
	private javax.swing.JLabel lblCaller;
	private javax.swing.JLabel lblCallerValue;
	private javax.swing.JLabel lblCancelar;
	private javax.swing.JLabel lblClassification;
	private javax.swing.JLabel lblClassify;
	private javax.swing.JLabel lblDateCall;
	private javax.swing.JLabel lblNote;
	private javax.swing.JLabel lblNoteLimit;
	private javax.swing.JLabel lblProtocol;
	private javax.swing.JLabel lblProtocolValue;
	private javax.swing.JLabel lblQuestion;
	private javax.swing.JLabel lblQueue;
	private javax.swing.JLabel lblQueueValue;
	private javax.swing.JLabel lblTitle;
	private javax.swing.JLabel lblTrackedType;
	private javax.swing.JLabel lblTrackedTypeValue;
	private javax.swing.JPanel pnlBotton;
	private javax.swing.JPanel pnlCenter;
	private javax.swing.JPanel pnlInfo;
	private javax.swing.JPanel pnlLine1;
	private javax.swing.JPanel pnlLineHorizontal;
	private javax.swing.JPanel pnlMain;
	private javax.swing.JPanel pnlNote;
	private javax.swing.JPanel pnlTop;

	/**
	 * Builds the layout, then wires the two label buttons and the keyboard. The dialog stays
	 * hidden until preencheComboBox schedules display.
	 */
	public JClassificationCallDialog() {
		initComponents();
		setTitle(bundle.getString("APP_NAME"));
		setIconImage(JImageIcon.getIcon().getImage());

		lblClassify.addMouseListener(new JButtonEventMouseOverBlue());
		lblCancelar.addMouseListener(new JButtonEventMouseOver());

		setModal(true);

		// Key chars 27 and 10 are Escape and Enter. Escape closes only when classification is not
		// mandatory, Enter classifies with the current selection, and any other typed key reaching
		// the dialog is consumed.
		this.addKeyListener(new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent e) {
				if (e.getKeyChar() == 27) {
					verifyDispose();
				} else if (e.getKeyChar() == 10) {
					eventClassify();
				} else {
					e.consume();
				}
			}
		});
	}

	/**
	 * Prepares the dialog for a call taken from the call history. showingBusyDisplay is stored so
	 * that preencheComboBox delays the showing by three seconds.
	 */
	public void initDataByCallHistory(JCallHistoryEntity callHistoryEntity, boolean showingBusyDisplay) {
		this.id = null;
		this.linkedId = callHistoryEntity.getProtocol();
		this.queueNumber = callHistoryEntity.getQueueNumber();
		this.trackedType = callHistoryEntity.getTrackedType();
		this.pauseWhileClassification = callHistoryEntity.getIsMandatoryClassification();
		this.showingBusyDisplay = showingBusyDisplay;

		// Mandatory classification pauses classification through the service and removes both ways
		// to leave without classifying: the cancel label and the window close.
		if (this.pauseWhileClassification) {
			JCallCenterService.getInstance().pauseAllClassification();
			lblCancelar.setVisible(false);
			setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		} else {
			lblCancelar.setVisible(true);
			setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		}
		// Originated and dialer calls label the other party as destination; every other tracked
		// type labels it as caller.
		if (callHistoryEntity.getTrackedType().equals(ETrackedType.ORIGINATED) || callHistoryEntity.getTrackedType().equals(ETrackedType.DIALER)) {
			lblCaller.setText(bundle.getString("DESTINATION"));
		} else {
			lblCaller.setText(bundle.getString("CALLER"));
		}
		// The queue description is looked up by queue number here, whereas the unclassified path
		// takes it ready-made from its entity.
		lblQueueValue.setText(JCallCenterQueueDescriptionService.getInstance().getQueueDescription(callHistoryEntity.getQueueNumber()));
		// The tracked type's name doubles as a bundle key for its display text.
		lblTrackedTypeValue.setText(bundle.getString(callHistoryEntity.getTrackedType().getName()));
		// A null or empty number falls back to the name; for example, number "" and name
		// "Reception" shows "Reception".
		if (callHistoryEntity.getNumber() != null && !callHistoryEntity.getNumber().isEmpty()) {
			lblCallerValue.setText(callHistoryEntity.getNumber());
		} else {
			lblCallerValue.setText(callHistoryEntity.getName());
		}
		// The ANS protocol is shown when present, otherwise the plain protocol, which is also the
		// value held in linkedId.
		if (callHistoryEntity.getProtocolAns() != null && !callHistoryEntity.getProtocolAns().isEmpty()) {
			lblProtocolValue.setText(callHistoryEntity.getProtocolAns());
		} else {
			lblProtocolValue.setText(callHistoryEntity.getProtocol());
		}
		lblDateCall.setText(JFormatTimer.getInstance().getDateHourMsgFormatted(callHistoryEntity.getDateHour()));
		// Must run before display, since it sets noteSupported for setSizeWindow and resets the
		// limit label.
		applyNoteVisibilityAndLimit();
		// Showing continues in preencheComboBox when the service calls back on this listener.
		JCallCenterClassificationsService.getInstance().getClassificationsByQueue(this.queueNumber, this);
	}

	/**
	 * Prepares the dialog for a call from the unclassified list. Such calls are never mandatory
	 * and never delayed, and their id is sent along with the classification.
	 */
	public void initDataByUnclassificatedCallsEntity(JUnclassificatedCallsEntity unclassificatedCall) {
		this.id = unclassificatedCall.getId();
		this.linkedId = unclassificatedCall.getOriginalLinkedid();
		this.queueNumber = unclassificatedCall.getQueue();
		this.trackedType = unclassificatedCall.getTrackedType();
		// Reset so that no mandatory or delay state from an earlier init survives on this
		// instance.
		this.pauseWhileClassification = false;
		this.showingBusyDisplay = false;
		lblCancelar.setVisible(true);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		// Same destination-versus-caller rule as the call-history path.
		if (unclassificatedCall.getTrackedType().equals(ETrackedType.ORIGINATED) || unclassificatedCall.getTrackedType().equals(ETrackedType.DIALER)) {
			lblCaller.setText(bundle.getString("DESTINATION"));
		} else {
			lblCaller.setText(bundle.getString("CALLER"));
		}
		lblQueueValue.setText(unclassificatedCall.getQueueDescription());
		lblTrackedTypeValue.setText(bundle.getString(unclassificatedCall.getTrackedType().getName()));
		// Unlike the history path, the caller value and protocol are taken as given, with no empty
		// check or fallback.
		lblCallerValue.setText(unclassificatedCall.getCallerIdNum());
		lblProtocolValue.setText(unclassificatedCall.getLinkedid());
		lblDateCall.setText(JFormatTimer.getInstance().getDateHourMsgFormatted(unclassificatedCall.getCallDate()));
		applyNoteVisibilityAndLimit();
		JCallCenterClassificationsService.getInstance().getClassificationsByQueue(this.queueNumber, this);
	}

	/**
	 * Applies the JColorManager colours, borders and hand cursors. display calls it each time, so
	 * colours are re-read on every showing.
	 */
	public void setDefault() {
		lblTitle.setForeground(JColorManager.getTitleForeground());
		pnlLine1.setBackground(JColorManager.getLineTitle());
		pnlLineHorizontal.setBackground(JColorManager.getLineTitle());
		lblTitle.setBackground(JColorManager.getColorBackgrounTitle());
		lblTitle.setForeground(JColorManager.getTitleForeground());
		pnlMain.setBackground(JColorManager.getBorder());
		lblCaller.setForeground(JColorManager.getColorForeground());
		lblCallerValue.setForeground(JColorManager.getColorForeground());
		lblTrackedType.setForeground(JColorManager.getColorForeground());
		lblTrackedTypeValue.setForeground(JColorManager.getColorForeground());
		lblProtocol.setForeground(JColorManager.getColorForeground());
		lblProtocolValue.setForeground(JColorManager.getColorForeground());
		lblQueue.setForeground(JColorManager.getColorForeground());
		lblQueueValue.setForeground(JColorManager.getColorForeground());
		lblDateCall.setForeground(JColorManager.getColorForeground());
		pnlInfo.setBackground(JColorManager.getColorBackGroundDefault());
		pnlCenter.setBackground(JColorManager.getColorBackGroundDefault());
		pnlBotton.setBackground(JColorManager.getColorBackGroundDefault());
		lblClassification.setForeground(JColorManager.getColorForeground());
		lblClassify.setBackground(JColorManager.getButtonBlueBackground());
		lblClassify.setForeground(JColorManager.getColorForegroundButtonBlue());
		lblClassify.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getButtonBlueBackground()));
		lblCancelar.setBackground(JColorManager.getButtonDefault());
		lblCancelar.setForeground(JColorManager.getColorForeground());
		lblCancelar.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));
		lblClassify.setCursor(new Cursor(Cursor.HAND_CURSOR));
		lblCancelar.setCursor(new Cursor(Cursor.HAND_CURSOR));
		jcbClassification.setCursor(new Cursor(Cursor.HAND_CURSOR));
		// Two pixels below the note caption separate it from the text area.
		lblNote.setBorder(BorderFactory.createEmptyBorder(0, 0, 2, 0));
		lblNote.setForeground(JColorManager.getColorForeground());
		jspNote.getViewport().setBackground(JColorManager.getColorBackgroundTextFieldForm());
		jspNote.setBorder(null);
		jspNote.getVerticalScrollBar().setUI(new JScrollBarUI());
		jtaNote.setBackground(JColorManager.getColorBackgroundTextFieldForm());
		jtaNote.setForeground(JColorManager.getColorForeground());
		jtaNote.setCaretColor(JColorManager.getColorForeground());
		jtaNote.setBorder(new javax.swing.border.LineBorder(JColorManager.getColorBorderTextField()));
		// Every showing starts with the limit label invisible; the note filter and listener
		// recolour it as the text grows.
		lblNoteLimit.setForeground(NOTE_LIMIT_HIDDEN);
	}

	/**
	 * Builds the component tree with fixed sizes. The content pane holds pnlMain, which stacks
	 * pnlInfo (title, line, question and date, call details, classification combo, note) above
	 * pnlBotton (line and the two label buttons). The sizes here match the with-note layout;
	 * setSizeWindow adjusts them later.
	 */
	private void initComponents() {

		pnlMain = new javax.swing.JPanel();
		pnlInfo = new javax.swing.JPanel();
		lblTitle = new javax.swing.JLabel();
		pnlLine1 = new javax.swing.JPanel();
		pnlTop = new javax.swing.JPanel();
		lblQuestion = new javax.swing.JLabel();
		lblDateCall = new javax.swing.JLabel();
		lblClassification = new javax.swing.JLabel();
		jcbClassification = new javax.swing.JComboBox<String>();
		pnlNote = new javax.swing.JPanel();
		lblNote = new javax.swing.JLabel();
		jspNote = new javax.swing.JScrollPane();
		jtaNote = new javax.swing.JTextArea();
		lblNoteLimit = new javax.swing.JLabel();
		pnlCenter = new javax.swing.JPanel();
		lblTrackedType = new javax.swing.JLabel();
		lblTrackedTypeValue = new javax.swing.JLabel();
		lblCaller = new javax.swing.JLabel();
		lblCallerValue = new javax.swing.JLabel();
		lblQueue = new javax.swing.JLabel();
		lblQueueValue = new javax.swing.JLabel();
		lblProtocol = new javax.swing.JLabel();
		lblProtocolValue = new javax.swing.JLabel();
		pnlBotton = new javax.swing.JPanel();
		pnlLineHorizontal = new javax.swing.JPanel();
		lblClassify = new javax.swing.JLabel();
		lblCancelar = new javax.swing.JLabel();

		// Undecorated, so there is no title bar; the user leaves through the labels, the keys, or
		// loss of focus on pnlMain.
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		// Always on top as well as modal, so the dialog stays above other windows while it waits
		// for an answer.
		setAlwaysOnTop(true);
		setMaximumSize(new java.awt.Dimension(500, 530));
		setMinimumSize(new java.awt.Dimension(500, 530));
		setModal(true);
		setUndecorated(true);
		getContentPane().setLayout(new java.awt.GridBagLayout());

		pnlMain.setBackground(new java.awt.Color(230, 230, 230));
		pnlMain.setMaximumSize(new java.awt.Dimension(500, 530));
		pnlMain.setMinimumSize(new java.awt.Dimension(500, 530));
		pnlMain.setPreferredSize(new java.awt.Dimension(500, 530));
		// Losing focus on pnlMain only hides the dialog; it neither disposes it nor notifies
		// JMailingDialingDialog.
		pnlMain.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(java.awt.event.FocusEvent evt) {
				pnlMainFocusLost(evt);
			}
		});
		pnlMain.setLayout(new java.awt.GridBagLayout());

		pnlInfo.setBackground(new java.awt.Color(244, 245, 247));
		pnlInfo.setMaximumSize(new java.awt.Dimension(500, 390));
		pnlInfo.setMinimumSize(new java.awt.Dimension(500, 390));
		pnlInfo.setPreferredSize(new java.awt.Dimension(500, 390));
		pnlInfo.setLayout(new java.awt.GridBagLayout());

		lblTitle.setBackground(new java.awt.Color(255, 255, 255));
		lblTitle.setFont(new java.awt.Font("Dialog", 1, 16));
		lblTitle.setForeground(new java.awt.Color(23, 43, 77));
		lblTitle.setText("  Contact Board");
		lblTitle.setMinimumSize(new java.awt.Dimension(30, 30));
		lblTitle.setOpaque(true);
		lblTitle.setPreferredSize(new java.awt.Dimension(30, 30));
		// The GridBag rows used in pnlInfo are 0, 1, 2, 5, 10, 11 and 12. Empty rows take no
		// space, so only their order matters.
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

		// A one-pixel-high panel stretched horizontally serves as a divider line.
		javax.swing.GroupLayout pnlLine1Layout = new javax.swing.GroupLayout(pnlLine1);
		pnlLine1.setLayout(pnlLine1Layout);
		pnlLine1Layout.setHorizontalGroup(pnlLine1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGap(0, 480, Short.MAX_VALUE));
		pnlLine1Layout.setVerticalGroup(pnlLine1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGap(0, 1, Short.MAX_VALUE));

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
		pnlInfo.add(pnlLine1, gridBagConstraints);

		pnlTop.setBackground(new java.awt.Color(255, 0, 51));
		pnlTop.setMaximumSize(new java.awt.Dimension(500, 90));
		pnlTop.setMinimumSize(new java.awt.Dimension(500, 90));
		// Not opaque, so its red background is never painted and pnlInfo shows through.
		pnlTop.setOpaque(false);
		pnlTop.setPreferredSize(new java.awt.Dimension(500, 90));

		lblQuestion.setBackground(new java.awt.Color(53, 145, 203));
		// Font style 3 is bold plus italic, since Font.BOLD is 1 and Font.ITALIC is 2.
		lblQuestion.setFont(new java.awt.Font("Dialog", 3, 23));
		lblQuestion.setForeground(new java.awt.Color(53, 145, 203));
		lblQuestion.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		lblQuestion.setText("Classificar Chamada");
		lblQuestion.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
		lblQuestion.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
		lblQuestion.setMaximumSize(new java.awt.Dimension(500, 50));
		lblQuestion.setMinimumSize(new java.awt.Dimension(500, 50));
		lblQuestion.setName("");
		lblQuestion.setPreferredSize(new java.awt.Dimension(500, 50));
		lblQuestion.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);

		lblDateCall.setBackground(new java.awt.Color(53, 145, 203));
		lblDateCall.setFont(new java.awt.Font("Dialog", 0, 16));
		lblDateCall.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		lblDateCall.setText("20/06/2021 09:20:00");
		lblDateCall.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
		lblDateCall.setMaximumSize(new java.awt.Dimension(500, 40));
		lblDateCall.setMinimumSize(new java.awt.Dimension(500, 40));
		lblDateCall.setName("");
		lblDateCall.setPreferredSize(new java.awt.Dimension(500, 40));

		// Gaps running from zero to Short.MAX_VALUE on both sides centre the question and the date
		// inside the 500 by 90 panel.
		javax.swing.GroupLayout pnlTopLayout = new javax.swing.GroupLayout(pnlTop);
		pnlTop.setLayout(pnlTopLayout);
		pnlTopLayout.setHorizontalGroup(pnlTopLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGap(0, 500, Short.MAX_VALUE)
				.addGroup(pnlTopLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
						.addGroup(pnlTopLayout.createSequentialGroup()
								.addGap(0, 0, Short.MAX_VALUE)
								.addGroup(pnlTopLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
										.addComponent(lblQuestion, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
										.addComponent(lblDateCall, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
								.addGap(0, 0, Short.MAX_VALUE))));
		pnlTopLayout.setVerticalGroup(pnlTopLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGap(0, 90, Short.MAX_VALUE)
				.addGroup(pnlTopLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
						.addGroup(pnlTopLayout.createSequentialGroup()
								.addGap(0, 0, Short.MAX_VALUE)
								.addComponent(lblQuestion, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
								.addGap(0, 0, 0)
								.addComponent(lblDateCall, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
								.addGap(0, 0, Short.MAX_VALUE))));

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		pnlInfo.add(pnlTop, gridBagConstraints);

		lblClassification.setText("Classificação");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridy = 10;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(15, 21, 0, 0);
		pnlInfo.add(lblClassification, gridBagConstraints);

		jcbClassification.setModel(new DefaultComboBoxModel<String>(new String[] { "Class A", "Class B", "Class C", "Class C" }));
		jcbClassification.setMaximumSize(new java.awt.Dimension(450, 30));
		jcbClassification.setMinimumSize(new java.awt.Dimension(450, 30));
		jcbClassification.setPreferredSize(new java.awt.Dimension(450, 30));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
		gridBagConstraints.weightx = 1.0;
		// weighty 1.0 gives the combo row any spare height, and the NORTH anchor keeps the combo
		// at the top of that row.
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(2, 0, 0, 0);
		pnlInfo.add(jcbClassification, gridBagConstraints);

		pnlNote.setAlignmentX(0.0F);
		pnlNote.setOpaque(false);
		// A vertical BoxLayout with zero X alignment lines up the caption, text area and limit
		// label on the left.
		pnlNote.setLayout(new javax.swing.BoxLayout(pnlNote, javax.swing.BoxLayout.Y_AXIS));

		lblNote.setText("Observações adicionais (opcional)");
		pnlNote.add(lblNote);

		jspNote.setAlignmentX(0.0F);
		jspNote.setMaximumSize(new java.awt.Dimension(450, 91));
		jspNote.setMinimumSize(new java.awt.Dimension(450, 91));
		jspNote.setPreferredSize(new java.awt.Dimension(450, 91));

		jtaNote.setColumns(20);
		// Lines wrap at word boundaries, so the note never needs horizontal scrolling.
		jtaNote.setLineWrap(true);
		jtaNote.setRows(5);
		jtaNote.setTabSize(2);
		jtaNote.setWrapStyleWord(true);
		jspNote.setViewportView(jtaNote);

		pnlNote.add(jspNote);

		lblNoteLimit.setText("Limite atingido");
		pnlNote.add(lblNoteLimit);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridy = 12;
		gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 0);
		pnlInfo.add(pnlNote, gridBagConstraints);

		pnlCenter.setBackground(new java.awt.Color(244, 245, 247));
		pnlCenter.setMaximumSize(new java.awt.Dimension(500, 145));
		pnlCenter.setMinimumSize(new java.awt.Dimension(500, 145));
		pnlCenter.setPreferredSize(new java.awt.Dimension(500, 145));
		pnlCenter.setLayout(new java.awt.GridBagLayout());

		lblTrackedType.setBackground(new java.awt.Color(53, 145, 203));
		lblTrackedType.setFont(new java.awt.Font("Dialog", 3, 16));
		lblTrackedType.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		lblTrackedType.setText("Tipo:");
		lblTrackedType.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
		lblTrackedType.setMaximumSize(new java.awt.Dimension(35, 35));
		lblTrackedType.setMinimumSize(new java.awt.Dimension(35, 35));
		lblTrackedType.setName("");
		lblTrackedType.setPreferredSize(new java.awt.Dimension(35, 35));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
		gridBagConstraints.weightx = 1.0;
		pnlCenter.add(lblTrackedType, gridBagConstraints);

		lblTrackedTypeValue.setBackground(new java.awt.Color(53, 145, 203));
		lblTrackedTypeValue.setFont(new java.awt.Font("Dialog", 0, 16));
		lblTrackedTypeValue.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		lblTrackedTypeValue.setText("Originada");
		lblTrackedTypeValue.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
		lblTrackedTypeValue.setMaximumSize(new java.awt.Dimension(35, 35));
		lblTrackedTypeValue.setMinimumSize(new java.awt.Dimension(35, 35));
		lblTrackedTypeValue.setName("");
		lblTrackedTypeValue.setPreferredSize(new java.awt.Dimension(35, 35));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
		// The caption column weighs 1 and the value column 3, so spare width splits 1 to 3.
		// Captions are right-aligned against left-aligned values with a 10 pixel gap between them.
		gridBagConstraints.weightx = 3.0;
		gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
		pnlCenter.add(lblTrackedTypeValue, gridBagConstraints);

		lblCaller.setBackground(new java.awt.Color(53, 145, 203));
		lblCaller.setFont(new java.awt.Font("Dialog", 3, 16));
		lblCaller.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		lblCaller.setText("Chamador:");
		lblCaller.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
		lblCaller.setMaximumSize(new java.awt.Dimension(35, 35));
		lblCaller.setMinimumSize(new java.awt.Dimension(35, 35));
		lblCaller.setName("");
		lblCaller.setPreferredSize(new java.awt.Dimension(35, 35));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
		gridBagConstraints.weightx = 1.0;
		pnlCenter.add(lblCaller, gridBagConstraints);

		lblCallerValue.setBackground(new java.awt.Color(53, 145, 203));
		lblCallerValue.setFont(new java.awt.Font("Dialog", 0, 16));
		lblCallerValue.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		lblCallerValue.setText("Call Center 10");
		lblCallerValue.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
		lblCallerValue.setMaximumSize(new java.awt.Dimension(35, 35));
		lblCallerValue.setMinimumSize(new java.awt.Dimension(35, 35));
		lblCallerValue.setName("");
		lblCallerValue.setPreferredSize(new java.awt.Dimension(35, 35));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
		gridBagConstraints.weightx = 3.0;
		gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
		pnlCenter.add(lblCallerValue, gridBagConstraints);

		lblQueue.setBackground(new java.awt.Color(53, 145, 203));
		lblQueue.setFont(new java.awt.Font("Dialog", 3, 16));
		lblQueue.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		lblQueue.setText("Grupo:");
		lblQueue.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
		lblQueue.setMaximumSize(new java.awt.Dimension(35, 35));
		lblQueue.setMinimumSize(new java.awt.Dimension(35, 35));
		lblQueue.setName("");
		lblQueue.setPreferredSize(new java.awt.Dimension(35, 35));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
		gridBagConstraints.weightx = 1.0;
		pnlCenter.add(lblQueue, gridBagConstraints);

		lblQueueValue.setBackground(new java.awt.Color(53, 145, 203));
		lblQueueValue.setFont(new java.awt.Font("Dialog", 0, 16));
		lblQueueValue.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		lblQueueValue.setText("Q 111");
		lblQueueValue.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
		lblQueueValue.setMaximumSize(new java.awt.Dimension(35, 35));
		lblQueueValue.setMinimumSize(new java.awt.Dimension(35, 35));
		lblQueueValue.setName("");
		lblQueueValue.setPreferredSize(new java.awt.Dimension(35, 35));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
		gridBagConstraints.weightx = 3.0;
		gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
		pnlCenter.add(lblQueueValue, gridBagConstraints);

		lblProtocol.setBackground(new java.awt.Color(53, 145, 203));
		lblProtocol.setFont(new java.awt.Font("Dialog", 3, 16));
		lblProtocol.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		lblProtocol.setText("Protocolo:");
		lblProtocol.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
		lblProtocol.setMaximumSize(new java.awt.Dimension(35, 35));
		lblProtocol.setMinimumSize(new java.awt.Dimension(35, 35));
		lblProtocol.setName("");
		lblProtocol.setPreferredSize(new java.awt.Dimension(35, 35));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
		gridBagConstraints.weightx = 1.0;
		pnlCenter.add(lblProtocol, gridBagConstraints);

		lblProtocolValue.setBackground(new java.awt.Color(53, 145, 203));
		lblProtocolValue.setFont(new java.awt.Font("Dialog", 0, 16));
		lblProtocolValue.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		lblProtocolValue.setText(" 1617967130.24479");
		lblProtocolValue.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
		lblProtocolValue.setMaximumSize(new java.awt.Dimension(35, 35));
		lblProtocolValue.setMinimumSize(new java.awt.Dimension(35, 35));
		lblProtocolValue.setName("");
		lblProtocolValue.setPreferredSize(new java.awt.Dimension(35, 35));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
		gridBagConstraints.weightx = 3.0;
		gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
		pnlCenter.add(lblProtocolValue, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
		pnlInfo.add(pnlCenter, gridBagConstraints);

		// pnlInfo fills and takes all spare height in pnlMain, leaving pnlBotton below at its
		// fixed 40 pixels.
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
		pnlLineHorizontalLayout.setHorizontalGroup(pnlLineHorizontalLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGap(0, 484, Short.MAX_VALUE));
		pnlLineHorizontalLayout.setVerticalGroup(pnlLineHorizontalLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGap(0, 1, Short.MAX_VALUE));

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 3);
		pnlBotton.add(pnlLineHorizontal, gridBagConstraints);

		// Labels with mousePressed handlers act as the classify and classify-later buttons;
		// display sets their localised text.
		lblClassify.setBackground(new java.awt.Color(38, 124, 181));
		lblClassify.setForeground(new java.awt.Color(255, 255, 255));
		lblClassify.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		lblClassify.setText("Classificar");
		lblClassify.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
		lblClassify.setMaximumSize(new java.awt.Dimension(120, 30));
		lblClassify.setMinimumSize(new java.awt.Dimension(120, 30));
		lblClassify.setOpaque(true);
		lblClassify.setPreferredSize(new java.awt.Dimension(120, 30));
		// The action fires on press, not on release or click.
		lblClassify.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				lblClassifyMousePressed(evt);
			}
		});
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 2);
		pnlBotton.add(lblClassify, gridBagConstraints);

		lblCancelar.setBackground(new java.awt.Color(255, 255, 255));
		lblCancelar.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		lblCancelar.setText("Classificar depois");
		lblCancelar.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
		lblCancelar.setMaximumSize(new java.awt.Dimension(170, 30));
		lblCancelar.setMinimumSize(new java.awt.Dimension(170, 30));
		lblCancelar.setOpaque(true);
		lblCancelar.setPreferredSize(new java.awt.Dimension(170, 30));
		lblCancelar.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				lblCancelarMousePressed(evt);
			}
		});
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(2, 3, 2, 2);
		pnlBotton.add(lblCancelar, gridBagConstraints);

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

		// pack sizes the dialog from these preferred sizes; display packs again after
		// setSizeWindow.
		pack();
	}

	private void pnlMainFocusLost(java.awt.event.FocusEvent evt) {
		setVisible(false);
	}

	private void lblClassifyMousePressed(java.awt.event.MouseEvent evt) {
		eventClassify();
	}

	/**
	 * Reads from JCallCenterService whether the note field is supported and what its maximum
	 * length is, then shows or hides pnlNote. For a positive limit it installs a filter that
	 * truncates input and a listener that recolours the limit label; a limit of zero or less
	 * leaves the note unlimited.
	 */
	private void applyNoteVisibilityAndLimit() {
		noteSupported = JCallCenterService.getInstance().isClassificationNoteFieldSupported();
		pnlNote.setVisible(noteSupported);
		// Reset before the early returns, so a hidden or unlimited note never keeps the label
		// colour from an earlier call.
		lblNoteLimit.setForeground(NOTE_LIMIT_HIDDEN);
		if (!noteSupported) {
			return;
		}
		final int maxLength = JCallCenterService.getInstance().getNoteMaxLength();
		if (maxLength <= 0) {
			return;
		}
		((javax.swing.text.AbstractDocument) jtaNote.getDocument()).setDocumentFilter(new javax.swing.text.DocumentFilter() {
			@Override
			public void insertString(javax.swing.text.DocumentFilter.FilterBypass fb, int offset, String text, javax.swing.text.AttributeSet attrs) throws javax.swing.text.BadLocationException {
				if (text == null) return;
				// Cuts the insert down to the room left. For example, with limit 10 and 8
				// characters present, typing or pasting "abcd" inserts only "ab". With no room
				// nothing is inserted, though the label still updates.
				int allowed = maxLength - fb.getDocument().getLength();
				if (allowed > 0) {
					super.insertString(fb, offset, text.length() <= allowed ? text : text.substring(0, allowed), attrs);
				}
				updateNoteLimitLabel(maxLength);
			}

			@Override
			public void replace(javax.swing.text.DocumentFilter.FilterBypass fb, int offset, int length, String text, javax.swing.text.AttributeSet attrs) throws javax.swing.text.BadLocationException {
				// Replaced characters are freed first. With limit 10, 10 characters present and 3
				// selected, pasting "wxyz" gives room 3 and inserts "wxy".
				int allowed = maxLength - (fb.getDocument().getLength() - length);
				if (allowed > 0 && text != null) {
					super.replace(fb, offset, length, text.length() <= allowed ? text : text.substring(0, allowed), attrs);
				} else {
					// With no room or null text the selected range is still removed, just as a
					// plain delete would remove it.
					super.replace(fb, offset, length, "", attrs);
				}
				updateNoteLimitLabel(maxLength);
			}
		});
		// Also catches removals, which the filter does not override, so deleting below the limit
		// hides the label again.
		jtaNote.getDocument().addDocumentListener(new javax.swing.event.DocumentListener() {
			@Override
			public void insertUpdate(javax.swing.event.DocumentEvent e) { updateNoteLimitLabel(maxLength); }
			@Override
			public void removeUpdate(javax.swing.event.DocumentEvent e) { updateNoteLimitLabel(maxLength); }
			@Override
			public void changedUpdate(javax.swing.event.DocumentEvent e) { updateNoteLimitLabel(maxLength); }
		});
	}

	/**
	 * Deferred with invokeLater so the length is read after the edit in progress has finished. At
	 * or above maxLength the label takes the error colour.
	 */
	private void updateNoteLimitLabel(final int maxLength) {
		javax.swing.SwingUtilities.invokeLater(() -> lblNoteLimit.setForeground(jtaNote.getText().length() >= maxLength ? NOTE_LIMIT_VISIBLE : NOTE_LIMIT_HIDDEN));
	}

	/**
	 * Sends the selected classification and note, resumes classification if it was paused, and
	 * closes. It is reached from the classify label and the Enter key.
	 */
	public void eventClassify() {
		int index = jcbClassification.getSelectedIndex();
		String classification = jcbClassification.getItemAt(index);
		String noteText = jtaNote.getText();
		// Surrounding whitespace is trimmed and a blank note becomes null; for example, "  " is
		// sent as null and " ok " as "ok".
		if (noteText != null) {
			noteText = noteText.trim();
			if (noteText.isEmpty()) {
				noteText = null;
			}
		}
		// Local finals freeze the values for the lambda, so the sending thread uses them even if a
		// later init rewrites the fields.
		final String note = noteText;
		final String linkedId = this.linkedId;
		final String queueNumber = this.queueNumber;
		final Long id = this.id;
		final ETrackedType trackedType = this.trackedType;
		// The send runs on its own thread so the service call does not hold the event thread, and
		// the dialog closes without waiting for its result.
		new Thread(() -> JCallCenterService.getInstance().sendClassificationCall(linkedId, classification, queueNumber, id, trackedType, note)).start();
		// Resumed right after the send starts, matching the pause made in initDataByCallHistory.
		if (this.pauseWhileClassification) {
			JCallCenterService.getInstance().resumeAllClassification();
		}
		internalDispose();
	}

	private void lblCancelarMousePressed(java.awt.event.MouseEvent evt) {
		internalDispose();
	}

	/**
	 * Runs on the event thread after the combo is filled. It resets the selection to the first
	 * item, loads localised texts, reapplies colours, sizes the window by noteSupported, centres
	 * it on the dashboard frame and shows it.
	 */
	private void display() {
		jcbClassification.setSelectedIndex(0);
		lblQuestion.setText(bundle.getString("QUESTION_CLASSIFICATE"));
		lblClassification.setText(bundle.getString("CLASSIFICATION"));
		lblNote.setText(bundle.getString("CLASSIFICATION_NOTE"));
		lblNoteLimit.setText(bundle.getString("NOTE_LIMIT_REACHED"));
		lblTitle.setText("  " + bundle.getString("CALLCENTER"));
		lblClassify.setText(bundle.getString("CLASSIFICAR"));
		lblCancelar.setText(bundle.getString("CLASSIFICAR_DPS"));
		lblProtocol.setText(bundle.getString("PROTOCOL"));
		lblTrackedType.setText(bundle.getString("TRACKED_TYPE") + ":");
		lblQueue.setText(bundle.getString("GROUP_NAME"));
		setDefault();
		setSizeWindow(WIDTH);
		setLocationRelativeTo(JDashboardFrame.getInstance());
		repaint();
		pack();
		// The dialog is modal, so this call returns only after the dialog is hidden.
		setVisible(true);
	}

	/**
	 * Pins minimum, preferred and maximum to the same size so layout cannot stretch or shrink the
	 * dialog. Without a note, for example, w 500 gives a 500 by 420 window with pnlInfo at 500 by
	 * 260.
	 */
	private void setSizeWindow(int w) {
		int h = noteSupported ? HEIGHT_WITH_NOTE : HEIGHT_WITHOUT_NOTE;
		int pnlInfoH = noteSupported ? PNL_INFO_HEIGHT_WITH_NOTE : PNL_INFO_HEIGHT_WITHOUT_NOTE;
		setMinimumSize(new Dimension(w, h));
		setPreferredSize(new Dimension(w, h));
		setMaximumSize(new Dimension(w, h));
		pnlMain.setMinimumSize(new Dimension(w, h));
		pnlMain.setPreferredSize(new Dimension(w, h));
		pnlMain.setMaximumSize(new Dimension(w, h));
		pnlInfo.setMinimumSize(new Dimension(w, pnlInfoH));
		pnlInfo.setPreferredSize(new Dimension(w, pnlInfoH));
		pnlInfo.setMaximumSize(new Dimension(w, pnlInfoH));
	}

	/**
	 * The Escape path does nothing while classification is mandatory, so the user has to classify.
	 */
	private void verifyDispose() {
		if (!this.pauseWhileClassification) {
			internalDispose();
		}
	}

	/**
	 * Every exit through the labels, Enter or Escape ends here, disposing the dialog and telling
	 * JMailingDialingDialog that classification finished.
	 */
	public void internalDispose() {
		this.dispose();
		JMailingDialingDialog.getInstance().classificationFinished();
	}

	/**
	 * Hides the dialog before releasing its native resources.
	 */
	@Override
	public void dispose() {
		setVisible(false);
		super.dispose();
	}

	/**
	 * Callback for the classification list. It builds the names off the event thread, installs the
	 * styling and new model with invokeAndWait, waits three seconds when showingBusyDisplay is
	 * set, then schedules display. Any exception is swallowed and the dialog is not shown; an
	 * empty list, for example, makes setSelectedIndex(0) throw.
	 */
	@Override
	public void preencheComboBox(List<JClassificationQueue> listClassificationQueue) {
		new Thread(() -> {
			try {
				// Names are copied in list order, and duplicates are kept as separate items.
				String vet[] = new String[listClassificationQueue.size()];
				for (int i = 0; i < listClassificationQueue.size(); i++) {
					vet[i] = listClassificationQueue.get(i).getClassification();
				}
				// invokeAndWait ensures the model is in place before the sleep and before display
				// is queued.
				javax.swing.SwingUtilities.invokeAndWait(() -> {
				jcbClassification.setBackground(JColorManager.getColorBackgroundTextField());
				jcbClassification.setForeground(JColorManager.getColorForeground());
				jcbClassification.setBorder(new javax.swing.border.LineBorder(JColorManager.getColorBorderTextField()));
				// A fresh BasicComboBoxUI is installed on every fill to theme the arrow button and
				// the popup.
				jcbClassification.setUI(new BasicComboBoxUI() {
					@Override
					protected JButton createArrowButton() {
						JButton button = new BasicArrowButton(javax.swing.SwingConstants.SOUTH, JColorManager.getColorButtonComboBox(),
								JColorManager.getBackGroundKeyboard(), JColorManager.getColorForeground(), JColorManager.getColorBorderTextField())
						{
							@Override
							public void paintTriangle(Graphics g, int x, int y, int size,
								int direction, boolean isEnabled) {
								// Shrinks the triangle to 70% and shifts it by 30% of size, with
								// int truncation: size 10 draws a size 7 triangle at x+3, y+3, and
								// size 9 draws size 6 at x+2, y+2.
								super.paintTriangle(g, x + (int)(size * .3), y + (int)(size * .3),
										(int)(size * .7), direction, isEnabled);
							}
						};
						button.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorButtonComboBox()));
						button.setCursor(new Cursor(Cursor.HAND_CURSOR));
						return button;
					}

					@Override
					protected ComboPopup createPopup() {
						return new BasicComboPopup(comboBox) {
							@Override
							protected JScrollPane createScroller() {
								// The popup list scrolls vertically only when needed and never
								// horizontally, using the same scrollbar UI as the note area.
								JScrollPane scroller = new JScrollPane(list,
									JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
									JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
								scroller.getVerticalScrollBar().setUI(new JScrollBarUI());
								return scroller;
							}
						};
					}
				});
				// Clears the old items, swaps in a model built from the array, and selects the
				// first entry.
				jcbClassification.removeAllItems();
				jcbClassification.setModel(new DefaultComboBoxModel<String>(vet));
				jcbClassification.setSelectedIndex(0);
				jcbClassification.repaint();
				JComboBoxAutoCompletion.enable(jcbClassification);
				});
				// Sleeps on this background thread rather than the event thread, so the interface
				// stays responsive during the three second delay.
				if (this.showingBusyDisplay) {
					try {
						Thread.sleep(3000);
					} catch (Exception e) {}
				}
				// display is queued rather than run here because it touches Swing components and
				// must run on the event thread.
				javax.swing.SwingUtilities.invokeLater(this::display);
			} catch (Exception e) {}
		}).start();
	}
}
