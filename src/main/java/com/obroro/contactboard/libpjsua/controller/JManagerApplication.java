/*
 * Handles shutdown of the libpjsua side and detects whether another process already holds port
 * 9090. inUse binds a ServerSocket on that port and leaves it open, so the port acts as a
 * single-instance lock until shutdown closes it. shutdown may first broadcast a shutdown message
 * over the websocket server. It then starts SIP teardown on its own thread, waits, stops the
 * websocket server, closes the port and exits the JVM.
 */
package com.obroro.contactboard.libpjsua.controller;

import com.google.gson.Gson;
import com.obroro.contactboard.commons.entity.types.EPjsuaSendType;
import com.obroro.contactboard.commons.json.JPjsuaSendSocket;
import com.obroro.contactboard.libpjsua.JSipController;
import com.obroro.contactboard.libpjsua.websocket.JWebsocketServerController;

import java.io.IOException;
import java.net.ServerSocket;

public class JManagerApplication {
    
    private ServerSocket   socket               = null;
    private static final int      PORT          = 9090;

    private static JManagerApplication instance;

    public static JManagerApplication getInstance() {
        if (instance == null) {
            instance = new JManagerApplication();
        }
        return instance;
    }

    private JManagerApplication() {
    }

    /**
     * Guards shutdown so only the first call does the teardown; any later call just logs and
     * returns.
     */
    private Boolean runningShutdown = false;
    
    public void shutdown(Boolean haveProblem) {
        
        
        if (!runningShutdown) {

            logger("** Shutdowning libpjsua! **");

            runningShutdown = true;
            // The message goes out before the websocket server is stopped below, so connected
            // clients can still receive it.
            if (haveProblem) {
                logger("Sending shutdown message");
                sendShutdownSocket();
            }
            
            // Finalize and destroy PJSUA2 objects
            new Thread(() -> JManagerSipController.getInstance().destroy()).start();

            // The 2-second sleep gives the destroy thread a head start before the websocket server
            // stops. The finally block exits with status 0 even if closing or sleeping fails.
            try {
                Thread.sleep(2000);
                JWebsocketServerController.getInstance().stopServer();
                Thread.sleep(500);
                if (socket != null) {
                    socket.close();
                }
            } catch (IOException | InterruptedException e) {
            } finally {
                logger("** Libpjsua has been shutdown! **");
                System.exit(0);
            }
        }else{
            logger("Libpjsua shutdown method is running");
        }
    }

    /**
     * Returns true when the bind fails. A successful bind keeps the socket, so a second call in
     * the same process reports true.
     */
    public boolean inUse() {
        boolean portTaken = false;
        try {
            socket = new ServerSocket(PORT);
        } catch (IOException e) {
            portTaken = true;
        }
        return portTaken;
    }

    private void sendShutdownSocket() {
        JPjsuaSendSocket pjsuaSocket = new JPjsuaSendSocket();
        pjsuaSocket.setType(EPjsuaSendType.PJSUA_SHUTDOWN);
        JWebsocketServerController.getInstance().sendMessage(new Gson().toJson(pjsuaSocket));
    }

    public void logger(String msg) {
        JSipController.getInstance().logger(msg);
    }
}
