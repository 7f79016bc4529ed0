/*
 * Builds a borderless, always-on-top popup menu frame and keeps one lazily created instance of it.
 * The constructor lays out fifteen rows, each an icon label beside a text label. It ties both
 * labels of a row to one shared click handler that closes the menu, then opens a window, calls a
 * service or ends the session. Callers reach the frame through getInstance and open it with
 * display. display hides rows the current user may not use, shrinks the height 40 pixels per
 * hidden row, reapplies theme colors and places the frame at the mouse pointer. Focus loss,
 * deactivation or the X label closes it.
 */
package com.obroro.contactboard.ui.view;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.entity.types.EUserRole;
import com.obroro.contactboard.database.model.dao.JExtensionsDao;
import com.obroro.contactboard.ui.service.JGetExtensionService;
import com.obroro.contactboard.ui.service.JMessageService;
import com.obroro.contactboard.ui.service.JOpenUrlService;
import com.obroro.contactboard.ui.service.JTimeGroupService;
import com.obroro.contactboard.ui.service.JUserAuthService;
import com.obroro.contactboard.ui.service.JUserManagerService;
import com.obroro.contactboard.ui.service.callcenter.JCallCenterClassificationsService;
import com.obroro.contactboard.ui.service.callcenter.JCallCenterPauseReasonsService;
import com.obroro.contactboard.ui.service.callcenter.JCallCenterQueuesMembersService;
import com.obroro.contactboard.ui.service.callcenter.JCallCenterService;
import com.obroro.contactboard.ui.view.controller.JMouseOver;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.panels.JListContactPanel;
import com.obroro.contactboard.ui.view.panels.JShortcutsPanel;
import com.obroro.contactboard.ui.view.panels.JUsersPanel;
import com.obroro.contactboard.ui.view.panels.msg.JLastMsgPanel;
import com.obroro.contactboard.ui.view.panels.msg.JManagerComponentMsgs;
import com.obroro.contactboard.ui.view.util.JColorManager;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.PointerInfo;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

/**
 * Extends JFrame with its decorations removed, so the menu is a free-standing top-level window.
 * The private constructor and the static instance field make getInstance the only way to obtain
 * it.
 */
public class JMenuDialog extends javax.swing.JFrame {

    /**
     * Loaded once, when the class initializes, from the base name bundle/Bundle for the default
     * locale. Every title and row text in the menu comes from here. getString throws
     * MissingResourceException if a key such as APP_NAME or EDIT_USER is absent, and a failure in
     * the constructor stops the menu from being built.
     */
    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");
    /**
     * Public integer codes 1, 2 and 3, distinct from the -1 that getInstance stores in retorno.
     * They are static but not final, so any class can reassign them.
     */
    public static int CALL = 1;
    public static int ADD_NEW = 2;
    public static int ADD_EXISTS = 3;
    /**
     * Value handed back by display. getInstance sets it to -1 on every call before returning the
     * shared frame, so each opening starts from -1.
     */
    private static int retorno = -1;

    /**
     * Fixed frame width in pixels that display passes to setSizeWindow. Only the height changes
     * with the set of visible rows; the width never does.
     */
    private static int WIDTH = 320;
    /**
     * Frame height in pixels when every row is visible. display starts from this value and
     * subtracts 40 per hidden row, matching the 40-pixel preferred height of each row panel, so
     * the frame ends just below the last visible row.
     */
    private static int HEIGTH = 645;

    /**
     * Sole instance, created on the first getInstance call and never cleared. Disposing the frame
     * releases its native window but keeps this object, so later openings reuse the same
     * components, listeners and state.
     */
    private static JMenuDialog instance;

