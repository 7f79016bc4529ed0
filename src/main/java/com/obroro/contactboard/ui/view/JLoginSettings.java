/*
 * Shows a modal login dialog that checks its two fields locally and then sends the credentials to
 * JAuthLoginApiController on a new thread, with the dialog itself passed as the listener for the
 * result. The constructor runs in a fixed order: initComponents builds and lays out the widgets,
 * setDefault applies JColorManager colours, the hover listener and labelsErrors are attached, and
 * init lower-cases the user field and loads texts from the bundle. The lblLogar label works as the
 * submit button, and its enabled flag marks whether a request is running. On a successful login
 * the first role of the returned user decides whether the dialog disposes itself and opens
 * JSettingsForm over the dashboard. Every error or failure path goes through
 * showMessageErrorServer, which re-enables the button and shows a message.
 */
package com.obroro.contactboard.ui.view;

import com.obroro.apphostauthclient.ERole;
import com.obroro.apphostauthclient.JLoginResponse;
import com.obroro.contactboard.retrofit.api.controller.JAuthLoginApiController;
import com.obroro.contactboard.retrofit.api.listener.ILoginServiceListener;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.util.JColorManager;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import retrofit2.Call;

/**
 * The dialog passes itself as the ILoginServiceListener, so the results come back to the same
 * instance that started the request.
 */
public class JLoginSettings extends JDialog implements ILoginServiceListener {

    /**
     * Loaded once per class from bundle/Bundle on the class path; every visible text and message
     * below comes from it, and a key missing from it makes getString throw
     * MissingResourceException at that call.
     */
    private static ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");
    /**
     * The fixed 275x325 size that display() applies, matching the sizes hard-coded in
     * initComponents.
     */
    private final int WIDTH = 275, HEIGHT = 325;
    /**
     * Reset to false when a request thread starts and set to true in onAuthLoginOk.
     */
    private boolean loginOk = false;
    /**
     * Built in the constructor after initComponents, so hideLblErrors can only run after that
     * point; before it the array is null.
     */
    private JLabel[] labelsErrors;
    // Variables declaration - do not modify
    private JPasswordField jtfPassword;
    /**
     * Its document is replaced in init, so every insert into it is lower-cased.
     */
    private JTextField jtfUser;
    /**
     * Carries no text; it only takes space in row 5 of the card layout, next to lblErrorPass.
     */
    private JLabel lblAux;
    private JLabel lblCredenciais;
    /**
     * Hidden by default and shown by frameIsValid; the password key handler hides it again.
     */
    private JLabel lblErrorPass;
    private JLabel lblErrorUser;
    private JLabel lblIcon;
    /**
     * A plain opaque JLabel used as the login button, with two mouse listeners: one for clicks,
     * one for hover colours.
     */
    private JLabel lblLogar;
    private JLabel lblPass;
    /**
     * Reveals the password only while the mouse is held down on it.
     */
    private JLabel lblShowPasswordImg;
    private JLabel lblUser;
    private JPanel pnlCenterMain;
    private JPanel pnlMain;
    // End of variables declaration

