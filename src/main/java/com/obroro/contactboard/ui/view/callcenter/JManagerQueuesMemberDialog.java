/*
 * A reusable Swing window lists call-center queue memberships as rows, lets the user flip each
 * row's selected flag, and on Save passes the whole list to
 * JCallCenterService.manageQueuesMembers. Callers store the list with setListQueuesMembers and
 * then call display. display applies theme colours and bundle texts, rebuilds the rows through
 * refreshPaginator on the event dispatch thread, centres the window on the dashboard and shows it.
 * Row click handlers change the shared JQueueMembers objects in place, so Save sends exactly those
 * objects. Cancel only disposes the window, and flags already flipped stay flipped in the caller's
 * list.
 */
package com.obroro.contactboard.ui.view.callcenter;

import com.obroro.contactboard.commons.entity.types.ECallCenterMessage;
import com.obroro.contactboard.commons.json.callcenter.JQueueMembers;
import com.obroro.contactboard.ui.service.callcenter.JCallCenterService;
import com.obroro.contactboard.ui.view.JDashboardFrame;
import com.obroro.contactboard.ui.view.controller.JButtonEventMouseOver;
import com.obroro.contactboard.ui.view.controller.JButtonEventMouseOverBlue;
import com.obroro.contactboard.ui.view.controller.JMouseOver;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.util.JColorManager;
import com.obroro.contactboard.ui.view.util.JScrollBarUI;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * Only getInstance can create the window because the constructor is private, and every caller
 * works on the same frame and the same stored list.
 */
public class JManagerQueuesMemberDialog extends javax.swing.JFrame {

    /**
     * Pixel size given as minimum, preferred and maximum to each row panel and to the "no data"
     * panel; 45 gives rows 45 pixels high, while their width is stretched by the GridBag fill and
     * weightx of pnlScroll.
     */
    private int sizeRow = 45;
    /**
     * Package-private list that the row handlers, refreshPaginator and the Save handler all read;
     * it holds the caller's own reference, and a null or empty list makes refreshPaginator show
     * the single "no data" row instead of queue rows.
     */
    List<JQueueMembers> listQueuesMembers;
    /**
     * Loaded once when the class is initialised; each getString call here throws
     * MissingResourceException if the key is absent from the bundle.
     */
    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");
    /**
     * Lazily created by getInstance and never cleared, so the same frame object outlives
     * dispose().
     */
    private static JManagerQueuesMemberDialog instance;

    /**
     * Creates the frame on the first call only; there is no synchronisation, so concurrent first
     * calls from different threads could each construct a frame, and callers are expected to come
     * from one thread. After dispose() the same object is returned and can be shown again through
     * display.
     */
    public static JManagerQueuesMemberDialog getInstance() {
        if (instance == null) {
            instance = new JManagerQueuesMemberDialog();

        }
        return instance;
    }

    /**
     * initComponents must run first because it creates every field used on the following lines;
     * calling them earlier would throw NullPointerException.
     */
    private JManagerQueuesMemberDialog() {
        setTitle(bundle.getString("APP_NAME"));
        setIconImage(JImageIcon.getIcon().getImage());
        initComponents();
        // 20 pixels per arrow or wheel step, so a 45-pixel row takes a little over two steps to
        // scroll past.
        scrPnl.getVerticalScrollBar().setUnitIncrement(20);
        // These hover listeners are added on top of the mousePressed listeners attached in
        // initComponents, so Save and Cancel keep both the hover effect and their action.
        lblSave.addMouseListener(new JButtonEventMouseOverBlue());
        lblCancel.addMouseListener(new JButtonEventMouseOver());
        // The 18-pixel header column at grid column 11 is hidden, so the header row does not
        // reserve that width.
        pnlAjusteTitle.setVisible(false);
    }

