/*
 * Holds the filter for a statistics query: agents and queues as single strings, and initial and
 * final dates as nullable Long values. Nothing checks that the initial date comes before the final
 * date, or how several agents or queues are packed into one string.
 */
package com.obroro.contactboard.commons.json.callcenter;

public class JCallCenterStatisticsCredentials {

    private String agents;
    private Long finalDate;
    private Long initialDate;
    private String queues;

    public String getAgents() {
        return agents;
    }

    public void setAgents(String agents) {
        this.agents = agents;
    }

    public Long getFinalDate() {
        return finalDate;
    }

    public void setFinalDate(Long finalDate) {
        this.finalDate = finalDate;
    }

    public Long getInitialDate() {
        return initialDate;
    }

    public void setInitialDate(Long initialDate) {
        this.initialDate = initialDate;
    }

    public String getQueues() {
        return queues;
    }

    public void setQueues(String queues) {
        this.queues = queues;
    }

    @Override
    public String toString() {
        // Prints each filter field, with unset values shown as the text null.
        return "JCallCenterStatisticsCredentials{" + "agents=" + agents + ", finalDate=" + finalDate + ", initialDate=" + initialDate + ", queues=" + queues + '}';
    }
    
}
