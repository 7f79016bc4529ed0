package com.obroro.contactboard.libpjsua;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.entity.types.EStatusRegister;
import com.obroro.contactboard.libpjsua.service.JUriService;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.pjsip.pjsua2.Account;
import org.pjsip.pjsua2.CallOpParam;
import org.pjsip.pjsua2.CallSetting;
import org.pjsip.pjsua2.OnIncomingCallParam;
import org.pjsip.pjsua2.OnIncomingSubscribeParam;
import org.pjsip.pjsua2.OnInstantMessageParam;
import org.pjsip.pjsua2.OnInstantMessageStatusParam;
import org.pjsip.pjsua2.OnMwiInfoParam;
import org.pjsip.pjsua2.OnRegStartedParam;
import org.pjsip.pjsua2.OnRegStateParam;
import org.pjsip.pjsua2.OnTypingIndicationParam;
import org.pjsip.pjsua2.PresenceStatus;

public class JSipAccount extends Account {

    private int qtdeMultiCall = 1;
    private boolean withLicenseMessage = false;
    private boolean callInfoAutoAnswer = false;
    private Long callInfoAnswerAfter = 0L;
    private HashMap<Integer, JSipCall> activeCalls = new HashMap<Integer, JSipCall>();

    protected void removeCall(Integer callId) {
        if (JSipController.checkThread()) {
            JSipCall call = activeCalls.get(callId);
            if (call != null) {
                activeCalls.remove(call.getId());
                call = null;
            }
        }
    }

    public HashMap<Integer, JSipCall> getActiveCalls() {
        return activeCalls;
    }

    public JSipCall getCall(Integer callId) {
        return activeCalls.get(callId);
    }

    public Set<Integer> getCallIDs() {
        return this.activeCalls.keySet();
    }

    public JSipCall addIncomingCall(int callId) {
        if (JSipController.checkThread()) {
            JSipCall call = new JSipCall(this, callId);
            activeCalls.put(callId, call);
            return call;
        }

        return null;
    }

    public JSipCall addOutgoingCall(String destineUri) {
        if (JSipController.checkThread()) {
            JSipCall call = new JSipCall(this);
            CallOpParam callOpParam = new CallOpParam();
            CallSetting callSetting = new CallSetting();
            callSetting.setAudioCount(1);
            callOpParam.setOpt(callSetting);

            try {
                logger("------------------- addOutgoingCall ------------");
                logger("To: " + destineUri);

                call.makeCall(destineUri, callOpParam);
                activeCalls.put(call.getId(), call);

                return call;
            } catch (Exception exc) {
                logger("JSipAccount - addOutgoingCall exception: " + exc.getMessage());
                return null;
            }
        } else {
            logger("Add outgoing call error");

            return null;
        }
    }

    @Override
    public void onRegState(OnRegStateParam prm) {

        if (JSipController.checkThread()) {
            logger("\n\n*************************** On registration state: " + prm.getCode() + " - " + prm.getReason());
            JSipController.getInstance().statusRegister(EStatusRegister.getEnum(prm.getReason()));
        }
    }

