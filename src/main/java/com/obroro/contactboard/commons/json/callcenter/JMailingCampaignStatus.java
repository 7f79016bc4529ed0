/*
 * Records where one mailing stands in one campaign: the mailing, a Date-based JCampaign, an
 * integer status code and an attempt count. The constructor builds it from a
 * JMailingCampaignWsDto, turning the web-service campaign into a JCampaign. The two report DTOs
 * later read it and report attempts plus one. Status goes in as an EMailingStatus but comes out as
 * its int code.
 */
package com.obroro.contactboard.commons.json.callcenter;

import com.obroro.contactboard.commons.entity.types.EMailingStatus;

import org.joda.time.DateTime;

public class JMailingCampaignStatus {
	
	private Long id;
	private JMailing mailing;
	private JCampaign campaign;
	private int status;
	private int attempts;
	
	/**
	 * Reads dto.getCampaign() and its mailingCampaignStatus with no null checks. Every campaign
	 * field is copied one by one, but the group and the mailing are shared by reference rather
	 * than copied.
	 */
	public JMailingCampaignStatus(JMailingCampaignWsDto dto){
		JCampaign c = new JCampaign();
		c.setId(dto.getCampaign().getId());
		c.setName(dto.getCampaign().getName());
		// Joda's DateTime(Object) parses the string, and toDate() converts the result to
		// java.util.Date; the same steps are used for the start and finish times.
		c.setDateCreate(new DateTime(dto.getCampaign().getDateCreate()).toDate());
		c.setStartTime(new DateTime(dto.getCampaign().getStartTime()).toDate());
		c.setFinishTime(new DateTime(dto.getCampaign().getFinishTime()).toDate());
		c.setAttempts(dto.getCampaign().getAttempts());
		c.setAttemptsInterval(dto.getCampaign().getAttemptsInterval());
		c.setActivated(dto.getCampaign().getActivated());
		c.setDialerTimer(dto.getCampaign().getDialerTimer());
		c.setGroup(dto.getCampaign().getGroup());

		// The id, status and attempts come from the status attached to the campaign, not from any
		// field of the outer dto.
		this.id = dto.getCampaign().getMailingCampaignStatus().getId();
		this.mailing = dto.getMailing();
		this.campaign = c;
		this.status = dto.getCampaign().getMailingCampaignStatus().getStatus();
		this.attempts = dto.getCampaign().getMailingCampaignStatus().getAttempts();
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public JMailing getMailing() {
		return mailing;
	}

	public void setMailing(JMailing mailing) {
		this.mailing = mailing;
	}

	public JCampaign getCampaign() {
		return campaign;
	}

	public void setCampaign(JCampaign campaign) {
		this.campaign = campaign;
	}

	public int getStatus() {
		return status;
	}

	/**
	 * Stores only the enum's int value(), so getStatus() returns that int code, not the enum.
	 */
	public void setStatus(EMailingStatus status) {
		this.status = status.value();
	}

	public int getAttempts() {
		return attempts;
	}

	public void setAttempts(int attempts) {
		this.attempts = attempts;
	}
	
	/**
	 * Adds one in place. For example, attempts 2 becomes 3, and a report DTO built afterwards
	 * shows attempt 4.
	 */
	public void incrementAttempt(){
		this.attempts++;
	}

	@Override
	public String toString() {
		return "JMailingCampaignStatus{" +
				"id=" + id +
				", mailing=" + mailing +
				", campaign=" + campaign +
				", status=" + status +
				", attempts=" + attempts +
				'}';
	}
}
