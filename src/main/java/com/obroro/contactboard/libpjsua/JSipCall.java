package com.obroro.contactboard.libpjsua;

import com.obroro.contactboard.commons.entity.JCallHistoryEntity;
import com.obroro.contactboard.commons.entity.types.EStatusCallHistory;
import com.obroro.contactboard.libpjsua.controller.JManagerApplication;
import com.obroro.contactboard.libpjsua.service.JCallHistoryService;
import com.obroro.contactboard.libpjsua.service.JUriService;

import java.sql.Timestamp;
import java.util.Map;

import org.pjsip.pjsua2.AudDevManager;
import org.pjsip.pjsua2.AudioMedia;
import org.pjsip.pjsua2.Call;
import org.pjsip.pjsua2.CallInfo;
import org.pjsip.pjsua2.CallMediaInfo;
import org.pjsip.pjsua2.CallMediaInfoVector;
import org.pjsip.pjsua2.CallOpParam;
import org.pjsip.pjsua2.CallSetting;
import org.pjsip.pjsua2.Media;
import org.pjsip.pjsua2.OnCallMediaEventParam;
import org.pjsip.pjsua2.OnCallMediaStateParam;
import org.pjsip.pjsua2.OnCallMediaTransportStateParam;
import org.pjsip.pjsua2.OnCallRedirectedParam;
import org.pjsip.pjsua2.OnCallReplaceRequestParam;
import org.pjsip.pjsua2.OnCallReplacedParam;
import org.pjsip.pjsua2.OnCallRxOfferParam;
import org.pjsip.pjsua2.OnCallRxReinviteParam;
import org.pjsip.pjsua2.OnCallSdpCreatedParam;
import org.pjsip.pjsua2.OnCallStateParam;
import org.pjsip.pjsua2.OnCallTransferRequestParam;
import org.pjsip.pjsua2.OnCallTsxStateParam;
import org.pjsip.pjsua2.OnCallTxOfferParam;

public class JSipCall extends Call {

    private EStatusCallHistory state;
    private final JSipAccount account;
    private long connectTimestamp = 0;
    private AudioMedia audioMedia;
    private String lastState;

    private String newNameByAssertedIdentity = "";
    private String newNumberByAssertedIdentity = "";
    private boolean isTransfer = false;

    private int countInviteReceived= 0;

    public JSipCall(JSipAccount acc, int call_id) {
        super(acc, call_id);

        account = acc;
        this.state = EStatusCallHistory.RECEIVED;
    }

    public void setState(EStatusCallHistory state){
        this.state = state;
    }

    public EStatusCallHistory getState(){
        return this.state;
    }

    public JSipCall(JSipAccount acc) {
        super(acc);
        account = acc;
    }

    public int getCurrentState(){
        try {
            CallInfo info = getInfo();
            return info.getState();
        } catch (Exception exc) {
            return 6; // PJSIP_INV_STATE_DISCONNECTED
        }

    }

