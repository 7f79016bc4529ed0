/*
 * Splits a dialed destination into a leading route prefix and the remaining number. getDialedRoute
 * and removeDialedRoute apply the same rules, so for non-null input their two results always
 * concatenate back to the input.
 */
package com.obroro.contactboard.ui.util;

import com.obroro.contactboard.ui.view.controller.JDashboardFrameController;

import org.apache.log4j.Logger;

public class JAssertCallNumber {

	/**
	 * Logs under JDashboardFrameController's category rather than this class.
	 */
	private static final Logger logger = Logger.getLogger(JDashboardFrameController.class);

	public static String getDialedRoute(String destination) {

		String dialedRoute = "";

		try {
			if (destination == null || destination.isEmpty()) {
				return "";
			}

			// For numbers longer than five characters, '*' wins over '#' even when '#' comes
			// first, e.g. "12#34*567" yields "12#34*". With neither character present, only the
			// first digit is taken, e.g. "0123456" yields "0".
			if (destination.length() > 5) {
				int positionChar1 = destination.indexOf('*');
				int positionChar2 = destination.indexOf('#');

				if (positionChar1 > -1 || (positionChar2 > -1)) {
					if (destination.contains("*")) {
						dialedRoute = destination.substring(0, positionChar1 + 1);
					} else {
						dialedRoute = destination.substring(0, positionChar2 + 1);
					}
				} else {
					dialedRoute = destination.substring(0, 1);
				}

				logger.info("Dialed prefix dialed: " + dialedRoute + " from original number " + destination);
			} else if (destination.length() == 4 && destination.startsWith("01")) {
				dialedRoute = destination.substring(0, 1);
				logger.info("Dialed prefix dialed: " + dialedRoute + " from original number " + destination);
			}
		} catch (Exception ex) {
			logger.warn("Could not get dialed route. The destination is an invalid number.");
		}

		return dialedRoute;
	}

	public static String removeDialedRoute(String destination) {
		// Starts as the input, so short numbers that match no rule come back unchanged.
		String destinationWithoutPrefix = destination;

		try {
			if (destination == null || destination.isEmpty()) {
				return destination;
			}

			if (destination.length() > 5) {
				int positionChar1 = destinationWithoutPrefix.indexOf('*');
				int positionChar2 = destinationWithoutPrefix.indexOf('#');

				// Mirrors getDialedRoute: "12#34*567" becomes "567" and "0123456" becomes
				// "123456".
				if (positionChar1 > -1 || (positionChar2 > -1)) {
					if (destinationWithoutPrefix.contains("*")) {
						destinationWithoutPrefix = destinationWithoutPrefix.substring(positionChar1 + 1,
								destinationWithoutPrefix.length());
					} else {
						destinationWithoutPrefix = destinationWithoutPrefix.substring(positionChar2 + 1,
								destinationWithoutPrefix.length());
					}
				} else {
					destinationWithoutPrefix = destination.substring(1);
				}

				logger.info("Dialed prefix removed: " + destination + " to " + destinationWithoutPrefix);
			} else if (destination.length() == 4 && destination.startsWith("01")) {
				destinationWithoutPrefix = destination.substring(1);
				logger.info("Dialed prefix removed: " + destination + " to " + destinationWithoutPrefix);
			}
		} catch (Exception ex) {
			logger.warn("Could not remove dialed prefix. The destination is an invalid number.");
		}

		return destinationWithoutPrefix;
	}

}
