package com.obroro.contactboard.commons.json;

public class JCtiMsg {

    private String type;
    private String content;

    public void setType(String type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
