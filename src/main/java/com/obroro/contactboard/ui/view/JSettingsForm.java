package com.obroro.contactboard.ui.view;

import com.obroro.contactboard.commons.AppInfo;
import com.obroro.contactboard.ui.controller.events.JKeyNumberListener;
import com.obroro.contactboard.ui.view.controller.JItemMenuEventMouseOver;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.util.JEventRadioButton;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class JSettingsForm extends JDialog {

    public static JSettingsForm getInstance() {
        if (instance == null) {
            instance = new JSettingsForm();
        }
        return instance;
    }

    private JSettingsForm() {

        initComponents();

        setTitle(bundle.getString("APP_NAME"));

        setIconImage(JImageIcon.getIcon().getImage());

        radios = new ArrayList<>();
        map = new HashMap<>();

        addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                if (firstTime) {
                    System.exit(0);
                }
                eventCancel();
            }
        });

        jtfUriAutenticacao.setEnabled(false);
        jtfUriFlux.setEnabled(false);
        jtfRamal.setEnabled(false);
        jtfLocalAddress.setEnabled(false);
        jtfHostName.setEnabled(false);

        jtfRamal.addKeyListener(new JKeyNumberListener());
        jtfPort.addKeyListener(new JKeyNumberListener(5));
        jtfPortSocketIntegration.addKeyListener(new JKeyNumberListener(5));
        jtfPortApplications.addKeyListener(new JKeyNumberListener(5));
        jtfSessionTimerMax.addKeyListener(new JKeyNumberListener(5, 90));
        jtfSessionTimerMin.addKeyListener(new JKeyNumberListener(5, 90));
        jtfTempoParadaProdutiva.addKeyListener(new JKeyNumberListener(2));

        if (AppInfo.isWindows()) {
            lblAbaTeclado.setVisible(false);
        }

        ButtonGroup buttonGroupRing = new ButtonGroup();
        buttonGroupRing.add(jrbRingBeep);
        buttonGroupRing.add(jrbRingDefault);
        buttonGroupRing.add(jrbRingMute);
        ButtonGroup buttonGroupCalling = new ButtonGroup();
        buttonGroupCalling.add(jrbCallingBeep);
        buttonGroupCalling.add(jrbCallingDefault);
        buttonGroupCalling.add(jrbCallingMute);

        ButtonGroup groupDtmf = new ButtonGroup();
        groupDtmf.add(jrbDtmfRfc);
        groupDtmf.add(jrbDtmfSipInfo);

        ButtonGroup groupNotification = new ButtonGroup();
        groupNotification.add(jrbNaoExibir);
        groupNotification.add(jrbCimaEsquerdo);
        groupNotification.add(jrbCimaDireito);
        groupNotification.add(jrbEmbaixoEsquerdo);
        groupNotification.add(jrbEmbaixoDireito);

        JRadioButton[] radioButtonRing = {jrbRingMute, jrbRingDefault, jrbRingBeep};
        MouseAdapter eventRadioRing = new JEventRadioButton(radioButtonRing);
        for (JRadioButton r : radioButtonRing) {
            r.addMouseListener(eventRadioRing);
            r.setCursor(new Cursor(Cursor.HAND_CURSOR));
            r.setOpaque(false);
        }

        JRadioButton[] radioButtonCalling = {jrbCallingMute, jrbCallingDefault, jrbCallingBeep};
        MouseAdapter eventRadioCalling = new JEventRadioButton(radioButtonCalling);
        for (JRadioButton r : radioButtonCalling) {
            r.addMouseListener(eventRadioCalling);
            r.setCursor(new Cursor(Cursor.HAND_CURSOR));
            r.setOpaque(false);
        }

        JRadioButton[] radiosDtmf = {jrbDtmfSipInfo, jrbDtmfRfc};
        MouseAdapter eventRadioDmtf = new JEventRadioButton(radiosDtmf);
        for (JRadioButton r : radiosDtmf) {
            r.addMouseListener(eventRadioDmtf);
            r.setCursor(new Cursor(Cursor.HAND_CURSOR));
            r.setOpaque(false);
        }

        JRadioButton[] radiosNotificao = {jrbNaoExibir, jrbCimaEsquerdo, jrbCimaDireito, jrbEmbaixoEsquerdo, jrbEmbaixoDireito};
        MouseAdapter eventRadioNotificacao = new JEventRadioButton(radiosNotificao);
        for (JRadioButton r : radiosNotificao) {
            r.addMouseListener(eventRadioNotificacao);
            r.setCursor(new Cursor(Cursor.HAND_CURSOR));
            r.setOpaque(false);
        }

        JItemMenuEventMouseOver event = new JItemMenuEventMouseOver();
        lblAbaPreferencesAparencia.addMouseListener(event);
        lblAbaPreferencesChamada.addMouseListener(event);
        lblAbaIntegrationBrowser.addMouseListener(event);
        lblAbaIntegrationSocket.addMouseListener(event);

        lblIdentificador.setVisible(false);
        jtfIdentificador.setVisible(false);
        pnlRowCodigoEstacionamento.setVisible(false);
        lblHelpWindows.setVisible(AppInfo.isWindows());
        pnlRowConfigPadrao.setVisible(false);
        if (!AppInfo.isWindows()) {
            pnlRowConfigAudioConversa.setVisible(false);
        }
    }

    private JRadioButton jrbCallingBeep;
    private JRadioButton jrbCallingDefault;
    private JRadioButton jrbCallingMute;
    private JRadioButton jrbCimaDireito;
    private JRadioButton jrbCimaEsquerdo;
    private JRadioButton jrbDtmfRfc;
    private JRadioButton jrbDtmfSipInfo;
    private JRadioButton jrbEmbaixoDireito;
    private JRadioButton jrbEmbaixoEsquerdo;
    private JRadioButton jrbNaoExibir;
    private JRadioButton jrbRingBeep;
    private JRadioButton jrbRingDefault;
    private JRadioButton jrbRingMute;
    private JTextField jtfHostName;
    private JTextField jtfIdentificador;
    private JTextField jtfLocalAddress;
    private JTextField jtfPort;
    private JTextField jtfPortApplications;
    private JTextField jtfPortSocketIntegration;
    private JTextField jtfRamal;
    private JTextField jtfSessionTimerMax;
    private JTextField jtfSessionTimerMin;
    private JTextField jtfTempoParadaProdutiva;
    private JTextField jtfUriAutenticacao;
    private JTextField jtfUriFlux;
    private JLabel lblAbaIntegrationBrowser;
    private JLabel lblAbaIntegrationSocket;
    private JLabel lblAbaPreferencesAparencia;
    private JLabel lblAbaPreferencesChamada;
    private JLabel lblAbaTeclado;
    private JLabel lblHelpWindows;
    private JLabel lblIdentificador;
    private JPanel pnlRowCodigoEstacionamento;
    private JPanel pnlRowConfigAudioConversa;
    private JPanel pnlRowConfigPadrao;
    private List<JRadioButton> radios;
    private Map<String, String> map;
    private static JSettingsForm instance;
    private boolean firstTime = false;
    private boolean temaBlack = false;
    private int SELECTED_TAB = 0;
    private static ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");
    private boolean changedIp = false;
    private boolean changedLanguage = false;
    private String savedLanguage = "pt_BR";
    private Component owner;

}
