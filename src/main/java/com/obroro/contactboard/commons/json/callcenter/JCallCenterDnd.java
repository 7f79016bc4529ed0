package com.obroro.contactboard.commons.json.callcenter;

public class JCallCenterDnd {

    private String extension;
    private String action;

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setAction(String action) {
        this.action = action;
    }

}
