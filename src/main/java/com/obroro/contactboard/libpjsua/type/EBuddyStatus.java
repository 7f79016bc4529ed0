/*
 * Buddy presence states. get maps the string "0" to ONLINE, "2" to OFFLINE and any other string to
 * UNKNOWN, ignoring the value field. A null argument throws.
 */
package com.obroro.contactboard.libpjsua.type;

public enum EBuddyStatus {

    ONLINE(0),
    UNKNOWN(1),
    OFFLINE(2);

    int value;

    private EBuddyStatus(int value) {
        this.value = value;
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
