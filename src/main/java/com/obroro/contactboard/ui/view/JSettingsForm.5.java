package com.obroro.contactboard.ui.view;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.database.model.dao.JExtensionsDao;
import com.obroro.contactboard.ui.controller.JCallRequestController;
import com.obroro.contactboard.ui.controller.websocket.flux.JRespFluxQueueEvent;
import com.obroro.contactboard.ui.controller.websocket.libpjsua.JWebsocketClientPjsuaConnect;
import com.obroro.contactboard.ui.service.JUserPreferencesService;
import com.obroro.contactboard.ui.sounds.JManagerSounds;
import com.obroro.contactboard.ui.util.JAutoStartUtil;
import com.obroro.contactboard.ui.util.JLineCommand;
import com.obroro.contactboard.ui.view.controller.JDisplayMainController;
import com.obroro.contactboard.ui.view.controller.keyboard.JManagerKeyPressedKey;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class JSettingsForm extends JDialog {

    private boolean firstTime = false;
    private static ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");
    private boolean changedIp = false;

    private Component owner;
    private JCheckBox chkAnswerCall;
    private JCheckBox chkAutoLogin;
    private JCheckBox chkBina;
    private JCheckBox chkCapturarTeclado;
    private JCheckBox chkDark;
    private JCheckBox chkDate;
    private JCheckBox chkDestineNumber;
    private JCheckBox chkEnableIntegration;
    private JCheckBox chkEnableSocketIntegration;
    private JCheckBox chkExtension;
    private JCheckBox chkGroupName;
    private JCheckBox chkHabilitarTempoSessao;
    private JCheckBox chkHttps;
    private JCheckBox chkMinimizeToTray;
    private JCheckBox chkMostrarAtalhos;
    private JCheckBox chkMostrarContato;
    private JCheckBox chkMostrarFila;
    private JCheckBox chkMostrarFotoContato;
    private JCheckBox chkMostrarFundoIm;
    private JCheckBox chkMostrarMaisDiscados;
    private JCheckBox chkProtocol;
    private JCheckBox chkProtocolAns;
    private JCheckBox chkRouteAut;
    private JCheckBox chkShowFrame;
    private JCheckBox chkStartMinimized;
    private JCheckBox chkStartWithSystem;
    private JCheckBox chkTraduzirPhonebook;
    private JCheckBox chkUseAgentCallcenter;
    private JComboBox<String> jcbMetodoIntegration;
    private JComboBox<String> jcbMultiCalls;
    private JComboBox<String> jcbPlaybackDevice;
    private JRadioButton jrbCallingBeep;
    private JRadioButton jrbCallingDefault;
    private JRadioButton jrbCallingMute;
    private JRadioButton jrbCimaDireito;
    private JRadioButton jrbCimaEsquerdo;
    private JRadioButton jrbDtmfSipInfo;
    private JRadioButton jrbEmbaixoDireito;
    private JRadioButton jrbEmbaixoEsquerdo;
    private JRadioButton jrbNaoExibir;
    private JRadioButton jrbRingBeep;
    private JRadioButton jrbRingDefault;
    private JRadioButton jrbRingMute;
    private JTextField jtfBina;
    private JTextField jtfCodigoAssistida;
    private JTextField jtfCodigoDireta;
    private JTextField jtfCodigoEstacionamento;
    private JTextField jtfDate;
    private JTextField jtfDestineNumber;
    private JTextField jtfExtension;
    private JTextField jtfGroupName;
    private JPasswordField jtfPassword;
    private JTextField jtfPort;
    private JTextField jtfPortApplications;
    private JTextField jtfPortSocketIntegration;
    private JTextField jtfProtocol;
    private JTextField jtfProtocolAns;
    private JTextField jtfQueueShow;
    private JTextField jtfRamal;
    private JTextField jtfSessionTimerMax;
    private JTextField jtfSessionTimerMin;
    private JTextField jtfTempoParadaProdutiva;
    private JTextField jtfUriAutenticacao;
    private JTextField jtfUriFlux;
    private JTextField jtfUriIntegration;
    private JLabel lblAnswerCallImg;
    private JLabel lblCapturarTelaImg;
    private JLabel lblDarkImg;
    private JLabel lblError;
    private JLabel lblMostrarAtalhosImg;
    private JLabel lblMostrarContatoImg;
    private JLabel lblMostrarFilaImg;
    private JLabel lblMostrarMaisDiscadosImg;
    private JLabel lblShowFrameImg;
    private JLabel lblStartWithSystemImg;
    private JLabel lblTestPlayback;

    private void lblSaveMousePressed(MouseEvent evt) {
        lblError.setVisible(false);
        boolean closeWindow = true;
        boolean changedParamRegister = false;

        if (jtfPassword.getText().isEmpty() || jtfPort.getText().isEmpty() || jtfUriFlux.getText().isEmpty() || jtfCodigoAssistida.getText().isEmpty()
                || jtfCodigoDireta.getText().isEmpty() || jtfTempoParadaProdutiva.getText().isEmpty() ||
                jtfCodigoEstacionamento.getText().isEmpty() || jtfPortApplications.getText().isEmpty() || jtfRamal.getText().isEmpty()
                || verificaSessionTimer()) {
            lblError.setVisible(true);
            selectTab(0);
            return;
        }
        if (changedParamRegister()) {
            setAlwaysOnTop(false);
            changedParamRegister = JOptionMessage.getInstance().
                    display(bundle.getString("CONFIG"), bundle.getString("REINICIAR_INFO"),
                            bundle.getString("REINICIAR"), bundle.getString("CANCELAR"));
            setAlwaysOnTop(true);
            if (!changedParamRegister) {
                return;
            }
        }

        if (changedParamRegister) {
            if (!firstTime && JDisplayMainController.getInstance().isRegister() && !JDisplayMainController.getInstance().canDial()) {
                setAlwaysOnTop(false);
                boolean resposta = JOptionMessage.getInstance().
                        display(bundle.getString("APP_NAME"), bundle.getString("LIGACAO_PROSSEGUIR"));
                setAlwaysOnTop(true);
                if (!resposta) {
                    closeWindow = false;
                    return;
                }
                JCallRequestController.hangupButtonClicked(null);
            }

            if (closeWindow) {
                String ramal = jtfRamal.getText();
                String ramalP = JConfigProperties.getInstance().readConfig("ramal");
                if (!ramal.toLowerCase().equalsIgnoreCase(ramalP.toLowerCase())) {
                    JConfigProperties.getInstance().logoutPrefereces();
                }

                JConfigProperties.getInstance().saveConfig("ramal", jtfRamal.getText());
                JConfigProperties.getInstance().saveConfig("password", jtfPassword.getText());
                JConfigProperties.getInstance().saveConfig("uri", jtfUriFlux.getText());
                JConfigProperties.getInstance().saveConfig("port", jtfPort.getText());
                JConfigProperties.getInstance().saveConfig("portApplications", jtfPortApplications.getText());
                JConfigProperties.getInstance().saveConfig("portSocketIntegration", jtfPortSocketIntegration.getText());
            }
        }

        JAutoStartUtil autoStartUtil = new JAutoStartUtil();
        if (chkStartWithSystem.isSelected()) {
            autoStartUtil.setAutoStart();
        } else {
            autoStartUtil.unsetAutoStart();
        }

        String idKeyboard = getIdSelected();
        JConfigProperties.getInstance().saveConfig("keyboard", idKeyboard);
        JConfigProperties.getInstance().saveConfig("dark", chkDark.isSelected());
        JConfigProperties.getInstance().saveConfig("mostrarMaisDiscados", chkMostrarMaisDiscados.isSelected());
        JConfigProperties.getInstance().saveConfig("mostrarModuloAtalhos", chkMostrarAtalhos.isSelected());
        JConfigProperties.getInstance().saveConfig("mostrarFila", chkMostrarFila.isSelected());
        JConfigProperties.getInstance().saveConfig("mostrarListaContatos", chkMostrarContato.isSelected());
        JConfigProperties.getInstance().saveConfig("showContactPhoto", chkMostrarFotoContato.isSelected());
        JConfigProperties.getInstance().saveConfig("mostrarFundoIm", chkMostrarFundoIm.isSelected());
        JConfigProperties.getInstance().saveConfig("traduzirNomePhonebook", chkTraduzirPhonebook.isSelected());
        JConfigProperties.getInstance().saveConfig("useAgentCallCenter", chkUseAgentCallcenter.isSelected());
        JConfigProperties.getInstance().saveConfig("capturarTecladoQuandoEmFoco", chkCapturarTeclado.isSelected());
        if (lblTestPlayback.isEnabled()) {
            int playbackDev = jcbPlaybackDevice.getSelectedIndex();
            JConfigProperties.getInstance().saveConfig("playbackDev", playbackDev);
        }
        JConfigProperties.getInstance().saveConfig("automatic", chkAnswerCall.isSelected());
        JConfigProperties.getInstance().saveConfig("useHttps", chkHttps.isSelected());
        JConfigProperties.getInstance().saveConfig("iniciarAutomaticamente", chkStartWithSystem.isSelected());
        JConfigProperties.getInstance().saveConfig("minimizeToTray", chkMinimizeToTray.isSelected());
        JConfigProperties.getInstance().saveConfig("startMinimized", chkStartMinimized.isSelected());
        JConfigProperties.getInstance().saveConfig("logarAutomaticamente", chkAutoLogin.isSelected());
        int qtdeMultiCall = jcbMultiCalls.getSelectedIndex() + 1;
        JConfigProperties.getInstance().saveConfig("qtdeMultiCalls", qtdeMultiCall);
        JConfigProperties.getInstance().saveConfig("tempoParadaProdutiva", jtfTempoParadaProdutiva.getText());
        JConfigProperties.getInstance().saveConfig("COD_TRANSF_ASSIST", jtfCodigoAssistida.getText());
        JConfigProperties.getInstance().saveConfig("COD_TRANSF_DIRETA", jtfCodigoDireta.getText());
        JConfigProperties.getInstance().saveConfig("PARK_CALL", jtfCodigoEstacionamento.getText());
        JConfigProperties.getInstance().saveConfig("TYPE_DTMF", jrbDtmfSipInfo.isSelected() ? 1 : 0);
        JConfigProperties.getInstance().saveConfig("typeRoute", chkRouteAut.isSelected() ? 1 : 0);
        JConfigProperties.getInstance().saveConfig("sessionTimerCallEnable", chkHabilitarTempoSessao.isSelected() ? "true" : "false");
        JConfigProperties.getInstance().saveConfig("sessionTimerCallMax", jtfSessionTimerMax.getText());
        JConfigProperties.getInstance().saveConfig("sessionTimerCallMin", jtfSessionTimerMin.getText());
        JConfigProperties.getInstance().saveConfig("queueShow",jtfQueueShow.getText());
        JConfigProperties.getInstance().saveConfig("enableIntegration", chkEnableIntegration.isSelected());
        JConfigProperties.getInstance().saveConfig("enableSocketIntegration", chkEnableSocketIntegration.isSelected());
        JConfigProperties.getInstance().saveConfig("useProtocol", chkProtocol.isSelected());
        JConfigProperties.getInstance().saveConfig("useProtocolAns", chkProtocolAns.isSelected());
        JConfigProperties.getInstance().saveConfig("useExtension", chkExtension.isSelected());
        JConfigProperties.getInstance().saveConfig("useBina", chkBina.isSelected());
        JConfigProperties.getInstance().saveConfig("useDateTime", chkDate.isSelected());
        JConfigProperties.getInstance().saveConfig("useGroupName", chkGroupName.isSelected());
        JConfigProperties.getInstance().saveConfig("useDestineNumber", chkDestineNumber.isSelected());
        JConfigProperties.getInstance().saveConfig("uriIntegration", jtfUriIntegration.getText());
        JConfigProperties.getInstance().saveConfig("protocolKey", jtfProtocol.getText());
        JConfigProperties.getInstance().saveConfig("protocolAnsKey", jtfProtocolAns.getText());
        JConfigProperties.getInstance().saveConfig("extensionKey", jtfExtension.getText());
        JConfigProperties.getInstance().saveConfig("binaKey", jtfBina.getText());
        JConfigProperties.getInstance().saveConfig("dateTimeKey", jtfDate.getText());
        JConfigProperties.getInstance().saveConfig("groupNameKey", jtfGroupName.getText());
        JConfigProperties.getInstance().saveConfig("destinationNumberKey", jtfDestineNumber.getText());
        String metodoIntegration = jcbMetodoIntegration.getSelectedItem().toString();
        JConfigProperties.getInstance().saveConfig("metodoIntegration", metodoIntegration);

        if (!changedParamRegister) {
            new Thread(() -> {
                JManagerKeyPressedKey.getInstance().clearkeyBoard();
                JManagerKeyPressedKey.getInstance();
                JWebsocketClientPjsuaConnect.getInstance().setQtdeMultiCall(qtdeMultiCall);
                JWebsocketClientPjsuaConnect.getInstance().setTempoParadaProdutiva(Integer.valueOf(jtfTempoParadaProdutiva.getText()));
                JWebsocketClientPjsuaConnect.getInstance().setCodeTransferAssisted(jtfCodigoAssistida.getText());
                JWebsocketClientPjsuaConnect.getInstance().setCodeTransferDirect(jtfCodigoDireta.getText());
                JWebsocketClientPjsuaConnect.getInstance().setCodeParkCall(jtfCodigoEstacionamento.getText());
                JWebsocketClientPjsuaConnect.getInstance().setTypeDtmf(jrbDtmfSipInfo.isSelected() ? 1 : 0);
            }).start();
        }
        int ringType = jrbRingMute.isSelected() ? 0 : jrbRingDefault.isSelected() ? 1 : jrbRingBeep.isSelected() ? 2 : 0;
        JConfigProperties.getInstance().saveConfig("ringType", ringType);

        int callingType = jrbCallingMute.isSelected() ? 0 : jrbCallingDefault.isSelected() ? 1 : jrbCallingBeep.isSelected() ? 2 : 0;
        JConfigProperties.getInstance().saveConfig("callingType", callingType);

        JConfigProperties.getInstance().saveConfig("exibirTelaToque", chkShowFrame.isSelected());
        JConfigProperties.getInstance().saveConfig("exibirNotificationsToque",
                jrbNaoExibir.isSelected() ? 0 : jrbCimaEsquerdo.isSelected() ? 1 : jrbCimaDireito.isSelected() ? 2 : jrbEmbaixoEsquerdo.isSelected() ? 3 : (jrbEmbaixoDireito.isSelected())? 4 : 0);

        JManagerSounds.getInstance().setMuteSounds();
        JUserPreferencesService.getInstance().updateOnServer();

        setDefault();

        if (closeWindow) {
            JRespFluxQueueEvent.getInstance().refreshQueueShow();

            if (changedParamRegister) {
                new Thread(() -> {
                    try {
                        if (owner instanceof JFrame) {
                            ((JFrame) owner).dispose();
                        } else if (owner instanceof JDialog) {
                            ((JDialog) owner).setVisible(false);
                        }

                        if (changedIp) {
                            JExtensionsDao.getInstance().deleteExtensions();
                        }
                        setVisible(false);
                        JDashboardFrame.getInstance().shutdownApplication(true, false);
                    } catch (Exception e) {
                        System.exit(0);
                    }
                }).start();
            } else {
                dispose();
            }
        }

    }

    private void lblCancelMousePressed(MouseEvent evt) {
        eventCancel();
    }

    private void lblDarkImgMouseClicked(MouseEvent evt) {
        if (chkDark.isSelected()) {
            lblDarkImg.setIcon(JImageIcon.getCheck(false));
            chkDark.setSelected(false);
        } else {
            lblDarkImg.setIcon(JImageIcon.getCheck(true));
            chkDark.setSelected(true);
        }
        setKeysBoard(getIdSelected());
    }

    private void lblAnswerCallImgMouseClicked(MouseEvent evt) {
        if (chkAnswerCall.isSelected()) {
            lblAnswerCallImg.setIcon(JImageIcon.getCheck(false));
            chkAnswerCall.setSelected(false);
        } else {
            lblAnswerCallImg.setIcon(JImageIcon.getCheck(true));
            chkAnswerCall.setSelected(true);
        }
    }

    private void lblCapturarTelaImgMouseClicked(MouseEvent evt) {
        if (chkCapturarTeclado.isSelected()) {
            lblCapturarTelaImg.setIcon(JImageIcon.getCheck(false));
            chkCapturarTeclado.setSelected(false);
        } else {
            lblCapturarTelaImg.setIcon(JImageIcon.getCheck(true));
            chkCapturarTeclado.setSelected(true);
        }
    }

    private void lblAbaTecladoMouseClicked(MouseEvent evt) {
        selectTab(1);
    }

    private void lblAbaRegistroMouseClicked(MouseEvent evt) {
        selectTab(0);
    }

    private void lblAbaPreferenciasMouseClicked(MouseEvent evt) {
        selectTab(2);
    }

    private void jtfUriFluxKeyReleased(KeyEvent evt) {
        jtfUriAutenticacao.setText(jtfUriFlux.getText());
    }

    private void lblMostrarMaisDiscadosImgMouseClicked(MouseEvent evt) {
        if (chkMostrarMaisDiscados.isSelected()) {
            lblMostrarMaisDiscadosImg.setIcon(JImageIcon.getCheck(false));
            chkMostrarMaisDiscados.setSelected(false);
        } else {
            lblMostrarMaisDiscadosImg.setIcon(JImageIcon.getCheck(true));
            chkMostrarMaisDiscados.setSelected(true);
        }
    }

    private void lblMostrarAtalhosImgMouseClicked(MouseEvent evt) {
        if (chkMostrarAtalhos.isSelected()) {
            lblMostrarAtalhosImg.setIcon(JImageIcon.getCheck(false));
            chkMostrarAtalhos.setSelected(false);
        } else {
            lblMostrarAtalhosImg.setIcon(JImageIcon.getCheck(true));
            chkMostrarAtalhos.setSelected(true);
        }
    }

    private void lblMostrarFilaImgMouseClicked(MouseEvent evt) {
        if (chkMostrarFila.isSelected()) {
            lblMostrarFilaImg.setIcon(JImageIcon.getCheck(false));
            chkMostrarFila.setSelected(false);
        } else {
            lblMostrarFilaImg.setIcon(JImageIcon.getCheck(true));
            chkMostrarFila.setSelected(true);
        }
    }

    private void lblAbaPreferencesAparenciaMouseClicked(MouseEvent evt) {
    }

    private void lblAbaPreferencesChamadaMouseClicked(MouseEvent evt) {
    }

    private void lblShowFrameImgMouseClicked(MouseEvent evt) {
        if (chkShowFrame.isSelected()) {
            lblShowFrameImg.setIcon(JImageIcon.getCheck(false));
            chkShowFrame.setSelected(false);
        } else {
            lblShowFrameImg.setIcon(JImageIcon.getCheck(true));
            chkShowFrame.setSelected(true);
        }
    }

    private void lblRefreshComboDeviceMouseClicked(MouseEvent evt) {
        refreshCombobox();
    }

    private void lblHelpKeyboardMousePressed(MouseEvent evt) {
        JImageTecladoDialog.getInstance().display();
    }

    private void lblHelpWindowsMousePressed(MouseEvent evt) {
        JImageTecladoDialog.getInstance().display();
    }

    private void lblConfigSoundDeviceMouseClicked(MouseEvent evt) {
        JLineCommand.openConfigurationSound();
    }

    private void lblTitleAutenticationMouseClicked(MouseEvent evt) {

    }

    private void lblAbaPreferencesChamadaMousePressed(MouseEvent evt) {
        selectTab(4);
    }

    private void lblAbaPreferencesAparenciaMousePressed(MouseEvent evt) {
        selectTab(3);
    }

    private void lblAbaPreferenciasMousePressed(MouseEvent evt) {
        selectTab(3);
    }

    private void lblAbaTecladoMousePressed(MouseEvent evt) {
        selectTab(1);
    }

    private void lblAbaRegistroMousePressed(MouseEvent evt) {
        selectTab(0);
    }

    private void lblMostrarContatoImgMouseClicked(MouseEvent evt) {
        if (chkMostrarContato.isSelected()) {
            lblMostrarContatoImg.setIcon(JImageIcon.getCheck(false));
            chkMostrarContato.setSelected(false);
        } else {
            lblMostrarContatoImg.setIcon(JImageIcon.getCheck(true));
            chkMostrarContato.setSelected(true);
        }
    }

    private void lblStartWithSystemImgMouseClicked(MouseEvent evt) {
        if (chkStartWithSystem.isSelected()) {
            lblStartWithSystemImg.setIcon(JImageIcon.getCheck(false));
            chkStartWithSystem.setSelected(false);
        } else {
            lblStartWithSystemImg.setIcon(JImageIcon.getCheck(true));
            chkStartWithSystem.setSelected(true);
        }
    }
}
