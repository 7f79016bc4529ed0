/*
 * Builds and runs the single main window of a desktop telephony dashboard. It has a top bar with
 * the user's name, the extension status and menu icons, three columns of card panels and a footer
 * of audio-device warnings. The frame is created lazily through getInstance and laid out by
 * initComponents. display then fills it once, through addPanels, with shared singleton card
 * panels. Which cards show, and how the center column's queue and phonebook cards split the
 * height, depends on boolean config keys read from JConfigProperties on each relayout and on the
 * pnlQueueIsHide and pnlPhonebookIsHide flags that the two center-column methods set for each
 * other. Registration status reaches the window through setStateApp, and shutdownApplication stops
 * the network clients before exiting or restarting.
 */
package com.obroro.contactboard.ui.view;

import com.obroro.contactboard.commons.AppInfo;
import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.entity.JExtensionEntity;
import com.obroro.contactboard.commons.entity.types.EPanelCard;
import com.obroro.contactboard.commons.entity.types.EStatusRegister;
import com.obroro.contactboard.commons.entity.types.EUserRole;
import com.obroro.contactboard.database.model.dao.JExtensionsDao;
import com.obroro.contactboard.ui.controller.JManagerApplication;
import com.obroro.contactboard.ui.controller.events.JEventCloseWindow;
import com.obroro.contactboard.ui.controller.events.JEventKeyboard;
import com.obroro.contactboard.ui.controller.websocket.callcenter.JWebSocketClientCallCenterApi;
import com.obroro.contactboard.ui.controller.websocket.libpjsua.JWebsocketClientPjsuaConnect;
import com.obroro.contactboard.ui.controller.websocket.libpjsua.JWebsocketClientPjsuaController;
import com.obroro.contactboard.ui.controller.websocket.messenger.JWebSocketClientMessengerApi;
import com.obroro.contactboard.ui.service.JMessageService;
import com.obroro.contactboard.ui.service.JTokenService;
import com.obroro.contactboard.ui.service.JUserManagerService;
import com.obroro.contactboard.ui.service.JUserPreferencesService;
import com.obroro.contactboard.ui.service.callcenter.JCallCenterService;
import com.obroro.contactboard.ui.util.JCheckSuspendTimer;
import com.obroro.contactboard.ui.view.controller.JDisplayMainController;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.panels.JActionsCallCenterPanel;
import com.obroro.contactboard.ui.view.panels.JCallCenterAgentPanel;
import com.obroro.contactboard.ui.view.panels.JCallCenterMailingDetails;
import com.obroro.contactboard.ui.view.panels.JCallHistoryPanel;
import com.obroro.contactboard.ui.view.panels.JCallWaitPanel;
import com.obroro.contactboard.ui.view.panels.JDisplayClockPanel;
import com.obroro.contactboard.ui.view.panels.JDisplayMainPanel;
import com.obroro.contactboard.ui.view.panels.JExtensionPanel;
import com.obroro.contactboard.ui.view.panels.JListContactPanel;
import com.obroro.contactboard.ui.view.panels.JMoreDialedPanel;
import com.obroro.contactboard.ui.view.panels.JQueuePanel;
import com.obroro.contactboard.ui.view.panels.JShortcutsPanel;
import com.obroro.contactboard.ui.view.panels.msg.JLastMsgPanel;
import com.obroro.contactboard.ui.view.panels.msg.JManagerComponentMsgs;
import com.obroro.contactboard.ui.view.util.JColorManager;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Timestamp;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 * Construction is private, so callers get the window only through getInstance. The card panels it
 * hosts are also shared singletons, which it moves between its own container panels as the layout
 * changes.
 */
public class JDashboardFrame extends JFrame {

    /**
     * Number read from the "ramal" config key. It is put in front of every status text in
     * setStateApp and is read again by setTitleApp, so it must be loaded before the first
     * setStateApp call.
     */
    private String myNumber = "";

    private static final Logger logger = Logger.getLogger(JDashboardFrame.class);
    /**
     * Loaded once for the class. If a key is missing from the bundle, getString throws
     * MissingResourceException, which would come out of the constructor, display or setDefault.
     */
    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");

    /**
     * The one window that getInstance returns. It stays null until the private constructor
     * returns, and the wait loop in getInstance polls for that.
     */
    private static JDashboardFrame instance;
    /**
     * Last extended state that was not minimized. The starting 6 equals Frame.MAXIMIZED_BOTH (2 |
     * 4). The constructor overwrites it from config and the window state listener updates it after
     * that.
     */
    private int stateWindow = 6;
    /**
     * Defaults only. The constructor replaces both values from config, and the resize handler in
     * addPanels writes the live size back here and to config.
     */
    private int widthWindow = 1024;
    private int heightWindow = 768;
    /**
     * Time of the last handled resize event, in epoch milliseconds. Because it starts at zero, the
     * gap to the first resize is far above 300 ms, so that resize is always handled.
     */
    private long initialTime = 0;
    private JEventKeyboard eventKey;
    private JEventCloseWindow eventCloseWindow;

    /**
     * Set to true while getInstance runs the constructor. A second caller that arrives meanwhile
     * waits instead of building another frame.
     */
    private static boolean iniciando = false;

