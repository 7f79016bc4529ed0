/*
 * Shows a modal, undecorated dialog where the user picks a classification for a finished call and
 * sends it to the call-center service. One of the two init methods fills the labels and the static
 * protocol, queue number, id and pause flag. It then asks the classifications service for the
 * queue's options, passing this dialog as the listener. preencheComboBox then fills the combo box
 * on the event thread and calls display, the only path in this class that shows the window.
 * Classifying starts a background send and disposes the dialog; closing without classifying is
 * blocked when the call's classification is mandatory. The call data is held in static fields, so
 * every instance reads whatever the most recent init call stored.
 */
package com.obroro.contactboard.ui.view.callcenter;

import com.obroro.contactboard.commons.entity.JCallHistoryEntity;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterNotClassificatedEntity;
import com.obroro.contactboard.commons.json.callcenter.JClassificationQueue;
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
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;

/**
 * Implements IClassificationsListener so the dialog itself can be handed to
 * getClassificationsByQueue and receive the queue's options through preencheComboBox.
 */
public class JOldClassificationCallDialog extends JDialog implements IClassificationsListener {
	private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");
	/**
	 * Window size in pixels that display() forces on both the dialog and pnlMain through
	 * setSizeWindow; it matches the 500 by 380 bounds set in initComponents.
	 */
	private static int WIDTH = 500;
	private static int HEIGTH = 380;
	/**
	 * Protocol sent with the classification. From call history it is getProtocol; from an
	 * unclassified entry it is getOriginalLinkedid, which need not match the protocol text shown
	 * on screen.
	 */
	private static String protocol = "";
	private static String queueNumber = "";
	/**
	 * True only when a call-history entry marks classification as mandatory. It hides the later
	 * option, blocks window close and Escape, and makes eventClassify resume the paused
	 * classifications.
	 */
	private static boolean pauseWhileClassification = false;
	/**
	 * Id of an unclassified entry, passed to sendOldClassificationCall. The call-history path
	 * resets it to null, so a previous entry's id is not sent again through this shared static
	 * field.
	 */
	private static Long id = null;

	/**
	 * Holds the classification texts. preencheComboBox replaces its model, and the selected text
	 * is what eventClassify sends.
	 */
	private JComboBox<String> jcbClassification;
	private JLabel lblCaller;
	private JLabel lblCallerValue;
	private JLabel lblCancelar;
	private JLabel lblClassify;
	private JLabel lblDateCall;
	private JLabel lblProtocol;
	private JLabel lblProtocolValue;
	private JLabel lblQuestion;
	private JLabel lblQueue;
	private JLabel lblQueueValue;
	private JLabel lblTitle;
	private JPanel pnlBotton;
	private JPanel pnlCenter;
	private JPanel pnlInfo;
	private JPanel pnlLine1;
	private JPanel pnlLineHorizontal;
	private JPanel pnlMain;
	private JPanel pnlTop;

