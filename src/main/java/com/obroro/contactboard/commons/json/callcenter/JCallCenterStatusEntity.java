/*
 * Reports whether all queues are logged and whether all are paused, plus a message; both flags are
 * primitives and default to false.
 */
package com.obroro.contactboard.commons.json.callcenter;

public class JCallCenterStatusEntity {

    private boolean isAllQueuesLogged;
    private boolean isAllQueuesPaused;
    private String message;

    /**
     * Under JavaBean naming this getter gives the property allQueuesLogged while the setter gives
     * isAllQueuesLogged, so renaming either changes what bean-based mappers see.
     */
    public boolean isAllQueuesLogged() {
        return isAllQueuesLogged;
    }

    public void setIsAllQueuesLogged(boolean isAllQueuesLogged) {
        this.isAllQueuesLogged = isAllQueuesLogged;
    }

    /**
     * Same naming split as the logged flag: the getter implies allQueuesPaused and the setter
     * implies isAllQueuesPaused.
     */
    public boolean isAllQueuesPaused() {
        return isAllQueuesPaused;
    }

    public void setIsAllQueuesPaused(boolean isAllQueuesPaused) {
        this.isAllQueuesPaused = isAllQueuesPaused;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "JCallCenterStatusEntity{" + "isAllQueuesLogged=" + isAllQueuesLogged + ", isAllQueuesPaused=" + isAllQueuesPaused + ", message=" + message + '}';
    }
}
