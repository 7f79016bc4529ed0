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
import com.obroro.contactboard.ui.service.JVersionsService;
import com.obroro.contactboard.ui.view.controller.JButtonEventMouseOver;
import com.obroro.contactboard.ui.view.controller.JButtonEventMouseOverBlue;
import com.obroro.contactboard.ui.view.util.JColorManager;
import com.obroro.contactboard.ui.view.util.JLocale;
import com.obroro.contactboard.ui.view.util.JScrollBarUI;
import java.awt.Graphics;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;
import com.obroro.contactboard.commons.JConfigProperties;
import javax.swing.DefaultComboBoxModel;
import java.awt.Color;
import java.awt.event.MouseEvent;
import javax.swing.SwingUtilities;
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
import java.awt.event.KeyEvent;
import javax.swing.JFrame;
import com.obroro.contactboard.ui.service.JOpenUrlService;
import java.awt.GridBagConstraints;
import java.net.InetAddress;
import com.obroro.contactboard.ui.service.JDeviceSoundService;
import java.util.Locale;
import javax.sound.sampled.Mixer;

/**
 * Settings dialog. Each tab has its own panel, shown by {@link #selectTab(int)}
 * and filled from {@link JConfigProperties}.
 */
@SuppressWarnings(
        { "unchecked", "Convert2Diamond" })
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
    private boolean hoverListenersAdded = false;
    private String savedLanguage = "pt_BR";
    private Component owner;


	/** Index of the tab selected when the form is set up. */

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

	/** Calling tone options. */

	/** Desktop notification position options. */

	/** Options of dtmf. */

	/** Ring tone options. */

	private JTextField jtfBina;
	private JTextField jtfCodigoAssistida;
	private JTextField jtfCodigoDireta;
	private JTextField jtfCodigoEstacionamento;
	private JTextField jtfDate;
	private JTextField jtfDestineNumber;
	private JTextField jtfExtension;
	private JTextField jtfGroupName;
	private JPasswordField jtfPassword;
	private JTextField jtfProtocol;
	private JTextField jtfProtocolAns;
	private JTextField jtfQueueShow;
	private JTextField jtfUriIntegration;

	/** Labels of settings tabs. */
	private JLabel lblAbaPreferencias;
	private JLabel lblAbaRegistro;

	private JLabel lblAnswerCall;
	private JLabel lblAnswerCallImg;
	private JLabel lblAssistida;
	private JLabel lblAutoLogin;
	private JLabel lblAutoLoginImg;
	private JLabel lblBina;
	private JLabel lblCallingType;

	/** Cancel button. */
	private JLabel lblCancel;

	private JLabel lblCapturarTela;
	private JLabel lblCapturarTelaImg;
	private JLabel lblCodigoEstacionamento;
	private JLabel lblCodigoTransferencia;
	private JLabel lblDarkImg;
	private JLabel lblDate;
	private JLabel lblDefineSoundRinfDefault;
	private JLabel lblDestineNumber;
	private JLabel lblDireta;
	private JLabel lblEnableIntegration;
	private JLabel lblEnableSocketIntegration;
	private JLabel lblExtension;
	private JLabel lblGroupName;
	private JLabel lblHabilitarTempoSessao;
	private JLabel lblHabilitarTempoSessaoImg;

	/** Logo. */
	private JLabel lblHeader;

	private JLabel lblHelpIntegration;
	private JLabel lblHelpKeyboard;

	private void setDefault() {
		refreshCombobox();
		scrollKeys.getVerticalScrollBar().setUI(new JScrollBarUI());
		pnlTop.setBackground(JColorManager.getColorBackGroundDefault());
		pnlTabbed.setBackground(JColorManager.getColorBackGroundDefault());
		pnlMenu.setBackground(JColorManager.getBorder());
		lblTitle.setBackground(JColorManager.getTitleBackground());
		lblTitle.setForeground(JColorManager.getTitleForeground());
		lblVersion.setForeground(JColorManager.getTitleForeground());
		pnlLineTittle.setBackground(JColorManager.getLineTitle());
		pnlLineTitleIntegration.setBackground(JColorManager.getLineTitle());
		pnlLineTitleSocketIntegration.setBackground(JColorManager.getLineTitle());
		lblTitleAparencia.setBackground(JColorManager.getTitleBackground());
		lblTitleAparencia.setForeground(JColorManager.getTitlePnlForeground());

		// PREFERENCE PAGE CALL
		lblTitleChamadas.setBackground(JColorManager.getTitleBackground());
		lblTitleChamadas.setForeground(JColorManager.getTitlePnlForeground());

		lblIdentificador.setForeground(JColorManager.getTitlePnlForeground());

		// Main
		pnlMain.setBackground(JColorManager.getColorBackGround());

		if (!hoverListenersAdded) {
			lblSave.addMouseListener(new JButtonEventMouseOverBlue());
			lblCancel.addMouseListener(new JButtonEventMouseOver());
			hoverListenersAdded = true;
		}
		lblVersionValue.setText(JVersionsService.getInstance().getContactBoardVersion());
		lblTitleRegister.setBackground(JColorManager.getTitleBackground());
		lblTitleRegister.setForeground(JColorManager.getTitlePnlForeground());

		lblTitleIntegration.setBackground(JColorManager.getTitleBackground());
		lblTitleIntegration.setForeground(JColorManager.getTitlePnlForeground());

		lblTitleSocketIntegration.setBackground(JColorManager.getTitleBackground());
		lblTitleSocketIntegration.setForeground(JColorManager.getTitlePnlForeground());

		lblTitleAutentication.setForeground(JColorManager.getTitlePnlForeground());
		lblTeclado.setForeground(JColorManager.getTitlePnlForeground());

		lblAbaRegistro.setForeground(JColorManager.getTitlePnlForeground());
		lblAbaPreferencias.setForeground(JColorManager.getTitlePnlForeground());
		lblAbaTeclado.setForeground(JColorManager.getTitlePnlForeground());

		lblMostrarMaisDiscados.setForeground(JColorManager.getTitlePnlForeground());
		lblEnableIntegration.setForeground(JColorManager.getTitlePnlForeground());
		lblEnableSocketIntegration.setForeground(JColorManager.getTitlePnlForeground());
		lblProtocol.setForeground(JColorManager.getTitlePnlForeground());
		lblProtocolAns.setForeground(JColorManager.getTitlePnlForeground());
		lblExtension.setForeground(JColorManager.getTitlePnlForeground());
		lblBina.setForeground(JColorManager.getTitlePnlForeground());
		lblDate.setForeground(JColorManager.getTitlePnlForeground());
		lblGroupName.setForeground(JColorManager.getTitlePnlForeground());
		lblDestineNumber.setForeground(JColorManager.getTitlePnlForeground());

		lblMostrarAtalhos.setForeground(JColorManager.getTitlePnlForeground());
		lblMostrarFundoIm.setForeground(JColorManager.getTitlePnlForeground());
		lblTraduzirPhonebook.setForeground(JColorManager.getTitlePnlForeground());
		lblUseAgentCallcenter.setForeground(JColorManager.getTitlePnlForeground());
		lblMostrarFila.setForeground(JColorManager.getTitlePnlForeground());
		lblMostrarContato.setForeground(JColorManager.getTitlePnlForeground());
		lblMostrarFotoContato.setForeground(JColorManager.getTitlePnlForeground());
		lblCodigoTransferencia.setForeground(JColorManager.getTitlePnlForeground());
		lblRotaAutomatica.setForeground(JColorManager.getTitlePnlForeground());
		lblCodigoEstacionamento.setForeground(JColorManager.getTitlePnlForeground());
		lblDireta.setForeground(JColorManager.getTitlePnlForeground());
		lblAssistida.setForeground(JColorManager.getTitlePnlForeground());
		lblQtdeChamadaSimultanea.setForeground(JColorManager.getTitlePnlForeground());
		lblTempoParada.setForeground(JColorManager.getTitlePnlForeground());

		lblDefineSoundRinfDefault.setForeground(JColorManager.getTitlePnlForeground());
		lblTypeTransfer.setForeground(JColorManager.getTitlePnlForeground());
		lblTypeTransfer.setForeground(JColorManager.getTitlePnlForeground());

		jrbRingBeep.setForeground(JColorManager.getTitlePnlForeground());
		jrbRingDefault.setForeground(JColorManager.getTitlePnlForeground());
		jrbRingMute.setForeground(JColorManager.getTitlePnlForeground());

		jrbCallingBeep.setForeground(JColorManager.getTitlePnlForeground());
		jrbCallingDefault.setForeground(JColorManager.getTitlePnlForeground());
		jrbCallingMute.setForeground(JColorManager.getTitlePnlForeground());

		jrbCimaEsquerdo.setForeground(JColorManager.getTitlePnlForeground());
		jrbCimaDireito.setForeground(JColorManager.getTitlePnlForeground());
		jrbEmbaixoDireito.setForeground(JColorManager.getTitlePnlForeground());
		jrbEmbaixoEsquerdo.setForeground(JColorManager.getTitlePnlForeground());

		jrbNaoExibir.setForeground(JColorManager.getTitlePnlForeground());
		jrbDtmfSipInfo.setForeground(JColorManager.getTitlePnlForeground());
		jrbDtmfRfc.setForeground(JColorManager.getTitlePnlForeground());

		lblTitleSelectDeviceSound.setForeground(JColorManager.getColorForeground());

		pnlMain.setBackground(JColorManager.getBorder());
		scrollKeys.getVerticalScrollBar().setBackground(JColorManager.getColorBackGroundDefault());

		pnlTitleSip.setBackground(JColorManager.getColorBackGroundDefault());
		pnlTitleIntegration.setBackground(JColorManager.getColorBackGroundDefault());
		pnlTitleSocketIntegration.setBackground(JColorManager.getColorBackGroundDefault());

		pnlBody.setBackground(JColorManager.getColorBackGroundDefault());
		pnlKeyboard.setBackground(JColorManager.getColorBackGroundDefault());
		pnlBrowserIntegration.setBackground(JColorManager.getColorBackGroundDefault());
		pnlSocketIntegration.setBackground(JColorManager.getColorBackGroundDefault());

		// PREFERENCE PAGE APPEARENCE
		pnlPreferencesLayout.setBackground(JColorManager.getColorBackGroundDefault());
		// PREFERENCE PAGE CALL
		pnlPreferencesCall.setBackground(JColorManager.getColorBackGroundDefault());
		pnlBotton.setBackground(JColorManager.getColorBackGroundDefault());

		jtfRamal.setBackground(JColorManager.getColorDisabled());
		jtfRamal.setBorder(BorderFactory.createLineBorder(JColorManager.getBorderDisabled()));
		jtfPassword.setBackground(JColorManager.getColorBackgroundTextFieldForm());

		jcbMetodoIntegration.setBackground(JColorManager.getColorBackgroundTextFieldForm());

		jtfCodigoAssistida.setBackground(JColorManager.getColorBackgroundTextFieldForm());
		jtfCodigoDireta.setBackground(JColorManager.getColorBackgroundTextFieldForm());
		jtfTempoParadaProdutiva.setBackground(JColorManager.getColorBackgroundTextFieldForm());
		jtfCodigoEstacionamento.setBackground(JColorManager.getColorBackgroundTextFieldForm());
		jtfSessionTimerMin.setBackground(JColorManager.getColorBackgroundTextFieldForm());
		jtfSessionTimerMax.setBackground(JColorManager.getColorBackgroundTextFieldForm());

		jtfQueueShow.setBackground(JColorManager.getColorBackgroundTextFieldForm());
		jtfUriFlux.setBackground(JColorManager.getColorDisabled());
		jtfUriFlux.setBorder(BorderFactory.createLineBorder(JColorManager.getBorderDisabled()));

		jtfUriIntegration.setBackground(JColorManager.getColorBackgroundTextFieldForm());

		jtfProtocol.setBackground(JColorManager.getColorBackgroundTextFieldForm());
		jtfProtocolAns.setBackground(JColorManager.getColorBackgroundTextFieldForm());
		jtfExtension.setBackground(JColorManager.getColorBackgroundTextFieldForm());
		jtfBina.setBackground(JColorManager.getColorBackgroundTextFieldForm());
		jtfDate.setBackground(JColorManager.getColorBackgroundTextFieldForm());
		jtfGroupName.setBackground(JColorManager.getColorBackgroundTextFieldForm());
		jtfDestineNumber.setBackground(JColorManager.getColorBackgroundTextFieldForm());

		jtfPort.setBackground(JColorManager.getColorBackgroundTextFieldForm());

		jtfPortSocketIntegration.setBackground(JColorManager.getColorBackgroundTextFieldForm());

		jtfPortApplications.setBackground(JColorManager.getColorBackgroundTextFieldForm());

		jrbRingMute.setCursor(new Cursor(Cursor.HAND_CURSOR));
		jrbRingDefault.setCursor(new Cursor(Cursor.HAND_CURSOR));
		jrbRingBeep.setCursor(new Cursor(Cursor.HAND_CURSOR));
		jrbCallingMute.setCursor(new Cursor(Cursor.HAND_CURSOR));
		jrbCallingDefault.setCursor(new Cursor(Cursor.HAND_CURSOR));
		jrbCallingBeep.setCursor(new Cursor(Cursor.HAND_CURSOR));
		lblTestPlayback.setCursor(new Cursor(Cursor.HAND_CURSOR));
		lblRefreshComboDevice.setCursor(new Cursor(Cursor.HAND_CURSOR));
		lblHelpKeyboard.setCursor(new Cursor(Cursor.HAND_CURSOR));
		lblHelpIntegration.setCursor(new Cursor(Cursor.HAND_CURSOR));
		lblHelpRegister.setCursor(new Cursor(Cursor.HAND_CURSOR));
		lblHelpSocketIntegration.setCursor(new Cursor(Cursor.HAND_CURSOR));
		lblHelpWindows.setCursor(new Cursor(Cursor.HAND_CURSOR));
		lblHeader.setCursor(new Cursor(Cursor.HAND_CURSOR));
		lblParams.setCursor(new Cursor(Cursor.HAND_CURSOR));
		lblVersion.setCursor(new Cursor(Cursor.HAND_CURSOR));
		lblVersionValue.setCursor(new Cursor(Cursor.HAND_CURSOR));

		jtfCodigoAssistida.setBorder(
				BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));
		jtfCodigoDireta.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));
		jtfTempoParadaProdutiva
				.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));
		jtfCodigoEstacionamento
				.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));

		jtfQueueShow.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));
		jtfRamal.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));
		jtfPassword.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));
		jtfUriFlux.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));

		jtfUriIntegration.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));

		jtfProtocol.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));
		jtfProtocolAns.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));
		jtfExtension.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));
		jtfBina.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));
		jtfDate.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));
		jtfGroupName.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));
		jtfDestineNumber.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));

		jtfPort.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));

		jtfPortSocketIntegration
				.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));

		jtfPortApplications.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));

		jcbMetodoIntegration.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));

		jtfSessionTimerMax.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));
		jtfSessionTimerMin.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));

		jtfRamal.setCaretColor(JColorManager.getColorCursor());
		jtfPort.setCaretColor(JColorManager.getColorCursor());
		jtfPortSocketIntegration.setCaretColor(JColorManager.getColorCursor());
		jtfUriFlux.setCaretColor(JColorManager.getColorCursor());
		jtfUriIntegration.setCaretColor(JColorManager.getColorCursor());
		jtfProtocol.setCaretColor(JColorManager.getColorCursor());
		jtfProtocolAns.setCaretColor(JColorManager.getColorCursor());
		jtfExtension.setCaretColor(JColorManager.getColorCursor());
		jtfBina.setCaretColor(JColorManager.getColorCursor());
		jtfDate.setCaretColor(JColorManager.getColorCursor());
		jtfGroupName.setCaretColor(JColorManager.getColorCursor());
		jtfDestineNumber.setCaretColor(JColorManager.getColorCursor());
		jtfPassword.setCaretColor(JColorManager.getColorCursor());
		jtfPortApplications.setCaretColor(JColorManager.getColorCursor());

		jtfCodigoAssistida.setCaretColor(JColorManager.getColorCursor());
		jtfCodigoDireta.setCaretColor(JColorManager.getColorCursor());
		jtfTempoParadaProdutiva.setCaretColor(JColorManager.getColorCursor());
		jtfCodigoEstacionamento.setCaretColor(JColorManager.getColorCursor());
		jtfQueueShow.setCaretColor(JColorManager.getColorCursor());
		jtfSessionTimerMin.setCaretColor(JColorManager.getColorCursor());
		jtfSessionTimerMax.setCaretColor(JColorManager.getColorCursor());

		// Line
		pnlLine1.setBackground(JColorManager.getLineTitle());
		pnlLine2.setBackground(JColorManager.getLineTitle());
		pnlLine3.setBackground(JColorManager.getLineTitle());
		pnlLine4.setBackground(JColorManager.getLineTitle());
		pnlLine5.setBackground(JColorManager.getLineTitle());
		pnlLine6.setBackground(JColorManager.getLineTitle());

		pnlLineRight.setBackground(JColorManager.getColorBorderTextField());
		pnlLineRight1.setBackground(JColorManager.getColorBorderTextField());
		pnlLineRight2.setBackground(JColorManager.getColorBorderTextField());
		pnlLineRight3.setBackground(JColorManager.getColorBorderTextField());
		pnlLineRight4.setBackground(JColorManager.getColorBorderTextField());
		pnlLineRight5.setBackground(JColorManager.getColorBorderTextField());
		pnlLineRight6.setBackground(JColorManager.getColorBorderTextField());
		pnlLineRight7.setBackground(JColorManager.getColorBorderTextField());
		pnlLineRight8.setBackground(JColorManager.getColorBorderTextField());
		pnlLineRight9.setBackground(JColorManager.getColorBorderTextField());
		pnlLineRight10.setBackground(JColorManager.getColorBorderTextField());
		pnlLineRight11.setBackground(JColorManager.getColorBorderTextField());
		pnlLineRight12.setBackground(JColorManager.getColorBorderTextField());
		pnlLineRight13.setBackground(JColorManager.getColorBorderTextField());
		pnlLineRight14.setBackground(JColorManager.getColorBorderTextField());
		pnlLineRight15.setBackground(JColorManager.getColorBorderTextField());
		pnlLineRight16.setBackground(JColorManager.getColorBorderTextField());
		pnlLineRight17.setBackground(JColorManager.getColorBorderTextField());
		pnlLineRight18.setBackground(JColorManager.getColorBorderTextField());
		pnlLineRight19.setBackground(JColorManager.getColorBorderTextField());
		pnlLineRight20.setBackground(JColorManager.getColorBorderTextField());
		pnlLineRight21.setBackground(JColorManager.getColorBorderTextField());

		pnlLineRight31.setBackground(JColorManager.getColorBorderTextField());
		pnlLineRight32.setBackground(JColorManager.getColorBorderTextField());
		pnlLineRight33.setBackground(JColorManager.getColorBorderTextField());
		pnlLineRight34.setBackground(JColorManager.getColorBorderTextField());
		pnlLineRight35.setBackground(JColorManager.getColorBorderTextField());
		pnlLineRight36.setBackground(JColorManager.getColorBorderTextField());
		pnlLineRight37.setBackground(JColorManager.getColorBorderTextField());
		pnlLineRight38.setBackground(JColorManager.getColorBorderTextField());
		pnlLineRight39.setBackground(JColorManager.getColorBorderTextField());
		pnlLineRight40.setBackground(JColorManager.getColorBorderTextField());
		pnlLineRightParadaProd.setBackground(JColorManager.getColorBorderTextField());

		pnlLineBotton.setBackground(JColorManager.getColorBorderTextField());

		pnlLineBotton1.setBackground(JColorManager.getColorBorderTextField());
		pnlLineBotton2.setBackground(JColorManager.getColorBorderTextField());
		pnlLineBotton3.setBackground(JColorManager.getColorBorderTextField());
		pnlLineBotton4.setBackground(JColorManager.getColorBorderTextField());
		pnlLineBotton5.setBackground(JColorManager.getColorBorderTextField());
		pnlLineBotton6.setBackground(JColorManager.getColorBorderTextField());
		pnlLineBotton7.setBackground(JColorManager.getColorBorderTextField());
		pnlLineBotton8.setBackground(JColorManager.getColorBorderTextField());
		pnlLineBotton9.setBackground(JColorManager.getColorBorderTextField());
		pnlLineBotton10.setBackground(JColorManager.getColorBorderTextField());
		pnlLineBotton11.setBackground(JColorManager.getColorBorderTextField());
		pnlLineBotton12.setBackground(JColorManager.getColorBorderTextField());
		pnlLineBotton13.setBackground(JColorManager.getColorBorderTextField());
		pnlLineBotton14.setBackground(JColorManager.getColorBorderTextField());
		pnlLineBotton15.setBackground(JColorManager.getColorBorderTextField());
		pnlLineBotton16.setBackground(JColorManager.getColorBorderTextField());
		pnlLineBotton17.setBackground(JColorManager.getColorBorderTextField());
		pnlLineBotton18.setBackground(JColorManager.getColorBorderTextField());
		pnlLineBotton19.setBackground(JColorManager.getColorBorderTextField());
		pnlLineBotton20.setBackground(JColorManager.getColorBorderTextField());
		pnlLineBotton21.setBackground(JColorManager.getColorBorderTextField());
		pnlLineBotton22.setBackground(JColorManager.getColorBorderTextField());
		pnlLineBotton23.setBackground(JColorManager.getColorBorderTextField());
		pnlLineBotton24.setBackground(JColorManager.getColorBorderTextField());
		pnlLineBotton25.setBackground(JColorManager.getColorBorderTextField());
		pnlLineBotton26.setBackground(JColorManager.getColorBorderTextField());
		pnlLineBotton27.setBackground(JColorManager.getColorBorderTextField());
		pnlLineBotton28.setBackground(JColorManager.getColorBorderTextField());

		pnlLineBotton38.setBackground(JColorManager.getColorBorderTextField());
		pnlLineBotton39.setBackground(JColorManager.getColorBorderTextField());

		pnlLineBotton46.setBackground(JColorManager.getColorBorderTextField());
		pnlLineBotton47.setBackground(JColorManager.getColorBorderTextField());
		pnlLineBotton48.setBackground(JColorManager.getColorBorderTextField());
		pnlLineBotton49.setBackground(JColorManager.getColorBorderTextField());
		pnlLineBotton50.setBackground(JColorManager.getColorBorderTextField());
		pnlLineBotton51.setBackground(JColorManager.getColorBorderTextField());
		pnlLineBotton52.setBackground(JColorManager.getColorBorderTextField());
		pnlLineBotton53.setBackground(JColorManager.getColorBorderTextField());
		pnlLineBotton54.setBackground(JColorManager.getColorBorderTextField());
		pnlLineBotton55.setBackground(JColorManager.getColorBorderTextField());
		pnlLineBotton56.setBackground(JColorManager.getColorBorderTextField());
		pnlLineBotton57.setBackground(JColorManager.getColorBorderTextField());
		pnlLineBottonParadaProd.setBackground(JColorManager.getColorBorderTextField());

		lblCancel.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));
		lblCancel.setBackground(JColorManager.getButtonDefault());
		lblCancel.setForeground(JColorManager.getColorForeground());

		lblSave.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getButtonBlueBackground()));
		lblSave.setBackground(JColorManager.getButtonBlueBackground());

		chkDark.setBackground(JColorManager.getButtonDefault());

		lblRamal.setForeground(JColorManager.getColorForeground());
		lblPassword.setForeground(JColorManager.getColorForeground());

		lblRingType.setForeground(JColorManager.getColorForeground());
		lblCallingType.setForeground(JColorManager.getColorForeground());

		// sessão
		lblHabilitarTempoSessao.setForeground(JColorManager.getColorForeground());
		lblSessionTimerMin.setForeground(JColorManager.getColorForeground());
		lblSessionTimerMax.setForeground(JColorManager.getColorForeground());

		lblPort.setForeground(JColorManager.getColorForeground());
		lblPortSocketIntegration.setForeground(JColorManager.getColorForeground());

		// Socket message models
		lblSocketReceiveMessageModel.setForeground(JColorManager.getColorForeground());
		lblSocketSendMessageModel.setForeground(JColorManager.getColorForeground());

		lblSocketReceiveMessageModelValue.setForeground(JColorManager.getColorForeground());
		lblSocketSendMessageModelValue.setForeground(JColorManager.getColorForeground());
		lblLocalAddress.setForeground(JColorManager.getColorForeground());
		lblHostName.setForeground(JColorManager.getColorForeground());

		lblPortAutenticacao.setForeground(JColorManager.getColorForeground());
		lblUriFlux.setForeground(JColorManager.getColorForeground());
		lblUriIntegration.setForeground(JColorManager.getColorForeground());

		lblMetodo.setForeground(JColorManager.getColorForeground());
		lblUriAutentication.setForeground(JColorManager.getColorForeground());

		// Label preferences call
		lblTema.setForeground(JColorManager.getColorForeground());
		lblCapturarTela.setForeground(JColorManager.getColorForeground());
		lblAnswerCall.setForeground(JColorManager.getColorForeground());
		lblShowFrame.setForeground(JColorManager.getColorForeground());
		lblShowNotificacao.setForeground(JColorManager.getColorForeground());

		// Label APP
		lblHttps.setForeground(JColorManager.getColorForeground());
		lblStartWithSystem.setForeground(JColorManager.getColorForeground());
		lblMinimizeToTray.setForeground(JColorManager.getColorForeground());
		lblStartMinimized.setForeground(JColorManager.getColorForeground());
		lblAutoLogin.setForeground(JColorManager.getColorForeground());

		lblQueueShow.setForeground(JColorManager.getColorForeground());

		// TextField
		jtfRamal.setForeground(JColorManager.getColorForeground());

		jtfUriFlux.setForeground(JColorManager.getColorForeground());

		jtfUriIntegration.setForeground(JColorManager.getColorForeground());

		jtfProtocol.setForeground(JColorManager.getColorForeground());
		jtfProtocolAns.setForeground(JColorManager.getColorForeground());
		jtfExtension.setForeground(JColorManager.getColorForeground());
		jtfBina.setForeground(JColorManager.getColorForeground());
		jtfDate.setForeground(JColorManager.getColorForeground());
		jtfGroupName.setForeground(JColorManager.getColorForeground());
		jtfDestineNumber.setForeground(JColorManager.getColorForeground());
		jtfIdentificador.setForeground(JColorManager.getColorForeground());

		jtfPort.setForeground(JColorManager.getColorForeground());

		jtfPortSocketIntegration.setForeground(JColorManager.getColorForeground());

		jtfPortApplications.setForeground(JColorManager.getColorForeground());

		jtfPassword.setForeground(JColorManager.getColorForeground());
		chkCapturarTeclado.setForeground(JColorManager.getColorForeground());

		// Integration

		jcbMetodoIntegration.setForeground(JColorManager.getColorForeground());

		jtfCodigoAssistida.setForeground(JColorManager.getColorForeground());
		jtfCodigoDireta.setForeground(JColorManager.getColorForeground());
		jtfTempoParadaProdutiva.setForeground(JColorManager.getColorForeground());
		jtfCodigoEstacionamento.setForeground(JColorManager.getColorForeground());
		jtfSessionTimerMin.setForeground(JColorManager.getColorForeground());
		jtfSessionTimerMax.setForeground(JColorManager.getColorForeground());
		jtfQueueShow.setForeground(JColorManager.getColorForeground());
		lblSelecione.setForeground(JColorManager.getColorForeground());

		jtfUriAutenticacao.setBackground(JColorManager.getColorDisabled());
		jtfUriAutenticacao.setBorder(BorderFactory.createLineBorder(JColorManager.getBorderDisabled()));

		// Local address and Host Name Socket integration

		jtfLocalAddress.setBackground(JColorManager.getColorDisabled());
		jtfLocalAddress.setBorder(BorderFactory.createLineBorder(JColorManager.getBorderDisabled()));

		jtfHostName.setBackground(JColorManager.getColorDisabled());
		jtfHostName.setBorder(BorderFactory.createLineBorder(JColorManager.getBorderDisabled()));

		// Identifier
		jtfIdentificador.setBackground(JColorManager.getColorDisabled());
		jtfIdentificador.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, JColorManager.getBorderDisabled()));

		// Label Socket Integration Receive and Send message
		lblSocketReceiveMessageModelValue.setBackground(JColorManager.getColorDisabled());
		lblSocketReceiveMessageModelValue
				.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getBorderDisabled()));

		lblSocketSendMessageModelValue.setBackground(JColorManager.getColorDisabled());
		lblSocketSendMessageModelValue
				.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getBorderDisabled()));

		// Hide the check boxes
		chkDark.setVisible(false);
		chkAnswerCall.setVisible(false);
		chkRouteAut.setVisible(false);
		chkCapturarTeclado.setVisible(false);
		chkMostrarMaisDiscados.setVisible(false);
		chkEnableIntegration.setVisible(false);
		chkEnableSocketIntegration.setVisible(false);
		chkProtocol.setVisible(false);
		chkProtocolAns.setVisible(false);
		chkExtension.setVisible(false);
		chkBina.setVisible(false);
		chkDate.setVisible(false);
		chkGroupName.setVisible(false);
		chkDestineNumber.setVisible(false);
		chkMostrarAtalhos.setVisible(false);
		chkMostrarFila.setVisible(false);
		chkMostrarContato.setVisible(false);
		chkMostrarFotoContato.setVisible(false);
		chkTraduzirPhonebook.setVisible(false);
		chkUseAgentCallcenter.setVisible(false);
		chkMostrarFundoIm.setVisible(false);
		chkShowFrame.setVisible(false);
		chkHttps.setVisible(false);

		chkStartWithSystem.setVisible(false);
		chkMinimizeToTray.setVisible(false);
		chkStartMinimized.setVisible(false);

		chkHabilitarTempoSessao.setVisible(false);
		chkAutoLogin.setVisible(false);
		pnlRowMetodo.setVisible(false);

		pnlRowHeader.setVisible(false);

		pnlRegistro.setBorder(new LineBorder(JColorManager.getColorBorderTextField(), 1));
		pnlMainPrefLayout.setBorder(new LineBorder(JColorManager.getColorBorderTextField(), 1));
		pnlMainIntegration.setBorder(new LineBorder(JColorManager.getColorBorderTextField(), 1));
		pnlMainSocketIntegration.setBorder(new LineBorder(JColorManager.getColorBorderTextField(), 1));
		pnlMainPrefChamada.setBorder(new LineBorder(JColorManager.getColorBorderTextField(), 1));

		pnlKeyboard.setBorder(new LineBorder(JColorManager.getColorBorderTextField(), 1));
		pnlKey.setBorder(new LineBorder(JColorManager.getColorBorderTextField(), 1));

		Cursor mouse = new Cursor(Cursor.HAND_CURSOR);

		lblHttpsImg.setCursor(mouse);
		lblEnableIntegrationImg.setCursor(mouse);
		lblEnableSocketIntegrationImg.setCursor(mouse);
		lblProtocolImg.setCursor(mouse);
		lblProtocolAnsImg.setCursor(mouse);
		lblExtensionImg.setCursor(mouse);
		lblBinaImg.setCursor(mouse);
		lblDateImg.setCursor(mouse);
		lblGroupNameImg.setCursor(mouse);
		lblDestineNumberImg.setCursor(mouse);

		// Preferences

		lblStartWithSystemImg.setCursor(mouse);
		lblMinimizeToTrayImg.setCursor(mouse);
		lblStartMinimizedImg.setCursor(mouse);
		lblDarkImg.setCursor(mouse);
		lblSave.setCursor(mouse);
		lblCancel.setCursor(mouse);
		lblCapturarTelaImg.setCursor(mouse);
		lblShowPasswordImg.setCursor(mouse);
		lblAnswerCallImg.setCursor(mouse);
		lblShowFrameImg.setCursor(mouse);
		lblRouteAutImg.setCursor(mouse);
		lblMostrarAtalhosImg.setCursor(mouse);
		lblTraduzirPhonebookImg.setCursor(mouse);
		lblMostrarFundoImImg.setCursor(mouse);
		lblMostrarContatoImg.setCursor(mouse);
		lblMostrarFotoContatoImg.setCursor(mouse);
		lblMostrarFilaImg.setCursor(mouse);
		lblMostrarMaisDiscadosImg.setCursor(mouse);
		lblAutoLoginImg.setCursor(mouse);
		lblHabilitarTempoSessaoImg.setCursor(mouse);

		lblAbaPreferencesAparencia.setCursor(mouse);
		lblAbaPreferencesChamada.setCursor(mouse);
		lblAbaIntegrationBrowser.setCursor(mouse);
		lblAbaIntegrationSocket.setCursor(mouse);
		lblAbaPreferencias.setCursor(mouse);
		lblAbaRegistro.setCursor(mouse);
		lblAbaTeclado.setCursor(mouse);
		lblUseAgentCallcenterImg.setCursor(mouse);
		jcbMetodoIntegration.setCursor(mouse);

		lblAbaPreferencesAparencia.setBackground(JColorManager.getButtonItemMenuDefault());
		lblAbaPreferencesChamada.setBackground(JColorManager.getButtonItemMenuDefault());
		lblAbaIntegrationBrowser.setBackground(JColorManager.getButtonItemMenuDefault());
		lblAbaIntegrationSocket.setBackground(JColorManager.getButtonItemMenuDefault());

		lblAbaPreferencesAparencia.setForeground(JColorManager.getColorForeground());
		lblAbaPreferencesChamada.setForeground(JColorManager.getColorForeground());
		lblAbaIntegrationBrowser.setForeground(JColorManager.getColorForeground());
		lblAbaIntegrationSocket.setForeground(JColorManager.getColorForeground());

		lblAbaPreferencesAparencia
				.setBorder(BorderFactory.createMatteBorder(0, 1, 1, 1, JColorManager.getColorBorderAba()));
		lblAbaPreferencesChamada
				.setBorder(BorderFactory.createMatteBorder(0, 1, 1, 1, JColorManager.getColorBorderAba()));
		lblAbaIntegrationBrowser
				.setBorder(BorderFactory.createMatteBorder(0, 1, 1, 1, JColorManager.getColorBorderAba()));
		lblAbaIntegrationSocket.setBorder(BorderFactory.createMatteBorder(0, 1, 1, 1, JColorManager.getColorBorderAba()));

		jcbPlaybackDevice.setBackground(JColorManager.getColorBackgroundTextField());
		jcbPlaybackDevice.setForeground(JColorManager.getColorForeground());
		jcbPlaybackDevice.setFocusable(false);
		jcbPlaybackDevice.setBorder(new LineBorder(JColorManager.getColorBorderTextField()));

		jcbPlaybackDevice.setUI(new BasicComboBoxUI() {
			@Override
			protected JButton createArrowButton() {
				JButton button = new BasicArrowButton(SwingConstants.SOUTH, JColorManager.getColorButtonComboBox(),
						JColorManager.getBackGroundKeyboard(), JColorManager.getColorForeground(),
						JColorManager.getColorBorderTextField()) {
					@Override
					public void paintTriangle(Graphics g, int x, int y, int size, int direction, boolean isEnabled) {

						super.paintTriangle(g, x + (int) (size * 0.3), y + (int) (size * 0.3), (int) (size * 0.7),
								direction, isEnabled);
					}
				};
				button.setBorder(
						BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorButtonComboBox()));
				button.setCursor(new Cursor(Cursor.HAND_CURSOR));
				return button;
			}

			@Override
			protected ComboPopup createPopup() {
				return new BasicComboPopup(comboBox) {
					@Override
					protected JScrollPane createScroller() {
						JScrollPane scroller = new JScrollPane(list, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
								ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
						scroller.getVerticalScrollBar().setUI(new JScrollBarUI());
						return scroller;
					}
				};
			}
		});

		jcbMultiCalls.setBackground(JColorManager.getColorBackgroundTextField());
		jcbMultiCalls.setForeground(JColorManager.getColorForeground());
		jcbMultiCalls.setFocusable(false);
		jcbMultiCalls.setBorder(new LineBorder(JColorManager.getColorBorderTextField()));

		jcbMultiCalls.setUI(new BasicComboBoxUI() {
			@Override
			protected JButton createArrowButton() {
				JButton button = new BasicArrowButton(SwingConstants.SOUTH, JColorManager.getColorButtonComboBox(),
						JColorManager.getBackGroundKeyboard(), JColorManager.getColorForeground(),
						JColorManager.getColorBorderTextField()) {
					@Override
					public void paintTriangle(Graphics g, int x, int y, int size, int direction,
							boolean isEnabled) {

						super.paintTriangle(g, x + (int) (size * 0.3), y + (int) (size * 0.3),
								(int) (size * 0.7), direction, isEnabled);
					}
				};
				button.setBorder(
						BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorButtonComboBox()));
				button.setCursor(new Cursor(Cursor.HAND_CURSOR));
				return button;
			}

			@Override
			protected ComboPopup createPopup() {
				return new BasicComboPopup(comboBox) {
					@Override
					protected JScrollPane createScroller() {
						JScrollPane scroller = new JScrollPane(list, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
								ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
						scroller.getVerticalScrollBar().setUI(new JScrollBarUI());
						return scroller;
					}
				};
			}
		});

		savedLanguage = JLocale.getLanguageConfig().toString();

		setLanguage();

		selectTab(SELECTED_TAB);

		initBundle();
	}

    private JLabel lblShowNotificacao;
    private JLabel lblAbaIntegration;
    private JLabel lblRingType;
    private JLabel lblShowFrame;
    private JLabel lblTempoParada;
    private JLabel lblHttps;
    private JLabel lblMetodo;
    private JLabel lblParams;
    private JLabel lblProtocol;
    private JLabel lblProtocolAns;
    private JLabel lblTypeTransfer;
    private JLabel lblUriFlux;
    private JLabel lblUriIntegration;
    private JLabel lblRefreshComboDevice;
    private JLabel lblTestPlayback;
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
    private JLabel lblConfigSoundDevice;
    private JLabel lblError;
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

    private void eventCancel()
    {
        JColorManager.black = this.temaBlack;
        if( changedLanguage )
        {
            eventClickLanguage(savedLanguage);
        }
        setDefault();
        if( firstTime )
        {
            System.exit(0);
        }
        this.dispose();
    }

    /**
     * <code>
     * changedParamRegister()</code> - Verifica os registros que foram
     * alterados.
     * <p>
     *
     * @return boolean
     */
    private boolean changedParamRegister()
    {
        changedIp = false;
        String ramal = jtfRamal.getText();
        String pass = jtfPassword.getText();
        String uriFlux = jtfUriFlux.getText();
        String port = jtfPort.getText();

        if( JConfigProperties.getInstance().readConfig("ramal") == null )
        {
            return true;
        }

        String ramalP = JConfigProperties.getInstance().readConfig("ramal");
        String passP = JConfigProperties.getInstance().readConfig("password");
        String uriFluxDefault = JConfigProperties.getInstance().readConfig("uri");
        String portDefault = JConfigProperties.getInstance().readConfig("port");

        Boolean darkDefault = JConfigProperties.getInstance().readConfigBoolean("dark");
        Boolean httpsDefault = JConfigProperties.getInstance().readConfigBoolean("useHttps");
        Boolean useAgentCallCenterDefault = JConfigProperties.getInstance().readConfigBoolean("useAgentCallCenter");
        Boolean minizeToTrayDefault = JConfigProperties.getInstance().readConfigBoolean("minimizeToTray");
        Boolean enableSocketIntegrationDefault = JConfigProperties.getInstance().readConfigBoolean("enableSocketIntegration");
      
        if( !uriFlux.toLowerCase().equalsIgnoreCase(uriFluxDefault.toLowerCase()) )
        {
            changedIp = true;
            return true;
        }

        if( !ramal.toLowerCase().equalsIgnoreCase(ramalP.toLowerCase()) )
        {
            return true;
        }

        if( !pass.equals(passP) )
        {
            return true;
        }

        if( !port.toLowerCase().equalsIgnoreCase(portDefault.toLowerCase()) )
        {
            return true;
        }
        
        String portAuthenticator = jtfPortApplications.getText();
        String portDefaulApplications = JConfigProperties.getInstance().readConfig("portApplications");
        if( portDefaulApplications == null )
        {
            portDefaulApplications = "";
        }

        if( !portAuthenticator.toLowerCase().equalsIgnoreCase(portDefaulApplications.toLowerCase()) )
        {
            return true;
        }
        
        String portSocketIntegration = jtfPortSocketIntegration.getText();
        String portDefaultSocketIntegration = JConfigProperties.getInstance().readConfig("portSocketIntegration");
        if( portDefaultSocketIntegration == null )
        {
            portDefaultSocketIntegration = "";
        }

        if( !portSocketIntegration.toLowerCase().equalsIgnoreCase(portDefaultSocketIntegration.toLowerCase()) )
        {
            return true;
        }
        
        if( chkDark.isSelected() && !darkDefault || !chkDark.isSelected() && darkDefault )
        {
            return true;
        }

        if( chkHttps.isSelected() && !httpsDefault || !chkHttps.isSelected() && httpsDefault )
        {
            return true;
        }

        if( chkUseAgentCallcenter.isSelected() && !useAgentCallCenterDefault || !chkUseAgentCallcenter.isSelected() && useAgentCallCenterDefault )
        {
            return true;
        }
        
        if( chkMinimizeToTray.isSelected() && !minizeToTrayDefault || !chkMinimizeToTray.isSelected() && minizeToTrayDefault )
        {
            return true;
        }

        Boolean showQueueDefault = JConfigProperties.getInstance().readConfigBoolean("mostrarFila");
        if( chkMostrarFila.isSelected() && !showQueueDefault || !chkMostrarFila.isSelected() && showQueueDefault )
        {
            return true;
        }

        Boolean showContactDefault = JConfigProperties.getInstance().readConfigBoolean("mostrarListaContatos");
        if( chkMostrarContato.isSelected() && !showContactDefault || !chkMostrarContato.isSelected() && showContactDefault )
        {
            return true;
        }

        Boolean translateNamePhonebook = JConfigProperties.getInstance().readConfigBoolean("traduzirNomePhonebook");
        if( chkTraduzirPhonebook.isSelected() && !translateNamePhonebook || !chkTraduzirPhonebook.isSelected() && translateNamePhonebook )
        {
            return true;
        }

        Boolean showContactPhotoDefault = JConfigProperties.getInstance().readConfigBoolean("showContactPhoto");
        if( chkMostrarFotoContato.isSelected() && !showContactPhotoDefault || !chkMostrarFotoContato.isSelected() && showContactPhotoDefault )
        {
            return true;
        }

        Boolean showMoreDiallingDefault = JConfigProperties.getInstance().readConfigBoolean("mostrarMaisDiscados");
        if( chkMostrarMaisDiscados.isSelected() && !showMoreDiallingDefault || !chkMostrarMaisDiscados.isSelected() && showMoreDiallingDefault )
        {
            return true;
        }

        Boolean showShortCutDefault = JConfigProperties.getInstance().readConfigBoolean("mostrarModuloAtalhos");
        if( chkMostrarAtalhos.isSelected() && !showShortCutDefault || !chkMostrarAtalhos.isSelected() && showShortCutDefault )
        {
            return true;
        }

        Boolean sessionEnable = JConfigProperties.getInstance().readConfigBoolean("sessionTimerCallEnable");
        if( chkHabilitarTempoSessao.isSelected() && !sessionEnable || !chkHabilitarTempoSessao.isSelected() && sessionEnable )
        {
            return true;
        }

        String savedSessionTimerMax = JConfigProperties.getInstance().readConfig("sessionTimerCallMax");
        if( !jtfSessionTimerMax.getText().equalsIgnoreCase(savedSessionTimerMax) )
        {
            return true;
        }

        String savedSessionTimerMin = JConfigProperties.getInstance().readConfig("sessionTimerCallMin");
        if( !jtfSessionTimerMin.getText().equalsIgnoreCase(savedSessionTimerMin) )
        {
            return true;
        }
        
        if( changedLanguage )
        {
            return true;
        }

        if( chkEnableSocketIntegration.isSelected() && !enableSocketIntegrationDefault || !chkEnableSocketIntegration.isSelected() && enableSocketIntegrationDefault )
        {
            return true;
        }

        return false;
    }

    private void lblTitleMouseClicked(MouseEvent evt)
    {
        if( SwingUtilities.isRightMouseButton(evt) && evt.getClickCount() == 2 )
        {
            boolean value = !lblIdentificador.isVisible();
            lblIdentificador.setVisible(value);
            jtfIdentificador.setVisible(value);
        }
    }

    /**
     * Realiza as validacao dos componentes da interface de configuração da aba
     * do Session Timer.
     *
     * @return boolean
     */
    public boolean verificaSessionTimer()
    {

        boolean retorno = false;
        jtfSessionTimerMax.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));
        jtfSessionTimerMin.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));

        if( !chkHabilitarTempoSessao.isSelected() )
        {
            return false;
        }

        String value = jtfSessionTimerMax.getText();
        if( Integer.valueOf((value.isEmpty() ? "0" : value)) < 90 )
        {
            jtfSessionTimerMax.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.RED));
            retorno = true;
        }

        value = jtfSessionTimerMin.getText();
        if( Integer.valueOf((value.isEmpty() ? "0" : value)) < 90 )
        {
            jtfSessionTimerMin.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.RED));
            retorno = true;
        }

        return retorno;
    }
    private JLabel lblMostrarAtalhosImg;
    private JLabel lblMostrarContatoImg;
    private JLabel lblMostrarFilaImg;
    private JLabel lblMostrarMaisDiscadosImg;
    private JLabel lblShowFrameImg;
    private JLabel lblStartWithSystemImg;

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


    /**
     * Builds the components: the title bar, the left menu, the six cards that
     * {@link #selectTab(int)} shows one at a time in pnlSub, and the footer.
     */
    private void initComponents() {
        java.awt.GridBagConstraints gridBagConstraints;

        chkAnswerCall = new javax.swing.JCheckBox();
        chkAutoLogin = new javax.swing.JCheckBox();
        chkBina = new javax.swing.JCheckBox();
        chkCapturarTeclado = new javax.swing.JCheckBox();
        chkDark = new javax.swing.JCheckBox();
        chkDate = new javax.swing.JCheckBox();
        chkDestineNumber = new javax.swing.JCheckBox();
        chkEnableIntegration = new javax.swing.JCheckBox();
        chkEnableSocketIntegration = new javax.swing.JCheckBox();
        chkExtension = new javax.swing.JCheckBox();
        chkGroupName = new javax.swing.JCheckBox();
        chkHabilitarTempoSessao = new javax.swing.JCheckBox();
        chkHttps = new javax.swing.JCheckBox();
        chkMinimizeToTray = new javax.swing.JCheckBox();
        chkMostrarAtalhos = new javax.swing.JCheckBox();
        chkMostrarContato = new javax.swing.JCheckBox();
        chkMostrarFila = new javax.swing.JCheckBox();
        chkMostrarFotoContato = new javax.swing.JCheckBox();
        chkMostrarFundoIm = new javax.swing.JCheckBox();
        chkMostrarMaisDiscados = new javax.swing.JCheckBox();
        chkProtocol = new javax.swing.JCheckBox();
        chkProtocolAns = new javax.swing.JCheckBox();
        chkRouteAut = new javax.swing.JCheckBox();
        chkShowFrame = new javax.swing.JCheckBox();
        chkStartMinimized = new javax.swing.JCheckBox();
        chkStartWithSystem = new javax.swing.JCheckBox();
        chkTraduzirPhonebook = new javax.swing.JCheckBox();
        chkUseAgentCallcenter = new javax.swing.JCheckBox();
        jPanel1 = new javax.swing.JPanel();
        jcbMetodoIntegration = new javax.swing.JComboBox<>();
        jcbMultiCalls = new javax.swing.JComboBox<>();
        jcbPlaybackDevice = new javax.swing.JComboBox<>();
        jrbCallingBeep = new javax.swing.JRadioButton();
        jrbCallingDefault = new javax.swing.JRadioButton();
        jrbCallingMute = new javax.swing.JRadioButton();
        jrbCimaDireito = new javax.swing.JRadioButton();
        jrbCimaEsquerdo = new javax.swing.JRadioButton();
        jrbDtmfRfc = new javax.swing.JRadioButton();
        jrbDtmfSipInfo = new javax.swing.JRadioButton();
        jrbEmbaixoDireito = new javax.swing.JRadioButton();
        jrbEmbaixoEsquerdo = new javax.swing.JRadioButton();
        jrbNaoExibir = new javax.swing.JRadioButton();
        jrbRingBeep = new javax.swing.JRadioButton();
        jrbRingDefault = new javax.swing.JRadioButton();
        jrbRingMute = new javax.swing.JRadioButton();
        jtfBina = new javax.swing.JTextField();
        jtfCodigoAssistida = new javax.swing.JTextField();
        jtfCodigoDireta = new javax.swing.JTextField();
        jtfCodigoEstacionamento = new javax.swing.JTextField();
        jtfDate = new javax.swing.JTextField();
        jtfDestineNumber = new javax.swing.JTextField();
        jtfExtension = new javax.swing.JTextField();
        jtfGroupName = new javax.swing.JTextField();
        jtfHostName = new javax.swing.JTextField();
        jtfIdentificador = new javax.swing.JTextField();
        jtfLocalAddress = new javax.swing.JTextField();
        jtfPassword = new javax.swing.JPasswordField();
        jtfPort = new javax.swing.JTextField();
        jtfPortApplications = new javax.swing.JTextField();
        jtfPortSocketIntegration = new javax.swing.JTextField();
        jtfProtocol = new javax.swing.JTextField();
        jtfProtocolAns = new javax.swing.JTextField();
        jtfQueueShow = new javax.swing.JTextField();
        jtfRamal = new javax.swing.JTextField();
        jtfSessionTimerMax = new javax.swing.JTextField();
        jtfSessionTimerMin = new javax.swing.JTextField();
        jtfTempoParadaProdutiva = new javax.swing.JTextField();
        jtfUriAutenticacao = new javax.swing.JTextField();
        jtfUriFlux = new javax.swing.JTextField();
        jtfUriIntegration = new javax.swing.JTextField();
        lblAbaIntegration = new javax.swing.JLabel();
        lblAbaIntegrationBrowser = new javax.swing.JLabel();
        lblAbaIntegrationSocket = new javax.swing.JLabel();
        lblAbaPreferencesAparencia = new javax.swing.JLabel();
        lblAbaPreferencesChamada = new javax.swing.JLabel();
        lblAbaPreferencias = new javax.swing.JLabel();
        lblAbaRegistro = new javax.swing.JLabel();
        lblAbaTeclado = new javax.swing.JLabel();
        lblAnswerCall = new javax.swing.JLabel();
        lblAnswerCallImg = new javax.swing.JLabel();
        lblAssistida = new javax.swing.JLabel();
        lblAutoLogin = new javax.swing.JLabel();
        lblAutoLoginImg = new javax.swing.JLabel();
        lblBina = new javax.swing.JLabel();
        lblBinaImg = new javax.swing.JLabel();
        lblCallingType = new javax.swing.JLabel();
        lblCancel = new javax.swing.JLabel();
        lblCapturarTela = new javax.swing.JLabel();
        lblCapturarTelaImg = new javax.swing.JLabel();
        lblCodigoEstacionamento = new javax.swing.JLabel();
        lblCodigoTransferencia = new javax.swing.JLabel();
        lblConfigSoundDevice = new javax.swing.JLabel();
        lblDarkImg = new javax.swing.JLabel();
        lblDate = new javax.swing.JLabel();
        lblDateImg = new javax.swing.JLabel();
        lblDefineSoundRinfDefault = new javax.swing.JLabel();
        lblDestineNumber = new javax.swing.JLabel();
        lblDestineNumberImg = new javax.swing.JLabel();
        lblDireta = new javax.swing.JLabel();
        lblEnUs = new javax.swing.JLabel();
        lblEnableIntegration = new javax.swing.JLabel();
        lblEnableIntegrationImg = new javax.swing.JLabel();
        lblEnableSocketIntegration = new javax.swing.JLabel();
        lblEnableSocketIntegrationImg = new javax.swing.JLabel();
        lblError = new javax.swing.JLabel();
        lblEsEs = new javax.swing.JLabel();
        lblExtension = new javax.swing.JLabel();
        lblExtensionImg = new javax.swing.JLabel();
        lblGroupName = new javax.swing.JLabel();
        lblGroupNameImg = new javax.swing.JLabel();
        lblHabilitarTempoSessao = new javax.swing.JLabel();
        lblHabilitarTempoSessaoImg = new javax.swing.JLabel();
        lblHeader = new javax.swing.JLabel();
        lblHelpIntegration = new javax.swing.JLabel();
        lblHelpKeyboard = new javax.swing.JLabel();
        lblHelpRegister = new javax.swing.JLabel();
        lblHelpSocketIntegration = new javax.swing.JLabel();
        lblHelpWindows = new javax.swing.JLabel();
        lblHostName = new javax.swing.JLabel();
        lblHttps = new javax.swing.JLabel();
        lblHttpsImg = new javax.swing.JLabel();
        lblIdentificador = new javax.swing.JLabel();
        lblLocalAddress = new javax.swing.JLabel();
        lblMetodo = new javax.swing.JLabel();
        lblMinimizeToTray = new javax.swing.JLabel();
        lblMinimizeToTrayImg = new javax.swing.JLabel();
        lblMostrarAtalhos = new javax.swing.JLabel();
        lblMostrarAtalhosImg = new javax.swing.JLabel();
        lblMostrarContato = new javax.swing.JLabel();
        lblMostrarContatoImg = new javax.swing.JLabel();
        lblMostrarFila = new javax.swing.JLabel();
        lblMostrarFilaImg = new javax.swing.JLabel();
        lblMostrarFotoContato = new javax.swing.JLabel();
        lblMostrarFotoContatoImg = new javax.swing.JLabel();
        lblMostrarFundoIm = new javax.swing.JLabel();
        lblMostrarFundoImImg = new javax.swing.JLabel();
        lblMostrarMaisDiscados = new javax.swing.JLabel();
        lblMostrarMaisDiscadosImg = new javax.swing.JLabel();
        lblParams = new javax.swing.JLabel();
        lblPassword = new javax.swing.JLabel();
        lblPort = new javax.swing.JLabel();
        lblPortAutenticacao = new javax.swing.JLabel();
        lblPortSocketIntegration = new javax.swing.JLabel();
        lblProtocol = new javax.swing.JLabel();
        lblProtocolAns = new javax.swing.JLabel();
        lblProtocolAnsImg = new javax.swing.JLabel();
        lblProtocolImg = new javax.swing.JLabel();
        lblPtBr = new javax.swing.JLabel();
        lblQtdeChamadaSimultanea = new javax.swing.JLabel();
        lblQueueShow = new javax.swing.JLabel();
        lblRamal = new javax.swing.JLabel();
        lblRefreshComboDevice = new javax.swing.JLabel();
        lblRingType = new javax.swing.JLabel();
        lblRotaAutomatica = new javax.swing.JLabel();
        lblRouteAutImg = new javax.swing.JLabel();
        lblSave = new javax.swing.JLabel();
        lblSelecione = new javax.swing.JLabel();
        lblSessionTimerMax = new javax.swing.JLabel();
        lblSessionTimerMin = new javax.swing.JLabel();
        lblShowFrame = new javax.swing.JLabel();
        lblShowFrameImg = new javax.swing.JLabel();
        lblShowNotificacao = new javax.swing.JLabel();
        lblShowPasswordImg = new javax.swing.JLabel();
        lblSocketReceiveMessageModel = new javax.swing.JLabel();
        lblSocketReceiveMessageModelObs = new javax.swing.JLabel();
        lblSocketReceiveMessageModelValue = new javax.swing.JLabel();
        lblSocketSendMessageModel = new javax.swing.JLabel();
        lblSocketSendMessageModelValue = new javax.swing.JLabel();
        lblStartMinimized = new javax.swing.JLabel();
        lblStartMinimizedImg = new javax.swing.JLabel();
        lblStartWithSystem = new javax.swing.JLabel();
        lblStartWithSystemImg = new javax.swing.JLabel();
        lblTeclado = new javax.swing.JLabel();
        lblTema = new javax.swing.JLabel();
        lblTempoParada = new javax.swing.JLabel();
        lblTestPlayback = new javax.swing.JLabel();
        lblTitle = new javax.swing.JLabel();
        lblTitleAparencia = new javax.swing.JLabel();
        lblTitleAutentication = new javax.swing.JLabel();
        lblTitleChamadas = new javax.swing.JLabel();
        lblTitleIntegration = new javax.swing.JLabel();
        lblTitleRegister = new javax.swing.JLabel();
        lblTitleSelectDeviceSound = new javax.swing.JLabel();
        lblTitleSocketIntegration = new javax.swing.JLabel();
        lblTraduzirPhonebook = new javax.swing.JLabel();
        lblTraduzirPhonebookImg = new javax.swing.JLabel();
        lblTypeTransfer = new javax.swing.JLabel();
        lblUriAutentication = new javax.swing.JLabel();
        lblUriFlux = new javax.swing.JLabel();
        lblUriIntegration = new javax.swing.JLabel();
        lblUseAgentCallcenter = new javax.swing.JLabel();
        lblUseAgentCallcenterImg = new javax.swing.JLabel();
        lblVersion = new javax.swing.JLabel();
        lblVersionValue = new javax.swing.JLabel();
        pnlAjuste = new javax.swing.JPanel();
        pnlAjusteChamadas = new javax.swing.JPanel();
        pnlAjusteIntegration = new javax.swing.JPanel();
        pnlAjustePref = new javax.swing.JPanel();
        pnlAjusteSocketIntegration = new javax.swing.JPanel();
        pnlAut = new javax.swing.JPanel();
        pnlBody = new javax.swing.JPanel();
        pnlBodyIntegration = new javax.swing.JPanel();
        pnlBodyPrefChamada = new javax.swing.JPanel();
        pnlBodyPreferences = new javax.swing.JPanel();
        pnlBodySocketIntegration = new javax.swing.JPanel();
        pnlBotton = new javax.swing.JPanel();
        pnlBrowserIntegration = new javax.swing.JPanel();
        pnlDestineNumber = new javax.swing.JPanel();
        pnlHabilitarSessionTimer = new javax.swing.JPanel();
        pnlKey = new javax.swing.JPanel();
        pnlKeyboard = new javax.swing.JPanel();
        pnlKeys = new javax.swing.JPanel();
        pnlLine1 = new javax.swing.JPanel();
        pnlLine2 = new javax.swing.JPanel();
        pnlLine3 = new javax.swing.JPanel();
        pnlLine4 = new javax.swing.JPanel();
        pnlLine5 = new javax.swing.JPanel();
        pnlLine6 = new javax.swing.JPanel();
        pnlLineBotton = new javax.swing.JPanel();
        pnlLineBotton1 = new javax.swing.JPanel();
        pnlLineBotton10 = new javax.swing.JPanel();
        pnlLineBotton11 = new javax.swing.JPanel();
        pnlLineBotton12 = new javax.swing.JPanel();
        pnlLineBotton13 = new javax.swing.JPanel();
        pnlLineBotton14 = new javax.swing.JPanel();
        pnlLineBotton15 = new javax.swing.JPanel();
        pnlLineBotton16 = new javax.swing.JPanel();
        pnlLineBotton17 = new javax.swing.JPanel();
        pnlLineBotton18 = new javax.swing.JPanel();
        pnlLineBotton19 = new javax.swing.JPanel();
        pnlLineBotton2 = new javax.swing.JPanel();
        pnlLineBotton20 = new javax.swing.JPanel();
        pnlLineBotton21 = new javax.swing.JPanel();
        pnlLineBotton22 = new javax.swing.JPanel();
        pnlLineBotton23 = new javax.swing.JPanel();
        pnlLineBotton24 = new javax.swing.JPanel();
        pnlLineBotton25 = new javax.swing.JPanel();
        pnlLineBotton26 = new javax.swing.JPanel();
        pnlLineBotton27 = new javax.swing.JPanel();
        pnlLineBotton28 = new javax.swing.JPanel();
        pnlLineBotton3 = new javax.swing.JPanel();
        pnlLineBotton38 = new javax.swing.JPanel();
        pnlLineBotton39 = new javax.swing.JPanel();
        pnlLineBotton4 = new javax.swing.JPanel();
        pnlLineBotton46 = new javax.swing.JPanel();
        pnlLineBotton47 = new javax.swing.JPanel();
        pnlLineBotton48 = new javax.swing.JPanel();
        pnlLineBotton49 = new javax.swing.JPanel();
        pnlLineBotton5 = new javax.swing.JPanel();
        pnlLineBotton50 = new javax.swing.JPanel();
        pnlLineBotton51 = new javax.swing.JPanel();
        pnlLineBotton52 = new javax.swing.JPanel();
        pnlLineBotton53 = new javax.swing.JPanel();
        pnlLineBotton54 = new javax.swing.JPanel();
        pnlLineBotton55 = new javax.swing.JPanel();
        pnlLineBotton56 = new javax.swing.JPanel();
        pnlLineBotton57 = new javax.swing.JPanel();
        pnlLineBotton6 = new javax.swing.JPanel();
        pnlLineBotton7 = new javax.swing.JPanel();
        pnlLineBotton8 = new javax.swing.JPanel();
        pnlLineBotton9 = new javax.swing.JPanel();
        pnlLineBottonParadaProd = new javax.swing.JPanel();
        pnlLineRight = new javax.swing.JPanel();
        pnlLineRight1 = new javax.swing.JPanel();
        pnlLineRight10 = new javax.swing.JPanel();
        pnlLineRight11 = new javax.swing.JPanel();
        pnlLineRight12 = new javax.swing.JPanel();
        pnlLineRight13 = new javax.swing.JPanel();
        pnlLineRight14 = new javax.swing.JPanel();
        pnlLineRight15 = new javax.swing.JPanel();
        pnlLineRight16 = new javax.swing.JPanel();
        pnlLineRight17 = new javax.swing.JPanel();
        pnlLineRight18 = new javax.swing.JPanel();
        pnlLineRight19 = new javax.swing.JPanel();
        pnlLineRight2 = new javax.swing.JPanel();
        pnlLineRight20 = new javax.swing.JPanel();
        pnlLineRight21 = new javax.swing.JPanel();
        pnlLineRight3 = new javax.swing.JPanel();
        pnlLineRight31 = new javax.swing.JPanel();
        pnlLineRight32 = new javax.swing.JPanel();
        pnlLineRight33 = new javax.swing.JPanel();
        pnlLineRight34 = new javax.swing.JPanel();
        pnlLineRight35 = new javax.swing.JPanel();
        pnlLineRight36 = new javax.swing.JPanel();
        pnlLineRight37 = new javax.swing.JPanel();
        pnlLineRight38 = new javax.swing.JPanel();
        pnlLineRight39 = new javax.swing.JPanel();
        pnlLineRight4 = new javax.swing.JPanel();
        pnlLineRight40 = new javax.swing.JPanel();
        pnlLineRight5 = new javax.swing.JPanel();
        pnlLineRight6 = new javax.swing.JPanel();
        pnlLineRight7 = new javax.swing.JPanel();
        pnlLineRight8 = new javax.swing.JPanel();
        pnlLineRight9 = new javax.swing.JPanel();
        pnlLineRightParadaProd = new javax.swing.JPanel();
        pnlLineSelecione = new javax.swing.JPanel();
        pnlLineTitleIntegration = new javax.swing.JPanel();
        pnlLineTitleSocketIntegration = new javax.swing.JPanel();
        pnlLineTittle = new javax.swing.JPanel();
        pnlMain = new javax.swing.JPanel();
        pnlMainIntegration = new javax.swing.JPanel();
        pnlMainPrefChamada = new javax.swing.JPanel();
        pnlMainPrefLayout = new javax.swing.JPanel();
        pnlMainSocketIntegration = new javax.swing.JPanel();
        pnlMenu = new javax.swing.JPanel();
        pnlMenuInterno = new javax.swing.JPanel();
        pnlPort = new javax.swing.JPanel();
        pnlPreferencesCall = new javax.swing.JPanel();
        pnlPreferencesLayout = new javax.swing.JPanel();
        pnlRegistro = new javax.swing.JPanel();
        pnlRowAtendimento = new javax.swing.JPanel();
        pnlRowAutoLogon = new javax.swing.JPanel();
        pnlRowBackgroundIm = new javax.swing.JPanel();
        pnlRowBina = new javax.swing.JPanel();
        pnlRowCallingType = new javax.swing.JPanel();
        pnlRowChamadaSimultanea = new javax.swing.JPanel();
        pnlRowCodigoEstacionamento = new javax.swing.JPanel();
        pnlRowCodigoTransferencia = new javax.swing.JPanel();
        pnlRowConfigAudioConversa = new javax.swing.JPanel();
        pnlRowConfigPadrao = new javax.swing.JPanel();
        pnlRowContatos = new javax.swing.JPanel();
        pnlRowDate = new javax.swing.JPanel();
        pnlRowEnableIntegration = new javax.swing.JPanel();
        pnlRowEnableSocketIntegration = new javax.swing.JPanel();
        pnlRowExibirNotificacao = new javax.swing.JPanel();
        pnlRowExibirTela = new javax.swing.JPanel();
        pnlRowExtension = new javax.swing.JPanel();
        pnlRowGroupName = new javax.swing.JPanel();
        pnlRowHeader = new javax.swing.JPanel();
        pnlRowHostName = new javax.swing.JPanel();
        pnlRowHttps = new javax.swing.JPanel();
        pnlRowLocalAddress = new javax.swing.JPanel();
        pnlRowMetodo = new javax.swing.JPanel();
        pnlRowMinimizeToTray = new javax.swing.JPanel();
        pnlRowMostrarAtalhos = new javax.swing.JPanel();
        pnlRowMostrarFila = new javax.swing.JPanel();
        pnlRowMostrarMaisDiscados = new javax.swing.JPanel();
        pnlRowParams = new javax.swing.JPanel();
        pnlRowPortSocketIntegration = new javax.swing.JPanel();
        pnlRowProtocol = new javax.swing.JPanel();
        pnlRowProtocolAns = new javax.swing.JPanel();
        pnlRowQueueShow = new javax.swing.JPanel();
        pnlRowRingType = new javax.swing.JPanel();
        pnlRowRotaAutomatica = new javax.swing.JPanel();
        pnlRowShowFotoContato = new javax.swing.JPanel();
        pnlRowStartMinimized = new javax.swing.JPanel();
        pnlRowStartWithSystem = new javax.swing.JPanel();
        pnlRowTelaFoco = new javax.swing.JPanel();
        pnlRowTema = new javax.swing.JPanel();
        pnlRowTempoParadaProdutiva = new javax.swing.JPanel();
        pnlRowTraduzirPhonebook = new javax.swing.JPanel();
        pnlRowTypeDtmf = new javax.swing.JPanel();
        pnlRowUrl = new javax.swing.JPanel();
        pnlRowUseAgentCallCenter = new javax.swing.JPanel();
        pnlSocketIntegration = new javax.swing.JPanel();
        pnlSub = new javax.swing.JPanel();
        pnlTabbed = new javax.swing.JPanel();
        pnlTitleAparencia = new javax.swing.JPanel();
        pnlTitleCallConfig1 = new javax.swing.JPanel();
        pnlTitleIntegration = new javax.swing.JPanel();
        pnlTitlePrefChamadas = new javax.swing.JPanel();
        pnlTitleSip = new javax.swing.JPanel();
        pnlTitleSocketIntegration = new javax.swing.JPanel();
        pnlTop = new javax.swing.JPanel();
        scrollKeys = new javax.swing.JScrollPane();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Contactboard");
        setAlwaysOnTop(true);
        setModal(true);
        setResizable(false);
        getContentPane().setLayout(new java.awt.GridBagLayout());

        pnlMain.setBackground(new java.awt.Color(238, 238, 238));
        pnlMain.setMinimumSize(new java.awt.Dimension(100, 100));
        pnlMain.setLayout(new java.awt.GridBagLayout());

        pnlTop.setBackground(new java.awt.Color(255, 255, 255));
        pnlTop.setMinimumSize(new java.awt.Dimension(55, 55));
        pnlTop.setPreferredSize(new java.awt.Dimension(55, 55));
        pnlTop.setLayout(new java.awt.GridBagLayout());

        lblTitle.setBackground(new java.awt.Color(255, 255, 255));
        lblTitle.setFont(new java.awt.Font("Dialog", 1, 26)); // NOI18N
        lblTitle.setForeground(new java.awt.Color(23, 43, 77));
        lblTitle.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblTitle.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("CONFIG"));
        lblTitle.setMaximumSize(new java.awt.Dimension(30, 30));
        lblTitle.setMinimumSize(new java.awt.Dimension(30, 30));
        lblTitle.setPreferredSize(new java.awt.Dimension(30, 30));
        lblTitle.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblTitleMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(10, 10, 10, 10);
        pnlTop.add(lblTitle, gridBagConstraints);

        pnlLineTittle.setBackground(new java.awt.Color(7, 71, 166));
        pnlLineTittle.setMinimumSize(new java.awt.Dimension(3, 3));

        javax.swing.GroupLayout pnlLineTittleLayout = new javax.swing.GroupLayout(pnlLineTittle);
        pnlLineTittle.setLayout(pnlLineTittleLayout);
        pnlLineTittleLayout.setHorizontalGroup(
            pnlLineTittleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        pnlLineTittleLayout.setVerticalGroup(
            pnlLineTittleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 3, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        pnlTop.add(pnlLineTittle, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 5);
        pnlMain.add(pnlTop, gridBagConstraints);

        pnlTabbed.setBackground(new java.awt.Color(255, 255, 255));
        pnlTabbed.setMinimumSize(new java.awt.Dimension(180, 55));
        pnlTabbed.setPreferredSize(new java.awt.Dimension(180, 55));
        pnlTabbed.setLayout(new java.awt.GridBagLayout());

        pnlMenu.setBackground(new java.awt.Color(204, 204, 204));
        pnlMenu.setLayout(new java.awt.GridBagLayout());

        pnlMenuInterno.setBackground(new java.awt.Color(255, 255, 255));
        pnlMenuInterno.setLayout(new java.awt.GridBagLayout());

        lblAbaRegistro.setBackground(new java.awt.Color(245, 245, 245));
        lblAbaRegistro.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        lblAbaRegistro.setText("      " + java.util.ResourceBundle.getBundle("bundle/Bundle").getString("REGISTER"));
        lblAbaRegistro.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblAbaRegistro.setOpaque(true);
        lblAbaRegistro.setMinimumSize(new java.awt.Dimension(170, 35));
        lblAbaRegistro.setPreferredSize(new java.awt.Dimension(170, 35));
        lblAbaRegistro.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblAbaRegistroMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblAbaRegistroMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        pnlMenuInterno.add(lblAbaRegistro, gridBagConstraints);

        lblAbaTeclado.setBackground(new java.awt.Color(245, 245, 245));
        lblAbaTeclado.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        lblAbaTeclado.setText("      " + java.util.ResourceBundle.getBundle("bundle/Bundle").getString("KEYBOARD"));
        lblAbaTeclado.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblAbaTeclado.setOpaque(true);
        lblAbaTeclado.setMinimumSize(new java.awt.Dimension(170, 35));
        lblAbaTeclado.setPreferredSize(new java.awt.Dimension(170, 35));
        lblAbaTeclado.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblAbaTecladoMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblAbaTecladoMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        pnlMenuInterno.add(lblAbaTeclado, gridBagConstraints);

        lblAbaPreferencias.setBackground(new java.awt.Color(245, 245, 245));
        lblAbaPreferencias.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        lblAbaPreferencias.setText("      " + java.util.ResourceBundle.getBundle("bundle/Bundle").getString("PREFERENCES"));
        lblAbaPreferencias.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblAbaPreferencias.setOpaque(true);
        lblAbaPreferencias.setMinimumSize(new java.awt.Dimension(170, 35));
        lblAbaPreferencias.setPreferredSize(new java.awt.Dimension(170, 35));
        lblAbaPreferencias.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblAbaPreferenciasMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblAbaPreferenciasMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        pnlMenuInterno.add(lblAbaPreferencias, gridBagConstraints);

        lblAbaPreferencesAparencia.setBackground(new java.awt.Color(245, 245, 245));
        lblAbaPreferencesAparencia.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblAbaPreferencesAparencia.setText("         " + java.util.ResourceBundle.getBundle("bundle/Bundle").getString("APPEARANCE"));
        lblAbaPreferencesAparencia.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblAbaPreferencesAparencia.setOpaque(true);
        lblAbaPreferencesAparencia.setMinimumSize(new java.awt.Dimension(170, 30));
        lblAbaPreferencesAparencia.setPreferredSize(new java.awt.Dimension(170, 30));
        lblAbaPreferencesAparencia.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblAbaPreferencesAparenciaMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblAbaPreferencesAparenciaMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        pnlMenuInterno.add(lblAbaPreferencesAparencia, gridBagConstraints);

        lblAbaPreferencesChamada.setBackground(new java.awt.Color(245, 245, 245));
        lblAbaPreferencesChamada.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblAbaPreferencesChamada.setText("         " + java.util.ResourceBundle.getBundle("bundle/Bundle").getString("LINE_CALLS"));
        lblAbaPreferencesChamada.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblAbaPreferencesChamada.setOpaque(true);
        lblAbaPreferencesChamada.setMinimumSize(new java.awt.Dimension(170, 30));
        lblAbaPreferencesChamada.setPreferredSize(new java.awt.Dimension(170, 30));
        lblAbaPreferencesChamada.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblAbaPreferencesChamadaMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblAbaPreferencesChamadaMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        pnlMenuInterno.add(lblAbaPreferencesChamada, gridBagConstraints);

        lblAbaIntegration.setBackground(new java.awt.Color(245, 245, 245));
        lblAbaIntegration.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        lblAbaIntegration.setText("      " + java.util.ResourceBundle.getBundle("bundle/Bundle").getString("INTEGRATION"));
        lblAbaIntegration.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblAbaIntegration.setOpaque(true);
        lblAbaIntegration.setMinimumSize(new java.awt.Dimension(170, 35));
        lblAbaIntegration.setPreferredSize(new java.awt.Dimension(170, 35));
        lblAbaIntegration.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblAbaIntegrationMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblAbaIntegrationMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        pnlMenuInterno.add(lblAbaIntegration, gridBagConstraints);

        lblAbaIntegrationBrowser.setBackground(new java.awt.Color(245, 245, 245));
        lblAbaIntegrationBrowser.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblAbaIntegrationBrowser.setText("         " + java.util.ResourceBundle.getBundle("bundle/Bundle").getString("BROWSER"));
        lblAbaIntegrationBrowser.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblAbaIntegrationBrowser.setOpaque(true);
        lblAbaIntegrationBrowser.setMinimumSize(new java.awt.Dimension(170, 30));
        lblAbaIntegrationBrowser.setPreferredSize(new java.awt.Dimension(170, 30));
        lblAbaIntegrationBrowser.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblAbaIntegrationBrowserMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblAbaIntegrationBrowserMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        pnlMenuInterno.add(lblAbaIntegrationBrowser, gridBagConstraints);

        lblAbaIntegrationSocket.setBackground(new java.awt.Color(245, 245, 245));
        lblAbaIntegrationSocket.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblAbaIntegrationSocket.setText("         " + java.util.ResourceBundle.getBundle("bundle/Bundle").getString("SOCKET"));
        lblAbaIntegrationSocket.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblAbaIntegrationSocket.setOpaque(true);
        lblAbaIntegrationSocket.setMinimumSize(new java.awt.Dimension(170, 30));
        lblAbaIntegrationSocket.setPreferredSize(new java.awt.Dimension(170, 30));
        lblAbaIntegrationSocket.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblAbaIntegrationSocketMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblAbaIntegrationSocketMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        pnlMenuInterno.add(lblAbaIntegrationSocket, gridBagConstraints);

        jPanel1.setOpaque(false);
        jPanel1.setLayout(new java.awt.GridBagLayout());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlMenuInterno.add(jPanel1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(1, 1, 1, 1);
        pnlMenu.add(pnlMenuInterno, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlTabbed.add(pnlMenu, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        pnlMain.add(pnlTabbed, gridBagConstraints);

        pnlSub.setOpaque(false);
        pnlSub.setMinimumSize(new java.awt.Dimension(640, 610));
        pnlSub.setPreferredSize(new java.awt.Dimension(640, 610));
        pnlSub.setLayout(new java.awt.GridBagLayout());

        pnlRegistro.setBackground(new java.awt.Color(255, 255, 255));
        pnlRegistro.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 1, true));
        pnlRegistro.setMinimumSize(new java.awt.Dimension(100, 100));
        pnlRegistro.setPreferredSize(new java.awt.Dimension(100, 100));
        pnlRegistro.setLayout(new java.awt.GridBagLayout());

        pnlTitleSip.setBackground(new java.awt.Color(255, 255, 255));
        pnlTitleSip.setOpaque(false);
        pnlTitleSip.setMinimumSize(new java.awt.Dimension(53, 53));
        pnlTitleSip.setPreferredSize(new java.awt.Dimension(53, 53));
        pnlTitleSip.setLayout(new java.awt.GridBagLayout());

        lblTitleRegister.setBackground(new java.awt.Color(255, 255, 255));
        lblTitleRegister.setFont(new java.awt.Font("Dialog", 1, 18)); // NOI18N
        lblTitleRegister.setForeground(new java.awt.Color(23, 43, 77));
        lblTitleRegister.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("CONTA_PJSIP"));
        lblTitleRegister.setMaximumSize(new java.awt.Dimension(30, 30));
        lblTitleRegister.setMinimumSize(new java.awt.Dimension(30, 30));
        lblTitleRegister.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(10, 10, 0, 10);
        pnlTitleSip.add(lblTitleRegister, gridBagConstraints);

        lblPtBr.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblPtBr.setIcon(JImageIcon.getBrOn());
        lblPtBr.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lblPtBr.setMaximumSize(new java.awt.Dimension(30, 30));
        lblPtBr.setMinimumSize(new java.awt.Dimension(30, 30));
        lblPtBr.setPreferredSize(new java.awt.Dimension(30, 30));
        lblPtBr.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblPtBrMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 5);
        pnlTitleSip.add(lblPtBr, gridBagConstraints);

        lblEsEs.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblEsEs.setIcon(JImageIcon.getEspOff());
        lblEsEs.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lblEsEs.setMaximumSize(new java.awt.Dimension(30, 30));
        lblEsEs.setMinimumSize(new java.awt.Dimension(30, 30));
        lblEsEs.setPreferredSize(new java.awt.Dimension(30, 30));
        lblEsEs.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblEsEsMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 5);
        pnlTitleSip.add(lblEsEs, gridBagConstraints);

        lblEnUs.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblEnUs.setIcon(JImageIcon.getUsaOff());
        lblEnUs.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lblEnUs.setMaximumSize(new java.awt.Dimension(30, 30));
        lblEnUs.setMinimumSize(new java.awt.Dimension(30, 30));
        lblEnUs.setPreferredSize(new java.awt.Dimension(30, 30));
        lblEnUs.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblEnUsMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 5);
        pnlTitleSip.add(lblEnUs, gridBagConstraints);

        lblHelpRegister.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblHelpRegister.setIcon(JImageIcon.getInfo());
        lblHelpRegister.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lblHelpRegister.setMaximumSize(new java.awt.Dimension(30, 30));
        lblHelpRegister.setMinimumSize(new java.awt.Dimension(30, 30));
        lblHelpRegister.setPreferredSize(new java.awt.Dimension(30, 30));
        lblHelpRegister.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblHelpRegisterMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 5);
        pnlTitleSip.add(lblHelpRegister, gridBagConstraints);

        pnlLine3.setBackground(new java.awt.Color(7, 71, 166));
        pnlLine3.setMinimumSize(new java.awt.Dimension(1, 1));
        pnlLine3.setPreferredSize(new java.awt.Dimension(2, 2));

        javax.swing.GroupLayout pnlLine3Layout = new javax.swing.GroupLayout(pnlLine3);
        pnlLine3.setLayout(pnlLine3Layout);
        pnlLine3Layout.setHorizontalGroup(
            pnlLine3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLine3Layout.setVerticalGroup(
            pnlLine3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 3, 10);
        pnlTitleSip.add(pnlLine3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        pnlRegistro.add(pnlTitleSip, gridBagConstraints);

        pnlBody.setBackground(new java.awt.Color(255, 255, 255));
        pnlBody.setOpaque(false);
        pnlBody.setLayout(new java.awt.GridBagLayout());

        lblUriFlux.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblUriFlux.setForeground(new java.awt.Color(120, 120, 120));
        lblUriFlux.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("URI"));
        lblUriFlux.setMaximumSize(new java.awt.Dimension(150, 30));
        lblUriFlux.setMinimumSize(new java.awt.Dimension(150, 30));
        lblUriFlux.setPreferredSize(new java.awt.Dimension(150, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 20, 5, 0);
        pnlBody.add(lblUriFlux, gridBagConstraints);

        jtfUriFlux.setMaximumSize(new java.awt.Dimension(30, 30));
        jtfUriFlux.setMinimumSize(new java.awt.Dimension(30, 30));
        jtfUriFlux.setPreferredSize(new java.awt.Dimension(30, 30));
        jtfUriFlux.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jtfUriFluxKeyReleased(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 5, 20);
        pnlBody.add(jtfUriFlux, gridBagConstraints);

        pnlPort.setOpaque(false);
        pnlPort.setLayout(new java.awt.GridBagLayout());

        lblPort.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblPort.setForeground(new java.awt.Color(120, 120, 120));
        lblPort.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("PORTA") + ":");
        lblPort.setMaximumSize(new java.awt.Dimension(150, 30));
        lblPort.setMinimumSize(new java.awt.Dimension(150, 30));
        lblPort.setPreferredSize(new java.awt.Dimension(150, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 5, 0);
        pnlPort.add(lblPort, gridBagConstraints);

        jtfPort.setMaximumSize(new java.awt.Dimension(30, 30));
        jtfPort.setMinimumSize(new java.awt.Dimension(30, 30));
        jtfPort.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 5, 20);
        pnlPort.add(jtfPort, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        pnlBody.add(pnlPort, gridBagConstraints);

        lblRamal.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblRamal.setForeground(new java.awt.Color(120, 120, 120));
        lblRamal.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("EXTENSION"));
        lblRamal.setMaximumSize(new java.awt.Dimension(150, 30));
        lblRamal.setMinimumSize(new java.awt.Dimension(150, 30));
        lblRamal.setPreferredSize(new java.awt.Dimension(150, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 20, 5, 0);
        pnlBody.add(lblRamal, gridBagConstraints);

        jtfRamal.setMaximumSize(new java.awt.Dimension(30, 30));
        jtfRamal.setMinimumSize(new java.awt.Dimension(30, 30));
        jtfRamal.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 20);
        pnlBody.add(jtfRamal, gridBagConstraints);

        lblPassword.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblPassword.setForeground(new java.awt.Color(120, 120, 120));
        lblPassword.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("PASSWORD"));
        lblPassword.setMaximumSize(new java.awt.Dimension(150, 30));
        lblPassword.setMinimumSize(new java.awt.Dimension(150, 30));
        lblPassword.setPreferredSize(new java.awt.Dimension(150, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 20, 5, 0);
        pnlBody.add(lblPassword, gridBagConstraints);

        jtfPassword.setMaximumSize(new java.awt.Dimension(30, 30));
        jtfPassword.setMinimumSize(new java.awt.Dimension(30, 30));
        jtfPassword.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 0);
        pnlBody.add(jtfPassword, gridBagConstraints);

        lblShowPasswordImg.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblShowPasswordImg.setIcon(JImageIcon.getEye());
        lblShowPasswordImg.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lblShowPasswordImg.setMaximumSize(new java.awt.Dimension(30, 30));
        lblShowPasswordImg.setMinimumSize(new java.awt.Dimension(30, 30));
        lblShowPasswordImg.setPreferredSize(new java.awt.Dimension(30, 30));
        lblShowPasswordImg.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblShowPasswordImgMousePressed(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                lblShowPasswordImgMouseReleased(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lblShowPasswordImgMouseExited(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 20);
        pnlBody.add(lblShowPasswordImg, gridBagConstraints);

        lblIdentificador.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblIdentificador.setForeground(new java.awt.Color(120, 120, 120));
        lblIdentificador.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("IDENTIFICATOR"));
        lblIdentificador.setMaximumSize(new java.awt.Dimension(150, 30));
        lblIdentificador.setMinimumSize(new java.awt.Dimension(150, 30));
        lblIdentificador.setPreferredSize(new java.awt.Dimension(150, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 20, 5, 0);
        pnlBody.add(lblIdentificador, gridBagConstraints);

        jtfIdentificador.setMaximumSize(new java.awt.Dimension(30, 30));
        jtfIdentificador.setMinimumSize(new java.awt.Dimension(30, 30));
        jtfIdentificador.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 20);
        pnlBody.add(jtfIdentificador, gridBagConstraints);

        pnlHabilitarSessionTimer.setOpaque(false);
        pnlHabilitarSessionTimer.setLayout(new java.awt.GridBagLayout());

        lblHabilitarTempoSessao.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblHabilitarTempoSessao.setForeground(new java.awt.Color(120, 120, 120));
        lblHabilitarTempoSessao.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("ENABLE_SESSION_TIMER"));
        lblHabilitarTempoSessao.setMaximumSize(new java.awt.Dimension(200, 30));
        lblHabilitarTempoSessao.setMinimumSize(new java.awt.Dimension(200, 30));
        lblHabilitarTempoSessao.setPreferredSize(new java.awt.Dimension(200, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlHabilitarSessionTimer.add(lblHabilitarTempoSessao, gridBagConstraints);

        pnlLineRight1.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineRight1.setMaximumSize(new java.awt.Dimension(1, 35));
        pnlLineRight1.setMinimumSize(new java.awt.Dimension(1, 35));

        javax.swing.GroupLayout pnlLineRight1Layout = new javax.swing.GroupLayout(pnlLineRight1);
        pnlLineRight1.setLayout(pnlLineRight1Layout);
        pnlLineRight1Layout.setHorizontalGroup(
            pnlLineRight1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineRight1Layout.setVerticalGroup(
            pnlLineRight1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 4, 4, 4);
        pnlHabilitarSessionTimer.add(pnlLineRight1, gridBagConstraints);

        lblHabilitarTempoSessaoImg.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblHabilitarTempoSessaoImg.setForeground(new java.awt.Color(120, 120, 120));
        lblHabilitarTempoSessaoImg.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblHabilitarTempoSessaoImg.setIcon(JImageIcon.getCheck(false));
        lblHabilitarTempoSessaoImg.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblHabilitarTempoSessaoImg.setMaximumSize(new java.awt.Dimension(65, 30));
        lblHabilitarTempoSessaoImg.setMinimumSize(new java.awt.Dimension(65, 30));
        lblHabilitarTempoSessaoImg.setPreferredSize(new java.awt.Dimension(65, 30));
        lblHabilitarTempoSessaoImg.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblHabilitarTempoSessaoImgMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlHabilitarSessionTimer.add(lblHabilitarTempoSessaoImg, gridBagConstraints);

        chkHabilitarTempoSessao.setBackground(new java.awt.Color(255, 255, 255));
        chkHabilitarTempoSessao.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        chkHabilitarTempoSessao.setText("a");
        chkHabilitarTempoSessao.setBorder(null);
        chkHabilitarTempoSessao.setMaximumSize(new java.awt.Dimension(30, 30));
        chkHabilitarTempoSessao.setMinimumSize(new java.awt.Dimension(30, 30));
        chkHabilitarTempoSessao.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlHabilitarSessionTimer.add(chkHabilitarTempoSessao, gridBagConstraints);

        pnlLineBotton1.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton1.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton1.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBotton1Layout = new javax.swing.GroupLayout(pnlLineBotton1);
        pnlLineBotton1.setLayout(pnlLineBotton1Layout);
        pnlLineBotton1Layout.setHorizontalGroup(
            pnlLineBotton1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBotton1Layout.setVerticalGroup(
            pnlLineBotton1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlHabilitarSessionTimer.add(pnlLineBotton1, gridBagConstraints);

        lblSessionTimerMin.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblSessionTimerMin.setForeground(new java.awt.Color(120, 120, 120));
        lblSessionTimerMin.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("SESSION_TIMER_MIN"));
        lblSessionTimerMin.setMaximumSize(new java.awt.Dimension(150, 30));
        lblSessionTimerMin.setMinimumSize(new java.awt.Dimension(150, 30));
        lblSessionTimerMin.setPreferredSize(new java.awt.Dimension(150, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 20, 5, 0);
        pnlHabilitarSessionTimer.add(lblSessionTimerMin, gridBagConstraints);

        jtfSessionTimerMin.setMaximumSize(new java.awt.Dimension(30, 30));
        jtfSessionTimerMin.setMinimumSize(new java.awt.Dimension(30, 30));
        jtfSessionTimerMin.setPreferredSize(new java.awt.Dimension(30, 30));
        jtfSessionTimerMin.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jtfSessionTimerMinKeyReleased(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 10);
        pnlHabilitarSessionTimer.add(jtfSessionTimerMin, gridBagConstraints);

        lblSessionTimerMax.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblSessionTimerMax.setForeground(new java.awt.Color(120, 120, 120));
        lblSessionTimerMax.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("SESSION_TIMER_MAX"));
        lblSessionTimerMax.setMaximumSize(new java.awt.Dimension(150, 30));
        lblSessionTimerMax.setMinimumSize(new java.awt.Dimension(150, 30));
        lblSessionTimerMax.setPreferredSize(new java.awt.Dimension(150, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 5, 0);
        pnlHabilitarSessionTimer.add(lblSessionTimerMax, gridBagConstraints);

        jtfSessionTimerMax.setMaximumSize(new java.awt.Dimension(30, 30));
        jtfSessionTimerMax.setMinimumSize(new java.awt.Dimension(30, 30));
        jtfSessionTimerMax.setPreferredSize(new java.awt.Dimension(30, 30));
        jtfSessionTimerMax.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jtfSessionTimerMaxKeyReleased(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 5, 10);
        pnlHabilitarSessionTimer.add(jtfSessionTimerMax, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 10);
        pnlBody.add(pnlHabilitarSessionTimer, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        pnlRegistro.add(pnlBody, gridBagConstraints);

        pnlAut.setOpaque(false);
        pnlAut.setLayout(new java.awt.GridBagLayout());

        lblTitleAutentication.setBackground(new java.awt.Color(255, 255, 255));
        lblTitleAutentication.setFont(new java.awt.Font("Dialog", 1, 18)); // NOI18N
        lblTitleAutentication.setForeground(new java.awt.Color(23, 43, 77));
        lblTitleAutentication.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("AUTHENTICATION"));
        lblTitleAutentication.setMaximumSize(new java.awt.Dimension(30, 30));
        lblTitleAutentication.setMinimumSize(new java.awt.Dimension(30, 30));
        lblTitleAutentication.setPreferredSize(new java.awt.Dimension(30, 30));
        lblTitleAutentication.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblTitleAutenticationMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(10, 10, 0, 10);
        pnlAut.add(lblTitleAutentication, gridBagConstraints);

        pnlLine4.setBackground(new java.awt.Color(7, 71, 166));
        pnlLine4.setMinimumSize(new java.awt.Dimension(1, 1));
        pnlLine4.setPreferredSize(new java.awt.Dimension(2, 2));

        javax.swing.GroupLayout pnlLine4Layout = new javax.swing.GroupLayout(pnlLine4);
        pnlLine4.setLayout(pnlLine4Layout);
        pnlLine4Layout.setHorizontalGroup(
            pnlLine4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLine4Layout.setVerticalGroup(
            pnlLine4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 3, 10);
        pnlAut.add(pnlLine4, gridBagConstraints);

        lblUriAutentication.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblUriAutentication.setForeground(new java.awt.Color(120, 120, 120));
        lblUriAutentication.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("URI"));
        lblUriAutentication.setMaximumSize(new java.awt.Dimension(150, 30));
        lblUriAutentication.setMinimumSize(new java.awt.Dimension(150, 30));
        lblUriAutentication.setPreferredSize(new java.awt.Dimension(150, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 20, 5, 0);
        pnlAut.add(lblUriAutentication, gridBagConstraints);

        jtfUriAutenticacao.setMaximumSize(new java.awt.Dimension(30, 30));
        jtfUriAutenticacao.setMinimumSize(new java.awt.Dimension(30, 30));
        jtfUriAutenticacao.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 5, 20);
        pnlAut.add(jtfUriAutenticacao, gridBagConstraints);

        lblPortAutenticacao.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblPortAutenticacao.setForeground(new java.awt.Color(120, 120, 120));
        lblPortAutenticacao.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("PORTA") + ":");
        lblPortAutenticacao.setMaximumSize(new java.awt.Dimension(150, 30));
        lblPortAutenticacao.setMinimumSize(new java.awt.Dimension(150, 30));
        lblPortAutenticacao.setPreferredSize(new java.awt.Dimension(150, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 20, 5, 0);
        pnlAut.add(lblPortAutenticacao, gridBagConstraints);

        jtfPortApplications.setMaximumSize(new java.awt.Dimension(30, 30));
        jtfPortApplications.setMinimumSize(new java.awt.Dimension(30, 30));
        jtfPortApplications.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 20);
        pnlAut.add(jtfPortApplications, gridBagConstraints);

        pnlRowHttps.setOpaque(false);
        pnlRowHttps.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowHttps.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowHttps.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowHttps.setLayout(new java.awt.GridBagLayout());

        lblHttps.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblHttps.setForeground(new java.awt.Color(120, 120, 120));
        lblHttps.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("USE_HTTPS"));
        lblHttps.setMaximumSize(new java.awt.Dimension(120, 30));
        lblHttps.setMinimumSize(new java.awt.Dimension(120, 30));
        lblHttps.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowHttps.add(lblHttps, gridBagConstraints);

        pnlLineRight6.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineRight6.setMaximumSize(new java.awt.Dimension(1, 35));
        pnlLineRight6.setMinimumSize(new java.awt.Dimension(1, 35));

        javax.swing.GroupLayout pnlLineRight6Layout = new javax.swing.GroupLayout(pnlLineRight6);
        pnlLineRight6.setLayout(pnlLineRight6Layout);
        pnlLineRight6Layout.setHorizontalGroup(
            pnlLineRight6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineRight6Layout.setVerticalGroup(
            pnlLineRight6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 4, 4, 4);
        pnlRowHttps.add(pnlLineRight6, gridBagConstraints);

        lblHttpsImg.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblHttpsImg.setForeground(new java.awt.Color(120, 120, 120));
        lblHttpsImg.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblHttpsImg.setIcon(JImageIcon.getCheck(false));
        lblHttpsImg.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblHttpsImg.setMaximumSize(new java.awt.Dimension(65, 30));
        lblHttpsImg.setMinimumSize(new java.awt.Dimension(65, 30));
        lblHttpsImg.setPreferredSize(new java.awt.Dimension(65, 30));
        lblHttpsImg.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblHttpsImgMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlRowHttps.add(lblHttpsImg, gridBagConstraints);

        chkHttps.setBackground(new java.awt.Color(255, 255, 255));
        chkHttps.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        chkHttps.setText("a");
        chkHttps.setBorder(null);
        chkHttps.setMaximumSize(new java.awt.Dimension(30, 30));
        chkHttps.setMinimumSize(new java.awt.Dimension(30, 30));
        chkHttps.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlRowHttps.add(chkHttps, gridBagConstraints);

        pnlLineBotton6.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton6.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton6.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBotton6Layout = new javax.swing.GroupLayout(pnlLineBotton6);
        pnlLineBotton6.setLayout(pnlLineBotton6Layout);
        pnlLineBotton6Layout.setHorizontalGroup(
            pnlLineBotton6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBotton6Layout.setVerticalGroup(
            pnlLineBotton6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowHttps.add(pnlLineBotton6, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 10);
        pnlAut.add(pnlRowHttps, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        pnlRegistro.add(pnlAut, gridBagConstraints);

        pnlAjuste.setOpaque(false);
        pnlAjuste.setLayout(new java.awt.GridBagLayout());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlRegistro.add(pnlAjuste, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlSub.add(pnlRegistro, gridBagConstraints);

        pnlKeyboard.setBackground(new java.awt.Color(255, 255, 255));
        pnlKeyboard.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 1, true));
        pnlKeyboard.setMinimumSize(new java.awt.Dimension(100, 100));
        pnlKeyboard.setPreferredSize(new java.awt.Dimension(100, 100));
        pnlKeyboard.setLayout(new java.awt.GridBagLayout());

        pnlTitleCallConfig1.setBackground(new java.awt.Color(255, 255, 255));
        pnlTitleCallConfig1.setOpaque(false);
        pnlTitleCallConfig1.setMinimumSize(new java.awt.Dimension(53, 53));
        pnlTitleCallConfig1.setPreferredSize(new java.awt.Dimension(53, 53));
        pnlTitleCallConfig1.setLayout(new java.awt.GridBagLayout());

        lblTeclado.setBackground(new java.awt.Color(255, 255, 255));
        lblTeclado.setFont(new java.awt.Font("Dialog", 1, 18)); // NOI18N
        lblTeclado.setForeground(new java.awt.Color(23, 43, 77));
        lblTeclado.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("KEYBOARD") + ":");
        lblTeclado.setMaximumSize(new java.awt.Dimension(30, 30));
        lblTeclado.setMinimumSize(new java.awt.Dimension(30, 30));
        lblTeclado.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(10, 10, 0, 10);
        pnlTitleCallConfig1.add(lblTeclado, gridBagConstraints);

        lblHelpKeyboard.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblHelpKeyboard.setIcon(JImageIcon.getInfo());
        lblHelpKeyboard.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lblHelpKeyboard.setMaximumSize(new java.awt.Dimension(30, 30));
        lblHelpKeyboard.setMinimumSize(new java.awt.Dimension(30, 30));
        lblHelpKeyboard.setPreferredSize(new java.awt.Dimension(30, 30));
        lblHelpKeyboard.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblHelpKeyboardMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 5);
        pnlTitleCallConfig1.add(lblHelpKeyboard, gridBagConstraints);

        lblHelpWindows.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblHelpWindows.setIcon(JImageIcon.getInfo());
        lblHelpWindows.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lblHelpWindows.setMaximumSize(new java.awt.Dimension(30, 30));
        lblHelpWindows.setMinimumSize(new java.awt.Dimension(30, 30));
        lblHelpWindows.setPreferredSize(new java.awt.Dimension(30, 30));
        lblHelpWindows.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblHelpWindowsMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 5);
        pnlTitleCallConfig1.add(lblHelpWindows, gridBagConstraints);

        pnlLine2.setBackground(new java.awt.Color(7, 71, 166));
        pnlLine2.setMinimumSize(new java.awt.Dimension(1, 1));
        pnlLine2.setPreferredSize(new java.awt.Dimension(2, 2));

        javax.swing.GroupLayout pnlLine2Layout = new javax.swing.GroupLayout(pnlLine2);
        pnlLine2.setLayout(pnlLine2Layout);
        pnlLine2Layout.setHorizontalGroup(
            pnlLine2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLine2Layout.setVerticalGroup(
            pnlLine2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 3, 10);
        pnlTitleCallConfig1.add(pnlLine2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        pnlKeyboard.add(pnlTitleCallConfig1, gridBagConstraints);

        pnlRowTelaFoco.setOpaque(false);
        pnlRowTelaFoco.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowTelaFoco.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowTelaFoco.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowTelaFoco.setLayout(new java.awt.GridBagLayout());

        lblCapturarTela.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblCapturarTela.setForeground(new java.awt.Color(120, 120, 120));
        lblCapturarTela.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("KEYBOAR_WINDOW_FOCUS"));
        lblCapturarTela.setMaximumSize(new java.awt.Dimension(120, 30));
        lblCapturarTela.setMinimumSize(new java.awt.Dimension(120, 30));
        lblCapturarTela.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowTelaFoco.add(lblCapturarTela, gridBagConstraints);

        pnlLineRight3.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineRight3.setMaximumSize(new java.awt.Dimension(1, 35));
        pnlLineRight3.setMinimumSize(new java.awt.Dimension(1, 35));

        javax.swing.GroupLayout pnlLineRight3Layout = new javax.swing.GroupLayout(pnlLineRight3);
        pnlLineRight3.setLayout(pnlLineRight3Layout);
        pnlLineRight3Layout.setHorizontalGroup(
            pnlLineRight3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineRight3Layout.setVerticalGroup(
            pnlLineRight3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 4, 4, 4);
        pnlRowTelaFoco.add(pnlLineRight3, gridBagConstraints);

        lblCapturarTelaImg.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblCapturarTelaImg.setForeground(new java.awt.Color(120, 120, 120));
        lblCapturarTelaImg.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblCapturarTelaImg.setIcon(JImageIcon.getCheck(false));
        lblCapturarTelaImg.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblCapturarTelaImg.setMaximumSize(new java.awt.Dimension(65, 30));
        lblCapturarTelaImg.setMinimumSize(new java.awt.Dimension(65, 30));
        lblCapturarTelaImg.setPreferredSize(new java.awt.Dimension(65, 30));
        lblCapturarTelaImg.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblCapturarTelaImgMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlRowTelaFoco.add(lblCapturarTelaImg, gridBagConstraints);

        chkCapturarTeclado.setBackground(new java.awt.Color(255, 255, 255));
        chkCapturarTeclado.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        chkCapturarTeclado.setText("a");
        chkCapturarTeclado.setBorder(null);
        chkCapturarTeclado.setMaximumSize(new java.awt.Dimension(30, 30));
        chkCapturarTeclado.setMinimumSize(new java.awt.Dimension(30, 30));
        chkCapturarTeclado.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlRowTelaFoco.add(chkCapturarTeclado, gridBagConstraints);

        pnlLineBotton3.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton3.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton3.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBotton3Layout = new javax.swing.GroupLayout(pnlLineBotton3);
        pnlLineBotton3.setLayout(pnlLineBotton3Layout);
        pnlLineBotton3Layout.setHorizontalGroup(
            pnlLineBotton3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBotton3Layout.setVerticalGroup(
            pnlLineBotton3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowTelaFoco.add(pnlLineBotton3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 0, 0, 10);
        pnlKeyboard.add(pnlRowTelaFoco, gridBagConstraints);

        pnlKey.setBackground(new java.awt.Color(255, 255, 255));
        pnlKey.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 1, true));
        pnlKey.setOpaque(false);
        pnlKey.setMinimumSize(new java.awt.Dimension(280, 280));
        pnlKey.setPreferredSize(new java.awt.Dimension(280, 280));
        pnlKey.setLayout(new java.awt.GridBagLayout());

        lblSelecione.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("SELECT_KEYBOARD"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 20, 5, 0);
        pnlKey.add(lblSelecione, gridBagConstraints);

        pnlLineSelecione.setBackground(new java.awt.Color(120, 120, 120));
        pnlLineSelecione.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineSelecioneLayout = new javax.swing.GroupLayout(pnlLineSelecione);
        pnlLineSelecione.setLayout(pnlLineSelecioneLayout);
        pnlLineSelecioneLayout.setHorizontalGroup(
            pnlLineSelecioneLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineSelecioneLayout.setVerticalGroup(
            pnlLineSelecioneLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 5, 10);
        pnlKey.add(pnlLineSelecione, gridBagConstraints);

        scrollKeys.setBorder(null);
        pnlKeys.setBackground(new java.awt.Color(255, 255, 255));
        pnlKeys.setOpaque(false);
        pnlKeys.setLayout(new java.awt.GridBagLayout());

        scrollKeys.setViewportView(pnlKeys);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 10);
        pnlKey.add(scrollKeys, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(7, 7, 7, 7);
        pnlKeyboard.add(pnlKey, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlSub.add(pnlKeyboard, gridBagConstraints);

        pnlPreferencesLayout.setBackground(new java.awt.Color(255, 255, 255));
        pnlPreferencesLayout.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 1, true));
        pnlPreferencesLayout.setMinimumSize(new java.awt.Dimension(100, 100));
        pnlPreferencesLayout.setPreferredSize(new java.awt.Dimension(100, 100));
        pnlPreferencesLayout.setLayout(new java.awt.GridBagLayout());

        pnlTitleAparencia.setBackground(new java.awt.Color(255, 255, 255));
        pnlTitleAparencia.setOpaque(false);
        pnlTitleAparencia.setMinimumSize(new java.awt.Dimension(53, 53));
        pnlTitleAparencia.setPreferredSize(new java.awt.Dimension(53, 53));
        pnlTitleAparencia.setLayout(new java.awt.GridBagLayout());

        lblTitleAparencia.setBackground(new java.awt.Color(255, 255, 255));
        lblTitleAparencia.setFont(new java.awt.Font("Dialog", 1, 18)); // NOI18N
        lblTitleAparencia.setForeground(new java.awt.Color(23, 43, 77));
        lblTitleAparencia.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("APPEARANCE") + ":");
        lblTitleAparencia.setMaximumSize(new java.awt.Dimension(30, 30));
        lblTitleAparencia.setMinimumSize(new java.awt.Dimension(30, 30));
        lblTitleAparencia.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(10, 10, 0, 10);
        pnlTitleAparencia.add(lblTitleAparencia, gridBagConstraints);

        pnlLine5.setBackground(new java.awt.Color(7, 71, 166));
        pnlLine5.setMinimumSize(new java.awt.Dimension(1, 1));
        pnlLine5.setPreferredSize(new java.awt.Dimension(2, 2));

        javax.swing.GroupLayout pnlLine5Layout = new javax.swing.GroupLayout(pnlLine5);
        pnlLine5.setLayout(pnlLine5Layout);
        pnlLine5Layout.setHorizontalGroup(
            pnlLine5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLine5Layout.setVerticalGroup(
            pnlLine5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 3, 10);
        pnlTitleAparencia.add(pnlLine5, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        pnlPreferencesLayout.add(pnlTitleAparencia, gridBagConstraints);

        pnlBodyPreferences.setOpaque(false);
        pnlBodyPreferences.setMinimumSize(new java.awt.Dimension(210, 210));
        pnlBodyPreferences.setPreferredSize(new java.awt.Dimension(210, 210));
        pnlBodyPreferences.setLayout(new java.awt.GridBagLayout());

        pnlMainPrefLayout.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 1, true));
        pnlMainPrefLayout.setOpaque(false);
        pnlMainPrefLayout.setMinimumSize(new java.awt.Dimension(60, 60));
        pnlMainPrefLayout.setPreferredSize(new java.awt.Dimension(60, 60));
        pnlMainPrefLayout.setLayout(new java.awt.GridBagLayout());

        pnlRowTema.setOpaque(false);
        pnlRowTema.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowTema.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowTema.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowTema.setLayout(new java.awt.GridBagLayout());

        lblTema.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblTema.setForeground(new java.awt.Color(120, 120, 120));
        lblTema.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("TEMA_ESCURO"));
        lblTema.setMaximumSize(new java.awt.Dimension(120, 30));
        lblTema.setMinimumSize(new java.awt.Dimension(120, 30));
        lblTema.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowTema.add(lblTema, gridBagConstraints);

        pnlLineRight2.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineRight2.setMaximumSize(new java.awt.Dimension(1, 35));
        pnlLineRight2.setMinimumSize(new java.awt.Dimension(1, 35));

        javax.swing.GroupLayout pnlLineRight2Layout = new javax.swing.GroupLayout(pnlLineRight2);
        pnlLineRight2.setLayout(pnlLineRight2Layout);
        pnlLineRight2Layout.setHorizontalGroup(
            pnlLineRight2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineRight2Layout.setVerticalGroup(
            pnlLineRight2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 4, 4, 4);
        pnlRowTema.add(pnlLineRight2, gridBagConstraints);

        lblDarkImg.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblDarkImg.setForeground(new java.awt.Color(120, 120, 120));
        lblDarkImg.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblDarkImg.setIcon(JImageIcon.getCheck(false));
        lblDarkImg.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblDarkImg.setMaximumSize(new java.awt.Dimension(65, 30));
        lblDarkImg.setMinimumSize(new java.awt.Dimension(65, 30));
        lblDarkImg.setPreferredSize(new java.awt.Dimension(65, 30));
        lblDarkImg.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblDarkImgMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlRowTema.add(lblDarkImg, gridBagConstraints);

        chkDark.setBackground(new java.awt.Color(255, 255, 255));
        chkDark.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        chkDark.setText("a");
        chkDark.setBorder(null);
        chkDark.setMaximumSize(new java.awt.Dimension(30, 30));
        chkDark.setMinimumSize(new java.awt.Dimension(30, 30));
        chkDark.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlRowTema.add(chkDark, gridBagConstraints);

        pnlLineBotton2.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton2.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton2.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBotton2Layout = new javax.swing.GroupLayout(pnlLineBotton2);
        pnlLineBotton2.setLayout(pnlLineBotton2Layout);
        pnlLineBotton2Layout.setHorizontalGroup(
            pnlLineBotton2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBotton2Layout.setVerticalGroup(
            pnlLineBotton2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowTema.add(pnlLineBotton2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainPrefLayout.add(pnlRowTema, gridBagConstraints);

        pnlRowMostrarMaisDiscados.setOpaque(false);
        pnlRowMostrarMaisDiscados.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowMostrarMaisDiscados.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowMostrarMaisDiscados.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowMostrarMaisDiscados.setLayout(new java.awt.GridBagLayout());

        lblMostrarMaisDiscados.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblMostrarMaisDiscados.setForeground(new java.awt.Color(120, 120, 120));
        lblMostrarMaisDiscados.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("SHOW_MORE_CONTACTS"));
        lblMostrarMaisDiscados.setMaximumSize(new java.awt.Dimension(120, 30));
        lblMostrarMaisDiscados.setMinimumSize(new java.awt.Dimension(120, 30));
        lblMostrarMaisDiscados.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowMostrarMaisDiscados.add(lblMostrarMaisDiscados, gridBagConstraints);

        pnlLineRight4.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineRight4.setMaximumSize(new java.awt.Dimension(1, 35));
        pnlLineRight4.setMinimumSize(new java.awt.Dimension(1, 35));

        javax.swing.GroupLayout pnlLineRight4Layout = new javax.swing.GroupLayout(pnlLineRight4);
        pnlLineRight4.setLayout(pnlLineRight4Layout);
        pnlLineRight4Layout.setHorizontalGroup(
            pnlLineRight4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineRight4Layout.setVerticalGroup(
            pnlLineRight4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 4, 4, 4);
        pnlRowMostrarMaisDiscados.add(pnlLineRight4, gridBagConstraints);

        lblMostrarMaisDiscadosImg.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblMostrarMaisDiscadosImg.setForeground(new java.awt.Color(120, 120, 120));
        lblMostrarMaisDiscadosImg.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblMostrarMaisDiscadosImg.setIcon(JImageIcon.getCheck(false));
        lblMostrarMaisDiscadosImg.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblMostrarMaisDiscadosImg.setMaximumSize(new java.awt.Dimension(65, 30));
        lblMostrarMaisDiscadosImg.setMinimumSize(new java.awt.Dimension(65, 30));
        lblMostrarMaisDiscadosImg.setPreferredSize(new java.awt.Dimension(65, 30));
        lblMostrarMaisDiscadosImg.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblMostrarMaisDiscadosImgMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlRowMostrarMaisDiscados.add(lblMostrarMaisDiscadosImg, gridBagConstraints);

        chkMostrarMaisDiscados.setBackground(new java.awt.Color(255, 255, 255));
        chkMostrarMaisDiscados.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        chkMostrarMaisDiscados.setText("a");
        chkMostrarMaisDiscados.setBorder(null);
        chkMostrarMaisDiscados.setMaximumSize(new java.awt.Dimension(30, 30));
        chkMostrarMaisDiscados.setMinimumSize(new java.awt.Dimension(30, 30));
        chkMostrarMaisDiscados.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlRowMostrarMaisDiscados.add(chkMostrarMaisDiscados, gridBagConstraints);

        pnlLineBotton4.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton4.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton4.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBotton4Layout = new javax.swing.GroupLayout(pnlLineBotton4);
        pnlLineBotton4.setLayout(pnlLineBotton4Layout);
        pnlLineBotton4Layout.setHorizontalGroup(
            pnlLineBotton4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBotton4Layout.setVerticalGroup(
            pnlLineBotton4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowMostrarMaisDiscados.add(pnlLineBotton4, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainPrefLayout.add(pnlRowMostrarMaisDiscados, gridBagConstraints);

        pnlRowMostrarAtalhos.setOpaque(false);
        pnlRowMostrarAtalhos.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowMostrarAtalhos.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowMostrarAtalhos.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowMostrarAtalhos.setLayout(new java.awt.GridBagLayout());

        lblMostrarAtalhos.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblMostrarAtalhos.setForeground(new java.awt.Color(120, 120, 120));
        lblMostrarAtalhos.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("SHOW_SHORTCUTS"));
        lblMostrarAtalhos.setMaximumSize(new java.awt.Dimension(120, 30));
        lblMostrarAtalhos.setMinimumSize(new java.awt.Dimension(120, 30));
        lblMostrarAtalhos.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowMostrarAtalhos.add(lblMostrarAtalhos, gridBagConstraints);

        pnlLineRight5.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineRight5.setMaximumSize(new java.awt.Dimension(1, 35));
        pnlLineRight5.setMinimumSize(new java.awt.Dimension(1, 35));

        javax.swing.GroupLayout pnlLineRight5Layout = new javax.swing.GroupLayout(pnlLineRight5);
        pnlLineRight5.setLayout(pnlLineRight5Layout);
        pnlLineRight5Layout.setHorizontalGroup(
            pnlLineRight5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineRight5Layout.setVerticalGroup(
            pnlLineRight5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 4, 4, 4);
        pnlRowMostrarAtalhos.add(pnlLineRight5, gridBagConstraints);

        lblMostrarAtalhosImg.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblMostrarAtalhosImg.setForeground(new java.awt.Color(120, 120, 120));
        lblMostrarAtalhosImg.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblMostrarAtalhosImg.setIcon(JImageIcon.getCheck(false));
        lblMostrarAtalhosImg.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblMostrarAtalhosImg.setMaximumSize(new java.awt.Dimension(65, 30));
        lblMostrarAtalhosImg.setMinimumSize(new java.awt.Dimension(65, 30));
        lblMostrarAtalhosImg.setPreferredSize(new java.awt.Dimension(65, 30));
        lblMostrarAtalhosImg.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblMostrarAtalhosImgMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlRowMostrarAtalhos.add(lblMostrarAtalhosImg, gridBagConstraints);

        chkMostrarAtalhos.setBackground(new java.awt.Color(255, 255, 255));
        chkMostrarAtalhos.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        chkMostrarAtalhos.setText("a");
        chkMostrarAtalhos.setBorder(null);
        chkMostrarAtalhos.setMaximumSize(new java.awt.Dimension(30, 30));
        chkMostrarAtalhos.setMinimumSize(new java.awt.Dimension(30, 30));
        chkMostrarAtalhos.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlRowMostrarAtalhos.add(chkMostrarAtalhos, gridBagConstraints);

        pnlLineBotton5.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton5.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton5.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBotton5Layout = new javax.swing.GroupLayout(pnlLineBotton5);
        pnlLineBotton5.setLayout(pnlLineBotton5Layout);
        pnlLineBotton5Layout.setHorizontalGroup(
            pnlLineBotton5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBotton5Layout.setVerticalGroup(
            pnlLineBotton5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowMostrarAtalhos.add(pnlLineBotton5, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainPrefLayout.add(pnlRowMostrarAtalhos, gridBagConstraints);

        pnlRowMostrarFila.setOpaque(false);
        pnlRowMostrarFila.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowMostrarFila.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowMostrarFila.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowMostrarFila.setLayout(new java.awt.GridBagLayout());

        lblMostrarFila.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblMostrarFila.setForeground(new java.awt.Color(120, 120, 120));
        lblMostrarFila.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("SHOW_QUEUE"));
        lblMostrarFila.setMaximumSize(new java.awt.Dimension(120, 30));
        lblMostrarFila.setMinimumSize(new java.awt.Dimension(120, 30));
        lblMostrarFila.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowMostrarFila.add(lblMostrarFila, gridBagConstraints);

        pnlLineRight7.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineRight7.setMaximumSize(new java.awt.Dimension(1, 35));
        pnlLineRight7.setMinimumSize(new java.awt.Dimension(1, 35));

        javax.swing.GroupLayout pnlLineRight7Layout = new javax.swing.GroupLayout(pnlLineRight7);
        pnlLineRight7.setLayout(pnlLineRight7Layout);
        pnlLineRight7Layout.setHorizontalGroup(
            pnlLineRight7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineRight7Layout.setVerticalGroup(
            pnlLineRight7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 4, 4, 4);
        pnlRowMostrarFila.add(pnlLineRight7, gridBagConstraints);

        lblMostrarFilaImg.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblMostrarFilaImg.setForeground(new java.awt.Color(120, 120, 120));
        lblMostrarFilaImg.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblMostrarFilaImg.setIcon(JImageIcon.getCheck(false));
        lblMostrarFilaImg.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblMostrarFilaImg.setMaximumSize(new java.awt.Dimension(65, 30));
        lblMostrarFilaImg.setMinimumSize(new java.awt.Dimension(65, 30));
        lblMostrarFilaImg.setPreferredSize(new java.awt.Dimension(65, 30));
        lblMostrarFilaImg.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblMostrarFilaImgMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlRowMostrarFila.add(lblMostrarFilaImg, gridBagConstraints);

        chkMostrarFila.setBackground(new java.awt.Color(255, 255, 255));
        chkMostrarFila.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        chkMostrarFila.setText("a");
        chkMostrarFila.setBorder(null);
        chkMostrarFila.setMaximumSize(new java.awt.Dimension(30, 30));
        chkMostrarFila.setMinimumSize(new java.awt.Dimension(30, 30));
        chkMostrarFila.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlRowMostrarFila.add(chkMostrarFila, gridBagConstraints);

        pnlLineBotton7.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton7.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton7.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBotton7Layout = new javax.swing.GroupLayout(pnlLineBotton7);
        pnlLineBotton7.setLayout(pnlLineBotton7Layout);
        pnlLineBotton7Layout.setHorizontalGroup(
            pnlLineBotton7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBotton7Layout.setVerticalGroup(
            pnlLineBotton7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowMostrarFila.add(pnlLineBotton7, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainPrefLayout.add(pnlRowMostrarFila, gridBagConstraints);

        pnlRowContatos.setOpaque(false);
        pnlRowContatos.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowContatos.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowContatos.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowContatos.setLayout(new java.awt.GridBagLayout());

        lblMostrarContato.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblMostrarContato.setForeground(new java.awt.Color(120, 120, 120));
        lblMostrarContato.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("SHOW_CONTACTS"));
        lblMostrarContato.setMaximumSize(new java.awt.Dimension(120, 30));
        lblMostrarContato.setMinimumSize(new java.awt.Dimension(120, 30));
        lblMostrarContato.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowContatos.add(lblMostrarContato, gridBagConstraints);

        pnlLineRight8.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineRight8.setMaximumSize(new java.awt.Dimension(1, 35));
        pnlLineRight8.setMinimumSize(new java.awt.Dimension(1, 35));

        javax.swing.GroupLayout pnlLineRight8Layout = new javax.swing.GroupLayout(pnlLineRight8);
        pnlLineRight8.setLayout(pnlLineRight8Layout);
        pnlLineRight8Layout.setHorizontalGroup(
            pnlLineRight8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineRight8Layout.setVerticalGroup(
            pnlLineRight8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 4, 4, 4);
        pnlRowContatos.add(pnlLineRight8, gridBagConstraints);

        lblMostrarContatoImg.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblMostrarContatoImg.setForeground(new java.awt.Color(120, 120, 120));
        lblMostrarContatoImg.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblMostrarContatoImg.setIcon(JImageIcon.getCheck(false));
        lblMostrarContatoImg.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblMostrarContatoImg.setMaximumSize(new java.awt.Dimension(65, 30));
        lblMostrarContatoImg.setMinimumSize(new java.awt.Dimension(65, 30));
        lblMostrarContatoImg.setPreferredSize(new java.awt.Dimension(65, 30));
        lblMostrarContatoImg.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblMostrarContatoImgMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlRowContatos.add(lblMostrarContatoImg, gridBagConstraints);

        chkMostrarContato.setBackground(new java.awt.Color(255, 255, 255));
        chkMostrarContato.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        chkMostrarContato.setText("a");
        chkMostrarContato.setBorder(null);
        chkMostrarContato.setMaximumSize(new java.awt.Dimension(30, 30));
        chkMostrarContato.setMinimumSize(new java.awt.Dimension(30, 30));
        chkMostrarContato.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlRowContatos.add(chkMostrarContato, gridBagConstraints);

        pnlLineBotton8.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton8.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton8.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBotton8Layout = new javax.swing.GroupLayout(pnlLineBotton8);
        pnlLineBotton8.setLayout(pnlLineBotton8Layout);
        pnlLineBotton8Layout.setHorizontalGroup(
            pnlLineBotton8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBotton8Layout.setVerticalGroup(
            pnlLineBotton8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowContatos.add(pnlLineBotton8, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainPrefLayout.add(pnlRowContatos, gridBagConstraints);

        pnlRowShowFotoContato.setOpaque(false);
        pnlRowShowFotoContato.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowShowFotoContato.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowShowFotoContato.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowShowFotoContato.setLayout(new java.awt.GridBagLayout());

        lblMostrarFotoContato.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblMostrarFotoContato.setForeground(new java.awt.Color(120, 120, 120));
        lblMostrarFotoContato.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("SHOW_CONTACT_PHOTO"));
        lblMostrarFotoContato.setMaximumSize(new java.awt.Dimension(120, 30));
        lblMostrarFotoContato.setMinimumSize(new java.awt.Dimension(120, 30));
        lblMostrarFotoContato.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowShowFotoContato.add(lblMostrarFotoContato, gridBagConstraints);

        pnlLineRight9.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineRight9.setMaximumSize(new java.awt.Dimension(1, 35));
        pnlLineRight9.setMinimumSize(new java.awt.Dimension(1, 35));

        javax.swing.GroupLayout pnlLineRight9Layout = new javax.swing.GroupLayout(pnlLineRight9);
        pnlLineRight9.setLayout(pnlLineRight9Layout);
        pnlLineRight9Layout.setHorizontalGroup(
            pnlLineRight9Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineRight9Layout.setVerticalGroup(
            pnlLineRight9Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 4, 4, 4);
        pnlRowShowFotoContato.add(pnlLineRight9, gridBagConstraints);

        lblMostrarFotoContatoImg.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblMostrarFotoContatoImg.setForeground(new java.awt.Color(120, 120, 120));
        lblMostrarFotoContatoImg.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblMostrarFotoContatoImg.setIcon(JImageIcon.getCheck(false));
        lblMostrarFotoContatoImg.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblMostrarFotoContatoImg.setMaximumSize(new java.awt.Dimension(65, 30));
        lblMostrarFotoContatoImg.setMinimumSize(new java.awt.Dimension(65, 30));
        lblMostrarFotoContatoImg.setPreferredSize(new java.awt.Dimension(65, 30));
        lblMostrarFotoContatoImg.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblMostrarFotoContatoImgMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlRowShowFotoContato.add(lblMostrarFotoContatoImg, gridBagConstraints);

        chkMostrarFotoContato.setBackground(new java.awt.Color(255, 255, 255));
        chkMostrarFotoContato.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        chkMostrarFotoContato.setText("a");
        chkMostrarFotoContato.setBorder(null);
        chkMostrarFotoContato.setMaximumSize(new java.awt.Dimension(30, 30));
        chkMostrarFotoContato.setMinimumSize(new java.awt.Dimension(30, 30));
        chkMostrarFotoContato.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlRowShowFotoContato.add(chkMostrarFotoContato, gridBagConstraints);

        pnlLineBotton9.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton9.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton9.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBotton9Layout = new javax.swing.GroupLayout(pnlLineBotton9);
        pnlLineBotton9.setLayout(pnlLineBotton9Layout);
        pnlLineBotton9Layout.setHorizontalGroup(
            pnlLineBotton9Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBotton9Layout.setVerticalGroup(
            pnlLineBotton9Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowShowFotoContato.add(pnlLineBotton9, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainPrefLayout.add(pnlRowShowFotoContato, gridBagConstraints);

        pnlRowBackgroundIm.setOpaque(false);
        pnlRowBackgroundIm.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowBackgroundIm.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowBackgroundIm.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowBackgroundIm.setLayout(new java.awt.GridBagLayout());

        lblMostrarFundoIm.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblMostrarFundoIm.setForeground(new java.awt.Color(120, 120, 120));
        lblMostrarFundoIm.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("SHOW_BACKGROUND_IM"));
        lblMostrarFundoIm.setMaximumSize(new java.awt.Dimension(120, 30));
        lblMostrarFundoIm.setMinimumSize(new java.awt.Dimension(120, 30));
        lblMostrarFundoIm.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowBackgroundIm.add(lblMostrarFundoIm, gridBagConstraints);

        pnlLineRight10.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineRight10.setMaximumSize(new java.awt.Dimension(1, 35));
        pnlLineRight10.setMinimumSize(new java.awt.Dimension(1, 35));

        javax.swing.GroupLayout pnlLineRight10Layout = new javax.swing.GroupLayout(pnlLineRight10);
        pnlLineRight10.setLayout(pnlLineRight10Layout);
        pnlLineRight10Layout.setHorizontalGroup(
            pnlLineRight10Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineRight10Layout.setVerticalGroup(
            pnlLineRight10Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 4, 4, 4);
        pnlRowBackgroundIm.add(pnlLineRight10, gridBagConstraints);

        lblMostrarFundoImImg.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblMostrarFundoImImg.setForeground(new java.awt.Color(120, 120, 120));
        lblMostrarFundoImImg.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblMostrarFundoImImg.setIcon(JImageIcon.getCheck(false));
        lblMostrarFundoImImg.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblMostrarFundoImImg.setMaximumSize(new java.awt.Dimension(65, 30));
        lblMostrarFundoImImg.setMinimumSize(new java.awt.Dimension(65, 30));
        lblMostrarFundoImImg.setPreferredSize(new java.awt.Dimension(65, 30));
        lblMostrarFundoImImg.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblMostrarFundoImImgMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlRowBackgroundIm.add(lblMostrarFundoImImg, gridBagConstraints);

        chkMostrarFundoIm.setBackground(new java.awt.Color(255, 255, 255));
        chkMostrarFundoIm.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        chkMostrarFundoIm.setText("a");
        chkMostrarFundoIm.setBorder(null);
        chkMostrarFundoIm.setMaximumSize(new java.awt.Dimension(30, 30));
        chkMostrarFundoIm.setMinimumSize(new java.awt.Dimension(30, 30));
        chkMostrarFundoIm.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlRowBackgroundIm.add(chkMostrarFundoIm, gridBagConstraints);

        pnlLineBotton10.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton10.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton10.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBotton10Layout = new javax.swing.GroupLayout(pnlLineBotton10);
        pnlLineBotton10.setLayout(pnlLineBotton10Layout);
        pnlLineBotton10Layout.setHorizontalGroup(
            pnlLineBotton10Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBotton10Layout.setVerticalGroup(
            pnlLineBotton10Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowBackgroundIm.add(pnlLineBotton10, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainPrefLayout.add(pnlRowBackgroundIm, gridBagConstraints);

        pnlRowTraduzirPhonebook.setOpaque(false);
        pnlRowTraduzirPhonebook.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowTraduzirPhonebook.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowTraduzirPhonebook.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowTraduzirPhonebook.setLayout(new java.awt.GridBagLayout());

        lblTraduzirPhonebook.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblTraduzirPhonebook.setForeground(new java.awt.Color(120, 120, 120));
        lblTraduzirPhonebook.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("TRADUZIR_PHONEBOOK"));
        lblTraduzirPhonebook.setMaximumSize(new java.awt.Dimension(120, 30));
        lblTraduzirPhonebook.setMinimumSize(new java.awt.Dimension(120, 30));
        lblTraduzirPhonebook.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowTraduzirPhonebook.add(lblTraduzirPhonebook, gridBagConstraints);

        pnlLineRight11.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineRight11.setMaximumSize(new java.awt.Dimension(1, 35));
        pnlLineRight11.setMinimumSize(new java.awt.Dimension(1, 35));

        javax.swing.GroupLayout pnlLineRight11Layout = new javax.swing.GroupLayout(pnlLineRight11);
        pnlLineRight11.setLayout(pnlLineRight11Layout);
        pnlLineRight11Layout.setHorizontalGroup(
            pnlLineRight11Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineRight11Layout.setVerticalGroup(
            pnlLineRight11Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 4, 4, 4);
        pnlRowTraduzirPhonebook.add(pnlLineRight11, gridBagConstraints);

        lblTraduzirPhonebookImg.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblTraduzirPhonebookImg.setForeground(new java.awt.Color(120, 120, 120));
        lblTraduzirPhonebookImg.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblTraduzirPhonebookImg.setIcon(JImageIcon.getCheck(false));
        lblTraduzirPhonebookImg.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblTraduzirPhonebookImg.setMaximumSize(new java.awt.Dimension(65, 30));
        lblTraduzirPhonebookImg.setMinimumSize(new java.awt.Dimension(65, 30));
        lblTraduzirPhonebookImg.setPreferredSize(new java.awt.Dimension(65, 30));
        lblTraduzirPhonebookImg.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblTraduzirPhonebookImgMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlRowTraduzirPhonebook.add(lblTraduzirPhonebookImg, gridBagConstraints);

        chkTraduzirPhonebook.setBackground(new java.awt.Color(255, 255, 255));
        chkTraduzirPhonebook.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        chkTraduzirPhonebook.setText("a");
        chkTraduzirPhonebook.setBorder(null);
        chkTraduzirPhonebook.setMaximumSize(new java.awt.Dimension(30, 30));
        chkTraduzirPhonebook.setMinimumSize(new java.awt.Dimension(30, 30));
        chkTraduzirPhonebook.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlRowTraduzirPhonebook.add(chkTraduzirPhonebook, gridBagConstraints);

        pnlLineBotton11.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton11.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton11.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBotton11Layout = new javax.swing.GroupLayout(pnlLineBotton11);
        pnlLineBotton11.setLayout(pnlLineBotton11Layout);
        pnlLineBotton11Layout.setHorizontalGroup(
            pnlLineBotton11Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBotton11Layout.setVerticalGroup(
            pnlLineBotton11Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowTraduzirPhonebook.add(pnlLineBotton11, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainPrefLayout.add(pnlRowTraduzirPhonebook, gridBagConstraints);

        pnlRowUseAgentCallCenter.setOpaque(false);
        pnlRowUseAgentCallCenter.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowUseAgentCallCenter.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowUseAgentCallCenter.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowUseAgentCallCenter.setLayout(new java.awt.GridBagLayout());

        lblUseAgentCallcenter.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblUseAgentCallcenter.setForeground(new java.awt.Color(120, 120, 120));
        lblUseAgentCallcenter.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("USE_AGENT_CALLCENTER"));
        lblUseAgentCallcenter.setMaximumSize(new java.awt.Dimension(120, 30));
        lblUseAgentCallcenter.setMinimumSize(new java.awt.Dimension(120, 30));
        lblUseAgentCallcenter.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowUseAgentCallCenter.add(lblUseAgentCallcenter, gridBagConstraints);

        pnlLineRight12.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineRight12.setMaximumSize(new java.awt.Dimension(1, 35));
        pnlLineRight12.setMinimumSize(new java.awt.Dimension(1, 35));

        javax.swing.GroupLayout pnlLineRight12Layout = new javax.swing.GroupLayout(pnlLineRight12);
        pnlLineRight12.setLayout(pnlLineRight12Layout);
        pnlLineRight12Layout.setHorizontalGroup(
            pnlLineRight12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineRight12Layout.setVerticalGroup(
            pnlLineRight12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 4, 4, 4);
        pnlRowUseAgentCallCenter.add(pnlLineRight12, gridBagConstraints);

        lblUseAgentCallcenterImg.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblUseAgentCallcenterImg.setForeground(new java.awt.Color(120, 120, 120));
        lblUseAgentCallcenterImg.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblUseAgentCallcenterImg.setIcon(JImageIcon.getCheck(false));
        lblUseAgentCallcenterImg.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblUseAgentCallcenterImg.setMaximumSize(new java.awt.Dimension(65, 30));
        lblUseAgentCallcenterImg.setMinimumSize(new java.awt.Dimension(65, 30));
        lblUseAgentCallcenterImg.setPreferredSize(new java.awt.Dimension(65, 30));
        lblUseAgentCallcenterImg.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblUseAgentCallcenterImgMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlRowUseAgentCallCenter.add(lblUseAgentCallcenterImg, gridBagConstraints);

        chkUseAgentCallcenter.setBackground(new java.awt.Color(255, 255, 255));
        chkUseAgentCallcenter.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        chkUseAgentCallcenter.setText("a");
        chkUseAgentCallcenter.setBorder(null);
        chkUseAgentCallcenter.setMaximumSize(new java.awt.Dimension(30, 30));
        chkUseAgentCallcenter.setMinimumSize(new java.awt.Dimension(30, 30));
        chkUseAgentCallcenter.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlRowUseAgentCallCenter.add(chkUseAgentCallcenter, gridBagConstraints);

        pnlLineBotton12.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton12.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton12.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBotton12Layout = new javax.swing.GroupLayout(pnlLineBotton12);
        pnlLineBotton12.setLayout(pnlLineBotton12Layout);
        pnlLineBotton12Layout.setHorizontalGroup(
            pnlLineBotton12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBotton12Layout.setVerticalGroup(
            pnlLineBotton12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowUseAgentCallCenter.add(pnlLineBotton12, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainPrefLayout.add(pnlRowUseAgentCallCenter, gridBagConstraints);

        pnlRowQueueShow.setOpaque(false);
        pnlRowQueueShow.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowQueueShow.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowQueueShow.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowQueueShow.setLayout(new java.awt.GridBagLayout());

        lblQueueShow.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblQueueShow.setForeground(new java.awt.Color(120, 120, 120));
        lblQueueShow.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("QUEUE_SHOW"));
        lblQueueShow.setMaximumSize(new java.awt.Dimension(120, 30));
        lblQueueShow.setMinimumSize(new java.awt.Dimension(120, 30));
        lblQueueShow.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowQueueShow.add(lblQueueShow, gridBagConstraints);

        pnlLineRight13.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineRight13.setMaximumSize(new java.awt.Dimension(1, 35));
        pnlLineRight13.setMinimumSize(new java.awt.Dimension(1, 35));

        javax.swing.GroupLayout pnlLineRight13Layout = new javax.swing.GroupLayout(pnlLineRight13);
        pnlLineRight13.setLayout(pnlLineRight13Layout);
        pnlLineRight13Layout.setHorizontalGroup(
            pnlLineRight13Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineRight13Layout.setVerticalGroup(
            pnlLineRight13Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 4, 4, 4);
        pnlRowQueueShow.add(pnlLineRight13, gridBagConstraints);

        jtfQueueShow.setMinimumSize(new java.awt.Dimension(120, 30));
        jtfQueueShow.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(3, 10, 3, 10);
        pnlRowQueueShow.add(jtfQueueShow, gridBagConstraints);

        pnlLineBotton13.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton13.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton13.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBotton13Layout = new javax.swing.GroupLayout(pnlLineBotton13);
        pnlLineBotton13.setLayout(pnlLineBotton13Layout);
        pnlLineBotton13Layout.setHorizontalGroup(
            pnlLineBotton13Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBotton13Layout.setVerticalGroup(
            pnlLineBotton13Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowQueueShow.add(pnlLineBotton13, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainPrefLayout.add(pnlRowQueueShow, gridBagConstraints);

        pnlRowStartWithSystem.setOpaque(false);
        pnlRowStartWithSystem.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowStartWithSystem.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowStartWithSystem.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowStartWithSystem.setLayout(new java.awt.GridBagLayout());

        lblStartWithSystem.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblStartWithSystem.setForeground(new java.awt.Color(120, 120, 120));
        lblStartWithSystem.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("STARTED_APP"));
        lblStartWithSystem.setMaximumSize(new java.awt.Dimension(120, 30));
        lblStartWithSystem.setMinimumSize(new java.awt.Dimension(120, 30));
        lblStartWithSystem.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowStartWithSystem.add(lblStartWithSystem, gridBagConstraints);

        pnlLineRight14.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineRight14.setMaximumSize(new java.awt.Dimension(1, 35));
        pnlLineRight14.setMinimumSize(new java.awt.Dimension(1, 35));

        javax.swing.GroupLayout pnlLineRight14Layout = new javax.swing.GroupLayout(pnlLineRight14);
        pnlLineRight14.setLayout(pnlLineRight14Layout);
        pnlLineRight14Layout.setHorizontalGroup(
            pnlLineRight14Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineRight14Layout.setVerticalGroup(
            pnlLineRight14Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 4, 4, 4);
        pnlRowStartWithSystem.add(pnlLineRight14, gridBagConstraints);

        lblStartWithSystemImg.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblStartWithSystemImg.setForeground(new java.awt.Color(120, 120, 120));
        lblStartWithSystemImg.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblStartWithSystemImg.setIcon(JImageIcon.getCheck(false));
        lblStartWithSystemImg.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblStartWithSystemImg.setMaximumSize(new java.awt.Dimension(65, 30));
        lblStartWithSystemImg.setMinimumSize(new java.awt.Dimension(65, 30));
        lblStartWithSystemImg.setPreferredSize(new java.awt.Dimension(65, 30));
        lblStartWithSystemImg.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblStartWithSystemImgMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlRowStartWithSystem.add(lblStartWithSystemImg, gridBagConstraints);

        chkStartWithSystem.setBackground(new java.awt.Color(255, 255, 255));
        chkStartWithSystem.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        chkStartWithSystem.setText("a");
        chkStartWithSystem.setBorder(null);
        chkStartWithSystem.setMaximumSize(new java.awt.Dimension(30, 30));
        chkStartWithSystem.setMinimumSize(new java.awt.Dimension(30, 30));
        chkStartWithSystem.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlRowStartWithSystem.add(chkStartWithSystem, gridBagConstraints);

        pnlLineBotton14.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton14.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton14.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBotton14Layout = new javax.swing.GroupLayout(pnlLineBotton14);
        pnlLineBotton14.setLayout(pnlLineBotton14Layout);
        pnlLineBotton14Layout.setHorizontalGroup(
            pnlLineBotton14Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBotton14Layout.setVerticalGroup(
            pnlLineBotton14Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowStartWithSystem.add(pnlLineBotton14, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainPrefLayout.add(pnlRowStartWithSystem, gridBagConstraints);

        pnlRowMinimizeToTray.setOpaque(false);
        pnlRowMinimizeToTray.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowMinimizeToTray.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowMinimizeToTray.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowMinimizeToTray.setLayout(new java.awt.GridBagLayout());

        lblMinimizeToTray.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblMinimizeToTray.setForeground(new java.awt.Color(120, 120, 120));
        lblMinimizeToTray.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("MINIMIZE_TO_TRAY"));
        lblMinimizeToTray.setMaximumSize(new java.awt.Dimension(120, 30));
        lblMinimizeToTray.setMinimumSize(new java.awt.Dimension(120, 30));
        lblMinimizeToTray.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowMinimizeToTray.add(lblMinimizeToTray, gridBagConstraints);

        pnlLineRight15.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineRight15.setMaximumSize(new java.awt.Dimension(1, 35));
        pnlLineRight15.setMinimumSize(new java.awt.Dimension(1, 35));

        javax.swing.GroupLayout pnlLineRight15Layout = new javax.swing.GroupLayout(pnlLineRight15);
        pnlLineRight15.setLayout(pnlLineRight15Layout);
        pnlLineRight15Layout.setHorizontalGroup(
            pnlLineRight15Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineRight15Layout.setVerticalGroup(
            pnlLineRight15Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 4, 4, 4);
        pnlRowMinimizeToTray.add(pnlLineRight15, gridBagConstraints);

        lblMinimizeToTrayImg.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblMinimizeToTrayImg.setForeground(new java.awt.Color(120, 120, 120));
        lblMinimizeToTrayImg.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblMinimizeToTrayImg.setIcon(JImageIcon.getCheck(false));
        lblMinimizeToTrayImg.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblMinimizeToTrayImg.setMaximumSize(new java.awt.Dimension(65, 30));
        lblMinimizeToTrayImg.setMinimumSize(new java.awt.Dimension(65, 30));
        lblMinimizeToTrayImg.setPreferredSize(new java.awt.Dimension(65, 30));
        lblMinimizeToTrayImg.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblMinimizeToTrayImgMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlRowMinimizeToTray.add(lblMinimizeToTrayImg, gridBagConstraints);

        chkMinimizeToTray.setBackground(new java.awt.Color(255, 255, 255));
        chkMinimizeToTray.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        chkMinimizeToTray.setText("a");
        chkMinimizeToTray.setBorder(null);
        chkMinimizeToTray.setMaximumSize(new java.awt.Dimension(30, 30));
        chkMinimizeToTray.setMinimumSize(new java.awt.Dimension(30, 30));
        chkMinimizeToTray.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlRowMinimizeToTray.add(chkMinimizeToTray, gridBagConstraints);

        pnlLineBotton15.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton15.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton15.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBotton15Layout = new javax.swing.GroupLayout(pnlLineBotton15);
        pnlLineBotton15.setLayout(pnlLineBotton15Layout);
        pnlLineBotton15Layout.setHorizontalGroup(
            pnlLineBotton15Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBotton15Layout.setVerticalGroup(
            pnlLineBotton15Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowMinimizeToTray.add(pnlLineBotton15, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainPrefLayout.add(pnlRowMinimizeToTray, gridBagConstraints);

        pnlRowStartMinimized.setOpaque(false);
        pnlRowStartMinimized.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowStartMinimized.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowStartMinimized.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowStartMinimized.setLayout(new java.awt.GridBagLayout());

        lblStartMinimized.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblStartMinimized.setForeground(new java.awt.Color(120, 120, 120));
        lblStartMinimized.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("START_MINIMIZED"));
        lblStartMinimized.setMaximumSize(new java.awt.Dimension(120, 30));
        lblStartMinimized.setMinimumSize(new java.awt.Dimension(120, 30));
        lblStartMinimized.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowStartMinimized.add(lblStartMinimized, gridBagConstraints);

        pnlLineRight16.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineRight16.setMaximumSize(new java.awt.Dimension(1, 35));
        pnlLineRight16.setMinimumSize(new java.awt.Dimension(1, 35));

        javax.swing.GroupLayout pnlLineRight16Layout = new javax.swing.GroupLayout(pnlLineRight16);
        pnlLineRight16.setLayout(pnlLineRight16Layout);
        pnlLineRight16Layout.setHorizontalGroup(
            pnlLineRight16Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineRight16Layout.setVerticalGroup(
            pnlLineRight16Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 4, 4, 4);
        pnlRowStartMinimized.add(pnlLineRight16, gridBagConstraints);

        lblStartMinimizedImg.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblStartMinimizedImg.setForeground(new java.awt.Color(120, 120, 120));
        lblStartMinimizedImg.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblStartMinimizedImg.setIcon(JImageIcon.getCheck(false));
        lblStartMinimizedImg.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblStartMinimizedImg.setMaximumSize(new java.awt.Dimension(65, 30));
        lblStartMinimizedImg.setMinimumSize(new java.awt.Dimension(65, 30));
        lblStartMinimizedImg.setPreferredSize(new java.awt.Dimension(65, 30));
        lblStartMinimizedImg.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblStartMinimizedImgMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlRowStartMinimized.add(lblStartMinimizedImg, gridBagConstraints);

        chkStartMinimized.setBackground(new java.awt.Color(255, 255, 255));
        chkStartMinimized.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        chkStartMinimized.setText("a");
        chkStartMinimized.setBorder(null);
        chkStartMinimized.setMaximumSize(new java.awt.Dimension(30, 30));
        chkStartMinimized.setMinimumSize(new java.awt.Dimension(30, 30));
        chkStartMinimized.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlRowStartMinimized.add(chkStartMinimized, gridBagConstraints);

        pnlLineBotton16.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton16.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton16.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBotton16Layout = new javax.swing.GroupLayout(pnlLineBotton16);
        pnlLineBotton16.setLayout(pnlLineBotton16Layout);
        pnlLineBotton16Layout.setHorizontalGroup(
            pnlLineBotton16Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBotton16Layout.setVerticalGroup(
            pnlLineBotton16Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowStartMinimized.add(pnlLineBotton16, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainPrefLayout.add(pnlRowStartMinimized, gridBagConstraints);

        pnlRowAutoLogon.setOpaque(false);
        pnlRowAutoLogon.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowAutoLogon.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowAutoLogon.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowAutoLogon.setLayout(new java.awt.GridBagLayout());

        lblAutoLogin.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblAutoLogin.setForeground(new java.awt.Color(120, 120, 120));
        lblAutoLogin.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("LOGAR_AUTO"));
        lblAutoLogin.setMaximumSize(new java.awt.Dimension(120, 30));
        lblAutoLogin.setMinimumSize(new java.awt.Dimension(120, 30));
        lblAutoLogin.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowAutoLogon.add(lblAutoLogin, gridBagConstraints);

        pnlLineRight17.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineRight17.setMaximumSize(new java.awt.Dimension(1, 35));
        pnlLineRight17.setMinimumSize(new java.awt.Dimension(1, 35));

        javax.swing.GroupLayout pnlLineRight17Layout = new javax.swing.GroupLayout(pnlLineRight17);
        pnlLineRight17.setLayout(pnlLineRight17Layout);
        pnlLineRight17Layout.setHorizontalGroup(
            pnlLineRight17Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineRight17Layout.setVerticalGroup(
            pnlLineRight17Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 4, 4, 4);
        pnlRowAutoLogon.add(pnlLineRight17, gridBagConstraints);

        lblAutoLoginImg.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblAutoLoginImg.setForeground(new java.awt.Color(120, 120, 120));
        lblAutoLoginImg.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblAutoLoginImg.setIcon(JImageIcon.getCheck(false));
        lblAutoLoginImg.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblAutoLoginImg.setMaximumSize(new java.awt.Dimension(65, 30));
        lblAutoLoginImg.setMinimumSize(new java.awt.Dimension(65, 30));
        lblAutoLoginImg.setPreferredSize(new java.awt.Dimension(65, 30));
        lblAutoLoginImg.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblAutoLoginImgMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlRowAutoLogon.add(lblAutoLoginImg, gridBagConstraints);

        chkAutoLogin.setBackground(new java.awt.Color(255, 255, 255));
        chkAutoLogin.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        chkAutoLogin.setText("a");
        chkAutoLogin.setBorder(null);
        chkAutoLogin.setMaximumSize(new java.awt.Dimension(30, 30));
        chkAutoLogin.setMinimumSize(new java.awt.Dimension(30, 30));
        chkAutoLogin.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlRowAutoLogon.add(chkAutoLogin, gridBagConstraints);

        pnlLineBotton17.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton17.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton17.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBotton17Layout = new javax.swing.GroupLayout(pnlLineBotton17);
        pnlLineBotton17.setLayout(pnlLineBotton17Layout);
        pnlLineBotton17Layout.setHorizontalGroup(
            pnlLineBotton17Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBotton17Layout.setVerticalGroup(
            pnlLineBotton17Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowAutoLogon.add(pnlLineBotton17, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainPrefLayout.add(pnlRowAutoLogon, gridBagConstraints);

        pnlAjustePref.setOpaque(false);
        pnlAjustePref.setLayout(new java.awt.GridBagLayout());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlMainPrefLayout.add(pnlAjustePref, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 12, 10, 12);
        pnlBodyPreferences.add(pnlMainPrefLayout, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlPreferencesLayout.add(pnlBodyPreferences, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlSub.add(pnlPreferencesLayout, gridBagConstraints);

        pnlPreferencesCall.setBackground(new java.awt.Color(255, 255, 255));
        pnlPreferencesCall.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 1, true));
        pnlPreferencesCall.setMinimumSize(new java.awt.Dimension(100, 100));
        pnlPreferencesCall.setPreferredSize(new java.awt.Dimension(100, 100));
        pnlPreferencesCall.setLayout(new java.awt.GridBagLayout());

        pnlTitlePrefChamadas.setBackground(new java.awt.Color(255, 255, 255));
        pnlTitlePrefChamadas.setOpaque(false);
        pnlTitlePrefChamadas.setMinimumSize(new java.awt.Dimension(53, 53));
        pnlTitlePrefChamadas.setPreferredSize(new java.awt.Dimension(53, 53));
        pnlTitlePrefChamadas.setLayout(new java.awt.GridBagLayout());

        lblTitleChamadas.setBackground(new java.awt.Color(255, 255, 255));
        lblTitleChamadas.setFont(new java.awt.Font("Dialog", 1, 18)); // NOI18N
        lblTitleChamadas.setForeground(new java.awt.Color(23, 43, 77));
        lblTitleChamadas.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("LINE_CALLS") + ":");
        lblTitleChamadas.setMaximumSize(new java.awt.Dimension(30, 30));
        lblTitleChamadas.setMinimumSize(new java.awt.Dimension(30, 30));
        lblTitleChamadas.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(10, 10, 0, 10);
        pnlTitlePrefChamadas.add(lblTitleChamadas, gridBagConstraints);

        pnlLine6.setBackground(new java.awt.Color(7, 71, 166));
        pnlLine6.setMinimumSize(new java.awt.Dimension(1, 1));
        pnlLine6.setPreferredSize(new java.awt.Dimension(2, 2));

        javax.swing.GroupLayout pnlLine6Layout = new javax.swing.GroupLayout(pnlLine6);
        pnlLine6.setLayout(pnlLine6Layout);
        pnlLine6Layout.setHorizontalGroup(
            pnlLine6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLine6Layout.setVerticalGroup(
            pnlLine6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 3, 10);
        pnlTitlePrefChamadas.add(pnlLine6, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        pnlPreferencesCall.add(pnlTitlePrefChamadas, gridBagConstraints);

        pnlBodyPrefChamada.setOpaque(false);
        pnlBodyPrefChamada.setMinimumSize(new java.awt.Dimension(210, 210));
        pnlBodyPrefChamada.setPreferredSize(new java.awt.Dimension(210, 210));
        pnlBodyPrefChamada.setLayout(new java.awt.GridBagLayout());

        pnlMainPrefChamada.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 1, true));
        pnlMainPrefChamada.setOpaque(false);
        pnlMainPrefChamada.setMinimumSize(new java.awt.Dimension(60, 60));
        pnlMainPrefChamada.setPreferredSize(new java.awt.Dimension(60, 60));
        pnlMainPrefChamada.setLayout(new java.awt.GridBagLayout());

        pnlRowAtendimento.setOpaque(false);
        pnlRowAtendimento.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowAtendimento.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowAtendimento.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowAtendimento.setLayout(new java.awt.GridBagLayout());

        lblAnswerCall.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblAnswerCall.setForeground(new java.awt.Color(120, 120, 120));
        lblAnswerCall.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("ANSWER_CALL"));
        lblAnswerCall.setMaximumSize(new java.awt.Dimension(120, 30));
        lblAnswerCall.setMinimumSize(new java.awt.Dimension(120, 30));
        lblAnswerCall.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowAtendimento.add(lblAnswerCall, gridBagConstraints);

        pnlLineRight.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineRight.setMaximumSize(new java.awt.Dimension(1, 35));
        pnlLineRight.setMinimumSize(new java.awt.Dimension(1, 35));

        javax.swing.GroupLayout pnlLineRightLayout = new javax.swing.GroupLayout(pnlLineRight);
        pnlLineRight.setLayout(pnlLineRightLayout);
        pnlLineRightLayout.setHorizontalGroup(
            pnlLineRightLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineRightLayout.setVerticalGroup(
            pnlLineRightLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 4, 4, 4);
        pnlRowAtendimento.add(pnlLineRight, gridBagConstraints);

        lblAnswerCallImg.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblAnswerCallImg.setForeground(new java.awt.Color(120, 120, 120));
        lblAnswerCallImg.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblAnswerCallImg.setIcon(JImageIcon.getCheck(false));
        lblAnswerCallImg.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblAnswerCallImg.setMaximumSize(new java.awt.Dimension(65, 30));
        lblAnswerCallImg.setMinimumSize(new java.awt.Dimension(65, 30));
        lblAnswerCallImg.setPreferredSize(new java.awt.Dimension(65, 30));
        lblAnswerCallImg.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblAnswerCallImgMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlRowAtendimento.add(lblAnswerCallImg, gridBagConstraints);

        chkAnswerCall.setBackground(new java.awt.Color(255, 255, 255));
        chkAnswerCall.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        chkAnswerCall.setText("a");
        chkAnswerCall.setBorder(null);
        chkAnswerCall.setMaximumSize(new java.awt.Dimension(30, 30));
        chkAnswerCall.setMinimumSize(new java.awt.Dimension(30, 30));
        chkAnswerCall.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlRowAtendimento.add(chkAnswerCall, gridBagConstraints);

        pnlLineBotton.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBottonLayout = new javax.swing.GroupLayout(pnlLineBotton);
        pnlLineBotton.setLayout(pnlLineBottonLayout);
        pnlLineBottonLayout.setHorizontalGroup(
            pnlLineBottonLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBottonLayout.setVerticalGroup(
            pnlLineBottonLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowAtendimento.add(pnlLineBotton, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainPrefChamada.add(pnlRowAtendimento, gridBagConstraints);

        pnlRowExibirTela.setOpaque(false);
        pnlRowExibirTela.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowExibirTela.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowExibirTela.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowExibirTela.setLayout(new java.awt.GridBagLayout());

        lblShowFrame.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblShowFrame.setForeground(new java.awt.Color(120, 120, 120));
        lblShowFrame.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("SHOW_WINDOWS_ON_CALL"));
        lblShowFrame.setMaximumSize(new java.awt.Dimension(120, 30));
        lblShowFrame.setMinimumSize(new java.awt.Dimension(120, 30));
        lblShowFrame.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowExibirTela.add(lblShowFrame, gridBagConstraints);

        pnlLineRight18.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineRight18.setMaximumSize(new java.awt.Dimension(1, 35));
        pnlLineRight18.setMinimumSize(new java.awt.Dimension(1, 35));

        javax.swing.GroupLayout pnlLineRight18Layout = new javax.swing.GroupLayout(pnlLineRight18);
        pnlLineRight18.setLayout(pnlLineRight18Layout);
        pnlLineRight18Layout.setHorizontalGroup(
            pnlLineRight18Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineRight18Layout.setVerticalGroup(
            pnlLineRight18Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 4, 4, 4);
        pnlRowExibirTela.add(pnlLineRight18, gridBagConstraints);

        lblShowFrameImg.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblShowFrameImg.setForeground(new java.awt.Color(120, 120, 120));
        lblShowFrameImg.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblShowFrameImg.setIcon(JImageIcon.getCheck(false));
        lblShowFrameImg.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblShowFrameImg.setMaximumSize(new java.awt.Dimension(65, 30));
        lblShowFrameImg.setMinimumSize(new java.awt.Dimension(65, 30));
        lblShowFrameImg.setPreferredSize(new java.awt.Dimension(65, 30));
        lblShowFrameImg.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblShowFrameImgMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlRowExibirTela.add(lblShowFrameImg, gridBagConstraints);

        chkShowFrame.setBackground(new java.awt.Color(255, 255, 255));
        chkShowFrame.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        chkShowFrame.setText("a");
        chkShowFrame.setBorder(null);
        chkShowFrame.setMaximumSize(new java.awt.Dimension(30, 30));
        chkShowFrame.setMinimumSize(new java.awt.Dimension(30, 30));
        chkShowFrame.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlRowExibirTela.add(chkShowFrame, gridBagConstraints);

        pnlLineBotton18.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton18.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton18.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBotton18Layout = new javax.swing.GroupLayout(pnlLineBotton18);
        pnlLineBotton18.setLayout(pnlLineBotton18Layout);
        pnlLineBotton18Layout.setHorizontalGroup(
            pnlLineBotton18Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBotton18Layout.setVerticalGroup(
            pnlLineBotton18Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowExibirTela.add(pnlLineBotton18, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainPrefChamada.add(pnlRowExibirTela, gridBagConstraints);

        pnlRowExibirNotificacao.setOpaque(false);
        pnlRowExibirNotificacao.setLayout(new java.awt.GridBagLayout());

        lblShowNotificacao.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblShowNotificacao.setForeground(new java.awt.Color(120, 120, 120));
        lblShowNotificacao.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("SHOW_NOTIFICATION"));
        lblShowNotificacao.setMaximumSize(new java.awt.Dimension(120, 30));
        lblShowNotificacao.setMinimumSize(new java.awt.Dimension(120, 30));
        lblShowNotificacao.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 20, 0, 0);
        pnlRowExibirNotificacao.add(lblShowNotificacao, gridBagConstraints);

        jrbNaoExibir.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        jrbNaoExibir.setForeground(new java.awt.Color(120, 120, 120));
        jrbNaoExibir.setIcon(JImageIcon.getRadio(false));
        jrbNaoExibir.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("NOTIFICATION_NO"));
        jrbNaoExibir.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 10, 0, 10);
        pnlRowExibirNotificacao.add(jrbNaoExibir, gridBagConstraints);

        jrbCimaEsquerdo.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        jrbCimaEsquerdo.setForeground(new java.awt.Color(120, 120, 120));
        jrbCimaEsquerdo.setIcon(JImageIcon.getRadio(false));
        jrbCimaEsquerdo.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("NOTIFICATION_TOP_LEFT"));
        jrbCimaEsquerdo.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 10);
        pnlRowExibirNotificacao.add(jrbCimaEsquerdo, gridBagConstraints);

        jrbCimaDireito.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        jrbCimaDireito.setForeground(new java.awt.Color(120, 120, 120));
        jrbCimaDireito.setIcon(JImageIcon.getRadio(false));
        jrbCimaDireito.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("NOTIFICATION_TOP_RIGHT"));
        jrbCimaDireito.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 10);
        pnlRowExibirNotificacao.add(jrbCimaDireito, gridBagConstraints);

        jrbEmbaixoEsquerdo.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        jrbEmbaixoEsquerdo.setForeground(new java.awt.Color(120, 120, 120));
        jrbEmbaixoEsquerdo.setIcon(JImageIcon.getRadio(false));
        jrbEmbaixoEsquerdo.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("NOTIFICATION_BOTTOM_LEFT"));
        jrbEmbaixoEsquerdo.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 3, 10);
        pnlRowExibirNotificacao.add(jrbEmbaixoEsquerdo, gridBagConstraints);

        jrbEmbaixoDireito.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        jrbEmbaixoDireito.setForeground(new java.awt.Color(120, 120, 120));
        jrbEmbaixoDireito.setIcon(JImageIcon.getRadio(false));
        jrbEmbaixoDireito.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("NOTIFICATION_BOTTOM_RIGHT"));
        jrbEmbaixoDireito.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 3, 10);
        pnlRowExibirNotificacao.add(jrbEmbaixoDireito, gridBagConstraints);

        pnlLineBotton19.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton19.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton19.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBotton19Layout = new javax.swing.GroupLayout(pnlLineBotton19);
        pnlLineBotton19.setLayout(pnlLineBotton19Layout);
        pnlLineBotton19Layout.setHorizontalGroup(
            pnlLineBotton19Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBotton19Layout.setVerticalGroup(
            pnlLineBotton19Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowExibirNotificacao.add(pnlLineBotton19, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainPrefChamada.add(pnlRowExibirNotificacao, gridBagConstraints);

        pnlRowRingType.setOpaque(false);
        pnlRowRingType.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowRingType.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowRingType.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowRingType.setLayout(new java.awt.GridBagLayout());

        lblRingType.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblRingType.setForeground(new java.awt.Color(120, 120, 120));
        lblRingType.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("RING_TYPE"));
        lblRingType.setMaximumSize(new java.awt.Dimension(120, 30));
        lblRingType.setMinimumSize(new java.awt.Dimension(120, 30));
        lblRingType.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowRingType.add(lblRingType, gridBagConstraints);

        jrbRingMute.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        jrbRingMute.setForeground(new java.awt.Color(120, 120, 120));
        jrbRingMute.setIcon(JImageIcon.getRadio(false));
        jrbRingMute.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("NOT_SOUND"));
        jrbRingMute.setOpaque(false);
        jrbRingMute.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jrbRingMuteMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 10);
        pnlRowRingType.add(jrbRingMute, gridBagConstraints);

        jrbRingDefault.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        jrbRingDefault.setForeground(new java.awt.Color(120, 120, 120));
        jrbRingDefault.setIcon(JImageIcon.getRadio(false));
        jrbRingDefault.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("SOUND_DEFAULT"));
        jrbRingDefault.setOpaque(false);
        jrbRingDefault.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jrbRingDefaultMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 10);
        pnlRowRingType.add(jrbRingDefault, gridBagConstraints);

        jrbRingBeep.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        jrbRingBeep.setForeground(new java.awt.Color(120, 120, 120));
        jrbRingBeep.setIcon(JImageIcon.getRadio(false));
        jrbRingBeep.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("SOUND_BIP"));
        jrbRingBeep.setOpaque(false);
        jrbRingBeep.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jrbRingBeepMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 10);
        pnlRowRingType.add(jrbRingBeep, gridBagConstraints);

        pnlLineBotton20.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton20.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton20.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBotton20Layout = new javax.swing.GroupLayout(pnlLineBotton20);
        pnlLineBotton20.setLayout(pnlLineBotton20Layout);
        pnlLineBotton20Layout.setHorizontalGroup(
            pnlLineBotton20Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBotton20Layout.setVerticalGroup(
            pnlLineBotton20Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowRingType.add(pnlLineBotton20, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainPrefChamada.add(pnlRowRingType, gridBagConstraints);

        pnlRowCallingType.setOpaque(false);
        pnlRowCallingType.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowCallingType.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowCallingType.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowCallingType.setLayout(new java.awt.GridBagLayout());

        lblCallingType.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblCallingType.setForeground(new java.awt.Color(120, 120, 120));
        lblCallingType.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("CALLING_TYPE"));
        lblCallingType.setMaximumSize(new java.awt.Dimension(120, 30));
        lblCallingType.setMinimumSize(new java.awt.Dimension(120, 30));
        lblCallingType.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowCallingType.add(lblCallingType, gridBagConstraints);

        jrbCallingMute.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        jrbCallingMute.setForeground(new java.awt.Color(120, 120, 120));
        jrbCallingMute.setIcon(JImageIcon.getRadio(false));
        jrbCallingMute.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("NOT_SOUND"));
        jrbCallingMute.setOpaque(false);
        jrbCallingMute.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jrbCallingMuteMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 10);
        pnlRowCallingType.add(jrbCallingMute, gridBagConstraints);

        jrbCallingDefault.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        jrbCallingDefault.setForeground(new java.awt.Color(120, 120, 120));
        jrbCallingDefault.setIcon(JImageIcon.getRadio(false));
        jrbCallingDefault.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("SOUND_DEFAULT"));
        jrbCallingDefault.setOpaque(false);
        jrbCallingDefault.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jrbCallingDefaultMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 10);
        pnlRowCallingType.add(jrbCallingDefault, gridBagConstraints);

        jrbCallingBeep.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        jrbCallingBeep.setForeground(new java.awt.Color(120, 120, 120));
        jrbCallingBeep.setIcon(JImageIcon.getRadio(false));
        jrbCallingBeep.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("SOUND_BIP"));
        jrbCallingBeep.setOpaque(false);
        jrbCallingBeep.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jrbCallingBeepMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 10);
        pnlRowCallingType.add(jrbCallingBeep, gridBagConstraints);

        pnlLineBotton21.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton21.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton21.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBotton21Layout = new javax.swing.GroupLayout(pnlLineBotton21);
        pnlLineBotton21.setLayout(pnlLineBotton21Layout);
        pnlLineBotton21Layout.setHorizontalGroup(
            pnlLineBotton21Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBotton21Layout.setVerticalGroup(
            pnlLineBotton21Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowCallingType.add(pnlLineBotton21, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainPrefChamada.add(pnlRowCallingType, gridBagConstraints);

        pnlRowConfigAudioConversa.setOpaque(false);
        pnlRowConfigAudioConversa.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowConfigAudioConversa.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowConfigAudioConversa.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowConfigAudioConversa.setLayout(new java.awt.GridBagLayout());

        lblTitleSelectDeviceSound.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblTitleSelectDeviceSound.setForeground(new java.awt.Color(120, 120, 120));
        lblTitleSelectDeviceSound.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("SELECT_DEVICE_AUDIO"));
        lblTitleSelectDeviceSound.setMaximumSize(new java.awt.Dimension(120, 30));
        lblTitleSelectDeviceSound.setMinimumSize(new java.awt.Dimension(120, 30));
        lblTitleSelectDeviceSound.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowConfigAudioConversa.add(lblTitleSelectDeviceSound, gridBagConstraints);

        jcbPlaybackDevice.setMinimumSize(new java.awt.Dimension(180, 30));
        jcbPlaybackDevice.setPreferredSize(new java.awt.Dimension(180, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(3, 10, 3, 10);
        pnlRowConfigAudioConversa.add(jcbPlaybackDevice, gridBagConstraints);

        lblTestPlayback.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblTestPlayback.setIcon(JImageIcon.getTestPlaySound(true));
        lblTestPlayback.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lblTestPlayback.setMaximumSize(new java.awt.Dimension(30, 30));
        lblTestPlayback.setMinimumSize(new java.awt.Dimension(30, 30));
        lblTestPlayback.setPreferredSize(new java.awt.Dimension(30, 30));
        lblTestPlayback.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblTestPlaybackMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 3, 5);
        pnlRowConfigAudioConversa.add(lblTestPlayback, gridBagConstraints);

        lblRefreshComboDevice.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblRefreshComboDevice.setIcon(JImageIcon.getRefresh());
        lblRefreshComboDevice.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lblRefreshComboDevice.setMaximumSize(new java.awt.Dimension(30, 30));
        lblRefreshComboDevice.setMinimumSize(new java.awt.Dimension(30, 30));
        lblRefreshComboDevice.setPreferredSize(new java.awt.Dimension(30, 30));
        lblRefreshComboDevice.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblRefreshComboDeviceMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 3, 5);
        pnlRowConfigAudioConversa.add(lblRefreshComboDevice, gridBagConstraints);

        lblConfigSoundDevice.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblConfigSoundDevice.setIcon(JImageIcon.getSound());
        lblConfigSoundDevice.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lblConfigSoundDevice.setMaximumSize(new java.awt.Dimension(30, 30));
        lblConfigSoundDevice.setMinimumSize(new java.awt.Dimension(30, 30));
        lblConfigSoundDevice.setPreferredSize(new java.awt.Dimension(30, 30));
        lblConfigSoundDevice.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblConfigSoundDeviceMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 3, 5);
        pnlRowConfigAudioConversa.add(lblConfigSoundDevice, gridBagConstraints);

        pnlLineBotton22.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton22.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton22.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBotton22Layout = new javax.swing.GroupLayout(pnlLineBotton22);
        pnlLineBotton22.setLayout(pnlLineBotton22Layout);
        pnlLineBotton22Layout.setHorizontalGroup(
            pnlLineBotton22Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBotton22Layout.setVerticalGroup(
            pnlLineBotton22Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowConfigAudioConversa.add(pnlLineBotton22, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainPrefChamada.add(pnlRowConfigAudioConversa, gridBagConstraints);

        pnlRowConfigPadrao.setOpaque(false);
        pnlRowConfigPadrao.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowConfigPadrao.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowConfigPadrao.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowConfigPadrao.setLayout(new java.awt.GridBagLayout());

        lblDefineSoundRinfDefault.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblDefineSoundRinfDefault.setForeground(new java.awt.Color(120, 120, 120));
        lblDefineSoundRinfDefault.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("SOUND_DEFAULT"));
        lblDefineSoundRinfDefault.setMaximumSize(new java.awt.Dimension(120, 30));
        lblDefineSoundRinfDefault.setMinimumSize(new java.awt.Dimension(120, 30));
        lblDefineSoundRinfDefault.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowConfigPadrao.add(lblDefineSoundRinfDefault, gridBagConstraints);

        pnlLineBotton23.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton23.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton23.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBotton23Layout = new javax.swing.GroupLayout(pnlLineBotton23);
        pnlLineBotton23.setLayout(pnlLineBotton23Layout);
        pnlLineBotton23Layout.setHorizontalGroup(
            pnlLineBotton23Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBotton23Layout.setVerticalGroup(
            pnlLineBotton23Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowConfigPadrao.add(pnlLineBotton23, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainPrefChamada.add(pnlRowConfigPadrao, gridBagConstraints);

        pnlRowCodigoTransferencia.setOpaque(false);
        pnlRowCodigoTransferencia.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowCodigoTransferencia.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowCodigoTransferencia.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowCodigoTransferencia.setLayout(new java.awt.GridBagLayout());

        lblCodigoTransferencia.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblCodigoTransferencia.setForeground(new java.awt.Color(120, 120, 120));
        lblCodigoTransferencia.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("CODE_TRANSFER"));
        lblCodigoTransferencia.setMaximumSize(new java.awt.Dimension(120, 30));
        lblCodigoTransferencia.setMinimumSize(new java.awt.Dimension(120, 30));
        lblCodigoTransferencia.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowCodigoTransferencia.add(lblCodigoTransferencia, gridBagConstraints);

        lblDireta.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblDireta.setForeground(new java.awt.Color(120, 120, 120));
        lblDireta.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("CODE_TRANSFER_DIRECT"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 5);
        pnlRowCodigoTransferencia.add(lblDireta, gridBagConstraints);

        jtfCodigoDireta.setMinimumSize(new java.awt.Dimension(50, 30));
        jtfCodigoDireta.setPreferredSize(new java.awt.Dimension(50, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 3, 5);
        pnlRowCodigoTransferencia.add(jtfCodigoDireta, gridBagConstraints);

        pnlLineRight19.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineRight19.setMaximumSize(new java.awt.Dimension(1, 35));
        pnlLineRight19.setMinimumSize(new java.awt.Dimension(1, 35));

        javax.swing.GroupLayout pnlLineRight19Layout = new javax.swing.GroupLayout(pnlLineRight19);
        pnlLineRight19.setLayout(pnlLineRight19Layout);
        pnlLineRight19Layout.setHorizontalGroup(
            pnlLineRight19Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineRight19Layout.setVerticalGroup(
            pnlLineRight19Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 4, 4, 4);
        pnlRowCodigoTransferencia.add(pnlLineRight19, gridBagConstraints);

        lblAssistida.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblAssistida.setForeground(new java.awt.Color(120, 120, 120));
        lblAssistida.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("CODE_TRANSFER_ASSISTED"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        pnlRowCodigoTransferencia.add(lblAssistida, gridBagConstraints);

        jtfCodigoAssistida.setMinimumSize(new java.awt.Dimension(50, 30));
        jtfCodigoAssistida.setPreferredSize(new java.awt.Dimension(50, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 3, 10);
        pnlRowCodigoTransferencia.add(jtfCodigoAssistida, gridBagConstraints);

        pnlLineBotton24.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton24.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton24.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBotton24Layout = new javax.swing.GroupLayout(pnlLineBotton24);
        pnlLineBotton24.setLayout(pnlLineBotton24Layout);
        pnlLineBotton24Layout.setHorizontalGroup(
            pnlLineBotton24Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBotton24Layout.setVerticalGroup(
            pnlLineBotton24Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowCodigoTransferencia.add(pnlLineBotton24, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainPrefChamada.add(pnlRowCodigoTransferencia, gridBagConstraints);

        pnlRowCodigoEstacionamento.setOpaque(false);
        pnlRowCodigoEstacionamento.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowCodigoEstacionamento.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowCodigoEstacionamento.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowCodigoEstacionamento.setLayout(new java.awt.GridBagLayout());

        lblCodigoEstacionamento.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblCodigoEstacionamento.setForeground(new java.awt.Color(120, 120, 120));
        lblCodigoEstacionamento.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("CODE_PARK"));
        lblCodigoEstacionamento.setMaximumSize(new java.awt.Dimension(120, 30));
        lblCodigoEstacionamento.setMinimumSize(new java.awt.Dimension(120, 30));
        lblCodigoEstacionamento.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowCodigoEstacionamento.add(lblCodigoEstacionamento, gridBagConstraints);

        jtfCodigoEstacionamento.setMinimumSize(new java.awt.Dimension(50, 30));
        jtfCodigoEstacionamento.setPreferredSize(new java.awt.Dimension(50, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(3, 10, 3, 10);
        pnlRowCodigoEstacionamento.add(jtfCodigoEstacionamento, gridBagConstraints);

        pnlLineBotton25.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton25.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton25.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBotton25Layout = new javax.swing.GroupLayout(pnlLineBotton25);
        pnlLineBotton25.setLayout(pnlLineBotton25Layout);
        pnlLineBotton25Layout.setHorizontalGroup(
            pnlLineBotton25Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBotton25Layout.setVerticalGroup(
            pnlLineBotton25Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowCodigoEstacionamento.add(pnlLineBotton25, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainPrefChamada.add(pnlRowCodigoEstacionamento, gridBagConstraints);

        pnlRowTypeDtmf.setOpaque(false);
        pnlRowTypeDtmf.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowTypeDtmf.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowTypeDtmf.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowTypeDtmf.setLayout(new java.awt.GridBagLayout());

        lblTypeTransfer.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblTypeTransfer.setForeground(new java.awt.Color(120, 120, 120));
        lblTypeTransfer.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("TYPE_DTMF"));
        lblTypeTransfer.setMaximumSize(new java.awt.Dimension(120, 30));
        lblTypeTransfer.setMinimumSize(new java.awt.Dimension(120, 30));
        lblTypeTransfer.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowTypeDtmf.add(lblTypeTransfer, gridBagConstraints);

        pnlLineRight20.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineRight20.setMaximumSize(new java.awt.Dimension(1, 35));
        pnlLineRight20.setMinimumSize(new java.awt.Dimension(1, 35));

        javax.swing.GroupLayout pnlLineRight20Layout = new javax.swing.GroupLayout(pnlLineRight20);
        pnlLineRight20.setLayout(pnlLineRight20Layout);
        pnlLineRight20Layout.setHorizontalGroup(
            pnlLineRight20Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineRight20Layout.setVerticalGroup(
            pnlLineRight20Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 4, 4, 4);
        pnlRowTypeDtmf.add(pnlLineRight20, gridBagConstraints);

        jrbDtmfRfc.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        jrbDtmfRfc.setForeground(new java.awt.Color(120, 120, 120));
        jrbDtmfRfc.setIcon(JImageIcon.getRadio(false));
        jrbDtmfRfc.setText("RFC 2833");
        jrbDtmfRfc.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 10);
        pnlRowTypeDtmf.add(jrbDtmfRfc, gridBagConstraints);

        jrbDtmfSipInfo.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        jrbDtmfSipInfo.setForeground(new java.awt.Color(120, 120, 120));
        jrbDtmfSipInfo.setIcon(JImageIcon.getRadio(false));
        jrbDtmfSipInfo.setText("SIP INFO");
        jrbDtmfSipInfo.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 10);
        pnlRowTypeDtmf.add(jrbDtmfSipInfo, gridBagConstraints);

        pnlLineBotton26.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton26.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton26.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBotton26Layout = new javax.swing.GroupLayout(pnlLineBotton26);
        pnlLineBotton26.setLayout(pnlLineBotton26Layout);
        pnlLineBotton26Layout.setHorizontalGroup(
            pnlLineBotton26Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBotton26Layout.setVerticalGroup(
            pnlLineBotton26Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowTypeDtmf.add(pnlLineBotton26, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainPrefChamada.add(pnlRowTypeDtmf, gridBagConstraints);

        pnlRowChamadaSimultanea.setOpaque(false);
        pnlRowChamadaSimultanea.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowChamadaSimultanea.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowChamadaSimultanea.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowChamadaSimultanea.setLayout(new java.awt.GridBagLayout());

        lblQtdeChamadaSimultanea.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblQtdeChamadaSimultanea.setForeground(new java.awt.Color(120, 120, 120));
        lblQtdeChamadaSimultanea.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("MULTIPLE_CALL"));
        lblQtdeChamadaSimultanea.setMaximumSize(new java.awt.Dimension(120, 30));
        lblQtdeChamadaSimultanea.setMinimumSize(new java.awt.Dimension(120, 30));
        lblQtdeChamadaSimultanea.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowChamadaSimultanea.add(lblQtdeChamadaSimultanea, gridBagConstraints);

        pnlLineRight21.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineRight21.setMaximumSize(new java.awt.Dimension(1, 35));
        pnlLineRight21.setMinimumSize(new java.awt.Dimension(1, 35));

        javax.swing.GroupLayout pnlLineRight21Layout = new javax.swing.GroupLayout(pnlLineRight21);
        pnlLineRight21.setLayout(pnlLineRight21Layout);
        pnlLineRight21Layout.setHorizontalGroup(
            pnlLineRight21Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineRight21Layout.setVerticalGroup(
            pnlLineRight21Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 4, 4, 4);
        pnlRowChamadaSimultanea.add(pnlLineRight21, gridBagConstraints);

        jcbMultiCalls.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10" }));
        jcbMultiCalls.setMinimumSize(new java.awt.Dimension(60, 30));
        jcbMultiCalls.setPreferredSize(new java.awt.Dimension(60, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(3, 10, 3, 10);
        pnlRowChamadaSimultanea.add(jcbMultiCalls, gridBagConstraints);

        pnlLineBotton27.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton27.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton27.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBotton27Layout = new javax.swing.GroupLayout(pnlLineBotton27);
        pnlLineBotton27.setLayout(pnlLineBotton27Layout);
        pnlLineBotton27Layout.setHorizontalGroup(
            pnlLineBotton27Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBotton27Layout.setVerticalGroup(
            pnlLineBotton27Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowChamadaSimultanea.add(pnlLineBotton27, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainPrefChamada.add(pnlRowChamadaSimultanea, gridBagConstraints);

        pnlRowTempoParadaProdutiva.setOpaque(false);
        pnlRowTempoParadaProdutiva.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowTempoParadaProdutiva.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowTempoParadaProdutiva.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowTempoParadaProdutiva.setLayout(new java.awt.GridBagLayout());

        lblTempoParada.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblTempoParada.setForeground(new java.awt.Color(120, 120, 120));
        lblTempoParada.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("TEMPO_PARADA_PRODUTIVA"));
        lblTempoParada.setMaximumSize(new java.awt.Dimension(120, 30));
        lblTempoParada.setMinimumSize(new java.awt.Dimension(120, 30));
        lblTempoParada.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowTempoParadaProdutiva.add(lblTempoParada, gridBagConstraints);

        pnlLineRightParadaProd.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineRightParadaProd.setMaximumSize(new java.awt.Dimension(1, 35));
        pnlLineRightParadaProd.setMinimumSize(new java.awt.Dimension(1, 35));

        javax.swing.GroupLayout pnlLineRightParadaProdLayout = new javax.swing.GroupLayout(pnlLineRightParadaProd);
        pnlLineRightParadaProd.setLayout(pnlLineRightParadaProdLayout);
        pnlLineRightParadaProdLayout.setHorizontalGroup(
            pnlLineRightParadaProdLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineRightParadaProdLayout.setVerticalGroup(
            pnlLineRightParadaProdLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 4, 4, 4);
        pnlRowTempoParadaProdutiva.add(pnlLineRightParadaProd, gridBagConstraints);

        jtfTempoParadaProdutiva.setMinimumSize(new java.awt.Dimension(60, 30));
        jtfTempoParadaProdutiva.setPreferredSize(new java.awt.Dimension(60, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(3, 10, 3, 10);
        pnlRowTempoParadaProdutiva.add(jtfTempoParadaProdutiva, gridBagConstraints);

        pnlLineBottonParadaProd.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBottonParadaProd.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBottonParadaProd.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBottonParadaProdLayout = new javax.swing.GroupLayout(pnlLineBottonParadaProd);
        pnlLineBottonParadaProd.setLayout(pnlLineBottonParadaProdLayout);
        pnlLineBottonParadaProdLayout.setHorizontalGroup(
            pnlLineBottonParadaProdLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBottonParadaProdLayout.setVerticalGroup(
            pnlLineBottonParadaProdLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowTempoParadaProdutiva.add(pnlLineBottonParadaProd, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainPrefChamada.add(pnlRowTempoParadaProdutiva, gridBagConstraints);

        pnlRowRotaAutomatica.setOpaque(false);
        pnlRowRotaAutomatica.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowRotaAutomatica.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowRotaAutomatica.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowRotaAutomatica.setLayout(new java.awt.GridBagLayout());

        lblRotaAutomatica.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblRotaAutomatica.setForeground(new java.awt.Color(120, 120, 120));
        lblRotaAutomatica.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("ROUTE_AUTOMATIC"));
        lblRotaAutomatica.setMaximumSize(new java.awt.Dimension(120, 30));
        lblRotaAutomatica.setMinimumSize(new java.awt.Dimension(120, 30));
        lblRotaAutomatica.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowRotaAutomatica.add(lblRotaAutomatica, gridBagConstraints);

        pnlLineRight31.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineRight31.setMaximumSize(new java.awt.Dimension(1, 35));
        pnlLineRight31.setMinimumSize(new java.awt.Dimension(1, 35));

        javax.swing.GroupLayout pnlLineRight31Layout = new javax.swing.GroupLayout(pnlLineRight31);
        pnlLineRight31.setLayout(pnlLineRight31Layout);
        pnlLineRight31Layout.setHorizontalGroup(
            pnlLineRight31Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineRight31Layout.setVerticalGroup(
            pnlLineRight31Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 4, 4, 4);
        pnlRowRotaAutomatica.add(pnlLineRight31, gridBagConstraints);

        lblRouteAutImg.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblRouteAutImg.setForeground(new java.awt.Color(120, 120, 120));
        lblRouteAutImg.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblRouteAutImg.setIcon(JImageIcon.getCheck(false));
        lblRouteAutImg.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblRouteAutImg.setMaximumSize(new java.awt.Dimension(65, 30));
        lblRouteAutImg.setMinimumSize(new java.awt.Dimension(65, 30));
        lblRouteAutImg.setPreferredSize(new java.awt.Dimension(65, 30));
        lblRouteAutImg.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblRouteAutImgMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlRowRotaAutomatica.add(lblRouteAutImg, gridBagConstraints);

        chkRouteAut.setBackground(new java.awt.Color(255, 255, 255));
        chkRouteAut.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        chkRouteAut.setText("a");
        chkRouteAut.setBorder(null);
        chkRouteAut.setMaximumSize(new java.awt.Dimension(30, 30));
        chkRouteAut.setMinimumSize(new java.awt.Dimension(30, 30));
        chkRouteAut.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlRowRotaAutomatica.add(chkRouteAut, gridBagConstraints);

        pnlLineBotton28.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton28.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton28.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBotton28Layout = new javax.swing.GroupLayout(pnlLineBotton28);
        pnlLineBotton28.setLayout(pnlLineBotton28Layout);
        pnlLineBotton28Layout.setHorizontalGroup(
            pnlLineBotton28Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBotton28Layout.setVerticalGroup(
            pnlLineBotton28Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowRotaAutomatica.add(pnlLineBotton28, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainPrefChamada.add(pnlRowRotaAutomatica, gridBagConstraints);

        pnlAjusteChamadas.setOpaque(false);
        pnlAjusteChamadas.setLayout(new java.awt.GridBagLayout());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlMainPrefChamada.add(pnlAjusteChamadas, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 12, 10, 12);
        pnlBodyPrefChamada.add(pnlMainPrefChamada, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlPreferencesCall.add(pnlBodyPrefChamada, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlSub.add(pnlPreferencesCall, gridBagConstraints);

        pnlBrowserIntegration.setBackground(new java.awt.Color(255, 255, 255));
        pnlBrowserIntegration.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 1, true));
        pnlBrowserIntegration.setMinimumSize(new java.awt.Dimension(100, 100));
        pnlBrowserIntegration.setPreferredSize(new java.awt.Dimension(100, 100));
        pnlBrowserIntegration.setLayout(new java.awt.GridBagLayout());

        pnlTitleIntegration.setBackground(new java.awt.Color(255, 255, 255));
        pnlTitleIntegration.setOpaque(false);
        pnlTitleIntegration.setMinimumSize(new java.awt.Dimension(53, 53));
        pnlTitleIntegration.setPreferredSize(new java.awt.Dimension(53, 53));
        pnlTitleIntegration.setLayout(new java.awt.GridBagLayout());

        lblTitleIntegration.setBackground(new java.awt.Color(255, 255, 255));
        lblTitleIntegration.setFont(new java.awt.Font("Dialog", 1, 18)); // NOI18N
        lblTitleIntegration.setForeground(new java.awt.Color(23, 43, 77));
        lblTitleIntegration.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("THIRD_PARTY_INTEGRATION"));
        lblTitleIntegration.setMaximumSize(new java.awt.Dimension(30, 30));
        lblTitleIntegration.setMinimumSize(new java.awt.Dimension(30, 30));
        lblTitleIntegration.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(10, 10, 0, 10);
        pnlTitleIntegration.add(lblTitleIntegration, gridBagConstraints);

        lblHelpIntegration.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblHelpIntegration.setIcon(JImageIcon.getInfo());
        lblHelpIntegration.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lblHelpIntegration.setMaximumSize(new java.awt.Dimension(30, 30));
        lblHelpIntegration.setMinimumSize(new java.awt.Dimension(30, 30));
        lblHelpIntegration.setPreferredSize(new java.awt.Dimension(30, 30));
        lblHelpIntegration.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblHelpIntegrationMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 5);
        pnlTitleIntegration.add(lblHelpIntegration, gridBagConstraints);

        pnlLineTitleIntegration.setBackground(new java.awt.Color(7, 71, 166));
        pnlLineTitleIntegration.setMinimumSize(new java.awt.Dimension(1, 1));
        pnlLineTitleIntegration.setPreferredSize(new java.awt.Dimension(2, 2));

        javax.swing.GroupLayout pnlLineTitleIntegrationLayout = new javax.swing.GroupLayout(pnlLineTitleIntegration);
        pnlLineTitleIntegration.setLayout(pnlLineTitleIntegrationLayout);
        pnlLineTitleIntegrationLayout.setHorizontalGroup(
            pnlLineTitleIntegrationLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineTitleIntegrationLayout.setVerticalGroup(
            pnlLineTitleIntegrationLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 3, 10);
        pnlTitleIntegration.add(pnlLineTitleIntegration, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        pnlBrowserIntegration.add(pnlTitleIntegration, gridBagConstraints);

        pnlBodyIntegration.setOpaque(false);
        pnlBodyIntegration.setMinimumSize(new java.awt.Dimension(210, 210));
        pnlBodyIntegration.setPreferredSize(new java.awt.Dimension(210, 210));
        pnlBodyIntegration.setLayout(new java.awt.GridBagLayout());

        pnlMainIntegration.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 1, true));
        pnlMainIntegration.setOpaque(false);
        pnlMainIntegration.setMinimumSize(new java.awt.Dimension(60, 60));
        pnlMainIntegration.setPreferredSize(new java.awt.Dimension(60, 60));
        pnlMainIntegration.setLayout(new java.awt.GridBagLayout());

        pnlRowEnableIntegration.setOpaque(false);
        pnlRowEnableIntegration.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowEnableIntegration.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowEnableIntegration.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowEnableIntegration.setLayout(new java.awt.GridBagLayout());

        lblEnableIntegration.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblEnableIntegration.setForeground(new java.awt.Color(120, 120, 120));
        lblEnableIntegration.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("ENABLE_INTEGRATION"));
        lblEnableIntegration.setMaximumSize(new java.awt.Dimension(120, 30));
        lblEnableIntegration.setMinimumSize(new java.awt.Dimension(120, 30));
        lblEnableIntegration.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowEnableIntegration.add(lblEnableIntegration, gridBagConstraints);

        pnlLineRight32.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineRight32.setMaximumSize(new java.awt.Dimension(1, 35));
        pnlLineRight32.setMinimumSize(new java.awt.Dimension(1, 35));

        javax.swing.GroupLayout pnlLineRight32Layout = new javax.swing.GroupLayout(pnlLineRight32);
        pnlLineRight32.setLayout(pnlLineRight32Layout);
        pnlLineRight32Layout.setHorizontalGroup(
            pnlLineRight32Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineRight32Layout.setVerticalGroup(
            pnlLineRight32Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 4, 4, 4);
        pnlRowEnableIntegration.add(pnlLineRight32, gridBagConstraints);

        lblEnableIntegrationImg.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblEnableIntegrationImg.setForeground(new java.awt.Color(120, 120, 120));
        lblEnableIntegrationImg.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblEnableIntegrationImg.setIcon(JImageIcon.getCheck(false));
        lblEnableIntegrationImg.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblEnableIntegrationImg.setMaximumSize(new java.awt.Dimension(65, 30));
        lblEnableIntegrationImg.setMinimumSize(new java.awt.Dimension(65, 30));
        lblEnableIntegrationImg.setPreferredSize(new java.awt.Dimension(65, 30));
        lblEnableIntegrationImg.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblEnableIntegrationImgMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlRowEnableIntegration.add(lblEnableIntegrationImg, gridBagConstraints);

        chkEnableIntegration.setBackground(new java.awt.Color(255, 255, 255));
        chkEnableIntegration.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        chkEnableIntegration.setText("a");
        chkEnableIntegration.setBorder(null);
        chkEnableIntegration.setMaximumSize(new java.awt.Dimension(30, 30));
        chkEnableIntegration.setMinimumSize(new java.awt.Dimension(30, 30));
        chkEnableIntegration.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlRowEnableIntegration.add(chkEnableIntegration, gridBagConstraints);

        pnlLineBotton38.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton38.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton38.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBotton38Layout = new javax.swing.GroupLayout(pnlLineBotton38);
        pnlLineBotton38.setLayout(pnlLineBotton38Layout);
        pnlLineBotton38Layout.setHorizontalGroup(
            pnlLineBotton38Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBotton38Layout.setVerticalGroup(
            pnlLineBotton38Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowEnableIntegration.add(pnlLineBotton38, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainIntegration.add(pnlRowEnableIntegration, gridBagConstraints);

        pnlRowUrl.setOpaque(false);
        pnlRowUrl.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowUrl.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowUrl.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowUrl.setLayout(new java.awt.GridBagLayout());

        lblUriIntegration.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblUriIntegration.setForeground(new java.awt.Color(120, 120, 120));
        lblUriIntegration.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("URL"));
        lblUriIntegration.setMaximumSize(new java.awt.Dimension(120, 30));
        lblUriIntegration.setMinimumSize(new java.awt.Dimension(120, 30));
        lblUriIntegration.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowUrl.add(lblUriIntegration, gridBagConstraints);

        jtfUriIntegration.setMinimumSize(new java.awt.Dimension(300, 30));
        jtfUriIntegration.setPreferredSize(new java.awt.Dimension(300, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(3, 10, 3, 10);
        pnlRowUrl.add(jtfUriIntegration, gridBagConstraints);

        pnlLineBotton39.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton39.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton39.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBotton39Layout = new javax.swing.GroupLayout(pnlLineBotton39);
        pnlLineBotton39.setLayout(pnlLineBotton39Layout);
        pnlLineBotton39Layout.setHorizontalGroup(
            pnlLineBotton39Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBotton39Layout.setVerticalGroup(
            pnlLineBotton39Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowUrl.add(pnlLineBotton39, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainIntegration.add(pnlRowUrl, gridBagConstraints);

        pnlRowMetodo.setOpaque(false);
        pnlRowMetodo.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowMetodo.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowMetodo.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowMetodo.setLayout(new java.awt.GridBagLayout());

        lblMetodo.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblMetodo.setForeground(new java.awt.Color(120, 120, 120));
        lblMetodo.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("METHOD"));
        lblMetodo.setMaximumSize(new java.awt.Dimension(120, 30));
        lblMetodo.setMinimumSize(new java.awt.Dimension(120, 30));
        lblMetodo.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowMetodo.add(lblMetodo, gridBagConstraints);

        jcbMetodoIntegration.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "GET", "POST", "PUT", "PATCH", "DELETE" }));
        jcbMetodoIntegration.setMinimumSize(new java.awt.Dimension(100, 30));
        jcbMetodoIntegration.setPreferredSize(new java.awt.Dimension(100, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(3, 10, 3, 10);
        pnlRowMetodo.add(jcbMetodoIntegration, gridBagConstraints);

        pnlLineBotton46.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton46.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton46.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBotton46Layout = new javax.swing.GroupLayout(pnlLineBotton46);
        pnlLineBotton46.setLayout(pnlLineBotton46Layout);
        pnlLineBotton46Layout.setHorizontalGroup(
            pnlLineBotton46Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBotton46Layout.setVerticalGroup(
            pnlLineBotton46Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowMetodo.add(pnlLineBotton46, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainIntegration.add(pnlRowMetodo, gridBagConstraints);

        pnlRowProtocol.setOpaque(false);
        pnlRowProtocol.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowProtocol.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowProtocol.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowProtocol.setLayout(new java.awt.GridBagLayout());

        lblProtocol.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblProtocol.setForeground(new java.awt.Color(120, 120, 120));
        lblProtocol.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("PROTOCOL"));
        lblProtocol.setMaximumSize(new java.awt.Dimension(120, 30));
        lblProtocol.setMinimumSize(new java.awt.Dimension(120, 30));
        lblProtocol.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowProtocol.add(lblProtocol, gridBagConstraints);

        jtfProtocol.setMinimumSize(new java.awt.Dimension(160, 30));
        jtfProtocol.setPreferredSize(new java.awt.Dimension(160, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 3, 5);
        pnlRowProtocol.add(jtfProtocol, gridBagConstraints);

        pnlLineRight33.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineRight33.setMaximumSize(new java.awt.Dimension(1, 35));
        pnlLineRight33.setMinimumSize(new java.awt.Dimension(1, 35));

        javax.swing.GroupLayout pnlLineRight33Layout = new javax.swing.GroupLayout(pnlLineRight33);
        pnlLineRight33.setLayout(pnlLineRight33Layout);
        pnlLineRight33Layout.setHorizontalGroup(
            pnlLineRight33Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineRight33Layout.setVerticalGroup(
            pnlLineRight33Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 4, 4, 4);
        pnlRowProtocol.add(pnlLineRight33, gridBagConstraints);

        lblProtocolImg.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblProtocolImg.setForeground(new java.awt.Color(120, 120, 120));
        lblProtocolImg.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblProtocolImg.setIcon(JImageIcon.getCheck(false));
        lblProtocolImg.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblProtocolImg.setMaximumSize(new java.awt.Dimension(65, 30));
        lblProtocolImg.setMinimumSize(new java.awt.Dimension(65, 30));
        lblProtocolImg.setPreferredSize(new java.awt.Dimension(65, 30));
        lblProtocolImg.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblProtocolImgMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlRowProtocol.add(lblProtocolImg, gridBagConstraints);

        chkProtocol.setBackground(new java.awt.Color(255, 255, 255));
        chkProtocol.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        chkProtocol.setText("a");
        chkProtocol.setBorder(null);
        chkProtocol.setMaximumSize(new java.awt.Dimension(30, 30));
        chkProtocol.setMinimumSize(new java.awt.Dimension(30, 30));
        chkProtocol.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlRowProtocol.add(chkProtocol, gridBagConstraints);

        pnlLineBotton47.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton47.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton47.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBotton47Layout = new javax.swing.GroupLayout(pnlLineBotton47);
        pnlLineBotton47.setLayout(pnlLineBotton47Layout);
        pnlLineBotton47Layout.setHorizontalGroup(
            pnlLineBotton47Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBotton47Layout.setVerticalGroup(
            pnlLineBotton47Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowProtocol.add(pnlLineBotton47, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainIntegration.add(pnlRowProtocol, gridBagConstraints);

        pnlRowProtocolAns.setOpaque(false);
        pnlRowProtocolAns.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowProtocolAns.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowProtocolAns.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowProtocolAns.setLayout(new java.awt.GridBagLayout());

        lblProtocolAns.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblProtocolAns.setForeground(new java.awt.Color(120, 120, 120));
        lblProtocolAns.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("PROTOCOL_ANS"));
        lblProtocolAns.setMaximumSize(new java.awt.Dimension(120, 30));
        lblProtocolAns.setMinimumSize(new java.awt.Dimension(120, 30));
        lblProtocolAns.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowProtocolAns.add(lblProtocolAns, gridBagConstraints);

        jtfProtocolAns.setMinimumSize(new java.awt.Dimension(160, 30));
        jtfProtocolAns.setPreferredSize(new java.awt.Dimension(160, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 3, 5);
        pnlRowProtocolAns.add(jtfProtocolAns, gridBagConstraints);

        pnlLineRight34.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineRight34.setMaximumSize(new java.awt.Dimension(1, 35));
        pnlLineRight34.setMinimumSize(new java.awt.Dimension(1, 35));

        javax.swing.GroupLayout pnlLineRight34Layout = new javax.swing.GroupLayout(pnlLineRight34);
        pnlLineRight34.setLayout(pnlLineRight34Layout);
        pnlLineRight34Layout.setHorizontalGroup(
            pnlLineRight34Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineRight34Layout.setVerticalGroup(
            pnlLineRight34Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 4, 4, 4);
        pnlRowProtocolAns.add(pnlLineRight34, gridBagConstraints);

        lblProtocolAnsImg.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblProtocolAnsImg.setForeground(new java.awt.Color(120, 120, 120));
        lblProtocolAnsImg.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblProtocolAnsImg.setIcon(JImageIcon.getCheck(false));
        lblProtocolAnsImg.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblProtocolAnsImg.setMaximumSize(new java.awt.Dimension(65, 30));
        lblProtocolAnsImg.setMinimumSize(new java.awt.Dimension(65, 30));
        lblProtocolAnsImg.setPreferredSize(new java.awt.Dimension(65, 30));
        lblProtocolAnsImg.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblProtocolAnsImgMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlRowProtocolAns.add(lblProtocolAnsImg, gridBagConstraints);

        chkProtocolAns.setBackground(new java.awt.Color(255, 255, 255));
        chkProtocolAns.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        chkProtocolAns.setText("a");
        chkProtocolAns.setBorder(null);
        chkProtocolAns.setMaximumSize(new java.awt.Dimension(30, 30));
        chkProtocolAns.setMinimumSize(new java.awt.Dimension(30, 30));
        chkProtocolAns.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlRowProtocolAns.add(chkProtocolAns, gridBagConstraints);

        pnlLineBotton48.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton48.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton48.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBotton48Layout = new javax.swing.GroupLayout(pnlLineBotton48);
        pnlLineBotton48.setLayout(pnlLineBotton48Layout);
        pnlLineBotton48Layout.setHorizontalGroup(
            pnlLineBotton48Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBotton48Layout.setVerticalGroup(
            pnlLineBotton48Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowProtocolAns.add(pnlLineBotton48, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainIntegration.add(pnlRowProtocolAns, gridBagConstraints);

        pnlRowExtension.setOpaque(false);
        pnlRowExtension.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowExtension.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowExtension.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowExtension.setLayout(new java.awt.GridBagLayout());

        lblExtension.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblExtension.setForeground(new java.awt.Color(120, 120, 120));
        lblExtension.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("EXTENSION"));
        lblExtension.setMaximumSize(new java.awt.Dimension(120, 30));
        lblExtension.setMinimumSize(new java.awt.Dimension(120, 30));
        lblExtension.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowExtension.add(lblExtension, gridBagConstraints);

        jtfExtension.setMinimumSize(new java.awt.Dimension(160, 30));
        jtfExtension.setPreferredSize(new java.awt.Dimension(160, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 3, 5);
        pnlRowExtension.add(jtfExtension, gridBagConstraints);

        pnlLineRight35.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineRight35.setMaximumSize(new java.awt.Dimension(1, 35));
        pnlLineRight35.setMinimumSize(new java.awt.Dimension(1, 35));

        javax.swing.GroupLayout pnlLineRight35Layout = new javax.swing.GroupLayout(pnlLineRight35);
        pnlLineRight35.setLayout(pnlLineRight35Layout);
        pnlLineRight35Layout.setHorizontalGroup(
            pnlLineRight35Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineRight35Layout.setVerticalGroup(
            pnlLineRight35Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 4, 4, 4);
        pnlRowExtension.add(pnlLineRight35, gridBagConstraints);

        lblExtensionImg.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblExtensionImg.setForeground(new java.awt.Color(120, 120, 120));
        lblExtensionImg.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblExtensionImg.setIcon(JImageIcon.getCheck(false));
        lblExtensionImg.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblExtensionImg.setMaximumSize(new java.awt.Dimension(65, 30));
        lblExtensionImg.setMinimumSize(new java.awt.Dimension(65, 30));
        lblExtensionImg.setPreferredSize(new java.awt.Dimension(65, 30));
        lblExtensionImg.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblExtensionImgMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlRowExtension.add(lblExtensionImg, gridBagConstraints);

        chkExtension.setBackground(new java.awt.Color(255, 255, 255));
        chkExtension.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        chkExtension.setText("a");
        chkExtension.setBorder(null);
        chkExtension.setMaximumSize(new java.awt.Dimension(30, 30));
        chkExtension.setMinimumSize(new java.awt.Dimension(30, 30));
        chkExtension.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlRowExtension.add(chkExtension, gridBagConstraints);

        pnlLineBotton49.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton49.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton49.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBotton49Layout = new javax.swing.GroupLayout(pnlLineBotton49);
        pnlLineBotton49.setLayout(pnlLineBotton49Layout);
        pnlLineBotton49Layout.setHorizontalGroup(
            pnlLineBotton49Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBotton49Layout.setVerticalGroup(
            pnlLineBotton49Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowExtension.add(pnlLineBotton49, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainIntegration.add(pnlRowExtension, gridBagConstraints);

        pnlRowBina.setOpaque(false);
        pnlRowBina.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowBina.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowBina.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowBina.setLayout(new java.awt.GridBagLayout());

        lblBina.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblBina.setForeground(new java.awt.Color(120, 120, 120));
        lblBina.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("BINA"));
        lblBina.setMaximumSize(new java.awt.Dimension(120, 30));
        lblBina.setMinimumSize(new java.awt.Dimension(120, 30));
        lblBina.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowBina.add(lblBina, gridBagConstraints);

        jtfBina.setMinimumSize(new java.awt.Dimension(160, 30));
        jtfBina.setPreferredSize(new java.awt.Dimension(160, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 3, 5);
        pnlRowBina.add(jtfBina, gridBagConstraints);

        pnlLineRight36.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineRight36.setMaximumSize(new java.awt.Dimension(1, 35));
        pnlLineRight36.setMinimumSize(new java.awt.Dimension(1, 35));

        javax.swing.GroupLayout pnlLineRight36Layout = new javax.swing.GroupLayout(pnlLineRight36);
        pnlLineRight36.setLayout(pnlLineRight36Layout);
        pnlLineRight36Layout.setHorizontalGroup(
            pnlLineRight36Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineRight36Layout.setVerticalGroup(
            pnlLineRight36Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 4, 4, 4);
        pnlRowBina.add(pnlLineRight36, gridBagConstraints);

        lblBinaImg.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblBinaImg.setForeground(new java.awt.Color(120, 120, 120));
        lblBinaImg.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblBinaImg.setIcon(JImageIcon.getCheck(false));
        lblBinaImg.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblBinaImg.setMaximumSize(new java.awt.Dimension(65, 30));
        lblBinaImg.setMinimumSize(new java.awt.Dimension(65, 30));
        lblBinaImg.setPreferredSize(new java.awt.Dimension(65, 30));
        lblBinaImg.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblBinaImgMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlRowBina.add(lblBinaImg, gridBagConstraints);

        chkBina.setBackground(new java.awt.Color(255, 255, 255));
        chkBina.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        chkBina.setText("a");
        chkBina.setBorder(null);
        chkBina.setMaximumSize(new java.awt.Dimension(30, 30));
        chkBina.setMinimumSize(new java.awt.Dimension(30, 30));
        chkBina.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlRowBina.add(chkBina, gridBagConstraints);

        pnlLineBotton50.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton50.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton50.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBotton50Layout = new javax.swing.GroupLayout(pnlLineBotton50);
        pnlLineBotton50.setLayout(pnlLineBotton50Layout);
        pnlLineBotton50Layout.setHorizontalGroup(
            pnlLineBotton50Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBotton50Layout.setVerticalGroup(
            pnlLineBotton50Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowBina.add(pnlLineBotton50, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainIntegration.add(pnlRowBina, gridBagConstraints);

        pnlRowDate.setOpaque(false);
        pnlRowDate.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowDate.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowDate.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowDate.setLayout(new java.awt.GridBagLayout());

        lblDate.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblDate.setForeground(new java.awt.Color(120, 120, 120));
        lblDate.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("DATE_HOUR_TITLE"));
        lblDate.setMaximumSize(new java.awt.Dimension(120, 30));
        lblDate.setMinimumSize(new java.awt.Dimension(120, 30));
        lblDate.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowDate.add(lblDate, gridBagConstraints);

        jtfDate.setMinimumSize(new java.awt.Dimension(160, 30));
        jtfDate.setPreferredSize(new java.awt.Dimension(160, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 3, 5);
        pnlRowDate.add(jtfDate, gridBagConstraints);

        pnlLineRight37.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineRight37.setMaximumSize(new java.awt.Dimension(1, 35));
        pnlLineRight37.setMinimumSize(new java.awt.Dimension(1, 35));

        javax.swing.GroupLayout pnlLineRight37Layout = new javax.swing.GroupLayout(pnlLineRight37);
        pnlLineRight37.setLayout(pnlLineRight37Layout);
        pnlLineRight37Layout.setHorizontalGroup(
            pnlLineRight37Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineRight37Layout.setVerticalGroup(
            pnlLineRight37Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 4, 4, 4);
        pnlRowDate.add(pnlLineRight37, gridBagConstraints);

        lblDateImg.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblDateImg.setForeground(new java.awt.Color(120, 120, 120));
        lblDateImg.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblDateImg.setIcon(JImageIcon.getCheck(false));
        lblDateImg.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblDateImg.setMaximumSize(new java.awt.Dimension(65, 30));
        lblDateImg.setMinimumSize(new java.awt.Dimension(65, 30));
        lblDateImg.setPreferredSize(new java.awt.Dimension(65, 30));
        lblDateImg.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblDateImgMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlRowDate.add(lblDateImg, gridBagConstraints);

        chkDate.setBackground(new java.awt.Color(255, 255, 255));
        chkDate.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        chkDate.setText("a");
        chkDate.setBorder(null);
        chkDate.setMaximumSize(new java.awt.Dimension(30, 30));
        chkDate.setMinimumSize(new java.awt.Dimension(30, 30));
        chkDate.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlRowDate.add(chkDate, gridBagConstraints);

        pnlLineBotton51.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton51.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton51.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBotton51Layout = new javax.swing.GroupLayout(pnlLineBotton51);
        pnlLineBotton51.setLayout(pnlLineBotton51Layout);
        pnlLineBotton51Layout.setHorizontalGroup(
            pnlLineBotton51Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBotton51Layout.setVerticalGroup(
            pnlLineBotton51Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowDate.add(pnlLineBotton51, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainIntegration.add(pnlRowDate, gridBagConstraints);

        pnlRowGroupName.setOpaque(false);
        pnlRowGroupName.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowGroupName.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowGroupName.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowGroupName.setLayout(new java.awt.GridBagLayout());

        lblGroupName.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblGroupName.setForeground(new java.awt.Color(120, 120, 120));
        lblGroupName.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("GROUP_NAME"));
        lblGroupName.setMaximumSize(new java.awt.Dimension(120, 30));
        lblGroupName.setMinimumSize(new java.awt.Dimension(120, 30));
        lblGroupName.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowGroupName.add(lblGroupName, gridBagConstraints);

        jtfGroupName.setMinimumSize(new java.awt.Dimension(160, 30));
        jtfGroupName.setPreferredSize(new java.awt.Dimension(160, 30));
        jtfGroupName.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jtfGroupNameActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 3, 5);
        pnlRowGroupName.add(jtfGroupName, gridBagConstraints);

        pnlLineRight38.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineRight38.setMaximumSize(new java.awt.Dimension(1, 35));
        pnlLineRight38.setMinimumSize(new java.awt.Dimension(1, 35));

        javax.swing.GroupLayout pnlLineRight38Layout = new javax.swing.GroupLayout(pnlLineRight38);
        pnlLineRight38.setLayout(pnlLineRight38Layout);
        pnlLineRight38Layout.setHorizontalGroup(
            pnlLineRight38Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineRight38Layout.setVerticalGroup(
            pnlLineRight38Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 4, 4, 4);
        pnlRowGroupName.add(pnlLineRight38, gridBagConstraints);

        lblGroupNameImg.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblGroupNameImg.setForeground(new java.awt.Color(120, 120, 120));
        lblGroupNameImg.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblGroupNameImg.setIcon(JImageIcon.getCheck(false));
        lblGroupNameImg.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblGroupNameImg.setMaximumSize(new java.awt.Dimension(65, 30));
        lblGroupNameImg.setMinimumSize(new java.awt.Dimension(65, 30));
        lblGroupNameImg.setPreferredSize(new java.awt.Dimension(65, 30));
        lblGroupNameImg.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblGroupNameImgMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlRowGroupName.add(lblGroupNameImg, gridBagConstraints);

        chkGroupName.setBackground(new java.awt.Color(255, 255, 255));
        chkGroupName.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        chkGroupName.setText("a");
        chkGroupName.setBorder(null);
        chkGroupName.setMaximumSize(new java.awt.Dimension(30, 30));
        chkGroupName.setMinimumSize(new java.awt.Dimension(30, 30));
        chkGroupName.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlRowGroupName.add(chkGroupName, gridBagConstraints);

        pnlLineBotton52.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton52.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton52.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBotton52Layout = new javax.swing.GroupLayout(pnlLineBotton52);
        pnlLineBotton52.setLayout(pnlLineBotton52Layout);
        pnlLineBotton52Layout.setHorizontalGroup(
            pnlLineBotton52Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBotton52Layout.setVerticalGroup(
            pnlLineBotton52Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowGroupName.add(pnlLineBotton52, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainIntegration.add(pnlRowGroupName, gridBagConstraints);

        pnlDestineNumber.setOpaque(false);
        pnlDestineNumber.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlDestineNumber.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlDestineNumber.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlDestineNumber.setLayout(new java.awt.GridBagLayout());

        lblDestineNumber.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblDestineNumber.setForeground(new java.awt.Color(120, 120, 120));
        lblDestineNumber.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("DESTINATION_NUMBER"));
        lblDestineNumber.setMaximumSize(new java.awt.Dimension(120, 30));
        lblDestineNumber.setMinimumSize(new java.awt.Dimension(120, 30));
        lblDestineNumber.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlDestineNumber.add(lblDestineNumber, gridBagConstraints);

        jtfDestineNumber.setMinimumSize(new java.awt.Dimension(160, 30));
        jtfDestineNumber.setPreferredSize(new java.awt.Dimension(160, 30));
        jtfDestineNumber.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jtfDestineNumberActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 3, 5);
        pnlDestineNumber.add(jtfDestineNumber, gridBagConstraints);

        pnlLineRight39.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineRight39.setMaximumSize(new java.awt.Dimension(1, 35));
        pnlLineRight39.setMinimumSize(new java.awt.Dimension(1, 35));

        javax.swing.GroupLayout pnlLineRight39Layout = new javax.swing.GroupLayout(pnlLineRight39);
        pnlLineRight39.setLayout(pnlLineRight39Layout);
        pnlLineRight39Layout.setHorizontalGroup(
            pnlLineRight39Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineRight39Layout.setVerticalGroup(
            pnlLineRight39Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 4, 4, 4);
        pnlDestineNumber.add(pnlLineRight39, gridBagConstraints);

        lblDestineNumberImg.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblDestineNumberImg.setForeground(new java.awt.Color(120, 120, 120));
        lblDestineNumberImg.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblDestineNumberImg.setIcon(JImageIcon.getCheck(false));
        lblDestineNumberImg.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblDestineNumberImg.setMaximumSize(new java.awt.Dimension(65, 30));
        lblDestineNumberImg.setMinimumSize(new java.awt.Dimension(65, 30));
        lblDestineNumberImg.setPreferredSize(new java.awt.Dimension(65, 30));
        lblDestineNumberImg.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblDestineNumberImgMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlDestineNumber.add(lblDestineNumberImg, gridBagConstraints);

        chkDestineNumber.setBackground(new java.awt.Color(255, 255, 255));
        chkDestineNumber.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        chkDestineNumber.setText("a");
        chkDestineNumber.setBorder(null);
        chkDestineNumber.setMaximumSize(new java.awt.Dimension(30, 30));
        chkDestineNumber.setMinimumSize(new java.awt.Dimension(30, 30));
        chkDestineNumber.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlDestineNumber.add(chkDestineNumber, gridBagConstraints);

        pnlLineBotton53.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton53.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton53.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBotton53Layout = new javax.swing.GroupLayout(pnlLineBotton53);
        pnlLineBotton53.setLayout(pnlLineBotton53Layout);
        pnlLineBotton53Layout.setHorizontalGroup(
            pnlLineBotton53Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBotton53Layout.setVerticalGroup(
            pnlLineBotton53Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlDestineNumber.add(pnlLineBotton53, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainIntegration.add(pnlDestineNumber, gridBagConstraints);

        pnlRowHeader.setOpaque(false);
        pnlRowHeader.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowHeader.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowHeader.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowHeader.setLayout(new java.awt.GridBagLayout());

        lblHeader.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        lblHeader.setForeground(new java.awt.Color(53, 145, 203));
        lblHeader.setText("Cabe\u00e7alho");
        lblHeader.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblHeaderMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowHeader.add(lblHeader, gridBagConstraints);

        pnlLineBotton54.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton54.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton54.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBotton54Layout = new javax.swing.GroupLayout(pnlLineBotton54);
        pnlLineBotton54.setLayout(pnlLineBotton54Layout);
        pnlLineBotton54Layout.setHorizontalGroup(
            pnlLineBotton54Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBotton54Layout.setVerticalGroup(
            pnlLineBotton54Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowHeader.add(pnlLineBotton54, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainIntegration.add(pnlRowHeader, gridBagConstraints);

        pnlRowParams.setOpaque(false);
        pnlRowParams.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowParams.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowParams.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowParams.setLayout(new java.awt.GridBagLayout());

        lblParams.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        lblParams.setForeground(new java.awt.Color(53, 145, 203));
        lblParams.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("OTHER_PARAMS"));
        lblParams.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblParamsMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowParams.add(lblParams, gridBagConstraints);

        pnlLineBotton55.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton55.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton55.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBotton55Layout = new javax.swing.GroupLayout(pnlLineBotton55);
        pnlLineBotton55.setLayout(pnlLineBotton55Layout);
        pnlLineBotton55Layout.setHorizontalGroup(
            pnlLineBotton55Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBotton55Layout.setVerticalGroup(
            pnlLineBotton55Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowParams.add(pnlLineBotton55, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainIntegration.add(pnlRowParams, gridBagConstraints);

        pnlAjusteIntegration.setOpaque(false);
        pnlAjusteIntegration.setLayout(new java.awt.GridBagLayout());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlMainIntegration.add(pnlAjusteIntegration, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 12, 10, 12);
        pnlBodyIntegration.add(pnlMainIntegration, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlBrowserIntegration.add(pnlBodyIntegration, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlSub.add(pnlBrowserIntegration, gridBagConstraints);

        pnlSocketIntegration.setBackground(new java.awt.Color(255, 255, 255));
        pnlSocketIntegration.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 1, true));
        pnlSocketIntegration.setMinimumSize(new java.awt.Dimension(100, 100));
        pnlSocketIntegration.setPreferredSize(new java.awt.Dimension(100, 100));
        pnlSocketIntegration.setLayout(new java.awt.GridBagLayout());

        pnlTitleSocketIntegration.setBackground(new java.awt.Color(255, 255, 255));
        pnlTitleSocketIntegration.setOpaque(false);
        pnlTitleSocketIntegration.setMinimumSize(new java.awt.Dimension(53, 53));
        pnlTitleSocketIntegration.setPreferredSize(new java.awt.Dimension(53, 53));
        pnlTitleSocketIntegration.setLayout(new java.awt.GridBagLayout());

        lblTitleSocketIntegration.setBackground(new java.awt.Color(255, 255, 255));
        lblTitleSocketIntegration.setFont(new java.awt.Font("Dialog", 1, 18)); // NOI18N
        lblTitleSocketIntegration.setForeground(new java.awt.Color(23, 43, 77));
        lblTitleSocketIntegration.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("THIRD_PARTY_INTEGRATION"));
        lblTitleSocketIntegration.setMaximumSize(new java.awt.Dimension(30, 30));
        lblTitleSocketIntegration.setMinimumSize(new java.awt.Dimension(30, 30));
        lblTitleSocketIntegration.setPreferredSize(new java.awt.Dimension(30, 30));
        lblTitleSocketIntegration.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblTitleSocketIntegrationMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(10, 10, 0, 10);
        pnlTitleSocketIntegration.add(lblTitleSocketIntegration, gridBagConstraints);

        lblHelpSocketIntegration.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblHelpSocketIntegration.setIcon(JImageIcon.getInfo());
        lblHelpSocketIntegration.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lblHelpSocketIntegration.setMaximumSize(new java.awt.Dimension(30, 30));
        lblHelpSocketIntegration.setMinimumSize(new java.awt.Dimension(30, 30));
        lblHelpSocketIntegration.setPreferredSize(new java.awt.Dimension(30, 30));
        lblHelpSocketIntegration.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblHelpSocketIntegrationMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 5);
        pnlTitleSocketIntegration.add(lblHelpSocketIntegration, gridBagConstraints);

        pnlLineTitleSocketIntegration.setBackground(new java.awt.Color(7, 71, 166));
        pnlLineTitleSocketIntegration.setMinimumSize(new java.awt.Dimension(1, 1));
        pnlLineTitleSocketIntegration.setPreferredSize(new java.awt.Dimension(2, 2));

        javax.swing.GroupLayout pnlLineTitleSocketIntegrationLayout = new javax.swing.GroupLayout(pnlLineTitleSocketIntegration);
        pnlLineTitleSocketIntegration.setLayout(pnlLineTitleSocketIntegrationLayout);
        pnlLineTitleSocketIntegrationLayout.setHorizontalGroup(
            pnlLineTitleSocketIntegrationLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineTitleSocketIntegrationLayout.setVerticalGroup(
            pnlLineTitleSocketIntegrationLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 3, 10);
        pnlTitleSocketIntegration.add(pnlLineTitleSocketIntegration, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        pnlSocketIntegration.add(pnlTitleSocketIntegration, gridBagConstraints);

        pnlBodySocketIntegration.setOpaque(false);
        pnlBodySocketIntegration.setMinimumSize(new java.awt.Dimension(210, 210));
        pnlBodySocketIntegration.setPreferredSize(new java.awt.Dimension(210, 210));
        pnlBodySocketIntegration.setLayout(new java.awt.GridBagLayout());

        pnlMainSocketIntegration.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(204, 204, 204), 1, true));
        pnlMainSocketIntegration.setOpaque(false);
        pnlMainSocketIntegration.setMinimumSize(new java.awt.Dimension(60, 60));
        pnlMainSocketIntegration.setPreferredSize(new java.awt.Dimension(60, 60));
        pnlMainSocketIntegration.setLayout(new java.awt.GridBagLayout());

        pnlRowEnableSocketIntegration.setOpaque(false);
        pnlRowEnableSocketIntegration.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowEnableSocketIntegration.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowEnableSocketIntegration.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowEnableSocketIntegration.setLayout(new java.awt.GridBagLayout());

        lblEnableSocketIntegration.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblEnableSocketIntegration.setForeground(new java.awt.Color(120, 120, 120));
        lblEnableSocketIntegration.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("ENABLE_SOCKET_INTEGRATION"));
        lblEnableSocketIntegration.setMaximumSize(new java.awt.Dimension(120, 30));
        lblEnableSocketIntegration.setMinimumSize(new java.awt.Dimension(120, 30));
        lblEnableSocketIntegration.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowEnableSocketIntegration.add(lblEnableSocketIntegration, gridBagConstraints);

        pnlLineRight40.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineRight40.setMaximumSize(new java.awt.Dimension(1, 35));
        pnlLineRight40.setMinimumSize(new java.awt.Dimension(1, 35));

        javax.swing.GroupLayout pnlLineRight40Layout = new javax.swing.GroupLayout(pnlLineRight40);
        pnlLineRight40.setLayout(pnlLineRight40Layout);
        pnlLineRight40Layout.setHorizontalGroup(
            pnlLineRight40Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineRight40Layout.setVerticalGroup(
            pnlLineRight40Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 4, 4, 4);
        pnlRowEnableSocketIntegration.add(pnlLineRight40, gridBagConstraints);

        lblEnableSocketIntegrationImg.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblEnableSocketIntegrationImg.setForeground(new java.awt.Color(120, 120, 120));
        lblEnableSocketIntegrationImg.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblEnableSocketIntegrationImg.setIcon(JImageIcon.getCheck(false));
        lblEnableSocketIntegrationImg.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblEnableSocketIntegrationImg.setMaximumSize(new java.awt.Dimension(65, 30));
        lblEnableSocketIntegrationImg.setMinimumSize(new java.awt.Dimension(65, 30));
        lblEnableSocketIntegrationImg.setPreferredSize(new java.awt.Dimension(65, 30));
        lblEnableSocketIntegrationImg.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblEnableSocketIntegrationImgMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlRowEnableSocketIntegration.add(lblEnableSocketIntegrationImg, gridBagConstraints);

        chkEnableSocketIntegration.setBackground(new java.awt.Color(255, 255, 255));
        chkEnableSocketIntegration.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        chkEnableSocketIntegration.setText("a");
        chkEnableSocketIntegration.setBorder(null);
        chkEnableSocketIntegration.setMaximumSize(new java.awt.Dimension(30, 30));
        chkEnableSocketIntegration.setMinimumSize(new java.awt.Dimension(30, 30));
        chkEnableSocketIntegration.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlRowEnableSocketIntegration.add(chkEnableSocketIntegration, gridBagConstraints);

        pnlLineBotton56.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton56.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton56.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBotton56Layout = new javax.swing.GroupLayout(pnlLineBotton56);
        pnlLineBotton56.setLayout(pnlLineBotton56Layout);
        pnlLineBotton56Layout.setHorizontalGroup(
            pnlLineBotton56Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBotton56Layout.setVerticalGroup(
            pnlLineBotton56Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowEnableSocketIntegration.add(pnlLineBotton56, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainSocketIntegration.add(pnlRowEnableSocketIntegration, gridBagConstraints);

        pnlRowPortSocketIntegration.setOpaque(false);
        pnlRowPortSocketIntegration.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowPortSocketIntegration.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowPortSocketIntegration.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowPortSocketIntegration.setLayout(new java.awt.GridBagLayout());

        lblPortSocketIntegration.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblPortSocketIntegration.setForeground(new java.awt.Color(120, 120, 120));
        lblPortSocketIntegration.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("PORTA") + ":");
        lblPortSocketIntegration.setMaximumSize(new java.awt.Dimension(120, 30));
        lblPortSocketIntegration.setMinimumSize(new java.awt.Dimension(120, 30));
        lblPortSocketIntegration.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowPortSocketIntegration.add(lblPortSocketIntegration, gridBagConstraints);

        jtfPortSocketIntegration.setMinimumSize(new java.awt.Dimension(80, 30));
        jtfPortSocketIntegration.setPreferredSize(new java.awt.Dimension(80, 30));
        jtfPortSocketIntegration.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jtfPortSocketIntegrationActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(3, 10, 3, 10);
        pnlRowPortSocketIntegration.add(jtfPortSocketIntegration, gridBagConstraints);

        pnlLineBotton57.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton57.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton57.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBotton57Layout = new javax.swing.GroupLayout(pnlLineBotton57);
        pnlLineBotton57.setLayout(pnlLineBotton57Layout);
        pnlLineBotton57Layout.setHorizontalGroup(
            pnlLineBotton57Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineBotton57Layout.setVerticalGroup(
            pnlLineBotton57Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowPortSocketIntegration.add(pnlLineBotton57, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainSocketIntegration.add(pnlRowPortSocketIntegration, gridBagConstraints);

        pnlRowLocalAddress.setOpaque(false);
        pnlRowLocalAddress.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowLocalAddress.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowLocalAddress.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowLocalAddress.setLayout(new java.awt.GridBagLayout());

        lblLocalAddress.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblLocalAddress.setForeground(new java.awt.Color(120, 120, 120));
        lblLocalAddress.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("LOCAL_ADDRESS") + ":");
        lblLocalAddress.setMaximumSize(new java.awt.Dimension(120, 30));
        lblLocalAddress.setMinimumSize(new java.awt.Dimension(120, 30));
        lblLocalAddress.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowLocalAddress.add(lblLocalAddress, gridBagConstraints);

        jtfLocalAddress.setMinimumSize(new java.awt.Dimension(200, 30));
        jtfLocalAddress.setPreferredSize(new java.awt.Dimension(200, 30));
        jtfLocalAddress.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jtfLocalAddressActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(3, 10, 3, 10);
        pnlRowLocalAddress.add(jtfLocalAddress, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainSocketIntegration.add(pnlRowLocalAddress, gridBagConstraints);

        pnlRowHostName.setOpaque(false);
        pnlRowHostName.setMaximumSize(new java.awt.Dimension(36, 36));
        pnlRowHostName.setMinimumSize(new java.awt.Dimension(36, 36));
        pnlRowHostName.setPreferredSize(new java.awt.Dimension(36, 36));
        pnlRowHostName.setLayout(new java.awt.GridBagLayout());

        lblHostName.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblHostName.setForeground(new java.awt.Color(120, 120, 120));
        lblHostName.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("HOST_NAME") + ":");
        lblHostName.setMaximumSize(new java.awt.Dimension(120, 30));
        lblHostName.setMinimumSize(new java.awt.Dimension(120, 30));
        lblHostName.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        pnlRowHostName.add(lblHostName, gridBagConstraints);

        jtfHostName.setMinimumSize(new java.awt.Dimension(200, 30));
        jtfHostName.setPreferredSize(new java.awt.Dimension(200, 30));
        jtfHostName.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jtfHostNameActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(3, 10, 3, 10);
        pnlRowHostName.add(jtfHostName, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlMainSocketIntegration.add(pnlRowHostName, gridBagConstraints);

        lblSocketSendMessageModel.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        lblSocketSendMessageModel.setForeground(new java.awt.Color(120, 120, 120));
        lblSocketSendMessageModel.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("SOCKET_SEND_MESSAGE") + ":");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 20, 3, 10);
        pnlMainSocketIntegration.add(lblSocketSendMessageModel, gridBagConstraints);

        lblSocketSendMessageModelValue.setFont(new java.awt.Font("Dialog", 0, 12)); // NOI18N
        lblSocketSendMessageModelValue.setForeground(new java.awt.Color(120, 120, 120));
        lblSocketSendMessageModelValue.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("SOCKET_SEND_MESSAGE_EXAMPLE"));
        lblSocketSendMessageModelValue.setOpaque(true);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 5, 20);
        pnlMainSocketIntegration.add(lblSocketSendMessageModelValue, gridBagConstraints);

        lblSocketReceiveMessageModel.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        lblSocketReceiveMessageModel.setForeground(new java.awt.Color(120, 120, 120));
        lblSocketReceiveMessageModel.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("SOCKET_RECEIVE_MESSAGE") + ":");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 20, 3, 10);
        pnlMainSocketIntegration.add(lblSocketReceiveMessageModel, gridBagConstraints);

        lblSocketReceiveMessageModelValue.setFont(new java.awt.Font("Dialog", 0, 12)); // NOI18N
        lblSocketReceiveMessageModelValue.setForeground(new java.awt.Color(120, 120, 120));
        lblSocketReceiveMessageModelValue.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("SOCKET_RECEIVE_MESSAGE_EXAMPLE"));
        lblSocketReceiveMessageModelValue.setOpaque(true);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 3, 20);
        pnlMainSocketIntegration.add(lblSocketReceiveMessageModelValue, gridBagConstraints);

        lblSocketReceiveMessageModelObs.setFont(new java.awt.Font("Dialog", 2, 11)); // NOI18N
        lblSocketReceiveMessageModelObs.setForeground(new java.awt.Color(120, 120, 120));
        lblSocketReceiveMessageModelObs.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("SOCKET_RECEIVE_MESSAGE_OBS"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 5, 20);
        pnlMainSocketIntegration.add(lblSocketReceiveMessageModelObs, gridBagConstraints);

        pnlAjusteSocketIntegration.setOpaque(false);
        pnlAjusteSocketIntegration.setLayout(new java.awt.GridBagLayout());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 19;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlMainSocketIntegration.add(pnlAjusteSocketIntegration, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 12, 10, 12);
        pnlBodySocketIntegration.add(pnlMainSocketIntegration, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlSocketIntegration.add(pnlBodySocketIntegration, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlSub.add(pnlSocketIntegration, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 5);
        pnlMain.add(pnlSub, gridBagConstraints);

        pnlBotton.setBackground(new java.awt.Color(255, 255, 255));
        pnlBotton.setMinimumSize(new java.awt.Dimension(65, 65));
        pnlBotton.setPreferredSize(new java.awt.Dimension(65, 65));
        pnlBotton.setLayout(new java.awt.GridBagLayout());

        pnlLine1.setBackground(new java.awt.Color(153, 153, 153));
        pnlLine1.setMinimumSize(new java.awt.Dimension(1, 1));
        pnlLine1.setPreferredSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLine1Layout = new javax.swing.GroupLayout(pnlLine1);
        pnlLine1.setLayout(pnlLine1Layout);
        pnlLine1Layout.setHorizontalGroup(
            pnlLine1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLine1Layout.setVerticalGroup(
            pnlLine1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 10);
        pnlBotton.add(pnlLine1, gridBagConstraints);

        lblSave.setBackground(new java.awt.Color(38, 124, 181));
        lblSave.setForeground(new java.awt.Color(255, 255, 255));
        lblSave.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblSave.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("SAVE"));
        lblSave.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblSave.setOpaque(true);
        lblSave.setMaximumSize(new java.awt.Dimension(100, 30));
        lblSave.setMinimumSize(new java.awt.Dimension(100, 30));
        lblSave.setPreferredSize(new java.awt.Dimension(100, 30));
        lblSave.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblSaveMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlBotton.add(lblSave, gridBagConstraints);

        lblCancel.setBackground(new java.awt.Color(255, 255, 255));
        lblCancel.setForeground(new java.awt.Color(120, 120, 120));
        lblCancel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblCancel.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("CANCELAR"));
        lblCancel.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        lblCancel.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblCancel.setOpaque(true);
        lblCancel.setMaximumSize(new java.awt.Dimension(100, 30));
        lblCancel.setMinimumSize(new java.awt.Dimension(100, 30));
        lblCancel.setPreferredSize(new java.awt.Dimension(100, 30));
        lblCancel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblCancelMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        pnlBotton.add(lblCancel, gridBagConstraints);

        lblError.setForeground(new java.awt.Color(240, 0, 0));
        lblError.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblError.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("ERROR_MSG_CONFIG"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 10);
        pnlBotton.add(lblError, gridBagConstraints);

        lblVersion.setFont(new java.awt.Font("Dialog", 0, 14)); // NOI18N
        lblVersion.setForeground(new java.awt.Color(102, 102, 102));
        lblVersion.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblVersion.setText(java.util.ResourceBundle.getBundle("bundle/Bundle").getString("VERSION"));
        lblVersion.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblVersionMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 1.0;
        pnlBotton.add(lblVersion, gridBagConstraints);

        lblVersionValue.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblVersionValue.setForeground(new java.awt.Color(0, 153, 153));
        lblVersionValue.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 10);
        pnlBotton.add(lblVersionValue, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        pnlMain.add(pnlBotton, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        getContentPane().add(pnlMain, gridBagConstraints);

        pack();
    }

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
    private javax.swing.JPanel jPanel1;
    private javax.swing.JLabel lblBinaImg;
    private javax.swing.JLabel lblDateImg;
    private javax.swing.JLabel lblDestineNumberImg;
    private javax.swing.JLabel lblEnUs;
    private javax.swing.JLabel lblEnableIntegrationImg;
    private javax.swing.JLabel lblEnableSocketIntegrationImg;
    private javax.swing.JLabel lblEsEs;
    private javax.swing.JLabel lblExtensionImg;
    private javax.swing.JLabel lblGroupNameImg;
    private javax.swing.JLabel lblHelpRegister;
    private javax.swing.JLabel lblHelpSocketIntegration;
    private javax.swing.JLabel lblHttpsImg;
    private javax.swing.JLabel lblMinimizeToTrayImg;
    private javax.swing.JLabel lblMostrarFotoContatoImg;
    private javax.swing.JLabel lblMostrarFundoImImg;
    private javax.swing.JLabel lblProtocolAnsImg;
    private javax.swing.JLabel lblProtocolImg;
    private javax.swing.JLabel lblPtBr;
    private javax.swing.JLabel lblRouteAutImg;
    private javax.swing.JLabel lblShowPasswordImg;
    private javax.swing.JLabel lblStartMinimizedImg;
    private javax.swing.JLabel lblTraduzirPhonebookImg;
    private javax.swing.JLabel lblUseAgentCallcenterImg;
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
    private javax.swing.JPanel pnlRowCodigoTransferencia;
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

  private void lblUseAgentCallcenterImgMouseClicked(java.awt.event.MouseEvent evt) {
    if (chkUseAgentCallcenter.isSelected()) {
      lblUseAgentCallcenterImg.setIcon(JImageIcon.getCheck(false));
      chkUseAgentCallcenter.setSelected(false);
    } else {
      lblUseAgentCallcenterImg.setIcon(JImageIcon.getCheck(true));
      chkUseAgentCallcenter.setSelected(true);
      JOptionMessage.getInstance().display(bundle.getString("CALLCENTER"), bundle.getString("WARNING_MODE_CALLCENTER"), "OK");
    }
  }

  private void lblMinimizeToTrayImgMouseClicked(java.awt.event.MouseEvent evt) {
    if (chkMinimizeToTray.isSelected()) {
      lblMinimizeToTrayImg.setIcon(JImageIcon.getCheck(false));
      chkMinimizeToTray.setSelected(false);
    } else {
      lblMinimizeToTrayImg.setIcon(JImageIcon.getCheck(true));
      chkMinimizeToTray.setSelected(true);
    }
  }

  private void lblStartMinimizedImgMouseClicked(java.awt.event.MouseEvent evt) {
    if (chkStartMinimized.isSelected()) {
      lblStartMinimizedImg.setIcon(JImageIcon.getCheck(false));
      chkStartMinimized.setSelected(false);
    } else {
      lblStartMinimizedImg.setIcon(JImageIcon.getCheck(true));
      chkStartMinimized.setSelected(true);
    }
  }

  private void lblAbaIntegrationMouseClicked(java.awt.event.MouseEvent evt) {
    selectTab(5);
  }

  private void lblAbaIntegrationMousePressed(java.awt.event.MouseEvent evt) {
    selectTab(5);
  }

  private void lblEnableIntegrationImgMouseClicked(java.awt.event.MouseEvent evt) {
    if (chkEnableIntegration.isSelected()) {
      lblEnableIntegrationImg.setIcon(JImageIcon.getCheck(false));
      chkEnableIntegration.setSelected(false);
    } else {
      lblEnableIntegrationImg.setIcon(JImageIcon.getCheck(true));
      chkEnableIntegration.setSelected(true);
    }
  }

  private void lblHeaderMouseClicked(java.awt.event.MouseEvent evt) {
    JHeaderForm.getInstance().display(JDashboardFrame.getInstance());
  }

  private void lblParamsMouseClicked(java.awt.event.MouseEvent evt) {
    JParamsForm.getInstance().display(JDashboardFrame.getInstance());
  }

  private void lblProtocolImgMouseClicked(java.awt.event.MouseEvent evt) {
    if (chkProtocol.isSelected()) {
      lblProtocolImg.setIcon(JImageIcon.getCheck(false));
      chkProtocol.setSelected(false);
    } else {
      lblProtocolImg.setIcon(JImageIcon.getCheck(true));
      chkProtocol.setSelected(true);
    }
  }

  private void lblExtensionImgMouseClicked(java.awt.event.MouseEvent evt) {
    if (chkExtension.isSelected()) {
      lblExtensionImg.setIcon(JImageIcon.getCheck(false));
      chkExtension.setSelected(false);
    } else {
      lblExtensionImg.setIcon(JImageIcon.getCheck(true));
      chkExtension.setSelected(true);
    }
  }

  private void lblBinaImgMouseClicked(java.awt.event.MouseEvent evt) {
    if (chkBina.isSelected()) {
      lblBinaImg.setIcon(JImageIcon.getCheck(false));
      chkBina.setSelected(false);
    } else {
      lblBinaImg.setIcon(JImageIcon.getCheck(true));
      chkBina.setSelected(true);
    }
  }

  private void lblDateImgMouseClicked(java.awt.event.MouseEvent evt) {
    if (chkDate.isSelected()) {
      lblDateImg.setIcon(JImageIcon.getCheck(false));
      chkDate.setSelected(false);
    } else {
      lblDateImg.setIcon(JImageIcon.getCheck(true));
      chkDate.setSelected(true);
    }
  }

  private void lblGroupNameImgMouseClicked(java.awt.event.MouseEvent evt) {
    if (chkGroupName.isSelected()) {
      lblGroupNameImg.setIcon(JImageIcon.getCheck(false));
      chkGroupName.setSelected(false);
    } else {
      lblGroupNameImg.setIcon(JImageIcon.getCheck(true));
      chkGroupName.setSelected(true);
    }
  }

  private void jtfGroupNameActionPerformed(java.awt.event.ActionEvent evt) {
  }

  private void lblDestineNumberImgMouseClicked(java.awt.event.MouseEvent evt) {
    if (chkDestineNumber.isSelected()) {
      lblDestineNumberImg.setIcon(JImageIcon.getCheck(false));
      chkDestineNumber.setSelected(false);
    } else {
      lblDestineNumberImg.setIcon(JImageIcon.getCheck(true));
      chkDestineNumber.setSelected(true);
    }
  }

  private void jtfDestineNumberActionPerformed(java.awt.event.ActionEvent evt) {
  }

  private void lblHelpIntegrationMousePressed(java.awt.event.MouseEvent evt) {
    String uri_browser_integration = "https://wiki.example/spaces/DOC/pages/2369454081/6.5+Configura+es+de+Integra+o+com+Terceiros";
    JOpenUrlService.openHelpPage(uri_browser_integration);
  }

  private void lblProtocolAnsImgMouseClicked(java.awt.event.MouseEvent evt) {
    if (chkProtocolAns.isSelected()) {
      lblProtocolAnsImg.setIcon(JImageIcon.getCheck(false));
      chkProtocolAns.setSelected(false);
    } else {
      lblProtocolAnsImg.setIcon(JImageIcon.getCheck(true));
      chkProtocolAns.setSelected(true);
    }
  }


  private void jrbCallingMuteMouseClicked(java.awt.event.MouseEvent evt) {
  }

  private void jrbCallingDefaultMouseClicked(java.awt.event.MouseEvent evt) {
  }

  private void jrbCallingBeepMouseClicked(java.awt.event.MouseEvent evt) {
  }

  private void lblVersionMouseClicked(java.awt.event.MouseEvent evt) {
    JAboutContactBoard.getInstance().display();
  }

  private void lblShowPasswordImgMousePressed(java.awt.event.MouseEvent evt) {
    // Reveal the password while the mouse is held down
    jtfPassword.setEchoChar((char) 0);
  }

  private void lblShowPasswordImgMouseReleased(java.awt.event.MouseEvent evt) {
    jtfPassword.setEchoChar((char) 8226);
  }

  private void lblShowPasswordImgMouseExited(java.awt.event.MouseEvent evt) {
    jtfPassword.setEchoChar((char) 8226);
  }

  private void lblAbaIntegrationBrowserMouseClicked(java.awt.event.MouseEvent evt) {
    selectTab(6);
  }

  private void lblAbaIntegrationBrowserMousePressed(java.awt.event.MouseEvent evt) {
    selectTab(6);
  }

  private void lblAbaIntegrationSocketMouseClicked(java.awt.event.MouseEvent evt) {
    selectTab(7);
  }

  private void lblAbaIntegrationSocketMousePressed(java.awt.event.MouseEvent evt) {
    selectTab(7);
  }

  private void lblEnableSocketIntegrationImgMouseClicked(java.awt.event.MouseEvent evt) {
    if (chkEnableSocketIntegration.isSelected()) {
      lblEnableSocketIntegrationImg.setIcon(JImageIcon.getCheck(false));
      chkEnableSocketIntegration.setSelected(false);
    } else {
      lblEnableSocketIntegrationImg.setIcon(JImageIcon.getCheck(true));
      chkEnableSocketIntegration.setSelected(true);
    }
  }

  private void jtfPortSocketIntegrationActionPerformed(java.awt.event.ActionEvent evt) {
  }

  private void jtfLocalAddressActionPerformed(java.awt.event.ActionEvent evt) {
  }

  private void jtfHostNameActionPerformed(java.awt.event.ActionEvent evt) {
  }

  private void lblHelpSocketIntegrationMousePressed(java.awt.event.MouseEvent evt) {

  }

  private void lblTitleSocketIntegrationMousePressed(java.awt.event.MouseEvent evt) {
    String uri_socket_integration = "https://wiki.example/spaces/DOC/pages/2824765451/6.6+Configura+es+de+Integra+o+por+Socket";
    JOpenUrlService.openHelpPage(uri_socket_integration);
  }

  private void lblHelpRegisterMousePressed(java.awt.event.MouseEvent evt) {
    String uri_socket_integration = "https://wiki.example/spaces/DOC/pages/2317844505/6.1+Configura+es+de+Idioma+e+Registro";
    JOpenUrlService.openHelpPage(uri_socket_integration);
  }

  private void managerSelectSound() {
    lblTestPlayback.setToolTipText(bundle.getString("CLICK_COMBO_DEVICE"));
    lblTestPlayback.setIcon(JImageIcon.getTestPlaySound(true));
    jcbPlaybackDevice.setEnabled(true);
    lblTestPlayback.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
  }

  private void initInfo() {
    // No extension configured yet means this is the first run
    if (JConfigProperties.getInstance().readConfig("ramal").isEmpty()) {
      firstTime = true;
    } else {
      firstTime = false;
    }

    chkDark.setSelected(false);
    lblDarkImg.setIcon(JImageIcon.getCheck(false));
    if (JConfigProperties.getInstance().readConfig("dark") != null) {
      String val = JConfigProperties.getInstance().readConfig("dark");
      if (Boolean.valueOf(val)) {
        chkDark.setSelected(true);
        lblDarkImg.setIcon(JImageIcon.getCheck(true));
      }
    }
    
    chkAnswerCall.setSelected(false);
    lblAnswerCallImg.setIcon(JImageIcon.getCheck(false));
    if (JConfigProperties.getInstance().readConfig("automatic") != null) {
      String val = JConfigProperties.getInstance().readConfig("automatic");
      if (Boolean.valueOf(val)) {
        chkAnswerCall.setSelected(true);
        lblAnswerCallImg.setIcon(JImageIcon.getCheck(true));
      }
    }
    
    chkRouteAut.setSelected(false);
    lblRouteAutImg.setIcon(JImageIcon.getCheck(false));
    if (JConfigProperties.getInstance().readConfigInteger("typeRoute") > 0) {
      chkRouteAut.setSelected(true);
      lblRouteAutImg.setIcon(JImageIcon.getCheck(true));
    }
    
    jtfRamal.setText(JConfigProperties.getInstance().readConfig("ramal"));
    jtfPassword.setText(JConfigProperties.getInstance().readConfig("password"));
    
    jtfUriFlux.setText(JConfigProperties.getInstance().readConfig("uri"));

    jtfUriAutenticacao.setText(JConfigProperties.getInstance().readConfig("uri"));
    
    jtfPort.setText(JConfigProperties.getInstance().readConfig("port"));
    jtfPortSocketIntegration.setText(JConfigProperties.getInstance().readConfig("portSocketIntegration"));

    jtfSessionTimerMin.setText(JConfigProperties.getInstance().readConfig("sessionTimerCallMin"));
    jtfSessionTimerMax.setText(JConfigProperties.getInstance().readConfig("sessionTimerCallMax"));
    
    jcbMultiCalls.setSelectedIndex(JConfigProperties.getInstance().readConfigInteger("qtdeMultiCalls")-1);

    jtfTempoParadaProdutiva.setText(JConfigProperties.getInstance().readConfig("tempoParadaProdutiva"));
    jtfPortApplications.setText(JConfigProperties.getInstance().readConfig("portApplications"));
    jtfCodigoAssistida.setText(JConfigProperties.getInstance().readConfig("COD_TRANSF_ASSIST"));
    jtfCodigoDireta.setText(JConfigProperties.getInstance().readConfig("COD_TRANSF_DIRETA"));
    jtfCodigoEstacionamento.setText(JConfigProperties.getInstance().readConfig("PARK_CALL"));
    jtfQueueShow.setText(JConfigProperties.getInstance().readConfig("queueShow"));
    
    jtfUriIntegration.setText(JConfigProperties.getInstance().readConfig("uriIntegration"));

    jtfProtocol.setText(JConfigProperties.getInstance().readConfig("protocolKey"));
    jtfProtocolAns.setText(JConfigProperties.getInstance().readConfig("protocolAnsKey"));
    jtfExtension.setText(JConfigProperties.getInstance().readConfig("extensionKey"));
    jtfBina.setText(JConfigProperties.getInstance().readConfig("binaKey"));
    jtfDate.setText(JConfigProperties.getInstance().readConfig("dateTimeKey"));
    jtfGroupName.setText(JConfigProperties.getInstance().readConfig("groupNameKey"));
    jtfDestineNumber.setText(JConfigProperties.getInstance().readConfig("destinationNumberKey"));

    jcbMetodoIntegration.setSelectedItem(JConfigProperties.getInstance().readConfig("metodoIntegration"));

    try {
      InetAddress ipAddress = InetAddress.getLocalHost();
      jtfLocalAddress.setText(ipAddress.getHostAddress());
      jtfHostName.setText(ipAddress.getHostName());
    } catch (Exception e) { ; }

    setRadiosNotificacao();
    setRadiosDtmf();

  }

  private int sizeRow = 30;

  // Builds one radio row per keyboard entry ("<label>id=<id>"), selecting the one matching idRadio
  private void setKeysBoard(String idRadio) {

    new Thread(() -> {

    pnlKeys.removeAll();
    radios.clear();
    List<String> list = JManagerKeyPressedKey.getInstance().getList();
    int i = 1;
    if (!list.isEmpty()) {

    boolean checkFirst = true;
    ButtonGroup group = new ButtonGroup();
    for (String key : list) {
      JPanel pnl = new JPanel();
      JPanel pnlLine = new JPanel();
      final JRadioButton radio = new JRadioButton();
      radio.setIcon(JImageIcon.getRadio(false));
      radio.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));

      group.add(radio);

      radios.add(radio);
      
      if (idRadio != null && !idRadio.isEmpty()) {
        checkFirst = false;
        if (key.contains("id=" + idRadio)) {
          radio.setSelected(true);
          radio.setIcon(JImageIcon.getRadio(true));
        }
      }

      radio.addMouseListener(new MouseAdapter() {
        @Override
        public void mouseClicked(MouseEvent e) {

          for (JRadioButton rad : radios) {
            rad.setSelected(false);
            rad.setIcon(JImageIcon.getRadio(false));
          }

          radio.setSelected(true);
          radio.setIcon(JImageIcon.getRadio(true));

        }
      });

      pnl.setBackground(JColorManager.getRowOdd());
      pnl.setMaximumSize(new java.awt.Dimension(sizeRow, sizeRow));
      pnl.setMinimumSize(new java.awt.Dimension(sizeRow, sizeRow));
      pnl.setPreferredSize(new java.awt.Dimension(sizeRow, sizeRow));
      pnl.setLayout(new java.awt.GridBagLayout());

      radio.setHorizontalAlignment(SwingConstants.LEFT);
      radio.setOpaque(false);
      String rad = ((list.size() > 9) && (i < 10)? "0" + i: i) + " - " + key.substring(0, key.indexOf("id="));
      radio.setText(rad);
      radio.setMaximumSize(new java.awt.Dimension(sizeRow, sizeRow));
      radio.setMinimumSize(new java.awt.Dimension(sizeRow, sizeRow));
      radio.setPreferredSize(new java.awt.Dimension(sizeRow, sizeRow));
      radio.setForeground(JColorManager.getColorForeground());

      GridBagConstraints gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = 0;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.weightx = 1;
      gbc.weighty = 1;
      pnl.add(radio, gbc);

      String lab = key.substring(key.indexOf("id="), key.length());
      map.put(rad, lab);
      
      pnlLine.setBackground(JColorManager.getLine());
      pnlLine.setMaximumSize(new java.awt.Dimension(1, 1));
      pnlLine.setMinimumSize(new java.awt.Dimension(1, 1));

      gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = 1;
      gbc.gridwidth = 8;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.anchor = GridBagConstraints.SOUTHWEST;
      gbc.weightx = 1;
      pnl.add(pnlLine, gbc);

      gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = i++;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.weightx = 1;
      pnlKeys.add(pnl, gbc);
    }

    if (checkFirst) {
      radios.get(0).setIcon(JImageIcon.getRadio(true));
      radios.get(0).setSelected(true);
    }

    } else {
      pnlKeyboard.setVisible(false);
    }

    JPanel pnlAjuste = new JPanel();
    pnlAjuste.setBackground(JColorManager.getAjuste());
    pnlAjuste.setLayout(new java.awt.GridBagLayout());
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = list.size()+1;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
    gridBagConstraints.weightx = 1;
    gridBagConstraints.weighty = 1;
    pnlKeys.add(pnlAjuste, gridBagConstraints);

    pack();

    }).start();

  }

  // Returns the id of the selected keyboard entry, or an empty string if none is selected
  private String getIdSelected() {

    for (JRadioButton radio : radios) {
      if (radio.isSelected()) {
        String text = map.get(radio.getText());
        text = text.replace("id=", "");
        text = text.replace(" ", "");
        return text;
      }
    }

    return "";
  }

    // VARIAVEIS DE APOIO //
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
    // End of variables declaration                   
} // JSettingsForm
