package com.obroro.contactboard.ui.view;
import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.ui.service.JOpenUrlService;
import com.obroro.contactboard.ui.view.controller.keyboard.JManagerKeyPressedKey;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.util.JColorManager;
import java.awt.GridBagConstraints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.InetAddress;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

public class JSettingsForm extends javax.swing.JDialog {

  private boolean firstTime = false;
  private static ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");

  private javax.swing.JCheckBox chkAnswerCall;
  private javax.swing.JCheckBox chkBina;
  private javax.swing.JCheckBox chkDark;
  private javax.swing.JCheckBox chkDate;
  private javax.swing.JCheckBox chkDestineNumber;
  private javax.swing.JCheckBox chkEnableIntegration;
  private javax.swing.JCheckBox chkEnableSocketIntegration;
  private javax.swing.JCheckBox chkExtension;
  private javax.swing.JCheckBox chkGroupName;
  private javax.swing.JCheckBox chkMinimizeToTray;
  private javax.swing.JCheckBox chkProtocol;
  private javax.swing.JCheckBox chkProtocolAns;
  private javax.swing.JCheckBox chkRouteAut;
  private javax.swing.JCheckBox chkStartMinimized;
  private javax.swing.JCheckBox chkUseAgentCallcenter;
  private javax.swing.JComboBox<String> jcbMetodoIntegration;
  private javax.swing.JComboBox<String> jcbMultiCalls;
  private javax.swing.JComboBox<String> jcbPlaybackDevice;
  private javax.swing.JTextField jtfBina;

  private javax.swing.JTextField jtfCodigoAssistida;
  private javax.swing.JTextField jtfCodigoDireta;
  private javax.swing.JTextField jtfCodigoEstacionamento;
  private javax.swing.JTextField jtfDate;
  private javax.swing.JTextField jtfDestineNumber;
  private javax.swing.JTextField jtfExtension;
  private javax.swing.JTextField jtfGroupName;
  private javax.swing.JTextField jtfHostName;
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
  private javax.swing.JLabel lblAnswerCallImg;
  private javax.swing.JLabel lblBinaImg;
  private javax.swing.JLabel lblDarkImg;
  private javax.swing.JLabel lblDateImg;
  private javax.swing.JLabel lblDestineNumberImg;
  private javax.swing.JLabel lblEnableIntegrationImg;
  private javax.swing.JLabel lblEnableSocketIntegrationImg;
  private javax.swing.JLabel lblExtensionImg;
  private javax.swing.JLabel lblGroupNameImg;

  private javax.swing.JLabel lblMinimizeToTrayImg;
  private javax.swing.JLabel lblProtocolAnsImg;
  private javax.swing.JLabel lblProtocolImg;
  private javax.swing.JLabel lblRouteAutImg;
  private javax.swing.JLabel lblStartMinimizedImg;
  private javax.swing.JLabel lblTestPlayback;
  private javax.swing.JLabel lblUseAgentCallcenterImg;
  private javax.swing.JPanel pnlAjuste;
  private javax.swing.JPanel pnlKeyboard;
  private javax.swing.JPanel pnlKeys;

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
  private List<JRadioButton> radios;
  private Map<String, String> map;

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


}
