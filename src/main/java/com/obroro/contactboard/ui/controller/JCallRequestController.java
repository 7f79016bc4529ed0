/*
 * Static entry points for call actions from the interface or keyboard. Each forwards a request to
 * JWebsocketClientPjsuaConnect and, where the call state changes, updates the matching display on
 * JDisplayMainPanel right after sending. Dialing checks the typed number, audio hardware,
 * registration and the target extension status to choose between a transfer, a status dialog or a
 * new call. For call-center agents, hang-up may first route a queue call to an automatic transfer
 * target. A shared static flag means a dialler call without a protocol needs an extra hang-up
 * press.
 */
package com.obroro.contactboard.ui.controller;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.entity.JExtensionEntity;
import com.obroro.contactboard.commons.entity.types.EStatusExtension;
import com.obroro.contactboard.commons.json.callcenter.JQueueWithAutoTransfer;
import com.obroro.contactboard.commons.json.callcenter.JTransferType;
import com.obroro.contactboard.database.model.dao.JExtensionsDao;
import com.obroro.contactboard.ui.controller.events.JExtensionsStatus;
import com.obroro.contactboard.ui.controller.websocket.libpjsua.JWebsocketClientPjsuaConnect;
import com.obroro.contactboard.ui.service.callcenter.JCallCenterService;
import com.obroro.contactboard.ui.view.JMessageErrorHardware;
import com.obroro.contactboard.ui.view.JStatusExtensionOptions;
import com.obroro.contactboard.ui.view.JStatusExtensionTransfer;
import com.obroro.contactboard.ui.view.controller.JDashboardFrameController;
import com.obroro.contactboard.ui.view.controller.JDisplayMainController;
import com.obroro.contactboard.ui.view.panels.JDisplay;
import com.obroro.contactboard.ui.view.panels.JDisplayMainPanel;

public class JCallRequestController {

    /**
     * Sends hold and immediately marks the call's display as HOLD, without waiting for any reply.
     */
    public static void hold(int idCall) {
        System.out.println("Clique (Interface ou teclado) para colocar em Espera - " + idCall);
        JWebsocketClientPjsuaConnect.getInstance().hold(idCall);
        JDisplayMainPanel.getInstance().setStateDisplay(idCall, JDisplay.EStatusDisplay.HOLD);
    }

    /**
     * Counterpart of hold: sends unHold and puts the display back to CONVERSATION.
     */
    public static void unHold(int idCall) {
        System.out.println("Clique (Interface ou teclado) para retomar Chamada - " + idCall);
        JWebsocketClientPjsuaConnect.getInstance().unHold(idCall);
        JDisplayMainPanel.getInstance().setStateDisplay(idCall, JDisplay.EStatusDisplay.CONVERSATION);
    }

    /**
     * Blind transfer of the call currently selected on the panel. The visor display is flagged as
     * clicked before the request is sent.
     */
    public static void transfer(String number) {
        System.out.println("Clique (Interface ou teclado) para fazer Transferência");
        JDisplayMainPanel.getInstance().getDisplayOnVisor().setHasClickAnyButton();
        JWebsocketClientPjsuaConnect.getInstance().transfer(number, JDisplayMainPanel.getInstance().getIdCallSelected());
    }

    /**
     * Passes no queue and false as the third argument; makeCallFromCallCenterDialler passes the
     * queue number and true.
     */
    public static void makeCall(String number) {
        JDashboardFrameController.getInstance().makeCall(number, null, false);
    }

    public static void makeCallFromCallCenterDialler(String number, String queueNumber) {
        JDashboardFrameController.getInstance().makeCall(number, queueNumber, true);
    }

    /**
     * Same flow as transfer, but it sends an assisted transfer for the selected call.
     */
    public static void assistedTransfer(String number) {
        System.out.println("Clique (Interface ou teclado) para fazer Transferência com Consulta");
        JDisplayMainPanel.getInstance().getDisplayOnVisor().setHasClickAnyButton();
        JWebsocketClientPjsuaConnect.getInstance().assistedTransfer(number, JDisplayMainPanel.getInstance().getIdCallSelected());
    }

