/*
 * Static helpers that build web addresses and open them in the default browser through
 * java.awt.Desktop. The phonebook and user-manager addresses combine JAppCommons.getUriFlux, a
 * path and the token from JTokenService. Help and third-party pages use an address that is given
 * or read from config. Each helper does nothing when the desktop cannot browse, and URI or I/O
 * failures are logged, not thrown.
 */
package com.obroro.contactboard.ui.service;

import com.obroro.contactboard.commons.JAppCommons;
import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.ui.view.panels.JListContactPanel;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class JOpenUrlService {

	public static void openPhonebook() {
		// An empty number selects the contacts list instead of one contact's details.
		openPhonebook("");
	}

	public static void openPhonebook(String numero) {
		if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {

			try {
				var isThemeDark = JConfigProperties.getInstance().readConfigBoolean("dark");
				var configParams = isThemeDark ? "dark" : "light";

				// The query is built first and the path is put in front of it; e.g. dark theme and
				// number "4833" give "/#/details/4833?theme=dark&token=" followed by the token.
				configParams = "?theme=" + configParams;
				configParams = configParams + "&token=" + JTokenService.getInstance().getSecret();

				// numero must not be null, since isEmpty is called on it; empty gives
				// "/#/contacts" plus the query.
				if (!numero.isEmpty()) {
					configParams = "/#/details/" + numero + configParams;
				} else {
					configParams = "/#/contacts" + configParams;
				}

				var domain = JAppCommons.getUriFlux();
				var uri = domain + "/phonebook" + configParams;

				Desktop.getDesktop().browse(new URI(uri));
			} catch (URISyntaxException ex) {
				Logger.getLogger(JListContactPanel.class.getName()).log(Level.SEVERE, null, ex);
			} catch (IOException ex) {
				Logger.getLogger(JOpenUrlService.class.getName()).log(Level.SEVERE, null, ex);
			}
		}
	}
	
	public static void openAuthenticator() {
		if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {

			try {
				var configParams = JConfigProperties.getInstance().readConfig("userId");

				// The address becomes domain + "/user-manager/#/users/update/" + userId +
				// "?token=" + token.
				configParams = configParams + "?token=" + JTokenService.getInstance().getSecret();

				var domain = JAppCommons.getUriFlux();
				var uri = domain + "/user-manager/#/users/update/" + configParams;

				Desktop.getDesktop().browse(new URI(uri));
			} catch (URISyntaxException ex) {
				Logger.getLogger(JOpenUrlService.class.getName()).log(Level.SEVERE, null, ex);
			} catch (IOException ex) {
				Logger.getLogger(JOpenUrlService.class.getName()).log(Level.SEVERE, null, ex);
			}
		}
	}
	
	public static void openHelpPage(String uri) {
		 // Same browse check as the other helpers, through a local variable; uri is opened as
		 // given.
		 Desktop desktop = Desktop.isDesktopSupported() ? Desktop.getDesktop() : null;  
	        
		 if (desktop != null && desktop.isSupported(Desktop.Action.BROWSE)) {
	            try {
					desktop.browse(new URI(uri));
				} catch (URISyntaxException e) {
					Logger.getLogger(JOpenUrlService.class.getName()).log(Level.SEVERE, null, e);
				} catch (IOException e) {
					Logger.getLogger(JOpenUrlService.class.getName()).log(Level.SEVERE, null, e);
				}
	        }
	}
	
	public static void openThirdPartyIntegration(String params) {
		if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
			try {
				// params is appended verbatim, so it must be empty or already start with "?",
				// which is how JThirdPartyIntegrationService builds it.
				var uri = JConfigProperties.getInstance().readConfig("uriIntegration") + params;
				Desktop.getDesktop().browse(new URI(uri));
			} catch (URISyntaxException ex) {
				Logger.getLogger(JListContactPanel.class.getName()).log(Level.SEVERE, null, ex);
			} catch (IOException ex) {
				Logger.getLogger(JOpenUrlService.class.getName()).log(Level.SEVERE, null, ex);
			}
		}
	}
}
