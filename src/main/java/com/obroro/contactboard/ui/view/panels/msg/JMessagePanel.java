/*
 * Swing panel for one conversation with the user userB: a header with name, photo and extension, a
 * scrollable body of message bubbles grouped under day separators, and a footer text field for
 * sending. Content arrives through BroadcastReceiver channels named "MESSAGE", "MESSAGE_DELETE"
 * and "REFRESH_PROFILE" followed by the user name, registered in the constructor. The message
 * receiver places each item at the next value of the shared row counter in a one-column GridBag
 * layout. reloadMsgs clears the body and asks JMessageServiceReadByUser for history pages from
 * page down to 0, passing this panel along. Sending goes through JMessageService.create, and a
 * successful create is broadcast again on the "MESSAGE" channel, so sent text is shown by the same
 * receiver as incoming text. Short-lived threads handle delays, scrolling and bubble insertion,
 * and they share row, countMsgs, scrollIsMaximum and lastImReceived.
 */
package com.obroro.contactboard.ui.view.panels.msg;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.entity.types.EStatusInstantMessage;
import com.obroro.contactboard.commons.entity.types.EStatusRegister;
import com.obroro.contactboard.commons.json.message.JMessageDto;
import com.obroro.contactboard.commons.json.message.JMessageStatusDto;
import com.obroro.contactboard.commons.json.usermanager.JUserEntity;
import com.obroro.contactboard.retrofit.api.listener.IMessageCreateApiListener;
import com.obroro.contactboard.retrofit.api.listener.IMessageErrorListener;
import com.obroro.contactboard.ui.controller.BroadcastReceiver;
import com.obroro.contactboard.ui.service.JMessageService;
import com.obroro.contactboard.ui.service.JMessageServiceReadByUser;
import com.obroro.contactboard.ui.service.JUserAuthService;
import com.obroro.contactboard.ui.view.JMenuMsgDialog;
import com.obroro.contactboard.ui.view.JOptionMessage;
import com.obroro.contactboard.ui.view.controller.JDashboardFrameController;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.util.JColorManager;
import com.obroro.contactboard.ui.view.util.JEventCallOption;
import com.obroro.contactboard.ui.view.util.JFormatTimer;
import com.obroro.contactboard.ui.view.util.JRoundedImage;
import com.obroro.contactboard.ui.view.util.JRoundedPanel;
import com.obroro.contactboard.ui.view.util.JScrollBarUI;
import com.obroro.contactboard.ui.view.util.JTextFieldMsg;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BoundedRangeModel;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Implements three callbacks: JTextFieldMsg calls send() when the field submits,
 * IMessageErrorListener reports request failures through onFailure, and the create listener
 * reports the result of JMessageService.create.
 */
public class JMessagePanel extends javax.swing.JPanel implements JTextFieldMsg.ITextFieldListener, IMessageErrorListener,IMessageCreateApiListener {

    /**
     * Supplies every localized label, tooltip and dialog text used by this panel.
     */
    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");
    /**
     * Next free GridBag row in pnlBody. Each message uses two rows, one kept for a possible day
     * separator and one for the bubble, even when no separator is added. Example: on the first
     * message addDay gets row 0 and the bubble gets row 1, which leaves row at 2.
     */
    private int row = 0;
    /**
     * Index of the oldest history page to load. reloadMsgs requests every page from this value
     * down to 0, and the "more messages" label raises it.
     */
    private int page = 0;
    /**
     * Bubbles added since the last clearMsgs. It is incremented inside the insertion threads and
     * drives the page arithmetic in addMoreMsg and the count check in confereCountMsgs.
     */
    private int countMsgs = 0;
    private String userB = "";
    private String myUser = "";
    /**
     * True while the scroll bar sits at the bottom. It decides whether new bubbles auto-scroll,
     * whether the "new messages" marker appears, and whether incoming messages may be marked as
     * read.
     */
    private boolean scrollIsMaximum = true;
    /**
     * scrollPosition and lastMaximum keep the last model values seen by ScroollChangeListener, so
     * it reacts only when the value moves or the content shrinks.
     */
    private int scrollPosition = 0;
    private int lastMaximum = 0;
    /**
     * Id of the last message handled by messageReceiver, including the user's own messages. It is
     * passed as the upper bound to delete-all and to the context menu.
     */
    private Long maxIdReceived = 0L;
    /**
     * Read once in the constructor from config. It gates both sending and history reloads.
     */
    private boolean withLicenseMessage = false;

    /**
     * Newest message from the other user. isFocus may mark it as read once the field has focus and
     * the view is at the bottom.
     */
    private JMessageDto lastImReceived;

    /**
     * Number of displayed messages per formatted day key. When a day's count reaches zero,
     * messageReceiverDelete removes that day's separator.
     */
    private Map<String, Integer> mapDay;
    /**
     * The separator panel for each day key, kept so it can be removed later.
     */
    private Map<String, JPanel> mapDayPanel;
    /**
     * Replaced each time addMoreMsg runs. It is handed to getCountMsgByUser in confereCountMsgs.
     */
    private JLabel lblMoreMsg;
    /**
     * A single "new messages" marker, created lazily and reused, not created once per event.
     */
    private JLabel lblNewMsg;

