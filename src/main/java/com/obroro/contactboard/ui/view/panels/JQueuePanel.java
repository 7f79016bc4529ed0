/*
 * Shows the callers waiting in call-center queues as a scrollable table of queue, caller name,
 * number and running position, with a header count of the rows drawn. Queue events arrive through
 * a broadcast receiver that edits a map from queue name to waiting callers and then marks the view
 * dirty. A single-thread scheduler polls that flag and posts refreshList to the Swing event
 * thread, which rebuilds every row from the map. Both sides lock on the map, so a rebuild never
 * reads a half-applied event. The panel is a lazily created singleton whose constructor builds the
 * layout, applies theme colours, subscribes to events and starts the poller, while the top bar's
 * buttons collapse the table or remove the module after confirmation.
 */
package com.obroro.contactboard.ui.view.panels;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.entity.JExtensionEntity;
import com.obroro.contactboard.commons.entity.types.EPanelCard;
import com.obroro.contactboard.retrofit.api.controller.JPhonebookApiController;
import com.obroro.contactboard.retrofit.api.listener.INameByNumberForQueueListener;
import com.obroro.contactboard.ui.controller.BroadcastReceiver;
import com.obroro.contactboard.ui.controller.JThreadFactoryBuilder;
import com.obroro.contactboard.ui.service.JUserPreferencesService;
import com.obroro.contactboard.ui.service.callcenter.JCallCenterQueueDescriptionService;
import com.obroro.contactboard.ui.view.JDashboardFrame;
import com.obroro.contactboard.ui.view.JOptionMessage;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.util.JColorManager;
import com.obroro.contactboard.ui.view.util.JModuleEvent;
import com.obroro.contactboard.ui.view.util.JScrollBarUI;
import com.obroro.contactboard.ui.view.util.JTextFieldContactBoard;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The Runnable side is the polling task handed to the panel's own scheduler, and the panel passes
 * itself as the listener to the phonebook name lookup, receiving answers in onSuccessGetName.
 */
public class JQueuePanel extends javax.swing.JPanel implements JTextFieldContactBoard.ITextFieldListener, INameByNumberForQueueListener, Runnable {

    /**
     * Loaded once when the class initializes; every label text and dialog string in the panel
     * comes from it, and a missing key makes getString throw MissingResourceException.
     */
    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");
    /**
     * The one panel handed out by getInstance; once set, nothing in this class replaces it, so the
     * constructor's event registration and scheduler start happen once, on first use.
     */
    private static JQueuePanel instance;
    /**
     * Queue name to the callers waiting in it, in arrival order. It is also the lock: the event
     * receiver and refreshList both synchronize on it, so it has to be assigned before either can
     * run and must never be replaced afterwards.
     */
    private Map<String, List<JExtensionEntity>> map;
    /**
     * Scheduler that drives run; it stays null until start creates it, and that null check is what
     * keeps start from creating a second one.
     */
    private ScheduledExecutorService scheduler = null;

    /**
     * Creates the panel on the first call and returns that same panel on every later call.
     */
    public static JQueuePanel getInstance() {
        if (instance == null) {
            instance = new JQueuePanel();
        }
        return instance;
    }

    /**
     * Order matters: components must exist before initiConfig writes their texts, map must exist
     * before the receiver is registered and before setDefault's refreshList locks on it, and start
     * comes last so the first poll finds a finished panel. The eventQueueReceiver lambda and the
     * flags declared further down are already set when this body runs, because field initializers
     * run before the constructor body.
     */
    private JQueuePanel() {
        initComponents();
        repaint();
        // Replaces the designer's fixed header texts with bundle strings and sets the count to a
        // dash until a rebuild writes a number.
        initiConfig();

        // Twenty pixels per arrow click or wheel notch instead of the small default, so scrolling
        // through 30-pixel rows does not crawl.
        scrPnl.getVerticalScrollBar().setUnitIncrement(20);
        map = new HashMap<>();

        // From here on, any thread that broadcasts NEW_QUEUE_EVENT runs eventQueueReceiver and
        // edits map, which is why map is created just above.
        BroadcastReceiver.getInstance().registerReceiver(eventQueueReceiver, "NEW_QUEUE_EVENT");

        // Applies theme colours and does the first rebuild, which also removes the designer's
        // sample row from pnlList when the module is enabled.
        setDefault();

        // One listener object built from both buttons is attached to the two labels and to the top
        // bar, in addition to the click handlers initComponents already added to the labels.
        final JModuleEvent event = new JModuleEvent(lblEventHide, lblEventClose);

        // Both buttons start hidden; no other code in this class calls setVisible on them again.
        lblEventHide.setVisible(false);
        lblEventClose.setVisible(false);

        lblEventHide.addMouseListener(event);
        lblEventClose.addMouseListener(event);

        pnlTop.addMouseListener(event);
        
        lblTitle.setVisible(true);
        
        // Starts the polling loop; its first run is 3000 ms away, so the rows drawn by setDefault
        // stand until then.
        start();
    }

    /**
     * Reads the current colours from JColorManager and puts them on the panel, header, header
     * underline and list background, then rebuilds the rows so they pick up the row colours too.
     * Because values are read at call time, calling it again reapplies whatever JColorManager
     * returns then.
     */
    public void setDefault() {
        // A new JScrollBarUI instance on each call, installed on the vertical bar only.
        scrPnl.getVerticalScrollBar().setUI(new JScrollBarUI());

        this.setBackground(JColorManager.getColorBackGroundDefault());
        pnlQueueTop.setBackground(JColorManager.getAjuste());
        pnlLineQueueBotton1.setBackground(JColorManager.getLineQueue());
        lblQueueCount.setForeground(JColorManager.getTitleForeground());
        lblQueueFila.setForeground(JColorManager.getTitleForeground());
        lblQueueNome.setForeground(JColorManager.getTitleForeground());
        lblQueueNumber.setForeground(JColorManager.getTitleForeground());

        lblTitle.setBackground(JColorManager.getTitleBackground());
        lblTitle.setForeground(JColorManager.getTitlePnlForeground());

        pnlList.setBackground(JColorManager.getBorder());

        // Replaces the default cursor set in initComponents, so this has to run after it.
        lblEventHide.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lblEventClose.setCursor(new Cursor(Cursor.HAND_CURSOR));

        // Runs on the calling thread and takes the map lock; in the constructor this happens
        // before the scheduler exists, so no poll competes with it.
        refreshList();
    }