    @Override
    public void onCallState(OnCallStateParam prm) {
        if (JSipController.checkThread()) {

            try {
                CallInfo info = getInfo();
                int callID = info.getId();
                logger("\n\n\n *** ON CALL STATE idCall: " + callID);
                logger("SIP CALL - CALLID [" + callID + "]");
                logger("** Call State: " + info.getStateText());

                int callState = info.getState();

                if (callState == 6) { //DISCONNECTED
                    logger("SIP CALL - PJSIP_INV_STATE_DISCONNECTED");
                    int statusCode = info.getLastStatusCode();
                    JSipCall call = JSipController.getInstance().getCurrentCall(callID);

                    if (statusCode == 486) { //BUSY HERE
                        logger("SIP CALL - PJSIP_SC_BUSY_HERE");
                        JCallHistoryEntity callHistoryEntity = JCallHistoryService.getInstance().getJCallHIstoryEntity(call);
                        callHistoryEntity.setStatus(EStatusCallHistory.BUSY);
                        JSipController.getInstance().callBusy(callHistoryEntity, callID);
                    } else if (statusCode == 200) { //CALL ESTABLISHED
                        logger("SIP CALL - PJSIP_SC_OK");
                        JCallHistoryEntity callHistoryEntity = JCallHistoryService.getInstance().getJCallHIstoryEntity(call);
                        JSipController.getInstance().callDisconnected(callHistoryEntity, callID);
                    } else if (statusCode == 603) { //DECLINE
                        logger("SIP CALL - PJSIP_SC_DECLINE");
                        JCallHistoryEntity callHistoryEntity = JCallHistoryService.getInstance().getJCallHIstoryEntity(call);
                        if (call.getState() == EStatusCallHistory.RECEIVED && !"CONFIRMED".equals(lastState)) {
                            logger("SIP CALL - REJECTED");
                            callHistoryEntity.setStatus(EStatusCallHistory.REJECTED);
                        }

                        JSipController.getInstance().callDisconnected(callHistoryEntity, callID);
                    } else if (statusCode == 503) { //SERVICE UNAVAILABLE
                        logger("SIP CALL - PJSIP_SC_SERVICE_UNAVAILABLE");
                        JCallHistoryEntity callHistoryEntity = JCallHistoryService.getInstance().getJCallHIstoryEntity(call);
                        callHistoryEntity.setStatus(EStatusCallHistory.UNAVAILABLE);
                        JSipController.getInstance().callUnavailable(callHistoryEntity, callID);
                    } else if ( statusCode == 487) { // Cancelada antes de atender
                        logger("SIP CALL - PJSIP_SC_REQUEST_TERMINATED");
                        call.setState(EStatusCallHistory.MISSED);
                        JCallHistoryEntity callHistoryEntity = JCallHistoryService.getInstance().getJCallHIstoryEntity(call);
                        JSipController.getInstance().callDisconnected(callHistoryEntity, callID);
                    }
                    else {
                        logger("SIP CALL - " + statusCode);
                        JCallHistoryEntity callHistoryEntity = JCallHistoryService.getInstance().getJCallHIstoryEntity(call);
                        callHistoryEntity.setStatus(EStatusCallHistory.UNAVAILABLE);
                        JSipController.getInstance().callUnavailable(callHistoryEntity, callID);
                    }
                    logger("\n\n *** Fazendo hangup!!!!!!!!");
                    hangUp(callID);
                    account.removeCall(callID);
                }  else if (callState == 5) { //CONFIRMED
                    logger("SIP CALL - PJSIP_INV_STATE_CONFIRMED");
                    connectTimestamp = System.currentTimeMillis();
                    JSipController.getInstance().callConfirmed(callID);
                } else if (callState == 1) { //CALLING
                    logger("SIP CALL - PJSIP_INV_STATE_CALLING");
                    JSipController.getInstance().callCalling(callID, true);
                } else if (callState == 3) { //EARLY
                    logger("SIP CALL - PJSIP_INV_STATE_EARLY");
                    int statusCode = info.getLastStatusCode();
                    if(statusCode == 180 && info.getRole() == 0) { //RINGING on an outgoing call
                        logger("SIP CALL - PJSIP_SC_RINGING 143");
                        JSipController.getInstance().callCalling(callID, true);
                    } else if (statusCode == 183) { //SESSION PROGRESS (early media)
                        logger("SIP CALL - PJSIP_SC_PROGRESS");
                        JSipController.getInstance().callCalling(callID, false);
                    }
                }   else {
                    logger("SIP CALL - "+info.getStateText());
                }
                lastState = info.getStateText();
            } catch(Exception e) {
                JManagerApplication.getInstance().shutdown(true);
            }
        } else {
            logger("Status Error");
        }
    }

    @Override
    public void onCallMediaState(OnCallMediaStateParam prm) {
        if (JSipController.checkThread()) {
            logger(" ***************************** onCallMediaState");

            this.audioMedia = null;

            CallInfo ci;
            try {
                if (getInfo() == null)
                    return;
                ci = getInfo();
            } catch (Exception exc) {
                return;
            }

            CallMediaInfoVector cmiv = ci.getMedia();
            for (int i = 0; i < ci.getMedia().size(); i++) {
                CallMediaInfo cmi = cmiv.get(i);

                if (cmi.getType() == 1) { // PJMEDIA_TYPE_AUDIO
                    Media m = getMedia(i);
                    this.audioMedia = AudioMedia.typecastFromMedia(m);
                }

                logger("*********** - Status CALLMEDIA- " + cmi.getStatus());
            }

            try {
                this.audioMedia.startTransmit(JSipController.getInstance().endpoint.audDevManager().getPlaybackDevMedia());
                JSipController.getInstance().endpoint.audDevManager().getCaptureDevMedia().startTransmit(this.audioMedia);
            } catch (Exception e) {
                logger("------- error onCallMediaState");
            }
        }
    }

