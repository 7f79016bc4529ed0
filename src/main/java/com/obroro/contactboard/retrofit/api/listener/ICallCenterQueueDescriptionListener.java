/*
 * Receives the parsed queue description on success, or a message when fetching the description
 * fails.
 */
package com.obroro.contactboard.retrofit.api.listener;

import com.obroro.contactboard.commons.json.callcenter.JCallCenterQueueDescription;

public interface ICallCenterQueueDescriptionListener {

	public void onGetQueueDescriptionSuccess(JCallCenterQueueDescription object);

	public void onFailureGetQueueDescription(String message);
}
