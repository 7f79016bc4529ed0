/*
 * Runs the sign-in window as a wizard of five cards: server address and port, user credentials,
 * SIP extension settings, an extension error card, and a first-run preferences card. showPanel
 * hides every card but one. The constructor builds the widgets and opens on the server card when
 * no "uri" is saved, which marks the run as first-time; otherwise it opens on the credentials
 * card, filled from the remembered values in JConfigProperties. Clicking login validates the form,
 * rebuilds the API clients when a host was typed, and asks JUserManagerService for the server
 * version. On success an authentication call starts on a worker thread, and its callbacks land in
 * onAuthLoginOk, onAuthLoginError or onFailure. A good login stores the token and user, then
 * either hands over to JApplication.startAtendente or asks for SIP settings, passing through the
 * preferences card on a first run.
 */
package com.obroro.contactboard.ui.view;

import com.obroro.contactboard.commons.JAppCommons;
import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.listener.IUserManagerServiceListener;
import com.obroro.contactboard.retrofit.api.JCallCenterApiInterface;
import com.obroro.contactboard.retrofit.api.JCallCenterDialerApiInterface;
import com.obroro.contactboard.retrofit.api.JCallCenterReportApiInterface;
import com.obroro.contactboard.retrofit.api.JIntegrationApiInterface;
import com.obroro.contactboard.retrofit.api.JPhonebookApiInterface;
import com.obroro.contactboard.retrofit.api.JTimeSystemApiInterface;
import com.obroro.contactboard.retrofit.api.JUserManagerApiInterface;
import com.obroro.contactboard.retrofit.api.JUserPreferencesApiInterface;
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
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import javax.swing.GroupLayout;
import javax.swing.SwingConstants;
import com.obroro.contactboard.ui.service.JUserManagerService;
import com.obroro.apphostauthclient.ERole;
import com.obroro.apphostauthclient.JLoginResponse;
import com.obroro.contactboard.retrofit.api.controller.JAuthLoginApiController;
import com.obroro.contactboard.ui.JApplication;
import com.obroro.contactboard.ui.service.JTokenService;
import retrofit2.Call;

public class JLoginContactboard extends JFrame implements ILoginServiceListener, IUserManagerServiceListener {

    /**
     * Shared by every instance because it is static. eventClickLanguage replaces it after changing
     * the default Locale; ResourceBundle.getBundle resolves against that default when called, so
     * the same keys start returning the new language's texts. Every key read through it must exist
     * in the bundle family, since getString throws MissingResourceException for an absent key.
     */
    private static ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle"); 
    
