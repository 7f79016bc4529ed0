/*
 * Keeps a cached list of the call-center entries whose resume is blocked, so that containsQueue
 * can answer whether a given queue belongs to one of them. initQueuesWithResumeBloquedList sends
 * the request through JCallCenterApiController and passes this object as the listener. The answer
 * comes back through one of the three callbacks, and each callback replaces the shared list. Until
 * a successful response arrives, the list is empty and containsQueue returns false.
 */
package com.obroro.contactboard.ui.service.callcenter;

import com.obroro.contactboard.commons.json.callcenter.JCallCenterQueuesWithResumeBloqued;
import com.obroro.contactboard.retrofit.api.controller.JCallCenterApiController;
import com.obroro.contactboard.retrofit.api.listener.ICallCenterQueuesWithResumeBloquedListener;
import com.obroro.contactboard.ui.service.JTokenService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JCallCenterQueuesWithResumeBloquedService implements ICallCenterQueuesWithResumeBloquedListener {

    private static final Logger log = LoggerFactory.getLogger(JCallCenterQueuesWithResumeBloquedService.class);

    /**
     * Created lazily by the first getInstance call, and that same object is returned afterwards.
     */
    private static JCallCenterQueuesWithResumeBloquedService instance;

    /**
     * Starts empty so that lookups made before any response return false. Each callback assigns a
     * new list instead of clearing this one.
     */
    private List<JCallCenterQueuesWithResumeBloqued> listQueueWithResumeBloqued = new ArrayList<>();


    public static JCallCenterQueuesWithResumeBloquedService getInstance() {
        if (instance == null) {
            instance = new JCallCenterQueuesWithResumeBloquedService();
        }
        return instance;
    }


    public void initQueuesWithResumeBloquedList() {
        JCallCenterApiController api = new JCallCenterApiController();
        // The bearer is read when the request is made. No result is returned here; it arrives
        // later through the listener methods below.
        api.getQueuesWithResumeBloqued(
                JTokenService.getInstance().getBearer(), this);
    }


    /**
     * Tests whether a queue is listed in any of the loaded
     * entries with blocked resume.
     *
     * @param queueNumber - String
     * @return boolean
     */
    public boolean containsQueue(String queueNumber) {
        // Linear scan over every entry. A queue matches only when some entry's getQueues contains
        // an equal string, so "401" matches "401" but not "0401".
        for (JCallCenterQueuesWithResumeBloqued listQueueWithResumeBloqued : listQueueWithResumeBloqued) {
            if (listQueueWithResumeBloqued.getQueues().contains(queueNumber)) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void onGetQueuesWithResumeBloquedSuccess(JCallCenterQueuesWithResumeBloqued[] queuesWithResumeBloqued) {
        // Reset before the null and empty checks, so an empty response leaves an empty list
        // instead of the previous contents.
        listQueueWithResumeBloqued = new ArrayList<>();
        if (queuesWithResumeBloqued == null || queuesWithResumeBloqued.length == 0)
            return;
        for (JCallCenterQueuesWithResumeBloqued queueWithResumeBloqued : queuesWithResumeBloqued) {
            listQueueWithResumeBloqued.add(queueWithResumeBloqued);
        }
    }

    @Override
    public void onEmptyListQueuesWithResumeBloqued() {
        listQueueWithResumeBloqued = new ArrayList<>();
    }


    @Override
    public void onFailureGetQueuesWithResumeBloqued(String message) {
        // A failure also clears the list, so containsQueue answers false until the next successful
        // load.
        listQueueWithResumeBloqued = new ArrayList<>();
        log.error("*** Call Center API failure Get Queues with Resume Bloqued ***");
    }
}
