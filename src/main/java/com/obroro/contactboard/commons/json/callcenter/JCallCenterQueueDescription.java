/*
 * Wraps a list of JQueueDescription entries under content, which stays null until setContent
 * provides a list.
 */
package com.obroro.contactboard.commons.json.callcenter;

import java.util.List;

public class JCallCenterQueueDescription {

    private List<JQueueDescription> content;

    public List<JQueueDescription> getContent() {
        return content;
    }

    public void setContent(List<JQueueDescription> content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "JCallCenterQueueDescription{" + "content=" + content + '}';
    }
    
}
