/*
 * Receives a parsed classifications-queue object on success, or a message when fetching it fails.
 */
package com.obroro.contactboard.retrofit.api.listener;

import com.obroro.contactboard.commons.json.callcenter.JCallCenterClassificationsQueue;

public interface ICallCenterClassificationsQueueListener {

	void onGetClassificationsQueueSuccess(JCallCenterClassificationsQueue object);

	void onFailureGetClassificationsQueue(String message);
}
