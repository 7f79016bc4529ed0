/*
 * Shows one shared modal dialog that lists the parameter entries returned by
 * JParamsDao.getAllWithFilter, one row per entry with key, value, edit icon and remove icon.
 * getInstance builds the dialog once. display reloads the rows through refreshList, reapplies
 * colours and bundle texts through setDefault, and then shows the dialog, blocking the caller
 * until it closes. Creating, editing and deleting each clear alwaysOnTop while another window is
 * up, then call refreshList and set alwaysOnTop back to true. All rows live in pnlBodyList, which
 * refreshList empties and refills inside the scroll pane.
 */
package com.obroro.contactboard.ui.view;

import com.obroro.contactboard.commons.entity.JParamEntity;
import com.obroro.contactboard.database.model.dao.JParamsDao;
import com.obroro.contactboard.ui.service.JUserPreferencesService;
import com.obroro.contactboard.ui.view.controller.JButtonEventMouseOverBlue;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.panels.JEmptyRowPanel;
import com.obroro.contactboard.ui.view.util.JColorManager;
import com.obroro.contactboard.ui.view.util.JScrollBarUI;
import com.obroro.contactboard.ui.view.util.JTextFieldContactBoard;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.GroupLayout;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Implements ITextFieldListener so that initComponents can pass this dialog to the
 * JTextFieldContactBoard it creates. refreshList and revalidatePanel are the two methods here
 * marked as overrides of that contract.
 */
public class JParamsForm extends JDialog implements JTextFieldContactBoard.ITextFieldListener {
    
    /**
     * Loaded once when the class initialises, with base name bundle/Bundle and the default locale.
     * Every caption, the delete confirmation text and the form titles come from its keys, and
     * getString throws MissingResourceException for a key the bundle lacks.
     */
    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");
    
    /**
     * The single dialog, created on the first request and kept afterwards, so its components,
     * listeners and filter text carry over from one display to the next.
     */
    private static JParamsForm instance;
    
