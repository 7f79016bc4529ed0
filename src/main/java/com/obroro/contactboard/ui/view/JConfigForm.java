/*
 * Implements the program's modal settings dialog as a lazily created singleton, with three panels
 * that are switched like tabs: registration fields, a keyboard chooser and on/off preferences.
 * display() is the entry point. It repaints every component from JColorManager, loads the stored
 * values from JConfigProperties (some of them on background threads) and then blocks in setVisible
 * until the dialog closes. Each preference is held in a hidden JCheckBox, while a clickable image
 * label shows its state. The keyboard choice lives in a list of radio buttons plus a map from
 * their text to an id. Saving writes everything back to JConfigProperties and restarts the program
 * when registration values changed; cancelling restores the theme flag captured on display, and
 * both end the process while no "ramal" value is stored yet.
 */
package com.obroro.contactboard.ui.view;

import com.obroro.contactboard.commons.AppInfo;
import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.entity.types.EPanelCard;
import com.obroro.contactboard.ui.controller.JCallRequestController;
import com.obroro.contactboard.ui.controller.JManagerSipController;
import com.obroro.contactboard.ui.controller.events.JKeyNumberListener;
import com.obroro.contactboard.ui.service.JUserPreferencesService;
import com.obroro.contactboard.ui.sounds.JManagerSounds;
import com.obroro.contactboard.ui.util.JColorManager;
import com.obroro.contactboard.ui.controller.JManagerApplication;
import com.obroro.contactboard.ui.view.controller.JButtonEventMouseOver;
import com.obroro.contactboard.ui.view.controller.JButtonEventMouseOverBlue;
import com.obroro.contactboard.ui.view.controller.JDashboardFrameController;
import com.obroro.contactboard.ui.view.controller.JDisplayMainController;
import com.obroro.contactboard.ui.view.controller.keyboard.JManagerKeyPressedKey;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.panels.JCallHistoryPanel;
import com.obroro.contactboard.ui.view.panels.JDisplayClockPanel;
import com.obroro.contactboard.ui.view.panels.JDisplayMainPanel;
import com.obroro.contactboard.ui.view.panels.JExtensionPanel;
import com.obroro.contactboard.ui.view.panels.JExtensionPanelForTransfer;
import com.obroro.contactboard.ui.view.panels.JListContactPanel;
import com.obroro.contactboard.ui.view.panels.JMoreDialedPanel;
import com.obroro.contactboard.ui.view.panels.JQueuePanel;
import com.obroro.contactboard.ui.view.util.JScrollBarUI;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;

/**
 * One object is reused across openings, so component state and the firstTime, temaBlack and
 * ABA_SELECTED fields carry over between calls to display(). Every opening must therefore reset
 * what it relies on, which display() does through setDefault, setChecks and initInfo before the
 * dialog becomes visible.
 */
public class JConfigForm extends JDialog {

    /**
     * Created on the first getInstance() call and never replaced, so the constructor and
     * initComponents run once per process and every later display() works on the same components.
     */
    private static JConfigForm instance;
    /**
     * True while no "ramal" value is stored; initInfo sets it on every display. While it is true,
     * closing or cancelling ends the whole process instead of only disposing the dialog, and the
     * save path skips the in-call confirmation.
     */
    private boolean firstTime = false;
    /**
     * Copy of JColorManager.black taken in display() before the user can touch the dark switch.
     * The switch applies the theme live through saveTema, so eventCancel writes this value back to
     * undo a theme that was only tried.
     */
    private boolean temaBlack = false;
    /**
     * Index of the visible content panel: 0 registration, 1 preferences, 2 keyboard. setDefault
     * re-applies it at its end so the tab colors follow a palette change without switching panels.
     */
    private int ABA_SELECTED = 0;
    /**
     * Loaded once for the class from the bundle/Bundle base name. The constructor takes the dialog
     * title from its APP_NAME key, and the save path uses PROSSEGUIR and APP_NAME for the in-call
     * confirmation.
     */
    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");
    /**
     * Window that opened the dialog, recorded by display(). The restart thread in the save path
     * disposes it when it is a JFrame and hides it when it is a JDialog, before relaunching the
     * program.
     */
    private Component owner;

    /**
     * Builds the dialog on the first call and returns the same object afterwards. The first call
     * therefore pays for initComponents and the whole component tree, and later calls return at
     * once.
     */
    public static JConfigForm getInstance() {
        if (instance == null) {
            instance = new JConfigForm();
        }
        return instance;
    }

