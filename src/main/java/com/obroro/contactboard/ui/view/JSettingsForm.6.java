package com.obroro.contactboard.ui.view;

import com.obroro.contactboard.ui.sounds.JManagerSounds;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.util.JLocale;

public class JSettingsForm extends javax.swing.JDialog {

    private void lblHabilitarTempoSessaoImgMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblHabilitarTempoSessaoImgMouseClicked
        if (chkHabilitarTempoSessao.isSelected()) {
            lblHabilitarTempoSessaoImg.setIcon(JImageIcon.getCheck(false));
            chkHabilitarTempoSessao.setSelected(false);
        } else {
            lblHabilitarTempoSessaoImg.setIcon(JImageIcon.getCheck(true));
            chkHabilitarTempoSessao.setSelected(true);
        }
        managerInputSession();
    }//GEN-LAST:event_lblHabilitarTempoSessaoImgMouseClicked

    private void managerInputSession() {
        jtfSessionTimerMax.setEnabled(chkHabilitarTempoSessao.isSelected());
        jtfSessionTimerMin.setEnabled(chkHabilitarTempoSessao.isSelected());
        verificaSessionTimer();
    }

    private void jtfSessionTimerMinKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jtfSessionTimerMinKeyReleased
    }//GEN-LAST:event_jtfSessionTimerMinKeyReleased

    private void jtfSessionTimerMaxKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jtfSessionTimerMaxKeyReleased
    }//GEN-LAST:event_jtfSessionTimerMaxKeyReleased

    private void lblRouteAutImgMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblRouteAutImgMouseClicked
        if (chkRouteAut.isSelected()) {
            lblRouteAutImg.setIcon(JImageIcon.getCheck(false));
            chkRouteAut.setSelected(false);
        } else {
            lblRouteAutImg.setIcon(JImageIcon.getCheck(true));
            chkRouteAut.setSelected(true);
        }
    }//GEN-LAST:event_lblRouteAutImgMouseClicked

    private void lblPtBrMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblPtBrMousePressed
        if (!JLocale.getLanguageConfig().equals(JLocale.BRA)) {
            eventClickLanguage(JLocale.BRA.toString());
        }
    }//GEN-LAST:event_lblPtBrMousePressed

    private void lblAutoLoginImgMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblAutoLoginImgMouseClicked
        if (chkAutoLogin.isSelected()) {
            lblAutoLoginImg.setIcon(JImageIcon.getCheck(false));
            chkAutoLogin.setSelected(false);
        } else {
            lblAutoLoginImg.setIcon(JImageIcon.getCheck(true));
            chkAutoLogin.setSelected(true);
        }
    }//GEN-LAST:event_lblAutoLoginImgMouseClicked

    private void lblMostrarFundoImImgMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblMostrarFundoImImgMouseClicked
        if (chkMostrarFundoIm.isSelected()) {
            lblMostrarFundoImImg.setIcon(JImageIcon.getCheck(false));
            chkMostrarFundoIm.setSelected(false);
        } else {
            lblMostrarFundoImImg.setIcon(JImageIcon.getCheck(true));
            chkMostrarFundoIm.setSelected(true);
        }
    }//GEN-LAST:event_lblMostrarFundoImImgMouseClicked

    private boolean executandoTeste = false;

    private void lblTestPlaybackMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblTestPlaybackMouseClicked
        if (lblTestPlayback.isEnabled()) {
            if (!executandoTeste) {
                new Thread(() -> {
                    executandoTeste = true;
                    JManagerSounds.getInstance().startTestRingSound(jcbPlaybackDevice.getSelectedIndex());
                    try {
                        Thread.sleep(2000);
                    } catch (Exception e) {
                    }
                    executandoTeste = false;
                }).start();
            }
        }

    }//GEN-LAST:event_lblTestPlaybackMouseClicked

    private void jrbRingMuteMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jrbRingMuteMouseClicked
    }//GEN-LAST:event_jrbRingMuteMouseClicked

    private void jrbRingDefaultMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jrbRingDefaultMouseClicked
    }//GEN-LAST:event_jrbRingDefaultMouseClicked

    private void jrbRingBeepMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jrbRingBeepMouseClicked
    }//GEN-LAST:event_jrbRingBeepMouseClicked

    private void lblMostrarFotoContatoImgMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblMostrarFotoContatoImgMouseClicked
        if (chkMostrarFotoContato.isSelected()) {
            lblMostrarFotoContatoImg.setIcon(JImageIcon.getCheck(false));
            chkMostrarFotoContato.setSelected(false);
        } else {
            lblMostrarFotoContatoImg.setIcon(JImageIcon.getCheck(true));
            chkMostrarFotoContato.setSelected(true);
        }
    }//GEN-LAST:event_lblMostrarFotoContatoImgMouseClicked

    private void lblTraduzirPhonebookImgMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblTraduzirPhonebookImgMouseClicked
        if (chkTraduzirPhonebook.isSelected()) {
            lblTraduzirPhonebookImg.setIcon(JImageIcon.getCheck(false));
            chkTraduzirPhonebook.setSelected(false);
        } else {
            lblTraduzirPhonebookImg.setIcon(JImageIcon.getCheck(true));
            chkTraduzirPhonebook.setSelected(true);
        }
    }//GEN-LAST:event_lblTraduzirPhonebookImgMouseClicked

    private void lblEsEsMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblEsEsMousePressed
        if (!JLocale.getLanguageConfig().equals(JLocale.ESP)) {
            eventClickLanguage(JLocale.ESP.toString());
        }
    }//GEN-LAST:event_lblEsEsMousePressed

    private void lblEnUsMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblEnUsMousePressed
        if (!JLocale.getLanguageConfig().equals(JLocale.USA)) {
            eventClickLanguage(JLocale.USA.toString());
        }
    }//GEN-LAST:event_lblEnUsMousePressed

    private void lblHttpsImgMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblHttpsImgMouseClicked
        if (chkHttps.isSelected()) {
            lblHttpsImg.setIcon(JImageIcon.getCheck(false));
            chkHttps.setSelected(false);
            if (jtfPortApplications.getText().equals("443") || jtfPortApplications.getText().isEmpty()) {
                jtfPortApplications.setText("80");
            }
        } else {
            lblHttpsImg.setIcon(JImageIcon.getCheck(true));
            chkHttps.setSelected(true);
            if (jtfPortApplications.getText().equals("80") || jtfPortApplications.getText().isEmpty()) {
                jtfPortApplications.setText("443");
            }
        }
    }//GEN-LAST:event_lblHttpsImgMouseClicked

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JCheckBox chkAnswerCall;
    private javax.swing.JCheckBox chkAutoLogin;
    private javax.swing.JCheckBox chkBina;
    private javax.swing.JCheckBox chkCapturarTeclado;
    private javax.swing.JCheckBox chkDark;
    private javax.swing.JCheckBox chkDate;
    private javax.swing.JCheckBox chkDestineNumber;
    private javax.swing.JCheckBox chkEnableIntegration;
    private javax.swing.JCheckBox chkEnableSocketIntegration;
    private javax.swing.JCheckBox chkExtension;
    private javax.swing.JCheckBox chkGroupName;
    private javax.swing.JCheckBox chkHabilitarTempoSessao;
    private javax.swing.JCheckBox chkHttps;
    private javax.swing.JCheckBox chkMinimizeToTray;
    private javax.swing.JCheckBox chkMostrarAtalhos;
    private javax.swing.JCheckBox chkMostrarContato;
    private javax.swing.JCheckBox chkMostrarFila;
    private javax.swing.JCheckBox chkMostrarFotoContato;
    private javax.swing.JCheckBox chkMostrarFundoIm;
    private javax.swing.JCheckBox chkMostrarMaisDiscados;
    private javax.swing.JCheckBox chkProtocol;
    private javax.swing.JCheckBox chkProtocolAns;
    private javax.swing.JCheckBox chkRouteAut;
    private javax.swing.JCheckBox chkShowFrame;
    private javax.swing.JCheckBox chkStartMinimized;
    private javax.swing.JCheckBox chkStartWithSystem;
    private javax.swing.JCheckBox chkTraduzirPhonebook;
    private javax.swing.JCheckBox chkUseAgentCallcenter;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JComboBox<String> jcbMetodoIntegration;
    private javax.swing.JComboBox<String> jcbMultiCalls;
    private javax.swing.JComboBox<String> jcbPlaybackDevice;
    private javax.swing.JRadioButton jrbCallingBeep;
    private javax.swing.JRadioButton jrbCallingDefault;
    private javax.swing.JRadioButton jrbCallingMute;
    private javax.swing.JRadioButton jrbCimaDireito;
    private javax.swing.JRadioButton jrbCimaEsquerdo;
    private javax.swing.JRadioButton jrbDtmfRfc;
    private javax.swing.JRadioButton jrbDtmfSipInfo;
    private javax.swing.JRadioButton jrbEmbaixoDireito;
    private javax.swing.JRadioButton jrbEmbaixoEsquerdo;
    private javax.swing.JRadioButton jrbNaoExibir;
    private javax.swing.JRadioButton jrbRingBeep;
    private javax.swing.JRadioButton jrbRingDefault;
    private javax.swing.JRadioButton jrbRingMute;
    private javax.swing.JTextField jtfBina;
    private javax.swing.JTextField jtfCodigoAssistida;
    private javax.swing.JTextField jtfCodigoDireta;
    private javax.swing.JTextField jtfCodigoEstacionamento;
    private javax.swing.JTextField jtfDate;
    private javax.swing.JTextField jtfDestineNumber;
    private javax.swing.JTextField jtfExtension;
    private javax.swing.JTextField jtfGroupName;
    private javax.swing.JTextField jtfHostName;
    private javax.swing.JTextField jtfIdentificador;
    private javax.swing.JTextField jtfLocalAddress;
    private javax.swing.JPasswordField jtfPassword;
    private javax.swing.JTextField jtfPort;
    private javax.swing.JTextField jtfPortApplications;
    private javax.swing.JTextField jtfPortSocketIntegration;
    private javax.swing.JTextField jtfProtocol;
    private javax.swing.JTextField jtfProtocolAns;
    private javax.swing.JTextField jtfQueueShow;
    private javax.swing.JTextField jtfRamal;
    private javax.swing.JTextField jtfSessionTimerMax;
    private javax.swing.JTextField jtfSessionTimerMin;
    private javax.swing.JTextField jtfTempoParadaProdutiva;
    private javax.swing.JTextField jtfUriAutenticacao;
    private javax.swing.JTextField jtfUriFlux;
    private javax.swing.JTextField jtfUriIntegration;
    private javax.swing.JLabel lblAbaIntegration;
    private javax.swing.JLabel lblAbaIntegrationBrowser;
    private javax.swing.JLabel lblAbaIntegrationSocket;
    private javax.swing.JLabel lblAbaPreferencesAparencia;
    private javax.swing.JLabel lblAbaPreferencesChamada;
    private javax.swing.JLabel lblAbaPreferencias;
    private javax.swing.JLabel lblAbaRegistro;
    private javax.swing.JLabel lblAbaTeclado;
    private javax.swing.JLabel lblAnswerCall;
    private javax.swing.JLabel lblAnswerCallImg;
    private javax.swing.JLabel lblAssistida;
    private javax.swing.JLabel lblAutoLogin;
    private javax.swing.JLabel lblAutoLoginImg;
    private javax.swing.JLabel lblBina;
    private javax.swing.JLabel lblBinaImg;
    private javax.swing.JLabel lblCallingType;
    private javax.swing.JLabel lblCancel;
    private javax.swing.JLabel lblCapturarTela;
    private javax.swing.JLabel lblCapturarTelaImg;
    private javax.swing.JLabel lblCodigoEstacionamento;
    private javax.swing.JLabel lblCodigoTransferencia;
    private javax.swing.JLabel lblConfigSoundDevice;
    private javax.swing.JLabel lblDarkImg;
    private javax.swing.JLabel lblDate;
    private javax.swing.JLabel lblDateImg;
    private javax.swing.JLabel lblDefineSoundRinfDefault;
    private javax.swing.JLabel lblDestineNumber;
    private javax.swing.JLabel lblDestineNumberImg;
    private javax.swing.JLabel lblDireta;
    private javax.swing.JLabel lblEnUs;
    private javax.swing.JLabel lblEnableIntegration;
    private javax.swing.JLabel lblEnableIntegrationImg;
    private javax.swing.JLabel lblEnableSocketIntegration;
    private javax.swing.JLabel lblEnableSocketIntegrationImg;
    private javax.swing.JLabel lblError;
    private javax.swing.JLabel lblEsEs;
    private javax.swing.JLabel lblExtension;
    private javax.swing.JLabel lblExtensionImg;
    private javax.swing.JLabel lblGroupName;
    private javax.swing.JLabel lblGroupNameImg;
    private javax.swing.JLabel lblHabilitarTempoSessao;
    private javax.swing.JLabel lblHabilitarTempoSessaoImg;
    private javax.swing.JLabel lblHeader;
    private javax.swing.JLabel lblHelpIntegration;
    private javax.swing.JLabel lblHelpKeyboard;
    private javax.swing.JLabel lblHelpRegister;
    private javax.swing.JLabel lblHelpSocketIntegration;
    private javax.swing.JLabel lblHelpWindows;
    private javax.swing.JLabel lblHostName;
    private javax.swing.JLabel lblHttps;
    private javax.swing.JLabel lblHttpsImg;
    private javax.swing.JLabel lblIdentificador;
    private javax.swing.JLabel lblLocalAddress;
    private javax.swing.JLabel lblMetodo;
    private javax.swing.JLabel lblMinimizeToTray;
    private javax.swing.JLabel lblMinimizeToTrayImg;
    private javax.swing.JLabel lblMostrarAtalhos;
    private javax.swing.JLabel lblMostrarAtalhosImg;
    private javax.swing.JLabel lblMostrarContato;
    private javax.swing.JLabel lblMostrarContatoImg;
    private javax.swing.JLabel lblMostrarFila;
    private javax.swing.JLabel lblMostrarFilaImg;
    private javax.swing.JLabel lblMostrarFotoContato;
    private javax.swing.JLabel lblMostrarFotoContatoImg;
    private javax.swing.JLabel lblMostrarFundoIm;
    private javax.swing.JLabel lblMostrarFundoImImg;
    private javax.swing.JLabel lblMostrarMaisDiscados;
    private javax.swing.JLabel lblMostrarMaisDiscadosImg;
    private javax.swing.JLabel lblParams;
    private javax.swing.JLabel lblPassword;
    private javax.swing.JLabel lblPort;
    private javax.swing.JLabel lblPortAutenticacao;
    private javax.swing.JLabel lblPortSocketIntegration;
    private javax.swing.JLabel lblProtocol;
    private javax.swing.JLabel lblProtocolAns;
    private javax.swing.JLabel lblProtocolAnsImg;
    private javax.swing.JLabel lblProtocolImg;
    private javax.swing.JLabel lblPtBr;
    private javax.swing.JLabel lblQtdeChamadaSimultanea;
    private javax.swing.JLabel lblQueueShow;
    private javax.swing.JLabel lblRamal;
    private javax.swing.JLabel lblRefreshComboDevice;
    private javax.swing.JLabel lblRingType;
    private javax.swing.JLabel lblRotaAutomatica;
    private javax.swing.JLabel lblRouteAutImg;
    private javax.swing.JLabel lblSave;
    private javax.swing.JLabel lblSelecione;
    private javax.swing.JLabel lblSessionTimerMax;
    private javax.swing.JLabel lblSessionTimerMin;
    private javax.swing.JLabel lblShowFrame;
    private javax.swing.JLabel lblShowFrameImg;
    private javax.swing.JLabel lblShowNotificacao;
    private javax.swing.JLabel lblShowPasswordImg;
    private javax.swing.JLabel lblSocketReceiveMessageModel;
    private javax.swing.JLabel lblSocketReceiveMessageModelObs;
    private javax.swing.JLabel lblSocketReceiveMessageModelValue;
    private javax.swing.JLabel lblSocketSendMessageModel;
    private javax.swing.JLabel lblSocketSendMessageModelValue;
    private javax.swing.JLabel lblStartMinimized;
    private javax.swing.JLabel lblStartMinimizedImg;
    private javax.swing.JLabel lblStartWithSystem;
    private javax.swing.JLabel lblStartWithSystemImg;
    private javax.swing.JLabel lblTeclado;
    private javax.swing.JLabel lblTema;
    private javax.swing.JLabel lblTempoParada;
    private javax.swing.JLabel lblTestPlayback;
    private javax.swing.JLabel lblTitle;
    private javax.swing.JLabel lblTitleAparencia;
    private javax.swing.JLabel lblTitleAutentication;
    private javax.swing.JLabel lblTitleChamadas;
    private javax.swing.JLabel lblTitleIntegration;
    private javax.swing.JLabel lblTitleRegister;
    private javax.swing.JLabel lblTitleSelectDeviceSound;
    private javax.swing.JLabel lblTitleSocketIntegration;
    private javax.swing.JLabel lblTraduzirPhonebook;
    private javax.swing.JLabel lblTraduzirPhonebookImg;
    private javax.swing.JLabel lblTypeTransfer;
    private javax.swing.JLabel lblUriAutentication;
    private javax.swing.JLabel lblUriFlux;
    private javax.swing.JLabel lblUriIntegration;
    private javax.swing.JLabel lblUseAgentCallcenter;
    private javax.swing.JLabel lblUseAgentCallcenterImg;
    private javax.swing.JLabel lblVersion;
    private javax.swing.JLabel lblVersionValue;
    private javax.swing.JPanel pnlAjuste;
    private javax.swing.JPanel pnlAjusteChamadas;
    private javax.swing.JPanel pnlAjusteIntegration;
    private javax.swing.JPanel pnlAjustePref;
    private javax.swing.JPanel pnlAjusteSocketIntegration;
    private javax.swing.JPanel pnlAut;
    private javax.swing.JPanel pnlBody;
    private javax.swing.JPanel pnlBodyIntegration;
    private javax.swing.JPanel pnlBodyPrefChamada;
    private javax.swing.JPanel pnlBodyPreferences;
    private javax.swing.JPanel pnlBodySocketIntegration;
    private javax.swing.JPanel pnlBotton;
    private javax.swing.JPanel pnlBrowserIntegration;
    private javax.swing.JPanel pnlDestineNumber;
    private javax.swing.JPanel pnlHabilitarSessionTimer;
    private javax.swing.JPanel pnlKey;
    private javax.swing.JPanel pnlKeyboard;
    private javax.swing.JPanel pnlKeys;
    private javax.swing.JPanel pnlLine1;
    private javax.swing.JPanel pnlLine2;
    private javax.swing.JPanel pnlLine3;
    private javax.swing.JPanel pnlLine4;
    private javax.swing.JPanel pnlLine5;
    private javax.swing.JPanel pnlLine6;
    private javax.swing.JPanel pnlLineBotton;
    private javax.swing.JPanel pnlLineBotton1;
    private javax.swing.JPanel pnlLineBotton10;
    private javax.swing.JPanel pnlLineBotton11;
    private javax.swing.JPanel pnlLineBotton12;
    private javax.swing.JPanel pnlLineBotton13;
    private javax.swing.JPanel pnlLineBotton14;
    private javax.swing.JPanel pnlLineBotton15;
    private javax.swing.JPanel pnlLineBotton16;
    private javax.swing.JPanel pnlLineBotton17;
    private javax.swing.JPanel pnlLineBotton18;
    private javax.swing.JPanel pnlLineBotton19;
    private javax.swing.JPanel pnlLineBotton2;
    private javax.swing.JPanel pnlLineBotton20;
    private javax.swing.JPanel pnlLineBotton21;
    private javax.swing.JPanel pnlLineBotton22;
    private javax.swing.JPanel pnlLineBotton23;
    private javax.swing.JPanel pnlLineBotton24;
    private javax.swing.JPanel pnlLineBotton25;
    private javax.swing.JPanel pnlLineBotton26;
    private javax.swing.JPanel pnlLineBotton27;
    private javax.swing.JPanel pnlLineBotton28;
    private javax.swing.JPanel pnlLineBotton3;
    private javax.swing.JPanel pnlLineBotton38;
    private javax.swing.JPanel pnlLineBotton39;
    private javax.swing.JPanel pnlLineBotton4;
    private javax.swing.JPanel pnlLineBotton46;
    private javax.swing.JPanel pnlLineBotton47;
    private javax.swing.JPanel pnlLineBotton48;
    private javax.swing.JPanel pnlLineBotton49;
    private javax.swing.JPanel pnlLineBotton5;
    private javax.swing.JPanel pnlLineBotton50;
    private javax.swing.JPanel pnlLineBotton51;
    private javax.swing.JPanel pnlLineBotton52;
    private javax.swing.JPanel pnlLineBotton53;
    private javax.swing.JPanel pnlLineBotton54;
    private javax.swing.JPanel pnlLineBotton55;
    private javax.swing.JPanel pnlLineBotton56;
    private javax.swing.JPanel pnlLineBotton57;
    private javax.swing.JPanel pnlLineBotton6;
    private javax.swing.JPanel pnlLineBotton7;
    private javax.swing.JPanel pnlLineBotton8;
    private javax.swing.JPanel pnlLineBotton9;
    private javax.swing.JPanel pnlLineBottonParadaProd;
    private javax.swing.JPanel pnlLineRight;
    private javax.swing.JPanel pnlLineRight1;
    private javax.swing.JPanel pnlLineRight10;
    private javax.swing.JPanel pnlLineRight11;
    private javax.swing.JPanel pnlLineRight12;
    private javax.swing.JPanel pnlLineRight13;
    private javax.swing.JPanel pnlLineRight14;
    private javax.swing.JPanel pnlLineRight15;
    private javax.swing.JPanel pnlLineRight16;
    private javax.swing.JPanel pnlLineRight17;
    private javax.swing.JPanel pnlLineRight18;
    private javax.swing.JPanel pnlLineRight19;
    private javax.swing.JPanel pnlLineRight2;
    private javax.swing.JPanel pnlLineRight20;
    private javax.swing.JPanel pnlLineRight21;
    private javax.swing.JPanel pnlLineRight3;
    private javax.swing.JPanel pnlLineRight31;
    private javax.swing.JPanel pnlLineRight32;
    private javax.swing.JPanel pnlLineRight33;
    private javax.swing.JPanel pnlLineRight34;
    private javax.swing.JPanel pnlLineRight35;
    private javax.swing.JPanel pnlLineRight36;
    private javax.swing.JPanel pnlLineRight37;
    private javax.swing.JPanel pnlLineRight38;
    private javax.swing.JPanel pnlLineRight39;
    private javax.swing.JPanel pnlLineRight4;
    private javax.swing.JPanel pnlLineRight40;
    private javax.swing.JPanel pnlLineRight5;
    private javax.swing.JPanel pnlLineRight6;
    private javax.swing.JPanel pnlLineRight7;
    private javax.swing.JPanel pnlLineRight8;
    private javax.swing.JPanel pnlLineRight9;
    private javax.swing.JPanel pnlLineRightParadaProd;
    private javax.swing.JPanel pnlLineSelecione;
    private javax.swing.JPanel pnlLineTitleIntegration;
    private javax.swing.JPanel pnlLineTitleSocketIntegration;
    private javax.swing.JPanel pnlLineTittle;
    private javax.swing.JPanel pnlMain;
    private javax.swing.JPanel pnlMainIntegration;
    private javax.swing.JPanel pnlMainPrefChamada;
    private javax.swing.JPanel pnlMainPrefLayout;
    private javax.swing.JPanel pnlMainSocketIntegration;
    private javax.swing.JPanel pnlMenu;
    private javax.swing.JPanel pnlMenuInterno;
    private javax.swing.JPanel pnlPort;
    private javax.swing.JPanel pnlPreferencesCall;
    private javax.swing.JPanel pnlPreferencesLayout;
    private javax.swing.JPanel pnlRegistro;
    private javax.swing.JPanel pnlRowAtendimento;
    private javax.swing.JPanel pnlRowAutoLogon;
    private javax.swing.JPanel pnlRowBackgroundIm;
    private javax.swing.JPanel pnlRowBina;
    private javax.swing.JPanel pnlRowCallingType;
    private javax.swing.JPanel pnlRowChamadaSimultanea;
    private javax.swing.JPanel pnlRowCodigoEstacionamento;
    private javax.swing.JPanel pnlRowCodigoTransferencia;
    private javax.swing.JPanel pnlRowConfigAudioConversa;
    private javax.swing.JPanel pnlRowConfigPadrao;
    private javax.swing.JPanel pnlRowContatos;
    private javax.swing.JPanel pnlRowDate;
    private javax.swing.JPanel pnlRowEnableIntegration;
    private javax.swing.JPanel pnlRowEnableSocketIntegration;
    private javax.swing.JPanel pnlRowExibirNotificacao;
    private javax.swing.JPanel pnlRowExibirTela;
    private javax.swing.JPanel pnlRowExtension;
    private javax.swing.JPanel pnlRowGroupName;
    private javax.swing.JPanel pnlRowHeader;
    private javax.swing.JPanel pnlRowHostName;
    private javax.swing.JPanel pnlRowHttps;
    private javax.swing.JPanel pnlRowLocalAddress;
    private javax.swing.JPanel pnlRowMetodo;
    private javax.swing.JPanel pnlRowMinimizeToTray;
    private javax.swing.JPanel pnlRowMostrarAtalhos;
    private javax.swing.JPanel pnlRowMostrarFila;
    private javax.swing.JPanel pnlRowMostrarMaisDiscados;
    private javax.swing.JPanel pnlRowParams;
    private javax.swing.JPanel pnlRowPortSocketIntegration;
    private javax.swing.JPanel pnlRowProtocol;
    private javax.swing.JPanel pnlRowProtocolAns;
    private javax.swing.JPanel pnlRowQueueShow;
    private javax.swing.JPanel pnlRowRingType;
    private javax.swing.JPanel pnlRowRotaAutomatica;
    private javax.swing.JPanel pnlRowShowFotoContato;
    private javax.swing.JPanel pnlRowStartMinimized;
    private javax.swing.JPanel pnlRowStartWithSystem;
    private javax.swing.JPanel pnlRowTelaFoco;
    private javax.swing.JPanel pnlRowTema;
    private javax.swing.JPanel pnlRowTempoParadaProdutiva;
    private javax.swing.JPanel pnlRowTraduzirPhonebook;
    private javax.swing.JPanel pnlRowTypeDtmf;
    private javax.swing.JPanel pnlRowUrl;
    private javax.swing.JPanel pnlRowUseAgentCallCenter;
    private javax.swing.JPanel pnlSocketIntegration;
    private javax.swing.JPanel pnlSub;
    private javax.swing.JPanel pnlTabbed;
    private javax.swing.JPanel pnlTitleAparencia;
    private javax.swing.JPanel pnlTitleCallConfig1;
    private javax.swing.JPanel pnlTitleIntegration;
    private javax.swing.JPanel pnlTitlePrefChamadas;
    private javax.swing.JPanel pnlTitleSip;
    private javax.swing.JPanel pnlTitleSocketIntegration;
    private javax.swing.JPanel pnlTop;
    private javax.swing.JScrollPane scrollKeys;
    // End of variables declaration//GEN-END:variables
}
