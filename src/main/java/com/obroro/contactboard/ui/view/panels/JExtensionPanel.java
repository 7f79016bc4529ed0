/*
 * Shows a searchable, paged list of extensions in a Swing panel and keeps each row's status
 * picture up to date. A single shared instance builds a fixed frame: a title, a search field, a
 * scrolling body, and a paginator with first, previous, five numbered, next and last cells. Every
 * refresh runs on one shared background thread, one at a time. It reads two config flags to choose 10 or 15 rows per page, asks
 * JExtensionsDao for the page matching the search text and the zero-based field current, rebuilds
 * the body rows, then resizes and highlights the paginator. Paginator clicks only change current
 * and call refreshPaginator again. Each built row stores its picture label in mapLbs under the
 * extension number, and the receiver registered for NEW_EXTENSION_STATUS looks numbers up there to
 * repaint status as events arrive.
 */
package com.obroro.contactboard.ui.view.panels;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.entity.JExtensionEntity;
import com.obroro.contactboard.database.model.dao.JExtensionsDao;
import com.obroro.contactboard.ui.controller.BroadcastReceiver;
import com.obroro.contactboard.ui.controller.events.JExtensionsStatus;
import com.obroro.contactboard.ui.interfaces.IPaginator;
import com.obroro.contactboard.ui.util.JColorManager;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.util.JEventCallOption;
import com.obroro.contactboard.ui.view.util.JScrollBarUI;
import com.obroro.contactboard.ui.view.util.JTextFieldContactBoard;
import com.obroro.contactboard.ui.view.util.JTranslateStatus;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Listens to its own search field, which receives this panel when it is built, and is also the
 * IPaginator that other UI code drives through refreshList, refreshPaginator, selectCurrent,
 * reformatPages and revalidatePanel. All paging state lives in the fields current and countPages.
 * Every click handler changes those fields first and then calls refreshPaginator.
 */
public class JExtensionPanel extends JPanel implements JTextFieldContactBoard.ITextFieldListener, IPaginator {

    /**
     * Loaded once when the class initialises. The keys read from it are RAMAIS for the title,
     * LOGADO_CONTACTBOARD for the status tooltip and DADOS_NAO_ENCONTRADO for the empty-result
     * row. If the bundle cannot be found, class initialisation fails. If a key is absent,
     * getString throws MissingResourceException where it is read.
     */
    private final static ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");

    /**
     * Holds the panel created by getInstance. It is public and not final, so any code can read or
     * replace it. getInstance builds a new panel only while this field is null.
     */
    public static JExtensionPanel instance;

    /**
     * Maps an extension number to the picture label of the row showing it, so status events can
     * repaint that label. Every refresh adds entries, and only clearMapsLabels removes them. A
     * number seen again overwrites its older label. Numbers from earlier pages or searches stay
     * mapped to labels that removeAll has already taken off the body.
     */
    private Map<String, JLabel> mapLbs;

    /**
     * Creates the panel on the first call and returns the same object after that. There is no
     * locking around the null check and assignment.
     */
    public static JExtensionPanel getInstance() {
        if (instance == null) {
            // Building the panel also registers the status receiver and starts the first
            // background load. Any instance therefore subscribes to broadcasts as soon as it
            // exists.
            instance = new JExtensionPanel();
        }
        return instance;
    }

    /**
     * The order of steps matters. Components must exist before the map, the paginator array and
     * the listeners use them. setDefault runs last because it starts the first refreshPaginator,
     * and that worker thread writes into mapLbs and reads lblsPaginator.
     */
    private JExtensionPanel() {
        initComponents();
        // Created after initComponents and before setDefault. The receiver lambda and
        // refreshPaginator both dereference it, so it must be non-null before the first refresh or
        // status event.
        mapLbs = Collections.synchronizedMap(new HashMap<>());
        initConfig();
        // Array order matches screen order from left to right. reformatPages depends on it because
        // it rewrites only the first length minus dif entries. selectCurrent scans all five.
        lblsPaginator = new JLabel[]{lbl1, lbl2, lbl3, lbl4, lbl5};
        for (JLabel lbl : lblsPaginator) {
            // Each number label jumps straight to the page it shows. These labels react on
            // mousePressed, while the first, previous, next and last cells use mouseClicked.
            lbl.addMouseListener(new MouseAdapter() {
                @Override
                public void mousePressed(MouseEvent e) {
                    // This listener is attached only to the five number labels, so the event
                    // source is always a JLabel.
                    JLabel lbl = (JLabel) e.getComponent();
                    // Label text is 1-based and current is 0-based, so a label showing 7 sets
                    // current to 6. Integer.valueOf succeeds because reformatPages writes only
                    // integers into these labels, and initComponents starts them at 1 to 5.
                    current = Integer.valueOf(lbl.getText()) - 1;
                    refreshPaginator();
                }
            });
        }
        // Each wheel notch or arrow step moves the row list by 10 pixels.
        scrPnl.getVerticalScrollBar().setUnitIncrement(10);
        // Subscribes the status handler to NEW_EXTENSION_STATUS broadcasts. Java runs field
        // initialisers before the constructor body, so the handler field is already set when it is
        // passed here.
        BroadcastReceiver.getInstance().registerReceiver(statusExtensionReceiver, "NEW_EXTENSION_STATUS");
        // Applies the theme colours and starts the first page load. refreshPaginator works on a
        // background thread, so the constructor returns before any rows exist.
        setDefault();
    }