    /**
     * Loops until instance is set. A caller that finds no construction running sets iniciando,
     * builds the frame and clears the flag. A caller that arrives while iniciando is true sleeps
     * 500 ms and checks again, possibly for several rounds. An interrupt during the sleep is
     * logged and the loop goes on. If code run from inside the constructor on the same thread
     * called getInstance, it would see iniciando true and instance null and sleep forever. So
     * construction must not reach getInstance, directly or through other classes.
     */
    public static JDashboardFrame getInstance() {
        while (instance == null) {
            if (!iniciando) {
                logger.info("\n\n\n______________________________________\nNova INSTANCIA - " + new Timestamp(System.currentTimeMillis()));
                iniciando = true;
                instance = new JDashboardFrame();
                iniciando = false;
                logger.info("\n\n\n______________________________________\nNova INSTANCIA CONCLUIDA ");
            } else {
                logger.info("\n\n\n______________________________________\nAguardando Nova INSTANCIA - " + new Timestamp(System.currentTimeMillis()));
                try {
                    Thread.sleep(500);
                } catch (InterruptedException ex) {
                    java.util.logging.Logger.getLogger(JDashboardFrame.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
        return instance;
    }

    /**
     * initComponents must run first, because every label and panel field is null until it creates
     * them, and setStateApp, setDefault and the listener setup all use those fields. The "ramal"
     * number is read before setStateApp so that the first status text already includes it.
     */
    private JDashboardFrame() {
        initComponents();

        setTitle(bundle.getString("APP_NAME"));
        setIconImage(JImageIcon.getIcon().getImage());
        // Replaces the DISPOSE_ON_CLOSE set in initComponents. Closing is handled by the
        // JEventCloseWindow listener registered below.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

        myNumber = JConfigProperties.getInstance().readConfig("ramal");
        setStateApp(EStatusRegister.STARTING);

        widthWindow = JConfigProperties.getInstance().readConfigInteger("widthWindow");
        heightWindow = JConfigProperties.getInstance().readConfigInteger("heightWindow");

        // The last of these three calls wins. The effective minimum is 950x700 and the preferred
        // size is the saved window size. With a saved 1280x900, the window prefers 1280x900 but
        // can be shrunk to 950x700.
        setMinimumSize(new java.awt.Dimension(widthWindow, heightWindow));
        setPreferredSize(new java.awt.Dimension(widthWindow, heightWindow));
        setMinimumSize(new Dimension(950, 700));

        // Integer.valueOf throws NumberFormatException when the key is missing or not numeric, so
        // a valid saved state is a precondition of construction. The same value is applied to the
        // frame and kept in stateWindow.
        String lastState = JConfigProperties.getInstance().readConfig("stateWindow");
        setExtendedState(Integer.valueOf(lastState));
        stateWindow = Integer.valueOf(lastState);

        setDefault();
        setLblMicrophone();
        setLblSpeaker();

        eventCloseWindow = new JEventCloseWindow(this);
        eventCloseWindow.addWindowListener();

        setFocusable(true);

        // Saves every state change except ICONIFIED (1) and ICONIFIED|MAXIMIZED_BOTH (7), so a
        // minimized state is never the one restored on the next start. A switch between normal (0)
        // and maximized (6) is saved, and the extension list is repaginated for the new size.
        addWindowStateListener(new WindowAdapter() {
            @Override
            public void windowStateChanged(WindowEvent e) {
                if (e.getNewState() != JFrame.ICONIFIED && e.getNewState() != (JFrame.ICONIFIED | JFrame.MAXIMIZED_BOTH)) {
                    stateWindow = e.getNewState();
                    JConfigProperties.getInstance().saveConfig("stateWindow", stateWindow);
                    JExtensionPanel.getInstance().refreshCurrentPage();
                }
            }
        });

        // initComponents gave lblKeyboard and lblConfig the default cursor. Here all three
        // clickable top-bar icons get the hand cursor.
        lblKeyboard.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lblConfig.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lblMenuSoft.setCursor(new Cursor(Cursor.HAND_CURSOR));

        // Starts on the history tab with one static title. The two tabs and the new-message badge
        // stay hidden until selectHistoryPanelsToShow finds message permission.
        setAbaHistory();
        lblTitleHistory.setVisible(true);
        lblTabHistory.setVisible(false);
        lblTabMessages.setVisible(false);
        lblNewMsg.setVisible(false);
    }

    /**
     * Passes this frame to the tray icon singleton, which decides what happens to the window.
     */
    public void minimizeToTray() {
        JTrayIcon.getInstance().minimizeToTray(this);
    }

    /**
     * Stops things in a fixed order: call-center logout, message windows, the two pjsua websocket
     * objects, the messenger and call-center websocket clients, the suspend timer, and then
     * dispose. It then pauses 2 s before restarting or exiting. Only InterruptedException is
     * caught. An interrupt during the pause is logged and the process exits with status 0, even
     * when a restart was asked for. A runtime exception from any stop call skips the remaining
     * steps and reaches the caller.
     */
    public void shutdownApplication(boolean restart, boolean clearPreferences) {
        try {
            JCallCenterService.getInstance().finalizeLogoutAll();
            JManagerComponentMsgs.getInstance().closeAll();
            JWebsocketClientPjsuaConnect.getInstance().destroy();
            JWebsocketClientPjsuaController.getInstance().stop(true);
            JWebSocketClientMessengerApi.getInstance().disconnect();
            JWebSocketClientCallCenterApi.getInstance().disconnect();
            JCheckSuspendTimer.getInstance().stop();

            dispose();
            Thread.sleep(2000);
            if (restart) {
                // Preferences are cleared only on a restart. When restart is false, the
                // clearPreferences flag has no effect.
                if (clearPreferences) {
                    JConfigProperties.getInstance().logoutPrefereces();
                }
                new JManagerApplication().restartApplication(clearPreferences);
            } else {
                System.exit(0);
            }
        } catch (InterruptedException ex) {
            java.util.logging.Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
            System.exit(0);
        }
    }

    /**
     * Decides where the extension panel lives. The phonebook flag counts only if the user also has
     * phonebook permission. With queue, phonebook and agent all off, the extension panel goes into
     * the center pnlPhoneBook slot and the left pnlExtension is hidden. Otherwise it goes back to
     * pnlExtension and the contact list returns to pnlPhoneBook. An AWT component has only one
     * parent, so adding a panel to a new container removes it from the old one; that is how these
     * moves work.
     */
    public void remodelFrame() {
        Boolean mostrarListaContatos = JConfigProperties.getInstance().readConfigBoolean("mostrarListaContatos");
        Boolean mostrarFila = JConfigProperties.getInstance().readConfigBoolean("mostrarFila");
        Boolean isCallCenterAgent = JConfigProperties.getInstance().readConfigBoolean("useAgentCallCenter");
        if (mostrarListaContatos) {
            mostrarListaContatos = JListContactPanel.getInstance().hasPhonebookPermission();
        }

        if (!mostrarFila && !mostrarListaContatos && !isCallCenterAgent) {
            // removeAll runs first so the contact list leaves pnlPhoneBook before the extension
            // panel takes that single cell.
            pnlPhoneBook.removeAll();
            addSubPanel(pnlPhoneBook, JExtensionPanel.getInstance());
            pnlExtension.setVisible(false);
            pnlPhoneBook.setVisible(true);
        } else {
            pnlColumnLeft.setVisible(true);
            pnlExtension.removeAll();
            pnlExtension.setVisible(true);
            addSubPanel(pnlExtension, JExtensionPanel.getInstance());
            pnlPhoneBook.removeAll();
            addSubPanel(pnlPhoneBook, JListContactPanel.getInstance());
        }

        // Adds the call-wait panel to pnlHistory again. Adding a component to its current parent
        // first removes it, so this moves it to the end of pnlHistory's children, still in the
        // shared cell.
        addSubPanel(pnlHistory, JCallWaitPanel.getInstance());
        JCallCenterAgentPanel.getInstance().setTitleButtonsPosition();

        // The relayout is delayed 500 ms on a new thread, and revalidate, repaint and pack then
        // run from that thread. pack sets the frame to its preferred size, which the resize
        // handler in addPanels keeps equal to the last saved window size. Exceptions from the
        // sleep are ignored, so the relayout always runs.
        new Thread(() -> {
            try {
                Thread.sleep(500);
            } catch (Exception err) {
            }
            revalidate();
            repaint();
            pack();
        }).start();
    }

    /**
     * Puts child in cell (0,0) of parent, filling it and taking all extra space, with a 5 px
     * bottom gap. Children added to the same parent this way share that one cell and overlap.
     * Which one shows depends on their visibility, as with the call-wait and history panels in
     * pnlHistory.
     */
    private void addSubPanel(JPanel parent, JPanel child) {
        java.awt.GridBagConstraints gbc = new java.awt.GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.fill = java.awt.GridBagConstraints.BOTH;
        gbc.anchor = java.awt.GridBagConstraints.WEST;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.insets = new java.awt.Insets(0, 0, 5, 0);
        parent.add(child, gbc);
        parent.revalidate();
        parent.repaint();
    }

    /**
     * Returns the current laid-out width. Swing reports 0 until the frame has been laid out.
     */
    public int getSizePnlDisplay() {
        return pnlDisplay.getWidth();
    }

    /**
     * Adds a left-column card again at row position. A visible card gets weighty 3 and shares
     * spare height with its neighbours. A collapsed card gets 0 and keeps only its preferred
     * height. Example: more dialed visible, shortcuts collapsed and the extension card at its
     * initial 3 split the spare height 50/50 between the two visible cards.
     */
    private void addSubPanel(JPanel panelCard, int position, boolean value) {
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = position;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 4;
        gridBagConstraints.weighty = value ? 3 : 0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 5, 0);
        pnlColumnLeft.add(panelCard, gridBagConstraints);
    }
    /**
     * Set by addSubPanelColumnQueue when the queue is collapsed with value 0.
     * addSubPanelColumnPhonebook can also set it from the "mostrarFila" key. The phonebook layout
     * and verifyQueueOnClosePhoneBook read it.
     */
    private boolean pnlQueueIsHide = false;

    /**
     * Adds the queue card again at row position of the center column. value 0 collapses it, and
     * any other value becomes its weighty. pnlQueueIsHide is updated before the phonebook is
     * re-laid below, because addSubPanelColumnPhonebook reads it.
     */
    private void addSubPanelColumnQueue(int position, int value) {
        boolean isCallCenterAgent = JConfigProperties.getInstance().readConfigBoolean("useAgentCallCenter");
        pnlQueueIsHide = value == 0;
        boolean pnlPhonebookIsShow = JConfigProperties.getInstance().readConfigBoolean("mostrarListaContatos");
        pnlColumnCenter.remove(pnlQueue);
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = position;

        // Outside agent mode, a collapsed queue with no open phonebook below it fills only
        // horizontally and does not stretch over the empty column. Example: not agent, phonebook
        // collapsed and value 0 gives HORIZONTAL, while value 2 always gives BOTH.
        if (!isCallCenterAgent && ((pnlPhonebookIsHide || !pnlPhonebookIsShow) && value == 0)) {
            gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        } else {
            gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        }
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1;

        // Outside agent mode, a phonebook that is collapsed or switched off is laid out again as
        // collapsed, so its constraints match the queue's new state. That call can give the
        // phonebook weighty 2, and it also moves focus to the contact search field.
        if (!isCallCenterAgent) {
            if(pnlPhonebookIsHide || !pnlPhonebookIsShow) {
                addSubPanelColumnPhonebook(2, 0);
            }
        }

        // A collapsed queue keeps the default weighty 0, except outside agent mode with the
        // phonebook switched off in config, where it gets 1 and takes the column's spare height. A
        // visible queue uses value 2 as its weight, the same as the initial weight of the other
        // center cards.
        if (value == 0) {
            if (!pnlPhonebookIsShow && !isCallCenterAgent) {
                gridBagConstraints.weighty = 1.0d;
            }
        } else {
            gridBagConstraints.weighty = value;
        }

        gridBagConstraints.insets = new java.awt.Insets(0, 0, 5, 0);
        pnlColumnCenter.add(pnlQueue, gridBagConstraints);
    }

    /**
     * Set when the phonebook card is laid out again as collapsed (value 0). It is exposed through
     * isPnlPhonebookHide and read by the queue layout and verifyPhonebookOnCloseQueue.
     */
    private boolean pnlPhonebookIsHide = false;

    /**
     * Adds the phonebook card again at row position of the center column; value 0 means collapsed.
     * A queue not yet marked hidden is marked hidden when "mostrarFila" is off, so a disabled
     * queue counts the same as a collapsed one in the checks below.
     */
    private void addSubPanelColumnPhonebook(int position, int value) {
        boolean isCallCenterAgent = JConfigProperties.getInstance().readConfigBoolean("useAgentCallCenter");
        pnlPhonebookIsHide = value == 0;
        if (!pnlQueueIsHide) {
            pnlQueueIsHide = !JConfigProperties.getInstance().readConfigBoolean("mostrarFila");
        }
        pnlColumnCenter.remove(pnlPhoneBook);
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = position;

        // Outside agent mode, a collapsed phonebook under a hidden queue fills only horizontally
        // but still gets weighty 2. Its row takes the spare height while the card keeps its
        // preferred height at the top (anchor NORTHWEST). In every other case it fills both ways
        // with weighty equal to value, which is 0 when collapsed.
        if (!isCallCenterAgent && (pnlQueueIsHide && value == 0)) {
            gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        } else {
            gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        }
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1;

        if (!isCallCenterAgent && (pnlQueueIsHide && value == 0)) {
            gridBagConstraints.weighty = 2;
        } else {
            gridBagConstraints.weighty = value;
        }

        Boolean showCardQueue = JConfigProperties.getInstance().readConfigBoolean("mostrarFila");
        Boolean showCardPhonebook = JConfigProperties.getInstance().readConfigBoolean("mostrarListaContatos");

        // Replaces the choices above when queue and phonebook are both off in config outside agent
        // mode: the card fills both ways with weighty 3. In that layout remodelFrame has put the
        // extension panel into pnlPhoneBook, so the extension list gets the center column's
        // height.
        if (!showCardQueue && !showCardPhonebook && !isCallCenterAgent) {
            gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
            gridBagConstraints.weighty = 3;
        }

        gridBagConstraints.insets = new java.awt.Insets(0, 0, 5, 0);
        pnlColumnCenter.add(pnlPhoneBook, gridBagConstraints);
        // Moves keyboard focus to the contact search field after every layout, even right after
        // the card was collapsed.
        JListContactPanel.getInstance().getJtxPesquisa().requestFocus();
    }

    public boolean isPnlPhonebookHide() {
        return pnlPhonebookIsHide;
    }

    /**
     * Creates every container and label and sets up the whole fixed layout; the fields below are
     * null until this runs. pnlMain is a grid: the top bar on row 0 across three columns, the
     * left, center and right columns below it, and the footer on row 7 across all three. The left,
     * center and right columns share spare width 1:3:1, so 500 px of extra width gives them 100,
     * 300 and 100 px.
     */
    private void initComponents() {

        pnlMain = new JPanel();
        pnlTop = new JPanel();
        pnlLineTittle = new JPanel();
        pnlTopColumn1 = new JPanel();
        lblMenuSoft = new JLabel();
        lblStatusServer = new JLabel();
        lblImage = new JLabel();
        lblUserName = new JLabel();
        lblNumber = new JLabel();
        lblLogoContactboard = new JLabel();
        pnlTopColumn2 = new JPanel();
        lblKeyboard = new JLabel();
        lblConfig = new JLabel();
        pnlColumnLeft = new JPanel();
        pnlMoreDialed = new JPanel();
        pnlShortcuts = new JPanel();
        pnlExtension = new JPanel();
        pnlColumnCenter = new JPanel();
        pnlCallCenterAgent = new JPanel();
        pnlQueue = new JPanel();
        pnlPhoneBook = new JPanel();
        pnlColumnRight = new JPanel();
        pnlDisplay = new JPanel();
        pnlActionsCallCenter = new JPanel();
        pnlCallCenterMailingDetails = new JPanel();
        pnlRightBottom = new JPanel();
        pnlTopRight = new JPanel();
        lblNewMsg = new JLabel();
        lblTabMessages = new JLabel();
        lblTabHistory = new JLabel();
        lblTitleHistory = new JLabel();
        lblSound = new JLabel();
        pnlHistory = new JPanel();
        pnlMessages = new JPanel();
        pnlFooter = new JPanel();
        lblLogo = new JLabel();
        lblMicrophone = new JLabel();
        lblSpeaker = new JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(1024, 768));
        getContentPane().setLayout(new java.awt.GridBagLayout());

        pnlMain.setBackground(new java.awt.Color(255, 255, 255));
        pnlMain.setLayout(new java.awt.GridBagLayout());

        pnlTop.setBackground(new java.awt.Color(255, 255, 255));
        pnlTop.setMinimumSize(new java.awt.Dimension(55, 55));
        pnlTop.setPreferredSize(new java.awt.Dimension(55, 55));
        pnlTop.setLayout(new java.awt.GridBagLayout());

        // A 3 px strip on row 1 of the top bar, spanning ten grid columns under the title row.
        // setDefault replaces its colour.
        pnlLineTittle.setBackground(new java.awt.Color(7, 71, 166));
        pnlLineTittle.setMinimumSize(new java.awt.Dimension(3, 3));
        pnlLineTittle.setPreferredSize(new java.awt.Dimension(3, 3));
        pnlLineTittle.setVerifyInputWhenFocusTarget(false);

        javax.swing.GroupLayout pnlLineTittleLayout = new javax.swing.GroupLayout(pnlLineTittle);
        pnlLineTittle.setLayout(pnlLineTittleLayout);
        pnlLineTittleLayout.setHorizontalGroup(
            pnlLineTittleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 932, Short.MAX_VALUE)
        );
        pnlLineTittleLayout.setVerticalGroup(
            pnlLineTittleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 3, Short.MAX_VALUE)
        );

        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        pnlTop.add(pnlLineTittle, gridBagConstraints);

        pnlTopColumn1.setBackground(new java.awt.Color(255, 204, 204));
        pnlTopColumn1.setMaximumSize(new java.awt.Dimension(200, 40));
        pnlTopColumn1.setMinimumSize(new java.awt.Dimension(200, 40));
        pnlTopColumn1.setOpaque(false);
        pnlTopColumn1.setPreferredSize(new java.awt.Dimension(200, 40));
        pnlTopColumn1.setLayout(new java.awt.GridBagLayout());

        // Opens the menu dialog on click. It sits at gridx 3 with weightx 1, which pushes it to
        // the right of the name and number.
        lblMenuSoft.setBackground(new java.awt.Color(255, 204, 51));
        lblMenuSoft.setFont(new java.awt.Font("Dialog", 1, 26)); // NOI18N
        lblMenuSoft.setForeground(new java.awt.Color(23, 43, 77));
        lblMenuSoft.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/menu.png"))); // NOI18N
        lblMenuSoft.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        lblMenuSoft.setMaximumSize(new java.awt.Dimension(30, 30));
        lblMenuSoft.setMinimumSize(new java.awt.Dimension(30, 30));
        lblMenuSoft.setPreferredSize(new java.awt.Dimension(30, 30));
        lblMenuSoft.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblMenuSoftMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(8, 0, 15, 0);
        pnlTopColumn1.add(lblMenuSoft, gridBagConstraints);

        // The status icon and the user image share cell (1,0). The status icon is anchored
        // SOUTHEAST, so it sits on the lower-right corner of the image. setStateApp swaps this
        // icon.
        lblStatusServer.setBackground(new java.awt.Color(200, 200, 200));
        lblStatusServer.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblStatusServer.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/status-registering.png"))); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHEAST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        pnlTopColumn1.add(lblStatusServer, gridBagConstraints);

        lblImage.setBackground(new java.awt.Color(255, 255, 255));
        lblImage.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblImage.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/userTitle.png"))); // NOI18N
        lblImage.setMinimumSize(new java.awt.Dimension(50, 50));
        lblImage.setPreferredSize(new java.awt.Dimension(50, 50));
        lblImage.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblImageMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        pnlTopColumn1.add(lblImage, gridBagConstraints);

        // Name and number share column 2. The name is anchored WEST with a 15 px bottom inset; the
        // number is anchored SOUTHWEST with a 3 px inset and spans two columns, so the number line
        // appears under the name. ajustableLblTitle later sizes this label to its text.
        lblUserName.setBackground(new java.awt.Color(255, 30, 60));
        lblUserName.setFont(new java.awt.Font("Dialog", 1, 26)); // NOI18N
        lblUserName.setForeground(new java.awt.Color(23, 43, 77));
        lblUserName.setText("Nome ");
        lblUserName.setMaximumSize(new java.awt.Dimension(150, 30));
        lblUserName.setMinimumSize(new java.awt.Dimension(150, 30));
        lblUserName.setPreferredSize(new java.awt.Dimension(150, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 15, 0);
        pnlTopColumn1.add(lblUserName, gridBagConstraints);

        lblNumber.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        lblNumber.setForeground(new java.awt.Color(180, 180, 180));
        lblNumber.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblNumber.setText(" Registering");
        lblNumber.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
        lblNumber.setMaximumSize(new java.awt.Dimension(30, 17));
        lblNumber.setMinimumSize(new java.awt.Dimension(30, 17));
        lblNumber.setPreferredSize(new java.awt.Dimension(30, 17));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 3, 0);
        pnlTopColumn1.add(lblNumber, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 2.0;
        gridBagConstraints.weighty = 1.0;
        pnlTop.add(pnlTopColumn1, gridBagConstraints);

        lblLogoContactboard.setBackground(new java.awt.Color(255, 30, 60));
        lblLogoContactboard.setFont(new java.awt.Font("Dialog", 1, 26)); // NOI18N
        lblLogoContactboard.setForeground(new java.awt.Color(23, 43, 77));
        lblLogoContactboard.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblLogoContactboard.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/contact-board-logo-title.png"))); // NOI18N
        lblLogoContactboard.setMaximumSize(new java.awt.Dimension(200, 40));
        lblLogoContactboard.setMinimumSize(new java.awt.Dimension(200, 40));
        lblLogoContactboard.setPreferredSize(new java.awt.Dimension(200, 40));
        lblLogoContactboard.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblLogoContactboardMouseClicked(evt);
            }
        });
        // The logo sits between the two side groups. Spare width in the top bar is split 2:1:2
        // between the left group, the logo and the right group.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        pnlTop.add(lblLogoContactboard, gridBagConstraints);

        pnlTopColumn2.setBackground(new java.awt.Color(204, 204, 255));
        pnlTopColumn2.setMaximumSize(new java.awt.Dimension(200, 40));
        pnlTopColumn2.setMinimumSize(new java.awt.Dimension(200, 40));
        pnlTopColumn2.setOpaque(false);
        pnlTopColumn2.setPreferredSize(new java.awt.Dimension(200, 40));
        pnlTopColumn2.setLayout(new java.awt.GridBagLayout());

        lblKeyboard.setBackground(new java.awt.Color(200, 200, 200));
        lblKeyboard.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblKeyboard.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/keyboard.png"))); // NOI18N
        lblKeyboard.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblKeyboard.setMaximumSize(new java.awt.Dimension(40, 40));
        lblKeyboard.setMinimumSize(new java.awt.Dimension(60, 40));
        lblKeyboard.setPreferredSize(new java.awt.Dimension(60, 40));
        // Reacts on mousePressed rather than mouseClicked, so the keyboard opens on press even if
        // the pointer moves before release.
        lblKeyboard.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblKeyboardMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlTopColumn2.add(lblKeyboard, gridBagConstraints);

        lblConfig.setBackground(new java.awt.Color(200, 200, 200));
        lblConfig.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblConfig.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/config.png"))); // NOI18N
        lblConfig.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblConfig.setMaximumSize(new java.awt.Dimension(40, 40));
        lblConfig.setMinimumSize(new java.awt.Dimension(60, 40));
        lblConfig.setPreferredSize(new java.awt.Dimension(60, 40));
        lblConfig.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblConfigMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.weighty = 1.0;
        pnlTopColumn2.add(lblConfig, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 2.0;
        gridBagConstraints.weighty = 1.0;
        pnlTop.add(pnlTopColumn2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 5);
        pnlMain.add(pnlTop, gridBagConstraints);

        // Left column grid: more dialed on row 2, shortcuts on row 3 and extensions on row 4, each
        // with weighty 3. addSubPanel(JPanel, int, boolean) reuses rows 2 and 3 when those cards
        // are collapsed or restored.
        pnlColumnLeft.setBackground(new java.awt.Color(255, 200, 200));
        pnlColumnLeft.setMinimumSize(new java.awt.Dimension(150, 150));
        pnlColumnLeft.setOpaque(false);
        pnlColumnLeft.setPreferredSize(new java.awt.Dimension(150, 150));
        pnlColumnLeft.setLayout(new java.awt.GridBagLayout());

        pnlMoreDialed.setBackground(new java.awt.Color(244, 245, 247));
        pnlMoreDialed.setMaximumSize(new java.awt.Dimension(40, 40));
        pnlMoreDialed.setMinimumSize(new java.awt.Dimension(40, 40));
        pnlMoreDialed.setPreferredSize(new java.awt.Dimension(40, 40));
        pnlMoreDialed.setLayout(new java.awt.GridBagLayout());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 4.0;
        gridBagConstraints.weighty = 3.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 5, 0);
        pnlColumnLeft.add(pnlMoreDialed, gridBagConstraints);

        pnlShortcuts.setBackground(new java.awt.Color(244, 245, 247));
        pnlShortcuts.setMaximumSize(new java.awt.Dimension(40, 40));
        pnlShortcuts.setMinimumSize(new java.awt.Dimension(40, 40));
        pnlShortcuts.setPreferredSize(new java.awt.Dimension(40, 40));
        pnlShortcuts.setLayout(new java.awt.GridBagLayout());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 4.0;
        gridBagConstraints.weighty = 3.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 5, 0);
        pnlColumnLeft.add(pnlShortcuts, gridBagConstraints);

        pnlExtension.setBackground(new java.awt.Color(244, 245, 247));
        pnlExtension.setPreferredSize(new java.awt.Dimension(100, 100));
        pnlExtension.setLayout(new java.awt.GridBagLayout());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 4.0;
        gridBagConstraints.weighty = 3.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 5, 0);
        pnlColumnLeft.add(pnlExtension, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridheight = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        pnlMain.add(pnlColumnLeft, gridBagConstraints);

        // Center column grid: agent card on row 0, queue on row 1, phonebook on row 2, each with
        // weighty 2. addSubPanelColumnQueue and addSubPanelColumnPhonebook later add the last two
        // again with new weights.
        pnlColumnCenter.setBackground(new java.awt.Color(255, 200, 200));
        pnlColumnCenter.setMinimumSize(new java.awt.Dimension(150, 150));
        pnlColumnCenter.setOpaque(false);
        pnlColumnCenter.setPreferredSize(new java.awt.Dimension(150, 150));
        pnlColumnCenter.setLayout(new java.awt.GridBagLayout());

        pnlCallCenterAgent.setBackground(new java.awt.Color(244, 245, 247));
        pnlCallCenterAgent.setMaximumSize(new java.awt.Dimension(40, 40));
        pnlCallCenterAgent.setMinimumSize(new java.awt.Dimension(40, 40));
        pnlCallCenterAgent.setPreferredSize(new java.awt.Dimension(40, 40));
        pnlCallCenterAgent.setLayout(new java.awt.GridBagLayout());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 2.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 5, 0);
        pnlColumnCenter.add(pnlCallCenterAgent, gridBagConstraints);

        pnlQueue.setBackground(new java.awt.Color(244, 245, 247));
        pnlQueue.setMaximumSize(new java.awt.Dimension(40, 40));
        pnlQueue.setMinimumSize(new java.awt.Dimension(40, 40));
        pnlQueue.setPreferredSize(new java.awt.Dimension(40, 40));
        pnlQueue.setLayout(new java.awt.GridBagLayout());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 2.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 5, 0);
        pnlColumnCenter.add(pnlQueue, gridBagConstraints);

        pnlPhoneBook.setBackground(new java.awt.Color(244, 245, 247));
        pnlPhoneBook.setMaximumSize(new java.awt.Dimension(85, 85));
        pnlPhoneBook.setMinimumSize(new java.awt.Dimension(85, 85));
        pnlPhoneBook.setPreferredSize(new java.awt.Dimension(85, 85));
        pnlPhoneBook.setLayout(new java.awt.GridBagLayout());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 2.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 5, 0);
        pnlColumnCenter.add(pnlPhoneBook, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridheight = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 3.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        pnlMain.add(pnlColumnCenter, gridBagConstraints);

        pnlColumnRight.setBackground(new java.awt.Color(255, 200, 200));
        pnlColumnRight.setMinimumSize(new java.awt.Dimension(150, 150));
        pnlColumnRight.setOpaque(false);
        pnlColumnRight.setPreferredSize(new java.awt.Dimension(150, 150));
        pnlColumnRight.setLayout(new java.awt.GridBagLayout());

        // Holds the display and clock panels. Its preferred height is fixed at 250 px and it fills
        // only horizontally, so it never grows taller with the window.
        pnlDisplay.setBackground(new java.awt.Color(244, 245, 247));
        pnlDisplay.setMaximumSize(new java.awt.Dimension(50, 250));
        pnlDisplay.setMinimumSize(new java.awt.Dimension(50, 250));
        pnlDisplay.setPreferredSize(new java.awt.Dimension(50, 250));
        pnlDisplay.setLayout(new java.awt.GridBagLayout());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 5, 0);
        pnlColumnRight.add(pnlDisplay, gridBagConstraints);

        pnlActionsCallCenter.setBackground(new java.awt.Color(244, 245, 247));
        pnlActionsCallCenter.setMaximumSize(new java.awt.Dimension(50, 35));
        pnlActionsCallCenter.setMinimumSize(new java.awt.Dimension(50, 35));
        pnlActionsCallCenter.setPreferredSize(new java.awt.Dimension(50, 35));
        pnlActionsCallCenter.setLayout(new java.awt.GridBagLayout());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        // The negative 15 px top inset moves the call-center actions row 15 px up toward the
        // display panel above it.
        gridBagConstraints.insets = new java.awt.Insets(-15, 0, 5, 0);
        pnlColumnRight.add(pnlActionsCallCenter, gridBagConstraints);

        pnlCallCenterMailingDetails.setBackground(new java.awt.Color(244, 245, 247));
        pnlCallCenterMailingDetails.setMaximumSize(new java.awt.Dimension(50, 35));
        pnlCallCenterMailingDetails.setMinimumSize(new java.awt.Dimension(50, 35));
        pnlCallCenterMailingDetails.setPreferredSize(new java.awt.Dimension(50, 35));
        pnlCallCenterMailingDetails.setLayout(new java.awt.GridBagLayout());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 5, 0);
        pnlColumnRight.add(pnlCallCenterMailingDetails, gridBagConstraints);

        pnlRightBottom.setBackground(new java.awt.Color(244, 245, 247));
        pnlRightBottom.setMaximumSize(new java.awt.Dimension(40, 40));
        pnlRightBottom.setMinimumSize(new java.awt.Dimension(40, 40));
        pnlRightBottom.setPreferredSize(new java.awt.Dimension(40, 40));
        pnlRightBottom.setLayout(new java.awt.GridBagLayout());

        pnlTopRight.setBackground(new java.awt.Color(250, 250, 250));
        pnlTopRight.setMaximumSize(new java.awt.Dimension(40, 40));
        pnlTopRight.setMinimumSize(new java.awt.Dimension(40, 40));
        pnlTopRight.setPreferredSize(new java.awt.Dimension(40, 40));
        pnlTopRight.setLayout(new java.awt.GridBagLayout());

        // The new-message badge and the messages tab share cell (1,0). The badge is right-aligned
        // with an 8 px right inset, so its count appears at the right end of the tab.
        // showAbaNewMsg treats the badge text "0" as no new messages.
        lblNewMsg.setFont(new java.awt.Font("Dialog", 1, 11)); // NOI18N
        lblNewMsg.setForeground(new java.awt.Color(80, 80, 80));
        lblNewMsg.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblNewMsg.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/msg-alert.png"))); // NOI18N
        lblNewMsg.setText("0");
        lblNewMsg.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        lblNewMsg.setMaximumSize(new java.awt.Dimension(120, 30));
        lblNewMsg.setMinimumSize(new java.awt.Dimension(120, 30));
        lblNewMsg.setPreferredSize(new java.awt.Dimension(120, 30));
        lblNewMsg.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblNewMsgMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 8);
        pnlTopRight.add(lblNewMsg, gridBagConstraints);

        lblTabMessages.setForeground(new java.awt.Color(130, 137, 157));
        lblTabMessages.setText("   IM");
        lblTabMessages.setMaximumSize(new java.awt.Dimension(120, 30));
        lblTabMessages.setMinimumSize(new java.awt.Dimension(120, 30));
        lblTabMessages.setOpaque(true);
        lblTabMessages.setPreferredSize(new java.awt.Dimension(120, 30));
        lblTabMessages.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblTabMessagesMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlTopRight.add(lblTabMessages, gridBagConstraints);

        lblTabHistory.setBackground(new java.awt.Color(43, 43, 43));
        lblTabHistory.setForeground(new java.awt.Color(130, 137, 157));
        lblTabHistory.setText("   HISTORICO");
        lblTabHistory.setMaximumSize(new java.awt.Dimension(90, 30));
        lblTabHistory.setMinimumSize(new java.awt.Dimension(90, 30));
        lblTabHistory.setOpaque(true);
        lblTabHistory.setPreferredSize(new java.awt.Dimension(120, 30));
        lblTabHistory.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblTabHistoryMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        pnlTopRight.add(lblTabHistory, gridBagConstraints);

        // The single static title used when messages are not available. It spans ten rows of the
        // tab strip, and selectHistoryPanelsToShow swaps it with the two tabs.
        lblTitleHistory.setBackground(new java.awt.Color(20, 20, 20));
        lblTitleHistory.setForeground(new java.awt.Color(130, 137, 157));
        lblTitleHistory.setText("HISTÓRICO");
        lblTitleHistory.setMaximumSize(new java.awt.Dimension(30, 30));
        lblTitleHistory.setMinimumSize(new java.awt.Dimension(35, 35));
        lblTitleHistory.setPreferredSize(new java.awt.Dimension(35, 35));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 10;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        pnlTopRight.add(lblTitleHistory, gridBagConstraints);

        lblSound.setBackground(new java.awt.Color(220, 220, 220));
        lblSound.setFont(new java.awt.Font("Dialog", 2, 12)); // NOI18N
        lblSound.setForeground(new java.awt.Color(255, 255, 255));
        lblSound.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblSound.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/sound.png"))); // NOI18N
        lblSound.setMaximumSize(new java.awt.Dimension(30, 30));
        lblSound.setMinimumSize(new java.awt.Dimension(30, 30));
        lblSound.setPreferredSize(new java.awt.Dimension(30, 30));
        lblSound.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblSoundMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlTopRight.add(lblSound, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        pnlRightBottom.add(pnlTopRight, gridBagConstraints);

        // History and messages sit on rows 1 and 2 of pnlRightBottom with the same weight 7. The
        // tab methods show one and hide the other, so the visible one takes all the spare height
        // under the tab strip.
        pnlHistory.setBackground(new java.awt.Color(244, 245, 247));
        pnlHistory.setMaximumSize(new java.awt.Dimension(40, 40));
        pnlHistory.setMinimumSize(new java.awt.Dimension(40, 40));
        pnlHistory.setPreferredSize(new java.awt.Dimension(40, 40));
        pnlHistory.setLayout(new java.awt.GridBagLayout());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 7.0;
        pnlRightBottom.add(pnlHistory, gridBagConstraints);

        pnlMessages.setBackground(new java.awt.Color(244, 245, 247));
        pnlMessages.setMaximumSize(new java.awt.Dimension(40, 40));
        pnlMessages.setMinimumSize(new java.awt.Dimension(40, 40));
        pnlMessages.setPreferredSize(new java.awt.Dimension(40, 40));
        pnlMessages.setLayout(new java.awt.GridBagLayout());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 7.0;
        pnlRightBottom.add(pnlMessages, gridBagConstraints);

        // The right bottom block has weight 7 and the display and actions rows have no vertical
        // weight, so all extra height in the right column goes to history or messages.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 7.0;
        pnlColumnRight.add(pnlRightBottom, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        pnlMain.add(pnlColumnRight, gridBagConstraints);

        // Footer row with the logo and the microphone and speaker warning icons. The logo and the
        // microphone share cell (0,0), and the logo spans three columns.
        pnlFooter.setBackground(new java.awt.Color(244, 245, 247));
        pnlFooter.setMaximumSize(new java.awt.Dimension(28, 28));
        pnlFooter.setMinimumSize(new java.awt.Dimension(28, 28));
        pnlFooter.setPreferredSize(new java.awt.Dimension(28, 28));
        pnlFooter.setLayout(new java.awt.GridBagLayout());

        lblLogo.setBackground(new java.awt.Color(53, 145, 203));
        lblLogo.setFont(new java.awt.Font("Dialog", 0, 36)); // NOI18N
        lblLogo.setForeground(new java.awt.Color(255, 255, 255));
        lblLogo.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblLogo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/logo-obroro.png"))); // NOI18N
        lblLogo.setMaximumSize(new java.awt.Dimension(24, 24));
        lblLogo.setMinimumSize(new java.awt.Dimension(24, 24));
        lblLogo.setPreferredSize(new java.awt.Dimension(24, 24));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlFooter.add(lblLogo, gridBagConstraints);

        lblMicrophone.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblMicrophone.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/if_mic_error.png"))); // NOI18N
        lblMicrophone.setMaximumSize(new java.awt.Dimension(30, 30));
        lblMicrophone.setMinimumSize(new java.awt.Dimension(30, 30));
        lblMicrophone.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlFooter.add(lblMicrophone, gridBagConstraints);

        lblSpeaker.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblSpeaker.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/if_speaker_error.png"))); // NOI18N
        lblSpeaker.setMaximumSize(new java.awt.Dimension(30, 30));
        lblSpeaker.setMinimumSize(new java.awt.Dimension(30, 30));
        lblSpeaker.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlFooter.add(lblSpeaker, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 5, 5);
        pnlMain.add(pnlFooter, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        getContentPane().add(pnlMain, gridBagConstraints);

        // Sizes the frame to the preferred sizes set so far. The constructor then changes the
        // preferred and minimum sizes, and remodelFrame packs again later.
        pack();
    }

    /**
     * Opens the virtual keyboard only when no call is being placed or received and the extension
     * is registered. Otherwise the press is ignored.
     */
    private void lblKeyboardMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblKeyboardMousePressed
        if (!JDisplayMainController.getInstance().getIsCalling() && !JDisplayMainController.getInstance().getIsReceiving() && JDisplayMainController.getInstance().isRegister()) {
            JKeyboardDialog.getInstance().showInfo();
        }
    }//GEN-LAST:event_lblKeyboardMousePressed

    /**
     * A user with no role, or with ROLE_ADMIN or ROLE_ADVANCED, goes straight to the settings
     * form; any other role gets a JLoginSettings dialog first. The role is read from
     * JUserManagerService at each check, so its user entity must be loaded before the icon is
     * pressed.
     */
    private void lblConfigMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblConfigMousePressed
        if (JUserManagerService.getInstance().getUserEntity().getContactBoardRole() == null) {
            JSettingsForm.getInstance().display(this);
        } else if (JUserManagerService.getInstance().getUserEntity().getContactBoardRole().equals(EUserRole.ROLE_ADMIN) || JUserManagerService.getInstance().getUserEntity().getContactBoardRole().equals(EUserRole.ROLE_ADVANCED)) {
            JSettingsForm.getInstance().display(this);
        } else {
            new JLoginSettings().display();
        }
    }//GEN-LAST:event_lblConfigMousePressed

    /**
     * The history tab and the constructor both go through setAbaHistory, so the tab styling stays
     * the same either way.
     */
    private void lblTabHistoryMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblTabHistoryMousePressed
        setAbaHistory();
    }//GEN-LAST:event_lblTabHistoryMousePressed
    /**
     * Selected tab of the right panel: 0 for history, 1 for messages. selectHistoryPanelsToShow
     * applies it again and showAbaNewMsg checks it.
     */
    private int abaSelect = 0;

    /**
     * Shows history, hides messages and restyles both tabs. Both tabs keep a one-pixel bottom
     * border in the selected colour; only background and text colour differ. The new-message badge
     * is not changed here.
     */
    private void setAbaHistory() {
        abaSelect = 0;
        pnlHistory.setVisible(true);
        pnlMessages.setVisible(false);
        lblTabHistory.setBackground(JColorManager.getColorAbaSelected());
        lblTabHistory.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, JColorManager.getColorAbaSelected()));
        lblTabHistory.setForeground(Color.WHITE);
        lblTabMessages.setBackground(JColorManager.getButtonMenuDefault());
        lblTabMessages.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, JColorManager.getColorAbaSelected()));
        lblTabMessages.setForeground(JColorManager.getTitlePnlForeground());
        pnlRightBottom.repaint();
    }

    private void lblTabMessagesMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblTabMessagesMousePressed
        setAbaMsgs();
    }//GEN-LAST:event_lblTabMessagesMousePressed

    /**
     * Unlike the history tab, selecting messages also hides the new-message badge and asks
     * JMessageService for the latest messages per user, so every switch to this tab sends that
     * request.
     */
    private void setAbaMsgs() {
        abaSelect = 1;
        lblNewMsg.setVisible(false);
        pnlHistory.setVisible(false);
        pnlMessages.setVisible(true);
        lblTabMessages.setBackground(JColorManager.getColorAbaSelected());
        lblTabMessages.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, JColorManager.getColorAbaSelected()));
        lblTabMessages.setForeground(Color.WHITE);
        lblTabHistory.setBackground(JColorManager.getButtonMenuDefault());
        lblTabHistory.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, JColorManager.getColorAbaSelected()));
        lblTabHistory.setForeground(JColorManager.getTitlePnlForeground());
        JMessageService.getInstance().getLastMessagesByUser();
        pnlRightBottom.repaint();
    }

    /**
     * Opens the audio device window from the speaker icon in the tab strip.
     */
    private void lblSoundMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblSoundMouseClicked
        JManagerDeviceFrame.getInstance().display();
    }//GEN-LAST:event_lblSoundMouseClicked

    /**
     * The badge and the messages tab lead to the same tab switch, so pressing the badge also
     * clears it.
     */
    private void lblNewMsgMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblNewMsgMousePressed
        setAbaMsgs();
    }//GEN-LAST:event_lblNewMsgMousePressed

    /**
     * Opens the menu dialog singleton from the top-left icon.
     */
    private void lblMenuSoftMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblMenuSoftMouseClicked
        JMenuDialog.getInstance().display();
    }//GEN-LAST:event_lblMenuSoftMouseClicked

    private void lblImageMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblImageMouseClicked
        if (AppInfo.getEnvironment().equals(AppInfo.Environment.DEVELOPMENT)) {
        }
    }//GEN-LAST:event_lblImageMouseClicked

    private void lblLogoContactboardMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblLogoContactboardMouseClicked
        if (AppInfo.getEnvironment().equals(AppInfo.Environment.DEVELOPMENT)) {
        }
    }//GEN-LAST:event_lblLogoContactboardMouseClicked
    /**
     * Makes sure addPanels adds the card panels and registers the resize handler only on the first
     * call. Later calls to display do not add them twice.
     */
    private boolean first = true;

    /**
     * Fills each empty container panel with its singleton card. It then applies theme colours and
     * the keyboard listener to the columns and top bar, registers the resize handler, hides each
     * card whose config key is off, and ends with remodelFrame.
     */
    public void addPanels() {
        if (first) {
            first = false;
            pnlActionsCallCenter.setVisible(false);
            pnlCallCenterMailingDetails.setVisible(false);
            // Call-wait and history share the single cell of pnlHistory. The call-wait panel is
            // hidden right away, so history shows until something else makes the wait panel
            // visible. pnlDisplay likewise gets the main display and the clock in one cell.
            addSubPanel(pnlHistory, JCallWaitPanel.getInstance());
            JCallWaitPanel.getInstance().setVisible(false);
            addSubPanel(pnlHistory, JCallHistoryPanel.getInstance());
            addSubPanel(pnlMessages, JLastMsgPanel.getInstance());
            pnlMessages.setVisible(false);
            addSubPanel(pnlExtension, JExtensionPanel.getInstance());
            addSubPanel(pnlDisplay, JDisplayMainPanel.getInstance());
            addSubPanel(pnlDisplay, JDisplayClockPanel.getInstance());
            addSubPanel(pnlMoreDialed, JMoreDialedPanel.getInstance());
            addSubPanel(pnlShortcuts, JShortcutsPanel.getInstance());
            addSubPanel(pnlQueue, JQueuePanel.getInstance());
            addSubPanel(pnlCallCenterAgent, JCallCenterAgentPanel.getInstance());
            addSubPanel(pnlPhoneBook, JListContactPanel.getInstance());
            JDisplayClockPanel.getInstance().showDisplayClock();
            // The keyboard listener is added to the three columns and the top bar. It receives key
            // events only while one of those panels has focus.
            this.eventKey = JEventKeyboard.getInstance();
            JPanel[] pnls = {pnlColumnLeft, pnlColumnCenter, pnlColumnRight, pnlTop};
            for (JPanel pnl : pnls) {
                pnl.setBackground(JColorManager.getColorBackGround());
                pnl.addKeyListener(this.eventKey);
            }
            // Replaces the loop's background for the top bar only, giving it the default
            // background.
            pnlTop.setBackground(JColorManager.getColorBackGroundDefault());
            // The handler is attached from a new thread. Resize events are still delivered on the
            // event thread.
            new Thread(() -> {
                getRootPane().addComponentListener(new ComponentAdapter() {
                    @Override
                    public void componentResized(ComponentEvent e) {
                        long currentTime = System.currentTimeMillis();
                        // Handles at most one resize per 300 ms, and the gap must be strictly
                        // greater. If the last handled event was at 1000 ms, events at 1120 and
                        // 1300 are skipped and one at 1320 is handled. If a burst of resizes ends
                        // within 300 ms of its last handled event, the final size is not saved
                        // until the next resize.
                        if ((currentTime - initialTime) > 300) {
                            JMoreDialedPanel.getInstance().refreshList();
                            JShortcutsPanel.getInstance().refreshList();
                            initialTime = System.currentTimeMillis();
                            // Stores the live frame size as its preferred size and in config. A
                            // later pack in remodelFrame then keeps the user's size, and the next
                            // start opens at it.
                            widthWindow = JDashboardFrame.getInstance().getWidth();
                            heightWindow = JDashboardFrame.getInstance().getHeight();
                            JDashboardFrame.getInstance().setPreferredSize(new java.awt.Dimension(widthWindow, heightWindow));
                            JConfigProperties.getInstance().saveConfig("widthWindow", widthWindow);
                            JConfigProperties.getInstance().saveConfig("heightWindow", heightWindow);
                            ajustableLblTitle();
                            JCallCenterAgentPanel.getInstance().setTitleButtonsPosition();
                        }
                    }
                });
            }).start();

            Boolean mostrarMaisDiscados = JConfigProperties.getInstance().readConfigBoolean("mostrarMaisDiscados");
            Boolean mostrarAtalhos = JConfigProperties.getInstance().readConfigBoolean("mostrarModuloAtalhos");
            Boolean mostrarFila = JConfigProperties.getInstance().readConfigBoolean("mostrarFila");
            Boolean mostrarListaContatos = JConfigProperties.getInstance().readConfigBoolean("mostrarListaContatos");
            Boolean callCenterAgent = JConfigProperties.getInstance().readConfigBoolean("useAgentCallCenter");

            // Hides each card whose config key is off. Each hideModel call recomputes the left
            // column's visibility and runs remodelFrame, so up to five delayed relayouts can start
            // here before the final one below.
            if (!mostrarMaisDiscados) {
                hideModel(EPanelCard.MORE_DIALED);
            }
            if (!mostrarAtalhos) {
                hideModel(EPanelCard.SHORTCUTS);
            }
            if (!mostrarFila) {
                hideModel(EPanelCard.CALLS_QUEUE);
            }
            if (!mostrarListaContatos) {
                hideModel(EPanelCard.PHONEBOOK);
            }
            if (!callCenterAgent) {
                hideModel(EPanelCard.CALL_CENTER_AGENT);
            }
            // With agent, queue and phonebook all on, the phonebook starts collapsed at row 2 and
            // the contact panel is told it is minimized, leaving the height to the agent and queue
            // cards.
            if (callCenterAgent && mostrarFila && mostrarListaContatos) {
                addSubPanelColumnPhonebook(2, 0);
                JListContactPanel.getInstance().setCardIsMinimized();
            }
            remodelFrame();
        }
    }

    /**
     * Each call adds the actions panel to cell (0,0) of its container and makes the container
     * visible. hideModel(ACTIONS_CALL_CENTER) hides the container again but leaves the panel
     * inside it.
     */
    public void showPanelActionsCallCenter() {
        pnlActionsCallCenter.setVisible(true);

        java.awt.GridBagConstraints gbc = new java.awt.GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.fill = java.awt.GridBagConstraints.BOTH;
        gbc.anchor = java.awt.GridBagConstraints.WEST;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlActionsCallCenter.add(JActionsCallCenterPanel.getInstance(), gbc);
        pnlActionsCallCenter.revalidate();
        pnlActionsCallCenter.repaint();
    }

    /**
     * Uses the same pattern for the mailing details. Calling it again adds the same singleton
     * panel again, which AWT moves within its current parent rather than duplicating.
     */
    public void showPanelCallCenterMailingDetails() {
        pnlCallCenterMailingDetails.setVisible(true);

        java.awt.GridBagConstraints gbc = new java.awt.GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.fill = java.awt.GridBagConstraints.BOTH;
        gbc.anchor = java.awt.GridBagConstraints.WEST;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.insets = new java.awt.Insets(0, 0, 0, 0);
        pnlCallCenterMailingDetails.add(JCallCenterMailingDetails.getInstance(), gbc);
        pnlCallCenterMailingDetails.revalidate();
        pnlCallCenterMailingDetails.repaint();
    }

    /**
     * addPanels does its work only on the first call; on later calls only the steps after it
     * repeat. The language saved to config comes from the bundle's own LANGUAGE entry. The server
     * preferences update runs before the window is centred on screen and shown.
     */
    public void display() {
        addPanels();
        JDisplayClockPanel.getInstance().showDisplayClock();
        lblKeyboard.setToolTipText(bundle.getString("VIRTUAL_KEYBOARD"));
        lblConfig.setToolTipText(bundle.getString("SETTINGS"));
        JConfigProperties.getInstance().saveConfig("language", bundle.getString("LANGUAGE"));
        JUserPreferencesService.getInstance().updateOnServer();
        setLocationRelativeTo(null);
        returnLastState();
        setVisible(true);
    }

    /**
     * With message permission, the top-right strip becomes two 40 px tabs and the last selected
     * tab is applied again. Without it, the strip shrinks to 30 px, shows the single title and
     * forces the history tab, so messages cannot stay on screen.
     */
    public void selectHistoryPanelsToShow() {
        if (JMessageService.getInstance().hasPermission()) {
            this.pnlTopRight.setMaximumSize(new java.awt.Dimension(40, 40));
            this.pnlTopRight.setMinimumSize(new java.awt.Dimension(40, 40));
            this.pnlTopRight.setOpaque(true);
            this.pnlTopRight.setPreferredSize(new java.awt.Dimension(40, 40));
            this.lblTitleHistory.setVisible(false);
            this.lblTabHistory.setVisible(true);
            this.lblTabMessages.setVisible(true);
            if (abaSelect == 0) {
                setAbaHistory();
            } else {
                setAbaMsgs();
            }
        } else {
            this.pnlTopRight.setMaximumSize(new java.awt.Dimension(30, 30));
            this.pnlTopRight.setMinimumSize(new java.awt.Dimension(30, 30));
            this.pnlTopRight.setOpaque(false);
            this.pnlTopRight.setPreferredSize(new java.awt.Dimension(30, 30));
            this.lblTitleHistory.setVisible(true);
            this.lblTabHistory.setVisible(false);
            this.lblTabMessages.setVisible(false);
            setAbaHistory();
        }
    }

    /**
     * Applies theme colours, icons and localized titles from JColorManager, JImageIcon and the
     * bundle to every container and label. It also resets the top-right strip to the 30 px layout
     * without messages. The constructor calls it, and it must come after initComponents there.
     */
    public void setDefault() {
        JDisplayClockPanel.getInstance().requestFocus();
        this.pnlTopRight.setMaximumSize(new java.awt.Dimension(30, 30));
        this.pnlTopRight.setMinimumSize(new java.awt.Dimension(30, 30));
        this.pnlTopRight.setOpaque(false);
        this.pnlTopRight.setPreferredSize(new java.awt.Dimension(30, 30));
        this.pnlTop.setBackground(JColorManager.getColorBackGroundDefault());
        this.lblKeyboard.setBackground(JColorManager.getColorBackGroundDefault());
        this.lblConfig.setBackground(JColorManager.getColorBackGroundDefault());
        this.lblUserName.setBackground(JColorManager.getTitleBackground());
        this.lblUserName.setForeground(JColorManager.getTitleForeground());
        this.pnlMain.setBackground(JColorManager.getBorder());
        this.pnlFooter.setBackground(JColorManager.getColorBackGroundDefault());
        this.pnlExtension.setBackground(JColorManager.getColorBackGroundDefault());
        this.pnlColumnLeft.setBackground(JColorManager.getColorBackGroundDefault());
        this.pnlColumnCenter.setBackground(JColorManager.getColorBackGroundDefault());
        this.pnlColumnRight.setBackground(JColorManager.getColorBackGroundDefault());
        this.pnlRightBottom.setBackground(JColorManager.getColorBackGroundDefault());
        this.pnlTopRight.setBackground(JColorManager.getBorder());
        this.pnlMessages.setBackground(JColorManager.getColorBackGroundDefault());
        this.pnlActionsCallCenter.setBackground(JColorManager.getColorBackGroundDefault());
        this.pnlCallCenterMailingDetails.setBackground(JColorManager.getColorBackGroundDefault());
        this.pnlHistory.setBackground(JColorManager.getColorBackGroundDefault());
        this.pnlMoreDialed.setBackground(JColorManager.getColorBackGroundDefault());
        this.pnlPhoneBook.setBackground(JColorManager.getColorBackGroundDefault());
        this.pnlShortcuts.setBackground(JColorManager.getColorBackGroundDefault());
        this.pnlQueue.setBackground(JColorManager.getColorBackGroundDefault());
        this.pnlCallCenterAgent.setBackground(JColorManager.getColorBackGroundDefault());
        this.pnlDisplay.setBackground(JColorManager.getColorBackGroundDefault());
        this.lblTitleHistory.setBackground(JColorManager.getTitleBackground());
        this.lblTitleHistory.setForeground(JColorManager.getTitlePnlForeground());
        this.lblLogo.setIcon(JImageIcon.getLogo());
        this.pnlPhoneBook.setBackground(JColorManager.getColorBackGroundDefault());
        this.lblImage.setIcon(JImageIcon.getUserTitle());
        this.lblImage.setBackground(JColorManager.getColorBackGroundDefault());
        this.pnlLineTittle.setBackground(JColorManager.getLineTitle());
        this.lblTitleHistory.setText(bundle.getString("LAST_CALL"));
        this.lblTabHistory.setText("  " + bundle.getString("LAST_CALL"));
        this.lblTabMessages.setText("  " + bundle.getString("IM"));
        this.lblTabHistory.setForeground(JColorManager.getTitlePnlForeground());
        this.lblTabMessages.setForeground(JColorManager.getTitlePnlForeground());
        this.lblTabHistory.setCursor(new Cursor(Cursor.HAND_CURSOR));
        this.lblTabMessages.setCursor(new Cursor(Cursor.HAND_CURSOR));
        this.lblNewMsg.setCursor(new Cursor(Cursor.HAND_CURSOR));
        this.lblSound.setCursor(new Cursor(Cursor.HAND_CURSOR));
        this.lblSound.setIcon(JImageIcon.getSound());
        this.lblTabHistory.setBackground(JColorManager.getTitleBackground());
        this.lblTabMessages.setBackground(JColorManager.getTitleBackground());
        this.lblNewMsg.setIcon(JImageIcon.getMsgAlert());
        this.lblNewMsg.setForeground(JColorManager.getColorForegroundMsgTitle());
        this.lblMenuSoft.setIcon(JImageIcon.getMenu());
        this.lblMenuSoft.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    /**
     * Passes the image and name labels and the current top-bar background to
     * JUserManagerService.read, for the logged-in user's id from JTokenService. That service
     * decides what goes into them.
     */
    public void refreshProfile() {
        JUserManagerService.getInstance().read(JTokenService.getInstance().getUser().getId(), lblImage, lblUserName, pnlTop.getBackground());
    }

    /**
     * Runs on a new thread because it queries JExtensionsDao. The title is the extension's name
     * when one exists for the configured number, and the number itself otherwise.
     */
    public void setTitleApp() {
        new Thread(() -> {
            myNumber = JConfigProperties.getInstance().readConfig("ramal");
            JExtensionEntity extension = JExtensionsDao.getInstance().getExtensionbyNumber(myNumber);
            String title = extension != null ? extension.getName() : myNumber;
            // Keeps at most the first two space-separated words: "North Sales Desk" becomes "North
            // Sales". "Desk " splits into a single word and is trimmed to "Desk". A title with no
            // space is kept as it is.
            if (title.contains(" ")) {
                String[] split = title.split(" ");
                title = split.length > 1 ? split[0] + " " + split[1] : title.trim();
            }
            lblUserName.setText(title);
            // The resize is queued on the event thread, so it measures the text just set above.
            this.ajustableLblTitle();
            lblImage.setIcon(JImageIcon.getUserTitle());
            lblImage.setBackground(JColorManager.getColorBackGroundDefault());
            refreshProfile();
        }).start();
    }

    private boolean runAjustabled = false;

    /**
     * Sizes the name label to its text on the event thread. The width is the text's pixel width
     * plus 5, capped at the width of the left top group minus 82, and the height stays 30.
     * Example: text 150 px wide in a 200 px group gives min(155, 118) = 118; text 60 px wide gives
     * 65.
     */
    public void ajustableLblTitle() {
        SwingUtilities.invokeLater(() -> {
            if (!runAjustabled) {
                runAjustabled = true;
                FontMetrics metrics = lblUserName.getFontMetrics(lblUserName.getFont());
                int hgt = metrics.getHeight();
                int adv = metrics.stringWidth(lblUserName.getText());
                int larguraDisponivel = pnlTopColumn1.getWidth() - 82;
                int largura = adv + 5;
                if (largura > larguraDisponivel) {
                    largura = larguraDisponivel;
                }
                Dimension size = new Dimension(largura, 30);
                lblUserName.setMinimumSize(size);
                lblUserName.setPreferredSize(size);
                lblUserName.setMaximumSize(size);
                pnlTopColumn1.revalidate();
                pnlTopColumn1.repaint();
                runAjustabled = false;
            }
        });
    }

    /**
     * Numeric value of the last status applied. setStateApp compares it with 0 and 4 to decide
     * whether STARTING or TIME_OUT may change the display.
     */
    private int lastStatus = 6;
    /**
     * Number of timeouts since the last OK, EXTENSION_INVALID, UNREGISTER, FORBIDDEN or
     * URI_INVALID. STARTING and UNREGISTERING do not reset it.
     */
    private int countTimeOut = 0;

    /**
     * Maps a registration status to the status icon and to the "number - text" line under the
     * name. Statuses not listed reach default and change nothing.
     */
    public void setStateApp(EStatusRegister status) {
        switch (status) {
            case STARTING:
                // Whichever branch runs, lastStatus ends up holding STARTING's own value, because
                // status is still STARTING when the next case assigns it.
                if (lastStatus == 0 || lastStatus == 4) {
                    lastStatus = status.value();
                    lblStatusServer.setIcon(JImageIcon.getStatusRegistering());
                    lblNumber.setText(myNumber + " - " + bundle.getString("REGISTRANDO"));
                }
                // falls through: STARTING always ends in the registering state

            case UNREGISTERING:
                lastStatus = status.value();
                lblStatusServer.setIcon(JImageIcon.getStatusRegistering());
                lblNumber.setText(myNumber + " - " + bundle.getString("REGISTRANDO"));
                break;

            case OK:
                countTimeOut = 0;
                lastStatus = status.value();
                lblStatusServer.setIcon(JImageIcon.getStatusRegister());
                lblNumber.setText(myNumber + " - " + bundle.getString("ONLINE"));
                break;

            // A timeout shows offline at once when lastStatus is 0 or 4; otherwise only on the
            // second consecutive timeout. Example: after OK, the first timeout leaves the display
            // online with countTimeOut 1, and the second makes it offline. A third timeout (count
            // 3) matches only through lastStatus, and the offline text already shown stays either
            // way.
            case TIME_OUT:
                countTimeOut++;
                if (lastStatus == 4 || lastStatus == 0 || countTimeOut == 2) {
                    lastStatus = status.value();
                    lblStatusServer.setIcon(JImageIcon.getStatusServerDefault());
                    lblNumber.setText(myNumber + " - " + bundle.getString("OFFLINE"));
                }
                break;

            case EXTENSION_INVALID:
                countTimeOut = 0;
                lastStatus = status.value();
                lblStatusServer.setIcon(JImageIcon.getStatusRegisterError());
                lblNumber.setText(myNumber + " - " + bundle.getString("NOT_REGISTER_EXTENSION"));
                break;

            case UNREGISTER:
            case FORBIDDEN:
                countTimeOut = 0;
                lastStatus = status.value();
                lblStatusServer.setIcon(JImageIcon.getStatusRegisterError());
                lblNumber.setText(myNumber + " - " + bundle.getString("NOT_REGISTER"));
                break;

            case URI_INVALID:
                countTimeOut = 0;
                lastStatus = status.value();
                lblStatusServer.setIcon(JImageIcon.getStatusRegisterError());
                lblNumber.setText(myNumber + " - " + bundle.getString("URI_INVALID"));
                break;

            default:
                break;
        }
    }

    /**
     * Returns the name label text. After setTitleApp this is the shortened extension name or
     * number; before that it is the placeholder set in initComponents.
     */
    public String getDisplayName() {
        return lblUserName.getText();
    }

    /**
     * Hides the container of the given card, then decides whether the left column is visible. The
     * column is hidden only when phonebook (with permission), queue, agent, more dialed and
     * shortcuts are all off. In that case remodelFrame moves the extension panel to the center, so
     * the left column has nothing to show. remodelFrame runs on every call.
     */
    public void hideModel(EPanelCard panelCard) {
        switch (panelCard) {
            case MORE_DIALED:
                pnlMoreDialed.setVisible(false);
                break;
            case SHORTCUTS:
                pnlShortcuts.setVisible(false);
                break;
            case CALLS_QUEUE:
                pnlQueue.setVisible(false);
                break;
            case PHONEBOOK:
                pnlPhoneBook.setVisible(false);
                break;
            case CALL_CENTER_AGENT:
                pnlCallCenterAgent.setVisible(false);
                break;
            case ACTIONS_CALL_CENTER:
                pnlActionsCallCenter.setVisible(false);
                break;
            case CALL_CENTER_MAILING_DETAILS:
                pnlCallCenterMailingDetails.setVisible(false);
                break;
        }

        Boolean mostrarMaisDiscados = JConfigProperties.getInstance().readConfigBoolean("mostrarMaisDiscados");
        Boolean mostrarAtalhos = JConfigProperties.getInstance().readConfigBoolean("mostrarModuloAtalhos");
        Boolean mostrarFila = JConfigProperties.getInstance().readConfigBoolean("mostrarFila");
        Boolean mostrarListaContatos = JConfigProperties.getInstance().readConfigBoolean("mostrarListaContatos");
        Boolean callCenterAgent = JConfigProperties.getInstance().readConfigBoolean("useAgentCallCenter");
        if (mostrarListaContatos) {
            mostrarListaContatos = JListContactPanel.getInstance().hasPhonebookPermission();
        }
        if (!mostrarListaContatos && !mostrarFila && !callCenterAgent && !mostrarMaisDiscados && !mostrarAtalhos) {
            pnlColumnLeft.setVisible(false);
        } else {
            pnlColumnLeft.setVisible(true);
        }
        remodelFrame();
    }

    /**
     * Lays out the queue again with its current collapsed state, so its fill and weight match the
     * phonebook that was just collapsed. The call reaches addSubPanelColumnQueue, which can lay
     * out the phonebook again too. When the queue is also collapsed outside agent mode, the
     * extension list is repaginated.
     */
    public void verifyQueueOnClosePhoneBook() {
        eventModel(EPanelCard.CALLS_QUEUE, !pnlQueueIsHide);
        if (pnlQueueIsHide && !JConfigProperties.getInstance().readConfigBoolean("useAgentCallCenter")) {
            JExtensionPanel.getInstance().refreshCurrentPage();
        }
    }

    /**
     * Does the same for a closed queue as verifyQueueOnClosePhoneBook does for a closed phonebook.
     * The phonebook is laid out again with its own state, and the extension list is repaginated
     * when both are collapsed outside agent mode.
     */
    public void verifyPhonebookOnCloseQueue() {
        eventModel(EPanelCard.PHONEBOOK, !pnlPhonebookIsHide);
        if(pnlPhonebookIsHide && !JConfigProperties.getInstance().readConfigBoolean("useAgentCallCenter")) {
            JExtensionPanel.getInstance().refreshCurrentPage();
        }
    }

    /**
     * The extension list is repaginated only when the other left-column card is also hidden. This
     * checks the panel's visibility, not a flag.
     */
    public void verifyMoreDialedOnCloseShortcuts() {
        if (!pnlMoreDialed.isVisible()) {
            JExtensionPanel.getInstance().refreshCurrentPage();
        }
    }

    public void verifyShortcutsOnCloseMoreDialed() {
        if (!pnlShortcuts.isVisible()) {
            JExtensionPanel.getInstance().refreshCurrentPage();
        }
    }

    /**
     * Turns a card toggle into a new placement at a fixed row: more dialed at left row 2,
     * shortcuts at left row 3, queue at center row 1 and phonebook at center row 2. Visible means
     * weight 3 on the left and 2 in the center. After a center change, the agent panel repositions
     * its title buttons. Other cards are ignored.
     */
    public void eventModel(EPanelCard panelCard, boolean visible) {
        switch (panelCard) {
            case MORE_DIALED:
                addSubPanel(pnlMoreDialed, 2, visible);
                break;
            case SHORTCUTS:
                addSubPanel(pnlShortcuts, 3, visible);
                break;
            case CALLS_QUEUE:
                this.addSubPanelColumnQueue(1, visible ? 2 : 0);
                JCallCenterAgentPanel.getInstance().setTitleButtonsPosition();
                break;
            case PHONEBOOK:
                this.addSubPanelColumnPhonebook(2, visible ? 2 : 0);
                JCallCenterAgentPanel.getInstance().setTitleButtonsPosition();
                break;
            default:
                break;
        }
    }

    /**
     * Clears the microphone warning icon. Unlike the speaker label, this label stays visible with
     * no icon.
     */
    public void setLblMicrophone() {
        lblMicrophone.setIcon(null);
    }

    /**
     * Loads the icon from the classpath on every call. If the image is missing, getResource
     * returns null and the ImageIcon constructor throws.
     */
    public void setLblMicrophoneError() {
        lblMicrophone.setToolTipText(bundle.getString("MICROFONE_DESCONECTADO"));
        lblMicrophone.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/if_mic_error.png")));
    }

    /**
     * Unlike the microphone, a cleared speaker label is also hidden, which frees its footer space
     * until setLblSpeakerError shows it again.
     */
    public void setLblSpeaker() {
        lblSpeaker.setIcon(null);
        lblSpeaker.setVisible(false);
    }

    public void setLblSpeakerError() {
        lblSpeaker.setToolTipText(bundle.getString("FONE_DESCONECTADO"));
        lblSpeaker.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/if_speaker_error.png")));
        lblSpeaker.setVisible(true);
    }

    /**
     * Returns the name label itself, so callers can change the displayed name outside setTitleApp.
     */
    public JLabel getLblTitle() {
        return lblUserName;
    }

    public JLabel getLblNumber() {
        return lblNumber;
    }

    public JPanel getPnlHistory() {
        return pnlHistory;
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel lblConfig;
    private javax.swing.JLabel lblImage;
    private javax.swing.JLabel lblKeyboard;
    private javax.swing.JLabel lblLogo;
    private javax.swing.JLabel lblLogoContactboard;
    private javax.swing.JLabel lblMenuSoft;
    private javax.swing.JLabel lblMicrophone;
    private javax.swing.JLabel lblNewMsg;
    private javax.swing.JLabel lblNumber;
    private javax.swing.JLabel lblSound;
    private javax.swing.JLabel lblSpeaker;
    private javax.swing.JLabel lblStatusServer;
    private javax.swing.JLabel lblTabHistory;
    private javax.swing.JLabel lblTabMessages;
    private javax.swing.JLabel lblTitleHistory;
    private javax.swing.JLabel lblUserName;
    /**
     * Each of these container panels except the layout groups starts empty. addPanels and the show
     * methods fill them with singleton card panels.
     */
    private javax.swing.JPanel pnlActionsCallCenter;
    private javax.swing.JPanel pnlCallCenterAgent;
    private javax.swing.JPanel pnlCallCenterMailingDetails;
    private javax.swing.JPanel pnlColumnCenter;
    private javax.swing.JPanel pnlColumnLeft;
    private javax.swing.JPanel pnlColumnRight;
    private javax.swing.JPanel pnlDisplay;
    private javax.swing.JPanel pnlExtension;
    private javax.swing.JPanel pnlFooter;
    private javax.swing.JPanel pnlHistory;
    private javax.swing.JPanel pnlLineTittle;
    private javax.swing.JPanel pnlMain;
    private javax.swing.JPanel pnlMessages;
    private javax.swing.JPanel pnlMoreDialed;
    private javax.swing.JPanel pnlPhoneBook;
    private javax.swing.JPanel pnlQueue;
    private javax.swing.JPanel pnlRightBottom;
    private javax.swing.JPanel pnlShortcuts;
    private javax.swing.JPanel pnlTop;
    private javax.swing.JPanel pnlTopColumn1;
    private javax.swing.JPanel pnlTopColumn2;
    private javax.swing.JPanel pnlTopRight;
    // End of variables declaration//GEN-END:variables

    public void returnLastState() {
        // Requests focus for the frame when the cached state is not ICONIFIED and the
        // "exibirTelaToque" key is on. By the time display calls this, getInstance returns this
        // same frame.
        if (stateWindow != ICONIFIED && JConfigProperties.getInstance().readConfigBoolean("exibirTelaToque")) {
            getInstance().requestFocus();
        }
    }

    /**
     * Changes only the history tab's text, between the CALL_WAIT and LAST_CALL strings. The single
     * title label shown without message permission keeps LAST_CALL.
     */
    public void setTitleHistory(boolean val) {
        if (val) {
            this.lblTabHistory.setText("  " + bundle.getString("CALL_WAIT"));
        } else {
            this.lblTabHistory.setText("  " + bundle.getString("LAST_CALL"));
        }
    }

    /**
     * Shows the badge only while the messages tab is not selected and the badge text is not
     * exactly "0". This method never hides the badge; setAbaMsgs does that.
     */
    public void showAbaNewMsg() {
        if (abaSelect != 1 && !lblNewMsg.getText().equals("0")) {
            lblNewMsg.setVisible(true);
        }
    }

    /**
     * Callers write the unread count into this label, and showAbaNewMsg reads that text to decide
     * whether the badge is shown.
     */
    public JLabel getLblNewMsg() {
        return lblNewMsg;
    }
}
