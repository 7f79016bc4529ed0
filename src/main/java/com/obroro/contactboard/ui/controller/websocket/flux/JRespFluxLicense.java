/*
 * Handles licence messages: payment-required starts the licence closing flow, and a pong shows its
 * handler value as the identifier in the settings form.
 */
package com.obroro.contactboard.ui.controller.websocket.flux;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.obroro.contactboard.ui.controller.JLicenseClose;
import com.obroro.contactboard.ui.view.JSettingsForm;

import java.io.IOException;

public class JRespFluxLicense extends JRespWS {

  public JRespFluxLicense(){
  }

  @Override
  public void triggerResponse(String msg) {
    ObjectMapper mapper = new ObjectMapper();
    JsonNode obj;
    try {
      // Messages that cannot be parsed are dropped without a log.
      obj = mapper.readTree(msg);
      String type = obj.get("type").textValue();

      if(type.equalsIgnoreCase("MSG_PAYMENT_REQUIRED")){
        System.out.println("\n-------------------\nPERDEU LICENCA");
        JLicenseClose.showClose();
      }else if(type.equalsIgnoreCase("MSG_PONG")){
        // handler is read from the top level of the message, not from content.
        String handler = obj.get("handler").textValue();
        JSettingsForm.getInstance().setTextIdentificador(handler);
      }

    } catch (IOException e) {
    }

  }

}
