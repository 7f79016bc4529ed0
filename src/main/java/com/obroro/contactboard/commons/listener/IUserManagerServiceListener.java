/*
 * Callbacks for the outcome of a version request: success, an error with a description, or no
 * license.
 */
package com.obroro.contactboard.commons.listener;

public interface IUserManagerServiceListener {
	
	void onGetVersionSuccess();
	
	void onErrorGetVersion(String description);
	
	void onNotLicense();
}
