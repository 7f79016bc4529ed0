package com.obroro.contactboard.commons.json.message;

import java.util.List;

public class JJsonDataListInstantMessage {

	private List<JMessageDto> data;

	public List<JMessageDto> getData() {
		return data;
	}
}
