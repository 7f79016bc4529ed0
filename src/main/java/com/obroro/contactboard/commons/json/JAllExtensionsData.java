package com.obroro.contactboard.commons.json;

import java.util.List;

public class JAllExtensionsData {

    private int number;
    private int totalPages;
    private List<JAllExtensions> content;

    public int getNumber() {
        return number;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<JAllExtensions> getContent() {
        return content;
    }

}
