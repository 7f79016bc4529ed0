/*
 * Returns current epoch milliseconds folded into the int range by repeatedly subtracting
 * Integer.MAX_VALUE, giving a positive result.
 */
package com.obroro.contactboard.libpjsua.service;

public class JUtil {

    public static int currentTimeMillis() {
        long millisLong = System.currentTimeMillis();
        while (millisLong > Integer.MAX_VALUE) {
            millisLong -= Integer.MAX_VALUE;
        }
        return (int) millisLong;
    }

}
