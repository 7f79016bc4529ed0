package com.obroro.contactboard.ui.view;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.util.JColorManager;
import java.awt.Component;
import java.util.ResourceBundle;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class JSettingsForm extends JDialog {

    private static ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");

    private JLabel lblShowNotificacao;
    private JRadioButton jrbNaoExibir;
    private JRadioButton jrbCimaEsquerdo;
    private JRadioButton jrbCimaDireito;
    private JRadioButton jrbEmbaixoEsquerdo;
    private JRadioButton jrbEmbaixoDireito;
    private JCheckBox chkAutoLogin;
    private JCheckBox chkHttps;
    private JCheckBox chkCapturarTeclado;
    private JRadioButton jrbRingMute;
    private JRadioButton jrbRingDefault;
    private JRadioButton jrbRingBeep;
    private JRadioButton jrbCallingMute;
    private JRadioButton jrbCallingDefault;
    private JRadioButton jrbCallingBeep;
    private JLabel lblAbaIntegration;
    private JLabel lblAbaIntegrationBrowser;
    private JLabel lblAbaPreferencesAparencia;
    private JLabel lblAbaPreferencesChamada;
    private JLabel lblAbaIntegrationSocket;
    private JLabel lblCallingType;
    private JLabel lblRingType;
    private JLabel lblShowFrame;
    private JLabel lblCapturarTela;
    private JLabel lblTempoParada;
    private JLabel lblHabilitarTempoSessao;
    private JCheckBox chkDate;
    private JCheckBox chkGroupName;
    private JCheckBox chkDestineNumber;
    private JCheckBox chkEnableIntegration;
    private JCheckBox chkEnableSocketIntegration;
    private JCheckBox chkExtension;
    private JCheckBox chkBina;
    private JCheckBox chkHabilitarTempoSessao;
    private JLabel lblAutoLogin;
    private JLabel lblAssistida;
    private JLabel lblBina;
    private JLabel lblCodigoEstacionamento;
    private JLabel lblCodigoTransferencia;
    private JLabel lblDate;
    private JLabel lblDestineNumber;
    private JLabel lblDireta;
    private JLabel lblEnableIntegration;
    private JLabel lblEnableSocketIntegration;
    private JLabel lblExtension;
    private JLabel lblGroupName;
    private JLabel lblHttps;
    private JLabel lblMetodo;
    private JLabel lblParams;
    private JLabel lblProtocol;
    private JLabel lblProtocolAns;
    private JLabel lblTypeTransfer;
    private JLabel lblUriFlux;
    private JLabel lblUriIntegration;
    private JTextField jtfSessionTimerMin;
    private JTextField jtfSessionTimerMax;
    private JComboBox<String> jcbPlaybackDevice;
    private JLabel lblRefreshComboDevice;
    private JLabel lblTestPlayback;
    private JTextField jtfQueueShow;
    private JLabel lblQueueShow;
    private JLabel lblMinimizeToTray;
    private JLabel lblMostrarMaisDiscados;
    private JLabel lblMostrarAtalhos;
    private JLabel lblMostrarFila;
    private JLabel lblMostrarContato;
    private JLabel lblMostrarFotoContato;
    private JLabel lblMostrarFundoIm;
    private JLabel lblTraduzirPhonebook;
    private JLabel lblUseAgentCallcenter;
    private JLabel lblHostName;
    private JLabel lblUriAutentication;
    private JLabel lblSocketSendMessageModel;
    private JLabel lblSocketSendMessageModelValue;
    private JLabel lblSocketReceiveMessageModel;
    private JLabel lblSocketReceiveMessageModelValue;
    private JLabel lblSocketReceiveMessageModelObs;
    private JLabel lblAbaPreferencias;
    private JLabel lblAbaRegistro;
    private JLabel lblAbaTeclado;
    private JLabel lblAnswerCall;
    private JLabel lblCancel;
    private JLabel lblConfigSoundDevice;
    private JLabel lblDefineSoundRinfDefault;
    private JLabel lblError;
    private JLabel lblHelpKeyboard;
    private JLabel lblHelpWindows;
    private JLabel lblIdentificador;
    private JLabel lblLocalAddress;
    private JLabel lblPassword;
    private JLabel lblPort;
    private JLabel lblPortAutenticacao;
    private JLabel lblPortSocketIntegration;
    private JLabel lblQtdeChamadaSimultanea;
    private JLabel lblRamal;
    private JLabel lblRotaAutomatica;
    private JLabel lblSave;
    private JLabel lblSelecione;
    private JLabel lblSessionTimerMax;
    private JLabel lblSessionTimerMin;
    private JLabel lblStartMinimized;
    private JLabel lblStartWithSystem;
    private JLabel lblTeclado;
    private JLabel lblTema;
    private JLabel lblTitle;
    private JLabel lblTitleAparencia;
    private JLabel lblTitleAutentication;
    private JLabel lblTitleChamadas;
    private JLabel lblTitleIntegration;
    private JLabel lblTitleRegister;
    private JLabel lblTitleSelectDeviceSound;
    private JLabel lblTitleSocketIntegration;
    private JLabel lblVersion;
    /**
     * Configura as Strings
     */
    private void initBundle() {
        lblSave.setText(bundle.getString("SAVE"));
        lblCancel.setText(bundle.getString("CANCELAR"));
        lblAbaRegistro.setText("      " + bundle.getString("REGISTER"));
        lblAbaTeclado.setText("      " + bundle.getString("KEYBOARD"));
        lblAbaPreferencias.setText("      " + bundle.getString("PREFERENCES"));
        lblAbaPreferencesAparencia.setText("         " + bundle.getString("APPEARANCE"));
        lblAbaPreferencesChamada.setText("         " + bundle.getString("LINE_CALLS"));
        lblAbaIntegrationBrowser.setText("         " + bundle.getString("BROWSER"));
        lblAbaIntegrationSocket.setText("         " + bundle.getString("SOCKET"));
        lblAbaIntegration.setText("      " + bundle.getString("INTEGRATION"));
        lblTitleAparencia.setText(bundle.getString("APPEARANCE") + ":");
        lblTitleChamadas.setText(bundle.getString("LINE_CALLS") + ":");
        lblError.setText(bundle.getString("ERROR_MSG_CONFIG"));
        lblTitleRegister.setText(bundle.getString("CONTA_PJSIP"));
        lblTitleAutentication.setText(bundle.getString("AUTHENTICATION"));
        lblUriFlux.setText(bundle.getString("URI"));
        lblUriAutentication.setText(bundle.getString("URI"));
        lblPort.setText(bundle.getString("PORTA") + ":");
        lblPortAutenticacao.setText(bundle.getString("PORTA") + ":");
        lblPortSocketIntegration.setText(bundle.getString("PORTA") + ":");
        lblSocketSendMessageModel.setText(bundle.getString("SOCKET_SEND_MESSAGE") + ":");
        lblSocketSendMessageModelValue.setText(bundle.getString("SOCKET_SEND_MESSAGE_EXAMPLE"));
        lblSocketReceiveMessageModel.setText(bundle.getString("SOCKET_RECEIVE_MESSAGE") + ":");
        lblSocketReceiveMessageModelValue.setText(bundle.getString("SOCKET_RECEIVE_MESSAGE_EXAMPLE"));
        lblSocketReceiveMessageModelObs.setText(bundle.getString("SOCKET_RECEIVE_MESSAGE_OBS"));
        lblLocalAddress.setText(bundle.getString("LOCAL_ADDRESS") + ":");
        lblHostName.setText(bundle.getString("HOST_NAME") + ":");
        lblRamal.setText(bundle.getString("EXTENSION"));
        lblPassword.setText(bundle.getString("PASSWORD"));
        lblHabilitarTempoSessao.setText(bundle.getString("ENABLE_SESSION_TIMER"));
        lblSessionTimerMin.setText(bundle.getString("SESSION_TIMER_MIN"));
        lblSessionTimerMax.setText(bundle.getString("SESSION_TIMER_MAX"));
        lblHttps.setText(bundle.getString("USE_HTTPS"));
        lblStartWithSystem.setText(bundle.getString("STARTED_APP"));
        lblMinimizeToTray.setText(bundle.getString("MINIMIZE_TO_TRAY"));
        lblStartMinimized.setText(bundle.getString("START_MINIMIZED"));
        lblAutoLogin.setText(bundle.getString("LOGAR_AUTO"));
        lblIdentificador.setText(bundle.getString("IDENTIFICATOR"));
        lblVersion.setText(bundle.getString("VERSION"));
        lblTitle.setText(bundle.getString("CONFIG"));
        lblTeclado.setText(bundle.getString("KEYBOARD") + ":");
        lblSelecione.setText(bundle.getString("SELECT_KEYBOARD"));
        lblTema.setText(bundle.getString("TEMA_ESCURO"));
        lblCapturarTela.setText(bundle.getString("KEYBOAR_WINDOW_FOCUS"));
        lblShowFrame.setText(bundle.getString("SHOW_WINDOWS_ON_CALL"));
        lblMostrarMaisDiscados.setText(bundle.getString("SHOW_MORE_CONTACTS"));
        lblMostrarAtalhos.setText(bundle.getString("SHOW_SHORTCUTS"));
        lblMostrarFundoIm.setText(bundle.getString("SHOW_BACKGROUND_IM"));
        lblTraduzirPhonebook.setText(bundle.getString("TRADUZIR_PHONEBOOK"));
        lblUseAgentCallcenter.setText(bundle.getString("USE_AGENT_CALLCENTER"));
        lblMostrarFila.setText(bundle.getString("SHOW_QUEUE"));
        lblMostrarContato.setText(bundle.getString("SHOW_CONTACTS"));
        lblMostrarFotoContato.setText(bundle.getString("SHOW_CONTACT_PHOTO"));
        lblShowNotificacao.setText(bundle.getString("SHOW_NOTIFICATION"));
        jrbNaoExibir.setText(bundle.getString("NOTIFICATION_NO"));
        jrbCimaEsquerdo.setText(bundle.getString("NOTIFICATION_TOP_LEFT"));
        jrbCimaDireito.setText(bundle.getString("NOTIFICATION_TOP_RIGHT"));
        jrbEmbaixoEsquerdo.setText(bundle.getString("NOTIFICATION_BOTTOM_LEFT"));
        jrbEmbaixoDireito.setText(bundle.getString("NOTIFICATION_BOTTOM_RIGHT"));
        jrbRingMute.setText(bundle.getString("NOT_SOUND"));
        jrbRingDefault.setText(bundle.getString("SOUND_DEFAULT"));
        jrbRingBeep.setText(bundle.getString("SOUND_BIP"));
        jrbCallingMute.setText(bundle.getString("NOT_SOUND"));
        jrbCallingDefault.setText(bundle.getString("SOUND_DEFAULT"));
        jrbCallingBeep.setText(bundle.getString("SOUND_BIP"));
        lblAnswerCall.setText(bundle.getString("ANSWER_CALL"));
        lblRingType.setText(bundle.getString("RING_TYPE"));
        lblCallingType.setText(bundle.getString("CALLING_TYPE"));
        lblDefineSoundRinfDefault.setText(bundle.getString("SOUND_DEFAULT"));
        lblTitleSelectDeviceSound.setText(bundle.getString("SELECT_DEVICE_AUDIO"));
        lblCodigoTransferencia.setText(bundle.getString("CODE_TRANSFER"));
        lblDireta.setText(bundle.getString("CODE_TRANSFER_DIRECT"));
        lblAssistida.setText(bundle.getString("CODE_TRANSFER_ASSISTED"));
        lblCodigoEstacionamento.setText(bundle.getString("CODE_PARK"));
        lblTypeTransfer.setText(bundle.getString("TYPE_DTMF"));
        lblQtdeChamadaSimultanea.setText(bundle.getString("MULTIPLE_CALL"));
        lblTempoParada.setText(bundle.getString("TEMPO_PARADA_PRODUTIVA"));
        lblRotaAutomatica.setText(bundle.getString("ROUTE_AUTOMATIC"));
        lblHelpKeyboard.setToolTipText(bundle.getString("COMAND_KEYBOARD"));
        lblHelpWindows.setToolTipText(bundle.getString("COMAND_KEYBOARD"));
        jtfSessionTimerMin.setToolTipText(bundle.getString("INFORME_ACIMA"));
        jtfSessionTimerMax.setToolTipText(bundle.getString("INFORME_ACIMA"));
        lblConfigSoundDevice.setToolTipText(bundle.getString("CLICK_CONFIG"));
        lblRefreshComboDevice.setToolTipText(bundle.getString("REFRESH_COMBO_DEVICE"));
        lblTestPlayback.setToolTipText(bundle.getString("CLICK_COMBO_DEVICE"));
        lblQueueShow.setText(bundle.getString("QUEUE_SHOW"));
        jtfQueueShow.setToolTipText(bundle.getString("QUEUE_SHOW_TOOL"));
        lblTitleIntegration.setText(bundle.getString("THIRD_PARTY_INTEGRATION"));
        lblTitleSocketIntegration.setText(bundle.getString("THIRD_PARTY_INTEGRATION"));
        lblEnableIntegration.setText(bundle.getString("ENABLE_INTEGRATION"));
        lblEnableSocketIntegration.setText(bundle.getString("ENABLE_SOCKET_INTEGRATION"));
        lblUriIntegration.setText(bundle.getString("URL"));
        lblMetodo.setText(bundle.getString("METHOD"));
        lblProtocol.setText(bundle.getString("PROTOCOL"));
        lblProtocolAns.setText(bundle.getString("PROTOCOL_ANS"));
        lblExtension.setText(bundle.getString("EXTENSION"));
        lblBina.setText(bundle.getString("BINA"));
        lblDate.setText(bundle.getString("DATE_HOUR_TITLE"));
        lblGroupName.setText(bundle.getString("GROUP_NAME"));
        lblDestineNumber.setText(bundle.getString("DESTINATION_NUMBER"));
        lblParams.setText(bundle.getString("OTHER_PARAMS"));
        if (!this.lblTestPlayback.isEnabled()) {
            this.jcbPlaybackDevice.setModel(new DefaultComboBoxModel<>(new String[] { bundle.getString("NO_DEVICE") }));
        }
        pack();
    }

    public void setChecks() {
        new Thread(() -> {
            String idKey = JConfigProperties.getInstance().readConfig("keyboard");
            setKeysBoard(idKey);

            Boolean cap = JConfigProperties.getInstance().readConfigBoolean("capturarTecladoQuandoEmFoco");
            this.chkCapturarTeclado.setSelected(cap);
            this.lblCapturarTelaImg.setIcon(JImageIcon.getCheck(cap));

            Boolean mostrarMaisDiscados = JConfigProperties.getInstance().readConfigBoolean("mostrarMaisDiscados");
            this.chkMostrarMaisDiscados.setSelected(mostrarMaisDiscados);
            this.lblMostrarMaisDiscadosImg.setIcon(JImageIcon.getCheck(mostrarMaisDiscados));

            Boolean mostrarAtalhos = JConfigProperties.getInstance().readConfigBoolean("mostrarModuloAtalhos");
            this.chkMostrarAtalhos.setSelected(mostrarAtalhos);
            this.lblMostrarAtalhosImg.setIcon(JImageIcon.getCheck(mostrarAtalhos));

            Boolean mostrarFila = JConfigProperties.getInstance().readConfigBoolean("mostrarFila");
            this.chkMostrarFila.setSelected(mostrarFila);
            this.lblMostrarFilaImg.setIcon(JImageIcon.getCheck(mostrarFila));

            Boolean mostrarContato = JConfigProperties.getInstance().readConfigBoolean("mostrarListaContatos");
            this.chkMostrarContato.setSelected(mostrarContato);
            this.lblMostrarContatoImg.setIcon(JImageIcon.getCheck(mostrarContato));

            Boolean mostrarFotoContato = JConfigProperties.getInstance().readConfigBoolean("showContactPhoto");
            this.chkMostrarFotoContato.setSelected(mostrarFotoContato);
            this.lblMostrarFotoContatoImg.setIcon(JImageIcon.getCheck(mostrarFotoContato));

            Boolean mostrarFundo = JConfigProperties.getInstance().readConfigBoolean("mostrarFundoIm");
            this.chkMostrarFundoIm.setSelected(mostrarFundo);
            this.lblMostrarFundoImImg.setIcon(JImageIcon.getCheck(mostrarFundo));

            Boolean traduzirPhonebook = JConfigProperties.getInstance().readConfigBoolean("traduzirNomePhonebook");
            this.chkTraduzirPhonebook.setSelected(traduzirPhonebook);
            this.lblTraduzirPhonebookImg.setIcon(JImageIcon.getCheck(traduzirPhonebook));

            Boolean useAgentCallcenter = JConfigProperties.getInstance().readConfigBoolean("useAgentCallCenter");
            this.chkUseAgentCallcenter.setSelected(useAgentCallcenter);
            this.lblUseAgentCallcenterImg.setIcon(JImageIcon.getCheck(useAgentCallcenter));

            Boolean mostrarTela = JConfigProperties.getInstance().readConfigBoolean("exibirTelaToque");
            this.chkShowFrame.setSelected(mostrarTela);
            this.lblShowFrameImg.setIcon(JImageIcon.getCheck(mostrarTela));

            Boolean useHttps = JConfigProperties.getInstance().readConfigBoolean("useHttps");
            this.chkHttps.setSelected(useHttps);
            this.lblHttpsImg.setIcon(JImageIcon.getCheck(useHttps));

            Boolean startWithSystem = JConfigProperties.getInstance().readConfigBoolean("iniciarAutomaticamente");
            this.chkStartWithSystem.setSelected(startWithSystem);
            this.lblStartWithSystemImg.setIcon(JImageIcon.getCheck(startWithSystem));

            Boolean minimizeToTray = JConfigProperties.getInstance().readConfigBoolean("minimizeToTray");
            this.chkMinimizeToTray.setSelected(minimizeToTray);
            this.lblMinimizeToTrayImg.setIcon(JImageIcon.getCheck(minimizeToTray));

            Boolean startMinimized = JConfigProperties.getInstance().readConfigBoolean("startMinimized");
            this.chkStartMinimized.setSelected(startMinimized);
            this.lblStartMinimizedImg.setIcon(JImageIcon.getCheck(startMinimized));

            Boolean autoLogin = JConfigProperties.getInstance().readConfigBoolean("logarAutomaticamente");
            this.chkAutoLogin.setSelected(autoLogin);
            this.lblAutoLoginImg.setIcon(JImageIcon.getCheck(autoLogin));

            Boolean sessionEnable = JConfigProperties.getInstance().readConfigBoolean("sessionTimerCallEnable");
            this.chkHabilitarTempoSessao.setSelected(sessionEnable);
            this.lblHabilitarTempoSessaoImg.setIcon(JImageIcon.getCheck(sessionEnable));

            Boolean enableIntegration = JConfigProperties.getInstance().readConfigBoolean("enableIntegration");
            this.chkEnableIntegration.setSelected(enableIntegration);
            this.lblEnableIntegrationImg.setIcon(JImageIcon.getCheck(enableIntegration));

            Boolean enableSocketIntegration = JConfigProperties.getInstance().readConfigBoolean("enableSocketIntegration");
            this.chkEnableSocketIntegration.setSelected(enableSocketIntegration);
            this.lblEnableSocketIntegrationImg.setIcon(JImageIcon.getCheck(enableSocketIntegration));

            Boolean useProtocol = JConfigProperties.getInstance().readConfigBoolean("useProtocol");
            this.chkProtocol.setSelected(useProtocol);
            this.lblProtocolImg.setIcon(JImageIcon.getCheck(useProtocol));

            Boolean useProtocolAns = JConfigProperties.getInstance().readConfigBoolean("useProtocolAns");
            this.chkProtocolAns.setSelected(useProtocolAns);
            this.lblProtocolAnsImg.setIcon(JImageIcon.getCheck(useProtocolAns));

            Boolean useExtension = JConfigProperties.getInstance().readConfigBoolean("useExtension");
            this.chkExtension.setSelected(useExtension);
            this.lblExtensionImg.setIcon(JImageIcon.getCheck(useExtension));

            Boolean useBina = JConfigProperties.getInstance().readConfigBoolean("useBina");
            this.chkBina.setSelected(useBina);
            this.lblBinaImg.setIcon(JImageIcon.getCheck(useBina));

            Boolean useDateTime = JConfigProperties.getInstance().readConfigBoolean("useDateTime");
            this.chkDate.setSelected(useDateTime);
            this.lblDateImg.setIcon(JImageIcon.getCheck(useDateTime));

            Boolean useGroupName = JConfigProperties.getInstance().readConfigBoolean("useGroupName");
            this.chkGroupName.setSelected(useGroupName);
            this.lblGroupNameImg.setIcon(JImageIcon.getCheck(useGroupName));

            Boolean useDestineNumber  = JConfigProperties.getInstance().readConfigBoolean("useDestineNumber");
            this.chkDestineNumber.setSelected(useDestineNumber);
            this.lblDestineNumberImg.setIcon(JImageIcon.getCheck(useDestineNumber));

            managerInputSession();
        }

        ).start();
    }

    public void display(Component c) {
        this.owner = c;
        initInfo();
        setDefault();
        setChecks();
        lblError.setVisible(false);
        lblError.setText("Preencha todos os campos!");
        this.jtfPassword.setEchoChar('•');
        this.lblShowPasswordImg.setIcon(JImageIcon.getEye());
        this.temaBlack = JColorManager.black;
        this.jtfRamal.requestFocus(true);
        selectTab(0);
        setLocationRelativeTo(c);
        setTextIdentificador(this.idIdentificador);
        this.pack();
        this.setVisible(true);
    }

} // JSettingsForm
