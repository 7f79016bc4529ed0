package com.obroro.contactboard.ui.view;

import com.obroro.apphostauthclient.ERole;
import com.obroro.apphostauthclient.JLoginResponse;
import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.listener.IUserManagerServiceListener;
import com.obroro.contactboard.retrofit.api.controller.JAuthLoginApiController;
import com.obroro.contactboard.retrofit.api.listener.ILoginServiceListener;
import com.obroro.contactboard.ui.JApplication;
import com.obroro.contactboard.ui.service.JTokenService;
import com.obroro.contactboard.ui.service.JUserManagerService;
import com.obroro.contactboard.ui.service.JUserPreferencesService;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.util.JColorManager;
import com.obroro.contactboard.ui.view.util.JLocale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import retrofit2.Call;

public class JLoginContactboard extends javax.swing.JFrame implements ILoginServiceListener, IUserManagerServiceListener {
    private static ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");

    private boolean loginOk = false;

    private JLabel[] labelsErrors;
    private javax.swing.JCheckBox chkHttps;
    private javax.swing.JCheckBox chkLogarAutomaticamente;
    private javax.swing.JCheckBox chkRemember;
    private javax.swing.JTextField jtfHost;
    private javax.swing.JPasswordField jtfPassRamal;
    private javax.swing.JPasswordField jtfPassword;
    private javax.swing.JTextField jtfPortApplications;
    private javax.swing.JTextField jtfPorta;
    private javax.swing.JTextField jtfRamal;
    private javax.swing.JTextField jtfUriFlux;
    private javax.swing.JTextField jtfUser;
    private javax.swing.JLabel lblErrorServer;
    private javax.swing.JLabel lblHttpsImage;
    private javax.swing.JLabel lblLoading;
    private javax.swing.JLabel lblLogar;
    private javax.swing.JLabel lblNameApp;
    private javax.swing.JLabel lblPass;
    private javax.swing.JLabel lblPassRamal;
    private javax.swing.JLabel lblPorta;
    private javax.swing.JLabel lblPortaApplications;
    private javax.swing.JLabel lblPreferencias;
    private javax.swing.JLabel lblPtBr;
    private javax.swing.JLabel lblRamal;
    private javax.swing.JLabel lblServidorFlux;
    private javax.swing.JLabel lblShowPassRamalImg;
    private javax.swing.JLabel lblShowPasswordImg;
    private javax.swing.JLabel lblTema;
    private javax.swing.JLabel lblTitle;
    private javax.swing.JLabel lblUser;
    private javax.swing.JLabel lblVersion;
    private javax.swing.JLabel lblVersionValue;
    private javax.swing.JPanel pnlAjuda;
    private javax.swing.JPanel pnlAzul;
    private javax.swing.JPanel pnlBody;
    private javax.swing.JPanel pnlBottom;
    private javax.swing.JPanel pnlCenterConfig;
    private javax.swing.JPanel pnlCenterExtension;
    private javax.swing.JPanel pnlCenterExtensionError;
    private javax.swing.JPanel pnlCenterFlux;
    private javax.swing.JPanel pnlCenterMain;
    private javax.swing.JPanel pnlForm;
    private javax.swing.JPanel pnlLineBotton;
    private javax.swing.JPanel pnlLineBotton1;
    private javax.swing.JPanel pnlLineBotton2;
    private javax.swing.JPanel pnlLineBotton3;
    private javax.swing.JPanel pnlLineBotton4;
    private javax.swing.JPanel pnlLineBotton5;
    private javax.swing.JPanel pnlLineRightAtalhos;
    private javax.swing.JPanel pnlLineRightContatos;
    private javax.swing.JPanel pnlLineRightFila;
    private javax.swing.JPanel pnlLineRightHttps;
    private javax.swing.JPanel pnlLineRightMaisDiscados;
    private javax.swing.JPanel pnlLineRightTemaDark;
    private javax.swing.JPanel pnlMain;
    private javax.swing.JPanel pnlRowAtalhos;
    private javax.swing.JPanel pnlRowContatos;
    private javax.swing.JPanel pnlRowFila;
    private javax.swing.JPanel pnlRowHttps;
    private javax.swing.JPanel pnlRowMaisDiscados;
    private javax.swing.JPanel pnlRowTemaDark;
    private javax.swing.JPanel pnlTopo;

    private void lblIconMousePressed(java.awt.event.MouseEvent evt) {
    }

