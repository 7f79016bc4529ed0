/*
 * Shows a modal confirmation dialog with one extension's name, number and live status. On Yes it
 * either transfers the current conversation to that number or dials it. A single lazily built
 * instance is reused: display fills the fields and blocks while visible, and the Yes and No
 * handlers hide it again through the overridden dispose. Status changes arrive through a broadcast
 * receiver registered once in the constructor, which matches each event against the stored number
 * field. The number and status fields are the state shared between display, the receiver and the
 * two button handlers.
 */
package com.obroro.contactboard.ui.view;

import com.obroro.contactboard.commons.entity.JExtensionEntity;
import com.obroro.contactboard.commons.entity.types.EStatusExtension;
import com.obroro.contactboard.ui.controller.BroadcastReceiver;
import com.obroro.contactboard.ui.controller.JCallRequestController;
import com.obroro.contactboard.ui.sounds.JManagerSounds;
import com.obroro.contactboard.ui.view.controller.JButtonEventMouseOver;
import com.obroro.contactboard.ui.view.controller.JButtonEventMouseOverBlue;
import com.obroro.contactboard.ui.view.controller.JDashboardFrameController;
import com.obroro.contactboard.ui.view.controller.JDisplayMainController;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.panels.JDisplayClockPanel;
import com.obroro.contactboard.ui.view.panels.JDisplayMainPanel;
import com.obroro.contactboard.ui.view.util.JColorManager;
import com.obroro.contactboard.ui.view.util.JTranslateStatus;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

/**
 * Extends JDialog so it can be modal over the dashboard; the private constructor and getInstance
 * keep one shared instance.
 */
public final class JStatusExtensionOptions extends JDialog {

	/**
	 * Loaded once when the class initialises; every key read from it (APP_NAME, PROSSEGUIR, YES,
	 * NO) must exist, or getString throws a MissingResourceException.
	 */
	private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");
	
	/**
	 * Final outer size in pixels, applied by setSizeWindow; it replaces the 400 by 300 limits set
	 * inside initComponents.
	 */
	private static final int WIDTH = 420;
	private static final int HEIGTH = 225;
	private static JStatusExtensionOptions instance = null;
	/**
	 * Number of the extension currently on show; the empty string means none, and the receiver
	 * only reacts to events whose number equals it ignoring case.
	 */
	private String number = "";
	/**
	 * Last known status of the shown extension, first set by display and then kept current by the
	 * receiver, which compares it with IDLE to decide on the busy sound.
	 */
	private EStatusExtension status;

	/**
	 * Builds the dialog on the first call only, so the component tree, the theme and the receiver
	 * registration happen once and later calls get the same object.
	 */
	public static JStatusExtensionOptions getInstance() {
		if (instance == null) {
			instance = new JStatusExtensionOptions();
		}
		return instance;
	}

	private JStatusExtensionOptions() {
		// The components must exist before the following lines touch lblYes, lblNo and the colour
		// setup.
		initComponents();
		setTitle(bundle.getString("APP_NAME"));
		setIconImage(JImageIcon.getIcon().getImage());
		setModal(true);
		// The receiver is an instance field initialiser, which Java runs before this constructor
		// body, so the lambda is already non-null when it is registered here.
		BroadcastReceiver.getInstance().registerReceiver(statusExtensionReceiver, "NEW_EXTENSION_STATUS");
		// These hover listeners are added alongside the press listeners attached in
		// initComponents, so each label carries both.
		lblYes.addMouseListener(new JButtonEventMouseOverBlue());
		lblNo.addMouseListener(new JButtonEventMouseOver());
		// Theme colours are applied after initComponents so they replace the fixed colours written
		// there.
		setDefault();
		// Minimum, preferred and maximum are all set to 420 by 225, so the later pack in display
		// keeps this size.
		setSizeWindow(WIDTH, HEIGTH);
	}
	
