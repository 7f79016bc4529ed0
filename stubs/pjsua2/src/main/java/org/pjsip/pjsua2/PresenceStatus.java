// Stand-in for the pjsua2 JNI binding (org.pjsip.pjsua2, pjproject): no native SIP stack or audio.
// The presence an account publishes (status, note, status text, RPID id).
package org.pjsip.pjsua2;

public class PresenceStatus {

    private int status = pjsua_buddy_status.PJSUA_BUDDY_STATUS_UNKNOWN;
    private String note = "";
    private String statusText = "";
    private String rpidId = "";

    public void setStatus(int status) {
        this.status = status;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNote() {
        return note;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getRpidId() {
        return rpidId;
    }
}