    private void lblPtBrMousePressed(java.awt.event.MouseEvent evt) {
        if (!JLocale.getLanguageConfig().equals(JLocale.BRA)) {
            eventClickLanguage(JLocale.BRA.toString());
        }
    }

    private void lblEsEsMousePressed(java.awt.event.MouseEvent evt) {
        if (!JLocale.getLanguageConfig().equals(JLocale.ESP)) {
            eventClickLanguage(JLocale.ESP.toString());
        }
    }

    private void lblEnUsMousePressed(java.awt.event.MouseEvent evt) {
        if (!JLocale.getLanguageConfig().equals(JLocale.USA)) {
            eventClickLanguage(JLocale.USA.toString());
        }
    }

    private void lblHttpsImageMouseClicked(java.awt.event.MouseEvent evt) {
        if (chkHttps.isSelected()) {
            lblHttpsImage.setIcon(JImageIcon.getCheck(false));
            chkHttps.setSelected(false);
            if (jtfPortApplications.getText().equals("443") || jtfPortApplications.getText().isEmpty()) {
                jtfPortApplications.setText("80");
            }
        } else {
            lblHttpsImage.setIcon(JImageIcon.getCheck(true));
            chkHttps.setSelected(true);
            if (jtfPortApplications.getText().equals("80") || jtfPortApplications.getText().isEmpty()) {
                jtfPortApplications.setText("443");
            }
        }
        JConfigProperties.getInstance().saveConfig("useHttps", chkHttps.isSelected());
    }

    private void jtfUserFocusGained(java.awt.event.FocusEvent evt) {
        jtfUser.setCaretPosition(jtfUser.getText().length());
    }

    private void jtfPasswordFocusGained(java.awt.event.FocusEvent evt) {
        jtfPassword.setCaretPosition(jtfPassword.getText().length());
    }

    private void jtfUriFluxFocusGained(java.awt.event.FocusEvent evt) {
        jtfUriFlux.setCaretPosition(jtfUriFlux.getText().length());
    }

    private void jtfPortApplicationsFocusGained(java.awt.event.FocusEvent evt) {
        jtfPortApplications.setCaretPosition(jtfPortApplications.getText().length());
    }

    private void jtfHostFocusGained(java.awt.event.FocusEvent evt) {
        jtfHost.setCaretPosition(jtfHost.getText().length());
    }

    private void jtfPortaFocusGained(java.awt.event.FocusEvent evt) {
        jtfPorta.setCaretPosition(jtfPorta.getText().length());
    }

    private void jtfRamalFocusGained(java.awt.event.FocusEvent evt) {
        jtfRamal.setCaretPosition(jtfRamal.getText().length());
    }

    private void jtfPassRamalFocusGained(java.awt.event.FocusEvent evt) {
        jtfPassRamal.setCaretPosition(jtfPassRamal.getText().length());
    }

    private void lblShowPasswordImgMouseExited(java.awt.event.MouseEvent evt) {
        jtfPassword.setEchoChar((char) 8226);
    }

    private void lblShowPasswordImgMousePressed(java.awt.event.MouseEvent evt) {
        jtfPassword.setEchoChar(((char) 0));
    }

    private void lblShowPasswordImgMouseReleased(java.awt.event.MouseEvent evt) {
        jtfPassword.setEchoChar((char) 8226);
    }

    private void lblShowPassRamalImgMouseExited(java.awt.event.MouseEvent evt) {
        jtfPassRamal.setEchoChar((char) 8226);
    }

    private void lblShowPassRamalImgMousePressed(java.awt.event.MouseEvent evt) {
        jtfPassRamal.setEchoChar(((char) 0));
    }

    private void lblShowPassRamalImgMouseReleased(java.awt.event.MouseEvent evt) {
        jtfPassRamal.setEchoChar((char) 8226);
    }
    
    private Boolean editingServerSettings = false;
    private void setServerSettings() {
        if(jtfUriFlux.getText().trim().isEmpty()) {
            jtfUriFlux.setText(JConfigProperties.getInstance().readConfig("uri"));
            jtfPortApplications.setText(JConfigProperties.getInstance().readConfig("portApplications"));
            if (JConfigProperties.getInstance().readConfigBoolean("useHttps")) {
                lblHttpsImage.setIcon(JImageIcon.getCheck(true));
                chkHttps.setSelected(true);
            } else {
                lblHttpsImage.setIcon(JImageIcon.getCheck(false));
                chkHttps.setSelected(false);
            }
        }
        editingServerSettings = true;
    }
    
