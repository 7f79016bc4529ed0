/*
 * Receives the name found for a number, with a time and a refresh flag.
 */
package com.obroro.contactboard.retrofit.api.listener;

public interface INameByNumberForCallListener {

	public void onSuccessGetName(int time, String number, String name, Boolean refreshLastNumberCall);

}
