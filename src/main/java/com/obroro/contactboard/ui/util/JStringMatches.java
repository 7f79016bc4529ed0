/*
 * Returns true only for strings of ASCII digits, including the empty string.
 */
package com.obroro.contactboard.ui.util;

public class JStringMatches {

    public boolean onlyNumber(String aux) {
        return aux.matches("[0-9]*");
    }
}
