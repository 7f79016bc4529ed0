package com.obroro.contactboard.commons.json.callcenter;

public class JCallCenterUser {

    private String user;

    public void setUser(String user) {
        this.user = user;
    }

}
