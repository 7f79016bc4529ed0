/*
 * Builds and runs the softphone's main window: a display panel on top, Dial and Hook buttons, a
 * 3×4 keypad, Clean and Flash buttons, and a menu bar. A click on a keypad key writes that key's
 * caption into the shared JDisplayPanel and then calls managerButtons. Once the display holds
 * text, managerButtons enables Dial and Hook. Clean, Hook and Flash pass their work to the
 * JVirtualKeyBoardController singleton. The ICallViewListenner callbacks set Dial and Hook to one
 * of four enablement states. The frame is a lazily created singleton, and its constructor must run
 * initComponents before any field that refers to a widget is used.
 */
package com.obroro.contactboard.ui.view;

import com.obroro.contactboard.ui.controller.events.JEventCloseWindow;
import com.obroro.contactboard.ui.controller.events.JEventKeyboard;
import com.obroro.contactboard.ui.interfaces.ICallViewListenner;
import com.obroro.contactboard.ui.util.JColorManager;
import com.obroro.contactboard.ui.view.controller.JButtonEventMouseOver;
import com.obroro.contactboard.ui.view.controller.JVirtualKeyBoardController;
import com.obroro.contactboard.ui.view.image.JImageIcon;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

/**
 * The ICallViewListenner methods below map each call state to a fixed on/off pair for Dial and
 * Hook. Two of them, eventHold and eventUnHold, leave every button as it is.
 */
public class JVirtualKeyboard extends JFrame implements ICallViewListenner {

    /**
     * Key listener that the constructor attaches to the panels and buttons, so that keystrokes
     * reach one shared handler wherever focus sits in the window.
     */
    private JEventKeyboard eventKey;

    /**
     * Holds the only frame; it stays null until the first getInstance call.
     */
    private static JVirtualKeyboard instance;

    /**
     * Button list walked by setDefault, eventBlockedAllBtns and eventEnabledAllBtns to restyle,
     * disable or enable the buttons as a group.
     */
    private JButton btns[];

    /**
     * The first call builds the whole frame, menus included, and every later call returns that
     * same object, so window state such as enabled buttons persists between calls.
     */
    public static JVirtualKeyboard getInstance() {
        if (instance == null) {
            instance = new JVirtualKeyboard();
        }
        return instance;
    }

    /**
     * Loaded once when the class is initialised. A missing bundle fails at that point, and a
     * missing key makes getString throw when it is read in the constructor or in setDefault.
     */
    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");

