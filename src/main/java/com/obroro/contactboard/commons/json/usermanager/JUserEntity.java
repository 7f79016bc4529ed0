package com.obroro.contactboard.commons.json.usermanager;

import com.obroro.contactboard.commons.entity.types.EUserRole;

public class JUserEntity {

	private Long id;
	private String name;
	private String username;
	private String email;
	private String phone;
	private String extension;
	private String tag;
	private String image;
	private boolean hasImage;
	private boolean agent;
	private EUserRole contactBoardRole;
	private EUserRole callCenterAgentRole;
	private EUserRole contactMessageRole;
	private EUserRole phonebookRole;
	private EUserRole userManagerRole;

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

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getImage() {
		return image;
	}

	public boolean hasImage() {
		return hasImage;
	}

	public void setHasImage(boolean hasImage) {
		this.hasImage = hasImage;
	}

	public boolean isAgent() {
		return agent;
	}

	public EUserRole getContactBoardRole() {
		return contactBoardRole;
	}

	public EUserRole getCallCenterAgentRole() {
		return callCenterAgentRole;
	}

	public EUserRole getContactMessageRole() {
		return contactMessageRole;
	}

	public EUserRole getPhonebookRole() {
		return phonebookRole;
	}

	public EUserRole getUserManagerRole() {
		return userManagerRole;
	}
}
