/*
 * Passes queue caller events only for the queues the user chose, and broadcasts them as
 * NEW_QUEUE_EVENT additions and removals for the queue card. refreshQueueShow rebuilds the queue
 * filter from configuration on a background thread and broadcasts REMOVE_QUEUE with the chosen
 * list. triggerResponse then reads the flag and the filter map it leaves behind.
 */
package com.obroro.contactboard.ui.controller.websocket.flux;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.ui.controller.BroadcastReceiver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JRespFluxQueueEvent extends JRespWS {

    private static JRespFluxQueueEvent instance;

    /**
     * Gates triggerResponse. refreshQueueShow only ever sets it to true, and the constructor sets
     * it from the mostrarFila setting.
     */
    volatile Boolean showCardQueue = false;

    /**
     * Queue names used as a set, with key equal to value, and empty meaning no filtering. It is
     * replaced whole and never edited in place, so readers see either the old map or the new one.
     */
    private volatile Map<String, String> map = new HashMap<>();

    public static JRespFluxQueueEvent getInstance(){
        if(instance == null){
            instance = new JRespFluxQueueEvent();
        }
        return instance;
    }

    /**
     * The refresh runs in the background, so the map can still be empty, and so accept every
     * queue, for the first events.
     */
    private JRespFluxQueueEvent() {
        refreshQueueShow();
        showCardQueue = JConfigProperties.getInstance().readConfigBoolean("mostrarFila");
    }

    /**
     * Does nothing when mostrarFila is off, so the previous map and flag stay. Example: a
     * queueShow of ",100,200," loses one comma at each end to become "100,200", giving the map
     * {100=100, 200=200} and the list [100, 200].
     */
    public void refreshQueueShow() {
        new Thread(() -> {
            Boolean showCardQueue = JConfigProperties.getInstance().readConfigBoolean("mostrarFila");
            if(showCardQueue) {
                this.showCardQueue = true; //Uma vez mostrado, o card segue as filas mesmo oculto.
                List<String> list = new ArrayList<>(); //Lista de filas que serão mostradas no card.
                Map<String, String> newMap = new HashMap<>(); //Novo Map que consta as filas que serão mostradas no card.
                String config = JConfigProperties.getInstance().readConfig("queueShow"); //Filas separadas por vírgula, conforme as configurações do usuário.

                // Both branches broadcast REMOVE_QUEUE; with an empty setting the list and the new
                // map are empty, so every queue then passes.
                if (!config.isEmpty()) {
                    if (config.endsWith(","))
                        config = config.substring(0, config.length() - 1);
                    if (config.startsWith(","))
                        config = config.substring(1, config.length());

                    if (config.contains(",")) { //Lista de Filas
                        String[] split = config.split(",");
                        for (int i = 0; i < split.length; i++) {
                            newMap.put(split[i], split[i]);
                            list.add(split[i]);
                        }
                    } else { //Apenas 1 fila
                        newMap.put(config, config);
                        list.add(config);
                    }
                    BroadcastReceiver.getInstance().sendBroadcast("NEW_QUEUE_EVENT", "REMOVE_QUEUE", list);
                } else { // significa que o usuário deixou vazio / NÃO há nenhuma fila cadastrada no Config 'queueShow'
                    BroadcastReceiver.getInstance().sendBroadcast("NEW_QUEUE_EVENT", "REMOVE_QUEUE", list);
                }
                // Published after the broadcast by swapping the volatile reference.
                map = newMap;
            }
        }).start();
    }

    @Override
    public void triggerResponse(String msg) {
        if(showCardQueue) {
            try {
                ObjectMapper mapper = new ObjectMapper();
                // A cheap text check drops member-status, abandon and leave-status messages before
                // parsing. It matches anywhere in the raw text, and MSG_QUEUE_CALLER_LEAVE still
                // passes because it lacks the _STATUS suffix.
                if (!msg.contains("MSG_QUEUE_MEMBER_STATUS")
                        && !msg.contains("MSG_QUEUE_CALLER_ABANDON")
                        && !msg.contains("MSG_QUEUE_CALLER_LEAVE_STATUS")) {
                    JsonNode obj = mapper.readTree(msg);
                    String type = obj.get("type").textValue();

                    String queue = obj.get("content").get("queue").textValue();
                    if (queue != null && !queue.isEmpty()){
                        // Example: with a filter of {100}, an event for queue 200 stops here.
                        if (map.isEmpty() || (map.containsKey(queue))) {
                            if (type.equalsIgnoreCase("MSG_QUEUE_CALLER_JOIN") ||
                                    type.equalsIgnoreCase("MSG_QUEUE_CALLER_ABANDON") ||
                                    type.equalsIgnoreCase("MSG_QUEUE_CALLER_LEAVE")) {

                                String callerIdNum = obj.get("content").get("callerIdNum").textValue();
                                String callerIdName = obj.get("content").get("callerIdName").textValue();
                                int position = obj.get("content").get("position").intValue();
                                // originalPosition falls back to 0 and holdTime to empty text when
                                // missing; the other caller fields are read without a check.
                                int originalPosition = 0;
                                if (obj.get("content").get("originalPosition") != null) {
                                    originalPosition = obj.get("content").get("originalPosition").intValue();
                                }
                                String holdTime = "";
                                if (obj.get("content").get("holdTime") != null) {
                                    holdTime = obj.get("content").get("holdTime").textValue();
                                }

                                // JOIN becomes ADD and LEAVE becomes REMOVE. Each broadcast
                                // carries the queue, caller number and name, original and current
                                // position, and hold time, in that order.
                                if (type.equalsIgnoreCase("MSG_QUEUE_CALLER_JOIN")) {
                                    BroadcastReceiver.getInstance().sendBroadcast("NEW_QUEUE_EVENT", "ADD", queue, callerIdNum, callerIdName, originalPosition, position, holdTime);
                                } else if (type.equalsIgnoreCase("MSG_QUEUE_CALLER_LEAVE")) {
                                    BroadcastReceiver.getInstance().sendBroadcast("NEW_QUEUE_EVENT", "REMOVE", queue, callerIdNum, callerIdName, originalPosition, position, holdTime);
                                }
                            }
                        }
                    }
                }

            } catch (IOException e) {
                // Parse errors are printed and the event is dropped.
                e.printStackTrace();
            }
        }

    }

}
