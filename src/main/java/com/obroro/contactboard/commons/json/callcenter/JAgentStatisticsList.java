/*
 * Wraps a list of JAgentStatisticsEntity rows under content, which stays null until set because it
 * has no initial value.
 */
package com.obroro.contactboard.commons.json.callcenter;

import java.util.List;

public class JAgentStatisticsList {

    private List<JAgentStatisticsEntity> content;

    public List<JAgentStatisticsEntity> getContent() {
        return content;
    }

    public void setContent(List<JAgentStatisticsEntity> content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "JAgentStatisticsList{" + "content=" + content + '}';
    }

}
