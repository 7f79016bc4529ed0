/*
 * Builds and shows a modal "about" dialog that lists version numbers for the application and
 * several related components, one name/value row each. getInstance creates a single dialog on
 * first use, and later calls return that same object. The constructor builds every widget in
 * initComponents, wires icon, title and close handling, then swaps in localized texts. Each
 * display() call refreshes the values from JVersionsService (asking the websocket client for the
 * voice engine version when none is stored), reapplies JColorManager colours, fixes the size,
 * centres the dialog on the dashboard frame and opens it. It can be closed with the Close label,
 * Escape, Enter or by losing focus.
 */
package com.obroro.contactboard.ui.view;

import com.obroro.contactboard.ui.controller.websocket.libpjsua.JWebsocketClientPjsuaConnect;
import com.obroro.contactboard.ui.service.JVersionsService;
import com.obroro.contactboard.ui.view.controller.JButtonEventMouseOverBlue;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.util.JColorManager;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.SwingConstants;

public class JAboutContactBoard extends javax.swing.JDialog {

  /**
   * Loaded once when the class initializes, from the base name "bundle/Bundle"; getString throws
   * MissingResourceException if a key used here is absent.
   */
  private final static ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");

  /**
   * Fixed outer size applied on every display() through setSizeWindow; it replaces the 420 by 550
   * minimum that initComponents sets, so 500 is the height actually used.
   */
  private static int WIDTH = 420;
  private static int HEIGTH = 500;
  /**
   * Lazily created by getInstance and never cleared, so a disposed dialog is the one returned and
   * shown again.
   */
  private static JAboutContactBoard instance;

  /**
   * Each lbl...Value label sits to the right of the caption label declared before it; initData
   * overwrites the value labels on every display().
   */
  private javax.swing.JLabel lblCallCenter;

  private javax.swing.JLabel lblCallCenterValue;

  private javax.swing.JLabel lblClose;

  private javax.swing.JLabel lblContactBoard;

  private javax.swing.JLabel lblContactBoardValue;

  private javax.swing.JLabel lblContactMessage;

  private javax.swing.JLabel lblContactMessageValue;

  private javax.swing.JLabel lblIconTitle;

  private javax.swing.JLabel lblPhonebook;

  private javax.swing.JLabel lblPhonebookValue;

  private javax.swing.JLabel lblPjsip;

  private javax.swing.JLabel lblPjsipValue;

  private javax.swing.JLabel lblTitle;

  private javax.swing.JLabel lblUserManager;

  private javax.swing.JLabel lblUserManagerValue;

  private javax.swing.JPanel pnlBotton;

  private javax.swing.JPanel pnlCenter;

  private javax.swing.JPanel pnlInfo;

  /**
   * The pnlLine panels hold no children; they are 1 pixel tall bars that serve as separators,
   * recoloured in setDefault.
   */
  private javax.swing.JPanel pnlLine1;

  private javax.swing.JPanel pnlLine2;

  private javax.swing.JPanel pnlLine3;

  private javax.swing.JPanel pnlLineHorizontal;

  private javax.swing.JPanel pnlMain;

  /**
   * The check and the assignment are not synchronized, so the first call is expected to come from
   * a single thread such as the Swing event thread.
   */
  public static JAboutContactBoard getInstance() {
    if (JAboutContactBoard.instance == null) {
      JAboutContactBoard.instance = new JAboutContactBoard();
    }
    return instance;
  }

  /**
   * Private so that getInstance is the only way to obtain the dialog.
   */
  private JAboutContactBoard() {
    // Must run first: every label and panel field stays null until initComponents creates it, and
    // the steps below use lblClose and the labels.
    initComponents();

    // Overrides nothing set by initComponents; the window title comes only from the bundle key
    // APP_NAME.
    setTitle(bundle.getString("APP_NAME"));
    setIconImage(JImageIcon.getIcon().getImage());
    // Adds hover styling; the closing action itself is the mousePressed listener added in
    // initComponents, so the label ends up with both listeners.
    lblClose.addMouseListener(new JButtonEventMouseOverBlue());
    setModal(true);

    // keyTyped reports characters, and the Escape and Enter characters have the same numeric
    // values as VK_ESCAPE (27) and VK_ENTER (10), which is why the comparisons work. The listener
    // sits on the dialog itself, so it only sees keys while the dialog holds keyboard focus.
    addKeyListener(new KeyAdapter() {

      @Override
      public void keyTyped(KeyEvent e) {
        // Escape and Enter both end up in dispose(): Escape calls it directly, while Enter takes
        // the same eventClose path as the Close label.
        if (e.getKeyChar() == KeyEvent.VK_ESCAPE) {
          dispose();
        } else if (e.getKeyChar() == KeyEvent.VK_ENTER) {
          eventClose();
        } else {
          // Any other typed character is consumed so it is not processed further.
          e.consume();
        }
      }
    });
    // Runs after initComponents so that the bundle texts replace the hardcoded Portuguese captions
    // for the voice engine row and the title.
    initBundle();
  }

