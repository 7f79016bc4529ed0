/*
 * Shows a borderless, always-on-top Swing window with a title, a clickable "X" label and an image
 * loaded from /images/start.gif, used as an update notice. getInstance creates the one shared
 * frame the first time it is called and returns it after that; the private constructor builds
 * every component once through initComponents. Callers then call display, which fixes the window
 * size, picks the title from the default locale's country, may append a module name, centres the
 * frame and shows it. Clicking the X calls disposes, which hides and releases the frame, while the
 * static instance stays in place for the next display call.
 */
package com.obroro.contactboard.update.view;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Locale;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

/**
 * Keeps a single frame behind getInstance; each display call rebuilds only the title text and the
 * size, not the components.
 */
public class JUpdateDialog extends JFrame {

    public static int CALL = 1;
    public static int ADD_NEW = 2;
    public static int ADD_EXISTS = 3;
    private static int retorno = -1;
    /**
     * This field hides the WIDTH constant inherited through ImageObserver, so WIDTH inside this
     * class means 456; display passes it with HEIGTH to setSizeWindow.
     */
    private static int WIDTH = 456;
    private static int HEIGTH = 315;


    /**
     * Set lazily and never cleared, so after disposes a later getInstance returns the same frame,
     * which Swing can make displayable and show again.
     */
    private static JUpdateDialog instance;

    private JLabel lblExit;
    private JLabel lblPhonebookImg;
    private JLabel lblTitle;
    private JPanel pnlAjusteAtalhos;
    private JPanel pnlBody;
    private JPanel pnlLine;
    private JPanel pnlLine7;
    private JPanel pnlMain;
    private JPanel pnlRow7;
    private JPanel pnlTop;

    private JUpdateDialog() {
        super();
        initComponents();
        setTitle("CONTACTBOARD");

        setIconImage(new ImageIcon(JUpdateDialog.class.getResource("/images/icon.png")).getImage());
    }

    /**
     * Each call resets retorno to -1 before returning the shared frame, creating it only when the
     * field is still null.
     */
    public static JUpdateDialog getInstance(){
        retorno = -1;
        if (instance == null) {
            instance = new JUpdateDialog();
        }
        return instance;
    }


    /**
     * Chooses the title from the default locale's country code: "us" gives "Updating", "es" gives
     * "Actualización", and any other country, such as GB or an empty code, gives "Atualizando".
     * Because display calls this first, a module name appended by an earlier display call is
     * discarded rather than added twice.
     */
    public void setDefault(){

        if (Locale.getDefault().getCountry().toLowerCase().equalsIgnoreCase("us")) {
            lblTitle.setText("Updating");
        } else if (Locale.getDefault().getCountry().toLowerCase().equalsIgnoreCase("es")) {
            lblTitle.setText("Actualización");
        } else {
            lblTitle.setText("Atualizando");
        }

    }

    /**
     * Pins minimum, preferred and maximum to the same w by h on both the frame and pnlMain, so the
     * pack call in display sizes the window to exactly that, for example 456 by 315.
     */
    private void setSizeWindow(int w , int h){
        setMinimumSize(new Dimension(w, h));
        setPreferredSize(new Dimension(w, h));
        setMaximumSize(new Dimension(w, h));

        pnlMain.setMinimumSize(new Dimension(w, h));
        pnlMain.setPreferredSize(new Dimension(w, h));
        pnlMain.setMaximumSize(new Dimension(w, h));

    }

