package com.obroro.contactboard.commons.json.callcenter;

public class JCallCenterNotClassificatedEntity {

    private Long id;
    private String callerId;
    private String dateAnswered;
    private String timeAnswered;
    private String linkedid;
    private String originalLinkedid;
    private String queue;

    public Long getId() {
        return id;
    }

    public String getCallerId() {
        return callerId;
    }

    public String getDateAnswered() {
        return dateAnswered;
    }

    public String getTimeAnswered() {
        return timeAnswered;
    }

    public String getLinkedid() {
        return linkedid;
    }

    public String getOriginalLinkedid() {
        return originalLinkedid;
    }

    public String getQueue() {
        return queue;
    }

}
