package com.obroro.contactboard.commons.json.callcenter;

public class JCallCenterTransfer {

    private String user;
    private String destination;
    private String type;
    private String linkedId;

    public void setUser(String user) {
        this.user = user;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLinkedId(String linkedId) {
        this.linkedId = linkedId;
    }

}
