package com.obroro.contactboard.commons.json;

public class JJsonInt {

    private Integer data;

    public Integer getData() {
        return data;
    }

}