	/**
	 * Builds the components and adds the mouse-over color effects and keyboard handling; the
	 * dialog holds no call data until an init method runs.
	 */
	public JOldClassificationCallDialog() {
		initComponents();
		setTitle(bundle.getString("APP_NAME"));
		setIconImage(JImageIcon.getIcon().getImage());

		/**
		 * efeito Mouse Over para Alterar cor.
		 */
		this.lblClassify.addMouseListener(new JButtonEventMouseOverBlue());
		this.lblCancelar.addMouseListener(new JButtonEventMouseOver());
		setModal(true);

		// Escape closes only when classification is optional, through verifyDispose; Enter
		// classifies with the current selection; every other typed key is consumed. Comparing the
		// typed character works because VK_ESCAPE and VK_ENTER equal the Escape and newline
		// character codes.
		addKeyListener(new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent e) {
				if (e.getKeyChar() == KeyEvent.VK_ESCAPE) {
					verifyDispose();
				} else if (e.getKeyChar() == KeyEvent.VK_ENTER) {
					eventClassify();
				} else {
					e.consume();
				}
			}
		});
	}

	/**
	 * Loads a call from history: clears id, stores protocol, queue number and the mandatory flag,
	 * fills the labels, and finally requests the queue's classifications with this dialog as the
	 * listener. The request comes last because its callback shows the dialog, so the labels and
	 * static fields must already be set.
	 */
	public void initDataByCallHistory(JCallHistoryEntity callHistoryEntity) {
		id = null;
		protocol = callHistoryEntity.getProtocol();
		queueNumber = callHistoryEntity.getQueueNumber();
		pauseWhileClassification = callHistoryEntity.getIsMandatoryClassification();
		// A mandatory classification pauses classification through the service right away, hides
		// the later option and makes the window's close button do nothing, so neither that button,
		// Escape nor the later label can close it.
		if (pauseWhileClassification) {
			JCallCenterService.getInstance().pauseAllClassification();
			this.lblCancelar.setVisible(false);
			setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		} else {
			this.lblCancelar.setVisible(true);
			setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		}
		// The queue label shows the description looked up from the queue number; the unclassified
		// path does the reverse lookup.
		this.lblQueueValue.setText(JCallCenterQueueDescriptionService.getInstance()
				.getQueueDescription(callHistoryEntity.getQueueNumber()));
		// Shows the caller number, falling back to the name when the number is null or empty.
		if (callHistoryEntity.getNumber() != null && !callHistoryEntity.getNumber().isEmpty()) {
			this.lblCallerValue.setText(callHistoryEntity.getNumber());
		} else {
			this.lblCallerValue.setText(callHistoryEntity.getName());
		}
		// Shows the ANS protocol when present, otherwise the plain protocol; the static protocol
		// that gets sent is always the plain one.
		if (callHistoryEntity.getProtocolAns() != null && !callHistoryEntity.getProtocolAns().isEmpty()) {
			this.lblProtocolValue.setText(callHistoryEntity.getProtocolAns());
		} else {
			this.lblProtocolValue.setText(callHistoryEntity.getProtocol());
		}
		this.lblDateCall.setText(JFormatTimer.getInstance().getDateHourMsgFormatted(callHistoryEntity.getDateHour()));
		JCallCenterClassificationsService.getInstance().getClassificationsByQueue(queueNumber, this);
	}

	/**
	 * Loads a stored unclassified call: keeps its id for the send, takes the protocol from the
	 * original linked id, and resolves the queue number from the queue description. Classification
	 * here is never mandatory, so the later option and normal close are always enabled.
	 */
	public void initDataByNotClassificatedEntity(JCallCenterNotClassificatedEntity callNotClassificated) {
		id = callNotClassificated.getId();
		protocol = callNotClassificated.getOriginalLinkedid();
		queueNumber = JCallCenterQueueDescriptionService.getInstance()
				.getQueueNumber(callNotClassificated.getQueue());
		pauseWhileClassification = false;
		this.lblCancelar.setVisible(true);
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		this.lblQueueValue.setText(callNotClassificated.getQueue());
		this.lblCallerValue.setText(callNotClassificated.getCallerId());
		this.lblProtocolValue.setText(callNotClassificated.getLinkedid());
		// Date and time come from the entry as separate values and are joined with two spaces,
		// unlike the history path, which formats a timestamp through JFormatTimer.
		this.lblDateCall
				.setText(callNotClassificated.getDateAnswered() + "  " + callNotClassificated.getTimeAnswered());
		JCallCenterClassificationsService.getInstance().getClassificationsByQueue(queueNumber, this);
	}

	/**
	 * Reapplies theme colors from JColorManager over the fixed colors set in initComponents;
	 * display() calls it every time the dialog is shown, so the current theme values are used.
	 */
	public void setDefault() {
		this.lblTitle.setForeground(JColorManager.getTitleForeground());
		this.pnlLine1.setBackground(JColorManager.getLineTitle());
		this.pnlLineHorizontal.setBackground(JColorManager.getLineTitle());
		this.lblTitle.setBackground(JColorManager.getColorBackgrounTitle());
		this.lblTitle.setForeground(JColorManager.getTitleForeground());

		this.pnlMain.setBackground(JColorManager.getBorder());

		this.lblCaller.setForeground(JColorManager.getColorForeground());
		this.lblCallerValue.setForeground(JColorManager.getColorForeground());

		this.lblProtocol.setForeground(JColorManager.getColorForeground());
		this.lblProtocolValue.setForeground(JColorManager.getColorForeground());

		this.lblQueue.setForeground(JColorManager.getColorForeground());
		this.lblQueueValue.setForeground(JColorManager.getColorForeground());

		this.lblDateCall.setForeground(JColorManager.getColorForeground());

		this.pnlInfo.setBackground(JColorManager.getColorBackGroundDefault());

		this.pnlCenter.setBackground(JColorManager.getColorBackGroundDefault());

		this.pnlBotton.setBackground(JColorManager.getColorBackGroundDefault());

		// The classify label is styled as the blue primary button, with a border in its own
		// background color so the border blends in; the later label gets the text-field border
		// color instead.
		this.lblClassify.setBackground(JColorManager.getButtonBlueBackground());
		this.lblClassify.setForeground(JColorManager.getColorForegroundButtonBlue());
		this.lblClassify.setBorder(
				BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getButtonBlueBackground()));

		this.lblCancelar.setBackground(JColorManager.getButtonDefault());
		this.lblCancelar.setForeground(JColorManager.getColorForeground());
		this.lblCancelar.setBorder(
				BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));

		this.lblClassify.setCursor(new Cursor(Cursor.HAND_CURSOR));
		this.lblCancelar.setCursor(new Cursor(Cursor.HAND_CURSOR));
		this.jcbClassification.setCursor(new Cursor(Cursor.HAND_CURSOR));
	}

	/**
	 * Builds the component tree: pnlMain holds pnlInfo (title, divider, heading block, call
	 * details, combo box) above pnlBotton (divider and the two label buttons). GridBagLayout
	 * orders rows by gridy value, so rows 0, 1, 2, 5 and 10 in pnlInfo stack one after another
	 * with no empty rows between them.
	 */
	private void initComponents() {

		pnlMain = new javax.swing.JPanel();
		pnlInfo = new javax.swing.JPanel();
		lblTitle = new javax.swing.JLabel();
		pnlLine1 = new javax.swing.JPanel();
		// A panel one pixel high serves as a divider line; the horizontal gap gives it a preferred
		// width of 480 and lets it stretch.
		javax.swing.GroupLayout pnlLine1Layout = new javax.swing.GroupLayout(pnlLine1);
		pnlLine1.setLayout(pnlLine1Layout);
		pnlLine1Layout.setHorizontalGroup(
				pnlLine1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
						.addGap(0, 480, Short.MAX_VALUE));
		pnlLine1Layout.setVerticalGroup(
				pnlLine1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
						.addGap(0, 1, Short.MAX_VALUE));
		pnlTop = new javax.swing.JPanel();
		lblQuestion = new javax.swing.JLabel();
		lblDateCall = new javax.swing.JLabel();
		jcbClassification = new javax.swing.JComboBox<>();
		pnlCenter = new javax.swing.JPanel();
		lblCaller = new javax.swing.JLabel();
		lblCallerValue = new javax.swing.JLabel();
		lblQueue = new javax.swing.JLabel();
		lblQueueValue = new javax.swing.JLabel();
		lblProtocol = new javax.swing.JLabel();
		lblProtocolValue = new javax.swing.JLabel();
		pnlBotton = new javax.swing.JPanel();
		pnlLineHorizontal = new javax.swing.JPanel();
		javax.swing.GroupLayout pnlLineHorizontalLayout = new javax.swing.GroupLayout(pnlLineHorizontal);
		pnlLineHorizontal.setLayout(pnlLineHorizontalLayout);
		pnlLineHorizontalLayout.setHorizontalGroup(
				pnlLineHorizontalLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
						.addGap(0, 484, Short.MAX_VALUE));
		pnlLineHorizontalLayout.setVerticalGroup(
				pnlLineHorizontalLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
						.addGap(0, 1, Short.MAX_VALUE));
		lblClassify = new javax.swing.JLabel();
		lblCancelar = new javax.swing.JLabel();

		// Undecorated and always on top: lblTitle stands in for the title bar, and the window
		// stays above the dashboard.
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setAlwaysOnTop(true);
		setMaximumSize(new java.awt.Dimension(500, 380));
		setMinimumSize(new java.awt.Dimension(500, 380));
		setModal(true);
		setUndecorated(true);
		getContentPane().setLayout(new java.awt.GridBagLayout());

		pnlMain.setBackground(new java.awt.Color(230, 230, 230));
		pnlMain.setMaximumSize(new java.awt.Dimension(500, 380));
		pnlMain.setMinimumSize(new java.awt.Dimension(500, 380));
		pnlMain.setPreferredSize(new java.awt.Dimension(500, 380));
		// Losing focus on pnlMain only hides the dialog; it does not dispose it.
		pnlMain.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(java.awt.event.FocusEvent evt) {
				pnlMainFocusLost(evt);
			}
		});
		pnlMain.setLayout(new java.awt.GridBagLayout());

		pnlInfo.setBackground(new java.awt.Color(244, 245, 247));
		pnlInfo.setMaximumSize(new java.awt.Dimension(500, 250));
		pnlInfo.setMinimumSize(new java.awt.Dimension(500, 250));
		pnlInfo.setPreferredSize(new java.awt.Dimension(500, 250));
		pnlInfo.setLayout(new java.awt.GridBagLayout());

		lblTitle.setBackground(new java.awt.Color(255, 255, 255));
		// Font style 1 is bold; style 3 further down is bold italic and style 0 is plain.
		lblTitle.setFont(new java.awt.Font("Dialog", 1, 16));
		lblTitle.setForeground(new java.awt.Color(23, 43, 77));
		lblTitle.setText("  Contact Board");
		lblTitle.setMinimumSize(new java.awt.Dimension(30, 30));
		lblTitle.setOpaque(true);
		lblTitle.setPreferredSize(new java.awt.Dimension(30, 30));
		// A new GridBagConstraints is created before each add, so no setting carries over from the
		// previous component.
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
		pnlTop.setOpaque(false);

		lblQuestion.setBackground(new java.awt.Color(53, 145, 203));
		lblQuestion.setFont(new java.awt.Font("Dialog", 3, 23));
		lblQuestion.setForeground(new java.awt.Color(53, 145, 203));
		lblQuestion.setHorizontalAlignment(SwingConstants.CENTER);
		lblQuestion.setText("Classificar Chamada");
		lblQuestion.setVerticalAlignment(SwingConstants.BOTTOM);
		lblQuestion.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
		lblQuestion.setMaximumSize(new java.awt.Dimension(500, 50));
		lblQuestion.setMinimumSize(new java.awt.Dimension(500, 50));
		lblQuestion.setName(""); // NOI18N
		lblQuestion.setPreferredSize(new java.awt.Dimension(500, 50));
		lblQuestion.setVerticalTextPosition(SwingConstants.BOTTOM);

		lblDateCall.setBackground(new java.awt.Color(53, 145, 203));
		lblDateCall.setFont(new java.awt.Font("Dialog", 0, 16));
		lblDateCall.setHorizontalAlignment(SwingConstants.CENTER);
		lblDateCall.setText("20/06/2021 09:20:00");
		lblDateCall.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
		lblDateCall.setMaximumSize(new java.awt.Dimension(500, 40));
		lblDateCall.setMinimumSize(new java.awt.Dimension(500, 40));
		lblDateCall.setName(""); // NOI18N
		lblDateCall.setPreferredSize(new java.awt.Dimension(500, 40));

		javax.swing.GroupLayout pnlTopLayout = new javax.swing.GroupLayout(pnlTop);
		pnlTop.setLayout(pnlTopLayout);
		// Elastic gaps on both sides center the two labels horizontally; vertically they are
		// stacked with no gap between them and flexible space above and below, inside a 90-pixel
		// block.
		pnlTopLayout.setHorizontalGroup(
				pnlTopLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
						.addGap(0, 500, Short.MAX_VALUE)
						.addGroup(pnlTopLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
								.addGroup(pnlTopLayout
										.createSequentialGroup()
										.addGap(0, 0, Short.MAX_VALUE)
										.addGroup(pnlTopLayout
												.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
												.addComponent(lblQuestion,
														javax.swing.GroupLayout.PREFERRED_SIZE,
														javax.swing.GroupLayout.DEFAULT_SIZE,
														javax.swing.GroupLayout.PREFERRED_SIZE)
												.addComponent(lblDateCall,
														javax.swing.GroupLayout.PREFERRED_SIZE,
														javax.swing.GroupLayout.DEFAULT_SIZE,
														javax.swing.GroupLayout.PREFERRED_SIZE))
										.addGap(0, 0, Short.MAX_VALUE))));
		pnlTopLayout.setVerticalGroup(
				pnlTopLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
						.addGap(0, 90, Short.MAX_VALUE)
						.addGroup(pnlTopLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
								.addGroup(pnlTopLayout.createSequentialGroup()
										.addGap(0, 0, Short.MAX_VALUE)
										.addComponent(lblQuestion, javax.swing.GroupLayout.PREFERRED_SIZE,
												javax.swing.GroupLayout.DEFAULT_SIZE,
												javax.swing.GroupLayout.PREFERRED_SIZE)
										.addGap(0, 0, 0)
										.addComponent(lblDateCall, javax.swing.GroupLayout.PREFERRED_SIZE,
												javax.swing.GroupLayout.DEFAULT_SIZE,
												javax.swing.GroupLayout.PREFERRED_SIZE)
										.addGap(0, 0, Short.MAX_VALUE))));

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		pnlInfo.add(pnlTop, gridBagConstraints);

		// These items are replaced in preencheComboBox before the dialog is shown.
		jcbClassification.setModel(new javax.swing.DefaultComboBoxModel<>(
				new String[] { "Class A", "Class B", "Class C", "Class C" }));
		jcbClassification.setMaximumSize(new java.awt.Dimension(250, 30));
		jcbClassification.setMinimumSize(new java.awt.Dimension(250, 30));
		jcbClassification.setPreferredSize(new java.awt.Dimension(250, 30));
		// Row 10 with weighty 1 and a NORTH anchor places the combo box last and sends all spare
		// height below it, keeping it directly under the call details.
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(15, 0, 0, 0);
		pnlInfo.add(jcbClassification, gridBagConstraints);

		pnlCenter.setBackground(new java.awt.Color(244, 245, 247));
		pnlCenter.setMaximumSize(new java.awt.Dimension(500, 105));
		pnlCenter.setMinimumSize(new java.awt.Dimension(500, 105));
		pnlCenter.setPreferredSize(new java.awt.Dimension(500, 105));
		pnlCenter.setLayout(new java.awt.GridBagLayout());

		lblCaller.setBackground(new java.awt.Color(53, 145, 203));
		lblCaller.setFont(new java.awt.Font("Dialog", 3, 16));
		lblCaller.setHorizontalAlignment(SwingConstants.RIGHT);
		lblCaller.setText("Chamador:");
		lblCaller.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
		lblCaller.setMaximumSize(new java.awt.Dimension(35, 35));
		lblCaller.setMinimumSize(new java.awt.Dimension(35, 35));
		lblCaller.setName(""); // NOI18N
		lblCaller.setPreferredSize(new java.awt.Dimension(35, 35));
		// Captions sit in column 0 with weight 1 and values in column 1 with weight 3, so spare
		// width is split one to three; for example, 100 spare pixels give 25 to the captions and
		// 75 to the values.
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
		gridBagConstraints.weightx = 1.0;
		pnlCenter.add(lblCaller, gridBagConstraints);

		lblCallerValue.setBackground(new java.awt.Color(53, 145, 203));
		lblCallerValue.setFont(new java.awt.Font("Dialog", 0, 16));
		lblCallerValue.setHorizontalAlignment(SwingConstants.LEFT);
		lblCallerValue.setText("CallCenter 10");
		lblCallerValue.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
		lblCallerValue.setMaximumSize(new java.awt.Dimension(35, 35));
		lblCallerValue.setMinimumSize(new java.awt.Dimension(35, 35));
		lblCallerValue.setName(""); // NOI18N
		lblCallerValue.setPreferredSize(new java.awt.Dimension(35, 35));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
		gridBagConstraints.weightx = 3.0;
		gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
		pnlCenter.add(lblCallerValue, gridBagConstraints);

		lblQueue.setBackground(new java.awt.Color(53, 145, 203));
		lblQueue.setFont(new java.awt.Font("Dialog", 3, 16));
		lblQueue.setHorizontalAlignment(SwingConstants.RIGHT);
		lblQueue.setText("Grupo:");
		lblQueue.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
		lblQueue.setMaximumSize(new java.awt.Dimension(35, 35));
		lblQueue.setMinimumSize(new java.awt.Dimension(35, 35));
		lblQueue.setName(""); // NOI18N
		lblQueue.setPreferredSize(new java.awt.Dimension(35, 35));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
		gridBagConstraints.weightx = 1.0;
		pnlCenter.add(lblQueue, gridBagConstraints);

		lblQueueValue.setBackground(new java.awt.Color(53, 145, 203));
		lblQueueValue.setFont(new java.awt.Font("Dialog", 0, 16));
		lblQueueValue.setHorizontalAlignment(SwingConstants.LEFT);
		lblQueueValue.setText("Q 111");
		lblQueueValue.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
		lblQueueValue.setMaximumSize(new java.awt.Dimension(35, 35));
		lblQueueValue.setMinimumSize(new java.awt.Dimension(35, 35));
		lblQueueValue.setName(""); // NOI18N
		lblQueueValue.setPreferredSize(new java.awt.Dimension(35, 35));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
		gridBagConstraints.weightx = 3.0;
		gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
		pnlCenter.add(lblQueueValue, gridBagConstraints);

		lblProtocol.setBackground(new java.awt.Color(53, 145, 203));
		lblProtocol.setFont(new java.awt.Font("Dialog", 3, 16));
		lblProtocol.setHorizontalAlignment(SwingConstants.RIGHT);
		lblProtocol.setText("Protocolo:");
		lblProtocol.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
		lblProtocol.setMaximumSize(new java.awt.Dimension(35, 35));
		lblProtocol.setMinimumSize(new java.awt.Dimension(35, 35));
		lblProtocol.setName(""); // NOI18N
		lblProtocol.setPreferredSize(new java.awt.Dimension(35, 35));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
		gridBagConstraints.weightx = 1.0;
		pnlCenter.add(lblProtocol, gridBagConstraints);

		lblProtocolValue.setBackground(new java.awt.Color(53, 145, 203));
		lblProtocolValue.setFont(new java.awt.Font("Dialog", 0, 16));
		lblProtocolValue.setHorizontalAlignment(SwingConstants.LEFT);
		lblProtocolValue.setText(" 1617967130.24479");
		lblProtocolValue.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
		lblProtocolValue.setMaximumSize(new java.awt.Dimension(35, 35));
		lblProtocolValue.setMinimumSize(new java.awt.Dimension(35, 35));
		lblProtocolValue.setName(""); // NOI18N
		lblProtocolValue.setPreferredSize(new java.awt.Dimension(35, 35));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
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

		// The divider spans four columns on row 1, above the two buttons on row 2.
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 3);
		pnlBotton.add(pnlLineHorizontal, gridBagConstraints);

		lblClassify.setBackground(new java.awt.Color(38, 124, 181));
		lblClassify.setForeground(new java.awt.Color(255, 255, 255));
		lblClassify.setHorizontalAlignment(SwingConstants.CENTER);
		lblClassify.setText("Classificar");
		lblClassify.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
		lblClassify.setMaximumSize(new java.awt.Dimension(120, 30));
		lblClassify.setMinimumSize(new java.awt.Dimension(120, 30));
		lblClassify.setOpaque(true);
		lblClassify.setPreferredSize(new java.awt.Dimension(120, 30));
		// Pressing the label acts as the click and classifies; the hover effect is added
		// separately in the constructor.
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
		lblCancelar.setHorizontalAlignment(SwingConstants.CENTER);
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
		// Weight 1 with a WEST anchor keeps the later option right next to the classify label and
		// pushes all spare width to its right.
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

		// Packs to the preferred sizes set above; display() packs again after fixing the final
		// size.
		pack();
	}

	private void pnlMainFocusLost(java.awt.event.FocusEvent evt) {
		this.setVisible(false);
	}

	private void lblClassifyMousePressed(java.awt.event.MouseEvent evt) {
		eventClassify();
	}

	/**
	 * Reads the selected text and sends it with the static protocol, queue number and id on a new
	 * thread. It then resumes paused classifications if this call was mandatory and disposes at
	 * once, without waiting for the send to finish. Enter and the classify label both end here.
	 */
	public void eventClassify() {
		new Thread(() -> {
			int index = this.jcbClassification.getSelectedIndex();
			String classification = this.jcbClassification.getItemAt(index);
			JCallCenterService.getInstance().sendOldClassificationCall(protocol, classification, queueNumber, id);
		}).start();

		// The resume matches the pauseAllClassification done in initDataByCallHistory; both happen
		// only when the flag is set.
		if (pauseWhileClassification) {
			JCallCenterService.getInstance().resumeAllClassification();
		}
		this.dispose();
	}

	/**
	 * Closes without sending; this label is hidden for mandatory calls, so it cannot skip a paused
	 * classification.
	 */
	private void lblCancelarMousePressed(java.awt.event.MouseEvent evt) {
		this.dispose();
	}

	/**
	 * Last step before the window appears: resets the selection to the first item, replaces the
	 * fixed texts with bundle strings, applies theme colors and the fixed size, centers on the
	 * dashboard frame, and shows the dialog. Because the dialog is modal, setVisible(true) does
	 * not return until the dialog is hidden or disposed.
	 */
	private void display() {
		this.jcbClassification.setSelectedIndex(0);
		this.lblQuestion.setText(bundle.getString("QUESTION_CLASSIFICATE"));
		this.lblTitle.setText("  " + bundle.getString("CALLCENTER"));
		this.lblClassify.setText(bundle.getString("CLASSIFICAR"));
		this.lblCancelar.setText(bundle.getString("CLASSIFICAR_DPS"));
		this.lblProtocol.setText(bundle.getString("PROTOCOL"));
        this.lblCaller.setText(bundle.getString("CALLER"));
        this.lblQueue.setText(bundle.getString("GROUP_NAME"));
		setDefault();
		setSizeWindow(WIDTH, HEIGTH);
		setLocationRelativeTo(JDashboardFrame.getInstance());
		repaint();
		// Packing after setSizeWindow sizes the window from the 500 by 380 preferred size just
		// set.
		pack();
		setVisible(true);
	}

	/**
	 * Pins the dialog and pnlMain to the same minimum, preferred and maximum size, so pack and any
	 * layout pass keep w by h.
	 */
	private void setSizeWindow(int w, int h) {
		this.setMinimumSize(new Dimension(w, h));
		this.setPreferredSize(new Dimension(w, h));
		this.setMaximumSize(new Dimension(w, h));
		this.pnlMain.setMinimumSize(new Dimension(w, h));
		this.pnlMain.setPreferredSize(new Dimension(w, h));
		this.pnlMain.setMaximumSize(new Dimension(w, h));
	}

	/**
	 * Escape path: ignored while classification is mandatory.
	 */
	private void verifyDispose() {
		if (!pauseWhileClassification) {
			this.dispose();
		}
	}

	/**
	 * Hides the dialog first, then releases its native resources; the classify and later paths
	 * both end here.
	 */
	@Override
	public void dispose() {
		this.setVisible(false);
		super.dispose();
	}

	/**
	 * Listener callback: turns the entries into their texts in list order, restyles the combo box
	 * with theme colors and a custom arrow and popup, installs the texts as a new model, selects
	 * the first, enables autocompletion and shows the dialog, all later on the event dispatch
	 * thread. An empty list makes setSelectedIndex(0) throw and a null list throws at size(); the
	 * catch swallows either, so display is never reached and the dialog stays hidden.
	 */
	@Override
	public void preencheComboBox(List<JClassificationQueue> listClassificationQueue) {
		javax.swing.SwingUtilities.invokeLater(() -> {
			try {
				String[] vet = new String[listClassificationQueue.size()];
				for (int i = 0; i < listClassificationQueue.size(); i++) {
					vet[i] = listClassificationQueue.get(i).getClassification();
				}

				this.jcbClassification.setBackground(JColorManager.getColorBackgroundTextField());
				this.jcbClassification.setForeground(JColorManager.getColorForeground());
				this.jcbClassification.setBorder(new LineBorder(JColorManager.getColorBorderTextField()));

				// A new BasicComboBoxUI is installed on every call, replacing the look-and-feel
				// arrow button and popup.
				this.jcbClassification.setUI(new BasicComboBoxUI() {
					@Override
					protected JButton createArrowButton() {
						JButton button = new BasicArrowButton(BasicArrowButton.SOUTH,
								JColorManager.getColorButtonComboBox(), JColorManager.getBackGroundKeyboard(),
								JColorManager.getColorForeground(), JColorManager.getColorBorderTextField()) {
							@Override
							public void paintTriangle(Graphics g, int x, int y, int size, int direction,
									boolean isEnabled) {
								// Moves the triangle by 30 percent of size and draws it at 70
								// percent; for size 10 it is drawn at x+3, y+3 with size 7.
								super.paintTriangle(g, x + (int) (size * 0.3), y + (int) (size * 0.3),
										(int) (size * 0.7), direction, isEnabled);
							}
						};
						button.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1,
								JColorManager.getColorButtonComboBox()));
						button.setCursor(new Cursor(Cursor.HAND_CURSOR));
						return button;
					}

					@Override
					protected ComboPopup createPopup() {
						return new BasicComboPopup(comboBox) {
							@Override
							protected JScrollPane createScroller() {
								// The popup list scrolls vertically only when needed and never
								// horizontally, using the custom scrollbar UI.
								JScrollPane scroller = new JScrollPane(list,
										ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
										ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
								scroller.getVerticalScrollBar().setUI(new JScrollBarUI());
								return scroller;
							}
						};
					}
				});
				// The new model replaces the old items entirely; duplicate texts in the list stay
				// as separate entries.
				this.jcbClassification.removeAllItems();
				this.jcbClassification.setModel(new javax.swing.DefaultComboBoxModel<>(vet));
				this.jcbClassification.setSelectedIndex(0);
				this.jcbClassification.repaint();
				// Autocompletion is enabled once the final model is in place and before display's
				// modal setVisible call blocks.
				JComboBoxAutoCompletion.enable(this.jcbClassification);
				display();
			} catch (Exception ignored) {
			}
		});
	}

}
