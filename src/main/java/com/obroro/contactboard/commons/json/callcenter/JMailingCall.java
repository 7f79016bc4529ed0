package com.obroro.contactboard.commons.json.callcenter;

import com.obroro.contactboard.commons.entity.types.EMailingStatus;

import java.util.Date;

/*
 * One dial of a mailing number; JMailingCallReportDto copies it into the report.
 */
public class JMailingCall {

	private String number;
	private Date callDate;
	private int talkTime;
	private int callStatus;
	private String linkedid;

	public JMailingCall(String number) {
		this.number = number;
	}

	public String getNumber() {
		return number;
	}

	public Date getCallDate() {
		return callDate;
	}

	public void setCallDate(Date callDate) {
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

	public void setCallStatus(EMailingStatus callStatus) {
		this.callStatus = callStatus.value();
	}

	public String getLinkedid() {
		return linkedid;
	}

	public void setLinkedid(String linkedid) {
		this.linkedid = linkedid;
	}
}
