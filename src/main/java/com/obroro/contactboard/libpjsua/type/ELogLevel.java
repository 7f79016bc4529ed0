package com.obroro.contactboard.libpjsua.type;

public enum ELogLevel {

    ERROR(1);

    private final int value;

    private ELogLevel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