    @Override
    public void onIncomingCall(OnIncomingCallParam prm) {
        if (JSipController.checkThread()) {
            logger("++++++++++++++++++++++++ Ligacoes ativas - " + activeCalls.size());
            this.callInfoAutoAnswer = false;

            if (activeCalls.size() >= (qtdeMultiCall < 1 ? 10 : this.qtdeMultiCall)) {
                logger("-------------- Rejeitando ligacao --------------");

                JSipCall call = new JSipCall(this, prm.getCallId());
                call.sendBusyHereToIncomingCall();
            } else if (JSipController.getInstance().checkParadaProdutiva()) {
                logger("-------------- Parada Produtiva -------------");

                JSipCall call = new JSipCall(this, prm.getCallId());
                call.sendBusyHereToIncomingCall();
            } else {
                logger("-------------- Ligacao aceita ------------");

                JSipCall call = new JSipCall(this, prm.getCallId());
                activeCalls.put(call.getId(), call);

                try {
                    CallOpParam callOpParam = new CallOpParam();

                    if (activeCalls.size() == 1) {
                        // Verifica a configuracao 'automatic'
                        boolean configAnswerAutomatic = JConfigProperties.getInstance().readConfigBoolean("automatic");

                        if (configAnswerAutomatic) {
                            callOpParam.setStatusCode(200);

                            try {
                                Thread.sleep(500);
                            } catch (Exception ex) {
                            }
                        } else {

                            callOpParam.setStatusCode(180);

                            // Processar o Call-Info (auto-answer)[answer-after=x]
                            try {
                                Map<String, String> map = JUriService.getCallInfo(prm.getRdata().getWholeMsg());

                                if (!map.get("autoAnswer").isEmpty()) {
                                    this.callInfoAutoAnswer = true;

                                    if (!map.get("answerAfter").isEmpty()) {
                                        this.callInfoAnswerAfter = Long.parseLong(map.get("answerAfter"));
                                    }
                                }
                            } catch (Exception ignored) {
                            }

                            if (this.callInfoAutoAnswer) {
                                new Thread(() -> {
                                    try {
                                        Thread.sleep(this.callInfoAnswerAfter > 1 ? this.callInfoAnswerAfter * 1000 : 500);

                                        JSipController.getInstance().answerCall(call.getId());
                                        JSipController.getInstance().callConfirmed(call.getId());

                                    } catch (Exception ex) {
                                    }
                                }).start();
                            }
                        }
                    } else {
                        callOpParam.setStatusCode(180);
                    }
 
                    call.answer(callOpParam);

                    JSipController.getInstance().incomingCall(call);
                    JCallerInfo contactInfo = new JCallerInfo(call.getInfo());
                    JSipController.getInstance().setCallerInfo(contactInfo);
                } catch (Exception exc) {
                }
            }
        }
    }

    @Override
    public void onInstantMessage(OnInstantMessageParam prm) {
        super.onInstantMessage(prm);

        if (this.withLicenseMessage) {

            logger("\n\n$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ onInstantMessage");
            logger("Mensagem: " + prm.getMsgBody());
            logger("FromURI: " + prm.getFromUri());

            String body = prm.getRdata().getWholeMsg();

            boolean fromContactboard = false;

            if (body.contains("Remote-User-Agent: contactboard")) {
                fromContactboard = true;
            }

            JSipController.getInstance().receiveMsg(prm.getMsgBody(), prm.getFromUri(), fromContactboard);
        }
    }

    @Override
    public void onInstantMessageStatus(OnInstantMessageStatusParam prm) {
        super.onInstantMessageStatus(prm);
    }

    @Override
    public void onIncomingSubscribe(OnIncomingSubscribeParam prm) {
        super.onIncomingSubscribe(prm);

        logger("\n\n$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ onIncomingSubscribe");
        logger("FromURI: " + prm.getFromUri());
        logger("Reason: " + prm.getReason());
    }

    @Override
    public void onMwiInfo(OnMwiInfoParam prm) {
        super.onMwiInfo(prm);
    }

    @Override
    public void onTypingIndication(OnTypingIndicationParam prm) {
        super.onTypingIndication(prm);

        logger("\n\n$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ onTypingIndication");
    }

    @Override
    public void setOnlineStatus(PresenceStatus pres_st) throws java.lang.Exception {
        super.setOnlineStatus(pres_st);
        logger("setOnlineStatus");
        logger("Note       -" + pres_st.getNote());
        logger("RpId       -" + pres_st.getRpidId());
        logger("StatusText -" + pres_st.getStatusText());
    }

    @Override
    public void onRegStarted(OnRegStartedParam prm) {
        super.onRegStarted(prm);
    }

    public void setQtdeMultiCall(int value) {
        this.qtdeMultiCall = value;
        logger("Qtde multi call - " + qtdeMultiCall);
    }

    public void setWithLicence(boolean value) {
        this.withLicenseMessage = value;

        logger("With licence message - " + this.withLicenseMessage);
    }

    private void logger(String log) {
        JSipController.getInstance().logger(log);
    }

}
