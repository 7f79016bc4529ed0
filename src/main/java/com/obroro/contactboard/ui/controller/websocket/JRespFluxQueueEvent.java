/*
 * Decodes queue caller events and rebroadcasts them on NEW_QUEUE_EVENT. Each broadcast carries an
 * action word, then the queue, caller number, caller name, original position, current position and
 * hold time. A join becomes ADD, while abandon and leave are both reported as REMOVE. Any other
 * type broadcasts nothing.
 */
package com.obroro.contactboard.ui.controller.websocket;

import com.obroro.contactboard.ui.controller.websocket.flux.JRespWS;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.obroro.contactboard.ui.controller.BroadcastReceiver;

import java.io.IOException;

public class JRespFluxQueueEvent extends JRespWS{

    @Override
    public void triggerResponse(String msg) {        
        ObjectMapper mapper = new ObjectMapper();
        try{
            JsonNode obj = mapper.readTree(msg);
            String type = obj.get("ctiMsgType").textValue();
            // All content fields are read before the type is checked. Every message on this
            // subscription therefore needs a content object containing these fields.
            String queue = obj.get("content").get("queue").textValue();
            String callerIdNum = obj.get("content").get("callerIdNum").textValue();
            String callerIdName = obj.get("content").get("callerIdName").textValue();
            // intValue yields 0 when a position is not a JSON integer.
            int originalPosition = obj.get("content").get("originalPosition").intValue();
            int position = obj.get("content").get("position").intValue();
            String holdTime = obj.get("content").get("holdTime").textValue();
            if(type.equalsIgnoreCase("MSG_QUEUE_CALLER_JOIN")) {
                BroadcastReceiver.getInstance().sendBroadcast("NEW_QUEUE_EVENT", "ADD", queue,
                        callerIdNum, callerIdName, originalPosition, position, holdTime);
            }else if(type.equalsIgnoreCase("MSG_QUEUE_CALLER_ABANDON")){
                BroadcastReceiver.getInstance().sendBroadcast("NEW_QUEUE_EVENT", "REMOVE", queue,
                        callerIdNum, callerIdName, originalPosition, position, holdTime);
            }else if(type.equalsIgnoreCase("MSG_QUEUE_CALLER_LEAVE")){
                BroadcastReceiver.getInstance().sendBroadcast("NEW_QUEUE_EVENT", "REMOVE", queue,
                        callerIdNum, callerIdName, originalPosition, position, holdTime);
            }
        }catch(IOException ex){
            
        }
    }    
   
}
