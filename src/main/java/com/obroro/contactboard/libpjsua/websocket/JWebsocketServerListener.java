/*
 * Reacts to WebSocket server events by driving the SIP controller and the application lifecycle.
 * Each new connection asks JManagerSipController to show its SIP settings; a closed connection
 * calls shutdown(false) and a server error calls shutdown(true), the same call the RESTART_PJSUA
 * command makes. Each text message is parsed with Gson into a JPjsuaReceiveSocket and dispatched
 * on its type to one controller call, which takes the call id, content, number or message field as
 * that command needs. Malformed JSON, empty messages and types with no case are ignored.
 */
package com.obroro.contactboard.libpjsua.websocket;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.obroro.contactboard.commons.entity.types.EStatusRegister;
import com.obroro.contactboard.commons.json.JPjsuaReceiveSocket;
import com.obroro.contactboard.libpjsua.controller.JManagerApplication;
import com.obroro.contactboard.libpjsua.controller.JManagerSipController;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;

public class JWebsocketServerListener implements IWebsocketServerListener {

    private static JWebsocketServerListener instance;

    public static JWebsocketServerListener getInstance() {
        if (instance == null) {
            instance = new JWebsocketServerListener();
        }
        return instance;
    }

    @Override
    public void onWebSocketServerStart() {
    }

    @Override
    public void onWebSocketConnectionOpen(WebSocket websocketClient, ClientHandshake handshake) {
        // Runs on every opening connection, reconnects included.
        JManagerSipController.getInstance().showSipSettings();
    }

    @Override
    public void onWebSocketConnectionClose(WebSocket websocketClient, int code, String reason, boolean remote) {
        // Any single client closing, from either side, ends the application, even if other clients
        // stay connected.
        JManagerApplication.getInstance().shutdown(false);
    }

    @Override
    public void onWebSocketServerError(WebSocket websocketClient, Exception ex) {
        // Every reported error, whether tied to one client or to the server itself, leads to
        // shutdown(true).
        JManagerApplication.getInstance().shutdown(true);
    }

