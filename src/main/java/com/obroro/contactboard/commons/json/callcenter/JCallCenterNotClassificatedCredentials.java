/*
 * Holds the query fields for fetching calls that have no classification, for a given agents
 * string, queues string and final date. Page, size, classification filter and sort direction are
 * final fields with getters only, so every instance asks for the same page, size and order.
 */
package com.obroro.contactboard.commons.json.callcenter;

public class JCallCenterNotClassificatedCredentials {

    private String agents;
    /**
     * With these constants each query asks for page 0 of 100 rows in DESC order; more rows need
     * different values, since no setter exists.
     */
    private final Long page = 0L;
    private final Long size = 100L;
    /**
     * The classification filter is a fixed marker string that only getClassifications exposes.
     */
    private final String classifications = "__NO_CLASSIFICATION__";
    /**
     * finalDate is a boxed Long with no default, so it stays null until set; no initial date
     * exists on this class.
     */
    private Long finalDate;
    private String queues;
    private final String dir = "DESC";

    public String getAgents() {
        return agents;
    }

    public void setAgents(String agents) {
        this.agents = agents;
    }

    public Long getPage() {
        return page;
    }

    public Long getSize() {
        return size;
    }

    public String getClassifications() {
        return classifications;
    }

    public Long getFinalDate() {
        return finalDate;
    }

    public void setFinalDate(Long finalDate) {
        this.finalDate = finalDate;
    }

    public String getQueues() {
        return queues;
    }

    public void setQueues(String queues) {
        this.queues = queues;
    }

    public String getDir() {
        return dir;
    }

    @Override
    public String toString() {
        // Prints the constants along with the settable fields, so page, size, classifications and
        // dir always show their fixed values.
        return "JCallCenterNotClassificatedCredentials{" + "agents=" + agents + ", page=" + page + ", size=" + size + ", classifications=" + classifications + ", finalDate=" + finalDate + ", queues=" + queues + ", dir=" + dir + '}';
    }
}
