/*
 * Handles MSG_DIALER_AGENT websocket messages: when content.agent.user matches the configured
 * login and a mailing is present, Gson maps the whole content object into a campaign DTO, which is
 * wrapped in a status object and queued in the mailing dialog's buffer. Messages of other types or
 * for other agents are ignored.
 */
package com.obroro.contactboard.ui.controller.websocket.callcenter;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.json.callcenter.JMailingCampaignStatus;
import com.obroro.contactboard.commons.json.callcenter.JMailingCampaignWsDto;
import com.obroro.contactboard.ui.controller.websocket.flux.JRespWS;
import com.obroro.contactboard.ui.view.callcenter.JMailingDialingDialog;

class JRespCallCenterDialler extends JRespWS {

    private static JRespCallCenterDialler instance;

    public static JRespCallCenterDialler getInstance() {

        if (instance == null) {
            instance = new JRespCallCenterDialler();
        }
        return instance;
    }

    private JRespCallCenterDialler() {
        super();
    }

    @Override
    public void triggerResponse(String msg) {

        JMailingCampaignWsDto mailingCampaignWsDto = null;
        // Read on every message, so a change to userLogin applies from the next message on.
        String myUserName = JConfigProperties.getInstance().readConfig("userLogin");

        //Converte o JSON em um objeto
        Gson gson = new Gson();

        try {

            ObjectMapper mapper = new ObjectMapper();
            JsonNode obj = mapper.readTree(msg);

            String type = obj.get("type").textValue();
            // verifica o tipo de mensagem.
            if (type.equalsIgnoreCase("MSG_DIALER_AGENT")) {

                String agentName = "";
                // A JSON null agent or user leaves agentName empty, so the message is treated as
                // addressed to no one.
                if (!obj.get("content").get("agent").isNull() && !obj.get("content").get("agent").get("user").isNull()) {
                    agentName = obj.get("content").get("agent").get("user").textValue();
                }
                // verifica se a mensagem é para o meu usuário.
                if (agentName.equalsIgnoreCase(myUserName) && !obj.get("content").get("mailing").isNull()) {
                    // transfere para o objeto da broadcast dialler.
                    mailingCampaignWsDto = gson.fromJson(obj.get("content").toString(), JMailingCampaignWsDto.class);
                    // encapsula em um objeto de controle.
                    JMailingCampaignStatus mailingCampaignStatus = new JMailingCampaignStatus(mailingCampaignWsDto);
                    // então é repassado para o painel de controle de estatistica de ligações.
                    JMailingDialingDialog.getInstance().insertMailingOnBuffer(mailingCampaignStatus);
                }
            }
        } catch (JsonProcessingException | JsonSyntaxException e) {
            // Only JSON parse and Gson syntax errors are caught here; others, such as a missing
            // content key, propagate to the caller of triggerResponse.
            e.printStackTrace();
        }

    }
}
