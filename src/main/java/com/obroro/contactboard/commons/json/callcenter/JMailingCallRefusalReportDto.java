/*
 * Report row for a dialled number in a mailing campaign, built by its one constructor. It takes
 * the mailing's campaign status, the number, a call date and the agent, and turns the nested
 * campaign data into plain fields. Unlike JMailingCallReportDto it carries no talk time, call
 * status, classification or linked id.
 */
package com.obroro.contactboard.commons.json.callcenter;

import java.util.Date;

public class JMailingCallRefusalReportDto {

	private JMailingReport contact;
	private String campaignName;
	private Long campaignCreationDate;
	private String queue;
	private String memberName;
	private String extension;
	private Long callDate;
	private int attempt;

	/**
	 * Dereferences dto.getCampaign(), its dateCreate and group, the agent and callDate, so a null
	 * in any of these throws NullPointerException. Both dates are stored as epoch milliseconds
	 * through Date.getTime().
	 */
	public JMailingCallRefusalReportDto(JMailingCampaignStatus dto, String number, Date callDate, JMailingCampaignAgent agent) {
		this.contact = new JMailingReport(dto.getMailing(), number);
		this.campaignName = dto.getCampaign().getName();
		this.campaignCreationDate = dto.getCampaign().getDateCreate().getTime();
		this.queue = dto.getCampaign().getGroup().getQueue();
		this.memberName = agent.getUser();
		this.extension = agent.getExtension();
		this.callDate = callDate.getTime();
		// The stored attempt count plus one: a status with attempts 0 gives attempt 1. The dto
		// itself is only read, never changed.
		this.attempt = dto.getAttempts()+1;
	}

	public JMailingReport getContact() {
		return contact;
	}

	public void setContact(JMailingReport contact) {
		this.contact = contact;
	}

	public String getCampaignName() {
		return campaignName;
	}

	public void setCampaignName(String campaignName) {
		this.campaignName = campaignName;
	}

	public Long getCampaignCreationDate() {
		return campaignCreationDate;
	}

	public void setCampaignCreationDate(Long campaignCreationDate) {
		this.campaignCreationDate = campaignCreationDate;
	}

	public String getQueue() {
		return queue;
	}

	public void setQueue(String queue) {
		this.queue = queue;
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

	public Long getCallDate() {
		return callDate;
	}

	public void setCallDate(Long callDate) {
		this.callDate = callDate;
	}

	public int getAttempt() {
		return attempt;
	}

	public void setAttempt(int attempt) {
		this.attempt = attempt;
	}

	@Override
	public String toString() {
		return "JMailingCallRefusalReportDto{" +
				"contact=" + contact +
				", campaignName=" + campaignName +
				", campaignCreationDate=" + campaignCreationDate +
				", queue=" + queue +
				", memberName=" + memberName +
				", extension=" + extension +
				", callDate=" + callDate +
				", attempt=" + attempt +
				'}';
	}
}
