/*
 * Carries one inbound message of a given EPjsuaReceiveType, with an optional call id, text
 * content, number and nested JMessageDto. Nothing is initialised, so every field stays null until
 * its setter runs, and the boxed Integer fields keep an absent value apart from zero.
 */
package com.obroro.contactboard.commons.json;

import com.obroro.contactboard.commons.entity.types.EPjsuaReceiveType;
import com.obroro.contactboard.commons.json.message.JMessageDto;

public class JPjsuaReceiveSocket {

    /**
     * The type is the only field that tells a reader which of the other fields are meant to be
     * filled.
     */
    private EPjsuaReceiveType type;

    private Integer idCall;

    private String content;

    private Integer number;

    private JMessageDto message;

    public EPjsuaReceiveType getType() {
        return type;
    }

    public void setType(EPjsuaReceiveType type) {
        this.type = type;
    }

    public Integer getIdCall() {
        return idCall;
    }

    public void setIdCall(Integer idCall) {
        this.idCall = idCall;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public JMessageDto getMessage() {
        return message;
    }

    public void setMessage(JMessageDto message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // Prints each field in declaration order; null fields show as the text null and the nested
        // message prints through its own toString.
        return "JPjsuaSocket{" + "type=" + type + ", idCall=" + idCall + ", content=" + content + ", number=" + number
                + ", message=" + message + '}';
    }

}
