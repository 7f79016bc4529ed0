/*
 * Report row for one finished call in a mailing campaign. The constructor combines three sources:
 * the mailing's campaign status gives contact, campaign name, creation date, queue and attempt
 * number; the call gives number, date, talk time, status and linked id; the agent gives member
 * name and extension. Dates are turned into epoch milliseconds, so the row holds only plain values
 * plus the JMailingReport contact.
 */
package com.obroro.contactboard.commons.json.callcenter;

public class JMailingCallReportDto {

	private JMailingReport contact;
	private String campaignName;
	private Long campaignCreationDate;
	private String queue;
	private String memberName;
	private String extension;
	private Long callDate;
	private int talkTime;
	private int callStatus;
	private String callClassification;
	private int attempt;
	private String linkedid;

	/**
	 * Reads through dto.getCampaign().getGroup() and calls getTime() on the campaign's dateCreate
	 * and the call's date, so any of these being null throws NullPointerException. The contact is
	 * built from the status's mailing and the call's number.
	 */
	public JMailingCallReportDto(JMailingCampaignStatus dto, JMailingCall call, JMailingCampaignAgent agent) {
		this.contact = new JMailingReport(dto.getMailing(), call.getNumber());
		this.campaignName = dto.getCampaign().getName();
		this.campaignCreationDate = dto.getCampaign().getDateCreate().getTime();
		this.queue = dto.getCampaign().getGroup().getQueue();
		this.memberName = agent.getUser();
		this.extension = agent.getExtension();
		// Stored as epoch milliseconds. For example, a call at 1970-01-01T00:00:01Z is stored as
		// 1000.
		this.callDate = call.getCallDate().getTime();
		this.talkTime = call.getTalkTime();
		this.callStatus = call.getCallStatus();
		// The constructor always leaves this null; it gets a value only through
		// setCallClassification.
		this.callClassification = null;
		// Counts from one: a status whose attempts is 2 gives attempt 3. If incrementAttempt() is
		// called on the status before this row is built, the number here rises with it.
		this.attempt = dto.getAttempts()+1;
		// Copied as is from the call, so matching report rows against other call records relies on
		// whatever the JMailingCall holds.
		this.linkedid = call.getLinkedid();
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

	public int getTalkTime() {
		return talkTime;
	}

	public void setTalkTime(int talkTime) {
		this.talkTime = talkTime;
	}

	public int getCallStatus() {
		return callStatus;
	}

	public void setCallStatus(int callStatus) {
		this.callStatus = callStatus;
	}

	public String getCallClassification() {
		return callClassification;
	}

	public void setCallClassification(String callClassification) {
		this.callClassification = callClassification;
	}

	public int getAttempt() {
		return attempt;
	}

	public void setAttempt(int attempt) {
		this.attempt = attempt;
	}

	public String getLinkedid() {
		return linkedid;
	}

	public void setLinkedid(String linkedid) {
		this.linkedid = linkedid;
	}

	@Override
	public String toString() {
		// The contact prints through JMailingReport's own toString, and callDate prints as the raw
		// millisecond number.
		return "JMailingCallReportDto{" +
				"contact=" + contact +
				", campaignName=" + campaignName +
				", campaignCreationDate=" + campaignCreationDate +
				", queue=" + queue +
				", memberName=" + memberName +
				", extension=" + extension +
				", callDate=" + callDate +
				", talkTime=" + talkTime +
				", callStatus=" + callStatus +
				", callClassification=" + callClassification +
				", attempt=" + attempt +
				", linkedid=" + linkedid +
				'}';
	}
}