    /**
     * Re-applies colours, cursors and texts on every display call, so values returned by
     * JColorManager at that moment take effect each time the window is shown, not just once at
     * construction. Its refreshPaginator call is harmless even though display calls
     * refreshPaginator again: both post page 0 work, and page 0 clears pnlScroll first, so the
     * rows are rebuilt rather than duplicated.
     */
    private void setDefault() {

        // A new scroll bar UI object is installed on each call, replacing the previous one.
        scrPnl.getVerticalScrollBar().setUI(new JScrollBarUI());
        // The scroll pane's own border is set to null in initComponents, so this matte border (no
        // top edge) is the visible frame around the list, joining the header row above it.
        pnlScroll.setBorder(BorderFactory.createMatteBorder(0, 1, 1, 1, JColorManager.getColorBorderTextField()));
        pnlTop.setBackground(JColorManager.getBorder());
        pnlMain.setBackground(JColorManager.getBorder());
        pnlFilter.setBackground(JColorManager.getColorBackGroundDefault());
        pnlBody.setBackground(JColorManager.getColorBackGroundDefault());
        pnlLineTittle.setBackground(JColorManager.getLineTitle());
        pnlScroll.setBackground(JColorManager.getColorBackGroundDefault());
        scrPnl.getVerticalScrollBar().setBackground(JColorManager.getColorBackGroundDefault());

        pnlBotton.setBackground(JColorManager.getColorBackGroundDefault());
        lblCancel.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));
        lblCancel.setBackground(JColorManager.getButtonDefault());
        lblCancel.setForeground(JColorManager.getColorForeground());
        lblSave.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getButtonBlueBackground()));
        lblSave.setBackground(JColorManager.getButtonBlueBackground());
        pnlLineBotton.setBackground(JColorManager.getLineTitle());
        lblTitle.setBackground(JColorManager.getTitleBackground());
        lblTitle.setForeground(JColorManager.getTitleForeground());

        // initComponents gives these labels the default cursor; the hand cursor set here is the
        // one seen at run time.
        lblSelectAll.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lblSave.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lblCancel.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));

        scrPnl.setBackground(JColorManager.getBorder());
        lblNumberTitle.setForeground(JColorManager.getTitlePnlForeground());
        lblGroupDescriptionTitle.setForeground(JColorManager.getTitlePnlForeground());
        pnlTitleList.setBackground(JColorManager.getTitleBackground());

        // Rows built by refreshPaginator only fill grid columns 1 and 2, so the number header and
        // the select-all toggle in columns 0 and 9 are hidden to keep the header aligned with the
        // rows.
        lblSelectAll.setVisible(false);
        lblNumberTitle.setVisible(false);

        refreshPaginator();

        // Replaces the literal texts set in initComponents for the title and the group header; the
        // Save and Cancel captions keep their literal texts.
        lblTitle.setText(bundle.getString("SELECT_QUEUES_TO_ATTEND"));
        lblGroupDescriptionTitle.setText(bundle.getString("CALLCENTER_QUEUE_TITLE"));
    }

    /**
     * Call setListQueuesMembers first; otherwise the rows show whatever list was stored before, or
     * the "no data" row if none was. The rows are rebuilt through invokeLater, so they are added
     * after this method has queued that work, not inside it.
     */
    public void display() {
        setDefault();
        refreshPaginator();
        // Centres the frame over the dashboard window returned by JDashboardFrame.getInstance.
        setLocationRelativeTo(JDashboardFrame.getInstance());
        setVisible(true);
    }

    /**
     * Builds the fixed layout: pnlMain holds the title area (row 0), the body with header and
     * scrolling list (row 1) and the button bar (row 3). pnlQueues1, its labels and
     * pnlQueuesBotton are children of pnlScroll, so refreshPaginator's removeAll for page 0
     * removes them and they do not take part in the running list.
     */
    private void initComponents() {

        pnlMain = new javax.swing.JPanel();
        pnlTop = new javax.swing.JPanel();
        pnlFilter = new javax.swing.JPanel();
        lblTitle = new javax.swing.JLabel();
        pnlLineTittle = new javax.swing.JPanel();
        pnlBody = new javax.swing.JPanel();
        pnlTitleList = new javax.swing.JPanel();
        lblNumberTitle = new javax.swing.JLabel();
        lblGroupDescriptionTitle = new javax.swing.JLabel();
        lblSelectAll = new javax.swing.JLabel();
        pnlTitleLine = new javax.swing.JPanel();
        pnlAjusteTitle = new javax.swing.JPanel();
        scrPnl = new javax.swing.JScrollPane();
        pnlScroll = new javax.swing.JPanel();
        pnlQueues1 = new javax.swing.JPanel();
        lblNumberAux = new javax.swing.JLabel();
        lblGroupDescriptionAux = new javax.swing.JLabel();
        lblSelectedAux = new javax.swing.JLabel();
        pnlLineQueues2 = new javax.swing.JPanel();
        pnlQueuesBotton = new javax.swing.JPanel();
        pnlBotton = new javax.swing.JPanel();
        pnlLineBotton = new javax.swing.JPanel();
        lblSave = new javax.swing.JLabel();
        lblCancel = new javax.swing.JLabel();

        // Closing through the window button only disposes the frame; the singleton reference
        // stays, and a later setVisible(true) in display recreates its native resources.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // The minimum of 600 by 600 pixels also bounds the size pack() chooses at the end of
        // initComponents.
        setMinimumSize(new java.awt.Dimension(600, 600));
        getContentPane().setLayout(new java.awt.GridBagLayout());

        pnlMain.setBackground(new java.awt.Color(242, 242, 242));
        pnlMain.setLayout(new java.awt.GridBagLayout());

        pnlTop.setBackground(new java.awt.Color(238, 238, 238));
        pnlTop.setMaximumSize(new java.awt.Dimension(90, 50));
        pnlTop.setMinimumSize(new java.awt.Dimension(90, 50));
        pnlTop.setPreferredSize(new java.awt.Dimension(90, 50));
        pnlTop.setLayout(new java.awt.GridBagLayout());

        pnlFilter.setBackground(new java.awt.Color(255, 255, 255));
        pnlFilter.setMaximumSize(new java.awt.Dimension(85, 50));
        pnlFilter.setMinimumSize(new java.awt.Dimension(85, 50));
        pnlFilter.setPreferredSize(new java.awt.Dimension(85, 50));
        pnlFilter.setLayout(new java.awt.GridBagLayout());

        lblTitle.setBackground(new java.awt.Color(242, 242, 242));
        lblTitle.setFont(new java.awt.Font("Dialog", 1, 16)); // NOI18N
        lblTitle.setForeground(new java.awt.Color(23, 43, 77));
        lblTitle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblTitle.setText("Selecione os grupos que deseja realizar atendimento:");
        lblTitle.setMaximumSize(new java.awt.Dimension(500, 30));
        lblTitle.setMinimumSize(new java.awt.Dimension(500, 30));
        lblTitle.setOpaque(true);
        lblTitle.setPreferredSize(new java.awt.Dimension(500, 30));
        // A fresh constraints object is created before each add so fields set for one component,
        // such as insets, gridwidth or weights, never carry over to the next.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // The title spans 9 columns in grid row 0 and the blue separator below sits in grid row 2;
        // row 1 is empty, and GridBagLayout gives empty rows no height.
        gridBagConstraints.gridwidth = 9;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(7, 7, 0, 0);
        pnlFilter.add(lblTitle, gridBagConstraints);

        pnlLineTittle.setBackground(new java.awt.Color(7, 71, 166));
        pnlLineTittle.setMinimumSize(new java.awt.Dimension(3, 3));

        // Gap (min 0, preferred 615, max Short.MAX_VALUE) by 3 gives a line that prefers 615
        // pixels wide and 3 high but can stretch horizontally with the HORIZONTAL fill below.
        javax.swing.GroupLayout pnlLineTittleLayout = new javax.swing.GroupLayout(pnlLineTittle);
        pnlLineTittle.setLayout(pnlLineTittleLayout);
        pnlLineTittleLayout.setHorizontalGroup(
            pnlLineTittleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 615, Short.MAX_VALUE)
        );
        pnlLineTittleLayout.setVerticalGroup(
            pnlLineTittleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 3, Short.MAX_VALUE)
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 7, 7, 7);
        pnlFilter.add(pnlLineTittle, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 5);
        pnlTop.add(pnlFilter, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlMain.add(pnlTop, gridBagConstraints);

        pnlBody.setBackground(new java.awt.Color(255, 255, 255));
        pnlBody.setLayout(new java.awt.GridBagLayout());

        pnlTitleList.setBackground(new java.awt.Color(255, 255, 255));
        pnlTitleList.setForeground(new java.awt.Color(255, 255, 255));
        // Integer.MAX_VALUE as maximum width with a fixed 35-pixel height lets the header stretch
        // sideways while staying one row tall.
        pnlTitleList.setMaximumSize(new java.awt.Dimension(2147483647, 35));
        pnlTitleList.setMinimumSize(new java.awt.Dimension(35, 35));
        pnlTitleList.setPreferredSize(new java.awt.Dimension(35, 35));
        pnlTitleList.setLayout(new java.awt.GridBagLayout());

        lblNumberTitle.setBackground(new java.awt.Color(255, 0, 0));
        lblNumberTitle.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        lblNumberTitle.setForeground(new java.awt.Color(80, 80, 80));
        lblNumberTitle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNumberTitle.setText("Fila");
        lblNumberTitle.setMaximumSize(new java.awt.Dimension(80, 28));
        lblNumberTitle.setMinimumSize(new java.awt.Dimension(80, 28));
        lblNumberTitle.setPreferredSize(new java.awt.Dimension(80, 28));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlTitleList.add(lblNumberTitle, gridBagConstraints);

        lblGroupDescriptionTitle.setBackground(new java.awt.Color(255, 102, 0));
        lblGroupDescriptionTitle.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        lblGroupDescriptionTitle.setForeground(new java.awt.Color(80, 80, 80));
        lblGroupDescriptionTitle.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblGroupDescriptionTitle.setText("Grupo");
        lblGroupDescriptionTitle.setMaximumSize(new java.awt.Dimension(200, 28));
        lblGroupDescriptionTitle.setMinimumSize(new java.awt.Dimension(200, 28));
        lblGroupDescriptionTitle.setPreferredSize(new java.awt.Dimension(200, 28));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        pnlTitleList.add(lblGroupDescriptionTitle, gridBagConstraints);

        lblSelectAll.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // getResource returns null when the image is not on the classpath, and the ImageIcon URL
        // constructor then throws NullPointerException, so the image must ship with the
        // application.
        lblSelectAll.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/OFF.png"))); // NOI18N
        lblSelectAll.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblSelectAll.setMaximumSize(new java.awt.Dimension(40, 35));
        lblSelectAll.setMinimumSize(new java.awt.Dimension(40, 35));
        lblSelectAll.setPreferredSize(new java.awt.Dimension(40, 35));
        lblSelectAll.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblSelectAllMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Column 9 puts the toggle right of the description; the empty columns between them take
        // no width in GridBagLayout.
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 15, 0, 10);
        pnlTitleList.add(lblSelectAll, gridBagConstraints);

        pnlTitleLine.setBackground(new java.awt.Color(120, 120, 120));
        pnlTitleLine.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlTitleLine.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlTitleLineLayout = new javax.swing.GroupLayout(pnlTitleLine);
        pnlTitleLine.setLayout(pnlTitleLineLayout);
        pnlTitleLineLayout.setHorizontalGroup(
            pnlTitleLineLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 615, Short.MAX_VALUE)
        );
        pnlTitleLineLayout.setVerticalGroup(
            pnlTitleLineLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // The separator shares grid row 0 with the header labels and spans 12 columns; SOUTHWEST
        // anchor with HORIZONTAL fill draws it as a 1-pixel line along the bottom edge of the
        // header.
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlTitleList.add(pnlTitleLine, gridBagConstraints);

        // Not opaque, so the red background set above is never painted; the panel only reserves 18
        // by 35 pixels, and the constructor hides it anyway.
        pnlAjusteTitle.setBackground(new java.awt.Color(255, 51, 51));
        pnlAjusteTitle.setMaximumSize(new java.awt.Dimension(18, 35));
        pnlAjusteTitle.setMinimumSize(new java.awt.Dimension(18, 35));
        pnlAjusteTitle.setOpaque(false);

        javax.swing.GroupLayout pnlAjusteTitleLayout = new javax.swing.GroupLayout(pnlAjusteTitle);
        pnlAjusteTitle.setLayout(pnlAjusteTitleLayout);
        pnlAjusteTitleLayout.setHorizontalGroup(
            pnlAjusteTitleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 18, Short.MAX_VALUE)
        );
        pnlAjusteTitleLayout.setVerticalGroup(
            pnlAjusteTitleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 35, Short.MAX_VALUE)
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 11;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        pnlTitleList.add(pnlAjusteTitle, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 7, 0, 7);
        pnlBody.add(pnlTitleList, gridBagConstraints);

        // The outline is drawn by the matte border set on pnlScroll in setDefault instead.
        scrPnl.setBorder(null);

        pnlScroll.setLayout(new java.awt.GridBagLayout());

        // A fixed row with literal texts built at construction; refreshPaginator removes it with
        // removeAll when it clears pnlScroll for page 0.
        pnlQueues1.setBackground(new java.awt.Color(255, 255, 255));
        pnlQueues1.setMaximumSize(new java.awt.Dimension(40, 40));
        pnlQueues1.setMinimumSize(new java.awt.Dimension(40, 40));
        pnlQueues1.setPreferredSize(new java.awt.Dimension(40, 40));
        pnlQueues1.setLayout(new java.awt.GridBagLayout());

        lblNumberAux.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNumberAux.setText("100");
        lblNumberAux.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblNumberAux.setMaximumSize(new java.awt.Dimension(80, 28));
        lblNumberAux.setMinimumSize(new java.awt.Dimension(80, 28));
        lblNumberAux.setPreferredSize(new java.awt.Dimension(80, 28));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlQueues1.add(lblNumberAux, gridBagConstraints);

        lblGroupDescriptionAux.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblGroupDescriptionAux.setText("Grupo de suporte");
        lblGroupDescriptionAux.setMaximumSize(new java.awt.Dimension(200, 40));
        lblGroupDescriptionAux.setMinimumSize(new java.awt.Dimension(200, 40));
        lblGroupDescriptionAux.setPreferredSize(new java.awt.Dimension(200, 40));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        pnlQueues1.add(lblGroupDescriptionAux, gridBagConstraints);

        lblSelectedAux.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblSelectedAux.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/ON.png"))); // NOI18N
        lblSelectedAux.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblSelectedAux.setMaximumSize(new java.awt.Dimension(40, 35));
        lblSelectedAux.setMinimumSize(new java.awt.Dimension(40, 35));
        lblSelectedAux.setPreferredSize(new java.awt.Dimension(40, 35));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 15, 0, 10);
        pnlQueues1.add(lblSelectedAux, gridBagConstraints);

        pnlLineQueues2.setBackground(new java.awt.Color(120, 120, 120));
        pnlLineQueues2.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineQueues2.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineQueues2Layout = new javax.swing.GroupLayout(pnlLineQueues2);
        pnlLineQueues2.setLayout(pnlLineQueues2Layout);
        pnlLineQueues2Layout.setHorizontalGroup(
            pnlLineQueues2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 615, Short.MAX_VALUE)
        );
        pnlLineQueues2Layout.setVerticalGroup(
            pnlLineQueues2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // The row separator spans 11 columns in grid row 1 beneath the labels, drawing a 1-pixel
        // line across the whole row.
        gridBagConstraints.gridwidth = 11;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlQueues1.add(pnlLineQueues2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlScroll.add(pnlQueues1, gridBagConstraints);

        pnlQueuesBotton.setBackground(new java.awt.Color(250, 250, 250));
        pnlQueuesBotton.setMaximumSize(new java.awt.Dimension(70, 70));
        pnlQueuesBotton.setMinimumSize(new java.awt.Dimension(70, 70));
        pnlQueuesBotton.setPreferredSize(new java.awt.Dimension(70, 70));
        pnlQueuesBotton.setLayout(new java.awt.GridBagLayout());

        // Grid row 10 with weighty 1.0 makes this panel absorb leftover height in the initial
        // layout; refreshPaginator removes it and uses its own filler at grid row 500 for the same
        // purpose.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlScroll.add(pnlQueuesBotton, gridBagConstraints);

        // pnlScroll is the viewport's view; every row added later is added to it, not to the
        // scroll pane.
        scrPnl.setViewportView(pnlScroll);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 7, 0, 7);
        pnlBody.add(scrPnl, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 5, 5);
        // weighty 1.0 on the body only, so extra window height goes to the list and not to the
        // title or button areas.
        pnlMain.add(pnlBody, gridBagConstraints);

        pnlBotton.setBackground(new java.awt.Color(255, 255, 255));
        pnlBotton.setMinimumSize(new java.awt.Dimension(65, 65));
        pnlBotton.setPreferredSize(new java.awt.Dimension(65, 65));
        pnlBotton.setLayout(new java.awt.GridBagLayout());

        pnlLineBotton.setBackground(new java.awt.Color(153, 153, 153));
        pnlLineBotton.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineBottonLayout = new javax.swing.GroupLayout(pnlLineBotton);
        pnlLineBotton.setLayout(pnlLineBottonLayout);
        pnlLineBottonLayout.setHorizontalGroup(
            pnlLineBottonLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 609, Short.MAX_VALUE)
        );
        pnlLineBottonLayout.setVerticalGroup(
            pnlLineBottonLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 10);
        pnlBotton.add(pnlLineBotton, gridBagConstraints);

        lblSave.setBackground(new java.awt.Color(38, 124, 181));
        lblSave.setForeground(new java.awt.Color(255, 255, 255));
        lblSave.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Save reacts on mousePressed, not on a full click, so the action runs as soon as the
        // button is pressed.
        lblSave.setText("Salvar");
        lblSave.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblSave.setMaximumSize(new java.awt.Dimension(100, 30));
        lblSave.setMinimumSize(new java.awt.Dimension(100, 30));
        lblSave.setOpaque(true);
        lblSave.setPreferredSize(new java.awt.Dimension(100, 30));
        lblSave.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblSaveMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        pnlBotton.add(lblSave, gridBagConstraints);

        lblCancel.setBackground(new java.awt.Color(255, 255, 255));
        lblCancel.setForeground(new java.awt.Color(120, 120, 120));
        lblCancel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblCancel.setText("Cancelar");
        lblCancel.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        lblCancel.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblCancel.setMaximumSize(new java.awt.Dimension(100, 30));
        lblCancel.setMinimumSize(new java.awt.Dimension(100, 30));
        lblCancel.setOpaque(true);
        lblCancel.setPreferredSize(new java.awt.Dimension(100, 30));
        lblCancel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblCancelMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        pnlBotton.add(lblCancel, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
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

        // Sizes the frame from its children's preferred sizes, limited below by the 600 by 600
        // minimum set above.
        pack();
    }

    private void lblSelectAllMouseClicked(java.awt.event.MouseEvent evt) {
        
    }

    /**
     * Hands the same list object to the service, with every flag change the row handlers already
     * made, and then disposes the window; if no list was ever stored, null is passed.
     */
    private void lblSaveMousePressed(java.awt.event.MouseEvent evt) {
        JCallCenterService.getInstance().manageQueuesMembers(listQueuesMembers);

        dispose();
    }

    /**
     * Closing without saving does not restore the selection flags; objects toggled in the list
     * keep their new state.
     */
    private void lblCancelMousePressed(java.awt.event.MouseEvent evt) {
        dispose();
    }

    /**
     * All components below are created in initComponents and are null until the constructor has
     * called it.
     */
    private javax.swing.JLabel lblCancel;
    private javax.swing.JLabel lblGroupDescriptionAux;
    private javax.swing.JLabel lblGroupDescriptionTitle;
    private javax.swing.JLabel lblNumberAux;
    private javax.swing.JLabel lblNumberTitle;
    private javax.swing.JLabel lblSave;
    private javax.swing.JLabel lblSelectAll;
    private javax.swing.JLabel lblSelectedAux;

    private javax.swing.JLabel lblTitle;

    private javax.swing.JPanel pnlAjusteTitle;
    private javax.swing.JPanel pnlBody;
    private javax.swing.JPanel pnlBotton;
    private javax.swing.JPanel pnlFilter;
    private javax.swing.JPanel pnlLineBotton;
    private javax.swing.JPanel pnlLineQueues2;
    private javax.swing.JPanel pnlLineTittle;
    private javax.swing.JPanel pnlMain;
    private javax.swing.JPanel pnlQueues1;

    private javax.swing.JPanel pnlQueuesBotton;
    private javax.swing.JPanel pnlScroll;
    private javax.swing.JPanel pnlTitleLine;
    private javax.swing.JPanel pnlTitleList;
    private javax.swing.JPanel pnlTop;
    private javax.swing.JScrollPane scrPnl;

    /**
     * Stores the caller's reference without copying, so the row handlers flip flags on the
     * caller's own objects. It does not rebuild the rows; refreshPaginator or display must run
     * afterwards.
     */
    public void setListQueuesMembers(List<JQueueMembers> queuesMembersList) {
        this.listQueuesMembers = queuesMembersList;

    }

    /**
     * Page index handed to refreshPaginator(int); the no-argument overload resets it to 0 before
     * each full rebuild.
     */
    private int current = 0;

    /**
     * Full rebuild: always passes page 0, which clears pnlScroll before adding rows.
     */
    public void refreshPaginator() {
        current = 0;
        refreshPaginator(current);
    }

    /**
     * The page only decides whether pnlScroll is cleared and which grid row the first new row gets
     * (page times 20); the loop always adds every element of the stored list. Example: page 1 with
     * three entries adds rows at grid rows 20, 21 and 22 after whatever is already there.
     */
    public void refreshPaginator(final int page) {

        // The body runs later on the event dispatch thread, so Swing components are changed only
        // there even when this method is called from another thread; the method itself returns at
        // once.
        SwingUtilities.invokeLater(() -> {

            int row = page * 20;
            // One colour is captured for every row and passed to each row's JMouseOver listener,
            // so rows do not alternate colours here.
            Color color = JColorManager.getRowOdd();
            GridBagConstraints gbc = null;

            // Only page 0 clears pnlScroll and adds the filler; other pages append to the existing
            // rows.
            if (page == 0) {
                pnlScroll.removeAll();
                // filler placed far below the rows so they stay at the top
                gbc = new GridBagConstraints();
                gbc.gridx = 0;
                // Grid row 500 with weighty 1.0 takes all spare height below the rows, so rows
                // starting at grid row 0 stay packed at the top instead of spreading out. For
                // example, three rows at grid rows 0 to 2 keep their 45-pixel height and the
                // filler fills the rest.
                gbc.gridy = 500;
                gbc.fill = GridBagConstraints.BOTH;
                gbc.anchor = GridBagConstraints.NORTHWEST;
                gbc.weightx = 1.0;
                gbc.weighty = 1.0;
                gbc.gridwidth = 10;
                JPanel panelAjuste = new JPanel();
                panelAjuste.setBackground(JColorManager.getAjuste());
                pnlScroll.add(panelAjuste, gbc);
            }

            // A null or empty list falls through to the single "no data" row in the else branch.
            if (listQueuesMembers != null && !listQueuesMembers.isEmpty()) {

                for (final JQueueMembers queueMembers : listQueuesMembers) {

                    // Each iteration builds new components, so no row panel or label is shared
                    // between entries.
                    JPanel pnlRow = new JPanel(new GridBagLayout());
                    JLabel lblGroupDescription = new JLabel();
                    JLabel lblSelected = new JLabel();

                    pnlRow.setBackground(JColorManager.getRowOdd());
                    // With sizeRow 45 each row prefers 45 by 45 pixels; its width is then
                    // stretched by the fill BOTH and weightx 1.0 it is added with below.
                    int size = sizeRow;
                    pnlRow.setMaximumSize(new Dimension(size, size));
                    pnlRow.setMinimumSize(new Dimension(size, size));
                    pnlRow.setPreferredSize(new Dimension(size, size));
                    pnlRow.setLayout(new GridBagLayout());

                    // One listener per row, capturing that row's JQueueMembers and its check
                    // label, and attached to both the description and the check label, so clicking
                    // either toggles the same entry.
                    MouseAdapter mouseAdapterLogin = new MouseAdapter() {
                        @Override
                        public void mouseClicked(MouseEvent e) {
                            Component c = e.getComponent();
                            // Neither label is given a name in this method, so when getName()
                            // returns null the condition is true and the click is handled; a
                            // component named "lblSelected" or "lblGroupDescription" would be
                            // ignored.
                            if (c.getName() == null || (!c.getName().equalsIgnoreCase("lblSelected") && !c.getName().equalsIgnoreCase("lblGroupDescription"))) {

                                // An entry that is already a member and whose queue both has
                                // resume blocked and is in auto pause cannot be toggled: the
                                // service shows an error message and the flag and icon stay
                                // unchanged.
                                if (queueMembers.getIsMember() && JCallCenterService.getInstance().isResumeBloqued(queueMembers.getQueue()) && JCallCenterService.getInstance().isQueueInAutoPause(queueMembers.getQueue())) {
                                    JCallCenterService.getInstance().showMessageErrorCallCenter(ECallCenterMessage.getEnum(null).name());
                                } else {
                                    // Flips the flag on the shared object and redraws the icon
                                    // from the new value, so the icon and the flag that Save sends
                                    // always match.
                                    queueMembers.setIsSelected(!queueMembers.getIsSelected());
                                    lblSelected.setIcon(JImageIcon.getCheck(queueMembers.getIsSelected()));
                                }
                            }
                        }
                    };

                    // Shared styling is applied to both labels first; the description's size,
                    // alignment and cursor are then overridden below.
                    JLabel[] lbls = {lblGroupDescription, lblSelected};

                    for (JLabel lbl : lbls) {
                        lbl.setOpaque(false);
                        lbl.setForeground(JColorManager.getColorForeground());
                        lbl.setMaximumSize(new java.awt.Dimension(40, 40));
                        lbl.setMinimumSize(new java.awt.Dimension(40, 40));
                        lbl.setPreferredSize(new java.awt.Dimension(40, 40));
                        // Each label gets its own JMouseOver instance, given the row colour, both
                        // labels and the row panel, so hovering over either label reaches the same
                        // set of components.
                        lbl.addMouseListener(new JMouseOver(color, true, lblGroupDescription, lblSelected, pnlRow));
                    }

                    lblGroupDescription.setHorizontalAlignment(SwingConstants.LEFT);
                    lblGroupDescription.addMouseListener(mouseAdapterLogin);
                    lblGroupDescription.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
                    // The description text comes straight from the entry's getDescr.
                    lblGroupDescription.setText(queueMembers.getDescr());
                    lblGroupDescription.setMaximumSize(new java.awt.Dimension(200, 40));
                    lblGroupDescription.setMinimumSize(new java.awt.Dimension(200, 40));
                    lblGroupDescription.setPreferredSize(new java.awt.Dimension(200, 40));
                    lblGroupDescription.setForeground(JColorManager.getColorForeground());

                    gbc = new java.awt.GridBagConstraints();
                    gbc.gridx = 1;
                    gbc.gridy = 0;
                    gbc.fill = java.awt.GridBagConstraints.BOTH;
                    gbc.weightx = 1.0;
                    gbc.weighty = 1.0;
                    gbc.insets = new java.awt.Insets(0, 5, 0, 5);
                    pnlRow.add(lblGroupDescription, gbc);

                    lblSelected.setHorizontalAlignment(SwingConstants.CENTER);
                    // The initial icon reflects the entry's current flag, so selections made
                    // earlier on the same objects are shown when the list is rebuilt.
                    lblSelected.setIcon(JImageIcon.getCheck(queueMembers.getIsSelected()));
                    lblSelected.addMouseListener(mouseAdapterLogin);
                    lblSelected.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
                    lblSelected.setMaximumSize(new java.awt.Dimension(40, 35));
                    lblSelected.setMinimumSize(new java.awt.Dimension(40, 35));
                    lblSelected.setPreferredSize(new java.awt.Dimension(40, 35));
                    gbc = new java.awt.GridBagConstraints();
                    gbc.gridx = 2;
                    gbc.gridy = 0;
                    gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
                    gbc.anchor = java.awt.GridBagConstraints.EAST;
                    gbc.weighty = 1.0;
                    gbc.insets = new java.awt.Insets(0, 15, 0, 10);
                    pnlRow.add(lblSelected, gbc);

                    JPanel pnlLineQueue = new JPanel();
                    pnlLineQueue.setBackground(JColorManager.getLine());
                    pnlLineQueue.setMaximumSize(new java.awt.Dimension(1, 1));
                    pnlLineQueue.setMinimumSize(new java.awt.Dimension(1, 1));
                    pnlLineQueue.setPreferredSize(new java.awt.Dimension(1, 1));

                    gbc = new java.awt.GridBagConstraints();
                    gbc.gridx = 0;
                    gbc.gridy = 1;
                    // A 1-pixel line in grid row 1 spanning 11 columns sits under both labels as
                    // the row separator.
                    gbc.gridwidth = 11;
                    gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
                    gbc.anchor = java.awt.GridBagConstraints.SOUTHWEST;
                    gbc.weightx = 1.0;
                    pnlRow.add(pnlLineQueue, gbc);

                    gbc = new GridBagConstraints();
                    gbc.gridx = 0;
                    // Post-increment gives the current value to this row and advances the counter;
                    // page 0 with three entries puts rows at grid rows 0, 1 and 2 and leaves row
                    // at 3.
                    gbc.gridy = row++;
                    gbc.fill = GridBagConstraints.BOTH;
                    gbc.anchor = GridBagConstraints.NORTHWEST;
                    gbc.weightx = 1.0;
                    pnlScroll.add(pnlRow, gbc);
                    // Revalidation is requested after each row is added, not once after the loop.
                    pnlScroll.revalidate();

                }
            } else {

                // The "no data" row uses the same 45-pixel size and row colour as queue rows, so
                // the empty list looks like a single row.
                JPanel pnlEmpty = new JPanel();
                pnlEmpty.setBackground(JColorManager.getRowOdd());
                pnlEmpty.setMaximumSize(new Dimension(sizeRow, sizeRow));
                pnlEmpty.setMinimumSize(new Dimension(sizeRow, sizeRow));
                pnlEmpty.setPreferredSize(new Dimension(sizeRow, sizeRow));
                pnlEmpty.setLayout(new GridBagLayout());
                pnlEmpty.setOpaque(true);

                JLabel lblInfo = new JLabel();
                lblInfo.setFont(new Font("Dialog", Font.BOLD, 10));
                lblInfo.setForeground(JColorManager.getColorForeground());
                lblInfo.setHorizontalAlignment(SwingConstants.CENTER);
                // The message comes from the bundle key DADOS_NAO_ENCONTRADO; a missing key throws
                // when this runs.
                lblInfo.setText(bundle.getString("DADOS_NAO_ENCONTRADO"));
                lblInfo.setMinimumSize(new Dimension(30, 30));
                lblInfo.setPreferredSize(new Dimension(30, 30));
                lblInfo.setOpaque(false);
                gbc = new GridBagConstraints();
                gbc.gridx = 0;
                gbc.gridy = 0;
                gbc.fill = GridBagConstraints.BOTH;
                gbc.anchor = GridBagConstraints.CENTER;
                gbc.weightx = 1.0;
                gbc.weighty = 1.0;
                gbc.insets = new Insets(0, 0, 0, 0);
                pnlEmpty.add(lblInfo, gbc);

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
                gbc.insets = new Insets(0, 0, 0, 0);
                pnlEmpty.add(pnlLine, gbc);

                gbc = new GridBagConstraints();
                gbc.gridx = 0;
                gbc.gridy = 0;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.anchor = GridBagConstraints.NORTHWEST;
                gbc.weightx = 1.0;
                // weighty 0 keeps this row at its own height, so any extra space goes to the page
                // 0 filler at grid row 500.
                gbc.weighty = 0;

                pnlScroll.add(pnlEmpty, gbc);
            }
            // Called at the end of every rebuild, whether rows or the "no data" panel were added.
            revalidatePanel();
        });

    }

    /**
     * Starts a separate thread for each call that waits 100 ms and then revalidates and repaints
     * the body, so the refresh happens after the rows added on the event dispatch thread. The wait
     * does not block the UI thread, and any exception, including an interrupted sleep, is
     * swallowed, in which case no refresh happens.
     */
    private void revalidatePanel() {

        new Thread(() -> {
            try {
                Thread.sleep(100);
                pnlBody.revalidate();
                pnlBody.repaint();
            } catch (Exception e) {
            }
        }).start();
    }

}
