/*
 * Shows a call's protocol and queue on the visor when the server reports that an agent connected
 * and that agent is the logged-in user. It is a lazy singleton, and the user name it compares
 * against is read from configuration when the instance is made.
 */
package com.obroro.contactboard.ui.controller.websocket.flux;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.ui.service.callcenter.JCallCenterQueueDescriptionService;
import com.obroro.contactboard.ui.view.panels.JDisplayMainPanel;
import com.obroro.contactboard.ui.view.util.JBlacklistProtocol;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class JRespFluxAgentEvent extends JRespWS {

  private static final Logger log = LoggerFactory.getLogger(JRespFluxAgentEvent.class);

  private static JRespFluxAgentEvent instance;

  /**
   * Read once, at construction, so the singleton keeps the userLogin value it saw then.
   */
  String myUserName = JConfigProperties.getInstance().readConfig("userLogin");

  public static JRespFluxAgentEvent getInstance(){
    if(instance == null){
      instance = new JRespFluxAgentEvent();
    }
    return instance;
  }

  private JRespFluxAgentEvent(){
  }

  @Override
  public void triggerResponse(String msg) {
    try {
      String protocol = "";
      String queueNumber = "";

      ObjectMapper mapper = new ObjectMapper();
      JsonNode obj = mapper.readTree(msg);
      String type = obj.get("type").textValue();
      // The member name comparison ignores case, and events for other agents are dropped.
      if (type.equalsIgnoreCase("MSG_AGENT_CONNECT")) {

        String memberName = "";

        if (obj.get("content").get("memberName") != null) {
          memberName = obj.get("content").get("memberName").textValue();
        }

        if (memberName.equalsIgnoreCase(myUserName)) {

          if (obj.get("content").get("linkedId") != null) {
            protocol = obj.get("content").get("linkedId").textValue();
            // A blacklisted linkedId is not shown, but the queue below is still set.
            if(!JBlacklistProtocol.getInstance().isBlacklisted(protocol)) {
              JDisplayMainPanel.getInstance().getDisplayOnVisor().setProtocol(protocol);
            }
          }

          if (obj.get("content").get("queue") != null) {
            queueNumber = obj.get("content").get("queue").textValue();
            JDisplayMainPanel.getInstance().getDisplayOnVisor().setQueueNumber(queueNumber);
            JCallCenterQueueDescriptionService.getInstance().setQueueDescriptionOnVisor(queueNumber);
          }

        }

      }

    } catch(Exception ex){
      // Any exception, such as one from a missing type, is logged without its stack trace and the
      // event is dropped.
      log.error("*** Erro ao trigar mensagem com informações do Agente ***");
    }
  }
}
