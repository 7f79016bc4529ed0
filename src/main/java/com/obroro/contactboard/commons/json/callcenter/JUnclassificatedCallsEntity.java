/*
 * Bean for one call that has no classification yet: caller number, call date, queue and its
 * description, member and extension, status, talk time, and two linked ids, plus an ETrackedType.
 * JUnclassificatedCallsList holds a list of these as its content. Nothing here derives or checks
 * values; every setter stores its argument as is.
 */
package com.obroro.contactboard.commons.json.callcenter;

import com.obroro.contactboard.commons.entity.types.ETrackedType;

public class JUnclassificatedCallsEntity {
    private Long id;
    /**
     * Stores the enum constant, and toString prints it through the enum's toString.
     */
    private ETrackedType trackedType;
    private String callerIdNum;
    /**
     * A Long wrapper, so it can be null, unlike the primitive callStatus, which reads as 0 when
     * never set.
     */
    private Long callDate;
    private String queue;
    private String queueDescription;
    private String memberName;
    private String extension;
    /**
     * A raw int code with no mapping in this class; it reads as 0 when never set.
     */
    private int callStatus;
    /**
     * A Long here, while JMailingCallReportDto keeps talk time as an int, so copying a value from
     * this class to that one needs a narrowing cast.
     */
    private Long talkTime;
    /**
     * Kept alongside originalLinkedid, and the class enforces no link between the two; either one
     * can be set without the other.
     */
    private String linkedid;
    private String originalLinkedid;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public ETrackedType getTrackedType() {
        return trackedType;
    }

    public void setTrackedType(ETrackedType trackedType) {
        this.trackedType = trackedType;
    }

    public String getCallerIdNum() {
        return callerIdNum;
    }

    public void setCallerIdNum(String callerIdNum) {
        this.callerIdNum = callerIdNum;
    }

    public Long getCallDate() {
        return callDate;
    }

    public void setCallDate(Long callDate) {
        this.callDate = callDate;
    }

    public String getQueue() {
        return queue;
    }

    public void setQueue(String queue) {
        this.queue = queue;
    }

    public String getQueueDescription() {
        return queueDescription;
    }

    public void setQueueDescription(String queueDescription) {
        this.queueDescription = queueDescription;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public int getCallStatus() {
        return callStatus;
    }

    public void setCallStatus(int callStatus) {
        this.callStatus = callStatus;
    }

    public Long getTalkTime() {
        return talkTime;
    }

    public void setTalkTime(Long talkTime) {
        this.talkTime = talkTime;
    }

    public String getLinkedid() {
        return linkedid;
    }

    public void setLinkedid(String linkedid) {
        this.linkedid = linkedid;
    }

    public String getOriginalLinkedid() {
        return originalLinkedid;
    }

    public void setOriginalLinkedid(String originalLinkedid) {
        this.originalLinkedid = originalLinkedid;
    }

    @Override
    public String toString() {
        // Prints every field, including both linked ids, so two rows that differ only in
        // originalLinkedid can still be told apart in logs.
        return "JUnclassificatedCallsEntity{" +
                "id=" + id +
                ", trackedType=" + trackedType +
                ", callerIdNum=" + callerIdNum +
                ", callDate=" + callDate +
                ", queue=" + queue +
                ", queueDescription=" + queueDescription +
                ", memberName=" + memberName +
                ", extension=" + extension +
                ", callStatus=" + callStatus +
                ", talkTime=" + talkTime +
                ", linkedid=" + linkedid +
                ", originalLinkedid=" + originalLinkedid +
                '}';
    }
}
