/*
 * Turns SIP call events into JSON notifications for WebSocket clients. Each callback builds a
 * fresh JPjsuaSendSocket, stamps it with one EPjsuaSendType, fills only the fields that event
 * needs (call id, text, flag, contact or call history), serializes it with a new Gson and hands
 * the string to the JWebsocketServerController singleton, which broadcasts it to every connected
 * client. No state is kept between calls apart from the lazily created singleton. If no server
 * exists yet, sendMessage drops the message without error.
 */
package com.obroro.contactboard.libpjsua.websocket;

import com.google.gson.Gson;
import com.obroro.contactboard.commons.entity.JCallHistoryEntity;
import com.obroro.contactboard.commons.entity.JContactEntity;
import com.obroro.contactboard.commons.entity.types.EPjsuaSendType;
import com.obroro.contactboard.commons.json.JPjsuaSendSocket;
import com.obroro.contactboard.commons.listener.ISipCallServerListener;
import com.obroro.contactboard.libpjsua.controller.JManagerSipController;

public class JSipCallListenerServer implements ISipCallServerListener {

    /**
     * Created on the first getInstance call and returned on every later one; no lock guards the
     * null check.
     */
    private static JSipCallListenerServer instance;

    public static JSipCallListenerServer getInstance() {
        if (instance == null) {
            instance = new JSipCallListenerServer();
        }
        return instance;
    }

    @Override
    public void incomingCallListener(String uri, Integer idCall) {
        JPjsuaSendSocket pjsuaSocket = new JPjsuaSendSocket();
        pjsuaSocket.setType(EPjsuaSendType.INCOMING_CALL);
        // The caller URI travels in the generic content1 slot.
        pjsuaSocket.setContent1(uri);
        // idCall is the field every per-call event here carries, so a client can relate incoming,
        // answer, hold and hangup messages for one call.
        pjsuaSocket.setIdCall(idCall);
        JWebsocketServerController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
    }

    @Override
    public void hangupListener(JCallHistoryEntity callHistoryEntity, Integer idCall) {
        JPjsuaSendSocket pjsuaSocket = new JPjsuaSendSocket();
        pjsuaSocket.setType(EPjsuaSendType.HANGUP);
        pjsuaSocket.setIdCall(idCall);
        // Call history is optional: when null the field stays as the new object has it rather than
        // being set to null.
        if (callHistoryEntity != null) {
            pjsuaSocket.setCallHistory(callHistoryEntity);
        }
        JWebsocketServerController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
    }

    @Override
    public void hangupErrorListener(Integer idCall) {
        JPjsuaSendSocket pjsuaSocket = new JPjsuaSendSocket();
        pjsuaSocket.setType(EPjsuaSendType.HANGUP_ERROR);
        pjsuaSocket.setIdCall(idCall);
        JWebsocketServerController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
    }

    @Override
    public void answerListener(JContactEntity contact, Integer idCall) {
        JPjsuaSendSocket pjsuaSocket = new JPjsuaSendSocket();
        pjsuaSocket.setType(EPjsuaSendType.ANSWER);
        pjsuaSocket.setIdCall(idCall);
        // The contact is set even when null, unlike the call history in the hangup, busy and
        // unavailable events.
        pjsuaSocket.setContact(contact);
        JWebsocketServerController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
    }

    @Override
    public void cleanListener() {
        JPjsuaSendSocket pjsuaSocket = new JPjsuaSendSocket();
        // CLEAN carries only its type and no call id or content.
        pjsuaSocket.setType(EPjsuaSendType.CLEAN);
        JWebsocketServerController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
    }

    @Override
    public void callingListener(Integer idCall, boolean playAudio) {
        JPjsuaSendSocket pjsuaSocket = new JPjsuaSendSocket();
        pjsuaSocket.setType(EPjsuaSendType.CALLING);
        pjsuaSocket.setIdCall(idCall);
        // The play-audio flag reuses the generic isTrue slot.
        pjsuaSocket.setIsTrue(playAudio);
        JWebsocketServerController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
    }


