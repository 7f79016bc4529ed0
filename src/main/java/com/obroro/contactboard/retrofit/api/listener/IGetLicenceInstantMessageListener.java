/*
 * Reports a licence check as success, not licensed or failure, all without data, and a version
 * request as text or a message.
 */
package com.obroro.contactboard.retrofit.api.listener;

public interface IGetLicenceInstantMessageListener {
	void onSuccess();

	void onErrorNotLicence();

	void onFailure();
	
	void onGetVersionSuccess(String jsonData);

	void onErrorGetVersion(String message);

	void onFailureGetVersion(String message);
}