    /**
     * Builds the components first, because every later step reads fields that initComponents
     * assigns; run before it, those steps would meet null labels. Listeners are registered here
     * only once, so showing the singleton again never stacks duplicate handlers.
     */
    private JMenuDialog() {
        initComponents();
        this.setTitle(bundle.getString("APP_NAME"));
        this.setIconImage(JImageIcon.getIcon().getImage());
        this.addEventButtons();
        // Logout row visibility is read from configuration only here, at construction. display
        // later reads the row's visibility rather than the configuration, so a change to the login
        // setting after the first getInstance does not reach this menu.
        this.pnlRowLogout.setVisible(JConfigProperties.getInstance().withLogin());

        // The odd-row theme color is read once here and handed to every listener below. A theme
        // change after construction reaches the backgrounds set in setDefault, but not the Color
        // object these listeners were given.
        Color cor = JColorManager.getRowOdd();
        // Each text label gets a JMouseOver built from the row color, Boolean.TRUE and its own
        // icon label. The next block does the reverse, so both halves of every row carry a
        // listener that references the other half.
        this.lblUsers.addMouseListener(new JMouseOver(cor, Boolean.TRUE, this.lblUsersImg));
        this.lblAtalhoDiscagem.addMouseListener(new JMouseOver(cor, Boolean.TRUE, this.lblAtalhoDiscagemImg));
        this.lblRota.addMouseListener(new JMouseOver(cor, Boolean.TRUE, this.lblRotaImg));
        this.lblHistorico.addMouseListener(new JMouseOver(cor, Boolean.TRUE, this.lblHistoricoImg));
        this.lblManageGroups.addMouseListener(new JMouseOver(cor, Boolean.TRUE, this.lblManageGroupsImg));
        this.lblStatistics.addMouseListener(new JMouseOver(cor, Boolean.TRUE, this.lblStatisticsImg));
        this.lblClassification.addMouseListener(new JMouseOver(cor, Boolean.TRUE, this.lblClassificationImg));
        this.lblNoturno.addMouseListener(new JMouseOver(cor, Boolean.TRUE, this.lblNoturnoImg));
        this.lblUpdateLists.addMouseListener(new JMouseOver(cor, Boolean.TRUE, this.lblUpdateListsImg));
        this.lblLogout.addMouseListener(new JMouseOver(cor, Boolean.TRUE, this.lblLogoutImg));
        this.lblPhonebook.addMouseListener(new JMouseOver(cor, Boolean.TRUE, this.lblPhonebookImg));
        this.lblHelp.addMouseListener(new JMouseOver(cor, Boolean.TRUE, this.lblHelpImg));
        this.lblSavedMessages.addMouseListener(new JMouseOver(cor, Boolean.TRUE, this.lblSavedMessagesImg));
        this.lblShutdown.addMouseListener(new JMouseOver(cor, Boolean.TRUE, this.lblShutdownImg));
        this.lblAbout.addMouseListener(new JMouseOver(cor, Boolean.TRUE, this.lblAboutImg));

        // Mirror of the block above: each icon label receives a JMouseOver that names its text
        // label. Adding a row means touching both blocks, setDefault, initComponents, the field
        // list and addEventButtons.
        this.lblUsersImg.addMouseListener(new JMouseOver(cor, Boolean.TRUE, this.lblUsers));
        this.lblAtalhoDiscagemImg.addMouseListener(new JMouseOver(cor, Boolean.TRUE, this.lblAtalhoDiscagem));
        this.lblRotaImg.addMouseListener(new JMouseOver(cor, Boolean.TRUE, this.lblRota));
        this.lblHistoricoImg.addMouseListener(new JMouseOver(cor, Boolean.TRUE, this.lblHistorico));
        this.lblClassificationImg.addMouseListener(new JMouseOver(cor, Boolean.TRUE, this.lblClassification));
        this.lblManageGroupsImg.addMouseListener(new JMouseOver(cor, Boolean.TRUE, this.lblManageGroups));
        this.lblStatisticsImg.addMouseListener(new JMouseOver(cor, Boolean.TRUE, this.lblStatistics));
        this.lblNoturnoImg.addMouseListener(new JMouseOver(cor, Boolean.TRUE, this.lblNoturno));
        this.lblUpdateListsImg.addMouseListener(new JMouseOver(cor, Boolean.TRUE, this.lblUpdateLists));
        this.lblLogoutImg.addMouseListener(new JMouseOver(cor, Boolean.TRUE, this.lblLogout));
        this.lblPhonebookImg.addMouseListener(new JMouseOver(cor, Boolean.TRUE, this.lblPhonebook));
        this.lblHelpImg.addMouseListener(new JMouseOver(cor, Boolean.TRUE, this.lblHelp));
        this.lblSavedMessagesImg.addMouseListener(new JMouseOver(cor, Boolean.TRUE, this.lblSavedMessages));
        this.lblShutdownImg.addMouseListener(new JMouseOver(cor, Boolean.TRUE, this.lblShutdown));
        this.lblAboutImg.addMouseListener(new JMouseOver(cor, Boolean.TRUE, this.lblAbout));

        // Deactivation, such as the user switching to another window, disposes the frame so the
        // menu does not stay open behind it. This works alongside the two focus listeners set in
        // initComponents, and whichever event arrives first closes the menu.
        this.addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
            public void windowDeactivated(java.awt.event.WindowEvent e) {
                dispose();
            }
        });

    }

    /**
     * Lazily creates the shared frame. It has no synchronization and constructing the frame builds
     * Swing components, so calls belong on the Swing event thread. Every call, first or not,
     * resets retorno before returning.
     */
    public static JMenuDialog getInstance() {
        // Runs before the null check, so even a call that finds an existing frame clears the value
        // left by an earlier opening.
        retorno = -1;
        if (instance == null) {
            instance = new JMenuDialog();
        }
        return instance;
    }

    /**
     * Reapplies theme colors, bundle texts and the hand cursor each time display runs. display
     * calls it before showing the frame, so any background or foreground a listener left on a
     * label during an earlier opening is replaced with the theme value.
     */
    public void setDefault() {
        // The body takes the odd-row color, while the outer panel and the bottom filler take the
        // border color. pnlBody sits inside pnlMain with insets of 0, 5, 5 and 5, so the border
        // color shows as a 5-pixel margin on the left, right and bottom. It also shows in the
        // filler below the last row.
        this.pnlBody.setBackground(JColorManager.getRowOdd());
        this.pnlMain.setBackground(JColorManager.getBorder());
        this.pnlAjusteAtalhos.setBackground(JColorManager.getBorder());

        // Text labels are opaque, so their own background is what shows; without this they keep
        // the white set at build time. Row panels are not opaque and let the body color show
        // through around the labels.
        this.lblUsers.setBackground(JColorManager.getRowOdd());
        this.lblAtalhoDiscagem.setBackground(JColorManager.getRowOdd());
        this.lblRota.setBackground(JColorManager.getRowOdd());
        this.lblHistorico.setBackground(JColorManager.getRowOdd());
        this.lblManageGroups.setBackground(JColorManager.getRowOdd());
        this.lblStatistics.setBackground(JColorManager.getRowOdd());
        this.lblClassification.setBackground(JColorManager.getRowOdd());
        this.lblNoturno.setBackground(JColorManager.getRowOdd());
        this.lblUpdateLists.setBackground(JColorManager.getRowOdd());
        this.lblLogout.setBackground(JColorManager.getRowOdd());
        this.lblPhonebook.setBackground(JColorManager.getRowOdd());
        this.lblHelp.setBackground(JColorManager.getRowOdd());
        this.lblAbout.setBackground(JColorManager.getRowOdd());
        this.lblSavedMessages.setBackground(JColorManager.getRowOdd());
        this.lblShutdown.setBackground(JColorManager.getRowOdd());

        // Icon labels are opaque too and get the same odd-row color, so the icon half and the text
        // half of a row match.
        this.lblUsersImg.setBackground(JColorManager.getRowOdd());
        this.lblAtalhoDiscagemImg.setBackground(JColorManager.getRowOdd());
        this.lblRotaImg.setBackground(JColorManager.getRowOdd());
        this.lblHistoricoImg.setBackground(JColorManager.getRowOdd());
        this.lblManageGroupsImg.setBackground(JColorManager.getRowOdd());
        this.lblStatisticsImg.setBackground(JColorManager.getRowOdd());
        this.lblClassificationImg.setBackground(JColorManager.getRowOdd());
        this.lblNoturnoImg.setBackground(JColorManager.getRowOdd());
        this.lblUpdateListsImg.setBackground(JColorManager.getRowOdd());
        this.lblLogoutImg.setBackground(JColorManager.getRowOdd());
        this.lblPhonebookImg.setBackground(JColorManager.getRowOdd());
        this.lblHelpImg.setBackground(JColorManager.getRowOdd());
        this.lblAboutImg.setBackground(JColorManager.getRowOdd());
        this.lblSavedMessagesImg.setBackground(JColorManager.getRowOdd());
        this.lblShutdownImg.setBackground(JColorManager.getRowOdd());

        // Replaces the fixed gray foreground set at build time. lblMenu and lblExit are not
        // touched here and keep their white header text.
        this.lblUsers.setForeground(JColorManager.getColorForeground());
        this.lblAtalhoDiscagem.setForeground(JColorManager.getColorForeground());
        this.lblRota.setForeground(JColorManager.getColorForeground());
        this.lblHistorico.setForeground(JColorManager.getColorForeground());
        this.lblManageGroups.setForeground(JColorManager.getColorForeground());
        this.lblStatistics.setForeground(JColorManager.getColorForeground());
        this.lblClassification.setForeground(JColorManager.getColorForeground());
        this.lblNoturno.setForeground(JColorManager.getColorForeground());
        this.lblUpdateLists.setForeground(JColorManager.getColorForeground());
        this.lblLogout.setForeground(JColorManager.getColorForeground());
        this.lblPhonebook.setForeground(JColorManager.getColorForeground());
        this.lblHelp.setForeground(JColorManager.getColorForeground());
        this.lblAbout.setForeground(JColorManager.getColorForeground());
        this.lblSavedMessages.setForeground(JColorManager.getColorForeground());
        this.lblShutdown.setForeground(JColorManager.getColorForeground());

        // Bundle texts overwrite the hard-coded defaults written in initComponents, so the visible
        // wording depends on the bundle for the current locale. lblMenu is not in this list and
        // keeps its literal text.
        this.lblUsers.setText(bundle.getString("EDIT_USER"));
        this.lblAtalhoDiscagem.setText(bundle.getString("ATALHOS"));
        this.lblRota.setText(bundle.getString("ROTAS"));
        this.lblHistorico.setText(bundle.getString("CALL_HISTORY"));
        this.lblClassification.setText(bundle.getString("UNCLASSIFIED_CALLS"));
        this.lblManageGroups.setText(bundle.getString("MANAGE_GROUP_ATEND"));
        this.lblStatistics.setText(bundle.getString("AGENT_STATISTICS_TITLE"));
        this.lblNoturno.setText(bundle.getString("SERVICO_NOTURNO"));
        this.lblUpdateLists.setText(bundle.getString("UPDATE_EXTENSIONS"));
        this.lblPhonebook.setText(bundle.getString("PHONEBOOK"));
        this.lblAbout.setText(bundle.getString("ABOUT"));
        this.lblHelp.setText(bundle.getString("MANUAL"));
        this.lblLogout.setText(bundle.getString("LOGOUT"));
        this.lblSavedMessages.setText(bundle.getString("MY_MSGS"));
        this.lblShutdown.setText(bundle.getString("ENCERRAR"));

        // Fourteen separator panels, one under each row except the last (shutdown) row, take the
        // theme line color in place of the build-time gray.
        this.pnlLine2.setBackground(JColorManager.getLine());
        this.pnlLine3.setBackground(JColorManager.getLine());
        this.pnlLine4.setBackground(JColorManager.getLine());
        this.pnlLine5.setBackground(JColorManager.getLine());
        this.pnlLine6.setBackground(JColorManager.getLine());
        this.pnlLine7.setBackground(JColorManager.getLine());
        this.pnlLine8.setBackground(JColorManager.getLine());
        this.pnlLine9.setBackground(JColorManager.getLine());
        this.pnlLine10.setBackground(JColorManager.getLine());
        this.pnlLine11.setBackground(JColorManager.getLine());
        this.pnlLine12.setBackground(JColorManager.getLine());
        this.pnlLine13.setBackground(JColorManager.getLine());
        this.pnlLine14.setBackground(JColorManager.getLine());
        this.pnlLine15.setBackground(JColorManager.getLine());

        // Switches the close label from the default cursor set at build time to a hand cursor.
        this.lblExit.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    /**
     * Pins minimum, preferred and maximum to one size on both the frame and pnlMain, which leaves
     * the following pack no other size to choose. For example, width 320 and height 485 make pack
     * produce exactly 320 by 485.
     */
    private void setSizeWindow(int width, int heigth) {
        this.setMinimumSize(new Dimension(width, heigth));
        this.setPreferredSize(new Dimension(width, heigth));
        this.setMaximumSize(new Dimension(width, heigth));
        this.pnlMain.setMinimumSize(new Dimension(width, heigth));
        this.pnlMain.setPreferredSize(new Dimension(width, heigth));
        this.pnlMain.setMaximumSize(new Dimension(width, heigth));
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        // Creates every component before any of them is configured, because later steps add labels
        // and separators into row panels and row panels into the body.
        this.pnlMain = new javax.swing.JPanel();
        this.pnlTop = new javax.swing.JPanel();
        this.lblExit = new javax.swing.JLabel();
        this.lblMenu = new javax.swing.JLabel();
        this.pnlBody = new javax.swing.JPanel();
        this.pnlRowEditUser = new javax.swing.JPanel();
        this.lblUsersImg = new javax.swing.JLabel();
        this.lblUsers = new javax.swing.JLabel();
        this.pnlLine10 = new javax.swing.JPanel();
        this.pnlRowAtalhos = new javax.swing.JPanel();
        this.lblAtalhoDiscagemImg = new javax.swing.JLabel();
        this.lblAtalhoDiscagem = new javax.swing.JLabel();
        this.pnlLine2 = new javax.swing.JPanel();
        this.pnlRowRotas = new javax.swing.JPanel();
        this.lblRotaImg = new javax.swing.JLabel();
        this.lblRota = new javax.swing.JLabel();
        this.pnlLine3 = new javax.swing.JPanel();
        this.pnlRowHistory = new javax.swing.JPanel();
        this.lblHistoricoImg = new javax.swing.JLabel();
        this.lblHistorico = new javax.swing.JLabel();
        this.pnlLine4 = new javax.swing.JPanel();
        this.pnlRowStatistics = new javax.swing.JPanel();
        this.lblStatisticsImg = new javax.swing.JLabel();
        this.lblStatistics = new javax.swing.JLabel();
        this.pnlLine15 = new javax.swing.JPanel();
        this.pnlRowManageGroups = new javax.swing.JPanel();
        this.lblManageGroupsImg = new javax.swing.JLabel();
        this.lblManageGroups = new javax.swing.JLabel();
        this.pnlLine13 = new javax.swing.JPanel();
        this.pnlRowClassification = new javax.swing.JPanel();
        this.lblClassificationImg = new javax.swing.JLabel();
        this.lblClassification = new javax.swing.JLabel();
        this.pnlLine11 = new javax.swing.JPanel();
        this.pnlRowServicoNoturno = new javax.swing.JPanel();
        this.lblNoturnoImg = new javax.swing.JLabel();
        this.lblNoturno = new javax.swing.JLabel();
        this.pnlLine5 = new javax.swing.JPanel();
        this.pnlRowUpdateLists = new javax.swing.JPanel();
        this.lblUpdateListsImg = new javax.swing.JLabel();
        this.lblUpdateLists = new javax.swing.JLabel();
        this.pnlLine6 = new javax.swing.JPanel();
        this.pnlRowSavedMessages = new javax.swing.JPanel();
        this.lblSavedMessagesImg = new javax.swing.JLabel();
        this.lblSavedMessages = new javax.swing.JLabel();
        this.pnlLine9 = new javax.swing.JPanel();
        this.pnlRowPhonebook = new javax.swing.JPanel();
        this.lblPhonebookImg = new javax.swing.JLabel();
        this.lblPhonebook = new javax.swing.JLabel();
        this.pnlLine7 = new javax.swing.JPanel();
        this.pnlRowAbout = new javax.swing.JPanel();
        this.lblAboutImg = new javax.swing.JLabel();
        this.lblAbout = new javax.swing.JLabel();
        this.pnlLine14 = new javax.swing.JPanel();
        this.pnlRowHelp = new javax.swing.JPanel();
        this.lblHelpImg = new javax.swing.JLabel();
        this.lblHelp = new javax.swing.JLabel();
        this.pnlLine8 = new javax.swing.JPanel();
        this.pnlRowLogout = new javax.swing.JPanel();
        this.lblLogoutImg = new javax.swing.JLabel();
        this.lblLogout = new javax.swing.JLabel();
        this.pnlLine12 = new javax.swing.JPanel();
        this.pnlRowShutdown = new javax.swing.JPanel();
        this.lblShutdownImg = new javax.swing.JLabel();
        this.lblShutdown = new javax.swing.JLabel();
        this.pnlAjusteAtalhos = new javax.swing.JPanel();

        // Closing disposes the frame instead of exiting the program, and always-on-top keeps the
        // menu above the main window. The 320 by 645 limits equal WIDTH and HEIGTH, and
        // setSizeWindow replaces them each time display runs.
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        this.setAlwaysOnTop(true);
        this.setFocusTraversalPolicyProvider(true);
        this.setMaximumSize(new java.awt.Dimension(320, 645));
        this.setMinimumSize(new java.awt.Dimension(320, 645));
        this.setModalExclusionType(null);
        // Removing decorations drops the title bar and its close button, leaving the header X
        // label and the focus and deactivation handlers as the ways to close the menu.
        // setUndecorated throws if the frame is already displayable, so it must run during
        // construction, before the first pack.
        this.setUndecorated(true);
        // Focus loss on the frame fully disposes it through disposes. Focus loss on pnlMain only
        // hides it.
        this.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusLost(java.awt.event.FocusEvent evt) {
                formFocusLost(evt);
            }
        });
        // The content pane holds only pnlMain, and its GridBagLayout lets pnlMain stretch to the
        // frame in both directions.
        this.getContentPane().setLayout(new GridBagLayout());

        // Outer panel with a one-pixel line border. setDefault replaces its build-time background,
        // and its size is pinned here and again by setSizeWindow.
        this.pnlMain.setBackground(new Color(220, 220, 220));
        this.pnlMain.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
        this.pnlMain.setMaximumSize(new java.awt.Dimension(320, 645));
        this.pnlMain.setMinimumSize(new java.awt.Dimension(320, 645));
        this.pnlMain.setPreferredSize(new java.awt.Dimension(320, 645));
        // Focus loss here only hides the frame and keeps its native resources, unlike the
        // frame-level listener.
        this.pnlMain.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusLost(java.awt.event.FocusEvent evt) {
                pnlMainFocusLost(evt);
            }
        });
        this.pnlMain.setLayout(new GridBagLayout());

        // Header bar, 40 pixels tall, holding the title and the X close label. setDefault never
        // sets its background, so this fixed RGB color stays whatever the theme.
        this.pnlTop.setBackground(new Color(38, 124, 181));
        this.pnlTop.setMaximumSize(new java.awt.Dimension(40, 40));
        this.pnlTop.setMinimumSize(new java.awt.Dimension(40, 40));
        this.pnlTop.setPreferredSize(new java.awt.Dimension(40, 40));
        this.pnlTop.setLayout(new GridBagLayout());

        // Bold 13-point Dialog font (style 1 is Font.BOLD) with white text on the header. A click
        // on this label calls lblExitMouseClicked, which disposes the menu.
        this.lblExit.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        this.lblExit.setForeground(new Color(255, 255, 255));
        this.lblExit.setHorizontalAlignment(SwingConstants.CENTER);
        this.lblExit.setText("X");
        this.lblExit.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        this.lblExit.setMaximumSize(new java.awt.Dimension(30, 30));
        this.lblExit.setMinimumSize(new java.awt.Dimension(30, 30));
        this.lblExit.setPreferredSize(new java.awt.Dimension(30, 30));
        this.lblExit.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                lblExitMouseClicked(evt);
            }
        });
        // The close label sits in column 3 of the header, fills vertically and is anchored to the
        // top right.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weighty = 1.0;
        this.pnlTop.add(this.lblExit, gridBagConstraints);

        // Title label with the same bold white font as the close label. setDefault never localizes
        // it.
        this.lblMenu.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        this.lblMenu.setForeground(new Color(255, 255, 255));
        this.lblMenu.setHorizontalAlignment(SwingConstants.LEFT);
        this.lblMenu.setText("Menu");
        this.lblMenu.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        this.lblMenu.setMaximumSize(new java.awt.Dimension(30, 30));
        this.lblMenu.setMinimumSize(new java.awt.Dimension(30, 30));
        this.lblMenu.setPreferredSize(new java.awt.Dimension(30, 30));
        this.lblMenu.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                lblMenuMouseClicked(evt);
            }
        });
        // weightx 1.0 gives the title all spare header width, and a 15-pixel left inset keeps its
        // text off the left edge.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 15, 0, 0);
        this.pnlTop.add(this.lblMenu, gridBagConstraints);

        // The header goes in row 0 of pnlMain and stretches only horizontally. The body sits in
        // row 1 below it.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        this.pnlMain.add(this.pnlTop, gridBagConstraints);

        // Body container in which each menu row is a GridBagLayout row, stacked by gridy.
        // setDefault replaces its build-time white with the theme color.
        this.pnlBody.setBackground(new Color(255, 255, 255));
        this.pnlBody.setMinimumSize(new java.awt.Dimension(50, 490));
        this.pnlBody.setPreferredSize(new java.awt.Dimension(50, 490));
        this.pnlBody.setLayout(new GridBagLayout());

        // Row template used for all fifteen rows: a non-opaque 40 by 40 panel with its own
        // GridBagLayout. display assumes this 40-pixel height when it subtracts 40 for each hidden
        // row, so changing it means changing that arithmetic too.
        this.pnlRowEditUser.setBackground(new Color(255, 255, 255));
        this.pnlRowEditUser.setMaximumSize(new java.awt.Dimension(40, 40));
        this.pnlRowEditUser.setMinimumSize(new java.awt.Dimension(40, 40));
        this.pnlRowEditUser.setOpaque(false);
        this.pnlRowEditUser.setPreferredSize(new java.awt.Dimension(40, 40));
        this.pnlRowEditUser.setLayout(new GridBagLayout());

        // Icon column: a 40 by 40 opaque label holding an image loaded from the classpath. If the
        // resource is absent, getResource returns null and the ImageIcon constructor throws
        // NullPointerException, which stops the frame from being built.
        this.lblUsersImg.setBackground(new Color(255, 255, 255));
        this.lblUsersImg.setHorizontalAlignment(SwingConstants.CENTER);
        this.lblUsersImg.setIcon(new ImageIcon(getClass().getResource("/images/group-menu.png"))); // NOI18N
        this.lblUsersImg.setMaximumSize(new java.awt.Dimension(40, 40));
        this.lblUsersImg.setMinimumSize(new java.awt.Dimension(40, 40));
        this.lblUsersImg.setOpaque(true);
        this.lblUsersImg.setPreferredSize(new java.awt.Dimension(40, 40));
        // The icon spans two grid rows, the text row and the separator row. As a result the
        // separator, starting at column 1, runs only under the text and not under the icon.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        this.pnlRowEditUser.add(this.lblUsersImg, gridBagConstraints);

        // Text column: a bold 13-point opaque label, so its background can differ from the body.
        // setDefault replaces the literal text from the bundle.
        this.lblUsers.setBackground(new Color(255, 255, 255));
        this.lblUsers.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        this.lblUsers.setForeground(new Color(120, 120, 120));
        this.lblUsers.setHorizontalAlignment(SwingConstants.LEFT);
        this.lblUsers.setText("Editar usuário");
        this.lblUsers.setMaximumSize(new java.awt.Dimension(200, 50));
        this.lblUsers.setMinimumSize(new java.awt.Dimension(60, 60));
        this.lblUsers.setOpaque(true);
        this.lblUsers.setPreferredSize(new java.awt.Dimension(60, 60));
        // The text takes column 3 of row 0 with weightx 1.0, so it absorbs all width left after
        // the 40-pixel icon.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        this.pnlRowEditUser.add(this.lblUsers, gridBagConstraints);

        // One-pixel separator drawn under the text. setDefault replaces its gray with the theme
        // line color.
        this.pnlLine10.setBackground(new Color(200, 200, 200));
        this.pnlLine10.setMaximumSize(new java.awt.Dimension(1, 1));
        this.pnlLine10.setMinimumSize(new java.awt.Dimension(1, 1));

        // A GroupLayout with a 268-pixel preferred width that can grow without limit and a 1-pixel
        // height gives the separator its line shape. The GridBag fill below then stretches it
        // across the row.
        GroupLayout pnlLine10Layout = new GroupLayout(this.pnlLine10);
        this.pnlLine10.setLayout(pnlLine10Layout);
        pnlLine10Layout.setHorizontalGroup(
            pnlLine10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 268, Short.MAX_VALUE)
        );
        pnlLine10Layout.setVerticalGroup(
            pnlLine10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        // The separator takes row 1 from column 1 across eight columns, anchored bottom-left, so
        // it lies along the bottom edge of the row under the text.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        this.pnlRowEditUser.add(this.pnlLine10, gridBagConstraints);

        // The edit-user row is the first body row, at gridy 1. Rows follow in gridy order 1
        // through 15, which is also their on-screen order. A hidden row leaves no gap, because
        // GridBagLayout skips components that are not visible.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        // Rows fill BOTH with weightx 1.0 but no weighty, so they keep their 40-pixel height and
        // stretch only to the body width.
        this.pnlBody.add(this.pnlRowEditUser, gridBagConstraints);

        // Dialing-shortcuts row at gridy 2. display never changes its visibility, so it always
        // shows.
        this.pnlRowAtalhos.setBackground(new Color(255, 255, 255));
        this.pnlRowAtalhos.setMaximumSize(new java.awt.Dimension(40, 40));
        this.pnlRowAtalhos.setMinimumSize(new java.awt.Dimension(40, 40));
        this.pnlRowAtalhos.setOpaque(false);
        this.pnlRowAtalhos.setPreferredSize(new java.awt.Dimension(40, 40));
        this.pnlRowAtalhos.setLayout(new GridBagLayout());

        this.lblAtalhoDiscagemImg.setBackground(new Color(255, 255, 255));
        this.lblAtalhoDiscagemImg.setHorizontalAlignment(SwingConstants.CENTER);
        this.lblAtalhoDiscagemImg.setIcon(new ImageIcon(getClass().getResource("/images/shortcut-menu.png"))); // NOI18N
        this.lblAtalhoDiscagemImg.setMaximumSize(new java.awt.Dimension(40, 40));
        this.lblAtalhoDiscagemImg.setMinimumSize(new java.awt.Dimension(40, 40));
        this.lblAtalhoDiscagemImg.setOpaque(true);
        this.lblAtalhoDiscagemImg.setPreferredSize(new java.awt.Dimension(40, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        this.pnlRowAtalhos.add(this.lblAtalhoDiscagemImg, gridBagConstraints);

        this.lblAtalhoDiscagem.setBackground(new Color(255, 255, 255));
        this.lblAtalhoDiscagem.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        this.lblAtalhoDiscagem.setForeground(new Color(120, 120, 120));
        this.lblAtalhoDiscagem.setHorizontalAlignment(SwingConstants.LEFT);
        this.lblAtalhoDiscagem.setText("Atalhos de Discagem");
        this.lblAtalhoDiscagem.setMaximumSize(new java.awt.Dimension(200, 50));
        this.lblAtalhoDiscagem.setMinimumSize(new java.awt.Dimension(60, 60));
        this.lblAtalhoDiscagem.setOpaque(true);
        this.lblAtalhoDiscagem.setPreferredSize(new java.awt.Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        this.pnlRowAtalhos.add(this.lblAtalhoDiscagem, gridBagConstraints);

        this.pnlLine2.setBackground(new Color(200, 200, 200));
        this.pnlLine2.setMaximumSize(new java.awt.Dimension(1, 1));
        this.pnlLine2.setMinimumSize(new java.awt.Dimension(1, 1));

        GroupLayout pnlLine2Layout = new GroupLayout(this.pnlLine2);
        this.pnlLine2.setLayout(pnlLine2Layout);
        pnlLine2Layout.setHorizontalGroup(
            pnlLine2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 268, Short.MAX_VALUE)
        );
        pnlLine2Layout.setVerticalGroup(
            pnlLine2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        this.pnlRowAtalhos.add(this.pnlLine2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        this.pnlBody.add(this.pnlRowAtalhos, gridBagConstraints);

        // Routes row at gridy 3. display never hides it.
        this.pnlRowRotas.setBackground(new Color(255, 255, 255));
        this.pnlRowRotas.setMaximumSize(new java.awt.Dimension(40, 40));
        this.pnlRowRotas.setMinimumSize(new java.awt.Dimension(40, 40));
        this.pnlRowRotas.setOpaque(false);
        this.pnlRowRotas.setPreferredSize(new java.awt.Dimension(40, 40));
        this.pnlRowRotas.setLayout(new GridBagLayout());

        this.lblRotaImg.setBackground(new Color(255, 255, 255));
        this.lblRotaImg.setHorizontalAlignment(SwingConstants.CENTER);
        this.lblRotaImg.setIcon(new ImageIcon(getClass().getResource("/images/rotas-menu.png"))); // NOI18N
        this.lblRotaImg.setMaximumSize(new java.awt.Dimension(40, 40));
        this.lblRotaImg.setMinimumSize(new java.awt.Dimension(40, 40));
        this.lblRotaImg.setOpaque(true);
        this.lblRotaImg.setPreferredSize(new java.awt.Dimension(40, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        this.pnlRowRotas.add(this.lblRotaImg, gridBagConstraints);

        this.lblRota.setBackground(new Color(255, 255, 255));
        this.lblRota.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        this.lblRota.setForeground(new Color(120, 120, 120));
        this.lblRota.setHorizontalAlignment(SwingConstants.LEFT);
        this.lblRota.setText("Rotas de Saída");
        this.lblRota.setMaximumSize(new java.awt.Dimension(200, 50));
        this.lblRota.setMinimumSize(new java.awt.Dimension(60, 60));
        this.lblRota.setOpaque(true);
        this.lblRota.setPreferredSize(new java.awt.Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        this.pnlRowRotas.add(this.lblRota, gridBagConstraints);

        this.pnlLine3.setBackground(new Color(200, 200, 200));
        this.pnlLine3.setMaximumSize(new java.awt.Dimension(1, 1));
        this.pnlLine3.setMinimumSize(new java.awt.Dimension(1, 1));

        GroupLayout pnlLine3Layout = new GroupLayout(this.pnlLine3);
        this.pnlLine3.setLayout(pnlLine3Layout);
        pnlLine3Layout.setHorizontalGroup(
            pnlLine3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 268, Short.MAX_VALUE)
        );
        pnlLine3Layout.setVerticalGroup(
            pnlLine3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        this.pnlRowRotas.add(this.pnlLine3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        this.pnlBody.add(this.pnlRowRotas, gridBagConstraints);

        // History row at gridy 4. display never hides it.
        this.pnlRowHistory.setBackground(new Color(255, 255, 255));
        this.pnlRowHistory.setMaximumSize(new java.awt.Dimension(40, 40));
        this.pnlRowHistory.setMinimumSize(new java.awt.Dimension(40, 40));
        this.pnlRowHistory.setOpaque(false);
        this.pnlRowHistory.setPreferredSize(new java.awt.Dimension(40, 40));
        this.pnlRowHistory.setLayout(new GridBagLayout());

        this.lblHistoricoImg.setBackground(new Color(255, 255, 255));
        this.lblHistoricoImg.setHorizontalAlignment(SwingConstants.CENTER);
        this.lblHistoricoImg.setIcon(new ImageIcon(getClass().getResource("/images/listcall-menu.png"))); // NOI18N
        this.lblHistoricoImg.setMaximumSize(new java.awt.Dimension(40, 40));
        this.lblHistoricoImg.setMinimumSize(new java.awt.Dimension(40, 40));
        this.lblHistoricoImg.setOpaque(true);
        this.lblHistoricoImg.setPreferredSize(new java.awt.Dimension(40, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        this.pnlRowHistory.add(this.lblHistoricoImg, gridBagConstraints);

        this.lblHistorico.setBackground(new Color(255, 255, 255));
        this.lblHistorico.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        this.lblHistorico.setForeground(new Color(120, 120, 120));
        this.lblHistorico.setHorizontalAlignment(SwingConstants.LEFT);
        this.lblHistorico.setText("Histórico");
        this.lblHistorico.setMaximumSize(new java.awt.Dimension(200, 50));
        this.lblHistorico.setMinimumSize(new java.awt.Dimension(60, 60));
        this.lblHistorico.setOpaque(true);
        this.lblHistorico.setPreferredSize(new java.awt.Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        this.pnlRowHistory.add(this.lblHistorico, gridBagConstraints);

        this.pnlLine4.setBackground(new Color(200, 200, 200));
        this.pnlLine4.setMaximumSize(new java.awt.Dimension(1, 1));
        this.pnlLine4.setMinimumSize(new java.awt.Dimension(1, 1));

        GroupLayout pnlLine4Layout = new GroupLayout(this.pnlLine4);
        this.pnlLine4.setLayout(pnlLine4Layout);
        pnlLine4Layout.setHorizontalGroup(
            pnlLine4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 268, Short.MAX_VALUE)
        );
        pnlLine4Layout.setVerticalGroup(
            pnlLine4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        this.pnlRowHistory.add(this.pnlLine4, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        this.pnlBody.add(this.pnlRowHistory, gridBagConstraints);

        // Statistics row at gridy 5. display shows it only when JCallCenterService reports the
        // user as an agent.
        this.pnlRowStatistics.setBackground(new Color(255, 255, 255));
        this.pnlRowStatistics.setMaximumSize(new java.awt.Dimension(40, 40));
        this.pnlRowStatistics.setMinimumSize(new java.awt.Dimension(40, 40));
        this.pnlRowStatistics.setOpaque(false);
        this.pnlRowStatistics.setPreferredSize(new java.awt.Dimension(40, 40));
        this.pnlRowStatistics.setLayout(new GridBagLayout());

        this.lblStatisticsImg.setBackground(new Color(255, 255, 255));
        this.lblStatisticsImg.setHorizontalAlignment(SwingConstants.CENTER);
        this.lblStatisticsImg.setIcon(new ImageIcon(getClass().getResource("/images/estatisticas.png"))); // NOI18N
        this.lblStatisticsImg.setMaximumSize(new java.awt.Dimension(40, 40));
        this.lblStatisticsImg.setMinimumSize(new java.awt.Dimension(40, 40));
        this.lblStatisticsImg.setOpaque(true);
        this.lblStatisticsImg.setPreferredSize(new java.awt.Dimension(40, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        this.pnlRowStatistics.add(this.lblStatisticsImg, gridBagConstraints);

        this.lblStatistics.setBackground(new Color(255, 255, 255));
        this.lblStatistics.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        this.lblStatistics.setForeground(new Color(120, 120, 120));
        this.lblStatistics.setHorizontalAlignment(SwingConstants.LEFT);
        this.lblStatistics.setText("Estatísticas do agente");
        this.lblStatistics.setMaximumSize(new java.awt.Dimension(200, 50));
        this.lblStatistics.setMinimumSize(new java.awt.Dimension(60, 60));
        this.lblStatistics.setOpaque(true);
        this.lblStatistics.setPreferredSize(new java.awt.Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        this.pnlRowStatistics.add(this.lblStatistics, gridBagConstraints);

        this.pnlLine15.setBackground(new Color(200, 200, 200));
        this.pnlLine15.setMaximumSize(new java.awt.Dimension(1, 1));
        this.pnlLine15.setMinimumSize(new java.awt.Dimension(1, 1));

        GroupLayout pnlLine15Layout = new GroupLayout(this.pnlLine15);
        this.pnlLine15.setLayout(pnlLine15Layout);
        pnlLine15Layout.setHorizontalGroup(
            pnlLine15Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 268, Short.MAX_VALUE)
        );
        pnlLine15Layout.setVerticalGroup(
            pnlLine15Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        this.pnlRowStatistics.add(this.pnlLine15, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        this.pnlBody.add(this.pnlRowStatistics, gridBagConstraints);

        // Group-management row at gridy 6. display shows it only for agents whose call-center role
        // is ROLE_ADMIN or ROLE_ADVANCED.
        this.pnlRowManageGroups.setBackground(new Color(255, 255, 255));
        this.pnlRowManageGroups.setMaximumSize(new java.awt.Dimension(40, 40));
        this.pnlRowManageGroups.setMinimumSize(new java.awt.Dimension(40, 40));
        this.pnlRowManageGroups.setOpaque(false);
        this.pnlRowManageGroups.setPreferredSize(new java.awt.Dimension(40, 40));
        this.pnlRowManageGroups.setLayout(new GridBagLayout());

        this.lblManageGroupsImg.setBackground(new Color(255, 255, 255));
        this.lblManageGroupsImg.setHorizontalAlignment(SwingConstants.CENTER);
        this.lblManageGroupsImg.setIcon(new ImageIcon(getClass().getResource("/images/callcenter-atendent.png"))); // NOI18N
        this.lblManageGroupsImg.setMaximumSize(new java.awt.Dimension(40, 40));
        this.lblManageGroupsImg.setMinimumSize(new java.awt.Dimension(40, 40));
        this.lblManageGroupsImg.setOpaque(true);
        this.lblManageGroupsImg.setPreferredSize(new java.awt.Dimension(40, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        this.pnlRowManageGroups.add(this.lblManageGroupsImg, gridBagConstraints);

        this.lblManageGroups.setBackground(new Color(255, 255, 255));
        this.lblManageGroups.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        this.lblManageGroups.setForeground(new Color(120, 120, 120));
        this.lblManageGroups.setHorizontalAlignment(SwingConstants.LEFT);
        this.lblManageGroups.setText("Gerenciar grupos de atendimento");
        this.lblManageGroups.setMaximumSize(new java.awt.Dimension(200, 50));
        this.lblManageGroups.setMinimumSize(new java.awt.Dimension(60, 60));
        this.lblManageGroups.setOpaque(true);
        this.lblManageGroups.setPreferredSize(new java.awt.Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        this.pnlRowManageGroups.add(this.lblManageGroups, gridBagConstraints);

        this.pnlLine13.setBackground(new Color(200, 200, 200));
        this.pnlLine13.setMaximumSize(new java.awt.Dimension(1, 1));
        this.pnlLine13.setMinimumSize(new java.awt.Dimension(1, 1));

        GroupLayout pnlLine13Layout = new GroupLayout(this.pnlLine13);
        this.pnlLine13.setLayout(pnlLine13Layout);
        pnlLine13Layout.setHorizontalGroup(
            pnlLine13Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 268, Short.MAX_VALUE)
        );
        pnlLine13Layout.setVerticalGroup(
            pnlLine13Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        this.pnlRowManageGroups.add(this.pnlLine13, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        this.pnlBody.add(this.pnlRowManageGroups, gridBagConstraints);

        // Unclassified-calls row at gridy 7. display shows it only for agents when some queue uses
        // classification.
        this.pnlRowClassification.setBackground(new Color(255, 255, 255));
        this.pnlRowClassification.setMaximumSize(new java.awt.Dimension(40, 40));
        this.pnlRowClassification.setMinimumSize(new java.awt.Dimension(40, 40));
        this.pnlRowClassification.setOpaque(false);
        this.pnlRowClassification.setPreferredSize(new java.awt.Dimension(40, 40));
        this.pnlRowClassification.setLayout(new GridBagLayout());

        this.lblClassificationImg.setBackground(new Color(255, 255, 255));
        this.lblClassificationImg.setHorizontalAlignment(SwingConstants.CENTER);
        this.lblClassificationImg.setIcon(new ImageIcon(getClass().getResource("/images/classification.png"))); // NOI18N
        this.lblClassificationImg.setMaximumSize(new java.awt.Dimension(40, 40));
        this.lblClassificationImg.setMinimumSize(new java.awt.Dimension(40, 40));
        this.lblClassificationImg.setOpaque(true);
        this.lblClassificationImg.setPreferredSize(new java.awt.Dimension(40, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        this.pnlRowClassification.add(this.lblClassificationImg, gridBagConstraints);

        this.lblClassification.setBackground(new Color(255, 255, 255));
        this.lblClassification.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        this.lblClassification.setForeground(new Color(120, 120, 120));
        this.lblClassification.setHorizontalAlignment(SwingConstants.LEFT);
        this.lblClassification.setText("Chamadas não classificadas");
        this.lblClassification.setMaximumSize(new java.awt.Dimension(200, 50));
        this.lblClassification.setMinimumSize(new java.awt.Dimension(60, 60));
        this.lblClassification.setOpaque(true);
        this.lblClassification.setPreferredSize(new java.awt.Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        this.pnlRowClassification.add(this.lblClassification, gridBagConstraints);

        this.pnlLine11.setBackground(new Color(200, 200, 200));
        this.pnlLine11.setMaximumSize(new java.awt.Dimension(1, 1));
        this.pnlLine11.setMinimumSize(new java.awt.Dimension(1, 1));

        GroupLayout pnlLine11Layout = new GroupLayout(this.pnlLine11);
        this.pnlLine11.setLayout(pnlLine11Layout);
        pnlLine11Layout.setHorizontalGroup(
            pnlLine11Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 268, Short.MAX_VALUE)
        );
        pnlLine11Layout.setVerticalGroup(
            pnlLine11Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        this.pnlRowClassification.add(this.pnlLine11, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        this.pnlBody.add(this.pnlRowClassification, gridBagConstraints);

        // Night-service row at gridy 8. It is always shown, and its click loads time groups
        // through a new JTimeGroupService.
        this.pnlRowServicoNoturno.setBackground(new Color(255, 255, 255));
        this.pnlRowServicoNoturno.setMaximumSize(new java.awt.Dimension(40, 40));
        this.pnlRowServicoNoturno.setMinimumSize(new java.awt.Dimension(40, 40));
        this.pnlRowServicoNoturno.setOpaque(false);
        this.pnlRowServicoNoturno.setPreferredSize(new java.awt.Dimension(40, 40));
        this.pnlRowServicoNoturno.setLayout(new GridBagLayout());

        this.lblNoturnoImg.setBackground(new Color(255, 255, 255));
        this.lblNoturnoImg.setHorizontalAlignment(SwingConstants.CENTER);
        this.lblNoturnoImg.setIcon(new ImageIcon(getClass().getResource("/images/serviconotuno-menu.png"))); // NOI18N
        this.lblNoturnoImg.setMaximumSize(new java.awt.Dimension(40, 40));
        this.lblNoturnoImg.setMinimumSize(new java.awt.Dimension(40, 40));
        this.lblNoturnoImg.setOpaque(true);
        this.lblNoturnoImg.setPreferredSize(new java.awt.Dimension(40, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        this.pnlRowServicoNoturno.add(this.lblNoturnoImg, gridBagConstraints);

        this.lblNoturno.setBackground(new Color(255, 255, 255));
        this.lblNoturno.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        this.lblNoturno.setForeground(new Color(120, 120, 120));
        this.lblNoturno.setHorizontalAlignment(SwingConstants.LEFT);
        this.lblNoturno.setText("Serviço Noturno");
        this.lblNoturno.setMaximumSize(new java.awt.Dimension(200, 50));
        this.lblNoturno.setMinimumSize(new java.awt.Dimension(60, 60));
        this.lblNoturno.setOpaque(true);
        this.lblNoturno.setPreferredSize(new java.awt.Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        this.pnlRowServicoNoturno.add(this.lblNoturno, gridBagConstraints);

        this.pnlLine5.setBackground(new Color(200, 200, 200));
        this.pnlLine5.setMaximumSize(new java.awt.Dimension(1, 1));
        this.pnlLine5.setMinimumSize(new java.awt.Dimension(1, 1));

        GroupLayout pnlLine5Layout = new GroupLayout(this.pnlLine5);
        this.pnlLine5.setLayout(pnlLine5Layout);
        pnlLine5Layout.setHorizontalGroup(
            pnlLine5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 268, Short.MAX_VALUE)
        );
        pnlLine5Layout.setVerticalGroup(
            pnlLine5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        this.pnlRowServicoNoturno.add(this.pnlLine5, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        this.pnlBody.add(this.pnlRowServicoNoturno, gridBagConstraints);

        // Update-lists row at gridy 9. It is always shown, and its click runs the longest handler
        // in addEventButtons.
        this.pnlRowUpdateLists.setBackground(new Color(255, 255, 255));
        this.pnlRowUpdateLists.setMaximumSize(new java.awt.Dimension(40, 40));
        this.pnlRowUpdateLists.setMinimumSize(new java.awt.Dimension(40, 40));
        this.pnlRowUpdateLists.setOpaque(false);
        this.pnlRowUpdateLists.setPreferredSize(new java.awt.Dimension(40, 40));
        this.pnlRowUpdateLists.setLayout(new GridBagLayout());

        this.lblUpdateListsImg.setBackground(new Color(255, 255, 255));
        this.lblUpdateListsImg.setHorizontalAlignment(SwingConstants.CENTER);
        this.lblUpdateListsImg.setIcon(new ImageIcon(getClass().getResource("/images/refresh-menu.png"))); // NOI18N
        this.lblUpdateListsImg.setMaximumSize(new java.awt.Dimension(40, 40));
        this.lblUpdateListsImg.setMinimumSize(new java.awt.Dimension(40, 40));
        this.lblUpdateListsImg.setOpaque(true);
        this.lblUpdateListsImg.setPreferredSize(new java.awt.Dimension(40, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        this.pnlRowUpdateLists.add(this.lblUpdateListsImg, gridBagConstraints);

        this.lblUpdateLists.setBackground(new Color(255, 255, 255));
        this.lblUpdateLists.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        this.lblUpdateLists.setForeground(new Color(120, 120, 120));
        this.lblUpdateLists.setHorizontalAlignment(SwingConstants.LEFT);
        this.lblUpdateLists.setText("Atualizar Listas");
        this.lblUpdateLists.setMaximumSize(new java.awt.Dimension(200, 50));
        this.lblUpdateLists.setMinimumSize(new java.awt.Dimension(60, 60));
        this.lblUpdateLists.setOpaque(true);
        this.lblUpdateLists.setPreferredSize(new java.awt.Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        this.pnlRowUpdateLists.add(this.lblUpdateLists, gridBagConstraints);

        this.pnlLine6.setBackground(new Color(200, 200, 200));
        this.pnlLine6.setMaximumSize(new java.awt.Dimension(1, 1));
        this.pnlLine6.setMinimumSize(new java.awt.Dimension(1, 1));

        GroupLayout pnlLine6Layout = new GroupLayout(this.pnlLine6);
        this.pnlLine6.setLayout(pnlLine6Layout);
        pnlLine6Layout.setHorizontalGroup(
            pnlLine6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 268, Short.MAX_VALUE)
        );
        pnlLine6Layout.setVerticalGroup(
            pnlLine6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        this.pnlRowUpdateLists.add(this.pnlLine6, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        this.pnlBody.add(this.pnlRowUpdateLists, gridBagConstraints);

        // Saved-messages row at gridy 10. It is shown only when JMessageService grants permission.
        this.pnlRowSavedMessages.setBackground(new Color(255, 255, 255));
        this.pnlRowSavedMessages.setMaximumSize(new java.awt.Dimension(40, 40));
        this.pnlRowSavedMessages.setMinimumSize(new java.awt.Dimension(40, 40));
        this.pnlRowSavedMessages.setOpaque(false);
        this.pnlRowSavedMessages.setPreferredSize(new java.awt.Dimension(40, 40));
        this.pnlRowSavedMessages.setLayout(new GridBagLayout());

        this.lblSavedMessagesImg.setBackground(new Color(255, 255, 255));
        this.lblSavedMessagesImg.setHorizontalAlignment(SwingConstants.CENTER);
        this.lblSavedMessagesImg.setIcon(new ImageIcon(getClass().getResource("/images/saved-message-menu.png"))); // NOI18N
        this.lblSavedMessagesImg.setMaximumSize(new java.awt.Dimension(40, 40));
        this.lblSavedMessagesImg.setMinimumSize(new java.awt.Dimension(40, 40));
        this.lblSavedMessagesImg.setOpaque(true);
        this.lblSavedMessagesImg.setPreferredSize(new java.awt.Dimension(40, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        this.pnlRowSavedMessages.add(this.lblSavedMessagesImg, gridBagConstraints);

        this.lblSavedMessages.setBackground(new Color(255, 255, 255));
        this.lblSavedMessages.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        this.lblSavedMessages.setForeground(new Color(120, 120, 120));
        this.lblSavedMessages.setHorizontalAlignment(SwingConstants.LEFT);
        this.lblSavedMessages.setText("Mensagens Salvas");
        this.lblSavedMessages.setMaximumSize(new java.awt.Dimension(200, 50));
        this.lblSavedMessages.setMinimumSize(new java.awt.Dimension(60, 60));
        this.lblSavedMessages.setOpaque(true);
        this.lblSavedMessages.setPreferredSize(new java.awt.Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        this.pnlRowSavedMessages.add(this.lblSavedMessages, gridBagConstraints);

        this.pnlLine9.setBackground(new Color(200, 200, 200));
        this.pnlLine9.setMaximumSize(new java.awt.Dimension(1, 1));
        this.pnlLine9.setMinimumSize(new java.awt.Dimension(1, 1));

        GroupLayout pnlLine9Layout = new GroupLayout(this.pnlLine9);
        this.pnlLine9.setLayout(pnlLine9Layout);
        pnlLine9Layout.setHorizontalGroup(
            pnlLine9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 268, Short.MAX_VALUE)
        );
        pnlLine9Layout.setVerticalGroup(
            pnlLine9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        this.pnlRowSavedMessages.add(this.pnlLine9, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        this.pnlBody.add(this.pnlRowSavedMessages, gridBagConstraints);

        // Phonebook row at gridy 11. It is shown only when JListContactPanel reports phonebook
        // permission.
        this.pnlRowPhonebook.setBackground(new Color(255, 255, 255));
        this.pnlRowPhonebook.setMaximumSize(new java.awt.Dimension(40, 40));
        this.pnlRowPhonebook.setMinimumSize(new java.awt.Dimension(40, 40));
        this.pnlRowPhonebook.setOpaque(false);
        this.pnlRowPhonebook.setPreferredSize(new java.awt.Dimension(40, 40));
        this.pnlRowPhonebook.setLayout(new GridBagLayout());

        this.lblPhonebookImg.setBackground(new Color(255, 255, 255));
        this.lblPhonebookImg.setHorizontalAlignment(SwingConstants.CENTER);
        this.lblPhonebookImg.setIcon(new ImageIcon(getClass().getResource("/images/phonebook-min.png"))); // NOI18N
        this.lblPhonebookImg.setMaximumSize(new java.awt.Dimension(40, 40));
        this.lblPhonebookImg.setMinimumSize(new java.awt.Dimension(40, 40));
        this.lblPhonebookImg.setOpaque(true);
        this.lblPhonebookImg.setPreferredSize(new java.awt.Dimension(40, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        this.pnlRowPhonebook.add(this.lblPhonebookImg, gridBagConstraints);

        this.lblPhonebook.setBackground(new Color(255, 255, 255));
        this.lblPhonebook.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        this.lblPhonebook.setForeground(new Color(120, 120, 120));
        this.lblPhonebook.setHorizontalAlignment(SwingConstants.LEFT);
        this.lblPhonebook.setText("Phonebook");
        this.lblPhonebook.setMaximumSize(new java.awt.Dimension(200, 50));
        this.lblPhonebook.setMinimumSize(new java.awt.Dimension(60, 60));
        this.lblPhonebook.setOpaque(true);
        this.lblPhonebook.setPreferredSize(new java.awt.Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        this.pnlRowPhonebook.add(this.lblPhonebook, gridBagConstraints);

        this.pnlLine7.setBackground(new Color(200, 200, 200));
        this.pnlLine7.setMaximumSize(new java.awt.Dimension(1, 1));
        this.pnlLine7.setMinimumSize(new java.awt.Dimension(1, 1));

        GroupLayout pnlLine7Layout = new GroupLayout(this.pnlLine7);
        this.pnlLine7.setLayout(pnlLine7Layout);
        pnlLine7Layout.setHorizontalGroup(
            pnlLine7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 268, Short.MAX_VALUE)
        );
        pnlLine7Layout.setVerticalGroup(
            pnlLine7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        this.pnlRowPhonebook.add(this.pnlLine7, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        this.pnlBody.add(this.pnlRowPhonebook, gridBagConstraints);

        // About row at gridy 12. display never hides it.
        this.pnlRowAbout.setBackground(new Color(255, 255, 255));
        this.pnlRowAbout.setMaximumSize(new java.awt.Dimension(40, 40));
        this.pnlRowAbout.setMinimumSize(new java.awt.Dimension(40, 40));
        this.pnlRowAbout.setOpaque(false);
        this.pnlRowAbout.setPreferredSize(new java.awt.Dimension(40, 40));
        this.pnlRowAbout.setLayout(new GridBagLayout());

        this.lblAboutImg.setBackground(new Color(255, 255, 255));
        this.lblAboutImg.setHorizontalAlignment(SwingConstants.CENTER);
        this.lblAboutImg.setIcon(new ImageIcon(getClass().getResource("/images/about.png"))); // NOI18N
        this.lblAboutImg.setMaximumSize(new java.awt.Dimension(40, 40));
        this.lblAboutImg.setMinimumSize(new java.awt.Dimension(40, 40));
        this.lblAboutImg.setOpaque(true);
        this.lblAboutImg.setPreferredSize(new java.awt.Dimension(40, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        this.pnlRowAbout.add(this.lblAboutImg, gridBagConstraints);

        this.lblAbout.setBackground(new Color(255, 255, 255));
        this.lblAbout.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        this.lblAbout.setForeground(new Color(120, 120, 120));
        this.lblAbout.setHorizontalAlignment(SwingConstants.LEFT);
        this.lblAbout.setText("Sobre");
        this.lblAbout.setMaximumSize(new java.awt.Dimension(200, 50));
        this.lblAbout.setMinimumSize(new java.awt.Dimension(60, 60));
        this.lblAbout.setOpaque(true);
        this.lblAbout.setPreferredSize(new java.awt.Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        this.pnlRowAbout.add(this.lblAbout, gridBagConstraints);

        this.pnlLine14.setBackground(new Color(200, 200, 200));
        this.pnlLine14.setMaximumSize(new java.awt.Dimension(1, 1));
        this.pnlLine14.setMinimumSize(new java.awt.Dimension(1, 1));

        GroupLayout pnlLine14Layout = new GroupLayout(this.pnlLine14);
        this.pnlLine14.setLayout(pnlLine14Layout);
        pnlLine14Layout.setHorizontalGroup(
            pnlLine14Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 268, Short.MAX_VALUE)
        );
        pnlLine14Layout.setVerticalGroup(
            pnlLine14Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        this.pnlRowAbout.add(this.pnlLine14, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        this.pnlBody.add(this.pnlRowAbout, gridBagConstraints);

        // Manual row at gridy 13. display never hides it.
        this.pnlRowHelp.setBackground(new Color(255, 255, 255));
        this.pnlRowHelp.setMaximumSize(new java.awt.Dimension(40, 40));
        this.pnlRowHelp.setMinimumSize(new java.awt.Dimension(40, 40));
        this.pnlRowHelp.setOpaque(false);
        this.pnlRowHelp.setPreferredSize(new java.awt.Dimension(40, 40));
        this.pnlRowHelp.setLayout(new GridBagLayout());

        this.lblHelpImg.setBackground(new Color(255, 255, 255));
        this.lblHelpImg.setHorizontalAlignment(SwingConstants.CENTER);
        this.lblHelpImg.setIcon(new ImageIcon(getClass().getResource("/images/manual.png"))); // NOI18N
        this.lblHelpImg.setMaximumSize(new java.awt.Dimension(40, 40));
        this.lblHelpImg.setMinimumSize(new java.awt.Dimension(40, 40));
        this.lblHelpImg.setOpaque(true);
        this.lblHelpImg.setPreferredSize(new java.awt.Dimension(40, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        this.pnlRowHelp.add(this.lblHelpImg, gridBagConstraints);

        this.lblHelp.setBackground(new Color(255, 255, 255));
        this.lblHelp.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        this.lblHelp.setForeground(new Color(120, 120, 120));
        this.lblHelp.setHorizontalAlignment(SwingConstants.LEFT);
        this.lblHelp.setText("Manual");
        this.lblHelp.setMaximumSize(new java.awt.Dimension(200, 50));
        this.lblHelp.setMinimumSize(new java.awt.Dimension(60, 60));
        this.lblHelp.setOpaque(true);
        this.lblHelp.setPreferredSize(new java.awt.Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        this.pnlRowHelp.add(this.lblHelp, gridBagConstraints);

        this.pnlLine8.setBackground(new Color(200, 200, 200));
        this.pnlLine8.setMaximumSize(new java.awt.Dimension(1, 1));
        this.pnlLine8.setMinimumSize(new java.awt.Dimension(1, 1));

        GroupLayout pnlLine8Layout = new GroupLayout(this.pnlLine8);
        this.pnlLine8.setLayout(pnlLine8Layout);
        pnlLine8Layout.setHorizontalGroup(
            pnlLine8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 268, Short.MAX_VALUE)
        );
        pnlLine8Layout.setVerticalGroup(
            pnlLine8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        this.pnlRowHelp.add(this.pnlLine8, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        this.pnlBody.add(this.pnlRowHelp, gridBagConstraints);

        // Logout row at gridy 14. The constructor sets its visibility once from the login setting,
        // and display only reads it.
        this.pnlRowLogout.setBackground(new Color(255, 255, 255));
        this.pnlRowLogout.setMaximumSize(new java.awt.Dimension(40, 40));
        this.pnlRowLogout.setMinimumSize(new java.awt.Dimension(40, 40));
        this.pnlRowLogout.setOpaque(false);
        this.pnlRowLogout.setPreferredSize(new java.awt.Dimension(40, 40));
        this.pnlRowLogout.setLayout(new GridBagLayout());

        this.lblLogoutImg.setBackground(new Color(255, 255, 255));
        this.lblLogoutImg.setHorizontalAlignment(SwingConstants.CENTER);
        this.lblLogoutImg.setIcon(new ImageIcon(getClass().getResource("/images/logout-menu.png"))); // NOI18N
        this.lblLogoutImg.setMaximumSize(new java.awt.Dimension(40, 40));
        this.lblLogoutImg.setMinimumSize(new java.awt.Dimension(40, 40));
        this.lblLogoutImg.setOpaque(true);
        this.lblLogoutImg.setPreferredSize(new java.awt.Dimension(40, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        this.pnlRowLogout.add(this.lblLogoutImg, gridBagConstraints);

        this.lblLogout.setBackground(new Color(255, 255, 255));
        this.lblLogout.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        this.lblLogout.setForeground(new Color(120, 120, 120));
        this.lblLogout.setHorizontalAlignment(SwingConstants.LEFT);
        this.lblLogout.setText("Logout");
        this.lblLogout.setMaximumSize(new java.awt.Dimension(200, 50));
        this.lblLogout.setMinimumSize(new java.awt.Dimension(60, 60));
        this.lblLogout.setOpaque(true);
        this.lblLogout.setPreferredSize(new java.awt.Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        this.pnlRowLogout.add(this.lblLogout, gridBagConstraints);

        this.pnlLine12.setBackground(new Color(200, 200, 200));
        this.pnlLine12.setMaximumSize(new java.awt.Dimension(1, 1));
        this.pnlLine12.setMinimumSize(new java.awt.Dimension(1, 1));

        GroupLayout pnlLine12Layout = new GroupLayout(this.pnlLine12);
        this.pnlLine12.setLayout(pnlLine12Layout);
        pnlLine12Layout.setHorizontalGroup(
            pnlLine12Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 268, Short.MAX_VALUE)
        );
        pnlLine12Layout.setVerticalGroup(
            pnlLine12Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        this.pnlRowLogout.add(this.pnlLine12, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        this.pnlBody.add(this.pnlRowLogout, gridBagConstraints);

        // Shutdown row at gridy 15, the last row. It is built without a separator panel, unlike
        // every other row.
        this.pnlRowShutdown.setBackground(new Color(255, 255, 255));
        this.pnlRowShutdown.setMaximumSize(new java.awt.Dimension(40, 40));
        this.pnlRowShutdown.setMinimumSize(new java.awt.Dimension(40, 40));
        this.pnlRowShutdown.setOpaque(false);
        this.pnlRowShutdown.setPreferredSize(new java.awt.Dimension(40, 40));
        this.pnlRowShutdown.setLayout(new GridBagLayout());

        this.lblShutdownImg.setBackground(new Color(255, 255, 255));
        this.lblShutdownImg.setHorizontalAlignment(SwingConstants.CENTER);
        this.lblShutdownImg.setIcon(new ImageIcon(getClass().getResource("/images/shutdown.png"))); // NOI18N
        this.lblShutdownImg.setMaximumSize(new java.awt.Dimension(40, 40));
        this.lblShutdownImg.setMinimumSize(new java.awt.Dimension(40, 40));
        this.lblShutdownImg.setOpaque(true);
        this.lblShutdownImg.setPreferredSize(new java.awt.Dimension(40, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        this.pnlRowShutdown.add(this.lblShutdownImg, gridBagConstraints);

        this.lblShutdown.setBackground(new Color(255, 255, 255));
        this.lblShutdown.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        this.lblShutdown.setForeground(new Color(120, 120, 120));
        this.lblShutdown.setHorizontalAlignment(SwingConstants.LEFT);
        this.lblShutdown.setText("Encerrar");
        this.lblShutdown.setMaximumSize(new java.awt.Dimension(200, 50));
        this.lblShutdown.setMinimumSize(new java.awt.Dimension(60, 60));
        this.lblShutdown.setOpaque(true);
        this.lblShutdown.setPreferredSize(new java.awt.Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        this.pnlRowShutdown.add(this.lblShutdown, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        this.pnlBody.add(this.pnlRowShutdown, gridBagConstraints);

        // Filler panel below all rows. setDefault gives it the border color.
        this.pnlAjusteAtalhos.setBackground(new Color(255, 255, 255));
        this.pnlAjusteAtalhos.setMaximumSize(new java.awt.Dimension(50, 50));
        this.pnlAjusteAtalhos.setMinimumSize(new java.awt.Dimension(50, 50));
        this.pnlAjusteAtalhos.setPreferredSize(new java.awt.Dimension(50, 50));
        this.pnlAjusteAtalhos.setLayout(new GridBagLayout());
        // A gridy of 100 places the filler after any row index up to 99, and weighty 1.0 makes it
        // take all leftover vertical space. Rows therefore stay pressed to the top when the body
        // is taller than they need, and new rows can use gridy 16 and up without moving the
        // filler.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 100;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        this.pnlBody.add(this.pnlAjusteAtalhos, gridBagConstraints);

        // The body fills row 1 of pnlMain with weighty 1.0 and insets of 0, 5, 5 and 5. This
        // leaves a 5-pixel margin on the left, right and bottom where pnlMain's color shows.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 5, 5);
        this.pnlMain.add(this.pnlBody, gridBagConstraints);

        // pnlMain fills the whole content pane, so the frame size set later is the panel size.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        this.getContentPane().add(this.pnlMain, gridBagConstraints);

        // Sizes the frame once from the pinned 320 by 645. display packs again with the height it
        // computes.
        this.pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Frame focus loss closes the menu and releases its native window.
     */
    private void formFocusLost(FocusEvent evt) {//GEN-FIRST:event_formFocusLost
        this.disposes();
    }//GEN-LAST:event_formFocusLost

    /**
     * Hides without disposing, so the frame keeps its native resources until one of the other
     * close paths runs.
     */
    private void pnlMainFocusLost(FocusEvent evt) {//GEN-FIRST:event_pnlMainFocusLost
        this.setVisible(Boolean.FALSE);
    }//GEN-LAST:event_pnlMainFocusLost

    private void lblMenuMouseClicked(MouseEvent evt) {//GEN-FIRST:event_lblMenuMouseClicked
    }//GEN-LAST:event_lblMenuMouseClicked

    /**
     * The X label in the header closes and disposes the menu.
     */
    private void lblExitMouseClicked(MouseEvent evt) {//GEN-FIRST:event_lblExitMouseClicked
        this.disposes();
    }//GEN-LAST:event_lblExitMouseClicked

    /**
     * Configures and shows the menu for the current user, then returns at once. setVisible on a
     * JFrame does not block, so the return value is read before the user clicks any row. Each
     * row's choice is handled by its own listener, not by this return value.
     */
    public int display() {

        // The height starts at the all-rows value and loses 40 per hidden row. Example: a
        // non-agent whose manager role is ROLE_NO_ACCESS, without message or phonebook permission
        // and with the logout row shown, hides six rows: statistics, groups, classification, saved
        // messages, edit user and phonebook. That gives 645 minus 6 × 40 = 405.
        int assertedHeight = HEIGTH;

        // Statistics is shown only for agents. Each branch sets visibility both ways, because a
        // row hidden on one opening must show again on the next if the user's state has changed in
        // between.
        if (JCallCenterService.getIsAgent()) {
            this.pnlRowStatistics.setVisible(true);
        } else {
            this.pnlRowStatistics.setVisible(false);
            // Removes exactly one row's 40-pixel height, so the frame shrinks by what the hidden
            // row would have taken.
            assertedHeight -= 40;
        }
        // Group management needs the agent flag and an admin or advanced call-center role.
        // Short-circuit evaluation reads the user entity only for agents. equals is called on the
        // role from getCallCenterAgentRole, so for an agent that role must not be null.
        if (JCallCenterService.getIsAgent() && (JUserManagerService.getInstance().getUserEntity().getCallCenterAgentRole().equals(EUserRole.ROLE_ADMIN)
                || JUserManagerService.getInstance().getUserEntity().getCallCenterAgentRole().equals(EUserRole.ROLE_ADVANCED))) {
            this.pnlRowManageGroups.setVisible(true);
        } else {
            this.pnlRowManageGroups.setVisible(false);
            assertedHeight -= 40;
        }
        // Classification is shown only for agents whose queues include classification.
        // hasAnyQueuesWithClassification is never called for non-agents.
        if (JCallCenterService.getIsAgent() && JCallCenterService.getInstance().hasAnyQueuesWithClassification()) {
            this.pnlRowClassification.setVisible(true);
        } else {
            this.pnlRowClassification.setVisible(false);
            assertedHeight -= 40;
        }
        // Saved messages depend only on JMessageService permission, whatever the agent status.
        if (JMessageService.getInstance().hasPermission()) {
            this.pnlRowSavedMessages.setVisible(true);
        } else {
            this.pnlRowSavedMessages.setVisible(false);
            assertedHeight -= 40;
        }
        // Edit user is hidden only for ROLE_NO_ACCESS; any other manager role shows it. The check
        // runs for every user, so the user entity and its manager role must be non-null.
        if (!JUserManagerService.getInstance().getUserEntity().getUserManagerRole().equals(EUserRole.ROLE_NO_ACCESS)) {
            this.pnlRowEditUser.setVisible(true);
        } else {
            this.pnlRowEditUser.setVisible(false);
            assertedHeight -= 40;
        }
        // Phonebook visibility comes from the contacts-panel singleton's permission check.
        if (JListContactPanel.getInstance().hasPhonebookPermission()) {
            this.pnlRowPhonebook.setVisible(true);
        } else {
            this.pnlRowPhonebook.setVisible(false);
            assertedHeight -= 40;
        }
        // Logout visibility is not decided here: it was fixed in the constructor, and only the
        // height follows it.
        if (!this.pnlRowLogout.isVisible()) {
            assertedHeight -= 40;
        }

        // Pins the frame and pnlMain to the computed size before packing, so pack keeps exactly
        // WIDTH by assertedHeight instead of deriving a size from the rows.
        setSizeWindow(WIDTH, assertedHeight);
        repaint();
        pack();

        // Colors and bundle texts are reapplied on every opening, before the frame is placed and
        // shown.
        this.setDefault();
        // Reads the pointer position at the moment display runs.
        PointerInfo pointerInfo = MouseInfo.getPointerInfo();
        Point point = pointerInfo.getLocation();
        // Offsets 10 pixels up and to the left so the pointer lands inside the menu near its
        // top-left corner. For example, a pointer at (500, 300) places the frame at (490, 290).
        this.setLocation((int) point.getX() - 10, (int) point.getY() - 10);
        this.repaint();
        // Packs again after setDefault changed texts and colors. The pinned preferred size keeps
        // the frame at the size computed above.
        this.pack();
        // Shows the frame. If it had been disposed earlier, this rebuilds its native window, which
        // is how the single instance is reused across openings.
        this.setVisible(Boolean.TRUE);

        return retorno;
    }

    /**
     * Hides and then disposes the frame. The object stays referenced by instance, so a later
     * display rebuilds the native window and reuses every component. Every row handler calls this
     * first, so the menu is gone before any form or confirmation window appears.
     */
    public void disposes() {
        this.setVisible(Boolean.FALSE);
        this.dispose();
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel lblAbout;
    private javax.swing.JLabel lblAboutImg;
    private javax.swing.JLabel lblAtalhoDiscagem;
    private javax.swing.JLabel lblAtalhoDiscagemImg;
    private javax.swing.JLabel lblClassification;
    private javax.swing.JLabel lblClassificationImg;
    /**
     * Close label in the header. A click disposes the menu, and setDefault gives it a hand cursor.
     */
    private javax.swing.JLabel lblExit;
    private javax.swing.JLabel lblHelp;
    private javax.swing.JLabel lblHelpImg;
    private javax.swing.JLabel lblHistorico;
    private javax.swing.JLabel lblHistoricoImg;
    private javax.swing.JLabel lblLogout;
    private javax.swing.JLabel lblLogoutImg;
    private javax.swing.JLabel lblManageGroups;
    private javax.swing.JLabel lblManageGroupsImg;
    /**
     * Header title. Its text is the literal set at build time, not a bundle value.
     */
    private javax.swing.JLabel lblMenu;
    private javax.swing.JLabel lblNoturno;
    private javax.swing.JLabel lblNoturnoImg;
    private javax.swing.JLabel lblPhonebook;
    private javax.swing.JLabel lblPhonebookImg;
    private javax.swing.JLabel lblRota;
    private javax.swing.JLabel lblRotaImg;
    private javax.swing.JLabel lblSavedMessages;
    private javax.swing.JLabel lblSavedMessagesImg;
    private javax.swing.JLabel lblShutdown;
    private javax.swing.JLabel lblShutdownImg;
    private javax.swing.JLabel lblStatistics;
    private javax.swing.JLabel lblStatisticsImg;
    private javax.swing.JLabel lblUpdateLists;
    private javax.swing.JLabel lblUpdateListsImg;
    private javax.swing.JLabel lblUsers;
    private javax.swing.JLabel lblUsersImg;
    /**
     * Bottom filler in the body, at gridy 100, that takes up spare height below the rows.
     */
    private javax.swing.JPanel pnlAjusteAtalhos;
    /**
     * Holds the row panels stacked by gridy. Hiding a row panel removes it from this layout
     * entirely.
     */
    private javax.swing.JPanel pnlBody;
    /**
     * Separator under the edit-user row. Separator numbers do not follow row order: pnlLine2 lies
     * under the shortcuts row and pnlLine15 under the statistics row.
     */
    private javax.swing.JPanel pnlLine10;
    private javax.swing.JPanel pnlLine11;
    private javax.swing.JPanel pnlLine12;
    private javax.swing.JPanel pnlLine13;
    private javax.swing.JPanel pnlLine14;
    private javax.swing.JPanel pnlLine15;
    private javax.swing.JPanel pnlLine2;
    private javax.swing.JPanel pnlLine3;
    private javax.swing.JPanel pnlLine4;
    private javax.swing.JPanel pnlLine5;
    private javax.swing.JPanel pnlLine6;
    private javax.swing.JPanel pnlLine7;
    private javax.swing.JPanel pnlLine8;
    private javax.swing.JPanel pnlLine9;
    /**
     * Outer panel whose size setSizeWindow pins together with the frame's.
     */
    private javax.swing.JPanel pnlMain;
    private javax.swing.JPanel pnlRowAbout;
    private javax.swing.JPanel pnlRowAtalhos;
    private javax.swing.JPanel pnlRowClassification;
    /**
     * First body row. display hides it for ROLE_NO_ACCESS.
     */
    private javax.swing.JPanel pnlRowEditUser;
    private javax.swing.JPanel pnlRowHelp;
    private javax.swing.JPanel pnlRowHistory;
    /**
     * The only row whose visibility is set in the constructor. display reads it just to adjust the
     * height.
     */
    private javax.swing.JPanel pnlRowLogout;
    /**
     * Shown by display only for agents with an admin or advanced role.
     */
    private javax.swing.JPanel pnlRowManageGroups;
    private javax.swing.JPanel pnlRowPhonebook;
    private javax.swing.JPanel pnlRowRotas;
    private javax.swing.JPanel pnlRowSavedMessages;
    private javax.swing.JPanel pnlRowServicoNoturno;
    private javax.swing.JPanel pnlRowShutdown;
    /**
     * Shown by display only for agents.
     */
    private javax.swing.JPanel pnlRowStatistics;
    private javax.swing.JPanel pnlRowUpdateLists;
    /**
     * Header bar with a fixed color that setDefault never changes.
     */
    private javax.swing.JPanel pnlTop;
    // End of variables declaration//GEN-END:variables

    private void addEventButtons() {

        // Registers one MouseAdapter per row and adds the same instance to both the text and the
        // icon label, so clicking either half does the same thing. Every handler starts with
        // disposes, so the menu is closed before the chosen action runs, including actions that
        // open confirmation windows. For the users row, the action is opening the authenticator
        // through JOpenUrlService.
        MouseAdapter eventUsers = new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                disposes();
                JOpenUrlService.openAuthenticator();
            }
        };
        // The same adapter object is on both labels. A click goes to the label under the pointer,
        // so the action runs once per click.
        this.lblUsers.addMouseListener(eventUsers);
        this.lblUsersImg.addMouseListener(eventUsers);

        MouseAdapter eventAtalho = new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                disposes();
                // Opens the shortcuts form over the dashboard frame, then asks the shortcuts panel
                // to refresh its list. The refresh runs after display returns.
                JShortcutsForm.getInstance().display(JDashboardFrame.getInstance());
                JShortcutsPanel.getInstance().refreshList();
            }
        };
        this.lblAtalhoDiscagem.addMouseListener(eventAtalho);
        this.lblAtalhoDiscagemImg.addMouseListener(eventAtalho);

        // The routes form opens over the dashboard frame, following the same pattern as the
        // shortcuts row.
        MouseAdapter eventRotas = new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                disposes();
                JRouteForm.getInstance().display(JDashboardFrame.getInstance());
            }
        };
        this.lblRota.addMouseListener(eventRotas);
        this.lblRotaImg.addMouseListener(eventRotas);

        // The call history opens over the dashboard frame.
        MouseAdapter eventHistorico = new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                disposes();
                JCallHistoryDialog.getInstance().display(JDashboardFrame.getInstance());
            }
        };
        this.lblHistorico.addMouseListener(eventHistorico);
        this.lblHistoricoImg.addMouseListener(eventHistorico);

        MouseAdapter eventClassification = new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                disposes();
                // Asks the call-center service for unclassified calls. The row leading here
                // appears only for agents with classification queues.
                JCallCenterService.getInstance().getUnclassificatedCalls(true);
            }
        };
        this.lblClassification.addMouseListener(eventClassification);
        this.lblClassificationImg.addMouseListener(eventClassification);

        MouseAdapter eventManageGroups = new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                disposes();
                // Starts the queue-member listing. It is only reachable by admin or advanced
                // agents, because display hides the row otherwise.
                JCallCenterQueuesMembersService.getInstance().initQueuesMembersList();
            }
        };
        this.lblManageGroups.addMouseListener(eventManageGroups);
        this.lblManageGroupsImg.addMouseListener(eventManageGroups);

        MouseAdapter eventAgentStatistics = new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                disposes();
                // Requests agent statistics. The row is visible only for agents.
                JCallCenterService.getInstance().getAgentStatistics();
            }
        };
        this.lblStatistics.addMouseListener(eventAgentStatistics);
        this.lblStatisticsImg.addMouseListener(eventAgentStatistics);

        // Creates a new JTimeGroupService on each click rather than reusing one.
        MouseAdapter eventNoturno = new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                disposes();
                (new JTimeGroupService()).getTimeGroups();
            }
        };
        this.lblNoturno.addMouseListener(eventNoturno);
        this.lblNoturnoImg.addMouseListener(eventNoturno);

        // Refresh sequence. Extensions are fetched, user data is reread and the dashboard profile
        // is refreshed. A separate thread refreshes the users and last-messages panels after a
        // 2-second pause. For agents, the classification and pause-reason data are then reset, and
        // the finish message is requested last.
        MouseAdapter eventUpdateLists = new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                disposes();
                // A new JGetExtensionService is created on each click, then getExtensions is
                // called on it.
                JGetExtensionService extensionService = new JGetExtensionService();
                extensionService.getExtensions();
                JUserAuthService.getInstance().readAll();
                JDashboardFrame.getInstance().refreshProfile();
                // The delayed refresh runs on its own thread, so the click handler is not held for
                // two seconds. The handler goes on to the agent resets and the finish message
                // right after start.
                new Thread(() -> {
                    try {
                        // The 2000-millisecond wait comes before both panel refreshes. An
                        // interrupt during the wait skips both, because they follow sleep inside
                        // the same try block.
                        Thread.sleep(2000);
                        JUsersPanel.getInstance().refreshList();
                        JLastMsgPanel.getInstance().refreshList();
                    } catch (InterruptedException ex) {
                    }
                }).start();
                // Agent-only reset of classifications and pause reasons. It runs on the click
                // thread, before the finish message.
                if (JCallCenterService.getIsAgent()) {
                    JCallCenterClassificationsService.getInstance().resetMapClassifications();
                    JCallCenterPauseReasonsService.getInstance().resetPauseReasons();
                }
                // Completion message with a single OK button. It is shown without waiting for the
                // delayed panel refresh, which may still be pending when the message appears.
                JOptionMessage.getInstance().display(bundle.getString("APP_NAME"), bundle.getString("UPDATE_LISTS_FINISH"), "OK");
            }
        };
        this.lblUpdateLists.addMouseListener(eventUpdateLists);
        this.lblUpdateListsImg.addMouseListener(eventUpdateLists);

        MouseAdapter eventPhonebook = new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                disposes();
                // Opens the phonebook through JOpenUrlService. It is reachable only when display
                // found phonebook permission.
                JOpenUrlService.openPhonebook();
            }
        };
        this.lblPhonebook.addMouseListener(eventPhonebook);
        this.lblPhonebookImg.addMouseListener(eventPhonebook);

        MouseAdapter eventSavedMessages = new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                disposes();
                // Opens the saved-message manager for the login stored in configuration under the
                // userLogin key.
                JManagerComponentMsgs.getInstance().open(JConfigProperties.getInstance().readConfig("userLogin"));
            }
        };
        this.lblSavedMessages.addMouseListener(eventSavedMessages);
        this.lblSavedMessagesImg.addMouseListener(eventSavedMessages);

        MouseAdapter eventAbout = new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                disposes();
                // Shows the about window.
                JAboutContactBoard.getInstance().display();
            }
        };
        this.lblAbout.addMouseListener(eventAbout);
        this.lblAboutImg.addMouseListener(eventAbout);

        // Manual row: opens a fixed help-page address through JOpenUrlService.openHelpPage. The
        // address is a local string in this handler, so changing it means editing here.
        MouseAdapter eventManual = new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                disposes();
                String uri_main_help = "https://wiki.example/wiki/spaces/DOC/pages/259752150/913M03+-+Manual+do+Usu+rio+Contact+Board";
                JOpenUrlService.openHelpPage(uri_main_help);
            }
        };
        this.lblHelp.addMouseListener(eventManual);
        this.lblHelpImg.addMouseListener(eventManual);

        // Logout asks for confirmation with yes and no buttons after the menu has closed. Only on
        // yes does it clear stored preferences, delete stored extensions and shut the application
        // down with both flags true. Declining leaves everything unchanged.
        MouseAdapter eventLogout = new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                disposes();
                if (JOptionMessage.getInstance().display(bundle.getString("APP_NAME"), bundle.getString("CONFIRM_DESLOGAR"), bundle.getString("YES"), bundle.getString("NO"))) {
                    // Order: preferences, then extensions, then shutdown. If an earlier step
                    // throws, the later steps do not run.
                    JConfigProperties.getInstance().logoutPrefereces();
                    JExtensionsDao.getInstance().deleteExtensions();
                    JDashboardFrame.getInstance().shutdownApplication(true, true);
                }
            }
        };
        this.lblLogout.addMouseListener(eventLogout);
        this.lblLogoutImg.addMouseListener(eventLogout);

        // Shutdown asks for confirmation using the two-argument display. On confirmation it shuts
        // down with both flags false, unlike logout, which passes true twice.
        MouseAdapter eventShutdown = new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                disposes();
                try {
                    if (JOptionMessage.getInstance().display(bundle.getString("APP_NAME"), bundle.getString("CONFIRM_ENCERRAR"))) {
                        JDashboardFrame.getInstance().shutdownApplication(false, false);
                    }
                } catch (Exception ex) {
                    // Any exception from the confirmation or from shutdown is printed, then
                    // shutdown is attempted again. A failure of the dialog therefore still ends
                    // the application instead of leaving it running.
                    ex.printStackTrace();
                    JDashboardFrame.getInstance().shutdownApplication(false, false);
                }
            }
        };
        // Both shutdown labels share this handler, as every other row's labels share theirs.
        this.lblShutdown.addMouseListener(eventShutdown);
        this.lblShutdownImg.addMouseListener(eventShutdown);
    }

}