    /**
     * Creates new form Message
     */
    public JMessagePanel(String userNameB) {
        userB = userNameB;
        // The signed-in user name from config. When it equals userNameB, ignoring case, the panel
        // shows saved messages instead of a contact.
        myUser = JConfigProperties.getInstance().readConfig("userLogin");

        // initComponents must run first, because every step below reads the components it creates.
        initComponents();
        mapDay = new HashMap<>();
        mapDayPanel = new HashMap<>();
        lblName.setText(userNameB);
        // Scroll by 20 pixels per arrow or wheel step.
        scrPnl.getVerticalScrollBar().setUnitIncrement(20);
        // Attaching the listener to the scroll bar's model lets it see value, extent and maximum
        // changes, including growth caused by new bubbles.
        scrPnl.getVerticalScrollBar().getModel().addChangeListener(new ScroollChangeListener());
        // Instance field initializers run before the constructor body, so the three receiver
        // fields are already set here. Each channel name ends with the user name, so broadcasts
        // reach only the panel for that conversation.
        BroadcastReceiver.getInstance().registerReceiver(messageReceiver, "MESSAGE" + userNameB);
        BroadcastReceiver.getInstance().registerReceiver(messageReceiverDelete, "MESSAGE_DELETE" + userNameB);
        BroadcastReceiver.getInstance().registerReceiver(refreshProfileReceiver, "REFRESH_PROFILE" + userNameB);

        // Applies the theme colours. The extension and the call icon stay hidden until
        // refreshProfile finds an extension.
        setDefault();
        lblNumber.setVisible(false);
        lblCall.setVisible(false);
        // A conversation with oneself gets the saved-messages title and icon and no presence
        // status.
        if (userNameB.equalsIgnoreCase(myUser)) {
            lblName.setText(bundle.getString("MY_MSGS"));
            lblImage.setIcon(JImageIcon.getIconSavedMessage());
            lblStatus.setVisible(false);
        } else {
            refreshProfile();
        }

        // The jump-to-bottom arrow appears only when addNewMsg shows it.
        lblToMax.setVisible(false);
        lblToMax.setCursor(new Cursor(Cursor.HAND_CURSOR));
        withLicenseMessage = JConfigProperties.getInstance().readConfigBoolean("contemLicencaMensagem");
        // The messages stay hidden until a page-0 or single-message broadcast calls showPnlBody.
        // The status label is hidden again here, so it starts hidden in both branches above.
        scrPnl.setVisible(false);
        lblStatus.setVisible(false);

        // The network error banner is hidden until errorRede shows it for five seconds.
        lblLoadingError.setVisible(false);
        lblLoadingError.setBackground(JColorManager.getColorBackgroundErrorLoading());
        lblLoadingError.setForeground(new java.awt.Color(206, 67, 53));
        lblLoadingError.setText(bundle.getString("SERVER_OFF"));
    }

    /**
     * Reloads the header from JUserAuthService for the other user. It does nothing for the user's
     * own conversation or when the user is not found. It runs at construction and on every
     * REFRESH_PROFILE broadcast.
     */
    public void refreshProfile() {
        // The call icon is hidden first and shown again only when an extension exists. A user who
        // has lost their extension therefore loses the icon on refresh.
        lblCall.setVisible(false);
        if (!myUser.equalsIgnoreCase(userB)) {
            JUserEntity userEntity = JUserAuthService.getInstance().getUser(userB);
            if (userEntity != null) {
                String title = userEntity.getName();
                // Long names are cut to their first two space-separated words, for example "first
                // second third" becomes "first second".
                if (title.contains(" ")) {
                    String[] split = title.split(" ");
                    if (split.length > 1) {
                        title = split[0] + " " + split[1];
                    }
                }

                lblName.setText(title);
                lblName.repaint();

                if (userEntity.getExtension() != null && !userEntity.getExtension().isEmpty()) {
                    lblNumber.setText(userEntity.getExtension());
                    lblNumber.setVisible(true);
                    lblCall.setVisible(true);
                    // Every mouse listener is removed before a new JEventCallOption is added.
                    // Without this, repeated refreshes would stack handlers and start several
                    // calls per click.
                    MouseListener[] mouseListeners = lblCall.getMouseListeners();
                    for (int i = 0; i < mouseListeners.length; i++) {
                        lblCall.removeMouseListener(mouseListeners[i]);
                    }
                    lblCall.addMouseListener(new JEventCallOption(userEntity.getExtension()));
                }

                // A non-empty image string is decoded at 50 pixels and rounded against the header
                // colour. A null or empty value falls back to the default user icon.
                String image = JUserAuthService.getInstance().getImage(userB);
                if (image != null && !image.isEmpty()) {
                    lblImage.setIcon(JRoundedImage.getRoundImage50x50(JImageIcon.decodeToImage(image, 50).getImage(), pnlTop.getBackground()));
                } else {
                    lblImage.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/userTitle.png"))); // NOI18N

                }
            }
        }

    }

    /**
     * The type of params[0] selects the case: one JMessageDto (a live or own sent message), a
     * JMessageStatusDto (a delivery or read receipt), or a List (a page of history). params[1] is
     * an optional page number. The list case reads params[2] and params[3] directly, so a list
     * broadcast must carry at least four elements.
     */
    private final BroadcastReceiver.IBroadcastReceiver messageReceiver = params -> {
        if (params[0] instanceof JMessageDto) {
            JMessageDto im = (JMessageDto) params[0];
            // The day row is taken before the bubble row, so the separator sits above the first
            // message of its day.
            addDay(im.getDateCreated(), row++);
            if (im.getIsAuthor()) {
                addMsgSend(im, row++);
            } else {
                addMsgReceive(im, row++);
            }
            // The conversation list update runs on its own thread, so this receiver does not wait
            // for it.
            new Thread(() -> JManagerListPanelMsg.getInstance().setMsg(im)).start();
            maxIdReceived = im.getId();
        } else if (params[0] instanceof JMessageStatusDto) {
            JMessageStatusDto messageStatus = (JMessageStatusDto) params[0];
            // Receipts are routed to JManagerStatusMsgSend by user and message id. Statuses other
            // than RECEIVED and READ are ignored.
            if (messageStatus.getStatus().equals(EStatusInstantMessage.RECEIVED)) {
                JManagerStatusMsgSend.getInstance().setStatusReceived(messageStatus.getUserB(), messageStatus.getId());
            } else if (messageStatus.getStatus().equals(EStatusInstantMessage.READ)) {
                JManagerStatusMsgSend.getInstance().setStatusRead(messageStatus.getUserB(), messageStatus.getId());
            }
        } else if (params[0] instanceof List) {
            List<JMessageDto> list = (List<JMessageDto>) params[0];
            // If the first page loaded into an empty body has exactly 20 entries, older history
            // may exist. The "more messages" label then takes gridy 0, above every message.
            if (row == 0 && list.size() == 20) {
                addMoreMsg();
            }
            JMessageDto last = null;
            for (JMessageDto im : list) {
                addDay(im.getDateCreated(), row++);
                if (im.getIsAuthor()) {
                    addMsgSend(im, row++);
                } else {
                    addMsgReceive(im, row++);
                }

                // After the loop this holds the last incoming message of the page, in list order.
                if (!im.getIsAuthor()) {
                    lastImReceived = im;
                }
                last = im;
            }
            // Only the final item updates the conversation list and maxIdReceived. An empty list
            // leaves both unchanged.
            if (last != null) {
                JManagerListPanelMsg.getInstance().setMsg(last);
                maxIdReceived = last.getId();
            }

            // When the newest item came from the other user, JManagerStatusMsgSend is asked to
            // check the sent messages for userB.
            if (last != null && !last.getIsAuthor()) {
                JManagerStatusMsgSend.getInstance().conferMsgSend(userB);
            }

            isFocus();
            // When the caller asked for a count check and the page was full, confereCountMsgs
            // compares the server count with what is displayed.
            if (params[2] != null) {
                Boolean confereQtdeMsg = (Boolean) params[2];
                if (confereQtdeMsg && list.size() == 20) {
                    confereCountMsgs();
                }
            }

            // Set when older pages were requested through the "more messages" label, so the view
            // jumps to the oldest message.
            if (params[3] != null) {
                Boolean scroolToTop = (Boolean) params[3];
                if (scroolToTop) {
                    scroolToTop();
                }
            }
        }
        // This local shadows the page field. A missing or zero page number shows the body, and a
        // positive one shows the loading spinner. Example: a single-message broadcast with one
        // element gives 0, so the body is shown, which does nothing if it is already visible.
        Integer page = 0;
        if (params.length > 1 && params[1] != null) {
            page = (Integer) params[1];
            if (page > 0) {
                showLoading();
            }
        }
        if (page == 0) {
            showPnlBody();
        }

    };

