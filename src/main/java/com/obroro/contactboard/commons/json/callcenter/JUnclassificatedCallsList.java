/*
 * Wrapper for one batch of unclassified calls: a total count plus the JUnclassificatedCallsEntity
 * rows in this batch. totalElements is set separately and never taken from content.size(), so it
 * can be larger than the list.
 */
package com.obroro.contactboard.commons.json.callcenter;

import java.util.List;

public class JUnclassificatedCallsList {
    private Long totalElements;
    private List<JUnclassificatedCallsEntity> content;

    public Long getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(Long totalElements) {
        this.totalElements = totalElements;
    }

    public List<JUnclassificatedCallsEntity> getContent() {
        return content;
    }

    public void setContent(List<JUnclassificatedCallsEntity> content) {
        this.content = content;
    }

    @Override
    public String toString() {
        // The printed label is JCallCenterNotClassificatedList, not the class name, so that is the
        // text to search for in logs.
        return "JCallCenterNotClassificatedList{" +
                "totalElements=" + totalElements +
                ", content=" + content +
                '}';
    }
}
