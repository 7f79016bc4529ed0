/*
 * Keeps one tray icon for the dashboard window on Windows and moves that window between shown,
 * minimized and hidden states. createTrayIcon must run first: it stores the frame in a static
 * field read by the listeners and eventWindow, builds the popup menu, registers the icon, and
 * leaves supportTrayIcon true only if registration succeeds. minimizeToTray then either hides the
 * frame or just iconifies it, and shows a balloon message the first time. A left click on the icon
 * toggles the window through eventWindow, and the popup items either restore the window or ask for
 * confirmation before shutting down.
 */
package com.obroro.contactboard.ui.view;

import com.obroro.contactboard.commons.AppInfo;
import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.ui.view.image.JImageIcon;

import java.awt.AWTException;
import java.awt.Frame;
import java.awt.Image;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.SystemTray;
import java.awt.TrayIcon;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

public class JTrayIcon {
		/**
		 * Stays null until createTrayIcon registers an icon, so getTrayIcon returns null on
		 * non-Windows systems or when the tray is not supported.
		 */
		private static TrayIcon trayIcon;
		private static JTrayIcon instance;
		/**
		 * Static, so the running-in-background balloon is shown once per process, not once per
		 * instance.
		 */
		private static boolean firstTime = true;
		/**
		 * Set to true only after the platform check passes; a failed tray.add resets it.
		 * minimizeToTray reads it to choose between hiding and iconifying.
		 */
		private Boolean supportTrayIcon = false;
		
		/**
		 * Assigned before the icon and its listeners are created, so abrirListener,
		 * trayIconClickListener and eventWindow always find it set.
		 */
		private static JDashboardFrame dashboardFrame;

		private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");

		/**
		 * Creates the shared instance lazily on the first call and returns that same object on
		 * every later call.
		 */
		public static JTrayIcon getInstance() {
			if (instance == null) {
				instance = new JTrayIcon();
			}
			
			return instance;
		}

		public void createTrayIcon(JDashboardFrame dashboardFrame) {
			JTrayIcon.dashboardFrame = dashboardFrame;
			if (AppInfo.isWindows() && SystemTray.isSupported()) {
				supportTrayIcon = true;
				
				SystemTray tray = SystemTray.getSystemTray();
				Image image = JImageIcon.getTrayIcon().getImage();
				trayIcon = new TrayIcon(image, bundle.getString("APP_NAME"));	
				trayIcon.setPopupMenu(createPopupMenu());
				trayIcon.setImageAutoSize(true);
				trayIcon.addMouseListener(trayIconClickListener);
				trayIcon.setImageAutoSize(true);

				try {
					// If adding fails, supportTrayIcon goes back to false so that minimizeToTray
					// iconifies instead of hiding a window that no icon could bring back.
					tray.add(trayIcon);
				} catch (AWTException e) {
					System.err.println(e);
					supportTrayIcon = false;
				}
			}else{
				supportTrayIcon = false;
			}
		}

