package com.obroro.contactboard.ui.view.controller.keyboard;

import com.obroro.contactboard.ui.controller.JCallRequestController;
import com.obroro.contactboard.ui.controller.JManagerHardwareAudio;
import com.obroro.contactboard.ui.interfaces.IKeyboardActions;
import com.obroro.contactboard.ui.view.JDashboardFrame;
import com.obroro.contactboard.ui.view.JInputForTransfer;
import com.obroro.contactboard.ui.view.JMessageErrorHardware;
import com.obroro.contactboard.ui.view.JStatusExtensionOptions;
import com.obroro.contactboard.ui.view.controller.JDashboardFrameController;
import com.obroro.contactboard.ui.view.controller.JDisplayMainController;
import com.obroro.contactboard.ui.view.panels.JCallHistoryPanel;
import com.obroro.contactboard.ui.view.panels.JDisplay;
import com.obroro.contactboard.ui.view.panels.JDisplayMainPanel;
import com.obroro.contactboard.ui.view.panels.JExtensionPanel;

import org.apache.log4j.Logger;

public class JKeyboardActionsController implements IKeyboardActions {

    private final static Logger logger = Logger.getLogger(JKeyboardActionsController.class);

    private static JKeyboardActionsController instance;

    public static JKeyboardActionsController getInstance() {
        if (instance == null) {
            instance = new JKeyboardActionsController();
        }
        return instance;
    }

    private JKeyboardActionsController() {
    }

    @Override
    public void inputKey(String tecla) {
        if (!tecla.isEmpty()) {
            if (!JInputForTransfer.getInstance().isVisible()) {
                showDashBoard();
                if (!JDisplayMainController.getInstance().getIsCalling() && !JDisplayMainController.getInstance().getIsReceiving() && JDisplayMainController.getInstance().isRegister()) {
                    if (JDisplayMainController.getInstance().getIsConversation()) {
                        if (tecla.equals("#")) {
                            JActionKeyBoard.getInstance().keyboardKeyHash(JDisplayMainPanel.getInstance().getIdCallVisor());
                        } else if (tecla.equals("*")) {
                            JActionKeyBoard.getInstance().keyboardKeyStar(JDisplayMainPanel.getInstance().getIdCallVisor());
                        } else if (tecla.equals("-")) {
                            getInstance().hyphenKey();
                        } else if (tecla.equals("+")) {
                            getInstance().plusKey();
                        } else if (tecla.equals(".")) {
                            getInstance().dotKey();
                        } else {
                            JActionKeyBoard.getInstance().keyboardKey(JDisplayMainPanel.getInstance().getIdCallVisor(), Integer.parseInt(tecla));
                        }
                        if (!tecla.equalsIgnoreCase("-") && !tecla.equalsIgnoreCase("+") && !tecla.equalsIgnoreCase(".")) {
                            JDisplayMainPanel.getInstance().setText(tecla, JDisplayMainPanel.getInstance().getIdCallVisor());
                        }
                    } else {
                        JDisplayMainPanel.getInstance().setText(tecla, JDisplayMainPanel.getInstance().getIdCallVisor());
                    }
                } else {
                    if (JDisplayMainPanel.getInstance().getStatusVisor().equals(JDisplay.EStatusDisplay.HOLD)) {
                        if (JDisplayMainController.getInstance().isRegister()) {
                            if (tecla.equals("-")) {
                                getInstance().hyphenKey();
                            }
                        }
                    }

                }
            }
        }
    }

    @Override
    public void hyphenKey() {
        logger.info("---- pressionou tecla -");
        logger.info("---- id Visor -" + JDisplayMainPanel.getInstance().getIdCallVisor());
        //verifica se a tecla foi pressionada dentro de um tempo determinado
        if (System.currentTimeMillis() - lastPress > time) {
            if (JDisplayMainController.getInstance().isRegister()) {
                if (JDisplayMainPanel.getInstance().getStatusVisor() == JDisplay.EStatusDisplay.HOLD) {
                    showDashBoard();
                    JCallRequestController.unHold(JDisplayMainPanel.getInstance().getIdCallVisor());
                } else if (JDisplayMainPanel.getInstance().getStatusVisor() == JDisplay.EStatusDisplay.CONVERSATION) {
                    showDashBoard();
                    JCallRequestController.hold(JDisplayMainPanel.getInstance().getIdCallVisor());
                }
            }
        }
        lastPress = System.currentTimeMillis();
    }
    private long lastPress = 0;
    private static final long time = 1000;

    @Override
    public void plusKey() {
        logger.info("---- pressionou tecla + ");
        logger.info("---- id Visor -" + JDisplayMainPanel.getInstance().getIdCallVisor());
        //verifica se a tecla foi pressionada dentro de um tempo determinado
        if (System.currentTimeMillis() - lastPress > time) {
            logger.info("pressionou tecla + aceitou");
            if (!JInputForTransfer.getInstance().isVisible() && JDisplayMainController.getInstance().getIsConversation()
                    && !JDisplayMainPanel.getInstance().getStatusVisor().equals(JDisplay.EStatusDisplay.HOLD)
                    && !JDisplayMainController.getInstance().getIsReceiving() && !JDisplayMainController.getInstance().getIsCalling()) {
                if (JDisplayMainController.getInstance().isRegister()) {
                    JActionKeyBoard.getInstance().keyboardKeyAssistedTransfer(JDisplayMainPanel.getInstance().getIdCallVisor());
                }
            }
        }
        lastPress = System.currentTimeMillis();
    }

