package com.obroro.contactboard.ui.view;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.listener.IUserManagerServiceListener;
import com.obroro.contactboard.retrofit.api.listener.ILoginServiceListener;
import com.obroro.contactboard.ui.service.JUserPreferencesService;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.util.JColorManager;
import com.obroro.contactboard.ui.view.util.JLocale;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class JLoginContactboard extends JFrame implements ILoginServiceListener, IUserManagerServiceListener {

    private static ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle"); 
    
    public JLoginContactboard() {
        initComponents();
        this.setTitle(bundle.getString("APP_NAME"));
        this.setIconImage(JImageIcon.getIcon().getImage());
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });
        lblLogar.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent e) {
                JComponent l = (JComponent) e.getSource();
                l.setCursor(new Cursor(Cursor.HAND_CURSOR));
                if (l.isEnabled()) {
                    l.setBackground(JColorManager.getButtonBlueBackgroundOver());
                    l.setBorder(BorderFactory.createLineBorder(JColorManager.getButtonBlueBackgroundOver()));
                } else {
                    setColorDesabled(l);
                }
            }

            private void setColorDesabled(JComponent l) {
                l.setBackground(new Color(230, 230, 230));
                l.setBorder(BorderFactory.createLineBorder(new Color(230, 230, 230)));
            }

            @Override
            public void mouseExited(MouseEvent e) {
                JComponent l = (JComponent) e.getSource();
                if (l.isEnabled()) {
                    l.setBackground(JColorManager.getButtonBlueBackground());
                    l.setBorder(BorderFactory.createLineBorder(JColorManager.getButtonBlueBackground()));
                } else {
                    setColorDesabled(l);
                }
            }

        });
        labelsErrors = new JLabel[]{lblErrorUser, lblErrorPass, lblErrorServer, lblErrorIp, lblErrorPorta, lblErrorRamal, lblErrorPassRamal,
            lblErrorPortaApplications};
        hideLblErrors();
        String uri_fluxPath = JConfigProperties.getInstance().readConfig("uri");
        if (uri_fluxPath != null && !uri_fluxPath.isEmpty()) {
            //TEM SERVIDOR CONFIGURADO
            showPanel(pnlCenterMain);
            lblBack.setVisible(false);
        } else {
            showPanel(pnlCenterFlux);
            lblHelp.setVisible(false);
            lblHere.setVisible(false);
            firstTime = true;
        }  
        Boolean lembrarMe = JConfigProperties.getInstance().readConfigBoolean("lembrar_me");
        String username = JConfigProperties.getInstance().readConfig("userLogin").toLowerCase();
        String pass = JConfigProperties.getInstance().readConfig("passwordLogin");

        // Forces the user name to lower case while typing
        jtfUser.setDocument(new PlainDocument() {
            @Override
            public void insertString(int offset, String text, AttributeSet attributeSet) throws BadLocationException {
                super.insertString(offset, text.toLowerCase(), attributeSet);    
            }
        });
        
        if (lembrarMe) {
            chkRemember.setSelected(true);
            jtfUser.setText(username);
            jtfPassword.setText(pass);
        } else {
            jtfUser.setText("");
            jtfPassword.setText("");
        }
        chkLogarAutomaticamente.setVisible(chkRemember.isSelected());
        Boolean loginAutomatico = JConfigProperties.getInstance().readConfigBoolean("logarAutomaticamente");
        chkLogarAutomaticamente.setSelected(loginAutomatico);
        lblLogar.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lblLoading.setVisible(false);
        
        lblServidorFlux.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, JColorManager.getColorRoxo()));
        lblPreferencias.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, JColorManager.getColorRoxo()));
        lblCredenciais.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, JColorManager.getColorRoxo()));
        lblConfigSip.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, JColorManager.getColorRoxo()));

        jtfHost.setEnabled(false);

        lblVersionValue.setText("1.4.0.527");
        
        setDefault();
    }
    
    private void init() {        
        lblNameApp.setText(bundle.getString("APP_NAME"));
        lblPortaApplications.setText(bundle.getString("PORTA"));
        lblPorta.setText(bundle.getString("PORTA"));        
        lblRamal.setText(bundle.getString("RAMAL"));
        
        lblMaisDiscados.setText(bundle.getString("EXIBIR_MAIS_DISCADOS"));
        lblModuloAtalhos.setText(bundle.getString("EXIBIR_ATALHOS"));
        lblModuloFila.setText(bundle.getString("EXIBIR_FILA"));
        lblModuloContatos.setText(bundle.getString("EXIBIR_CONTATOS"));
        
        lblCredenciais.setText(bundle.getString("CREDENTIALS"));
        lblUser.setText(bundle.getString("USUARIO"));

        lblPass.setText(bundle.getString("SENHA"));
        lblPassRamal.setText(bundle.getString("SENHA"));

        chkRemember.setText(bundle.getString("REMEMBER"));
        chkLogarAutomaticamente.setText(bundle.getString("LOGAR_APP"));

        lblLogar.setText(bundle.getString("LOGAR"));

        lblErrorUser.setText(bundle.getString("MINIMO_SIX"));
        lblErrorPass.setText(bundle.getString("MINIMO_SIX"));
        lblErrorPorta.setText(bundle.getString("MINIMO_SIX"));
        lblErrorRamal.setText(bundle.getString("MINIMO_SIX"));
        lblErrorPassRamal.setText(bundle.getString("MINIMO_SIX"));
        lblErrorExtension.setText(bundle.getString("ERROR_USER_EXTENSION"));
        lblVersion.setText(bundle.getString("VERSION"));
        lblHelp.setText(bundle.getString("CONFIG_SERVER"));

        lblHere.setText(bundle.getString("CLICK_HERE"));

        lblErrorServer.setText(bundle.getString("SERVIDOR_INDISPONIVEL"));

        lblServidorFlux.setText(bundle.getString("AUTHENTICATION"));
        lblAvancar.setText(bundle.getString("NEXT"));
        lblAvancarRamal.setText(bundle.getString("NEXT"));

        lblConfigSip.setText(bundle.getString("CONFIG_SIP"));
        lblConfigSipTitleExtension.setText(bundle.getString("CONFIG_SIP"));

        lblBackExtensionError2.setText(bundle.getString("BACK"));

        lblPreferencias.setText(bundle.getString("PREFERENCES") + ":");

        lblConcluir.setText(bundle.getString("CONCLUIR"));
        lblTema.setText(bundle.getString("TEMA_ESCURO"));
        lblMaisDiscados.setText(bundle.getString("EXIBIR_MAIS_DISCADOS"));
        lblModuloAtalhos.setText(bundle.getString("EXIBIR_ATALHOS"));
        lblModuloFila.setText(bundle.getString("EXIBIR_FILA"));
        lblModuloContatos.setText(bundle.getString("EXIBIR_CONTATOS"));
        lblHttps.setText(bundle.getString("USE_HTTPS_SHORT"));

        lblBack.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lblBackPreferences.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lblBackLogin.setCursor(new Cursor(Cursor.HAND_CURSOR));

        lblLogar.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lblAvancar.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lblAvancarRamal.setCursor(new Cursor(Cursor.HAND_CURSOR));

        lblBackExtensionError.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lblBackExtensionError2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lblConcluir.setCursor(new Cursor(Cursor.HAND_CURSOR));

        chkRemember.setCursor(new Cursor(Cursor.HAND_CURSOR));
        chkLogarAutomaticamente.setCursor(new Cursor(Cursor.HAND_CURSOR));

        this.repaint();
        this.pack();
    }
    
    private void setDefault() {    
        init();
        chkDark.setVisible(false);
        chkHttps.setVisible(false);
        chkMaisDiscados.setVisible(false);
        chkModuloAtalhos.setVisible(false);
        chkModuloFila.setVisible(false);
        chkModuloContatos.setVisible(false);
        
        lblDarkImg.setIcon(JImageIcon.getCheck(false));
        lblHttpsImage.setIcon(JImageIcon.getCheck(false));
        

        lblMaisDiscadosImg.setIcon(JImageIcon.getCheck(false));
        lblModuloAtalhosImg.setIcon(JImageIcon.getCheck(false));
        lblModuloFilaImg.setIcon(JImageIcon.getCheck(false));
        lblModuloContatosImg.setIcon(JImageIcon.getCheck(false));
        setLanguage();
        
        

        lblHere.setCursor(new Cursor(Cursor.HAND_CURSOR));
        
        lblDarkImg.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lblHttpsImage.setCursor(new Cursor(Cursor.HAND_CURSOR));

        lblMaisDiscadosImg.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lblModuloContatosImg.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lblModuloAtalhosImg.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lblModuloFilaImg.setCursor(new Cursor(Cursor.HAND_CURSOR));
        
        chkHttps.setOpaque(false);

        chkLogarAutomaticamente.setOpaque(false);
        chkRemember.setOpaque(false);

        chkDark.setOpaque(false);

        chkMaisDiscados.setOpaque(false);
        chkModuloAtalhos.setOpaque(false);
        chkModuloFila.setOpaque(false);
        chkModuloContatos.setOpaque(false);
        
    }

    private void eventClickLanguage(String language) {
        switch (language) {
            case "es_ES":
                Locale.setDefault(JLocale.ESP);
                JConfigProperties.getInstance().saveConfig("language", JLocale.ESP.toString());
                break;
            case "en_US":
                Locale.setDefault(JLocale.USA);
                JConfigProperties.getInstance().saveConfig("language", JLocale.USA.toString());
                break;
            default:
                Locale.setDefault(JLocale.BRA);
                JConfigProperties.getInstance().saveConfig("language", JLocale.BRA.toString());
                break;
        }
        setLanguage();
        bundle = ResourceBundle.getBundle("bundle/Bundle");
        JSettingsForm.getInstance().refreshBundle();
        init();
        JUserPreferencesService.getInstance().updateOnServer();
    }
 
    private void setLanguage() {
        if (JLocale.getLanguageConfig().equals(JLocale.ESP)) {
            lblPtBr.setIcon(JImageIcon.getBrOff());
            lblEsEs.setIcon(JImageIcon.getEspOn());
            lblEnUs.setIcon(JImageIcon.getUsaOff());

            lblPtBr.setCursor(new Cursor(Cursor.HAND_CURSOR));
            lblEsEs.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            lblEnUs.setCursor(new Cursor(Cursor.HAND_CURSOR));

            lblPtBr.setToolTipText(bundle.getString("SELECIONAR_PORTUGUES"));
            lblEsEs.setToolTipText(bundle.getString("IDIOMA_SELECIONADO_ES"));
            lblEnUs.setToolTipText(bundle.getString("SELECIONAR_INGLES"));
        } else if (JLocale.getLanguageConfig().equals(JLocale.USA)) {
            lblPtBr.setIcon(JImageIcon.getBrOff());
            lblEsEs.setIcon(JImageIcon.getEspOff());
            lblEnUs.setIcon(JImageIcon.getUsaOn());

            lblPtBr.setCursor(new Cursor(Cursor.HAND_CURSOR));
            lblEsEs.setCursor(new Cursor(Cursor.HAND_CURSOR));
            lblEnUs.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

            lblPtBr.setToolTipText(bundle.getString("SELECIONAR_PORTUGUES"));
            lblEsEs.setToolTipText(bundle.getString("SELECIONAR_ESPANHOL"));
            lblEnUs.setToolTipText(bundle.getString("IDIOMA_SELECIONADO_US"));
        } else {
            lblPtBr.setIcon(JImageIcon.getBrOn());
            lblEsEs.setIcon(JImageIcon.getEspOff());
            lblEnUs.setIcon(JImageIcon.getUsaOff());

            lblPtBr.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            lblEsEs.setCursor(new Cursor(Cursor.HAND_CURSOR));
            lblEnUs.setCursor(new Cursor(Cursor.HAND_CURSOR));

            lblPtBr.setToolTipText(bundle.getString("IDIOMA_SELECIONADO_BR"));
            lblEsEs.setToolTipText(bundle.getString("SELECIONAR_ESPANHOL"));
            lblEnUs.setToolTipText(bundle.getString("SELECIONAR_INGLES"));
        }
    }

    public void display() {     
        this.setMinimumSize(new Dimension(WIDTH, HEIGHT));
        this.setMaximumSize(new Dimension(WIDTH, HEIGHT));
        this.setPreferredSize(new Dimension(WIDTH, HEIGHT));
        this.setLocationRelativeTo(null); 
        this.pack();
        this.setVisible(true);
    }
    
    private JCheckBox chkDark;
    private JCheckBox chkHttps;
    private JCheckBox chkLogarAutomaticamente;
    private JCheckBox chkMaisDiscados;
    private JCheckBox chkModuloAtalhos;
    private JCheckBox chkModuloContatos;
    private JCheckBox chkModuloFila;
    private JCheckBox chkRemember;
    private JTextField jtfHost;
    private JPasswordField jtfPassword;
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
    private JLabel lblHttps;
    private JLabel lblHttpsImage;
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
    private JLabel lblNameApp;
    private JLabel lblPass;
    private JLabel lblPassRamal;
    private JLabel lblPorta;
    private JLabel lblPortaApplications;
    private JLabel lblPreferencias;
    private JLabel lblPtBr;
    private JLabel lblRamal;
    private JLabel lblServidorFlux;
    private JLabel lblTema;
    private JLabel lblUser;
    private JLabel lblVersion;
    private JLabel lblVersionValue;
    private JPanel pnlCenterFlux;
    private JPanel pnlCenterMain;
    private final int WIDTH = 420;
    private final int HEIGHT = 550;
    private boolean loginOk = false;
    private JLabel[] labelsErrors;
    private boolean firstTime = false;
    
    
}
