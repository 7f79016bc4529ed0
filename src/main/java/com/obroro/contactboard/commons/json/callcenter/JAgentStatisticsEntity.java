/*
 * Holds one row of per-member, per-queue call centre statistics: timing figures kept as strings,
 * two float percentages and a set of int counters. Fields have no access modifier, so classes in
 * the same package can read and write them directly without going through the accessors. No value
 * is derived or checked here; each getter returns exactly what the matching setter or a mapper
 * stored.
 */
package com.obroro.contactboard.commons.json.callcenter;

public class JAgentStatisticsEntity {

    /**
     * memberName and queue together label the row; nothing here requires either to be non-null or
     * unique within a list.
     */
    String memberName;
    String queue;
    /**
     * Total times are kept as strings in whatever format the source sends; none is parsed here, so
     * any arithmetic or comparison means the caller has to parse them first.
     */
    String connectedTotalTime;
    String availableTotalTime;
    String notAvailableTotalTime;
    String idleTotalTime;
    String busyTotalTime;
    String answeredTotalTime;
    String dialerAnsweredTotalTime;
    String trackedTotalTime;
    /**
     * Averages are strings like the totals, and no average is computed from a total and a count in
     * this class.
     */
    String ringAvgTime;
    String pausedAvgTime;
    String answeredAvgTime;
    String dialerAnsweredAvgTime;
    String trackedAvgTime;
    /**
     * Primitive floats default to 0.0f, so an unset percentage reads the same as a real zero.
     */
    float idlePercentage;
    float busyPercentage;
    /**
     * Primitive int counters default to 0, so a counter missing from the source cannot be told
     * apart from a count of zero.
     */
    int offeredQty;
    int answeredQty;
    int notAnsweredQty;
    /**
     * The dialer and tracked counters are separate fields from answeredQty and notAnsweredQty;
     * nothing sums them or keeps them consistent.
     */
    int dialerAnsweredQty;
    int dialerNotAnsweredQty;
    int refusalQty;
    int trackedAnsweredQty;
    int trackedNotAnsweredQty;

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getQueue() {
        return queue;
    }

    public void setQueue(String queue) {
        this.queue = queue;
    }

    public String getConnectedTotalTime() {
        return connectedTotalTime;
    }

    public void setConnectedTotalTime(String connectedTotalTime) {
        this.connectedTotalTime = connectedTotalTime;
    }

    public String getAvailableTotalTime() {
        return availableTotalTime;
    }

    public void setAvailableTotalTime(String availableTotalTime) {
        this.availableTotalTime = availableTotalTime;
    }

    public String getNotAvailableTotalTime() {
        return notAvailableTotalTime;
    }

    public void setNotAvailableTotalTime(String notAvailableTotalTime) {
        this.notAvailableTotalTime = notAvailableTotalTime;
    }

    public String getIdleTotalTime() {
        return idleTotalTime;
    }

    public void setIdleTotalTime(String idleTotalTime) {
        this.idleTotalTime = idleTotalTime;
    }

    public String getBusyTotalTime() {
        return busyTotalTime;
    }

    public void setBusyTotalTime(String busyTotalTime) {
        this.busyTotalTime = busyTotalTime;
    }

    public String getAnsweredTotalTime() {
        return answeredTotalTime;
    }

    public void setAnsweredTotalTime(String answeredTotalTime) {
        this.answeredTotalTime = answeredTotalTime;
    }

    public String getDialerAnsweredTotalTime() {
        return dialerAnsweredTotalTime;
    }

    public void setDialerAnsweredTotalTime(String dialerAnsweredTotalTime) {
        this.dialerAnsweredTotalTime = dialerAnsweredTotalTime;
    }

    public String getTrackedTotalTime() {
        return trackedTotalTime;
    }

    public void setTrackedTotalTime(String trackedTotalTime) {
        this.trackedTotalTime = trackedTotalTime;
    }

    public String getRingAvgTime() {
        return ringAvgTime;
    }

    public void setRingAvgTime(String ringAvgTime) {
        this.ringAvgTime = ringAvgTime;
    }

    public String getPausedAvgTime() {
        return pausedAvgTime;
    }

    public void setPausedAvgTime(String pausedAvgTime) {
        this.pausedAvgTime = pausedAvgTime;
    }

    public String getAnsweredAvgTime() {
        return answeredAvgTime;
    }

    public void setAnsweredAvgTime(String answeredAvgTime) {
        this.answeredAvgTime = answeredAvgTime;
    }

