/*
 * Shows a modal dialog for transferring the current call to an extension, and keeps a single
 * shared instance that is reused for each request. display fills in the target's name, number and
 * status, starts the busy sound if the target is not idle, and then blocks while the dialog is
 * shown. While the dialog is open, a receiver subscribed to "NEW_EXTENSION_STATUS" updates the
 * status label for the shown number. The direct and assisted buttons hand the shown number to
 * JCallRequestController and dispose the dialog. Closing the dialog unsubscribes the receiver, and
 * the next display subscribes it again.
 */
package com.obroro.contactboard.ui.view;

import com.obroro.contactboard.commons.entity.JExtensionEntity;
import com.obroro.contactboard.commons.entity.types.EStatusExtension;
import com.obroro.contactboard.ui.controller.BroadcastReceiver;
import com.obroro.contactboard.ui.controller.JCallRequestController;
import com.obroro.contactboard.ui.sounds.JManagerSounds;
import com.obroro.contactboard.ui.view.controller.JButtonEventMouseOver;
import com.obroro.contactboard.ui.view.controller.JButtonEventMouseOverBlue;
import com.obroro.contactboard.ui.view.controller.JDisplayMainController;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.util.JColorManager;
import com.obroro.contactboard.ui.view.util.JTranslateStatus;

