/*
 * Holds the maximum note length as a nullable Integer; this class does not apply it to any note.
 */
package com.obroro.contactboard.commons.json.callcenter;

public class JCallCenterClassificationConfig {
    private Integer noteMaxLength;

    public Integer getNoteMaxLength() {
        return noteMaxLength;
    }

    public void setNoteMaxLength(Integer noteMaxLength) {
        this.noteMaxLength = noteMaxLength;
    }
}