    /**
     * Creates the dialog lazily on the first call and returns that same object on every later
     * call. Because the dialog disposes on close instead of being discarded, the returned instance
     * can be displayed again.
     */
    public static JParamsForm getInstance(){
        if(instance == null){
            instance = new JParamsForm();
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain the dialog. initComponents must run first,
     * because the scroll bar, setDefault and the extra lblNew listener all use fields that are
     * null until it has created them.
     */
    private JParamsForm() {
        
        setTitle(bundle.getString("APP_NAME"));
        setIconImage(JImageIcon.getIcon().getImage());
        
        initComponents();
        
        // Moves the list 20 pixels per arrow click or wheel step, so a 40-pixel row scrolls by in
        // two steps.
        scrPnl.getVerticalScrollBar().setUnitIncrement(20);
        
        setDefault();

        // Added on top of the click listener registered in initComponents. A mouse event on lblNew
        // therefore reaches both listeners: this JButtonEventMouseOverBlue and the one that opens
        // the form.
        lblNew.addMouseListener(new JButtonEventMouseOverBlue());
    }
    
    /**
     * Replaces the literal colours and texts written by initComponents with values from
     * JColorManager and the bundle, then hides jtxPesquisa. display calls it again before every
     * show, so the dialog takes whatever those sources return at that moment. Each call also
     * installs a new JScrollBarUI on the vertical bar.
     */
    private void setDefault(){
        
        scrPnl.getVerticalScrollBar().setUI(new JScrollBarUI());
        
        lblTitle.setBackground(JColorManager.getTitleBackground());
        lblTitle.setForeground(JColorManager.getTitleForeground());
        
        lblKeyTitle.setForeground(JColorManager.getTitleForeground());
        lblValueTitle.setForeground(JColorManager.getTitleForeground());
        lblEditTitle.setForeground(JColorManager.getTitleForeground());
        lblRemoveTitle.setForeground(JColorManager.getTitleForeground());
        
        pnlLineTittleForm.setBackground(JColorManager.getLineTitle());
        
        // The two outer panels get the border colour, so the 5-pixel insets around pnlTop2 and the
        // side insets around pnlBody show in that colour. The inner panels take the default
        // background.
        pnlMain.setBackground(JColorManager.getBorder());
        pnlTop.setBackground(JColorManager.getBorder());
        pnlTitleRow.setBackground(JColorManager.getColorBackGroundDefault());
        pnlTop2.setBackground(JColorManager.getColorBackGroundDefault());
        pnlFilter.setBackground(JColorManager.getColorFilter());
        pnlBody.setBackground(JColorManager.getColorBackGroundDefault());
        
        ((JTextFieldContactBoard)jtxPesquisa).setLineBottomDefault();
        
        // These bundle texts override the literal captions set in initComponents. A caption shown
        // to the user is changed through its bundle key, not in initComponents.
        lblTitle.setText(bundle.getString("OTHER_PARAMS"));
        lblKeyTitle.setText(bundle.getString("KEY"));
        lblValueTitle.setText(bundle.getString("VALUE"));
        lblEditTitle.setText(bundle.getString("EDITAR"));
        lblRemoveTitle.setText(bundle.getString("EXCLUIR"));

        lblNew.setText(bundle.getString("CADASTRAR"));
        
        // With the field hidden the user cannot type a filter. The text passed to getAllWithFilter
        // is whatever the code last put into the field.
        jtxPesquisa.setVisible(false);
    }
    
    /**
     * Reloads the rows, clears the filter field, centres the dialog on c, reapplies colours and
     * texts, and shows the dialog. Since the dialog is modal, setVisible(true) returns only after
     * it is closed, so the caller's next statement runs only then. Passing null for c centres the
     * dialog on the screen.
     */
    public void display(Component c){
        
        // Runs before the field is cleared, so this load uses the text the field holds when
        // display is called. The emptied text applies from the next refreshList onward.
        refreshList();
        
        jtxPesquisa.setText("");
        
        jtxPesquisa.setText("");
        
        // Comes after refreshList, whose pack has already set the final size, so the centring uses
        // the size the dialog will actually have.
        setLocationRelativeTo(c);
        
        setDefault();
        
        setVisible(true);
    }

    /**
     * Builds the whole component tree with fixed sizes, literal colours, literal texts and two
     * fixed rows in pnlBodyList. The fixed rows and the pnlAjusteAtalhos filler last only until
     * the first refreshList, whose removeAll drops them. Nesting: the content pane holds pnlMain,
     * which holds pnlTop (title and filter bar, inside pnlTop2) above pnlBody (header row and
     * scroll pane).
     */
    private void initComponents() {

        pnlMain = new javax.swing.JPanel();
        pnlTop = new javax.swing.JPanel();
        pnlTop2 = new javax.swing.JPanel();
        lblTitle = new javax.swing.JLabel();
        pnlFilter = new javax.swing.JPanel();
        jtxPesquisa = new JTextFieldContactBoard(this);
        lblNew = new javax.swing.JLabel();
        pnlLineTittleForm = new javax.swing.JPanel();
        pnlBody = new javax.swing.JPanel();
        scrPnl = new javax.swing.JScrollPane();
        pnlBodyList = new javax.swing.JPanel();
        pnlRow1 = new javax.swing.JPanel();
        lblAtalho1 = new javax.swing.JLabel();
        lblValor1 = new javax.swing.JLabel();
        lblEdit1 = new javax.swing.JLabel();
        lblRemove1 = new javax.swing.JLabel();
        pnlLine1 = new javax.swing.JPanel();
        pnlRow2 = new javax.swing.JPanel();
        lblAtalho2 = new javax.swing.JLabel();
        lblValor2 = new javax.swing.JLabel();
        lblEdit2 = new javax.swing.JLabel();
        lblRemove2 = new javax.swing.JLabel();
        pnlLine2 = new javax.swing.JPanel();
        pnlAjusteAtalhos = new javax.swing.JPanel();
        pnlTitleRow = new javax.swing.JPanel();
        lblKeyTitle = new javax.swing.JLabel();
        lblValueTitle = new javax.swing.JLabel();
        lblEditTitle = new javax.swing.JLabel();
        lblRemoveTitle = new javax.swing.JLabel();
        pnlLine6 = new javax.swing.JPanel();

        // Closing disposes the native window but keeps this object, which getInstance goes on
        // returning. A later setVisible(true) in display makes the window displayable again.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Contact Board");
        // pack never makes the window smaller than 600 by 600, even when a short list gives a
        // smaller preferred size. With resizing off, the user cannot change that size either.
        setMinimumSize(new java.awt.Dimension(600, 600));
        // Modal, so display blocks its caller until the dialog closes, and other windows of the
        // application cannot be used meanwhile.
        setModal(true);
        setModalExclusionType(null);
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
        // Style 1 is Font.BOLD, the same style refreshList gives the row labels.
        lblTitle.setFont(new java.awt.Font("Dialog", 1, 16));
        lblTitle.setForeground(new java.awt.Color(23, 43, 77));
        lblTitle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblTitle.setText("Parâmetros");
        lblTitle.setMaximumSize(new java.awt.Dimension(250, 30));
        lblTitle.setMinimumSize(new java.awt.Dimension(250, 30));
        // Required for the background colour set above and in setDefault to be painted, because a
        // JLabel is transparent by default.
        lblTitle.setOpaque(true);
        lblTitle.setPreferredSize(new java.awt.Dimension(250, 30));
        lblTitle.setRequestFocusEnabled(false);
        // Each add below starts from a new GridBagConstraints, so fields set for the previous
        // component, such as insets or gridwidth, do not carry over. GridBagLayout copies the
        // constraints when a component is added, so the earlier components are not affected by
        // reassigning the variable.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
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
        // Key presses in the search field go to jtxPesquisaKeyPressed, which reloads the list only
        // on Enter.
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
        // Opaque for the same reason as lblTitle: otherwise the background colour of this
        // button-like label would not show.
        lblNew.setOpaque(true);
        lblNew.setPreferredSize(new java.awt.Dimension(100, 25));
        lblNew.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblNewMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Column 1 takes all spare width (weightx 1.0 against the field's 0), and the SOUTHEAST
        // anchor pins lblNew to the bottom right of that space. Both cells use top inset 15 and
        // bottom inset 10, so the button sits level with the field.
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(15, 5, 10, 10);
        pnlFilter.add(lblNew, gridBagConstraints);

        pnlLineTittleForm.setBackground(new java.awt.Color(7, 71, 166));
        pnlLineTittleForm.setMaximumSize(new java.awt.Dimension(3, 3));
        pnlLineTittleForm.setMinimumSize(new java.awt.Dimension(3, 3));
        pnlLineTittleForm.setPreferredSize(new java.awt.Dimension(3, 3));

        // A single flexible gap with preferred width 611, growable to Short.MAX_VALUE, and
        // preferred height 3. The panel therefore draws as a 3-pixel bar whose width comes from
        // the HORIZONTAL fill below.
        javax.swing.GroupLayout pnlLineTittleFormLayout = new javax.swing.GroupLayout(pnlLineTittleForm);
        pnlLineTittleForm.setLayout(pnlLineTittleFormLayout);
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
        // gridwidth 2 spans the field column and the lblNew column in row 1 of pnlFilter, so the
        // bar runs under both.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        pnlFilter.add(pnlLineTittleForm, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // pnlFilter sits in row 3 of pnlTop2, directly below the title in row 0, because
        // GridBagLayout gives the empty rows 1 and 2 no height.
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
        // pnlTop gets no weighty, so the window's extra height all goes to pnlBody (weighty 1.0 at
        // gridy 2), and the top area keeps its 110-pixel preferred height.
        pnlMain.add(pnlTop, gridBagConstraints);

        pnlBody.setBackground(new java.awt.Color(250, 250, 250));
        pnlBody.setMaximumSize(new java.awt.Dimension(100, 30));
        pnlBody.setMinimumSize(new java.awt.Dimension(100, 30));
        // pnlMain stretches pnlBody with BOTH fill and weight 1.0. That stretching and the
        // dialog's minimum size, not this 100 by 30, decide the area pnlBody gets.
        pnlBody.setPreferredSize(new java.awt.Dimension(100, 30));
        pnlBody.setLayout(new java.awt.GridBagLayout());

        scrPnl.setBorder(null);
        // Only the vertical bar can appear. setDefault replaces its UI.
        scrPnl.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        pnlBodyList.setBackground(new java.awt.Color(255, 255, 255));
        // Holds one child per row plus a filler. refreshList clears and refills it, so nothing
        // added here in initComponents survives the first display.
        pnlBodyList.setLayout(new java.awt.GridBagLayout());

        pnlRow1.setBackground(new java.awt.Color(255, 255, 255));
        // The height of 40 fixes each row's height. The width of 40 is only a floor; the BOTH fill
        // and weightx 1.0 in pnlBodyList widen the row to the list width.
        pnlRow1.setMaximumSize(new java.awt.Dimension(40, 40));
        pnlRow1.setMinimumSize(new java.awt.Dimension(40, 40));
        pnlRow1.setPreferredSize(new java.awt.Dimension(40, 40));
        pnlRow1.setLayout(new java.awt.GridBagLayout());

        lblAtalho1.setFont(new java.awt.Font("Dialog", 1, 13));
        lblAtalho1.setForeground(new java.awt.Color(120, 120, 120));
        lblAtalho1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblAtalho1.setText("Joana");
        lblAtalho1.setMaximumSize(new java.awt.Dimension(160, 50));
        lblAtalho1.setMinimumSize(new java.awt.Dimension(60, 60));
        lblAtalho1.setPreferredSize(new java.awt.Dimension(60, 60));
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Columns 0 to 2 hold nothing in this row, so GridBagLayout gives them no width and the
        // key column is the first visible one.
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        // Key and value both carry weightx 1.0, so spare width is split evenly between them, while
        // the icon columns (weight 0) keep their preferred width.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        pnlRow1.add(lblAtalho1, gridBagConstraints);

        lblValor1.setFont(new java.awt.Font("Dialog", 1, 13));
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
        // GridBagLayout ignores maximum sizes, so the icon cell gets its 60-pixel preferred width
        // despite the maximum of 40.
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
            .addGap(0, 611, Short.MAX_VALUE)
        );
        pnlLine1Layout.setVerticalGroup(
            pnlLine1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        // gridwidth 8 starting at column 0 makes the 1-pixel separator span every column of the
        // row, and gridy 1 puts it under the labels in row 0.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlRow1.add(pnlLine1, gridBagConstraints);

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

        lblAtalho2.setFont(new java.awt.Font("Dialog", 1, 13));
        lblAtalho2.setForeground(new java.awt.Color(120, 120, 120));
        lblAtalho2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblAtalho2.setText("Joana");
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
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        pnlRow2.add(lblAtalho2, gridBagConstraints);

        lblValor2.setFont(new java.awt.Font("Dialog", 1, 13));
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
            .addGap(0, 611, Short.MAX_VALUE)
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

        pnlAjusteAtalhos.setBackground(new java.awt.Color(255, 255, 255));
        pnlAjusteAtalhos.setMaximumSize(new java.awt.Dimension(50, 50));
        pnlAjusteAtalhos.setMinimumSize(new java.awt.Dimension(50, 50));
        pnlAjusteAtalhos.setOpaque(false);
        pnlAjusteAtalhos.setPreferredSize(new java.awt.Dimension(50, 50));
        pnlAjusteAtalhos.setLayout(new java.awt.GridBagLayout());

        // gridy 100 keeps this filler below the rows at smaller indices, and empty rows in between
        // take no height. weighty 1.0 gives it all leftover height, so the rows stay at the top of
        // the viewport.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 100;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlBodyList.add(pnlAjusteAtalhos, gridBagConstraints);

        // pnlBodyList becomes the scrolled view. refreshList changes its children but never
        // replaces the panel, so this link holds for as long as the dialog exists.
        scrPnl.setViewportView(pnlBodyList);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        // The scroll pane takes row 3 and all extra height of pnlBody, below the header row at row
        // 0. The empty rows 1 and 2 take no space.
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 5, 5);
        pnlBody.add(scrPnl, gridBagConstraints);

        pnlTitleRow.setBackground(new java.awt.Color(240, 240, 240));
        pnlTitleRow.setMaximumSize(new java.awt.Dimension(30, 30));
        pnlTitleRow.setMinimumSize(new java.awt.Dimension(30, 30));
        pnlTitleRow.setPreferredSize(new java.awt.Dimension(30, 30));
        pnlTitleRow.setLayout(new java.awt.GridBagLayout());

        lblKeyTitle.setFont(new java.awt.Font("Dialog", 1, 13));
        lblKeyTitle.setForeground(new java.awt.Color(23, 43, 77));
        lblKeyTitle.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblKeyTitle.setText("Chave");
        lblKeyTitle.setMaximumSize(new java.awt.Dimension(200, 50));
        lblKeyTitle.setMinimumSize(new java.awt.Dimension(60, 60));
        lblKeyTitle.setPreferredSize(new java.awt.Dimension(60, 60));
        gridBagConstraints = new java.awt.GridBagConstraints();
        // The header labels use the same columns, 3 to 6, and the same weights and preferred
        // widths as the rows, so each heading sits above its column.
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        pnlTitleRow.add(lblKeyTitle, gridBagConstraints);

        lblValueTitle.setFont(new java.awt.Font("Dialog", 1, 13));
        lblValueTitle.setForeground(new java.awt.Color(23, 43, 77));
        lblValueTitle.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblValueTitle.setText("Valor");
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
            .addGap(0, 611, Short.MAX_VALUE)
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
        // No weighty, so the header row keeps its 30-pixel preferred height and stays fixed while
        // the rows scroll beneath it.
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

        // Sizes the dialog to the preferred layout, enlarged to the 600 by 600 minimum where
        // smaller.
        pack();
    }

    /**
     * Makes the same JGenericForm call as JEventEditar but without an id, and passes the dashboard
     * frame as the parent window.
     */
    private void lblNewMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblNewMouseClicked
        
        // Cleared first so the form opened next is not held beneath this dialog; the call at the
        // end sets it back to true.
        alwaysOnTop(false);
        new JGenericForm().display(JDashboardFrame.getInstance(), 
                JParamsDao.getInstance(), 
                JParamEntity.class,
                bundle.getString("OTHER_PARAMS"));
        
        // Runs once the form's display returns, so the rows show the DAO's current contents
        // without reopening this dialog.
        refreshList();
        
        alwaysOnTop(true);
        
    }//GEN-LAST:event_lblNewMouseClicked

    /**
     * The Enter key delivers '\n' as its key char, so only Enter triggers a reload; any other key
     * leaves the rows unchanged.
     */
    private void jtxPesquisaKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jtxPesquisaKeyPressed
        
        if(evt.getKeyChar() == '\n'){
            refreshList();
        }
        
    }//GEN-LAST:event_jtxPesquisaKeyPressed
 
