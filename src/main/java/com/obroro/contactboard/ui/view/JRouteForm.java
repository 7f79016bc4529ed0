/*
 * Shows a modal dialog that lists route records loaded from JRouteDao and lets the user search,
 * add, edit and delete them. One shared dialog is created lazily through getInstance, and display
 * rebuilds the list, restyles the dialog and shows it. refreshList is the central step: it clears
 * the list panel and builds one row per entity returned for the current search text. Each row gets
 * its own edit and remove handlers, and so does the New label. Those handlers drop always-on-top
 * while a nested dialog is open, run the action, rebuild the list, and then set always-on-top
 * again. A delete also pushes user preferences to the server through JUserPreferencesService
 * before the list is rebuilt.
 */
package com.obroro.contactboard.ui.view;

import com.obroro.contactboard.commons.entity.JRouteEntity;
import com.obroro.contactboard.database.model.dao.JRouteDao;
import com.obroro.contactboard.ui.service.JUserPreferencesService;
import com.obroro.contactboard.ui.view.controller.JButtonEventMouseOverBlue;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.panels.JEmptyRowPanel;
import com.obroro.contactboard.ui.view.util.JColorManager;
import com.obroro.contactboard.ui.view.util.JScrollBarUI;
import com.obroro.contactboard.ui.view.util.JTextFieldContactBoard;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Dialog that also serves as the listener for its own search field, which receives this object
 * when it is built in initComponents; refreshList and revalidatePanel are the listener callbacks
 * it supplies.
 */
public class JRouteForm extends JDialog implements JTextFieldContactBoard.ITextFieldListener {

    /**
     * Created on the first getInstance call and then reused. Closing the window disposes it but
     * keeps this reference, and a later setVisible(true) in display makes the same disposed dialog
     * displayable again with its fields intact.
     */
    private static JRouteForm instance = null;
    /**
     * Loaded once when the class is initialised. Every getString below throws
     * MissingResourceException if its key is missing, so a renamed key fails when the dialog is
     * built or shown.
     */
    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");

    /**
     * Lazy accessor: the constructor, and so the whole component build, runs only on the first
     * call; later calls return the same dialog.
     */
    public static JRouteForm getInstance() {
        if (instance == null) {
            instance = new JRouteForm();
        }
        return instance;
    }

    /**
     * Private so that instances come only from getInstance. The order matters: initComponents must
     * run before the scroll bar and setDefault lines, because those lines dereference fields that
     * initComponents assigns and would throw NullPointerException if run earlier.
     */
    private JRouteForm() {
        setTitle(bundle.getString("APP_NAME"));
        setIconImage(JImageIcon.getIcon().getImage());

        initComponents();
        // Scrolls 20 pixels per arrow click or wheel notch instead of the default single pixel, so
        // the 40-pixel rows move at a usable speed.
        scrPnl.getVerticalScrollBar().setUnitIncrement(20);
        setDefault();

        // Adds a hover-effect listener next to the click listener that initComponents already
        // attached, so a click on New triggers both listeners.
        lblNew.addMouseListener(new JButtonEventMouseOverBlue());

    }

    /**
     * Overrides the hard-coded colours and texts from initComponents with values from
     * JColorManager and the resource bundle. It runs in the constructor and again on every
     * display, so colour changes made through JColorManager while the dialog is hidden appear the
     * next time it opens.
     */
    private void setDefault() {

        // A fresh JScrollBarUI is installed on each call, which replaces the one set by the
        // previous call.
        JScrollBarUI ui = new JScrollBarUI();
        scrPnl.getVerticalScrollBar().setUI(ui);

        // lblTitle is opaque, so its background colour is painted; the column header labels are
        // not opaque and only take a foreground colour.
        lblTitle.setBackground(JColorManager.getTitleBackground());
        lblTitle.setForeground(JColorManager.getTitleForeground());

        lblRouteTitle.setForeground(JColorManager.getTitleForeground());
        lblValueTitle.setForeground(JColorManager.getTitleForeground());
        lblEditTitle.setForeground(JColorManager.getTitleForeground());
        lblRemoveTitle.setForeground(JColorManager.getTitleForeground());

        pnlLineTittleForm.setBackground(JColorManager.getLineTitle());

        pnlMain.setBackground(JColorManager.getBorder());
        pnlTop.setBackground(JColorManager.getBorder());
        pnlTitleRow.setBackground(JColorManager.getColorBackGroundDefault());
        pnlTop2.setBackground(JColorManager.getColorBackGroundDefault());
        pnlFilter.setBackground(JColorManager.getColorFilter());
        pnlBody.setBackground(JColorManager.getColorBackGroundDefault());

        ((JTextFieldContactBoard) jtxPesquisa).setLineBottomDefault();

        // These bundle texts replace the literal label texts set in initComponents, so the visible
        // captions come from the bundle.
        lblTitle.setText(bundle.getString("ROTAS"));
        lblRouteTitle.setText(bundle.getString("ROUTE"));
        lblValueTitle.setText(bundle.getString("NUMERO"));
        lblEditTitle.setText(bundle.getString("EDITAR"));
        lblRemoveTitle.setText(bundle.getString("EXCLUIR"));

        lblNew.setText(bundle.getString("CADASTRAR"));

    }

