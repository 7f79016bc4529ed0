/*
 * Wraps a list of JQueueMembers entries under content, with no initial value, so it is null until
 * set.
 */
package com.obroro.contactboard.commons.json.callcenter;

import java.util.List;

public class JCallCenterQueuesMembers {

    private List<JQueueMembers> content;

    public List<JQueueMembers> getContent() {
        return content;
    }

    public void setContent(List<JQueueMembers> content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "JCallCenterQueuesMembers{" + "content=" + content + '}';
    }
    
}