    private void showPanel(JPanel pnl) {
        pnlCenterMain.setVisible(false);
        pnlCenterFlux.setVisible(false);
        pnlCenterExtension.setVisible(false);
        pnlCenterExtensionError.setVisible(false);
        pnlCenterConfig.setVisible(false);
        pnl.setVisible(true);
    }

    private boolean userComRamal = false;
    @Override
    public void onAuthLoginOk(JLoginResponse json) {
        // Verifica se tem permissão de Contactboard
        if (JUserManagerService.getInstance().hasContactBoardPermissionVerify() && json.getUser().getUserRole().iterator().next().equals(ERole.ROLE_NO_ACCESS)) {
            System.out.println("\n***Erro no LOGIN***");
            System.out.println("Usuário sem permissão de Contact Board");
            showMessageErrorServer(bundle.getString("NO_CONTACT_BOARD_PERMISSION"));
        } 
        // Entra no Contactboard se o usuário tem permissão
        else {
            loginOk = true;
            jtfHost.setText(JConfigProperties.getInstance().readConfig("uri"));
            setDefaultLblLogar();
            lblLoading.setVisible(false);
            lblErrorServer.setVisible(false);
            JConfigProperties.getInstance().saveConfig("lembrar_me", chkRemember.isSelected());
            JConfigProperties.getInstance().saveConfig("userLogin", jtfUser.getText().toLowerCase());
            JConfigProperties.getInstance().saveConfig("passwordLogin", jtfPassword.getText());
            if (chkRemember.isSelected()) {
                JConfigProperties.getInstance().saveConfig("logarAutomaticamente", chkLogarAutomaticamente.isSelected());
            } else {
                JConfigProperties.getInstance().saveConfig("logarAutomaticamente", false);
            }
            System.out.println(json.getUser());
            JTokenService.getInstance().setUser(json.getUser());
            JTokenService.getInstance().setToken(json.getToken());
            if (json.getUser() != null && json.getUser().getId() != null) {
                JUserPreferencesService.getInstance().saveId(json.getUser().getId());
                JUserPreferencesService.getInstance().readPreferrencesOnServerById();
            }
            userComRamal = false;
            String ramalConfigurado = JConfigProperties.getInstance().readConfig("ramal");
            String ramalUserManager = json.getUser().getExtension() != null ? json.getUser().getExtension() : "";
            if (ramalUserManager.isEmpty()) {
                jtfRamal.setBackground(JColorManager.getColorBackgroundTextFieldLogin());
                jtfRamal.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextFieldLogin()));
                jtfRamal.setEnabled(true);
            } else {
                userComRamal = true;
                jtfRamal.setBackground(JColorManager.getColorDisabledLogin());
                jtfRamal.setBorder(BorderFactory.createLineBorder((JColorManager.getBorderDisabledLogin())));
                jtfRamal.setEnabled(false);
                jtfPassRamal.setBackground(JColorManager.getColorDisabledLogin());
                jtfPassRamal.setBorder(BorderFactory.createLineBorder((JColorManager.getBorderDisabledLogin())));
                jtfPassRamal.setEnabled(false);
            }
            if ((ramalConfigurado != null && !ramalConfigurado.isEmpty()) && (ramalConfigurado.equalsIgnoreCase(ramalUserManager) || ramalUserManager.isEmpty()) && (!JConfigProperties.getInstance().readConfig("port").isEmpty())) {  //ramal local
                startAtendente();
            } else if (!ramalUserManager.isEmpty() && !JConfigProperties.getInstance().readConfig("port").isEmpty()) { //ramal do User Manager
                JConfigProperties.getInstance().saveConfig("ramal", ramalUserManager);
                JConfigProperties.getInstance().saveConfig("password", JConfigProperties.getInstance().readConfig("passwordLogin"));
                startAtendente();
            } else {
                showPanel(pnlCenterExtension);
                jtfRamal.setText(ramalUserManager);
                if (jtfPorta.getText().isEmpty()) {
                    jtfPorta.setText(JConfigProperties.getInstance().readConfig("port"));
                }
                if (jtfRamal.getText().isEmpty()) {
                    jtfRamal.requestFocus();
                }
                if (jtfPorta.getText().isEmpty()) {
                    jtfPorta.requestFocus();
                }
                if (!ramalUserManager.isEmpty()) {
                    jtfPassRamal.setText(JConfigProperties.getInstance().readConfig("passwordLogin"));
                }
                if (jtfPorta.getText().isEmpty()) {
                    jtfPorta.requestFocus();
                }
                if (!isVisible()) {
                    display();
                }
            }
        }
    }

    private void startAtendente() {
        try {
            setVisible(false);
            Thread.sleep(400);
            JApplication.getInstance().startAtendente();
        } catch (Exception e) {
        }
    }

    @Override
    public void onAuthLoginError(int statusCode, String message) {
        System.out.println("Erro no LOGIN");
        System.out.println("statusCode: " + statusCode);
        System.out.println("message: " + message);
        showMessageErrorServer(bundle.getString("LOGIN_INVALIDO"));
    }

    @Override
    public void onFailure(Call<JLoginResponse> call, Throwable throwable) {
        System.out.println("Falha na API de LOGIN");
        System.out.println("Call Timeout: " + call.timeout());
        System.out.println("Call: " + call.toString());
        System.out.println("Throwable: " + throwable.getMessage());
        if (throwable.getMessage() != null && throwable.getMessage().contains("not verified")) {
            showMessageErrorServer(bundle.getString("HTTPS_ERROR"));
            String uriFlux = JConfigProperties.getInstance().readConfig("uri");
            if (uriFlux.endsWith("appserver.example")) {
                uriFlux = uriFlux.replace("appserver.example", "appserver-secure.example");
                JConfigProperties.getInstance().saveConfig("uri", uriFlux);
                // Fecha o aplicativo
                JDashboardFrame.getInstance().shutdownApplication(true, false);
            }
        } else {
            showMessageErrorServer(bundle.getString("LOGIN_TIMEOUT"));
        }
    }

    private long lastTime = 0L;

    public void showMessageErrorServer(String msg) {
        lastTime = System.currentTimeMillis();
        setDefaultLblLogar();
        lblLoading.setVisible(false);
        lblErrorServer.setText(msg);
        lblErrorServer.setVisible(true);
        if (!isVisible()) {
            display();
        }
        new Thread(() -> {
            try {
                Thread.sleep(8000);
                if ((System.currentTimeMillis() - lastTime) > 7500) {
                    lblErrorServer.setVisible(false);
                }
            } catch (Exception e) {
            }
        }).start();
    }

    public void setDefaultLblLogar() {
        lblLogar.setEnabled(true);
        lblLogar.setBackground(JColorManager.getButtonBlueBackground());
        lblLogar.setBorder(BorderFactory.createLineBorder(JColorManager.getButtonBlueBackground()));
    }

    private void hideLblErrors() {
        for (JLabel lbl : labelsErrors) {
            lbl.setVisible(false);
        }
    }

    @Override
    public void onGetVersionSuccess() {
        new Thread(() -> {
            loginOk = false;
            JAuthLoginApiController loginApiController = new JAuthLoginApiController();
            loginApiController.authenticatorLogin(jtfUser.getText().toLowerCase(), jtfPassword.getText(), this);
        }).start();
        new Thread(() -> {
            try {
                Thread.sleep(2000);
                if (!isVisible() && !loginOk) {
                    display();
                }
            } catch (InterruptedException ex) {
            }
        }).start();
    }

    @Override
    public void onErrorGetVersion(String message) {
        if (message != null && !message.contains("not verified")) {
            showMessageErrorServer(bundle.getString("LOGIN_TIMEOUT"));
        } else {
            showMessageErrorServer(bundle.getString("HTTPS_ERROR"));
            String uriFlux = JConfigProperties.getInstance().readConfig("uri");
            if (uriFlux.endsWith("appserver.example")) {
                uriFlux = uriFlux.replace("appserver.example", "appserver-secure.example");
                JConfigProperties.getInstance().saveConfig("uri", uriFlux);
                // Fecha o aplicativo
                JDashboardFrame.getInstance().shutdownApplication(true, false);
            }
        }
    }

    @Override
    public void onNotLicense() {
        showMessageErrorServer(bundle.getString("NOT_LICENSE_USER_MANAGER"));
    }

    private void clearLoginInformations() {
        jtfUser.setText("");
        jtfPassword.setText("");
        JConfigProperties.getInstance().saveConfig("uri", jtfUriFlux.getText());
        JConfigProperties.getInstance().saveConfig("portApplications", jtfPortApplications.getText());
        JConfigProperties.getInstance().saveConfig("port", "");
        JConfigProperties.getInstance().saveConfig("ramal", "");
        JConfigProperties.getInstance().saveConfig("password", "");
        JConfigProperties.getInstance().saveConfig("userLogin", "");
        JConfigProperties.getInstance().saveConfig("passwordLogin", "");
    }
}
