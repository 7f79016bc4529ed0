/*
 * Keeps the list of queues that have automatic-transfer settings and looks one up by queue number.
 * initQueuesWithAutoTransferList empties the list and starts the request. A success with non-null
 * content replaces the list. An empty result or a failure leaves the list empty, and a failure
 * also logs. Until a successful response arrives, getQueueWithAutoTransfer returns null for every
 * queue.
 */
package com.obroro.contactboard.ui.service.callcenter;

import com.obroro.contactboard.commons.json.callcenter.JCallCenterQueuesWithAutoTransfer;
import com.obroro.contactboard.commons.json.callcenter.JQueueWithAutoTransfer;
import com.obroro.contactboard.retrofit.api.controller.JCallCenterApiController;
import com.obroro.contactboard.retrofit.api.listener.ICallCenterQueuesWithAutoTransferListener;
import com.obroro.contactboard.ui.service.JTokenService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JCallCenterQueuesWithAutoTransferService implements ICallCenterQueuesWithAutoTransferListener {
	private static final Logger log = LoggerFactory.getLogger(JCallCenterQueuesWithAutoTransferService.class);

	private static JCallCenterQueuesWithAutoTransferService instance;
	private List<JQueueWithAutoTransfer> queuesWithAutoTransfer = new ArrayList<>();

	public static JCallCenterQueuesWithAutoTransferService getInstance() {
		if (instance == null) {
			instance = new JCallCenterQueuesWithAutoTransferService();
		}
		return instance;
	}

	public void initQueuesWithAutoTransferList() {
		// Cleared before the request, so lookups made between now and the response find nothing.
		queuesWithAutoTransfer = new ArrayList<>();
		JCallCenterApiController api = new JCallCenterApiController();
		api.getQueuesWithAutoTransfer(JTokenService.getInstance().getBearer(), this);
	}
	
	public JQueueWithAutoTransfer getQueueWithAutoTransfer(String queueNumber) {
		
		for(JQueueWithAutoTransfer qta : this.queuesWithAutoTransfer) {
			// Exact, case-sensitive match, unlike the case-insensitive lookups in
			// JCallCenterQueueDescriptionService; the first matching entry is returned.
			if(qta.getQueue().equals(queueNumber)) return qta;
		}
		return null;
	}

	@Override
	public void onGetQueuesWithAutoTransferSuccess(JCallCenterQueuesWithAutoTransfer callCenterQueuesWithAutoTransfer) {

		if (callCenterQueuesWithAutoTransfer != null && callCenterQueuesWithAutoTransfer.getContent() != null) {

			this.queuesWithAutoTransfer = callCenterQueuesWithAutoTransfer.getContent();
		}

	}

	@Override
	public void onEmptyListGetQueuesWithAutoTransfer() {

	}

	@Override
	public void onFailureGetQueuesWithAutoTransfer(String message) {
		log.error("*** Call Center API failure Get Queues with Auto Transfer ***");
	}

}
