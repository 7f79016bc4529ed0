package com.obroro.contactboard.libpjsua;

import com.obroro.contactboard.commons.listener.ISipCallServerListener;
import com.obroro.contactboard.libpjsua.websocket.JSipCallListenerServer;

import java.sql.Timestamp;

public class JLogManager {

    private static JLogManager instance;
    private ISipCallServerListener sipCallListener = JSipCallListenerServer.getInstance();

    public static JLogManager getInstance() {
        if (instance == null) {
            instance = new JLogManager();
        }
        return instance;
    }

    public void logger(String msg) {
        System.out.println(new Timestamp(System.currentTimeMillis()) + " - " + JSipController.class + " - " + msg);
        sipCallListener.logger(msg);

    }

}
