package com.obroro.contactboard.commons.json.callcenter;

public class JCallCenterAnsCredentials {

    private String user;
    private String destination;
    private String queue;

    public void setUser(String user) {
        this.user = user;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setQueue(String queue) {
        this.queue = queue;
    }

}
