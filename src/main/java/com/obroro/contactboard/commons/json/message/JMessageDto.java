package com.obroro.contactboard.commons.json.message;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/*
 * One instant message. Read by Gson (REST) and by Jackson (the MSG_CONTENT push in JRespMessage),
 * so Jackson must skip fields the server adds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JMessageDto {

	private Long id;
	private String userA;
	private String userB;
	private String message;
	private Boolean isAuthor;
	private Long dateCreated;
	private Long dateReceived;
	private Long dateRead;

	public JMessageDto() {
	}

	public JMessageDto(String message, String userA, String userB) {
		this.message = message;
		this.userA = userA;
		this.userB = userB;
	}

	public Long getId() {
		return id;
	}

	public String getUserA() {
		return userA;
	}

	public String getUserB() {
		return userB;
	}

	public String getMessage() {
		return message;
	}

	public Boolean getIsAuthor() {
		return isAuthor;
	}

	public void setIsAuthor(Boolean isAuthor) {
		this.isAuthor = isAuthor;
	}

	public Long getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Long dateCreated) {
		this.dateCreated = dateCreated;
	}

	public Long getDateReceived() {
		return dateReceived;
	}

	public void setDateReceived(Long dateReceived) {
		this.dateReceived = dateReceived;
	}

	public Long getDateRead() {
		return dateRead;
	}

	public void setDateRead(Long dateRead) {
		this.dateRead = dateRead;
	}
}
