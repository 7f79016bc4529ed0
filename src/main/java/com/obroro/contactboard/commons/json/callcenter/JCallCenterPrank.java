package com.obroro.contactboard.commons.json.callcenter;

public class JCallCenterPrank {

    private String number;
    private String user;

    public void setNumber(String number) {
        this.number = number;
    }

    public void setUser(String user) {
        this.user = user;
    }

}
