/*
 * Maps a call-history status to an icon and a localized tooltip on a given Swing label. The only
 * shared state is the message bundle, which is loaded once when the class is first used. Each call
 * overwrites the label's icon and tooltip text for the matching status.
 */
package com.obroro.contactboard.ui.view.image;

import com.obroro.contactboard.commons.entity.types.EStatusCallHistory;

import java.util.ResourceBundle;

import javax.swing.JLabel;

/**
 * Sets the icon and tooltip of a label for an EStatusCallHistory
 * @see EStatusCallHistory
 */
public class JImageTranslateStatusCall {
    /**
     * Loaded once for the whole class. If "bundle/Bundle" cannot be found, getBundle throws
     * MissingResourceException and class initialization fails.
     */
    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");
    
    /**
     * A null status throws NullPointerException at the switch. An enum constant with no case below
     * leaves the label's current icon and tooltip unchanged.
     */
    public static void translate(JLabel lbl, EStatusCallHistory status) {
        switch (status) {
            case REALIZED:
                lbl.setIcon(JImageIcon.getSend());
                lbl.setToolTipText(bundle.getString("REALIZADA"));
                break;
            case RECEIVED:
                lbl.setIcon(JImageIcon.getReceived());
                lbl.setToolTipText(bundle.getString("RECEBIDA"));
                break;
            // BUSY and UNAVAILABLE get the same icon and the ERROR_CALL tooltip, so the label
            // alone cannot tell them apart.
            case BUSY:
                lbl.setIcon(JImageIcon.getErrorCall());
                lbl.setToolTipText(bundle.getString("ERROR_CALL"));
                break;
            case REJECTED:
                lbl.setIcon(JImageIcon.getRejected());
                lbl.setToolTipText(bundle.getString("REJEITADA"));
                break;
            case MISSED:
                lbl.setIcon(JImageIcon.getMissed());
                lbl.setToolTipText(bundle.getString("PERDIDA"));
                break;
            case UNAVAILABLE:
                lbl.setIcon(JImageIcon.getErrorCall());
                lbl.setToolTipText(bundle.getString("ERROR_CALL"));
                break;
        }
    }
}
