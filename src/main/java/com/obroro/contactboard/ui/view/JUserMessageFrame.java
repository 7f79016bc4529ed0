/*
 * A chat window for one user that wraps a JMessagePanel. The constructor order matters:
 * initComponents creates pnlMain before setPanelMsg adds the message panel to it. display
 * refreshes the panel, clears both alert flags for the user and brings the window forward.
 * eventClickNotification does a similar restore when a notification is clicked, and also focuses
 * the text field. Closing the window also disposes the menu dialog.
 */
package com.obroro.contactboard.ui.view;

import com.obroro.contactboard.commons.json.usermanager.JUserEntity;
import com.obroro.contactboard.notification.IClickNotificationListener;
import com.obroro.contactboard.ui.service.JUserAuthService;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.panels.msg.JManagerComponentMsgs;
import com.obroro.contactboard.ui.view.panels.msg.JMessagePanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import org.apache.log4j.Logger;

/***
 * Aqui é a construção do Panel e a exibição e ocultação do JFrame.
 */


public class JUserMessageFrame extends JFrame implements IClickNotificationListener{

	private static final Logger logger = Logger.getLogger(JUserMessageFrame.class);
	private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");
	private JMessagePanel msgPanel;
	/**
	 * Kept so that display can clear this user's alerts in JManagerComponentMsgs.
	 */
	private String username = "";
	private JPanel pnlMain;

	public JUserMessageFrame(String userB) {
		initComponents();
		setIconImage(JImageIcon.getMsg().getImage());
		
		addWindowListener(new WindowAdapter() { // exibe o evento no fechamento da janela
			@Override
            public void windowClosing(WindowEvent e) {
				// The menu dialog is disposed before the frame itself.
				JMenuMsgDialog.getInstance().disposes();
                dispose();
            }
        });
		
		addWindowStateListener(new WindowAdapter(){
			@Override
			public void windowStateChanged(WindowEvent e) {
			}
		});

		setMaximumSize(new Dimension(1100, 750));

		// Replaces the white background set in initComponents.
		pnlMain.setBackground(Color.BLACK);

		setPanelMsg(userB);

	}

	private void setPanelMsg(String username) {
		this.username = username;
		// The title starts with the raw username and is replaced by the display name when the auth
		// service finds the user.
		setTitle("Contact Message - " + username);
		
		JUserEntity jsonUser = JUserAuthService.getInstance().getUser(username);
		if (jsonUser != null) {
			setTitle("Contact Message - "+jsonUser.getName());
		}
		
		// Replaces the GridBagLayout set in initComponents. With GridLayout's default single row,
		// the one message panel fills pnlMain.
		pnlMain.setLayout(new GridLayout());

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1;
		gridBagConstraints.weighty = 1;
		msgPanel = new JMessagePanel(username);
		pnlMain.add(msgPanel, gridBagConstraints);
		// The panel is added after initComponents has already packed, so layout and painting are
		// refreshed.
		revalidate();
		repaint();
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	/**
	 * @wbp.parser.entryPoint
	 */
	private void initComponents() {

		pnlMain = new JPanel();

		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		setMinimumSize(new Dimension(700, 500));
		getContentPane().setLayout(new GridBagLayout());

		pnlMain.setBackground(new Color(255, 255, 255));
		pnlMain.setMaximumSize(new Dimension(900, 600));
		pnlMain.setMinimumSize(new Dimension(400, 300));
		pnlMain.setPreferredSize(new Dimension(400, 300));
		pnlMain.setLayout(new GridBagLayout());

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1;
		gridBagConstraints.weighty = 1;
		getContentPane().add(pnlMain, gridBagConstraints);

		pack();
	}

	public void display() {
		// The window is centered on the dashboard only when it is not already showing, so a
		// position the user chose survives later calls.
		if (!isVisible()) {
			setLocationRelativeTo(JDashboardFrame.getInstance());
		}

		msgPanel.refreshProfile();
		msgPanel.refresh();
		msgPanel.reloadMsgs(false);
		// Both alert flags for this user are cleared because the conversation is now on screen.
		JManagerComponentMsgs.getInstance().setAlert(username, false);
	
		JManagerComponentMsgs.getInstance().setAlertIm(username, false); 
		
		toFront();
		// NORMAL de-iconifies the window if it was minimized. toFront and setVisible then show it.
		setState(Frame.NORMAL);
		setVisible(true);
	}
	
	public void soutTitle() {
		System.out.println(getTitle());
	}
	
	public void reloadMsgOnReconected() {
		msgPanel.refresh();
		msgPanel.reloadMsgs(false);
	}
	
	boolean successPhonebook = false;
	/**
	 * Recebe o status de sucesso na busca das informações anteriormente
	 * @param success status da busca
	 */
	public void setSuccessPhonebook(Boolean success) { 
		// Unboxing a null Boolean here would throw a NullPointerException.
		successPhonebook = success;
	}

	public static void main(String[] args) {
		new JUserMessageFrame("679").display();
	}

	public JMessagePanel getMsgPanel() {
		return msgPanel;
	}
	
	@Override
	public void eventClickNotification() {
		msgPanel.reloadMsgs(false);
		toFront();
		setState(Frame.NORMAL);
		if (!isVisible()) {
			// A null argument centers a hidden window on the screen instead of on the dashboard.
			setLocationRelativeTo(null);
		}
		setVisible(true);
		// The focus request comes after setVisible, since a component can only take focus once its
		// window is showing.
		msgPanel.getJtxMsg().requestFocus();
	}
}
