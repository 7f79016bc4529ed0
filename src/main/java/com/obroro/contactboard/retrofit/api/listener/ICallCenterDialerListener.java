/*
 * Reports whether a dialer status update succeeded, with a message on failure.
 */
package com.obroro.contactboard.retrofit.api.listener;

public interface ICallCenterDialerListener {

	public void onUpdateStatusSuccess();

	public void onFailureUpdateStatus(String message);
}
