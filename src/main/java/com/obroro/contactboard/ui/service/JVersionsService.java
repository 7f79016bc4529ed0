/*
 * Holds version strings for the client and several of its components in one lazily created
 * singleton. The client's own version is a fixed constant. The others start empty and are filled
 * in by their setters. Only the pjsip setter also pushes its value into the about view, so that
 * dialog can show it.
 */
package com.obroro.contactboard.ui.service;

import com.obroro.contactboard.ui.view.JAboutContactBoard;

public class JVersionsService {
	
	/**
	 * The only version fixed in code; it has no setter.
	 */
	private final String contactBoardVersion = "1.4.0.527";
	/**
	 * Empty string until setPjsipVersion runs, so readers before then get "" rather than null.
	 */
	private String pjsipVersion = "";
	private String userManagerVersion = "";
	private String phonebookVersion = "";
	private String contactMessageVersion = "";
    private String callCenterVersion = "";
    
    private static JVersionsService instance;
    
    
    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static JVersionsService getInstance(){
    	if(instance == null) instance = new JVersionsService();
    	return instance;
    }
    
    public String getContactBoardVersion() {
    	return contactBoardVersion;
	}
    
	public String getPjsipVersion() {
		return pjsipVersion;
	}
	public void setPjsipVersion(String pjsipVersion) {
		this.pjsipVersion = pjsipVersion;
		// Also forwards the value to the about view singleton; this is the one setter here that
		// updates a view.
		JAboutContactBoard.getInstance().setPjsipVersion(pjsipVersion);
	}
	
	public String getPhonebookVersion() {
		return phonebookVersion;
	}
	public void setPhonebookVersion(String phonebookVersion) {
		this.phonebookVersion = phonebookVersion;
	}
	
	public String getContactMessageVersion() {
		return contactMessageVersion;
	}
	public void setContactMessageVersion(String contactMessageVersion) {
		this.contactMessageVersion = contactMessageVersion;
	}
	public String getCallCenterVersion() {
		return callCenterVersion;
	}
    public void setCallCenterVersion(String callCenterVersion) {
		this.callCenterVersion = callCenterVersion;
	}


	public String getUserManagerVersion() {
		return userManagerVersion;
	}


	public void setUserManagerVersion(String userManagerVersion) {
		this.userManagerVersion = userManagerVersion;
	}
}
