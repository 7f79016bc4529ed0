package com.obroro.contactboard.commons.json;

public class JExtensionData {

    private String name;
    private String extension;
    private String status;
    private String tag;

    public String getName() {
        return name;
    }

    public String getExtension() {
        return extension;
    }

    public String getStatus() {
        return status;
    }

    public String getTag() {
        return tag;
    }

}
