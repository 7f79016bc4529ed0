/*
 * Decodes extension-status messages from the STOMP subscriptions and republishes them on the
 * broadcast bus. ctiMsgType selects the message shape. MSG_EXTENSION_STATUS carries one extension
 * in content. MSG_EXTENSION_STATUS_LIST carries an array of resource/state pairs, which is
 * collected into a map. Other types are dropped.
 */
package com.obroro.contactboard.ui.controller.websocket;

import com.obroro.contactboard.ui.controller.websocket.flux.JRespWS;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.obroro.contactboard.commons.entity.types.EStatusCall;
import com.obroro.contactboard.commons.entity.types.EStatusExtension;
import com.obroro.contactboard.ui.controller.BroadcastReceiver;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class JRespFluxExtensionStatus extends JRespWS{

    @Override
    public void triggerResponse(String msg) {        
        ObjectMapper mapper = new ObjectMapper();
        try{
            JsonNode obj = mapper.readTree(msg);
            String type = obj.get("ctiMsgType").textValue();
            if(type.equalsIgnoreCase("MSG_EXTENSION_STATUS")) {
                int status = obj.get("content").get("status").asInt();
                String statusText = obj.get("content").get("statusText").textValue();
                String extension = obj.get("content").get("extension").textValue();
                // Argument order matters: receivers read the status from position 1 and the
                // extension from position 3. The EStatusCall.ANSWER constant fills position 0.
                BroadcastReceiver.getInstance().sendBroadcast(
                        "NEW_EXTENSION_STATUS",
                        EStatusCall.ANSWER, status, statusText, extension);
            }else if(type.equalsIgnoreCase("MSG_EXTENSION_STATUS_LIST")){
                Iterator<JsonNode> it = obj.get("content").elements();
                Map<String, Integer> map = new HashMap<>();
                while(it.hasNext()){
                    JsonNode next = it.next();
                    // In the list form the state arrives as a name and is converted to the numeric
                    // code through EStatusExtension. If a resource appears twice, the last state
                    // wins.
                    map.put(next.get("resource").textValue(),EStatusExtension.getEnum(next.get("state").textValue()).value());
                }
                BroadcastReceiver.getInstance().sendBroadcast(
                        "NEW_EXTENSION_STATUS_LIST",
                        map);
            }
        }catch(IOException ex){
            
        }
    }    
   
}
