/*
 * Pops up a small undecorated, always-on-top frame with a single delete entry for one
 * conversation, reused as a lazily created singleton. A caller gets the instance, then calls
 * display with the conversation's number and highest received message id. display stores them,
 * fixes the size, re-applies theme colors and text, places the frame by the mouse pointer and
 * shows it. Clicking the icon or the label closes the menu, asks for confirmation and then
 * deletes, through the message service or only on screen depending on a configuration flag. Losing
 * activation or focus closes or hides the menu again.
 */
package com.obroro.contactboard.ui.view;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.ui.service.JMessageService;
import com.obroro.contactboard.ui.view.controller.JMouseOver;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.panels.msg.JManagerComponentMsgs;
import com.obroro.contactboard.ui.view.panels.msg.JManagerListPanelMsg;
import com.obroro.contactboard.ui.view.util.JColorManager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.PointerInfo;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class JMenuMsgDialog extends javax.swing.JFrame {

    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");
    /**
     * Reset to -1 by every getInstance call and returned by display; no code in this class assigns
     * any other value.
     */
    private static int retorno = -1;
    /**
     * Fixed outer size applied by display through setSizeWindow, so the icon and label row must
     * fit within 180 by 52 pixels.
     */
    private static int WIDTH = 180;
    private static int HEIGTH = 52;
    private static JMenuMsgDialog instance;
    /**
     * Conversation number and highest received id captured by display and read later by the delete
     * click handler, so they always reflect the most recent display call.
     */
    private String number;
    private Long maxIdReceived;
    private JLabel lblDelete;
    private JLabel lblDeleteImg;
    private JPanel pnlBody;
    private JPanel pnlMain;
    private JPanel pnlRow3;

    /**
     * Builds the components once per instance. The windowDeactivated listener disposes the frame
     * whenever another window becomes active, which closes the menu on a click elsewhere. Each
     * label gets a JMouseOver built with the odd-row color and the other label.
     */
    private JMenuMsgDialog() {
        initComponents();
        this.setTitle(bundle.getString("APP_NAME"));
        this.setIconImage(JImageIcon.getIcon().getImage());
        addEventButtons();
        Color cor = JColorManager.getRowOdd();
        lblDelete.addMouseListener(new JMouseOver(cor, true, lblDeleteImg));
        lblDeleteImg.addMouseListener(new JMouseOver(cor, true, lblDelete));
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowDeactivated(WindowEvent e) {
                dispose();
            }
        });
    }

    /**
     * Lazily creates the single shared frame and resets retorno on every call. The same frame is
     * reused even after it was disposed, because Swing lets a disposed window become displayable
     * again through pack or setVisible.
     */
    public static JMenuMsgDialog getInstance() {
        retorno = -1;
        if (instance == null) {
                instance = new JMenuMsgDialog();
        }
        return instance;
    }

    /**
     * Re-applied on every display, replacing the fixed colors and the "Excluir" text set in
     * initComponents, so theme or language changes made between showings take effect.
     */
    public void setDefault() {
        pnlBody.setBackground(JColorManager.getRowOdd());
        pnlMain.setBackground(JColorManager.getBorder());
        lblDelete.setBackground(JColorManager.getRowOdd());
        lblDeleteImg.setBackground(JColorManager.getRowOdd());
        lblDelete.setForeground(JColorManager.getColorForeground());
        lblDeleteImg.setIcon(JImageIcon.getDeleteMenu());
        lblDelete.setText(bundle.getString("EXCLUIR_MSG"));
    }

    /**
     * Pins minimum, preferred and maximum size of both the frame and pnlMain to one value so pack
     * produces exactly w by h, for example 180 by 52 from display.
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
     * Builds the nesting content pane, pnlMain, pnlBody, pnlRow3, then icon and label; the 100 by
     * 100 sizes set here are overridden by setSizeWindow before each showing.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        pnlMain = new JPanel();
        pnlBody = new JPanel();
        pnlRow3 = new JPanel();
        lblDeleteImg = new JLabel();
        lblDelete = new JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setAlwaysOnTop(true);
        setFocusTraversalPolicyProvider(true);
        setMinimumSize(new java.awt.Dimension(100, 100));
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
        pnlMain.setMaximumSize(new java.awt.Dimension(100, 100));
        pnlMain.setMinimumSize(new java.awt.Dimension(100, 100));
        pnlMain.setPreferredSize(new java.awt.Dimension(100, 100));
        pnlMain.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                pnlMainFocusLost(evt);
            }
        });
        pnlMain.setLayout(new java.awt.GridBagLayout());

        pnlBody.setBackground(new java.awt.Color(255, 255, 255));
        pnlBody.setLayout(new java.awt.GridBagLayout());

        pnlRow3.setBackground(new java.awt.Color(255, 255, 255));
        pnlRow3.setMaximumSize(new java.awt.Dimension(40, 40));
        pnlRow3.setMinimumSize(new java.awt.Dimension(40, 40));
        pnlRow3.setOpaque(false);
        pnlRow3.setPreferredSize(new java.awt.Dimension(40, 40));
        pnlRow3.setLayout(new java.awt.GridBagLayout());

        lblDeleteImg.setBackground(new java.awt.Color(255, 255, 255));
        lblDeleteImg.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblDeleteImg.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/delete-menu.png"))); // NOI18N
        lblDeleteImg.setMaximumSize(new java.awt.Dimension(40, 40));
        lblDeleteImg.setMinimumSize(new java.awt.Dimension(40, 40));
        lblDeleteImg.setOpaque(true);
        lblDeleteImg.setPreferredSize(new java.awt.Dimension(40, 40));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // The icon spans two grid rows at column 0 and stretches vertically, while the label at
        // column 1 takes all extra horizontal space.
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        pnlRow3.add(lblDeleteImg, gridBagConstraints);

        lblDelete.setBackground(new java.awt.Color(255, 255, 255));
        lblDelete.setFont(new java.awt.Font("Dialog", 1, 11)); // NOI18N
        lblDelete.setForeground(new java.awt.Color(120, 120, 120));
        lblDelete.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Placeholder text; setDefault replaces it with the bundle's EXCLUIR_MSG before the menu
        // is shown.
        lblDelete.setText("Excluir");
        lblDelete.setMaximumSize(new java.awt.Dimension(200, 50));
        lblDelete.setMinimumSize(new java.awt.Dimension(60, 60));
        lblDelete.setOpaque(true);
        lblDelete.setPreferredSize(new java.awt.Dimension(60, 60));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlRow3.add(lblDelete, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // pnlRow3 is pnlBody's only child, and empty GridBagLayout rows take no space, so gridy 3
        // still places it at the top.
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlBody.add(pnlRow3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // The 5-pixel gaps above and below the body let pnlMain's background show as a band around
        // the row.
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 0);
        pnlMain.add(pnlBody, gridBagConstraints);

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
     * the delete itself happens later in the click handler.
     */
    public int display(Long maxIdReceived, String number, boolean here) {
        this.number = number;
        this.maxIdReceived = maxIdReceived;

        setSizeWindow(WIDTH, HEIGTH);

        // pack applies the pinned size and makes a frame that an earlier close disposed
        // displayable again.
        repaint();
        pack();

        setDefault();

        PointerInfo pointerInfo = MouseInfo.getPointerInfo();
        Point location = pointerInfo.getLocation();
        // With here true the top-left corner sits on the pointer; otherwise it moves 200 left and
        // 10 down, so pointer (500, 300) gives (300, 310) and the 180-wide menu ends 20 pixels
        // left of the pointer.
        if(here)
            setLocation((int)location.getX(), (int)location.getY());
        else
            setLocation((int)location.getX()-200, (int)location.getY()+10);
                    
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
     * One click handler is shared by icon and label, so both act as the delete entry.
     */
    private void addEventButtons() {
        MouseAdapter eventDelete = new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // The menu closes before the confirmation dialog opens, so the always-on-top popup
                // is not left above the dialog.
                disposes();
                boolean resp = false;
                // Only a true answer deletes anything; otherwise the messages are left as they
                // are.
                resp = JOptionMessage.getInstance().display(bundle.getString("APP_NAME"), bundle.getString("CONFIRM_DELETE_MSG"));

                if (resp) { // apagar mensagem
                    // With the contemLicencaMensagem flag set, deletion goes through
                    // JMessageService with the stored highest received id and number; otherwise
                    // only the on-screen message components and the list entry for that number are
                    // removed.
                    if (JConfigProperties.getInstance().readConfigBoolean("contemLicencaMensagem")) {
                        JMessageService.getInstance().markAllAsDelete(maxIdReceived, number);
                    } else {
                        JManagerComponentMsgs.getInstance().clear(number);
                        JManagerListPanelMsg.getInstance().remove(number);
                    }
                }
            }
        };
        lblDelete.addMouseListener(eventDelete);
        lblDeleteImg.addMouseListener(eventDelete);
    }
}
