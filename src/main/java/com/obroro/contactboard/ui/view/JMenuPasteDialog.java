/*
 * Pops up a small undecorated, always-on-top frame with a single paste entry, reused as a lazily
 * created singleton. A caller gets the instance and calls display with the text to paste; display
 * stores it, fixes the size at 170 by 52, re-applies theme colors and text, centers the frame over
 * the clock panel's display component and shows it. Clicking the icon or the label passes the
 * stored text to the main display panel unless it is empty, then closes the menu. Becoming
 * inactive or losing focus closes or hides the menu, and the next display reuses the same frame.
 */
package com.obroro.contactboard.ui.view;

import com.obroro.contactboard.ui.view.controller.JMouseOver;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.panels.JDisplayClockPanel;
import com.obroro.contactboard.ui.view.panels.JDisplayMainPanel;
import com.obroro.contactboard.ui.view.util.JColorManager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class JMenuPasteDialog extends javax.swing.JFrame {

    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");
    /**
     * Reset to -1 by every getInstance call and returned by display; no code in this class assigns
     * any other value.
     */
    private static int retorno = -1;
    /**
     * Fixed outer size applied by display through setSizeWindow; the icon, label and separator
     * must fit within 170 by 52 pixels.
     */
    private static int WIDTH = 170;
    private static int HEIGTH = 52;
    /**
     * Text to paste, replaced on each display. It starts empty, so a click before any display only
     * closes the menu, and it must not be null because the click handler calls isEmpty on it.
     */
    private String value = "";
    private static JMenuPasteDialog instance;
    private long id;
    private JLabel lblPaste;
    private JLabel lblPasteImg;
    private JPanel pnlBody;
    private JPanel pnlLine;
    private JPanel pnlMain;
    private JPanel pnlRow2;
    private JPanel pnlTop;

    /**
     * Builds the components once per instance. The windowDeactivated listener disposes the frame
     * whenever another window becomes active, which closes the menu on a click elsewhere. Each
     * label gets a JMouseOver built with the odd-row color and the other label.
     */
    private JMenuPasteDialog() {
        initComponents();
        this.setTitle(bundle.getString("APP_NAME"));
        this.setIconImage(JImageIcon.getIcon().getImage());
        addEventButtons();
        Color cor = JColorManager.getRowOdd();
        lblPaste.addMouseListener(new JMouseOver(cor, true, lblPasteImg));
        lblPasteImg.addMouseListener(new JMouseOver(cor, true, lblPaste));

        addWindowListener(new WindowAdapter() {
            @Override
            public void windowDeactivated(WindowEvent e) {
                dispose();
            }
        });
    }

    /**
     * Lazily creates the single shared frame and resets retorno on every call. The same frame is
     * reused after being disposed, because Swing lets a disposed window become displayable again
     * through pack or setVisible.
     */
    public static JMenuPasteDialog getInstance() {
        retorno = -1;
        if (instance == null) {
            instance = new JMenuPasteDialog();
        }
        return instance;
    }

    /**
     * Re-applied on every display, replacing the fixed colors, icon and "Colar" text set in
     * initComponents, so theme or language changes made between showings take effect; the top
     * strip's color is not touched here.
     */
    public void setDefault() {
        pnlBody.setBackground(JColorManager.getRowOdd());
        pnlMain.setBackground(JColorManager.getBorder());
        lblPaste.setBackground(JColorManager.getRowOdd());
        lblPasteImg.setBackground(JColorManager.getRowOdd());
        lblPaste.setForeground(JColorManager.getColorForeground());
        lblPasteImg.setIcon(JImageIcon.getPaste());
        lblPaste.setText(bundle.getString("PASTE"));
    }

    /**
     * Pins minimum, preferred and maximum size of both the frame and pnlMain to one value so pack
     * produces exactly w by h, for example 170 by 52 from display.
     */
    private void setSizeWindow(int w, int h) {
        this.setMinimumSize(new Dimension(w, h));
        this.setPreferredSize(new Dimension(w, h));
        this.setMaximumSize(new Dimension(w, h));
        pnlMain.setMinimumSize(new Dimension(w, h));
        pnlMain.setPreferredSize(new Dimension(w, h));
        pnlMain.setMaximumSize(new Dimension(w, h));
    }

    /**
     * Builds the nesting content pane, pnlMain with a top strip and pnlBody, pnlRow2, then icon,
     * label and separator; the 50 by 50 sizes set here are overridden by setSizeWindow before each
     * showing.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        pnlMain = new JPanel();
        pnlBody = new JPanel();
        pnlRow2 = new JPanel();
        lblPasteImg = new JLabel();
        lblPaste = new JLabel();
        pnlLine = new JPanel();
        pnlTop = new JPanel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setAlwaysOnTop(true);
        setFocusTraversalPolicyProvider(true);
        setMinimumSize(new java.awt.Dimension(50, 50));
        setModalExclusionType(null);
        setUndecorated(true);
        addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                formFocusLost(evt);
            }
        });
        getContentPane().setLayout(new java.awt.GridBagLayout());

        pnlMain.setBackground(new java.awt.Color(220, 220, 220));
        pnlMain.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        pnlMain.setMaximumSize(new java.awt.Dimension(50, 50));
        pnlMain.setMinimumSize(new java.awt.Dimension(50, 50));
        pnlMain.setPreferredSize(new java.awt.Dimension(50, 50));
        pnlMain.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                pnlMainFocusLost(evt);
            }
        });
        pnlMain.setLayout(new java.awt.GridBagLayout());

        pnlBody.setBackground(new java.awt.Color(255, 255, 255));
        pnlBody.setMaximumSize(new java.awt.Dimension(50, 50));
        pnlBody.setMinimumSize(new java.awt.Dimension(50, 50));
        pnlBody.setPreferredSize(new java.awt.Dimension(50, 50));
        pnlBody.setLayout(new java.awt.GridBagLayout());

        pnlRow2.setBackground(new java.awt.Color(255, 255, 255));
        pnlRow2.setMaximumSize(new java.awt.Dimension(40, 40));
        pnlRow2.setMinimumSize(new java.awt.Dimension(40, 40));
        pnlRow2.setOpaque(false);
        pnlRow2.setPreferredSize(new java.awt.Dimension(40, 40));
        pnlRow2.setLayout(new java.awt.GridBagLayout());

        lblPasteImg.setBackground(new java.awt.Color(255, 255, 255));
        lblPasteImg.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblPasteImg.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/paste.png"))); // NOI18N
        lblPasteImg.setMaximumSize(new java.awt.Dimension(40, 50));
        lblPasteImg.setMinimumSize(new java.awt.Dimension(40, 50));
        lblPasteImg.setOpaque(true);
        lblPasteImg.setPreferredSize(new java.awt.Dimension(40, 50));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // The icon spans rows 0 and 1 of column 0, so the label sits beside it on row 0 and the
        // separator lies under the label on row 1.
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        pnlRow2.add(lblPasteImg, gridBagConstraints);

        lblPaste.setBackground(new java.awt.Color(255, 255, 255));
        lblPaste.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        lblPaste.setForeground(new java.awt.Color(120, 120, 120));
        lblPaste.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Placeholder text; setDefault replaces it with the bundle's PASTE entry before the menu
        // is shown.
        lblPaste.setText("Colar");
        lblPaste.setMaximumSize(new java.awt.Dimension(200, 50));
        lblPaste.setMinimumSize(new java.awt.Dimension(60, 60));
        lblPaste.setOpaque(true);
        lblPaste.setPreferredSize(new java.awt.Dimension(60, 60));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlRow2.add(lblPaste, gridBagConstraints);

        pnlLine.setBackground(new java.awt.Color(200, 200, 200));
        pnlLine.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLine.setMinimumSize(new java.awt.Dimension(1, 1));

        // GroupLayout gives the separator a preferred width of 282 and a height of 1, both allowed
        // to grow, so it acts as a one-pixel rule in its fixed gray.
        javax.swing.GroupLayout pnlLineLayout = new javax.swing.GroupLayout(pnlLine);
        pnlLine.setLayout(pnlLineLayout);
        pnlLineLayout.setHorizontalGroup(
                pnlLineLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 282, Short.MAX_VALUE));
        pnlLineLayout.setVerticalGroup(
                pnlLineLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 1, Short.MAX_VALUE));

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        // Spans eight columns though only columns 0 and 1 hold components; empty GridBagLayout
        // columns take no width, so the rule simply runs from column 1 to the right edge.
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlRow2.add(pnlLine, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        // pnlRow2 is pnlBody's only child, and empty GridBagLayout rows take no space, so gridy 2
        // still places it at the top.
        pnlBody.add(pnlRow2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // The 3-pixel insets on left, right and bottom let pnlMain's background show as a frame
        // around the body, while the top edge meets pnlTop.
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 3, 3);
        pnlMain.add(pnlBody, gridBagConstraints);

        // pnlTop sits in row 0 of pnlMain with no weight, so it keeps its preferred height of 20
        // as a colored strip above the body; its color stays fixed because setDefault does not
        // change it.
        pnlTop.setBackground(new java.awt.Color(38, 124, 181));
        pnlTop.setMaximumSize(new java.awt.Dimension(40, 40));
        pnlTop.setMinimumSize(new java.awt.Dimension(5, 5));
        pnlTop.setPreferredSize(new java.awt.Dimension(20, 20));
        pnlTop.setLayout(new java.awt.GridBagLayout());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        pnlMain.add(pnlTop, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        getContentPane().add(pnlMain, gridBagConstraints);

        pack();
    }

    /**
     * Focus loss on the frame hides and disposes it, while focus loss on pnlMain below only hides
     * it.
     */
    private void formFocusLost(java.awt.event.FocusEvent evt) {
        disposes();
    }

    private void pnlMainFocusLost(java.awt.event.FocusEvent evt) {
        setVisible(false);
    }

    /**
     * Shows the menu and returns at once, since setVisible on a JFrame does not wait for input;
     * the paste itself happens later in the click handler.
     */
    public int display(String value) {
        this.value = value;

        setSizeWindow(WIDTH, HEIGTH);

        // pack applies the pinned size and makes a frame that an earlier close disposed
        // displayable again.
        repaint();
        pack();

        setDefault();
        // setLocationRelativeTo centers the frame over the given component, so unlike the message
        // menu the position does not follow the mouse pointer.
        setLocationRelativeTo(JDisplayClockPanel.getInstance().getPnlDisplay());

        repaint();
        pack();

        setVisible(true);

        return retorno;
    }

    /**
     * Hides, then disposes to release native resources; the static instance still holds the frame
     * so a later display can show it again.
     */
    public void disposes() {
        this.setVisible(false);
        this.dispose();
    }

    /**
     * One click handler is shared by icon and label, so both act as the paste entry.
     */
    private void addEventButtons() {
        MouseAdapter eventEdit = new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // An empty value is not pasted, but the menu still closes below.
                if(!value.isEmpty())
                    JDisplayMainPanel.getInstance().setText(value, -1);
                disposes();
            }
        };
        lblPaste.addMouseListener(eventEdit);
        lblPasteImg.addMouseListener(eventEdit);
    }

    /**
     * Shows the menu on its own with a fixed sample value; placing it still calls
     * JDisplayClockPanel.getInstance for the anchor component.
     */
    public static void main(String args[]) {
        getInstance().display("1345646456");
    }
}