    public long getConnectTimestamp() {
        return connectTimestamp;
    }

    public void acceptIncomingCall() {
        if (JSipController.checkThread()) {
            CallOpParam param = new CallOpParam();
            param.setStatusCode(200);
            try {
                logger(" PJSIP - Atender Ligação");
                answer(param);
            } catch (Exception exc) {
                logger("Failed to accept incoming call");
            }
        }
    }

    public void sendBusyHereToIncomingCall() {
        if (JSipController.checkThread()) {
            CallOpParam param = new CallOpParam();
            param.setStatusCode(486);
            try {
                answer(param);
            } catch (Exception exc) {
                logger("Failed to send busy here");
            }
        }
    }

    public void declineIncomingCall() {
        if (JSipController.checkThread()) {
            CallOpParam param = new CallOpParam();
            param.setStatusCode(603);
            try {
                answer(param);
            } catch (Exception exc) {
                logger("Failed to decline incoming call");
            }
        }
    }

    public void hangUp(Integer callId) {
        if (JSipController.checkThread()) {
            CallOpParam param = new CallOpParam();
            param.setStatusCode(603);
            try {
                logger(" PJSIP - Dar Gancho");
                JSipController.getInstance().getCurrentCall(callId).hangup(param);
                account.removeCall(callId);
            } catch (Exception exc) {
                logger(" Erro ao tentar dar gancho");
            }
        }
    }

    public void transferTo(String destination, String callIdString, String domain, String port) throws Exception {
        if (JSipController.checkThread()) {
            CallOpParam param = new CallOpParam();

            logger(" PJSIP - Realizar Transferência xfer");
            logger("sip:" + destination + "@" + domain + ":" + port + "?Replaces=" + callIdString);
            xfer("sip:" + destination + "@" + domain + ":" + port, param);
        }
    }

    public void transferTo(JSipCall callDest) throws Exception {
        if (JSipController.checkThread()) {
            CallOpParam param = new CallOpParam();
            logger(" PJSIP - Realizar Transferência xferReplaces");
            xferReplaces(callDest, param);
        }
    }

    public void setHold(boolean hold) {
        if (JSipController.checkThread()) {
            CallOpParam param = new CallOpParam();

            try {
                if (hold) {
                    logger("\n\n\n" + new Timestamp(System.currentTimeMillis()) + " - " + getClass() +  " -  PJSIP - Colocar Chamada em Espera");
                    setHold(param);
                    JSipController.getInstance().callInHold(getId());
                } else {
                    logger(" PJSIP - Retomar Chamada");
                    CallSetting opt = param.getOpt();
                    opt.setAudioCount(1);
                    opt.setVideoCount(0);
                    opt.setFlag(1); // PJSUA_CALL_UNHOLD
                    reinvite(param);
                    JSipController.getInstance().callNotInHold(getId());
                }
            } catch (Exception exc) {
                logger("Erro ao tentar colocar em hold / unhold");
            }
        }
    }

