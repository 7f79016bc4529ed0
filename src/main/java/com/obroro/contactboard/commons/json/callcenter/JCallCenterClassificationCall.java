/*
 * Describes how one call is classified: nested call info, a classification string, an optional
 * numeric id, a linked id, a free text note and a tracked type. Every field is set independently
 * through setters. toString is shaped to keep the output short by limiting what it prints from the
 * nested call and the note.
 */
package com.obroro.contactboard.commons.json.callcenter;

import com.obroro.contactboard.commons.entity.types.ETrackedType;

public class JCallCenterClassificationCall {
    private JCallCenterCall callInfo;
    private String classification;
    /**
     * Boxed Long set to null explicitly, so an object with no id assigned has a null id rather
     * than zero.
     */
    private Long id = null;
    /**
     * linkedId exists here and on JCallCenterCall; nothing copies one to the other, so the two can
     * differ.
     */
    private String linkedId;
    private String note;
    private ETrackedType trackedType;

    public JCallCenterCall getCallInfo() {
        return callInfo;
    }

    public void setCallInfo(JCallCenterCall callInfo) {
        this.callInfo = callInfo;
    }

    public String getClassification() {
        return classification;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLinkedId() {
        return linkedId;
    }

    public void setLinkedId(String linkedId) {
        this.linkedId = linkedId;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public ETrackedType getTrackedType() {
        return trackedType;
    }

    public void setTrackedType(ETrackedType trackedType) {
        this.trackedType = trackedType;
    }

    @Override
    public String toString() {
        // Prints only user and queue from callInfo, leaving out its linkedId, and writes the
        // literal null when callInfo is missing.
        String callInfoStr = (callInfo == null ? "null" : "{user=" + callInfo.getUser() + ", queue=" + callInfo.getQueue() + "}");
        return "{id=" + id +
               ", callInfo=" + callInfoStr +
               ", linkedId=" + linkedId +
               ", classification=" + classification +
               ", note=" + (note == null ? "null" : "[" + note.length() + " chars]") +
               ", trackedType=" + trackedType + '}';
    }
}
