package com.obroro.contactboard.commons.json.callcenter;

import java.util.List;

/*
 * One queue with its members, from "queue/member/cache". isMember and isSelected are not sent by
 * the server: the client sets them (JCallCenterQueuesMembersService, JManagerQueuesMemberDialog).
 */
public class JQueueMembers {

	private String queue;
	private String descr;
	private List<JMember> members;
	private boolean isMember;
	private boolean isSelected;

	public String getQueue() {
		return queue;
	}

	public String getDescr() {
		return descr;
	}

	public List<JMember> getMembers() {
		return members;
	}

	public boolean getIsMember() {
		return isMember;
	}

	public void setIsMember(boolean isMember) {
		this.isMember = isMember;
	}

	public boolean getIsSelected() {
		return isSelected;
	}

	public void setIsSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
}