    /**
     * Entry point for showing the dialog: the list is rebuilt from the DAO, the search field is
     * emptied, the dialog is centred on c, styling is reapplied, and then the dialog is shown.
     */
    public void display(Component c) {
        refreshList();
        jtxPesquisa.setText("");
        jtxPesquisa.setText("");
        // Positions the dialog relative to c; passing null centres it on the screen.
        setLocationRelativeTo(c);
        setDefault();
        // The dialog is modal, so this call blocks the caller until the dialog is closed.
        setVisible(true);
    }

    /**
     * Builds the static component tree. pnlMain holds pnlTop (the title, the search field, the New
     * label and a blue accent line) in grid row 0 and pnlBody (the column header row above the
     * scrolling list) in grid row 2. The list starts with two rows built from fixed literal text;
     * refreshList's removeAll discards them, and display runs refreshList before it shows the
     * dialog.
     */
    private void initComponents() {

        pnlMain = new JPanel();
        pnlTop = new JPanel();
        pnlTop2 = new JPanel();
        lblTitle = new JLabel();
        pnlFilter = new JPanel();
        // The field receives this dialog as its listener, which is why the field is typed as
        // JTextFieldContactBoard here but declared as a plain JTextField and cast back in
        // setDefault.
        jtxPesquisa = new JTextFieldContactBoard(this);
        lblNew = new JLabel();
        pnlLineTittleForm = new JPanel();
        pnlBody = new JPanel();
        scrPnl = new JScrollPane();
        pnlBodyList = new JPanel();
        pnlRow1 = new JPanel();
        lblCall1 = new JLabel();
        lblAtalho1 = new JLabel();
        lblValor1 = new JLabel();
        lblEdit1 = new JLabel();
        lblRemove1 = new JLabel();
        pnlLine1 = new JPanel();
        pnlRow2 = new JPanel();
        lblCall2 = new JLabel();
        lblAtalho2 = new JLabel();
        lblValor2 = new JLabel();
        lblEdit2 = new JLabel();
        lblRemove2 = new JLabel();
        pnlLine2 = new JPanel();
        pnlAjusteAtalhos = new JPanel();
        pnlTitleRow = new JPanel();
        lblRouteTitle = new JLabel();
        lblValueTitle = new JLabel();
        lblEditTitle = new JLabel();
        lblRemoveTitle = new JLabel();
        pnlLine6 = new JPanel();

        // Closing disposes the dialog instead of hiding it, but the static instance keeps the
        // object alive for reuse.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Contact Board");
        setMinimumSize(new java.awt.Dimension(600, 600));
        // Modal: setVisible(true) in display blocks, and input to other windows is held back until
        // the dialog closes.
        setModal(true);
        setModalExclusionType(null);
        // Not resizable, so the size comes from pack, which is at least the 600x600 minimum set
        // above.
        setResizable(false);
        getContentPane().setLayout(new java.awt.GridBagLayout());

        pnlMain.setBackground(new java.awt.Color(238, 238, 238));
        pnlMain.setLayout(new java.awt.GridBagLayout());

        pnlTop.setBackground(new java.awt.Color(238, 238, 238));
        pnlTop.setMaximumSize(new java.awt.Dimension(140, 140));
        pnlTop.setMinimumSize(new java.awt.Dimension(100, 100));
        pnlTop.setPreferredSize(new java.awt.Dimension(110, 110));
        pnlTop.setLayout(new java.awt.GridBagLayout());

        pnlTop2.setBackground(new java.awt.Color(244, 245, 247));
        pnlTop2.setMaximumSize(new java.awt.Dimension(50, 50));
        pnlTop2.setMinimumSize(new java.awt.Dimension(50, 50));
        pnlTop2.setPreferredSize(new java.awt.Dimension(100, 100));
        pnlTop2.setLayout(new java.awt.GridBagLayout());

        lblTitle.setBackground(new java.awt.Color(255, 255, 255));
        lblTitle.setFont(new java.awt.Font("Dialog", 1, 16)); // NOI18N
        lblTitle.setForeground(new java.awt.Color(23, 43, 77));
        lblTitle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblTitle.setText("Rotas de Saida");
        lblTitle.setMaximumSize(new java.awt.Dimension(250, 30));
        lblTitle.setMinimumSize(new java.awt.Dimension(250, 30));
        lblTitle.setOpaque(true);
        lblTitle.setPreferredSize(new java.awt.Dimension(250, 30));
        lblTitle.setRequestFocusEnabled(false);
        // A new GridBagConstraints is built for every component. GridBagLayout copies the
        // constraints when add is called, and starting from a fresh object keeps fields such as
        // insets or gridwidth from carrying over from the previous component.
        GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 5, 10);
        pnlTop2.add(lblTitle, gridBagConstraints);

