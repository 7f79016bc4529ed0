/*
 * Checks that text holds only digits and asterisks. Empty text passes and null fails.
 */
package com.obroro.contactboard.commons;

public class JStringMatches {
    
    public static boolean onlyNumber(String aux) {
        if (aux == null) {
            return false;
        }
        return aux.matches("(?:\\*|[0-9])*");
    }

    
}
