/*
 * Delivers the names of queues with an active tracker as strings, or signals an empty list or a
 * failure.
 */
package com.obroro.contactboard.retrofit.api.listener;

import java.util.List;

public interface ICallCenterQueuesWithTrackerActiveListener {
	void onGetQueuesWithTrackerActiveSuccess(List<String> queues);

	void onEmptyListGetQueuesWithTrackerActive();

	void onFailureGetQueuesWithTrackerActive(String message);
}