        pnlFilter.setBackground(new java.awt.Color(255, 255, 255));
        pnlFilter.setMaximumSize(new java.awt.Dimension(40, 40));
        pnlFilter.setMinimumSize(new java.awt.Dimension(40, 40));
        pnlFilter.setPreferredSize(new java.awt.Dimension(40, 40));
        pnlFilter.setLayout(new java.awt.GridBagLayout());

        jtxPesquisa.setBackground(new java.awt.Color(242, 244, 247));
        jtxPesquisa.setMaximumSize(new java.awt.Dimension(250, 30));
        jtxPesquisa.setMinimumSize(new java.awt.Dimension(250, 30));
        jtxPesquisa.setPreferredSize(new java.awt.Dimension(250, 30));
        // Listens for key presses so that pressing Enter in the search field reruns the filtered
        // query.
        jtxPesquisa.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jtxPesquisaKeyPressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(15, 10, 10, 0);
        pnlFilter.add(jtxPesquisa, gridBagConstraints);

        lblNew.setBackground(new java.awt.Color(38, 124, 181));
        lblNew.setForeground(new java.awt.Color(255, 255, 255));
        lblNew.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblNew.setText("Novo");
        lblNew.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblNew.setMaximumSize(new java.awt.Dimension(125, 25));
        lblNew.setMinimumSize(new java.awt.Dimension(100, 25));
        lblNew.setOpaque(true);
        lblNew.setPreferredSize(new java.awt.Dimension(100, 25));
        // The click handler opens the create form; see lblNewMouseClicked.
        lblNew.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblNewMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(15, 5, 10, 10);
        pnlFilter.add(lblNew, gridBagConstraints);

        // A 3-pixel blue accent line under the search field and the New label; gridwidth 2 below
        // makes it span both columns.
        pnlLineTittleForm.setBackground(new java.awt.Color(7, 71, 166));
        pnlLineTittleForm.setMaximumSize(new java.awt.Dimension(3, 3));
        pnlLineTittleForm.setMinimumSize(new java.awt.Dimension(3, 3));
        pnlLineTittleForm.setPreferredSize(new java.awt.Dimension(3, 3));

