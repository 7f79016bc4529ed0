package com.obroro.contactboard.commons.json.callcenter;

/*
 * The "contact" of the dialer reports (JMailingCallReportDto, JMailingCallRefusalReportDto): the
 * mailing entry that was dialled and the number used.
 */
public class JMailingReport {

	private String codeContact;
	private String name;
	private String phone;

	public JMailingReport(JMailing mailing, String phone) {
		this.codeContact = mailing.getCodeContact();
		this.name = mailing.getName();
		this.phone = phone;
	}
}
