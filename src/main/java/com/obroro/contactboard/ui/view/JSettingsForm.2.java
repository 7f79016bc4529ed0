package com.obroro.contactboard.ui.view;

import com.obroro.contactboard.ui.service.JVersionsService;
import com.obroro.contactboard.ui.view.controller.JButtonEventMouseOver;
import com.obroro.contactboard.ui.view.controller.JButtonEventMouseOverBlue;
import com.obroro.contactboard.ui.view.util.JColorManager;
import com.obroro.contactboard.ui.view.util.JLocale;
import com.obroro.contactboard.ui.view.util.JScrollBarUI;
import java.awt.Cursor;
import java.awt.Graphics;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;

/**
 * Settings form
 * 
 */
public class JSettingsForm extends JDialog {

	/** Index of the tab selected when the form is set up. */
	private int SELECTED_TAB = 0;

	private String savedLanguage = "pt_BR";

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
	private JRadioButton jrbCallingBeep;
	private JRadioButton jrbCallingDefault;
	private JRadioButton jrbCallingMute;

	/** Desktop notification position options. */
	private JRadioButton jrbCimaDireito;
	private JRadioButton jrbCimaEsquerdo;

	/** Options of dtmf. */
	private JRadioButton jrbDtmfRfc;
	private JRadioButton jrbDtmfSipInfo;

	private JRadioButton jrbEmbaixoDireito;
	private JRadioButton jrbEmbaixoEsquerdo;
	private JRadioButton jrbNaoExibir;

	/** Ring tone options. */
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
	private JTextField jtfHostName;
	private JTextField jtfIdentificador;
	private JTextField jtfLocalAddress;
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

	/** Labels of settings tabs. */
	private JLabel lblAbaIntegrationBrowser;
	private JLabel lblAbaIntegrationSocket;
	private JLabel lblAbaPreferencesAparencia;
	private JLabel lblAbaPreferencesChamada;
	private JLabel lblAbaPreferencias;
	private JLabel lblAbaRegistro;
	private JLabel lblAbaTeclado;

	private JLabel lblAnswerCall;
	private JLabel lblAnswerCallImg;
	private JLabel lblAssistida;
	private JLabel lblAutoLogin;
	private JLabel lblAutoLoginImg;
	private JLabel lblBina;
	private JLabel lblBinaImg;
	private JLabel lblCallingType;

	/** Cancel button. */
	private JLabel lblCancel;

	private JLabel lblCapturarTela;
	private JLabel lblCapturarTelaImg;
	private JLabel lblCodigoEstacionamento;
	private JLabel lblCodigoTransferencia;
	private JLabel lblDarkImg;
	private JLabel lblDate;
	private JLabel lblDateImg;
	private JLabel lblDefineSoundRinfDefault;
	private JLabel lblDestineNumber;
	private JLabel lblDestineNumberImg;
	private JLabel lblDireta;
	private JLabel lblEnableIntegration;
	private JLabel lblEnableIntegrationImg;
	private JLabel lblEnableSocketIntegration;
	private JLabel lblEnableSocketIntegrationImg;
	private JLabel lblExtension;
	private JLabel lblExtensionImg;
	private JLabel lblGroupName;
	private JLabel lblGroupNameImg;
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

		lblSave.addMouseListener(new JButtonEventMouseOverBlue());
		lblCancel.addMouseListener(new JButtonEventMouseOver());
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

}
