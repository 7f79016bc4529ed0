/*
 * Shows a modal, always-on-top dialog that asks for a number and passes it to
 * JDashboardFrameController as either a direct or an assisted transfer. getInstance creates one
 * shared instance on first use. The constructor builds the component tree in initComponents, then
 * replaces the contents of pnlPesquisa with the shared JExtensionPanelForTransfer; both transfer
 * labels read that panel's text field. display reapplies the theme colors, clears that field,
 * fixes the size, centers the dialog on JDashboardFrame and shows it. The caller stays blocked
 * until a label click, a focus loss or a window close hides the dialog. Every exit goes through
 * the overridden dispose, and the static retorno holds the outcome code: getInstance resets it to
 * -1, and only a click on the prompt label sets it to CALL.
 */
package com.obroro.contactboard.ui.view;

import com.obroro.contactboard.ui.util.JColorManager;
import com.obroro.contactboard.ui.view.controller.JButtonEventMouseOver;
import com.obroro.contactboard.ui.view.controller.JButtonEventMouseOverBlue;
import com.obroro.contactboard.ui.view.controller.JDashboardFrameController;
import com.obroro.contactboard.ui.view.panels.JExtensionPanelForTransfer;
import com.obroro.contactboard.ui.view.util.JScrollBarUI;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Singleton dialog: the constructor is private, so callers go through getInstance and share one
 * object. main is the only place that builds a separate copy.
 */
public class JInputForTransfer extends JDialog {

    /**
     * Outcome codes meant for retorno. In this class only CALL is ever stored, and only when the
     * prompt label is clicked.
     */
    public static int CALL = 1;
    public static int ADD_NEW = 2;
    public static int ADD_EXISTS = 3;
    /**
     * Outcome shared by every showing of the singleton; -1 means nothing has been chosen.
     * getInstance writes -1 on each call, so a value from an earlier showing does not carry over
     * when the dialog is fetched through getInstance.
     */
    private static int retorno = -1;
    
    /**
     * Fixed dialog size that display passes to setSizeWindow. These values replace the 180x65
     * dialog minimum and the 300x65 pnlMain sizes set in initComponents.
     */
    private static final int WIDTH = 420;
    private static final int HEIGTH = 425;
    
    /**
     * Loaded once when the class initializes. getBundle throws MissingResourceException if
     * bundle/Bundle cannot be found, and that makes class initialization fail. The constructor
     * reads only the INFORME_NUMERO key from it.
     */
    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");
    /**
     * Created lazily by getInstance and never set back to null. dispose only releases native
     * resources, so the same object with the same components is shown again on the next display.
     */
    private static JInputForTransfer instance;
    /**
     * Text field created inside pnlFilter. The transfer labels do not read it; they read the text
     * field owned by JExtensionPanelForTransfer.
     */
    private JTextField jtxPesquisa;
    private JLabel lblAssistida;
    /**
     * Prompt label above the search area. Its text comes from the bundle, showWarning flashes it
     * red, and clicking it closes the dialog with retorno set to CALL.
     */
    private JLabel lblCall;
    private JLabel lblCall1;
    private JLabel lblCall2;
    private JLabel lblCall3;
    private JLabel lblCall4;
    private JLabel lblCall5;
    private JLabel lblCall6;
    private JLabel lblCancelar;
    private JLabel lblDireta;
    private JLabel lblFoto;
    private JLabel lblFoto1;
    private JLabel lblFoto2;
    private JLabel lblFoto3;
    private JLabel lblFoto4;
    private JLabel lblFoto5;
    private JLabel lblName;
    private JLabel lblNome;
    private JLabel lblNome1;
    private JLabel lblNome2;
    private JLabel lblNome3;
    private JLabel lblNome4;
    private JLabel lblNome5;
    private JLabel lblNumero;
    private JLabel lblNumero1;
    private JLabel lblNumero2;
    private JLabel lblNumero3;
    private JLabel lblNumero4;
    private JLabel lblNumero5;
    private JLabel lblStatus;
    private JLabel lblStatus1;
    private JLabel lblStatus2;
    private JLabel lblStatus3;
    private JLabel lblStatus4;
    private JLabel lblStatus5;
    private JLabel lblimg;
    private JPanel pnlAjusteContact;
    private JPanel pnlBody;
    private JPanel pnlBotton;
    private JPanel pnlContact1;
    private JPanel pnlContact2;
    private JPanel pnlContact3;
    private JPanel pnlContact4;
    private JPanel pnlContact5;
    private JPanel pnlContact6;
    private JPanel pnlFilter;
    private JPanel pnlInfo;
    private JPanel pnlLine3;
    private JPanel pnlLineHistory2;
    private JPanel pnlLineHistory3;
    private JPanel pnlLineHistory4;
    private JPanel pnlLineHistory5;
    private JPanel pnlLineHistory6;
    private JPanel pnlLineHistory7;
    private JPanel pnlLineHorizontal;
    private JPanel pnlMain;
    /**
     * Container for the search area. It is created and filled in initComponents, then emptied and
     * given the shared JExtensionPanelForTransfer by addPnlPesquisa.
     */
    private JPanel pnlPesquisa;
    private JScrollPane scrPane;

    /**
     * Order matters here. initComponents must run first because every field used below,
     * pnlPesquisa included, is created there. setModal(true) selects the default modality, which
     * is the same APPLICATION_MODAL type initComponents already set, so the modality stays
     * unchanged.
     */
    private JInputForTransfer() {
        initComponents();
        setModal(true);
        
        // After these calls each of the three labels has two mouse listeners: the click adapter
        // added in initComponents and one of these listener objects. Swing delivers every mouse
        // event to both. The two blue-styled action labels share one listener type and Cancelar
        // gets the other, matching the two color schemes setDefault gives them.
        lblDireta.addMouseListener(new JButtonEventMouseOverBlue());
        lblAssistida.addMouseListener(new JButtonEventMouseOverBlue());
        lblCancelar.addMouseListener(new JButtonEventMouseOver());
        // Replaces the hard-coded prompt text from initComponents with the bundle string. A
        // missing key throws MissingResourceException at this point, which aborts construction
        // before getInstance can store the object.
        lblCall.setText(bundle.getString("INFORME_NUMERO"));
        // Runs last so that the shared search panel replaces the filter field and scroll pane that
        // initComponents placed in pnlPesquisa.
        addPnlPesquisa();
        
    }
    