    @Override
    public void busyListener(JCallHistoryEntity callHistoryEntity, Integer idCall) {
        JPjsuaSendSocket pjsuaSocket = new JPjsuaSendSocket();
        pjsuaSocket.setType(EPjsuaSendType.BUSY);
        pjsuaSocket.setIdCall(idCall);
        if (callHistoryEntity != null) {
            pjsuaSocket.setCallHistory(callHistoryEntity);
        }
        JWebsocketServerController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
    }

    @Override
    public void unAvailableListener(JCallHistoryEntity callHistoryEntity, Integer idCall) {
        JPjsuaSendSocket pjsuaSocket = new JPjsuaSendSocket();
        pjsuaSocket.setType(EPjsuaSendType.UNAVAILABLE);
        pjsuaSocket.setIdCall(idCall);
        if (callHistoryEntity != null) {
            pjsuaSocket.setCallHistory(callHistoryEntity);
        }
        JWebsocketServerController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
    }

    @Override
    public void holdListener(Integer idCall) {
        JPjsuaSendSocket pjsuaSocket = new JPjsuaSendSocket();
        pjsuaSocket.setType(EPjsuaSendType.HOLD);
        pjsuaSocket.setIdCall(idCall);
        JWebsocketServerController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
    }

    @Override
    public void unHoldListener(Integer idCall) {
        JPjsuaSendSocket pjsuaSocket = new JPjsuaSendSocket();
        pjsuaSocket.setType(EPjsuaSendType.UNHOLD);
        pjsuaSocket.setIdCall(idCall);
        JWebsocketServerController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
    }

    @Override
    public void statusRegisterListener(int status) {
        JPjsuaSendSocket pjsuaSocket = new JPjsuaSendSocket();
        pjsuaSocket.setType(EPjsuaSendType.STATUS_REGISTER);
        // Here idCall does not hold a call id: it carries the numeric registration status.
        pjsuaSocket.setIdCall(status);
        // The configuration string is read from JManagerSipController at send time, so it reflects
        // the state at the moment the status changes.
        pjsuaSocket.setContent1(JManagerSipController.getInstance().getRamalConfig());
        JWebsocketServerController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
    }

    @Override
    public void logger(String log) {
        JPjsuaSendSocket pjsuaSocket = new JPjsuaSendSocket();
        pjsuaSocket.setType(EPjsuaSendType.LOG);
        // Log text is broadcast as a LOG message, so each logged line reaches every connected
        // client.
        pjsuaSocket.setContent1(log);
        JWebsocketServerController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
    }

    @Override
    public void restartRegister() {
        JPjsuaSendSocket pjsuaSocket = new JPjsuaSendSocket();
        pjsuaSocket.setType(EPjsuaSendType.RESTART_REGISTER);
        JWebsocketServerController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
    }

    @Override
    public void showIsTranfer(boolean isTranfer, int idCall) {
        JPjsuaSendSocket pjsuaSocket = new JPjsuaSendSocket();
        pjsuaSocket.setType(EPjsuaSendType.SHOW_IS_TRANSFER);
        // Same boolean slot as the calling event; the int call id is boxed into the Integer field.
        pjsuaSocket.setIsTrue(isTranfer);
        pjsuaSocket.setIdCall(idCall);
        JWebsocketServerController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
    }

    @Override
    public void showContactByPAssertedIdentity(Integer idCall, String name, String number) {
        JPjsuaSendSocket pjsuaSocket = new JPjsuaSendSocket();
        pjsuaSocket.setType(EPjsuaSendType.SHOW_CONTACT_BY_ASSERTED_IDENTY);
        pjsuaSocket.setIdCall(idCall);
        // The display name goes in content1 and the number in content2.
        pjsuaSocket.setContent1(name);
        pjsuaSocket.setContent2(number);
        JWebsocketServerController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
    }

    @Override
    public void versionMotorVoz(String version) {
        JPjsuaSendSocket pjsuaSocket = new JPjsuaSendSocket();
        pjsuaSocket.setType(EPjsuaSendType.VERSION_MOTOR_VOZ);
        // The version string is the only payload besides the type.
        pjsuaSocket.setContent1(version);
        JWebsocketServerController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
    }
}