    /**
     * Builds all widgets first, because every later step configures fields that initComponents
     * assigns and they are null before it runs. setDefault comes last, so localized texts, the
     * hidden state checkboxes and the flag icons are applied after the starting card and the
     * remembered values are chosen.
     */
    public JLoginContactboard() {
        initComponents();
        // Replaces the title literal set inside initComponents with the localized application
        // name.
        this.setTitle(bundle.getString("APP_NAME"));
        this.setIconImage(JImageIcon.getIcon().getImage());
        // DISPOSE_ON_CLOSE on its own would only release this frame. JFrame passes windowClosing
        // to its listeners before it applies the default close operation, so the listener below
        // ends the whole JVM with status 0 and closing the login window quits the program.
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });
        // Hover styling for the login label, which acts as the button. verifyUserManager disables
        // it while a request runs. Hovering a disabled button paints the flat gray of
        // setColorDesabled instead of the lighter blue, so it does not light up while waiting.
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

            // Fill and border get the same gray, so the disabled label shows as one flat block
            // with no visible outline.
            private void setColorDesabled(JComponent l) {
                l.setBackground(new Color(230, 230, 230));
                l.setBorder(BorderFactory.createLineBorder(new Color(230, 230, 230)));
            }

            // Restores the normal blue when the pointer leaves. setDefaultLblLogar applies the
            // same pair of colors when a request ends, so both paths leave the button looking
            // alike.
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
        // hideLblErrors walks exactly these eight labels. lblErrorExtension is not in the list, so
        // clearing errors never changes its visibility. The array has to be built after
        // initComponents, because the labels are still null before it runs.
        labelsErrors = new JLabel[]{lblErrorUser, lblErrorPass, lblErrorServer, lblErrorIp, lblErrorPorta, lblErrorRamal, lblErrorPassRamal,
            lblErrorPortaApplications};
        hideLblErrors();
        // The starting card depends only on whether a server address was saved; a missing key
        // (null) and an empty value both count as none. With an address, the user goes straight to
        // credentials. Without one, the server card comes first, and firstTime later makes the SIP
        // card continue into preferences instead of saving and starting.
        String uri_fluxPath = JConfigProperties.getInstance().readConfig("uri");
        if (uri_fluxPath != null && !uri_fluxPath.isEmpty()) {
            //TEM SERVIDOR CONFIGURADO
            showPanel(pnlCenterMain);
            // The back arrow leads to the server card and is hidden because a server is already
            // configured. Editing then goes through the footer link lblHere, which also loads the
            // saved values into the server card and turns on change detection.
            lblBack.setVisible(false);
        } else {
            showPanel(pnlCenterFlux);
            // On a first run there is no saved server to edit, so the footer link and its caption
            // are hidden. The back arrow on the credentials card stays visible and leads back to
            // the server card.
            lblHelp.setVisible(false);
            lblHere.setVisible(false);
            firstTime = true;
        }  
        // These three values reach the form only when lembrar_me is true; otherwise the fields are
        // emptied below. The user name is lower-cased on read to match the lower-casing document
        // installed next.
        Boolean lembrarMe = JConfigProperties.getInstance().readConfigBoolean("lembrar_me");
        String username = JConfigProperties.getInstance().readConfig("userLogin").toLowerCase();
        String pass = JConfigProperties.getInstance().readConfig("passwordLogin");

        // Forces the user name to lower case while typing
        jtfUser.setDocument(new PlainDocument() {
            // Every insertion passes through here, including setText and paste, because
            // AbstractDocument routes replace through insertString. So the text set
            // programmatically below is lower-cased too. Installing this new, empty document also
            // drops the placeholder text that initComponents had put into the field.
            @Override
            public void insertString(int offset, String text, AttributeSet attributeSet) throws BadLocationException {
                super.insertString(offset, text.toLowerCase(), attributeSet);    
            }
        });
        
        // Fills the credentials only when the remember flag was saved as true; otherwise both
        // fields are cleared. Either branch replaces whatever placeholder initComponents had put
        // into the password field.
        if (lembrarMe) {
            chkRemember.setSelected(true);
            jtfUser.setText(username);
            jtfPassword.setText(pass);
        } else {
            jtfUser.setText("");
            jtfPassword.setText("");
        }
        // The auto-login option is offered only while remember is checked. chkRememberMouseClicked
        // and chkRememberKeyReleased keep its visibility in step afterwards.
        chkLogarAutomaticamente.setVisible(chkRemember.isSelected());
        // The saved auto-login choice is applied even while the box stays hidden. onAuthLoginOk
        // writes false for it whenever remember is off, so a hidden box normally reloads
        // unchecked.
        Boolean loginAutomatico = JConfigProperties.getInstance().readConfigBoolean("logarAutomaticamente");
        chkLogarAutomaticamente.setSelected(loginAutomatico);
        lblLogar.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // The spinner appears only while verifyUserManager waits for a server answer;
        // showMessageErrorServer and onAuthLoginOk hide it again.
        lblLoading.setVisible(false);
        
        // Draws a one-pixel underline below each card title: a MatteBorder with top 0, left 0,
        // bottom 1 and right 0.
        lblServidorFlux.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, JColorManager.getColorRoxo()));
        lblPreferencias.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, JColorManager.getColorRoxo()));
        lblCredenciais.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, JColorManager.getColorRoxo()));
        lblConfigSip.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, JColorManager.getColorRoxo()));

        // The SIP host field only displays a value; onAuthLoginOk fills it with the saved server
        // address, so no separate SIP host can be typed.
        jtfHost.setEnabled(false);

        // Overwrites the placeholder version text that initComponents puts in the footer.
        lblVersionValue.setText("1.4.0.527");
        
        // setDefault calls init, which relabels every text and packs the frame. It then hides the
        // checkboxes that only hold state, sets the toggle images to off and paints the flags for
        // the current language.
        setDefault();
    }
    
    /**
     * Pulls every visible text from the current bundle, so it can be run again after a language
     * switch; eventClickLanguage reruns it once the new bundle is loaded. It also resets the field
     * error labels to the minimum-length text, replacing any required-field message left by
     * validation. It ends with pack, so the window adjusts to the new text widths.
     */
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

        // These five error texts are only defaults. Before a label is shown, validation overwrites
        // its text with CAMPO_OBRIGATORIO or the formatted MINIMO message.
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

        // Only this title gets its colon added in code; the other titles use their bundle text as
        // it is.
        lblPreferencias.setText(bundle.getString("PREFERENCES") + ":");

        lblConcluir.setText(bundle.getString("CONCLUIR"));
        lblTema.setText(bundle.getString("TEMA_ESCURO"));
        lblMaisDiscados.setText(bundle.getString("EXIBIR_MAIS_DISCADOS"));
        lblModuloAtalhos.setText(bundle.getString("EXIBIR_ATALHOS"));
        lblModuloFila.setText(bundle.getString("EXIBIR_FILA"));
        lblModuloContatos.setText(bundle.getString("EXIBIR_CONTATOS"));
        lblHttps.setText(bundle.getString("USE_HTTPS_SHORT"));

        // Hand cursors mark the labels that act as buttons. The flags are left out because
        // setLanguage gives the current flag the default cursor and the other two the hand cursor.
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

        // pack recomputes the frame around the new texts; display later fixes the size at 420 by
        // 550.
        this.repaint();
        this.pack();
    }
    
    /**
     * One-time visual defaults on top of init. The dark-theme, HTTPS and module checkboxes are
     * hidden, because each of their rows shows an image label in the same grid cell. The checkbox
     * only holds the on or off state that the image handlers flip and the save paths read.
     */
    private void setDefault() {    
        init();
        chkDark.setVisible(false);
        chkHttps.setVisible(false);
        chkMaisDiscados.setVisible(false);
        chkModuloAtalhos.setVisible(false);
        chkModuloFila.setVisible(false);
        chkModuloContatos.setVisible(false);
        
        // All toggle images start as off. setServerSettings and setChecks load the saved values
        // before the server and preferences cards rely on them.
        lblDarkImg.setIcon(JImageIcon.getCheck(false));
        lblHttpsImage.setIcon(JImageIcon.getCheck(false));
        

        lblMaisDiscadosImg.setIcon(JImageIcon.getCheck(false));
        lblModuloAtalhosImg.setIcon(JImageIcon.getCheck(false));
        lblModuloFilaImg.setIcon(JImageIcon.getCheck(false));
        lblModuloContatosImg.setIcon(JImageIcon.getCheck(false));
        // Paints the three flags for the current language; eventClickLanguage calls it again after
        // a switch.
        setLanguage();
        
        

        lblHere.setCursor(new Cursor(Cursor.HAND_CURSOR));
        
        lblDarkImg.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lblHttpsImage.setCursor(new Cursor(Cursor.HAND_CURSOR));

        lblMaisDiscadosImg.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lblModuloContatosImg.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lblModuloAtalhosImg.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lblModuloFilaImg.setCursor(new Cursor(Cursor.HAND_CURSOR));
        
        // Transparent checkboxes let the white or striped background of their row show through
        // where they sit.
        chkHttps.setOpaque(false);

        chkLogarAutomaticamente.setOpaque(false);
        chkRemember.setOpaque(false);

        chkDark.setOpaque(false);

        chkMaisDiscados.setOpaque(false);
        chkModuloAtalhos.setOpaque(false);
        chkModuloFila.setOpaque(false);
        chkModuloContatos.setOpaque(false);
        
    }

    /**
     * Order matters here. The default Locale is set and persisted under "language" first; then the
     * bundle is reloaded, so getBundle resolves against the new default. Only after that are the
     * flags, the settings form and this frame's texts refreshed, and
     * JUserPreferencesService.updateOnServer is called last. Each case changes the default Locale
     * of the whole running JVM, not only this window.
     */
    private void eventClickLanguage(String language) {
        // The cases match the strings the flag handlers pass, JLocale.ESP.toString() and
        // JLocale.USA.toString(). Any other string falls into default and selects JLocale.BRA.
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
        // Must follow Locale.setDefault: getBundle reads the default locale when it is called, so
        // an earlier call would return the previous language.
        bundle = ResourceBundle.getBundle("bundle/Bundle");
        setLanguage();
        // The settings form is refreshed as well, so a language picked on the login window also
        // reaches it.
        JSettingsForm.getInstance().refreshBundle();
        init();
        JUserPreferencesService.getInstance().updateOnServer();
    }
 
    /**
     * Marks the chosen flag with its on icon, the default cursor and a language-selected tooltip;
     * the other two get off icons, hand cursors and select-this-language tooltips. Spanish is
     * checked first, then English, and any other configured value shows Portuguese as selected.
     */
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

    /**
     * Fixes the frame at this class's WIDTH and HEIGHT, 420 by 550, and centers it on the screen
     * because the location is relative to null; then it packs and shows the frame. onAuthLoginOk,
     * showMessageErrorServer and the watchdog in onGetVersionSuccess call it to bring the window
     * back when it is hidden.
     */
    public void display() {     
        this.setMinimumSize(new Dimension(WIDTH, HEIGHT));
        this.setMaximumSize(new Dimension(WIDTH, HEIGHT));
        this.setPreferredSize(new Dimension(WIDTH, HEIGHT));
        this.setLocationRelativeTo(null); 
        this.pack();
        this.setVisible(true);
    }
    
    /**
     * chkDark, chkHttps and the four module checkboxes are hidden by setDefault and only hold
     * state. chkRemember and chkLogarAutomaticamente are ordinary checkboxes that the user sees.
     */
    private JCheckBox chkDark;
    private JCheckBox chkHttps;
    private JCheckBox chkLogarAutomaticamente;
    private JCheckBox chkMaisDiscados;
    private JCheckBox chkModuloAtalhos;
    private JCheckBox chkModuloContatos;
    private JCheckBox chkModuloFila;
    private JCheckBox chkRemember;
    /**
     * jtfHost is disabled by the constructor and only displays the server address after login.
     */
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
    /**
     * The five card panels pnlCenterFlux, pnlCenterMain, pnlCenterExtension,
     * pnlCenterExtensionError and pnlCenterConfig all sit in pnlForm; showPanel leaves exactly one
     * of them visible.
     */
    private JPanel pnlCenterFlux;
    private JPanel pnlCenterMain;
    /**
     * These names hide the WIDTH and HEIGHT constants that a JFrame inherits from ImageObserver.
     * Inside this class, including in display, they mean 420 and 550, the same size initComponents
     * sets.
     */
    private final int WIDTH = 420;
    private final int HEIGHT = 550;
    /**
     * Set true by onAuthLoginOk and reset to false by the login thread in onGetVersionSuccess. The
     * two-second watchdog in that method reads it to decide whether to show the window.
     */
    private boolean loginOk = false;
    private JLabel[] labelsErrors;
    /**
     * True only when no server address was saved at construction. It makes Next on the SIP card
     * open the preferences card instead of saving and starting, so a first run ends through
     * lblConcluirMouseClicked.
     */
    private boolean firstTime = false;
    private javax.swing.JPasswordField jtfPassRamal;
    private javax.swing.JTextField jtfPortApplications;
    private javax.swing.JTextField jtfPorta;
    private javax.swing.JTextField jtfRamal;
    private javax.swing.JTextField jtfUriFlux;
    private javax.swing.JLabel lblHost;
    private javax.swing.JLabel lblIcon;
    private javax.swing.JLabel lblIcon1;
    private javax.swing.JLabel lblIcon2;
    private javax.swing.JLabel lblIcon3;
    private javax.swing.JLabel lblIconExtensionError;
    private javax.swing.JLabel lblIpFlux;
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

    // ***************************************** INIT COMPONENTS ***********************************
    @SuppressWarnings("unchecked")
    private void initComponents() {
        // ---------------------------------------------------------------------------------- Init componentes
        pnlMain = new javax.swing.JPanel();

        // All components are created before any property is set, grouped by the panel that will
        // hold them: the header with the flags, the five center cards, the blue strip, the footer
        // and pnlAjuda.
        pnlTopo = new javax.swing.JPanel();
        lblPtBr = new javax.swing.JLabel();
        lblEsEs = new javax.swing.JLabel();
        lblEnUs = new javax.swing.JLabel();
        lblTitle = new javax.swing.JLabel();
        lblNameApp = new javax.swing.JLabel();

        pnlBody = new javax.swing.JPanel();
        pnlForm = new javax.swing.JPanel();

        // Server card: host field, application port, HTTPS toggle and the Next button.
        pnlCenterFlux = new javax.swing.JPanel();
        lblServidorFlux = new javax.swing.JLabel();
        lblIpFlux = new javax.swing.JLabel();
        jtfUriFlux = new javax.swing.JTextField();
        lblErrorIp = new javax.swing.JLabel();
        lblIcon1 = new javax.swing.JLabel();
        lblAvancar = new javax.swing.JLabel();
        lblPortaApplications = new javax.swing.JLabel();
        jtfPortApplications = new javax.swing.JTextField();
        lblErrorPortaApplications = new javax.swing.JLabel();

        pnlRowHttps = new javax.swing.JPanel();
        pnlLineRightHttps = new javax.swing.JPanel();
        pnlLineBotton5 = new javax.swing.JPanel();
        lblHttps = new javax.swing.JLabel();
        lblHttpsImage = new javax.swing.JLabel();
        chkHttps = new javax.swing.JCheckBox();

        // Credentials card: user, password with a reveal icon, remember and auto-login boxes, the
        // login button, a spinner, and a back arrow to the server card.
        pnlCenterMain = new javax.swing.JPanel();
        lblCredenciais = new javax.swing.JLabel();
        lblLoading = new javax.swing.JLabel();
        lblUser = new javax.swing.JLabel();
        jtfUser = new javax.swing.JTextField();
        lblErrorUser = new javax.swing.JLabel();
        lblPass = new javax.swing.JLabel();
        jtfPassword = new javax.swing.JPasswordField();
        lblIcon = new javax.swing.JLabel();
        lblLogar = new javax.swing.JLabel();
        chkLogarAutomaticamente = new javax.swing.JCheckBox();
        chkRemember = new javax.swing.JCheckBox();
        lblErrorPass = new javax.swing.JLabel();
        lblBack = new javax.swing.JLabel();
        lblShowPasswordImg = new javax.swing.JLabel();

        // SIP card: read-only host, port, extension, extension password with a reveal icon, and
        // its own Next button.
        pnlCenterExtension = new javax.swing.JPanel();
        lblBackLogin = new javax.swing.JLabel();
        lblConfigSip = new javax.swing.JLabel();
        lblIcon2 = new javax.swing.JLabel();
        lblHost = new javax.swing.JLabel();
        jtfHost = new javax.swing.JTextField();
        lblPassRamal = new javax.swing.JLabel();
        jtfPassRamal = new javax.swing.JPasswordField();
        lblErrorPassRamal = new javax.swing.JLabel();
        lblRamal = new javax.swing.JLabel();
        jtfRamal = new javax.swing.JTextField();
        lblPorta = new javax.swing.JLabel();
        jtfPorta = new javax.swing.JTextField();
        lblErrorPorta = new javax.swing.JLabel();
        lblAvancarRamal = new javax.swing.JLabel();
        lblErrorRamal = new javax.swing.JLabel();
        lblShowPassRamalImg = new javax.swing.JLabel();

        // Card for a user without an extension, offering two controls that go back to credentials.
        pnlCenterExtensionError = new javax.swing.JPanel();
        lblConfigSipTitleExtension = new javax.swing.JLabel();
        lblErrorExtension = new javax.swing.JLabel();
        lblIconExtensionError = new javax.swing.JLabel();
        lblBackExtensionError = new javax.swing.JLabel();
        lblBackExtensionError2 = new javax.swing.JLabel();

        // Preferences card: one row per toggle, each made of a caption, a divider, a clickable
        // image and a hidden checkbox.
        pnlCenterConfig = new javax.swing.JPanel();
        lblPreferencias = new javax.swing.JLabel();
        lblIcon3 = new javax.swing.JLabel();
        lblConcluir = new javax.swing.JLabel();
        pnlRowTemaDark = new javax.swing.JPanel();
        pnlLineRightTemaDark = new javax.swing.JPanel();
        pnlLineBotton2 = new javax.swing.JPanel();
        lblTema = new javax.swing.JLabel();
        lblDarkImg = new javax.swing.JLabel();
        chkDark = new javax.swing.JCheckBox();
        pnlRowMaisDiscados = new javax.swing.JPanel();
        pnlLineRightMaisDiscados = new javax.swing.JPanel();
        pnlLineBotton3 = new javax.swing.JPanel();
        lblMaisDiscados = new javax.swing.JLabel();
        lblMaisDiscadosImg = new javax.swing.JLabel();
        chkMaisDiscados = new javax.swing.JCheckBox();
        pnlRowAtalhos = new javax.swing.JPanel();
        lblModuloAtalhos = new javax.swing.JLabel();
        pnlLineRightAtalhos = new javax.swing.JPanel();
        lblModuloAtalhosImg = new javax.swing.JLabel();
        pnlLineBotton1 = new javax.swing.JPanel();
        chkModuloAtalhos = new javax.swing.JCheckBox();
        pnlRowFila = new javax.swing.JPanel();
        lblModuloFila = new javax.swing.JLabel();
        pnlLineRightFila = new javax.swing.JPanel();
        lblModuloFilaImg = new javax.swing.JLabel();
        chkModuloFila = new javax.swing.JCheckBox();
        pnlLineBotton = new javax.swing.JPanel();
        pnlRowContatos = new javax.swing.JPanel();
        pnlLineRightContatos = new javax.swing.JPanel();
        lblModuloContatos = new javax.swing.JLabel();
        lblModuloContatosImg = new javax.swing.JLabel();
        pnlLineBotton4 = new javax.swing.JPanel();
        chkModuloContatos = new javax.swing.JCheckBox();
        lblBackPreferences = new javax.swing.JLabel();
        
        pnlAzul = new javax.swing.JPanel();
        lblErrorServer = new javax.swing.JLabel();
        
        pnlBottom = new javax.swing.JPanel();
        lblHelp = new javax.swing.JLabel();
        lblHere = new javax.swing.JLabel();
        lblVersion = new javax.swing.JLabel();
        lblVersionValue = new javax.swing.JLabel();
        
        pnlAjuda = new javax.swing.JPanel();
        
        
        // The title and the 420 by 550 bounds are applied again later: the constructor sets the
        // localized title, and display sets minimum, maximum and preferred size to the same 420 by
        // 550 before showing. setResizable(false) stops the user from changing the size.
        setTitle("Obroro");
        setBackground(java.awt.Color.white);
        setMaximumSize(new java.awt.Dimension(420, 550));
        setMinimumSize(new java.awt.Dimension(420, 550));
        setResizable(false);
        getContentPane().setLayout(new GridBagLayout());

        // pnlMain fills the content pane and stacks the header, body and footer in rows 0, 1 and
        // 2.
        pnlMain.setBackground(new java.awt.Color(244, 245, 247));
        pnlMain.setMaximumSize(new java.awt.Dimension(420, 550));
        pnlMain.setMinimumSize(new java.awt.Dimension(420, 550));
        pnlMain.setPreferredSize(new java.awt.Dimension(420, 550));
        pnlMain.setLayout(new GridBagLayout());

        // The header has a fixed 110-pixel height; its width comes from the horizontal fill used
        // when it is added to pnlMain.
        pnlTopo.setBackground(new java.awt.Color(53, 145, 203));
        pnlTopo.setMaximumSize(new java.awt.Dimension(110, 110));
        pnlTopo.setMinimumSize(new java.awt.Dimension(110, 110));
        pnlTopo.setPreferredSize(new java.awt.Dimension(110, 110));
        pnlTopo.setLayout(new GridBagLayout());

        lblPtBr.setBackground(new java.awt.Color(38, 124, 181));
        // Font style 3 is Font.BOLD plus Font.ITALIC, 1 plus 2. The flag labels show only an icon,
        // so the font would matter only if text were set on them.
        lblPtBr.setFont(new java.awt.Font("Dialog", 3, 17)); // NOI18N
        lblPtBr.setForeground(new java.awt.Color(255, 255, 255));
        lblPtBr.setHorizontalAlignment(SwingConstants.CENTER);
        // This is only the first image. setLanguage, run from setDefault, swaps in the on or off
        // variant from JImageIcon.
        lblPtBr.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/pt_BR.png"))); // NOI18N
        lblPtBr.setToolTipText(bundle.getString("ALTERAR_IDIOMA"));
        lblPtBr.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblPtBr.setMaximumSize(new java.awt.Dimension(24, 50));
        lblPtBr.setMinimumSize(new java.awt.Dimension(24, 40));
        lblPtBr.setPreferredSize(new java.awt.Dimension(24, 40));
        // The flags react on mousePressed rather than mouseClicked, so the language switches as
        // soon as the button goes down, even if the pointer moves before release.
        lblPtBr.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                lblPtBrMousePressed(evt);
            }
        });
        // The flags take columns 1, 2 and 3 of row 0, anchored to the top right, with 3 pixels
        // between them and 5 after the last one.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlTopo.add(lblPtBr, gridBagConstraints);

        lblEsEs.setBackground(new java.awt.Color(38, 124, 181));
        lblEsEs.setFont(new java.awt.Font("Dialog", 3, 17)); // NOI18N
        lblEsEs.setForeground(new java.awt.Color(255, 255, 255));
        lblEsEs.setHorizontalAlignment(SwingConstants.CENTER);
        lblEsEs.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/es_ES.png"))); // NOI18N
        lblEsEs.setToolTipText(bundle.getString("ALTERAR_IDIOMA"));
        lblEsEs.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblEsEs.setMaximumSize(new java.awt.Dimension(24, 50));
        lblEsEs.setMinimumSize(new java.awt.Dimension(24, 40));
        lblEsEs.setPreferredSize(new java.awt.Dimension(24, 40));
        lblEsEs.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                lblEsEsMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        pnlTopo.add(lblEsEs, gridBagConstraints);

        lblEnUs.setBackground(new java.awt.Color(38, 124, 181));
        lblEnUs.setFont(new java.awt.Font("Dialog", 3, 17)); // NOI18N
        lblEnUs.setForeground(new java.awt.Color(255, 255, 255));
        lblEnUs.setHorizontalAlignment(SwingConstants.CENTER);
        lblEnUs.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/en_US.png"))); // NOI18N
        lblEnUs.setToolTipText(bundle.getString("ALTERAR_IDIOMA"));
        lblEnUs.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblEnUs.setMaximumSize(new java.awt.Dimension(24, 50));
        lblEnUs.setMinimumSize(new java.awt.Dimension(24, 40));
        lblEnUs.setPreferredSize(new java.awt.Dimension(24, 40));
        lblEnUs.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                lblEnUsMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        pnlTopo.add(lblEnUs, gridBagConstraints);

        // The title strip spans all four columns of row 0, the same cells the flags use. In Swing,
        // components added earlier lie above later ones in z-order, so the flags, added first, are
        // painted over this opaque strip.
        lblTitle.setBackground(new java.awt.Color(38, 124, 181));
        lblTitle.setFont(new java.awt.Font("Dialog", 3, 17)); // NOI18N
        lblTitle.setForeground(new java.awt.Color(255, 255, 255));
        lblTitle.setHorizontalAlignment(SwingConstants.LEFT);
        lblTitle.setText("   LOGIN");
        lblTitle.setToolTipText("");
        lblTitle.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblTitle.setMaximumSize(new java.awt.Dimension(50, 50));
        lblTitle.setMinimumSize(new java.awt.Dimension(40, 40));
        lblTitle.setOpaque(true);
        lblTitle.setPreferredSize(new java.awt.Dimension(40, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        pnlTopo.add(lblTitle, gridBagConstraints);

        // The application name takes row 1, column 1, 30 pixels from the left. Its weights of 1.0
        // give it the header space left under the title row. init replaces the text with the
        // localized name.
        lblNameApp.setBackground(new java.awt.Color(53, 145, 203));
        lblNameApp.setFont(new java.awt.Font("Dialog", 1, 34)); // NOI18N
        lblNameApp.setForeground(new java.awt.Color(255, 255, 255));
        lblNameApp.setHorizontalAlignment(SwingConstants.LEFT);
        lblNameApp.setText("Contact Board");
        lblNameApp.setMaximumSize(new java.awt.Dimension(100, 100));
        lblNameApp.setMinimumSize(new java.awt.Dimension(50, 50));
        lblNameApp.setPreferredSize(new java.awt.Dimension(50, 50));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(10, 30, 0, 0);
        pnlTopo.add(lblNameApp, gridBagConstraints);

        // The header goes into row 0 of pnlMain with horizontal fill only, so its height stays at
        // the 110 pixels set above.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        pnlMain.add(pnlTopo, gridBagConstraints);

        // pnlBody is transparent, so pnlMain's light gray shows around the card. The blue strip
        // placed inside it carries the header color down behind the top edge of the card.
        pnlBody.setBackground(new java.awt.Color(248, 248, 248));
        pnlBody.setMaximumSize(new java.awt.Dimension(250, 250));
        pnlBody.setMinimumSize(new java.awt.Dimension(250, 250));
        pnlBody.setOpaque(false);
        pnlBody.setPreferredSize(new java.awt.Dimension(250, 250));
        pnlBody.setLayout(new GridBagLayout());

        // pnlForm holds the five cards. Each card has the same 275 by 325 size, so switching cards
        // does not change the layout around them.
        pnlForm.setBackground(new java.awt.Color(255, 255, 255));
        pnlForm.setMaximumSize(new java.awt.Dimension(275, 325));
        pnlForm.setMinimumSize(new java.awt.Dimension(275, 325));
        pnlForm.setPreferredSize(new java.awt.Dimension(275, 325));
        pnlForm.setLayout(new GridBagLayout());

        // A light gray line border frames the card against the body background; every card uses
        // the same border and size.
        pnlCenterFlux.setBackground(new java.awt.Color(255, 255, 255));
        pnlCenterFlux.setBorder(BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        pnlCenterFlux.setMaximumSize(new java.awt.Dimension(275, 325));
        pnlCenterFlux.setMinimumSize(new java.awt.Dimension(275, 325));
        pnlCenterFlux.setPreferredSize(new java.awt.Dimension(275, 325));
        pnlCenterFlux.setLayout(new GridBagLayout());

        // Card title. init replaces the text with the AUTHENTICATION entry, and the constructor
        // adds a one-pixel underline.
        lblServidorFlux.setBackground(new java.awt.Color(255, 255, 255));
        lblServidorFlux.setFont(new java.awt.Font("Dialog", 1, 19)); // NOI18N
        lblServidorFlux.setForeground(new java.awt.Color(38, 124, 181));
        lblServidorFlux.setHorizontalAlignment(SwingConstants.LEFT);
        lblServidorFlux.setText("Autenticação:");
        lblServidorFlux.setMaximumSize(new java.awt.Dimension(30, 30));
        lblServidorFlux.setMinimumSize(new java.awt.Dimension(30, 30));
        lblServidorFlux.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(10, 30, 0, 30);
        pnlCenterFlux.add(lblServidorFlux, gridBagConstraints);

        lblIpFlux.setBackground(new java.awt.Color(255, 255, 255));
        lblIpFlux.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblIpFlux.setForeground(new java.awt.Color(153, 153, 153));
        lblIpFlux.setHorizontalAlignment(SwingConstants.LEFT);
        lblIpFlux.setText("Host");
        lblIpFlux.setMaximumSize(new java.awt.Dimension(30, 30));
        lblIpFlux.setMinimumSize(new java.awt.Dimension(30, 30));
        lblIpFlux.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(4, 30, 0, 30);
        pnlCenterFlux.add(lblIpFlux, gridBagConstraints);

        // Host field. keyPressed handles Enter and clears the error styling, keyTyped caps the
        // length at 100 characters, and focusGained moves the caret to the end.
        jtfUriFlux.setBackground(new java.awt.Color(244, 245, 247));
        jtfUriFlux.setForeground(new java.awt.Color(102, 102, 102));
        jtfUriFlux.setBorder(BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jtfUriFlux.setCaretColor(new java.awt.Color(102, 102, 102));
        jtfUriFlux.setMaximumSize(new java.awt.Dimension(30, 30));
        jtfUriFlux.setMinimumSize(new java.awt.Dimension(30, 30));
        jtfUriFlux.setPreferredSize(new java.awt.Dimension(30, 30));
        jtfUriFlux.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jtfUriFluxFocusGained(evt);
            }
        });
        // Two key events are used for different jobs: keyPressed sees Enter before anything is
        // inserted, while keyTyped can consume a character so it is never inserted.
        jtfUriFlux.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                jtfUriFluxKeyPressed(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                jtfUriFluxKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 30, 0, 30);
        pnlCenterFlux.add(jtfUriFlux, gridBagConstraints);

        // Error label for the host, in row 3, a row it shares with the application port caption.
        // It stays hidden until firstPassIsValid shows it, and jtfUriFluxKeyPressed hides it
        // again.
        lblErrorIp.setBackground(new java.awt.Color(255, 255, 255));
        lblErrorIp.setFont(new java.awt.Font("Dialog", 1, 11)); // NOI18N
        lblErrorIp.setForeground(new java.awt.Color(255, 36, 36));
        lblErrorIp.setHorizontalAlignment(SwingConstants.RIGHT);
        lblErrorIp.setText("Min\u00edmo 6 caracteres");
        lblErrorIp.setVerticalAlignment(SwingConstants.BOTTOM);
        lblErrorIp.setMaximumSize(new java.awt.Dimension(30, 30));
        lblErrorIp.setMinimumSize(new java.awt.Dimension(30, 30));
        lblErrorIp.setPreferredSize(new java.awt.Dimension(23, 23));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 30, 5, 30);
        pnlCenterFlux.add(lblErrorIp, gridBagConstraints);

        // Decorative icon in row 0 spanning three columns, anchored to the top right 20 pixels
        // from the edge, so it shares the row with the card title.
        lblIcon1.setBackground(new java.awt.Color(255, 255, 255));
        lblIcon1.setForeground(new java.awt.Color(255, 255, 255));
        lblIcon1.setHorizontalAlignment(SwingConstants.CENTER);
        lblIcon1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/iconLogin.png"))); // NOI18N
        lblIcon1.setMaximumSize(new java.awt.Dimension(50, 50));
        lblIcon1.setMinimumSize(new java.awt.Dimension(50, 50));
        lblIcon1.setOpaque(true);
        lblIcon1.setPreferredSize(new java.awt.Dimension(50, 50));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new Insets(7, 0, 0, 20);
        pnlCenterFlux.add(lblIcon1, gridBagConstraints);

        // A JLabel styled as a button: opaque with a blue fill and a 1-pixel empty border,
        // reacting to mouseClicked. init later turns its cursor into a hand.
        lblAvancar.setBackground(new java.awt.Color(38, 124, 181));
        lblAvancar.setFont(new java.awt.Font("Dialog", 1, 11)); // NOI18N
        lblAvancar.setForeground(new java.awt.Color(255, 255, 255));
        lblAvancar.setHorizontalAlignment(SwingConstants.CENTER);
        lblAvancar.setText("AVANÇAR");
        lblAvancar.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        lblAvancar.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblAvancar.setMaximumSize(new java.awt.Dimension(120, 30));
        lblAvancar.setMinimumSize(new java.awt.Dimension(120, 30));
        lblAvancar.setOpaque(true);
        lblAvancar.setPreferredSize(new java.awt.Dimension(120, 30));
        lblAvancar.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                lblAvancarMouseClicked(evt);
            }
        });
        // Row 9 with weighty 1.0 receives all spare height, and the SOUTH anchor pins the button
        // to the bottom of the card, 15 pixels above the edge.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 28, 15, 28);
        pnlCenterFlux.add(lblAvancar, gridBagConstraints);

        // Port caption in row 3; its 7-pixel top inset separates it from the host field above.
        lblPortaApplications.setBackground(new java.awt.Color(255, 255, 255));
        lblPortaApplications.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblPortaApplications.setForeground(new java.awt.Color(153, 153, 153));
        lblPortaApplications.setHorizontalAlignment(SwingConstants.LEFT);
        lblPortaApplications.setText("Porta");
        lblPortaApplications.setMaximumSize(new java.awt.Dimension(30, 30));
        lblPortaApplications.setMinimumSize(new java.awt.Dimension(23, 23));
        lblPortaApplications.setPreferredSize(new java.awt.Dimension(23, 23));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(7, 30, 0, 30);
        pnlCenterFlux.add(lblPortaApplications, gridBagConstraints);

        // Starts at 80. lblHttpsImageMouseClicked swaps 80 and 443 as HTTPS is toggled and leaves
        // any other port alone. setServerSettings loads the saved port when server editing begins
        // with an empty host field.
        jtfPortApplications.setBackground(new java.awt.Color(244, 245, 247));
        jtfPortApplications.setForeground(new java.awt.Color(102, 102, 102));
        jtfPortApplications.setText("80");
        jtfPortApplications.setBorder(BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jtfPortApplications.setCaretColor(new java.awt.Color(102, 102, 102));
        jtfPortApplications.setMaximumSize(new java.awt.Dimension(30, 30));
        jtfPortApplications.setMinimumSize(new java.awt.Dimension(30, 30));
        jtfPortApplications.setPreferredSize(new java.awt.Dimension(30, 30));
        jtfPortApplications.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jtfPortApplicationsFocusGained(evt);
            }
        });
        // keyPressed handles Enter and clears the error styling. The keyTyped handler has an empty
        // body, so any character can be typed here, unlike in the SIP port field.
        jtfPortApplications.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                jtfPortApplicationsKeyPressed(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                jtfPortApplicationsKeyTyped(evt);
            }
        });
        // Port field in row 7, under the caption in row 3. Rows 4 to 6 of this card hold nothing,
        // and GridBagLayout gives empty rows no height.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 30, 0, 30);
        pnlCenterFlux.add(jtfPortApplications, gridBagConstraints);

        // Error label for the application port in row 8, hidden until firstPassIsValid finds the
        // field empty.
        lblErrorPortaApplications.setBackground(new java.awt.Color(255, 255, 255));
        lblErrorPortaApplications.setFont(new java.awt.Font("Dialog", 1, 11)); // NOI18N
        lblErrorPortaApplications.setForeground(new java.awt.Color(255, 36, 36));
        lblErrorPortaApplications.setHorizontalAlignment(SwingConstants.RIGHT);
        lblErrorPortaApplications.setText("Min\u00edmo 6 caracteres");
        lblErrorPortaApplications.setMaximumSize(new java.awt.Dimension(30, 30));
        lblErrorPortaApplications.setMinimumSize(new java.awt.Dimension(23, 23));
        lblErrorPortaApplications.setPreferredSize(new java.awt.Dimension(23, 23));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 30, 0, 30);
        pnlCenterFlux.add(lblErrorPortaApplications, gridBagConstraints);

        // HTTPS row: caption in column 0, a vertical divider in column 1, and in column 2 both the
        // clickable image and the hidden chkHttps. The checkbox keeps the state that
        // lblHttpsImageMouseClicked flips and saves under useHttps.
        pnlRowHttps.setMaximumSize(new java.awt.Dimension(42, 42));
        pnlRowHttps.setMinimumSize(new java.awt.Dimension(42, 42));
        pnlRowHttps.setOpaque(false);
        pnlRowHttps.setPreferredSize(new java.awt.Dimension(42, 42));
        pnlRowHttps.setLayout(new GridBagLayout());

        pnlLineRightHttps.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineRightHttps.setMaximumSize(new java.awt.Dimension(1, 35));
        pnlLineRightHttps.setMinimumSize(new java.awt.Dimension(1, 35));

        // The divider panel holds no components. Its GroupLayout gaps only give it a size, 35
        // pixels tall by preference and stretchable, while its gray background draws the line.
        GroupLayout pnlLineRightHttpsLayout = new GroupLayout(pnlLineRightHttps);
        pnlLineRightHttps.setLayout(pnlLineRightHttpsLayout);
        pnlLineRightHttpsLayout.setHorizontalGroup(
            pnlLineRightHttpsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        pnlLineRightHttpsLayout.setVerticalGroup(
            pnlLineRightHttpsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(4, 4, 4, 4);
        pnlRowHttps.add(pnlLineRightHttps, gridBagConstraints);

        // Thin gray line across all three columns under the row; its gap gives it a preferred
        // height of 1 pixel.
        pnlLineBotton5.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton5.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton5.setMinimumSize(new java.awt.Dimension(1, 1));

        GroupLayout pnlLineBotton5Layout = new GroupLayout(pnlLineBotton5);
        pnlLineBotton5.setLayout(pnlLineBotton5Layout);
        pnlLineBotton5Layout.setHorizontalGroup(
            pnlLineBotton5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        pnlLineBotton5Layout.setVerticalGroup(
            pnlLineBotton5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        pnlRowHttps.add(pnlLineBotton5, gridBagConstraints);

        lblHttps.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblHttps.setForeground(new java.awt.Color(120, 120, 120));
        lblHttps.setText("Habilitar conexão segura(https)");
        lblHttps.setMaximumSize(new java.awt.Dimension(110, 30));
        lblHttps.setMinimumSize(new java.awt.Dimension(120, 30));
        lblHttps.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 2, 0, 0);
        pnlRowHttps.add(lblHttps, gridBagConstraints);

        lblHttpsImage.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblHttpsImage.setForeground(new java.awt.Color(120, 120, 120));
        lblHttpsImage.setHorizontalAlignment(SwingConstants.CENTER);
        lblHttpsImage.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/OFF.png"))); // NOI18N
        lblHttpsImage.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblHttpsImage.setMaximumSize(new java.awt.Dimension(40, 40));
        lblHttpsImage.setMinimumSize(new java.awt.Dimension(40, 40));
        lblHttpsImage.setPreferredSize(new java.awt.Dimension(40, 40));
        lblHttpsImage.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                lblHttpsImageMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        pnlRowHttps.add(lblHttpsImage, gridBagConstraints);

        // Hidden by setDefault, so its placeholder text, font and colors never show; only
        // isSelected is used.
        chkHttps.setBackground(new java.awt.Color(255, 255, 255));
        chkHttps.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        chkHttps.setText("a");
        chkHttps.setBorder(null);
        chkHttps.setMaximumSize(new java.awt.Dimension(30, 30));
        chkHttps.setMinimumSize(new java.awt.Dimension(30, 30));
        chkHttps.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        pnlRowHttps.add(chkHttps, gridBagConstraints);

        // The HTTPS row shares row 9 with the Next button. Both are anchored to the bottom, but
        // the row's 80-pixel bottom inset lifts it above the button, which keeps only 15, so the
        // two stack instead of overlapping.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 30, 80, 30);
        pnlCenterFlux.add(pnlRowHttps, gridBagConstraints);

        // The server card goes into row 1 of pnlForm; credentials use row 0, SIP row 2, the error
        // card row 3 and preferences row 4. GridBagLayout leaves out components that are not
        // visible, so only the card showPanel leaves visible takes space.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlForm.add(pnlCenterFlux, gridBagConstraints);

        // Credentials card, with the same frame and size as the other cards.
        pnlCenterMain.setBackground(new java.awt.Color(255, 255, 255));
        pnlCenterMain.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        pnlCenterMain.setMaximumSize(new java.awt.Dimension(275, 325));
        pnlCenterMain.setMinimumSize(new java.awt.Dimension(275, 325));
        pnlCenterMain.setPreferredSize(new java.awt.Dimension(275, 325));
        pnlCenterMain.setLayout(new GridBagLayout());

        lblCredenciais.setBackground(new java.awt.Color(255, 255, 255));
        lblCredenciais.setFont(new java.awt.Font("Dialog", 1, 19)); // NOI18N
        lblCredenciais.setForeground(new java.awt.Color(38, 124, 181));
        lblCredenciais.setHorizontalAlignment(SwingConstants.LEFT);
        lblCredenciais.setText("Credenciais:");
        lblCredenciais.setMaximumSize(new java.awt.Dimension(30, 30));
        lblCredenciais.setMinimumSize(new java.awt.Dimension(150, 30));
        lblCredenciais.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(10, 30, 0, 30);
        pnlCenterMain.add(lblCredenciais, gridBagConstraints);

        // The spinner shares row 0, spans ten columns and is held 80 pixels from the right edge,
        // so it sits between the title and the icon. verifyUserManager shows it while a request is
        // running.
        lblLoading.setBackground(new java.awt.Color(255, 255, 255));
        lblLoading.setFont(new java.awt.Font("Dialog", 1, 34)); // NOI18N
        lblLoading.setForeground(new java.awt.Color(255, 255, 255));
        lblLoading.setHorizontalAlignment(SwingConstants.CENTER);
        lblLoading.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/spinner.gif"))); // NOI18N
        lblLoading.setMaximumSize(new java.awt.Dimension(100, 100));
        lblLoading.setMinimumSize(new java.awt.Dimension(50, 50));
        lblLoading.setOpaque(true);
        lblLoading.setPreferredSize(new java.awt.Dimension(50, 50));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 80);
        pnlCenterMain.add(lblLoading, gridBagConstraints);

        lblUser.setBackground(new java.awt.Color(255, 255, 255));
        lblUser.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblUser.setForeground(new java.awt.Color(153, 153, 153));
        lblUser.setHorizontalAlignment(SwingConstants.LEFT);
        lblUser.setText("Usuário");
        lblUser.setMaximumSize(new java.awt.Dimension(30, 30));
        lblUser.setMinimumSize(new java.awt.Dimension(30, 30));
        lblUser.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(4, 30, 0, 30);
        pnlCenterMain.add(lblUser, gridBagConstraints);

        // The text and caret position set here do not last: the constructor installs a new
        // lower-casing document, which starts empty, and then sets or clears the text.
        jtfUser.setBackground(new java.awt.Color(244, 245, 247));
        jtfUser.setForeground(new java.awt.Color(102, 102, 102));
        jtfUser.setText("user");
        jtfUser.setBorder(BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jtfUser.setCaretColor(new java.awt.Color(102, 102, 102));
        jtfUser.setCaretPosition(0);
        jtfUser.setMaximumSize(new java.awt.Dimension(30, 30));
        jtfUser.setMinimumSize(new java.awt.Dimension(30, 30));
        jtfUser.setPreferredSize(new java.awt.Dimension(30, 30));
        // On focus the caret moves to the end, so typing into a filled field adds to the end of
        // the text.
        jtfUser.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jtfUserFocusGained(evt);
            }
        });
        // Only keyPressed is handled here: Enter submits the login and any other key clears the
        // error styling.
        jtfUser.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                jtfUserKeyPressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 30, 0, 30);
        pnlCenterMain.add(jtfUser, gridBagConstraints);

        lblErrorUser.setBackground(new java.awt.Color(255, 255, 255));
        lblErrorUser.setFont(new java.awt.Font("Dialog", 1, 11)); // NOI18N
        lblErrorUser.setForeground(new java.awt.Color(255, 36, 36));
        lblErrorUser.setHorizontalAlignment(SwingConstants.RIGHT);
        lblErrorUser.setText("Min\u00edmo 6 caracteres");
        lblErrorUser.setVerticalAlignment(SwingConstants.BOTTOM);
        lblErrorUser.setMaximumSize(new java.awt.Dimension(30, 30));
        lblErrorUser.setMinimumSize(new java.awt.Dimension(30, 30));
        lblErrorUser.setPreferredSize(new java.awt.Dimension(23, 23));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 30, 5, 30);
        pnlCenterMain.add(lblErrorUser, gridBagConstraints);

        lblPass.setBackground(new java.awt.Color(255, 255, 255));
        lblPass.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblPass.setForeground(new java.awt.Color(153, 153, 153));
        lblPass.setHorizontalAlignment(SwingConstants.LEFT);
        lblPass.setText("Senha");
        lblPass.setMaximumSize(new java.awt.Dimension(30, 30));
        lblPass.setMinimumSize(new java.awt.Dimension(30, 30));
        lblPass.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(7, 30, 0, 30);
        pnlCenterMain.add(lblPass, gridBagConstraints);

        // Any text set here is replaced by the constructor, which puts in the remembered password
        // or an empty string.
        jtfPassword.setBackground(new java.awt.Color(244, 245, 247));
        jtfPassword.setForeground(new java.awt.Color(102, 102, 102));
        jtfPassword.setText("master");
        jtfPassword.setBorder(BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jtfPassword.setMaximumSize(new java.awt.Dimension(30, 30));
        jtfPassword.setMinimumSize(new java.awt.Dimension(30, 30));
        jtfPassword.setPreferredSize(new java.awt.Dimension(30, 30));
        jtfPassword.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jtfPasswordFocusGained(evt);
            }
        });
        jtfPassword.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                jtfPasswordKeyPressed(evt);
            }
        });
        // The password field has no right inset and takes column 0 only, leaving column 1 of row 4
        // to the reveal icon.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 30, 0, 0);
        pnlCenterMain.add(jtfPassword, gridBagConstraints);

        // Decorative icon anchored to the top right of row 0, like the icons on the other cards.
        lblIcon.setBackground(new java.awt.Color(255, 255, 255));
        lblIcon.setForeground(new java.awt.Color(255, 255, 255));
        lblIcon.setHorizontalAlignment(SwingConstants.CENTER);
        lblIcon.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/iconLogin.png"))); // NOI18N
        lblIcon.setMaximumSize(new java.awt.Dimension(50, 50));
        lblIcon.setMinimumSize(new java.awt.Dimension(50, 50));
        lblIcon.setOpaque(true);
        lblIcon.setPreferredSize(new java.awt.Dimension(50, 50));
        lblIcon.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                lblIconMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new Insets(7, 0, 0, 20);
        pnlCenterMain.add(lblIcon, gridBagConstraints);

        // Login button, styled like the Next buttons. The hover listener in the constructor and
        // setDefaultLblLogar change its colors as its enabled state changes.
        lblLogar.setBackground(new java.awt.Color(38, 124, 181));
        lblLogar.setFont(new java.awt.Font("Dialog", 1, 11)); // NOI18N
        lblLogar.setForeground(new java.awt.Color(255, 255, 255));
        lblLogar.setHorizontalAlignment(SwingConstants.CENTER);
        lblLogar.setText("LOGAR");
        lblLogar.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        lblLogar.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblLogar.setMaximumSize(new java.awt.Dimension(120, 30));
        lblLogar.setMinimumSize(new java.awt.Dimension(120, 30));
        lblLogar.setOpaque(true);
        lblLogar.setPreferredSize(new java.awt.Dimension(120, 30));
        lblLogar.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                lblLogarMouseClicked(evt);
            }
        });
        // Row 7 anchored to the top, with a 15-pixel bottom inset, directly below the remember and
        // auto-login row.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 28, 15, 28);
        pnlCenterMain.add(lblLogar, gridBagConstraints);

        // Shares row 6 with chkRemember: this box is anchored bottom right and remember bottom
        // left, so the two sit side by side in one cell.
        chkLogarAutomaticamente.setFont(new java.awt.Font("Dialog", 1, 10)); // NOI18N
        chkLogarAutomaticamente.setForeground(new java.awt.Color(53, 145, 203));
        chkLogarAutomaticamente.setText("Logar Automaticamente");
        chkLogarAutomaticamente.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        chkLogarAutomaticamente.setHorizontalAlignment(SwingConstants.RIGHT);
        chkLogarAutomaticamente.setHorizontalTextPosition(SwingConstants.RIGHT);
        chkLogarAutomaticamente.setMargin(new Insets(0, 0, 0, 0));
        chkLogarAutomaticamente.setMaximumSize(new java.awt.Dimension(150, 30));
        chkLogarAutomaticamente.setMinimumSize(new java.awt.Dimension(200, 30));
        chkLogarAutomaticamente.setPreferredSize(new java.awt.Dimension(200, 30));
        chkLogarAutomaticamente.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                chkLogarAutomaticamenteKeyReleased(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 28, 5, 30);
        pnlCenterMain.add(chkLogarAutomaticamente, gridBagConstraints);

        chkRemember.setFont(new java.awt.Font("Dialog", 1, 10)); // NOI18N
        chkRemember.setForeground(new java.awt.Color(53, 145, 203));
        chkRemember.setText("Lembrar-me");
        chkRemember.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        chkRemember.setHorizontalAlignment(SwingConstants.LEFT);
        chkRemember.setHorizontalTextPosition(SwingConstants.RIGHT);
        chkRemember.setMargin(new Insets(0, 0, 0, 0));
        chkRemember.setMaximumSize(new java.awt.Dimension(150, 30));
        chkRemember.setMinimumSize(new java.awt.Dimension(120, 30));
        chkRemember.setPreferredSize(new java.awt.Dimension(120, 30));
        // A mouse listener and a key listener together keep the auto-login box's visibility tied
        // to this checkbox, since either the mouse or the keyboard can toggle it.
        chkRemember.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                chkRememberMouseClicked(evt);
            }
        });
        chkRemember.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                chkRememberKeyReleased(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 28, 5, 20);
        pnlCenterMain.add(chkRemember, gridBagConstraints);

        // Password error in row 5, under the password field. frameIsValid sets either the required
        // text or the minimum-length text before showing it.
        lblErrorPass.setBackground(new java.awt.Color(255, 255, 255));
        lblErrorPass.setFont(new java.awt.Font("Dialog", 1, 11)); // NOI18N
        lblErrorPass.setForeground(new java.awt.Color(255, 36, 36));
        lblErrorPass.setHorizontalAlignment(SwingConstants.RIGHT);
        lblErrorPass.setText("Min\u00edmo 6 caracteres");
        lblErrorPass.setVerticalAlignment(SwingConstants.BOTTOM);
        lblErrorPass.setMaximumSize(new java.awt.Dimension(30, 30));
        lblErrorPass.setMinimumSize(new java.awt.Dimension(30, 30));
        lblErrorPass.setOpaque(true);
        lblErrorPass.setPreferredSize(new java.awt.Dimension(23, 23));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 30, 0, 30);
        pnlCenterMain.add(lblErrorPass, gridBagConstraints);

        // Back arrow in the top-left corner of row 0, leading to the server card. The constructor
        // hides it when a server is already saved.
        lblBack.setBackground(new java.awt.Color(255, 255, 255));
        lblBack.setFont(new java.awt.Font("Dialog", 1, 11)); // NOI18N
        lblBack.setForeground(new java.awt.Color(255, 36, 36));
        lblBack.setHorizontalAlignment(SwingConstants.CENTER);
        lblBack.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/back.png"))); // NOI18N
        lblBack.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblBack.setMaximumSize(new java.awt.Dimension(30, 30));
        lblBack.setMinimumSize(new java.awt.Dimension(30, 30));
        lblBack.setPreferredSize(new java.awt.Dimension(30, 30));
        lblBack.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                lblBackMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(3, 3, 5, 30);
        pnlCenterMain.add(lblBack, gridBagConstraints);

        // Press-and-hold reveal: pressing shows the password as typed, and releasing or leaving
        // the icon masks it again.
        lblShowPasswordImg.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblShowPasswordImg.setForeground(new java.awt.Color(120, 120, 120));
        lblShowPasswordImg.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/eye.png"))); // NOI18N
        lblShowPasswordImg.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lblShowPasswordImg.setMaximumSize(new java.awt.Dimension(25, 30));
        lblShowPasswordImg.setMinimumSize(new java.awt.Dimension(25, 30));
        lblShowPasswordImg.setPreferredSize(new java.awt.Dimension(25, 30));
        lblShowPasswordImg.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseExited(MouseEvent evt) {
                lblShowPasswordImgMouseExited(evt);
            }
            @Override
            public void mousePressed(MouseEvent evt) {
                lblShowPasswordImgMousePressed(evt);
            }
            @Override
            public void mouseReleased(MouseEvent evt) {
                lblShowPasswordImgMouseReleased(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 2, 0, 3);
        pnlCenterMain.add(lblShowPasswordImg, gridBagConstraints);

        // Credentials card in row 0 of pnlForm.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlForm.add(pnlCenterMain, gridBagConstraints);

        // SIP card, shown by onAuthLoginOk when no extension and port combination allows an
        // immediate start.
        pnlCenterExtension.setBackground(new java.awt.Color(255, 255, 255));
        pnlCenterExtension.setBorder(BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        pnlCenterExtension.setMaximumSize(new java.awt.Dimension(275, 325));
        pnlCenterExtension.setMinimumSize(new java.awt.Dimension(275, 325));
        pnlCenterExtension.setPreferredSize(new java.awt.Dimension(275, 325));
        pnlCenterExtension.setLayout(new GridBagLayout());

        // Back arrow on the SIP card; lblBackLoginMouseClicked returns to the credentials card
        // without clearing anything.
        lblBackLogin.setBackground(new java.awt.Color(255, 255, 255));
        lblBackLogin.setFont(new java.awt.Font("Dialog", 1, 11)); // NOI18N
        lblBackLogin.setForeground(new java.awt.Color(255, 36, 36));
        lblBackLogin.setHorizontalAlignment(SwingConstants.CENTER);
        lblBackLogin.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/back.png"))); // NOI18N
        lblBackLogin.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblBackLogin.setMaximumSize(new java.awt.Dimension(30, 30));
        lblBackLogin.setMinimumSize(new java.awt.Dimension(30, 30));
        lblBackLogin.setPreferredSize(new java.awt.Dimension(30, 30));
        lblBackLogin.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                lblBackLoginMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(3, 3, 5, 30);
        pnlCenterExtension.add(lblBackLogin, gridBagConstraints);

        lblConfigSip.setBackground(new java.awt.Color(255, 255, 255));
        lblConfigSip.setFont(new java.awt.Font("Dialog", 1, 19)); // NOI18N
        lblConfigSip.setForeground(new java.awt.Color(38, 124, 181));
        lblConfigSip.setHorizontalAlignment(SwingConstants.LEFT);
        lblConfigSip.setText("Configurações SIP:");
        lblConfigSip.setMaximumSize(new java.awt.Dimension(30, 30));
        lblConfigSip.setMinimumSize(new java.awt.Dimension(30, 30));
        lblConfigSip.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(10, 30, 0, 30);
        pnlCenterExtension.add(lblConfigSip, gridBagConstraints);

        // Decorative icon over columns 1 and 2 of row 0, sharing the row with the title.
        lblIcon2.setBackground(new java.awt.Color(255, 255, 255));
        lblIcon2.setForeground(new java.awt.Color(255, 255, 255));
        lblIcon2.setHorizontalAlignment(SwingConstants.CENTER);
        lblIcon2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/iconLogin.png"))); // NOI18N
        lblIcon2.setMaximumSize(new java.awt.Dimension(50, 50));
        lblIcon2.setMinimumSize(new java.awt.Dimension(50, 50));
        lblIcon2.setOpaque(true);
        lblIcon2.setPreferredSize(new java.awt.Dimension(50, 50));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new Insets(7, 0, 0, 20);
        pnlCenterExtension.add(lblIcon2, gridBagConstraints);

        lblHost.setBackground(new java.awt.Color(255, 255, 255));
        lblHost.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblHost.setForeground(new java.awt.Color(153, 153, 153));
        lblHost.setHorizontalAlignment(SwingConstants.LEFT);
        lblHost.setText("Host");
        lblHost.setMaximumSize(new java.awt.Dimension(30, 30));
        lblHost.setMinimumSize(new java.awt.Dimension(30, 30));
        lblHost.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(2, 30, 0, 5);
        pnlCenterExtension.add(lblHost, gridBagConstraints);

        // Lighter styling marks the host as read-only. The constructor disables it, and
        // onAuthLoginOk fills it with the saved server address.
        jtfHost.setBackground(new java.awt.Color(248, 249, 249));
        jtfHost.setForeground(new java.awt.Color(102, 102, 102));
        jtfHost.setBorder(BorderFactory.createLineBorder(new java.awt.Color(224, 224, 224)));
        jtfHost.setCaretColor(new java.awt.Color(102, 102, 102));
        jtfHost.setMaximumSize(new java.awt.Dimension(30, 30));
        jtfHost.setMinimumSize(new java.awt.Dimension(30, 30));
        jtfHost.setPreferredSize(new java.awt.Dimension(30, 30));
        jtfHost.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jtfHostFocusGained(evt);
            }
        });
        jtfHost.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                jtfHostKeyPressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 30, 0, 5);
        pnlCenterExtension.add(jtfHost, gridBagConstraints);

        // SIP password caption in row 7, a row it shares with the extension error label, which
        // stays hidden until validation shows it.
        lblPassRamal.setBackground(new java.awt.Color(255, 255, 255));
        lblPassRamal.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblPassRamal.setForeground(new java.awt.Color(153, 153, 153));
        lblPassRamal.setHorizontalAlignment(SwingConstants.LEFT);
        lblPassRamal.setText("Senha");
        lblPassRamal.setMaximumSize(new java.awt.Dimension(30, 30));
        lblPassRamal.setMinimumSize(new java.awt.Dimension(23, 23));
        lblPassRamal.setPreferredSize(new java.awt.Dimension(23, 23));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(4, 30, 0, 30);
        pnlCenterExtension.add(lblPassRamal, gridBagConstraints);

        // SIP password field. onAuthLoginOk disables it and fills it from the saved login password
        // when the server reports an extension for the user.
        jtfPassRamal.setBackground(new java.awt.Color(244, 245, 247));
        jtfPassRamal.setForeground(new java.awt.Color(102, 102, 102));
        jtfPassRamal.setBorder(BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jtfPassRamal.setMaximumSize(new java.awt.Dimension(30, 30));
        jtfPassRamal.setMinimumSize(new java.awt.Dimension(30, 30));
        jtfPassRamal.setPreferredSize(new java.awt.Dimension(30, 30));
        jtfPassRamal.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jtfPassRamalFocusGained(evt);
            }
        });
        jtfPassRamal.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                jtfPassRamalKeyPressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 30, 0, 0);
        pnlCenterExtension.add(jtfPassRamal, gridBagConstraints);

        // Error label in row 9, anchored to the top of the row, while the Next button in the same
        // row is pinned to the bottom.
        lblErrorPassRamal.setBackground(new java.awt.Color(255, 255, 255));
        lblErrorPassRamal.setFont(new java.awt.Font("Dialog", 1, 11)); // NOI18N
        lblErrorPassRamal.setForeground(new java.awt.Color(255, 36, 36));
        lblErrorPassRamal.setHorizontalAlignment(SwingConstants.RIGHT);
        lblErrorPassRamal.setText("Min\u00edmo 6 caracteres");
        lblErrorPassRamal.setMaximumSize(new java.awt.Dimension(30, 30));
        lblErrorPassRamal.setMinimumSize(new java.awt.Dimension(23, 23));
        lblErrorPassRamal.setPreferredSize(new java.awt.Dimension(23, 23));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 30, 5, 30);
        pnlCenterExtension.add(lblErrorPassRamal, gridBagConstraints);

        // Extension caption in row 5, the row that also holds the port error label.
        lblRamal.setBackground(new java.awt.Color(255, 255, 255));
        lblRamal.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblRamal.setForeground(new java.awt.Color(153, 153, 153));
        lblRamal.setHorizontalAlignment(SwingConstants.LEFT);
        lblRamal.setText("Ramal");
        lblRamal.setMaximumSize(new java.awt.Dimension(30, 30));
        lblRamal.setMinimumSize(new java.awt.Dimension(30, 30));
        lblRamal.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(2, 30, 0, 30);
        pnlCenterExtension.add(lblRamal, gridBagConstraints);

        // Extension field. onAuthLoginOk fills it with the server-side extension; when there is
        // one, the field is disabled and userComRamal lets the Next check skip it.
        jtfRamal.setBackground(new java.awt.Color(244, 245, 247));
        jtfRamal.setForeground(new java.awt.Color(102, 102, 102));
        jtfRamal.setBorder(BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jtfRamal.setCaretColor(new java.awt.Color(102, 102, 102));
        jtfRamal.setMaximumSize(new java.awt.Dimension(30, 30));
        jtfRamal.setMinimumSize(new java.awt.Dimension(30, 30));
        jtfRamal.setPreferredSize(new java.awt.Dimension(30, 30));
        jtfRamal.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jtfRamalFocusGained(evt);
            }
        });
        jtfRamal.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                jtfRamalKeyPressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 30, 0, 30);
        pnlCenterExtension.add(jtfRamal, gridBagConstraints);

        // The port caption and field sit in column 1 beside the host, 100 pixels wide.
        lblPorta.setBackground(new java.awt.Color(255, 255, 255));
        lblPorta.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblPorta.setForeground(new java.awt.Color(153, 153, 153));
        lblPorta.setHorizontalAlignment(SwingConstants.LEFT);
        lblPorta.setText("Porta");
        lblPorta.setMaximumSize(new java.awt.Dimension(100, 30));
        lblPorta.setMinimumSize(new java.awt.Dimension(100, 30));
        lblPorta.setPreferredSize(new java.awt.Dimension(100, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.insets = new Insets(2, 0, 0, 30);
        pnlCenterExtension.add(lblPorta, gridBagConstraints);

        // Without fill, the port field keeps its fixed 100-pixel width instead of stretching
        // across the column.
        jtfPorta.setBackground(new java.awt.Color(244, 245, 247));
        jtfPorta.setForeground(new java.awt.Color(102, 102, 102));
        jtfPorta.setBorder(BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jtfPorta.setCaretColor(new java.awt.Color(102, 102, 102));
        jtfPorta.setMaximumSize(new java.awt.Dimension(100, 30));
        jtfPorta.setMinimumSize(new java.awt.Dimension(100, 30));
        jtfPorta.setPreferredSize(new java.awt.Dimension(100, 30));
        jtfPorta.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jtfPortaFocusGained(evt);
            }
        });
        // keyTyped accepts only digits, up to 10 of them; keyPressed handles Enter and clears the
        // error styling.
        jtfPorta.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                jtfPortaKeyPressed(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                jtfPortaKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        pnlCenterExtension.add(jtfPorta, gridBagConstraints);

        // Port error label in row 5, the row that also holds the extension caption. hideLblErrors
        // keeps it hidden until lblAvancarRamalMouseClicked finds the port empty.
        lblErrorPorta.setBackground(new java.awt.Color(255, 255, 255));
        lblErrorPorta.setFont(new java.awt.Font("Dialog", 1, 11)); // NOI18N
        lblErrorPorta.setForeground(new java.awt.Color(255, 36, 36));
        lblErrorPorta.setHorizontalAlignment(SwingConstants.RIGHT);
        lblErrorPorta.setText("Min\u00edmo 6 caracteres");
        lblErrorPorta.setMaximumSize(new java.awt.Dimension(30, 30));
        lblErrorPorta.setMinimumSize(new java.awt.Dimension(23, 23));
        lblErrorPorta.setPreferredSize(new java.awt.Dimension(23, 23));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 30, 5, 30);
        pnlCenterExtension.add(lblErrorPorta, gridBagConstraints);

        // Next on the SIP card. Row 9 with weighty 1.0 pushes it to the bottom of the card.
        lblAvancarRamal.setBackground(new java.awt.Color(38, 124, 181));
        lblAvancarRamal.setFont(new java.awt.Font("Dialog", 1, 11)); // NOI18N
        lblAvancarRamal.setForeground(new java.awt.Color(255, 255, 255));
        lblAvancarRamal.setHorizontalAlignment(SwingConstants.CENTER);
        lblAvancarRamal.setText("AVANÇAR");
        lblAvancarRamal.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        lblAvancarRamal.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblAvancarRamal.setMaximumSize(new java.awt.Dimension(120, 30));
        lblAvancarRamal.setMinimumSize(new java.awt.Dimension(120, 30));
        lblAvancarRamal.setOpaque(true);
        lblAvancarRamal.setPreferredSize(new java.awt.Dimension(120, 30));
        lblAvancarRamal.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                lblAvancarRamalMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(7, 28, 15, 28);
        pnlCenterExtension.add(lblAvancarRamal, gridBagConstraints);

        // Extension error in row 7, shared with the SIP password caption and shown only when the
        // extension is required and empty.
        lblErrorRamal.setBackground(new java.awt.Color(255, 255, 255));
        lblErrorRamal.setFont(new java.awt.Font("Dialog", 1, 11)); // NOI18N
        lblErrorRamal.setForeground(new java.awt.Color(255, 36, 36));
        lblErrorRamal.setHorizontalAlignment(SwingConstants.RIGHT);
        lblErrorRamal.setText("Min\u00edmo 6 caracteres");
        lblErrorRamal.setMaximumSize(new java.awt.Dimension(30, 30));
        lblErrorRamal.setMinimumSize(new java.awt.Dimension(23, 23));
        lblErrorRamal.setPreferredSize(new java.awt.Dimension(23, 23));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 30, 5, 30);
        pnlCenterExtension.add(lblErrorRamal, gridBagConstraints);

        // Reveal icon for the SIP password, with the same press-to-show and
        // release-or-leave-to-mask behavior as the login password.
        lblShowPassRamalImg.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblShowPassRamalImg.setForeground(new java.awt.Color(120, 120, 120));
        lblShowPassRamalImg.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/eye.png"))); // NOI18N
        lblShowPassRamalImg.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lblShowPassRamalImg.setMaximumSize(new java.awt.Dimension(25, 30));
        lblShowPassRamalImg.setMinimumSize(new java.awt.Dimension(25, 30));
        lblShowPassRamalImg.setPreferredSize(new java.awt.Dimension(25, 30));
        lblShowPassRamalImg.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseExited(MouseEvent evt) {
                lblShowPassRamalImgMouseExited(evt);
            }
            @Override
            public void mousePressed(MouseEvent evt) {
                lblShowPassRamalImgMousePressed(evt);
            }
            @Override
            public void mouseReleased(MouseEvent evt) {
                lblShowPassRamalImgMouseReleased(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 2, 0, 3);
        pnlCenterExtension.add(lblShowPassRamalImg, gridBagConstraints);

        // SIP card in row 2 of pnlForm.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlForm.add(pnlCenterExtension, gridBagConstraints);

        // Error card, sized like the others so that it can take the same place in pnlForm.
        pnlCenterExtensionError.setBackground(new java.awt.Color(255, 255, 255));
        pnlCenterExtensionError.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        pnlCenterExtensionError.setMaximumSize(new java.awt.Dimension(275, 325));
        pnlCenterExtensionError.setMinimumSize(new java.awt.Dimension(275, 325));
        pnlCenterExtensionError.setPreferredSize(new java.awt.Dimension(275, 325));
        pnlCenterExtensionError.setLayout(new GridBagLayout());

        lblConfigSipTitleExtension.setBackground(new java.awt.Color(255, 255, 255));
        lblConfigSipTitleExtension.setFont(new java.awt.Font("Dialog", 1, 19)); // NOI18N
        lblConfigSipTitleExtension.setForeground(new java.awt.Color(38, 124, 181));
        lblConfigSipTitleExtension.setHorizontalAlignment(SwingConstants.LEFT);
        lblConfigSipTitleExtension.setText("Configurações SIP:");
        lblConfigSipTitleExtension.setMaximumSize(new java.awt.Dimension(30, 30));
        lblConfigSipTitleExtension.setMinimumSize(new java.awt.Dimension(30, 30));
        lblConfigSipTitleExtension.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(10, 30, 0, 30);
        pnlCenterExtensionError.add(lblConfigSipTitleExtension, gridBagConstraints);

        // The html wrapper lets the message wrap inside the 80-pixel label. init replaces the text
        // from ERROR_USER_EXTENSION. The label is not in labelsErrors, so hideLblErrors never
        // hides it.
        lblErrorExtension.setBackground(new java.awt.Color(255, 255, 255));
        lblErrorExtension.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblErrorExtension.setForeground(new java.awt.Color(255, 36, 36));
        lblErrorExtension.setHorizontalAlignment(SwingConstants.CENTER);
        lblErrorExtension.setText("<html>Usuário não possui ramal.<html>");
        lblErrorExtension.setMaximumSize(new java.awt.Dimension(80, 80));
        lblErrorExtension.setMinimumSize(new java.awt.Dimension(80, 80));
        lblErrorExtension.setPreferredSize(new java.awt.Dimension(80, 80));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        pnlCenterExtensionError.add(lblErrorExtension, gridBagConstraints);

        lblIconExtensionError.setBackground(new java.awt.Color(255, 255, 255));
        lblIconExtensionError.setForeground(new java.awt.Color(255, 255, 255));
        lblIconExtensionError.setHorizontalAlignment(SwingConstants.CENTER);
        lblIconExtensionError.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/iconLogin.png"))); // NOI18N
        lblIconExtensionError.setMaximumSize(new java.awt.Dimension(50, 50));
        lblIconExtensionError.setMinimumSize(new java.awt.Dimension(50, 50));
        lblIconExtensionError.setOpaque(true);
        lblIconExtensionError.setPreferredSize(new java.awt.Dimension(50, 50));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new Insets(7, 0, 0, 20);
        pnlCenterExtensionError.add(lblIconExtensionError, gridBagConstraints);

        // The arrow and the VOLTAR button below both clear the error labels and go back to the
        // credentials card.
        lblBackExtensionError.setBackground(new java.awt.Color(255, 255, 255));
        lblBackExtensionError.setFont(new java.awt.Font("Dialog", 1, 11)); // NOI18N
        lblBackExtensionError.setForeground(new java.awt.Color(255, 36, 36));
        lblBackExtensionError.setHorizontalAlignment(SwingConstants.CENTER);
        lblBackExtensionError.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/back.png"))); // NOI18N
        lblBackExtensionError.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblBackExtensionError.setMaximumSize(new java.awt.Dimension(30, 30));
        lblBackExtensionError.setMinimumSize(new java.awt.Dimension(30, 30));
        lblBackExtensionError.setPreferredSize(new java.awt.Dimension(30, 30));
        lblBackExtensionError.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                toBackExtension(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(3, 3, 5, 30);
        pnlCenterExtensionError.add(lblBackExtensionError, gridBagConstraints);

        // Button-styled label that init relabels with the BACK text.
        lblBackExtensionError2.setBackground(new java.awt.Color(38, 124, 181));
        lblBackExtensionError2.setFont(new java.awt.Font("Dialog", 1, 11)); // NOI18N
        lblBackExtensionError2.setForeground(new java.awt.Color(255, 255, 255));
        lblBackExtensionError2.setHorizontalAlignment(SwingConstants.CENTER);
        lblBackExtensionError2.setText("VOLTAR");
        lblBackExtensionError2.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        lblBackExtensionError2.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblBackExtensionError2.setMaximumSize(new java.awt.Dimension(120, 30));
        lblBackExtensionError2.setMinimumSize(new java.awt.Dimension(120, 30));
        lblBackExtensionError2.setOpaque(true);
        lblBackExtensionError2.setPreferredSize(new java.awt.Dimension(120, 30));
        lblBackExtensionError2.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                lblBackExtensionError2MouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 28, 15, 28);
        pnlCenterExtensionError.add(lblBackExtensionError2, gridBagConstraints);

        // Error card in row 3 of pnlForm.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlForm.add(pnlCenterExtensionError, gridBagConstraints);

        // Preferences card, reached only through the first-run path of the SIP card.
        pnlCenterConfig.setBackground(new java.awt.Color(255, 255, 255));
        pnlCenterConfig.setBorder(BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        pnlCenterConfig.setMaximumSize(new java.awt.Dimension(275, 325));
        pnlCenterConfig.setMinimumSize(new java.awt.Dimension(275, 325));
        pnlCenterConfig.setPreferredSize(new java.awt.Dimension(275, 325));
        pnlCenterConfig.setLayout(new GridBagLayout());

        lblPreferencias.setBackground(new java.awt.Color(255, 255, 255));
        lblPreferencias.setFont(new java.awt.Font("Dialog", 1, 19)); // NOI18N
        lblPreferencias.setForeground(new java.awt.Color(38, 124, 181));
        lblPreferencias.setHorizontalAlignment(SwingConstants.LEFT);
        lblPreferencias.setText("Preferências:");
        lblPreferencias.setMaximumSize(new java.awt.Dimension(30, 30));
        lblPreferencias.setMinimumSize(new java.awt.Dimension(30, 30));
        lblPreferencias.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(10, 30, 0, 30);
        pnlCenterConfig.add(lblPreferencias, gridBagConstraints);

        lblIcon3.setBackground(new java.awt.Color(255, 255, 255));
        lblIcon3.setForeground(new java.awt.Color(255, 255, 255));
        lblIcon3.setHorizontalAlignment(SwingConstants.CENTER);
        lblIcon3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/iconLogin.png"))); // NOI18N
        lblIcon3.setMaximumSize(new java.awt.Dimension(50, 50));
        lblIcon3.setMinimumSize(new java.awt.Dimension(50, 50));
        lblIcon3.setOpaque(true);
        lblIcon3.setPreferredSize(new java.awt.Dimension(50, 50));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new Insets(7, 0, 0, 20);
        pnlCenterConfig.add(lblIcon3, gridBagConstraints);

        // Concluir saves the SIP fields and every module preference, then starts the application.
        lblConcluir.setBackground(new java.awt.Color(38, 124, 181));
        lblConcluir.setFont(new java.awt.Font("Dialog", 1, 11)); // NOI18N
        lblConcluir.setForeground(new java.awt.Color(255, 255, 255));
        lblConcluir.setHorizontalAlignment(SwingConstants.CENTER);
        lblConcluir.setText("CONCLUIR");
        lblConcluir.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        lblConcluir.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblConcluir.setMaximumSize(new java.awt.Dimension(120, 30));
        lblConcluir.setMinimumSize(new java.awt.Dimension(120, 30));
        lblConcluir.setOpaque(true);
        lblConcluir.setPreferredSize(new java.awt.Dimension(120, 30));
        lblConcluir.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                lblConcluirMouseClicked(evt);
            }
        });
        // Row 6 with weighty 1.0 pins the Concluir button to the bottom of the card, below the
        // five preference rows.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 28, 15, 28);
        pnlCenterConfig.add(lblConcluir, gridBagConstraints);

        // Each preference row repeats one layout: caption in column 0, a 35-pixel divider in
        // column 1, the image toggle and its hidden checkbox together in column 2, and a gray
        // bottom line across row 1.
        pnlRowTemaDark.setMaximumSize(new java.awt.Dimension(42, 42));
        pnlRowTemaDark.setMinimumSize(new java.awt.Dimension(42, 42));
        pnlRowTemaDark.setOpaque(false);
        pnlRowTemaDark.setPreferredSize(new java.awt.Dimension(42, 42));
        pnlRowTemaDark.setLayout(new GridBagLayout());

        // Unlike the HTTPS divider, this one also has an explicit preferred size of 1 by 35, so
        // its width does not depend on the layout's gaps.
        pnlLineRightTemaDark.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineRightTemaDark.setMaximumSize(new java.awt.Dimension(1, 35));
        pnlLineRightTemaDark.setMinimumSize(new java.awt.Dimension(1, 35));
        pnlLineRightTemaDark.setPreferredSize(new java.awt.Dimension(1, 35));

        GroupLayout pnlLineRightTemaDarkLayout = new GroupLayout(pnlLineRightTemaDark);
        pnlLineRightTemaDark.setLayout(pnlLineRightTemaDarkLayout);
        pnlLineRightTemaDarkLayout.setHorizontalGroup(
            pnlLineRightTemaDarkLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        pnlLineRightTemaDarkLayout.setVerticalGroup(
            pnlLineRightTemaDarkLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(4, 4, 4, 4);
        pnlRowTemaDark.add(pnlLineRightTemaDark, gridBagConstraints);

        pnlLineBotton2.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton2.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton2.setMinimumSize(new java.awt.Dimension(1, 1));

        GroupLayout pnlLineBotton2Layout = new GroupLayout(pnlLineBotton2);
        pnlLineBotton2.setLayout(pnlLineBotton2Layout);
        pnlLineBotton2Layout.setHorizontalGroup(
            pnlLineBotton2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        pnlLineBotton2Layout.setVerticalGroup(
            pnlLineBotton2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        pnlRowTemaDark.add(pnlLineBotton2, gridBagConstraints);

        lblTema.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblTema.setForeground(new java.awt.Color(120, 120, 120));
        lblTema.setText("Tema escuro");
        lblTema.setMaximumSize(new java.awt.Dimension(110, 30));
        lblTema.setMinimumSize(new java.awt.Dimension(120, 30));
        lblTema.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        pnlRowTemaDark.add(lblTema, gridBagConstraints);

        lblDarkImg.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblDarkImg.setForeground(new java.awt.Color(120, 120, 120));
        lblDarkImg.setHorizontalAlignment(SwingConstants.CENTER);
        lblDarkImg.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/OFF.png"))); // NOI18N
        lblDarkImg.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblDarkImg.setMaximumSize(new java.awt.Dimension(40, 40));
        lblDarkImg.setMinimumSize(new java.awt.Dimension(40, 40));
        lblDarkImg.setPreferredSize(new java.awt.Dimension(40, 40));
        lblDarkImg.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                lblDarkImgMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        pnlRowTemaDark.add(lblDarkImg, gridBagConstraints);

        // Hidden by setDefault; its placeholder text never shows, and only isSelected is used.
        chkDark.setBackground(new java.awt.Color(255, 255, 255));
        chkDark.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        chkDark.setText("a");
        chkDark.setBorder(null);
        chkDark.setMaximumSize(new java.awt.Dimension(30, 30));
        chkDark.setMinimumSize(new java.awt.Dimension(30, 30));
        chkDark.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        pnlRowTemaDark.add(chkDark, gridBagConstraints);

        // Dark-theme row at row 1 of the card, with a 3-pixel gap under the title.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(3, 30, 0, 30);
        pnlCenterConfig.add(pnlRowTemaDark, gridBagConstraints);

        // Row backgrounds alternate: this row and the queue row are opaque in a faint gray, while
        // the dark-theme, shortcuts and contacts rows are transparent and show the card's white,
        // giving a striped list.
        pnlRowMaisDiscados.setBackground(new java.awt.Color(250, 250, 250));
        pnlRowMaisDiscados.setMaximumSize(new java.awt.Dimension(42, 42));
        pnlRowMaisDiscados.setMinimumSize(new java.awt.Dimension(42, 42));
        pnlRowMaisDiscados.setPreferredSize(new java.awt.Dimension(42, 42));
        pnlRowMaisDiscados.setLayout(new GridBagLayout());

        pnlLineRightMaisDiscados.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineRightMaisDiscados.setMaximumSize(new java.awt.Dimension(1, 35));
        pnlLineRightMaisDiscados.setMinimumSize(new java.awt.Dimension(1, 35));
        pnlLineRightMaisDiscados.setPreferredSize(new java.awt.Dimension(1, 35));

        GroupLayout pnlLineRightMaisDiscadosLayout = new GroupLayout(pnlLineRightMaisDiscados);
        pnlLineRightMaisDiscados.setLayout(pnlLineRightMaisDiscadosLayout);
        pnlLineRightMaisDiscadosLayout.setHorizontalGroup(
            pnlLineRightMaisDiscadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        pnlLineRightMaisDiscadosLayout.setVerticalGroup(
            pnlLineRightMaisDiscadosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(4, 4, 4, 4);
        pnlRowMaisDiscados.add(pnlLineRightMaisDiscados, gridBagConstraints);

        pnlLineBotton3.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton3.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton3.setMinimumSize(new java.awt.Dimension(1, 1));

        GroupLayout pnlLineBotton3Layout = new GroupLayout(pnlLineBotton3);
        pnlLineBotton3.setLayout(pnlLineBotton3Layout);
        pnlLineBotton3Layout.setHorizontalGroup(
            pnlLineBotton3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        pnlLineBotton3Layout.setVerticalGroup(
            pnlLineBotton3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        pnlRowMaisDiscados.add(pnlLineBotton3, gridBagConstraints);

        lblMaisDiscados.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblMaisDiscados.setForeground(new java.awt.Color(120, 120, 120));
        // The html wrapper lets this longer caption wrap inside its 120-pixel width instead of
        // being cut off.
        lblMaisDiscados.setText("<html>Exibir módulo de mais discados</html>");
        lblMaisDiscados.setMaximumSize(new java.awt.Dimension(110, 30));
        lblMaisDiscados.setMinimumSize(new java.awt.Dimension(120, 30));
        lblMaisDiscados.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        pnlRowMaisDiscados.add(lblMaisDiscados, gridBagConstraints);

        lblMaisDiscadosImg.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblMaisDiscadosImg.setForeground(new java.awt.Color(120, 120, 120));
        lblMaisDiscadosImg.setHorizontalAlignment(SwingConstants.CENTER);
        lblMaisDiscadosImg.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/OFF.png"))); // NOI18N
        lblMaisDiscadosImg.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblMaisDiscadosImg.setMaximumSize(new java.awt.Dimension(40, 40));
        lblMaisDiscadosImg.setMinimumSize(new java.awt.Dimension(40, 40));
        lblMaisDiscadosImg.setPreferredSize(new java.awt.Dimension(40, 40));
        lblMaisDiscadosImg.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                lblMaisDiscadosImgMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        pnlRowMaisDiscados.add(lblMaisDiscadosImg, gridBagConstraints);

        chkMaisDiscados.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        // This starting selection never reaches the user: setChecks loads the saved values right
        // before the only call that shows the preferences card.
        chkMaisDiscados.setSelected(true);
        chkMaisDiscados.setBorder(null);
        chkMaisDiscados.setMaximumSize(new java.awt.Dimension(30, 30));
        chkMaisDiscados.setMinimumSize(new java.awt.Dimension(30, 30));
        chkMaisDiscados.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        pnlRowMaisDiscados.add(chkMaisDiscados, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 30, 0, 30);
        pnlCenterConfig.add(pnlRowMaisDiscados, gridBagConstraints);

        pnlRowAtalhos.setBackground(new java.awt.Color(255, 255, 255));
        pnlRowAtalhos.setMaximumSize(new java.awt.Dimension(42, 42));
        pnlRowAtalhos.setMinimumSize(new java.awt.Dimension(42, 42));
        pnlRowAtalhos.setOpaque(false);
        pnlRowAtalhos.setPreferredSize(new java.awt.Dimension(42, 42));
        pnlRowAtalhos.setLayout(new GridBagLayout());

        lblModuloAtalhos.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblModuloAtalhos.setForeground(new java.awt.Color(120, 120, 120));
        lblModuloAtalhos.setText("Exibir módulo de atalhos");
        lblModuloAtalhos.setMaximumSize(new java.awt.Dimension(50, 50));
        lblModuloAtalhos.setMinimumSize(new java.awt.Dimension(120, 30));
        lblModuloAtalhos.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        pnlRowAtalhos.add(lblModuloAtalhos, gridBagConstraints);

        pnlLineRightAtalhos.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineRightAtalhos.setMaximumSize(new java.awt.Dimension(1, 35));
        pnlLineRightAtalhos.setMinimumSize(new java.awt.Dimension(1, 35));
        pnlLineRightAtalhos.setPreferredSize(new java.awt.Dimension(1, 35));

        GroupLayout pnlLineRightAtalhosLayout = new GroupLayout(pnlLineRightAtalhos);
        pnlLineRightAtalhos.setLayout(pnlLineRightAtalhosLayout);
        pnlLineRightAtalhosLayout.setHorizontalGroup(
            pnlLineRightAtalhosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        pnlLineRightAtalhosLayout.setVerticalGroup(
            pnlLineRightAtalhosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(4, 4, 4, 4);
        pnlRowAtalhos.add(pnlLineRightAtalhos, gridBagConstraints);

        lblModuloAtalhosImg.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblModuloAtalhosImg.setForeground(new java.awt.Color(120, 120, 120));
        lblModuloAtalhosImg.setHorizontalAlignment(SwingConstants.CENTER);
        lblModuloAtalhosImg.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/OFF.png"))); // NOI18N
        lblModuloAtalhosImg.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblModuloAtalhosImg.setMaximumSize(new java.awt.Dimension(40, 40));
        lblModuloAtalhosImg.setMinimumSize(new java.awt.Dimension(40, 40));
        lblModuloAtalhosImg.setPreferredSize(new java.awt.Dimension(40, 40));
        lblModuloAtalhosImg.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                lblModuloAtalhosImgMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        pnlRowAtalhos.add(lblModuloAtalhosImg, gridBagConstraints);

        pnlLineBotton1.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton1.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton1.setMinimumSize(new java.awt.Dimension(1, 1));

        GroupLayout pnlLineBotton1Layout = new GroupLayout(pnlLineBotton1);
        pnlLineBotton1.setLayout(pnlLineBotton1Layout);
        pnlLineBotton1Layout.setHorizontalGroup(
            pnlLineBotton1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        pnlLineBotton1Layout.setVerticalGroup(
            pnlLineBotton1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        pnlRowAtalhos.add(pnlLineBotton1, gridBagConstraints);

        chkModuloAtalhos.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        chkModuloAtalhos.setSelected(true);
        chkModuloAtalhos.setBorder(null);
        chkModuloAtalhos.setMaximumSize(new java.awt.Dimension(30, 30));
        chkModuloAtalhos.setMinimumSize(new java.awt.Dimension(30, 30));
        chkModuloAtalhos.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        pnlRowAtalhos.add(chkModuloAtalhos, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 30, 0, 30);
        pnlCenterConfig.add(pnlRowAtalhos, gridBagConstraints);

        pnlRowFila.setBackground(new java.awt.Color(250, 250, 250));
        pnlRowFila.setMaximumSize(new java.awt.Dimension(42, 42));
        pnlRowFila.setMinimumSize(new java.awt.Dimension(42, 42));
        pnlRowFila.setPreferredSize(new java.awt.Dimension(42, 42));
        pnlRowFila.setLayout(new GridBagLayout());

        lblModuloFila.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblModuloFila.setForeground(new java.awt.Color(120, 120, 120));
        lblModuloFila.setText("Exibir módulo de fila");
        lblModuloFila.setMaximumSize(new java.awt.Dimension(50, 50));
        lblModuloFila.setMinimumSize(new java.awt.Dimension(120, 30));
        lblModuloFila.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        pnlRowFila.add(lblModuloFila, gridBagConstraints);

        pnlLineRightFila.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineRightFila.setMaximumSize(new java.awt.Dimension(1, 35));
        pnlLineRightFila.setMinimumSize(new java.awt.Dimension(1, 35));
        pnlLineRightFila.setPreferredSize(new java.awt.Dimension(1, 35));

        GroupLayout pnlLineRightFilaLayout = new GroupLayout(pnlLineRightFila);
        pnlLineRightFila.setLayout(pnlLineRightFilaLayout);
        pnlLineRightFilaLayout.setHorizontalGroup(
            pnlLineRightFilaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        pnlLineRightFilaLayout.setVerticalGroup(
            pnlLineRightFilaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(4, 4, 4, 4);
        pnlRowFila.add(pnlLineRightFila, gridBagConstraints);

        lblModuloFilaImg.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblModuloFilaImg.setForeground(new java.awt.Color(120, 120, 120));
        lblModuloFilaImg.setHorizontalAlignment(SwingConstants.CENTER);
        lblModuloFilaImg.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/OFF.png"))); // NOI18N
        lblModuloFilaImg.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblModuloFilaImg.setMaximumSize(new java.awt.Dimension(40, 40));
        lblModuloFilaImg.setMinimumSize(new java.awt.Dimension(40, 40));
        lblModuloFilaImg.setPreferredSize(new java.awt.Dimension(40, 40));
        lblModuloFilaImg.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                lblModuloFilaImgMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        pnlRowFila.add(lblModuloFilaImg, gridBagConstraints);

        chkModuloFila.setBackground(new java.awt.Color(255, 255, 255));
        chkModuloFila.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        chkModuloFila.setBorder(null);
        chkModuloFila.setMaximumSize(new java.awt.Dimension(30, 30));
        chkModuloFila.setMinimumSize(new java.awt.Dimension(30, 30));
        chkModuloFila.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        pnlRowFila.add(chkModuloFila, gridBagConstraints);

        pnlLineBotton.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton.setMinimumSize(new java.awt.Dimension(1, 1));

        GroupLayout pnlLineBottonLayout = new GroupLayout(pnlLineBotton);
        pnlLineBotton.setLayout(pnlLineBottonLayout);
        pnlLineBottonLayout.setHorizontalGroup(
            pnlLineBottonLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        pnlLineBottonLayout.setVerticalGroup(
            pnlLineBottonLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        pnlRowFila.add(pnlLineBotton, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 30, 0, 30);
        pnlCenterConfig.add(pnlRowFila, gridBagConstraints);

        pnlRowContatos.setBackground(new java.awt.Color(255, 255, 255));
        pnlRowContatos.setMaximumSize(new java.awt.Dimension(42, 42));
        pnlRowContatos.setMinimumSize(new java.awt.Dimension(42, 42));
        pnlRowContatos.setOpaque(false);
        pnlRowContatos.setPreferredSize(new java.awt.Dimension(42, 42));
        pnlRowContatos.setLayout(new GridBagLayout());

        pnlLineRightContatos.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineRightContatos.setMaximumSize(new java.awt.Dimension(1, 35));
        pnlLineRightContatos.setMinimumSize(new java.awt.Dimension(1, 35));
        pnlLineRightContatos.setPreferredSize(new java.awt.Dimension(1, 35));

        GroupLayout pnlLineRightContatosLayout = new GroupLayout(pnlLineRightContatos);
        pnlLineRightContatos.setLayout(pnlLineRightContatosLayout);
        pnlLineRightContatosLayout.setHorizontalGroup(
            pnlLineRightContatosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        pnlLineRightContatosLayout.setVerticalGroup(
            pnlLineRightContatosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(4, 4, 4, 4);
        pnlRowContatos.add(pnlLineRightContatos, gridBagConstraints);

        lblModuloContatos.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        lblModuloContatos.setForeground(new java.awt.Color(120, 120, 120));
        lblModuloContatos.setText("Exibir módulo de contatos");
        lblModuloContatos.setMaximumSize(new java.awt.Dimension(50, 50));
        lblModuloContatos.setMinimumSize(new java.awt.Dimension(120, 30));
        lblModuloContatos.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        pnlRowContatos.add(lblModuloContatos, gridBagConstraints);

        lblModuloContatosImg.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblModuloContatosImg.setForeground(new java.awt.Color(120, 120, 120));
        lblModuloContatosImg.setHorizontalAlignment(SwingConstants.CENTER);
        lblModuloContatosImg.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/OFF.png"))); // NOI18N
        lblModuloContatosImg.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblModuloContatosImg.setMaximumSize(new java.awt.Dimension(40, 40));
        lblModuloContatosImg.setMinimumSize(new java.awt.Dimension(40, 40));
        lblModuloContatosImg.setPreferredSize(new java.awt.Dimension(40, 40));
        lblModuloContatosImg.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                lblModuloContatosImgMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        pnlRowContatos.add(lblModuloContatosImg, gridBagConstraints);

        pnlLineBotton4.setBackground(new java.awt.Color(204, 204, 204));
        pnlLineBotton4.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBotton4.setMinimumSize(new java.awt.Dimension(1, 1));

        GroupLayout pnlLineBotton4Layout = new GroupLayout(pnlLineBotton4);
        pnlLineBotton4.setLayout(pnlLineBotton4Layout);
        pnlLineBotton4Layout.setHorizontalGroup(
            pnlLineBotton4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        pnlLineBotton4Layout.setVerticalGroup(
            pnlLineBotton4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        pnlRowContatos.add(pnlLineBotton4, gridBagConstraints);

        chkModuloContatos.setFont(new java.awt.Font("Dialog", 0, 13)); // NOI18N
        chkModuloContatos.setSelected(true);
        chkModuloContatos.setBorder(null);
        chkModuloContatos.setMaximumSize(new java.awt.Dimension(30, 30));
        chkModuloContatos.setMinimumSize(new java.awt.Dimension(30, 30));
        chkModuloContatos.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        pnlRowContatos.add(chkModuloContatos, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 30, 0, 30);
        pnlCenterConfig.add(pnlRowContatos, gridBagConstraints);

        // Back arrow on the preferences card; it returns to the SIP card, whose fields keep their
        // values.
        lblBackPreferences.setBackground(new java.awt.Color(255, 255, 255));
        lblBackPreferences.setFont(new java.awt.Font("Dialog", 1, 11)); // NOI18N
        lblBackPreferences.setForeground(new java.awt.Color(255, 36, 36));
        lblBackPreferences.setHorizontalAlignment(SwingConstants.CENTER);
        lblBackPreferences.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/back.png"))); // NOI18N
        lblBackPreferences.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblBackPreferences.setMaximumSize(new java.awt.Dimension(30, 30));
        lblBackPreferences.setMinimumSize(new java.awt.Dimension(30, 30));
        lblBackPreferences.setPreferredSize(new java.awt.Dimension(30, 30));
        lblBackPreferences.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                lblBackPreferencesMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(3, 3, 5, 30);
        pnlCenterConfig.add(lblBackPreferences, gridBagConstraints);

        // Preferences card in row 4 of pnlForm.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlForm.add(pnlCenterConfig, gridBagConstraints);

        // pnlForm spans rows 0 to 4 of pnlBody, with 40-pixel side insets, 10 pixels above and 25
        // below. The blue strip takes row 0 and the server error takes row 4 inside that span.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(10, 40, 25, 40);
        pnlBody.add(pnlForm, gridBagConstraints);

        // Blue strip in row 0, 90 pixels high and stretched across the width. pnlForm was added
        // first and is painted over it, so the header color runs behind the top of the card.
        pnlAzul.setBackground(new java.awt.Color(53, 145, 203));
        pnlAzul.setBorder(BorderFactory.createLineBorder(new java.awt.Color(53, 145, 203)));
        pnlAzul.setMaximumSize(new java.awt.Dimension(110, 110));
        pnlAzul.setMinimumSize(new java.awt.Dimension(90, 90));
        pnlAzul.setPreferredSize(new java.awt.Dimension(90, 90));
        pnlAzul.setLayout(new GridBagLayout());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlBody.add(pnlAzul, gridBagConstraints);

        // The server error label is anchored to the bottom of the rows under pnlForm. The card's
        // 25-pixel bottom inset leaves room for this 20-pixel label below the card.
        lblErrorServer.setBackground(new java.awt.Color(255, 255, 255));
        lblErrorServer.setFont(new java.awt.Font("Dialog", 1, 11)); // NOI18N
        lblErrorServer.setForeground(new java.awt.Color(255, 36, 36));
        lblErrorServer.setHorizontalAlignment(SwingConstants.CENTER);
        lblErrorServer.setText("Servidor Indiponível");
        lblErrorServer.setHorizontalTextPosition(SwingConstants.CENTER);
        lblErrorServer.setMaximumSize(new java.awt.Dimension(35, 20));
        lblErrorServer.setMinimumSize(new java.awt.Dimension(35, 20));
        lblErrorServer.setOpaque(true);
        lblErrorServer.setPreferredSize(new java.awt.Dimension(35, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 30, 0, 30);
        pnlBody.add(lblErrorServer, gridBagConstraints);

        // The body takes row 1 of pnlMain and, with weighty 1.0, all the extra height between the
        // header and the footer.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlMain.add(pnlBody, gridBagConstraints);

        // Transparent footer, 40 pixels high, holding the server-settings link on the right and
        // the version on the left.
        pnlBottom.setMinimumSize(new java.awt.Dimension(40, 40));
        pnlBottom.setOpaque(false);
        pnlBottom.setPreferredSize(new java.awt.Dimension(40, 40));
        pnlBottom.setLayout(new GridBagLayout());

        // lblHelp and lblHere open the server card for editing; the constructor hides both on a
        // first run.
        lblHelp.setFont(new java.awt.Font("Dialog", 1, 11)); // NOI18N
        lblHelp.setForeground(new java.awt.Color(102, 102, 102));
        lblHelp.setHorizontalAlignment(SwingConstants.RIGHT);
        lblHelp.setText("Configurações do servidor");
        lblHelp.setToolTipText("");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        pnlBottom.add(lblHelp, gridBagConstraints);

        lblHere.setFont(new java.awt.Font("Dialog", 1, 11)); // NOI18N
        lblHere.setForeground(new java.awt.Color(53, 145, 203));
        lblHere.setText("Clique aqui.");
        lblHere.setToolTipText("");
        lblHere.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblHere.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                lblHereMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 20);
        pnlBottom.add(lblHere, gridBagConstraints);

        // The version caption and its value share cell (0,0) of the footer. The value's 63-pixel
        // left inset against the caption's 10 places it 53 pixels further right, after the caption
        // text.
        lblVersion.setFont(new java.awt.Font("Dialog", 1, 11)); // NOI18N
        lblVersion.setForeground(new java.awt.Color(102, 102, 102));
        lblVersion.setHorizontalAlignment(SwingConstants.LEFT);
        lblVersion.setText("Versão:");
        lblVersion.setToolTipText("");
        lblVersion.setMinimumSize(new java.awt.Dimension(80, 80));
        lblVersion.setPreferredSize(new java.awt.Dimension(80, 80));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 10, 0, 5);
        pnlBottom.add(lblVersion, gridBagConstraints);

        lblVersionValue.setFont(new java.awt.Font("Dialog", 1, 11)); // NOI18N
        lblVersionValue.setForeground(new java.awt.Color(116, 74, 239));
        lblVersionValue.setHorizontalAlignment(SwingConstants.LEFT);
        lblVersionValue.setText("0.0.0.000");
        lblVersionValue.setToolTipText("");
        lblVersionValue.setMinimumSize(new java.awt.Dimension(80, 80));
        lblVersionValue.setPreferredSize(new java.awt.Dimension(80, 80));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 63, 0, 5);
        pnlBottom.add(lblVersionValue, gridBagConstraints);

        // Footer in row 2 of pnlMain, stretched horizontally and given no extra height.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        pnlMain.add(pnlBottom, gridBagConstraints);

        // pnlMain fills the content pane and takes all its spare space.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        getContentPane().add(pnlMain, gridBagConstraints);

        // Nothing is added to pnlAjuda in this class. It goes into the same content-pane cell as
        // pnlMain, with a maximum size of 0 by 0.
        pnlAjuda.setBackground(new java.awt.Color(224, 181, 51));
        pnlAjuda.setMaximumSize(new java.awt.Dimension(0, 0));
        pnlAjuda.setLayout(new GridBagLayout());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        getContentPane().add(pnlAjuda, gridBagConstraints);

        // pack sizes the frame from the preferred sizes set above; display fixes it at 420 by 550
        // later.
        pack();
    }

    /**
     * Set by setServerSettings when the server card is opened from the footer link.
     * lblAvancarMouseClicked then compares the entered host and port with the saved ones. Nothing
     * in this class sets it back to false.
     */
    private Boolean editingServerSettings = false;

    /**
     * True when the signed-in user has an extension on the server; lblAvancarRamalMouseClicked
     * then accepts an empty extension field. It is reset to false on each login click and at the
     * start of each successful login.
     */
    private boolean userComRamal = false;

    /**
     * Entry point of the login: validate the form, apply a newly typed server if there is one,
     * then ask for the server version. The event argument is never read, so the keyboard handlers
     * call this with null.
     */
    private void lblLogarMouseClicked(MouseEvent evt) {
        if (frameIsValid()) {
            // Cleared before the new attempt, so a previous user's extension status cannot carry
            // over.
            userComRamal = false;
            hideLblErrors();
            // The host field is empty when the program started with a saved server and the server
            // card was never opened, because only setServerSettings fills it. In that case the
            // saved uri and port are kept and the API clients are left as they are.
            if (!jtfUriFlux.getText().isEmpty()) {
                // Saved before the version check, so even a failed attempt leaves this address as
                // the configured server.
                JConfigProperties.getInstance().saveConfig("uri", jtfUriFlux.getText());
                JConfigProperties.getInstance().saveConfig("portApplications", jtfPortApplications.getText());
                // the server address and the API clients built on it follow the saved host and port
                JAppCommons.makeUriFlux();
                JUserManagerApiInterface.clearInstance();
                JUserPreferencesApiInterface.clearInstance();
                JTimeSystemApiInterface.clearInstance();
                JPhonebookApiInterface.clearInstance();
                JIntegrationApiInterface.clearInstance();
                JCallCenterApiInterface.clearInstance();
                JCallCenterDialerApiInterface.clearInstance();
                JCallCenterReportApiInterface.clearInstance();
            }
            // Runs whether or not a new server was saved.
            verifyUserManager();
        }
    }

    /**
     * The enabled state of the login button doubles as an in-flight flag. It is turned off here
     * and back on by setDefaultLblLogar when any result or error arrives, so repeated clicks or
     * Enter presses cannot start a second version check. Because this method is public, it skips
     * the form validation in lblLogarMouseClicked. readVersion reports back through
     * onGetVersionSuccess, onErrorGetVersion or onNotLicense.
     */
    public void verifyUserManager() {
        if (lblLogar.isEnabled()) {
            lblLoading.setVisible(true);
            lblErrorServer.setVisible(false);
            lblLogar.setEnabled(false);
            JUserManagerService.getInstance().readVersion(this);
        }
    }

    /**
     * Both fields are checked even after the first failure, so both errors can show at once. The
     * user name only has to be non-empty. An empty password gets the required message, and one or
     * two characters get the MINIMO message with 3 filled in; for example "ab" has length 2 and
     * fails.
     */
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

    /**
     * Only checks that host and port are non-empty; their content is not parsed. Both are checked,
     * so both errors can appear together.
     */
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

    /**
     * Marks a field as required with a reddish border, a pale red background and the localized
     * required text. The styling stays until a key handler such as eventKeyPressed restores the
     * neutral look. It accepts any JTextField, which includes JPasswordField.
     */
    public void setFieldIsEmpty(JTextField field, JLabel lbl) {
        field.setBorder(BorderFactory.createLineBorder(Color.decode("#FF8888")));
        field.setBackground(Color.decode("#FFEEEE"));
        lbl.setText(bundle.getString("CAMPO_OBRIGATORIO"));
        lbl.setVisible(true);
    }

    /**
     * Opens the server card for editing. setServerSettings copies the saved values in only when
     * the host field is empty and turns on change detection for lblAvancarMouseClicked.
     */
    private void lblHereMouseClicked(MouseEvent evt) {
        lblErrorUser.setVisible(false);
        lblErrorServer.setVisible(false);
        setServerSettings();
        showPanel(pnlCenterFlux);
        jtfUriFlux.requestFocus();
    }

    /**
     * In keyPressed, Enter reports the newline character as its key char, and that triggers the
     * login. Any other key clears the user field's error styling, even a key that inserts nothing.
     */
    private void jtfUserKeyPressed(KeyEvent evt) {
        if (evt.getKeyChar() == '\n') {
            lblLogarMouseClicked(null);
        } else {
            eventKeyPressed(jtfUser, lblErrorUser);
        }
    }

    /**
     * Same rule for the password field: Enter submits, and any other key clears its error styling.
     */
    private void jtfPasswordKeyPressed(KeyEvent evt) {
        if (evt.getKeyChar() == '\n') {
            lblLogarMouseClicked(null);
        } else {
            eventKeyPressed(jtfPassword, lblErrorPass);
        }
    }

    /**
     * Restores the neutral border and background that setFieldIsEmpty replaced and hides the error
     * label. The user, password, extension and SIP password fields share it.
     */
    private void eventKeyPressed(JTextField jtf, JLabel lbl) {
        jtf.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
        jtf.setBackground(new Color(244, 245, 247));
        lbl.setVisible(false);
        lbl.setVisible(false);
    }

    /**
     * mouseClicked fires after the checkbox has toggled, so isSelected already holds the new
     * state.
     */
    private void chkRememberMouseClicked(MouseEvent evt) {
        chkLogarAutomaticamente.setVisible(chkRemember.isSelected());
    }

    /**
     * Key listeners run before the component's key bindings, and JCheckBox toggles through a
     * binding when the space key is released. So on space isSelected still holds the old value,
     * and inverting it gives the state after the toggle. Enter submits the login, and other keys
     * resync visibility with the current state.
     */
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

    /**
     * Enter triggers Next; any other key clears the host error styling.
     */
    private void jtfUriFluxKeyPressed(KeyEvent evt) {
        if (evt.getKeyChar() == '\n') {
            lblAvancarMouseClicked(null);
        } else {
            jtfUriFlux.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
            jtfUriFlux.setBackground(new Color(244, 245, 247));
            lblErrorIp.setVisible(false);
        }
    }

    /**
     * Moves from the server card to credentials. On a first run nothing is saved here;
     * lblLogarMouseClicked saves the host and port later. When the card was opened through the
     * footer link, the entered values are compared with the saved ones before moving on.
     */
    private void lblAvancarMouseClicked(MouseEvent evt) {
        if (firstPassIsValid()) {
            hideLblErrors();
            if (editingServerSettings) {
                String oldUriFlux = JConfigProperties.getInstance()
                        .readConfig("uri");
                String oldPortApplications = JConfigProperties.getInstance()
                        .readConfig("portApplications");
                // A blank saved address leaves nothing to compare against, so no change handling
                // runs. Example: with host A and port 80 saved, entering A with port 8080 calls
                // shutdownApplication(true, false) without clearing anything. Entering host B
                // first clears the saved login and SIP data, then shuts down.
                if (!oldUriFlux.isEmpty()) {
                    if (!oldUriFlux.equals(jtfUriFlux.getText())
                            || !oldPortApplications.equals(jtfPortApplications.getText())) {
                        // Only a host change clears the stored credentials and SIP settings; a
                        // port change alone keeps them.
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

    /**
     * Enter on the SIP port triggers Next on the SIP card; other keys clear its error styling.
     */
    private void jtfPortaKeyPressed(KeyEvent evt) {
        if (evt.getKeyChar() == '\n') {
            lblAvancarRamalMouseClicked(null);
        } else {
            jtfPorta.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
            jtfPorta.setBackground(new Color(244, 245, 247));
            lblErrorPorta.setVisible(false);
        }
    }

    /**
     * Back from credentials to the server card. setServerSettings is not called, so the
     * change-detection state stays as it was.
     */
    private void lblBackMouseClicked(MouseEvent evt) {
        showPanel(pnlCenterFlux);
    }

    /**
     * Caps the host at 100 characters: once the text is 100 or longer, the typed character is
     * consumed and the text is cut to its first 100 characters. A field already at 100 keeps its
     * text and rejects the new key.
     */
    private void jtfUriFluxKeyTyped(java.awt.event.KeyEvent evt) {
        JTextField field = (JTextField) evt.getComponent();
        String text = field.getText();
        if (text.length() >= 100) {
            evt.consume();
            field.setText(text.substring(0, 100));
        }
    }

    /**
     * Only digits are accepted: a typed character not in the digit string is consumed, which stops
     * its insertion. Example: typing 7 after 12 gives 127, while a letter is dropped.
     */
    private void jtfPortaKeyTyped(java.awt.event.KeyEvent evt) {
        String caracteres = "0987654321";
        if (!caracteres.contains("" + evt.getKeyChar())) {
            evt.consume();
        }

        // The length cap applies after the digit filter: with 10 or more characters present, the
        // key is consumed and the text cut to 10, so an eleventh digit typed into 1234567890 is
        // dropped.
        JTextField field = (JTextField) evt.getComponent();
        String text = field.getText();
        if (text.length() >= 10) {
            evt.consume();
            field.setText(text.substring(0, 10));
        }
    }

    /**
     * Enter on the extension field triggers Next on the SIP card; any other key clears its error
     * styling.
     */
    private void jtfRamalKeyPressed(KeyEvent evt) {
        if (evt.getKeyChar() == '\n') {
            lblAvancarRamalMouseClicked(null);
        } else {
            eventKeyPressed(jtfRamal, lblErrorRamal);
        }
    }

    /**
     * Enter on the SIP password triggers Next on the SIP card; any other key clears its error
     * styling.
     */
    private void jtfPassRamalKeyPressed(KeyEvent evt) {
        if (evt.getKeyChar() == '\n') {
            lblAvancarRamalMouseClicked(null);
        } else {
            eventKeyPressed(jtfPassRamal, lblErrorPassRamal);
        }
    }

    /**
     * Copies the five saved preferences into both the hidden checkboxes and their images, so the
     * card shows, and later saves, the stored values. The HTTPS toggle is not included;
     * setServerSettings loads that one.
     */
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

    /**
     * Passes when the extension is filled or supplied by the server through userComRamal, and both
     * the SIP password and the port are filled. Example: userComRamal true with an empty extension
     * but password and port filled passes; userComRamal false with an empty extension fails and
     * marks that field.
     */
    private void lblAvancarRamalMouseClicked(MouseEvent evt) {
        if ((userComRamal || !jtfRamal.getText().isEmpty()) && !jtfPassRamal.getText().isEmpty()
                && !jtfPorta.getText().isEmpty()) {
            hideLblErrors();
            // On a first run nothing is saved yet; the preferences card follows, and
            // lblConcluirMouseClicked saves these values together with the preferences.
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
            // Each missing field is marked on its own, so several errors can show at once.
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

    /**
     * Back arrow of the SIP card; returns to credentials without clearing anything.
     */
    private void lblBackLoginMouseClicked(MouseEvent evt) {
        backToLoginMain();
    }

    /**
     * Shows the credentials card without clearing any field.
     */
    private void backToLoginMain() {
        showPanel(pnlCenterMain);
    }

    /**
     * Final step of the first-run path. It saves the SIP values entered on the SIP card, the
     * dark-theme flag and the four module flags, sets the static JColorManager.black, asks
     * JUserPreferencesService to update the server, and starts the application.
     */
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

    /**
     * Flips the hidden checkbox and swaps the image to match, keeping the two in step; nothing is
     * saved until lblConcluirMouseClicked.
     */
    private void lblModuloFilaImgMouseClicked(MouseEvent evt) {
        if (chkModuloFila.isSelected()) {
            lblModuloFilaImg.setIcon(JImageIcon.getCheck(false));
            chkModuloFila.setSelected(false);
        } else {
            lblModuloFilaImg.setIcon(JImageIcon.getCheck(true));
            chkModuloFila.setSelected(true);
        }
    }

    /**
     * Same toggle pattern for the shortcuts module: the image follows the checkbox, and saving
     * waits for Concluir.
     */
    private void lblModuloAtalhosImgMouseClicked(MouseEvent evt) {
        if (chkModuloAtalhos.isSelected()) {
            lblModuloAtalhosImg.setIcon(JImageIcon.getCheck(false));
            chkModuloAtalhos.setSelected(false);
        } else {
            lblModuloAtalhosImg.setIcon(JImageIcon.getCheck(true));
            chkModuloAtalhos.setSelected(true);
        }
    }

    /**
     * Toggles the dark theme only in the form; JColorManager.black changes when Concluir saves.
     */
    private void lblDarkImgMouseClicked(MouseEvent evt) {
        if (chkDark.isSelected()) {
            lblDarkImg.setIcon(JImageIcon.getCheck(false));
            chkDark.setSelected(false);
        } else {
            lblDarkImg.setIcon(JImageIcon.getCheck(true));
            chkDark.setSelected(true);
        }
    }

    /**
     * Same toggle pattern for the most-dialed module.
     */
    private void lblMaisDiscadosImgMouseClicked(MouseEvent evt) {
        if (chkMaisDiscados.isSelected()) {
            lblMaisDiscadosImg.setIcon(JImageIcon.getCheck(false));
            chkMaisDiscados.setSelected(false);
        } else {
            lblMaisDiscadosImg.setIcon(JImageIcon.getCheck(true));
            chkMaisDiscados.setSelected(true);
        }
    }

    /**
     * Back from preferences to the SIP card; the fields there keep their values.
     */
    private void lblBackPreferencesMouseClicked(MouseEvent evt) {
        showPanel(pnlCenterExtension);
    }

    /**
     * Enter triggers Next on the server card; any other key clears the port error styling.
     */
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

    /**
     * Hides every listed error label before returning, so a later visit to credentials starts
     * clean.
     */
    private void lblBackExtensionError2MouseClicked(MouseEvent evt) {
        hideLblErrors();
        backToLoginMain();
    }

    /**
     * Same action as the VOLTAR button, bound to the arrow icon.
     */
    private void toBackExtension(MouseEvent evt) {
        hideLblErrors();
        backToLoginMain();
    }

    private void jtfHostKeyPressed(KeyEvent evt) {
    }

    /**
     * Same toggle pattern for the contacts module.
     */
    private void lblModuloContatosImgMouseClicked(MouseEvent evt) {
        if (chkModuloContatos.isSelected()) {
            lblModuloContatosImg.setIcon(JImageIcon.getCheck(false));
            chkModuloContatos.setSelected(false);
        } else {
            lblModuloContatosImg.setIcon(JImageIcon.getCheck(true));
            chkModuloContatos.setSelected(true);
        }
    }

    /**
     * Enter while the auto-login box has focus starts the login the same way as the button.
     */
    private void chkLogarAutomaticamenteKeyReleased(KeyEvent evt) {
        if (evt.getKeyChar() == '\n') {
            lblLogarMouseClicked(null);
        }
    }

    private int x = 0;

    private void lblIconMousePressed(java.awt.event.MouseEvent evt) {
    }

    /**
     * Pressing the language already selected does nothing; any other choice goes through
     * eventClickLanguage, which saves it and relabels everything.
     */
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

    /**
     * Flips HTTPS and adjusts the application port only when it still holds the other protocol's
     * default or is empty. Turning HTTPS on changes 80 or an empty port to 443, turning it off
     * changes 443 or an empty port to 80, and a custom port such as 8443 is kept.
     */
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
        // Saved at toggle time, unlike the module preferences; setServerSettings reads it back
        // when the server card is opened for editing.
        JConfigProperties.getInstance().saveConfig("useHttps", chkHttps.isSelected());
    }

    /**
     * Puts the caret after the last character when the field gains focus; every text field has a
     * handler like this one.
     */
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

    /**
     * Masks the password as soon as the pointer leaves the icon, even while the mouse button is
     * still held.
     */
    private void lblShowPasswordImgMouseExited(java.awt.event.MouseEvent evt) {
        jtfPassword.setEchoChar((char) 8226);
    }

    /**
     * An echo character of 0 makes JPasswordField show its text as typed.
     */
    private void lblShowPasswordImgMousePressed(java.awt.event.MouseEvent evt) {
        jtfPassword.setEchoChar(((char) 0));
    }

    /**
     * Restores the masking echo character, the same one the exited handler sets.
     */
    private void lblShowPasswordImgMouseReleased(java.awt.event.MouseEvent evt) {
        jtfPassword.setEchoChar((char) 8226);
    }

    /**
     * Leaving the icon masks the SIP password again, even while the button is held.
     */
    private void lblShowPassRamalImgMouseExited(java.awt.event.MouseEvent evt) {
        jtfPassRamal.setEchoChar((char) 8226);
    }

    /**
     * An echo character of 0 shows the SIP password as typed while the button is down.
     */
    private void lblShowPassRamalImgMousePressed(java.awt.event.MouseEvent evt) {
        jtfPassRamal.setEchoChar(((char) 0));
    }

    private void lblShowPassRamalImgMouseReleased(java.awt.event.MouseEvent evt) {
        jtfPassRamal.setEchoChar((char) 8226);
    }
    /**
     * Fills the server card from the saved values only when its host field is blank, so text typed
     * during an earlier visit is kept. The HTTPS image and the hidden checkbox follow the saved
     * useHttps flag.
     */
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
        // Stays set for the rest of this window's life, so every later Next on the server card
        // compares against the saved values.
        editingServerSettings = true;
    }
    
    /**
     * Hides all five cards, then shows the requested one. Because GridBagLayout leaves invisible
     * components out, the visible card takes all of pnlForm.
     */
    private void showPanel(JPanel pnl) {
        pnlCenterMain.setVisible(false);
        pnlCenterFlux.setVisible(false);
        pnlCenterExtension.setVisible(false);
        pnlCenterExtensionError.setVisible(false);
        pnlCenterConfig.setVisible(false);
        pnl.setVisible(true);
    }
    /**
     * Called after a successful authentication. A user whose first role is ROLE_NO_ACCESS is
     * refused, but only when JUserManagerService says the permission check applies; only the first
     * role from the iterator is examined. Otherwise the method stores the credentials and session,
     * then either starts the application or asks for SIP settings.
     */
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
            // Read by the watchdog in onGetVersionSuccess, which then leaves the window hidden.
            loginOk = true;
            jtfHost.setText(JConfigProperties.getInstance().readConfig("uri"));
            setDefaultLblLogar();
            lblLoading.setVisible(false);
            lblErrorServer.setVisible(false);
            // The credentials are written whether or not remember is checked. The constructor
            // loads them into the fields only when lembrar_me is true, and the branches below copy
            // passwordLogin into the SIP password.
            JConfigProperties.getInstance().saveConfig("lembrar_me", chkRemember.isSelected());
            JConfigProperties.getInstance().saveConfig("userLogin", jtfUser.getText().toLowerCase());
            JConfigProperties.getInstance().saveConfig("passwordLogin", jtfPassword.getText());
            // Auto-login can be stored as true only together with remember; an unchecked remember
            // forces it to false.
            if (chkRemember.isSelected()) {
                JConfigProperties.getInstance().saveConfig("logarAutomaticamente", chkLogarAutomaticamente.isSelected());
            } else {
                JConfigProperties.getInstance().saveConfig("logarAutomaticamente", false);
            }
            System.out.println(json.getUser());
            // The user and token are handed to JTokenService before any start path below runs.
            JTokenService.getInstance().setUser(json.getUser());
            JTokenService.getInstance().setToken(json.getToken());
            // Preferences are fetched only when the response carries a user id.
            if (json.getUser() != null && json.getUser().getId() != null) {
                JUserPreferencesService.getInstance().saveId(json.getUser().getId());
                JUserPreferencesService.getInstance().readPreferrencesOnServerById();
            }
            // Reset before being recomputed from this response's extension.
            userComRamal = false;
            String ramalConfigurado = JConfigProperties.getInstance().readConfig("ramal");
            // A missing server extension becomes an empty string, so the comparisons below never
            // see null.
            String ramalUserManager = json.getUser().getExtension() != null ? json.getUser().getExtension() : "";
            // No server extension: the field is enabled with the normal login styling, so the user
            // can type one.
            if (ramalUserManager.isEmpty()) {
                jtfRamal.setBackground(JColorManager.getColorBackgroundTextFieldLogin());
                jtfRamal.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextFieldLogin()));
                jtfRamal.setEnabled(true);
            } else {
                // Server extension present: the extension and SIP password fields are disabled,
                // because their values come from the server and from the login password.
                userComRamal = true;
                jtfRamal.setBackground(JColorManager.getColorDisabledLogin());
                jtfRamal.setBorder(BorderFactory.createLineBorder((JColorManager.getBorderDisabledLogin())));
                jtfRamal.setEnabled(false);
                jtfPassRamal.setBackground(JColorManager.getColorDisabledLogin());
                jtfPassRamal.setBorder(BorderFactory.createLineBorder((JColorManager.getBorderDisabledLogin())));
                jtfPassRamal.setEnabled(false);
            }
            // First of three outcomes: a locally saved extension that matches the server's,
            // ignoring case, or that stands alone because the server has none, plus a saved port,
            // starts the application at once. Example: local 201, server 201, port saved starts
            // directly, and so does local 201 with no server extension.
            if ((ramalConfigurado != null && !ramalConfigurado.isEmpty()) && (ramalConfigurado.equalsIgnoreCase(ramalUserManager) || ramalUserManager.isEmpty()) && (!JConfigProperties.getInstance().readConfig("port").isEmpty())) {  //ramal local
                startAtendente();
            } else if (!ramalUserManager.isEmpty() && !JConfigProperties.getInstance().readConfig("port").isEmpty()) { //ramal do User Manager
                JConfigProperties.getInstance().saveConfig("ramal", ramalUserManager);
                JConfigProperties.getInstance().saveConfig("password", JConfigProperties.getInstance().readConfig("passwordLogin"));
                startAtendente();
            } else {
                // Third outcome: the SIP card opens, filled with the server extension (which may
                // be empty) and with the saved port, but only into an empty port field. The login
                // password becomes the SIP password when the server supplied an extension.
                showPanel(pnlCenterExtension);
                jtfRamal.setText(ramalUserManager);
                if (jtfPorta.getText().isEmpty()) {
                    jtfPorta.setText(JConfigProperties.getInstance().readConfig("port"));
                }
                // Focus goes to the extension field when it is empty, but an empty port requests
                // focus afterwards, so the port field wins.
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
                // The window may be hidden at this point; display shows it again so the user can
                // complete the SIP card.
                if (!isVisible()) {
                    display();
                }
            }
        }
    }

    /**
     * Hides the login window, waits 400 ms and hands control to JApplication.startAtendente. The
     * success paths of the SIP card, the preferences card and onAuthLoginOk all end here, and the
     * frame is hidden, not disposed.
     */
    private void startAtendente() {
        try {
            setVisible(false);
            // The pause runs on the calling thread, after the window is hidden and before the
            // application starts.
            Thread.sleep(400);
            JApplication.getInstance().startAtendente();
        } catch (Exception e) {
        }
    }

    /**
     * Logs the status and message to standard output and shows the same invalid-login text
     * whatever the status code.
     */
    @Override
    public void onAuthLoginError(int statusCode, String message) {
        System.out.println("Erro no LOGIN");
        System.out.println("statusCode: " + statusCode);
        System.out.println("message: " + message);
        showMessageErrorServer(bundle.getString("LOGIN_INVALIDO"));
    }

    /**
     * Transport failure of the login call. The details go to standard output before the message
     * text is examined.
     */
    @Override
    public void onFailure(Call<JLoginResponse> call, Throwable throwable) {
        System.out.println("Falha na API de LOGIN");
        System.out.println("Call Timeout: " + call.timeout());
        System.out.println("Call: " + call.toString());
        System.out.println("Throwable: " + throwable.getMessage());
        // A failure is treated as a certificate problem only when its message contains "not
        // verified". The HTTPS error is then shown, and when the saved host ends with the first
        // domain name, that name is replaced by the second, saved, and shutdownApplication(true,
        // false) is called. A throwable with a null message goes to the timeout text.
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
            // Any other failure shows the timeout text.
            showMessageErrorServer(bundle.getString("LOGIN_TIMEOUT"));
        }
    }

    /**
     * Time of the latest error message in milliseconds. Each hide thread compares against it, so
     * only the newest message decides when the label disappears.
     */
    private long lastTime = 0L;

    /**
     * Shows an error, ends the waiting state (button enabled, spinner off) and shows the window if
     * it is hidden. Example: messages at 0 and 3000 ms. The first thread wakes at 8000, finds only
     * 5000 ms since the latest message, under 7500, and leaves the label; the second wakes at
     * 11000, finds 8000 ms and hides it.
     */
    public void showMessageErrorServer(String msg) {
        lastTime = System.currentTimeMillis();
        setDefaultLblLogar();
        lblLoading.setVisible(false);
        lblErrorServer.setText(msg);
        lblErrorServer.setVisible(true);
        if (!isVisible()) {
            display();
        }
        // The hide thread sleeps 8000 ms and hides the label only if more than 7500 ms have passed
        // since the latest message, so a thread whose message was replaced leaves the newer one on
        // screen.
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

    /**
     * Re-enables the login button and resets its colors, undoing both the disabled state set by
     * verifyUserManager and any hover color left by the mouse listener.
     */
    public void setDefaultLblLogar() {
        lblLogar.setEnabled(true);
        lblLogar.setBackground(JColorManager.getButtonBlueBackground());
        lblLogar.setBorder(BorderFactory.createLineBorder(JColorManager.getButtonBlueBackground()));
    }

    /**
     * Hides the eight labels listed in labelsErrors; lblErrorExtension is not among them.
     */
    private void hideLblErrors() {
        for (JLabel lbl : labelsErrors) {
            lbl.setVisible(false);
        }
    }

    /**
     * The server version check passed. The login runs on its own thread with the lower-cased user
     * name, while a second thread waits 2 seconds and shows the window if it is hidden and no
     * successful login has been recorded. A login that succeeds within 2 seconds keeps the window
     * hidden.
     */
    @Override
    public void onGetVersionSuccess() {
        new Thread(() -> {
            // Reset at the start of each attempt, so an earlier success does not hold back the
            // watchdog.
            loginOk = false;
            JAuthLoginApiController loginApiController = new JAuthLoginApiController();
            loginApiController.authenticatorLogin(jtfUser.getText().toLowerCase(), jtfPassword.getText(), this);
        }).start();
        // The watchdog runs separately from the login thread, so it acts after 2 seconds even
        // while the login call is still waiting.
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

    /**
     * A message that is non-null and does not contain "not verified" shows the timeout text. A
     * null message, or one containing "not verified", takes the HTTPS branch: the HTTPS error is
     * shown and the saved host may be rewritten the same way onFailure does.
     */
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

    /**
     * The user manager reported no license; the text is shown through the usual error path, which
     * also re-enables the login button.
     */
    @Override
    public void onNotLicense() {
        showMessageErrorServer(bundle.getString("NOT_LICENSE_USER_MANAGER"));
    }

    /**
     * Runs when the server host changes. It empties the credential fields, stores the new host and
     * port, and blanks the saved SIP port, extension, SIP password, login name and login password,
     * so nothing from the previous server is reused.
     */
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