    @Override
    public void refreshList() {

        // Drops the previous rows and filler, and on the first call the fixed rows from
        // initComponents. Without it, each call would stack another full set of rows under the old
        // ones.
        pnlBodyList.removeAll();

        // The whole field text, including an empty string, is passed as the filter; which entries
        // match is decided by getAllWithFilter.
        List<JParamEntity> list = JParamsDao.getInstance().getAllWithFilter(jtxPesquisa.getText());

        GridBagConstraints gbc = null;
        
        if (list.size() > 0) {

            for (int i = 0; i < list.size(); i++) {

                // The entity, panels and labels are new on each iteration and effectively final.
                // That is what lets the anonymous remove listener below capture this row's entity
                // and pnlRow.
                JParamEntity entity = list.get(i);

                JPanel pnlRow = new JPanel(new GridBagLayout());
                JPanel pnlLine = new JPanel();
                JLabel lblKey = new JLabel();
                JLabel lblValue = new JLabel();
                JLabel lblEditar = new JLabel();
                JLabel lblRemove = new JLabel();

                // Every row gets the getRowOdd colour, whatever its index.
                pnlRow.setBackground(JColorManager.getRowOdd());
                pnlRow.setMaximumSize(new Dimension(40, 40));
                pnlRow.setMinimumSize(new Dimension(40, 40));
                pnlRow.setPreferredSize(new Dimension(40, 40));

                lblKey.setFont(new Font("Dialog", Font.BOLD, 13));
                lblKey.setForeground(JColorManager.getColorForeground());
                lblKey.setHorizontalAlignment(SwingConstants.LEFT);
                // Key and value text come straight from the entity. The 60 and 30 preferred widths
                // are only floors; the weights share out the remaining width.
                lblKey.setText(entity.getKey());
                lblKey.setMaximumSize(new Dimension(160, 50));
                lblKey.setMinimumSize(new Dimension(60, 60));
                lblKey.setPreferredSize(new Dimension(60, 60));
                gbc = new GridBagConstraints();
                gbc.gridx = 3;
                gbc.gridy = 0;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.anchor = GridBagConstraints.NORTHEAST;
                gbc.weightx = 1.0;
                gbc.weighty = 1.0;
                gbc.insets = new Insets(0, 5, 0, 0);
                pnlRow.add(lblKey, gbc);

                lblValue.setFont(new Font("Dialog", Font.BOLD, 13));
                lblValue.setForeground(JColorManager.getColorForeground());
                lblValue.setHorizontalAlignment(SwingConstants.LEFT);
                lblValue.setText(entity.getValue());
                lblValue.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
                lblValue.setMaximumSize(new Dimension(60, 60));
                lblValue.setMinimumSize(new Dimension(30, 30));
                lblValue.setPreferredSize(new Dimension(30, 30));
                gbc = new GridBagConstraints();
                gbc.gridx = 4;
                gbc.gridy = 0;
                gbc.fill = GridBagConstraints.BOTH;
                gbc.anchor = GridBagConstraints.NORTHEAST;
                gbc.weightx = 1.0;
                gbc.weighty = 1.0;
                pnlRow.add(lblValue, gbc);

                lblEditar.setBackground(new Color(200, 200, 200));
                lblEditar.setHorizontalAlignment(SwingConstants.CENTER);
                // These rows take their icons from JImageIcon, while the fixed rows in
                // initComponents load the image files from the classpath directly.
                lblEditar.setIcon(JImageIcon.getEdit());
                lblEditar.setMaximumSize(new Dimension(60, 40));
                lblEditar.setMinimumSize(new Dimension(60, 30));
                lblEditar.setPreferredSize(new Dimension(60, 40));
                lblEditar.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));
                // Each row gets its own JEventEditar holding this entity's id, so the edit icon
                // opens the form for that entry only.
                lblEditar.addMouseListener(new JEventEditar(entity.getId()));
                gbc = new GridBagConstraints();
                gbc.gridx = 5;
                gbc.gridy = 0;
                gbc.fill = GridBagConstraints.VERTICAL;
                gbc.insets = new Insets(0, 0, 0, 0);
                gbc.weighty = 1.0;
                pnlRow.add(lblEditar, gbc);

                lblRemove.setBackground(new Color(200, 200, 200));
                lblRemove.setHorizontalAlignment(SwingConstants.CENTER);
                lblRemove.setIcon(JImageIcon.getDelete());
                lblRemove.setMaximumSize(new Dimension(60, 40));
                lblRemove.setMinimumSize(new Dimension(60, 30));
                lblRemove.setPreferredSize(new Dimension(60, 40));
                lblRemove.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));
                lblRemove.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseClicked(MouseEvent e) {
                        boolean resp = false;
                        // Cleared before asking, so the JOptionMessage window can appear above
                        // this dialog.
                        alwaysOnTop(false);
                        // When display returns false, nothing is deleted, the row stays, and only
                        // alwaysOnTop is restored.
                        resp = JOptionMessage.getInstance().display(bundle.getString("APP_NAME"), bundle.getString("DELETE_PARAM"));
                        if(resp){
                            // On confirmation the steps run in this order: delete through the DAO,
                            // hide the row at once, call updateOnServer, then rebuild the list,
                            // which replaces the hidden row anyway.
                            JParamsDao.getInstance().delete(entity);
                            pnlRow.setVisible(false);
                            JUserPreferencesService.getInstance().updateOnServer();
                            refreshList();
                        }
                        // Runs whether or not an entry was deleted, so the dialog returns to
                        // always-on-top after every click on the remove icon.
                        alwaysOnTop(true);
                    }
                });
                gbc = new GridBagConstraints();
                gbc.gridx = 6;
                gbc.gridy = 0;
                gbc.fill = GridBagConstraints.VERTICAL;
                gbc.insets = new Insets(0, 0, 0, 0);
                gbc.weighty = 1.0;
                pnlRow.add(lblRemove, gbc);

                pnlLine.setBackground(new Color(180, 180, 180));
                pnlLine.setMaximumSize(new Dimension(1, 1));
                pnlLine.setMinimumSize(new Dimension(1, 1));

                // The same 1-pixel separator as in initComponents. The flexible gap gives it
                // height 1, and the HORIZONTAL fill below stretches it across the row.
                GroupLayout pnlLine1Layout = new GroupLayout(pnlLine);
                pnlLine.setLayout(pnlLine1Layout);
                pnlLine1Layout.setHorizontalGroup(
                        pnlLine1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 610, Short.MAX_VALUE)
                );
                pnlLine1Layout.setVerticalGroup(
                        pnlLine1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 1, Short.MAX_VALUE)
                );
                gbc = new GridBagConstraints();
                gbc.gridx = 0;
                gbc.gridy = 1;
                gbc.gridwidth = 8;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.anchor = GridBagConstraints.SOUTHWEST;
                gbc.weightx = 1.0;
                pnlRow.add(pnlLine, gbc);

                gbc = new GridBagConstraints();
                gbc.gridx = 0;
                // Rows follow list order from the top. For three entries they sit at gridy 0, 1
                // and 2.
                gbc.gridy = i;
                gbc.fill = GridBagConstraints.BOTH;
                gbc.anchor = GridBagConstraints.NORTHWEST;
                gbc.weightx = 1.0;
                pnlBodyList.add(pnlRow, gbc);
            }
        } else {
            // With no entries, JEmptyRowPanel supplies the only row, in place of the loop's rows.
            JEmptyRowPanel.addRowPnlEmpty(pnlBodyList);
        }

        // Filler panel below the rows that takes the remaining vertical space
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        // Places the filler below the last row. For three entries the rows use gridy 0 to 2 and
        // the filler gridy 4, with the empty row 3 taking no height; for no entries the filler
        // lands at gridy 1.
        gbc.gridy = list.size() + 1;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.weightx = 1.0;
        // weighty 1.0 lets the filler absorb the viewport's leftover height, keeping the rows
        // packed at the top.
        gbc.weighty = 1.0;

        JPanel pnl = new JPanel();
        pnl.setBackground(JColorManager.getAjuste());

        pnlBodyList.add(pnl, gbc);

        repaint();
        // Children were replaced after the dialog may already have been laid out, and pack
        // validates the tree so the new rows get positions. It also resizes the dialog to the new
        // preferred size, never below 600 by 600.
        pack();
    }

    /**
     * Shared toggle used by lblNew, the remove listener and JEventEditar. Each sets it to false
     * before opening another window and back to true afterwards.
     */
    public void alwaysOnTop(boolean val){
        setAlwaysOnTop(val);
    }
    
    @Override
    public void revalidatePanel() {
        repaint();
    }

    /**
     * Inner rather than static, so each instance can call the enclosing dialog's alwaysOnTop and
     * refreshList. refreshList creates one per row, and it keeps only that row's entity id.
     */
    public class JEventEditar extends MouseAdapter{

        /**
         * Set once from the row's entity. The row and this listener are thrown away by the next
         * refreshList, which runs after every edit.
         */
        private long id;

        public JEventEditar(long id) {
            this.id = id;
        }

        @Override
        public void mouseClicked(MouseEvent e) {

            // Cleared so the edit form is not held beneath this dialog; set back to true once the
            // form's display returns.
            alwaysOnTop(false);
            
            // Passes the row's id, unlike the call made from lblNew, together with the same DAO,
            // entity class and bundle title.
            new JGenericForm().display(JDashboardFrame.getInstance(),
                    id,
                    JParamsDao.getInstance(),
                    JParamEntity.class,
                    bundle.getString("OTHER_PARAMS"));

            // Rebuilds the rows so an edited key or value shows as soon as the form's display
            // returns.
            refreshList();
            
            alwaysOnTop(true);
            
        }
        
    }
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JTextField jtxPesquisa;
    /**
     * Like the other fields with 1 or 2 in their names, this belongs to the fixed rows built in
     * initComponents, which pnlBodyList loses at the first refreshList.
     */
    private javax.swing.JLabel lblAtalho1;
    private javax.swing.JLabel lblAtalho2;
    private javax.swing.JLabel lblEdit1;
    private javax.swing.JLabel lblEdit2;
    private javax.swing.JLabel lblEditTitle;
    private javax.swing.JLabel lblKeyTitle;
    private javax.swing.JLabel lblNew;
    private javax.swing.JLabel lblRemove1;
    private javax.swing.JLabel lblRemove2;
    private javax.swing.JLabel lblRemoveTitle;
    private javax.swing.JLabel lblTitle;
    private javax.swing.JLabel lblValor1;
    private javax.swing.JLabel lblValor2;
    private javax.swing.JLabel lblValueTitle;
    /**
     * Filler used only in initComponents. refreshList adds a new panel in its place instead of
     * reusing this one.
     */
    private javax.swing.JPanel pnlAjusteAtalhos;
    private javax.swing.JPanel pnlBody;
    /**
     * The scroll pane's view. Every row added by refreshList and its filler are its direct
     * children.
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
    /**
     * Holds pnlBodyList. Its vertical bar gets a 20-pixel unit increment in the constructor and a
     * new UI in every setDefault call.
     */
    private javax.swing.JScrollPane scrPnl;
    // End of variables declaration//GEN-END:variables
}