  /**
   * Called from display() each time, so values reflect the service state at the moment of opening.
   * Each service getter is dereferenced with isEmpty, so it must return a non-null string; an
   * empty string is shown as "-".
   */
  private void initData() {

    // When no voice engine version is stored yet, a request goes to the websocket client. The
    // label below reads the service again, so it shows the version only if the service already
    // holds it by then; otherwise it shows "-" and setPjsipVersion can fill it in later.
    if (JVersionsService.getInstance().getPjsipVersion().isEmpty()) {
      JWebsocketClientPjsuaConnect.getInstance().getVersionPjsip();
    }

    lblContactBoardValue.setText("1.4.0.527");
    // Example: a stored version "2.10" is shown as is, while "" produces "-". The same rule
    // applies to the four rows below.
    lblPjsipValue.setText(!JVersionsService.getInstance().getPjsipVersion().isEmpty() ? JVersionsService.getInstance().getPjsipVersion() : "-");
    lblUserManagerValue.setText(!JVersionsService.getInstance().getUserManagerVersion().isEmpty() ? JVersionsService.getInstance().getUserManagerVersion() : "-");
    lblPhonebookValue.setText(!JVersionsService.getInstance().getPhonebookVersion().isEmpty() ? JVersionsService.getInstance().getPhonebookVersion() : "-");
    lblContactMessageValue.setText(!JVersionsService.getInstance().getContactMessageVersion().isEmpty() ? JVersionsService.getInstance().getContactMessageVersion() : "-");
    lblCallCenterValue.setText(!JVersionsService.getInstance().getCallCenterVersion().isEmpty() ? JVersionsService.getInstance().getCallCenterVersion() : "-");

  }

  /**
   * Only these two captions are localized; the other captions keep the literal text given in
   * initComponents.
   */
  private void initBundle() {
    lblPjsip.setText(bundle.getString("MOTOR_VOZ"));
    lblTitle.setText(bundle.getString("VERSIONS_TITLE"));
  }

