package com.obroro.contactboard.commons.entity;

import com.obroro.contactboard.commons.entity.annotation.TitleField;

public class JContact {
	private long id;
	@TitleField(name = "First Name")
	private String firstName = "";
	@TitleField(name = "Last Name")
	private String lastName = "";
	@TitleField(name = "Mobile Phone")
	private String mobilePhone = "";
	@TitleField(name = "E-mail Address")
	private String email = "";
	@TitleField(name = "Notes")
	private String notes = "";

	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getFirstName() {
		return firstName;
	}
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	public String getLastName() {
		return lastName;
	}
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	public String getMobilePhone() {
		return mobilePhone;
	}
	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getNotes() {
		return notes;
	}
	public void setNotes(String notes) {
		this.notes = notes;
	}
}
