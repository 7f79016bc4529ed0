/*
 * Splits SIP URI strings into a display name and a user part, returning an empty string when the
 * expected markers are absent. read ignores its key and builds 399 contacts, "Contato 1" through
 * "Contato 399", whose numbers are i followed by "00" ("100" through "39900").
 */
package com.obroro.contactboard.ui.util;

import com.obroro.contactboard.commons.entity.JContactEntity;

import java.util.ArrayList;
import java.util.List;

public class JSipUri {

    public static String extractNameFromURI(String uri) {
        String name = "";

        if (uri.contains("<sip:") && uri.contains("@") && uri.contains("\"")) {
            // "\"Desk\" <sip:1001@host>" gives Desk. The closing quote is the last one before
            // "<sip:".
            name = uri.substring(uri.indexOf("\"") + 1, uri.lastIndexOf("\"", uri.indexOf("<sip:")));
        } else if (uri.contains("sip:") && uri.contains("@")) {
            // "sip:1001@host" gives "1001", so name and number are equal in this form.
            name = uri.substring(uri.indexOf("sip:") + 4, uri.lastIndexOf("@"));
        }

        return name;
    }

    public static String extractNumberFromURI(String uri) {
        String number = "";

        if (uri.contains("<sip:") && uri.contains("@") && uri.contains("\"")) {
            // "\"Desk\" <sip:1001@host>" gives "1001", taken from after "<sip:" up to the last
            // "@".
            number = uri.substring(uri.indexOf("<sip:") + 5, uri.lastIndexOf("@"));
        } else if (uri.contains("sip:") && uri.contains("@")) {
            number = uri.substring(uri.indexOf("sip:") + 4, uri.lastIndexOf("@"));
        }

        return number;
    }

    public static List<JContactEntity> read(String key) {
        List<JContactEntity> list = new ArrayList<JContactEntity>();
        for (int i = 1; i < 400; i++) {
            JContactEntity contact = new JContactEntity("Contato " + i, i + "00");
            list.add(contact);
        }
        return list;
    }

}
