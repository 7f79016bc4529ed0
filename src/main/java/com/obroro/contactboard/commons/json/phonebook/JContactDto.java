package com.obroro.contactboard.commons.json.phonebook;

import java.util.List;

public class JContactDto {

	private String contactCode;
	private String formattedName;
	private String firstName;
	private String middleName;
	private String lastName;
	private String defaultNumber;
	private String defaultEmail;
	private String pictureBase;
	private String picturePath;
	private Boolean isRestrict;
	private List<JPhoneDto> phoneList;

	public String getContactCode() {
		return contactCode;
	}

	public String getFormattedName() {
		return formattedName;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getMiddleName() {
		return middleName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getDefaultNumber() {
		return defaultNumber;
	}

	public String getDefaultEmail() {
		return defaultEmail;
	}

	public String getPictureBase() {
		return pictureBase;
	}

	public String getPicturePath() {
		return picturePath;
	}

	public Boolean getIsRestrict() {
		return isRestrict;
	}

	public List<JPhoneDto> getPhoneList() {
		return phoneList;
	}
}