    /**
     * Reapplies the JColorManager theme to the frame and paginator, then returns to the first page
     * and reloads. Because the method is public it can be called again. Each call installs a new
     * JScrollBarUI on the vertical bar and starts another background refresh.
     */
    public void setDefault() {
        scrPnl.getVerticalScrollBar().setUI(new JScrollBarUI());
        // Each cell gets a 1-pixel line on its right edge only, which draws separators between
        // neighbouring paginator cells. The paginator panel itself gets a full 1-pixel frame a few
        // lines below.
        lbl1.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, JColorManager.getColorBorderTextField()));
        lbl2.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, JColorManager.getColorBorderTextField()));
        lbl3.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, JColorManager.getColorBorderTextField()));
        lbl4.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, JColorManager.getColorBorderTextField()));
        lbl5.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, JColorManager.getColorBorderTextField()));
        lblPrev.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, JColorManager.getColorBorderTextField()));
        lblFirst.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, JColorManager.getColorBorderTextField()));
        lblNext.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, JColorManager.getColorBorderTextField()));
        paginator.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));
        // The paginator background uses the same filter colour as pnlFilter, which is set just
        // below.
        paginator.setBackground(JColorManager.getColorFilter());
        setBackground(JColorManager.getColorBackGroundDefault());
        scrPnl.setBackground(JColorManager.getColorBackGroundDefault());
        // The title label's background colour only shows if the label is opaque, which nothing
        // here sets.
        lblTitle.setBackground(JColorManager.getTitleBackground());
        lblTitle.setForeground(JColorManager.getTitlePnlForeground());
        pnlBody.setBackground(JColorManager.getBorder());

        // The search field's bottom line is reset through its own class. The cast holds because
        // initComponents always creates jtxPesquisa as a JTextFieldContactBoard.
        pnlFilter.setBackground(JColorManager.getColorFilter());
        ((JTextFieldContactBoard) jtxPesquisa).setLineBottomDefault();

        scrPnl.getVerticalScrollBar().setBackground(JColorManager.getColorBackGroundDefault());
        // Returning to page index 0 means a theme reset also drops the page the user was on. The
        // search text is kept, so the reload still filters by it.
        current = 0;
        refreshPaginator();
        // These run at once on the calling thread, before the background refresh finishes. The
        // worker thread calls revalidatePanel again when it is done.
        revalidate();
        repaint();
    }

    /**
     * Reads status events by position in the params array. Index 1 must be an Integer status and
     * index 3 the String extension number; other indexes are ignored. A wrong type throws
     * ClassCastException, and fewer than four params throws ArrayIndexOutOfBoundsException inside
     * the handler. Numbers with no row in mapLbs are skipped without any change.
     */
    private final BroadcastReceiver.IBroadcastReceiver statusExtensionReceiver = (Object... params) -> {
        Integer status = (Integer) params[1];
        String number = (String) params[3];
        if (mapLbs.containsKey(number)) {
            JLabel lbl = mapLbs.get(number);
            // Repaints the stored picture label with the same false and true flags the row builder
            // uses. A live update therefore looks the same as a status drawn during a fresh load.
            JTranslateStatus.setStatus(lbl, status, false, true);
        }
    };

    /**
     * Builds the form components and their layout.
     */
    private void initComponents() {

        // Creates every frame component first and lays them out afterwards. Six sample rows,
        // pnlContact1 to pnlContact6, are built here with placeholder texts and icons.
        // refreshPaginator empties pnlBody before adding real rows, so these samples show only
        // until the first refresh completes.
        lblTitle = new javax.swing.JLabel();
        pnlFilter = new javax.swing.JPanel();
        jtxPesquisa = new JTextFieldContactBoard(this);
        scrPnl = new javax.swing.JScrollPane();
        pnlBody = new javax.swing.JPanel();
        pnlContact1 = new javax.swing.JPanel();
        lblFoto = new javax.swing.JLabel();
        lblNumero = new javax.swing.JLabel();
        lblNome = new javax.swing.JLabel();
        lblStatus = new javax.swing.JLabel();
        lblCall = new javax.swing.JLabel();
        pnlLineHistory2 = new javax.swing.JPanel();
        pnlContact2 = new javax.swing.JPanel();
        lblFoto1 = new javax.swing.JLabel();
        lblNumero1 = new javax.swing.JLabel();
        lblNome1 = new javax.swing.JLabel();
        lblStatus1 = new javax.swing.JLabel();
        lblCall1 = new javax.swing.JLabel();
        pnlLineHistory3 = new javax.swing.JPanel();
        pnlContact3 = new javax.swing.JPanel();
        lblFoto2 = new javax.swing.JLabel();
        lblNumero2 = new javax.swing.JLabel();
        lblNome2 = new javax.swing.JLabel();
        lblStatus2 = new javax.swing.JLabel();
        lblCall2 = new javax.swing.JLabel();
        pnlLineHistory4 = new javax.swing.JPanel();
        pnlContact4 = new javax.swing.JPanel();
        lblFoto3 = new javax.swing.JLabel();
        lblNumero3 = new javax.swing.JLabel();
        lblNome3 = new javax.swing.JLabel();
        lblStatus3 = new javax.swing.JLabel();
        lblCall3 = new javax.swing.JLabel();
        pnlLineHistory5 = new javax.swing.JPanel();
        pnlContact5 = new javax.swing.JPanel();
        lblFoto4 = new javax.swing.JLabel();
        lblNumero4 = new javax.swing.JLabel();
        lblNome4 = new javax.swing.JLabel();
        lblStatus4 = new javax.swing.JLabel();
        lblCall4 = new javax.swing.JLabel();
        pnlLineHistory6 = new javax.swing.JPanel();
        pnlContact6 = new javax.swing.JPanel();
        lblFoto5 = new javax.swing.JLabel();
        lblNumero5 = new javax.swing.JLabel();
        lblNome5 = new javax.swing.JLabel();
        lblStatus5 = new javax.swing.JLabel();
        lblCall5 = new javax.swing.JLabel();
        pnlLineHistory7 = new javax.swing.JPanel();
        pnlAjusteContact = new javax.swing.JPanel();
        pnlPaginator = new javax.swing.JPanel();
        paginator = new javax.swing.JPanel();
        lblFirst = new javax.swing.JLabel();
        lblPrev = new javax.swing.JLabel();
        lbl1 = new javax.swing.JLabel();
        lbl2 = new javax.swing.JLabel();
        lbl3 = new javax.swing.JLabel();
        lbl4 = new javax.swing.JLabel();
        lbl5 = new javax.swing.JLabel();
        lblNext = new javax.swing.JLabel();
        lblCount = new javax.swing.JLabel();

        // The outer panel stacks four rows in one GridBagLayout column: the title at gridy 0, the
        // search strip at 1, the scrolling body at 2 and the paginator strip at 3. Only the body
        // has weighty, so it takes all spare height.
        setBackground(new java.awt.Color(244, 245, 247));
        setLayout(new java.awt.GridBagLayout());

        lblTitle.setForeground(new java.awt.Color(130, 137, 157));
        // initConfig overwrites this literal with the RAMAIS bundle entry right after
        // initComponents returns.
        lblTitle.setText("RAMAIS");
        lblTitle.setMaximumSize(new java.awt.Dimension(30, 30));
        lblTitle.setMinimumSize(new java.awt.Dimension(30, 30));
        lblTitle.setPreferredSize(new java.awt.Dimension(30, 30));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        add(lblTitle, gridBagConstraints);

        pnlFilter.setBackground(new java.awt.Color(255, 255, 255));
        pnlFilter.setMinimumSize(new java.awt.Dimension(45, 45));
        pnlFilter.setPreferredSize(new java.awt.Dimension(45, 45));
        pnlFilter.setLayout(new java.awt.GridBagLayout());

        // These colours and this border are only the starting look. setDefault later recolours the
        // filter strip and calls setLineBottomDefault on this field.
        jtxPesquisa.setBackground(new java.awt.Color(244, 245, 247));
        jtxPesquisa.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        jtxPesquisa.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(223, 223, 230), 1, true));
        jtxPesquisa.setMaximumSize(new java.awt.Dimension(150, 25));
        jtxPesquisa.setMinimumSize(new java.awt.Dimension(150, 30));
        jtxPesquisa.setPreferredSize(new java.awt.Dimension(150, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 10);
        pnlFilter.add(jtxPesquisa, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 5, 5);
        add(pnlFilter, gridBagConstraints);

        // The scroll pane has no border and never shows a horizontal bar. Rows stretch to the
        // viewport width and scroll only vertically.
        scrPnl.setBorder(null);
        scrPnl.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        pnlBody.setBackground(new java.awt.Color(255, 255, 255));
        // pnlBody is the scroll pane's view. It is the only container that refreshPaginator
        // empties and refills.
        pnlBody.setLayout(new java.awt.GridBagLayout());

        // Sample row 1. Inside a row the picture sits in column 0, the number and name share
        // column 3, the status is in column 5 and the call icon in column 6. A 1-pixel separator
        // on grid row 1 spans 8 columns. refreshPaginator builds real rows on the same grid.
        pnlContact1.setBackground(new java.awt.Color(255, 255, 255));
        pnlContact1.setMaximumSize(new java.awt.Dimension(40, 40));
        pnlContact1.setMinimumSize(new java.awt.Dimension(40, 40));
        pnlContact1.setPreferredSize(new java.awt.Dimension(40, 40));
        pnlContact1.setLayout(new java.awt.GridBagLayout());

        // Icons load from the class path under /images while the panel is being constructed.
        lblFoto.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblFoto.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/user.png"))); // NOI18N
        lblFoto.setMaximumSize(new java.awt.Dimension(50, 50));
        lblFoto.setMinimumSize(new java.awt.Dimension(50, 50));
        lblFoto.setPreferredSize(new java.awt.Dimension(50, 50));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        pnlContact1.add(lblFoto, gridBagConstraints);

        lblNumero.setFont(new java.awt.Font("Dialog", 1, 10)); // NOI18N
        lblNumero.setForeground(new java.awt.Color(180, 180, 180));
        lblNumero.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblNumero.setText("593");
        lblNumero.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblNumero.setMaximumSize(new java.awt.Dimension(60, 60));
        lblNumero.setMinimumSize(new java.awt.Dimension(30, 30));
        lblNumero.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        // Number and name occupy the same cell. The number is anchored SOUTH and the name has a
        // 10-pixel bottom inset, so the name renders above the number instead of beside it.
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlContact1.add(lblNumero, gridBagConstraints);

        lblNome.setForeground(new java.awt.Color(120, 120, 120));
        lblNome.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblNome.setText("Joana");
        lblNome.setMaximumSize(new java.awt.Dimension(200, 50));
        lblNome.setMinimumSize(new java.awt.Dimension(60, 60));
        lblNome.setPreferredSize(new java.awt.Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 10, 5);
        pnlContact1.add(lblNome, gridBagConstraints);

        lblStatus.setBackground(new java.awt.Color(200, 200, 200));
        lblStatus.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblStatus.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/green.png"))); // NOI18N
        lblStatus.setMaximumSize(new java.awt.Dimension(40, 40));
        lblStatus.setMinimumSize(new java.awt.Dimension(30, 30));
        lblStatus.setPreferredSize(new java.awt.Dimension(60, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        pnlContact1.add(lblStatus, gridBagConstraints);

        lblCall.setBackground(new java.awt.Color(255, 255, 20));
        lblCall.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblCall.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/status.png"))); // NOI18N
        lblCall.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblCall.setMaximumSize(new java.awt.Dimension(40, 40));
        lblCall.setMinimumSize(new java.awt.Dimension(30, 30));
        lblCall.setPreferredSize(new java.awt.Dimension(40, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        pnlContact1.add(lblCall, gridBagConstraints);

        pnlLineHistory2.setBackground(new java.awt.Color(180, 180, 180));
        pnlLineHistory2.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineHistory2.setMinimumSize(new java.awt.Dimension(1, 1));

        // The separator is a 1-pixel-high panel. Its GroupLayout gap has a preferred width of 318
        // and an unlimited maximum, so it can stretch across the whole row.
        javax.swing.GroupLayout pnlLineHistory2Layout = new javax.swing.GroupLayout(pnlLineHistory2);
        pnlLineHistory2.setLayout(pnlLineHistory2Layout);
        pnlLineHistory2Layout.setHorizontalGroup(
            pnlLineHistory2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 318, Short.MAX_VALUE)
        );
        pnlLineHistory2Layout.setVerticalGroup(
            pnlLineHistory2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlContact1.add(pnlLineHistory2, gridBagConstraints);

        // Sample rows take gridy 1 to 6 of pnlBody and fill it horizontally. They have no weighty,
        // so extra height goes to the filler panel added after them.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlBody.add(pnlContact1, gridBagConstraints);

        // Sample rows 2 to 6 repeat row 1 with different icons. The one layout change is a weightx
        // of 10 on the name label, which makes column 3 take most of the spare row width.
        pnlContact2.setBackground(new java.awt.Color(255, 255, 255));
        pnlContact2.setMaximumSize(new java.awt.Dimension(40, 40));
        pnlContact2.setMinimumSize(new java.awt.Dimension(40, 40));
        pnlContact2.setPreferredSize(new java.awt.Dimension(40, 40));
        pnlContact2.setLayout(new java.awt.GridBagLayout());

        lblFoto1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblFoto1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/user.png"))); // NOI18N
        lblFoto1.setMaximumSize(new java.awt.Dimension(50, 50));
        lblFoto1.setMinimumSize(new java.awt.Dimension(50, 50));
        lblFoto1.setPreferredSize(new java.awt.Dimension(50, 50));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        pnlContact2.add(lblFoto1, gridBagConstraints);

        lblNumero1.setFont(new java.awt.Font("Dialog", 1, 10)); // NOI18N
        lblNumero1.setForeground(new java.awt.Color(180, 180, 180));
        lblNumero1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblNumero1.setText("593");
        lblNumero1.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblNumero1.setMaximumSize(new java.awt.Dimension(60, 60));
        lblNumero1.setMinimumSize(new java.awt.Dimension(30, 30));
        lblNumero1.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlContact2.add(lblNumero1, gridBagConstraints);

        lblNome1.setForeground(new java.awt.Color(120, 120, 120));
        lblNome1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblNome1.setText("Joana");
        lblNome1.setMaximumSize(new java.awt.Dimension(200, 50));
        lblNome1.setMinimumSize(new java.awt.Dimension(60, 60));
        lblNome1.setPreferredSize(new java.awt.Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 10.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 10, 5);
        pnlContact2.add(lblNome1, gridBagConstraints);

        lblStatus1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblStatus1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/yellow.png"))); // NOI18N
        lblStatus1.setMaximumSize(new java.awt.Dimension(30, 30));
        lblStatus1.setMinimumSize(new java.awt.Dimension(30, 30));
        lblStatus1.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        pnlContact2.add(lblStatus1, gridBagConstraints);

        lblCall1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblCall1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/phone.png"))); // NOI18N
        lblCall1.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblCall1.setMaximumSize(new java.awt.Dimension(30, 30));
        lblCall1.setMinimumSize(new java.awt.Dimension(30, 30));
        lblCall1.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        pnlContact2.add(lblCall1, gridBagConstraints);

        pnlLineHistory3.setBackground(new java.awt.Color(180, 180, 180));
        pnlLineHistory3.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineHistory3.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineHistory3Layout = new javax.swing.GroupLayout(pnlLineHistory3);
        pnlLineHistory3.setLayout(pnlLineHistory3Layout);
        pnlLineHistory3Layout.setHorizontalGroup(
            pnlLineHistory3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 318, Short.MAX_VALUE)
        );
        pnlLineHistory3Layout.setVerticalGroup(
            pnlLineHistory3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlContact2.add(pnlLineHistory3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlBody.add(pnlContact2, gridBagConstraints);

        pnlContact3.setBackground(new java.awt.Color(255, 255, 255));
        pnlContact3.setMaximumSize(new java.awt.Dimension(40, 40));
        pnlContact3.setMinimumSize(new java.awt.Dimension(40, 40));
        pnlContact3.setPreferredSize(new java.awt.Dimension(40, 40));
        pnlContact3.setLayout(new java.awt.GridBagLayout());

        // Row 3 shows a coloured square with a letter instead of the user icon. setOpaque is what
        // makes a JLabel paint its background colour.
        lblFoto2.setBackground(new java.awt.Color(51, 51, 255));
        lblFoto2.setFont(new java.awt.Font("Dialog", 1, 18)); // NOI18N
        lblFoto2.setForeground(new java.awt.Color(255, 255, 255));
        lblFoto2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblFoto2.setText("J");
        lblFoto2.setMaximumSize(new java.awt.Dimension(50, 50));
        lblFoto2.setMinimumSize(new java.awt.Dimension(50, 50));
        lblFoto2.setOpaque(true);
        lblFoto2.setPreferredSize(new java.awt.Dimension(50, 50));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        pnlContact3.add(lblFoto2, gridBagConstraints);

        lblNumero2.setFont(new java.awt.Font("Dialog", 1, 10)); // NOI18N
        lblNumero2.setForeground(new java.awt.Color(180, 180, 180));
        lblNumero2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblNumero2.setText("593");
        lblNumero2.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblNumero2.setMaximumSize(new java.awt.Dimension(60, 60));
        lblNumero2.setMinimumSize(new java.awt.Dimension(30, 30));
        lblNumero2.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlContact3.add(lblNumero2, gridBagConstraints);

        lblNome2.setForeground(new java.awt.Color(120, 120, 120));
        lblNome2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblNome2.setText("Joana");
        lblNome2.setMaximumSize(new java.awt.Dimension(200, 50));
        lblNome2.setMinimumSize(new java.awt.Dimension(60, 60));
        lblNome2.setPreferredSize(new java.awt.Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 10.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 10, 5);
        pnlContact3.add(lblNome2, gridBagConstraints);

        lblStatus2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblStatus2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/red.png"))); // NOI18N
        lblStatus2.setMaximumSize(new java.awt.Dimension(30, 30));
        lblStatus2.setMinimumSize(new java.awt.Dimension(30, 30));
        lblStatus2.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        pnlContact3.add(lblStatus2, gridBagConstraints);

        lblCall2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblCall2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/phone.png"))); // NOI18N
        lblCall2.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblCall2.setMaximumSize(new java.awt.Dimension(30, 30));
        lblCall2.setMinimumSize(new java.awt.Dimension(30, 30));
        lblCall2.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        pnlContact3.add(lblCall2, gridBagConstraints);

        pnlLineHistory4.setBackground(new java.awt.Color(180, 180, 180));
        pnlLineHistory4.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineHistory4.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineHistory4Layout = new javax.swing.GroupLayout(pnlLineHistory4);
        pnlLineHistory4.setLayout(pnlLineHistory4Layout);
        pnlLineHistory4Layout.setHorizontalGroup(
            pnlLineHistory4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 318, Short.MAX_VALUE)
        );
        pnlLineHistory4Layout.setVerticalGroup(
            pnlLineHistory4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlContact3.add(pnlLineHistory4, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlBody.add(pnlContact3, gridBagConstraints);

        pnlContact4.setBackground(new java.awt.Color(255, 255, 255));
        pnlContact4.setMaximumSize(new java.awt.Dimension(40, 40));
        pnlContact4.setMinimumSize(new java.awt.Dimension(40, 40));
        pnlContact4.setPreferredSize(new java.awt.Dimension(40, 40));
        pnlContact4.setLayout(new java.awt.GridBagLayout());

        lblFoto3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblFoto3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/user.png"))); // NOI18N
        lblFoto3.setMaximumSize(new java.awt.Dimension(50, 50));
        lblFoto3.setMinimumSize(new java.awt.Dimension(50, 50));
        lblFoto3.setPreferredSize(new java.awt.Dimension(50, 50));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        pnlContact4.add(lblFoto3, gridBagConstraints);

        lblNumero3.setFont(new java.awt.Font("Dialog", 1, 10)); // NOI18N
        lblNumero3.setForeground(new java.awt.Color(180, 180, 180));
        lblNumero3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblNumero3.setText("593");
        lblNumero3.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblNumero3.setMaximumSize(new java.awt.Dimension(60, 60));
        lblNumero3.setMinimumSize(new java.awt.Dimension(30, 30));
        lblNumero3.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlContact4.add(lblNumero3, gridBagConstraints);

        lblNome3.setForeground(new java.awt.Color(120, 120, 120));
        lblNome3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblNome3.setText("Joana");
        lblNome3.setMaximumSize(new java.awt.Dimension(200, 50));
        lblNome3.setMinimumSize(new java.awt.Dimension(60, 60));
        lblNome3.setPreferredSize(new java.awt.Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 10.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 10, 5);
        pnlContact4.add(lblNome3, gridBagConstraints);

        lblStatus3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblStatus3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/green.png"))); // NOI18N
        lblStatus3.setMaximumSize(new java.awt.Dimension(30, 30));
        lblStatus3.setMinimumSize(new java.awt.Dimension(30, 30));
        lblStatus3.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        pnlContact4.add(lblStatus3, gridBagConstraints);

        lblCall3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblCall3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/phone.png"))); // NOI18N
        lblCall3.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblCall3.setMaximumSize(new java.awt.Dimension(30, 30));
        lblCall3.setMinimumSize(new java.awt.Dimension(30, 30));
        lblCall3.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        pnlContact4.add(lblCall3, gridBagConstraints);

        pnlLineHistory5.setBackground(new java.awt.Color(180, 180, 180));
        pnlLineHistory5.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineHistory5.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineHistory5Layout = new javax.swing.GroupLayout(pnlLineHistory5);
        pnlLineHistory5.setLayout(pnlLineHistory5Layout);
        pnlLineHistory5Layout.setHorizontalGroup(
            pnlLineHistory5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 318, Short.MAX_VALUE)
        );
        pnlLineHistory5Layout.setVerticalGroup(
            pnlLineHistory5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlContact4.add(pnlLineHistory5, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlBody.add(pnlContact4, gridBagConstraints);

        pnlContact5.setBackground(new java.awt.Color(255, 255, 255));
        pnlContact5.setMaximumSize(new java.awt.Dimension(40, 40));
        pnlContact5.setMinimumSize(new java.awt.Dimension(40, 40));
        pnlContact5.setPreferredSize(new java.awt.Dimension(40, 40));
        pnlContact5.setLayout(new java.awt.GridBagLayout());

        lblFoto4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblFoto4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/user.png"))); // NOI18N
        lblFoto4.setMaximumSize(new java.awt.Dimension(50, 50));
        lblFoto4.setMinimumSize(new java.awt.Dimension(50, 50));
        lblFoto4.setPreferredSize(new java.awt.Dimension(50, 50));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        pnlContact5.add(lblFoto4, gridBagConstraints);

        lblNumero4.setFont(new java.awt.Font("Dialog", 1, 10)); // NOI18N
        lblNumero4.setForeground(new java.awt.Color(180, 180, 180));
        lblNumero4.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblNumero4.setText("593");
        lblNumero4.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblNumero4.setMaximumSize(new java.awt.Dimension(60, 60));
        lblNumero4.setMinimumSize(new java.awt.Dimension(30, 30));
        lblNumero4.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlContact5.add(lblNumero4, gridBagConstraints);

        lblNome4.setForeground(new java.awt.Color(120, 120, 120));
        lblNome4.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblNome4.setText("Joana");
        lblNome4.setMaximumSize(new java.awt.Dimension(200, 50));
        lblNome4.setMinimumSize(new java.awt.Dimension(60, 60));
        lblNome4.setPreferredSize(new java.awt.Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 10.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 10, 5);
        pnlContact5.add(lblNome4, gridBagConstraints);

        lblStatus4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblStatus4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/green.png"))); // NOI18N
        lblStatus4.setMaximumSize(new java.awt.Dimension(30, 30));
        lblStatus4.setMinimumSize(new java.awt.Dimension(30, 30));
        lblStatus4.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        pnlContact5.add(lblStatus4, gridBagConstraints);

        lblCall4.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblCall4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/phone.png"))); // NOI18N
        lblCall4.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblCall4.setMaximumSize(new java.awt.Dimension(30, 30));
        lblCall4.setMinimumSize(new java.awt.Dimension(30, 30));
        lblCall4.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        pnlContact5.add(lblCall4, gridBagConstraints);

        pnlLineHistory6.setBackground(new java.awt.Color(180, 180, 180));
        pnlLineHistory6.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineHistory6.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineHistory6Layout = new javax.swing.GroupLayout(pnlLineHistory6);
        pnlLineHistory6.setLayout(pnlLineHistory6Layout);
        pnlLineHistory6Layout.setHorizontalGroup(
            pnlLineHistory6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 318, Short.MAX_VALUE)
        );
        pnlLineHistory6Layout.setVerticalGroup(
            pnlLineHistory6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlContact5.add(pnlLineHistory6, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlBody.add(pnlContact5, gridBagConstraints);

        pnlContact6.setBackground(new java.awt.Color(255, 255, 255));
        pnlContact6.setMaximumSize(new java.awt.Dimension(40, 40));
        pnlContact6.setMinimumSize(new java.awt.Dimension(40, 40));
        pnlContact6.setPreferredSize(new java.awt.Dimension(40, 40));
        pnlContact6.setLayout(new java.awt.GridBagLayout());

        lblFoto5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblFoto5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/user.png"))); // NOI18N
        lblFoto5.setMaximumSize(new java.awt.Dimension(50, 50));
        lblFoto5.setMinimumSize(new java.awt.Dimension(50, 50));
        lblFoto5.setPreferredSize(new java.awt.Dimension(50, 50));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        pnlContact6.add(lblFoto5, gridBagConstraints);

        lblNumero5.setFont(new java.awt.Font("Dialog", 1, 10)); // NOI18N
        lblNumero5.setForeground(new java.awt.Color(180, 180, 180));
        lblNumero5.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblNumero5.setText("593");
        lblNumero5.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblNumero5.setMaximumSize(new java.awt.Dimension(60, 60));
        lblNumero5.setMinimumSize(new java.awt.Dimension(30, 30));
        lblNumero5.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlContact6.add(lblNumero5, gridBagConstraints);

        lblNome5.setForeground(new java.awt.Color(120, 120, 120));
        lblNome5.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblNome5.setText("Joana");
        lblNome5.setMaximumSize(new java.awt.Dimension(200, 50));
        lblNome5.setMinimumSize(new java.awt.Dimension(60, 60));
        lblNome5.setPreferredSize(new java.awt.Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 10.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 10, 5);
        pnlContact6.add(lblNome5, gridBagConstraints);

        lblStatus5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblStatus5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/green.png"))); // NOI18N
        lblStatus5.setMaximumSize(new java.awt.Dimension(30, 30));
        lblStatus5.setMinimumSize(new java.awt.Dimension(30, 30));
        lblStatus5.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        pnlContact6.add(lblStatus5, gridBagConstraints);

        lblCall5.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblCall5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/phone.png"))); // NOI18N
        lblCall5.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblCall5.setMaximumSize(new java.awt.Dimension(30, 30));
        lblCall5.setMinimumSize(new java.awt.Dimension(30, 30));
        lblCall5.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        pnlContact6.add(lblCall5, gridBagConstraints);

        pnlLineHistory7.setBackground(new java.awt.Color(180, 180, 180));
        pnlLineHistory7.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineHistory7.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineHistory7Layout = new javax.swing.GroupLayout(pnlLineHistory7);
        pnlLineHistory7.setLayout(pnlLineHistory7Layout);
        pnlLineHistory7Layout.setHorizontalGroup(
            pnlLineHistory7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 318, Short.MAX_VALUE)
        );
        pnlLineHistory7Layout.setVerticalGroup(
            pnlLineHistory7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlContact6.add(pnlLineHistory7, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlBody.add(pnlContact6, gridBagConstraints);

        // Filler at gridy 100 with weighty 1 absorbs leftover height and keeps the sample rows
        // pushed to the top. Its gridy only has to be larger than any row index.
        pnlAjusteContact.setBackground(new java.awt.Color(255, 255, 255));
        pnlAjusteContact.setMaximumSize(new java.awt.Dimension(50, 50));
        pnlAjusteContact.setMinimumSize(new java.awt.Dimension(50, 50));
        pnlAjusteContact.setOpaque(false);
        pnlAjusteContact.setPreferredSize(new java.awt.Dimension(50, 50));
        pnlAjusteContact.setLayout(new java.awt.GridBagLayout());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 100;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlBody.add(pnlAjusteContact, gridBagConstraints);

        scrPnl.setViewportView(pnlBody);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 5, 5);
        add(scrPnl, gridBagConstraints);

        // Bottom strip that holds the bordered paginator. The paginator fills the strip's width
        // with 3-pixel insets above and below. reformatPages reads this strip's width to decide
        // how many page numbers fit.
        pnlPaginator.setBackground(new java.awt.Color(255, 255, 255));
        pnlPaginator.setMaximumSize(new java.awt.Dimension(34, 34));
        pnlPaginator.setMinimumSize(new java.awt.Dimension(220, 34));
        pnlPaginator.setOpaque(false);
        pnlPaginator.setPreferredSize(new java.awt.Dimension(220, 34));
        pnlPaginator.setLayout(new java.awt.GridBagLayout());

        // The paginator is 254 pixels wide: nine 28-pixel cells make 252, plus a 1-pixel line
        // border on each side. reformatPages subtracts 28 for every number label it hides, for
        // example 254 - 56 = 198 when two are hidden.
        paginator.setBackground(new java.awt.Color(255, 255, 255));
        paginator.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(223, 223, 230)));
        paginator.setMaximumSize(new java.awt.Dimension(254, 30));
        paginator.setMinimumSize(new java.awt.Dimension(254, 30));
        paginator.setPreferredSize(new java.awt.Dimension(254, 30));
        paginator.setLayout(new java.awt.GridBagLayout());

        // Every paginator cell uses the highlight colour as its background. JLabels are
        // transparent by default, so that colour shows only after selectCurrent makes a label
        // opaque.
        lblFirst.setBackground(new java.awt.Color(53, 145, 203));
        lblFirst.setForeground(new java.awt.Color(53, 145, 203));
        lblFirst.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblFirst.setText("<<");
        lblFirst.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 0, 1, java.awt.Color.decode("#DFDFE6")));
        lblFirst.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblFirst.setMaximumSize(new java.awt.Dimension(28, 28));
        lblFirst.setMinimumSize(new java.awt.Dimension(28, 28));
        lblFirst.setPreferredSize(new java.awt.Dimension(28, 28));
        // A click returns to page index 0 through lblFirstMouseClicked.
        lblFirst.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblFirstMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        paginator.add(lblFirst, gridBagConstraints);

        lblPrev.setBackground(new java.awt.Color(53, 145, 203));
        lblPrev.setForeground(new java.awt.Color(53, 145, 203));
        lblPrev.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblPrev.setText("<");
        lblPrev.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 0, 1, java.awt.Color.decode("#DFDFE6")));
        lblPrev.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblPrev.setMaximumSize(new java.awt.Dimension(28, 28));
        lblPrev.setMinimumSize(new java.awt.Dimension(28, 28));
        lblPrev.setPreferredSize(new java.awt.Dimension(28, 28));
        lblPrev.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblPrevMouseClicked(evt);
            }
        });
        // The previous cell sits at gridx 2 and the numbers at 3 to 7, leaving column 1 empty. The
        // next and last cells use gridx 21 and 22. GridBagLayout gives empty columns no width, so
        // these cells sit right after the numbers.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        paginator.add(lblPrev, gridBagConstraints);

        lbl1.setBackground(new java.awt.Color(53, 145, 203));
        lbl1.setForeground(new java.awt.Color(53, 145, 203));
        lbl1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl1.setText("1");
        lbl1.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 0, 1, java.awt.Color.decode("#DFDFE6")));
        lbl1.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lbl1.setMaximumSize(new java.awt.Dimension(28, 28));
        lbl1.setMinimumSize(new java.awt.Dimension(28, 28));
        lbl1.setPreferredSize(new java.awt.Dimension(28, 28));
        lbl1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                lbl1KeyPressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        paginator.add(lbl1, gridBagConstraints);

        lbl2.setBackground(new java.awt.Color(53, 145, 203));
        lbl2.setForeground(new java.awt.Color(53, 145, 203));
        lbl2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl2.setText("2");
        lbl2.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 0, 1, java.awt.Color.decode("#DFDFE6")));
        lbl2.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lbl2.setMaximumSize(new java.awt.Dimension(28, 28));
        lbl2.setMinimumSize(new java.awt.Dimension(28, 28));
        lbl2.setPreferredSize(new java.awt.Dimension(28, 28));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        paginator.add(lbl2, gridBagConstraints);

        lbl3.setBackground(new java.awt.Color(53, 145, 203));
        lbl3.setForeground(new java.awt.Color(53, 145, 203));
        lbl3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl3.setText("3");
        lbl3.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 0, 1, java.awt.Color.decode("#DFDFE6")));
        lbl3.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lbl3.setMaximumSize(new java.awt.Dimension(28, 28));
        lbl3.setMinimumSize(new java.awt.Dimension(28, 28));
        lbl3.setPreferredSize(new java.awt.Dimension(28, 28));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        paginator.add(lbl3, gridBagConstraints);

        lbl4.setBackground(new java.awt.Color(53, 145, 203));
        lbl4.setForeground(new java.awt.Color(53, 145, 203));
        lbl4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl4.setText("4");
        lbl4.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 0, 1, java.awt.Color.decode("#DFDFE6")));
        lbl4.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lbl4.setMaximumSize(new java.awt.Dimension(28, 28));
        lbl4.setMinimumSize(new java.awt.Dimension(28, 28));
        lbl4.setPreferredSize(new java.awt.Dimension(28, 28));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        paginator.add(lbl4, gridBagConstraints);

        lbl5.setBackground(new java.awt.Color(53, 145, 203));
        lbl5.setForeground(new java.awt.Color(53, 145, 203));
        lbl5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbl5.setText("5");
        lbl5.setToolTipText("");
        lbl5.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 0, 1, java.awt.Color.decode("#DFDFE6")));
        lbl5.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lbl5.setMaximumSize(new java.awt.Dimension(28, 28));
        lbl5.setMinimumSize(new java.awt.Dimension(28, 28));
        lbl5.setPreferredSize(new java.awt.Dimension(28, 28));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        paginator.add(lbl5, gridBagConstraints);

        lblNext.setBackground(new java.awt.Color(53, 145, 203));
        lblNext.setForeground(new java.awt.Color(53, 145, 203));
        lblNext.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNext.setText(">");
        lblNext.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 0, 1, java.awt.Color.decode("#DFDFE6")));
        lblNext.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblNext.setMaximumSize(new java.awt.Dimension(28, 28));
        lblNext.setMinimumSize(new java.awt.Dimension(28, 28));
        lblNext.setPreferredSize(new java.awt.Dimension(28, 28));
        lblNext.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblNextMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 21;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        paginator.add(lblNext, gridBagConstraints);

        // lblCount shows >> and moves to the last page when clicked. It is the only paginator cell
        // that never gets a right-edge line, either here or in setDefault.
        lblCount.setBackground(new java.awt.Color(53, 145, 203));
        lblCount.setForeground(new java.awt.Color(53, 145, 203));
        lblCount.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblCount.setText(">>");
        lblCount.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblCount.setMaximumSize(new java.awt.Dimension(28, 28));
        lblCount.setMinimumSize(new java.awt.Dimension(28, 28));
        lblCount.setPreferredSize(new java.awt.Dimension(28, 28));
        lblCount.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblCountMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 22;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        paginator.add(lblCount, gridBagConstraints);
        lblCount.getAccessibleContext().setAccessibleName("count");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 3, 0);
        pnlPaginator.add(paginator, gridBagConstraints);

        // The paginator strip goes at gridy 3, under the scroll pane, and is stretched to the
        // panel width.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 5, 5);
        add(pnlPaginator, gridBagConstraints);
    }

    /**
     * Returns to page index 0 and reloads, even if that page is already shown.
     */
    private void lblFirstMouseClicked(java.awt.event.MouseEvent evt) {
        current = 0;
        refreshPaginator();
    }

    /**
     * Moves to the last page index, countPages minus 1. With 12 pages that is index 11, shown as
     * 12. countPages comes from the most recent completed refresh.
     */
    private void lblCountMouseClicked(java.awt.event.MouseEvent evt) {
        current = countPages - 1;//exibir a ultima pagina
        refreshPaginator();
    }

    /**
     * Steps one page forward and clamps at the last index. On index 9 of 10 pages it stays at 9
     * but still reloads.
     */
    private void lblNextMouseClicked(java.awt.event.MouseEvent evt) {
        current++;
        if (current >= countPages) {
            current = countPages - 1;
        }
        refreshPaginator();
    }

    /**
     * Steps back one page and clamps at 0. Pressing it on the first page reloads that same page.
     */
    private void lblPrevMouseClicked(java.awt.event.MouseEvent evt) {
        current--;
        if (current < 0) {
            current = 0;
        }
        refreshPaginator();
    }

    private void lbl1KeyPressed(java.awt.event.KeyEvent evt) {

    }

    /**
     * Declared as JTextField but always created as JTextFieldContactBoard, the type that
     * getJtxPesquisa and setDefault cast to.
     */
    private javax.swing.JTextField jtxPesquisa;
    private javax.swing.JLabel lbl1;
    private javax.swing.JLabel lbl2;
    private javax.swing.JLabel lbl3;
    private javax.swing.JLabel lbl4;
    private javax.swing.JLabel lbl5;
    private javax.swing.JLabel lblCall;
    private javax.swing.JLabel lblCall1;
    private javax.swing.JLabel lblCall2;
    private javax.swing.JLabel lblCall3;
    private javax.swing.JLabel lblCall4;
    private javax.swing.JLabel lblCall5;
    private javax.swing.JLabel lblCount;
    private javax.swing.JLabel lblFirst;
    private javax.swing.JLabel lblFoto;
    private javax.swing.JLabel lblFoto1;
    private javax.swing.JLabel lblFoto2;
    private javax.swing.JLabel lblFoto3;
    private javax.swing.JLabel lblFoto4;
    private javax.swing.JLabel lblFoto5;
    private javax.swing.JLabel lblNext;
    private javax.swing.JLabel lblNome;
    private javax.swing.JLabel lblNome1;
    private javax.swing.JLabel lblNome2;
    private javax.swing.JLabel lblNome3;
    private javax.swing.JLabel lblNome4;
    private javax.swing.JLabel lblNome5;
    private javax.swing.JLabel lblNumero;
    private javax.swing.JLabel lblNumero1;
    private javax.swing.JLabel lblNumero2;
    private javax.swing.JLabel lblNumero3;
    private javax.swing.JLabel lblNumero4;
    private javax.swing.JLabel lblNumero5;
    private javax.swing.JLabel lblPrev;
    private javax.swing.JLabel lblStatus;
    private javax.swing.JLabel lblStatus1;
    private javax.swing.JLabel lblStatus2;
    private javax.swing.JLabel lblStatus3;
    private javax.swing.JLabel lblStatus4;
    private javax.swing.JLabel lblStatus5;
    private javax.swing.JLabel lblTitle;
    private javax.swing.JPanel paginator;
    private javax.swing.JPanel pnlAjusteContact;
    private javax.swing.JPanel pnlBody;
    private javax.swing.JPanel pnlContact1;
    private javax.swing.JPanel pnlContact2;
    private javax.swing.JPanel pnlContact3;
    private javax.swing.JPanel pnlContact4;
    private javax.swing.JPanel pnlContact5;
    private javax.swing.JPanel pnlContact6;
    private javax.swing.JPanel pnlFilter;
    private javax.swing.JPanel pnlLineHistory2;
    private javax.swing.JPanel pnlLineHistory3;
    private javax.swing.JPanel pnlLineHistory4;
    private javax.swing.JPanel pnlLineHistory5;
    private javax.swing.JPanel pnlLineHistory6;
    private javax.swing.JPanel pnlLineHistory7;
    private javax.swing.JPanel pnlPaginator;
    private javax.swing.JScrollPane scrPnl;
    /**
     * Side length in pixels for every label and row panel that refreshPaginator builds, including
     * the empty-result row.
     */
    private int sizeRow = 45;

    /**
     * The five numbered page labels, lbl1 to lbl5, in screen order. The constructor fills this
     * array.
     */
    private JLabel[] lblsPaginator;

    /**
     * Reloads using the current search text without resetting current. If the new result has fewer
     * pages than current, the reload moves back to index 0.
     */
    @Override
    public void refreshList() {
        refreshPaginator();
    }

    /**
     * Zero-based index of the page being shown; the numbered labels display it plus one. Handlers
     * change it before calling refreshPaginator. reformatPages resets it to 0 when it is not below
     * countPages.
     */
    private int current = 0;
    /**
     * Number of pages, copied from the DAO's count entry on each refresh. Its starting value of 1
     * gives the handlers a last index of 0 before the first load finishes.
     */
    private int countPages = 1;

    /**
     * Runs the reloads started by refreshPaginator one after another on a single daemon thread.
     */
    private final ExecutorService refreshExecutor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r);
        t.setDaemon(true);
        return t;
    });

    /**
     * Each call queues work on one shared background thread, which runs the calls in order, and
     * returns at once. That thread does the full reload: it
     * queries one page, replaces the body rows, resizes and highlights the paginator, then
     * revalidates.
     */
    public void refreshPaginator() {
        refreshExecutor.execute(() -> {
            String maisDiscados = JConfigProperties.getInstance().readConfig("mostrarMaisDiscados");
            String atalhos = JConfigProperties.getInstance().readConfig("mostrarModuloAtalhos");
            // Page size is 10 rows by default and 15 when either flag is set to anything other
            // than true. For example, mostrarMaisDiscados false with mostrarModuloAtalhos empty
            // gives 15, while both empty or both true gives 10. Boolean.valueOf treats anything
            // but a case-insensitive true as false, so a value like yes also gives 15. readConfig
            // must not return null, because isEmpty is called on both results.
            int qtdePage = 10;
            if ((!maisDiscados.isEmpty() && !Boolean.valueOf(maisDiscados)) || (!atalhos.isEmpty() && !Boolean.valueOf(atalhos))) {
                qtdePage = 15;
            }
            // Asks for the page at zero-based index current, filtered by the search field text.
            // The returned map must hold a List of JExtensionEntity under list and an Integer
            // under count. count is used as the number of pages, not the number of rows.
            Map<String, Object> mapPag = JExtensionsDao.getInstance().paginator(jtxPesquisa.getText(), qtdePage, current);
            // This cast is unchecked. A list holding another element type fails only when the loop
            // below reads an element.
            List<JExtensionEntity> list = (List<JExtensionEntity>) mapPag.get("list");
            Integer count = (Integer) mapPag.get("count");
            // When the search now has fewer pages than current, the first page is fetched instead.
            if (current > 0 && current >= count) {
                current = 0;
                mapPag = JExtensionsDao.getInstance().paginator(jtxPesquisa.getText(), qtdePage, current);
                list = (List<JExtensionEntity>) mapPag.get("list");
                count = (Integer) mapPag.get("count");
            }
            // Stored before reformatPages runs, because that method picks the paginator layout and
            // clamps current using countPages.
            countPages = count;

            // Removes the previous rows, filler and any empty-result row before anything new is
            // added.
            pnlBody.removeAll();
            reformatPages(current);
            // Reads the field current, which the check above has already moved back to 0 when the
            // search has fewer pages.
            selectCurrent(current);

            // A new filler goes below the last row on every refresh. Its gridy of list.size() + 2
            // is past every row index, and weighty 1 lets it take the leftover height so the rows
            // stay at the top. With 10 rows the filler lands at gridy 12.
            JPanel pnlAjuste = new JPanel();
            pnlAjuste.setBackground(JColorManager.getAjuste());
            pnlAjuste.setLayout(new GridBagLayout());

            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = list.size() + 2;
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.weighty = 1.0;
            pnlBody.add(pnlAjuste, gridBagConstraints);

            // Row position counter. Each entity takes the next gridy from 0 upward, in the order
            // the DAO returned them.
            int i = 0;
            if (!list.isEmpty()) {
                for (JExtensionEntity entity : list) {
                    // Every entity gets new components; nothing from the previous page is reused.
                    JPanel pnl = new JPanel();
                    JPanel pnlLine = new JPanel();
                    JLabel lblFoto = new JLabel();
                    JLabel lblNumero = new JLabel();
                    JLabel lblNome = new JLabel();
                    JLabel lblCall = new JLabel();
                    JLabel lblStatus = new JLabel();

                    // All five labels get the same size, colour and hand cursor. One
                    // JEventCallOption built with this entity's number is shared by all five, so a
                    // click on any of them reaches the same listener.
                    JLabel[] lbs = new JLabel[]{lblFoto, lblNumero, lblNome, lblCall, lblStatus};
                    for (JLabel lbl : lbs) {
                        lbl.setForeground(JColorManager.getColorForeGround());
                        lbl.setMaximumSize(new Dimension(sizeRow, sizeRow));
                        lbl.setMinimumSize(new Dimension(sizeRow, sizeRow));
                        lbl.setPreferredSize(new Dimension(sizeRow, sizeRow));
                        lbl.setCursor(new Cursor(Cursor.HAND_CURSOR));
                    }

                    JEventCallOption event = new JEventCallOption(entity.getNumber());
                    lblFoto.addMouseListener(event);
                    lblNumero.addMouseListener(event);
                    lblNome.addMouseListener(event);
                    lblCall.addMouseListener(event);
                    lblStatus.addMouseListener(event);

                    // The row panel's preferred size is 45 pixels square. pnlBody's GridBagLayout
                    // stretches it to full width through fill BOTH and weightx 1. With no weighty,
                    // its height stays at 45.
                    pnl.setBackground(JColorManager.getRowOdd());
                    pnl.setMaximumSize(new Dimension(sizeRow, sizeRow));
                    pnl.setMinimumSize(new Dimension(sizeRow, sizeRow));
                    pnl.setPreferredSize(new Dimension(sizeRow, sizeRow));
                    pnl.setLayout(new GridBagLayout());

                    lblFoto.setHorizontalAlignment(SwingConstants.CENTER);
                    lblFoto.setIcon(JImageIcon.getUser());
                    // The status drawn at build time comes from JExtensionsStatus. Later changes
                    // arrive through statusExtensionReceiver, which finds this same label through
                    // mapLbs.
                    JTranslateStatus.setStatus(lblFoto, JExtensionsStatus.getInstance().getStatus(entity.getNumber()), false, true);
                    // This registration is what lets status events reach the row. A number already
                    // in the map now points to this newer label.
                    mapLbs.put(entity.getNumber(), lblFoto);

                    GridBagConstraints gbc = new GridBagConstraints();
                    gbc.gridx = 0;
                    gbc.gridy = 0;
                    gbc.fill = GridBagConstraints.VERTICAL;
                    gbc.anchor = GridBagConstraints.NORTHWEST;
                    gbc.weighty = 1.0;
                    pnl.add(lblFoto, gbc);

                    lblNumero.setFont(new java.awt.Font("Dialog", 1, 10)); // NOI18N
                    lblNumero.setHorizontalAlignment(SwingConstants.LEFT);
                    lblNumero.setText(entity.getNumber());
                    gbc = new GridBagConstraints();
                    gbc.gridx = 3;
                    gbc.gridy = 0;
                    gbc.fill = GridBagConstraints.HORIZONTAL;
                    gbc.anchor = GridBagConstraints.SOUTH;
                    gbc.weightx = 1.0;
                    gbc.weighty = 1.0;
                    // Number and name share column 3, as in the sample rows. The 13-pixel top
                    // inset with a SOUTH anchor pushes the number low in the cell, and the name's
                    // 10-pixel bottom inset keeps it higher, so they read as two lines.
                    gbc.insets = new java.awt.Insets(13, 0, 0, 0);
                    pnl.add(lblNumero, gbc);

                    lblNome.setHorizontalAlignment(SwingConstants.LEFT);
                    lblNome.setText(entity.getName());
                    gbc = new GridBagConstraints();
                    gbc.gridx = 3;
                    gbc.gridy = 0;
                    gbc.fill = GridBagConstraints.HORIZONTAL;
                    // A column's weight in GridBagLayout is the largest weight of its components,
                    // so column 3 gets weight 10. Column 5 holds the status label at weight 1, so
                    // column 3 takes ten elevenths of the spare width.
                    gbc.weightx = 10;
                    gbc.weighty = 1.0;

                    gbc.insets = new java.awt.Insets(0, 0, 10, 0);
                    pnl.add(lblNome, gbc);

                    // The value 2 is SwingConstants.LEFT. This label has no text or icon, only a
                    // tooltip, and spans both grid rows because its gridheight is 2.
                    lblStatus.setHorizontalAlignment(2);
                    lblStatus.setVerticalAlignment(JLabel.CENTER);
                    lblStatus.setToolTipText(bundle.getString("LOGADO_CONTACTBOARD"));
                    gbc = new GridBagConstraints();
                    gbc.gridx = 5;
                    gbc.gridy = 0;
                    gbc.fill = GridBagConstraints.BOTH;
                    gbc.anchor = GridBagConstraints.SOUTH;
                    gbc.gridheight = 2;
                    gbc.weightx = 1.0;
                    gbc.weighty = 1.0;
                    gbc.insets = new java.awt.Insets(0, 0, 0, 0);
                    pnl.add(lblStatus, gbc);

                    // One-pixel separator under the row contents. It spans 8 columns so it covers
                    // every column the row uses.
                    pnlLine.setBackground(JColorManager.getLine());
                    pnlLine.setMaximumSize(new Dimension(1, 1));
                    pnlLine.setMinimumSize(new Dimension(1, 1));
                    gbc = new GridBagConstraints();
                    gbc.gridx = 0;
                    gbc.gridy = 1;
                    gbc.gridwidth = 8;
                    gbc.fill = GridBagConstraints.HORIZONTAL;
                    gbc.anchor = GridBagConstraints.SOUTHWEST;
                    gbc.weightx = 1.0;
                    pnl.add(pnlLine, gbc);

                    // Each row panel takes the next free gridy in pnlBody. revalidate runs after
                    // every row and once more after the loop through revalidatePanel.
                    gbc = new GridBagConstraints();
                    gbc.gridx = 0;
                    gbc.gridy = i++;
                    gbc.fill = GridBagConstraints.BOTH;
                    gbc.anchor = GridBagConstraints.NORTHWEST;
                    gbc.weightx = 1.0;
                    pnlBody.add(pnl, gbc);
                    revalidate();
                }
            } else {
                // Empty result: a single message row at gridy 0 above the filler at gridy 2. No
                // entries are added to mapLbs in this case, so status events find nothing to
                // repaint.
                JPanel pnlEmpty = new JPanel();
                pnlEmpty.setBackground(JColorManager.getRowOdd());
                pnlEmpty.setMaximumSize(new Dimension(sizeRow, sizeRow));
                pnlEmpty.setMinimumSize(new Dimension(sizeRow, sizeRow));
                pnlEmpty.setPreferredSize(new Dimension(sizeRow, sizeRow));
                pnlEmpty.setLayout(new GridBagLayout());
                pnlEmpty.setOpaque(true);

                // Centred message text from DADOS_NAO_ENCONTRADO, filling the message row apart
                // from the separator.
                JLabel lblInfo = new JLabel();
                lblInfo.setFont(new java.awt.Font("Dialog", 1, 10)); // NOI18N
                lblInfo.setForeground(JColorManager.getColorForeGround());
                lblInfo.setHorizontalAlignment(SwingConstants.CENTER);
                lblInfo.setText(bundle.getString("DADOS_NAO_ENCONTRADO"));
                lblInfo.setMinimumSize(new Dimension(30, 30));
                lblInfo.setPreferredSize(new Dimension(30, 30));
                GridBagConstraints gbc = new GridBagConstraints();
                gbc.gridx = 0;
                gbc.gridy = 0;
                gbc.fill = GridBagConstraints.BOTH;
                gbc.anchor = GridBagConstraints.CENTER;
                gbc.weightx = 1.0;
                gbc.weighty = 1.0;
                gbc.insets = new java.awt.Insets(0, 0, 0, 0);
                pnlEmpty.add(lblInfo, gbc);

                // Same 1-pixel separator as a normal row, here given weighty so the message and
                // line share the row's height.
                JPanel pnlLine = new JPanel();
                pnlLine.setBackground(JColorManager.getLine());
                pnlLine.setMaximumSize(new Dimension(1, 1));
                pnlLine.setMinimumSize(new Dimension(1, 1));
                pnlLine.setPreferredSize(new Dimension(1, 1));
                gbc = new GridBagConstraints();
                gbc.gridx = 0;
                gbc.gridy = 1;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.anchor = GridBagConstraints.SOUTH;
                gbc.weightx = 1.0;
                gbc.weighty = 1.0;
                gbc.insets = new java.awt.Insets(0, 0, 0, 0);
                pnlEmpty.add(pnlLine, gbc);

                // Reuses the filler's constraint variable. fill is HORIZONTAL with no weighty, so
                // the message row keeps its 45-pixel height.
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 0;
                gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
                gridBagConstraints.weightx = 1.0;
                pnlBody.add(pnlEmpty, gridBagConstraints);
            }
            // Runs on the worker thread, so the 100 ms pause in revalidatePanel delays only this
            // thread, not the caller of refreshPaginator.
            revalidatePanel();
        });
    }

    /**
     * Waits 100 ms on the calling thread and then revalidates the whole panel. If the wait is
     * interrupted or throws any other exception, revalidate is skipped and nothing is reported.
     */
    @Override
    public void revalidatePanel() {
        try {
            Thread.sleep(100);
            revalidate();
        } catch (Exception e) {
        }
    }

    /**
     * Replaces the literal title set in initComponents with the localised RAMAIS entry.
     */
    private void initConfig() {
        lblTitle.setText(bundle.getString("RAMAIS"));
    }

    /**
     * Returns the search field as its concrete type. The cast cannot fail because initComponents
     * always builds a JTextFieldContactBoard.
     */
    public JTextFieldContactBoard getJtxPesquisa() {
        return (JTextFieldContactBoard) jtxPesquisa;
    }

    /**
     * Removes the last character of the search text, so abc becomes ab; an empty field is left as
     * it is. The method makes no refresh call of its own.
     */
    public void romoveLastLetter() {
        if (!jtxPesquisa.getText().isEmpty()) {
            jtxPesquisa.setText(jtxPesquisa.getText().substring(0, jtxPesquisa.getText().length() - 1));
        }
    }

    /**
     * Clears the highlight from all five number labels, then highlights the one whose text equals
     * current + 1; for current 4 that is the label showing 5. If no label shows that number, none
     * is highlighted. Making the label opaque is what reveals the background colour set in
     * initComponents.
     */
    public void selectCurrent(int current) {
        for (JLabel lbl : lblsPaginator) {
            lbl.setOpaque(false);
            lbl.setForeground(JColorManager.getColorDisplayDefault());
            if (lbl.getText().equalsIgnoreCase(String.valueOf(current + 1))) {
                lbl.setOpaque(true);
                lbl.setForeground(Color.white);
            }
        }
    }

    /**
     * Decides how many number labels fit and which page numbers they show. It reads the strip
     * width and countPages, hides labels from the right and shrinks the paginator by 28 pixels per
     * hidden label. It then clamps current and writes a run of consecutive page numbers into the
     * visible labels. dif counts the hidden labels, from 0 to 4.
     */
    public void reformatPages(int current) {
        // The width is 0 before the panel is first laid out. One pause and revalidate is tried; if
        // the width is still 0, the narrow branches below apply.
        int w = pnlPaginator.getWidth();
        if (w == 0) {
            // revalidatePanel sleeps on the current thread, which during a refresh is the worker
            // thread.
            revalidatePanel();
            w = pnlPaginator.getWidth();
        }

        int sizePnl = 254;
        int dif = 0;
        // The full layout applies only when the strip is at least 272 pixels wide and there are at
        // least 5 pages. All five numbers are shown, the paginator returns to 254 pixels and dif
        // stays 0. No branch ever hides lbl1.
        if (w >= 272 && countPages >= 5) {
            lbl2.setVisible(true);
            lbl3.setVisible(true);
            lbl4.setVisible(true);
            lbl5.setVisible(true);
            paginator.setMinimumSize(new Dimension(sizePnl, 30));
            paginator.setPreferredSize(new Dimension(sizePnl, 30));
        } else {
            // Four pages on a wide strip: only lbl5 is hidden, the width is 254 - 28 = 226 pixels
            // and dif is 1.
            if (countPages == 4 && w >= 272) {
                sizePnl -= 28;
                lbl2.setVisible(true);
                lbl3.setVisible(true);
                lbl4.setVisible(true);
                lbl5.setVisible(false);
                dif = 1;
            } else if (countPages == 4 && w < 272) {
                sizePnl -= 56;
                lbl2.setVisible(true);
                lbl3.setVisible(true);
                lbl4.setVisible(false);
                lbl5.setVisible(false);
                dif = 2;
            } else if (countPages == 3) {
                sizePnl -= 56;
                lbl2.setVisible(true);
                lbl3.setVisible(true);
                lbl4.setVisible(false);
                lbl5.setVisible(false);
                dif = 2;
            } else if (countPages == 2) {
                sizePnl -= 84;
                lbl2.setVisible(true);
                lbl3.setVisible(false);
                lbl4.setVisible(false);
                lbl5.setVisible(false);
                dif = 3;
            } else if (countPages == 1) {
                sizePnl -= 112;
                lbl2.setVisible(false);
                lbl3.setVisible(false);
                lbl4.setVisible(false);
                lbl5.setVisible(false);
                dif = 4;
            } else {
                sizePnl -= 56;
                lbl2.setVisible(true);
                lbl3.setVisible(true);
                lbl4.setVisible(false);
                lbl5.setVisible(false);
                dif = 2;
            }
            // Only the minimum and preferred sizes are set. The strip's GridBagLayout uses these
            // and ignores the maximum.
            paginator.setMinimumSize(new Dimension(sizePnl, 30));
            paginator.setPreferredSize(new Dimension(sizePnl, 30));
        }
        // When current is not below countPages, the field is reset to index 0 and the local copy
        // to 1, which then becomes the first page number written. With 0 pages, a current of 0
        // already triggers this.
        if (current >= countPages) {
            current = 1;
            this.current = 0;
        }
        // From here, val is the page number written into the first visible label. Each following
        // label gets the next number.
        int val = current;

        // Five-label run that keeps the current page in the middle where it can. With 10 pages,
        // index 0, 1 or 2 gives 1 to 5 and index 4 (page 5) gives 3 to 7. Index 8 or 9 gives 6 to
        // 10, so the run never passes the last page.
        if (dif == 0) {
            if (val - 2 < 0) {
                val = 1;
            } else if (val + 1 == countPages) {
                val = val - 3;
            } else if (val + 2 == countPages) {
                val = val - 2;
            } else {
                val--;
            }
            // dif is 0 here, so no label is hidden and all five are rewritten.
            for (int i = 0; i < lblsPaginator.length; i++) {
                JLabel lbl = lblsPaginator[i];
                lbl.setText("" + val++);
            }
        } else {
            // Fewer than five pages with some labels hidden: the run starts at 1. The exception is 4
            // pages on a narrow strip, where the last index, 3, shifts the start to 2 and gives
            // labels 2, 3 and 4.
            if (countPages < 5) {
                if (this.current == 3 && w < 272) {
                    val = 2;
                } else {
                    val = 1;
                }
            } else if (val - 1 < 0) {
                val = 1;
            } else if (val + 1 == countPages) {
                val--;
            }
            // Only the visible labels, the first length minus dif, get new text. Hidden labels
            // keep their old numbers.
            for (int i = 0; i < lblsPaginator.length - dif; i++) {
                JLabel lbl = lblsPaginator[i];
                lbl.setText("" + val++);
            }
        }
    }

    /**
     * Moves to the zero-based page pagerIndex and reloads it.
     */
    @Override
    public void refreshPaginator(int pagerIndex) {
        current = pagerIndex;
        refreshPaginator();
    }

    /**
     * Reloads the page being shown, keeping the search text and current.
     */
    public void refreshCurrentPage() {
        refreshPaginator();
    }

    /**
     * Rebuilds the rows after the message licence changed.
     */
    public void selectPanelsToShow() {
        refreshPaginator();
    }

    /**
     * Repaints every mapped row picture with the status JExtensionsStatus now holds.
     */
    public void refreshStatus() {
        Map<String, JLabel> copy;
        synchronized (mapLbs) {
            copy = new HashMap<>(mapLbs);
        }
        for (Map.Entry<String, JLabel> entry : copy.entrySet()) {
            JTranslateStatus.setStatus(entry.getValue(), JExtensionsStatus.getInstance().getStatus(entry.getKey()), false, true);
        }
    }

    /**
     * Removes every number-to-label link, so status events are ignored until the next refresh
     * registers its rows again. The rows already on screen are left as they are.
     */
    public void clearMapsLabels() {
        mapLbs.clear();
    }
}
