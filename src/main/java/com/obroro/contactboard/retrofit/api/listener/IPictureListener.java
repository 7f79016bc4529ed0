/*
 * Receives picture bytes with a token, a bare error, or a failure message.
 */
package com.obroro.contactboard.retrofit.api.listener;

public interface IPictureListener {
	
	public void onSuccessGetPicture(byte[] picture, String token);

	public void onError();

	public void onFailure(String message);
}
