package com.obroro.contactboard.commons.json.callcenter;

public class JMailing {

	private String codeContact;
	private String name;
	private String[] phones;
	private String address;
	private String number;
	private String complement;
	private String city;
	private String state;
	private String email;
	private String cnpj;
	private String cpf;
	private String responsibleContact;

	public String getCodeContact() {
		return codeContact;
	}

	public String getName() {
		return name;
	}

	public String[] getPhones() {
		return phones;
	}

	public String getAddress() {
		return address;
	}

	public String getNumber() {
		return number;
	}

	public String getComplement() {
		return complement;
	}

	public String getCity() {
		return city;
	}

	public String getState() {
		return state;
	}

	public String getEmail() {
		return email;
	}

	public String getCnpj() {
		return cnpj;
	}

	public String getCpf() {
		return cpf;
	}

	public String getResponsibleContact() {
		return responsibleContact;
	}
}
