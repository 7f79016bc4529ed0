package com.obroro.contactboard.ui.view;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.listener.IUserManagerServiceListener;
import com.obroro.contactboard.retrofit.api.listener.ILoginServiceListener;
import com.obroro.contactboard.ui.service.JUserManagerService;
import com.obroro.contactboard.ui.service.JUserPreferencesService;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.util.JColorManager;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class JLoginContactboard extends JFrame implements ILoginServiceListener, IUserManagerServiceListener {

    private static ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");

    private boolean firstTime = false;

    private JPanel pnlCenterConfig;
    private JPanel pnlCenterExtension;
    private JPanel pnlCenterFlux;
    private JPanel pnlCenterMain;

    private Boolean editingServerSettings = false;

    private boolean userComRamal = false;

    private void lblLogarMouseClicked(MouseEvent evt) {
        if (frameIsValid()) {
            userComRamal = false;
            hideLblErrors();
            if (!jtfUriFlux.getText().isEmpty()) {
                JConfigProperties.getInstance().saveConfig("uri", jtfUriFlux.getText());
                JConfigProperties.getInstance().saveConfig("portApplications", jtfPortApplications.getText());
            }
            verifyUserManager();
        }
    }

    public void verifyUserManager() {
        if (lblLogar.isEnabled()) {
            lblLoading.setVisible(true);
            lblErrorServer.setVisible(false);
            lblLogar.setEnabled(false);
            JUserManagerService.getInstance().readVersion(this);
        }
    }

    private boolean frameIsValid() {
        boolean ret = true;
        if (jtfUser.getText().isEmpty()) {
            setFieldIsEmpty(jtfUser, lblErrorUser);
            ret = false;
        }
        if (jtfPassword.getText().isEmpty()) {
            setFieldIsEmpty(jtfPassword, lblErrorPass);
            ret = false;
        } else if (jtfPassword.getText().length() < 3) {
            jtfPassword.setBorder(BorderFactory.createLineBorder(Color.decode("#FF8888")));
            jtfPassword.setBackground(Color.decode("#FFEEEE"));
            lblErrorPass.setText(String.format(bundle.getString("MINIMO"), "3"));
            lblErrorPass.setVisible(true);
            ret = false;
        }
        return ret;
    }

    private boolean firstPassIsValid() {
        boolean ret = true;
        if (jtfUriFlux.getText().isEmpty()) {
            setFieldIsEmpty(jtfUriFlux, lblErrorIp);
            ret = false;
        }
        if (jtfPortApplications.getText().isEmpty()) {
            setFieldIsEmpty(jtfPortApplications, lblErrorPortaApplications);
            ret = false;
        }
        return ret;
    }

    public void setFieldIsEmpty(JTextField field, JLabel lbl) {
        field.setBorder(BorderFactory.createLineBorder(Color.decode("#FF8888")));
        field.setBackground(Color.decode("#FFEEEE"));
        lbl.setText(bundle.getString("CAMPO_OBRIGATORIO"));
        lbl.setVisible(true);
    }

    private void lblHereMouseClicked(MouseEvent evt) {
        lblErrorUser.setVisible(false);
        lblErrorServer.setVisible(false);
        setServerSettings();
        showPanel(pnlCenterFlux);
        jtfUriFlux.requestFocus();
    }

    private void jtfUserKeyPressed(KeyEvent evt) {
        if (evt.getKeyChar() == '\n') {
            lblLogarMouseClicked(null);
        } else {
            eventKeyPressed(jtfUser, lblErrorServer);
        }
    }

    private void jtfPasswordKeyPressed(KeyEvent evt) {
        if (evt.getKeyChar() == '\n') {
            lblLogarMouseClicked(null);
        } else {
            eventKeyPressed(jtfPassword, lblErrorPass);
        }
    }

    private void eventKeyPressed(JTextField jtf, JLabel lbl) {
        jtf.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
        jtf.setBackground(new Color(244, 245, 247));
        lbl.setVisible(false);
        lbl.setVisible(false);
    }

    private void chkRememberMouseClicked(MouseEvent evt) {
        chkLogarAutomaticamente.setVisible(chkRemember.isSelected());
    }

    private void chkRememberKeyReleased(KeyEvent evt) {
        switch (evt.getKeyChar()) {
            case '\n':
                lblLogarMouseClicked(null);
                break;
            case ' ':
                chkLogarAutomaticamente.setVisible(!chkRemember.isSelected());
                break;
            default:
                chkLogarAutomaticamente.setVisible(chkRemember.isSelected());
                break;
        }
    }

    private void jtfUriFluxKeyPressed(KeyEvent evt) {
        if (evt.getKeyChar() == '\n') {
            lblAvancarMouseClicked(null);
        } else {
            jtfUriFlux.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
            jtfUriFlux.setBackground(new Color(244, 245, 247));
            lblErrorIp.setVisible(false);
        }
    }

    private void lblAvancarMouseClicked(MouseEvent evt) {
        if (firstPassIsValid()) {
            hideLblErrors();
            if (editingServerSettings) {
                String oldUriFlux = JConfigProperties.getInstance()
                        .readConfig("uri");
                String oldPortApplications = JConfigProperties.getInstance()
                        .readConfig("portApplications");
                if (!oldUriFlux.isEmpty()) {
                    if (!oldUriFlux.equals(jtfUriFlux.getText())
                            || !oldPortApplications.equals(jtfPortApplications.getText())) {
                        if (!oldUriFlux.equals(jtfUriFlux.getText())) {
                            clearLoginInformations();
                        }
                        JDashboardFrame.getInstance().shutdownApplication(true, false);
                    }
                }
            }
            showPanel(pnlCenterMain);
            jtfUser.requestFocus();
        }
    }

    private void jtfPortaKeyPressed(KeyEvent evt) {
        if (evt.getKeyChar() == '\n') {
            lblAvancarRamalMouseClicked(null);
        } else {
            jtfPorta.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
            jtfPorta.setBackground(new Color(244, 245, 247));
            lblErrorPorta.setVisible(false);
        }
    }

    private void lblBackMouseClicked(MouseEvent evt) {
        showPanel(pnlCenterFlux);
    }

    private void jtfUriFluxKeyTyped(java.awt.event.KeyEvent evt) {
        JTextField field = (JTextField) evt.getComponent();
        String text = field.getText();
        if (text.length() >= 100) {
            evt.consume();
            field.setText(text.substring(0, 100));
        }
    }

    private void jtfPortaKeyTyped(java.awt.event.KeyEvent evt) {
        String caracteres = "0987654321";
        if (!caracteres.contains("" + evt.getKeyChar())) {
            evt.consume();
        }

        JTextField field = (JTextField) evt.getComponent();
        String text = field.getText();
        if (text.length() >= 10) {
            evt.consume();
            field.setText(text.substring(0, 10));
        }
    }

    private void jtfRamalKeyPressed(KeyEvent evt) {
        if (evt.getKeyChar() == '\n') {
            lblAvancarRamalMouseClicked(null);
        } else {
            eventKeyPressed(jtfRamal, lblErrorRamal);
        }
    }

    private void jtfPassRamalKeyPressed(KeyEvent evt) {
        if (evt.getKeyChar() == '\n') {
            lblAvancarRamalMouseClicked(null);
        } else {
            eventKeyPressed(jtfPassRamal, lblErrorPassRamal);
        }
    }

    private void setChecks() {
        Boolean dark = JConfigProperties.getInstance()
                .readConfigBoolean("dark");
        Boolean discados = JConfigProperties.getInstance()
                .readConfigBoolean("mostrarMaisDiscados");
        Boolean atalhos = JConfigProperties.getInstance()
                .readConfigBoolean("mostrarModuloAtalhos");
        Boolean fila = JConfigProperties.getInstance()
                .readConfigBoolean("mostrarFila");
        Boolean listaContatos = JConfigProperties.getInstance()
                .readConfigBoolean("mostrarListaContatos");
        lblDarkImg.setIcon(JImageIcon.getCheck(dark));
        chkDark.setSelected(dark);
        lblMaisDiscadosImg.setIcon(JImageIcon.getCheck(discados));
        chkMaisDiscados.setSelected(discados);
        lblModuloAtalhosImg.setIcon(JImageIcon.getCheck(atalhos));
        chkModuloAtalhos.setSelected(atalhos);
        lblModuloFilaImg.setIcon(JImageIcon.getCheck(fila));
        chkModuloFila.setSelected(fila);
        lblModuloContatosImg.setIcon(JImageIcon.getCheck(listaContatos));
        chkModuloContatos.setSelected(listaContatos);
    }

    private void lblAvancarRamalMouseClicked(MouseEvent evt) {
        if ((userComRamal || !jtfRamal.getText().isEmpty()) && !jtfPassRamal.getText().isEmpty()
                && !jtfPorta.getText().isEmpty()) {
            hideLblErrors();
            if (firstTime) {
                setChecks();
                showPanel(pnlCenterConfig);
            } else {
                JConfigProperties.getInstance().saveConfig("ramal", jtfRamal.getText());
                JConfigProperties.getInstance().saveConfig("password", jtfPassRamal.getText());
                JConfigProperties.getInstance().saveConfig("port", jtfPorta.getText());
                startAtendente();
            }
        } else {
            if (!userComRamal && jtfRamal.getText()
                    .isEmpty()) {
                setFieldIsEmpty(jtfRamal, lblErrorRamal);
            }
            if (jtfPassRamal.getText()
                    .isEmpty()) {
                setFieldIsEmpty(jtfPassRamal, lblErrorPassRamal);
            }
            if (jtfPorta.getText()
                    .isEmpty()) {
                setFieldIsEmpty(jtfPorta, lblErrorPorta);
            }
        }

    }

    private void lblBackLoginMouseClicked(MouseEvent evt) {
        backToLoginMain();
    }

    private void backToLoginMain() {
        showPanel(pnlCenterMain);
    }

    private void lblConcluirMouseClicked(MouseEvent evt) {
        JConfigProperties.getInstance().saveConfig("ramal", jtfRamal.getText());
        JConfigProperties.getInstance().saveConfig("password", jtfPassRamal.getText());
        JConfigProperties.getInstance().saveConfig("port", jtfPorta.getText());
        JConfigProperties.getInstance().saveConfig("dark", chkDark.isSelected());
        JColorManager.black = chkDark.isSelected();
        JConfigProperties.getInstance()
                .saveConfig("mostrarMaisDiscados", chkMaisDiscados.isSelected());
        JConfigProperties.getInstance()
                .saveConfig("mostrarModuloAtalhos", chkModuloAtalhos.isSelected());
        JConfigProperties.getInstance().saveConfig("mostrarFila", chkModuloFila.isSelected());
        JConfigProperties.getInstance()
                .saveConfig("mostrarListaContatos", chkModuloContatos.isSelected());
        JUserPreferencesService.getInstance().updateOnServer();
        startAtendente();
    }

    private void lblModuloFilaImgMouseClicked(MouseEvent evt) {
        if (chkModuloFila.isSelected()) {
            lblModuloFilaImg.setIcon(JImageIcon.getCheck(false));
            chkModuloFila.setSelected(false);
        } else {
            lblModuloFilaImg.setIcon(JImageIcon.getCheck(true));
            chkModuloFila.setSelected(true);
        }
    }

    private void lblModuloAtalhosImgMouseClicked(MouseEvent evt) {
        if (chkModuloAtalhos.isSelected()) {
            lblModuloAtalhosImg.setIcon(JImageIcon.getCheck(false));
            chkModuloAtalhos.setSelected(false);
        } else {
            lblModuloAtalhosImg.setIcon(JImageIcon.getCheck(true));
            chkModuloAtalhos.setSelected(true);
        }
    }

    private void lblDarkImgMouseClicked(MouseEvent evt) {
        if (chkDark.isSelected()) {
            lblDarkImg.setIcon(JImageIcon.getCheck(false));
            chkDark.setSelected(false);
        } else {
            lblDarkImg.setIcon(JImageIcon.getCheck(true));
            chkDark.setSelected(true);
        }
    }

    private void lblMaisDiscadosImgMouseClicked(MouseEvent evt) {
        if (chkMaisDiscados.isSelected()) {
            lblMaisDiscadosImg.setIcon(JImageIcon.getCheck(false));
            chkMaisDiscados.setSelected(false);
        } else {
            lblMaisDiscadosImg.setIcon(JImageIcon.getCheck(true));
            chkMaisDiscados.setSelected(true);
        }
    }

    private void lblBackPreferencesMouseClicked(MouseEvent evt) {
        showPanel(pnlCenterExtension);
    }

    private void jtfPortApplicationsKeyPressed(KeyEvent evt) {
        if (evt.getKeyChar() == '\n') {
            lblAvancarMouseClicked(null);
        } else {
            jtfPortApplications.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
            jtfPortApplications.setBackground(new Color(244, 245, 247));
            lblErrorPortaApplications.setVisible(false);
        }
    }

    private void jtfPortApplicationsKeyTyped(KeyEvent evt) {
    }

    private void lblBackExtensionError2MouseClicked(MouseEvent evt) {
        hideLblErrors();
        backToLoginMain();
    }

    private void toBackExtension(MouseEvent evt) {
        hideLblErrors();
        backToLoginMain();
    }

    private void jtfHostKeyPressed(KeyEvent evt) {
    }

    private void lblModuloContatosImgMouseClicked(MouseEvent evt) {
        if (chkModuloContatos.isSelected()) {
            lblModuloContatosImg.setIcon(JImageIcon.getCheck(false));
            chkModuloContatos.setSelected(false);
        } else {
            lblModuloContatosImg.setIcon(JImageIcon.getCheck(true));
            chkModuloContatos.setSelected(true);
        }
    }

    private void chkLogarAutomaticamenteKeyReleased(KeyEvent evt) {
        if (evt.getKeyChar() == '\n') {
            lblLogarMouseClicked(null);
        }
    }

    private int x = 0;
    private JCheckBox chkDark;
    private JCheckBox chkHttps;
    private JCheckBox chkLogarAutomaticamente;
    private JCheckBox chkMaisDiscados;
    private JCheckBox chkModuloAtalhos;
    private JCheckBox chkModuloContatos;
    private JCheckBox chkModuloFila;
    private JCheckBox chkRemember;
    private JTextField jtfHost;
    private JPasswordField jtfPassRamal;
    private JPasswordField jtfPassword;
    private JTextField jtfPortApplications;
    private JTextField jtfPorta;
    private JTextField jtfRamal;
    private JTextField jtfUriFlux;
    private JTextField jtfUser;
    private JLabel lblAvancar;
    private JLabel lblAvancarRamal;
    private JLabel lblBack;
    private JLabel lblBackExtensionError;
    private JLabel lblBackExtensionError2;
    private JLabel lblBackLogin;
    private JLabel lblBackPreferences;
    private JLabel lblConcluir;
    private JLabel lblConfigSip;
    private JLabel lblConfigSipTitleExtension;
    private JLabel lblCredenciais;
    private JLabel lblDarkImg;
    private JLabel lblEnUs;
    private JLabel lblErrorExtension;
    private JLabel lblErrorIp;
    private JLabel lblErrorPass;
    private JLabel lblErrorPassRamal;
    private JLabel lblErrorPorta;
    private JLabel lblErrorPortaApplications;
    private JLabel lblErrorRamal;
    private JLabel lblErrorServer;
    private JLabel lblErrorUser;
    private JLabel lblEsEs;
    private JLabel lblHelp;
    private JLabel lblHere;
    private JLabel lblHost;
    private JLabel lblHttps;
    private JLabel lblHttpsImage;
    private JLabel lblIcon;
    private JLabel lblIcon1;
    private JLabel lblIcon2;
    private JLabel lblIcon3;
    private JLabel lblIconExtensionError;
    private JLabel lblIpFlux;
    private JLabel lblLoading;
    private JLabel lblLogar;
    private JLabel lblMaisDiscados;
    private JLabel lblMaisDiscadosImg;
    private JLabel lblModuloAtalhos;
    private JLabel lblModuloAtalhosImg;
    private JLabel lblModuloContatos;
    private JLabel lblModuloContatosImg;
    private JLabel lblModuloFila;
    private JLabel lblModuloFilaImg;

}
