/*
 * Campaign data in web-service form: the same fields as JCampaign, but with the dates as strings
 * and the mailing's status in this campaign attached. JMailingCampaignStatus reaches it through
 * JMailingCampaignWsDto.getCampaign(). It turns the three date strings into Dates with Joda
 * DateTime, reuses the group, and takes its own id, status and attempts from the attached
 * mailingCampaignStatus.
 */
package com.obroro.contactboard.commons.json.callcenter;

public class JCampaignWithStatusWsDto {

	private Long id;
	private String name;
	/**
	 * Passed to Joda's new DateTime(Object) during conversion, so each date string must be in a
	 * format Joda can parse, and a null becomes the current time rather than null.
	 */
	private String dateCreate;
	private String startTime;
	private String finishTime;
	private int attempts;
	private int attemptsInterval;
	private Boolean activated;
	private int dialerTimer;
	/**
	 * Given by reference to the converted JCampaign, so changes to the group show up in both
	 * objects.
	 */
	private JCampaignGroup group;
	/**
	 * The JMailingCampaignStatus constructor dereferences this three times, so it must be non-null
	 * before a JMailingCampaignWsDto holding this campaign is converted.
	 */
	private JMailingCampaignStatus mailingCampaignStatus;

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

	public String getDateCreate() {
		return dateCreate;
	}

	public void setDateCreate(String dateCreate) {
		this.dateCreate = dateCreate;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getFinishTime() {
		return finishTime;
	}

	public void setFinishTime(String finishTime) {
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

	public JMailingCampaignStatus getMailingCampaignStatus() {
		return mailingCampaignStatus;
	}

	public void setMailingCampaignStatus(JMailingCampaignStatus mailingCampaignStatus) {
		this.mailingCampaignStatus = mailingCampaignStatus;
	}

	public int getDialerTimer() {
		return dialerTimer;
	}

	public void setDialerTimer(int dialerTimer) {
		this.dialerTimer = dialerTimer;
	}

	@Override
	public String toString() {
		// Prints the nested status through its own toString, which in turn prints its mailing and
		// its Date-based campaign.
		return "JCampaignWithStatusWsDto{" +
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
				", mailingCampaignStatus=" + mailingCampaignStatus +
				'}';
	}
}
