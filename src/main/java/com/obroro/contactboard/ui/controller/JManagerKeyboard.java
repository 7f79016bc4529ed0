package com.obroro.contactboard.ui.controller;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JFrame;

/**
 * Attaches a key listener to the given frame; only typed keys cause output, printing a fixed
 * message to standard out.
 */
public class JManagerKeyboard {

	public JManagerKeyboard(JFrame frame) {
		frame.addKeyListener(new KeyListener() {
			
			@Override
			public void keyTyped(KeyEvent e) {
				System.out.println("Digitando");
			}
			
			@Override
			public void keyReleased(KeyEvent e) {
			}
			
			@Override
			public void keyPressed(KeyEvent e) {
			}
		});
	}
}
