package com.obroro.contactboard.commons.json;

public class JTimeSystemData {

    private String systemTime;

    public String getSystemTime() {
        return systemTime;
    }

}
