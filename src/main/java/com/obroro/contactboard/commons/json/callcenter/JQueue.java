/*
 * Bean holding one queue's state: its name and description, an ECallCenterQueueStatus value, a
 * productive-stop flag, a paused reason, a modified string and an alarm flag. Its natural order is
 * by description text, not by queue name.
 */
package com.obroro.contactboard.commons.json.callcenter;

import com.obroro.contactboard.commons.entity.types.ECallCenterQueueStatus;

public class JQueue implements Comparable<JQueue> {

	private String queue;
	private String description;
	/**
	 * Holds the enum constant despite the field's name; toString prints it through the enum's own
	 * toString.
	 */
	private ECallCenterQueueStatus statusDescription;
	/**
	 * A Boolean wrapper, so null is possible and differs from false; the accessors keep the is
	 * prefix, as in getIsProductiveStop.
	 */
	private Boolean isProductiveStop;
	private String pausedReason;
	/**
	 * Kept as a plain string; nothing in this class parses or checks it as a date.
	 */
	private String modified;
	private Boolean hasAlarm;

	public String getQueue() {
		return queue;
	}

	public void setQueue(String queue) {
		this.queue = queue;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public ECallCenterQueueStatus getStatusDescription() {
		return statusDescription;
	}

	public void setStatusDescription(ECallCenterQueueStatus statusDescription) {
		this.statusDescription = statusDescription;
	}

	public Boolean getIsProductiveStop() {
		return isProductiveStop;
	}

	public void setIsProductiveStop(Boolean isProductiveStop) {
		this.isProductiveStop = isProductiveStop;
	}

	public String getPausedReason() {
		return pausedReason;
	}

	public void setPausedReason(String pausedReason) {
		this.pausedReason = pausedReason;
	}

	public Boolean getHasAlarm() {
		return hasAlarm;
	}

	public void setHasAlarm(Boolean hasAlarm) {
		this.hasAlarm = hasAlarm;
	}

	public String getModified() {
		return modified;
	}

	public void setModified(String modified) {
		this.modified = modified;
	}

	@Override
	public String toString() {
		return "JQueue{" +
				"queue=" + queue +
				", description=" + description +
				", statusDescription=" + statusDescription +
				", isProductiveStop=" + isProductiveStop +
				", pausedReason=" + pausedReason +
				", modified=" + modified +
				", hasAlarm=" + hasAlarm +
				'}';
	}

	@Override
	public int compareTo(JQueue o) {
		// Compares descriptions with String.compareTo, which is case-sensitive: "Sales" sorts
		// before "sales" because 'S' (83) is less than 's' (115). A null description on either
		// side throws NullPointerException.
		return description.compareTo(o.description);
	}
}