        javax.swing.GroupLayout pnlLineTittleFormLayout = new javax.swing.GroupLayout(pnlLineTittleForm);
        pnlLineTittleForm.setLayout(pnlLineTittleFormLayout);
        // The GroupLayout gaps give the line a preferred width of 611 and a height of 3. The
        // maximum of Short.MAX_VALUE lets the line stretch with the HORIZONTAL fill.
        pnlLineTittleFormLayout.setHorizontalGroup(
                pnlLineTittleFormLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 611, Short.MAX_VALUE)
        );
        pnlLineTittleFormLayout.setVerticalGroup(
                pnlLineTittleFormLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 3, Short.MAX_VALUE)
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        pnlFilter.add(pnlLineTittleForm, gridBagConstraints);

        // pnlFilter sits in grid row 3 of pnlTop2 under the title in row 0. GridBagLayout gives
        // rows 1 and 2 zero height because they are empty, so the filter follows the title
        // directly.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 5, 0);
        pnlTop2.add(pnlFilter, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        pnlTop.add(pnlTop2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlMain.add(pnlTop, gridBagConstraints);

        // The preferred size is only 100x30, but weighty 1.0 when it is added to pnlMain lets it
        // take the remaining vertical space of the dialog.
        pnlBody.setBackground(new java.awt.Color(250, 250, 250));
        pnlBody.setMaximumSize(new java.awt.Dimension(100, 30));
        pnlBody.setMinimumSize(new java.awt.Dimension(100, 30));
        pnlBody.setPreferredSize(new java.awt.Dimension(100, 30));
        pnlBody.setLayout(new java.awt.GridBagLayout());

        scrPnl.setBorder(null);
        // Rows are laid out to the viewport width, so horizontal scrolling is turned off and only
        // the vertical bar can appear.
        scrPnl.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        pnlBodyList.setBackground(new java.awt.Color(255, 255, 255));
        pnlBodyList.setLayout(new java.awt.GridBagLayout());

        // Sample row layout, reused by refreshList for each real row: the call icon in column 0,
        // the route in column 3, the value in column 4, edit in 5, remove in 6, and a separator in
        // row 1 spanning 8 columns. Columns 1 and 2 hold nothing and take zero width.
        pnlRow1.setBackground(new java.awt.Color(255, 255, 255));
        pnlRow1.setMaximumSize(new java.awt.Dimension(40, 40));
        pnlRow1.setMinimumSize(new java.awt.Dimension(40, 40));
        pnlRow1.setPreferredSize(new java.awt.Dimension(40, 40));
        pnlRow1.setLayout(new java.awt.GridBagLayout());

        lblCall1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblCall1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/call.png"))); // NOI18N
        lblCall1.setMaximumSize(new java.awt.Dimension(50, 50));
        lblCall1.setMinimumSize(new java.awt.Dimension(50, 50));
        lblCall1.setPreferredSize(new java.awt.Dimension(50, 50));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        pnlRow1.add(lblCall1, gridBagConstraints);

        lblAtalho1.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        lblAtalho1.setForeground(new java.awt.Color(120, 120, 120));
        lblAtalho1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblAtalho1.setText("Fulano");
        lblAtalho1.setMaximumSize(new java.awt.Dimension(200, 50));
        lblAtalho1.setMinimumSize(new java.awt.Dimension(60, 60));
        lblAtalho1.setPreferredSize(new java.awt.Dimension(60, 60));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlRow1.add(lblAtalho1, gridBagConstraints);

        lblValor1.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        lblValor1.setForeground(new java.awt.Color(180, 180, 180));
        lblValor1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblValor1.setText("593");
        lblValor1.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblValor1.setMaximumSize(new java.awt.Dimension(60, 60));
        lblValor1.setMinimumSize(new java.awt.Dimension(30, 30));
        lblValor1.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlRow1.add(lblValor1, gridBagConstraints);

        lblEdit1.setBackground(new java.awt.Color(200, 200, 200));
        lblEdit1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblEdit1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/edit.png"))); // NOI18N
        lblEdit1.setMaximumSize(new java.awt.Dimension(40, 40));
        lblEdit1.setMinimumSize(new java.awt.Dimension(60, 40));
        lblEdit1.setPreferredSize(new java.awt.Dimension(60, 40));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        pnlRow1.add(lblEdit1, gridBagConstraints);

        lblRemove1.setBackground(new java.awt.Color(200, 200, 200));
        lblRemove1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblRemove1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        lblRemove1.setMaximumSize(new java.awt.Dimension(40, 40));
        lblRemove1.setMinimumSize(new java.awt.Dimension(60, 40));
        lblRemove1.setPreferredSize(new java.awt.Dimension(60, 40));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        pnlRow1.add(lblRemove1, gridBagConstraints);

        pnlLine1.setBackground(new java.awt.Color(180, 180, 180));
        pnlLine1.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLine1.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLine1Layout = new javax.swing.GroupLayout(pnlLine1);
        pnlLine1.setLayout(pnlLine1Layout);
        pnlLine1Layout.setHorizontalGroup(
                pnlLine1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 610, Short.MAX_VALUE)
        );
        pnlLine1Layout.setVerticalGroup(
                pnlLine1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlRow1.add(pnlLine1, gridBagConstraints);

        // The sample rows go to grid rows 1 and 2 of pnlBodyList. refreshList instead places rows
        // from grid row 0 upward.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlBodyList.add(pnlRow1, gridBagConstraints);

        pnlRow2.setBackground(new java.awt.Color(255, 255, 255));
        pnlRow2.setMaximumSize(new java.awt.Dimension(40, 40));
        pnlRow2.setMinimumSize(new java.awt.Dimension(40, 40));
        pnlRow2.setPreferredSize(new java.awt.Dimension(40, 40));
        pnlRow2.setLayout(new java.awt.GridBagLayout());

        lblCall2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblCall2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/call.png"))); // NOI18N
        lblCall2.setMaximumSize(new java.awt.Dimension(50, 50));
        lblCall2.setMinimumSize(new java.awt.Dimension(50, 50));
        lblCall2.setPreferredSize(new java.awt.Dimension(50, 50));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        pnlRow2.add(lblCall2, gridBagConstraints);

        lblAtalho2.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        lblAtalho2.setForeground(new java.awt.Color(120, 120, 120));
        lblAtalho2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblAtalho2.setText("Fulano");
        lblAtalho2.setMaximumSize(new java.awt.Dimension(200, 50));
        lblAtalho2.setMinimumSize(new java.awt.Dimension(60, 60));
        lblAtalho2.setPreferredSize(new java.awt.Dimension(60, 60));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlRow2.add(lblAtalho2, gridBagConstraints);

        lblValor2.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        lblValor2.setForeground(new java.awt.Color(180, 180, 180));
        lblValor2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblValor2.setText("593");
        lblValor2.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblValor2.setMaximumSize(new java.awt.Dimension(60, 60));
        lblValor2.setMinimumSize(new java.awt.Dimension(30, 30));
        lblValor2.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlRow2.add(lblValor2, gridBagConstraints);

        lblEdit2.setBackground(new java.awt.Color(200, 200, 200));
        lblEdit2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblEdit2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/edit.png"))); // NOI18N
        lblEdit2.setMaximumSize(new java.awt.Dimension(40, 40));
        lblEdit2.setMinimumSize(new java.awt.Dimension(60, 40));
        lblEdit2.setPreferredSize(new java.awt.Dimension(60, 40));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        pnlRow2.add(lblEdit2, gridBagConstraints);

        lblRemove2.setBackground(new java.awt.Color(200, 200, 200));
        lblRemove2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblRemove2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        lblRemove2.setMaximumSize(new java.awt.Dimension(40, 40));
        lblRemove2.setMinimumSize(new java.awt.Dimension(60, 40));
        lblRemove2.setPreferredSize(new java.awt.Dimension(60, 40));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        pnlRow2.add(lblRemove2, gridBagConstraints);

        pnlLine2.setBackground(new java.awt.Color(180, 180, 180));
        pnlLine2.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLine2.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLine2Layout = new javax.swing.GroupLayout(pnlLine2);
        pnlLine2.setLayout(pnlLine2Layout);
        pnlLine2Layout.setHorizontalGroup(
                pnlLine2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 610, Short.MAX_VALUE)
        );
        pnlLine2Layout.setVerticalGroup(
                pnlLine2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlRow2.add(pnlLine2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlBodyList.add(pnlRow2, gridBagConstraints);

        // Filler in grid row 100 with weighty 1.0. It takes up all spare vertical space so the
        // rows above stay packed at the top instead of spreading out.
        pnlAjusteAtalhos.setBackground(new java.awt.Color(255, 255, 255));
        pnlAjusteAtalhos.setMaximumSize(new java.awt.Dimension(50, 50));
        pnlAjusteAtalhos.setMinimumSize(new java.awt.Dimension(50, 50));
        pnlAjusteAtalhos.setOpaque(false);
        pnlAjusteAtalhos.setPreferredSize(new java.awt.Dimension(50, 50));
        pnlAjusteAtalhos.setLayout(new java.awt.GridBagLayout());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 100;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlBodyList.add(pnlAjusteAtalhos, gridBagConstraints);
        // pnlBodyList becomes the scrolled content; refreshList rebuilds this same panel in place,
        // so the viewport does not have to be set again.
        scrPnl.setViewportView(pnlBodyList);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 5, 5);
        pnlBody.add(scrPnl, gridBagConstraints);

        // The header row uses the same gridx values (3 to 6) as the list rows so that the header
        // columns line up with the row cells.
        pnlTitleRow.setBackground(new java.awt.Color(240, 240, 240));
        pnlTitleRow.setMaximumSize(new java.awt.Dimension(30, 30));
        pnlTitleRow.setMinimumSize(new java.awt.Dimension(30, 30));
        pnlTitleRow.setPreferredSize(new java.awt.Dimension(30, 30));
        pnlTitleRow.setLayout(new java.awt.GridBagLayout());

        lblRouteTitle.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        lblRouteTitle.setForeground(new java.awt.Color(23, 43, 77));
        lblRouteTitle.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblRouteTitle.setText("Rota");
        lblRouteTitle.setMaximumSize(new java.awt.Dimension(200, 50));
        lblRouteTitle.setMinimumSize(new java.awt.Dimension(60, 60));
        lblRouteTitle.setPreferredSize(new java.awt.Dimension(60, 60));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // The 50-pixel left inset stands in for the 50-pixel call icon column of the rows, which
        // keeps the route heading above the route text.
        gridBagConstraints.insets = new java.awt.Insets(0, 50, 0, 0);
        pnlTitleRow.add(lblRouteTitle, gridBagConstraints);

        lblValueTitle.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        lblValueTitle.setForeground(new java.awt.Color(23, 43, 77));
        lblValueTitle.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblValueTitle.setText("Número");
        lblValueTitle.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblValueTitle.setMaximumSize(new java.awt.Dimension(60, 60));
        lblValueTitle.setMinimumSize(new java.awt.Dimension(30, 30));
        lblValueTitle.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlTitleRow.add(lblValueTitle, gridBagConstraints);

        lblEditTitle.setBackground(new java.awt.Color(200, 200, 200));
        lblEditTitle.setForeground(new java.awt.Color(23, 43, 77));
        lblEditTitle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblEditTitle.setText("Editar");
        lblEditTitle.setMaximumSize(new java.awt.Dimension(70, 40));
        lblEditTitle.setMinimumSize(new java.awt.Dimension(60, 40));
        lblEditTitle.setPreferredSize(new java.awt.Dimension(60, 40));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        pnlTitleRow.add(lblEditTitle, gridBagConstraints);

        lblRemoveTitle.setBackground(new java.awt.Color(200, 200, 200));
        lblRemoveTitle.setForeground(new java.awt.Color(23, 43, 77));
        lblRemoveTitle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblRemoveTitle.setText("Excluir");
        lblRemoveTitle.setMaximumSize(new java.awt.Dimension(70, 40));
        lblRemoveTitle.setMinimumSize(new java.awt.Dimension(60, 40));
        lblRemoveTitle.setPreferredSize(new java.awt.Dimension(60, 40));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        pnlTitleRow.add(lblRemoveTitle, gridBagConstraints);

        pnlLine6.setBackground(new java.awt.Color(180, 180, 180));
        pnlLine6.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLine6.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLine6Layout = new javax.swing.GroupLayout(pnlLine6);
        pnlLine6.setLayout(pnlLine6Layout);
        pnlLine6Layout.setHorizontalGroup(
                pnlLine6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 610, Short.MAX_VALUE)
        );
        pnlLine6Layout.setVerticalGroup(
                pnlLine6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlTitleRow.add(pnlLine6, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 5);
        // Inside pnlBody the header row is grid row 0 and the scroll pane is grid row 3; the empty
        // rows in between collapse to zero height.
        pnlBody.add(pnlTitleRow, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 4, 5);
        pnlMain.add(pnlBody, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        getContentPane().add(pnlMain, gridBagConstraints);

        // Sizes the dialog to its preferred layout, bounded below by the 600x600 minimum.
        pack();
    }

    /**
     * Opens JGenericForm over the dashboard with no id, which the edit handler supplies and this
     * call leaves out, so the form is opened to add a new route. Always-on-top is switched off
     * first so the form is not covered by this dialog. The list is rebuilt after display returns
     * so a new route shows up. Always-on-top is then set to true, so the dialog stays on top from
     * the first New click onward.
     */
    private void lblNewMouseClicked(java.awt.event.MouseEvent evt) {// GEN-FIRST:event_lblNewMouseClicked

        alwaysOnTop(false);
        new JGenericForm().display(JDashboardFrame.getInstance(), JRouteDao.getInstance(), JRouteEntity.class, bundle.getString("ROUTE"));
        refreshList();
        alwaysOnTop(true);

    }// GEN-LAST:event_lblNewMouseClicked

    /**
     * In AWT the Enter key reports '\n' as its key character, so only Enter triggers a requery;
     * typing other keys does not filter live.
     */
    private void jtxPesquisaKeyPressed(java.awt.event.KeyEvent evt) {// GEN-FIRST:event_jtxPesquisaKeyPressed
        if (evt.getKeyChar() == '\n') {
            refreshList();
        }
    }// GEN-LAST:event_jtxPesquisaKeyPressed

    private String characteres = "0123456789#+*";

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JTextField jtxPesquisa;
    private javax.swing.JLabel lblAtalho1;
    private javax.swing.JLabel lblAtalho2;
    private javax.swing.JLabel lblCall1;
    private javax.swing.JLabel lblCall2;
    private javax.swing.JLabel lblEdit1;
    private javax.swing.JLabel lblEdit2;
    private javax.swing.JLabel lblEditTitle;
    private javax.swing.JLabel lblNew;
    private javax.swing.JLabel lblRemove1;
    private javax.swing.JLabel lblRemove2;
    private javax.swing.JLabel lblRemoveTitle;
    private javax.swing.JLabel lblRouteTitle;
    private javax.swing.JLabel lblTitle;
    private javax.swing.JLabel lblValor1;
    private javax.swing.JLabel lblValor2;
    private javax.swing.JLabel lblValueTitle;
    /**
     * Filler at the bottom of the initial list layout; refreshList adds its own filler panel once
     * it has removed this one.
     */
    private javax.swing.JPanel pnlAjusteAtalhos;
    private javax.swing.JPanel pnlBody;
    /**
     * The container that refreshList empties and refills with one row panel per route.
     */
    private javax.swing.JPanel pnlBodyList;
    private javax.swing.JPanel pnlFilter;
    private javax.swing.JPanel pnlLine1;
    private javax.swing.JPanel pnlLine2;
    private javax.swing.JPanel pnlLine6;
    private javax.swing.JPanel pnlLineTittleForm;
    private javax.swing.JPanel pnlMain;
    private javax.swing.JPanel pnlRow1;
    private javax.swing.JPanel pnlRow2;
    private javax.swing.JPanel pnlTitleRow;
    private javax.swing.JPanel pnlTop;
    private javax.swing.JPanel pnlTop2;
    private javax.swing.JScrollPane scrPnl;
    // End of variables declaration//GEN-END:variables

    @Override
    public void refreshList() {

        // refreshList: removeAll discards every row, its listeners and the filler, and the rows
        // are then rebuilt from a fresh DAO query. Each delete or edit therefore leads to a full
        // rebuild rather than an update of a single row.
        pnlBodyList.removeAll();
        // The current search text goes to the DAO as the filter. The result is used without a null
        // check, so getAllWithFilter is expected to return a list, possibly empty, and never null.
        final List<JRouteEntity> list = JRouteDao.getInstance().getAllWithFilter(jtxPesquisa.getText());
        GridBagConstraints gbc = null;

        // An empty result shows the JEmptyRowPanel row instead of any route rows; the bottom
        // filler is added in both cases.
        if (list.size() > 0) {

            for (int i = 0; i < list.size(); i++) {

                final JRouteEntity entity = list.get(i);

                // New components are created for each entity. The row panel and the entity are
                // final because the remove listener's anonymous class captures them.
                final JPanel pnlRow = new JPanel(new GridBagLayout());
                final JPanel pnlLine = new JPanel();
                final JLabel lblCall = new JLabel();
                final JLabel lblAtalho = new JLabel();
                final JLabel lblValor = new JLabel();
                final JLabel lblEditar = new JLabel();
                final JLabel lblRemove = new JLabel();

                // Every row gets the same getRowOdd background; there is no alternation by index.
                pnlRow.setBackground(JColorManager.getRowOdd());
                pnlRow.setMaximumSize(new java.awt.Dimension(40, 40));
                pnlRow.setMinimumSize(new java.awt.Dimension(40, 40));
                pnlRow.setPreferredSize(new java.awt.Dimension(40, 40));

                lblCall.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                lblCall.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/call.png"))); // NOI18N
                lblCall.setMaximumSize(new java.awt.Dimension(50, 50));
                lblCall.setMinimumSize(new java.awt.Dimension(50, 50));
                lblCall.setPreferredSize(new java.awt.Dimension(50, 50));

                gbc = new GridBagConstraints();
                gbc.gridx = 0;
                gbc.gridy = 0;
                gbc.fill = java.awt.GridBagConstraints.VERTICAL;
                gbc.anchor = java.awt.GridBagConstraints.NORTHWEST;
                gbc.weighty = 1.0;
                pnlRow.add(lblCall, gbc);

                lblAtalho.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
                lblAtalho.setForeground(JColorManager.getColorForeground());
                lblAtalho.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
                // The route text goes in column 3 and the value in column 4, under the header
                // labels that share those columns.
                lblAtalho.setText(entity.getRoute());
                lblAtalho.setMaximumSize(new java.awt.Dimension(200, 50));
                lblAtalho.setMinimumSize(new java.awt.Dimension(60, 60));
                lblAtalho.setPreferredSize(new java.awt.Dimension(60, 60));

                gbc = new GridBagConstraints();
                gbc.gridx = 3;
                gbc.gridy = 0;
                gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
                gbc.anchor = java.awt.GridBagConstraints.NORTHEAST;
                gbc.weightx = 1.0;
                gbc.weighty = 1.0;
                pnlRow.add(lblAtalho, gbc);

                lblValor.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
                lblValor.setForeground(JColorManager.getColorForeground());
                lblValor.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
                lblValor.setText(entity.getValue());
                lblValor.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
                lblValor.setMaximumSize(new java.awt.Dimension(60, 60));
                lblValor.setMinimumSize(new java.awt.Dimension(30, 30));
                lblValor.setPreferredSize(new java.awt.Dimension(30, 30));

                gbc = new GridBagConstraints();
                gbc.gridx = 4;
                gbc.gridy = 0;
                gbc.fill = java.awt.GridBagConstraints.BOTH;
                gbc.anchor = java.awt.GridBagConstraints.NORTHEAST;
                gbc.weightx = 1.0;
                gbc.weighty = 1.0;
                pnlRow.add(lblValor, gbc);

                lblEditar.setBackground(new java.awt.Color(200, 200, 200));
                lblEditar.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                lblEditar.setIcon(JImageIcon.getEdit());
                lblEditar.setMaximumSize(new java.awt.Dimension(60, 40));
                lblEditar.setMinimumSize(new java.awt.Dimension(60, 30));
                lblEditar.setPreferredSize(new java.awt.Dimension(60, 40));
                lblEditar.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
                // Each edit label gets its own handler holding this row's id, so a click edits
                // exactly the record shown in that row.
                lblEditar.addMouseListener(new JEventEditar(entity.getId()));

                gbc = new GridBagConstraints();
                gbc.gridx = 5;
                gbc.gridy = 0;
                gbc.fill = java.awt.GridBagConstraints.VERTICAL;
                gbc.insets = new Insets(0, 0, 0, 0);
                gbc.weighty = 1.0;
                pnlRow.add(lblEditar, gbc);

                lblRemove.setBackground(new java.awt.Color(200, 200, 200));
                lblRemove.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                lblRemove.setIcon(JImageIcon.getDelete());
                lblRemove.setMaximumSize(new java.awt.Dimension(60, 40));
                lblRemove.setMinimumSize(new java.awt.Dimension(60, 30));
                lblRemove.setPreferredSize(new java.awt.Dimension(60, 40));
                lblRemove.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
                // Delete flow: always-on-top is dropped so the confirmation can appear above the
                // dialog. If the user confirms, the entity is deleted through the DAO, the row is
                // hidden at once, preferences are pushed to the server, and the list is rebuilt.
                // Always-on-top is then set to true whatever the user answered.
                lblRemove.addMouseListener(new java.awt.event.MouseAdapter() {
                    public void mouseClicked(java.awt.event.MouseEvent e) {

                        boolean resp = false;

                        alwaysOnTop(false);

                        resp = JOptionMessage.getInstance().display(bundle.getString("APP_NAME"), bundle.getString("DELETE_ROUTE"));
                        if (resp) {
                            JRouteDao.getInstance().delete(entity);
                            // Hides the row straight away so it disappears before the rebuild,
                            // which removes the row panel anyway.
                            pnlRow.setVisible(false);
                            JUserPreferencesService.getInstance().updateOnServer();
                            refreshList();
                        }
                        alwaysOnTop(true);
                    }

                });

                gbc = new GridBagConstraints();
                gbc.gridx = 6;
                gbc.gridy = 0;
                gbc.fill = java.awt.GridBagConstraints.VERTICAL;
                gbc.insets = new Insets(0, 0, 0, 0);
                gbc.weighty = 1.0;
                pnlRow.add(lblRemove, gbc);

                pnlLine.setBackground(new java.awt.Color(180, 180, 180));
                pnlLine.setMaximumSize(new java.awt.Dimension(1, 1));
                pnlLine.setMinimumSize(new java.awt.Dimension(1, 1));

                // Same 1-pixel separator construction as in initComponents: a preferred width of
                // 610 that can stretch, and a fixed height of 1.
                final javax.swing.GroupLayout pnlLine1Layout = new javax.swing.GroupLayout(pnlLine);
                pnlLine.setLayout(pnlLine1Layout);
                pnlLine1Layout.setHorizontalGroup(
                        pnlLine1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGap(0, 610, Short.MAX_VALUE)
                );
                pnlLine1Layout.setVerticalGroup(
                        pnlLine1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGap(0, 1, Short.MAX_VALUE)
                );

                gbc = new GridBagConstraints();
                gbc.gridx = 0;
                gbc.gridy = 1;
                gbc.gridwidth = 8;
                gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
                gbc.anchor = java.awt.GridBagConstraints.SOUTHWEST;
                gbc.weightx = 1.0;
                pnlRow.add(pnlLine, gbc);

                gbc = new GridBagConstraints();
                gbc.gridx = 0;
                // Rows use grid rows 0 to size-1 in list order. For example, three routes go to
                // rows 0, 1 and 2.
                gbc.gridy = i;
                gbc.fill = java.awt.GridBagConstraints.BOTH;
                gbc.anchor = java.awt.GridBagConstraints.NORTHWEST;
                gbc.weightx = 1.0;
                pnlBodyList.add(pnlRow, gbc);

            }

        } else {

            JEmptyRowPanel.addRowPnlEmpty(pnlBodyList);

        }

        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        // The filler always lands below the last row: three routes put it in row 4, and an empty
        // list puts it in row 1. Its weighty 1.0 takes up the spare height so the rows stay at the
        // top.
        gbc.gridy = list.size() + 1;
        gbc.fill = java.awt.GridBagConstraints.BOTH;
        gbc.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        final JPanel pnl = new JPanel();
        pnl.setBackground(JColorManager.getAjuste());
        pnlBodyList.add(pnl, gbc);

        // repaint clears the painted remains of the removed rows. pack then lays out the new
        // children and resizes the dialog, bounded by the 600x600 minimum.
        repaint();//Garante o repaint do JPanel para remover o(s) registros...
        pack();

    }

    /**
     * Public wrapper so that the inner handler classes and any outside caller can toggle
     * always-on-top around nested dialogs.
     */
    public void alwaysOnTop(boolean val) {
        setAlwaysOnTop(val);
    }

    /**
     * Listener callback that only schedules a repaint; it does not recompute the layout.
     */
    @Override
    public void revalidatePanel() {
        repaint();//Garante o repaint do JPanel...
    }

    /**
     * A non-static inner class, so it can call the enclosing dialog's alwaysOnTop and refreshList.
     */
    public class JEventEditar extends MouseAdapter {

        /**
         * The -1 default is replaced by the constructor argument before any click can be handled.
         */
        private long id = -1;

        public JEventEditar(long id) {
            this.id = id;
        }

        /**
         * Same flow as the New click, except that the stored id is passed so JGenericForm opens
         * the existing record. The list is rebuilt after display returns so edits show up.
         */
        public void mouseClicked(MouseEvent e) {

            alwaysOnTop(false);
            new JGenericForm().display(JDashboardFrame.getInstance(), id, JRouteDao.getInstance(), JRouteEntity.class, bundle.getString("ROUTE"));
            refreshList();
            alwaysOnTop(true);

        }
    }

}
