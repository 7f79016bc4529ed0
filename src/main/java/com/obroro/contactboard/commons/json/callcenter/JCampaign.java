/*
 * Mutable bean for one campaign's settings, with its creation, start and finish times held as
 * java.util.Date and its call limits held in a shared JCampaignGroup. JMailingCampaignStatus fills
 * one from the string-dated JCampaignWithStatusWsDto. The two call report DTOs then read its name,
 * creation date and group queue from it. Every setter stores the given reference as is.
 */
package com.obroro.contactboard.commons.json.callcenter;

import java.util.Date;

public class JCampaign {
	private Long id;
	private String name;
	/**
	 * Both report DTO constructors call getTime() on this value, so it must be set before one of
	 * them is built.
	 */
	private Date dateCreate;
	private Date startTime;
	private Date finishTime;
	private int attempts;
	private int attemptsInterval;
	/**
	 * A Boolean wrapper, so it can be null and means neither on nor off, while the int fields
	 * default to 0 when never set.
	 */
	private Boolean activated;
	private int dialerTimer;
	/**
	 * The report DTOs read getGroup().getQueue(), so a campaign with no group fails when a report
	 * row is built from it.
	 */
	private JCampaignGroup group;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Date getDateCreate() {
		return dateCreate;
	}

	public void setDateCreate(Date dateCreate) {
		this.dateCreate = dateCreate;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getFinishTime() {
		return finishTime;
	}

	public void setFinishTime(Date finishTime) {
		this.finishTime = finishTime;
	}

	public int getAttempts() {
		return attempts;
	}

	public void setAttempts(int attempts) {
		this.attempts = attempts;
	}

	public int getAttemptsInterval() {
		return attemptsInterval;
	}

	public void setAttemptsInterval(int attemptsInterval) {
		this.attemptsInterval = attemptsInterval;
	}

	public Boolean getActivated() {
		return activated;
	}

	public void setActivated(Boolean activated) {
		this.activated = activated;
	}

	public JCampaignGroup getGroup() {
		return group;
	}

	public void setGroup(JCampaignGroup group) {
		this.group = group;
	}

	public int getDialerTimer() {
		return dialerTimer;
	}

	public void setDialerTimer(int dialerTimer) {
		this.dialerTimer = dialerTimer;
	}

	@Override
	public String toString() {
		// Nested values print through their own toString, so the group shows in JCampaignGroup's
		// format.
		return "JCampaign{" +
				"id=" + id +
				", name=" + name +
				", dateCreate=" + dateCreate +
				", startTime=" + startTime +
				", finishTime=" + finishTime +
				", attempts=" + attempts +
				", attemptsInterval=" + attemptsInterval +
				", activated=" + activated +
				", dialerTimer=" + dialerTimer +
				", group=" + group +
				'}';
	}
}
