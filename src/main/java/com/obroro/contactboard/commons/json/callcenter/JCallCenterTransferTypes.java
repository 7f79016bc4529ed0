/*
 * Wraps a list of JTransferType entries under content, which stays null until setContent is
 * called.
 */
package com.obroro.contactboard.commons.json.callcenter;

import java.util.List;

public class JCallCenterTransferTypes {

    private List<JTransferType> content;

    public List<JTransferType> getContent() {
        return content;
    }

    public void setContent(List<JTransferType> content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "JCallCenterTransferTypes{" + "content=" + content + '}';
    }
    
}
