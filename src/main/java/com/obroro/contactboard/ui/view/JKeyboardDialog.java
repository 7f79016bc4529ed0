/*
 * Shows a modal, undecorated numeric keypad dialog near the mouse pointer and turns clicks on its
 * keys into keypad input or call actions. A single shared instance is built once by getInstance;
 * the constructor lays out the labels, then attaches click and hover listeners, and setDefault
 * recolours everything from JColorManager. Digit and symbol keys pass their label text to
 * JKeyboardActionsController, while the icon keys call its dedicated methods. The Enter key reads
 * the display status from JDisplayMainPanel and dials, answers or hangs up through
 * JCallRequestController. showInfo sizes and places the dialog, then blocks in setVisible(true)
 * until the dialog is hidden or disposed, and returns retorno.
 */
package com.obroro.contactboard.ui.view;

import com.obroro.contactboard.ui.controller.JCallRequestController;
import com.obroro.contactboard.ui.controller.events.JEventKeyboard;
import com.obroro.contactboard.ui.view.controller.JButtonEventMouseOver;
import com.obroro.contactboard.ui.view.controller.keyboard.JKeyboardActionsController;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.panels.JDisplay;
import com.obroro.contactboard.ui.view.panels.JDisplayMainPanel;
import com.obroro.contactboard.ui.view.util.JColorManager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.PointerInfo;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Callers obtain the dialog through getInstance, then call showInfo. The private constructor keeps
 * any other code from creating a second keypad.
 */
public class JKeyboardDialog extends javax.swing.JDialog {

    /**
     * Loaded once, when the class is initialised. setDefault reads the tooltip texts from it on
     * every call, so each key it names must exist or getString throws MissingResourceException.
     */
    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");

    /**
     * Result codes with values 1, 2 and 3 that a caller can compare against the int returned by
     * showInfo.
     */
    public static int CALL = 1;
    public static int ADD_NEW = 2;
    public static int ADD_EXISTS = 3;

    /**
     * Value that showInfo returns. getInstance resets it to -1 on every call, so each showInfo
     * starts from -1 unless something assigns it while the dialog is open.
     */
    private static int retorno = -1;
    /**
     * Target size of the open keypad. showInfo passes these values to setSizeWindow and also uses
     * WIDTH in its placement arithmetic, so changing WIDTH shifts the dialog horizontally as well
     * as widening it.
     */
    private static int WIDTH = 280;
    private static int HEIGTH = 365;
    /**
     * Lazily created shared dialog. It stays in this field after disposes, so later getInstance
     * calls reuse the same components and listeners instead of rebuilding them.
     */
    private static JKeyboardDialog instance = null;

    /**
     * pnlBody holds the key grid. pnlMain holds the close label above pnlBody and is the only
     * child of the content pane.
     */
    private JPanel pnlBody;
    private JPanel pnlMain;

    private JLabel lblClose;
    /**
     * Key labels. The digit, * and # labels carry their character as text, which the shared click
     * handler sends on. The remaining keys show icons or HTML and are handled separately.
     */
    private JLabel lblNum1;
    private JLabel lblNum2;
    private JLabel lblNum3;
    private JLabel lblNum4;
    private JLabel lblNum5;
    private JLabel lblNum6;
    private JLabel lblNum7;
    private JLabel lblNum8;
    private JLabel lblNum9;
    private JLabel lblNum0;
    private JLabel lblNumX;
    private JLabel lblNumTralha;
    private JLabel lblNumEnter;
    private JLabel lblNumClear;
    private JLabel lblNumLess;
    private JLabel lblNumPluss;
    private JLabel lblNumPoint;
    private JLabel lblNumLock;

