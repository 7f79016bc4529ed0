/*
 * Mouse listener that turns a single press on a number into a call action. makeCall runs a chain
 * of checks: audio hardware, registration status, the number itself and the current display state.
 * Depending on the outcome it adds the number to the ongoing call, opens the transfer or
 * status-options dialog for an extension, or writes the number to the display and starts dialing.
 * A failed hardware check or registration check shows its own error.
 */
package com.obroro.contactboard.ui.view.util;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.entity.JExtensionEntity;
import com.obroro.contactboard.commons.entity.types.EStatusExtension;
import com.obroro.contactboard.commons.entity.types.EStatusRegister;
import com.obroro.contactboard.database.model.dao.JExtensionsDao;
import com.obroro.contactboard.ui.controller.JCallRequestController;
import com.obroro.contactboard.ui.controller.JManagerHardwareAudio;
import com.obroro.contactboard.ui.controller.events.JExtensionsStatus;
import com.obroro.contactboard.ui.controller.websocket.libpjsua.JWebsocketClientPjsuaConnect;
import com.obroro.contactboard.ui.view.JCallHistoryDialog;
import com.obroro.contactboard.ui.view.JMessageErrorHardware;
import com.obroro.contactboard.ui.view.JOptionMessage;
import com.obroro.contactboard.ui.view.JStatusExtensionOptions;
import com.obroro.contactboard.ui.view.JStatusExtensionTransfer;
import com.obroro.contactboard.ui.view.controller.JDashboardFrameController;
import com.obroro.contactboard.ui.view.controller.JDisplayMainController;
import com.obroro.contactboard.ui.view.panels.JDisplay;
import com.obroro.contactboard.ui.view.panels.JDisplayMainPanel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

/**
 * Event of option to attend or transfer a number
 **/
public class JEventCallOption extends MouseAdapter {

    private String numberToDial;
    /**
     * When true, a press during a conversation adds the number to the current call instead of
     * opening the transfer dialog.
     */
    private boolean isShortCut = false;
    
    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");

    public JEventCallOption(String number) {
        this.numberToDial = number;
        this.isShortCut = false;
    }
    
    public JEventCallOption( String number, boolean isShortCut) {
        this.numberToDial = number;
        this.isShortCut = isShortCut;
    }

    @Override
    public void mouseEntered(MouseEvent e) {
    }

    @Override
    public void mouseExited(MouseEvent evt) {
    }

    /**
     * Only the first press of a sequence acts. The second press of a double click has click count
     * 2 and is ignored, so a double click does not dial twice.
     */
    @Override
    public void mousePressed(java.awt.event.MouseEvent e) {
        if (e.getClickCount() == 1) {
            makeCall();
        }
    }

    public void makeCall() {
        
           if (JManagerHardwareAudio.getInstance().hardwareAudioIsOk()) {
            // Extension data and status are read, and the history dialog is closed, before
            // registration is checked. entensionEntity can be null, which is handled in the
            // dialing branch below.
            JExtensionEntity entensionEntity = JExtensionsDao.getInstance().getExtensionbyNumber(numberToDial);
            int status = JExtensionsStatus.getInstance().getStatus(numberToDial);
            JCallHistoryDialog.getInstance().dispose();
            if (JDashboardFrameController.getInstance().getStatus() == EStatusRegister.OK) {
                String myRamal = JConfigProperties.getInstance().readConfig("ramal");
                // An empty number or the user's own extension (config key "ramal") is not dialed;
                // it is written to the display and passed to impossibleListener. numberToDial must
                // not be null, since isEmpty is called on it.
                if (!numberToDial.isEmpty() && !numberToDial.equalsIgnoreCase(myRamal)) {
                    JDisplay.EStatusDisplay statusVisor = JDisplayMainPanel.getInstance().getStatusVisor();
                    // While the display is calling, receiving, typing or dialling, a press does
                    // nothing, so no second call starts on top of one in progress.
                    if (!statusVisor.equals(JDisplay.EStatusDisplay.CALLING)
                            && !statusVisor.equals(JDisplay.EStatusDisplay.RECEIVING)
                            && !statusVisor.equals(JDisplay.EStatusDisplay.TYPING)
                            && !statusVisor.equals(JDisplay.EStatusDisplay.DIALLING)
                            ) {

                        if (JDisplayMainController.getInstance().getIsConversation()) {
                            boolean sameRamal = false;
                            // Marks a press on the number already in the conversation, which then
                            // opens no transfer dialog.
                            if (numberToDial.toLowerCase().equalsIgnoreCase(JDisplayMainPanel.getInstance().getRamalIsConversation())) {
                                sameRamal = true;
                            }

                            if(isShortCut){
                                System.out.println("****** isShortcut start");
                                // For a shortcut, the number is written into the display for the
                                // current call id and added to that call through the softphone
                                // websocket client.
                                int id = JDisplayMainPanel.getInstance().getIdCallVisor();
                                JDisplayMainPanel.getInstance().setText(numberToDial, id);
                                JWebsocketClientPjsuaConnect.getInstance().addNumberOnCall(id, numberToDial);
                                System.out.println("****** isShortcut end");
                            }else {
                                if (!sameRamal) {
                                    JStatusExtensionTransfer.getInstance().display(entensionEntity, EStatusExtension.getEnum(status));
                                }
                            }
                        } else if (entensionEntity == null || EStatusExtension.getEnum(status) == EStatusExtension.IDLE) {
                            // Outside a conversation, numbers with no extension record and idle
                            // extensions are dialed right away.
                            JDisplayMainPanel.getInstance().setText(numberToDial,-1);
                            JCallRequestController.verifyExtensionStatusToDial(true);
                        } else {
                            // Any other status (busy or otherwise not idle) opens the options
                            // dialog with that status instead of dialing.
                            JStatusExtensionOptions.getInstance().display(entensionEntity, EStatusExtension.getEnum(status));
                        }
                    }
                } else {
                    JDisplayMainPanel.getInstance().setText(numberToDial,-1);
                    JDashboardFrameController.getInstance().impossibleListener(numberToDial);
                }

            } else {
                JOptionMessage.getInstance().display(bundle.getString("APP_NAME"),bundle.getString("TELEFONIA_INDISPONIVEL"),bundle.getString("OK"));
            }

        } else {
            JMessageErrorHardware.getInstance().display();
        }
    }
}
