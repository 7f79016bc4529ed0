/*
 * Tries the contactboard jar update and ignores any failure, then launches the application if the
 * first argument is "start", or otherwise exits immediately.
 */
package com.obroro.contactboard.update;

import com.obroro.contactboard.update.controller.JManagerApplication;
import com.obroro.contactboard.update.service.JUpdateContactBoardService;

public class JApplication {

	public static void main(String[] args) {

		try {
		    new JUpdateContactBoardService().start();
		    
		}
	    catch (Exception ex) {
			// update failures are ignored; the application is started anyway
	    } 
	    finally {
			if (args.length >= 1 && args[0].equals("start")) {
				new JManagerApplication().startContactboard();
			} else {
				System.exit(0);
			}
	    }
	}
}
