/*
 * Wraps a list of JClassificationQueue items under content, which is null until setContent is
 * called.
 */
package com.obroro.contactboard.commons.json.callcenter;

import java.util.List;

public class JCallCenterClassificationsQueue {

    private List<JClassificationQueue> content;

    public List<JClassificationQueue> getContent() {
        return content;
    }

    public void setContent(List<JClassificationQueue> content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "JCallCenterClassificationsQueue{" + "content=" + content + '}';
    }
    
}
