package com.obroro.contactboard.ui.controller.websocket.flux;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import org.springframework.messaging.simp.stomp.StompFrameHandler;
import org.springframework.messaging.simp.stomp.StompHeaders;

/**
 * Base dos tratadores STOMP: recebe o payload em bytes e entrega o texto a triggerResponse.
 */
public abstract class JRespWS implements StompFrameHandler {

	@Override
	public Type getPayloadType(StompHeaders headers) {
		return byte[].class;
	}

	@Override
	public void handleFrame(StompHeaders headers, Object payload) {
		triggerResponse(new String((byte[]) payload, StandardCharsets.UTF_8));
	}

	public abstract void triggerResponse(String msg);
}