    /**
     * Private, so getInstance is the only way to obtain the window.
     */
    private JVirtualKeyboard() {
        // Must come first: every widget field is null until initComponents assigns it, and all
        // later steps dereference those fields.
        initComponents();

        setTitle(bundle.getString("APP_NAME"));
        setIconImage(JImageIcon.getIcon().getImage());

        // Only the twelve keypad keys; Dial, Hook, Clean and Flash get no digit-entry listener.
        JButton keys[] = {btnNum0, btnNum1, btnNum2, btnNum3, btnNum4,
            btnNum5, btnNum6, btnNum7, btnNum8, btnNum9, btnNumTralha, btnNumX};
        MouseAdapter m;

        // Each key gets its own anonymous adapter. The handler reads the caption from the event
        // source, so one shape of code serves all twelve keys.
        for (JButton button : keys) {
            m = new MouseAdapter() {
                    @Override
                    public void mouseClicked(MouseEvent e) {
                        JButton b = (JButton) e.getSource();
                        // Sends the caption ("5", "*", "#" and so on) to the display singleton,
                        // which is the same object placed in the window as pnlDisplay.
                        JDisplayPanel.getInstance().setText(b.getText());
                        // Runs after the text is set, so the length check in managerButtons sees
                        // the new input. With the caption "7" the length is at least 1, and Dial
                        // and Hook become enabled.
                        JVirtualKeyboard.this.managerButtons();
                    }
            };
            button.addMouseListener(m);
        }

        // The same JEventKeyboard instance is shared with any other code that calls
        // JEventKeyboard.getInstance.
        eventKey = JEventKeyboard.getInstance();

        // pnlBody is not in this list, so it keeps its darker 200-gray background. That gray shows
        // through the 1-pixel insets around each key as thin grid lines.
        JPanel[] pnls = {pnlMain, pnlTop, pnlBottom};

        for (JPanel pnl : pnls) {
            pnl.setBackground(JColorManager.getColorBackGround());
            pnl.addKeyListener(eventKey);
        }

        // Sixteen buttons: the twelve keypad keys plus Dial, Hook, Clean and Flash.
        btns = new JButton[]{btnNum0, btnNum1, btnNum2, btnNum3, btnNum4,
            btnNum5, btnNum6, btnNum7, btnNum8, btnNum9, btnNumTralha,
            btnNumX, btnDial, btnHook, btnClean, btnFlash};

        // Every button, Clean and Flash included, starts disabled until a call-state callback or
        // eventEnabledAllBtns turns it on.
        for (JButton btn : btns) {
            btn.addKeyListener(eventKey);
            btn.setEnabled(false);
        }

        // Applies borders, the hover listener and the localised menu texts after the layout
        // exists; it must run after initComponents because it styles those widgets.
        setDefault();

        // Dial and Hook stay off until the display holds text or a call-state callback enables
        // them.
        btnHook.setEnabled(false);
        btnDial.setEnabled(false);

        new JEventCloseWindow(this);
    }

    /**
     * Only ever enables Dial and Hook. With an empty display it does nothing, so the buttons keep
     * whatever state a callback last gave them.
     */
    public void managerButtons() {
        if (JDisplayPanel.getInstance().getText().length() > 0) {
            eventAttend();
        }
    }

    /**
     * Centres the window on screen only when it is hidden. A second call while it is showing
     * leaves its position and size untouched.
     */
    public void display() {
        if (!this.isVisible()) {
            this.setLocationRelativeTo(null);
            this.setVisible(true);
        }
    }

    /**
     * Overrides the menu texts set in initComponents with texts from the bundle. The button
     * captions ("Discar", "Gancho", "Limpar") keep their hard-coded values.
     */
    private void setDefault() {
        // The top border omits its bottom edge and the body border draws only its sides, so the
        // pieces join into one continuous outline. The decoded gray matches the 200,200,200 gray
        // of the line borders in initComponents.
        pnlTop.setBorder(BorderFactory.createMatteBorder(1, 1, 0, 1, Color.decode("#C8C8C8")));
        pnlBody.setBorder(BorderFactory.createMatteBorder(0, 1, 0, 1, Color.decode("#C8C8C8")));

        // One listener instance is shared by every button in btns instead of creating one per
        // button.
        JButtonEventMouseOver eventButton = new JButtonEventMouseOver();

        // Resets every button to the common default background and disables it again.
        for (JButton btn : btns) {
            btn.setBackground(JColorManager.getColorBackGroundDefault());
            btn.addMouseListener(eventButton);
            btn.setEnabled(false);
        }

        menuConfig.setText(bundle.getString("CONFIG"));
        menuSoft.setText(bundle.getString("SOFTPHONE"));
        menuClose.setText(bundle.getString("CLOSE"));
        menuCallHistory.setText(bundle.getString("CALL_HISTORY"));
    }

    /**
     * Asks the controller to clear, then re-checks the display. If text remains afterwards, Dial
     * and Hook are enabled; if the display is empty, their state is left unchanged.
     */
    private void btnCleanMouseClicked(MouseEvent evt) {
        JVirtualKeyBoardController.getInstance().cleanWsResponse();
        this.managerButtons();
    }

