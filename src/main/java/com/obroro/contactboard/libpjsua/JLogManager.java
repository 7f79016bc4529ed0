package com.obroro.contactboard.libpjsua;

import com.obroro.contactboard.commons.listener.ISipCallServerListener;

import java.sql.Timestamp;

public class JLogManager {

    private static JLogManager instance;
    private ISipCallServerListener sipCallListener;

    public static JLogManager getInstance() {
        if (instance == null) {
            instance = new JLogManager();
        }
        return instance;
    }

    public void logger(String msg) {
        System.out.println(new Timestamp(System.currentTimeMillis()) + " - " + JSipController.class + " - " + msg);

    }

}
