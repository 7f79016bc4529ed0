/*
 * Handles MSG_AGENT_CHANGE websocket messages, acting only when content.user matches the login
 * configured for this client. When the message carries calls, the first call is used to fill the
 * dialling card currently on the display: its protocol, answered flag, answer protocol, queue
 * number and description, tracked type or old-classification flag and alarm, after which
 * third-party integration is started for that call. Independently, when content carries queues,
 * the whole content object is mapped into a queue-status object and handed to the agent panel
 * buffer. The login is read once, when the single shared instance is created.
 */
package com.obroro.contactboard.ui.controller.websocket.callcenter;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.entity.types.ETrackedType;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterQueuesStatus;
import com.obroro.contactboard.ui.controller.websocket.flux.JRespWS;
import com.obroro.contactboard.ui.service.callcenter.JCallCenterQueueDescriptionService;
import com.obroro.contactboard.ui.util.JThirdPartyIntegration;
import com.obroro.contactboard.ui.view.callcenter.JMailingDialingDialog;
import com.obroro.contactboard.ui.view.controller.JDashboardFrameController;
import com.obroro.contactboard.ui.view.panels.JCallCenterAgentPanel;
import com.obroro.contactboard.ui.view.panels.JDisplayMainPanel;
import com.obroro.contactboard.ui.view.timer.JColorChangeAlarmCall;
import com.obroro.contactboard.ui.view.util.JBlacklistProtocol;

import org.apache.log4j.Logger;

class JRespCallCenterAgentChange extends JRespWS {

    private static final Logger logger = Logger.getLogger(JRespCallCenterAgentChange.class);
    private static JRespCallCenterAgentChange instance;
    /**
     * Read only at construction, so a later change to userLogin is not seen by this instance.
     */
    String myUserName = JConfigProperties.getInstance().readConfig("userLogin");

    public static JRespCallCenterAgentChange getInstance() {

        if (instance == null) {
            instance = new JRespCallCenterAgentChange();
        }
        return instance;
    }

    private JRespCallCenterAgentChange() {
        super();
    }