    /**
     * Builds the components, makes the dialog modal, wires the listeners and applies the current
     * colours. It runs only once, through getInstance.
     */
    private JKeyboardDialog() {

        // Must run before the listener wiring below, because that code dereferences the labels
        // created here.
        initComponents();

        // Being modal, a later setVisible(true) in showInfo blocks its caller until the dialog is
        // hidden.
        setModal(true);

        //Instancia para implementar o Efeito de Botao mouse over
        JButtonEventMouseOver eventButtonOver = new JButtonEventMouseOver();

        //Recebe as entradas de botao do teclado numerico
        JEventKeyboard eventKey = JEventKeyboard.getInstance();

        //Array de Componentes passiveis do Efeito de Mouse Over
        JComponent[] buttons = new JComponent[]{lblNum0, lblNum1, lblNum2,
            lblNum3, lblNum4, lblNum5, lblNum6, lblNum7, lblNum8, lblNum9,
            lblNumTralha, lblNumX, lblNumPluss, lblNumLess, lblNumPoint};

        //Evento de Clique para cada botao do tedado
        MouseAdapter mouseAdapter = new MouseAdapter() {
            // Reads the pressed component's text and forwards it as a key. For example, pressing
            // lblNum7 sends "7". The icon-only keys in the array (Pluss, Less, Point) have empty
            // text, so this handler skips them and their own mousePressed handlers call plusKey,
            // hyphenKey or dotKey instead.
            public void mousePressed(MouseEvent e) {
                JComponent b = (JComponent)e.getSource();
                String texto = "";
                // Every component in the array is a JLabel, so the JLabel branch supplies the
                // text. A component that is neither type keeps the empty string and is ignored.
                if (b instanceof javax.swing.JButton) {
                    texto = ((JButton)b).getText();
                } else if (b instanceof javax.swing.JLabel) {
                    texto = ((JLabel)b).getText();
                }
                // The empty-text guard is what keeps the icon keys from also sending a blank
                // keypress alongside their dedicated action.
                if (!texto.isEmpty()) {
                    JKeyboardActionsController.getInstance().inputKey(texto);
                }
            }
        };

        //Associando os eventos aos componentes
        for (JComponent btn : buttons) {
            // Each key gets the shared input handler and the hover effect as two separate
            // listeners, so both run on the same mouse events.
            btn.addMouseListener(mouseAdapter);
            btn.addMouseListener(eventButtonOver);
        }

        // Enter and Clear get only the hover effect here, not the text handler. Their actions come
        // from the mouseClicked handlers added in initComponents.
        lblNumEnter.addMouseListener(eventButtonOver);
        lblNumClear.addMouseListener(eventButtonOver);
        // Keyboard events reaching these two labels go to the shared JEventKeyboard instance.
        lblNumEnter.addKeyListener(eventKey);
        lblNumClear.addKeyListener(eventKey);

        // Applies the JColorManager colours once at construction. showInfo calls it again before
        // every display, so theme changes made in between take effect.
        setDefault();
    }