    public void setMute(boolean mute, AudDevManager audDevManager) {
        if (JSipController.checkThread()) {
            CallInfo info;
            try {
                if (getInfo() == null) {
                    return;
                }
                info = getInfo();
            } catch (Exception exc) {
                return;
            }

            for (int i = 0; i < info.getMedia().size(); i++) {
                Media media = getMedia(i);
                CallMediaInfo mediaInfo = info.getMedia().get(i);
                // audio media (PJMEDIA_TYPE_AUDIO) that is active (PJSUA_CALL_MEDIA_ACTIVE)
                if (mediaInfo.getType() == 1 &&
                        media != null &&
                        mediaInfo.getStatus() == 1) {
                    AudioMedia audioMedia = AudioMedia.typecastFromMedia(media);
                    try {
                        if (mute)
                            audDevManager.getCaptureDevMedia().stopTransmit(audioMedia);
                        else
                            audDevManager.getCaptureDevMedia().startTransmit(audioMedia);
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    @Override
    public void onCallTsxState(OnCallTsxStateParam prm) {
        super.onCallTsxState(prm);

        logger("----------- onCallTsxState");
        if (prm.getE().getBody() != null && prm.getE() != null &&
                prm.getE().getBody() != null &&
                prm.getE().getBody().getTsxState() != null &&
                prm.getE().getBody().getTsxState().getTsx() != null &&
                prm.getE().getBody().getTsxState().getTsx().getMethod() != null &&
                prm.getE().getBody().getTsxState().getSrc() != null &&
                prm.getE().getBody().getTsxState().getSrc().getRdata() != null &&
                prm.getE().getBody().getTsxState().getSrc().getRdata().getWholeMsg() != null) {

            String metodo = prm.getE().getBody().getTsxState().getTsx().getMethod();
            String statusText = prm.getE().getBody().getTsxState().getTsx().getStatusText();

            if (((metodo.equals("INVITE") || metodo.equals("UPDATE")) && statusText.equals("OK"))) {
                try {
                    Map<String, String> map = JUriService.getContact(prm.getE().getBody().getTsxState().getSrc().getRdata().getWholeMsg());

                    if (!map.get("name").isEmpty()) {
                        newNameByAssertedIdentity = map.get("name");
                    }

                    if (!map.get("number").isEmpty()) {
                        newNumberByAssertedIdentity = map.get("number");
                    }

                    if (!map.get("name").isEmpty() || !map.get("number").isEmpty()) {
                        CallInfo info = getInfo();
                        JSipController.getInstance().showContactByPAssertedIdentity(info.getId(), map.get("name"), map.get("number"));
                    }
                } catch (Exception e) {
                    logger("Erro ao tentar extrair dados de contato do Whole Message");
                }
            }
        }
    }

    @Override
    public void onCallMediaEvent(OnCallMediaEventParam prm) {
        logger("********** onCall - onCallMediaEvent");
        super.onCallMediaEvent(prm);
    }

    @Override
    public void onCallMediaTransportState(OnCallMediaTransportStateParam prm) {
        logger("********** onCall - onCallMediaTransportState");
        super.onCallMediaTransportState(prm);
    }

    @Override
    public int onCallRedirected(OnCallRedirectedParam prm) {
        logger("********** onCall - onCallRedirected");
        return super.onCallRedirected(prm);
    }

    @Override
    public void onCallReplaceRequest(OnCallReplaceRequestParam prm) {
        logger("********** onCall - onCallReplaceRequest");
        super.onCallReplaceRequest(prm);
    }

    @Override
    public void onCallReplaced(OnCallReplacedParam prm) {
        logger("********** onCall - onCallReplaced");
        super.onCallReplaced(prm);
    }

    @Override
    public void onCallRxOffer(OnCallRxOfferParam prm) {
        logger("********** onCall - onCallRxOffer");
        super.onCallRxOffer(prm);
    }

    @Override
    public void onCallRxReinvite(OnCallRxReinviteParam prm) {
        logger("********** onCall - onCallRxReinvite");
        super.onCallRxReinvite(prm);
    }

    @Override
    public void onCallSdpCreated(OnCallSdpCreatedParam prm) {
        super.onCallSdpCreated(prm);
        logger("********** onCall - onCallSdpCreated");
    }

    @Override
    public void onCallTransferRequest(OnCallTransferRequestParam prm) {
        logger("********** onCall - onCallTransferRequest");
        super.onCallTransferRequest(prm);
    }

    @Override
    public void onCallTxOffer(OnCallTxOfferParam prm) {
        logger("********** onCall - onCallTxOffer");
        super.onCallTxOffer(prm);
    }

    private void logger(String log) {
        JSipController.getInstance().logger(log);
    }

    public void setNewNameByAssertedIdentity(String newNameByAssertedIdentity) {
        this.newNameByAssertedIdentity = newNameByAssertedIdentity;
    }

    public void setNewNumberByAssertedIdentity(String newNumberByAssertedIdentity) {
        this.newNumberByAssertedIdentity = newNumberByAssertedIdentity;
    }

    public String getNewNameByAssertedIdentity() {
        return newNameByAssertedIdentity;
    }

    public String getNewNumberByAssertedIdentity() {
        return newNumberByAssertedIdentity;
    }
}
