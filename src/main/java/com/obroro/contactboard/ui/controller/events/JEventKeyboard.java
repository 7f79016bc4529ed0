/*
 * A single shared key listener that passes each key press to the main display panel. It first sets
 * the panel text from the event and then shows the call, so showCall sees the updated text; typed
 * and released events are ignored.
 */
package com.obroro.contactboard.ui.controller.events;

import com.obroro.contactboard.ui.view.panels.JDisplayMainPanel;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class JEventKeyboard implements KeyListener {

	private static JEventKeyboard instance;
	  
	 public static JEventKeyboard getInstance() { 
         if (instance == null)
       	  instance = new JEventKeyboard();
         return instance;
   } 	
	
	private JEventKeyboard(){
	}
	
	@Override
	public void keyTyped(KeyEvent e) {
	}
	
	@Override
	public void keyPressed(KeyEvent e) {
		JDisplayMainPanel.getInstance().setText(e);
		JDisplayMainPanel.getInstance().showCall();
	}
	
	@Override
	public void keyReleased(KeyEvent e) {
	}
	

}
