/*
 * Forwards SIP instant-message events to WebSocket clients as JSON, as the call listener does:
 * each callback fills a new JPjsuaSendSocket, serializes it with Gson and broadcasts it through
 * JWebsocketServerController.
 */
package com.obroro.contactboard.libpjsua.websocket;

import com.google.gson.Gson;
import com.obroro.contactboard.commons.entity.types.EPjsuaSendType;
import com.obroro.contactboard.commons.json.JPjsuaSendSocket;
import com.obroro.contactboard.commons.listener.IInstantMessageSipListener;

public class JSipMessageListenerServer implements IInstantMessageSipListener {

    private static JSipMessageListenerServer instance;

    public static JSipMessageListenerServer getInstance() {
        if (instance == null) {
            instance = new JSipMessageListenerServer();
        }
        return instance;
    }

    @Override
    public void send(String uri) {
        JPjsuaSendSocket pjsuaSocket = new JPjsuaSendSocket();
        pjsuaSocket.setType(EPjsuaSendType.MESSAGE_SEND);
        // Only the URI is sent; content2 and isTrue stay unset.
        pjsuaSocket.setContent1(uri);
        JWebsocketServerController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
    }

    @Override
    public void receive(String msg, String fromUri, boolean fromContactboard) {
        JPjsuaSendSocket pjsuaSocket = new JPjsuaSendSocket();
        pjsuaSocket.setType(EPjsuaSendType.MESSAGE_RECEIVE);
        // Message text goes in content1, the sender URI in content2, and the fromContactboard flag
        // in the generic isTrue slot.
        pjsuaSocket.setContent1(msg);
        pjsuaSocket.setContent2(fromUri);
        pjsuaSocket.setIsTrue(fromContactboard);
        JWebsocketServerController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
    }
}
