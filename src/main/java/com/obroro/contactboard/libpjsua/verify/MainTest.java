/*
 * Entry point: builds the stress test, which registers, then starts its call loop.
 */
package com.obroro.contactboard.libpjsua.verify;

public class MainTest {


    public static void main(String[] s) {

        new JTestStress().start();


    }
}
