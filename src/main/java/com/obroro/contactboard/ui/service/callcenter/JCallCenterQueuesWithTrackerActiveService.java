/*
 * Loads the queue numbers that have an active tracker, then pushes the queue status captured at
 * request time into the agent panel buffer. initQueuesWithTrackerActiveList stores the status,
 * clears the list and sends the request with this object as the listener. Only a non-null success
 * replaces the list and triggers the panel insert. Empty and failure answers keep the cleared list
 * and leave the panel alone.
 */
package com.obroro.contactboard.ui.service.callcenter;

import com.obroro.contactboard.commons.json.callcenter.JCallCenterQueuesStatus;
import com.obroro.contactboard.retrofit.api.controller.JCallCenterApiController;
import com.obroro.contactboard.retrofit.api.listener.ICallCenterQueuesWithTrackerActiveListener;
import com.obroro.contactboard.ui.service.JTokenService;
import com.obroro.contactboard.ui.view.panels.JCallCenterAgentPanel;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class JCallCenterQueuesWithTrackerActiveService implements ICallCenterQueuesWithTrackerActiveListener    {

    private static final Logger logger = Logger.getLogger(JCallCenterQueuesWithTrackerActiveService.class);

    private static JCallCenterQueuesWithTrackerActiveService instance;

    private List<String> queuesWithTrackerActive = new ArrayList<>();

    /**
     * Held between init and the success callback, and only used there. A second init made before
     * the first response arrives replaces it.
     */
    private JCallCenterQueuesStatus callCenterQueuesStatus;


    public static JCallCenterQueuesWithTrackerActiveService getInstance() {
        if (instance == null)
            instance = new JCallCenterQueuesWithTrackerActiveService();
        return instance;
    }


    public void initQueuesWithTrackerActiveList(JCallCenterQueuesStatus callCenterQueuesStatus) {
        // Cleared so that containsQueue returns false while the request is pending.
        this.queuesWithTrackerActive = new ArrayList<>();
        this.callCenterQueuesStatus = callCenterQueuesStatus;
        JCallCenterApiController api = new JCallCenterApiController();
        api.getQueuesWithTrackerActive(JTokenService.getInstance().getBearer(), this);
    }

    public boolean containsQueue(String queueNumber) {
        return this.queuesWithTrackerActive.contains(queueNumber);
    }


    @Override
    public void onGetQueuesWithTrackerActiveSuccess(List<String> queuesWithTrackerActive) {
        if (queuesWithTrackerActive != null) {
            // Keeps the list reference received from the callback instead of copying it.
            this.queuesWithTrackerActive = queuesWithTrackerActive;
            // Runs after the assignment, so containsQueue already reflects the new list while the
            // panel takes the status.
            JCallCenterAgentPanel.getInstance().insertListOnBuffer(callCenterQueuesStatus);
        }
    }

    /**
     * Leaves the list cleared by init and does not notify the panel.
     */
    @Override
    public void onEmptyListGetQueuesWithTrackerActive() {
    }

    /**
     * Only logs. The list stays cleared and the panel is not updated.
     */
    @Override
    public void onFailureGetQueuesWithTrackerActive(String message) {
        logger.error("*** Call Center API failure Get Queues with Mandatory Classifications ***");
    }


}
