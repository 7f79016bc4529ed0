/*
 * Escapes HTML special characters in message text so Swing HTML labels show it literally.
 */
package com.obroro.contactboard.ui.view.panels.msg;

import org.apache.commons.text.StringEscapeUtils;

public class JFormatMsg {


    public static String toHtml(String msg) {
        msg = StringEscapeUtils.escapeHtml4(msg);
        return msg;
    }

}
