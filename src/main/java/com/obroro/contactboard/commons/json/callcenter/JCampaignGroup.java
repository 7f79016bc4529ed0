/*
 * Bean for a campaign group's queue name and four integer call limits. JMailingCampaignStatus
 * hands the same instance from JCampaignWithStatusWsDto to the JCampaign it builds, so both
 * campaign objects share one group. The report DTOs take their queue field from getQueue.
 */
package com.obroro.contactboard.commons.json.callcenter;

public class JCampaignGroup {
	private Long id;
	private String queue;
	/**
	 * The four int limits read as 0 when never set, because primitives cannot be null.
	 */
	private int  maxCallDuration;
	private int  maxCallDurationWait;
	private int  maxCalls;
	private int  maxProfundityCalls;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getQueue() {
		return queue;
	}

	public void setQueue(String queue) {
		this.queue = queue;
	}

	public int getMaxCallDuration() {
		return maxCallDuration;
	}

	public void setMaxCallDuration(int maxCallDuration) {
		this.maxCallDuration = maxCallDuration;
	}

	public int getMaxCallDurationWait() {
		return maxCallDurationWait;
	}

	public void setMaxCallDurationWait(int maxCallDurationWait) {
		this.maxCallDurationWait = maxCallDurationWait;
	}

	public int getMaxCalls() {
		return maxCalls;
	}

	public void setMaxCalls(int maxCalls) {
		this.maxCalls = maxCalls;
	}

	public int getMaxProfundityCalls() {
		return maxProfundityCalls;
	}

	public void setMaxProfundityCalls(int maxProfundityCalls) {
		this.maxProfundityCalls = maxProfundityCalls;
	}

	@Override
	public String toString() {
		// Called by JCampaign.toString and JCampaignWithStatusWsDto.toString when they print their
		// group.
		return "JCampaignGroup{" +
				"id=" + id +
				", queue=" + queue +
				", maxCallDuration=" + maxCallDuration +
				", maxCallDurationWait=" + maxCallDurationWait +
				", maxCalls=" + maxCalls +
				", maxProfundityCalls=" + maxProfundityCalls +
				'}';
	}
}
