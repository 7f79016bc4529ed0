/*
 * Wraps a frame and, once addWindowListener is called, handles its close request. When the
 * minimizeToTray setting is true, the frame goes to the tray. Otherwise the open call forms are
 * closed and the user is asked to confirm, and the application shuts down only on a true answer.
 * Any exception along that path also shuts the application down.
 */
package com.obroro.contactboard.ui.controller.events;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.ui.view.JDashboardFrame;
import com.obroro.contactboard.ui.view.JOptionMessage;
import com.obroro.contactboard.ui.view.controller.JDashboardFrameController;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.JFrame;

public class JEventCloseWindow  {
	/**
	 * Loaded once at class load; a missing key in getString below throws inside the try block,
	 * which leads to shutdown without asking.
	 */
	private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");
	private JFrame frame;
	
	public JEventCloseWindow(JFrame frame) {
		this.frame = frame;
	}
	
	/**
	 * Each call adds one more listener, so calling it twice would run the close handling twice.
	 */
	public void addWindowListener() {
		frame.addWindowListener(new WindowAdapter() {
	        @Override
	        public void windowClosing(WindowEvent e) {
	        	if (JConfigProperties.getInstance().readConfigBoolean("minimizeToTray")) {
	        		JDashboardFrame.getInstance().minimizeToTray();
	        	}else	        		
		        try {
		        	JDashboardFrameController.getInstance().closeFormsForCall();
			        // Call forms are closed before the confirmation dialog, so they stay closed
			        // even if the user declines.
			        if (JOptionMessage.getInstance().display(bundle.getString("APP_NAME"), bundle.getString("CONFIRM_ENCERRAR"))) {
			        	JDashboardFrame.getInstance().shutdownApplication(false, false); 
			        }
		        }catch (Exception ex) {
		        	// Any failure, including in the dialog, still shuts the application down.
		        	ex.printStackTrace();
		        	JDashboardFrame.getInstance().shutdownApplication(false, false);
		        }
	        }
	    });		
	}

}
