package com.obroro.apphostauthclient;

import java.util.List;

public class JUser {
	private Long id;
	private String extension;
	private List<ERole> userRole;

	public Long getId() {
		return id;
	}

	public String getExtension() {
		return extension;
	}

	public List<ERole> getUserRole() {
		return userRole;
	}
}