    /**
     * Re-reads the header whenever the profile of this conversation's user changes.
     */
    private final BroadcastReceiver.IBroadcastReceiver refreshProfileReceiver = new BroadcastReceiver.IBroadcastReceiver() {
        @Override
        public void receiver(Object... params) {
            refreshProfile();
        }
    };
    /**
     * params[0] is the bubble panel to remove and params[1] is its creation time in milliseconds.
     * The day count drops by one, and the separator goes when the count reaches zero. Example: a
     * day holding two messages keeps its separator after the first delete and loses it after the
     * second. A day key that is not in mapDay removes only the bubble.
     */
    private final BroadcastReceiver.IBroadcastReceiver messageReceiverDelete = params -> {

        JPanel pnl = (JPanel) params[0];
        removePnl(pnl);
        Long time = (Long) params[1];
        String data = JFormatTimer.getInstance().getFormattedToInput(time);

        if (mapDay.containsKey(data)) {
            Integer value = mapDay.get(data);
            if (value > 0) {
                value--;
                mapDay.put(data, value);
            }
            if (value <= 0) {
                mapDay.remove(data);
                JPanel pnlDay = mapDayPanel.get(data);
                removePnl(pnlDay);
                mapDayPanel.remove(data);
            }
        }
    };

    /**
     * Works only while the scroll pane is hidden. It hides the spinner, sleeps 500 ms on the
     * calling thread, then shows the messages and schedules a revalidate. An interrupt skips the
     * reveal.
     */
    private void showPnlBody() {
        if (!scrPnl.isVisible()) {
            lblLoading.setVisible(false);
            try {
                Thread.sleep(500);
                scrPnl.setVisible(true);
                revalidatePanel();
            } catch (Exception e) {
            }
        }
    }

    /**
     * All four conditions must hold: an incoming message exists, the text field has focus, the
     * view is at the bottom and the message has no read date. After one second the read date is
     * checked again before markAsRead, so a message marked in the meantime is not sent twice.
     */
    private void isFocus() {
        if (lastImReceived != null && jtxMsg.hasFocus() && scrollIsMaximum && lastImReceived.getDateRead() == null) {
            new Thread(() -> {
                try {
                    Thread.sleep(1000);
                    if (lastImReceived.getDateRead() == null) {
                        JMessageService.getInstance().markAsRead(lastImReceived);
                    }
                } catch (Exception e) {

                }
            }).start();
        }
    }

    /**
     * Each call starts its own thread that waits 350 ms before revalidating, so components added
     * by other threads in that window are laid out in one pass.
     */
    public void revalidatePanel() {
        new Thread(() -> {
            try {
                Thread.sleep(350);
                revalidate();
            } catch (Exception e) {
            }
        }).start();
    }

