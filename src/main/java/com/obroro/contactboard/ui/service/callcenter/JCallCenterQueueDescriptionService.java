/*
 * Keeps the last queue-description response and maps between queue numbers and their descriptions.
 * updateQueueDescription requests the list asynchronously, and the success callback replaces the
 * stored response. A failure only logs, which keeps the previous response. Lookups compare
 * case-insensitively. When there is no data or no match, each lookup falls back: the description
 * lookup returns the number, the number lookup returns null, and the display setter changes
 * nothing.
 */
package com.obroro.contactboard.ui.service.callcenter;

import com.obroro.contactboard.commons.json.callcenter.JCallCenterQueueDescription;
import com.obroro.contactboard.commons.json.callcenter.JQueueDescription;
import com.obroro.contactboard.retrofit.api.controller.JCallCenterApiController;
import com.obroro.contactboard.retrofit.api.listener.ICallCenterQueueDescriptionListener;
import com.obroro.contactboard.ui.service.JTokenService;
import com.obroro.contactboard.ui.view.panels.JDisplayMainPanel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JCallCenterQueueDescriptionService implements ICallCenterQueueDescriptionListener {
	private static final Logger log = LoggerFactory.getLogger(JCallCenterQueueDescriptionService.class);

	private static JCallCenterQueueDescriptionService instance;
	/**
	 * Null until the first successful response; each success replaces it whole.
	 */
	private JCallCenterQueueDescription callCenterQueueDescription = null;

	public static JCallCenterQueueDescriptionService getInstance() {
		if (instance == null) {
			instance = new JCallCenterQueueDescriptionService();
		}
		return instance;
	}

	public void setQueueDescriptionOnVisor(String queueNumber) {

		if (callCenterQueueDescription != null && !callCenterQueueDescription.getContent().isEmpty()){

			// There is no break, so when several entries match, the last match's description is
			// the one left on the display.
			for(JQueueDescription queueDescription: callCenterQueueDescription.getContent()) {
				if(queueDescription.getQueue().equalsIgnoreCase(queueNumber)) {
					JDisplayMainPanel.getInstance().getDisplayOnVisor().setQueueDescription(queueDescription.getDescr());
				}
			}
		}
	}

	public String getQueueDescription(String queueNumber) {
		// Falls back to the number it was given; for example, queue "500" with no matching entry
		// returns "500".
		String qDesc = queueNumber;

		if (callCenterQueueDescription != null && !callCenterQueueDescription.getContent().isEmpty()){

			for(JQueueDescription queueDescription: callCenterQueueDescription.getContent()) {
				if(queueDescription.getQueue().equalsIgnoreCase(queueNumber)) {
					qDesc = queueDescription.getDescr();
					break;
				}
			}
		}
		
		return qDesc;
	}
	
	public String getQueueNumber(String queueDescription) {
		// Unlike getQueueDescription, this returns null when no description matches, so callers
		// must check for null.
		String qDesc = null;

		if (callCenterQueueDescription != null && !callCenterQueueDescription.getContent().isEmpty()){

			for(JQueueDescription queueDescriptionEntity: callCenterQueueDescription.getContent()) {
				if(queueDescriptionEntity.getDescr().equalsIgnoreCase(queueDescription)) {
					qDesc = queueDescriptionEntity.getQueue();
					break;
				}
			}
		}
		
		return qDesc;
	}

	public void updateQueueDescription() {
		
		JCallCenterApiController api = new JCallCenterApiController();
		api.getQueueDescription(JTokenService.getInstance().getBearer(), this);
	}

	@Override
	public void onGetQueueDescriptionSuccess(JCallCenterQueueDescription callCenterQueueDescription) {
		// Stores the response as given, including null, which every lookup treats as no data.
		this.callCenterQueueDescription = callCenterQueueDescription;
	}

	@Override
	public void onFailureGetQueueDescription(String message) {
		log.error("*** Call Center API failure Get Queue Description ***");
	}

}