		public void minimizeToTray(Frame frame) {
			//minimiza mantendo o estado maximizado, se houver
			if(frame.getExtendedState() == JFrame.NORMAL){
				frame.setExtendedState(JFrame.ICONIFIED);
				frame.setState(JFrame.ICONIFIED);
			}else if(frame.getExtendedState() == JFrame.MAXIMIZED_BOTH){
				frame.setExtendedState(JFrame.ICONIFIED+JFrame.MAXIMIZED_BOTH);
				frame.setState(JFrame.ICONIFIED+JFrame.MAXIMIZED_BOTH);
			}
			

			showProgramIsMinimizedMsg();
			//se tiver suporte a minimizar, exibe icone na bartask e esconde a interface
			if(supportTrayIcon && JConfigProperties.getInstance().readConfigBoolean("minimizeToTray")){
				frame.setVisible(false);
			}else{//caso contrario apenas minimiza a janela
				// Delivers a WINDOW_ICONIFIED event to the frame's own window listeners, so they
				// react as they would to a user minimize.
				frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_ICONIFIED));
			}
			
		}

		
		/**
		 * @return the trayIcon
		 */
		public TrayIcon getTrayIcon() {
			return trayIcon;
		}
		
		/**
		 * Swaps both the dashboard title-bar icon and the tray image for the notification image.
		 * The null check covers systems where no tray icon was created.
		 */
		private static void setIconNotifications() {
			ImageIcon des = JImageIcon.getTrayIconNotifications();
			JDashboardFrame.getInstance().setIconImage(des.getImage());//seta o icone para barra de titulo
			JDashboardFrame.getInstance().pack();
			if (trayIcon != null) {
				trayIcon.setImage(des.getImage());
				trayIcon.setToolTip(bundle.getString("APP_NAME"));
			}
		}
		
		/**
		 * Cria o menu pop-up com os itens abrir e encerrar
		 * @return PopupMenu
		 */
		private static PopupMenu createPopupMenu() {
			PopupMenu popup = new PopupMenu();
			
			MenuItem abrirItem = new MenuItem("   "+bundle.getString("ABRIR_CONTACTBOARD"));
			abrirItem.addActionListener(abrirListener);
			
			popup.add(abrirItem);
			
			popup.addSeparator();
			
			MenuItem closeItem = new MenuItem("   "+bundle.getString("ENCERRAR"));
			closeItem.addActionListener(closeListener);
			popup.add(closeItem);
			
			return popup;
		}
		
		private static final ActionListener closeListener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {					
					// Shuts down only on a positive confirmation. If the dialog throws, the catch
					// still shuts down, so this item always ends the program.
					if (JOptionMessage.getInstance().display(bundle.getString("APP_NAME"), bundle.getString("CONFIRM_ENCERRAR")))
						JDashboardFrame.getInstance().shutdownApplication(false, false);
				} catch (Exception ex) {
					ex.printStackTrace();
					JDashboardFrame.getInstance().shutdownApplication(false, false);
				}
			}

		};

		private static final ActionListener abrirListener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Shows the frame first because minimizeToTray may have hidden it. State 1 becomes
				// 0 and state 7 becomes 6, while other states stay as they are.
				dashboardFrame.setVisible(true);//se tive escondido
				
				//restaura a janela a partir do estado minimizado
				if(dashboardFrame.getExtendedState() == JFrame.ICONIFIED){
					dashboardFrame.setExtendedState(JFrame.NORMAL);
				}else if(dashboardFrame.getExtendedState() == (JFrame.ICONIFIED+JFrame.MAXIMIZED_BOTH)){
					dashboardFrame.setExtendedState(JFrame.MAXIMIZED_BOTH);
					dashboardFrame.setState(JFrame.MAXIMIZED_BOTH);
				}
				
			}
		};
		
		private static final MouseAdapter trayIconClickListener = new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getButton() == MouseEvent.BUTTON1) {
					eventWindow();
				}
			}
		};
		
		/************************************* MENSAGENS ******************************************/
		
		private void showMsg(String msg) {
			// setIconNotifications runs before the message. When no tray icon exists, the failed
			// displayMessage call is caught and no balloon appears.
			if(AppInfo.isWindows()){
				setIconNotifications();
				try {
					trayIcon.displayMessage(bundle.getString("APP_NAME"), msg, TrayIcon.MessageType.NONE);
				} catch (Exception e) {
				}
			}
		}

		private void showProgramIsMinimizedMsg() {
			if (firstTime) {
				showMsg(bundle.getString("EM_EXECUCAO"));
				// Cleared only after the first message, so later minimizes show no balloon.
				firstTime = false;
			}
		}

		/**
		 * Makes the frame visible, then toggles its state: 1 to 0, 0 to 1, 6 to 7, 7 to 6. Any
		 * other value, such as 2 (horizontal maximize only), goes to 6.
		 */
		private static void eventWindow(){
			dashboardFrame.setVisible(true);
			
			//alterna entre minimizado e restaurado, preservando o estado maximizado
			if(dashboardFrame.getExtendedState() == JFrame.ICONIFIED){
				dashboardFrame.setExtendedState(JFrame.NORMAL);
			}else if(dashboardFrame.getExtendedState() == JFrame.NORMAL){
				dashboardFrame.setExtendedState(JFrame.ICONIFIED);
				dashboardFrame.setState(JFrame.ICONIFIED);
			}else if(dashboardFrame.getExtendedState() == JFrame.MAXIMIZED_BOTH){
				dashboardFrame.setExtendedState(JFrame.ICONIFIED+JFrame.MAXIMIZED_BOTH);
				dashboardFrame.setState(JFrame.ICONIFIED+JFrame.MAXIMIZED_BOTH);
			}else if(dashboardFrame.getExtendedState() == (JFrame.ICONIFIED+JFrame.MAXIMIZED_BOTH)){
				dashboardFrame.setExtendedState(JFrame.MAXIMIZED_BOTH);
				dashboardFrame.setState(JFrame.MAXIMIZED_BOTH);
			}else{
				dashboardFrame.setExtendedState(JFrame.MAXIMIZED_BOTH);
				dashboardFrame.setState(JFrame.MAXIMIZED_BOTH);
			}
		}		

}
