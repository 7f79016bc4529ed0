package com.obroro.contactboard.commons.json;

public class JAllExtensions {

    private String name;
    private String extension;

    public String getName() {
        return name;
    }

    public String getExtension() {
        return extension;
    }

}
