/*
 * Ends the application when there is no license. It disconnects JWebSocketClientFluxCti, shows the
 * no-license message from the bundle, and then shuts the dashboard down with both flags false.
 */
package com.obroro.contactboard.ui.controller;

import com.obroro.contactboard.ui.controller.websocket.flux.JWebSocketClientFluxCti;
import com.obroro.contactboard.ui.view.JDashboardFrame;
import com.obroro.contactboard.ui.view.JOptionMessage;

import java.util.ResourceBundle;

public class JLicenseClose {
        /**
         * Loaded once when the class initializes; a missing bundle or key throws
         * MissingResourceException at that point.
         */
        private static final ResourceBundle bundle =
    		ResourceBundle.getBundle("bundle/Bundle");
	
	public static void showClose() {

		JWebSocketClientFluxCti.getInstance().disconnect();
		
		JOptionMessage.getInstance().display(
			bundle.getString("SEM_LICENCA"),
			bundle.getString("ENCERRADO"),
			bundle.getString("ENCERRAR")
		);
		
		JDashboardFrame.getInstance().shutdownApplication(false, false);
	}
}
