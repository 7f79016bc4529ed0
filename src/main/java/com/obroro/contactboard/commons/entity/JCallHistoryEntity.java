/*
 * Mutable data holder for one call-history record: caller name and number, route, optional photo
 * bytes, a timestamp and a duration stored as longs, a status from EStatusCallHistory, owner,
 * queue and protocol strings, and a tracking type. Values move in and out only through the paired
 * getters and setters. There is no validation and no derived field, and toString renders every
 * field except the photo.
 */
package com.obroro.contactboard.commons.entity;

import com.obroro.contactboard.commons.entity.types.EStatusCallHistory;
import com.obroro.contactboard.commons.entity.types.ETrackedType;

public class JCallHistoryEntity {
	private long id;
	private String name;
	private String number;
	private String route;
	/**
	 * The setter stores, and the getter returns, this same array reference. A change made to the
	 * array through one holder is therefore seen by every other holder.
	 */
	private byte[] photo;
	private long dateHour;
	private long duration;
	private EStatusCallHistory status;
	private String owner;
	private String queueNumber;
	private String protocol;
	private String protocolAns;
	private ETrackedType trackedType;
	/**
	 * Starts false, so a record built without calling setIsMandatoryClassification reports no
	 * mandatory classification.
	 */
	private boolean isMandatoryClassification = false;
	
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getNumber() {
		return number;
	}
	public void setNumber(String number) {
		this.number = number;
	}
	public String getRoute() {
		return route;
	}
	public void setRoute(String route) {
		this.route = route;
	}
	public byte[] getPhoto() {
		return photo;
	}
	public void setPhoto(byte[] photo) {
		this.photo = photo;
	}
	public long getDateHour() {
		return dateHour;
	}
	public void setDateHour(long dateHour) {
		this.dateHour = dateHour;
	}
	public long getDuration() {
		return duration;
	}
	public void setDuration(long duration) {
		this.duration = duration;
	}
	public EStatusCallHistory getStatus() {
		return status;
	}
	public void setStatus(EStatusCallHistory status) {
		this.status = status;
	}
	public String getOwner() {
		return owner;
	}
	public void setOwner(String owner) {
		this.owner = owner;
	}
	public String getQueueNumber() {
		return queueNumber;
	}
	public void setQueueNumber(String queueNumber) {
		this.queueNumber = queueNumber;
	}
	public String getProtocol() {
		return protocol;
	}
	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}
	public String getProtocolAns() {
		return protocolAns;
	}
	public void setProtocolAns(String protocolAns) {
		this.protocolAns = protocolAns;
	}
	public ETrackedType getTrackedType() {
		return trackedType;
	}
	
	public void setTrackedType(ETrackedType trackedType) {
		this.trackedType = trackedType;
	}
	
	public boolean getIsMandatoryClassification() {
		return isMandatoryClassification;
	}
	public void setIsMandatoryClassification(boolean isMandatoryClassification) {
		this.isMandatoryClassification = isMandatoryClassification;
	}
	
	/**
	 * Leaves out photo, so the text never contains the raw image bytes. Reference fields that were
	 * never set print as null.
	 */
	@Override
	public String toString() {
		return "JCallHistoryEntity{id=" + id
				+ ", name=" + name
				+ ", number=" + number
				+ ", route=" + route
				+ ", dateHour=" + dateHour
				+ ", duration=" + duration
				+ ", status=" + status
				+ ", owner=" + owner
				+ ", queueNumber=" + queueNumber
				+ ", protocol=" + protocol
				+ ", protocolAns=" + protocolAns
				+ ", trackedType=" + trackedType
				+ ", isMandatoryClassification=" + isMandatoryClassification
				+ "}";
	}
}