    /**
     *
     * Handles queue events: adds or removes callers and drops queues no longer reported
     *
     */
    private final BroadcastReceiver.IBroadcastReceiver eventQueueReceiver = (final Object... params) -> {

        // params[0] picks the action. For ADD and REMOVE, matched ignoring case, the sender passes
        // seven values in a fixed order: action, queue, caller number, caller name, two Integer
        // positions and hold time as a String; a shorter array or a wrong type throws out of the
        // receiver before the map is touched. REMOVE_QUEUE is matched case-sensitively and carries
        // only a List<String> at index 1.
        final String action = (String) params[0];

        // These defaults stay for REMOVE_QUEUE, whose branch never reads them.
        String queue = "";
        String callerIdNum = "";
        String callerIdName = "";
        Integer originalPosition = 0;
        Integer position = 0;
        String holdTime = "";

        // The positional parameters are unpacked before the lock is taken, so a failed cast never
        // happens while map is held.
        if (!action.equals("REMOVE_QUEUE")) {
            queue = (String) params[1];
            callerIdNum = (String) params[2];
            callerIdName = (String) params[3];
            originalPosition = (Integer) params[4];
            position = (Integer) params[5];
            holdTime = (String) params[6];
        }
        // Same lock as refreshList: an event waits while a rebuild runs on the event dispatch
        // thread, and a rebuild never reads a list halfway through a change.
        synchronized (map) {
        // Keeps only the queues named in the list. Example: keys A, B and C with a list of [A, C]
        // drop B and all its callers; names in the list that have no key are ignored. An empty
        // list leaves the map unchanged.
        if(action.equals("REMOVE_QUEUE")) {
            final List<String> list = (List<String>) params[1];
            if(!list.isEmpty()) {
                
                // The keys are copied first so the removals below do not run while the key set is
                // being iterated, which would throw ConcurrentModificationException.
                final List<String> queues = this.map.keySet().stream().collect(Collectors.toList());
                final List<String> queuesRemove = queues.stream().filter(e -> !list.contains(e)).collect(Collectors.toList());
                
                queuesRemove.forEach(q -> {
                    this.map.remove(q);
                    System.out.println("Refresh Remove queee ["+ q +"]");
                });

            }
        } else {
            // Every action other than REMOVE_QUEUE creates the queue's entry, so a REMOVE for an
            // unknown queue still leaves an empty list behind. Empty lists draw no rows but still
            // count as queues when refreshList splits the row limit.
            if (!this.map.containsKey(queue)) {
                this.map.put(queue, new ArrayList<>());
            }

            position--;

            final List<JExtensionEntity> list = this.map.get(queue);

            // ADD appends to the end, so rows follow arrival order; the same number added twice
            // gives two entries. Any action that is neither ADD nor REMOVE changes no list but
            // still triggers a rebuild.
            if (action.equalsIgnoreCase("ADD")) {
                final JExtensionEntity entity = new JExtensionEntity(callerIdNum, callerIdName);
                list.add(entity);
            } else if (action.equalsIgnoreCase("REMOVE")) {

                // Removes only the first entry whose number matches ignoring case, then stops; a
                // number listed twice needs two REMOVE events, and an unknown number leaves the
                // list as it was.
                for (int i = 0; i < list.size(); i++) {
                    final JExtensionEntity aux = list.get(i);
                    if (aux.getNumber().equalsIgnoreCase(callerIdNum)) {
                        list.remove(aux);
                        break;
                    }
                }

            }
        }
        }
        // Set after the map edit is done and the lock released, so when the poller sees the flag
        // the data it will draw is already in place. Every event sets it, even a REMOVE_QUEUE that
        // removed nothing.
        refresh = true;
    };

    /**
     * Components built by initComponents. The sample row fields (pnlRow, its four labels and
     * separators) and pnlAjuste leave the view at the first rebuild, which creates local
     * components under the same names instead; the header, top bar, pnlList and scroll pane stay
     * in use.
     */
    private javax.swing.JLabel lblEventClose;
    private javax.swing.JLabel lblEventHide;
    private javax.swing.JLabel lblFila;
    private javax.swing.JLabel lblNome;
    private javax.swing.JLabel lblNumber;
    private javax.swing.JLabel lblPosition;
    private javax.swing.JLabel lblQueueCount;
    private javax.swing.JLabel lblQueueFila;
    private javax.swing.JLabel lblQueueNome;
    private javax.swing.JLabel lblQueueNumber;
    private javax.swing.JLabel lblTitle;
    private javax.swing.JPanel pnlAjuste;
    private javax.swing.JPanel pnlCalls;
    private javax.swing.JPanel pnlLineQueueBotton;
    private javax.swing.JPanel pnlLineQueueBotton1;
    private javax.swing.JPanel pnlLineQueueVertical1;
    private javax.swing.JPanel pnlLineQueueVertical2;
    private javax.swing.JPanel pnlLineQueueVertical3;
    private javax.swing.JPanel pnlList;
    private javax.swing.JPanel pnlQueueTop;
    private javax.swing.JPanel pnlRow;
    private javax.swing.JPanel pnlTop;
    private javax.swing.JScrollPane scrPnl;

