package com.obroro.contactboard.commons.json;

public class JJsonBool {

    private boolean data;

    public boolean getData() {
        return data;
    }

}
