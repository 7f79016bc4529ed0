/*
 * Delivers the names of queues with mandatory classification as a string list, with separate
 * callbacks for an empty list and for failure.
 */
package com.obroro.contactboard.retrofit.api.listener;

import java.util.List;

public interface ICallCenterQueuesWithMandatoryClassificationListener {
	void onGetQueuesWithMandatoryClassificationSuccess(List<String> queues);

	void onEmptyListGetQueuesWithMandatoryClassification();

	void onFailureGetQueuesWithMandatoryClassification(String message);
}