  /**
   * Public and called on every display(), so colour changes in JColorManager appear the next time
   * the dialog opens. It overrides the hardcoded colours from initComponents for separators,
   * panels, captions and the Close label. The value labels are not touched and keep the teal
   * foreground set in initComponents.
   */
  public void setDefault() {
    pnlLine1.setBackground(JColorManager.getLineTitle());
    pnlLine2.setBackground(JColorManager.getLineTitle());
    pnlLine3.setBackground(JColorManager.getLineTitle());
    pnlLineHorizontal.setBackground(JColorManager.getLineTitle());

    // pnlMain is painted with the border colour, and the 5 pixel insets around pnlInfo and
    // pnlBotton let it show as a frame around them.
    pnlMain.setBackground(JColorManager.getBorder());

    lblTitle.setForeground(JColorManager.getColorForeground());
    lblContactBoard.setForeground(JColorManager.getColorForeground());
    lblPjsip.setForeground(JColorManager.getColorForeground());
    lblUserManager.setForeground(JColorManager.getColorForeground());
    lblPhonebook.setForeground(JColorManager.getColorForeground());
    lblContactMessage.setForeground(JColorManager.getColorForeground());
    lblCallCenter.setForeground(JColorManager.getColorForeground());

    // The three inner panels share one background so the content area reads as a single surface.
    pnlInfo.setBackground(JColorManager.getColorBackGroundDefault());
    pnlCenter.setBackground(JColorManager.getColorBackGroundDefault());
    pnlBotton.setBackground(JColorManager.getColorBackGroundDefault());

    // The matte border uses the same colour as the background, so the label keeps a 1 pixel edge
    // of that colour on all four sides rather than a contrasting outline.
    lblClose.setBackground(JColorManager.getButtonBlueBackground());
    lblClose.setForeground(JColorManager.getColorForegroundButtonBlue());
    // createMatteBorder takes top, left, bottom and right widths, so here the edge is 1 pixel on
    // every side.
    lblClose.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getButtonBlueBackground()));
    lblClose.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));
  }

  /**
   * Creates and lays out all widgets in three nested GridBagLayouts: the content pane holds
   * pnlMain, pnlMain holds pnlInfo (row 1) above pnlBotton (row 2), and pnlInfo holds the logo
   * above pnlCenter, which holds the version rows. The colours, texts and sizes set here are
   * defaults; initBundle, initData, setDefault and setSizeWindow replace several of them
   * afterwards.
   */
  private void initComponents() {

    pnlMain = new javax.swing.JPanel();
    pnlInfo = new javax.swing.JPanel();
    lblIconTitle = new javax.swing.JLabel();
    pnlCenter = new javax.swing.JPanel();
    lblTitle = new javax.swing.JLabel();
    pnlLine1 = new javax.swing.JPanel();
    lblContactBoard = new javax.swing.JLabel();
    lblContactBoardValue = new javax.swing.JLabel();
    lblPjsip = new javax.swing.JLabel();
    lblPjsipValue = new javax.swing.JLabel();
    pnlLine2 = new javax.swing.JPanel();
    lblUserManager = new javax.swing.JLabel();
    lblUserManagerValue = new javax.swing.JLabel();
    lblPhonebook = new javax.swing.JLabel();
    lblPhonebookValue = new javax.swing.JLabel();
    lblContactMessage = new javax.swing.JLabel();
    lblContactMessageValue = new javax.swing.JLabel();
    lblCallCenter = new javax.swing.JLabel();
    lblCallCenterValue = new javax.swing.JLabel();
    pnlLine3 = new javax.swing.JPanel();
    pnlBotton = new javax.swing.JPanel();
    pnlLineHorizontal = new javax.swing.JPanel();
    lblClose = new javax.swing.JLabel();

    // DISPOSE_ON_CLOSE makes the window's close button take the overridden dispose() path as well.
    setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
    setMinimumSize(new java.awt.Dimension(420, 550));
    setModal(true);
    setResizable(false);
    // A single cell with BOTH fill and weight 1 (added at the end) makes pnlMain take all of the
    // content pane.
    getContentPane().setLayout(new java.awt.GridBagLayout());

    pnlMain.setBackground(new java.awt.Color(230, 230, 230));
    pnlMain.setMaximumSize(new java.awt.Dimension(420, 550));
    pnlMain.setMinimumSize(new java.awt.Dimension(420, 550));
    pnlMain.setPreferredSize(new java.awt.Dimension(420, 550));
    // Losing focus only hides the dialog through setVisible(false) and does not dispose it, which
    // still ends the modal wait in display().
    pnlMain.addFocusListener(new java.awt.event.FocusAdapter() {
      public void focusLost(java.awt.event.FocusEvent evt) {
        pnlMainFocusLost(evt);
      }
    });
    pnlMain.setLayout(new java.awt.GridBagLayout());

    pnlInfo.setBackground(new java.awt.Color(244, 245, 247));
    pnlInfo.setMaximumSize(new java.awt.Dimension(100, 100));
    pnlInfo.setMinimumSize(new java.awt.Dimension(50, 50));
    pnlInfo.setPreferredSize(new java.awt.Dimension(50, 50));
    pnlInfo.setLayout(new GridBagLayout());

    lblIconTitle.setBackground(new java.awt.Color(53, 145, 203));
    // Font style 3 is BOLD|ITALIC (1 plus 2); the value labels further down use style 1, bold
    // only.
    lblIconTitle.setFont(new java.awt.Font("Dialog", 3, 23)); // NOI18N
    lblIconTitle.setForeground(new java.awt.Color(53, 145, 203));
    lblIconTitle.setHorizontalAlignment(SwingConstants.CENTER);
    // The image must exist on the classpath at this path; getResource otherwise returns null and
    // creating the ImageIcon fails, which aborts construction.
    lblIconTitle.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/contact-board-logo-mini.png"))); // NOI18N
    lblIconTitle.setVerticalAlignment(SwingConstants.BOTTOM);
    lblIconTitle.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
    lblIconTitle.setMaximumSize(new java.awt.Dimension(86, 86));
    lblIconTitle.setMinimumSize(new java.awt.Dimension(86, 86));
    lblIconTitle.setName(""); // NOI18N
    lblIconTitle.setPreferredSize(new java.awt.Dimension(86, 86));
    lblIconTitle.setVerticalTextPosition(SwingConstants.BOTTOM);
    // GridBagLayout only uses gridy values for ordering, and empty rows take no space, so the logo
    // at row 2 still sits directly above pnlCenter at row 5 in pnlInfo.
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = GridBagConstraints.NORTH;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.insets = new Insets(20, 10, 0, 10);
    pnlInfo.add(lblIconTitle, gridBagConstraints);

    pnlCenter.setBackground(new java.awt.Color(244, 245, 247));
    pnlCenter.setMaximumSize(new java.awt.Dimension(105, 105));
    pnlCenter.setMinimumSize(new java.awt.Dimension(105, 105));
    pnlCenter.setPreferredSize(new java.awt.Dimension(105, 105));
    pnlCenter.setLayout(new java.awt.GridBagLayout());

    lblTitle.setBackground(new java.awt.Color(53, 145, 203));
    // The title spans both columns of pnlCenter (gridwidth 2) so it is centred over the whole
    // table.
    lblTitle.setFont(new java.awt.Font("Dialog", 3, 16)); // NOI18N
    lblTitle.setHorizontalAlignment(SwingConstants.CENTER);
    lblTitle.setText("Versões:");
    lblTitle.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
    lblTitle.setMaximumSize(new java.awt.Dimension(480, 35));
    lblTitle.setMinimumSize(new java.awt.Dimension(480, 35));
    lblTitle.setName(""); // NOI18N
    lblTitle.setPreferredSize(new java.awt.Dimension(480, 35));
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
    gridBagConstraints.weightx = 2.0;
    pnlCenter.add(lblTitle, gridBagConstraints);

    pnlLine1.setBackground(new java.awt.Color(153, 153, 153));
    pnlLine1.setMinimumSize(new java.awt.Dimension(1, 1));

    // The GroupLayout gaps give the bar a preferred width of 396 and a height of 1 pixel, and both
    // can stretch up to Short.MAX_VALUE; horizontal fill in its cell then widens it to the
    // available width minus the 35 pixel insets on each side.
    javax.swing.GroupLayout pnlLine1Layout = new javax.swing.GroupLayout(pnlLine1);
    pnlLine1.setLayout(pnlLine1Layout);
    pnlLine1Layout.setHorizontalGroup(
            pnlLine1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 396, Short.MAX_VALUE)
    );
    pnlLine1Layout.setVerticalGroup(
            pnlLine1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
    );

    // Separators use rows 1, 4 and 15 with gridwidth 2, so they fall between the title and the
    // first row, after the second row, and after the last row.
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.insets = new java.awt.Insets(0, 35, 0, 35);
    pnlCenter.add(pnlLine1, gridBagConstraints);

    lblContactBoard.setBackground(new java.awt.Color(53, 145, 203));
    lblContactBoard.setFont(new java.awt.Font("Dialog", 3, 16)); // NOI18N
    lblContactBoard.setHorizontalAlignment(SwingConstants.RIGHT);
    lblContactBoard.setText("Contact Board:");
    lblContactBoard.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
    lblContactBoard.setMaximumSize(new java.awt.Dimension(240, 35));
    lblContactBoard.setMinimumSize(new java.awt.Dimension(240, 35));
    lblContactBoard.setName(""); // NOI18N
    lblContactBoard.setPreferredSize(new java.awt.Dimension(240, 35));
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
    // Captions get weight 2 and values weight 4 in the same row, so spare width is split 2:4.
    // Example: 60 spare pixels give 20 to the caption column and 40 to the value column.
    gridBagConstraints.weightx = 2.0;
    pnlCenter.add(lblContactBoard, gridBagConstraints);

    lblContactBoardValue.setBackground(new java.awt.Color(53, 145, 203));
    lblContactBoardValue.setFont(new java.awt.Font("Dialog", 1, 16)); // NOI18N
    lblContactBoardValue.setForeground(new java.awt.Color(0, 153, 153));
    lblContactBoardValue.setHorizontalAlignment(SwingConstants.LEFT);
    lblContactBoardValue.setText("0.0.0.000");
    lblContactBoardValue.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
    lblContactBoardValue.setHorizontalTextPosition(SwingConstants.LEFT);
    lblContactBoardValue.setMaximumSize(new java.awt.Dimension(240, 35));
    lblContactBoardValue.setMinimumSize(new java.awt.Dimension(240, 35));
    lblContactBoardValue.setName(""); // NOI18N
    lblContactBoardValue.setPreferredSize(new java.awt.Dimension(240, 35));
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
    // The right-aligned caption and the left-aligned value, with this 10 pixel left inset, meet
    // near the column boundary with a small gap between them.
    gridBagConstraints.weightx = 4.0;
    // Later rows repeat this pattern with the same weights and insets; only gridy and the label
    // fields change.
    gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
    pnlCenter.add(lblContactBoardValue, gridBagConstraints);

    lblPjsip.setBackground(new java.awt.Color(53, 145, 203));
    lblPjsip.setFont(new java.awt.Font("Dialog", 3, 16)); // NOI18N
    lblPjsip.setHorizontalAlignment(SwingConstants.RIGHT);
    lblPjsip.setText("Motor de Voz:");
    lblPjsip.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
    lblPjsip.setMaximumSize(new java.awt.Dimension(240, 35));
    lblPjsip.setMinimumSize(new java.awt.Dimension(240, 35));
    lblPjsip.setName(""); // NOI18N
    lblPjsip.setPreferredSize(new java.awt.Dimension(240, 35));
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
    gridBagConstraints.weightx = 2.0;
    pnlCenter.add(lblPjsip, gridBagConstraints);

    lblPjsipValue.setBackground(new java.awt.Color(53, 145, 203));
    lblPjsipValue.setFont(new java.awt.Font("Dialog", 1, 16)); // NOI18N
    lblPjsipValue.setForeground(new java.awt.Color(0, 153, 153));
    lblPjsipValue.setHorizontalAlignment(SwingConstants.LEFT);
    lblPjsipValue.setText("0.0.0.000");
    lblPjsipValue.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
    lblPjsipValue.setHorizontalTextPosition(SwingConstants.LEFT);
    lblPjsipValue.setMaximumSize(new java.awt.Dimension(240, 35));
    lblPjsipValue.setMinimumSize(new java.awt.Dimension(240, 35));
    lblPjsipValue.setName(""); // NOI18N
    lblPjsipValue.setPreferredSize(new java.awt.Dimension(240, 35));
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
    gridBagConstraints.weightx = 4.0;
    gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
    pnlCenter.add(lblPjsipValue, gridBagConstraints);

    pnlLine2.setBackground(new java.awt.Color(153, 153, 153));
    pnlLine2.setMinimumSize(new java.awt.Dimension(1, 1));

    javax.swing.GroupLayout pnlLine2Layout = new javax.swing.GroupLayout(pnlLine2);
    pnlLine2.setLayout(pnlLine2Layout);
    pnlLine2Layout.setHorizontalGroup(
            pnlLine2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 396, Short.MAX_VALUE)
    );
    pnlLine2Layout.setVerticalGroup(
            pnlLine2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
    );

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.insets = new java.awt.Insets(0, 35, 0, 35);
    pnlCenter.add(pnlLine2, gridBagConstraints);

    lblUserManager.setBackground(new java.awt.Color(53, 145, 203));
    lblUserManager.setFont(new java.awt.Font("Dialog", 3, 16)); // NOI18N
    lblUserManager.setHorizontalAlignment(SwingConstants.RIGHT);
    lblUserManager.setText("User Manager:");
    lblUserManager.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
    lblUserManager.setMaximumSize(new java.awt.Dimension(240, 35));
    lblUserManager.setMinimumSize(new java.awt.Dimension(240, 35));
    lblUserManager.setName(""); // NOI18N
    lblUserManager.setPreferredSize(new java.awt.Dimension(240, 35));
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.gridx = 0;
    // Rows 6, 8, 10 and 12 leave empty rows between them, which take no height, so the version
    // rows are stacked with no blank space.
    gridBagConstraints.gridy = 6;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
    gridBagConstraints.weightx = 2.0;
    pnlCenter.add(lblUserManager, gridBagConstraints);

    lblUserManagerValue.setBackground(new java.awt.Color(53, 145, 203));
    lblUserManagerValue.setFont(new java.awt.Font("Dialog", 1, 16)); // NOI18N
    lblUserManagerValue.setForeground(new java.awt.Color(0, 153, 153));
    lblUserManagerValue.setHorizontalAlignment(SwingConstants.LEFT);
    lblUserManagerValue.setText("0.0.0.000");
    lblUserManagerValue.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
    lblUserManagerValue.setMaximumSize(new java.awt.Dimension(240, 35));
    lblUserManagerValue.setMinimumSize(new java.awt.Dimension(240, 35));
    lblUserManagerValue.setName(""); // NOI18N
    lblUserManagerValue.setPreferredSize(new java.awt.Dimension(240, 35));
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 6;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
    gridBagConstraints.weightx = 4.0;
    gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
    pnlCenter.add(lblUserManagerValue, gridBagConstraints);

    lblPhonebook.setBackground(new java.awt.Color(53, 145, 203));
    lblPhonebook.setFont(new java.awt.Font("Dialog", 3, 16)); // NOI18N
    lblPhonebook.setHorizontalAlignment(SwingConstants.RIGHT);
    lblPhonebook.setText("Phonebook:");
    lblPhonebook.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
    lblPhonebook.setMaximumSize(new java.awt.Dimension(240, 35));
    lblPhonebook.setMinimumSize(new java.awt.Dimension(240, 35));
    lblPhonebook.setName(""); // NOI18N
    lblPhonebook.setPreferredSize(new java.awt.Dimension(240, 35));
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 8;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
    gridBagConstraints.weightx = 2.0;
    pnlCenter.add(lblPhonebook, gridBagConstraints);

    lblPhonebookValue.setBackground(new java.awt.Color(53, 145, 203));
    lblPhonebookValue.setFont(new java.awt.Font("Dialog", 1, 16)); // NOI18N
    lblPhonebookValue.setForeground(new java.awt.Color(0, 153, 153));
    lblPhonebookValue.setHorizontalAlignment(SwingConstants.LEFT);
    lblPhonebookValue.setText("0.0.0.000");
    lblPhonebookValue.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
    lblPhonebookValue.setMaximumSize(new java.awt.Dimension(240, 35));
    lblPhonebookValue.setMinimumSize(new java.awt.Dimension(240, 35));
    lblPhonebookValue.setName(""); // NOI18N
    lblPhonebookValue.setPreferredSize(new java.awt.Dimension(240, 35));
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 8;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
    gridBagConstraints.weightx = 4.0;
    gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
    pnlCenter.add(lblPhonebookValue, gridBagConstraints);

    lblContactMessage.setBackground(new java.awt.Color(53, 145, 203));
    lblContactMessage.setFont(new java.awt.Font("Dialog", 3, 16)); // NOI18N
    lblContactMessage.setHorizontalAlignment(SwingConstants.RIGHT);
    lblContactMessage.setText("Contact Message:");
    lblContactMessage.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
    lblContactMessage.setMaximumSize(new java.awt.Dimension(240, 35));
    lblContactMessage.setMinimumSize(new java.awt.Dimension(240, 35));
    lblContactMessage.setName(""); // NOI18N
    lblContactMessage.setPreferredSize(new java.awt.Dimension(240, 35));
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 10;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
    gridBagConstraints.weightx = 2.0;
    pnlCenter.add(lblContactMessage, gridBagConstraints);

    lblContactMessageValue.setBackground(new java.awt.Color(53, 145, 203));
    lblContactMessageValue.setFont(new java.awt.Font("Dialog", 1, 16)); // NOI18N
    lblContactMessageValue.setForeground(new java.awt.Color(0, 153, 153));
    lblContactMessageValue.setHorizontalAlignment(SwingConstants.LEFT);
    lblContactMessageValue.setText("0.0.0.000");
    lblContactMessageValue.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
    lblContactMessageValue.setMaximumSize(new java.awt.Dimension(240, 35));
    lblContactMessageValue.setMinimumSize(new java.awt.Dimension(240, 35));
    lblContactMessageValue.setName(""); // NOI18N
    lblContactMessageValue.setPreferredSize(new java.awt.Dimension(240, 35));
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 10;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
    gridBagConstraints.weightx = 4.0;
    gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
    pnlCenter.add(lblContactMessageValue, gridBagConstraints);

    lblCallCenter.setBackground(new java.awt.Color(53, 145, 203));
    lblCallCenter.setFont(new java.awt.Font("Dialog", 3, 16)); // NOI18N
    lblCallCenter.setHorizontalAlignment(SwingConstants.RIGHT);
    lblCallCenter.setText("Call Center Flux:");
    lblCallCenter.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
    lblCallCenter.setMaximumSize(new java.awt.Dimension(240, 35));
    lblCallCenter.setMinimumSize(new java.awt.Dimension(240, 35));
    lblCallCenter.setName(""); // NOI18N
    lblCallCenter.setPreferredSize(new java.awt.Dimension(240, 35));
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 12;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
    gridBagConstraints.weightx = 2.0;
    pnlCenter.add(lblCallCenter, gridBagConstraints);

    lblCallCenterValue.setBackground(new java.awt.Color(53, 145, 203));
    lblCallCenterValue.setFont(new java.awt.Font("Dialog", 1, 16)); // NOI18N
    lblCallCenterValue.setForeground(new java.awt.Color(0, 153, 153));
    lblCallCenterValue.setHorizontalAlignment(SwingConstants.LEFT);
    lblCallCenterValue.setText("0.0.0.000");
    lblCallCenterValue.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
    lblCallCenterValue.setMaximumSize(new java.awt.Dimension(240, 35));
    lblCallCenterValue.setMinimumSize(new java.awt.Dimension(240, 35));
    lblCallCenterValue.setName(""); // NOI18N
    lblCallCenterValue.setPreferredSize(new java.awt.Dimension(240, 35));
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 12;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
    gridBagConstraints.weightx = 4.0;
    gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
    pnlCenter.add(lblCallCenterValue, gridBagConstraints);

    pnlLine3.setBackground(new java.awt.Color(153, 153, 153));
    pnlLine3.setMinimumSize(new java.awt.Dimension(1, 1));

    javax.swing.GroupLayout pnlLine3Layout = new javax.swing.GroupLayout(pnlLine3);
    pnlLine3.setLayout(pnlLine3Layout);
    pnlLine3Layout.setHorizontalGroup(
            pnlLine3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 396, Short.MAX_VALUE)
    );
    pnlLine3Layout.setVerticalGroup(
            pnlLine3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
    );

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 15;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.insets = new java.awt.Insets(0, 35, 0, 35);
    pnlCenter.add(pnlLine3, gridBagConstraints);

    // pnlCenter is placed last in pnlInfo, with BOTH fill and weight 1, so it takes all space not
    // needed by the 86 pixel logo cell above it.
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.insets = new Insets(0, 0, 0, 5);
    // The 5 pixel right inset has no matching left inset, so the table sits slightly left of
    // centre in pnlInfo.
    pnlInfo.add(pnlCenter, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 5);
    // pnlInfo takes weighty 1 and pnlBotton none, so all extra height in pnlMain goes to the
    // information area and the button strip keeps its 40 pixel preferred height.
    pnlMain.add(pnlInfo, gridBagConstraints);

    // Fixed at 40 pixels high; it holds a full-width separator at row 1 and the Close label at row
    // 2 under it.
    pnlBotton.setBackground(new java.awt.Color(242, 242, 242));
    pnlBotton.setMaximumSize(new java.awt.Dimension(40, 40));
    pnlBotton.setMinimumSize(new java.awt.Dimension(40, 40));
    pnlBotton.setPreferredSize(new java.awt.Dimension(40, 40));
    pnlBotton.setLayout(new java.awt.GridBagLayout());

    pnlLineHorizontal.setBackground(new java.awt.Color(153, 153, 153));
    pnlLineHorizontal.setMinimumSize(new java.awt.Dimension(1, 1));

    // The same 1 pixel bar technique as the table separators, with a 464 pixel preferred width
    // that horizontal fill then adjusts to the strip width.
    javax.swing.GroupLayout pnlLineHorizontalLayout = new javax.swing.GroupLayout(pnlLineHorizontal);
    pnlLineHorizontal.setLayout(pnlLineHorizontalLayout);
    pnlLineHorizontalLayout.setHorizontalGroup(
            pnlLineHorizontalLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 464, Short.MAX_VALUE)
    );
    pnlLineHorizontalLayout.setVerticalGroup(
            pnlLineHorizontalLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
    );

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.gridwidth = 4;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 3);
    pnlBotton.add(pnlLineHorizontal, gridBagConstraints);

    lblClose.setBackground(new java.awt.Color(38, 124, 181));
    lblClose.setForeground(new java.awt.Color(255, 255, 255));
    lblClose.setHorizontalAlignment(SwingConstants.CENTER);
    lblClose.setText("Fechar");
    lblClose.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
    lblClose.setMaximumSize(new java.awt.Dimension(120, 30));
    lblClose.setMinimumSize(new java.awt.Dimension(120, 30));
    lblClose.setOpaque(true);
    lblClose.setPreferredSize(new java.awt.Dimension(120, 30));
    // Closes on mouse press rather than on a full click, so the dialog goes away as soon as the
    // button goes down.
    lblClose.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mousePressed(java.awt.event.MouseEvent evt) {
        lblCloseMousePressed(evt);
      }
    });
    // No fill, so the label keeps its 120 by 30 size and stays centred in its cell; weighty 1
    // gives that row the strip's spare height.
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 2);
    pnlBotton.add(lblClose, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.insets = new java.awt.Insets(0, 5, 5, 5);
    // SOUTH anchor with horizontal fill keeps the strip full width at the bottom of pnlMain.
    pnlMain.add(pnlBotton, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
    gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 1.0;
    // pnlMain fills the whole content pane in both directions.
    getContentPane().add(pnlMain, gridBagConstraints);

    // Computes an initial size from the components; display() later resizes the dialog on every
    // opening.
    pack();
  }

  /**
   * Hides without disposing, so the modal wait in display() ends while the window keeps its native
   * resources.
   */
  private void pnlMainFocusLost(java.awt.event.FocusEvent evt) {
    setVisible(false);
  }

  private void lblCloseMousePressed(java.awt.event.MouseEvent evt) {
    eventClose();
  }

  /**
   * Public entry for closing; the Enter key and the Close label both reach dispose() through it.
   */
  public void eventClose() {
    dispose();
  }

  /**
   * Each call refreshes values and colours before showing. Because the dialog is modal,
   * setVisible(true) blocks the caller until the dialog is hidden or disposed, so code after
   * display() runs only once the dialog has closed.
   */
  public void display() {
    initData();
    setDefault();
    // Pins the dialog and pnlMain to 420 by 500. The later pack() uses the dialog's preferred
    // size, which is now that explicit value, so the window comes out 420 by 500 rather than a
    // size computed from its contents.
    setSizeWindow(WIDTH, HEIGTH);
    // Centres on the dashboard frame using the dialog's size at this point, which setSizeWindow
    // has just set.
    setLocationRelativeTo(JDashboardFrame.getInstance());
    repaint();
    pack();
    // Shows the dialog again even after an earlier dispose(), because pack() has made it
    // displayable again.
    setVisible(true);
  }

  /**
   * Minimum, preferred and maximum all get the same value on both the window and pnlMain, so
   * layout managers and pack() cannot pick any other size.
   */
  private void setSizeWindow(int width, int height) {
    setMinimumSize(new java.awt.Dimension(width, height));
    setPreferredSize(new java.awt.Dimension(width, height));
    setMaximumSize(new java.awt.Dimension(width, height));
    pnlMain.setMinimumSize(new java.awt.Dimension(width, height));
    pnlMain.setPreferredSize(new java.awt.Dimension(width, height));
    pnlMain.setMaximumSize(new java.awt.Dimension(width, height));
  }

  /**
   * Writes the label directly, bypassing JVersionsService; the next display() replaces it with the
   * service value or "-" through initData.
   */
  public void setPjsipVersion(String version) {
    lblPjsipValue.setText(version);
  }

  /**
   * Overridden so that every close path (Escape, Enter, Close label, window close button) runs
   * through here; the singleton field still points to this object afterwards.
   */
  @Override
  public void dispose() {
    // Hiding first ends the modal wait in display() before the native resources are released by
    // super.dispose().
    setVisible(false);
    super.dispose();
  }
}