    /**
     * Builds the static layout: pnlTop holds the title and the hide and close buttons, and
     * pnlCalls below it holds the header (pnlQueueTop) and the scroll pane whose view is pnlList.
     * In row panels the even grid columns carry content (0 queue, 2 name, 4 number, 6 position)
     * and columns 1, 3 and 5 carry 1-pixel vertical separators.
     */
    private void initComponents() {

        pnlTop = new javax.swing.JPanel();
        lblEventHide = new javax.swing.JLabel();
        lblEventClose = new javax.swing.JLabel();
        lblTitle = new javax.swing.JLabel();
        pnlCalls = new javax.swing.JPanel();
        pnlQueueTop = new javax.swing.JPanel();
        lblQueueFila = new javax.swing.JLabel();
        lblQueueNome = new javax.swing.JLabel();
        lblQueueNumber = new javax.swing.JLabel();
        lblQueueCount = new javax.swing.JLabel();
        pnlLineQueueBotton1 = new javax.swing.JPanel();
        scrPnl = new javax.swing.JScrollPane();
        pnlList = new javax.swing.JPanel();
        pnlRow = new javax.swing.JPanel();
        pnlLineQueueBotton = new javax.swing.JPanel();
        lblFila = new javax.swing.JLabel();
        lblNome = new javax.swing.JLabel();
        lblNumber = new javax.swing.JLabel();
        lblPosition = new javax.swing.JLabel();
        pnlLineQueueVertical1 = new javax.swing.JPanel();
        pnlLineQueueVertical2 = new javax.swing.JPanel();
        pnlLineQueueVertical3 = new javax.swing.JPanel();
        pnlAjuste = new javax.swing.JPanel();

        // The fixed colours set in this method are overwritten by JColorManager values in
        // setDefault for the components that method covers.
        setBackground(new java.awt.Color(244, 245, 247));
        setLayout(new java.awt.GridBagLayout());

        pnlTop.setMaximumSize(new java.awt.Dimension(35, 35));
        pnlTop.setMinimumSize(new java.awt.Dimension(35, 35));
        pnlTop.setOpaque(false);
        pnlTop.setPreferredSize(new java.awt.Dimension(35, 35));
        pnlTop.setLayout(new java.awt.GridBagLayout());

        lblEventHide.setFont(new java.awt.Font("Dialog", 0, 17)); // NOI18N
        lblEventHide.setForeground(new java.awt.Color(130, 137, 157));
        lblEventHide.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // getResource gives null when the image is absent, and ImageIcon then throws, so building
        // the panel needs both button images on the classpath.
        lblEventHide.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/minimizar.png"))); // NOI18N
        lblEventHide.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblEventHide.setMaximumSize(new java.awt.Dimension(30, 35));
        lblEventHide.setMinimumSize(new java.awt.Dimension(30, 35));
        lblEventHide.setPreferredSize(new java.awt.Dimension(30, 35));
        // This handler drives the collapse toggle; the JModuleEvent added in the constructor is a
        // second, separate listener on the same label.
        lblEventHide.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblEventHideMouseClicked(evt);
            }
        });
        GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        pnlTop.add(lblEventHide, gridBagConstraints);

        lblEventClose.setFont(new java.awt.Font("Dialog", 0, 17)); // NOI18N
        lblEventClose.setForeground(new java.awt.Color(130, 137, 157));
        lblEventClose.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblEventClose.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/close-module.png"))); // NOI18N
        lblEventClose.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblEventClose.setMaximumSize(new java.awt.Dimension(30, 35));
        lblEventClose.setMinimumSize(new java.awt.Dimension(30, 35));
        lblEventClose.setPreferredSize(new java.awt.Dimension(30, 35));
        lblEventClose.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblEventCloseMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        pnlTop.add(lblEventClose, gridBagConstraints);

        lblTitle.setBackground(new java.awt.Color(20, 20, 20));
        lblTitle.setForeground(new java.awt.Color(130, 137, 157));
        // Placeholder text; initiConfig replaces it with the bundle's FILA_TITLE.
        lblTitle.setText("FILAS");
        lblTitle.setMaximumSize(new java.awt.Dimension(30, 30));
        lblTitle.setMinimumSize(new java.awt.Dimension(35, 35));
        lblTitle.setPreferredSize(new java.awt.Dimension(35, 35));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 10;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        pnlTop.add(lblTitle, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 5, 0);
        // The top bar spans the full width on grid row 0 with a 5-pixel gap below it.
        add(pnlTop, gridBagConstraints);

        pnlCalls.setMinimumSize(new java.awt.Dimension(60, 60));
        pnlCalls.setOpaque(false);
        pnlCalls.setPreferredSize(new java.awt.Dimension(60, 60));
        pnlCalls.setLayout(new java.awt.GridBagLayout());

        pnlQueueTop.setBackground(new java.awt.Color(255, 255, 255));
        pnlQueueTop.setMaximumSize(new java.awt.Dimension(30, 30));
        pnlQueueTop.setMinimumSize(new java.awt.Dimension(35, 35));
        pnlQueueTop.setPreferredSize(new java.awt.Dimension(35, 35));
        pnlQueueTop.setLayout(new java.awt.GridBagLayout());

        lblQueueFila.setForeground(new java.awt.Color(23, 43, 77));
        lblQueueFila.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Header placeholder; initiConfig sets the bundle text.
        lblQueueFila.setText("Fila");
        lblQueueFila.setMaximumSize(new java.awt.Dimension(200, 50));
        lblQueueFila.setMinimumSize(new java.awt.Dimension(60, 60));
        lblQueueFila.setPreferredSize(new java.awt.Dimension(60, 60));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlQueueTop.add(lblQueueFila, gridBagConstraints);

        lblQueueNome.setForeground(new java.awt.Color(23, 43, 77));
        lblQueueNome.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblQueueNome.setText("Nome");
        lblQueueNome.setMaximumSize(new java.awt.Dimension(200, 50));
        lblQueueNome.setMinimumSize(new java.awt.Dimension(60, 60));
        lblQueueNome.setPreferredSize(new java.awt.Dimension(60, 60));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlQueueTop.add(lblQueueNome, gridBagConstraints);

        lblQueueNumber.setForeground(new java.awt.Color(23, 43, 77));
        lblQueueNumber.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblQueueNumber.setText("N\u00famero");
        lblQueueNumber.setMaximumSize(new java.awt.Dimension(200, 50));
        lblQueueNumber.setMinimumSize(new java.awt.Dimension(60, 60));
        lblQueueNumber.setPreferredSize(new java.awt.Dimension(60, 60));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlQueueTop.add(lblQueueNumber, gridBagConstraints);

        // Will show the number of rows drawn, which after capping can be lower than the number of
        // callers held in map; refreshList writes it.
        lblQueueCount.setBackground(new java.awt.Color(255, 255, 20));
        lblQueueCount.setForeground(new java.awt.Color(23, 43, 77));
        lblQueueCount.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblQueueCount.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblQueueCount.setMaximumSize(new java.awt.Dimension(40, 40));
        lblQueueCount.setMinimumSize(new java.awt.Dimension(40, 40));
        lblQueueCount.setPreferredSize(new java.awt.Dimension(40, 40));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        pnlQueueTop.add(lblQueueCount, gridBagConstraints);

        // This colour is overwritten by JColorManager.getLineQueue in setDefault.
        pnlLineQueueBotton1.setBackground(new java.awt.Color(255, 51, 0));
        pnlLineQueueBotton1.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineQueueBotton1.setMinimumSize(new java.awt.Dimension(1, 1));

        // A gap with minimum 0, preferred 703 and unbounded maximum, one pixel high, makes a thin
        // line that the HORIZONTAL fill stretches across the header.
        javax.swing.GroupLayout pnlLineQueueBotton1Layout = new javax.swing.GroupLayout(pnlLineQueueBotton1);
        pnlLineQueueBotton1.setLayout(pnlLineQueueBotton1Layout);
        pnlLineQueueBotton1Layout.setHorizontalGroup(
            pnlLineQueueBotton1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 703, Short.MAX_VALUE)
        );
        pnlLineQueueBotton1Layout.setVerticalGroup(
            pnlLineQueueBotton1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        // Spans seven columns so the underline reaches across all header cells.
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        pnlQueueTop.add(pnlLineQueueBotton1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        pnlCalls.add(pnlQueueTop, gridBagConstraints);

        // No border, so the list meets the header without a frame.
        scrPnl.setBorder(null);

        pnlList.setBackground(new java.awt.Color(255, 255, 255));
        pnlList.setLayout(new java.awt.GridBagLayout());

        // Sample row used only until the first rebuild; refreshList builds its rows with the same
        // grid positions, so layout changes here need the same change there.
        pnlRow.setBackground(new java.awt.Color(255, 255, 255));
        pnlRow.setMaximumSize(new java.awt.Dimension(30, 30));
        pnlRow.setMinimumSize(new java.awt.Dimension(30, 30));
        pnlRow.setPreferredSize(new java.awt.Dimension(30, 30));
        pnlRow.setLayout(new java.awt.GridBagLayout());

        pnlLineQueueBotton.setBackground(new java.awt.Color(180, 180, 180));
        pnlLineQueueBotton.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineQueueBotton.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineQueueBottonLayout = new javax.swing.GroupLayout(pnlLineQueueBotton);
        pnlLineQueueBotton.setLayout(pnlLineQueueBottonLayout);
        pnlLineQueueBottonLayout.setHorizontalGroup(
            pnlLineQueueBottonLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 703, Short.MAX_VALUE)
        );
        pnlLineQueueBottonLayout.setVerticalGroup(
            pnlLineQueueBottonLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        pnlRow.add(pnlLineQueueBotton, gridBagConstraints);

        lblFila.setForeground(new java.awt.Color(120, 120, 120));
        lblFila.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Sample values for the designer preview, never shown once rows are rebuilt.
        lblFila.setText("20000");
        lblFila.setMaximumSize(new java.awt.Dimension(200, 50));
        lblFila.setMinimumSize(new java.awt.Dimension(60, 60));
        lblFila.setPreferredSize(new java.awt.Dimension(60, 60));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlRow.add(lblFila, gridBagConstraints);

        lblNome.setForeground(new java.awt.Color(120, 120, 120));
        lblNome.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblNome.setText("Fulano");
        lblNome.setMaximumSize(new java.awt.Dimension(200, 50));
        lblNome.setMinimumSize(new java.awt.Dimension(60, 60));
        lblNome.setPreferredSize(new java.awt.Dimension(60, 60));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlRow.add(lblNome, gridBagConstraints);

        lblNumber.setBackground(new java.awt.Color(200, 200, 200));
        lblNumber.setForeground(new java.awt.Color(120, 120, 120));
        lblNumber.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblNumber.setText("593");
        lblNumber.setMaximumSize(new java.awt.Dimension(40, 40));
        lblNumber.setMinimumSize(new java.awt.Dimension(60, 40));
        lblNumber.setPreferredSize(new java.awt.Dimension(60, 40));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlRow.add(lblNumber, gridBagConstraints);

        lblPosition.setBackground(new java.awt.Color(255, 255, 20));
        lblPosition.setForeground(new java.awt.Color(120, 120, 120));
        lblPosition.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblPosition.setText("3");
        lblPosition.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblPosition.setMaximumSize(new java.awt.Dimension(40, 40));
        lblPosition.setMinimumSize(new java.awt.Dimension(40, 40));
        lblPosition.setPreferredSize(new java.awt.Dimension(40, 40));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        pnlRow.add(lblPosition, gridBagConstraints);

        pnlLineQueueVertical1.setBackground(new java.awt.Color(180, 180, 180));
        pnlLineQueueVertical1.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineQueueVertical1.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineQueueVertical1Layout = new javax.swing.GroupLayout(pnlLineQueueVertical1);
        pnlLineQueueVertical1.setLayout(pnlLineQueueVertical1Layout);
        pnlLineQueueVertical1Layout.setHorizontalGroup(
            pnlLineQueueVertical1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineQueueVertical1Layout.setVerticalGroup(
            pnlLineQueueVertical1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 30, Short.MAX_VALUE)
        );

        // gridx 1 puts this separator between the queue and name columns; its 30-pixel preferred
        // height matches the 30-pixel row.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weighty = 1.0;
        pnlRow.add(pnlLineQueueVertical1, gridBagConstraints);

        pnlLineQueueVertical2.setBackground(new java.awt.Color(180, 180, 180));
        pnlLineQueueVertical2.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineQueueVertical2.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineQueueVertical2Layout = new javax.swing.GroupLayout(pnlLineQueueVertical2);
        pnlLineQueueVertical2.setLayout(pnlLineQueueVertical2Layout);
        pnlLineQueueVertical2Layout.setHorizontalGroup(
            pnlLineQueueVertical2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineQueueVertical2Layout.setVerticalGroup(
            pnlLineQueueVertical2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 30, Short.MAX_VALUE)
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weighty = 1.0;
        pnlRow.add(pnlLineQueueVertical2, gridBagConstraints);

        pnlLineQueueVertical3.setBackground(new java.awt.Color(180, 180, 180));
        pnlLineQueueVertical3.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineQueueVertical3.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineQueueVertical3Layout = new javax.swing.GroupLayout(pnlLineQueueVertical3);
        pnlLineQueueVertical3.setLayout(pnlLineQueueVertical3Layout);
        pnlLineQueueVertical3Layout.setHorizontalGroup(
            pnlLineQueueVertical3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        pnlLineQueueVertical3Layout.setVerticalGroup(
            pnlLineQueueVertical3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 30, Short.MAX_VALUE)
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weighty = 1.0;
        pnlRow.add(pnlLineQueueVertical3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlList.add(pnlRow, gridBagConstraints);

        pnlAjuste.setBackground(new java.awt.Color(250, 250, 250));
        pnlAjuste.setMaximumSize(new java.awt.Dimension(50, 50));
        pnlAjuste.setMinimumSize(new java.awt.Dimension(50, 50));
        pnlAjuste.setPreferredSize(new java.awt.Dimension(50, 50));
        pnlAjuste.setLayout(new java.awt.GridBagLayout());

        // gridy 100 keeps the filler below the sample row; weighty 1 gives it the leftover height
        // so rows stack at the top.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 100;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlList.add(pnlAjuste, gridBagConstraints);

        // pnlList is the scroll pane's view; refreshList only ever swaps its children.
        scrPnl.setViewportView(pnlList);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 5, 5);
        pnlCalls.add(scrPnl, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // pnlCalls takes all space below the top bar; hiding it is what collapses the module.
        add(pnlCalls, gridBagConstraints);
    }

    /**
     * Flips isShowingCard, shows or hides the table body with the matching icon, then reports the
     * new state for the CALLS_QUEUE card to the dashboard frame. isShowingCard starts true, so the
     * first click collapses.
     */
    private void lblEventHideMouseClicked(java.awt.event.MouseEvent evt) {
        isShowingCard = !isShowingCard;
        if (isShowingCard) {
            pnlCalls.setVisible(true);
            pnlTop.repaint();
            lblEventHide.setIcon(JImageIcon.getMinimizar());
        } else {
            pnlCalls.setVisible(false);
            lblEventHide.setIcon(JImageIcon.getMaximizar());
        }

        JDashboardFrame.getInstance().eventModel(EPanelCard.CALLS_QUEUE, isShowingCard);
    }

    /**
     * Asks for confirmation with a message built from bundle strings. On yes, mostrarFila is saved
     * as false first, which also makes every later refreshList skip its rebuild; then the
     * dashboard hides the card, checks the phonebook module and the preferences are sent to the
     * server. Cancel changes nothing, and the scheduler keeps polling either way.
     */
    private void lblEventCloseMouseClicked(java.awt.event.MouseEvent evt) {
        if (JOptionMessage.getInstance().display(bundle.getString("APP_NAME"), String.format(bundle.getString("REMOVER_MODULO"), bundle.getString("FILA")))) {
            
            JConfigProperties.getInstance().saveConfig("mostrarFila", false);
            JDashboardFrame.getInstance().hideModel(EPanelCard.CALLS_QUEUE);
            JDashboardFrame.getInstance().verifyPhonebookOnCloseQueue();
            JUserPreferencesService.getInstance().updateOnServer();
                  
        }
    }

    /**
     * Starts true to match pnlCalls being visible after construction.
     */
    private boolean isShowingCard = true;
    /**
     * Dirty flag shared by three threads: event senders set it, the scheduler thread reads it in
     * run, and refreshList on the event dispatch thread clears it. volatile makes each write
     * visible to the other threads without a lock. Starting true makes the first poll rebuild.
     */
    private volatile boolean refresh = true;
    private int sizeRow = 45;
    
    /**
     * Rebuilds pnlList from map when mostrarFila is true; otherwise it only clears the dirty flag
     * and leaves the rows as they are. A rebuild removes every child, then adds one fresh row per
     * shown caller, an empty-state row when none are shown, and a filler at the bottom. It touches
     * Swing components, so run posts it to the event dispatch thread.
     */
    @Override
    public void refreshList() {
        // Cleared before the map is read, so an event landing during the rebuild sets it again and
        // causes another pass instead of being lost.
        refresh = false;

        try {
            // Held for the whole rebuild, so broadcasting threads wait until the rows are built.
            synchronized (map) {
            // If readConfigBoolean returned null, unboxing would throw and the outer catch would
            // leave the list untouched.
            final Boolean config = JConfigProperties.getInstance().readConfigBoolean("mostrarFila");
            if (config) {
                pnlList.removeAll();

                // i numbers rows across all queues from 1 and doubles as their grid row, size is
                // the row height in pixels, count totals the rows drawn and max becomes the
                // per-queue row limit.
                int i = 1;
                int size = 30;
                int count = 0;
                int max = 0;
                
                try {
                    // Total callers over all queues. If this throws, max stays 0, every queue
                    // draws no rows and the empty-state row appears.
                    max = this.map.values().stream().mapToInt(v -> v.size()).sum();
                } catch (Exception e) {
                }
                
                // cap the total rows at about 100, shared evenly among the queues
                if(max > 100) {
                    // Example: 50, 40 and 20 callers total 110, so max becomes 100 / 3 = 33 and
                    // the rows drawn are 33 + 33 + 20 = 86. Empty queues count in the divisor, and
                    // more than 100 queues give a limit of 0. At 100 callers or fewer, max equals
                    // the total, so no queue is cut; a total above 100 needs at least one key, so
                    // the divisor is never zero.
                    final int sizeQueue = this.map.keySet().size();
                    max = 100 / sizeQueue;
                }

                // HashMap iteration order decides which queue's rows come first; it is neither
                // arrival order nor stable as queues are added.
                for (Map.Entry<String, List<JExtensionEntity>> entry : this.map.entrySet()) {
                    final String queue = entry.getKey();
                    final List<JExtensionEntity> list = entry.getValue();

                    if (!list.isEmpty()) {

                        // Each queue shows its first sizeList callers, which are the ones added
                        // earliest.
                        int sizeList = list.size() > max ? max : list.size();
                        count += sizeList;

                        for (int j = 0; j < sizeList; j++) {
                            final JExtensionEntity call = list.get(j);

                            // Fresh components for every row; these locals shadow the designer
                            // fields of the same names, which stay untouched.
                            JPanel pnlRow = new javax.swing.JPanel(new GridBagLayout());
                            JPanel pnlLineQueueBotton = new javax.swing.JPanel(new GridBagLayout());
                            JPanel pnlLineQueueVertical1 = new javax.swing.JPanel(new GridBagLayout());
                            JPanel pnlLineQueueVertical2 = new javax.swing.JPanel(new GridBagLayout());
                            JPanel pnlLineQueueVertical3 = new javax.swing.JPanel(new GridBagLayout());

                            JLabel lblFila = new javax.swing.JLabel();
                            JLabel lblName = new javax.swing.JLabel();
                            JLabel lblNumber = new javax.swing.JLabel();
                            JLabel lblPosition = new javax.swing.JLabel();

                            // The stripe colour follows the running index, so stripes carry on
                            // across queue boundaries.
                            if (i % 2 == 0) {
                                pnlRow.setBackground(JColorManager.getRowEven());
                            } else {
                                pnlRow.setBackground(JColorManager.getRowOdd());
                            }

                            pnlRow.setMaximumSize(new java.awt.Dimension(size, size));
                            pnlRow.setMinimumSize(new java.awt.Dimension(size, size));
                            pnlRow.setPreferredSize(new java.awt.Dimension(size, size));
                            pnlRow.setLayout(new java.awt.GridBagLayout());

                            pnlLineQueueBotton.setBackground(new java.awt.Color(180, 180, 180));
                            pnlLineQueueBotton.setMaximumSize(new java.awt.Dimension(1, 1));
                            pnlLineQueueBotton.setMinimumSize(new java.awt.Dimension(1, 1));

                            // The same 1-pixel line as the sample row, with a 700-pixel preferred
                            // width.
                            javax.swing.GroupLayout pnlLineQueueBottonLayout = new javax.swing.GroupLayout(pnlLineQueueBotton);
                            pnlLineQueueBotton.setLayout(pnlLineQueueBottonLayout);
                            pnlLineQueueBottonLayout.setHorizontalGroup(
                                    pnlLineQueueBottonLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addGap(0, 700, Short.MAX_VALUE)
                            );
                            pnlLineQueueBottonLayout.setVerticalGroup(
                                    pnlLineQueueBottonLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addGap(0, 1, Short.MAX_VALUE)
                            );

                            GridBagConstraints gbc = new java.awt.GridBagConstraints();
                            gbc.gridx = 0;
                            gbc.gridy = 0;
                            gbc.gridwidth = 7;
                            gbc.fill = GridBagConstraints.HORIZONTAL;
                            gbc.anchor = GridBagConstraints.SOUTH;
                            gbc.weightx = 1.0;
                            pnlRow.add(pnlLineQueueBotton, gbc);

                            lblFila.setForeground(new java.awt.Color(120, 120, 120));
                            lblFila.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
                            // The queue text comes from the description service, asked again for
                            // every caller row of that queue.
                            lblFila.setText(JCallCenterQueueDescriptionService.getInstance().getQueueDescription(queue));
                            lblFila.setMaximumSize(new java.awt.Dimension(size, size));
                            lblFila.setMinimumSize(new java.awt.Dimension(size, size));
                            lblFila.setPreferredSize(new java.awt.Dimension(size, size));
                            gbc = new java.awt.GridBagConstraints();
                            gbc.gridx = 0;
                            gbc.gridy = 0;
                            gbc.fill = GridBagConstraints.BOTH;
                            gbc.weightx = 1.0;
                            gbc.weighty = 1.0;
                            gbc.insets = new java.awt.Insets(0, 10, 0, 0);
                            pnlRow.add(lblFila, gbc);

                            lblName.setForeground(new java.awt.Color(120, 120, 120));
                            lblName.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
                            // Starts with the caller name carried by the queue event.
                            lblName.setText(call.getName());
                            // When name translation is on and phonebook permission is held, a
                            // lookup by number starts with this label and this panel as listener,
                            // and onSuccessGetName then overwrites the label. If a rebuild
                            // replaces the row first, the answer lands on a label that is no
                            // longer in the view.
                            if (JConfigProperties.getInstance().readConfigBoolean("traduzirNomePhonebook") && JListContactPanel.getInstance().hasPhonebookPermission()) {
                                new JPhonebookApiController().getNameByNumberForQueue(lblName, call.getNumber(), this);
                            }
                            lblName.setMaximumSize(new java.awt.Dimension(size, size));
                            lblName.setMinimumSize(new java.awt.Dimension(size, size));
                            lblName.setPreferredSize(new java.awt.Dimension(size, size));
                            gbc = new java.awt.GridBagConstraints();
                            gbc.gridx = 2;
                            gbc.gridy = 0;
                            gbc.fill = GridBagConstraints.BOTH;
                            gbc.weightx = 1.0;
                            gbc.weighty = 1.0;
                            gbc.insets = new java.awt.Insets(0, 10, 0, 0);
                            pnlRow.add(lblName, gbc);

                            lblNumber.setBackground(new java.awt.Color(200, 200, 200));
                            lblNumber.setForeground(new java.awt.Color(120, 120, 120));
                            lblNumber.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
                            lblNumber.setText(call.getNumber());
                            lblNumber.setMaximumSize(new java.awt.Dimension(size, size));
                            lblNumber.setMinimumSize(new java.awt.Dimension(size, size));
                            lblNumber.setPreferredSize(new java.awt.Dimension(size, size));
                            gbc = new java.awt.GridBagConstraints();
                            gbc.gridx = 4;
                            gbc.gridy = 0;
                            gbc.fill = GridBagConstraints.HORIZONTAL;
                            gbc.weightx = 1.0;
                            gbc.weighty = 1.0;
                            gbc.insets = new java.awt.Insets(0, 10, 0, 0);
                            pnlRow.add(lblNumber, gbc);

                            lblPosition.setBackground(new java.awt.Color(255, 255, 20));
                            lblPosition.setForeground(new java.awt.Color(120, 120, 120));
                            lblPosition.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                            // Shows i, the running index over all queues, not the caller's place
                            // in its own queue: with two callers in queue A and one in B, the B
                            // caller shows 3 when A is drawn first.
                            lblPosition.setText(String.valueOf(i));
                            lblPosition.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
                            lblPosition.setMaximumSize(new java.awt.Dimension(40, 40));
                            lblPosition.setMinimumSize(new java.awt.Dimension(40, 40));
                            lblPosition.setPreferredSize(new java.awt.Dimension(40, 40));
                            gbc = new java.awt.GridBagConstraints();
                            gbc.gridx = 6;
                            gbc.gridy = 0;
                            gbc.fill = GridBagConstraints.BOTH;
                            gbc.weighty = 1.0;
                            pnlRow.add(lblPosition, gbc);

                            pnlLineQueueVertical1.setBackground(new java.awt.Color(180, 180, 180));
                            pnlLineQueueVertical1.setMaximumSize(new java.awt.Dimension(1, 1));
                            pnlLineQueueVertical1.setMinimumSize(new java.awt.Dimension(1, 1));

                            javax.swing.GroupLayout pnlLineQueueVertical1Layout = new javax.swing.GroupLayout(pnlLineQueueVertical1);
                            pnlLineQueueVertical1.setLayout(pnlLineQueueVertical1Layout);
                            pnlLineQueueVertical1Layout.setHorizontalGroup(
                                    pnlLineQueueVertical1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addGap(0, 1, Short.MAX_VALUE)
                            );
                            pnlLineQueueVertical1Layout.setVerticalGroup(
                                    pnlLineQueueVertical1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addGap(0, 30, Short.MAX_VALUE)
                            );

                            gbc = new java.awt.GridBagConstraints();
                            gbc.gridx = 1;
                            gbc.gridy = 0;
                            gbc.gridwidth = 8;
                            gbc.fill = GridBagConstraints.VERTICAL;
                            gbc.anchor = GridBagConstraints.SOUTHWEST;
                            gbc.weighty = 1.0;
                            pnlRow.add(pnlLineQueueVertical1, gbc);

                            pnlLineQueueVertical2.setBackground(new java.awt.Color(180, 180, 180));
                            pnlLineQueueVertical2.setMaximumSize(new java.awt.Dimension(1, 1));
                            pnlLineQueueVertical2.setMinimumSize(new java.awt.Dimension(1, 1));

                            javax.swing.GroupLayout pnlLineQueueVertical2Layout = new javax.swing.GroupLayout(pnlLineQueueVertical2);
                            pnlLineQueueVertical2.setLayout(pnlLineQueueVertical2Layout);
                            pnlLineQueueVertical2Layout.setHorizontalGroup(
                                    pnlLineQueueVertical2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addGap(0, 1, Short.MAX_VALUE)
                            );
                            pnlLineQueueVertical2Layout.setVerticalGroup(
                                    pnlLineQueueVertical2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addGap(0, 30, Short.MAX_VALUE)
                            );

                            gbc = new java.awt.GridBagConstraints();
                            gbc.gridx = 3;
                            gbc.gridy = 0;
                            gbc.gridwidth = 8;
                            gbc.fill = GridBagConstraints.VERTICAL;
                            gbc.anchor = GridBagConstraints.SOUTHWEST;
                            gbc.weighty = 1.0;
                            pnlRow.add(pnlLineQueueVertical2, gbc);

                            pnlLineQueueVertical3.setBackground(new java.awt.Color(180, 180, 180));
                            pnlLineQueueVertical3.setMaximumSize(new java.awt.Dimension(1, 1));
                            pnlLineQueueVertical3.setMinimumSize(new java.awt.Dimension(1, 1));

                            javax.swing.GroupLayout pnlLineQueueVertical3Layout = new javax.swing.GroupLayout(pnlLineQueueVertical3);
                            pnlLineQueueVertical3.setLayout(pnlLineQueueVertical3Layout);
                            pnlLineQueueVertical3Layout.setHorizontalGroup(
                                    pnlLineQueueVertical3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addGap(0, 1, Short.MAX_VALUE)
                            );
                            pnlLineQueueVertical3Layout.setVerticalGroup(
                                    pnlLineQueueVertical3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addGap(0, 30, Short.MAX_VALUE)
                            );

                            gbc = new java.awt.GridBagConstraints();
                            gbc.gridx = 5;
                            gbc.gridy = 0;
                            gbc.gridwidth = 8;
                            gbc.fill = GridBagConstraints.VERTICAL;
                            gbc.anchor = GridBagConstraints.SOUTHWEST;
                            gbc.weighty = 1.0;
                            pnlRow.add(pnlLineQueueVertical3, gbc);

                            gbc = new java.awt.GridBagConstraints();
                            gbc.gridx = 0;
                            // gridy takes i before the increment, so caller rows fill grid rows 1
                            // to count and row 0 stays free for the empty-state panel.
                            gbc.gridy = i++;
                            gbc.fill = GridBagConstraints.HORIZONTAL;
                            gbc.anchor = GridBagConstraints.NORTHWEST;
                            gbc.weightx = 1.0;
                            pnlList.add(pnlRow, gbc);

                        }
                    }
                }

                // Blank instead of 0 when nothing is drawn; otherwise the capped number of rows
                // drawn, e.g. 86 in the 110-caller case.
                lblQueueCount.setText(count == 0 ? "" : String.valueOf(count));

                // Empty state: one row with the bundle's DISPONIVEL text at grid row 0 and a
                // 2-pixel line beneath it.
                if (count == 0) {
                    final javax.swing.JPanel pnlEmpty = new javax.swing.JPanel();
                    pnlEmpty.setBackground(JColorManager.getRowOdd());
                    pnlEmpty.setMaximumSize(new java.awt.Dimension(size, size));
                    pnlEmpty.setMinimumSize(new java.awt.Dimension(size, size));
                    pnlEmpty.setPreferredSize(new java.awt.Dimension(size, size));
                    pnlEmpty.setLayout(new java.awt.GridBagLayout());
                    pnlEmpty.setOpaque(true);

                    final javax.swing.JLabel lblInfo = new javax.swing.JLabel();
                    lblInfo.setFont(new java.awt.Font("Dialog", 1, 10)); // NOI18N
                    lblInfo.setForeground(new java.awt.Color(180, 180, 180));
                    lblInfo.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                    lblInfo.setText(bundle.getString("DISPONIVEL"));
                    lblInfo.setMaximumSize(new java.awt.Dimension(size, size));
                    lblInfo.setMinimumSize(new java.awt.Dimension(size, size));
                    lblInfo.setPreferredSize(new java.awt.Dimension(size, size));
                    GridBagConstraints gbc = new java.awt.GridBagConstraints();
                    gbc.gridx = 0;
                    gbc.gridy = 0;
                    gbc.fill = GridBagConstraints.BOTH;
                    gbc.anchor = GridBagConstraints.CENTER;
                    gbc.weightx = 1;
                    gbc.weighty = 1;
                    gbc.insets = new java.awt.Insets(0, 0, 0, 0);
                    pnlEmpty.add(lblInfo, gbc);

                    final javax.swing.JPanel pnlLine = new javax.swing.JPanel();
                    pnlLine.setBackground(JColorManager.getLine());
                    pnlLine.setMaximumSize(new java.awt.Dimension(1, 2));
                    pnlLine.setMinimumSize(new java.awt.Dimension(1, 2));
                    pnlLine.setPreferredSize(new java.awt.Dimension(1, 2));
                    gbc = new java.awt.GridBagConstraints();
                    gbc.gridx = 0;
                    gbc.gridy = 1;
                    gbc.fill = GridBagConstraints.HORIZONTAL;
                    gbc.anchor = GridBagConstraints.SOUTH;
                    gbc.weightx = 1;
                    gbc.weighty = 1;
                    gbc.insets = new java.awt.Insets(0, 0, 0, 0);
                    pnlEmpty.add(pnlLine, gbc);

                    GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = 0;
                    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
                    gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
                    gridBagConstraints.weightx = 1.0;
                    pnlList.add(pnlEmpty, gridBagConstraints);

                }

                // panel for scroll
                final JPanel pnlAjuste = new javax.swing.JPanel();
                pnlAjuste.setBackground(JColorManager.getAjuste());
                pnlAjuste.setLayout(new java.awt.GridBagLayout());
                GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                // count + 10 is always below the last caller row, which sits at grid row count;
                // GridBagLayout gives empty grid rows no height, so the gap never shows. With
                // count 5 the rows use 1 to 5 and the filler 15; with count 0 the empty state uses
                // 0 and the filler 10. weighty 1 lets it absorb the spare height so rows stay at
                // the top.
                gridBagConstraints.gridy = count + 10;
                gridBagConstraints.fill = GridBagConstraints.BOTH;
                gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
                gridBagConstraints.weightx = 1.0;
                gridBagConstraints.weighty = 1.0;
                pnlList.add(pnlAjuste, gridBagConstraints);
                
                // Without the revalidate the removed and added children would not be laid out
                // again.
                this.revalidatePanel();
            }
            }
        } catch (Exception e) {
        }

    }

    /**
     * Runs before the first rebuild; when mostrarFila is false the count keeps this dash, since
     * refreshList then never writes it.
     */
    private void initiConfig() {
        lblTitle.setText(bundle.getString("FILA_TITLE"));
        lblQueueFila.setText(bundle.getString("FILA"));
        lblQueueNome.setText(bundle.getString("NOME"));
        lblQueueNumber.setText(bundle.getString("NUMERO"));
        lblQueueCount.setText("-");
    }

    /**
     * revalidate queues a new layout of this panel and its children, and repaint asks for them to
     * be drawn again.
     */
    @Override
    public void revalidatePanel() {
        this.repaint();
        this.revalidate();
    }

    /**
     * Writes the looked-up name into the label the lookup was started with; any exception from
     * setText is swallowed.
     */
    @Override
    public void onSuccessGetName(final JLabel lblName, final String contactName) {
        try {
            lblName.setText(contactName);
        } catch (Exception ex) {
        }
    }

    /**
     * Only the first call creates the scheduler; later calls find it set and do nothing. Its
     * single worker thread takes the JThreadFactoryBuilder name prefix, and the first run is
     * queued 3000 ms out.
     */
    public void start() {
        if (scheduler == null) {
            final ThreadFactory customThreadfactory = new JThreadFactoryBuilder().setNamePrefix("thread_manager_queue_panel").build();
            scheduler = Executors.newScheduledThreadPool(1, customThreadfactory);
            scheduler.schedule(this, 3000, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Checks the dirty flag and schedules its own next run each time rather than using a
     * fixed-rate schedule, so one run is pending at a time. When dirty, the rebuild goes to the
     * Swing event thread and the next check comes in 750 ms; when clean, the next check comes in
     * 1500 ms. refresh stays true until the posted refreshList runs and clears it.
     */
    @Override
    public void run() {
        if (refresh) {
            SwingUtilities.invokeLater(this::refreshList);
            scheduler.schedule(this, 750, TimeUnit.MILLISECONDS);
        } else {
            scheduler.schedule(this, 1500, TimeUnit.MILLISECONDS);
        }
    }
}
