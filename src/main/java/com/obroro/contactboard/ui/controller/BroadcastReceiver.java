/*
 * In-process publish/subscribe hub. Receivers register under string keys, such as the constants
 * declared here, and sendBroadcast passes its parameters to every receiver registered for that
 * key. The key-to-receivers map is shared through a lazily created singleton, and the map has no
 * locking.
 */
package com.obroro.contactboard.ui.controller;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class BroadcastReceiver {

    public static final String NEW_USER_STATUS = "NEW_USER_STATUS";

    public static final String NEW_EXTENSION_STATUS = "NEW_EXTENSION_STATUS";
    public static final String NEW_EXTENSION_STATUS_LIST = "NEW_EXTENSION_STATUS_LIST";

    public static final String NEW_QUEUE_EVENT = "NEW_QUEUE_EVENT";

    public static final String ADD = "ADD";
    public static final String REMOVE = "REMOVE";

    public static final String REMOVE_QUEUE = "REMOVE_QUEUE";

    public static final String MESSAGE = "MESSAGE";
    public static final String MESSAGE_DELETE = "MESSAGE_DELETE";

    public static final String REFRESH_PROFILE = "REFRESH_PROFILE";

    private static BroadcastReceiver instance;

    /**
     * Each key maps to a HashSet, so registering the same receiver twice under one key stores it
     * once. Keys are never removed, only emptied.
     */
    Map<String, Set<IBroadcastReceiver>> listenersMap = new HashMap<>();

    private BroadcastReceiver() {
    }

    public static BroadcastReceiver getInstance() {
        if (instance == null) {
            instance = new BroadcastReceiver();
        }
        return instance;
    }

    public void registerReceiver(IBroadcastReceiver receiver, String key) {
        if (listenersMap.get(key) == null) {
            listenersMap.put(key, new HashSet<>());
        }
        listenersMap.get(key).add(receiver);
    }

    public void unregisterReceiver(IBroadcastReceiver receiver, String key) {
        if (listenersMap.get(key) != null) {
            listenersMap.get(key).remove(receiver);
        }
    }

    /**
     * An unknown key does nothing. Receivers run in HashSet order, not registration order. The
     * first exception stops delivery to the rest and is printed, not rethrown. An explicit null
     * params array skips every receiver.
     */
    public void sendBroadcast(String key, Object... params) {
        if (listenersMap.get(key) != null && listenersMap.containsKey(key)) {
            try {
                listenersMap.get(key).stream().forEach((receiver) -> {
                    if (params != null && receiver != null) {
                        receiver.receiver(params);
                    }
                });
            } catch (Exception e) {
                System.out.println("send broadcast error - " + e.getMessage());
            }
        }
    }

    public interface IBroadcastReceiver {
        void receiver(Object... params);
    }

}
