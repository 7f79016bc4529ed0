package com.obroro.contactboard.ui.controller.websocket.messenger;

/**
 * Mensagem enviada pelo broadcast do messenger (serializada com Gson).
 */
public class JMsgIn {
}
