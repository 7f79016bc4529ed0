/*
 * Loads classifications per queue and caches them in a static map keyed by queue number, so each
 * queue is fetched once until the map is reset. getClassificationsByQueue passes a cached list
 * straight to the listener; otherwise it requests the list with the bearer token. The response
 * reaches an anonymous listener, which puts that request's queue and listener back into the static
 * fields and then delegates to onGetClassificationsQueueSuccess, all inside a block locked on the
 * class. That method sorts the list, caches it and hands it to the view. An empty response caches
 * an empty list, and later calls treat that queue as known and send nothing. Failures show a
 * dialog.
 */
package com.obroro.contactboard.ui.service.callcenter;

import com.obroro.contactboard.commons.json.callcenter.JCallCenterClassificationsQueue;
import com.obroro.contactboard.commons.json.callcenter.JClassificationQueue;
import com.obroro.contactboard.commons.listener.IClassificationsListener;
import com.obroro.contactboard.retrofit.api.controller.JCallCenterApiController;
import com.obroro.contactboard.retrofit.api.listener.ICallCenterClassificationsQueueListener;
import com.obroro.contactboard.ui.service.JTokenService;
import com.obroro.contactboard.ui.view.JOptionMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JCallCenterClassificationsService implements ICallCenterClassificationsQueueListener {
	private static final Logger log = LoggerFactory.getLogger(JCallCenterClassificationsService.class);
	private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");

	private static JCallCenterClassificationsService instance;
	/**
	 * Cached lists per queue; a present but empty list marks a queue whose fetch returned nothing
	 * and stops further requests for it.
	 */
	private static Map<String, List<JClassificationQueue>> mapClassifications = new HashMap<>();
	/**
	 * Queue and listener that onGetClassificationsQueueSuccess works with; every call to
	 * getClassificationsByQueue overwrites them.
	 */
	private static String queueNumber;
	private static IClassificationsListener listener;

	public static JCallCenterClassificationsService getInstance() {
		if (instance == null) {
			instance = new JCallCenterClassificationsService();
		}
		return instance;
	}
	
	/**
	 * Replaces the map, so the next lookup of every queue goes to the server again.
	 */
	public void resetMapClassifications() {
		mapClassifications = new HashMap<>();
	}

	public void getClassificationsByQueue(String queueNumber, IClassificationsListener listener) {

		JCallCenterClassificationsService.queueNumber = queueNumber;
		JCallCenterClassificationsService.listener = listener;

		// Null means the queue was never fetched or the map was reset; only then is a request
		// sent.
		if (mapClassifications.get(JCallCenterClassificationsService.queueNumber) == null) {

			JCallCenterApiController api = new JCallCenterApiController();
			// These final copies capture this request's queue and listener, because a later call
			// can overwrite the static fields before this response arrives.
			final String requestQueueNumber = queueNumber;
			final IClassificationsListener requestListener = listener;
			api.getClassificationsQueue(JTokenService.getInstance().getBearer(), new ICallCenterClassificationsQueueListener() {
				@Override
				public void onGetClassificationsQueueSuccess(JCallCenterClassificationsQueue callCenterClassificationsQueue) {
					// Restoring the fields and delegating happen in one block locked on the class,
					// so the delegate reads this request's values.
					synchronized (JCallCenterClassificationsService.class) {
						JCallCenterClassificationsService.queueNumber = requestQueueNumber;
						JCallCenterClassificationsService.listener = requestListener;
						JCallCenterClassificationsService.this.onGetClassificationsQueueSuccess(callCenterClassificationsQueue);
					}
				}

				@Override
				public void onFailureGetClassificationsQueue(String message) {
					JCallCenterClassificationsService.this.onFailureGetClassificationsQueue(message);
				}
			}, requestQueueNumber);

		} else if (!mapClassifications.get(JCallCenterClassificationsService.queueNumber).isEmpty()) {
			// A cached empty list triggers no callback; only a non-empty list is passed to the
			// listener.
			listener.preencheComboBox(mapClassifications.get(JCallCenterClassificationsService.queueNumber));
		}
	}

	@Override
	public void onGetClassificationsQueueSuccess(JCallCenterClassificationsQueue callCenterClassificationsQueue) {

		if (callCenterClassificationsQueue != null && !callCenterClassificationsQueue.getContent().isEmpty()){

			List<JClassificationQueue> listClassifications = callCenterClassificationsQueue.getContent();

			// Sorts in place by JClassificationQueue's natural ordering, so the view receives the
			// entries in that order.
			Collections.sort(listClassifications);

			callCenterClassificationsQueue.setContent(listClassifications);

			// Any exception from the put or from the listener is caught and dropped without
			// logging.
			try{
				mapClassifications.put(queueNumber, callCenterClassificationsQueue.getContent());
				listener.preencheComboBox(mapClassifications.get(queueNumber)); // return call center classifications to view
			}catch(Exception e){	}

		}else{
			// Null or empty content caches an empty list for the queue and does not call the
			// listener.
			mapClassifications.put(queueNumber, new ArrayList<>());
		}
	}

	@Override
	public void onFailureGetClassificationsQueue(String message) {

		// Show error message on call fail
		String titleDialog = bundle.getString("CALLCENTER");
		String messageError = bundle.getString("CALLCENTER_UNAVAILABLE");
		String yesButtonLabel = "OK";

		// Only shows the dialog; nothing is cached, so the next request for this queue goes to the
		// server again.
		JOptionMessage.getInstance().display(titleDialog, messageError, yesButtonLabel);
	}

}