    /**
     * The isEnabled check stops a click from acting when Hook is disabled. This handler is a mouse
     * listener rather than an action listener, so it is not bound to the enabled flag.
     */
    private void btnHookMouseClicked(MouseEvent evt) {
        JComponent comp = (JComponent) evt.getSource();
        if (comp.isEnabled()) {
            JVirtualKeyBoardController.getInstance().hookAction();
            this.managerButtons();
        }
    }

    /**
     * When Dial is enabled, the only effect here is to re-run managerButtons.
     */
    private void btnDialMouseClicked(MouseEvent evt) {
        JComponent comp = (JComponent) evt.getSource();
        if (comp.isEnabled()) {
            this.managerButtons();
        }
    }

    private void formKeyPressed(KeyEvent evt) {
    }

    private void btnDialActionPerformed(ActionEvent evt) {
    }

    private void btnNum1MouseClicked(MouseEvent evt) {
    }

    /**
     * Calls the controller on every click without checking whether Flash is enabled.
     */
    private void btnFlashMouseClicked(MouseEvent evt) {
        JVirtualKeyBoardController.getInstance().transferWsResponse();
    }

    /**
     * Passes this frame to the dialog's display method so the dialog opens relative to the
     * keyboard window.
     */
    private void menuCallHistoryMousePressed(MouseEvent evt) {
        JCallHistoryDialog.getInstance().display(this);
    }

    /**
     * Opens the configuration form, passing this frame in the same way as the call-history dialog.
     */
    private void menuConfigMousePressed(MouseEvent evt) {
        JConfigForm.getInstance().display(this);
    }

    /**
     * Builds a fresh JEventCloseWindow on each press, handing it this frame.
     */
    private void menuCloseMousePressed(MouseEvent evt) {
        new JEventCloseWindow(this);
    }

    private void btnDialFocusGained(FocusEvent evt) {
    }

    private void btnDialMouseEntered(MouseEvent evt) {
    }

    /**
     * Gives outside code direct access to the Dial button, bypassing the state methods below.
     */
    public JButton getBtnDial() {
        return btnDial;
    }

    public JButton getBtnHook() {
        return btnHook;
    }

    /**
     * After the hook action both call buttons are off: Dial false, Hook false.
     */
    @Override
    public void eventHook() {
        btnDial.setEnabled(false);
        btnHook.setEnabled(false);
    }

    /**
     * Both buttons on. managerButtons calls this as soon as the display holds any text.
     */
    @Override
    public void eventAttend() {
        btnDial.setEnabled(true);
        btnHook.setEnabled(true);
    }

    /**
     * Dial on, Hook off.
     */
    @Override
    public void eventDial() {
        btnDial.setEnabled(true);
        btnHook.setEnabled(false);
    }

    /**
     * Dial off, Hook on, so during a conversation the only call action offered is Hook.
     */
    @Override
    public void eventConversation() {
        btnDial.setEnabled(false);
        btnHook.setEnabled(true);
    }

    /**
     * Disables every button in btns, keypad keys included, so no further digits can be entered.
     */
    public void eventBlockedAllBtns() {
        for (JButton btn : btns) {
            btn.setEnabled(false);
        }
    }

    /**
     * Re-enables every button in btns, including Dial and Hook, whatever their previous call state
     * was.
     */
    @Override
    public void eventEnabledAllBtns() {
        for (JButton btn : btns) {
            btn.setEnabled(true);
        }
    }

    @Override
    public void eventHold() {
    }

    @Override
    public void eventUnHold() {
    }

