package com.obroro.contactboard.commons.json.callcenter;

/*
 * Body of the agent calls (login/logout/pause/resume, per queue or "-all").
 * The three-string form is used with a queue by the per-queue calls, and with a pause reason by
 * JCallCenterService.pauseAll when no queue is available (body of "pause-all"). It fills both
 * fields: the per-queue calls read only queue, and the "-all" calls read only reason.
 */
public class JCallCenterLoginCredentials {

    private String user;
    private String extension;
    private String queue;
    private String reason;

    public JCallCenterLoginCredentials() {
    }

    public JCallCenterLoginCredentials(String user, String extension) {
        this.user = user;
        this.extension = extension;
    }

    public JCallCenterLoginCredentials(String user, String extension, String queueOrReason) {
        this.user = user;
        this.extension = extension;
        this.queue = queueOrReason;
        this.reason = queueOrReason;
    }

    public JCallCenterLoginCredentials(String user, String extension, String queue, String reason) {
        this.user = user;
        this.extension = extension;
        this.queue = queue;
        this.reason = reason;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setQueue(String queue) {
        this.queue = queue;
    }

}