    /**
     * Builds the tree: the content pane holds pnlMain; pnlMain row 0 holds pnlTop (title in column
     * 0, X in column 1, a 1-pixel grey rule in row 2 across both columns) and row 1 holds pnlBody,
     * which carries pnlRow7 with the image and pnlAjusteAtalhos.
     */
    private void initComponents() {

        pnlMain = new JPanel();
        pnlTop = new JPanel();
        lblExit = new JLabel();
        lblTitle = new JLabel();
        pnlLine = new JPanel();
        pnlBody = new JPanel();
        pnlRow7 = new JPanel();
        lblPhonebookImg = new JLabel();
        pnlLine7 = new JPanel();
        pnlAjusteAtalhos = new JPanel();

        // Close requests from the window system are ignored, so the X label, through disposes, is
        // the only way this code closes the frame.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        setAlwaysOnTop(true);
        setBackground(new Color(43, 43, 43));
        setFocusTraversalPolicyProvider(true);
        setMinimumSize(new Dimension(456, 315));
        setModalExclusionType(null);
        // setUndecorated throws IllegalComponentStateException once the frame is displayable, so
        // it must run before the pack call at the end of this method.
        setUndecorated(true);
        addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                formFocusLost(evt);
            }
        });
        getContentPane().setLayout(new GridBagLayout());

        pnlMain.setBackground(new Color(43, 43, 43));
        pnlMain.setForeground(new Color(43, 43, 43));
        // Starting size only; setSizeWindow replaces these values with 456 by 315 when display
        // runs.
        pnlMain.setMaximumSize(new Dimension(400, 270));
        pnlMain.setMinimumSize(new Dimension(400, 270));
        pnlMain.setPreferredSize(new Dimension(400, 270));
        pnlMain.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                pnlMainFocusLost(evt);
            }
        });
        pnlMain.setLayout(new GridBagLayout());

        pnlTop.setBackground(new Color(43, 43, 43));
        pnlTop.setForeground(new Color(43, 43, 43));
        pnlTop.setMaximumSize(new Dimension(40, 40));
        pnlTop.setMinimumSize(new Dimension(40, 40));
        pnlTop.setPreferredSize(new Dimension(40, 40));
        pnlTop.setLayout(new GridBagLayout());

        // Style 1 is Font.BOLD.
        lblExit.setFont(new Font("Dialog", 1, 13));
        lblExit.setForeground(new Color(153, 153, 153));
        lblExit.setHorizontalAlignment(SwingConstants.CENTER);
        lblExit.setText("X");
        lblExit.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lblExit.setMaximumSize(new Dimension(30, 30));
        lblExit.setMinimumSize(new Dimension(30, 30));
        lblExit.setPreferredSize(new Dimension(30, 30));
        // mouseClicked fires only when press and release land on the label without the pointer
        // moving in between.
        lblExit.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lblExitMouseClicked(evt);
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        // Column 1 gets no horizontal weight, so the X keeps its 30-pixel width while the title in
        // column 0, with weightx 1.0, takes the remaining width.
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weighty = 1.0;
        pnlTop.add(lblExit, gridBagConstraints);

        lblTitle.setFont(new Font("Dialog", 1, 13));
        lblTitle.setForeground(new Color(153, 153, 153));
        lblTitle.setHorizontalAlignment(SwingConstants.LEFT);
        lblTitle.setText("Atualizando");
        lblTitle.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        // These 30-pixel sizes do not limit the title, because fill BOTH with weightx 1.0
        // stretches it across column 0.
        lblTitle.setMaximumSize(new Dimension(30, 30));
        lblTitle.setMinimumSize(new Dimension(30, 30));
        lblTitle.setPreferredSize(new Dimension(30, 30));
        lblTitle.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lblTitleMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 15, 0, 0);
        pnlTop.add(lblTitle, gridBagConstraints);

        pnlLine.setBackground(new Color(153, 153, 153));
        pnlLine.setForeground(new Color(43, 43, 43));
        pnlLine.setPreferredSize(new Dimension(1, 1));

        // The gaps give the rule a preferred size of 442 by 1 that can grow up to Short.MAX_VALUE,
        // so the HORIZONTAL fill below stretches it to the panel's width while it stays 1 pixel
        // tall.
        GroupLayout pnlLineLayout = new GroupLayout(pnlLine);
        pnlLine.setLayout(pnlLineLayout);
        pnlLineLayout.setHorizontalGroup(
                pnlLineLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 442, Short.MAX_VALUE)
        );
        pnlLineLayout.setVerticalGroup(
                pnlLineLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // Row 2 is used although row 1 is empty; GridBagLayout gives an empty row zero height, so
        // the rule sits directly under the title.
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 5);
        pnlTop.add(pnlLine, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.insets = new Insets(2, 2, 0, 2);
        pnlMain.add(pnlTop, gridBagConstraints);

        pnlBody.setBackground(new Color(255, 255, 255));
        pnlBody.setLayout(new GridBagLayout());

        pnlRow7.setBackground(new Color(43, 43, 43));
        pnlRow7.setForeground(new Color(43, 43, 43));
        pnlRow7.setMaximumSize(new Dimension(40, 40));
        pnlRow7.setMinimumSize(new Dimension(40, 40));
        pnlRow7.setOpaque(false);
        pnlRow7.setPreferredSize(new Dimension(40, 40));
        pnlRow7.setLayout(new GridBagLayout());

        lblPhonebookImg.setBackground(new Color(43, 43, 43));
        lblPhonebookImg.setHorizontalAlignment(SwingConstants.CENTER);
        lblPhonebookImg.setIcon(new ImageIcon(getClass().getResource("/images/start.gif"))); // NOI18N
        lblPhonebookImg.setMaximumSize(new Dimension(50, 50));
        lblPhonebookImg.setMinimumSize(new Dimension(50, 50));
        lblPhonebookImg.setOpaque(true);
        lblPhonebookImg.setPreferredSize(new Dimension(50, 50));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlRow7.add(lblPhonebookImg, gridBagConstraints);

        pnlLine7.setBackground(new Color(43, 43, 43));
        pnlLine7.setForeground(new Color(43, 43, 43));
        pnlLine7.setMaximumSize(new Dimension(1, 1));
        pnlLine7.setMinimumSize(new Dimension(1, 1));

        // Same 1-pixel rule construction as pnlLine, with a preferred width of 452 and its
        // background set to the dark panel colour.
        GroupLayout pnlLine7Layout = new GroupLayout(pnlLine7);
        pnlLine7.setLayout(pnlLine7Layout);
        pnlLine7Layout.setHorizontalGroup(
                pnlLine7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 452, Short.MAX_VALUE)
        );
        pnlLine7Layout.setVerticalGroup(
                pnlLine7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlRow7.add(pnlLine7, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // pnlRow7 and pnlAjusteAtalhos below both take gridx 0, gridy 1 of pnlBody with equal
        // weights.
        pnlBody.add(pnlRow7, gridBagConstraints);

        pnlAjusteAtalhos.setBackground(new Color(43, 43, 43));
        pnlAjusteAtalhos.setForeground(new Color(43, 43, 43));
        pnlAjusteAtalhos.setMaximumSize(new Dimension(50, 50));
        pnlAjusteAtalhos.setMinimumSize(new Dimension(50, 50));
        pnlAjusteAtalhos.setPreferredSize(new Dimension(50, 50));
        pnlAjusteAtalhos.setLayout(new GridBagLayout());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlBody.add(pnlAjusteAtalhos, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 2, 2, 2);
        pnlMain.add(pnlBody, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // pnlMain fills the whole content pane, whose GridBagLayout has this as its only cell.
        getContentPane().add(pnlMain, gridBagConstraints);

        // Sizes the frame from the preferred sizes set above, making it displayable before any
        // display call.
        pack();
    }

    private void formFocusLost(FocusEvent evt) {

    }

    private void pnlMainFocusLost(FocusEvent evt) {

    }

    private void lblTitleMouseClicked(MouseEvent evt) {

    }

    /**
     * The only handler that does anything; it closes the notice through disposes.
     */
    private void lblExitMouseClicked(MouseEvent evt) {
        disposes();
    }


    /**
     * With an empty module name the title is only the locale text, such as "Updating".
     */
    public void display() {
        display("");
    }

    /**
     * moduleName must not be null, since isEmpty is called on it directly. For country US and
     * "agenda", the title becomes "Updating AGENDA"; for "contactboard-sync", the upper-cased name
     * contains CONTACTBOARD, so the title stays "Updating".
     */
    public void display(String moduleName) {

        setSizeWindow(WIDTH, HEIGTH);

        setDefault();

        if (!moduleName.isEmpty()) {
            if (!moduleName.toUpperCase().contains("CONTACTBOARD")) {
                lblTitle.setText(lblTitle.getText() + " " + moduleName.toUpperCase());
            }
        }

        // A null argument centres the frame on the screen.
        setLocationRelativeTo(null);

        repaint();

        // Packs after setSizeWindow so the frame takes the fixed preferred size just set, rather
        // than the size left by initComponents.
        pack();

        // A JFrame is not modal, so this returns at once and the caller keeps running while the
        // notice is shown.
        setVisible(true);

    }

    /**
     * Hides the frame first, then dispose releases its native resources; the component tree and
     * the static instance remain, so display can show it again.
     */
    public void disposes() {
        setVisible(false);
        dispose();
    }



}