    /**
     * The order matters: initComponents must run first because every component field used below is
     * created there. radios and map are allocated here, before any display() call can reach
     * setKeysBoard, which clears and refills them.
     */
    private JConfigForm() {
        initComponents();
        setTitle(bundle.getString("APP_NAME"));
        setIconImage(JImageIcon.getIcon().getImage());
        radios = new ArrayList<>();
        map = new HashMap<>();
        // Closing through the title bar during first setup exits immediately. Otherwise it takes
        // the same path as the Cancel label, so the theme flag is restored before DISPOSE_ON_CLOSE
        // disposes the dialog.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                if (firstTime) {
                    System.exit(0);
                }
                eventCancel();
            };
        });
        // The authentication host field is read-only. jtfUriKeyReleased copies the host field into
        // it after every key release, and initInfo fills it from the stored "uri", so both fields
        // show the same text.
        jtfUriAutenticacao.setEnabled(false);
        // JKeyNumberListener is attached to the ramal field and the SIP port field only; the
        // applications port field gets no such listener.
        jtfRamal.addKeyListener(new JKeyNumberListener());
        jtfPort.addKeyListener(new JKeyNumberListener());

        // On Windows the keyboard tab label is hidden, so the user has no way to click through to
        // index 2 there. The keyboard panel itself is still built, and setChecks still fills its
        // list.
        if (AppInfo.isWindows()) {
            lblAbaTeclado.setVisible(false);
        }
    }

    /**
     * Repaints every component from JColorManager's current palette, so it has to run again
     * whenever JColorManager.black flips. saveTema, eventCancel, the save path and display() all
     * call it. It also hides the state checkboxes and ends by re-selecting ABA_SELECTED, because
     * the tab backgrounds come from the palette as well.
     */
    private void setDefault() {
        scrollKeys.getVerticalScrollBar().setUI(new JScrollBarUI());
        // Resets the hidden show-password flag. display() resets the echo char and the eye icon to
        // match, so the three stay in step for the next eye click.
        chkPassword.setSelected(false);
        // Header, tab strip and section panels take the palette's default background, while the
        // outer pnlMain gets its own color further down.
        pnlTop.setBackground(JColorManager.getColorBackGroundDefault());
        pnlTabbed.setBackground(JColorManager.getColorBackGroundDefault());
        lblTitle.setBackground(JColorManager.getTitleBackground());
        lblTitle.setForeground(JColorManager.getTitleForeground());

        lblVersion.setForeground(JColorManager.getTitleForeground());
        pnlLineTittle.setBackground(JColorManager.getLineTitle());

        lblTitleCallConfig.setBackground(JColorManager.getTitleBackground());
        lblTitleCallConfig.setForeground(JColorManager.getTitlePnlForeground());
        pnlLine5.setBackground(JColorManager.getLineTitle());

        pnlMain.setBackground(JColorManager.getColorBackGround());

        // lblSave gets the blue hover variant and lblCancel the default one, matching the blue and
        // neutral backgrounds assigned to them below.
        if (!hoverListenersAdded) {
            lblSave.addMouseListener(new JButtonEventMouseOverBlue());
            lblCancel.addMouseListener(new JButtonEventMouseOver());
            hoverListenersAdded = true;
        }

        // Replaces the version text written by initComponents, so this is the text the header
        // shows on every display.
        lblVersionValue.setText("0.8.4");

        lblTitleRegister.setBackground(JColorManager.getTitleBackground());
        lblTitleRegister.setForeground(JColorManager.getTitlePnlForeground());
        // Section titles, preference captions and tab labels share the title-panel foreground.
        // Field captions further down use the general foreground instead.
        lblTitleAutentication.setForeground(JColorManager.getTitlePnlForeground());
        lblTeclado.setForeground(JColorManager.getTitlePnlForeground());
        chkHabilitarSom.setForeground(JColorManager.getTitlePnlForeground());
        lblAbaRegistro.setForeground(JColorManager.getTitlePnlForeground());
        lblAbaChamadas.setForeground(JColorManager.getTitlePnlForeground());
        lblAbaTeclado.setForeground(JColorManager.getTitlePnlForeground());
        lblMostrarMaisDiscados.setForeground(JColorManager.getTitlePnlForeground());
        lblMostrarAtalhos.setForeground(JColorManager.getTitlePnlForeground());

        // Last assignment of pnlMain's background in this method, so the border color is what
        // shows between the inner panels, not the background color set above.
        pnlMain.setBackground(JColorManager.getBorder());

        scrollKeys.getVerticalScrollBar().setBackground(JColorManager.getColorBackGroundDefault());

        pnlTitleSip.setBackground(JColorManager.getColorBackGroundDefault());
        pnlBody.setBackground(JColorManager.getColorBackGroundDefault());
        pnlKeyboard.setBackground(JColorManager.getColorBackGroundDefault());
        pnlPreferences.setBackground(JColorManager.getColorBackGroundDefault());
        pnlBotton.setBackground(JColorManager.getColorBackGroundDefault());

        //Text Fields
        jtfRamal.setBackground(JColorManager.getColorBackgroundTextFieldForm());
        jtfPassword.setBackground(JColorManager.getColorBackgroundTextFieldForm());
        jtfUri.setBackground(JColorManager.getColorBackgroundTextFieldForm());
        jtfPort.setBackground(JColorManager.getColorBackgroundTextFieldForm());
        jtfPortApplications.setBackground(JColorManager.getColorBackgroundTextFieldForm());

        // One-pixel matte borders on all four sides in the palette's text field border color. The
        // separator panels of the preference rows use the same color further down.
        jtfRamal.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));
        jtfPassword.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));
        jtfUri.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));
        jtfPort.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));
        jtfPortApplications.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));

        // The caret is drawn in the palette's cursor color rather than the look-and-feel default,
        // for every editable field.
        jtfRamal.setCaretColor(JColorManager.getColorCursor());
        jtfPort.setCaretColor(JColorManager.getColorCursor());
        jtfUri.setCaretColor(JColorManager.getColorCursor());
        jtfPassword.setCaretColor(JColorManager.getColorCursor());
        jtfPortApplications.setCaretColor(JColorManager.getColorCursor());

        //Line
        pnlLine1.setBackground(JColorManager.getLineTitle());
        pnlLine2.setBackground(JColorManager.getLineTitle());
        pnlLine3.setBackground(JColorManager.getLineTitle());

        // The right and bottom separators of each preference row share the text field border
        // color, not the title line color used by pnlLine1 to pnlLine3.
        pnlLineRight.setBackground(JColorManager.getColorBorderTextField());
        pnlLineRight1.setBackground(JColorManager.getColorBorderTextField());
        pnlLineRight2.setBackground(JColorManager.getColorBorderTextField());
        pnlLineRight3.setBackground(JColorManager.getColorBorderTextField());
        pnlLineRight4.setBackground(JColorManager.getColorBorderTextField());
        pnlLineRight5.setBackground(JColorManager.getColorBorderTextField());
        pnlLineBotton.setBackground(JColorManager.getColorBorderTextField());
        pnlLineBotton1.setBackground(JColorManager.getColorBorderTextField());
        pnlLineBotton2.setBackground(JColorManager.getColorBorderTextField());
        pnlLineBotton3.setBackground(JColorManager.getColorBorderTextField());
        pnlLineBotton4.setBackground(JColorManager.getColorBorderTextField());
        pnlLineBotton5.setBackground(JColorManager.getColorBorderTextField());

        //Buttons
        lblCancel.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));
        lblCancel.setBackground(JColorManager.getButtonDefault());

        // Both buttons are plain labels, so their whole look is set here. Cancel has a neutral
        // background with a border in the text field border color; Save has a blue background with
        // a border in the same blue.
        lblSave.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getButtonBlueBackground()));
        lblSave.setBackground(JColorManager.getButtonBlueBackground());

        //CheckBox
        chkDark.setBackground(JColorManager.getButtonDefault());

        //LABELS
        lblRamal.setForeground(JColorManager.getColorForeGround());
        lblPassword.setForeground(JColorManager.getColorForeGround());
        lblPort.setForeground(JColorManager.getColorForeGround());
        lblPort2.setForeground(JColorManager.getColorForeGround());
        lblUri.setForeground(JColorManager.getColorForeGround());
        lblUriAutentication.setForeground(JColorManager.getColorForeGround());
        lblTema.setForeground(JColorManager.getColorForeGround());
        lblCapturarTela.setForeground(JColorManager.getColorForeGround());
        lblHabilitar.setForeground(JColorManager.getColorForeGround());
        lblAnswerCall.setForeground(JColorManager.getColorForeGround());

        //Text Fields
        jtfRamal.setForeground(JColorManager.getColorForeGround());
        jtfUri.setForeground(JColorManager.getColorForeGround());
        jtfPort.setForeground(JColorManager.getColorForeGround());
        jtfPortApplications.setForeground(JColorManager.getColorForeGround());
        jtfPassword.setForeground(JColorManager.getColorForeGround());
        chkCapturarTeclado.setForeground(JColorManager.getColorForeGround());
        lblSelecione.setForeground(JColorManager.getColorForeGround());

        // The read-only authentication host uses the palette's disabled colors instead of the text
        // field colors given to the editable fields above.
        jtfUriAutenticacao.setBackground(JColorManager.getColorDisabled());
        jtfUriAutenticacao.setBorder(BorderFactory.createLineBorder(JColorManager.getBorderDisabled()));

        // the checkboxes only hold state; the image labels are shown instead
        chkDark.setVisible(false);
        chkAnswerCall.setVisible(false);
        chkHabilitarSom.setVisible(false);
        chkCapturarTeclado.setVisible(false);
        chkPassword.setVisible(false);
        chkMostrarMaisDiscados.setVisible(false);
        chkMostrarAtalhos.setVisible(false);

        // LineBorder without the rounded flag replaces the rounded borders set in initComponents
        // with square one-pixel borders in the current palette's color.
        pnlRegistro.setBorder(new LineBorder(JColorManager.getColorBorderTextField(), 1));
        pnlPreferences.setBorder(new LineBorder(JColorManager.getColorBorderTextField(), 1));
        pnlMainPreference.setBorder(new LineBorder(JColorManager.getColorBorderTextField(), 1));
        pnlKeyboard.setBorder(new LineBorder(JColorManager.getColorBorderTextField(), 1));
        pnlKey.setBorder(new LineBorder(JColorManager.getColorBorderTextField(), 1));

        //CURSOR
        lblDarkImg.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lblSave.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lblCancel.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lblDarkImg.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lblCapturarTelaImg.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lblHabilitarSomImg.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lblEyeImg.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lblAnswerCallImg.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));

        // Re-applies the current panel so its tab label gets the selected color from the new
        // palette. display() switches to the registration panel right after anyway.
        selectAba(ABA_SELECTED);
    }

    /**
     * Loads four preferences on a new thread. Each missing key is first written back with its
     * default, so after one display the stored file always holds them:
     * capturarTecladoQuandoEmFoco, habilitarSom and mostrarMaisDiscados default to false,
     * mostrarModuloAtalhos to true. Boolean.valueOf maps only "true", in any letter case, to true,
     * so any other stored text shows as off. The same thread also reads the stored "keyboard" id,
     * and setKeysBoard rebuilds the keyboard list from it on the event dispatch thread.
     */
    public void setChecks() {
        new Thread(() -> {
            // A null id leaves the check flag true in setKeysBoard, which then selects the first
            // keyboard in the list.
            String idKey = JConfigProperties.getInstance().readConfig("keyboard");
            setKeysBoard(idKey);
            String cap = JConfigProperties.getInstance().readConfig("capturarTecladoQuandoEmFoco");
            if (cap == null) {
                cap = "false";
                JConfigProperties.getInstance().saveConfig("capturarTecladoQuandoEmFoco", cap);
            }
            // The hidden checkbox holds the value that the save path writes back; the icon only
            // mirrors it.
            chkCapturarTeclado.setSelected(Boolean.valueOf(cap));
            if (Boolean.valueOf(cap)) {
                lblCapturarTelaImg.setIcon(JImageIcon.getCheck(true));
            } else {
                lblCapturarTelaImg.setIcon(JImageIcon.getCheck(false));
            }
            String habilitarSom = JConfigProperties.getInstance().readConfig("habilitarSom");
            if (habilitarSom == null) {
                habilitarSom = "false";
                JConfigProperties.getInstance().saveConfig("habilitarSom", habilitarSom);
            }
            chkHabilitarSom.setSelected(Boolean.valueOf(habilitarSom));

            if (Boolean.valueOf(habilitarSom)) {
                lblHabilitarSomImg.setIcon(JImageIcon.getCheck(true));
            } else {
                lblHabilitarSomImg.setIcon(JImageIcon.getCheck(false));
            }

            String mostrarMaisDiscados = JConfigProperties.getInstance().readConfig("mostrarMaisDiscados");
            if (mostrarMaisDiscados == null) {
                mostrarMaisDiscados = "false";
                JConfigProperties.getInstance().saveConfig("mostrarMaisDiscados", mostrarMaisDiscados);
            }
            chkMostrarMaisDiscados.setSelected(Boolean.valueOf(mostrarMaisDiscados));
            // Passing the parsed flag straight to JImageIcon.getCheck gives the same result as the
            // if/else blocks used for the two keys above.
            lblMostrarMaisDiscadosImg.setIcon(JImageIcon.getCheck(Boolean.valueOf(mostrarMaisDiscados)));

            String mostrarAtalhos = JConfigProperties.getInstance().readConfig("mostrarModuloAtalhos");
            if (mostrarAtalhos == null) {
                // Unlike the other three keys, this one defaults to on, so the shortcuts module
                // stays visible until the user turns it off and saves.
                mostrarAtalhos = "true";
                JConfigProperties.getInstance().saveConfig("mostrarModuloAtalhos", mostrarAtalhos);
            }
            chkMostrarAtalhos.setSelected(Boolean.valueOf(mostrarAtalhos));
            lblMostrarAtalhosImg.setIcon(JImageIcon.getCheck(Boolean.valueOf(mostrarAtalhos)));
        }).start();
    }

    /**
     * Shows the dialog centred on c. Every opening resets the fields from storage and the
     * components from the palette. The steps run in this order because setVisible(true) on this
     * modal dialog does not return until it closes, so all preparation must come first. firstTime
     * is only known after initInfo, and the window listener and eventCancel read it after that.
     */
    public void display(Component c) {
        owner = c;
        setDefault();
        setChecks();
        lblError.setVisible(false);
        lblError.setText("Preencha todos os campos!");
        jtfPassword.setEchoChar('*');
        lblEyeImg.setIcon(JImageIcon.getEye());
        // Captured before the user can reach the dark switch, because lblDarkImgMouseClicked
        // applies the theme live through saveTema; eventCancel writes this value back.
        temaBlack = JColorManager.black;
        jtfRamal.requestFocus(true);
        // Every opening starts on the registration panel, overriding the index that setDefault
        // just re-applied.
        selectAba(0);
        setLocationRelativeTo(c);
        // Runs while the setChecks thread may still be working. Dark theme and automatic answer
        // are set here on the calling thread, while the other four switches arrive from that thread
        // and the keyboard list from the event dispatch thread.
        initInfo();
        // Blocks here until the dialog is disposed or hidden, because initComponents made it
        // modal.
        setVisible(true);
    }

    /**
     * Builds the whole component tree once, from the constructor. Every container uses
     * GridBagLayout except the thin separator panels, whose GroupLayout is a single gap that only
     * sets their thickness. The three content panels are added to the same cell of pnlTabbed, and
     * selectAba shows one at a time. Colors set here are starting values that setDefault replaces
     * from JColorManager on each display.
     */
    private void initComponents() {

        pnlMain = new JPanel();
        pnlTop = new JPanel();
        lblTitle = new JLabel();
        lblVersion = new JLabel();
        lblVersionValue = new JLabel();
        pnlLineTittle = new JPanel();
        pnlTabbed = new JPanel();
        lblAbaRegistro = new JLabel();
        lblAbaTeclado = new JLabel();
        lblAbaChamadas = new JLabel();
        pnlRegistro = new JPanel();
        pnlTitleSip = new JPanel();
        lblError = new JLabel();
        lblTitleRegister = new JLabel();
        pnlLine3 = new JPanel();
        pnlBody = new JPanel();
        lblUri = new JLabel();
        jtfUri = new JTextField();
        lblPort = new JLabel();
        jtfPort = new JTextField();
        lblRamal = new JLabel();
        jtfRamal = new JTextField();
        lblPassword = new JLabel();
        jtfPassword = new JPasswordField();
        chkPassword = new JCheckBox();
        lblEyeImg = new JLabel();
        lblPort2 = new JLabel();
        jtfPortApplications = new JTextField();
        lblTitleAutentication = new JLabel();
        pnlLine4 = new JPanel();
        lblUriAutentication = new JLabel();
        jtfUriAutenticacao = new JTextField();
        pnlKeyboard = new JPanel();
        pnlKey = new JPanel();
        lblSelecione = new JLabel();
        pnlLineSelecione = new JPanel();
        scrollKeys = new JScrollPane();
        pnlKeys = new JPanel();
        pnlTitleCallConfig1 = new JPanel();
        lblTeclado = new JLabel();
        pnlLine2 = new JPanel();
        pnlPreferences = new JPanel();
        pnlTitleCallConfig = new JPanel();
        lblTitleCallConfig = new JLabel();
        pnlLine5 = new JPanel();
        pnlBodyPreferences = new JPanel();
        pnlMainPreference = new JPanel();
        pnlRowTema = new JPanel();
        pnlLineRight2 = new JPanel();
        pnlLineBotton2 = new JPanel();
        lblTema = new JLabel();
        lblDarkImg = new JLabel();
        chkDark = new JCheckBox();
        pnlRowTelaFoco = new JPanel();
        pnlLineRight3 = new JPanel();
        pnlLineBotton3 = new JPanel();
        lblCapturarTela = new JLabel();
        lblCapturarTelaImg = new JLabel();
        chkCapturarTeclado = new JCheckBox();
        pnlRowAtendimento = new JPanel();
        lblAnswerCall = new JLabel();
        pnlLineRight = new JPanel();
        lblAnswerCallImg = new JLabel();
        chkAnswerCall = new JCheckBox();
        pnlLineBotton = new JPanel();
        pnlRowSonsControle = new JPanel();
        lblHabilitar = new JLabel();
        pnlLineRight1 = new JPanel();
        lblHabilitarSomImg = new JLabel();
        pnlLineBotton1 = new JPanel();
        chkHabilitarSom = new JCheckBox();
        pnlPreenchimento = new JPanel();
        pnlRowMostrarMaisDiscados = new JPanel();
        lblMostrarMaisDiscados = new JLabel();
        lblMostrarMaisDiscadosImg = new JLabel();
        chkMostrarMaisDiscados = new JCheckBox();
        pnlLineRight4 = new JPanel();
        pnlLineBotton4 = new JPanel();
        pnlRowMostrarAtalhos = new JPanel();
        lblMostrarAtalhos = new JLabel();
        lblMostrarAtalhosImg = new JLabel();
        chkMostrarAtalhos = new JCheckBox();
        pnlLineRight5 = new JPanel();
        pnlLineBotton5 = new JPanel();
        pnlBotton = new JPanel();
        pnlLine1 = new JPanel();
        lblSave = new JLabel();
        lblCancel = new JLabel();

        // Closing from the title bar disposes the dialog after the windowClosing handler added in
        // the constructor has run.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Contactboard");
        // Kept above other windows. The save path lowers this only while its restart question is
        // open, so that message can come to the front, and then raises it again.
        setAlwaysOnTop(true);
        // Together with setResizable(false) the dialog stays at least 550 by 600 pixels and cannot
        // be resized by the user.
        setMinimumSize(new java.awt.Dimension(550, 600));
        // Modal, so the owner window takes no input while the settings are open, and
        // setVisible(true) blocks its caller.
        setModal(true);
        setModalExclusionType(null);
        setResizable(false);
        // The content pane holds only pnlMain, which fills it with weight 1 in both directions.
        getContentPane().setLayout(new GridBagLayout());

        pnlMain.setBackground(new Color(238, 238, 238));
        pnlMain.setMaximumSize(new Dimension(100, 30));
        pnlMain.setMinimumSize(new Dimension(100, 100));
        pnlMain.setPreferredSize(new Dimension(100, 100));
        pnlMain.setLayout(new GridBagLayout());

        // Header: the title in column 1, the version caption and value in columns 2 and 3 anchored
        // to the lower right, and a colored line across row 1.
        pnlTop.setBackground(new Color(255, 255, 255));
        pnlTop.setMinimumSize(new Dimension(55, 55));
        pnlTop.setPreferredSize(new Dimension(55, 55));
        pnlTop.setLayout(new GridBagLayout());

        lblTitle.setBackground(new Color(255, 255, 255));
        lblTitle.setFont(new Font("Dialog", 1, 26)); // NOI18N
        lblTitle.setForeground(new Color(23, 43, 77));
        lblTitle.setHorizontalAlignment(SwingConstants.LEFT);
        lblTitle.setText("Configurações");
        lblTitle.setMinimumSize(new Dimension(30, 30));
        lblTitle.setPreferredSize(new Dimension(30, 30));
        lblTitle.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                lblTitleMouseClicked(evt);
            }
        });
        // A single variable is reassigned to a new GridBagConstraints before each add.
        // GridBagLayout copies the constraints when a component is added, so later changes to the
        // variable do not affect components added earlier.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.weighty = 1.0D;
        gridBagConstraints.insets = new Insets(10, 10, 10, 10);
        pnlTop.add(lblTitle, gridBagConstraints);

        lblVersion.setBackground(new Color(255, 255, 255));
        lblVersion.setFont(new Font("Dialog", 0, 14)); // NOI18N
        lblVersion.setForeground(new Color(102, 102, 102));
        lblVersion.setHorizontalAlignment(SwingConstants.RIGHT);
        lblVersion.setText("Versão: ");
        lblVersion.setMaximumSize(new Dimension(100, 30));
        lblVersion.setMinimumSize(new Dimension(100, 30));
        lblVersion.setPreferredSize(new Dimension(100, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
        gridBagConstraints.weighty = 1.0D;
        gridBagConstraints.insets = new Insets(0, 0, 5, 0);
        pnlTop.add(lblVersion, gridBagConstraints);

        lblVersionValue.setBackground(new Color(255, 255, 255));
        lblVersionValue.setFont(new Font("Dialog", 1, 14)); // NOI18N
        lblVersionValue.setForeground(new Color(0, 153, 153));
        lblVersionValue.setHorizontalAlignment(SwingConstants.CENTER);
        lblVersionValue.setText("0.1.1");
        lblVersionValue.setMaximumSize(new Dimension(55, 30));
        lblVersionValue.setMinimumSize(new Dimension(55, 30));
        lblVersionValue.setPreferredSize(new Dimension(55, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
        gridBagConstraints.weighty = 1.0D;
        gridBagConstraints.insets = new Insets(0, 0, 5, 10);
        pnlTop.add(lblVersionValue, gridBagConstraints);

        // Three-pixel bar under the header. Its GroupLayout gap fixes the height at 3 while
        // letting the width stretch with the panel.
        pnlLineTittle.setBackground(new Color(7, 71, 166));
        pnlLineTittle.setMinimumSize(new Dimension(3, 3));
        pnlLineTittle.setVerifyInputWhenFocusTarget(false);

        GroupLayout pnlLineTittleLayout = new GroupLayout(pnlLineTittle);
        pnlLineTittle.setLayout(pnlLineTittleLayout);
        pnlLineTittleLayout.setHorizontalGroup(
            pnlLineTittleLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 547, Short.MAX_VALUE)
        );
        pnlLineTittleLayout.setVerticalGroup(
            pnlLineTittleLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 3, Short.MAX_VALUE)
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // gridwidth 10 spans more columns than pnlTop uses, so the line runs under the title and
        // both version labels.
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        pnlTop.add(pnlLineTittle, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.insets = new Insets(5, 5, 0, 5);
        // pnlMain rows: header at 0, the tab strip with the content panels at 1, and the
        // Save/Cancel bar at 9. GridBagLayout gives the unused rows between them no height.
        pnlMain.add(pnlTop, gridBagConstraints);

        // Tab strip in row 0 and the shared content cell in row 1, spanning the three tab columns.
        pnlTabbed.setBackground(new Color(255, 255, 255));
        pnlTabbed.setMinimumSize(new Dimension(55, 55));
        pnlTabbed.setPreferredSize(new Dimension(55, 55));
        pnlTabbed.setLayout(new GridBagLayout());

        // Tab labels are opaque so their background can show the selected or default tab color
        // that selectAba assigns.
        lblAbaRegistro.setBackground(new Color(245, 245, 245));
        lblAbaRegistro.setHorizontalAlignment(SwingConstants.CENTER);
        lblAbaRegistro.setText("Registro");
        lblAbaRegistro.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        lblAbaRegistro.setOpaque(true);
        lblAbaRegistro.setPreferredSize(new Dimension(100, 30));
        lblAbaRegistro.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                lblAbaRegistroMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 5, 0, 2);
        pnlTabbed.add(lblAbaRegistro, gridBagConstraints);

        lblAbaTeclado.setBackground(new Color(245, 245, 245));
        lblAbaTeclado.setHorizontalAlignment(SwingConstants.CENTER);
        lblAbaTeclado.setText("Teclado");
        lblAbaTeclado.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        lblAbaTeclado.setOpaque(true);
        lblAbaTeclado.setPreferredSize(new Dimension(100, 30));
        lblAbaTeclado.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                lblAbaTecladoMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        // Column order in the strip is Registro at 0, Preferências at 1 and Teclado at 2, which
        // matches indexes 0, 1 and 2 of selectAba even though the field for the middle tab is
        // named lblAbaChamadas.
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 0, 0, 2);
        pnlTabbed.add(lblAbaTeclado, gridBagConstraints);

        lblAbaChamadas.setBackground(new Color(245, 245, 245));
        lblAbaChamadas.setHorizontalAlignment(SwingConstants.CENTER);
        lblAbaChamadas.setText("Preferências");
        lblAbaChamadas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        lblAbaChamadas.setMaximumSize(new Dimension(120, 30));
        lblAbaChamadas.setMinimumSize(new Dimension(120, 30));
        lblAbaChamadas.setOpaque(true);
        lblAbaChamadas.setPreferredSize(new Dimension(120, 30));
        lblAbaChamadas.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                lblAbaChamadasMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 0, 0, 2);
        pnlTabbed.add(lblAbaChamadas, gridBagConstraints);

        pnlRegistro.setBorder(new LineBorder(new Color(204, 204, 204), 1, true));
        pnlRegistro.setMinimumSize(new Dimension(100, 100));
        pnlRegistro.setPreferredSize(new Dimension(100, 100));
        pnlRegistro.setLayout(new GridBagLayout());

        // Title block of the registration panel: the error message and the SIP title share row 0,
        // and the blue underline sits in row 1.
        pnlTitleSip.setBackground(new Color(255, 255, 255));
        pnlTitleSip.setMinimumSize(new Dimension(53, 53));
        pnlTitleSip.setPreferredSize(new Dimension(53, 53));
        pnlTitleSip.setLayout(new GridBagLayout());

        // Red message that shares cell (0, 0) with the SIP title. display() hides it, and only a
        // save with an empty field shows it again.
        lblError.setForeground(new Color(240, 0, 0));
        lblError.setHorizontalAlignment(SwingConstants.CENTER);
        lblError.setText("Preencha todos os campos!");
        lblError.setMaximumSize(new Dimension(100, 30));
        lblError.setMinimumSize(new Dimension(100, 30));
        lblError.setPreferredSize(new Dimension(130, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0D;
        pnlTitleSip.add(lblError, gridBagConstraints);

        lblTitleRegister.setBackground(new Color(255, 255, 255));
        lblTitleRegister.setFont(new Font("Dialog", 1, 18)); // NOI18N
        lblTitleRegister.setForeground(new Color(23, 43, 77));
        lblTitleRegister.setText("SIP:");
        lblTitleRegister.setMaximumSize(new Dimension(30, 30));
        lblTitleRegister.setMinimumSize(new Dimension(30, 30));
        lblTitleRegister.setPreferredSize(new Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.insets = new Insets(10, 10, 0, 10);
        pnlTitleSip.add(lblTitleRegister, gridBagConstraints);

        pnlLine3.setBackground(new Color(7, 71, 166));
        pnlLine3.setMinimumSize(new Dimension(1, 1));
        pnlLine3.setPreferredSize(new Dimension(2, 2));

        GroupLayout pnlLine3Layout = new GroupLayout(pnlLine3);
        pnlLine3.setLayout(pnlLine3Layout);
        pnlLine3Layout.setHorizontalGroup(
            pnlLine3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 525, Short.MAX_VALUE)
        );
        pnlLine3Layout.setVerticalGroup(
            pnlLine3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 2, Short.MAX_VALUE)
        );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.insets = new Insets(0, 10, 0, 10);
        pnlTitleSip.add(pnlLine3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0D;
        pnlRegistro.add(pnlTitleSip, gridBagConstraints);

        // Rows used by the form are 0 host, 1 port, 2 ramal, 3 password, 6 authentication title, 7
        // authentication host and 8 applications port. GridBagLayout gives the unused rows 4 and 5
        // no height.
        pnlBody.setBackground(new Color(255, 255, 255));
        pnlBody.setMinimumSize(new Dimension(210, 210));
        pnlBody.setPreferredSize(new Dimension(210, 210));
        pnlBody.setLayout(new GridBagLayout());

        lblUri.setFont(new Font("Dialog", 1, 14)); // NOI18N
        lblUri.setForeground(new Color(120, 120, 120));
        lblUri.setText("Host:");
        lblUri.setMaximumSize(new Dimension(90, 30));
        lblUri.setMinimumSize(new Dimension(90, 30));
        lblUri.setPreferredSize(new Dimension(90, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(10, 20, 5, 0);
        pnlBody.add(lblUri, gridBagConstraints);

        jtfUri.setMaximumSize(new Dimension(30, 30));
        jtfUri.setMinimumSize(new Dimension(30, 30));
        jtfUri.setPreferredSize(new Dimension(30, 30));
        // Key released rather than key pressed, so the field already contains the new character
        // when it is copied to the authentication host.
        jtfUri.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                jtfUriKeyReleased(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.insets = new Insets(10, 0, 5, 0);
        pnlBody.add(jtfUri, gridBagConstraints);

        lblPort.setFont(new Font("Dialog", 1, 14)); // NOI18N
        lblPort.setForeground(new Color(120, 120, 120));
        lblPort.setText("Porta:");
        lblPort.setMaximumSize(new Dimension(90, 30));
        lblPort.setMinimumSize(new Dimension(90, 30));
        lblPort.setPreferredSize(new Dimension(90, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 20, 5, 0);
        pnlBody.add(lblPort, gridBagConstraints);

        jtfPort.setMaximumSize(new Dimension(30, 30));
        jtfPort.setMinimumSize(new Dimension(30, 30));
        jtfPort.setPreferredSize(new Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.insets = new Insets(0, 0, 5, 0);
        pnlBody.add(jtfPort, gridBagConstraints);

        lblRamal.setFont(new Font("Dialog", 1, 14)); // NOI18N
        lblRamal.setForeground(new Color(120, 120, 120));
        lblRamal.setText("Ramal:");
        lblRamal.setMaximumSize(new Dimension(90, 30));
        lblRamal.setMinimumSize(new Dimension(90, 30));
        lblRamal.setPreferredSize(new Dimension(90, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 20, 5, 0);
        pnlBody.add(lblRamal, gridBagConstraints);

        jtfRamal.setMaximumSize(new Dimension(30, 30));
        jtfRamal.setMinimumSize(new Dimension(30, 30));
        jtfRamal.setPreferredSize(new Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.insets = new Insets(0, 0, 5, 0);
        pnlBody.add(jtfRamal, gridBagConstraints);

        lblPassword.setFont(new Font("Dialog", 1, 14)); // NOI18N
        lblPassword.setForeground(new Color(120, 120, 120));
        lblPassword.setText("Senha:");
        lblPassword.setMaximumSize(new Dimension(90, 30));
        lblPassword.setMinimumSize(new Dimension(90, 30));
        lblPassword.setPreferredSize(new Dimension(90, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 20, 5, 0);
        pnlBody.add(lblPassword, gridBagConstraints);

        jtfPassword.setMaximumSize(new Dimension(30, 30));
        jtfPassword.setMinimumSize(new Dimension(30, 30));
        jtfPassword.setPreferredSize(new Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.insets = new Insets(0, 0, 5, 0);
        pnlBody.add(jtfPassword, gridBagConstraints);

        // lblEyeImg occupies the same cell (2, 3) and is the control the user actually clicks.
        // This checkbox's click handler is reused by the eye image to toggle the echo char.
        chkPassword.setToolTipText("Mostrar conteúdo!");
        chkPassword.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        chkPassword.setFocusable(false);
        chkPassword.setMaximumSize(new Dimension(30, 30));
        chkPassword.setMinimumSize(new Dimension(30, 30));
        chkPassword.setPreferredSize(new Dimension(30, 30));
        chkPassword.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                chkPasswordMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlBody.add(chkPassword, gridBagConstraints);

        lblEyeImg.setFont(new Font("Dialog", 1, 14)); // NOI18N
        lblEyeImg.setForeground(new Color(120, 120, 120));
        lblEyeImg.setIcon(new ImageIcon(getClass().getResource("/images/eye.png"))); // NOI18N
        lblEyeImg.setMaximumSize(new Dimension(30, 30));
        lblEyeImg.setMinimumSize(new Dimension(30, 30));
        lblEyeImg.setPreferredSize(new Dimension(30, 30));
        lblEyeImg.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                lblEyeImgMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 20);
        pnlBody.add(lblEyeImg, gridBagConstraints);

        lblPort2.setFont(new Font("Dialog", 1, 14)); // NOI18N
        lblPort2.setForeground(new Color(120, 120, 120));
        lblPort2.setText("Porta:");
        lblPort2.setMaximumSize(new Dimension(90, 30));
        lblPort2.setMinimumSize(new Dimension(90, 30));
        lblPort2.setPreferredSize(new Dimension(90, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 20, 5, 0);
        pnlBody.add(lblPort2, gridBagConstraints);

        // Starting text only. initInfo replaces it with the stored "portApplications" value on
        // each display, and a missing value leaves the field empty.
        jtfPortApplications.setText("80");
        jtfPortApplications.setMaximumSize(new Dimension(30, 30));
        jtfPortApplications.setMinimumSize(new Dimension(30, 30));
        jtfPortApplications.setPreferredSize(new Dimension(30, 30));
        jtfPortApplications.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                jtfPortApplicationsKeyPressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0D;
        // The only row of pnlBody with weighty, so all spare height goes below the last field and
        // the form stays packed at the top.
        gridBagConstraints.weighty = 1.0D;
        gridBagConstraints.insets = new Insets(0, 0, 5, 0);
        pnlBody.add(jtfPortApplications, gridBagConstraints);

        lblTitleAutentication.setBackground(new Color(255, 255, 255));
        lblTitleAutentication.setFont(new Font("Dialog", 1, 18)); // NOI18N
        lblTitleAutentication.setForeground(new Color(23, 43, 77));
        lblTitleAutentication.setText("Autenticação:");
        lblTitleAutentication.setMaximumSize(new Dimension(30, 30));
        lblTitleAutentication.setMinimumSize(new Dimension(30, 30));
        lblTitleAutentication.setPreferredSize(new Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.insets = new Insets(10, 10, 0, 10);
        pnlBody.add(lblTitleAutentication, gridBagConstraints);

        pnlLine4.setBackground(new Color(7, 71, 166));
        pnlLine4.setMinimumSize(new Dimension(1, 1));
        pnlLine4.setPreferredSize(new Dimension(2, 2));

        GroupLayout pnlLine4Layout = new GroupLayout(pnlLine4);
        pnlLine4.setLayout(pnlLine4Layout);
        pnlLine4Layout.setHorizontalGroup(
            pnlLine4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 525, Short.MAX_VALUE)
        );
        pnlLine4Layout.setVerticalGroup(
            pnlLine4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 2, Short.MAX_VALUE)
        );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        // The line spans four columns in the same row as the authentication title and is anchored
        // SOUTH, so it is drawn as an underline beneath that title.
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.insets = new Insets(0, 10, 0, 10);
        pnlBody.add(pnlLine4, gridBagConstraints);

        lblUriAutentication.setFont(new Font("Dialog", 1, 14)); // NOI18N
        lblUriAutentication.setForeground(new Color(120, 120, 120));
        lblUriAutentication.setText("Host:");
        lblUriAutentication.setMaximumSize(new Dimension(90, 30));
        lblUriAutentication.setMinimumSize(new Dimension(90, 30));
        lblUriAutentication.setPreferredSize(new Dimension(90, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(10, 20, 5, 0);
        pnlBody.add(lblUriAutentication, gridBagConstraints);

        jtfUriAutenticacao.setBackground(new Color(248, 249, 249));
        jtfUriAutenticacao.setBorder(BorderFactory.createLineBorder(new Color(224, 224, 224)));
        jtfUriAutenticacao.setMaximumSize(new Dimension(30, 30));
        jtfUriAutenticacao.setMinimumSize(new Dimension(30, 30));
        jtfUriAutenticacao.setPreferredSize(new Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.insets = new Insets(10, 0, 5, 0);
        pnlBody.add(jtfUriAutenticacao, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.weighty = 1.0D;
        pnlRegistro.add(pnlBody, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.weighty = 1.0D;
        // The registration, keyboard and preferences panels take row 1 of pnlTabbed with identical
        // constraints. GridBagLayout skips invisible components, so only the panel that selectAba
        // made visible is laid out in the shared cell.
        pnlTabbed.add(pnlRegistro, gridBagConstraints);

        // Keyboard panel: title block at row 0 and the bordered chooser at row 7, which takes all
        // spare space; the rows in between are empty.
        pnlKeyboard.setBackground(new Color(255, 255, 255));
        pnlKeyboard.setBorder(new LineBorder(new Color(204, 204, 204), 1, true));
        pnlKeyboard.setMaximumSize(new Dimension(100, 100));
        pnlKeyboard.setMinimumSize(new Dimension(100, 100));
        pnlKeyboard.setPreferredSize(new Dimension(100, 100));
        pnlKeyboard.setLayout(new GridBagLayout());

        // Inner bordered box of the chooser: lblSelecione in row 3, a separator in row 4 and the
        // scrolling list in row 5, which alone takes spare height.
        pnlKey.setBackground(new Color(255, 255, 255));
        pnlKey.setBorder(new LineBorder(new Color(120, 120, 120), 1, true));
        pnlKey.setMaximumSize(new Dimension(300, 300));
        pnlKey.setMinimumSize(new Dimension(280, 280));
        pnlKey.setOpaque(false);
        pnlKey.setPreferredSize(new Dimension(280, 280));
        pnlKey.setLayout(new GridBagLayout());

        lblSelecione.setText("Selecione o teclado");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 20, 5, 0);
        pnlKey.add(lblSelecione, gridBagConstraints);

        pnlLineSelecione.setBackground(new Color(120, 120, 120));
        pnlLineSelecione.setMinimumSize(new Dimension(1, 1));

        GroupLayout pnlLineSelecioneLayout = new GroupLayout(pnlLineSelecione);
        pnlLineSelecione.setLayout(pnlLineSelecioneLayout);
        pnlLineSelecioneLayout.setHorizontalGroup(
            pnlLineSelecioneLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 555, Short.MAX_VALUE)
        );
        pnlLineSelecioneLayout.setVerticalGroup(
            pnlLineSelecioneLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.insets = new Insets(0, 10, 5, 10);
        pnlKey.add(pnlLineSelecione, gridBagConstraints);

        // scrollKeys shows pnlKeys, the panel that setKeysBoard empties and refills with one row
        // per keyboard.
        scrollKeys.setBorder(null);

        pnlKeys.setBackground(new Color(255, 255, 255));
        pnlKeys.setOpaque(false);
        pnlKeys.setLayout(new GridBagLayout());
        scrollKeys.setViewportView(pnlKeys);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.weighty = 1.0D;
        gridBagConstraints.insets = new Insets(0, 10, 10, 10);
        pnlKey.add(scrollKeys, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.weighty = 1.0D;
        gridBagConstraints.insets = new Insets(7, 7, 7, 7);
        pnlKeyboard.add(pnlKey, gridBagConstraints);

        pnlTitleCallConfig1.setBackground(new Color(255, 255, 255));
        pnlTitleCallConfig1.setMinimumSize(new Dimension(53, 53));
        pnlTitleCallConfig1.setOpaque(false);
        pnlTitleCallConfig1.setPreferredSize(new Dimension(53, 53));
        pnlTitleCallConfig1.setLayout(new GridBagLayout());

        lblTeclado.setFont(new Font("Dialog", 1, 18)); // NOI18N
        lblTeclado.setForeground(new Color(23, 43, 77));
        lblTeclado.setText("Teclado:");
        lblTeclado.setMaximumSize(new Dimension(30, 30));
        lblTeclado.setMinimumSize(new Dimension(30, 30));
        lblTeclado.setPreferredSize(new Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.insets = new Insets(10, 10, 0, 10);
        pnlTitleCallConfig1.add(lblTeclado, gridBagConstraints);

        pnlLine2.setBackground(new Color(7, 71, 166));
        pnlLine2.setMinimumSize(new Dimension(2, 2));
        pnlLine2.setPreferredSize(new Dimension(2, 2));

        GroupLayout pnlLine2Layout = new GroupLayout(pnlLine2);
        pnlLine2.setLayout(pnlLine2Layout);
        pnlLine2Layout.setHorizontalGroup(
            pnlLine2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 571, Short.MAX_VALUE)
        );
        pnlLine2Layout.setVerticalGroup(
            pnlLine2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 2, Short.MAX_VALUE)
        );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.insets = new Insets(0, 10, 3, 10);
        pnlTitleCallConfig1.add(pnlLine2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0D;
        pnlKeyboard.add(pnlTitleCallConfig1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.weighty = 1.0D;
        pnlTabbed.add(pnlKeyboard, gridBagConstraints);

        // Preferences panel: title block at row 0, then pnlBodyPreferences holding the bordered
        // box of switch rows.
        pnlPreferences.setBackground(new Color(248, 248, 248));
        pnlPreferences.setLayout(new GridBagLayout());

        pnlTitleCallConfig.setBackground(new Color(255, 255, 255));
        pnlTitleCallConfig.setMaximumSize(new Dimension(2147483647, 2147483647));
        pnlTitleCallConfig.setMinimumSize(new Dimension(53, 53));
        pnlTitleCallConfig.setOpaque(false);
        pnlTitleCallConfig.setPreferredSize(new Dimension(53, 53));
        pnlTitleCallConfig.setLayout(new GridBagLayout());

        lblTitleCallConfig.setBackground(new Color(255, 255, 255));
        lblTitleCallConfig.setFont(new Font("Dialog", 1, 18)); // NOI18N
        lblTitleCallConfig.setForeground(new Color(23, 43, 77));
        lblTitleCallConfig.setText("Preferências:");
        lblTitleCallConfig.setMaximumSize(new Dimension(30, 30));
        lblTitleCallConfig.setMinimumSize(new Dimension(30, 30));
        lblTitleCallConfig.setPreferredSize(new Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.insets = new Insets(10, 10, 0, 10);
        pnlTitleCallConfig.add(lblTitleCallConfig, gridBagConstraints);

        pnlLine5.setBackground(new Color(7, 71, 166));
        pnlLine5.setMinimumSize(new Dimension(1, 1));
        pnlLine5.setPreferredSize(new Dimension(2, 2));

        GroupLayout pnlLine5Layout = new GroupLayout(pnlLine5);
        pnlLine5.setLayout(pnlLine5Layout);
        pnlLine5Layout.setHorizontalGroup(
            pnlLine5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 527, Short.MAX_VALUE)
        );
        pnlLine5Layout.setVerticalGroup(
            pnlLine5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 2, Short.MAX_VALUE)
        );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.insets = new Insets(0, 10, 0, 10);
        pnlTitleCallConfig.add(pnlLine5, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0D;
        pnlPreferences.add(pnlTitleCallConfig, gridBagConstraints);

        pnlBodyPreferences.setBackground(new Color(255, 255, 255));
        pnlBodyPreferences.setMinimumSize(new Dimension(210, 210));
        pnlBodyPreferences.setOpaque(false);
        pnlBodyPreferences.setPreferredSize(new Dimension(210, 210));
        pnlBodyPreferences.setLayout(new GridBagLayout());

        pnlMainPreference.setBackground(new Color(248, 248, 248));
        pnlMainPreference.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        pnlMainPreference.setMaximumSize(new Dimension(60, 60));
        pnlMainPreference.setMinimumSize(new Dimension(60, 60));
        pnlMainPreference.setOpaque(false);
        pnlMainPreference.setPreferredSize(new Dimension(60, 60));
        pnlMainPreference.setLayout(new GridBagLayout());

        // Each preference row has three columns: the caption at 0, which stretches through
        // weightx; a 1 by 35 vertical separator at 1; and the switch image at 2. A full-width
        // bottom line fills row 1.
        pnlRowTema.setMaximumSize(new Dimension(50, 50));
        pnlRowTema.setMinimumSize(new Dimension(50, 50));
        pnlRowTema.setOpaque(false);
        pnlRowTema.setPreferredSize(new Dimension(50, 50));
        pnlRowTema.setLayout(new GridBagLayout());

        pnlLineRight2.setBackground(new Color(204, 204, 204));
        pnlLineRight2.setMaximumSize(new Dimension(1, 35));
        pnlLineRight2.setMinimumSize(new Dimension(1, 35));
        pnlLineRight2.setPreferredSize(new Dimension(1, 35));

        GroupLayout pnlLineRight2Layout = new GroupLayout(pnlLineRight2);
        pnlLineRight2.setLayout(pnlLineRight2Layout);
        pnlLineRight2Layout.setHorizontalGroup(
            pnlLineRight2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineRight2Layout.setVerticalGroup(
            pnlLineRight2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        pnlRowTema.add(pnlLineRight2, gridBagConstraints);

        pnlLineBotton2.setBackground(new Color(204, 204, 204));
        pnlLineBotton2.setMaximumSize(new Dimension(1, 1));
        pnlLineBotton2.setMinimumSize(new Dimension(1, 1));
        pnlLineBotton2.setPreferredSize(new Dimension(1, 1));

        GroupLayout pnlLineBotton2Layout = new GroupLayout(pnlLineBotton2);
        pnlLineBotton2.setLayout(pnlLineBotton2Layout);
        pnlLineBotton2Layout.setHorizontalGroup(
            pnlLineBotton2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 501, Short.MAX_VALUE)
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
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.insets = new Insets(0, 20, 0, 0);
        pnlRowTema.add(pnlLineBotton2, gridBagConstraints);

        lblTema.setFont(new Font("Dialog", 1, 14)); // NOI18N
        lblTema.setForeground(new Color(120, 120, 120));
        lblTema.setText("Tema escuro");
        lblTema.setMaximumSize(new Dimension(110, 30));
        lblTema.setMinimumSize(new Dimension(110, 30));
        lblTema.setPreferredSize(new Dimension(120, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.weighty = 1.0D;
        gridBagConstraints.insets = new Insets(0, 20, 0, 0);
        pnlRowTema.add(lblTema, gridBagConstraints);

        lblDarkImg.setFont(new Font("Dialog", 1, 14)); // NOI18N
        lblDarkImg.setForeground(new Color(120, 120, 120));
        lblDarkImg.setHorizontalAlignment(SwingConstants.CENTER);
        // Starts with the off image; initInfo sets the real state on each display through
        // JImageIcon.getCheck.
        lblDarkImg.setIcon(new ImageIcon(getClass().getResource("/images/OFF.png"))); // NOI18N
        lblDarkImg.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        lblDarkImg.setMaximumSize(new Dimension(65, 30));
        lblDarkImg.setMinimumSize(new Dimension(65, 30));
        lblDarkImg.setPreferredSize(new Dimension(65, 30));
        lblDarkImg.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                lblDarkImgMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0D;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        pnlRowTema.add(lblDarkImg, gridBagConstraints);

        chkDark.setBackground(new Color(255, 255, 255));
        chkDark.setFont(new Font("Dialog", 0, 13)); // NOI18N
        chkDark.setText("a");
        chkDark.setBorder(null);
        chkDark.setMaximumSize(new Dimension(30, 30));
        chkDark.setMinimumSize(new Dimension(30, 30));
        chkDark.setPreferredSize(new Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(13, 0, 0, 0);
        // chkDark shares cell (2, 0) with lblDarkImg. Once setDefault hides it, GridBagLayout
        // leaves it out, so only the image takes that cell.
        pnlRowTema.add(chkDark, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0D;
        pnlMainPreference.add(pnlRowTema, gridBagConstraints);

        pnlRowTelaFoco.setMaximumSize(new Dimension(50, 50));
        pnlRowTelaFoco.setMinimumSize(new Dimension(50, 50));
        pnlRowTelaFoco.setOpaque(false);
        pnlRowTelaFoco.setPreferredSize(new Dimension(50, 50));
        pnlRowTelaFoco.setLayout(new GridBagLayout());

        pnlLineRight3.setBackground(new Color(204, 204, 204));
        pnlLineRight3.setMaximumSize(new Dimension(1, 35));
        pnlLineRight3.setMinimumSize(new Dimension(1, 35));
        pnlLineRight3.setPreferredSize(new Dimension(1, 35));

        GroupLayout pnlLineRight3Layout = new GroupLayout(pnlLineRight3);
        pnlLineRight3.setLayout(pnlLineRight3Layout);
        pnlLineRight3Layout.setHorizontalGroup(
            pnlLineRight3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineRight3Layout.setVerticalGroup(
            pnlLineRight3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        pnlRowTelaFoco.add(pnlLineRight3, gridBagConstraints);

        pnlLineBotton3.setBackground(new Color(204, 204, 204));
        pnlLineBotton3.setMaximumSize(new Dimension(1, 1));
        pnlLineBotton3.setMinimumSize(new Dimension(1, 1));

        GroupLayout pnlLineBotton3Layout = new GroupLayout(pnlLineBotton3);
        pnlLineBotton3.setLayout(pnlLineBotton3Layout);
        pnlLineBotton3Layout.setHorizontalGroup(
            pnlLineBotton3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 501, Short.MAX_VALUE)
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
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.insets = new Insets(0, 20, 0, 0);
        pnlRowTelaFoco.add(pnlLineBotton3, gridBagConstraints);

        lblCapturarTela.setFont(new Font("Dialog", 1, 14)); // NOI18N
        lblCapturarTela.setForeground(new Color(120, 120, 120));
        lblCapturarTela.setText("Capturar teclado somente com a tela em foco");
        lblCapturarTela.setMaximumSize(new Dimension(110, 30));
        lblCapturarTela.setMinimumSize(new Dimension(110, 30));
        lblCapturarTela.setPreferredSize(new Dimension(120, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.weighty = 1.0D;
        gridBagConstraints.insets = new Insets(0, 20, 0, 0);
        pnlRowTelaFoco.add(lblCapturarTela, gridBagConstraints);

        lblCapturarTelaImg.setFont(new Font("Dialog", 1, 14)); // NOI18N
        lblCapturarTelaImg.setForeground(new Color(120, 120, 120));
        lblCapturarTelaImg.setHorizontalAlignment(SwingConstants.CENTER);
        lblCapturarTelaImg.setIcon(new ImageIcon(getClass().getResource("/images/OFF.png"))); // NOI18N
        lblCapturarTelaImg.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        lblCapturarTelaImg.setMaximumSize(new Dimension(65, 30));
        lblCapturarTelaImg.setMinimumSize(new Dimension(65, 30));
        lblCapturarTelaImg.setPreferredSize(new Dimension(65, 30));
        lblCapturarTelaImg.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                lblCapturarTelaImgMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0D;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        pnlRowTelaFoco.add(lblCapturarTelaImg, gridBagConstraints);

        chkCapturarTeclado.setFont(new Font("Dialog", 0, 13)); // NOI18N
        chkCapturarTeclado.setBorder(null);
        chkCapturarTeclado.setMaximumSize(new Dimension(30, 30));
        chkCapturarTeclado.setMinimumSize(new Dimension(30, 30));
        chkCapturarTeclado.setOpaque(false);
        chkCapturarTeclado.setPreferredSize(new Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlRowTelaFoco.add(chkCapturarTeclado, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0D;
        // Preference rows occupy rows 0, 1, 3, 4, 5 and 6 of pnlMainPreference. Row 2 is empty and
        // gets no height.
        pnlMainPreference.add(pnlRowTelaFoco, gridBagConstraints);

        pnlRowAtendimento.setBackground(new Color(255, 255, 255));
        pnlRowAtendimento.setMaximumSize(new Dimension(50, 50));
        pnlRowAtendimento.setMinimumSize(new Dimension(50, 50));
        pnlRowAtendimento.setOpaque(false);
        pnlRowAtendimento.setPreferredSize(new Dimension(50, 50));
        pnlRowAtendimento.setLayout(new GridBagLayout());

        lblAnswerCall.setFont(new Font("Dialog", 1, 14)); // NOI18N
        lblAnswerCall.setForeground(new Color(120, 120, 120));
        lblAnswerCall.setText("Atendimento automático");
        lblAnswerCall.setMaximumSize(new Dimension(50, 50));
        lblAnswerCall.setMinimumSize(new Dimension(50, 50));
        lblAnswerCall.setPreferredSize(new Dimension(50, 50));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.weighty = 1.0D;
        gridBagConstraints.insets = new Insets(0, 20, 0, 0);
        pnlRowAtendimento.add(lblAnswerCall, gridBagConstraints);

        pnlLineRight.setBackground(new Color(204, 204, 204));
        pnlLineRight.setMaximumSize(new Dimension(1, 35));
        pnlLineRight.setMinimumSize(new Dimension(1, 35));
        pnlLineRight.setPreferredSize(new Dimension(1, 35));

        GroupLayout pnlLineRightLayout = new GroupLayout(pnlLineRight);
        pnlLineRight.setLayout(pnlLineRightLayout);
        pnlLineRightLayout.setHorizontalGroup(
            pnlLineRightLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineRightLayout.setVerticalGroup(
            pnlLineRightLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        pnlRowAtendimento.add(pnlLineRight, gridBagConstraints);

        lblAnswerCallImg.setFont(new Font("Dialog", 1, 14)); // NOI18N
        lblAnswerCallImg.setForeground(new Color(120, 120, 120));
        lblAnswerCallImg.setHorizontalAlignment(SwingConstants.CENTER);
        lblAnswerCallImg.setIcon(new ImageIcon(getClass().getResource("/images/OFF.png"))); // NOI18N
        lblAnswerCallImg.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        lblAnswerCallImg.setMaximumSize(new Dimension(65, 30));
        lblAnswerCallImg.setMinimumSize(new Dimension(65, 30));
        lblAnswerCallImg.setPreferredSize(new Dimension(65, 30));
        lblAnswerCallImg.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                lblAnswerCallImgMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0D;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        pnlRowAtendimento.add(lblAnswerCallImg, gridBagConstraints);

        chkAnswerCall.setBackground(new Color(255, 255, 255));
        chkAnswerCall.setFont(new Font("Dialog", 0, 13)); // NOI18N
        chkAnswerCall.setBorder(null);
        chkAnswerCall.setMaximumSize(new Dimension(30, 30));
        chkAnswerCall.setMinimumSize(new Dimension(30, 30));
        chkAnswerCall.setOpaque(false);
        chkAnswerCall.setPreferredSize(new Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0D;
        pnlRowAtendimento.add(chkAnswerCall, gridBagConstraints);

        pnlLineBotton.setBackground(new Color(204, 204, 204));
        pnlLineBotton.setMaximumSize(new Dimension(1, 1));
        pnlLineBotton.setMinimumSize(new Dimension(1, 1));
        pnlLineBotton.setPreferredSize(new Dimension(1, 1));

        GroupLayout pnlLineBottonLayout = new GroupLayout(pnlLineBotton);
        pnlLineBotton.setLayout(pnlLineBottonLayout);
        pnlLineBottonLayout.setHorizontalGroup(
            pnlLineBottonLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 501, Short.MAX_VALUE)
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
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.insets = new Insets(0, 20, 0, 0);
        pnlRowAtendimento.add(pnlLineBotton, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0D;
        pnlMainPreference.add(pnlRowAtendimento, gridBagConstraints);

        pnlRowSonsControle.setBackground(new Color(255, 255, 255));
        pnlRowSonsControle.setMaximumSize(new Dimension(50, 50));
        pnlRowSonsControle.setMinimumSize(new Dimension(50, 50));
        pnlRowSonsControle.setOpaque(false);
        pnlRowSonsControle.setPreferredSize(new Dimension(50, 50));
        pnlRowSonsControle.setLayout(new GridBagLayout());

        lblHabilitar.setFont(new Font("Dialog", 1, 14)); // NOI18N
        lblHabilitar.setForeground(new Color(120, 120, 120));
        lblHabilitar.setText("Habilitar sons de controle");
        lblHabilitar.setMaximumSize(new Dimension(50, 50));
        lblHabilitar.setMinimumSize(new Dimension(50, 50));
        lblHabilitar.setPreferredSize(new Dimension(50, 50));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.weighty = 1.0D;
        gridBagConstraints.insets = new Insets(0, 20, 0, 0);
        pnlRowSonsControle.add(lblHabilitar, gridBagConstraints);

        pnlLineRight1.setBackground(new Color(204, 204, 204));
        pnlLineRight1.setMaximumSize(new Dimension(1, 35));
        pnlLineRight1.setMinimumSize(new Dimension(1, 35));
        pnlLineRight1.setPreferredSize(new Dimension(1, 35));

        GroupLayout pnlLineRight1Layout = new GroupLayout(pnlLineRight1);
        pnlLineRight1.setLayout(pnlLineRight1Layout);
        pnlLineRight1Layout.setHorizontalGroup(
            pnlLineRight1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineRight1Layout.setVerticalGroup(
            pnlLineRight1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        pnlRowSonsControle.add(pnlLineRight1, gridBagConstraints);

        lblHabilitarSomImg.setFont(new Font("Dialog", 1, 14)); // NOI18N
        lblHabilitarSomImg.setForeground(new Color(120, 120, 120));
        lblHabilitarSomImg.setHorizontalAlignment(SwingConstants.CENTER);
        lblHabilitarSomImg.setIcon(new ImageIcon(getClass().getResource("/images/OFF.png"))); // NOI18N
        lblHabilitarSomImg.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        lblHabilitarSomImg.setMaximumSize(new Dimension(65, 30));
        lblHabilitarSomImg.setMinimumSize(new Dimension(65, 30));
        lblHabilitarSomImg.setPreferredSize(new Dimension(65, 30));
        lblHabilitarSomImg.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                lblHabilitarSomImgMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0D;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        pnlRowSonsControle.add(lblHabilitarSomImg, gridBagConstraints);

        pnlLineBotton1.setBackground(new Color(204, 204, 204));
        pnlLineBotton1.setMaximumSize(new Dimension(1, 1));
        pnlLineBotton1.setMinimumSize(new Dimension(1, 1));
        pnlLineBotton1.setPreferredSize(new Dimension(1, 1));

        GroupLayout pnlLineBotton1Layout = new GroupLayout(pnlLineBotton1);
        pnlLineBotton1.setLayout(pnlLineBotton1Layout);
        pnlLineBotton1Layout.setHorizontalGroup(
            pnlLineBotton1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 501, Short.MAX_VALUE)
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
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.insets = new Insets(0, 20, 0, 0);
        pnlRowSonsControle.add(pnlLineBotton1, gridBagConstraints);

        chkHabilitarSom.setFont(new Font("Dialog", 0, 13)); // NOI18N
        chkHabilitarSom.setBorder(null);
        chkHabilitarSom.setMaximumSize(new Dimension(30, 30));
        chkHabilitarSom.setMinimumSize(new Dimension(30, 30));
        chkHabilitarSom.setOpaque(false);
        chkHabilitarSom.setPreferredSize(new Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        pnlRowSonsControle.add(chkHabilitarSom, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0D;
        pnlMainPreference.add(pnlRowSonsControle, gridBagConstraints);

        pnlPreenchimento.setOpaque(false);

        GroupLayout pnlPreenchimentoLayout = new GroupLayout(pnlPreenchimento);
        pnlPreenchimento.setLayout(pnlPreenchimentoLayout);
        pnlPreenchimentoLayout.setHorizontalGroup(
            pnlPreenchimentoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 521, Short.MAX_VALUE)
        );
        pnlPreenchimentoLayout.setVerticalGroup(
            pnlPreenchimentoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 20, Short.MAX_VALUE)
        );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.gridheight = 10;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.weighty = 1.0D;
        // Filler with weighty 1, placed below all the rows, that takes the spare height so the
        // rows stay at the top of the bordered box.
        pnlMainPreference.add(pnlPreenchimento, gridBagConstraints);

        pnlRowMostrarMaisDiscados.setBackground(new Color(255, 255, 255));
        pnlRowMostrarMaisDiscados.setMaximumSize(new Dimension(50, 50));
        pnlRowMostrarMaisDiscados.setMinimumSize(new Dimension(50, 50));
        pnlRowMostrarMaisDiscados.setOpaque(false);
        pnlRowMostrarMaisDiscados.setPreferredSize(new Dimension(50, 50));
        pnlRowMostrarMaisDiscados.setLayout(new GridBagLayout());

        lblMostrarMaisDiscados.setFont(new Font("Dialog", 1, 14)); // NOI18N
        lblMostrarMaisDiscados.setForeground(new Color(120, 120, 120));
        lblMostrarMaisDiscados.setText("Exibir módulo de mais discados");
        lblMostrarMaisDiscados.setMaximumSize(new Dimension(50, 50));
        lblMostrarMaisDiscados.setMinimumSize(new Dimension(50, 50));
        lblMostrarMaisDiscados.setPreferredSize(new Dimension(50, 50));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.weighty = 1.0D;
        gridBagConstraints.insets = new Insets(0, 20, 0, 0);
        pnlRowMostrarMaisDiscados.add(lblMostrarMaisDiscados, gridBagConstraints);

        lblMostrarMaisDiscadosImg.setFont(new Font("Dialog", 1, 14)); // NOI18N
        lblMostrarMaisDiscadosImg.setForeground(new Color(120, 120, 120));
        lblMostrarMaisDiscadosImg.setHorizontalAlignment(SwingConstants.CENTER);
        lblMostrarMaisDiscadosImg.setIcon(new ImageIcon(getClass().getResource("/images/OFF.png"))); // NOI18N
        lblMostrarMaisDiscadosImg.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lblMostrarMaisDiscadosImg.setMaximumSize(new Dimension(65, 30));
        lblMostrarMaisDiscadosImg.setMinimumSize(new Dimension(65, 30));
        lblMostrarMaisDiscadosImg.setPreferredSize(new Dimension(65, 30));
        lblMostrarMaisDiscadosImg.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                lblMostrarMaisDiscadosImgMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0D;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        pnlRowMostrarMaisDiscados.add(lblMostrarMaisDiscadosImg, gridBagConstraints);

        chkMostrarMaisDiscados.setFont(new Font("Dialog", 0, 13)); // NOI18N
        chkMostrarMaisDiscados.setBorder(null);
        chkMostrarMaisDiscados.setMaximumSize(new Dimension(30, 30));
        chkMostrarMaisDiscados.setMinimumSize(new Dimension(30, 30));
        chkMostrarMaisDiscados.setOpaque(false);
        chkMostrarMaisDiscados.setPreferredSize(new Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        pnlRowMostrarMaisDiscados.add(chkMostrarMaisDiscados, gridBagConstraints);

        pnlLineRight4.setBackground(new Color(204, 204, 204));
        pnlLineRight4.setMaximumSize(new Dimension(1, 35));
        pnlLineRight4.setMinimumSize(new Dimension(1, 35));

        GroupLayout pnlLineRight4Layout = new GroupLayout(pnlLineRight4);
        pnlLineRight4.setLayout(pnlLineRight4Layout);
        pnlLineRight4Layout.setHorizontalGroup(
            pnlLineRight4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineRight4Layout.setVerticalGroup(
            pnlLineRight4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        pnlRowMostrarMaisDiscados.add(pnlLineRight4, gridBagConstraints);

        pnlLineBotton4.setBackground(new Color(204, 204, 204));
        pnlLineBotton4.setMaximumSize(new Dimension(1, 1));
        pnlLineBotton4.setMinimumSize(new Dimension(1, 1));

        GroupLayout pnlLineBotton4Layout = new GroupLayout(pnlLineBotton4);
        pnlLineBotton4.setLayout(pnlLineBotton4Layout);
        pnlLineBotton4Layout.setHorizontalGroup(
            pnlLineBotton4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 501, Short.MAX_VALUE)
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
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.insets = new Insets(0, 20, 0, 0);
        pnlRowMostrarMaisDiscados.add(pnlLineBotton4, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0D;
        pnlMainPreference.add(pnlRowMostrarMaisDiscados, gridBagConstraints);

        pnlRowMostrarAtalhos.setBackground(new Color(255, 255, 255));
        pnlRowMostrarAtalhos.setMaximumSize(new Dimension(50, 50));
        pnlRowMostrarAtalhos.setMinimumSize(new Dimension(50, 50));
        pnlRowMostrarAtalhos.setOpaque(false);
        pnlRowMostrarAtalhos.setPreferredSize(new Dimension(50, 50));
        pnlRowMostrarAtalhos.setLayout(new GridBagLayout());

        lblMostrarAtalhos.setFont(new Font("Dialog", 1, 14)); // NOI18N
        lblMostrarAtalhos.setForeground(new Color(120, 120, 120));
        lblMostrarAtalhos.setText("Exibir módulo de atalhos");
        lblMostrarAtalhos.setMaximumSize(new Dimension(50, 50));
        lblMostrarAtalhos.setMinimumSize(new Dimension(50, 50));
        lblMostrarAtalhos.setPreferredSize(new Dimension(50, 50));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.weighty = 1.0D;
        gridBagConstraints.insets = new Insets(0, 20, 0, 0);
        pnlRowMostrarAtalhos.add(lblMostrarAtalhos, gridBagConstraints);

        lblMostrarAtalhosImg.setFont(new Font("Dialog", 1, 14)); // NOI18N
        lblMostrarAtalhosImg.setForeground(new Color(120, 120, 120));
        lblMostrarAtalhosImg.setHorizontalAlignment(SwingConstants.CENTER);
        lblMostrarAtalhosImg.setIcon(new ImageIcon(getClass().getResource("/images/OFF.png"))); // NOI18N
        lblMostrarAtalhosImg.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lblMostrarAtalhosImg.setMaximumSize(new Dimension(65, 30));
        lblMostrarAtalhosImg.setMinimumSize(new Dimension(65, 30));
        lblMostrarAtalhosImg.setPreferredSize(new Dimension(65, 30));
        lblMostrarAtalhosImg.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                lblMostrarAtalhosImgMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0D;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        pnlRowMostrarAtalhos.add(lblMostrarAtalhosImg, gridBagConstraints);

        chkMostrarAtalhos.setFont(new Font("Dialog", 0, 13)); // NOI18N
        chkMostrarAtalhos.setBorder(null);
        chkMostrarAtalhos.setMaximumSize(new Dimension(30, 30));
        chkMostrarAtalhos.setMinimumSize(new Dimension(30, 30));
        chkMostrarAtalhos.setOpaque(false);
        chkMostrarAtalhos.setPreferredSize(new Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        pnlRowMostrarAtalhos.add(chkMostrarAtalhos, gridBagConstraints);

        pnlLineRight5.setBackground(new Color(204, 204, 204));
        pnlLineRight5.setMaximumSize(new Dimension(1, 35));
        pnlLineRight5.setMinimumSize(new Dimension(1, 35));

        GroupLayout pnlLineRight5Layout = new GroupLayout(pnlLineRight5);
        pnlLineRight5.setLayout(pnlLineRight5Layout);
        pnlLineRight5Layout.setHorizontalGroup(
            pnlLineRight5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineRight5Layout.setVerticalGroup(
            pnlLineRight5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        pnlRowMostrarAtalhos.add(pnlLineRight5, gridBagConstraints);

        pnlLineBotton5.setBackground(new Color(204, 204, 204));
        pnlLineBotton5.setMaximumSize(new Dimension(1, 1));
        pnlLineBotton5.setMinimumSize(new Dimension(1, 1));

        GroupLayout pnlLineBotton5Layout = new GroupLayout(pnlLineBotton5);
        pnlLineBotton5.setLayout(pnlLineBotton5Layout);
        pnlLineBotton5Layout.setHorizontalGroup(
            pnlLineBotton5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 501, Short.MAX_VALUE)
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
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.insets = new Insets(0, 20, 0, 0);
        pnlRowMostrarAtalhos.add(pnlLineBotton5, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0D;
        pnlMainPreference.add(pnlRowMostrarAtalhos, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.weighty = 1.0D;
        gridBagConstraints.insets = new Insets(4, 12, 10, 12);
        pnlBodyPreferences.add(pnlMainPreference, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.weighty = 1.0D;
        pnlPreferences.add(pnlBodyPreferences, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.weighty = 1.0D;
        pnlTabbed.add(pnlPreferences, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.weighty = 1.0D;
        gridBagConstraints.insets = new Insets(0, 5, 0, 5);
        pnlMain.add(pnlTabbed, gridBagConstraints);

        // Bottom bar: a one-pixel rule across row 0, then Save and Cancel side by side in row 1,
        // both aligned left.
        pnlBotton.setBackground(new Color(255, 255, 255));
        pnlBotton.setMinimumSize(new Dimension(65, 65));
        pnlBotton.setPreferredSize(new Dimension(65, 65));
        pnlBotton.setLayout(new GridBagLayout());

        pnlLine1.setBackground(new Color(153, 153, 153));
        pnlLine1.setMinimumSize(new Dimension(1, 1));
        pnlLine1.setPreferredSize(new Dimension(1, 1));

        GroupLayout pnlLine1Layout = new GroupLayout(pnlLine1);
        pnlLine1.setLayout(pnlLine1Layout);
        pnlLine1Layout.setHorizontalGroup(
            pnlLine1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 527, Short.MAX_VALUE)
        );
        pnlLine1Layout.setVerticalGroup(
            pnlLine1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.insets = new Insets(0, 10, 10, 10);
        pnlBotton.add(pnlLine1, gridBagConstraints);

        lblSave.setBackground(new Color(38, 124, 181));
        lblSave.setForeground(new Color(255, 255, 255));
        lblSave.setHorizontalAlignment(SwingConstants.CENTER);
        lblSave.setText("Salvar");
        lblSave.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        lblSave.setMaximumSize(new Dimension(100, 30));
        lblSave.setMinimumSize(new Dimension(100, 30));
        lblSave.setOpaque(true);
        lblSave.setPreferredSize(new Dimension(100, 30));
        // Save and Cancel react to mousePressed rather than mouseClicked, so the action fires as
        // soon as the button goes down, even if the pointer leaves the label before release.
        lblSave.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                lblSaveMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        pnlBotton.add(lblSave, gridBagConstraints);

        lblCancel.setBackground(new Color(255, 255, 255));
        lblCancel.setForeground(new Color(120, 120, 120));
        lblCancel.setHorizontalAlignment(SwingConstants.CENTER);
        lblCancel.setText("Cancelar");
        lblCancel.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
        lblCancel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        lblCancel.setMaximumSize(new Dimension(100, 30));
        lblCancel.setMinimumSize(new Dimension(100, 30));
        lblCancel.setOpaque(true);
        lblCancel.setPreferredSize(new Dimension(100, 30));
        lblCancel.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                lblCancelMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlBotton.add(lblCancel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        pnlMain.add(pnlBotton, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.weighty = 1.0D;
        getContentPane().add(pnlMain, gridBagConstraints);

        pack();
    }

    /**
     * Undoes a live theme change by writing back the flag captured in display(), and repaints with
     * it. It then exits the process during first setup, or disposes the dialog otherwise. Field
     * edits are not reverted here; the next display() reloads them from storage through initInfo.
     */
    private void eventCancel() {
        JColorManager.black = temaBlack;
        setDefault();
        if (firstTime) {
            System.exit(0);
        }
        this.dispose();
    }

    /**
     * Set by changuedParamRegister: reset to false on each call and set to true only when the host
     * or the SIP port is the first value found to differ from storage.
     */
    private boolean ipPortChange = false;
    /**
     * True once the hover listeners of lblSave and lblCancel have been attached by setDefault.
     */
    private boolean hoverListenersAdded = false;
    private JCheckBox chkAnswerCall;
    private JCheckBox chkCapturarTeclado;
    private JCheckBox chkDark;
    private JCheckBox chkHabilitarSom;
    private JCheckBox chkMostrarAtalhos;
    private JCheckBox chkMostrarMaisDiscados;
    private JCheckBox chkPassword;
    private JPasswordField jtfPassword;
    private JTextField jtfPort;
    private JTextField jtfPortApplications;
    private JTextField jtfRamal;
    private JTextField jtfUri;
    private JTextField jtfUriAutenticacao;
    private JLabel lblAbaChamadas;
    private JLabel lblAbaRegistro;
    private JLabel lblAbaTeclado;
    private JLabel lblAnswerCall;
    private JLabel lblAnswerCallImg;
    private JLabel lblCancel;
    private JLabel lblCapturarTela;
    private JLabel lblCapturarTelaImg;
    private JLabel lblDarkImg;
    private JLabel lblError;
    private JLabel lblEyeImg;
    private JLabel lblHabilitar;
    private JLabel lblHabilitarSomImg;
    private JLabel lblMostrarAtalhos;
    private JLabel lblMostrarAtalhosImg;
    private JLabel lblMostrarMaisDiscados;
    private JLabel lblMostrarMaisDiscadosImg;
    private JLabel lblPassword;
    private JLabel lblPort;
    private JLabel lblPort2;
    private JLabel lblRamal;
    private JLabel lblSave;
    private JLabel lblSelecione;
    private JLabel lblTeclado;
    private JLabel lblTema;
    private JLabel lblTitle;
    private JLabel lblTitleAutentication;
    private JLabel lblTitleCallConfig;
    private JLabel lblTitleRegister;
    private JLabel lblUri;
    private JLabel lblUriAutentication;
    private JLabel lblVersion;
    private JLabel lblVersionValue;
    private JPanel pnlBody;
    private JPanel pnlBodyPreferences;
    private JPanel pnlBotton;
    private JPanel pnlKey;
    private JPanel pnlKeyboard;
    private JPanel pnlKeys;
    private JPanel pnlLine1;
    private JPanel pnlLine2;
    private JPanel pnlLine3;
    private JPanel pnlLine4;
    private JPanel pnlLine5;
    private JPanel pnlLineBotton;
    private JPanel pnlLineBotton1;
    private JPanel pnlLineBotton2;
    private JPanel pnlLineBotton3;
    private JPanel pnlLineBotton4;
    private JPanel pnlLineBotton5;
    private JPanel pnlLineRight;
    private JPanel pnlLineRight1;
    private JPanel pnlLineRight2;
    private JPanel pnlLineRight3;
    private JPanel pnlLineRight4;
    private JPanel pnlLineRight5;
    private JPanel pnlLineSelecione;
    private JPanel pnlLineTittle;
    private JPanel pnlMain;
    private JPanel pnlMainPreference;
    private JPanel pnlPreenchimento;
    private JPanel pnlPreferences;
    private JPanel pnlRegistro;
    private JPanel pnlRowAtendimento;
    private JPanel pnlRowMostrarAtalhos;
    private JPanel pnlRowMostrarMaisDiscados;
    private JPanel pnlRowSonsControle;
    private JPanel pnlRowTelaFoco;
    private JPanel pnlRowTema;
    private JPanel pnlTabbed;
    private JPanel pnlTitleCallConfig;
    private JPanel pnlTitleCallConfig1;
    private JPanel pnlTitleSip;
    private JPanel pnlTop;
    private JScrollPane scrollKeys;


    /**
     * Tells whether saving would change values that need a restart. It returns true at once when
     * no "ramal" is stored. Otherwise it compares ramal, password, host, SIP port, applications
     * port and the dark switch with the stored values, in that order, and returns on the first
     * difference. Every text comparison but the password's ignores letter case, so "ABC" against
     * stored "abc" counts as unchanged.
     */
    private boolean changuedParamRegister() {
        // Cleared first, so a true value from an earlier call cannot survive into this one.
        ipPortChange = false;
        String ramal = jtfRamal.getText();
        String pass = jtfPassword.getText();
        String uri = jtfUri.getText();
        String port = jtfPort.getText();

        // First setup: there is nothing stored to compare with, so every value counts as changed.
        if (JConfigProperties.getInstance().readConfig("ramal") == null) {
            return true;
        }

        String ramalP = JConfigProperties.getInstance().readConfig("ramal");
        String passP = JConfigProperties.getInstance().readConfig("password");
        String uriDefault = JConfigProperties.getInstance().readConfig("uri");
        String portDefault = JConfigProperties.getInstance().readConfig("port");
        // Read here but used only by the last check; a missing value parses as false.
        String darkDefault = JConfigProperties.getInstance().readConfig("dark");

        if (!ramal.toLowerCase().equalsIgnoreCase(ramalP.toLowerCase())) {
            return true;
        }

        if (!pass.equals(passP)) {
            return true;
        }

        // A host or port difference also sets ipPortChange before returning.
        if (!uri.toLowerCase().equalsIgnoreCase(uriDefault.toLowerCase())) {
            ipPortChange = true;
            return true;
        }

        if (!port.toLowerCase().equalsIgnoreCase(portDefault.toLowerCase())) {
            ipPortChange = true;
            return true;
        }

        String portPhonebook = jtfPortApplications.getText();
        String portDefaulApplications = JConfigProperties.getInstance().readConfig("portApplications");
        // A missing stored applications port compares as empty text, and the save path only calls
        // this method when the field is non-empty, so that case always counts as a change.
        if (portDefaulApplications == null) {
            portDefaulApplications = "";
        }

        if (!portPhonebook.toLowerCase().equalsIgnoreCase(portDefaulApplications.toLowerCase())) {
            return true;
        }

        // True when the switch and the stored flag disagree. Example: switch on and stored "false"
        // gives true && true, so the method returns true; switch off with nothing stored gives
        // false on both sides, so there is no change. Toggling the theme alone is therefore enough
        // to make the save path ask for a restart.
        if (chkDark.isSelected() && !Boolean.valueOf(darkDefault)
            || !chkDark.isSelected()  && Boolean.valueOf(darkDefault)) {
            return true;
        }

        return false;
    }

    /**
     * Toggles masking by reading the field's current echo char, not chkPassword: an echo char of 0
     * makes JPasswordField show the text as typed, and '*' masks it again.
     */
    private void chkPasswordMouseClicked(MouseEvent evt) {
        if (jtfPassword.getEchoChar() == '*') {
            jtfPassword.setEchoChar((char) 0);
        } else {
            jtfPassword.setEchoChar('*');
        }
    }

    private void lblTitleMouseClicked(MouseEvent evt) {
    }

    /**
     * Validates, optionally restarts, then saves. All five registration fields must be non-empty,
     * or only lblError is shown. When changuedParamRegister reports a change, the user must accept
     * a restart, or the method returns without writing anything. After that an in-call question
     * may follow; answering No keeps the dialog open and skips only the registration keys, while
     * the preferences below are still written and applied.
     */
    private void lblSaveMousePressed(MouseEvent evt) {
        lblError.setVisible(false);
        // closeWindow becomes false only when the in-call question is answered No.
        boolean closeWindow = true;
        boolean changedParamRegister = false;
        // The check is for empty text only, so a field that holds only spaces counts as filled.
        if (!jtfPassword.getText().isEmpty() && !jtfPort.getText().isEmpty() && !jtfUri.getText().isEmpty() && !jtfPortApplications.getText().isEmpty() && !jtfRamal.getText().isEmpty()) {
            //verificando se mudou configurações de registro
            changedParamRegister = false;
            if (changuedParamRegister()) {
                // Always-on-top is dropped while the restart question is open, so the message can
                // appear above this dialog, and it is restored right after.
                setAlwaysOnTop(false);
                changedParamRegister = JOptionMessage.getInstance().display(this, bundle.getString("APP_NAME"), "<html><div align='center'>Reiniciar Contactboard <br>para aplicar alterações?</div></html>");
                setAlwaysOnTop(true);
                // Declined: return before anything is written, leaving the dialog open with the
                // edited values.
                if (!changedParamRegister) {
                    return;
                }
            }
            // Reached with true only after the user accepted the restart, since a refusal returned
            // above.
            if (changedParamRegister) {
                //verificar se no momento está na ligação
                if (!firstTime && JManagerSipController.getInstance().getStatusRegister() == 0 && !JDisplayMainController.getInstance().canDial()) {
                    // Asked only when this is not first setup, getStatusRegister() returns 0 and
                    // canDial() returns false. No sets closeWindow to false; any other result,
                    // including closing the confirm box, hangs up first and continues.
                    int dialogResult = JOptionPane.showConfirmDialog(this, bundle.getString("PROSSEGUIR") + "\n\n", bundle.getString("APP_NAME"), JOptionPane.YES_NO_OPTION);
                    if (dialogResult == JOptionPane.NO_OPTION) {
                        closeWindow = false;
                    }
                    else {
                        JCallRequestController.hangupButtonClicked(null);
                    }
                }

                // Registration values are written only when the dialog is going to close and
                // restart.
                if (closeWindow) {
                    String ramal = jtfRamal.getText();
                    String ramalP = JConfigProperties.getInstance().readConfig("ramal");
                    // A new or first ramal clears the stored login and password and turns off
                    // automatic login and remember-me, so the next login starts without stored
                    // credentials.
                    if (ramalP == null || !ramal.toLowerCase().equalsIgnoreCase(ramalP.toLowerCase())) {
                        JConfigProperties.getInstance().saveConfig("userLogin", "");
                        JConfigProperties.getInstance().saveConfig("passwordLogin", "");

                        JConfigProperties.getInstance().saveConfig("logarAutomaticamente", false);
                        JConfigProperties.getInstance().saveConfig("lembrar_me", false);
                    }

                    // Read before the writes, so the selected keyboard id is saved together with
                    // the registration values.
                    String idKeyboard = getIdSelected();

                    JConfigProperties.getInstance().saveConfig("ramal", jtfRamal.getText());
                    JConfigProperties.getInstance().saveConfig("password", jtfPassword.getText());
                    JConfigProperties.getInstance().saveConfig("uri", jtfUri.getText());
                    JConfigProperties.getInstance().saveConfig("port", jtfPort.getText());

                    JConfigProperties.getInstance().saveConfig("keyboard", idKeyboard);
                    JConfigProperties.getInstance().saveConfig("portApplications", jtfPortApplications.getText());
                }
            }

            // Saved whether or not the registration block ran, so the keyboard choice is kept even
            // when the in-call question was answered No.
            String idKeyboard = getIdSelected();
            JConfigProperties.getInstance().saveConfig("keyboard", idKeyboard);

            // Every valid save that passed the restart question reaches this point: the
            // preferences are written from the hidden checkboxes and then applied to sounds, the
            // two dashboard modules and the server copy of the user preferences.
            JConfigProperties.getInstance().saveConfig("dark", chkDark.isSelected());
            JConfigProperties.getInstance().saveConfig("habilitarSom", chkHabilitarSom.isSelected());
            JConfigProperties.getInstance().saveConfig("mostrarMaisDiscados", chkMostrarMaisDiscados.isSelected());
            JConfigProperties.getInstance().saveConfig("mostrarModuloAtalhos", chkMostrarAtalhos.isSelected());
            JConfigProperties.getInstance().saveConfig("capturarTecladoQuandoEmFoco", chkCapturarTeclado.isSelected());

            // Saved from the hidden answer-call checkbox, which initInfo loads from "automatic";
            // setChecks does not touch it.
            JConfigProperties.getInstance().saveConfig("automatic", chkAnswerCall.isSelected());

            JManagerSounds.getInstance().setUnableSound();

            // Module 0 follows the most-dialed switch and module 1 the shortcuts switch, each
            // passed exactly as read from its checkbox.
            JDashboardFrame.getInstance().eventModel(EPanelCard.MORE_DIALED, chkMostrarMaisDiscados.isSelected());
            JDashboardFrame.getInstance().eventModel(EPanelCard.SHORTCUTS, chkMostrarAtalhos.isSelected());

            JUserPreferencesService.getInstance().updateOnServer();

            // Repaints with the current palette whether the dialog is about to close or stays
            // open.
            setDefault();
            if (closeWindow) {
                if (changedParamRegister) {
                    // The restart runs on its own thread so this mouse handler can return. It
                    // destroys the SIP controller when its status is 0, closes the owner and this
                    // dialog, waits 2000 ms and asks JManagerApplication to relaunch, which exits.
                    // Any Exception on the way also ends in System.exit(0).
                    new Thread(() -> {
                        if (JManagerSipController.getInstance().getStatusRegister() == 0) {
                            JManagerSipController.getInstance().destroy();
                        }

                        try {
                            if (owner instanceof JFrame) {
                                ((JFrame)owner).dispose();
                            }
                            else if(owner instanceof JDialog) {
                                ((JDialog)owner).setVisible(false);
                            }
                            dispose();
                            Thread.sleep(2000);
                            new JManagerApplication().restartApplication(false);
                        } catch (Exception e) {
                            System.exit(0);
                        }
                    }).start();
                }
                else {
                    // No restart needed: closing is enough, because the new preferences were
                    // applied above.
                    dispose();
                }
            }

        }
        else {
            // Nothing is saved; the dialog stays open with the message visible.
            lblError.setVisible(true);
        }
    }

    /**
     * Same path as closing the window: it restores the theme flag and, during first setup, exits
     * the process.
     */
    private void lblCancelMousePressed(MouseEvent evt) {
        eventCancel();
    }

    /**
     * Toggles the hidden dark flag and its icon, then applies the theme at once through saveTema.
     * The keyboard list is rebuilt afterwards with the current selection, so its row and text
     * colors come from the new palette without losing the choice.
     */
    private void lblDarkImgMouseClicked(MouseEvent evt) {
        if (chkDark.isSelected()) {
            lblDarkImg.setIcon(JImageIcon.getCheck(false));
            chkDark.setSelected(false);
        }
        else {
            lblDarkImg.setIcon(JImageIcon.getCheck(true));
            chkDark.setSelected(true);
        }

        saveTema();

        setKeysBoard(getIdSelected());
    }

    /**
     * Only the hidden checkbox and its icon change; the value reaches storage under "automatic"
     * when Save runs.
     */
    private void lblAnswerCallImgMouseClicked(MouseEvent evt) {
        if (chkAnswerCall.isSelected()) {
            lblAnswerCallImg.setIcon(JImageIcon.getCheck(false));
            chkAnswerCall.setSelected(false);
        }
        else {
            lblAnswerCallImg.setIcon(JImageIcon.getCheck(true));
            chkAnswerCall.setSelected(true);
        }
    }

    /**
     * The flag reaches storage under "habilitarSom" only on Save, which then calls
     * JManagerSounds.setUnableSound.
     */
    private void lblHabilitarSomImgMouseClicked(MouseEvent evt) {
        if (chkHabilitarSom.isSelected()) {
            lblHabilitarSomImg.setIcon(JImageIcon.getCheck(false));
            chkHabilitarSom.setSelected(false);
        }
        else {
            lblHabilitarSomImg.setIcon(JImageIcon.getCheck(true));
            chkHabilitarSom.setSelected(true);
        }
    }

    /**
     * Stored under "capturarTecladoQuandoEmFoco" only when Save runs; until then only the checkbox
     * and icon change.
     */
    private void lblCapturarTelaImgMouseClicked(MouseEvent evt) {
        if (chkCapturarTeclado.isSelected()) {
            lblCapturarTelaImg.setIcon(JImageIcon.getCheck(false));
            chkCapturarTeclado.setSelected(false);
        }
        else {
            lblCapturarTelaImg.setIcon(JImageIcon.getCheck(true));
            chkCapturarTeclado.setSelected(true);
        }
    }

    /**
     * Keeps the eye icon and chkPassword in step, then reuses chkPasswordMouseClicked to toggle
     * the echo char. The event is passed along, but that handler does not read it.
     */
    private void lblEyeImgMouseClicked(MouseEvent evt) {
        if (chkPassword.isSelected()) {
            lblEyeImg.setIcon(JImageIcon.getEye());
            chkPassword.setSelected(false);
        }
        else {
            lblEyeImg.setIcon(JImageIcon.getEyeOff());
            chkPassword.setSelected(true);
        }
        chkPasswordMouseClicked(evt);
    }

    private void jtfPortApplicationsKeyPressed(KeyEvent evt) {

    }

    private void lblAbaTecladoMouseClicked(MouseEvent evt) {
        selectAba(2);
    }

    private void lblAbaRegistroMouseClicked(MouseEvent evt) {
        selectAba(0);
    }

    /**
     * The Preferências tab label is lblAbaChamadas and maps to index 1, which shows
     * pnlPreferences.
     */
    private void lblAbaChamadasMouseClicked(MouseEvent evt) {
        selectAba(1);
    }

    /**
     * Mirrors the host into the read-only authentication field. Only the host field's text is
     * written on Save.
     */
    private void jtfUriKeyReleased(KeyEvent evt) {
        jtfUriAutenticacao.setText(jtfUri.getText());
    }

    /**
     * Stored under "mostrarMaisDiscados" on Save, which also shows or hides dashboard module 0
     * with this value.
     */
    private void lblMostrarMaisDiscadosImgMouseClicked(MouseEvent evt) {
        if (chkMostrarMaisDiscados.isSelected()) {
            lblMostrarMaisDiscadosImg.setIcon(JImageIcon.getCheck(false));
            chkMostrarMaisDiscados.setSelected(false);
        }
        else {
            lblMostrarMaisDiscadosImg.setIcon(JImageIcon.getCheck(true));
            chkMostrarMaisDiscados.setSelected(true);
        }
    }

    /**
     * Stored under "mostrarModuloAtalhos" on Save, which also shows or hides dashboard module 1
     * with this value.
     */
    private void lblMostrarAtalhosImgMouseClicked(MouseEvent evt) {
        if (chkMostrarAtalhos.isSelected()) {
            lblMostrarAtalhosImg.setIcon(JImageIcon.getCheck(false));
            chkMostrarAtalhos.setSelected(false);
        }
        else {
            lblMostrarAtalhosImg.setIcon(JImageIcon.getCheck(true));
            chkMostrarAtalhos.setSelected(true);
        }
    }

    /**
     * Writes nothing to storage: it flips JColorManager.black when the flag disagrees with the
     * switch, then repaints. Example: switch on and black false, so black becomes true and
     * setDefault runs; switch on and black already true, so nothing happens. The stored "dark"
     * value changes only on Save, and eventCancel can undo the flip.
     */
    private void saveTema() {
        if ((!chkDark.isSelected() && JColorManager.black) || (chkDark.isSelected() && !JColorManager.black)) {
            JColorManager.black = !JColorManager.black;
            setDefault();
        }
    }

    /**
     * Repaints this dialog and the other singleton windows and panels on a new thread. The
     * keyboard id is read before setDefault, so the rebuilt list keeps its selection. A 25 ms
     * pause follows each of the first eight steps, 200 ms in all, while the last five setDefault
     * calls run back to back. Any exception silently stops the rest of the sequence.
     */
    private void refreshTema() {
        new Thread(() -> {
            try {
                int wait = 25;

                String idKey = getIdSelected();
                setDefault();
                setKeysBoard(idKey);
                Thread.sleep(wait);

                JDashboardFrame.getInstance().setDefault();
                Thread.sleep(wait);

                JMoreDialedPanel.getInstance().setDefault();
                Thread.sleep(wait);

                JExtensionPanel.getInstance().setDefault();
                Thread.sleep(wait);

                JQueuePanel.getInstance().setDefault();
                Thread.sleep(wait);

                JListContactPanel.getInstance().setDefault();
                Thread.sleep(wait);

                JDisplayMainPanel.getInstance().setDefault();
                Thread.sleep(wait);

                JDisplayClockPanel.getInstance().setDefault();
                Thread.sleep(wait);

                JCallHistoryPanel.getInstance().setDefault();

                JInputForTransfer.getInstance().setDefault();
                JExtensionPanelForTransfer.getInstance().setDefault();
                JOptionMessage.getInstance().setDefault();
                JKeyboardDialog.getInstance().setDefault();
            } catch (Exception ex) {}
        }).start();
    }

    /**
     * Fills the form from storage and sets firstTime from whether "ramal" exists. Dark theme and
     * automatic answer start off and turn on only when their stored text parses as true. Missing
     * text values become empty fields, because setText(null) clears a JTextField.
     */
    private void initInfo() {
        if (JConfigProperties.getInstance().readConfig("ramal") == null) {
            firstTime = true;
        }
        else {
            firstTime = false;
        }

        // Reset before reading, so a missing or non-true stored value leaves the switch off
        // instead of keeping the state from the previous display.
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

        // Every text field is overwritten from storage on each display, discarding edits left over
        // from a cancelled session.
        jtfRamal.setText(JConfigProperties.getInstance().readConfig("ramal"));
        jtfPassword.setText(JConfigProperties.getInstance().readConfig("password"));
        jtfUri.setText(JConfigProperties.getInstance().readConfig("uri"));
        jtfUriAutenticacao.setText(JConfigProperties.getInstance().readConfig("uri"));
        jtfPort.setText(JConfigProperties.getInstance().readConfig("port"));
        jtfPortApplications.setText(JConfigProperties.getInstance().readConfig("portApplications"));

        // Only in the development environment and only on first setup, the registration fields are
        // prefilled with fixed values instead of the empty stored ones.
        if (firstTime && AppInfo.getEnvironment().equals(AppInfo.Environment.DEVELOPMENT)) {
            jtfRamal.setText("3009");
            jtfPassword.setText("<SIP_PASSWORD>");
            jtfUri.setText("192.168.9.208");
            jtfPort.setText("5160");
            jtfPortApplications.setText("9005");
        }
    }

    /**
     * Used as the minimum, preferred and maximum size of every keyboard row panel and radio button
     * built in setKeysBoard.
     */
    private int sizeRow = 30;

    /**
     * Refilled by each setKeysBoard call in list order. getIdSelected and the radio click handler
     * both scan it.
     */
    private List<JRadioButton> radios;
    /**
     * Maps a radio's text, such as "1 - <name>", to the rest of its entry starting at "id=". It is
     * not cleared on rebuild, but a rebuild from the same list produces the same texts and
     * overwrites the old values.
     */
    private Map<String, String> map;
    /**
     * Rebuilds the keyboard chooser on the event dispatch thread from JManagerKeyPressedKey's list. Each entry
     * must contain "id=": the text before it becomes the radio label, and the rest goes into map.
     * A non-empty idRadio selects the rows whose entry contains "id=" plus that id; with no id the
     * first row is selected. An empty list hides the keyboard panel. A filler is added under the
     * rows and the dialog is packed.
     */
    private void setKeysBoard(String idRadio) {
        SwingUtilities.invokeLater(() -> {
            // Old rows and radio references are dropped before the list is rebuilt; map keeps its
            // entries.
            pnlKeys.removeAll();
            radios.clear();

            List<String> list = JManagerKeyPressedKey.getInstance().getList();
            // Row counter: it starts at 1, so labels read "1 - ", "2 - " and so on, and it doubles
            // as the gridy of each row.
            int i = 1;
            if (!list.isEmpty()) {
                // Stays true only when idRadio is null or empty. Any non-empty id clears it on the
                // first entry, so no default selection happens even when no entry matches that id.
                boolean check = true;
                // The group keeps at most one radio selected. The click handler below still resets
                // every icon, because the group only manages the selected flag, not the icons.
                ButtonGroup group = new ButtonGroup();
                for (String key : list) {
                    JPanel pnl = new JPanel();
                    JPanel pnlLine = new JPanel();
                    JRadioButton radio = new JRadioButton();
                    // Every radio starts with the unselected icon; only a match on the saved id or
                    // the default first row switches it.
                    radio.setIcon(JImageIcon.getRadio(false));
                    radio.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
                    group.add(radio);
                    radios.add(radio);
                    if (idRadio != null && !idRadio.isEmpty()) {
                        check = false;
                        // Substring match on the whole entry: a saved id of 7 selects an entry
                        // whose text contains "id=7".
                        if (key.contains("id="+idRadio)) {
                            radio.setSelected(true);
                            radio.setIcon(JImageIcon.getRadio(true));
                        }
                    }

                    // A click resets every radio in the current list to the unselected icon and
                    // then marks this one, so the icons follow the selection. The choice is stored
                    // only on Save.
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

                    // Row and text colors come from the palette on every rebuild, which is why the
                    // dark switch rebuilds this list after a theme change.
                    pnl.setBackground(JColorManager.getRowOdd());

                    pnl.setMaximumSize(new Dimension(sizeRow, sizeRow));
                    pnl.setMinimumSize(new Dimension(sizeRow, sizeRow));
                    pnl.setPreferredSize(new Dimension(sizeRow, sizeRow));
                    pnl.setLayout(new GridBagLayout());

                    radio.setHorizontalAlignment(SwingConstants.LEFT);
                    radio.setOpaque(false);
                    // Example: a third entry "Name id=7" gives the label "3 - Name " with its
                    // trailing space kept, and at the map step below the value "id=7";
                    // getIdSelected later turns that value into "7".
                    String rad = i+" - "+key.substring(0, key.indexOf("id="));
                    radio.setText(rad);
                    radio.setMaximumSize(new Dimension(sizeRow, sizeRow));
                    radio.setMinimumSize(new Dimension(sizeRow, sizeRow));
                    radio.setPreferredSize(new Dimension(sizeRow, sizeRow));
                    radio.setForeground(JColorManager.getColorForeGround());
                    GridBagConstraints gbc = new GridBagConstraints();
                    gbc.gridx = 0;
                    gbc.gridy = 0;
                    gbc.fill = GridBagConstraints.BOTH;
                    gbc.anchor = GridBagConstraints.NORTHWEST;
                    gbc.weightx = 1.0D;
                    gbc.weighty = 1.0D;
                    pnl.add(radio, gbc);

                    String lab = key.substring(key.indexOf("id="), key.length());
                    map.put(rad, lab);

                    //LINE
                    pnlLine.setBackground(JColorManager.getLine());
                    pnlLine.setMaximumSize(new Dimension(1, 1));
                    pnlLine.setMinimumSize(new Dimension(1, 1));

                    gbc = new GridBagConstraints();
                    gbc.gridx = 0;
                    gbc.gridy = 1;
                    gbc.gridwidth = 8;
                    gbc.fill = GridBagConstraints.HORIZONTAL;
                    gbc.anchor = GridBagConstraints.SOUTHWEST;
                    gbc.weightx = 1.0D;
                    pnl.add(pnlLine, gbc);


                    //ADD PANEL
                    gbc = new GridBagConstraints();
                    gbc.gridx = 0;
                    // Post-increment: this row uses the current i and the next row gets i + 1, so
                    // n entries occupy gridy 1 to n.
                    gbc.gridy = i++;
                    gbc.fill = GridBagConstraints.BOTH;
                    gbc.anchor = GridBagConstraints.NORTHWEST;
                    gbc.weightx = 1.0D;
                    pnlKeys.add(pnl, gbc);
                }

                if (check) {
                    // Reached only with a non-empty list, so index 0 exists.
                    radios.get(0).setIcon(JImageIcon.getRadio(true));
                    radios.get(0).setSelected(true);
                }
            }
            else {
                // With no keyboards the panel is hidden, although selectAba(2) can still make it
                // visible again.
                pnlKeyboard.setVisible(false);
            }

            // Filler below the rows with weighty 1 that takes the spare height so the rows stay at
            // the top. With 3 entries the rows use gridy 1 to 3 and the filler goes at gridy 4;
            // with none it goes at gridy 1.
            JPanel pnlAjuste = new JPanel();
            pnlAjuste.setBackground(JColorManager.getAjuste());
            pnlAjuste.setLayout(new GridBagLayout());
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = list.size()+1;
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints.weightx = 1.0D;
            gridBagConstraints.weighty = 1.0D;
            pnlKeys.add(pnlAjuste, gridBagConstraints);

            // Re-packs the dialog so its size follows the new rows.
            pack();
        });
    }

    /**
     * Returns the id of the first selected radio: its map value with "id=" and every space
     * removed, so "id= 7" gives "7". When no radio is selected, including when the list is empty,
     * it returns an empty string, and that is what Save stores under "keyboard".
     */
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

    /**
     * Shows one of the three content panels and highlights its tab. Every tab is reset to the
     * default color and every panel is hidden first, so at most one stays visible. An index
     * outside 0 to 2 leaves all panels hidden and no tab highlighted, yet it is still stored in
     * ABA_SELECTED.
     */
    private void selectAba(int i) {
        ABA_SELECTED = i;

        lblAbaRegistro.setBackground(JColorManager.getColorAbaDefault());
        lblAbaTeclado.setBackground(JColorManager.getColorAbaDefault());
        lblAbaChamadas.setBackground(JColorManager.getColorAbaDefault());

        pnlRegistro.setVisible(false);
        pnlKeyboard.setVisible(false);
        pnlPreferences.setVisible(false);

        switch (i) {
            case 0:
                lblAbaRegistro.setBackground(JColorManager.getColorAbaSelected());
                pnlRegistro.setVisible(true);
                break;
            case 1:
                lblAbaChamadas.setBackground(JColorManager.getColorAbaSelected());
                pnlPreferences.setVisible(true);
                break;
            case 2:
                lblAbaTeclado.setBackground(JColorManager.getColorAbaSelected());
                pnlKeyboard.setVisible(true);
                break;
        }
    }
}
