package com.obroro.contactboard.commons.json.callcenter;

public class JCallCenterResponseEntity {

    private boolean complete;
    private String message;

    public boolean isComplete() {
        return complete;
    }

    public String getMessage() {
        return message;
    }

}