    public static void parkCall() {
        // Parks whichever call is selected on the panel at the moment of the click.
        JWebsocketClientPjsuaConnect.getInstance().parkCall(JDisplayMainPanel.getInstance().getIdCallSelected());
    }

    /**
     * Set by an agent's first hang-up press on a dialler call with an empty or null protocol; that
     * press does nothing else. The next press skips that branch and goes on to the queue checks.
     * The flag is reset by hangup() and by the auto-transfer path.
     */
    private static boolean tryHangupDiallerWithoutProtocol = false;
    /**
     * A null idCall falls back to the panel's call selected for hang-up. Non-agents always go
     * straight to hangup(), and any exception thrown during the checks also ends in hangup().
     */
    public static void hangupButtonClicked(Integer idCall) {
        System.out.println("Clique (Interface ou teclado) de Gancho");

        if (idCall == null) {
            idCall = JDisplayMainPanel.getInstance().getIdCallSelectedForHangup();
        }

        try {
            if (JCallCenterService.getIsAgent()) {
                // Example: an agent presses hang-up on a dialler call with no protocol. The first
                // press only sets the flag; the second press reaches the queue checks and, if none
                // apply, hangs up.
                if (JDisplayMainPanel.getInstance().isCallCenterDialler(idCall) && tryHangupDiallerWithoutProtocol == false 
                    && (JDisplayMainPanel.getInstance().getProtocol(idCall) == null || JDisplayMainPanel.getInstance().getProtocol(idCall).isEmpty())) {
                    tryHangupDiallerWithoutProtocol = true;
                }  else if (JDisplayMainPanel.getInstance().getQueueNumber(idCall).isEmpty() == false
                    && JDisplayMainPanel.getInstance().getStatus(idCall).equals(JDisplay.EStatusDisplay.CONVERSATION)
                    && JDisplayMainPanel.getInstance().getMarkedAsPrankById(idCall) == false
                    && JDisplayMainPanel.getInstance().getDisplay(idCall).getTriedToTransfer() == false) {
                    // Auto-transfer is tried only for a queue call in CONVERSATION that is not
                    // marked as prank and has not tried a transfer yet. Because setTriedToTransfer
                    // marks the display, a later press on the same call falls through to hangup.
                    try {
                        JQueueWithAutoTransfer queueWithAutoTransfer = JCallCenterService.getInstance().getQueueWithAutoTransfer(JDisplayMainPanel.getInstance().getQueueNumber(idCall));

                        // A display that is already a transfer, or a queue with no auto-transfer
                        // target, leads to hangup; a failed lookup is caught and hangs up too.
                        if (JDisplayMainPanel.getInstance().getDisplay(idCall).isTransfer() == false && queueWithAutoTransfer != null) {
                            tryHangupDiallerWithoutProtocol = false;
                            JDisplayMainPanel.getInstance().getDisplay(idCall).setTriedToTransfer();
                            JTransferType transferType = new JTransferType();
                            transferType.setExtension(queueWithAutoTransfer.getExtension());
                            transferType.setType(queueWithAutoTransfer.getType());
                            // The call is not hung up here; it is handed to transferToAvalie with
                            // the queue's extension and type and the call's protocol.
                            JCallCenterService.getInstance().transferToAvalie(transferType, JDisplayMainPanel.getInstance().getProtocol(idCall));
                        } else {
                            hangup(idCall);
                        }

                    } catch (Exception e) {
                        hangup(idCall);
                    }
                } else {
                    hangup(idCall);
                }
            } else {
                hangup(idCall);
            }
        } catch (Exception e) {
            hangup(idCall);
        }
    }

    /**
     * The first request for a display marks it and sends hangup. A repeat for the same display
     * goes to hangupErrorListener instead of sending again. An id with no display only resets the
     * dialler flag.
     */
    private static void hangup(Integer idCall) {
        tryHangupDiallerWithoutProtocol = false;

        JDisplay displayCall = JDisplayMainPanel.getInstance().getDisplay(idCall);

        if (displayCall != null) {
            if (displayCall.getTriedToHangup() == false) {
                displayCall.setTriedToHangup();
                JWebsocketClientPjsuaConnect.getInstance().hangup(idCall);
            } else {
                JDashboardFrameController.getInstance().hangupErrorListener(idCall);
            }
        }
    }

