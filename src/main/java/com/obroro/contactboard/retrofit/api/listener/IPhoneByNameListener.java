/*
 * Callback returning a phone number string on success, or error or failure.
 */
package com.obroro.contactboard.retrofit.api.listener;

public interface IPhoneByNameListener {

	void onSuccess(String phone);
	
	void onError();
	
	void onFailure(String message);
}
