/*
 * Receives the parsed transfer types on success, or a message when fetching them fails.
 */
package com.obroro.contactboard.retrofit.api.listener;

import com.obroro.contactboard.commons.json.callcenter.JCallCenterTransferTypes;

public interface ICallCenterTransferTypesListener {
	void onGetTransferTypesSuccess(JCallCenterTransferTypes object);

	void onFailureGetTransferTypes(String message);
}