import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class JStatusExtensionTransfer extends JDialog {

    /**
     * Supplies the window title and the texts for the call caption and the two transfer buttons.
     */
    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");

    // VARIABLES
    private EStatusExtension status;
    /**
     * The fixed size that display applies, 420 by 225 pixels, to both the dialog and pnlMain.
     */
    private static int WIDTH = 420, HEIGTH = 225;
    /**
     * Created on first use and kept for the rest of the run, so the listeners and the receiver set
     * up in the constructor exist only once.
     */
    private static JStatusExtensionTransfer instance;
    /**
     * The extension number of the current target, set by display and used by the receiver to
     * filter broadcasts and by eventSave. It stays empty until the first display.
     */
    private String number = "";
    /**
     * Starts true because the constructor subscribes the receiver. formWindowClosed clears it and
     * display uses it to subscribe again, so the receiver is never added twice.
     */
    private boolean receiverRegistered = true;

    /**
     * Builds the dialog on the first call. Later calls return the same object even after it has
     * been disposed, because dispose only releases native resources and display can show it again.
     */
    public static JStatusExtensionTransfer getInstance() {
        if (instance == null) {
            instance = new JStatusExtensionTransfer();
        }
        return instance;
    }

    // COMPONENTS
    private JLabel lblAssistida;
    private JLabel lblCall;
    private JLabel lblCancelar;
    private JLabel lblDireta;
    private JLabel lblImage;
    private JLabel lblName;
    private JLabel lblNumber;
    private JLabel lblStatusServer;
    private JPanel pnlBotton;
    private JPanel pnlInfo;
    private JPanel pnlLine1;
    private JPanel pnlLineHorizontal;
    private JPanel pnlMain;

    /**
     * Lets other code read or restyle the status text that the receiver and display keep up to
     * date.
     */
    public JLabel getLblStatusServer() {
        return lblStatusServer;
    }

    public JLabel getLblStatusImage() {
        return lblImage;
    }

    /**
     * The hover listeners are added on top of the press listeners from initComponents. The
     * receiver is subscribed here once, and afterwards only through display.
     */
    private JStatusExtensionTransfer() {
        initComponents();
        this.setTitle(bundle.getString("APP_NAME"));
        this.setIconImage(JImageIcon.getIcon().getImage());

        // The two transfer buttons get the blue hover style and Cancel gets the default one, to
        // match the colors that setDefault applies.
        lblDireta.addMouseListener(new JButtonEventMouseOverBlue());
        lblAssistida.addMouseListener(new JButtonEventMouseOverBlue());
        lblCancelar.addMouseListener(new JButtonEventMouseOver());

        BroadcastReceiver.getInstance().registerReceiver(statusExtensionReceiver, "NEW_EXTENSION_STATUS");
    }

    /**
     * Replaces the hard-coded colors from initComponents with the current JColorManager theme and
     * resets the picture to the generic user icon. display calls it every time, so a theme change
     * shows up the next time the dialog opens.
     */
    public void setDefault() {
        lblName.setForeground(JColorManager.getTitleForeground());
        lblNumber.setForeground(JColorManager.getTitlePnlForeground());

        pnlLine1.setBackground(JColorManager.getLineTitle());
        pnlLineHorizontal.setBackground(JColorManager.getLineTitle());

        lblStatusServer.setForeground(JColorManager.getTitleForeground());

        lblImage.setIcon(JImageIcon.getUser());
        lblImage.setBackground(JColorManager.getColorUser());

        pnlMain.setBackground(JColorManager.getBorder());
        pnlInfo.setBackground(JColorManager.getColorBackGroundDefault());
        pnlBotton.setBackground(JColorManager.getColorBackGroundDefault());

        JLabel[] btns = {lblAssistida, lblDireta};

        // The border color equals the background color, so the one-pixel border keeps both
        // transfer buttons the same size as Cancel without drawing a visible edge.
        for (JLabel btn : btns) {
            btn.setBackground(JColorManager.getButtonBlueBackground());
            btn.setForeground(JColorManager.getColorForegroundButtonBlue());
            btn.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getButtonBlueBackground()));
        }

        lblCancelar.setBackground(JColorManager.getButtonDefault());
        lblCancelar.setForeground(JColorManager.getColorForeground());
        lblCancelar.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));

        lblStatusServer.requestFocus();
    }

    /**
     * Reads params[1] as the Integer status code and params[3] as the String extension number, so
     * any sender on this channel must use that layout. The number is compared case-insensitively
     * to the shown target, and events for other extensions are ignored.
     */
    private final BroadcastReceiver.IBroadcastReceiver statusExtensionReceiver = (Object... params) -> {
        Integer status = (Integer) params[1];
        String number = (String) params[3];
        if (number.equalsIgnoreCase(this.number)) {
            JTranslateStatus.setStatus(getLblStatusServer(), status, true, false);
            // The comparison uses the previous status, before it is replaced below. Example: if
            // the dialog opened with the target IDLE and an event reports a new code, the busy
            // sound starts and the stored status becomes the enum for that code.
            if (this.status.equals(EStatusExtension.IDLE)) {
                JManagerSounds.getInstance().startBusySoundForTransfer();
            }
            this.status = EStatusExtension.getEnum(status);
        }
    };

    /**
     * Builds the component tree in a fixed order: pnlInfo (picture, name, number, divider line,
     * status, caption) and pnlBotton (line and three buttons) go inside pnlMain, which fills the
     * content pane. pack then sets an initial size.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        pnlMain = new JPanel();
        pnlInfo = new JPanel();
        lblImage = new JLabel();
        lblName = new JLabel();
        pnlLine1 = new JPanel();
        lblNumber = new JLabel();
        lblStatusServer = new JLabel();
        lblCall = new JLabel();
        pnlBotton = new JPanel();
        pnlLineHorizontal = new JPanel();
        lblDireta = new JLabel();
        lblAssistida = new JLabel();
        lblCancelar = new JLabel();

        // Closing with the title bar disposes the dialog, which fires windowClosed and so
        // unsubscribes the receiver through formWindowClosed.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(400, 300));
        // Because the dialog is modal, setVisible(true) in display blocks the caller until the
        // dialog is hidden or disposed.
        setModal(true);
        addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
            public void windowClosed(java.awt.event.WindowEvent evt) {
                formWindowClosed(evt);
            }
        });
        getContentPane().setLayout(new java.awt.GridBagLayout());

        pnlMain.setBackground(new java.awt.Color(230, 230, 230));
        pnlMain.setMaximumSize(new java.awt.Dimension(300, 65));
        pnlMain.setMinimumSize(new java.awt.Dimension(300, 65));
        pnlMain.setPreferredSize(new java.awt.Dimension(300, 65));
        pnlMain.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusLost(java.awt.event.FocusEvent evt) {
                pnlMainFocusLost(evt);
            }
        });
        pnlMain.setLayout(new java.awt.GridBagLayout());

        pnlInfo.setBackground(new java.awt.Color(255, 255, 255));
        pnlInfo.setMinimumSize(new java.awt.Dimension(150, 150));
        pnlInfo.setPreferredSize(new java.awt.Dimension(100, 100));
        pnlInfo.setLayout(new java.awt.GridBagLayout());

        lblImage.setBackground(new java.awt.Color(220, 220, 220));
        lblImage.setHorizontalAlignment(SwingConstants.CENTER);
        lblImage.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/user.png"))); // NOI18N
        lblImage.setMinimumSize(new java.awt.Dimension(50, 50));
        lblImage.setOpaque(true);
        lblImage.setPreferredSize(new java.awt.Dimension(50, 50));
        // No gridx or gridy is set, so as the first child the picture lands in cell 0,0. That is
        // the same cell that lblName and lblNumber use below.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 0, 2);
        pnlInfo.add(lblImage, gridBagConstraints);

        // Font style 1 is Font.BOLD.
        lblName.setFont(new java.awt.Font("Dialog", 1, 16));
        lblName.setForeground(new java.awt.Color(23, 43, 77));
        lblName.setText("Joana Pereira");
        lblName.setMinimumSize(new java.awt.Dimension(30, 30));
        lblName.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        // The name shares cell 0,0 with the 50-pixel picture, which also has a 2-pixel left inset.
        // The left inset of 60 moves the text past the picture, and the bottom inset of 15 lifts
        // it above the number.
        gridBagConstraints.insets = new java.awt.Insets(0, 60, 15, 0);
        pnlInfo.add(lblName, gridBagConstraints);

        pnlLine1.setBackground(new java.awt.Color(153, 153, 153));
        pnlLine1.setMinimumSize(new java.awt.Dimension(1, 1));

        // The GroupLayout only gives the divider a preferred size of 419 by 1 pixels. GridBag fill
        // stretches it horizontally.
        javax.swing.GroupLayout pnlLine1Layout = new javax.swing.GroupLayout(pnlLine1);
        pnlLine1.setLayout(pnlLine1Layout);
        pnlLine1Layout.setHorizontalGroup(
                pnlLine1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 419, Short.MAX_VALUE)
        );
        pnlLine1Layout.setVerticalGroup(
                pnlLine1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        pnlInfo.add(pnlLine1, gridBagConstraints);

        lblNumber.setFont(new java.awt.Font("Dialog", 1, 13));
        lblNumber.setForeground(new java.awt.Color(180, 180, 180));
        lblNumber.setText("593");
        lblNumber.setVerticalAlignment(SwingConstants.BOTTOM);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        // The number is also placed in cell 0,0 but anchored to the bottom, so it appears under
        // the name. The left inset of 63 lines it up just right of the name.
        gridBagConstraints.insets = new java.awt.Insets(0, 63, 3, 0);
        pnlInfo.add(lblNumber, gridBagConstraints);

        lblStatusServer.setBackground(new java.awt.Color(200, 200, 200));
        lblStatusServer.setHorizontalAlignment(SwingConstants.CENTER);
        lblStatusServer.setText("Disponível");
        lblStatusServer.setMaximumSize(new java.awt.Dimension(180, 40));
        lblStatusServer.setMinimumSize(new java.awt.Dimension(180, 40));
        lblStatusServer.setPreferredSize(new java.awt.Dimension(180, 40));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlInfo.add(lblStatusServer, gridBagConstraints);

        lblCall.setBackground(new java.awt.Color(53, 145, 203));
        // Font style 3 is Font.BOLD combined with Font.ITALIC.
        lblCall.setFont(new java.awt.Font("Dialog", 3, 16));
        lblCall.setForeground(new java.awt.Color(53, 145, 203));
        lblCall.setHorizontalAlignment(SwingConstants.CENTER);
        lblCall.setText(bundle.getString("TRANSFERIR_LIGACAO"));
        lblCall.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblCall.setMaximumSize(new java.awt.Dimension(40, 40));
        lblCall.setMinimumSize(new java.awt.Dimension(40, 40));
        lblCall.setName(""); // NOI18N
        lblCall.setPreferredSize(new java.awt.Dimension(40, 40));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 10);
        pnlInfo.add(lblCall, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 5);
        // The row index of 1 leaves row 0 of pnlMain empty, and pnlBotton goes in row 2 below it.
        pnlMain.add(pnlInfo, gridBagConstraints);

        pnlBotton.setBackground(new java.awt.Color(242, 242, 242));
        pnlBotton.setMinimumSize(new java.awt.Dimension(34, 34));
        pnlBotton.setPreferredSize(new java.awt.Dimension(34, 34));
        pnlBotton.setLayout(new java.awt.GridBagLayout());

        pnlLineHorizontal.setBackground(new java.awt.Color(153, 153, 153));
        pnlLineHorizontal.setMinimumSize(new java.awt.Dimension(1, 1));
        // A one-pixel separator that spans the whole width of the button row, above the three
        // buttons in row 2.
        pnlLineHorizontal.setLayout(new java.awt.GridBagLayout());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        pnlBotton.add(pnlLineHorizontal, gridBagConstraints);

        lblDireta.setBackground(new java.awt.Color(38, 124, 181));
        lblDireta.setForeground(new java.awt.Color(255, 255, 255));
        lblDireta.setHorizontalAlignment(SwingConstants.CENTER);
        lblDireta.setText(bundle.getString("TRANSFER_DIRECT"));
        lblDireta.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblDireta.setMaximumSize(new java.awt.Dimension(120, 30));
        lblDireta.setMinimumSize(new java.awt.Dimension(120, 30));
        lblDireta.setOpaque(true);
        lblDireta.setPreferredSize(new java.awt.Dimension(120, 30));
        // Acts on press, not click, so the transfer starts as soon as the mouse button goes down.
        lblDireta.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblDiretaMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        pnlBotton.add(lblDireta, gridBagConstraints);

        lblAssistida.setBackground(new java.awt.Color(38, 124, 181));
        lblAssistida.setForeground(new java.awt.Color(255, 255, 255));
        lblAssistida.setHorizontalAlignment(SwingConstants.CENTER);
        lblAssistida.setText(bundle.getString("TRANSFER_ASSISTED"));
        lblAssistida.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblAssistida.setMaximumSize(new java.awt.Dimension(120, 30));
        lblAssistida.setMinimumSize(new java.awt.Dimension(120, 30));
        lblAssistida.setOpaque(true);
        lblAssistida.setPreferredSize(new java.awt.Dimension(120, 30));
        lblAssistida.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblAssistidaMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 3, 2, 2);
        pnlBotton.add(lblAssistida, gridBagConstraints);

        lblCancelar.setBackground(new java.awt.Color(255, 255, 255));
        lblCancelar.setHorizontalAlignment(SwingConstants.CENTER);
        lblCancelar.setText("Cancelar");
        lblCancelar.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblCancelar.setMaximumSize(new java.awt.Dimension(120, 30));
        lblCancelar.setMinimumSize(new java.awt.Dimension(120, 30));
        lblCancelar.setOpaque(true);
        lblCancelar.setPreferredSize(new java.awt.Dimension(120, 30));
        lblCancelar.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblCancelarMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 3, 2, 2);
        pnlBotton.add(lblCancelar, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 5, 5);
        pnlMain.add(pnlBotton, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        getContentPane().add(pnlMain, gridBagConstraints);

        pack();
    }

    /**
     * Only hides the dialog. Since it does not dispose, windowClosed does not fire and the
     * receiver stays subscribed until the next real close.
     */
    private void pnlMainFocusLost(java.awt.event.FocusEvent evt) {
        this.setVisible(false);
    }

    /**
     * Transfers to the number in lblNumber, which display filled from the entity, and then
     * disposes the dialog, which also unsubscribes the receiver.
     */
    private void lblDiretaMousePressed(java.awt.event.MouseEvent evt) {
        JCallRequestController.transfer(lblNumber.getText());
        this.dispose();
    }

    /**
     * Does the same as the direct transfer but calls assistedTransfer. The dialog is disposed
     * right after the request is made.
     */
    private void lblAssistidaMousePressed(java.awt.event.MouseEvent evt) {
        JCallRequestController.assistedTransfer(lblNumber.getText());
        this.dispose();
    }

    private void lblCancelarMousePressed(java.awt.event.MouseEvent evt) {
        this.dispose();
    }

    /**
     * Runs after any dispose of a shown dialog. The flag tells display to subscribe again next
     * time.
     */
    private void formWindowClosed(java.awt.event.WindowEvent evt) {
        BroadcastReceiver.getInstance().unregisterReceiver(statusExtensionReceiver, "NEW_EXTENSION_STATUS");
        receiverRegistered = false;
    }

    /**
     * Order matters here. The receiver is subscribed before the target is shown so that no status
     * update is missed. The status is stored before number, so the receiver has a previous status
     * to compare by the time it starts matching. setVisible comes last because the modal dialog
     * blocks at that point. The entity and status must be non-null, since both are dereferenced.
     */
    public void display(JExtensionEntity entity, EStatusExtension status) {
        if (!receiverRegistered) {
            BroadcastReceiver.getInstance().registerReceiver(statusExtensionReceiver, "NEW_EXTENSION_STATUS");
            receiverRegistered = true;
        }
        lblName.setText(entity.getName());
        lblNumber.setText(entity.getNumber());
        JTranslateStatus.setStatus(lblStatusServer, status, true, false);
        this.status = status;
        // Unlike the receiver, this check starts the sound when the target is already not IDLE at
        // the moment the dialog opens.
        if (!status.equals(EStatusExtension.IDLE)) {
            JManagerSounds.getInstance().startBusySoundForTransfer();
        }
        number = entity.getNumber();

        setDefault();
        setSizeWindow(WIDTH, HEIGTH);

        // The dialog is centered on the main dashboard frame.
        this.setLocationRelativeTo(JDashboardFrame.getInstance());
        repaint();

        // pack runs after setSizeWindow, so the fixed preferred size of 420 by 225 set there
        // becomes the window size instead of the layout's own preferred size.
        this.pack();
        this.setVisible(true);
    }

    /**
     * Sets minimum, preferred and maximum to the same value on both the dialog and pnlMain, so
     * layout and pack cannot size them differently.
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
     * Hides the dialog first so that a modal display call returns, then releases it. Any dispose
     * of a shown dialog leads to formWindowClosed.
     */
    @Override
    public void dispose() {
        this.setVisible(false);
        super.dispose();
    }

    public void eventNo() {
        this.dispose();
    }

    /**
     * Mouse handler that calls eventSave only when the clicked component is enabled, so a disabled
     * label ignores clicks.
     */
    private class EventSave extends MouseAdapter {

        private String number;

        public EventSave(String number) {
            this.number = number;
        }

        @Override
        public void mouseClicked(java.awt.event.MouseEvent evt) {
            JComponent comp = (JComponent) evt.getSource();
            if (comp.isEnabled()) {
                eventSave();
            }
        }

    }

    /**
     * When JDisplayMainController reports an ongoing conversation, the stored number receives a
     * transfer. Otherwise a new call is placed to that number. Either way the dialog is disposed
     * afterward.
     */
    public void eventSave() {
        if (JDisplayMainController.getInstance().getIsConversation()) {
            JCallRequestController.transfer(number);
        } else {
            JCallRequestController.makeCall(number);
        }
        this.dispose();
    }

    /**
     * Exposes the direct-transfer label under the generic name getBtnYes, so outside code can
     * attach to it or style it.
     */
    public JLabel getBtnYes() {
        return lblDireta;
    }
}
