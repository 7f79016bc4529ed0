/*
 * Wraps a list of JCallCenterNotClassificatedEntity items under content, which stays null until
 * setContent is called, for example with a fetched page.
 */
package com.obroro.contactboard.commons.json.callcenter;

import java.util.List;

public class JCallCenterNotClassificatedList {

    private List<JCallCenterNotClassificatedEntity> content;

    public List<JCallCenterNotClassificatedEntity> getContent() {
        return content;
    }

    public void setContent(List<JCallCenterNotClassificatedEntity> content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "JCallCenterNotClassificatedList{" + "content=" + content + '}';
    }
    
}
