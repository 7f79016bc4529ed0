package com.obroro.contactboard.commons.json.callcenter;

import java.util.List;

public class JCallCenterQueuesWithResumeBloqued {

    private List<String> queues;

    public List<String> getQueues() {
        return queues;
    }

}
