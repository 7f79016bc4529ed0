/*
 * Wraps a list of JQueueWithAutoTransfer entries under content, which has no initial value and
 * stays null until it is set.
 */
package com.obroro.contactboard.commons.json.callcenter;

import java.util.List;

public class JCallCenterQueuesWithAutoTransfer {

    private List<JQueueWithAutoTransfer> content;

    public List<JQueueWithAutoTransfer> getContent() {
        return content;
    }

    public void setContent(List<JQueueWithAutoTransfer> content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "JCallCenterQueuesWithAutoTransfer{" + "content=" + content + '}';
    }
    
}
