package com.obroro.contactboard.libpjsua;

import com.obroro.contactboard.libpjsua.controller.JManagerApplication;
import com.obroro.contactboard.libpjsua.controller.JManagerSipController;
import com.obroro.contactboard.libpjsua.websocket.JWebsocketServerController;

import java.io.IOException;

public class JApplication {

    public static void main(String[] args) throws IOException {

        if (!JManagerApplication.getInstance().inUse()) {
            // Inicia o registro SIP em segundo plano
            startRegister();
            // Inicia o servidor local para os clientes se conectarem via websocket
            JWebsocketServerController.getInstance().startServer();
        } else {
            System.out.println("Porta em uso");
            System.exit(0);
        }
    }

    public static void startRegister() {

        new Thread(() -> {
            try {
                JManagerSipController.getInstance().start();
                JManagerSipController.getInstance().setListener();
                JManagerSipController.getInstance().register();

            } catch (Exception ex) {
            }

        }).start();

    }

}
