package com.obroro.contactboard.ui.view;

import com.obroro.contactboard.commons.AppInfo;
import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.ui.service.JDeviceSoundService;
import com.obroro.contactboard.ui.service.JUserPreferencesService;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.util.JColorManager;
import com.obroro.contactboard.ui.view.util.JLocale;

import java.awt.Color;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.sound.sampled.Mixer;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Settings dialog. Each tab has its own panel, shown by {@link #selectTab(int)}
 * and filled from {@link JConfigProperties}.
 */
public class JSettingsForm extends JDialog {

    private static ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");

    // VARIAVEIS DE APOIO //
    private boolean changedLanguage = false;
    private String savedLanguage = "pt_BR";
    private int SELECTED_TAB = 0;
    private void selectTab(int tabNumber) {
        SELECTED_TAB = tabNumber;
        JLabel[] labels = {
            lblAbaRegistro,
            lblAbaTeclado,
            lblAbaPreferencias,
            lblAbaIntegration
        };
        for (JLabel l : labels) {
            l.setBackground(JColorManager.getButtonMenuDefault());
            l.setBorder(BorderFactory.createMatteBorder(0, 3, 0, 0,JColorManager.getColorAbaSelected()));
            l.setForeground(JColorManager.getTitlePnlForeground());
            l.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        }
        lblAbaPreferencesAparencia.setVisible(false);
        lblAbaPreferencesChamada.setVisible(false);
        lblAbaIntegrationBrowser.setVisible(false);
        lblAbaIntegrationSocket.setVisible(false);
        pnlRegistro.setVisible(false);
        pnlKeyboard.setVisible(false);
        pnlPreferencesLayout.setVisible(false);
        pnlPreferencesCall.setVisible(false);
        pnlBrowserIntegration.setVisible(false);
        pnlSocketIntegration.setVisible(false);
        JLabel lbl = lblAbaRegistro;
        switch (tabNumber) {
            case 0:
                lbl = lblAbaRegistro;
                pnlRegistro.setVisible(true);
                break;
            case 1:
                lbl = lblAbaTeclado;
                pnlKeyboard.setVisible(true);
                break;
            case 2:
                // aba configuracoes
            case 3:
                lbl = lblAbaPreferencias;
                pnlPreferencesLayout.setVisible(true);
                lblAbaPreferencesAparencia.setVisible(true);
                lblAbaPreferencesChamada.setVisible(true);
                lblAbaPreferencesAparencia.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
                lblAbaPreferencesChamada.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
                break;
            case 4:
                lbl = lblAbaPreferencias;
                pnlPreferencesCall.setVisible(true);
                lblAbaPreferencesAparencia.setVisible(true);
                lblAbaPreferencesChamada.setVisible(true);
                lblAbaPreferencesAparencia.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
                lblAbaPreferencesChamada.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
                break;
            case 5:
            // selecionada aba Integration WEB
            case 6:   
                lbl = lblAbaIntegration;
                pnlBrowserIntegration.setVisible(true);
                lblAbaIntegrationBrowser.setVisible(true);
                lblAbaIntegrationSocket.setVisible(true);
                lblAbaIntegrationBrowser.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
                lblAbaIntegrationSocket.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
                break;
            case 7:
                lbl = lblAbaIntegration;
                pnlSocketIntegration.setVisible(true);
                lblAbaIntegrationBrowser.setVisible(true);
                lblAbaIntegrationSocket.setVisible(true);
                lblAbaIntegrationBrowser.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
                lblAbaIntegrationSocket.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
                break;
        }
        lbl.setBackground(JColorManager.getColorAbaSelected());
        lbl.setBorder(BorderFactory.createMatteBorder(0, 3, 0, 0, JColorManager.getColorAbaSelected()));
        lbl.setForeground(Color.white);
        lbl.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
    }
    private void setRadiosNotificacao() {
        this.jrbNaoExibir.setSelected(false);
        this.jrbCimaEsquerdo.setSelected(false);
        this.jrbCimaDireito.setSelected(false);
        this.jrbEmbaixoEsquerdo.setSelected(false);
        this.jrbEmbaixoDireito.setSelected(false);
        this.jrbNaoExibir.setIcon(JImageIcon.getRadio(false));
        this.jrbCimaEsquerdo.setIcon(JImageIcon.getRadio(false));
        this.jrbCimaDireito.setIcon(JImageIcon.getRadio(false));
        this.jrbEmbaixoEsquerdo.setIcon(JImageIcon.getRadio(false));
        this.jrbEmbaixoDireito.setIcon(JImageIcon.getRadio(false));
        this.jrbRingMute.setSelected(false);
        this.jrbRingDefault.setSelected(false);
        this.jrbRingBeep.setSelected(false);
        this.jrbRingMute.setIcon(JImageIcon.getRadio(false));
        this.jrbRingDefault.setIcon(JImageIcon.getRadio(false));
        this.jrbRingBeep.setIcon(JImageIcon.getRadio(false));
        this.jrbCallingMute.setSelected(false);
        this.jrbCallingDefault.setSelected(false);
        this.jrbCallingBeep.setSelected(false);
        this.jrbCallingMute.setIcon(JImageIcon.getRadio(false));
        this.jrbCallingDefault.setIcon(JImageIcon.getRadio(false));
        this.jrbCallingBeep.setIcon(JImageIcon.getRadio(false));
        Integer exibirNotification = JConfigProperties.getInstance().readConfigInteger("exibirNotificationsToque");
        switch (exibirNotification) {
            case 0:
                this.jrbNaoExibir.setSelected(true);
                this.jrbNaoExibir.setIcon(JImageIcon.getRadio(true));
                break;
            case 1:
                this.jrbCimaEsquerdo.setSelected(true);
                this.jrbCimaEsquerdo.setIcon(JImageIcon.getRadio(true));
                break;
            case 2:
                this.jrbCimaDireito.setSelected(true);
                this.jrbCimaDireito.setIcon(JImageIcon.getRadio(true));
                break;
            case 3:
                this.jrbEmbaixoEsquerdo.setSelected(true);
                this.jrbEmbaixoEsquerdo.setIcon(JImageIcon.getRadio(true));
                break;
            case 4:
                this.jrbEmbaixoDireito.setSelected(true);
                this.jrbEmbaixoDireito.setIcon(JImageIcon.getRadio(true));
                break;
        }
        this.managerSelectSound();
        Integer ringType = JConfigProperties.getInstance().readConfigInteger("ringType");
        switch(ringType) {
            case 0:
                this.jrbRingMute.setSelected(true);
                this.jrbRingMute.setIcon(JImageIcon.getRadio(true));
                break;
            case 1:
                this.jrbRingDefault.setSelected(true);
                this.jrbRingDefault.setIcon(JImageIcon.getRadio(true));
                break;
            case 2:  
                this.jrbRingBeep.setSelected(true);
                this.jrbRingBeep.setIcon(JImageIcon.getRadio(true));
                break;
        }
        Integer callingType =JConfigProperties.getInstance().readConfigInteger("callingType");
        switch(callingType) {
            case 0:
                this.jrbCallingMute.setSelected(true);
                this.jrbCallingMute.setIcon(JImageIcon.getRadio(true));
                break;
            case 1:
                this.jrbCallingDefault.setSelected(true);
                this.jrbCallingDefault.setIcon(JImageIcon.getRadio(true));
                break;
            case 2:  
                this.jrbCallingBeep.setSelected(true);
                this.jrbCallingBeep.setIcon(JImageIcon.getRadio(true));
                break;
        }
    }
    
    private void setRadiosDtmf() {
        this.jrbDtmfSipInfo.setIcon(JImageIcon.getRadio(false));
        this.jrbDtmfRfc.setIcon(JImageIcon.getRadio(false));
        Integer tipo = JConfigProperties.getInstance().readConfigInteger("TYPE_DTMF");
        switch(tipo) {
            case 0:
                this.jrbDtmfRfc.setSelected(true);
                this.jrbDtmfRfc.setIcon(JImageIcon.getRadio(true));
                break;
            default:
                this.jrbDtmfSipInfo.setSelected(true);
                this.jrbDtmfSipInfo.setIcon(JImageIcon.getRadio(true));
                break;
        }
    }
    private String idIdentificador = "";
    public void setTextIdentificador(String id) {
        this.idIdentificador = id;
        if (!id.isEmpty()) {
            this.jtfIdentificador.setText("" + id);
        }
        this.pack();
    }
    public void refreshCombobox() {
        new Thread(()-> {
            this.jcbPlaybackDevice.removeAllItems();
            List<Mixer.Info> devices = JDeviceSoundService.getInstance().getMixers();
            if (devices != null && devices.size() > 0) {
                String[] vet = new String[devices.size()];
                for (int i = 0; i < devices.size(); i++) {
                    if (AppInfo.isWindows()) {
                        vet[i] = devices.get(i).getName();
                    }  else {
                        if (i == 0) {
                            vet[i] = bundle.getString("DEFAULT_AUDIO_DEVICE");
                        } else {
                            try {
                                vet[i] = devices.get(i).getDescription().substring(devices.get(i).getDescription().indexOf(":") + 2, devices.get(i).getDescription().indexOf(","));
                            } catch (Exception e) {
                                vet[i] = devices.get(i).getDescription();
                            }
                        }
                    }
                }
                this.lblTestPlayback.setEnabled(true);
                this.jcbPlaybackDevice.setModel(new DefaultComboBoxModel<>(vet));
                int playback = 0;
                if (AppInfo.isWindows()) {
                    playback = JConfigProperties.getInstance().readConfigInteger("playbackDev");
                    if (playback >= vet.length) {
                        playback = 0;
                    } 
                    if (playback < 0) {
                        playback = 0;
                    }
                }
                this.jcbPlaybackDevice.setSelectedIndex(playback);
            } else {
                this.jcbPlaybackDevice.setModel(new DefaultComboBoxModel<>(new String[]{""+bundle.getString("NO_DEVICE")}));
                this.lblTestPlayback.setEnabled(false);
            }
            this.jcbPlaybackDevice.repaint();
        }).start();
    }
    void refreshBundle() {
        bundle = ResourceBundle.getBundle("bundle/Bundle");
    }
    private void eventClickLanguage(String language) {
        switch (language) {
            case "es_ES": 
                Locale.setDefault(JLocale.ESP);
                JConfigProperties.getInstance().saveConfig("language", JLocale.ESP.toString());
                // VERIFICAR SE NECESSITA REINICIAR
                break;
            case "en_US":
                Locale.setDefault(JLocale.USA);
                JConfigProperties.getInstance().saveConfig("language", JLocale.USA.toString());
                // VERIFICAR SE NECESSITA REINICIAR
                break;
            default:
                Locale.setDefault(JLocale.BRA);
                JConfigProperties.getInstance().saveConfig("language", JLocale.BRA.toString());
                // VERIFICAR SE NECESSITA REINICIAR
        }
        setLanguage();
        bundle = ResourceBundle.getBundle("bundle/Bundle");
        JSettingsForm.getInstance().refreshBundle();
        initBundle();
        JUserPreferencesService.getInstance().updateOnServer();
        changedLanguage = !savedLanguage.equals(JLocale.getLanguageConfig().toString());
        JOptionMessage.getInstance().refreshBundle();
    }
    private void setLanguage() {
        if (JLocale.getLanguageConfig().equals(JLocale.ESP)) {
            this.lblPtBr.setIcon(JImageIcon.getBrOff());
            this.lblEsEs.setIcon(JImageIcon.getEspOn());
            this.lblEnUs.setIcon(JImageIcon.getUsaOff());
            this.lblPtBr.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
            this.lblEsEs.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            this.lblEnUs.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
            this.lblPtBr.setToolTipText(bundle.getString("SELECIONAR_PORTUGUES"));
            this.lblEsEs.setToolTipText(bundle.getString("IDIOMA_SELECIONADO_ES"));
            this.lblEnUs.setToolTipText(bundle.getString("SELECIONAR_INGLES"));
        } else if (JLocale.getLanguageConfig().equals(JLocale.USA)) {
            this.lblPtBr.setIcon(JImageIcon.getBrOff());
            this.lblEsEs.setIcon(JImageIcon.getEspOff());
            this.lblEnUs.setIcon(JImageIcon.getUsaOn());
            this.lblPtBr.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
            this.lblEsEs.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
            this.lblEnUs.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            this.lblPtBr.setToolTipText(bundle.getString("SELECIONAR_PORTUGUES"));
            this.lblEsEs.setToolTipText(bundle.getString("SELECIONAR_ESPANHOL"));
            this.lblEnUs.setToolTipText(bundle.getString("IDIOMA_SELECIONADO_US"));
        } else {
            this.lblPtBr.setIcon(JImageIcon.getBrOn());
            this.lblEsEs.setIcon(JImageIcon.getEspOff());
            this.lblEnUs.setIcon(JImageIcon.getUsaOff());
            this.lblPtBr.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            this.lblEsEs.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
            this.lblEnUs.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
            this.lblPtBr.setToolTipText(bundle.getString("IDIOMA_SELECIONADO_BR"));
            this.lblEsEs.setToolTipText(bundle.getString("SELECIONAR_ESPANHOL"));
            this.lblEnUs.setToolTipText(bundle.getString("SELECIONAR_INGLES"));
        }
    }
    
    // Variables declaration - do not modify
    private JComboBox<String> jcbPlaybackDevice;
    private JLabel lblAbaRegistro;
    private JLabel lblAbaIntegration;
    private JLabel lblAbaIntegrationBrowser;
    private JLabel lblAbaIntegrationSocket;
    private JLabel lblAbaTeclado;
    private JLabel lblAbaPreferencias;
    private JLabel lblAbaPreferencesAparencia;
    private JLabel lblAbaPreferencesChamada;
    private JLabel lblPtBr;
    private JLabel lblEsEs;
    private JLabel lblEnUs;
    private JLabel lblTestPlayback;
    private JPanel pnlBrowserIntegration;
    private JPanel pnlRegistro;
    private JPanel pnlKeyboard;
    private JPanel pnlPreferencesLayout;
    private JPanel pnlPreferencesCall;
    private JPanel pnlSocketIntegration;

    private JRadioButton jrbNaoExibir;
    private JRadioButton jrbCimaEsquerdo;
    private JRadioButton jrbCimaDireito;
    private JRadioButton jrbEmbaixoEsquerdo;
    private JRadioButton jrbEmbaixoDireito;
    private JRadioButton jrbRingDefault;
    private JRadioButton jrbRingMute;
    private JRadioButton jrbRingBeep;
    private JRadioButton jrbCallingDefault;
    private JRadioButton jrbCallingMute;
    private JRadioButton jrbCallingBeep;
    private JTextField jtfIdentificador;
    private JRadioButton jrbDtmfSipInfo;
    private JRadioButton jrbDtmfRfc;
    // End of variables declaration                   
}
