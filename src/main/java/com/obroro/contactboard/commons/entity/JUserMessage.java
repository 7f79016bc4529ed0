package com.obroro.contactboard.commons.entity;

import com.obroro.contactboard.commons.json.message.JMessageDto;

/*
 * One conversation in the list of last messages (JManagerListPanelMsg): the peer's username, the
 * name shown, the last message and its time, and whether it was read. time starts at 0, so the
 * first message set on a new entry counts as newer and updates it (JManagerListPanelMsg.setMsg).
 */
public class JUserMessage {
	private String userName;
	private String name;
	private String lastMsg;
	private Long time = 0L;
	private boolean isRead;

	public JUserMessage(String userName, JMessageDto message) {
		this.userName = userName;
		this.name = userName;
		this.lastMsg = message.getMessage();
		this.isRead = message.getDateRead() != null;
	}

	public String getUserName() {
		return userName;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getLastMsg() {
		return lastMsg;
	}
	public Long getTime() {
		return time;
	}
	public void setLastMsg(String lastMsg, Long time) {
		this.lastMsg = lastMsg;
		this.time = time;
	}
	public boolean getIsRead() {
		return isRead;
	}
	public void setIsRead(boolean isRead) {
		this.isRead = isRead;
	}
}
