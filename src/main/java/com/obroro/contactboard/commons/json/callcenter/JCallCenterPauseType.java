/*
 * Wraps a list of JPauseType entries under content, which has no initial value and stays null
 * until set.
 */
package com.obroro.contactboard.commons.json.callcenter;

import java.util.List;

public class JCallCenterPauseType {

    private List<JPauseType> content;

    public List<JPauseType> getContent() {
        return content;
    }

    public void setContent(List<JPauseType> content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "JCallCenterPauseType{" + "content=" + content + '}';
    }
    
}
