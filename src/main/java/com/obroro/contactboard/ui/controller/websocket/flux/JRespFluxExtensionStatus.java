/*
 * Turns extension status messages into broadcasts for the rest of the UI. A single status becomes
 * a NEW_EXTENSION_STATUS broadcast with the numeric status, its text and the extension. A status
 * list becomes a NEW_EXTENSION_STATUS_LIST broadcast that maps each resource to the numeric value
 * of its EStatusExtension.
 */
package com.obroro.contactboard.ui.controller.websocket.flux;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.obroro.contactboard.commons.entity.types.EStatusCall;
import com.obroro.contactboard.commons.entity.types.EStatusExtension;
import com.obroro.contactboard.ui.controller.BroadcastReceiver;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class JRespFluxExtensionStatus extends JRespWS {

    public JRespFluxExtensionStatus(){
    }

    @Override
    public void triggerResponse(String msg) {
        ObjectMapper mapper = new ObjectMapper();
        JsonNode obj;

        try {
            obj = mapper.readTree(msg);
            String type = obj.get("type").textValue();
            if (type.equalsIgnoreCase("MSG_EXTENSION_STATUS")) {
                // asInt also accepts a numeric string, and gives 0 when the value cannot be read
                // as a number.
                int status = obj.get("content").get("status").asInt();

                String statusText = "";
                // Both spellings of the key work, the camel-case one first; if neither exists,
                // empty text is sent.
                if (obj.get("content").get("statusText") != null) {
                    statusText = obj.get("content").get("statusText").textValue();
                } else if (obj.get("content").get("statustext") != null) {
                    statusText = obj.get("content").get("statustext").textValue();
                }

                String extension = "";
                if (obj.get("content").get("extension") != null) {
                    extension = obj.get("content").get("extension").textValue();
                } else if (obj.get("content").get("exten") != null) {
                    extension = obj.get("content").get("exten").textValue();
                }

                // A single status is always sent with EStatusCall.ANSWER, whatever the status
                // value.
                BroadcastReceiver.getInstance().sendBroadcast("NEW_EXTENSION_STATUS", EStatusCall.ANSWER, status, statusText, extension);
            } else if (type.equalsIgnoreCase("MSG_EXTENSION_STATUS_LIST")) {
                // content is read as an array of objects with resource and state. An empty array
                // still broadcasts an empty map, and a repeated resource keeps its last state.
                Iterator<JsonNode> it = obj.get("content").elements();
                Map<String, Integer> map = new HashMap<>();
                while (it.hasNext()) {
                    JsonNode next = it.next();
                    map.put(next.get("resource").textValue(),
                    EStatusExtension.getEnum(next.get("state").textValue()).value());
                }
                BroadcastReceiver.getInstance().sendBroadcast("NEW_EXTENSION_STATUS_LIST", map);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
