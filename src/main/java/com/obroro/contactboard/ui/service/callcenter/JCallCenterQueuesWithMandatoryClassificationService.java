/*
 * Keeps the list of queue numbers whose calls need mandatory classification and answers whether a
 * given queue is in it. initQueuesWithMandatoryClassificationList empties the list and requests it
 * with the bearer token. A non-null success replaces the list. An empty result leaves the list
 * empty, and a failure also logs. Until a success arrives, containsQueue returns false for every
 * queue.
 */
package com.obroro.contactboard.ui.service.callcenter;

import com.obroro.contactboard.retrofit.api.controller.JCallCenterApiController;
import com.obroro.contactboard.retrofit.api.listener.ICallCenterQueuesWithMandatoryClassificationListener;
import com.obroro.contactboard.ui.service.JTokenService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JCallCenterQueuesWithMandatoryClassificationService implements ICallCenterQueuesWithMandatoryClassificationListener {
	private static final Logger log = LoggerFactory.getLogger(JCallCenterQueuesWithMandatoryClassificationService.class);

	private static JCallCenterQueuesWithMandatoryClassificationService instance;
	private List<String> queuesWithMandatoryClassification = new ArrayList<>();

	public static JCallCenterQueuesWithMandatoryClassificationService getInstance() {
		if (instance == null) {
			instance = new JCallCenterQueuesWithMandatoryClassificationService();
		}
		return instance;
	}

	public void initQueuesWithMandatoryClassificationList() {
		queuesWithMandatoryClassification = new ArrayList<>();
		JCallCenterApiController api = new JCallCenterApiController();
		api.getQueuesWithMandatoryClassification(JTokenService.getInstance().getBearer(), this);
	}

	public boolean containsQueue(String queueNumber) {

		// Exact, case-sensitive String equality via List.contains; duplicate entries in the list
		// do not change the answer.
		return queuesWithMandatoryClassification.contains(queueNumber);
	}

	@Override
	public void onGetQueuesWithMandatoryClassificationSuccess(List<String> queuesWithMandatoryClassification) {

		if (queuesWithMandatoryClassification != null) {

			// Keeps the given list reference itself, not a copy.
			this.queuesWithMandatoryClassification = queuesWithMandatoryClassification;
		}

	}

	@Override
	public void onEmptyListGetQueuesWithMandatoryClassification() {

	}

	@Override
	public void onFailureGetQueuesWithMandatoryClassification(String message) {
		log.error("*** Call Center API failure Get Queues with Mandatory Classifications ***");
	}

}
