/*
 * Shows a temporary tray icon carrying an incoming-call balloon, and removes it once the user
 * reacts. The constructor builds a CustomTrayIcon whose handlers for single, double and triple
 * left clicks and for the other two buttons all do the same thing: bring the dashboard to the
 * front through the controller and remove the icon. The balloon click callback does the same.
 * displayTray adds the icon and then shows the balloon.
 */
package com.obroro.contactboard.ui.view;

import com.obroro.contactboard.ui.util.CustomTrayIcon;
import com.obroro.contactboard.ui.util.CustomTrayIconNotificationBubbleClickEvent;
import com.obroro.contactboard.ui.view.controller.JDashboardFrameController;
import com.obroro.contactboard.ui.view.image.JImageIcon;

import java.awt.AWTException;
import java.awt.Image;
import java.awt.SystemTray;
import java.awt.TrayIcon;

public class JTrayIconNotify{
	
	/**
	 * Field initializers run before the constructor body, so the image is ready when the icon is
	 * built.
	 */
	private Image image = JImageIcon.getTrayIcon().getImage();
	private CustomTrayIcon trayIcon;
	/**
	 * Passed with each balloon. Clicking the balloon behaves like clicking the icon.
	 */
	private CustomTrayIconNotificationBubbleClickEvent customNotification = new CustomTrayIconNotificationBubbleClickEvent(){
		@Override
		public void button1_click() {
			JDashboardFrameController.getInstance().showFocus();
			JTrayIconNotify.this.removeTray();
			
		}
	};
	
	
	private static JTrayIconNotify instance;

	public static JTrayIconNotify getInstance() {
		if (instance == null) {
			instance = new JTrayIconNotify();
		}
		return instance;
	}
	
	public JTrayIconNotify() {

		trayIcon = new CustomTrayIcon(image) {
			//qualquer clique no icone traz o painel para frente e remove o icone


			@Override
			public void button1_click() {
				JDashboardFrameController.getInstance().showFocus();
				JTrayIconNotify.this.removeTray();
				
			}

			@Override
			public void button1_doubleClick() {
				JDashboardFrameController.getInstance().showFocus();
				JTrayIconNotify.this.removeTray();
			}

			@Override
			public void button1_tripleClick() {
				JDashboardFrameController.getInstance().showFocus();
				JTrayIconNotify.this.removeTray();
				
			}

			@Override
			public void button2_click() {
				JDashboardFrameController.getInstance().showFocus();
				JTrayIconNotify.this.removeTray();
				
			}

			@Override
			public void button3_click() {
				JDashboardFrameController.getInstance().showFocus();
				JTrayIconNotify.this.removeTray();
			}
		};
		trayIcon.setImageAutoSize(true);

		trayIcon.setToolTip("Contact Board - Chamada");
	}

	/**
	 * Demo entry point that shows one sample call when the system tray is available.
	 */
	public static void main(String[] args) throws AWTException {
		if (SystemTray.isSupported()) {
			JTrayIconNotify.getInstance().displayTray("Fulano Exemplo","679");
		} else {
			System.err.println("System tray not supported!");
		}
	}

	public void displayTray(String callName,String number) {

		trayIcon.addToSystemTray();
		// The balloon body joins name and number with " - ", so a name X and number 679 give "X -
		// 679".
		trayIcon.showBubbleNotification("Recebendo Ligação",callName+" - "+number, TrayIcon.MessageType.NONE, customNotification);

	}

	public void removeTray() {

			trayIcon.removeFromSystemTray();
	}

}