    /**
     * Runs on every display, so colors from JColorManager are read fresh each time the dialog
     * opens. The colors set in initComponents are only starting values that this method overwrites
     * for the title, rules, panels and action labels. A new JScrollBarUI is also installed on
     * scrPane's vertical bar on each call.
     */
    public void setDefault() {
        scrPane.getVerticalScrollBar().setUI(new JScrollBarUI());
        lblName.setForeground(JColorManager.getTitleForeground());
        pnlLine3.setBackground(JColorManager.getLineTitle());
        pnlLineHorizontal.setBackground(JColorManager.getLineTitle());
        pnlMain.setBackground(JColorManager.getBorder());
        pnlInfo.setBackground(JColorManager.getColorBackGroundDefault());
        pnlBotton.setBackground(JColorManager.getColorBackGroundDefault());
        pnlPesquisa.setBackground(JColorManager.getColorBackGroundDefault());
        
        // Direta and Assistida share the blue style. Each label's matte border uses the same color
        // as its background, so the border adds a 1-pixel edge on every side that blends into the
        // fill.
        JLabel[] btns = {lblAssistida, lblDireta};
        for (JLabel btn : btns) {
            btn.setBackground(JColorManager.getButtonBlueBackground());
            btn.setForeground(JColorManager.getColorForegroundButtonBlue());
            btn.setBorder(BorderFactory.createMatteBorder(1,1,1,1,JColorManager.getButtonBlueBackground()));
        }
        
        // Cancelar gets the default button colors, with a border in the text field border color.
        // This separates it visually from the two blue transfer actions.
        lblCancelar.setBackground(JColorManager.getButtonDefault());
        lblCancelar.setForeground(JColorManager.getColorForeGround());
        lblCancelar.setBorder(BorderFactory.createMatteBorder(1,1,1,1,JColorManager.getColorBorderTextField()));
        
        lblName.requestFocus();
    }
    
    /**
     * removeAll drops everything initComponents put into pnlPesquisa, so the shared
     * JExtensionPanelForTransfer becomes its only child. The constraints place the panel in cell
     * 0,0 with both weights at 1.0 and BOTH fill, so it covers the full area given to pnlPesquisa.
     * Adding a component that already has a parent moves it, so if the shared panel is shown
     * elsewhere it leaves that container.
     */
    private void addPnlPesquisa() {
        pnlPesquisa.removeAll();
        
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 1;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        
        pnlPesquisa.add(JExtensionPanelForTransfer.getInstance(), gbc);
    }
    
    /**
     * Resets retorno to -1 on every call, not only when the instance is first created, so each
     * fetch starts with no outcome. The dialog is built on the first call only; later calls return
     * the same object with its components and listeners already in place.
     */
    public static JInputForTransfer getInstance() {
        retorno = -1;
        if (instance == null)
            instance = new JInputForTransfer();
        return instance;
    }
    
    /**
     * Sets minimum, preferred and maximum to the same value on both the dialog and pnlMain. pack
     * sizes the window from its preferred size, so with display's values the window comes out
     * exactly 420 by 425. GridBagLayout never reads maximum sizes, so the setMaximumSize calls
     * have no effect on the GridBagLayout containers here.
     */
    private void setSizeWindow(int w, int h) {
        setMinimumSize(new Dimension(w, h));
        setPreferredSize(new Dimension(w, h));
        setMaximumSize(new Dimension(w, h));
        pnlMain.setMinimumSize(new Dimension(w, h));
        pnlMain.setPreferredSize(new Dimension(w, h));
        pnlMain.setMaximumSize(new Dimension(w, h)); 
    }