    public JLoginSettings() {
        // Must run first, since every later statement dereferences the widgets it creates.
        initComponents();
        // Replaces the title set inside initComponents with the localized application name.
        setTitle(bundle.getString("APP_NAME"));
        setIconImage(JImageIcon.getIcon().getImage());
        // Overrides the colours and borders hard-coded in initComponents with the theme values, so
        // look changes belong in JColorManager.
        setDefault();
        setDefaultCloseOperation(JLoginSettings.DISPOSE_ON_CLOSE);

        // This listener only handles hover colours; clicks go through the listener added in
        // initComponents. While a request runs the label is disabled and shows flat grey instead
        // of the hover blue.
        lblLogar.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(final MouseEvent e) {
                final JComponent l = (JComponent) e.getSource();
                l.setCursor(new Cursor(Cursor.HAND_CURSOR));

                if (l.isEnabled()) {
                    l.setBackground(JColorManager.getButtonBlueBackgroundOver());
                    l.setBorder(BorderFactory.createLineBorder(JColorManager.getButtonBlueBackgroundOver()));
                } else {
                    // A disabled label gets the grey look even on hover, so a user never sees a
                    // click-ready colour while a login is pending.
                    setColorDesabled(l);
                }
            }

            private void setColorDesabled(final JComponent l) {
                l.setBackground(new Color(230, 230, 230));
                l.setBorder(BorderFactory.createLineBorder(new Color(230, 230, 230)));
            }

            @Override
            public void mouseExited(final MouseEvent e) {
                final JComponent l = (JComponent) e.getSource();

                // On exit the normal blue comes back, but only when enabled; a disabled label
                // stays grey until setDefaultLblLogar restores it.
                if (l.isEnabled()) {
                    l.setBackground(JColorManager.getButtonBlueBackground());
                    l.setBorder(BorderFactory.createLineBorder(JColorManager.getButtonBlueBackground()));
                } else {
                    setColorDesabled(l);
                }
            }
        });

        // The error labels that hideLblErrors hides as one group; a new validation label has to be
        // added here to be cleared along with them.
        labelsErrors = new JLabel[]{
                lblErrorUser,
                lblErrorPass
        };

        // Both error labels start hidden and appear only after a failed validation.
        hideLblErrors();
        lblLogar.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // Draws a single 1px rule under the title.
        lblCredenciais.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, JColorManager.getLineTitle()));
        init();
    }

    /**
     * Runs after setDefault, so the bundle texts here replace the literal texts from
     * initComponents.
     */
    private void init() {
        // Lower-cases every insertion, including typing, paste and setText; typing "Ana" stores
        // "ana".
        jtfUser.setDocument(new PlainDocument() {
            @Override
            public void insertString(final int offs, final String str, final AttributeSet attributeSet) throws BadLocationException {
                super.insertString(offs, str.toLowerCase(), attributeSet);
            }
        });
        lblCredenciais.setText(bundle.getString("CREDENTIALS"));
        lblUser.setText(bundle.getString("USUARIO"));
        lblPass.setText(bundle.getString("SENHA"));
        lblLogar.setText(bundle.getString("LOGAR"));
        // This is only the starting text; frameIsValid and setFieldIsEmpty overwrite both error
        // labels when validation fails.
        lblErrorUser.setText(bundle.getString("MINIMO_SIX"));
        lblErrorPass.setText(bundle.getString("MINIMO_SIX"));

        lblLogar.setCursor(new Cursor(Cursor.HAND_CURSOR));
        this.repaint();
        // Packs again, because the new texts can change preferred sizes.
        this.pack();
    }

    /**
     * Applies theme colours over the builder defaults; it runs before init and before display.
     */
    private void setDefault() {
        lblCredenciais.setBackground(JColorManager.getTitleBackground());
        lblCredenciais.setForeground(JColorManager.getTitlePnlForeground());

        jtfUser.setBackground(JColorManager.getColorBackgroundTextFieldForm());
        jtfUser.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));
        jtfUser.setForeground(JColorManager.getColorForeground());
        jtfUser.setCaretColor(JColorManager.getColorCursor());

        jtfPassword.setBackground(JColorManager.getColorBackgroundTextFieldForm());
        jtfPassword.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));
        jtfPassword.setForeground(JColorManager.getColorForeground());
        jtfPassword.setCaretColor(JColorManager.getColorCursor());

        lblUser.setForeground(JColorManager.getColorForeground());
        lblPass.setForeground(JColorManager.getColorForeground());

        // The outer panel's colour forms the margin around the bordered centre card.
        pnlMain.setBackground(JColorManager.getBorder());

        pnlCenterMain.setBackground(JColorManager.getColorBackGroundDefault());
        pnlCenterMain.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));

    }

    /**
     * Forces the fixed size, centres the dialog on screen through the null argument, and shows it.
     * Because the dialog is modal, setVisible(true) blocks the caller until the dialog is hidden
     * or disposed.
     */
    public void display() {
        setMinimumSize(new Dimension(WIDTH, HEIGHT));
        setMaximumSize(new Dimension(WIDTH, HEIGHT));
        setPreferredSize(new Dimension(WIDTH, HEIGHT));
        setLocationRelativeTo(null);
        pack();
        setVisible(true);
    }

    /**
     * Builds the layout in one GridBagLayout card with these rows: 0 title plus icon, 1 user
     * label, 2 user field, 3 user error plus password label, 4 password field plus eye icon, 5
     * password error plus spacer, 6 login button.
     */
    private void initComponents() {

        pnlMain = new JPanel();
        pnlCenterMain = new JPanel();
        lblCredenciais = new JLabel();
        lblUser = new JLabel();
        jtfUser = new JTextField();
        lblErrorUser = new JLabel();
        lblPass = new JLabel();
        jtfPassword = new JPasswordField();
        lblIcon = new JLabel();
        lblLogar = new JLabel();
        lblErrorPass = new JLabel();
        lblAux = new JLabel();
        lblShowPasswordImg = new JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Example Corp");
        setBackground(java.awt.Color.white);
        setMaximumSize(new java.awt.Dimension(275, 325));
        setMinimumSize(new java.awt.Dimension(275, 325));
        // Modal, so other windows of the application get no input while this dialog is shown.
        setModal(true);
        setResizable(false);
        getContentPane().setLayout(new java.awt.GridBagLayout());

        pnlMain.setBackground(new java.awt.Color(244, 245, 247));
        pnlMain.setMaximumSize(new java.awt.Dimension(275, 325));
        pnlMain.setMinimumSize(new java.awt.Dimension(275, 325));
        pnlMain.setPreferredSize(new java.awt.Dimension(275, 325));
        pnlMain.setLayout(new java.awt.GridBagLayout());

        pnlCenterMain.setBackground(new java.awt.Color(255, 255, 255));
        pnlCenterMain.setBorder(BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        pnlCenterMain.setMaximumSize(new java.awt.Dimension(275, 325));
        pnlCenterMain.setMinimumSize(new java.awt.Dimension(275, 325));
        pnlCenterMain.setPreferredSize(new java.awt.Dimension(275, 325));
        pnlCenterMain.setLayout(new java.awt.GridBagLayout());

        lblCredenciais.setBackground(new java.awt.Color(255, 255, 255));
        lblCredenciais.setFont(new java.awt.Font("Dialog", 1, 19));
        lblCredenciais.setForeground(new java.awt.Color(38, 124, 181));
        lblCredenciais.setHorizontalAlignment(SwingConstants.LEFT);
        lblCredenciais.setText("Credenciais:");
        lblCredenciais.setMaximumSize(new java.awt.Dimension(30, 30));
        lblCredenciais.setMinimumSize(new java.awt.Dimension(150, 30));
        lblCredenciais.setPreferredSize(new java.awt.Dimension(120, 30));
        // Each widget gets a fresh GridBagConstraints, so no setting carries over from the
        // previous widget.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(10, 30, 0, 30);
        pnlCenterMain.add(lblCredenciais, gridBagConstraints);

        lblUser.setBackground(new java.awt.Color(255, 255, 255));
        lblUser.setFont(new java.awt.Font("Dialog", 1, 14));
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

        jtfUser.setBackground(new java.awt.Color(244, 245, 247));
        jtfUser.setForeground(new java.awt.Color(102, 102, 102));
        jtfUser.setBorder(BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jtfUser.setCaretColor(new java.awt.Color(102, 102, 102));
        jtfUser.setMaximumSize(new java.awt.Dimension(30, 30));
        jtfUser.setMinimumSize(new java.awt.Dimension(30, 30));
        jtfUser.setPreferredSize(new java.awt.Dimension(30, 30));
        jtfUser.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jtfUserFocusGained(evt);
            }
        });
        jtfUser.addKeyListener(new KeyAdapter() {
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
        lblErrorUser.setFont(new java.awt.Font("Dialog", 1, 11));
        lblErrorUser.setForeground(new java.awt.Color(255, 36, 36));
        lblErrorUser.setHorizontalAlignment(SwingConstants.RIGHT);
        lblErrorUser.setText("Mínimo 6 caracteres");
        lblErrorUser.setVerticalAlignment(SwingConstants.BOTTOM);
        lblErrorUser.setMaximumSize(new java.awt.Dimension(30, 30));
        lblErrorUser.setMinimumSize(new java.awt.Dimension(30, 30));
        lblErrorUser.setPreferredSize(new java.awt.Dimension(23, 23));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        // The user error is anchored NORTH and the password label SOUTH; that is how both share
        // row 3 without overlapping.
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 30, 5, 30);
        pnlCenterMain.add(lblErrorUser, gridBagConstraints);

        lblPass.setBackground(new java.awt.Color(255, 255, 255));
        lblPass.setFont(new java.awt.Font("Dialog", 1, 14));
        lblPass.setForeground(new java.awt.Color(153, 153, 153));
        lblPass.setHorizontalAlignment(SwingConstants.LEFT);
        lblPass.setText("Senha");
        lblPass.setMaximumSize(new java.awt.Dimension(30, 30));
        lblPass.setMinimumSize(new java.awt.Dimension(30, 30));
        lblPass.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        // Same row as lblErrorUser; the anchors and the 7px top inset separate the two.
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(7, 30, 0, 30);
        pnlCenterMain.add(lblPass, gridBagConstraints);

        jtfPassword.setBackground(new java.awt.Color(244, 245, 247));
        jtfPassword.setForeground(new java.awt.Color(102, 102, 102));
        jtfPassword.setBorder(BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        jtfPassword.setMaximumSize(new java.awt.Dimension(30, 30));
        jtfPassword.setMinimumSize(new java.awt.Dimension(30, 30));
        jtfPassword.setPreferredSize(new java.awt.Dimension(30, 30));
        jtfPassword.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jtfPasswordFocusGained(evt);
            }
        });
        jtfPassword.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                jtfPasswordKeyPressed(evt);
            }
        });
        // The password field takes only column 0 and has no right inset, so the eye icon in column
        // 1 sits right against it.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 30, 0, 0);
        pnlCenterMain.add(jtfPassword, gridBagConstraints);

        lblIcon.setBackground(new java.awt.Color(255, 255, 255));
        lblIcon.setForeground(new java.awt.Color(255, 255, 255));
        lblIcon.setHorizontalAlignment(SwingConstants.CENTER);
        // The image must be on the class path under /images; if it is absent, getResource yields
        // null and building the icon fails.
        lblIcon.setIcon(new ImageIcon(getClass().getResource("/images/iconLogin.png"))); // NOI18N
        lblIcon.setMaximumSize(new java.awt.Dimension(50, 50));
        lblIcon.setMinimumSize(new java.awt.Dimension(50, 50));
        lblIcon.setPreferredSize(new java.awt.Dimension(50, 50));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // Spans three columns in row 0 and is anchored NORTHEAST, so it shares the title row at
        // the right edge.
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new Insets(7, 0, 0, 20);
        pnlCenterMain.add(lblIcon, gridBagConstraints);

        lblLogar.setBackground(new java.awt.Color(38, 124, 181));
        lblLogar.setFont(new java.awt.Font("Dialog", 1, 11));
        lblLogar.setForeground(new java.awt.Color(255, 255, 255));
        lblLogar.setHorizontalAlignment(SwingConstants.CENTER);
        lblLogar.setText("LOGAR");
        lblLogar.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        lblLogar.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblLogar.setMaximumSize(new java.awt.Dimension(120, 30));
        lblLogar.setMinimumSize(new java.awt.Dimension(120, 30));
        // JLabel is not opaque by default, so without this the blue background would not paint.
        lblLogar.setOpaque(true);
        lblLogar.setPreferredSize(new java.awt.Dimension(120, 30));
        // Routes clicks to the same handler that the Enter key in either field calls.
        lblLogar.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                lblLogarMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 30, 20, 30);
        pnlCenterMain.add(lblLogar, gridBagConstraints);

        lblErrorPass.setBackground(new java.awt.Color(255, 255, 255));
        lblErrorPass.setFont(new java.awt.Font("Dialog", 1, 11));
        lblErrorPass.setForeground(new java.awt.Color(255, 36, 36));
        lblErrorPass.setHorizontalAlignment(SwingConstants.RIGHT);
        lblErrorPass.setText("Mínimo 6 caracteres");
        lblErrorPass.setVerticalAlignment(SwingConstants.BOTTOM);
        lblErrorPass.setMaximumSize(new java.awt.Dimension(30, 30));
        lblErrorPass.setMinimumSize(new java.awt.Dimension(30, 30));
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

        lblAux.setBackground(new java.awt.Color(255, 255, 255));
        lblAux.setFont(new java.awt.Font("Dialog", 1, 11));
        lblAux.setForeground(new java.awt.Color(255, 36, 36));
        lblAux.setHorizontalAlignment(SwingConstants.RIGHT);
        lblAux.setVerticalAlignment(SwingConstants.BOTTOM);
        lblAux.setMaximumSize(new java.awt.Dimension(30, 40));
        lblAux.setMinimumSize(new java.awt.Dimension(30, 40));
        lblAux.setPreferredSize(new java.awt.Dimension(23, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 30, 0, 30);
        pnlCenterMain.add(lblAux, gridBagConstraints);

        lblShowPasswordImg.setFont(new java.awt.Font("Dialog", 1, 14));
        lblShowPasswordImg.setForeground(new java.awt.Color(120, 120, 120));
        lblShowPasswordImg.setIcon(new ImageIcon(getClass().getResource("/images/eye.png")));
        lblShowPasswordImg.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lblShowPasswordImg.setMaximumSize(new java.awt.Dimension(25, 30));
        lblShowPasswordImg.setMinimumSize(new java.awt.Dimension(25, 30));
        lblShowPasswordImg.setPreferredSize(new java.awt.Dimension(25, 30));
        // Press shows plain text, and both release and exit restore the mask, so dragging off the
        // icon also hides the password again.
        lblShowPasswordImg.addMouseListener(new MouseAdapter() {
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
        // Column 1 exists only for this icon, beside the password field in row 4.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 2, 0, 3);
        pnlCenterMain.add(lblShowPasswordImg, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // Nests the card in pnlMain; the weights make it fill the window.
        pnlMain.add(pnlCenterMain, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        getContentPane().add(pnlMain, gridBagConstraints);

        pack();
    }

    /**
     * Runs only when validation passes; the previous error labels are then cleared. The evt
     * argument is unused, which lets the Enter handlers pass null.
     */
    private void lblLogarMouseClicked(MouseEvent evt) {
        if (frameIsValid()) {
            hideLblErrors();

            if (lblLogar.isEnabled()) {
                // The network call runs off the event thread so the dialog stays responsive. The
                // field texts are read when this thread runs, not at click time.
                new Thread(() -> {
                    loginOk = false;
                    final JAuthLoginApiController loginApiController = new JAuthLoginApiController();
                    loginApiController.authenticatorLogin(jtfUser.getText().toLowerCase(), jtfPassword.getText(), this);
                }).start();

                // Disabling right after start makes later clicks or Enter presses skip the request
                // until setDefaultLblLogar re-enables the label.
                lblLogar.setEnabled(false);
            }
        }
    }

    /**
     * Checks both fields without stopping early, so both errors can show at once. The user name is
     * checked only for emptiness. A password of length 1 or 2 fails with the minimum message: "ab"
     * gives a red border, the MINIMO pattern formatted with "3", and false. "abc" passes.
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
            jtfPassword.setBorder(javax.swing.BorderFactory.createLineBorder(Color.decode("#FF8888")));
            // The MINIMO bundle pattern needs a format specifier that takes the "3" string.
            lblErrorPass.setText(String.format(bundle.getString("MINIMO"), "3"));
            lblErrorPass.setVisible(true);
            ret = false;
        }
        return ret;
    }

    /**
     * Takes a JTextField, so it also works for the JPasswordField that extends it. It marks the
     * field with a red border and shows the required-field message.
     */
    public void setFieldIsEmpty(final JTextField field, final JLabel lbl) {
        field.setBorder(javax.swing.BorderFactory.createLineBorder(Color.decode("#FF8888")));
        lbl.setText(bundle.getString("CAMPO_OBRIGATORIO"));
        lbl.setVisible(true);
    }

    /**
     * Puts back the theme border and hides the error, undoing setFieldIsEmpty or the length error;
     * it runs on any non-Enter key, including arrows.
     */
    private void eventKeyPressed(final JTextField jtf, final JLabel lbl) {
        jtf.setBorder(javax.swing.BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));
        lbl.setVisible(false);
        lbl.setVisible(false);
    }

    private void jtfUserKeyPressed(KeyEvent evt) {
        // Enter's key char is '\n', which equals VK_ENTER's value of 10, so this comparison
        // catches the Enter key.
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            lblLogarMouseClicked(null);
        } else {
            eventKeyPressed(jtfUser, lblErrorUser);
        }
    }

    private void jtfUserFocusGained(FocusEvent evt) {
        // Moves the caret to the end of the text on focus, so typing appends instead of landing at
        // the start.
        jtfUser.setCaretPosition(jtfUser.getText().length());
    }

    private void jtfPasswordFocusGained(FocusEvent evt) {
        jtfPassword.setCaretPosition(jtfPassword.getText().length());
    }

    private void jtfPasswordKeyPressed(KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
            lblLogarMouseClicked(null);
        } else {
            eventKeyPressed(jtfPassword, lblErrorPass);
        }
    }

    private void lblShowPasswordImgMouseExited(MouseEvent evt) {
        // Restores the bullet mask when the pointer leaves the icon while pressed.
        jtfPassword.setEchoChar('\u2022');
    }

    private void lblShowPasswordImgMousePressed(MouseEvent evt) {
        // An echo char of 0 makes JPasswordField show the text as typed.
        jtfPassword.setEchoChar((char) 0);
    }

    private void lblShowPasswordImgMouseReleased(MouseEvent evt) {
        jtfPassword.setEchoChar('\u2022');
    }

    @Override
    public void onAuthLoginOk(final JLoginResponse loginResponse) {
        loginOk = true;
        setDefaultLblLogar();

        System.out.println("*** Usuário tentando acesso as configurações ***");
        System.out.println(loginResponse.getUser());

        // Compares only the first role the collection's iterator yields; an empty role collection
        // makes next() throw NoSuchElementException. The user is let through only for the admin or
        // advanced role.
        if ((loginResponse.getUser().getUserRole().iterator().next().equals(ERole.ROLE_ADMIN) ||
                loginResponse.getUser().getUserRole().iterator().next().equals(ERole.ROLE_ADVANCED))) {
            System.out.println("*** Acesso autorizado ***");
            // Closes this dialog before opening the settings form over the dashboard frame.
            dispose();
            JSettingsForm.getInstance().display(JDashboardFrame.getInstance());
        } else {
            System.out.println("*** Acesso negado !!! ***");
            // The dialog stays open, or is shown again, so the user can retry with other
            // credentials.
            showMessageErrorServer(bundle.getString("NO_SETTINGS_PERMISSION"));
        }
    }

    @Override
    public void onAuthLoginError(final int statusCode, final String message) {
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
        } else {
            showMessageErrorServer(bundle.getString("LOGIN_TIMEOUT"));
        }
    }

    /**
     * Shared by every error path. It re-enables the button, shows the message, and reopens the
     * dialog if it is no longer visible.
     */
    public void showMessageErrorServer(final String errorMessage) {
        setDefaultLblLogar();
        JOptionMessage.getInstance().display(bundle.getString("APP_NAME"), errorMessage, "OK");

        if (!isVisible()) {
            display();
        }
    }

    /**
     * Returns lblLogar to its enabled blue state; the hover listener also uses these colours when
     * the mouse leaves.
     */
    public void setDefaultLblLogar() {
        lblLogar.setEnabled(true);
        lblLogar.setBackground(JColorManager.getButtonBlueBackground());
        lblLogar.setBorder(BorderFactory.createLineBorder(JColorManager.getButtonBlueBackground()));
    }

    /**
     * Hides each label in labelsErrors; it depends on the constructor having filled that array.
     */
    private void hideLblErrors() {
        for (final JLabel lbl : labelsErrors) {
            lbl.setVisible(false);
        }
    }
}
