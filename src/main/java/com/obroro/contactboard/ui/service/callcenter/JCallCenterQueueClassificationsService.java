/*
 * Uses the classifications response to build the set of queue numbers that have at least one
 * classification, plus a comma-separated string of those numbers. initQueueWithClassificationsList
 * sends the request with this object as the callback. On success, the set and the string are
 * rebuilt from every group of every classification. If no queue is found, or the request fails,
 * the agent panel's classify control is hidden. Otherwise the call-center service is asked for
 * unclassified calls. containsQueue and getQueuesNumber read the stored results.
 */
package com.obroro.contactboard.ui.service.callcenter;

import com.obroro.contactboard.commons.json.callcenter.JCallCenterClassificationsQueue;
import com.obroro.contactboard.commons.json.callcenter.JClassificationQueue;
import com.obroro.contactboard.commons.json.callcenter.JGroup;
import com.obroro.contactboard.retrofit.api.controller.JCallCenterApiController;
import com.obroro.contactboard.retrofit.api.listener.ICallCenterClassificationsQueueListener;
import com.obroro.contactboard.ui.service.JTokenService;
import com.obroro.contactboard.ui.view.panels.JCallCenterAgentPanel;

import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JCallCenterQueueClassificationsService implements ICallCenterClassificationsQueueListener {
	private static final Logger log = LoggerFactory.getLogger(JCallCenterQueueClassificationsService.class);
	
	private static JCallCenterQueueClassificationsService instance;
	
	/**
	 * Null until the first response or failure arrives; containsQueue treats null as containing no
	 * queue.
	 */
	private Set<String> queuesWithClassification;
	private String queuesNumber = "";

	public static JCallCenterQueueClassificationsService getInstance() {
		if (instance == null) {
			instance = new JCallCenterQueueClassificationsService();
		}
		return instance;
	}
	
	public void initQueueWithClassificationsList() {
		JCallCenterApiController api = new JCallCenterApiController();
		// Passes null for the queue number; the response is read for the queues named in all its
		// groups.
		api.getClassificationsQueue(JTokenService.getInstance().getBearer(), this, null);
	}
	
	public boolean containsQueue(String queue) {
		return queuesWithClassification != null && queuesWithClassification.contains(queue); 
	}
	
	public String getQueuesNumber() {
		return queuesNumber; 
	}

	@Override
	public void onGetClassificationsQueueSuccess(JCallCenterClassificationsQueue callCenterClassificationsQueue) {
		// Reset first, so each response replaces the previous result instead of adding to it.
		queuesNumber = "";
		queuesWithClassification = new HashSet<String>();
		
		if (callCenterClassificationsQueue != null && !callCenterClassificationsQueue.getContent().isEmpty()){
			try{
				for(JClassificationQueue content: callCenterClassificationsQueue.getContent()) {
					for(JGroup group : content.getGroups()) {
						// A set drops duplicates when several classifications name the same queue.
						queuesWithClassification.add(group.getQueue());
					}
				}
				
				for(String q : queuesWithClassification) {
					// HashSet iteration order is unspecified, so the order of numbers in the
					// string can vary. For example, queues 100 and 200 give "100,200," and then
					// "100,200" after the trim below, or the same with 200 first.
					queuesNumber += q + "," ;
				}
				
				// drop the trailing separator
				if(!queuesNumber.isEmpty()) {
					queuesNumber = queuesNumber.substring(0, queuesNumber.length() - 1);
				}
				
				
				// Empty means no group named a queue, so classification is hidden for the agent.
				if(queuesNumber == null || queuesNumber.isEmpty() ) {
					// do not show classify combo box!
					JCallCenterAgentPanel.getInstance().setClassifyVisible(false);
				}else {
					// At least one queue has classifications, so the call-center service is asked
					// to load unclassified calls.
					JCallCenterService.getInstance().getUnclassificatedCalls(false);
				}
				
			}catch(Exception e){	}
		}else {
			// do not show classify combo box!
			JCallCenterAgentPanel.getInstance().setClassifyVisible(false);
		}

	}

	@Override
	public void onFailureGetClassificationsQueue(String message) {
		log.error("*** Call Center API failure Get Queue Classifications ***");
		queuesNumber = "";
		queuesWithClassification = new HashSet<String>();
		// After a failure the set and string are empty, so containsQueue returns false for every
		// queue until a later success.
		JCallCenterAgentPanel.getInstance().setClassifyVisible(false);
	}

}