    @Override
    public void onWebSocketMessageReceive(WebSocket websocketClient, String message) {
        try {
            // Every raw message is echoed to standard output before parsing.
            System.out.println("Message - " + message);
            // Only JsonSyntaxException is caught below; any other exception thrown by a handler
            // leaves this method.
            JPjsuaReceiveSocket pjsuaSocket = new Gson().fromJson(message, JPjsuaReceiveSocket.class);
            // Empty or typeless messages are ignored like malformed ones
            if (pjsuaSocket == null || pjsuaSocket.getType() == null) {
                return;
            }
            switch (pjsuaSocket.getType()) {
                case REGISTER:
                    JManagerSipController.getInstance().register();
                    break;
                case CHECK_REGISTER:
                    // Any status other than the value of EStatusRegister.OK ends the application
                    // with shutdown(true); an OK status leaves it running and sends nothing back.
                    if(JManagerSipController.getInstance().getStatusRegister()!=EStatusRegister.OK.value()) {
                        JManagerApplication.getInstance().shutdown(true);
                    }

                    break;
                case STATUS_REGISTER:
                    JManagerSipController.getInstance().getStatusRegister();

                    break;
                case RESTART_PJSUA:
                    // Resquest an server restart
                    JManagerApplication.getInstance().shutdown(true);
                    break;
                case UNREGISTER:
                    JManagerSipController.getInstance().unregister();
                    break;
                case DESTROY:
                    // Unlike RESTART_PJSUA, this shuts down with false.
                    JManagerApplication.getInstance().shutdown(false);
                    break;
                case ANSWER:
                    JManagerSipController.getInstance().answer(pjsuaSocket.getIdCall());
                    break;
                case MAKE_CALL:
                    // The dial target comes from the content field.
                    JManagerSipController.getInstance().makeCall(pjsuaSocket.getContent());
                    break;
                case HANGUP:
                    JManagerSipController.getInstance().hangup(pjsuaSocket.getIdCall());
                    break;
                case TRANSFER:
                    // Both transfer forms take their target from content, while the refer transfer
                    // below takes it from the number field.
                    JManagerSipController.getInstance().transfer(pjsuaSocket.getIdCall(), pjsuaSocket.getContent());
                    break;
                case ASSISTED_TRANSFER:
                    JManagerSipController.getInstance().assistedTransfer(pjsuaSocket.getIdCall(), pjsuaSocket.getContent());
                    break;
                case TRANSFER_BY_REFER:
                    JManagerSipController.getInstance().transferByRefer(pjsuaSocket.getIdCall(), pjsuaSocket.getNumber());
                    break;
                case SEND_MESSAGE:
                    JManagerSipController.getInstance().sendMessage(pjsuaSocket.getMessage());
                    break;
                case PARK_CALL:
                    JManagerSipController.getInstance().parkCall(pjsuaSocket.getIdCall());
                    break;
                case HOLD:
                    JManagerSipController.getInstance().hold(pjsuaSocket.getIdCall());
                    break;
                case UNHOLD:
                    JManagerSipController.getInstance().unHold(pjsuaSocket.getIdCall());
                    break;
                case ADD_NUMBER_ON_CALL:
                    JManagerSipController.getInstance().addNumberOnCall(pjsuaSocket.getIdCall(), pjsuaSocket.getContent());
                    break;
                case KEYBOARD_KEY_REQUEST:
                    // A requested key is taken from number; the hash, star and transfer key cases
                    // need only the call id.
                    JManagerSipController.getInstance().keyboardKeyRequest(pjsuaSocket.getIdCall(), pjsuaSocket.getNumber());
                    break;
                case KEYBOARD_KEY_HASH:
                    JManagerSipController.getInstance().keyboardKeyHash(pjsuaSocket.getIdCall());
                    break;
                case KEYBOARD_KEY_STAR:
                    JManagerSipController.getInstance().keyboardKeyStar(pjsuaSocket.getIdCall());
                    break;
                case KEYBOARD_KEY_TRANSFER:
                    JManagerSipController.getInstance().keyboardKeyTransfer(pjsuaSocket.getIdCall());
                    break;
                case KEYBOARD_KEY_ASSISTED_TRANSFER:
                    JManagerSipController.getInstance().keyboardKeyAssistedTransfer(pjsuaSocket.getIdCall());
                    break;
                case SET_QTDE_MULTI_CALL:
                    // Numeric settings read the number field, while the code settings below read
                    // content.
                    JManagerSipController.getInstance().setQtdeMultiCall(pjsuaSocket.getNumber());
                    break;
                case SET_TEMPO_PARADA_PRODUTIVA:
                    JManagerSipController.getInstance().setTempoParadaProdutiva(pjsuaSocket.getNumber());

                    break;
                case SET_CODE_TRANSFER_ASSISTED:
                    JManagerSipController.getInstance().setCodTransfAss(pjsuaSocket.getContent());
                    break;
                case SET_CODE_TRANSFER_DIRECT:
                    JManagerSipController.getInstance().setCodTransfDir(pjsuaSocket.getContent());
                    break;
                case SET_CODE_PARK_CALL:
                    JManagerSipController.getInstance().setCodParkCall(pjsuaSocket.getContent());
                    break;
                case SET_TYPE_DTMF:
                    JManagerSipController.getInstance().setTypeDtmf(pjsuaSocket.getNumber());
                    break;
                case SET_OUTPUT_VOLUME:
                    JManagerSipController.getInstance().setOutputVolume(pjsuaSocket.getNumber());
                    break;
                case VERSION_MOTOR_VOZ:
                    // No reply is sent from here; the controller is only asked for its version.
                    JManagerSipController.getInstance().versionMotorVoz();
                    break;

                // Recognised types without a case here are ignored without any reply.
                default:
                    break;
            }
        } catch (JsonSyntaxException ignore) {

        }
    }
}