    @Override
    public void dotKey() {
        logger.info("pressionou tecla .");
        //verifica se a tecla foi pressionada dentro de um tempo determinado
        if (System.currentTimeMillis() - lastPress > time) {
            logger.info("pressionou tecla . aceitou");
            if (!JInputForTransfer.getInstance().isVisible() && JDisplayMainController.getInstance().getIsConversation()
                    && !JDisplayMainPanel.getInstance().getStatusVisor().equals(JDisplay.EStatusDisplay.HOLD)
                    && !JDisplayMainController.getInstance().getIsReceiving() && !JDisplayMainController.getInstance().getIsCalling()) {
                if (JDisplayMainController.getInstance().isRegister()) {
                    JActionKeyBoard.getInstance().keyboardKeyTransfer(JDisplayMainPanel.getInstance().getIdCallVisor());
                }
            }
        }
        lastPress = System.currentTimeMillis();
    }

    @Override
    public void commaKey() {
        if (!JInputForTransfer.getInstance().isVisible()) {
            showDashBoard();
            if (!JDisplayMainPanel.getInstance().getStatusVisor().equals(JDisplay.EStatusDisplay.RECEIVING) && JDisplayMainController.getInstance().isRegister()) {
                if (!((JDisplayMainPanel.getInstance().getStatusVisor().equals(JDisplay.EStatusDisplay.CALLING)
                        || JDisplayMainPanel.getInstance().getStatusVisor().equals(JDisplay.EStatusDisplay.CONVERSATION)
                        || JDisplayMainPanel.getInstance().getStatusVisor().equals(JDisplay.EStatusDisplay.HOLD))
                        || JCallHistoryPanel.getInstance().getJtxPesquisa().isFocus()
                        || JExtensionPanel.getInstance().getJtxPesquisa().isFocus())) {
                    if (JStatusExtensionOptions.getInstance().isVisible()) {
                        JStatusExtensionOptions.getInstance().eventNo();
                    } else {
                        showDashBoard();
                        if (JDisplayMainPanel.getInstance().clean()) {
                            JDashboardFrameController.getInstance().hangupUpdateDisplay(-1);
                        }
                    }
                }
            } else {
                JCallRequestController.hangupButtonClicked(null);
            }
        }

    }

    private volatile boolean isProcessingEnterKey = false;

    @Override
    public void enterKey() {
        System.out.println("");
        logger.info("*** Pressionou  tecla ENTER ***");

        if (!isProcessingEnterKey) {
            isProcessingEnterKey = true;
            new Thread(
                    () -> {
                        try {
                            isProcessingEnterKey = true;

                            JDashboardFrameController.getInstance().showFocus();

                            if (JStatusExtensionOptions.getInstance().isVisible()) {
                                logger.info("*** Finalizando tela de Status de ramal ***");
                                JStatusExtensionOptions.getInstance().eventSave();
                            } else {
                                if (JManagerHardwareAudio.getInstance().hardwareAudioIsOk()) {
                                    if (JDisplayMainController.getInstance().isRegister()) {
                                        if (JDisplayMainPanel.getInstance().getStatusVisor()
                                                .equals(JDisplay.EStatusDisplay.RECEIVING)) {
                                            logger.info("*** Realizando atendimento de chamada ***");
                                            JCallRequestController
                                                    .answer(JDisplayMainPanel.getInstance().getIdCallSelected());
                                        } else if (JDisplayMainPanel.getInstance().getStatusVisor()
                                                .equals(JDisplay.EStatusDisplay.CONVERSATION)
                                                || JDisplayMainPanel.getInstance().getStatusVisor()
                                                .equals(JDisplay.EStatusDisplay.CALLING)
                                                || JDisplayMainPanel.getInstance().getStatusVisor()
                                                .equals(JDisplay.EStatusDisplay.HOLD)) {

                                            logger.info("*** Realizando desligamento de chamada ***");
                                            JCallRequestController.hangupButtonClicked(null);

                                        } else {
                                            if (JDashboardFrameController.getInstance().isImpossible()
                                                    || JDisplayMainPanel.getInstance().getStatusVisor()
                                                    .equals(JDisplay.EStatusDisplay.FAIL)) {

                                                logger.info(
                                                        "*** Realizando delisgamento de chamada com ERRO ***");

                                                JCallRequestController.hangupButtonClicked(null);
                                                JDashboardFrameController.getInstance()
                                                        .hangupUpdateDisplay(null);
                                            } else {
                                                logger.info(
                                                        "*** Realizando discagem para o número do visor ***");

                                                JCallRequestController.verifyExtensionStatusToDial(true);
                                            }
                                        }
                                    } else {
                                        System.out.println("");
                                        logger.info("*** Erro no registro com o Flux ***");
                                    }
                                } else {
                                    System.out.println("");
                                    logger.info("*** Erro no dispositivo de audio ***");
                                    JMessageErrorHardware.getInstance().display();
                                }
                            }

                            // Cooldown de 500ms
                            try {
                                Thread.sleep(500);
                            } catch (InterruptedException e) {
                            }

                        } catch (Exception ex) {
                            System.out.println("");
                            logger.info("*** Erro no processamento da tecla Enter: ***");
                            System.out.println(ex.getMessage());
                        } finally {
                            isProcessingEnterKey = false;
                        }
                    }
            ).start();
        } else {
            System.out.println("");
            logger.info("*** Ainda está processando tecla Enter anterior ***");
            // Libera o flag após um tempo se ficou preso
            new Thread(() -> {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                }
                isProcessingEnterKey = false;
            }).start();
        }
    }

    @Override
    public void showDashBoard() {
        if (JDashboardFrame.getInstance().getExtendedState() == 7 || JDashboardFrame.getInstance().getExtendedState() == 1) {
            JDashboardFrame.getInstance().returnLastState();
        }
        JDashboardFrame.getInstance().requestFocus();
    }

}