    /**
     * Prepara os componentes do teclado conforme as cores do JColorManager
     */
    public void setDefault() {
        //Altera a cor de fundo de paineis
        JPanel[] pnls = new JPanel[]{pnlMain, pnlBody};

        // Both panels take the theme background, so the gaps left by the grid insets show the
        // panel colour around the keys.
        for (JPanel pnl : pnls) {
            pnl.setBackground(JColorManager.getColorBackGround());
        }

        //Altera as cores do Foreground dos botoes
        JComponent[] btns = new JComponent[]{lblNum0, lblNum1, lblNum2,
            lblNum3, lblNum4, lblNum5, lblNum6, lblNum7, lblNum8, lblNum9,
            lblNumTralha, lblNumX, lblNumEnter, lblNumClear, lblNumLess, lblNumPoint,
            lblNumPluss, lblNumLock};
        // Every key, Num Lock included, gets the default button colour, a matching one-pixel
        // border, the theme foreground and opaque painting. Without setOpaque(true) a JLabel does
        // not paint its background.
        for (JComponent btn : btns) {
	    btn.setBackground(JColorManager.getButtonDefault());
            btn.setBorder(javax.swing.BorderFactory.createLineBorder(JColorManager.getButtonDefault()));
            btn.setForeground(JColorManager.getColorForeground());
            btn.setOpaque(true);
        }

        //Focus do Body
        pnlBody.requestFocus();
        //Botao de Fechar
        lblClose.setBackground(JColorManager.getButtonDefault());
        // initComponents gives the close label a default cursor; this switches it to a hand so it
        // reads as clickable.
        lblClose.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));

        //Botao de Num Lock
        lblNumLock.setForeground(JColorManager.getColorForegroundDisabled());
        // These lines run after the loop and override the default colours it set on Num Lock, so
        // Num Lock always ends up in the disabled colours. Moving them before the loop would undo
        // that.
        lblNumLock.setBackground(JColorManager.getColorDisabled());
        lblNumLock.setBorder(javax.swing.BorderFactory.createLineBorder(JColorManager.getColorDisabled()));

        //Tool Tips
        lblNumLess.setToolTipText(bundle.getString("PUT_HOLD"));
        // Tooltips for the icon keys come from the bundle on each call, replacing the empty
        // tooltips set in initComponents.
        lblNumPluss.setToolTipText(bundle.getString("PUT_TRANSFER_ASSISTED"));
        lblNumPoint.setToolTipText(bundle.getString("PUT_TRANSFER_DIRECTED"));
        lblNumEnter.setToolTipText(bundle.getString("ATENDED"));
        lblNumClear.setToolTipText(bundle.getString("CLEAR"));
    }

    /**
     * Retorna a instancia unica do objeto (Se ainda nao existir uma instancia,
     * ela é criada)
     *
     * @return instancia unica do teclado
     */
    public static JKeyboardDialog getInstance() {
        // Reset happens on every call, even when the instance already exists, so a value from an
        // earlier showing never leaks into the next one.
        retorno = -1;
        // No synchronisation guards this check. Creation relies on calls being made from one
        // thread, as is usual for Swing components.
        if (instance == null) {
            instance = new JKeyboardDialog();
        }

        return instance;
    }

    /**
     * Atribui as dimensoes recebidas ao JDialog e ao JPanel principal
     */
    private void setSizeWindow(int w, int h) {
        // Setting minimum, preferred and maximum to the same size makes pack() settle on exactly w
        // by h. For example, 280 by 365 from showInfo replaces the 280 by 65 set in
        // initComponents.
        setMinimumSize(new Dimension(w, h));
        setPreferredSize(new Dimension(w, h));
        setMaximumSize(new Dimension(w, h));

        // pnlMain gets the same fixed size, so it fills the content pane's single GridBagLayout
        // cell at the full dialog size.
        pnlMain.setMinimumSize(new Dimension(w, h));
        pnlMain.setPreferredSize(new Dimension(w, h));
        pnlMain.setMaximumSize(new Dimension(w, h));
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // All labels are created before any of them is configured or added to a panel.
        pnlMain = new JPanel();
        lblClose = new JLabel();
        pnlBody = new JPanel();
        lblNum1 = new JLabel();
        lblNum2 = new JLabel();
        lblNum3 = new JLabel();
        lblNum4 = new JLabel();
        lblNum5 = new JLabel();
        lblNum6 = new JLabel();
        lblNum7 = new JLabel();
        lblNum8 = new JLabel();
        lblNum9 = new JLabel();
        lblNum0 = new JLabel();
        lblNumX = new JLabel();
        lblNumTralha = new JLabel();
        lblNumEnter = new JLabel();
        lblNumClear = new JLabel();
        lblNumLess = new JLabel();
        lblNumPluss = new JLabel();
        lblNumPoint = new JLabel();
        lblNumLock = new JLabel();

        // The window close request does nothing and the dialog is undecorated. It goes away only
        // through lblClose, the Enter key paths, or the focus-lost handlers.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setFocusTraversalPolicyProvider(true);
        // The 180 by 65 minimum and the 280 by 65 panel size set here are only the initial state;
        // setSizeWindow replaces them when the dialog is shown.
        setMinimumSize(new java.awt.Dimension(180, 65));
        setModalExclusionType(null);
        setModalityType(java.awt.Dialog.ModalityType.APPLICATION_MODAL);
        setUndecorated(true);
        // When the dialog window loses focus it is hidden and disposed through disposes.
        addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                formFocusLost(evt);
            }
        });
        // The content pane uses a single GridBagLayout cell holding pnlMain, which is added at the
        // end of this method.
        getContentPane().setLayout(new GridBagLayout());

        // These hard-coded colours are only initial values; setDefault overwrites them from
        // JColorManager.
        pnlMain.setBackground(new Color(200, 200, 200));
        pnlMain.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
        pnlMain.setMaximumSize(new Dimension(280, 65));
        pnlMain.setMinimumSize(new Dimension(280, 65));
        pnlMain.setPreferredSize(new Dimension(280, 65));
        // When pnlMain loses focus the dialog is only hidden, not disposed, unlike the
        // window-level focus handler.
        pnlMain.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                pnlMainFocusLost(evt);
            }
        });
        pnlMain.setLayout(new GridBagLayout());

        // Close label: a fixed 20 by 20 "X". Entering and leaving it changes its background, and
        // pressing it disposes the dialog.
        lblClose.setBackground(new Color(255, 255, 255));
        lblClose.setFont(new java.awt.Font("Dialog", 1, 11)); // NOI18N
        lblClose.setForeground(new Color(120, 120, 120));
        lblClose.setHorizontalAlignment(SwingConstants.CENTER);
        lblClose.setText("X");
        lblClose.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblClose.setMaximumSize(new Dimension(20, 20));
        lblClose.setMinimumSize(new Dimension(20, 20));
        lblClose.setName(""); // NOI18N
        lblClose.setOpaque(true);
        lblClose.setPreferredSize(new Dimension(20, 20));
        lblClose.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                lblCloseMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                lblCloseMouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                lblCloseMousePressed(evt);
            }
        });
        // The close label goes in pnlMain row 0, anchored to the top-right corner; pnlBody goes
        // below it in row 2.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new Insets(2, 0, 2, 3);
        pnlMain.add(lblClose, gridBagConstraints);

        pnlBody.setBackground(new Color(244, 245, 247));
        pnlBody.setLayout(new GridBagLayout());

        // The key grid has four columns and five rows (gridy 1 to 5). Row 1 holds NumLock, #, *
        // and Less; row 2 holds 7, 8, 9 and Pluss; row 3 holds 4, 5, 6 and Point; row 4 holds 1, 2
        // and 3; row 5 holds 0 and Clear. Enter fills column 3 across rows 4 and 5.
        lblNum1.setBackground(new Color(255, 255, 255));
        lblNum1.setHorizontalAlignment(SwingConstants.CENTER);
        lblNum1.setText("1");
        lblNum1.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblNum1.setMaximumSize(new Dimension(95, 65));
        lblNum1.setMinimumSize(new Dimension(95, 65));
        lblNum1.setOpaque(true);
        lblNum1.setPreferredSize(new Dimension(95, 65));
        // Each key gets a fresh GridBagConstraints object so settings such as gridwidth do not
        // carry over from the previous key.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 1, 1);
        // Keys in column 0 get a 3-pixel left inset and keys in column 3 a 3-pixel right inset.
        // Row 1 gets a 3-pixel top inset and row 5 a 3-pixel bottom inset, together forming a
        // margin around the grid.
        pnlBody.add(lblNum1, gridBagConstraints);

        lblNum2.setBackground(new Color(255, 255, 255));
        lblNum2.setHorizontalAlignment(SwingConstants.CENTER);
        lblNum2.setText("2");
        lblNum2.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblNum2.setMaximumSize(new Dimension(95, 65));
        lblNum2.setMinimumSize(new Dimension(95, 65));
        lblNum2.setOpaque(true);
        lblNum2.setPreferredSize(new Dimension(95, 65));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 1, 1);
        pnlBody.add(lblNum2, gridBagConstraints);

        lblNum3.setBackground(new Color(255, 255, 255));
        lblNum3.setHorizontalAlignment(SwingConstants.CENTER);
        lblNum3.setText("3");
        lblNum3.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblNum3.setMaximumSize(new Dimension(95, 65));
        lblNum3.setMinimumSize(new Dimension(95, 65));
        lblNum3.setOpaque(true);
        lblNum3.setPreferredSize(new Dimension(95, 65));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 1, 1);
        pnlBody.add(lblNum3, gridBagConstraints);

        lblNum4.setBackground(new Color(255, 255, 255));
        lblNum4.setHorizontalAlignment(SwingConstants.CENTER);
        lblNum4.setText("4");
        lblNum4.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblNum4.setMaximumSize(new Dimension(95, 65));
        lblNum4.setMinimumSize(new Dimension(95, 65));
        lblNum4.setOpaque(true);
        lblNum4.setPreferredSize(new Dimension(95, 65));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 1, 1);
        pnlBody.add(lblNum4, gridBagConstraints);

        lblNum5.setBackground(new Color(255, 255, 255));
        lblNum5.setHorizontalAlignment(SwingConstants.CENTER);
        lblNum5.setText("5");
        lblNum5.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblNum5.setMaximumSize(new Dimension(95, 65));
        lblNum5.setMinimumSize(new Dimension(95, 65));
        lblNum5.setOpaque(true);
        lblNum5.setPreferredSize(new Dimension(95, 65));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 1, 1);
        pnlBody.add(lblNum5, gridBagConstraints);

        lblNum6.setBackground(new Color(255, 255, 255));
        lblNum6.setHorizontalAlignment(SwingConstants.CENTER);
        lblNum6.setText("6");
        lblNum6.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblNum6.setMaximumSize(new Dimension(95, 65));
        lblNum6.setMinimumSize(new Dimension(95, 65));
        lblNum6.setOpaque(true);
        lblNum6.setPreferredSize(new Dimension(95, 65));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 1, 1);
        pnlBody.add(lblNum6, gridBagConstraints);

        lblNum7.setBackground(new Color(255, 255, 255));
        lblNum7.setHorizontalAlignment(SwingConstants.CENTER);
        lblNum7.setText("7");
        lblNum7.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblNum7.setMaximumSize(new Dimension(95, 65));
        lblNum7.setMinimumSize(new Dimension(95, 65));
        lblNum7.setOpaque(true);
        lblNum7.setPreferredSize(new Dimension(95, 65));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 1, 1);
        pnlBody.add(lblNum7, gridBagConstraints);

        lblNum8.setBackground(new Color(255, 255, 255));
        lblNum8.setHorizontalAlignment(SwingConstants.CENTER);
        lblNum8.setText("8");
        lblNum8.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblNum8.setMaximumSize(new Dimension(95, 65));
        lblNum8.setMinimumSize(new Dimension(95, 65));
        lblNum8.setOpaque(true);
        lblNum8.setPreferredSize(new Dimension(95, 65));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 1, 1);
        pnlBody.add(lblNum8, gridBagConstraints);

        lblNum9.setBackground(new Color(255, 255, 255));
        lblNum9.setHorizontalAlignment(SwingConstants.CENTER);
        lblNum9.setText("9");
        lblNum9.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblNum9.setMaximumSize(new Dimension(95, 65));
        lblNum9.setMinimumSize(new Dimension(95, 65));
        lblNum9.setOpaque(true);
        lblNum9.setPreferredSize(new Dimension(95, 65));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 1, 1);
        pnlBody.add(lblNum9, gridBagConstraints);

        lblNum0.setBackground(new Color(255, 255, 255));
        lblNum0.setHorizontalAlignment(SwingConstants.CENTER);
        lblNum0.setText("0");
        lblNum0.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblNum0.setMaximumSize(new Dimension(95, 65));
        lblNum0.setMinimumSize(new Dimension(95, 65));
        lblNum0.setOpaque(true);
        lblNum0.setPreferredSize(new Dimension(95, 65));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        // The 0 key spans columns 0 and 1 of row 5, leaving column 2 for Clear and column 3 for
        // the lower half of Enter.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 3, 1);
        pnlBody.add(lblNum0, gridBagConstraints);

        // The * and # keys use a larger bold font than the digits.
        lblNumX.setBackground(new Color(255, 255, 255));
        lblNumX.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblNumX.setHorizontalAlignment(SwingConstants.CENTER);
        lblNumX.setText("*");
        lblNumX.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblNumX.setMaximumSize(new Dimension(95, 65));
        lblNumX.setMinimumSize(new Dimension(95, 65));
        lblNumX.setOpaque(true);
        lblNumX.setPreferredSize(new Dimension(95, 65));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(3, 0, 1, 1);
        pnlBody.add(lblNumX, gridBagConstraints);

        lblNumTralha.setBackground(new Color(255, 255, 255));
        lblNumTralha.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblNumTralha.setHorizontalAlignment(SwingConstants.CENTER);
        lblNumTralha.setText("#");
        lblNumTralha.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblNumTralha.setMaximumSize(new Dimension(95, 65));
        lblNumTralha.setMinimumSize(new Dimension(95, 65));
        lblNumTralha.setOpaque(true);
        lblNumTralha.setPreferredSize(new Dimension(95, 65));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(3, 0, 1, 1);
        pnlBody.add(lblNumTralha, gridBagConstraints);

        // Enter shows an icon from the classpath. Its text position is set below the icon,
        // although no text is assigned here.
        lblNumEnter.setBackground(new Color(255, 255, 255));
        lblNumEnter.setHorizontalAlignment(SwingConstants.CENTER);
        lblNumEnter.setIcon(new ImageIcon(getClass().getResource("/images/atender.png"))); // NOI18N
        lblNumEnter.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblNumEnter.setHorizontalTextPosition(SwingConstants.CENTER);
        lblNumEnter.setIconTextGap(5);
        lblNumEnter.setMaximumSize(new Dimension(95, 65));
        lblNumEnter.setMinimumSize(new Dimension(95, 65));
        lblNumEnter.setOpaque(true);
        lblNumEnter.setPreferredSize(new Dimension(95, 65));
        lblNumEnter.setVerticalTextPosition(SwingConstants.BOTTOM);
        // Enter acts on mouseClicked (press and release on the label), while the text keys act on
        // mousePressed.
        lblNumEnter.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lblNumEnterMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        // Enter spans two columns and two rows starting at column 3, row 4, and fills both
        // directions, so it forms the tall key in the bottom-right corner.
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 3, 3);
        pnlBody.add(lblNumEnter, gridBagConstraints);

        // Clear is an icon-only key in column 2 of row 5; its action is the mouseClicked handler
        // below.
        lblNumClear.setBackground(new Color(255, 255, 255));
        lblNumClear.setHorizontalAlignment(SwingConstants.CENTER);
        lblNumClear.setIcon(new ImageIcon(getClass().getResource("/images/clear.png"))); // NOI18N
        lblNumClear.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblNumClear.setMaximumSize(new Dimension(95, 65));
        lblNumClear.setMinimumSize(new Dimension(95, 65));
        lblNumClear.setOpaque(true);
        lblNumClear.setPreferredSize(new Dimension(95, 65));
        lblNumClear.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lblNumClearMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 3, 1);
        pnlBody.add(lblNumClear, gridBagConstraints);

        // Less, Pluss and Point are icon-only keys in column 3. Their dedicated mousePressed
        // handlers supply the actions that the text-based handler skips.
        lblNumLess.setBackground(new Color(255, 255, 255));
        lblNumLess.setHorizontalAlignment(SwingConstants.CENTER);
        lblNumLess.setIcon(new ImageIcon(getClass().getResource("/images/call-pause-min.png"))); // NOI18N
        lblNumLess.setToolTipText("");
        lblNumLess.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblNumLess.setMaximumSize(new Dimension(95, 65));
        lblNumLess.setMinimumSize(new Dimension(95, 65));
        lblNumLess.setOpaque(true);
        lblNumLess.setPreferredSize(new Dimension(95, 65));
        // This handler fires alongside the shared text handler that the constructor adds, but that
        // one ignores this label because it has empty text.
        lblNumLess.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                lblNumLessMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(3, 0, 1, 3);
        pnlBody.add(lblNumLess, gridBagConstraints);

        lblNumPluss.setBackground(new Color(255, 255, 255));
        lblNumPluss.setHorizontalAlignment(SwingConstants.CENTER);
        lblNumPluss.setIcon(new ImageIcon(getClass().getResource("/images/transferir.png"))); // NOI18N
        lblNumPluss.setToolTipText("");
        lblNumPluss.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblNumPluss.setMaximumSize(new Dimension(95, 65));
        lblNumPluss.setMinimumSize(new Dimension(95, 65));
        lblNumPluss.setOpaque(true);
        lblNumPluss.setPreferredSize(new Dimension(95, 65));
        lblNumPluss.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                lblNumPlussMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 1, 3);
        pnlBody.add(lblNumPluss, gridBagConstraints);

        lblNumPoint.setBackground(new Color(255, 255, 255));
        lblNumPoint.setHorizontalAlignment(SwingConstants.CENTER);
        lblNumPoint.setIcon(new ImageIcon(getClass().getResource("/images/transf-direta.png"))); // NOI18N
        lblNumPoint.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblNumPoint.setMaximumSize(new Dimension(95, 65));
        lblNumPoint.setMinimumSize(new Dimension(95, 65));
        lblNumPoint.setOpaque(true);
        lblNumPoint.setPreferredSize(new Dimension(95, 65));
        lblNumPoint.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                lblNumPointMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 1, 3);
        pnlBody.add(lblNumPoint, gridBagConstraints);

        lblNumLock.setBackground(new Color(255, 255, 255));
        lblNumLock.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        lblNumLock.setHorizontalAlignment(SwingConstants.CENTER);
        // Num Lock uses HTML to break its caption over two lines. It receives no click listener
        // anywhere in this class, so pressing it sends nothing.
        lblNumLock.setText("<html><div align='center'>Num<br>Lock</div></html>");
        lblNumLock.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblNumLock.setMaximumSize(new Dimension(95, 65));
        lblNumLock.setMinimumSize(new Dimension(95, 65));
        lblNumLock.setOpaque(true);
        lblNumLock.setPreferredSize(new Dimension(95, 65));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(3, 3, 1, 1);
        pnlBody.add(lblNumLock, gridBagConstraints);

        // pnlBody sits in row 2 of pnlMain and fills the space left under the close label.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlMain.add(pnlBody, gridBagConstraints);

        // pnlMain fills the content pane's single cell in both directions.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        getContentPane().add(pnlMain, gridBagConstraints);

        // Sizes the dialog to the preferred size of this initial layout. showInfo repacks after
        // setting the real size.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Disposing here also ends the modal wait in showInfo, so its caller resumes when the keypad
     * loses focus.
     */
    private void formFocusLost(FocusEvent evt) {//GEN-FIRST:event_formFocusLost
//		Encerra o dialog quando ele perde o foco
        disposes();
    }//GEN-LAST:event_formFocusLost

    /**
     * Only hides the dialog; the components stay displayable until disposes is called.
     */
    private void pnlMainFocusLost(FocusEvent evt) {//GEN-FIRST:event_pnlMainFocusLost
//      Esconde o dialog quando o painel principal perde o foco
        setVisible(false);

    }//GEN-LAST:event_pnlMainFocusLost

    /**
     * Restores the default button colour when the mouse leaves the close label.
     */
    private void lblCloseMouseExited(MouseEvent evt) {//GEN-FIRST:event_lblCloseMouseExited
        JLabel label = (JLabel)evt.getSource();

        label.setBackground(JColorManager.getButtonDefault());
    }//GEN-LAST:event_lblCloseMouseExited

    /**
     * Paired with lblCloseMouseExited; together they give the close label its hover colour.
     */
    private void lblCloseMouseEntered(MouseEvent evt) {//GEN-FIRST:event_lblCloseMouseEntered
//		Muda a cor do botao "X" para o "HOVER" ao entrar com o mouse em seu contorno
        JLabel label = (JLabel)evt.getSource();

        label.setBackground(JColorManager.getButtonOver());
    }//GEN-LAST:event_lblCloseMouseEntered

    /**
     * Picks the action from the display status. Any status other than CONVERSATION or RECEIVING
     * dials. RECEIVING answers the call whose id the display holds. CONVERSATION hangs up that
     * call.
     */
    private void lblNumEnterMouseClicked(MouseEvent evt) {//GEN-FIRST:event_lblNumEnterMouseClicked
//		Disca, atende ou desliga conforme o estado do visor

        JDisplay.EStatusDisplay status = JDisplayMainPanel.getInstance().getStatusVisor();

        // For example, with the display in neither call state, this asks JCallRequestController to
        // dial and then closes the keypad.
        if (!status.equals(JDisplay.EStatusDisplay.CONVERSATION) && !status.equals(JDisplay.EStatusDisplay.RECEIVING)) {
	    // Passes true to verifyExtensionStatusToDial before the dialog is closed.
	    JCallRequestController.verifyExtensionStatusToDial(true);
            disposes();
        } else if (status.equals(JDisplay.EStatusDisplay.RECEIVING)) {
            //Atender
            JCallRequestController.answer(JDisplayMainPanel.getInstance().getIdCallVisor());
        } else if (status.equals(JDisplay.EStatusDisplay.CONVERSATION)) {
            //Desligar
            JCallRequestController.hangupButtonClicked(JDisplayMainPanel.getInstance().getIdCallVisor());
            // After hanging up, the Enter icon is reset to the answer image from JImageIcon and
            // the keypad closes. Answering, by contrast, leaves the keypad open.
            lblNumEnter.setIcon(JImageIcon.getAtender());
            disposes();
        }
    }//GEN-LAST:event_lblNumEnterMouseClicked

    /**
     * The Clear key's action is a call to commaKey on the shared actions controller.
     */
    private void lblNumClearMouseClicked(MouseEvent evt) {//GEN-FIRST:event_lblNumClearMouseClicked
        JKeyboardActionsController.getInstance().commaKey();
    }//GEN-LAST:event_lblNumClearMouseClicked

    /**
     * The close label disposes the dialog, which also releases the modal wait in showInfo.
     */
    private void lblCloseMousePressed(MouseEvent evt) {//GEN-FIRST:event_lblCloseMousePressed
        disposes();
    }//GEN-LAST:event_lblCloseMousePressed

    /**
     * The Point key has no text, so this handler supplies its action by calling dotKey.
     */
    private void lblNumPointMousePressed(MouseEvent evt) {//GEN-FIRST:event_lblNumPointMousePressed
        JKeyboardActionsController.getInstance().dotKey();
    }//GEN-LAST:event_lblNumPointMousePressed

    /**
     * The Pluss key's action is plusKey on the shared controller.
     */
    private void lblNumPlussMousePressed(MouseEvent evt) {//GEN-FIRST:event_lblNumPlussMousePressed
        JKeyboardActionsController.getInstance().plusKey();
    }//GEN-LAST:event_lblNumPlussMousePressed

    /**
     * The Less key's action is hyphenKey on the shared controller.
     */
    private void lblNumLessMousePressed(MouseEvent evt) {//GEN-FIRST:event_lblNumLessMousePressed
        JKeyboardActionsController.getInstance().hyphenKey();
    }//GEN-LAST:event_lblNumLessMousePressed

    /**
     * Exibe o dialog posicionado a partir da coordenada atual do cursor
     */
    public int showInfo() {
        // The size is fixed first so that setDefault, repaint and pack work on the final 280 by
        // 365 layout.
        setSizeWindow(WIDTH, HEIGTH);
        setDefault();
        repaint();
        pack();

        // Reads the screen position of the mouse pointer at the moment showInfo is called.
        PointerInfo pointerInfo = MouseInfo.getPointerInfo();
        // The left edge is computed as pointer x minus (WIDTH/2 + 20), minus the dashboard display
        // width, minus 37; the top is pointer y plus 35. For example, pointer (1000, 200) with a
        // display width of 300 gives x = 1000 - 160 - 300 - 37 = 503 and y = 235.
        Point point = pointerInfo.getLocation();

        //Seta a localizacao da janela e pack para atualizar tamanho e posicao.
        setLocation((int)point.getX() - (WIDTH / 2 + 20) - JDashboardFrame.getInstance().getSizePnlDisplay() - 37, (int)point.getY() + 35);
        repaint();
        pack();
        // Because the dialog is modal, this call blocks until the dialog is hidden or disposed by
        // one of the close paths.
        setVisible(true);
        // Returned only after the modal wait ends, so the caller gets whatever retorno holds once
        // the keypad has closed.
        return retorno;
    }

    /**
     * Esconde visibilidade do dialog e o destroi
     */
    public void disposes() {
        // Hiding before dispose makes the keypad disappear and ends the modal wait. Dispose then
        // releases the native window, but the instance and its components remain and can be shown
        // again.
        setVisible(false);
        dispose();
    }

    /**
     * Gives other classes direct access to the Less key label, for example to change its icon or
     * state.
     */
    public JLabel getLblNumLess() {
        return lblNumLess;
    }

    /**
     * Gives other classes direct access to the Enter key label. The hang-up path here sets its
     * icon, and other code can set it too.
     */
    public JLabel getLblNumEnter() {
        return lblNumEnter;
    }
}
