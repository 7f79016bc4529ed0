// Stand-in for the pjsua2 JNI binding (org.pjsip.pjsua2, pjproject): no native SIP stack or audio.
// Presence states for PresenceStatus.setStatus.
package org.pjsip.pjsua2;

public final class pjsua_buddy_status {
    public final static int PJSUA_BUDDY_STATUS_UNKNOWN = 0;
    public final static int PJSUA_BUDDY_STATUS_ONLINE = 1;
    public final static int PJSUA_BUDDY_STATUS_OFFLINE = 2;
}
