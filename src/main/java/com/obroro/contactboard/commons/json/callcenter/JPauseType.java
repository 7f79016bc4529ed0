package com.obroro.contactboard.commons.json.callcenter;

public class JPauseType implements Comparable<JPauseType> {

	private String type;
	private String description;

	public JPauseType(String type, String description) {
		this.type = type;
		this.description = description;
	}

	public String getType() {
		return type;
	}

	@Override
	public int compareTo(JPauseType o) {
		return type.compareTo(o.type);
	}
}
