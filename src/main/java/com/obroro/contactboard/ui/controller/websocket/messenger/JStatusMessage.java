/*
 * Holds a status frame such as a typing notice, which Gson serializes under the keys type, id and
 * user. The two-argument constructor leaves id null, and Gson omits null fields by default, so
 * such frames carry no id.
 */
package com.obroro.contactboard.ui.controller.websocket.messenger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JStatusMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("type")
    private EMsgType type;

    @SerializedName("id")
    private Long id;

    @SerializedName("user")
    private String user;
    
    public JStatusMessage(EMsgType type, Long id, String user) {
        this.type = type;
        this.id = id;
        this.user = user;
    }

    public JStatusMessage(EMsgType type, String user) {
        this.type = type;
        this.user = user;
    }

    public EMsgType getType() {
        return type;
    }

    public void setType(EMsgType type) {
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String to) {
        this.user = to;
    }

    /**
     * Prints with a JMsg label, which appears in the sendTyping log line.
     */
    @Override
    public String toString() {
        return "JMsg {type=" + type
                + ", id=" + id
                + ", user=" + user + "}";
    }
}
