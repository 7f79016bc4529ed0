package com.obroro.contactboard.ui;

/**
 * Entry point whose main method does no work when run.
 */
public class Test {

	public static void main(String[] args) {
	}
	
}
