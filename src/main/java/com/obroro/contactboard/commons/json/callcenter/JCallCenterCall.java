/*
 * Groups a user, a linked id and a queue name for one call, all plain strings that start null and
 * are never validated.
 */
package com.obroro.contactboard.commons.json.callcenter;

public class JCallCenterCall {
    private String user;
    private String linkedId;
    private String queue;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getLinkedId() {
        return linkedId;
    }

    public void setLinkedId(String linkedId) {
        this.linkedId = linkedId;
    }

    public String getQueue() {
        return queue;
    }

    public void setQueue(String queue) {
        this.queue = queue;
    }

    @Override
    public String toString() {
        // Prints all three fields, with null values shown as the text null.
        return "JCallCenterCall{" + "user=" + user + ", linkedId=" + linkedId + ", queue=" + queue + '}';
    }
    
}
