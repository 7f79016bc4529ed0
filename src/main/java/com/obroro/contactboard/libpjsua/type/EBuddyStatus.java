package com.obroro.contactboard.libpjsua.type;

public enum EBuddyStatus {

    ONLINE(0),
    UNKNOWN(1),
    OFFLINE(2);

    int price;

    private EBuddyStatus(int price) {
        this.price = price;
    }

    public static EBuddyStatus get(String val) {

        EBuddyStatus status = EBuddyStatus.ONLINE;

        if (val.equalsIgnoreCase("0")) {
            status = EBuddyStatus.ONLINE;
        } else if (val.equalsIgnoreCase("2")) {
            status = EBuddyStatus.OFFLINE;
        }else{
            status = EBuddyStatus.UNKNOWN;
        }

        return status;

    }
}
