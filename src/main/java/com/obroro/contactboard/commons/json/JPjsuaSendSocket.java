/*
 * Carries one outbound message of a given EPjsuaSendType, with an optional call id, two free text
 * slots, a flag, and a call history or contact entity. All fields start null and are set one by
 * one through setters. The type field is the only part of the object that tells a reader which of
 * the other fields to use.
 */
package com.obroro.contactboard.commons.json;

import com.obroro.contactboard.commons.entity.JCallHistoryEntity;
import com.obroro.contactboard.commons.entity.JContactEntity;
import com.obroro.contactboard.commons.entity.types.EPjsuaSendType;

public class JPjsuaSendSocket {

    private EPjsuaSendType type;

    private Integer idCall;

    private String content1;

    private String content2;

    /**
     * Boxed Boolean, so three states exist: true, false and unset (null); unboxing it into a
     * boolean when unset throws NullPointerException.
     */
    private Boolean isTrue;

    /**
     * The entity objects are stored by reference, so later changes to the passed instance show
     * through this object.
     */
    private JCallHistoryEntity callHistory;

    private JContactEntity contact;

    public EPjsuaSendType getType() {
        return type;
    }

    public void setType(EPjsuaSendType type) {
        this.type = type;
    }

    public Integer getIdCall() {
        return idCall;
    }

    public void setIdCall(Integer idCall) {
        this.idCall = idCall;
    }

    public String getContent1() {
        return content1;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

    public String getContent2() {
        return content2;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public Boolean getIsTrue() {
        return isTrue;
    }

    public void setIsTrue(Boolean isTrue) {
        this.isTrue = isTrue;
    }

    public JCallHistoryEntity getCallHistory() {
        return callHistory;
    }

    public void setCallHistory(JCallHistoryEntity callHistory) {
        this.callHistory = callHistory;
    }

    public JContactEntity getContact() {
        return contact;
    }

    public void setContact(JContactEntity contact) {
        this.contact = contact;
    }

    @Override
    public String toString() {
        // Dumps every field; callHistory and contact print through their own toString, and null
        // values appear as the text null.
        return "JPjsuaSendSocket{" + "type=" + type + ", idCall=" + idCall + ", content1=" + content1 + ", content2="
                + content2 + ", isTrue=" + isTrue + ", callHistory=" + callHistory + ", contact=" + contact + '}';
    }
    
}