    /**
     * Reads the number typed on the panel. An empty number is reported as impossible, failed audio
     * hardware shows the hardware error, and when not registered nothing happens.
     */
    public static void verifyExtensionStatusToDial(boolean verifyStatus) {
        String number = JDisplayMainPanel.getInstance().getText();

        System.out.println("******* verifyExtensionStatusToDial ********* - '" + number + "'");

        if (number.isEmpty() == false) {
            if (JManagerHardwareAudio.getInstance().hardwareAudioIsOk()) {
                if (JDashboardFrameController.getInstance().isRegister()) {
                    String myRamal = JConfigProperties.getInstance().readConfig("ramal");

                    if (!number.isEmpty() && !number.equalsIgnoreCase(myRamal)) {
                        // A number with no stored extension gets a bare entity, so the status
                        // dialogs still have one to show.
                        JExtensionEntity pojo = JExtensionsDao.getInstance().getExtensionbyNumber(number);

                        if (pojo == null) {
                            pojo = new JExtensionEntity(number);
                        }

                        int statusToDial = JExtensionsStatus.getInstance().getStatus(number);

                        // During a conversation the typed number is a transfer target. IDLE or
                        // UNKNOWN transfers at once, and any other status opens the transfer
                        // dialog instead.
                        if (JDisplayMainController.getInstance().getIsConversation()) {
                            if (EStatusExtension.getEnum(statusToDial) == EStatusExtension.IDLE
                                    || EStatusExtension.getEnum(statusToDial) == EStatusExtension.UNKNOWN) {
                                JCallRequestController.transfer(number);
                            } else {
                                JStatusExtensionTransfer.getInstance().display(pojo, EStatusExtension.getEnum(statusToDial));
                            }

                        } else if (verifyStatus && !number.startsWith("0")
                                && EStatusExtension.getEnum(statusToDial) != EStatusExtension.IDLE
                                && EStatusExtension.getEnum(statusToDial) != EStatusExtension.UNKNOWN) {
                            // Example with verifyStatus true: a non-idle extension such as 2001
                            // opens the options dialog, while 02001 skips the status check and is
                            // dialled.
                            JStatusExtensionOptions.getInstance().display(pojo, EStatusExtension.getEnum(statusToDial));
                        } else {
                            // Reached when verifyStatus is false, the number starts with 0, or the
                            // target is IDLE or UNKNOWN.
                            JCallRequestController.makeCall(number);
                        }
                    } else if (number.equalsIgnoreCase(myRamal)) {
                        // Reached only when the number equals the configured ramal, ignoring case.
                        JDashboardFrameController.getInstance().impossibleListener(number);
                    }
                }
            } else {
                JMessageErrorHardware.getInstance().display();
            }
        } else {
            JDashboardFrameController.getInstance().impossibleListener(number);
        }
    }

    /**
     * The first log line prints the id before the null fallback, so it may show null. If not
     * registered nothing happens; if audio fails, the hardware error is shown.
     */
    public static void answer(Integer idReceivingCall) {
        System.out.println("---------------- Contactboard atendeu a ligação - " + idReceivingCall);

        if (JManagerHardwareAudio.getInstance().hardwareAudioIsOk()) {
            if (JDashboardFrameController.getInstance().isRegister()) {

                System.out.println("Clique (Interface ou teclado) para Atender - " + idReceivingCall);

                if (idReceivingCall == null) {
                    idReceivingCall = JDashboardFrameController.getInstance().getIdReceivingCall();
                }

                JWebsocketClientPjsuaConnect.getInstance().answer(idReceivingCall);
                // The display switches to CONVERSATION right after the answer is sent, using the
                // resolved id.
                JDisplayMainPanel.getInstance().setStateDisplay(idReceivingCall, JDisplay.EStatusDisplay.CONVERSATION);
            }

        } else {
            JMessageErrorHardware.getInstance().display();
        }
    }

}