    // Variables declaration - do not modify
    private JButton btnClean;
    private JButton btnDial;
    private JButton btnFlash;
    private JButton btnHook;
    private JButton btnNum0;
    private JButton btnNum1;
    private JButton btnNum2;
    private JButton btnNum3;
    private JButton btnNum4;
    private JButton btnNum5;
    private JButton btnNum6;
    private JButton btnNum7;
    private JButton btnNum8;
    private JButton btnNum9;
    private JButton btnNumTralha;
    private JButton btnNumX;
    private JMenu menuCallHistory;
    private JMenuItem menuClose;
    private JMenuItem menuConfig;
    private JMenuBar menuMain;
    private JMenu menuSoft;
    private JPanel pnlBody;
    private JPanel pnlBottom;
    private JPanel pnlCall;
    private JPanel pnlDisplay;
    private JPanel pnlMain;
    private JPanel pnlTop;
    // End of variables declaration                   


    private void initComponents() {
        // Creates every widget before any layout work, so each later block can refer to any field.
        pnlMain = new JPanel();
        pnlTop = new JPanel();
        // Uses the JDisplayPanel singleton rather than a new panel, so the keypad listeners and
        // this layout share one display.
        pnlDisplay = JDisplayPanel.getInstance();
        pnlCall = new JPanel();
        btnDial = new JButton();
        btnHook = new JButton();
        pnlBody = new JPanel();
        btnNum1 = new JButton();
        btnNum2 = new JButton();
        btnNum3 = new JButton();
        btnNum4 = new JButton();
        btnNum5 = new JButton();
        btnNum6 = new JButton();
        btnNum7 = new JButton();
        btnNum8 = new JButton();
        btnNum9 = new JButton();
        btnNumX = new JButton();
        btnNum0 = new JButton();
        btnNumTralha = new JButton();
        pnlBottom = new JPanel();
        btnClean = new JButton();
        btnFlash = new JButton();
        menuMain = new JMenuBar();
        menuSoft = new JMenu();
        menuConfig = new JMenuItem();
        menuClose = new JMenuItem();
        menuCallHistory = new JMenu();

        // Closing this frame ends the whole application.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        // The 350×500 minimum, together with the fixed size, sets the window's extent after pack
        // at the end of this method.
        setMinimumSize(new java.awt.Dimension(350, 500));
        setResizable(false);
        // Frame-level key presses go to formKeyPressed, which has an empty body.
        addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                formKeyPressed(evt);
            }
        });
        // pnlMain is the only child of the content pane. The constraints at the end of this method
        // let it fill the whole window.
        getContentPane().setLayout(new java.awt.GridBagLayout());

        pnlMain.setBackground(new java.awt.Color(255, 255, 255));
        pnlMain.setLayout(new java.awt.GridBagLayout());

        // Fixed at 100×100. Its horizontal fill in pnlMain stretches it across the window width.
        pnlTop.setBackground(new java.awt.Color(238, 238, 238));
        pnlTop.setMaximumSize(new Dimension(100, 100));
        pnlTop.setMinimumSize(new Dimension(100, 100));
        pnlTop.setPreferredSize(new Dimension(100, 100));
        pnlTop.setLayout(new java.awt.GridBagLayout());

        // Fixed at 255×10, with an OverlayLayout so that any children stack on top of each other.
        pnlDisplay.setBackground(new java.awt.Color(255, 255, 255));
        pnlDisplay.setBorder(BorderFactory.createLineBorder(new java.awt.Color(200, 200, 200)));
        pnlDisplay.setMaximumSize(new Dimension(255, 10));
        pnlDisplay.setMinimumSize(new Dimension(255, 10));
        pnlDisplay.setPreferredSize(new Dimension(255, 10));
        pnlDisplay.setLayout(new javax.swing.OverlayLayout(pnlDisplay));
        // A fresh GridBagConstraints is created before each add, so settings such as insets or
        // fill never carry over from one component to the next.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        pnlTop.add(pnlDisplay, gridBagConstraints);

        // pnlMain rows run top to bottom: 0 display strip, 1 Dial/Hook strip, 2 keypad, 3
        // Clean/Flash strip.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        pnlMain.add(pnlTop, gridBagConstraints);

        // Fixed 50×50 strip holding Dial and Hook.
        pnlCall.setBackground(new java.awt.Color(238, 238, 238));
        pnlCall.setBorder(BorderFactory.createLineBorder(new java.awt.Color(200, 200, 200)));
        pnlCall.setMaximumSize(new Dimension(50, 50));
        pnlCall.setMinimumSize(new Dimension(50, 50));
        pnlCall.setPreferredSize(new Dimension(50, 50));
        pnlCall.setLayout(new java.awt.GridBagLayout());

        // The caption and colours set here stay in place; setDefault later replaces the background
        // with the default colour.
        btnDial.setBackground(new java.awt.Color(255, 255, 255));
        btnDial.setForeground(new java.awt.Color(120, 120, 120));
        btnDial.setText("Discar");
        btnDial.setToolTipText("");
        btnDial.setBorder(BorderFactory.createLineBorder(new java.awt.Color(200, 200, 200)));
        btnDial.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnDial.setMaximumSize(new Dimension(95, 30));
        btnDial.setMinimumSize(new Dimension(95, 30));
        btnDial.setPreferredSize(new Dimension(95, 30));
        // These listeners forward to btnDialFocusGained, btnDialMouseClicked, btnDialMouseEntered
        // and btnDialActionPerformed. Of these, only the mouse-click handler has a body.
        btnDial.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                btnDialFocusGained(evt);
            }
        });
        btnDial.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                btnDialMouseClicked(evt);
            }

            public void mouseEntered(java.awt.event.MouseEvent evt) {
                btnDialMouseEntered(evt);
            }
        });
        btnDial.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnDialActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // Dial sits in column 0 and Hook in column 2, leaving column 1 empty. The 41-pixel right
        // inset here and the 40-pixel left inset on Hook set the gap between them.
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 41);
        pnlCall.add(btnDial, gridBagConstraints);

        btnHook.setBackground(new java.awt.Color(255, 255, 255));
        btnHook.setForeground(new java.awt.Color(120, 120, 120));
        btnHook.setText("Gancho");
        btnHook.setBorder(BorderFactory.createLineBorder(new java.awt.Color(200, 200, 200)));
        btnHook.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnHook.setMaximumSize(new Dimension(95, 30));
        btnHook.setMinimumSize(new Dimension(95, 30));
        btnHook.setPreferredSize(new Dimension(95, 30));
        // Hook acts only through this mouse listener; its handler checks isEnabled itself.
        btnHook.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                btnHookMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 40, 0, 0);
        pnlCall.add(btnHook, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlMain.add(pnlCall, gridBagConstraints);

        // This 200-gray background forms the key separators, because every key is added with
        // 1-pixel insets on each side.
        pnlBody.setBackground(new java.awt.Color(200, 200, 200));
        pnlBody.setLayout(new java.awt.GridBagLayout());

        // Each keypad key repeats the same styling: bold ("Dialog", style 1 = Font.BOLD, size 16),
        // gray text, a white border, a preferred width of 95 and a minimum/maximum width of 85.
        btnNum1.setBackground(new java.awt.Color(255, 255, 255));
        btnNum1.setFont(new java.awt.Font("Dialog", 1, 16)); // NOI18N
        btnNum1.setForeground(new java.awt.Color(120, 120, 120));
        btnNum1.setText("1");
        btnNum1.setToolTipText("");
        btnNum1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 255, 255)));
        btnNum1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnNum1.setMaximumSize(new Dimension(85, 65));
        btnNum1.setMinimumSize(new Dimension(85, 65));
        btnNum1.setPreferredSize(new Dimension(95, 65));
        // This extra listener forwards to an empty handler; the digit entry for this key comes
        // from the adapter added in the constructor.
        btnNum1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                btnNum1MouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // Keypad rows use gridy 1, 3, 4 and 5. Row 2 holds no component, and GridBagLayout gives
        // an empty row zero height, so the keys still appear as four adjacent rows: 1 2 3 / 4 5 6
        // / 7 8 9 / * 0 #.
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(1, 1, 1, 1);
        pnlBody.add(btnNum1, gridBagConstraints);

        btnNum2.setBackground(new java.awt.Color(255, 255, 255));
        btnNum2.setFont(new java.awt.Font("Dialog", 1, 16)); // NOI18N
        btnNum2.setForeground(new java.awt.Color(120, 120, 120));
        btnNum2.setText("2");
        btnNum2.setToolTipText("");
        btnNum2.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 255, 255)));
        btnNum2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnNum2.setMaximumSize(new Dimension(85, 65));
        btnNum2.setMinimumSize(new Dimension(85, 65));
        btnNum2.setPreferredSize(new Dimension(95, 65));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(1, 1, 1, 1);
        pnlBody.add(btnNum2, gridBagConstraints);

        btnNum3.setBackground(new java.awt.Color(255, 255, 255));
        btnNum3.setFont(new java.awt.Font("Dialog", 1, 16)); // NOI18N
        btnNum3.setForeground(new java.awt.Color(120, 120, 120));
        btnNum3.setText("3");
        btnNum3.setToolTipText("");
        btnNum3.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 255, 255)));
        btnNum3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnNum3.setMaximumSize(new Dimension(85, 65));
        btnNum3.setMinimumSize(new Dimension(85, 65));
        btnNum3.setPreferredSize(new Dimension(95, 65));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(1, 1, 1, 1);
        pnlBody.add(btnNum3, gridBagConstraints);

        btnNum4.setBackground(new java.awt.Color(255, 255, 255));
        btnNum4.setFont(new java.awt.Font("Dialog", 1, 16)); // NOI18N
        btnNum4.setForeground(new java.awt.Color(120, 120, 120));
        btnNum4.setText("4");
        btnNum4.setToolTipText("");
        btnNum4.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 255, 255)));
        btnNum4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnNum4.setMaximumSize(new Dimension(85, 65));
        btnNum4.setMinimumSize(new Dimension(85, 65));
        btnNum4.setPreferredSize(new Dimension(95, 65));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(1, 1, 1, 1);
        pnlBody.add(btnNum4, gridBagConstraints);

        btnNum5.setBackground(new java.awt.Color(255, 255, 255));
        btnNum5.setFont(new java.awt.Font("Dialog", 1, 16)); // NOI18N
        btnNum5.setForeground(new java.awt.Color(120, 120, 120));
        btnNum5.setText("5");
        btnNum5.setToolTipText("");
        btnNum5.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 255, 255)));
        btnNum5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnNum5.setMaximumSize(new Dimension(85, 65));
        btnNum5.setMinimumSize(new Dimension(85, 65));
        btnNum5.setPreferredSize(new Dimension(95, 65));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(1, 1, 1, 1);
        pnlBody.add(btnNum5, gridBagConstraints);

        btnNum6.setBackground(new java.awt.Color(255, 255, 255));
        btnNum6.setFont(new java.awt.Font("Dialog", 1, 16)); // NOI18N
        btnNum6.setForeground(new java.awt.Color(120, 120, 120));
        btnNum6.setText("6");
        btnNum6.setToolTipText("");
        btnNum6.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 255, 255)));
        btnNum6.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnNum6.setMaximumSize(new Dimension(85, 65));
        btnNum6.setMinimumSize(new Dimension(85, 65));
        btnNum6.setPreferredSize(new Dimension(95, 65));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(1, 1, 1, 1);
        pnlBody.add(btnNum6, gridBagConstraints);

        btnNum7.setBackground(new java.awt.Color(255, 255, 255));
        btnNum7.setFont(new java.awt.Font("Dialog", 1, 16)); // NOI18N
        btnNum7.setForeground(new java.awt.Color(120, 120, 120));
        btnNum7.setText("7");
        btnNum7.setToolTipText("");
        btnNum7.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 255, 255)));
        btnNum7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnNum7.setMaximumSize(new Dimension(85, 65));
        btnNum7.setMinimumSize(new Dimension(85, 65));
        btnNum7.setPreferredSize(new Dimension(95, 65));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(1, 1, 1, 1);
        pnlBody.add(btnNum7, gridBagConstraints);

        btnNum8.setBackground(new java.awt.Color(255, 255, 255));
        btnNum8.setFont(new java.awt.Font("Dialog", 1, 16)); // NOI18N
        btnNum8.setForeground(new java.awt.Color(120, 120, 120));
        btnNum8.setText("8");
        btnNum8.setToolTipText("");
        btnNum8.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 255, 255)));
        btnNum8.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnNum8.setMaximumSize(new Dimension(85, 65));
        btnNum8.setMinimumSize(new Dimension(85, 65));
        btnNum8.setPreferredSize(new Dimension(95, 65));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(1, 1, 1, 1);
        pnlBody.add(btnNum8, gridBagConstraints);

        btnNum9.setBackground(new java.awt.Color(255, 255, 255));
        btnNum9.setFont(new java.awt.Font("Dialog", 1, 16)); // NOI18N
        btnNum9.setForeground(new java.awt.Color(120, 120, 120));
        btnNum9.setText("9");
        btnNum9.setToolTipText("");
        btnNum9.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 255, 255)));
        btnNum9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnNum9.setMaximumSize(new Dimension(85, 65));
        btnNum9.setMinimumSize(new Dimension(85, 65));
        btnNum9.setPreferredSize(new Dimension(95, 65));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(1, 1, 1, 1);
        pnlBody.add(btnNum9, gridBagConstraints);

        // The "*" key: last row, first column.
        btnNumX.setBackground(new java.awt.Color(255, 255, 255));
        btnNumX.setFont(new java.awt.Font("Dialog", 1, 16)); // NOI18N
        btnNumX.setForeground(new java.awt.Color(120, 120, 120));
        btnNumX.setText("*");
        btnNumX.setToolTipText("");
        btnNumX.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 255, 255)));
        btnNumX.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnNumX.setMaximumSize(new Dimension(85, 65));
        btnNumX.setMinimumSize(new Dimension(85, 65));
        btnNumX.setPreferredSize(new Dimension(95, 65));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(1, 1, 1, 1);
        pnlBody.add(btnNumX, gridBagConstraints);

        btnNum0.setBackground(new java.awt.Color(255, 255, 255));
        btnNum0.setFont(new java.awt.Font("Dialog", 1, 16)); // NOI18N
        btnNum0.setForeground(new java.awt.Color(120, 120, 120));
        btnNum0.setText("0");
        btnNum0.setToolTipText("");
        btnNum0.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 255, 255)));
        btnNum0.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnNum0.setMaximumSize(new Dimension(85, 65));
        btnNum0.setMinimumSize(new Dimension(85, 65));
        btnNum0.setPreferredSize(new Dimension(95, 65));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(1, 1, 1, 1);
        pnlBody.add(btnNum0, gridBagConstraints);

        // The "#" key: last row, third column.
        btnNumTralha.setBackground(new java.awt.Color(255, 255, 255));
        btnNumTralha.setFont(new java.awt.Font("Dialog", 1, 16)); // NOI18N
        btnNumTralha.setForeground(new java.awt.Color(120, 120, 120));
        btnNumTralha.setText("#");
        btnNumTralha.setToolTipText("");
        btnNumTralha.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 255, 255)));
        btnNumTralha.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnNumTralha.setMaximumSize(new Dimension(85, 65));
        btnNumTralha.setMinimumSize(new Dimension(85, 65));
        btnNumTralha.setPreferredSize(new Dimension(95, 65));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(1, 1, 1, 1);
        pnlBody.add(btnNumTralha, gridBagConstraints);

        // The keypad is the only pnlMain row with weighty, so it takes all spare vertical space
        // while the three strips keep their fixed heights.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlMain.add(pnlBody, gridBagConstraints);

        // Bottom strip with a fixed preferred height of 60. It sets no maximum size, unlike the
        // top and call strips.
        pnlBottom.setBackground(new java.awt.Color(238, 238, 238));
        pnlBottom.setBorder(BorderFactory.createLineBorder(new java.awt.Color(200, 200, 200)));
        pnlBottom.setMinimumSize(new Dimension(60, 60));
        pnlBottom.setPreferredSize(new Dimension(60, 60));
        pnlBottom.setLayout(new java.awt.GridBagLayout());

        btnClean.setBackground(new java.awt.Color(255, 255, 255));
        btnClean.setForeground(new java.awt.Color(120, 120, 120));
        btnClean.setText("Limpar");
        btnClean.setToolTipText("");
        btnClean.setBorder(BorderFactory.createLineBorder(new java.awt.Color(200, 200, 200)));
        btnClean.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnClean.setMaximumSize(new Dimension(88, 30));
        btnClean.setMinimumSize(new Dimension(88, 30));
        btnClean.setPreferredSize(new Dimension(88, 30));
        btnClean.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                btnCleanMouseClicked(evt);
            }
        });
        // Clean and Flash occupy adjacent columns 0 and 1, and their 42-pixel insets on the facing
        // sides keep them apart by about 84 pixels.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 42);
        pnlBottom.add(btnClean, gridBagConstraints);

        btnFlash.setBackground(new java.awt.Color(255, 255, 255));
        btnFlash.setForeground(new java.awt.Color(120, 120, 120));
        btnFlash.setText("Flash");
        btnFlash.setBorder(BorderFactory.createLineBorder(new java.awt.Color(200, 200, 200)));
        btnFlash.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnFlash.setMaximumSize(new Dimension(88, 30));
        btnFlash.setMinimumSize(new Dimension(88, 30));
        btnFlash.setPreferredSize(new Dimension(88, 30));
        // Flash has no isEnabled guard, unlike Hook and Dial.
        btnFlash.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                btnFlashMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 42, 0, 0);
        pnlBottom.add(btnFlash, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        pnlMain.add(pnlBottom, gridBagConstraints);

        // BOTH fill with full weights lets pnlMain occupy the whole content pane.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        getContentPane().add(pnlMain, gridBagConstraints);

        // Menu texts assigned here are placeholders in effect, because setDefault replaces all
        // four from the bundle.
        menuSoft.setForeground(new java.awt.Color(120, 120, 120));
        menuSoft.setText("Softphone");
        menuSoft.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));

        menuConfig.setForeground(new java.awt.Color(120, 120, 120));
        menuConfig.setText("Configurações");
        menuConfig.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // The menu actions are wired to mousePressed rather than to an action listener, so they
        // run on a mouse press over the item.
        menuConfig.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                menuConfigMousePressed(evt);
            }
        });
        menuSoft.add(menuConfig);

        menuClose.setForeground(new java.awt.Color(120, 120, 120));
        menuClose.setText("Sair");
        menuClose.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        menuClose.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                menuCloseMousePressed(evt);
            }
        });
        menuSoft.add(menuClose);

        menuMain.add(menuSoft);

        menuCallHistory.setForeground(new java.awt.Color(120, 120, 120));
        menuCallHistory.setText("Ligações");
        menuCallHistory.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // The call-history entry is a top-level JMenu with no items. Its mousePressed listener
        // opens the dialog directly from the menu bar.
        menuCallHistory.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                menuCallHistoryMousePressed(evt);
            }
        });
        menuMain.add(menuCallHistory);

        setJMenuBar(menuMain);

        // Sizes the frame from the preferred sizes above. The minimum size set earlier still
        // applies, and setResizable(false) keeps the result fixed.
        pack();
    }
}
