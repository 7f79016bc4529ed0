package com.obroro.contactboard.commons.json;

public class JTimeGroupData {

    private String name;
    private boolean status;

    public String getName() {
        return name;
    }

    public boolean isStatus() {
        return status;
    }

}