	/**
	 * Reapplies the JColorManager palette to every coloured component and resets the image to the
	 * user icon; display calls it on every show, so palette changes appear the next time the
	 * dialog opens.
	 */
	public void setDefault() {
		lblName.setForeground(JColorManager.getTitleForeground());
		lblNumber.setForeground(JColorManager.getTitlePnlForeground());
		pnlLine1.setBackground(JColorManager.getLineTitle());		
		pnlLineHorizontal.setBackground(JColorManager.getLineTitle());
		lblStatusServer.setForeground(JColorManager.getTitleForeground());
		lblImage.setIcon(JImageIcon.getUser());
		lblImage.setBackground(JColorManager.getColorBackGroundDefault());		
		pnlMain.setBackground(JColorManager.getBorder());		
		pnlInfo.setBackground(JColorManager.getColorBackGroundDefault());		
		pnlBotton.setBackground(JColorManager.getColorBackGroundDefault());
		lblNo.setBackground(JColorManager.getButtonDefault());
		lblYes.setBackground(JColorManager.getButtonBlueBackground());
		lblNo.setForeground(JColorManager.getColorForeground());
		lblYes.setForeground(JColorManager.getColorForegroundButtonBlue());
		lblYes.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));
		lblNo.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));
		// Puts focus on the status label, which leaves neither Yes nor No focused when the dialog
		// opens.
		lblStatusServer.requestFocus();
	}
	
	// Updates the shown status when the displayed extension changes state
	private final BroadcastReceiver.IBroadcastReceiver statusExtensionReceiver = (Object... params) -> {
		// Only positions 1 (integer status code) and 3 (extension number) of the event are read;
		// the other entries are ignored.
		Integer status = (Integer) params[1];
		String number = (String) params[3];
		if(number.equalsIgnoreCase(this.number)){
			JTranslateStatus.setStatus(getLblStatusServer(), status,true,false);	
			// The busy sound starts whenever the stored status was IDLE before this event,
			// whatever the new code is: if the dialog shows IDLE and an event with another code
			// arrives for the same number, the sound starts and the stored status becomes that
			// code.
			if(this.status.equals(EStatusExtension.IDLE)){
				JManagerSounds.getInstance().startBusySoundForTransfer();
			}
			// Stored after the check above, so the IDLE comparison always sees the previous status
			// rather than the new one.
			this.status = EStatusExtension.getEnum(status);
		}
	};
	private JLabel lblCall;
	private JLabel lblImage;
	private JLabel lblName;
	private JLabel lblNo;
	private JLabel lblNumber;
	private JLabel lblStatusServer;
	private JLabel lblYes;
	private JPanel pnlBotton;
	private JPanel pnlInfo;
	private JPanel pnlLine1;
	private JPanel pnlLineHorizontal;
	private JPanel pnlMain;

	/**
	 * Used by the receiver, so status updates write to the same label that display fills.
	 */
	public JLabel getLblStatusServer() {
		return lblStatusServer;
	}

	public JLabel getLblImage() {
		return lblImage;
	}
	
	@SuppressWarnings("unchecked")
    private void initComponents() {
        // Builds the component tree once: pnlMain fills the content pane and holds pnlInfo in row
        // 1 and pnlBotton in row 2. The colours set here are replaced by setDefault.
        pnlMain = new JPanel();
        pnlInfo = new JPanel();
        lblImage = new JLabel();
        lblName = new JLabel();
        pnlLine1 = new JPanel();
        lblNumber = new JLabel();
        lblStatusServer = new JLabel();
        lblCall = new JLabel();
        pnlBotton = new JPanel();
        pnlLineHorizontal = new JPanel();
        lblYes = new JLabel();
        lblNo = new JLabel();

        // The close button runs eventNo through windowClosing, like No; with DISPOSE_ON_CLOSE it
        // then calls the overridden dispose, which only hides the dialog.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setMaximumSize(new Dimension(400, 300));
        setMinimumSize(new Dimension(400, 300));
        setModal(true);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent evt) {
                eventNo();
            }
            @Override
            public void windowClosed(WindowEvent evt) {
                formWindowClosed(evt);
            }
        });
        getContentPane().setLayout(new GridBagLayout());

        pnlMain.setBackground(new Color(230, 230, 230));
        pnlMain.setMaximumSize(new Dimension(300, 65));
        pnlMain.setMinimumSize(new Dimension(300, 65));
        pnlMain.setPreferredSize(new Dimension(300, 65));
        pnlMain.setLayout(new GridBagLayout());

        pnlInfo.setBackground(new Color(255, 255, 255));
        pnlInfo.setMinimumSize(new Dimension(150, 150));
        pnlInfo.setPreferredSize(new Dimension(100, 100));
        pnlInfo.setLayout(new GridBagLayout());

        lblImage.setBackground(new Color(220, 220, 220));
        lblImage.setHorizontalAlignment(SwingConstants.CENTER);
        lblImage.setIcon(new ImageIcon(getClass().getResource("/images/user.png"))); // NOI18N
        lblImage.setMinimumSize(new Dimension(50, 50));
        lblImage.setOpaque(true);
        lblImage.setPreferredSize(new Dimension(50, 50));
        // lblImage keeps the default relative grid position, so as the first child it lands in
        // cell 0,0, which lblName and lblNumber also use.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(2, 2, 0, 2);
        pnlInfo.add(lblImage, gridBagConstraints);

        // Font style 1 is Font.BOLD.
        lblName.setFont(new Font("Dialog", 1, 16)); // NOI18N
        lblName.setForeground(new Color(23, 43, 77));
        lblName.setText("John Doe");
        lblName.setMinimumSize(new Dimension(30, 30));
        lblName.setPreferredSize(new Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        // The left inset of 60 moves the name past the 50 pixel image sharing this cell, and the
        // bottom inset of 15 lifts it above the number.
        gridBagConstraints.insets = new Insets(0, 60, 15, 0);
        pnlInfo.add(lblName, gridBagConstraints);

        pnlLine1.setBackground(new Color(153, 153, 153));
        pnlLine1.setMinimumSize(new Dimension(1, 1));

        // A single gap sized 0, 397 and unbounded across and 0, 1 and unbounded high turns this
        // panel into a one pixel rule that stretches with the HORIZONTAL fill.
        GroupLayout pnlLine1Layout = new GroupLayout(pnlLine1);
        pnlLine1.setLayout(pnlLine1Layout);
        pnlLine1Layout.setHorizontalGroup(
                pnlLine1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 397, Short.MAX_VALUE)
        );
        pnlLine1Layout.setVerticalGroup(
                pnlLine1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        pnlInfo.add(pnlLine1, gridBagConstraints);

        lblNumber.setFont(new Font("Dialog", 1, 13)); // NOI18N
        lblNumber.setForeground(new Color(180, 180, 180));
        // display overwrites this text, the name and the status with the chosen extension's
        // values.
        lblNumber.setText("593");
        lblNumber.setVerticalAlignment(SwingConstants.BOTTOM);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        // Anchored SOUTHWEST with a 63 pixel left inset, so the number sits below the name in the
        // same cell.
        gridBagConstraints.insets = new Insets(0, 63, 3, 0);
        pnlInfo.add(lblNumber, gridBagConstraints);

        lblStatusServer.setBackground(new Color(200, 200, 200));
        lblStatusServer.setHorizontalAlignment(SwingConstants.CENTER);
        lblStatusServer.setText("Disponível");
        // Minimum, preferred and maximum are equal at 180 by 40, so a longer or shorter translated
        // status does not change the label's size.
        lblStatusServer.setMaximumSize(new Dimension(180, 40));
        lblStatusServer.setMinimumSize(new Dimension(180, 40));
        lblStatusServer.setPreferredSize(new Dimension(180, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        pnlInfo.add(lblStatusServer, gridBagConstraints);

        lblCall.setBackground(new Color(53, 145, 203));
        // Style 3 is BOLD (1) combined with ITALIC (2).
        lblCall.setFont(new Font("Dialog", 3, 16)); // NOI18N
        lblCall.setForeground(new Color(53, 145, 203));
        lblCall.setHorizontalAlignment(SwingConstants.CENTER);
        lblCall.setText(bundle.getString("PROSSEGUIR"));
        lblCall.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        lblCall.setMaximumSize(new Dimension(40, 40));
        lblCall.setMinimumSize(new Dimension(40, 40));
        lblCall.setName(""); // NOI18N
        lblCall.setPreferredSize(new Dimension(40, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 10, 0, 10);
        pnlInfo.add(lblCall, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 5);
        // Both weights of 1.0 give pnlInfo all spare space, while pnlBotton keeps its 34 pixel
        // preferred height.
        pnlMain.add(pnlInfo, gridBagConstraints);

        pnlBotton.setBackground(new Color(242, 242, 242));
        pnlBotton.setMinimumSize(new Dimension(34, 34));
        pnlBotton.setPreferredSize(new Dimension(34, 34));
        pnlBotton.setLayout(new GridBagLayout());
        
        pnlLineHorizontal.setBackground(new Color(153, 153, 153));
        pnlLineHorizontal.setMinimumSize(new Dimension(1, 1));
        
        GroupLayout pnlLineHorizontalLayout = new GroupLayout(pnlLineHorizontal);
        pnlLineHorizontal.setLayout(pnlLineHorizontalLayout);
        pnlLineHorizontalLayout.setHorizontalGroup(
            pnlLineHorizontalLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 397, Short.MAX_VALUE)
        );
        pnlLineHorizontalLayout.setVerticalGroup(
            pnlLineHorizontalLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        pnlBotton.add(pnlLineHorizontal, gridBagConstraints);

        lblYes.setBackground(new Color(38, 124, 181));
        lblYes.setForeground(new Color(255, 255, 255));
        lblYes.setHorizontalAlignment(SwingConstants.CENTER);
        lblYes.setText(bundle.getString("YES"));
        lblYes.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        lblYes.setMaximumSize(new Dimension(120, 30));
        lblYes.setMinimumSize(new Dimension(120, 30));
        // A JLabel paints its background only when opaque, and that background is what makes these
        // labels look like buttons.
        lblYes.setOpaque(true);
        lblYes.setPreferredSize(new Dimension(120, 30));
        // Reacts on press rather than click, so the action fires before the mouse is released.
        lblYes.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                lblYesMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        pnlBotton.add(lblYes, gridBagConstraints);

        lblNo.setHorizontalAlignment(SwingConstants.CENTER);
        lblNo.setText(bundle.getString("NO"));
        lblNo.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        lblNo.setMaximumSize(new Dimension(120, 30));
        lblNo.setMinimumSize(new Dimension(120, 30));
        lblNo.setOpaque(true);
        lblNo.setPreferredSize(new Dimension(120, 30));
        lblNo.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                lblNoMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new Insets(2, 3, 2, 2);
        pnlBotton.add(lblNo, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 5, 5);
        pnlMain.add(pnlBotton, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        getContentPane().add(pnlMain, gridBagConstraints);

        // pack sizes the dialog from preferred sizes; the constructor then overrides them through
        // setSizeWindow.
        pack();
    }

	private void lblNoMousePressed(MouseEvent evt) {
		eventNo();
	}
	
	/**
	 * Clearing number first stops the receiver from matching further events for the dismissed
	 * extension.
	 */
	public void eventNo(){
		number = "";
		// With no call on the main panel, the display is reset with -1 and the clock is shown
		// again; when calls exist, the display is left as it is.
		if(JDisplayMainPanel.getInstance().getCalls().isEmpty()){
			JDashboardFrameController.getInstance().hangupUpdateDisplay(-1);
			JDisplayClockPanel.getInstance().showDisplayClock();
		}
		dispose();
	}

	private void lblYesMousePressed(MouseEvent evt) {
		eventSave();
	}

	/**
	 * Counterpart of the registration in the constructor; the event name must match the one used
	 * there.
	 */
	private void formWindowClosed(WindowEvent evt) {		
		BroadcastReceiver.getInstance().unregisterReceiver(statusExtensionReceiver, "NEW_EXTENSION_STATUS");
	}

	/**
	 * Fills the dialog for entity and shows it; status must be non-null because equals is called
	 * on it.
	 */
	public void display(JExtensionEntity entity, EStatusExtension status) {
		lblName.setText(entity.getName());
		lblNumber.setText(entity.getNumber());		
		JTranslateStatus.setStatus(lblStatusServer, status, true, false);
		setDefault();
		// status and number are stored before setVisible because the modal dialog blocks this call
		// until it is hidden, and the receiver and buttons need them in the meantime.
		this.status = status;
		// A non-IDLE status starts the busy sound at once; an IDLE one leaves it to the receiver
		// when a later event arrives.
		if(!status.equals(EStatusExtension.IDLE)){
			JManagerSounds.getInstance().startBusySoundForTransfer();
		}
		this.number = entity.getNumber();		
		// Centres the dialog over the dashboard frame each time it is shown.
		setLocationRelativeTo(JDashboardFrame.getInstance());
		repaint();
		pack();		
		// Because the dialog is modal, this blocks the calling thread until Yes, No or the close
		// button hides the dialog.
		setVisible(true);			
	}

	/**
	 * Pins both the dialog and pnlMain to the same w by h, so the layout cannot grow or shrink
	 * them.
	 */
	private void setSizeWindow(int w, int h) {
		setMinimumSize(new Dimension(w, h));
		setPreferredSize(new Dimension(w, h));
		setMaximumSize(new Dimension(w, h));
		pnlMain.setMinimumSize(new Dimension(w, h));
		pnlMain.setPreferredSize(new Dimension(w, h));
		pnlMain.setMaximumSize(new Dimension(w, h));		
	}
	
	// The dialog is a reused singleton, so it is only hidden
	@Override
	public void dispose(){
		// Hiding keeps the components and the receiver registration alive for the next display
		// call.
		setVisible(false);
	}
	
	/**
	 * The telephony requests run on a new thread, so the dialog can hide at once without waiting
	 * for them.
	 */
	public void eventSave() {
		// The worker uses this copy, so number can be cleared here before another display call.
		final String target = number;
		number = "";
		new Thread(() -> {
                        // Inside a conversation, the current call is transferred to number;
                        // otherwise the number is written to the main panel and dialled.
                        if(JDisplayMainController.getInstance().getIsConversation()){
                            JCallRequestController.transfer(target);
                        }else{  
                            JDisplayMainPanel.getInstance().setText(target, -1);
                            JCallRequestController.makeCall(target);
                        }
                }).start();  
		// Runs right after start, so the dialog hides while the worker may still be placing the
		// request.
		dispose();
	}

	/**
	 * Returns the Yes label, the component whose press triggers eventSave.
	 */
	public JLabel getBtnYes() {
		return lblYes;
	}
}
