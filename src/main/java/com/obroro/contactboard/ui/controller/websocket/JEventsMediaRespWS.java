/*
 * Turns one JSON message from the media WebSocket into one callback on the call listener. The
 * event name is read from the field named after the EStatusCall class and mapped through
 * EStatusCall.fromName, and the switch picks the listener method. INCOMING, STATUS_REGISTER and
 * HANGUP also pass on data from the "value" field. Event kinds without a case are ignored.
 */
package com.obroro.contactboard.ui.controller.websocket;

import com.obroro.contactboard.ui.controller.websocket.flux.JRespWS;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.obroro.contactboard.commons.entity.JCallHistoryEntity;
import com.obroro.contactboard.commons.entity.types.EStatusCall;
import com.obroro.contactboard.commons.listenners.ICallListenner;

import java.io.IOException;

public class JEventsMediaRespWS extends JRespWS {

    /**
     * Receives every decoded call event; it is set once, through the constructor.
     */
    private ICallListenner listenner;
    
    public JEventsMediaRespWS(ICallListenner listenner) {
        this.listenner = listenner;
    }

    @Override
    public void triggerResponse(String msg) {
        
        // A new ObjectMapper is built for every message.
        ObjectMapper mapper = new ObjectMapper();
        JsonNode obj = null;
        
        try {
            obj = mapper.readTree(msg);
        } catch (IOException ex) {
            
        }

        // The key is the simple class name, so a message like {"EStatusCall":"HOLD"} selects the
        // HOLD case.
        String event = obj.get(EStatusCall.class.getSimpleName()).textValue();
        EStatusCall eventName = EStatusCall.fromName(event);

        switch (eventName) {
            
            case ANSWER:
                System.out.println("[Fulano] View WS Receiver - Chamada Atendida");
                this.listenner.answerWsResponse();
                break;
                
            case CALLING:
                System.out.println("[Fulano] View WS Receiver - Chamando");
                this.listenner.callingWsResponse();
                break;
                
            case BUSY:
                System.out.println("[Fulano] View WS Receiver - Ocupado");
                this.listenner.busyWsResponse();
                break;
                
            case CLEAN:
                this.listenner.cleanWsResponse();
                break;
                
            case INCOMING:
                System.out.println("[Fulano] View WS Receiver - Recebendo Ligação");
                // For an incoming call, the value field is handed to the listener as plain text.
                this.listenner.incomingWsResponse(obj.get("value").asText());
                break;
                
            case STATUS_REGISTER:
                // The register status arrives as text and is parsed with Integer.valueOf, so "1"
                // becomes 1. A non-numeric value throws NumberFormatException out of this method.
                this.listenner.statusRegisterWsResponse(Integer.valueOf(obj.get("value").asText()));
                break;
                
            case HOLD:
                System.out.println("[Fulano] View WS Receiver - Chamada Em Espera");
                this.listenner.holdWsResponse();
                break;
                
            case UN_HOLD:
                System.out.println("[Fulano] View WS Receiver - Chamada Retomada");
                this.listenner.unholdWsResponse();
                break;
                
            case HANGUP:
                System.out.println("[Fulano] View WS Receiver - Chamada Encerrada");
                try {
                    System.out.println("[Fulano] View WS Receiver - Chamada Encerrada Dentro do Try");
                    // Here value is a nested JSON object. toString re-serializes it so that Gson
                    // can map it onto JCallHistoryEntity.
                    String valueJson = obj.get("value").toString();
                    JCallHistoryEntity entity = new Gson().fromJson(valueJson, JCallHistoryEntity.class);
                    System.out.println("[Fulano] View WS Receiver - Chamada Encerrada Chamar WS Response");
                    this.listenner.hangupWsResponse(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                    System.out.println(""+e.getMessage());
                }
                break;
            case UNAVAILABLE:
                System.out.println("[Fulano] View WS Receiver - Chamada Indisponível");
                this.listenner.unavailableWsResponse();
                break;
                
            default:
                break;
        }

    }

}
