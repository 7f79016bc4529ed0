/*
 * Wraps a list of JQueue entries under a field named queues rather than content, which is null
 * until set.
 */
package com.obroro.contactboard.commons.json.callcenter;

import java.util.List;

public class JCallCenterQueuesStatus {

    private List<JQueue> queues;

    public List<JQueue> getQueues() {
        return queues;
    }

    public void setQueues(List<JQueue> queues) {
        this.queues = queues;
    }

    @Override
    public String toString() {
        return "JCallCenterQueuesStatus{" + "queues=" + queues + '}';
    }
    
}