    public String getDialerAnsweredAvgTime() {
        return dialerAnsweredAvgTime;
    }

    public void setDialerAnsweredAvgTime(String dialerAnsweredAvgTime) {
        this.dialerAnsweredAvgTime = dialerAnsweredAvgTime;
    }

    public String getTrackedAvgTime() {
        return trackedAvgTime;
    }

    public void setTrackedAvgTime(String trackedAvgTime) {
        this.trackedAvgTime = trackedAvgTime;
    }

    /**
     * Returns the stored float unchanged; no range is enforced, so a caller can't assume a 0 to
     * 100 or a 0 to 1 scale from this class.
     */
    public float getIdlePercentage() {
        return idlePercentage;
    }

    public void setIdlePercentage(float idlePercentage) {
        this.idlePercentage = idlePercentage;
    }

    public float getBusyPercentage() {
        return busyPercentage;
    }

    public void setBusyPercentage(float busyPercentage) {
        this.busyPercentage = busyPercentage;
    }

    /**
     * offeredQty is stored on its own and is not derived from answered plus not answered, so for
     * example 10 offered with 6 and 3 is kept exactly as given.
     */
    public int getOfferedQty() {
        return offeredQty;
    }

    public void setOfferedQty(int offeredQty) {
        this.offeredQty = offeredQty;
    }

    public int getAnsweredQty() {
        return answeredQty;
    }

    public void setAnsweredQty(int answeredQty) {
        this.answeredQty = answeredQty;
    }

    public int getNotAnsweredQty() {
        return notAnsweredQty;
    }

    public void setNotAnsweredQty(int notAnsweredQty) {
        this.notAnsweredQty = notAnsweredQty;
    }

    public int getDialerAnsweredQty() {
        return dialerAnsweredQty;
    }

    public void setDialerAnsweredQty(int dialerAnsweredQty) {
        this.dialerAnsweredQty = dialerAnsweredQty;
    }

    public int getDialerNotAnsweredQty() {
        return dialerNotAnsweredQty;
    }

    public void setDialerNotAnsweredQty(int dialerNotAnsweredQty) {
        this.dialerNotAnsweredQty = dialerNotAnsweredQty;
    }

    public int getRefusalQty() {
        return refusalQty;
    }

    /**
     * Setters accept any int, negatives included, with no validation.
     */
    public void setRefusalQty(int refusalQty) {
        this.refusalQty = refusalQty;
    }

    public int getTrackedAnsweredQty() {
        return trackedAnsweredQty;
    }

    public void setTrackedAnsweredQty(int trackedAnsweredQty) {
        this.trackedAnsweredQty = trackedAnsweredQty;
    }

    public int getTrackedNotAnsweredQty() {
        return trackedNotAnsweredQty;
    }

    public void setTrackedNotAnsweredQty(int trackedNotAnsweredQty) {
        this.trackedNotAnsweredQty = trackedNotAnsweredQty;
    }

    @Override
    public String toString() {
        // Lists all twenty-five fields in declaration order; primitives print their defaults (0 or
        // 0.0) when unset.
        return "JAgentStatisticsEntity{" + "memberName=" + memberName + ", queue=" + queue + ", connectedTotalTime=" + connectedTotalTime + ", availableTotalTime=" + availableTotalTime + ", notAvailableTotalTime=" + notAvailableTotalTime + ", idleTotalTime=" + idleTotalTime + ", busyTotalTime=" + busyTotalTime + ", answeredTotalTime=" + answeredTotalTime + ", dialerAnsweredTotalTime=" + dialerAnsweredTotalTime + ", trackedTotalTime=" + trackedTotalTime + ", ringAvgTime=" + ringAvgTime + ", pausedAvgTime=" + pausedAvgTime + ", answeredAvgTime=" + answeredAvgTime + ", dialerAnsweredAvgTime=" + dialerAnsweredAvgTime + ", trackedAvgTime=" + trackedAvgTime + ", idlePercentage=" + idlePercentage + ", busyPercentage=" + busyPercentage + ", offeredQty=" + offeredQty + ", answeredQty=" + answeredQty + ", notAnsweredQty=" + notAnsweredQty + ", dialerAnsweredQty=" + dialerAnsweredQty + ", dialerNotAnsweredQty=" + dialerNotAnsweredQty + ", refusalQty=" + refusalQty + ", trackedAnsweredQty=" + trackedAnsweredQty + ", trackedNotAnsweredQty=" + trackedNotAnsweredQty + '}';
    }

}
