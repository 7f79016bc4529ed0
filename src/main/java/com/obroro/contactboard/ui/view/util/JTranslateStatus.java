/*
 * Shows an extension status on Swing labels as text from the "bundle/Bundle" resource bundle, plus
 * a tooltip and an icon. setStatus picks the text by enum constant and gets the icon from getIcon,
 * which returns a plain or user variant depending on iconUser. The instant-message methods group
 * the statuses into available, in call and unavailable, and use their own icon set.
 */
package com.obroro.contactboard.ui.view.util;

import com.obroro.contactboard.commons.entity.types.EStatusExtension;
import com.obroro.contactboard.ui.view.image.JImageIcon;

import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class JTranslateStatus {

	/**
	 * Loaded once when the class is initialized; a missing bundle or key makes getBundle or
	 * getString throw MissingResourceException.
	 */
	private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");

	/**
	 * A null Integer throws NullPointerException on intValue; if getEnum returns null, the other
	 * overload leaves the label unchanged.
	 */
	public static void setStatus(JLabel lbl, Integer status, boolean setText, boolean iconUser) {
		setStatus(lbl, EStatusExtension.getEnum(status.intValue()), setText, iconUser);
	}

	public static void setStatus(JLabel lbl, EStatusExtension enumStatus, boolean setText, boolean iconUser) {
		// This fallback text is used only for a constant the switch does not list, because a null
		// status skips every update.
		String status = bundle.getString("STATUS_UNCKNOW");

		if (enumStatus != null) {
			// With iconUser true, IDLE gets getUserGreen instead of getGreen; the same choice is
			// made for every colour.
			lbl.setIcon(getIcon(enumStatus, iconUser));

			switch (enumStatus) {
			
			case IDLE:
				status = bundle.getString("IDLE");
				
				break;

			case INUSE:
				status = bundle.getString("INUSE");
				
				break;

			case BUSY:
				status = bundle.getString("BUSY");

				break;

			case UNAVAILABLE:
				status = bundle.getString("UNAVAILABLE");
				
				break;

			case RINGING:
				status = bundle.getString("RINGING");

				break;

			case INUSE_RINGING:
				status = bundle.getString("INUSE_RINGING");

				break;

			case HOLD:
				status = bundle.getString("HOLD");

				break;

			case INUSE_HOLD:
				status = bundle.getString("INUSE_HOLD");

				break;

			case UNKNOWN:
				status = bundle.getString("UNKNOWN");
			
				break;

			default:
				break;
			}
			
			// The tooltip is always refreshed, but the text only on request: with setText false
			// the label keeps whatever text it had.
			if(setText) {
				lbl.setText(status);
			}


			lbl.setToolTipText(status);
		}
	}

	private static ImageIcon getIcon(EStatusExtension statusExtension, boolean iconUser) {
		// This default is returned only for a constant that has no case below.
		ImageIcon icon = JImageIcon.getUserGreen();
		
		switch (statusExtension) {
		
		case IDLE: 
			if(!iconUser) {
				icon = JImageIcon.getGreen();
			}
			else {
				icon = JImageIcon.getUserGreen();
			}
			
			break;
			
		// These three share the red icons; RINGING also maps to red in its own case.
		case INUSE:
		case BUSY:
		case INUSE_RINGING:
			if(!iconUser) {
				icon = JImageIcon.getRed();
			}
			else {
				icon = JImageIcon.getUserRed();
			}
			
			break;
		
		
		// UNAVAILABLE and UNKNOWN return identical icons.
		case UNAVAILABLE:
			if(!iconUser) {
				icon = JImageIcon.getGray();
			}
			else {
				icon = JImageIcon.getUser();
			}
		
			break;
		
		case RINGING:
			
			if(!iconUser) {
				icon = JImageIcon.getRed();
			}
			else {
				icon = JImageIcon.getUserRed();
			}
		
			break;
		
		case HOLD:
		case INUSE_HOLD:
			
			if(!iconUser) {
				icon = JImageIcon.getYellow();
			}
			else {
				icon = JImageIcon.getUserYellow();
			}
			
			break;
			
			
		case UNKNOWN:
			
			if(!iconUser) {
				icon = JImageIcon.getGray();
			}
			else {
				icon = JImageIcon.getUser();
			}
			
			break;

		default:
			break;
		}
		return icon;
	}
	
	/**
	 * Sets the status of the instant message panel.
	 * 
	 * @param lblStatus  The label that receives the status icon and tooltip.
	 * @param lblNumber  The name of status in the instant message panel.
	 * @param enumStatus The extension status.
	 */
	public static void setStatusOnInstantMessagePanel(JLabel lblStatus, JLabel lblNumber, EStatusExtension enumStatus) {
		// A null status leaves both labels untouched, so this fallback only reaches them for an
		// unlisted constant.
		String status = bundle.getString("UNAVAILABLE");

		if (enumStatus != null) {
			
			switch (enumStatus) {
			
			// Every active state except INUSE counts as available and shows the IDLE text.
			case IDLE:
			case BUSY:
			case RINGING:
			case INUSE_RINGING:
			case HOLD:
			case INUSE_HOLD:
				status = bundle.getString("IDLE");
				
				lblStatus.setIcon(JImageIcon.getStatusMessageAvailable());
			
				break;

			case INUSE:
				status = bundle.getString("IN_CALL");
				
				lblStatus.setIcon(JImageIcon.getStatusMessageBusy());
				
				break;				
			
			case UNAVAILABLE:
			case UNKNOWN:
				status = bundle.getString("UNAVAILABLE");
				
				lblStatus.setIcon(JImageIcon.getStatusMessageUnAvailable());

				break;

			default:
				break;

			}
	
			// The status text goes to lblNumber, while lblStatus gets only the icon and the
			// tooltip.
			lblNumber.setText(status);
			
			lblStatus.setToolTipText(status);		
		}	
	}
	
	/**
	 * Sets the connection status icon of the account.
	 * 
	 * @param lblStatus  The label that receives the status icon.
	 * @param enumStatus The extension status.
	 */
	public static void setStatusOnInstantMessagePanel(JLabel lblStatus, EStatusExtension enumStatus) {
		String status = bundle.getString("UNAVAILABLE");

		if (enumStatus != null) {
			
			// INUSE has no case here, so it falls to default and leaves the label's icon
			// unchanged.
			switch (enumStatus) {
			
			case IDLE:
			case BUSY:
			case RINGING:
			case INUSE_RINGING:
			case HOLD:
			case INUSE_HOLD:
				status = bundle.getString("IDLE");
				
				lblStatus.setIcon(JImageIcon.getStatusRegister());			
				break;

			case UNAVAILABLE:
			case UNKNOWN:
				status = bundle.getString("UNAVAILABLE");
				
				lblStatus.setIcon(JImageIcon.getStatusServerDefault());

				break;

			default:
				break;

			}
		}	
	}	

}
