/*
 * Tracks which users are currently online for the IM views. The first getInstance builds the
 * singleton, which subscribes to "NEW_USER_STATUS" broadcasts. Those broadcasts add or remove
 * users from an internal map, and getStatus reads that map.
 */
package com.obroro.contactboard.ui.view.panels.msg;

import com.obroro.contactboard.ui.controller.BroadcastReceiver;

import java.util.HashMap;
import java.util.Map;

public class JUserStatusMessageService {
    /**
     * Used as a set of connected users; the stored value is always "CONNECTED".
     */
    private Map<String, String> map;
    private static JUserStatusMessageService instance;

    public static JUserStatusMessageService getInstance() {
        if (instance == null) {
            instance = new JUserStatusMessageService();
        }
        return instance;
    }

    private JUserStatusMessageService() {
        this.map = new HashMap<>();

        // Field initializers run before the constructor body, so statusUserReceiver is already
        // non-null when it is registered here.
        BroadcastReceiver.getInstance().registerReceiver(statusUserReceiver, "NEW_USER_STATUS");
    }

    /**
     * Recebe se um usuário esta online ou offline usado nos IMs
     */
    private final BroadcastReceiver.IBroadcastReceiver statusUserReceiver = new BroadcastReceiver.IBroadcastReceiver() {
        @Override
        public void receiver(final Object... params) {
            // Expects params[0] as an Integer status and params[1] as the user name. Statuses
            // other than 0 and 4 leave the map unchanged.
            Integer status = (Integer) params[0];
            String user = (String) params[1];

            if (status == 0) {
                map.put(user, "CONNECTED");
            } else if (status == 4) {
                map.remove(user);
            }
        }
    };

    // 0 para usuários conectados, 4 para os demais
    public Integer getStatus(String user) {
        // Any user never reported as connected, including unknown names, yields 4.
        if (map.containsKey(user)) {
            return 0;
        }

        return 4;
    }
}
