/*
 * Answers every call-center ping message by sending a pong that carries the configured login; the
 * message text is not read.
 */
package com.obroro.contactboard.ui.controller.websocket.callcenter;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterUser;
import com.obroro.contactboard.ui.controller.websocket.flux.JRespWS;

class JRespCallCenterPingPong extends JRespWS{

    private static JRespCallCenterPingPong instance;
    
    /**
     * Built once in the constructor with the login and reused for every pong.
     */
    private JCallCenterUser user = new JCallCenterUser();
    
    public static JRespCallCenterPingPong getInstance(){
    
        if(instance==null){
            instance = new JRespCallCenterPingPong();
        }
        return instance;
    }
    
    private JRespCallCenterPingPong() {
        super();
        this.user.setUser(JConfigProperties.getInstance().readConfig("userLogin"));
    }
    
    /**
     * Envia  pong para o CallCenter
     */
    @Override
    public void triggerResponse(String msg) {
        JWebSocketClientCallCenterApi.getInstance().sendPong(user);
    }
}
