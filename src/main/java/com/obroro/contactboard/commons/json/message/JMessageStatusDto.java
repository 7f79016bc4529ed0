/*
 * Carries a message id, a userB value and an EStatusInstantMessage status. The constructor is the
 * only one declared, so every instance gets all three fields at creation; the setters can change
 * them afterwards.
 */
package com.obroro.contactboard.commons.json.message;

import com.obroro.contactboard.commons.entity.types.EStatusInstantMessage;

public class JMessageStatusDto {
	
	private Long   id;
	private String userB;
	private EStatusInstantMessage status;

	public JMessageStatusDto(Long id, String userB, EStatusInstantMessage status) {
		this.id = id;
		this.userB = userB;
		this.status = status;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getUserB() {
		return userB;
	}

	public void setUserB(String userB) {
		this.userB = userB;
	}

	public EStatusInstantMessage getStatus() {
		return status;
	}

	public void setStatus(EStatusInstantMessage status) {
		this.status = status;
	}

	@Override
	public String toString() {
		// Builds a one-line text form for logging, and string concatenation prints any null field
		// as null.
		return "JMessageStatusDto {" +
				"id=" + id +
				", userB=" + userB +
				", status =" + status +
				"}";
	}
	
	
}