    /**
     * Builds the whole component tree with fixed colors, fonts and sizes, then calls pack. The
     * content pane holds pnlMain, which stacks three parts in its grid: pnlInfo at gridy 1 (title,
     * icon, accent rule, prompt), pnlPesquisa at gridy 2 (search area), and pnlBotton at gridy 3
     * (action labels). GridBagLayout gives empty rows and columns no space, so skipped indices
     * such as row 0 leave no gap.
     */
    private void initComponents() {

        pnlMain = new JPanel();
        pnlInfo = new JPanel();
        lblName = new JLabel();
        lblimg = new JLabel();
        lblCall = new JLabel();
        pnlLine3 = new JPanel();
        pnlPesquisa = new JPanel();
        pnlFilter = new JPanel();
        jtxPesquisa = new JTextField();
        scrPane = new JScrollPane();
        pnlBody = new JPanel();
        pnlContact1 = new JPanel();
        lblFoto = new JLabel();
        lblNumero = new JLabel();
        lblNome = new JLabel();
        lblStatus = new JLabel();
        lblCall1 = new JLabel();
        pnlLineHistory2 = new JPanel();
        pnlContact2 = new JPanel();
        lblFoto1 = new JLabel();
        lblNumero1 = new JLabel();
        lblNome1 = new JLabel();
        lblStatus1 = new JLabel();
        lblCall2 = new JLabel();
        pnlLineHistory3 = new JPanel();
        pnlContact3 = new JPanel();
        lblFoto2 = new JLabel();
        lblNumero2 = new JLabel();
        lblNome2 = new JLabel();
        lblStatus2 = new JLabel();
        lblCall3 = new JLabel();
        pnlLineHistory4 = new JPanel();
        pnlContact4 = new JPanel();
        lblFoto3 = new JLabel();
        lblNumero3 = new JLabel();
        lblNome3 = new JLabel();
        lblStatus3 = new JLabel();
        lblCall4 = new JLabel();
        pnlLineHistory5 = new JPanel();
        pnlContact5 = new JPanel();
        lblFoto4 = new JLabel();
        lblNumero4 = new JLabel();
        lblNome4 = new JLabel();
        lblStatus4 = new JLabel();
        lblCall5 = new JLabel();
        pnlLineHistory6 = new JPanel();
        pnlContact6 = new JPanel();
        lblFoto5 = new JLabel();
        lblNumero5 = new JLabel();
        lblNome5 = new JLabel();
        lblStatus5 = new JLabel();
        lblCall6 = new JLabel();
        pnlLineHistory7 = new JPanel();
        pnlAjusteContact = new JPanel();
        pnlBotton = new JPanel();
        pnlLineHorizontal = new JPanel();
        lblDireta = new JLabel();
        lblAssistida = new JLabel();
        lblCancelar = new JLabel();

        // Closing from the title bar calls dispose, which dispatches to the override below, so the
        // dialog is hidden before its resources are released.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // Keeps the dialog in front of other windows while it is shown.
        setAlwaysOnTop(true);
        setFocusTraversalPolicyProvider(true);
        setMinimumSize(new java.awt.Dimension(180, 65));
        // A null exclusion type is stored as NO_EXCLUDE, so this window is not excluded from being
        // blocked by other modal dialogs.
        setModalExclusionType(null);
        // APPLICATION_MODAL blocks input to every other window of the application while this
        // dialog is visible. It also makes setVisible(true) in display wait until the dialog is
        // hidden or disposed.
        setModalityType(java.awt.Dialog.ModalityType.APPLICATION_MODAL);
        // When the dialog window loses focus it disposes itself, for example when the user
        // switches to another program. That closes the dialog without a transfer and lets the
        // blocked display call return.
        addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                formFocusLost(evt);
            }
        });
        getContentPane().setLayout(new java.awt.GridBagLayout());

        // Starting colors and a 300x65 size for the main panel. setDefault replaces the
        // background, and setSizeWindow replaces all three sizes before the dialog is first shown.
        pnlMain.setBackground(new java.awt.Color(230, 230, 230));
        pnlMain.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        pnlMain.setMaximumSize(new java.awt.Dimension(300, 65));
        pnlMain.setMinimumSize(new java.awt.Dimension(300, 65));
        pnlMain.setPreferredSize(new java.awt.Dimension(300, 65));
        // A focus loss on pnlMain only hides the dialog and does not release its native resources.
        pnlMain.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                pnlMainFocusLost(evt);
            }
        });
        pnlMain.setLayout(new java.awt.GridBagLayout());

        // Info area with a fixed 100x100 preferred size. Inside pnlMain it has weightx but no
        // weighty, so it keeps its height and only stretches sideways.
        pnlInfo.setBackground(new java.awt.Color(255, 255, 255));
        pnlInfo.setMinimumSize(new java.awt.Dimension(100, 100));
        pnlInfo.setPreferredSize(new java.awt.Dimension(100, 100));
        pnlInfo.setLayout(new java.awt.GridBagLayout());

        // Font style 1 is Font.BOLD. The title text is hard-coded here and is not taken from the
        // bundle.
        lblName.setFont(new java.awt.Font("Dialog", 1, 16)); // NOI18N
        lblName.setForeground(new java.awt.Color(23, 43, 77));
        lblName.setText("Transferir Ligação");
        lblName.setMaximumSize(new java.awt.Dimension(40, 40));
        lblName.setMinimumSize(new java.awt.Dimension(40, 40));
        lblName.setPreferredSize(new java.awt.Dimension(40, 40));
        // The variable gridBagConstraints is given a fresh object before every add. No setting
        // from one component carries over to the next, so each block only lists the fields that
        // differ from the defaults.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlInfo.add(lblName, gridBagConstraints);

        // getResource returns null when the image is not on the classpath, and ImageIcon then
        // throws NullPointerException. Every image path used in this method must therefore be
        // packaged, or the constructor fails.
        lblimg.setFont(new java.awt.Font("Dialog", 1, 16)); // NOI18N
        lblimg.setForeground(new java.awt.Color(23, 43, 77));
        lblimg.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblimg.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/transfer2.png"))); // NOI18N
        lblimg.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        lblimg.setMaximumSize(new java.awt.Dimension(40, 40));
        lblimg.setMinimumSize(new java.awt.Dimension(40, 40));
        lblimg.setPreferredSize(new java.awt.Dimension(40, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 10);
        pnlInfo.add(lblimg, gridBagConstraints);

        lblCall.setBackground(new java.awt.Color(255, 255, 255));
        // Style 3 is BOLD combined with ITALIC. The foreground 53,145,203 set here is the same
        // color showWarning restores after its red flash, so the two values must change together.
        lblCall.setFont(new java.awt.Font("Dialog", 3, 16)); // NOI18N
        lblCall.setForeground(new java.awt.Color(53, 145, 203));
        lblCall.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblCall.setText("Informe Número");
        lblCall.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblCall.setMaximumSize(new java.awt.Dimension(40, 40));
        lblCall.setMinimumSize(new java.awt.Dimension(40, 40));
        lblCall.setName(""); // NOI18N
        lblCall.setPreferredSize(new java.awt.Dimension(40, 40));
        // Clicking the prompt label stores CALL in retorno and closes the dialog without starting
        // a transfer.
        lblCall.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblCallMouseClicked(evt);
            }
        });
        // Row 2 of pnlInfo, spanning both columns under the title and icon. weighty 1.0 with a
        // NORTHWEST anchor sends any spare height below the prompt, so the prompt stays directly
        // under the rule.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(10, 30, 0, 30);
        pnlInfo.add(lblCall, gridBagConstraints);

        // Accent rule under the title. setDefault later replaces this color with
        // JColorManager.getLineTitle.
        pnlLine3.setBackground(new java.awt.Color(7, 71, 166));
        pnlLine3.setMinimumSize(new java.awt.Dimension(3, 3));
        pnlLine3.setPreferredSize(new java.awt.Dimension(3, 3));

        // The GroupLayout holds no children, only a stretchable gap. The explicit 3x3 minimum and
        // preferred sizes take precedence over the 459-pixel gap. The HORIZONTAL fill then
        // stretches the panel across the cell, leaving a bar 3 pixels high.
        javax.swing.GroupLayout pnlLine3Layout = new javax.swing.GroupLayout(pnlLine3);
        pnlLine3.setLayout(pnlLine3Layout);
        pnlLine3Layout.setHorizontalGroup(
            pnlLine3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 459, Short.MAX_VALUE)
        );
        pnlLine3Layout.setVerticalGroup(
            pnlLine3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 3, Short.MAX_VALUE)
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 10);
        pnlInfo.add(pnlLine3, gridBagConstraints);

        // pnlInfo spans three columns of pnlMain at gridy 1 with 7-pixel insets on top and both
        // sides, matching the side insets of pnlPesquisa below.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(7, 7, 0, 7);
        pnlMain.add(pnlInfo, gridBagConstraints);

        // Preferred height of 230 pixels. Only pnlPesquisa has weighty among pnlMain's children,
        // so any window height beyond the preferred total goes to it. With 425 pixels against 100
        // + 230 + 34 plus insets and borders, the remainder lands here.
        pnlPesquisa.setBackground(new java.awt.Color(255, 255, 255));
        pnlPesquisa.setMinimumSize(new java.awt.Dimension(30, 230));
        pnlPesquisa.setPreferredSize(new java.awt.Dimension(30, 230));
        pnlPesquisa.setLayout(new java.awt.GridBagLayout());

        // Filter row above the list, 45 pixels high. It sits at gridy 1 of pnlPesquisa until
        // addPnlPesquisa clears that container.
        pnlFilter.setBackground(new java.awt.Color(255, 255, 255));
        pnlFilter.setMinimumSize(new java.awt.Dimension(45, 45));
        pnlFilter.setPreferredSize(new java.awt.Dimension(45, 45));
        pnlFilter.setLayout(new java.awt.GridBagLayout());

        // GridBagLayout ignores maximum sizes, so the 25-pixel maximum height has no effect. The
        // field lays out at its 30-pixel preferred height, stretched across pnlFilter by the
        // HORIZONTAL fill within 20-pixel side insets.
        jtxPesquisa.setBackground(new java.awt.Color(244, 245, 247));
        jtxPesquisa.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        jtxPesquisa.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(223, 223, 230), 1, true));
        jtxPesquisa.setMaximumSize(new java.awt.Dimension(150, 25));
        jtxPesquisa.setMinimumSize(new java.awt.Dimension(150, 30));
        jtxPesquisa.setPreferredSize(new java.awt.Dimension(150, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 20);
        pnlFilter.add(jtxPesquisa, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 5, 5);
        pnlPesquisa.add(pnlFilter, gridBagConstraints);

        // The list scrolls only vertically. With the horizontal bar disabled, content wider than
        // the viewport is cut off rather than scrolled.
        scrPane.setBorder(null);
        scrPane.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrPane.setViewportBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(255, 255, 255)));

        // Body of the scroll pane. Contact rows go at gridy 1 through 6, and a filler goes at
        // gridy 100.
        pnlBody.setBackground(new java.awt.Color(255, 255, 255));
        pnlBody.setLayout(new java.awt.GridBagLayout());

        // Every contact row panel uses the same grid: photo in column 0, number and name together
        // in column 3, status icon in column 5, call icon in column 6, and a 1-pixel separator
        // spanning row 1. Columns 1, 2 and 4 hold nothing, so they take no width.
        pnlContact1.setBackground(new java.awt.Color(255, 255, 255));
        pnlContact1.setMaximumSize(new java.awt.Dimension(40, 40));
        pnlContact1.setMinimumSize(new java.awt.Dimension(40, 40));
        pnlContact1.setPreferredSize(new java.awt.Dimension(40, 40));
        pnlContact1.setLayout(new java.awt.GridBagLayout());

        lblFoto.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblFoto.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/user.png"))); // NOI18N
        lblFoto.setMaximumSize(new java.awt.Dimension(50, 50));
        lblFoto.setMinimumSize(new java.awt.Dimension(50, 50));
        lblFoto.setPreferredSize(new java.awt.Dimension(50, 50));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        pnlContact1.add(lblFoto, gridBagConstraints);

        // Number and name share cell 3,0. The number is anchored SOUTH, and the name is centered
        // with a 10-pixel bottom inset, so the name sits higher than the number in the same cell.
        lblNumero.setFont(new java.awt.Font("Dialog", 1, 10)); // NOI18N
        lblNumero.setForeground(new java.awt.Color(180, 180, 180));
        lblNumero.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblNumero.setText("593");
        lblNumero.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblNumero.setMaximumSize(new java.awt.Dimension(60, 60));
        lblNumero.setMinimumSize(new java.awt.Dimension(30, 30));
        lblNumero.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlContact1.add(lblNumero, gridBagConstraints);

        lblNome.setForeground(new java.awt.Color(120, 120, 120));
        lblNome.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblNome.setText("Elena");
        lblNome.setMaximumSize(new java.awt.Dimension(200, 50));
        lblNome.setMinimumSize(new java.awt.Dimension(60, 60));
        lblNome.setPreferredSize(new java.awt.Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 10, 5);
        pnlContact1.add(lblNome, gridBagConstraints);

        // Status icon in column 5. The rows differ only in which image file they load (green.png,
        // yellow.png or red.png).
        lblStatus.setBackground(new java.awt.Color(200, 200, 200));
        lblStatus.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblStatus.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/green.png"))); // NOI18N
        lblStatus.setMaximumSize(new java.awt.Dimension(40, 40));
        lblStatus.setMinimumSize(new java.awt.Dimension(30, 30));
        lblStatus.setPreferredSize(new java.awt.Dimension(60, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        pnlContact1.add(lblStatus, gridBagConstraints);

        lblCall1.setBackground(new java.awt.Color(255, 255, 20));
        lblCall1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblCall1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/status.png"))); // NOI18N
        lblCall1.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblCall1.setMaximumSize(new java.awt.Dimension(40, 40));
        lblCall1.setMinimumSize(new java.awt.Dimension(30, 30));
        lblCall1.setPreferredSize(new java.awt.Dimension(40, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        pnlContact1.add(lblCall1, gridBagConstraints);

        // Uses the same stretchable-gap pattern as pnlLine3 and produces a 1-pixel gray divider
        // across all eight columns under the row.
        pnlLineHistory2.setBackground(new java.awt.Color(180, 180, 180));
        pnlLineHistory2.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineHistory2.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineHistory2Layout = new javax.swing.GroupLayout(pnlLineHistory2);
        pnlLineHistory2.setLayout(pnlLineHistory2Layout);
        pnlLineHistory2Layout.setHorizontalGroup(
            pnlLineHistory2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 467, Short.MAX_VALUE)
        );
        pnlLineHistory2Layout.setVerticalGroup(
            pnlLineHistory2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlContact1.add(pnlLineHistory2, gridBagConstraints);

        // Rows are added to pnlBody in order at gridy 1 to 6. Each fills the width, and its
        // 40-pixel preferred height sets the row height.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlBody.add(pnlContact1, gridBagConstraints);

        pnlContact2.setBackground(new java.awt.Color(255, 255, 255));
        pnlContact2.setMaximumSize(new java.awt.Dimension(40, 40));
        pnlContact2.setMinimumSize(new java.awt.Dimension(40, 40));
        pnlContact2.setPreferredSize(new java.awt.Dimension(40, 40));
        pnlContact2.setLayout(new java.awt.GridBagLayout());

        lblFoto1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblFoto1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/user.png"))); // NOI18N
        lblFoto1.setMaximumSize(new java.awt.Dimension(50, 50));
        lblFoto1.setMinimumSize(new java.awt.Dimension(50, 50));
        lblFoto1.setPreferredSize(new java.awt.Dimension(50, 50));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        pnlContact2.add(lblFoto1, gridBagConstraints);

        lblNumero1.setFont(new java.awt.Font("Dialog", 1, 10)); // NOI18N
        lblNumero1.setForeground(new java.awt.Color(180, 180, 180));
        lblNumero1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblNumero1.setText("593");
        lblNumero1.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblNumero1.setMaximumSize(new java.awt.Dimension(60, 60));
        lblNumero1.setMinimumSize(new java.awt.Dimension(30, 30));
        lblNumero1.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlContact2.add(lblNumero1, gridBagConstraints);

        lblNome1.setForeground(new java.awt.Color(120, 120, 120));
        lblNome1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblNome1.setText("Elena");
        lblNome1.setMaximumSize(new java.awt.Dimension(200, 50));
        lblNome1.setMinimumSize(new java.awt.Dimension(60, 60));
        lblNome1.setPreferredSize(new java.awt.Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        // weightx 10.0 here versus 1.0 in the first row changes nothing visible. Column 3 is the
        // only column with horizontal weight in each row panel, so it takes all the extra width
        // either way.
        gridBagConstraints.weightx = 10.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 10, 5);
        pnlContact2.add(lblNome1, gridBagConstraints);

        lblStatus1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblStatus1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/yellow.png"))); // NOI18N
        lblStatus1.setMaximumSize(new java.awt.Dimension(30, 30));
        lblStatus1.setMinimumSize(new java.awt.Dimension(30, 30));
        lblStatus1.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        pnlContact2.add(lblStatus1, gridBagConstraints);

        lblCall2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblCall2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/phone.png"))); // NOI18N
        lblCall2.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblCall2.setMaximumSize(new java.awt.Dimension(30, 30));
        lblCall2.setMinimumSize(new java.awt.Dimension(30, 30));
        lblCall2.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        pnlContact2.add(lblCall2, gridBagConstraints);

        pnlLineHistory3.setBackground(new java.awt.Color(180, 180, 180));
        pnlLineHistory3.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineHistory3.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineHistory3Layout = new javax.swing.GroupLayout(pnlLineHistory3);
        pnlLineHistory3.setLayout(pnlLineHistory3Layout);
        pnlLineHistory3Layout.setHorizontalGroup(
            pnlLineHistory3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 467, Short.MAX_VALUE)
        );
        pnlLineHistory3Layout.setVerticalGroup(
            pnlLineHistory3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlContact2.add(pnlLineHistory3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlBody.add(pnlContact2, gridBagConstraints);

        pnlContact3.setBackground(new java.awt.Color(255, 255, 255));
        pnlContact3.setMaximumSize(new java.awt.Dimension(40, 40));
        pnlContact3.setMinimumSize(new java.awt.Dimension(40, 40));
        pnlContact3.setPreferredSize(new java.awt.Dimension(40, 40));
        pnlContact3.setLayout(new java.awt.GridBagLayout());

        // This row shows a letter avatar instead of an image. setOpaque(true) is needed for the
        // blue background to be painted behind the white letter; a JLabel is not opaque by
        // default.
        lblFoto2.setBackground(new java.awt.Color(51, 51, 255));
        lblFoto2.setFont(new java.awt.Font("Dialog", 1, 18)); // NOI18N
        lblFoto2.setForeground(new java.awt.Color(255, 255, 255));
        lblFoto2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblFoto2.setText("E");
        lblFoto2.setMaximumSize(new java.awt.Dimension(50, 50));
        lblFoto2.setMinimumSize(new java.awt.Dimension(50, 50));
        lblFoto2.setOpaque(true);
        lblFoto2.setPreferredSize(new java.awt.Dimension(50, 50));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        pnlContact3.add(lblFoto2, gridBagConstraints);

        lblNumero2.setFont(new java.awt.Font("Dialog", 1, 10)); // NOI18N
        lblNumero2.setForeground(new java.awt.Color(180, 180, 180));
        lblNumero2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblNumero2.setText("593");
        lblNumero2.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblNumero2.setMaximumSize(new java.awt.Dimension(60, 60));
        lblNumero2.setMinimumSize(new java.awt.Dimension(30, 30));
        lblNumero2.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlContact3.add(lblNumero2, gridBagConstraints);

        lblNome2.setForeground(new java.awt.Color(120, 120, 120));
        lblNome2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblNome2.setText("Elena");
        lblNome2.setMaximumSize(new java.awt.Dimension(200, 50));
        lblNome2.setMinimumSize(new java.awt.Dimension(60, 60));
        lblNome2.setPreferredSize(new java.awt.Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 10.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 10, 5);
        pnlContact3.add(lblNome2, gridBagConstraints);

        lblStatus2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblStatus2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/red.png"))); // NOI18N
        lblStatus2.setMaximumSize(new java.awt.Dimension(30, 30));
        lblStatus2.setMinimumSize(new java.awt.Dimension(30, 30));
        lblStatus2.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        pnlContact3.add(lblStatus2, gridBagConstraints);

        lblCall3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblCall3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/phone.png"))); // NOI18N
        lblCall3.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblCall3.setMaximumSize(new java.awt.Dimension(30, 30));
        lblCall3.setMinimumSize(new java.awt.Dimension(30, 30));
        lblCall3.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        pnlContact3.add(lblCall3, gridBagConstraints);

        pnlLineHistory4.setBackground(new java.awt.Color(180, 180, 180));
        pnlLineHistory4.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineHistory4.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineHistory4Layout = new javax.swing.GroupLayout(pnlLineHistory4);
        pnlLineHistory4.setLayout(pnlLineHistory4Layout);
        pnlLineHistory4Layout.setHorizontalGroup(
            pnlLineHistory4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 467, Short.MAX_VALUE)
        );
        pnlLineHistory4Layout.setVerticalGroup(
            pnlLineHistory4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlContact3.add(pnlLineHistory4, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlBody.add(pnlContact3, gridBagConstraints);

        pnlContact4.setBackground(new java.awt.Color(255, 255, 255));
        pnlContact4.setMaximumSize(new java.awt.Dimension(40, 40));
        pnlContact4.setMinimumSize(new java.awt.Dimension(40, 40));
        pnlContact4.setPreferredSize(new java.awt.Dimension(40, 40));
        pnlContact4.setLayout(new java.awt.GridBagLayout());

        lblFoto3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblFoto3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/user.png"))); // NOI18N
        lblFoto3.setMaximumSize(new java.awt.Dimension(50, 50));
        lblFoto3.setMinimumSize(new java.awt.Dimension(50, 50));
        lblFoto3.setPreferredSize(new java.awt.Dimension(50, 50));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        pnlContact4.add(lblFoto3, gridBagConstraints);

        lblNumero3.setFont(new java.awt.Font("Dialog", 1, 10)); // NOI18N
        lblNumero3.setForeground(new java.awt.Color(180, 180, 180));
        lblNumero3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblNumero3.setText("593");
        lblNumero3.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblNumero3.setMaximumSize(new java.awt.Dimension(60, 60));
        lblNumero3.setMinimumSize(new java.awt.Dimension(30, 30));
        lblNumero3.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlContact4.add(lblNumero3, gridBagConstraints);

        lblNome3.setForeground(new java.awt.Color(120, 120, 120));
        lblNome3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblNome3.setText("Elena");
        lblNome3.setMaximumSize(new java.awt.Dimension(200, 50));
        lblNome3.setMinimumSize(new java.awt.Dimension(60, 60));
        lblNome3.setPreferredSize(new java.awt.Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 10.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 10, 5);
        pnlContact4.add(lblNome3, gridBagConstraints);

        lblStatus3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblStatus3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/green.png"))); // NOI18N
        lblStatus3.setMaximumSize(new java.awt.Dimension(30, 30));
        lblStatus3.setMinimumSize(new java.awt.Dimension(30, 30));
        lblStatus3.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        pnlContact4.add(lblStatus3, gridBagConstraints);

        lblCall4.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblCall4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/phone.png"))); // NOI18N
        lblCall4.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblCall4.setMaximumSize(new java.awt.Dimension(30, 30));
        lblCall4.setMinimumSize(new java.awt.Dimension(30, 30));
        lblCall4.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        pnlContact4.add(lblCall4, gridBagConstraints);

        pnlLineHistory5.setBackground(new java.awt.Color(180, 180, 180));
        pnlLineHistory5.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineHistory5.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineHistory5Layout = new javax.swing.GroupLayout(pnlLineHistory5);
        pnlLineHistory5.setLayout(pnlLineHistory5Layout);
        pnlLineHistory5Layout.setHorizontalGroup(
            pnlLineHistory5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 467, Short.MAX_VALUE)
        );
        pnlLineHistory5Layout.setVerticalGroup(
            pnlLineHistory5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlContact4.add(pnlLineHistory5, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlBody.add(pnlContact4, gridBagConstraints);

        pnlContact5.setBackground(new java.awt.Color(255, 255, 255));
        pnlContact5.setMaximumSize(new java.awt.Dimension(40, 40));
        pnlContact5.setMinimumSize(new java.awt.Dimension(40, 40));
        pnlContact5.setPreferredSize(new java.awt.Dimension(40, 40));
        pnlContact5.setLayout(new java.awt.GridBagLayout());

        lblFoto4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblFoto4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/user.png"))); // NOI18N
        lblFoto4.setMaximumSize(new java.awt.Dimension(50, 50));
        lblFoto4.setMinimumSize(new java.awt.Dimension(50, 50));
        lblFoto4.setPreferredSize(new java.awt.Dimension(50, 50));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        pnlContact5.add(lblFoto4, gridBagConstraints);

        lblNumero4.setFont(new java.awt.Font("Dialog", 1, 10)); // NOI18N
        lblNumero4.setForeground(new java.awt.Color(180, 180, 180));
        lblNumero4.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblNumero4.setText("593");
        lblNumero4.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblNumero4.setMaximumSize(new java.awt.Dimension(60, 60));
        lblNumero4.setMinimumSize(new java.awt.Dimension(30, 30));
        lblNumero4.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlContact5.add(lblNumero4, gridBagConstraints);

        lblNome4.setForeground(new java.awt.Color(120, 120, 120));
        lblNome4.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblNome4.setText("Elena");
        lblNome4.setMaximumSize(new java.awt.Dimension(200, 50));
        lblNome4.setMinimumSize(new java.awt.Dimension(60, 60));
        lblNome4.setPreferredSize(new java.awt.Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 10.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 10, 5);
        pnlContact5.add(lblNome4, gridBagConstraints);

        lblStatus4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblStatus4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/green.png"))); // NOI18N
        lblStatus4.setMaximumSize(new java.awt.Dimension(30, 30));
        lblStatus4.setMinimumSize(new java.awt.Dimension(30, 30));
        lblStatus4.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        pnlContact5.add(lblStatus4, gridBagConstraints);

        lblCall5.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblCall5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/phone.png"))); // NOI18N
        lblCall5.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblCall5.setMaximumSize(new java.awt.Dimension(30, 30));
        lblCall5.setMinimumSize(new java.awt.Dimension(30, 30));
        lblCall5.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        pnlContact5.add(lblCall5, gridBagConstraints);

        pnlLineHistory6.setBackground(new java.awt.Color(180, 180, 180));
        pnlLineHistory6.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineHistory6.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineHistory6Layout = new javax.swing.GroupLayout(pnlLineHistory6);
        pnlLineHistory6.setLayout(pnlLineHistory6Layout);
        pnlLineHistory6Layout.setHorizontalGroup(
            pnlLineHistory6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 467, Short.MAX_VALUE)
        );
        pnlLineHistory6Layout.setVerticalGroup(
            pnlLineHistory6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlContact5.add(pnlLineHistory6, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlBody.add(pnlContact5, gridBagConstraints);

        pnlContact6.setBackground(new java.awt.Color(255, 255, 255));
        pnlContact6.setMaximumSize(new java.awt.Dimension(40, 40));
        pnlContact6.setMinimumSize(new java.awt.Dimension(40, 40));
        pnlContact6.setPreferredSize(new java.awt.Dimension(40, 40));
        pnlContact6.setLayout(new java.awt.GridBagLayout());

        lblFoto5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblFoto5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/user.png"))); // NOI18N
        lblFoto5.setMaximumSize(new java.awt.Dimension(50, 50));
        lblFoto5.setMinimumSize(new java.awt.Dimension(50, 50));
        lblFoto5.setPreferredSize(new java.awt.Dimension(50, 50));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        pnlContact6.add(lblFoto5, gridBagConstraints);

        lblNumero5.setFont(new java.awt.Font("Dialog", 1, 10)); // NOI18N
        lblNumero5.setForeground(new java.awt.Color(180, 180, 180));
        lblNumero5.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblNumero5.setText("593");
        lblNumero5.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblNumero5.setMaximumSize(new java.awt.Dimension(60, 60));
        lblNumero5.setMinimumSize(new java.awt.Dimension(30, 30));
        lblNumero5.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlContact6.add(lblNumero5, gridBagConstraints);

        lblNome5.setForeground(new java.awt.Color(120, 120, 120));
        lblNome5.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblNome5.setText("Elena");
        lblNome5.setMaximumSize(new java.awt.Dimension(200, 50));
        lblNome5.setMinimumSize(new java.awt.Dimension(60, 60));
        lblNome5.setPreferredSize(new java.awt.Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 10.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 10, 5);
        pnlContact6.add(lblNome5, gridBagConstraints);

        lblStatus5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblStatus5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/green.png"))); // NOI18N
        lblStatus5.setMaximumSize(new java.awt.Dimension(30, 30));
        lblStatus5.setMinimumSize(new java.awt.Dimension(30, 30));
        lblStatus5.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        pnlContact6.add(lblStatus5, gridBagConstraints);

        lblCall6.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblCall6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/phone.png"))); // NOI18N
        lblCall6.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblCall6.setMaximumSize(new java.awt.Dimension(30, 30));
        lblCall6.setMinimumSize(new java.awt.Dimension(30, 30));
        lblCall6.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        pnlContact6.add(lblCall6, gridBagConstraints);

        pnlLineHistory7.setBackground(new java.awt.Color(180, 180, 180));
        pnlLineHistory7.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineHistory7.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineHistory7Layout = new javax.swing.GroupLayout(pnlLineHistory7);
        pnlLineHistory7.setLayout(pnlLineHistory7Layout);
        pnlLineHistory7Layout.setHorizontalGroup(
            pnlLineHistory7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 467, Short.MAX_VALUE)
        );
        pnlLineHistory7Layout.setVerticalGroup(
            pnlLineHistory7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlContact6.add(pnlLineHistory7, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlBody.add(pnlContact6, gridBagConstraints);

        // Transparent filler placed below the rows. gridy 100 only orders it after rows 1 to 6,
        // because the empty rows in between take no space. Its weighty 1.0 is the only vertical
        // weight in pnlBody, so it absorbs spare height and keeps the rows packed at the top.
        pnlAjusteContact.setBackground(new java.awt.Color(255, 255, 255));
        pnlAjusteContact.setMaximumSize(new java.awt.Dimension(50, 50));
        pnlAjusteContact.setMinimumSize(new java.awt.Dimension(50, 50));
        pnlAjusteContact.setOpaque(false);
        pnlAjusteContact.setPreferredSize(new java.awt.Dimension(50, 50));
        pnlAjusteContact.setLayout(new java.awt.GridBagLayout());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 100;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlBody.add(pnlAjusteContact, gridBagConstraints);

        // pnlBody becomes the scroll pane's view, so only the rows scroll while the filter row
        // above stays in place.
        scrPane.setViewportView(pnlBody);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 5, 5);
        pnlPesquisa.add(scrPane, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 7, 7, 7);
        pnlMain.add(pnlPesquisa, gridBagConstraints);

        // Button bar 34 pixels high. setDefault replaces this background with the default theme
        // background.
        pnlBotton.setBackground(new java.awt.Color(242, 242, 242));
        pnlBotton.setMinimumSize(new java.awt.Dimension(34, 34));
        pnlBotton.setPreferredSize(new java.awt.Dimension(34, 34));
        pnlBotton.setLayout(new java.awt.GridBagLayout());

        pnlLineHorizontal.setBackground(new java.awt.Color(153, 153, 153));
        pnlLineHorizontal.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineHorizontalLayout = new javax.swing.GroupLayout(pnlLineHorizontal);
        pnlLineHorizontal.setLayout(pnlLineHorizontalLayout);
        pnlLineHorizontalLayout.setHorizontalGroup(
            pnlLineHorizontalLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 483, Short.MAX_VALUE)
        );
        pnlLineHorizontalLayout.setVerticalGroup(
            pnlLineHorizontalLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        // Divider on row 1 spanning four columns of the button bar. The labels sit on row 2 in
        // columns 0, 2 and 3, and the empty column 1 takes no width.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        pnlBotton.add(pnlLineHorizontal, gridBagConstraints);

        // These labels act as buttons. They are opaque so their background fills, they show a hand
        // cursor, and each gets a click adapter. The 30-pixel maximum width is below the 120-pixel
        // minimum, but GridBagLayout never reads the maximum, so each label lays out at 120 by 30.
        lblDireta.setBackground(new java.awt.Color(38, 124, 181));
        lblDireta.setFont(new java.awt.Font("Dialog", 1, 11)); // NOI18N
        lblDireta.setForeground(new java.awt.Color(255, 255, 255));
        lblDireta.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblDireta.setText("Direta");
        lblDireta.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lblDireta.setMaximumSize(new java.awt.Dimension(30, 30));
        lblDireta.setMinimumSize(new java.awt.Dimension(120, 30));
        lblDireta.setName(""); // NOI18N
        lblDireta.setOpaque(true);
        lblDireta.setPreferredSize(new java.awt.Dimension(120, 30));
        // A click starts a direct transfer of the number in the shared search field.
        lblDireta.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblDiretaMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        pnlBotton.add(lblDireta, gridBagConstraints);

        lblAssistida.setBackground(new java.awt.Color(38, 124, 181));
        lblAssistida.setFont(new java.awt.Font("Dialog", 1, 11)); // NOI18N
        lblAssistida.setForeground(new java.awt.Color(255, 255, 255));
        lblAssistida.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblAssistida.setText("Assistida");
        lblAssistida.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lblAssistida.setMaximumSize(new java.awt.Dimension(30, 30));
        lblAssistida.setMinimumSize(new java.awt.Dimension(120, 30));
        lblAssistida.setName(""); // NOI18N
        lblAssistida.setOpaque(true);
        lblAssistida.setPreferredSize(new java.awt.Dimension(120, 30));
        // A click starts an assisted transfer of the number in the shared search field.
        lblAssistida.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblAssistidaMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        pnlBotton.add(lblAssistida, gridBagConstraints);

        lblCancelar.setBackground(new java.awt.Color(255, 255, 255));
        lblCancelar.setFont(new java.awt.Font("Dialog", 1, 11)); // NOI18N
        lblCancelar.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblCancelar.setText("Cancelar");
        lblCancelar.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lblCancelar.setMaximumSize(new java.awt.Dimension(30, 30));
        lblCancelar.setMinimumSize(new java.awt.Dimension(120, 30));
        lblCancelar.setName(""); // NOI18N
        lblCancelar.setOpaque(true);
        lblCancelar.setPreferredSize(new java.awt.Dimension(120, 30));
        // A click closes the dialog without a transfer.
        lblCancelar.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblCancelarMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        pnlBotton.add(lblCancelar, gridBagConstraints);

        // pnlBotton goes at gridy 3, spanning three columns and anchored SOUTH. With no weighty it
        // keeps its 34-pixel height at the bottom, while pnlPesquisa takes the spare height.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 5, 5);
        pnlMain.add(pnlBotton, gridBagConstraints);

        // pnlMain fills the content pane in both directions, so the fixed size from setSizeWindow
        // reaches the inner panels.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        getContentPane().add(pnlMain, gridBagConstraints);

        // Sizes the dialog from the preferred sizes set above. display calls setSizeWindow and
        // packs again, and that second pack gives the final 420 by 425 size.
        pack();
    }

    /**
     * Disposes the dialog on focus loss. The call goes through the override, so the window is
     * hidden before its resources are released and any blocked display call returns.
     */
    private void formFocusLost(java.awt.event.FocusEvent evt) {
        dispose();
    }

    /**
     * Hides the dialog without disposing it. The next display call packs and shows the same window
     * again.
     */
    private void pnlMainFocusLost(java.awt.event.FocusEvent evt) {
        setVisible(false);
    }

    /**
     * Stores CALL in retorno, then closes. No transfer is started from here.
     */
    private void lblCallMouseClicked(java.awt.event.MouseEvent evt) {
        retorno = CALL;
        dispose();
    }

    /**
     * Only a zero-length string triggers the warning, so text made only of spaces is passed on
     * unchanged. When the field is empty the dialog stays open, so the user can type a number and
     * click again.
     */
    private void lblAssistidaMouseClicked(java.awt.event.MouseEvent evt) {
        
        String number = JExtensionPanelForTransfer.getInstance().getJtxPesquisa().getText();
        if(number.isEmpty()){
            showWarning();
        } else {
            // The text is fetched from the shared panel a second time for the call instead of
            // reusing number. The dialog closes only after assistedTransfer returns.
            JDashboardFrameController.getInstance().assistedTransfer(JExtensionPanelForTransfer.getInstance().getJtxPesquisa().getText());
            dispose();
        }
    }

    /**
     * Same check as the assisted path, but passes number to transfer. For example, with 2001
     * typed, transfer receives the string 2001 and the dialog disposes. With an empty field, the
     * dialog stays open and the prompt turns red.
     */
    private void lblDiretaMouseClicked(java.awt.event.MouseEvent evt) {
        String number = JExtensionPanelForTransfer.getInstance().getJtxPesquisa().getText();
        if(number.isEmpty()){
            showWarning();
        } else {
            JDashboardFrameController.getInstance().transfer(number);
            dispose();
        }
    }
    
    // Highlights the prompt in red for five seconds when no number was entered
    private void showWarning(){
        // The flash runs on a new background thread so the 5000 ms sleep does not freeze the
        // dialog. Afterwards the thread has the event dispatch thread restore the color
        // initComponents gave lblCall. Each empty
        // click starts its own thread, so after rapid clicks the earliest thread turns the prompt
        // back first.
        new Thread(() -> {
            try {
                SwingUtilities.invokeLater(() -> lblCall.setForeground(Color.red));
                Thread.sleep(5000);
                SwingUtilities.invokeLater(() -> lblCall.setForeground(new Color(53, 145, 203)));
            } catch (Exception e) {
            }
            
        }).start();
        
    }

    /**
     * Closes without a transfer and leaves retorno unchanged.
     */
    private void lblCancelarMouseClicked(java.awt.event.MouseEvent evt) {
        dispose();
    }
    
    /**
     * Applies the colors first, then clears the shared field so a number from the previous showing
     * does not remain. Next it fixes the size and packs, then centers over JDashboardFrame.
     * Centering must follow pack because setLocationRelativeTo uses the window's current size. The
     * dialog is modal, so the final setVisible(true) returns only after the dialog is hidden or
     * disposed.
     */
    public void display() {
        setDefault();
        JExtensionPanelForTransfer.getInstance().getJtxPesquisa().setText("");
        setSizeWindow(WIDTH, HEIGTH);
        repaint();
        pack();
        // Positions the dialog at the center of the dashboard frame using the size just computed
        // by pack.
        setLocationRelativeTo(JDashboardFrame.getInstance());
        repaint();
        pack();
        setVisible(true);
        
    }
    
    /**
     * Hides the dialog before releasing native resources. instance still holds the object, and the
     * pack and setVisible calls in display make it displayable again, so the singleton can be
     * reused after every close.
     */
    @Override
    public void dispose() {
        setVisible(false);
        super.dispose(); 
    }
    
    /**
     * Builds a separate dialog through the private constructor and bypasses getInstance, so this
     * path never sets instance and never resets retorno to -1. display still centers the dialog on
     * JDashboardFrame.getInstance().
     */
    public static void main(String args[]) {
        
        new JInputForTransfer().display();
    }

}