    @Override
    public void triggerResponse(String msg) {

        try {

            String protocol = "";
            String protocolOnDisplay;
            String callNumber = "";
            String callName = "";

            ObjectMapper mapper = new ObjectMapper();
            JsonNode obj = mapper.readTree(msg);

            // A message without a type key makes get return null, and the resulting exception ends
            // in the outer catch with its fixed log text.
            String type = obj.get("type").textValue();

            //Verifica o tipo de mensagem
            if (type.equalsIgnoreCase("MSG_AGENT_CHANGE")) {

                String user = "";
                // isNull covers only an explicit JSON null; a missing user key throws and lands in
                // the outer catch.
                if (!obj.get("content").get("user").isNull()) {
                    user = obj.get("content").get("user").textValue();
                }

                // Messages about other agents are ignored, compared without regard to case.
                if (user.equalsIgnoreCase(myUserName)) {

                    //Verifica se tem informações de chamada, caso positivo ele atualiza os dados da discagem do cartão associado ao protocolo da chamada
                    if (!obj.get("content").get("calls").isNull() && !obj.get("content").get("calls").isEmpty()) {

                        // This inner try keeps a failure in the call part from stopping the
                        // queue-status part below.
                        try {
                            //Pega o protocolo da ligação
                            if (JDisplayMainPanel.getInstance().getDisplayOnVisor() != null && !obj.get("content").get("calls").get(0).get("linkedId").isNull()) {
                                // Only the first entry of calls is used, and only when a card is
                                // on the display; blacklisted protocols are skipped entirely.
                                protocol = obj.get("content").get("calls").get(0).get("linkedId").textValue();
                                //Verifica se o protocolo não está na blacklist

                                if (!JBlacklistProtocol.getInstance().isBlacklisted(protocol)) {
                                    //Pega o protocolo do card que está no visor
                                    protocolOnDisplay = JDisplayMainPanel.getInstance().getDisplayOnVisor().getProtocol();
                                    //Somente se o card ainda não tem protocolo ou já tem este mesmo
                                    if (protocolOnDisplay == null || protocolOnDisplay.equals("") || protocolOnDisplay.equals(protocol)) {

                                        // Reached only when the card has no protocol or already
                                        // has this one; a card holding "A1" is left untouched by a
                                        // message for "B2".
                                        if (!obj.get("content").get("calls").get(0).get("caller").isNull()) {
                                            callNumber = obj.get("content").get("calls").get(0).get("caller").textValue();
                                        }

                                        if (!obj.get("content").get("calls").get(0).get("name").isNull()) {
                                            callName = obj.get("content").get("calls").get(0).get("name").textValue();
                                        }

                                        // A null callStatus leaves this false, so the card must
                                        // then match by history number, history name or PBX name.
                                        Boolean isDoingCall = false;
                                        if (!obj.get("content").get("calls").get(0).get("callStatus").isNull()) {
                                            isDoingCall = obj.get("content").get("calls").get(0).get("callStatus").textValue().equalsIgnoreCase("DOING");
                                        }

                                        // Any one match is enough: the caller number found in the
                                        // card's history numbers, the name equal to the history or
                                        // PBX name, or a call in progress.
                                        if (
                                                JDisplayMainPanel.getInstance().getDisplayOnVisor().getHistoryRamalNumber().contains(callNumber) ||
                                                        JDisplayMainPanel.getInstance().getDisplayOnVisor().getHistoryRamalName().equals(callName) ||
                                                        JDisplayMainPanel.getInstance().getDisplayOnVisor().getPbxRamalName().equals(callName) ||
                                                        isDoingCall) {
                                            // Grava o protocolo atual no card que está no display
                                            JDisplayMainPanel.getInstance().getDisplayOnVisor().setProtocol(protocol);

                                            //Se existe data de resposta, a ligação foi atendida
                                            if (!obj.get("content").get("calls").get(0).get("dateAnswer").isNull()) {
                                                // A non-null answer date is taken to mean the call
                                                // was answered, which the mailing dialog records.
                                                JMailingDialingDialog.getInstance().setHasAnswered();
                                            }
                                            // Verifica se existe ansProtocol
                                            if (obj.get("content").get("calls").get(0).has("ansProtocol") && !obj.get("content").get("calls").get(0).get("ansProtocol").isNull()) {
                                                // has guards against a missing key; older messages
                                                // without ansProtocol leave the card's value as it
                                                // was.
                                                String protocolAns = obj.get("content").get("calls").get(0).get("ansProtocol").textValue();
                                                // Grava o ansProtocol no card de discagem
                                                JDisplayMainPanel.getInstance().getDisplayOnVisor().setProtocolAns(protocolAns);
                                            }
                                            //Verifica se existe o número da fila e O NÚMERO não está vazio
                                            if (!obj.get("content").get("calls").get(0).get("queue").isNull() && !obj.get("content").get("calls").get(0).get("queue").isEmpty() && !obj.get("content").get("calls").get(0).get("queue").get("queue").isNull()) {
                                                // The queue object must be non-null, non-empty and
                                                // carry a non-null queue field before any queue data
                                                // is written.
                                                String queueNumber = obj.get("content").get("calls").get(0).get("queue").get("queue").textValue();
                                                //Grava no card o número da fila
                                                JDisplayMainPanel.getInstance().getDisplayOnVisor().setQueueNumber(queueNumber);
                                                //Verifica se o JSON trouxe o nome da fila
                                                if (!obj.get("content").get("calls").get(0).get("queue").get("description").isNull()) {
                                                    String queueDescription = obj.get("content").get("calls").get(0).get("queue").get("description").textValue();
                                                    //Grava a descrição da fila no card
                                                    JDisplayMainPanel.getInstance().getDisplayOnVisor().setQueueDescription(queueDescription);
                                                    //Se o Call Center não retornou o nome da fila, busca a descrição pelo número
                                                } else {
                                                    // Without a description in the message, the service
                                                    // looks it up by queue number and sets it on the
                                                    // displayed card.
                                                    JCallCenterQueueDescriptionService.getInstance().setQueueDescriptionOnVisor(queueNumber);
                                                }
                                            }

                                            if (obj.get("content").get("calls").get(0).has("trackedType") && !obj.get("content").get("calls").get(0).get("trackedType").isNull() && obj.get("content").get("calls").get(0).get("trackedType").isEmpty()) {
                                                // valueOf throws for a name that is not an
                                                // ETrackedType constant, which sends control to the
                                                // inner catch and skips the alarm and integration
                                                // steps below.
                                                ETrackedType trackedType = ETrackedType.valueOf(obj.get("content").get("calls").get(0).get("trackedType").textValue());
                                                JDisplayMainPanel.getInstance().getDisplayOnVisor().setTrackedType(trackedType);
                                            } else {
                                                // Without a usable tracked type the card is marked
                                                // for the old call-center classification instead.
                                                JDisplayMainPanel.getInstance().getDisplayOnVisor().setOldCallCenterClassification(true);
                                            }
                                            // asBoolean reads the flag, and only a true value
                                            // starts the colour alarm for the displayed call and
                                            // shows the time-exceeded message.
                                            if (!obj.get("content").get("calls").get(0).get("hasAlarm").isNull() && obj.get("content").get("calls").get(0).get("hasAlarm").asBoolean()) {
                                                JColorChangeAlarmCall.getInstance().start(JDisplayMainPanel.getInstance().getIdCallVisor());
                                                JDashboardFrameController.getInstance().showMessageTimeCallExceeded();
                                            }

                                            // Runs for every matched card, whether or not an alarm
                                            // was raised.
                                            JThirdPartyIntegration.getInstance().start(JDisplayMainPanel.getInstance().getIdCallVisor());
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Failures in the call part are reported with this fixed text, and
                            // processing continues with the queue status.
                            logger.error("*** Erro ao trigar mensagem com informações do Call Center Agent Change - Call ***");
                        }

                    }
                    //Verifica se tem informações de fila para repassar para o buffer de queues
                    if (!obj.get("content").get("queues").isNull()) {
                        try {
                            Gson gson = new Gson();
                            // Gson maps the whole content object, not only the queues node, so the
                            // fields of JCallCenterQueuesStatus are filled from content's keys.
                            JCallCenterQueuesStatus callcenterQueuesStatus = gson.fromJson(obj.get("content").toString(), JCallCenterQueuesStatus.class);
                            JCallCenterAgentPanel.getInstance().insertListOnBuffer(callcenterQueuesStatus);
                        } catch (Exception e) {
                            // A mapping or buffer failure leaves the agent panel buffer unchanged
                            // for this message.
                            logger.error("*** Erro ao trigar mensagem com informações do Call Center Agent Change - Queues status ***");
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Catches everything not handled above, including a missing content or queues key, and
            // logs only this fixed text.
            logger.error("*** Erro ao trigar mensagem com informações do Call Center Agent Change ***");
        }

    }

}