    /**
     * Applies the current JColorManager theme and icons. The send icon switches to its disabled
     * form whenever the dashboard registration status is not OK.
     */
    public void setDefault() {
        scrPnl.getVerticalScrollBar().setUI(new JScrollBarUI());
        pnlTop.setBackground(JColorManager.getColorTitleMsg());
        pnlLineBottonFooter.setBackground(JColorManager.getColorTitleMsg());
        pnlMain.setBackground(JColorManager.getBorderMsg());

        pnlBody.setBackground(JColorManager.getColorBackGroundMsg());
        // The body and the viewport are made transparent so the painted pnlBackground shows behind
        // the bubbles.
        pnlBody.setOpaque(false);
        scrPnl.getViewport().setOpaque(false);

        pnlBackground.setBackground(JColorManager.getColorBackGroundMsg());
        pnlBackground.setOpaque(true);

        pnlFooter.setBackground(JColorManager.getFooterMsg());
        pnlFundo.setBackground(JColorManager.getFooterMsg());
        jtxMsg.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, JColorManager.getColorBorderTextField()));

        jtxMsg.setBackground(JColorManager.getFooterMsg());
        lblSend.setIcon(JImageIcon.getSendMsg());
        if (JDashboardFrameController.getInstance().getStatus() != EStatusRegister.OK) {
            lblSend.setIcon(JImageIcon.getSendMsgDisable());
        }
        lblStatus.setForeground(JColorManager.getColorForegroundSubTitleMsg());
        lblCall.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lblSend.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lblClearAll.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lblLoading.setIcon(JImageIcon.getLoadingChat());
        lblClearAll.setToolTipText(bundle.getString("EXCLUIR_MSG"));
        lblCall.setToolTipText(bundle.getString("LIGAR"));

    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {
        // Builds the header, the message area and the footer inside pnlMain at rows 0, 1 and 3.
        java.awt.GridBagConstraints gridBagConstraints;

        pnlMain = new javax.swing.JPanel();
        pnlTop = new javax.swing.JPanel();
        lblName = new javax.swing.JLabel();
        lblClearAll = new javax.swing.JLabel();
        lblCall = new javax.swing.JLabel();
        lblStatus = new javax.swing.JLabel();
        lblImage = new javax.swing.JLabel();
        lblNumber = new javax.swing.JLabel();
        pnlBackground = new JBackgroundPanel();
        lblLoadingError = new javax.swing.JLabel();
        lblLoading = new javax.swing.JLabel();
        pnlToMax = new javax.swing.JPanel();
        lblToMax = new javax.swing.JLabel();
        scrPnl = new javax.swing.JScrollPane();
        pnlBody = new javax.swing.JPanel();
        pnlAjuste = new javax.swing.JPanel();
        pnlFooter = new javax.swing.JPanel();
        pnlLineBottonFooter = new javax.swing.JPanel();
        pnlFundo = new javax.swing.JPanel();
        // Passing this panel makes the field call send() when it submits.
        jtxMsg = new JTextFieldMsg(this);
        lblSend = new javax.swing.JLabel();

        // Caps the whole panel at 900 by 600 pixels.
        setMaximumSize(new java.awt.Dimension(900, 600));
        setLayout(new java.awt.GridBagLayout());

        pnlMain.setBackground(new java.awt.Color(230, 230, 230));
        pnlMain.setLayout(new java.awt.GridBagLayout());

        pnlTop.setBackground(new java.awt.Color(53, 145, 203));
        pnlTop.setMaximumSize(new java.awt.Dimension(50, 50));
        pnlTop.setMinimumSize(new java.awt.Dimension(50, 50));
        pnlTop.setPreferredSize(new java.awt.Dimension(50, 50));
        pnlTop.setLayout(new java.awt.GridBagLayout());

        lblName.setBackground(new java.awt.Color(255, 255, 255));
        lblName.setFont(new java.awt.Font("Dialog", 1, 17)); // NOI18N
        lblName.setForeground(new java.awt.Color(255, 255, 255));
        lblName.setText("Usuário");
        lblName.setMaximumSize(new java.awt.Dimension(130, 30));
        lblName.setMinimumSize(new java.awt.Dimension(100, 30));
        lblName.setPreferredSize(new java.awt.Dimension(100, 30));
        lblName.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblNameMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        // The name and the extension share cell (2,1). The name keeps a 15-pixel bottom inset, and
        // the extension is anchored to the south-west, so it shows beneath the name.
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 15, 0);
        pnlTop.add(lblName, gridBagConstraints);

        lblClearAll.setBackground(new java.awt.Color(200, 200, 200));
        lblClearAll.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblClearAll.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/trash.png"))); // NOI18N
        lblClearAll.setToolTipText("");
        lblClearAll.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblClearAll.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        lblClearAll.setMaximumSize(new java.awt.Dimension(36, 50));
        lblClearAll.setMinimumSize(new java.awt.Dimension(36, 50));
        lblClearAll.setPreferredSize(new java.awt.Dimension(36, 50));
        lblClearAll.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblClearAllMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 4, 0, 5);
        pnlTop.add(lblClearAll, gridBagConstraints);

        lblCall.setBackground(new java.awt.Color(200, 200, 200));
        lblCall.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblCall.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/call-white.png"))); // NOI18N
        lblCall.setToolTipText("");
        lblCall.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblCall.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        lblCall.setMaximumSize(new java.awt.Dimension(36, 50));
        lblCall.setMinimumSize(new java.awt.Dimension(36, 50));
        lblCall.setPreferredSize(new java.awt.Dimension(36, 50));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 4);
        pnlTop.add(lblCall, gridBagConstraints);

        lblStatus.setBackground(new java.awt.Color(200, 200, 200));
        lblStatus.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblStatus.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/status-default.png"))); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        // The status icon and the avatar share cell (1,0) across two rows. The status icon is
        // anchored south-east, so it overlays the corner of the avatar.
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHEAST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(1, 1, 1, 1);
        pnlTop.add(lblStatus, gridBagConstraints);

        lblImage.setBackground(new java.awt.Color(255, 255, 255));
        lblImage.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblImage.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/userTitle.png"))); // NOI18N
        lblImage.setMaximumSize(new java.awt.Dimension(50, 50));
        lblImage.setMinimumSize(new java.awt.Dimension(50, 50));
        lblImage.setPreferredSize(new java.awt.Dimension(50, 50));
        lblImage.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblImageMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 2, 0, 0);
        pnlTop.add(lblImage, gridBagConstraints);

        lblNumber.setFont(new java.awt.Font("Dialog", 2, 13)); // NOI18N
        lblNumber.setForeground(new java.awt.Color(245, 245, 245));
        lblNumber.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblNumber.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
        lblNumber.setMaximumSize(new java.awt.Dimension(30, 17));
        lblNumber.setMinimumSize(new java.awt.Dimension(30, 17));
        lblNumber.setPreferredSize(new java.awt.Dimension(30, 17));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 6, 0);
        pnlTop.add(lblNumber, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        pnlMain.add(pnlTop, gridBagConstraints);

        pnlBackground.setBackground(new java.awt.Color(243, 245, 247));
        pnlBackground.setLayout(new java.awt.GridBagLayout());

        lblLoadingError.setBackground(new java.awt.Color(255, 255, 255));
        lblLoadingError.setFont(new java.awt.Font("Dialog", 1, 11)); // NOI18N
        lblLoadingError.setForeground(new java.awt.Color(200, 0, 0));
        lblLoadingError.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblLoadingError.setText("Servidor Indiponível");
        lblLoadingError.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        lblLoadingError.setMaximumSize(new java.awt.Dimension(30, 30));
        lblLoadingError.setMinimumSize(new java.awt.Dimension(30, 30));
        lblLoadingError.setOpaque(true);
        lblLoadingError.setPreferredSize(new java.awt.Dimension(30, 30));
        // The error banner, the spinner, the jump arrow and the scroll pane are all placed in cell
        // (0,0), so they overlap, and visibility decides which one is seen.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlBackground.add(lblLoadingError, gridBagConstraints);

        lblLoading.setForeground(new java.awt.Color(255, 255, 255));
        lblLoading.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblLoading.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/loading-chat.gif"))); // NOI18N
        lblLoading.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        lblLoading.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblLoadingMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlBackground.add(lblLoading, gridBagConstraints);

        pnlToMax.setOpaque(false);
        pnlToMax.setLayout(new java.awt.GridBagLayout());

        lblToMax.setForeground(new java.awt.Color(255, 255, 255));
        lblToMax.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblToMax.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/to-max.png"))); // NOI18N
        lblToMax.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        lblToMax.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblToMaxMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 5, 20);
        pnlToMax.add(lblToMax, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        // Anchored south-east, the arrow floats over the lower right of the message area.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHEAST;
        pnlBackground.add(pnlToMax, gridBagConstraints);

        scrPnl.setBorder(null);
        // Bubbles wrap to the width of the viewport and never scroll sideways.
        scrPnl.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrPnl.setOpaque(false);

        pnlBody.setOpaque(false);
        pnlBody.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                pnlBodyMousePressed(evt);
            }
        });
        pnlBody.setLayout(new java.awt.GridBagLayout());

        pnlAjuste.setBackground(new java.awt.Color(255, 255, 255));
        pnlAjuste.setMaximumSize(new java.awt.Dimension(50, 50));
        pnlAjuste.setMinimumSize(new java.awt.Dimension(5, 5));
        pnlAjuste.setOpaque(false);
        pnlAjuste.setPreferredSize(new java.awt.Dimension(5, 5));
        pnlAjuste.setLayout(new java.awt.GridBagLayout());
        // This filler at gridy 500 with weighty 1 takes up the spare height, so bubbles stack from
        // the top. Message rows above 500 would be placed below the filler.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 500;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlBody.add(pnlAjuste, gridBagConstraints);

        scrPnl.setViewportView(pnlBody);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlBackground.add(scrPnl, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        pnlMain.add(pnlBackground, gridBagConstraints);

        pnlFooter.setBackground(new java.awt.Color(255, 255, 255));
        pnlFooter.setMaximumSize(new java.awt.Dimension(55, 55));
        pnlFooter.setMinimumSize(new java.awt.Dimension(60, 60));
        pnlFooter.setPreferredSize(new java.awt.Dimension(60, 60));
        pnlFooter.setRequestFocusEnabled(false);
        pnlFooter.setLayout(new java.awt.GridBagLayout());

        pnlLineBottonFooter.setBackground(new java.awt.Color(53, 145, 203));
        pnlLineBottonFooter.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineBottonFooter.setMinimumSize(new java.awt.Dimension(1, 1));
        pnlLineBottonFooter.setVerifyInputWhenFocusTarget(false);

        javax.swing.GroupLayout pnlLineBottonFooterLayout = new javax.swing.GroupLayout(pnlLineBottonFooter);
        pnlLineBottonFooter.setLayout(pnlLineBottonFooterLayout);
        pnlLineBottonFooterLayout.setHorizontalGroup(
            pnlLineBottonFooterLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 591, Short.MAX_VALUE)
        );
        pnlLineBottonFooterLayout.setVerticalGroup(
            pnlLineBottonFooterLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        // A one-pixel line spanning ten columns across the top of the footer.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        pnlFooter.add(pnlLineBottonFooter, gridBagConstraints);

        pnlFundo.setBackground(new java.awt.Color(255, 255, 255));
        pnlFundo.setMaximumSize(new java.awt.Dimension(40, 40));
        pnlFundo.setMinimumSize(new java.awt.Dimension(40, 40));
        pnlFundo.setPreferredSize(new java.awt.Dimension(40, 40));
        pnlFundo.setLayout(new java.awt.GridBagLayout());

        jtxMsg.setForeground(new java.awt.Color(120, 120, 120));
        jtxMsg.setBorder(null);
        jtxMsg.setMaximumSize(new java.awt.Dimension(30, 30));
        jtxMsg.setMinimumSize(new java.awt.Dimension(30, 30));
        jtxMsg.setPreferredSize(new java.awt.Dimension(30, 30));
        jtxMsg.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jtxMsgFocusGained(evt);
            }
        });
        jtxMsg.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jtxMsgKeyPressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(10, 20, 10, 10);
        pnlFundo.add(jtxMsg, gridBagConstraints);

        lblSend.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/send-msg.png"))); // NOI18N
        lblSend.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblSendMousePressed(evt);
            }
        });
        // With default constraints the send icon goes into the next column after the text field,
        // in the same row.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 15);
        pnlFundo.add(lblSend, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        pnlFooter.add(pnlFundo, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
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
        add(pnlMain, gridBagConstraints);
    }

    /**
     * Deletes the whole conversation after confirmation. With the config flag set, the server
     * marks everything up to maxIdReceived as deleted. Otherwise the local components and the list
     * entry are dropped. The flag is read again here, not taken from withLicenseMessage.
     */
    private void lblClearAllMouseClicked(java.awt.event.MouseEvent evt) {
        boolean resp = false;
        resp = JOptionMessage.getInstance().display(bundle.getString("APP_NAME"), bundle.getString("CONFIRM_DELETE_MSG"));

        if (resp) {
            if (JConfigProperties.getInstance().readConfigBoolean("contemLicencaMensagem")) {
                JMessageService.getInstance().markAllAsDelete(maxIdReceived, userB);
            } else {
                JManagerComponentMsgs.getInstance().clear(userB);
                JManagerListPanelMsg.getInstance().remove(userB);
            }
        }
    }

    private void lblSendMousePressed(java.awt.event.MouseEvent evt) {
        sendMsg();
    }

    /**
     * Returns "" when the text holds only spaces, so the caller can test isEmpty. Any other text
     * comes back unchanged and untrimmed. Example: "   " gives "" and " hi " gives " hi ". Tabs
     * are not stripped.
     */
    private String clearMsg(String msg) {
        if (msg.replaceAll(" ", "").isEmpty()) {
            return "";
        }
        return msg;
    }

    /**
     * Focusing the field clears both alert flags for this conversation and may mark the latest
     * incoming message as read.
     */
    private void jtxMsgFocusGained(java.awt.event.FocusEvent evt) {
        JManagerComponentMsgs.getInstance().setAlert(userB, false);
        JManagerComponentMsgs.getInstance().setAlertIm(userB, false);
        if (lastImReceived != null) {
            isFocus();
        }
    }

    /**
     * scrollIsMaximum must be set first, because isFocus and scroolToMaximum both return early
     * while it is false.
     */
    private void lblToMaxMousePressed(java.awt.event.MouseEvent evt) {
        scrollIsMaximum = true;
        isFocus();
        scroolToMaximum();
    }

    private void lblNameMousePressed(java.awt.event.MouseEvent evt) {
    }

    /**
     * A right-click on the message area opens the menu for this conversation, bounded by
     * maxIdReceived.
     */
    private void pnlBodyMousePressed(java.awt.event.MouseEvent evt) {
        if (SwingUtilities.isRightMouseButton(evt)) {
            JMenuMsgDialog.getInstance().display(maxIdReceived, userB, true);
        }
    }

    private void jtxMsgKeyPressed(java.awt.event.KeyEvent evt) {


    }

    private void lblImageMouseClicked(java.awt.event.MouseEvent evt) {

    }

    private void lblLoadingMousePressed(java.awt.event.MouseEvent evt) {
    }

    /**
     * Runs on a new thread. Own messages force scrollIsMaximum to true, so sending always scrolls
     * to the bottom. countMsgs grows even for an empty message, before the empty check, and the
     * paging arithmetic counts such messages too.
     */
    public void addMsgSend(JMessageDto im, int pos) {
        new Thread(() -> {
            scrollIsMaximum = true;
            countMsgs++;
            String msg = im.getMessage();

            if (!msg.isEmpty()) {
                GridBagConstraints gbc = new GridBagConstraints();
                gbc.gridx = 0;
                gbc.gridy = pos;
                gbc.anchor = GridBagConstraints.NORTHEAST;
                gbc.fill = GridBagConstraints.NONE;
                gbc.gridwidth = 10;
                gbc.weightx = 1;
                gbc.weighty = 0;
                // A 60-pixel left inset and the north-east anchor keep sent bubbles right-aligned.
                gbc.insets = new Insets(3, 60, 0, 15);

                JMsgSendPanel pnlMsg = new JMsgSendPanel(im);
                JRoundedPanel pnlRounded = new JRoundedPanel(pnlMsg);
                pnlMsg.setPnlFather(pnlRounded);
                pnlBody.add(pnlRounded, gbc);
                scroolToMaximum();
                revalidatePanel();
                // An unread sent message registers its status label with JManagerStatusMsgSend, so
                // a later receipt broadcast can update it.
                if (im.getDateRead() == null) {
                    JManagerStatusMsgSend.getInstance().put(userB, pnlMsg.getlblStatus(), im.getId());
                }
            }
        }).start();

    }

    /**
     * Skipped entirely in the user's own conversation, where countMsgs does not grow either. The
     * insertion runs on a new thread.
     */
    public void addMsgReceive(JMessageDto im, int pos) {
        if (!userB.equals(myUser)) {
            new Thread(() -> {
                countMsgs++;
                // A message that arrives while the user has scrolled up adds the "new messages"
                // marker and shows the jump arrow.
                if (!scrollIsMaximum) {
                    addNewMsg();
                }
                GridBagConstraints gbc = new GridBagConstraints();
                gbc.gridx = 0;
                gbc.gridy = pos;
                gbc.anchor = GridBagConstraints.NORTHWEST;
                gbc.fill = GridBagConstraints.NONE;
                gbc.weightx = 1;
                gbc.weighty = 0;
                gbc.insets = new Insets(3, 15, 0, 60);

                JMsgReceivePanel pnlMsg = new JMsgReceivePanel(im);
                JRoundedPanel pnl = new JRoundedPanel(pnlMsg);
                pnlMsg.setPnlFather(pnl);
                pnlBody.add(pnl, gbc);
                scroolToMaximum();
                revalidatePanel();
                // An incoming message is marked read at once only while the text field has focus.
                if (jtxMsg.hasFocus()) {
                    JMessageService.getInstance().markAsRead(im);
                }
                // lastImReceived moves only to a higher id, so threads that finish out of order
                // cannot move it back to an older message.
                if (lastImReceived == null || im.getId() > lastImReceived.getId()) {
                    lastImReceived = im;
                }
            }).start();

        }

    }

    /**
     * The 400 ms wait lets pending layout grow the content before the bar is set to its minimum.
     */
    public void scroolToTop() {
        new Thread(() -> {
            try {
                Thread.sleep(400);
                scrPnl.getVerticalScrollBar().setValue(0);
            } catch (Exception e) {
            }
        }).start();

    }

    /**
     * Does nothing unless the view is already at the bottom. The target is maximum plus 50, and
     * the model clamps it to maximum minus extent. Example: maximum 1000 and extent 400 give 1050,
     * which is clamped to 600.
     */
    public void scroolToMaximum() {
        if (scrollIsMaximum) {
            new Thread(() -> {
                try {
                    Thread.sleep(400);
                    int maximum = scrPnl.getVerticalScrollBar().getMaximum() + 50;
                    scrPnl.getVerticalScrollBar().setValue(maximum);
                    lblToMax.setVisible(false);
                } catch (Exception e) {
                }
            }).start();
        }

    }

    /**
     * Adds the marker only when it is absent or hidden, so one burst of messages produces one
     * marker. It is removed before being added so that its new row constraints take effect.
     */
    public void addNewMsg() {
        if (lblNewMsg == null || !lblNewMsg.isVisible()) {

            lblToMax.setVisible(true);
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = row++;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.BOTH;
            gbc.weightx = 1;
            gbc.weighty = 0;
            gbc.insets = new Insets(8, 0, 5, 0);

            if (lblNewMsg == null) {
                lblNewMsg = new JLabel("NOVAS MENSAGENS");
            }
            lblNewMsg.setVisible(true);

            lblNewMsg.setBackground(JColorManager.getColorNewMsg());
            lblNewMsg.setForeground(Color.white);
            lblNewMsg.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 14));
            lblNewMsg.setHorizontalAlignment(SwingConstants.CENTER);
            lblNewMsg.setMinimumSize(new Dimension(30, 30));
            lblNewMsg.setPreferredSize(new Dimension(30, 30));

            lblNewMsg.setOpaque(true);
            pnlBody.remove(lblNewMsg);
            pnlBody.add(lblNewMsg, gbc);

            revalidatePanel();
        }

    }

    /**
     * The first message of a day adds a centred separator at pos and records its panel. Later
     * messages of that day only raise the count. The pos++ changes only the local copy, not the
     * caller's row.
     */
    public void addDay(long time, int pos) {
        String data = JFormatTimer.getInstance().getFormattedToInput(time);
        if (!mapDay.containsKey(data)) {
            mapDay.put(data, 1);
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = pos++;
            gbc.anchor = GridBagConstraints.CENTER;
            gbc.fill = GridBagConstraints.NONE;
            gbc.weightx = 1;
            gbc.weighty = 0;
            gbc.gridwidth = 10;
            gbc.insets = new Insets(8, 0, 5, 0);

            // getNameDay supplies the visible day text, and getFormattedToInput supplies the map
            // key.
            String dataLbl = JFormatTimer.getInstance().getNameDay(time);
            JLabel lblDayMsg = new JLabel(dataLbl);
            lblDayMsg.setBackground(JColorManager.getColorDayMsg());
            lblDayMsg.setForeground(Color.white);
            lblDayMsg.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
            lblDayMsg.setHorizontalAlignment(SwingConstants.CENTER);
            lblDayMsg.setMinimumSize(new Dimension(180, 30));
            lblDayMsg.setPreferredSize(new Dimension(180, 30));

            lblDayMsg.setOpaque(true);
            JRoundedPanel pnl = new JRoundedPanel(lblDayMsg);
            pnl.setArcs(new Dimension(25, 25));
            pnlBody.add(pnl, gbc);
            mapDayPanel.put(data, pnl);
        } else {
            Integer value = mapDay.get(data);
            value++;
            mapDay.put(data, value);
        }

    }

    /**
     * Always placed at gridy 0, above everything else, and it consumes one row so later messages
     * stay below it.
     */
    public void addMoreMsg() {
        row++;
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.gridwidth = 10;
        gbc.insets = new Insets(5, 0, 0, 0);

        lblMoreMsg = new JLabel(bundle.getString("MORE_MSG"));
        lblMoreMsg.setBackground(JColorManager.getColorMoreMessages());
        lblMoreMsg.setForeground(Color.white);
        lblMoreMsg.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
        lblMoreMsg.setIcon(JImageIcon.getMoreMsg());
        lblMoreMsg.setHorizontalAlignment(SwingConstants.CENTER);
        lblMoreMsg.setMinimumSize(new Dimension(180, 30));
        lblMoreMsg.setPreferredSize(new Dimension(180, 30));
        lblMoreMsg.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lblMoreMsg.setOpaque(true);

        lblMoreMsg.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // Works out the next page as the ceiling of countMsgs divided by 20. Example: 20
                // displayed messages give page 1, and 25 give page 2. reloadMsgs then reloads that
                // many pages plus page 0 and scrolls to the top.
                int val = countMsgs / 20;
                if (countMsgs % 20 != 0) {
                    val++;
                }
                page = val;
                reloadMsgs(true);
            }
        });
        JRoundedPanel pnl = new JRoundedPanel(lblMoreMsg);
        pnl.setArcs(new Dimension(25, 25));
        pnlBody.add(pnl, gbc);
    }

    /**
     * Resets page so the next reloadMsgs fetches only the newest page.
     */
    public void refresh() {
        page = 0;
    }
    /**
     * True while a count check is in progress, so overlapping requests are skipped.
     */
    private boolean conferCount = false;
    /**
     * After a one-second wait, sends the displayed count, the user and the "more messages" label
     * to getCountMsgByUser.
     */
    public void confereCountMsgs() {
        if (!conferCount) {
            new Thread(() -> {
                conferCount = true;
                try {
                    Thread.sleep(1000);
                } catch (Exception e) {
                }
                JMessageService.getInstance().getCountMsgByUser(countMsgs, userB, lblMoreMsg);
                conferCount = false;
            }).start();

        }

    }

    /**
     * Removes a bubble or separator and schedules a deferred revalidate.
     */
    private void removePnl(JPanel pnl) {
        pnlBody.remove(pnl);
        revalidatePanel();
    }

    public void refreshStatus() {

    }

    private void showLoading() {
        lblLoading.setVisible(true);
    }

    /**
     * Any request failure reported to this listener shows the network error banner.
     */
    @Override
    public void onFailure(String val) {
        errorRede();
    }

    /**
     * Hides the spinner and shows the error banner for five seconds on a separate thread.
     */
    private void errorRede() {
        lblLoading.setVisible(false);
        lblLoadingError.setVisible(true);

        new Thread(() -> {
            try {
                Thread.sleep(5000);
                lblLoadingError.setVisible(false);
            } catch (InterruptedException e) {
            }
        }).start();
    }

    /**
     * Tracks whether the view sits at the bottom. It ignores events while the thumb is being
     * dragged and acts when the value changes or the maximum shrinks.
     */
    public class ScroollChangeListener implements ChangeListener {

        @Override
        public void stateChanged(ChangeEvent changeEvent) {
            Object source = changeEvent.getSource();
            if (source instanceof BoundedRangeModel) {
                BoundedRangeModel aModel = (BoundedRangeModel) source;
                if (!aModel.getValueIsAdjusting()) {
                    int value = aModel.getValue();
                    int extent = aModel.getExtent();
                    int maximum = aModel.getMaximum();
                    if (scrollPosition != value || maximum < lastMaximum) {
                        scrollPosition = value;
                        // Bottom means value plus extent is at least the maximum. Example: value
                        // 600, extent 400 and maximum 1000 are at the bottom, while value 500 is
                        // not. Reaching the bottom may mark a message read and removes the marker
                        // and the arrow.
                        if ((value + extent) < maximum) {
                            scrollIsMaximum = false;
                        } else {
                            scrollIsMaximum = true;
                            isFocus();
                            if (lblNewMsg != null) {
                                pnlBody.remove(lblNewMsg);
                                lblNewMsg.setVisible(false);
                            }
                            lblToMax.setVisible(false);
                        }
                    }
                    // Updated on every settled event, so a later drop in maximum can be detected.
                    lastMaximum = maximum;
                }
            }
            // While the arrow is visible, the body and the overlay are repainted so the arrow
            // stays drawn above the scrolled content.
            if (lblToMax.isVisible()) {
                pnlBody.revalidate();
                pnlBody.repaint();

                pnlToMax.revalidate();
                pnlToMax.repaint();
            }
        }

    }

    /**
     * Empties the body and hides it until the next page-0 broadcast reveals it again. removeAll
     * also drops the filler, so a new one is added back at gridy 500. row and countMsgs restart at
     * zero, and mapDay is cleared.
     */
    public void clearMsgs() {
        refreshStatus();
        pnlBody.removeAll();
        scrPnl.setVisible(false);
        mapDay.clear();

        JPanel pnlAjuste = new JPanel();
        pnlAjuste.setOpaque(false);
        pnlAjuste.setPreferredSize(new Dimension(5, 5));
        pnlAjuste.setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 500;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlBody.add(pnlAjuste, gridBagConstraints);

        revalidatePanel();
        row = 0;
        countMsgs = 0;
    }

    /**
     * Called by JTextFieldMsg when the field submits.
     */
    @Override
    public void send() {
        sendMsg();
    }

    public JTextField getJtxMsg() {
        return jtxMsg;
    }

    /**
     * Works only when withLicenseMessage is set. A new thread clears the body, then requests pages
     * from page down to 0, waiting 500 ms between requests. Only the page-0 request asks for the
     * count check, and it alone carries the scroll flag. Example: page 2 requests pages 2, 1 and 0
     * in that order. Rows are assigned as broadcasts arrive, so the older pages sit above the
     * newer ones only if they arrive first.
     */
    public void reloadMsgs(boolean scrollToMinimum) {
        if (withLicenseMessage) {
            new Thread(() -> {
                clearMsgs();
                int pos = page;
                while (pos >= 0) {
                    boolean confereQtdeMsg = false;
                    boolean scroolToTop = false;
                    if (pos == 0) {
                        confereQtdeMsg = true;
                        scroolToTop = scrollToMinimum;
                    }
                    JMessageServiceReadByUser.getInstance().readByUser(pos--, userB, confereQtdeMsg, scroolToTop, this); 
                    try {
                        Thread.sleep(500);
                    } catch (Exception e) {
                    }
                }
            }).start();

        }
    }

    /**
     * Blank input leaves the field as it is. Any other input clears the field and is cut to 400
     * characters, so 450 characters become the first 400. It is sent only when withLicenseMessage
     * is set, and it is marked as authored so the success callback shows it.
     */
    private void sendMsg() {
        String msg = jtxMsg.getText();
        msg = clearMsg(msg);
        if (!msg.isEmpty()) {
            jtxMsg.setText("");
            if (msg.length() > 400) {
                msg = msg.substring(0, 400);
            }
            JMessageDto im = new JMessageDto(msg, myUser, userB);            
            if (withLicenseMessage) {
                im.setIsAuthor(true);
                JMessageService.getInstance().create(im, this);
            }
        }
    }

    /**
     * Only results marked as authored are broadcast on the "MESSAGE" channel of the recipient's
     * conversation, where messageReceiver adds the sent bubble.
     */
    @Override
    public void onSuccessCreateMessage(JMessageDto im) {
       if(im.getIsAuthor()){
           BroadcastReceiver.getInstance().sendBroadcast("MESSAGE"+im.getUserB(), im);
       } 
    }

    /**
     * Server errors and transport failures from create both show the five-second banner.
     */
    @Override
    public void onErrorCreateMessage(String message) {
        errorRede();
    }

    @Override
    public void onFailureCreateMessage(String message) {
        errorRede();
    }
    
    // Variables declaration
    private javax.swing.JTextField jtxMsg;
    private javax.swing.JLabel lblCall;
    private javax.swing.JLabel lblClearAll;
    private javax.swing.JLabel lblImage;
    private javax.swing.JLabel lblLoading;
    private javax.swing.JLabel lblLoadingError;
    private javax.swing.JLabel lblName;
    private javax.swing.JLabel lblNumber;
    private javax.swing.JLabel lblSend;
    private javax.swing.JLabel lblStatus;
    private javax.swing.JLabel lblToMax;
    private javax.swing.JPanel pnlAjuste;
    private javax.swing.JPanel pnlBackground;
    /**
     * Holds every bubble, day separator, marker and the filler in a single-column GridBag, ordered
     * by gridy.
     */
    private javax.swing.JPanel pnlBody;
    private javax.swing.JPanel pnlFooter;
    private javax.swing.JPanel pnlFundo;
    private javax.swing.JPanel pnlLineBottonFooter;
    private javax.swing.JPanel pnlMain;
    private javax.swing.JPanel pnlToMax;
    private javax.swing.JPanel pnlTop;
    /**
     * Hidden until messages are ready, and shown again by showPnlBody after each clearMsgs.
     */
    private javax.swing.JScrollPane scrPnl;
}
