/*
 * Shows a modal dialog that lists the shortcut records returned by JShortcutDao and lets the user
 * create, edit or delete them. Only one dialog object is ever created, through getInstance. The
 * constructor builds a fixed header (title, search field, create button, column titles) above a
 * scrollable list panel, then applies colors from JColorManager and texts from the resource
 * bundle. display() calls refreshList(), which empties the list panel and rebuilds it with one row
 * per record, or with a single message row when there are none. The create, edit and delete
 * handlers turn off the dialog's always-on-top flag, open JGenericForm or JOptionMessage, rebuild
 * the list, and then turn the flag back on.
 */
package com.obroro.contactboard.ui.view;

import com.obroro.contactboard.commons.entity.JShortcutEntity;
import com.obroro.contactboard.database.model.dao.JShortcutDao;
import com.obroro.contactboard.ui.service.JUserPreferencesService;
import com.obroro.contactboard.ui.view.controller.JButtonEventMouseOverBlue;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.panels.JShortcutsPanel;
import com.obroro.contactboard.ui.view.util.JColorManager;
import com.obroro.contactboard.ui.view.util.JScrollBarUI;
import com.obroro.contactboard.ui.view.util.JTextFieldContactBoard;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

public class JShortcutsForm extends JDialog implements JTextFieldContactBoard.ITextFieldListener {
	/**
	 * Holds the one dialog that getInstance creates on its first call. The field is never reset,
	 * so closing the window (DISPOSE_ON_CLOSE) does not discard it. The next display call reuses
	 * the same object, because a disposed Swing window can be shown again with setVisible(true).
	 */
	private static JShortcutsForm instance;
	/**
	 * Loaded once when the class initializes, using the default locale. If a key is missing, each
	 * getString call below throws MissingResourceException, which aborts the constructor or
	 * display.
	 */
	private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");
		
	/**
	 * Runs the constructor, and with it the whole layout, on the first call only. Every later call
	 * returns the same dialog, with its components and current list.
	 */
	public static JShortcutsForm getInstance() {
		
		if( instance == null ) {
			instance = new JShortcutsForm();
			
		}
				
		return instance;
	}
    
	/**
	 * The order matters: initComponents must run before the scroll bar setup and setDefault,
	 * because it is what creates every component field those steps use. Moving either step above
	 * it would fail with a NullPointerException.
	 */
	private JShortcutsForm() {
		
		this.setTitle( bundle.getString("APP_NAME"));
		// The window icon comes from the shared JImageIcon image, so this dialog shows the same
		// icon as the rest of the application.
		setIconImage( JImageIcon.getIcon().getImage() );
		
        initComponents();
        
        // Raises the scroll step from Swing's default of one pixel to 20 pixels per wheel notch or
        // arrow click. With 40-pixel rows, two steps move about one row.
        scrPnl.getVerticalScrollBar().setUnitIncrement(20);
        // Replaces the literal colors and texts set in initComponents with JColorManager colors
        // and bundle strings.
        setDefault();
        
        // This is a second mouse listener on lblNew. The click handler was already added in
        // initComponents, so a click on lblNew reaches both listeners.
        lblNew.addMouseListener( new JButtonEventMouseOverBlue() );
              
	}
	
	/**
	 * Called by the constructor and again by every display call. Each opening therefore reads
	 * JColorManager and the bundle again instead of keeping the values from the first build.
	 */
	private void setDefault() {
		
		// Each call installs a new JScrollBarUI instance in place of the current one.
		scrPnl.getVerticalScrollBar().setUI( new JScrollBarUI());
	
		// The background shows only because initComponents made lblTitle opaque.
		lblTitle.setBackground( JColorManager.getTitleBackground() );
		lblTitle.setForeground( JColorManager.getTitleForeground() );
		
		lblShortcutTitle.setForeground( JColorManager.getTitleForeground() );
		lblValueTitle.setForeground( JColorManager.getTitleForeground() );
		lblEditarTitle.setForeground( JColorManager.getTitleForeground() );
		lblRemoveTitle.setForeground( JColorManager.getTitleForeground() );
		
		
		// Colors the three-pixel strip at the bottom of the filter row.
		pnlLineTittleForm.setBackground( JColorManager.getLineTitle() );

		
		// pnlTop wraps pnlTop2 with 5-pixel insets, and pnlMain wraps pnlBody with side insets.
		// Giving these two outer panels the border color makes those gaps show as a frame around
		// the inner panels.
		pnlMain.setBackground( JColorManager.getBorder() );
		pnlTop.setBackground( JColorManager.getBorder() );
		
		// pnlFilter and pnlBody are set again just below. For pnlFilter the later getColorFilter
		// call is the one that remains.
		pnlTitleRow.setBackground( JColorManager.getColorBackGroundDefault() );
		pnlTop2.setBackground( JColorManager.getColorBackGroundDefault() );
		pnlFilter.setBackground( JColorManager.getColorBackGroundDefault() );
		pnlBody.setBackground( JColorManager.getColorBackGroundDefault() );
		
		
		pnlFilter.setBackground( JColorManager.getColorFilter() );
		pnlBody.setBackground( JColorManager.getColorBackGroundDefault() );
	
		((JTextFieldContactBoard)jtxPesquisa ).setLineBottomDefault();
        
        // Titles and column headers come from bundle keys, which overwrite the literal texts from
        // initComponents each time setDefault runs.
        lblTitle.setText( bundle.getString("ATALHOS") );
        
        lblShortcutTitle.setText( bundle.getString("SHORTCUT") );
        lblValueTitle.setText( bundle.getString("NUMERO") );
        lblEditarTitle.setText( bundle.getString("EDITAR"));
        lblRemoveTitle.setText( bundle.getString("EXCLUIR") );
        
        lblNew.setText( bundle.getString("CADASTRAR") );
	}
	
	/**
	 * The order matters. refreshList reloads the rows and ends with pack(), so the window already
	 * has its final size when setLocationRelativeTo centers it. A null parent centers it on the
	 * screen. The dialog is modal, so setVisible(true) does not return until the user closes it.
	 */
	public void display(Component parent) {
		
		refreshList();
		
		// Clears whatever was typed during the previous opening. The search field's key handler
		// reacts only to Enter.
		jtxPesquisa.setText("");
		this.setLocationRelativeTo(parent);
		setDefault();
		this.setVisible(true);
	   
	}
	
	
	/**
	 * Builds the component tree. The content pane holds pnlMain. pnlMain holds pnlTop at row 0,
	 * which keeps its height because its weighty is 0, and pnlBody at row 2, which takes the
	 * remaining height because its weighty is 1. pnlTop contains pnlTop2 with the title and the
	 * filter bar. pnlBody holds the header row and the scroll pane, whose viewport is pnlBodyList.
	 * The rows pnlRow1 and pnlRow2 added here are removed by refreshList, which display runs
	 * before the dialog is shown.
	 */
	private void initComponents() {
        
		pnlMain = new JPanel();
		pnlTop = new JPanel();
		pnlTop2 = new JPanel();
		lblTitle = new JLabel();
		pnlFilter = new JPanel();
		// The field receives this dialog as its ITextFieldListener.
		jtxPesquisa = new JTextFieldContactBoard(this);
		lblNew =  new JLabel();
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
		lblRemove2 = new JLabel();
        pnlLine2 = new JPanel();
        
        pnlAjusteAtalhos = new JPanel();
        
        pnlTitleRow = new JPanel();
		lblShortcutTitle = new JLabel();
		lblValueTitle = new JLabel();
		lblEditarTitle = new JLabel();
		lblRemoveTitle = new JLabel();
        pnlLine6 = new JPanel();

        // Closing releases the native window but keeps the singleton object. setModal(true) is
        // what makes setVisible(true) in display block its caller.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Contact Board");
        // Keeps the window at least 600 by 600 pixels even when pack() computes a smaller
        // preferred size. Because the dialog is not resizable, that pack result is the size the
        // user sees.
        setMinimumSize(new java.awt.Dimension(600, 600));
        setModal(true);
        setModalExclusionType(null);
        setResizable(false);
        getContentPane().setLayout(new GridBagLayout());

        pnlMain.setBackground(new java.awt.Color(238, 238, 238));
        pnlMain.setLayout(new GridBagLayout());

        pnlTop.setBackground(new java.awt.Color(238, 238, 238));
        // The 110-pixel height, together with weighty 0 in pnlMain, keeps the header band at a
        // fixed height while the body grows.
        pnlTop.setMaximumSize(new java.awt.Dimension(110, 110));
        pnlTop.setMinimumSize(new java.awt.Dimension(110, 110));
        pnlTop.setPreferredSize(new java.awt.Dimension(110, 110));
        pnlTop.setLayout(new GridBagLayout());

        pnlTop2.setBackground(new java.awt.Color(244, 245, 247));
        pnlTop2.setMaximumSize(new java.awt.Dimension(50, 50));
        pnlTop2.setMinimumSize(new java.awt.Dimension(50, 50));
        pnlTop2.setPreferredSize(new java.awt.Dimension(50, 50));
        pnlTop2.setLayout(new GridBagLayout());

        lblTitle.setBackground(new java.awt.Color(255, 255, 255));
        lblTitle.setFont(new java.awt.Font("Dialog", 1, 18));
        lblTitle.setForeground(new java.awt.Color(23, 43, 77));
        lblTitle.setHorizontalAlignment(SwingConstants.CENTER);
        lblTitle.setText("Atalhos de Discagem");
        lblTitle.setMaximumSize(new java.awt.Dimension(280, 30));
        lblTitle.setMinimumSize(new java.awt.Dimension(280, 30));
        lblTitle.setOpaque(true);
        lblTitle.setPreferredSize(new java.awt.Dimension(280, 30));
        lblTitle.setRequestFocusEnabled(false);
        // Each component below gets a new GridBagConstraints object, so every field starts at its
        // default. Reusing one object would carry settings such as insets or gridheight over to
        // the next component.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 5, 10);
        pnlTop2.add(lblTitle, gridBagConstraints);

        pnlFilter.setBackground(new java.awt.Color(255, 255, 255));
        pnlFilter.setMaximumSize(new java.awt.Dimension(60, 60));
        pnlFilter.setMinimumSize(new java.awt.Dimension(60, 60));
        pnlFilter.setPreferredSize(new java.awt.Dimension(60, 60));
        pnlFilter.setLayout(new GridBagLayout());
        
        jtxPesquisa.setMaximumSize(new java.awt.Dimension(250, 30));
        jtxPesquisa.setMinimumSize(new java.awt.Dimension(250, 30));
        jtxPesquisa.setPreferredSize(new java.awt.Dimension(250, 30));
        // Sends every key press in the search field to jtxPesquisaKeyPressed, which acts only on
        // Enter.
        jtxPesquisa.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jtxPesquisaKeyPressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(15, 10, 10, 0);
        pnlFilter.add(jtxPesquisa, gridBagConstraints);

        // lblNew is opaque and colored so that it looks like a button. Its click listener is added
        // just below.
        lblNew.setBackground(new java.awt.Color(38, 124, 181));
        lblNew.setForeground(new java.awt.Color(255, 255, 255));
        lblNew.setHorizontalAlignment(SwingConstants.CENTER);
        lblNew.setText("Novo");
        lblNew.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        lblNew.setMaximumSize(new java.awt.Dimension(100, 25));
        lblNew.setMinimumSize(new java.awt.Dimension(100, 25));
        lblNew.setOpaque(true);
        lblNew.setPreferredSize(new java.awt.Dimension(100, 25));
        lblNew.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
            	lblNewMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        // Spanning two rows with a SOUTHEAST anchor and weightx 1 puts the button at the bottom
        // right of the filter bar, across from the search field, which is anchored SOUTHWEST in
        // column 0.
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(15, 5, 10, 10);
        pnlFilter.add(lblNew, gridBagConstraints);
        
        // The GroupLayout gap below gives this strip a preferred width of 611 pixels and a height
        // of 3. The gap's maximum of Short.MAX_VALUE, plus HORIZONTAL fill across six columns,
        // lets it stretch to the bar's full width.
        pnlLineTittleForm.setBackground(new java.awt.Color(7, 71, 166));
        pnlLineTittleForm.setMaximumSize(new java.awt.Dimension(3, 3));
        pnlLineTittleForm.setMinimumSize(new java.awt.Dimension(3, 3));
        pnlLineTittleForm.setPreferredSize(new java.awt.Dimension(3, 3));

        GroupLayout pnlLineTittleFormLayout = new GroupLayout(pnlLineTittleForm);
        pnlLineTittleForm.setLayout(pnlLineTittleFormLayout);
        pnlLineTittleFormLayout.setHorizontalGroup(
            pnlLineTittleFormLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 611, Short.MAX_VALUE)
        );
        pnlLineTittleFormLayout.setVerticalGroup(
            pnlLineTittleFormLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 3, Short.MAX_VALUE)
        );
        // The strip sits at row 3. GridBagLayout collapses the unused row 2, so the strip ends up
        // directly under the search field and button.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 5, 5);
        pnlFilter.add(pnlLineTittleForm, gridBagConstraints);
        
        // The filter bar goes below lblTitle, which sits at row 0 of pnlTop2. weighty 1 gives the
        // bar the spare height inside pnlTop2.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlTop2.add(pnlFilter, gridBagConstraints);
        

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        pnlTop.add(pnlTop2, gridBagConstraints);

        // weighty stays at 0 here, so pnlTop keeps its 110-pixel preferred height inside pnlMain.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlMain.add(pnlTop, gridBagConstraints);

        // The small preferred size matters little: weighty 1 in pnlMain makes pnlBody take all the
        // height left below the header.
        pnlBody.setBackground(new java.awt.Color(250, 250, 250));
        pnlBody.setMaximumSize(new java.awt.Dimension(100, 30));
        pnlBody.setMinimumSize(new java.awt.Dimension(100, 30));
        pnlBody.setPreferredSize(new java.awt.Dimension(100, 30));
        pnlBody.setLayout(new GridBagLayout());

        scrPnl.setBorder(null);
        // With no horizontal scroll bar, each row must fit the viewport width. The vertical bar
        // keeps Swing's default as-needed policy and appears once the rows exceed the visible
        // height.
        scrPnl.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        // pnlBodyList is the scroll pane's content. refreshList removes and re-adds all of its
        // children.
        pnlBodyList.setBackground(new java.awt.Color(255, 255, 255));
        pnlBodyList.setLayout(new GridBagLayout());

        // Every list row follows this grid: call icon in column 0, shortcut in column 3, value in
        // column 4, edit in column 5, remove in column 6, and a one-pixel separator in row 1
        // spanning eight columns. Columns 1 and 2 hold nothing and collapse to zero width.
        pnlRow1.setBackground(new java.awt.Color(255, 255, 255));
        pnlRow1.setMaximumSize(new java.awt.Dimension(40, 40));
        pnlRow1.setMinimumSize(new java.awt.Dimension(40, 40));
        pnlRow1.setPreferredSize(new java.awt.Dimension(40, 40));
        pnlRow1.setLayout(new GridBagLayout());

        lblCall1.setHorizontalAlignment(SwingConstants.CENTER);
        // getResource returns null when the image is not on the classpath, and new ImageIcon with
        // a null URL throws NullPointerException. A missing image therefore stops the dialog from
        // being built.
        lblCall1.setIcon(new ImageIcon(getClass().getResource("/images/call.png")));
        lblCall1.setMaximumSize(new java.awt.Dimension(50, 50));
        lblCall1.setMinimumSize(new java.awt.Dimension(50, 50));
        lblCall1.setPreferredSize(new java.awt.Dimension(50, 50));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        pnlRow1.add(lblCall1, gridBagConstraints);

        lblAtalho1.setFont(new java.awt.Font("Dialog", 1, 13));
        lblAtalho1.setForeground(new java.awt.Color(120, 120, 120));
        lblAtalho1.setHorizontalAlignment(SwingConstants.LEFT);
        lblAtalho1.setText("Fulano");
        lblAtalho1.setMaximumSize(new java.awt.Dimension(200, 50));
        lblAtalho1.setMinimumSize(new java.awt.Dimension(60, 60));
        lblAtalho1.setPreferredSize(new java.awt.Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlRow1.add(lblAtalho1, gridBagConstraints);

        lblValor1.setFont(new java.awt.Font("Dialog", 1, 13));
        lblValor1.setForeground(new java.awt.Color(180, 180, 180));
        lblValor1.setHorizontalAlignment(SwingConstants.LEFT);
        lblValor1.setText("593");
        lblValor1.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblValor1.setMaximumSize(new java.awt.Dimension(60, 60));
        lblValor1.setMinimumSize(new java.awt.Dimension(30, 30));
        lblValor1.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlRow1.add(lblValor1, gridBagConstraints);

        lblEdit1.setBackground(new java.awt.Color(200, 200, 200));
        lblEdit1.setHorizontalAlignment(SwingConstants.CENTER);
        lblEdit1.setIcon(new ImageIcon(getClass().getResource("/images/edit.png")));
        lblEdit1.setMaximumSize(new java.awt.Dimension(40, 40));
        lblEdit1.setMinimumSize(new java.awt.Dimension(60, 40));
        lblEdit1.setPreferredSize(new java.awt.Dimension(60, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        pnlRow1.add(lblEdit1, gridBagConstraints);

        lblRemove1.setBackground(new java.awt.Color(200, 200, 200));
        lblRemove1.setHorizontalAlignment(SwingConstants.CENTER);
        lblRemove1.setIcon(new ImageIcon(getClass().getResource("/images/delete.png")));
        lblRemove1.setMaximumSize(new java.awt.Dimension(40, 40));
        lblRemove1.setMinimumSize(new java.awt.Dimension(60, 40));
        lblRemove1.setPreferredSize(new java.awt.Dimension(60, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        pnlRow1.add(lblRemove1, gridBagConstraints);

        // A light gray one-pixel separator. Its GroupLayout gap below gives a preferred width of
        // 610 that HORIZONTAL fill can stretch.
        pnlLine1.setBackground(new java.awt.Color(180, 180, 180));
        pnlLine1.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLine1.setMinimumSize(new java.awt.Dimension(1, 1));

        GroupLayout pnlLine1Layout = new GroupLayout(pnlLine1);
        pnlLine1.setLayout(pnlLine1Layout);
        pnlLine1Layout.setHorizontalGroup(
            pnlLine1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 610, Short.MAX_VALUE)
        );
        pnlLine1Layout.setVerticalGroup(
            pnlLine1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlRow1.add(pnlLine1, gridBagConstraints);

        // Row 1 of pnlBodyList. The second row is placed at row 2, and the filler at row 100 stays
        // below both.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlBodyList.add(pnlRow1, gridBagConstraints);

        pnlRow2.setBackground(new java.awt.Color(255, 255, 255));
        pnlRow2.setMaximumSize(new java.awt.Dimension(40, 40));
        pnlRow2.setMinimumSize(new java.awt.Dimension(40, 40));
        pnlRow2.setPreferredSize(new java.awt.Dimension(40, 40));
        pnlRow2.setLayout(new GridBagLayout());

        lblCall2.setHorizontalAlignment(SwingConstants.CENTER);
        lblCall2.setIcon(new ImageIcon(getClass().getResource("/images/call.png")));
        lblCall2.setMaximumSize(new java.awt.Dimension(50, 50));
        lblCall2.setMinimumSize(new java.awt.Dimension(50, 50));
        lblCall2.setPreferredSize(new java.awt.Dimension(50, 50));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        pnlRow2.add(lblCall2, gridBagConstraints);

        lblAtalho2.setFont(new java.awt.Font("Dialog", 1, 13));
        lblAtalho2.setForeground(new java.awt.Color(120, 120, 120));
        lblAtalho2.setHorizontalAlignment(SwingConstants.LEFT);
        lblAtalho2.setText("Fulano");
        lblAtalho2.setMaximumSize(new java.awt.Dimension(200, 50));
        lblAtalho2.setMinimumSize(new java.awt.Dimension(60, 60));
        lblAtalho2.setPreferredSize(new java.awt.Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlRow2.add(lblAtalho2, gridBagConstraints);

        lblValor2.setFont(new java.awt.Font("Dialog", 1, 13));
        lblValor2.setForeground(new java.awt.Color(180, 180, 180));
        lblValor2.setHorizontalAlignment(SwingConstants.LEFT);
        lblValor2.setText("593");
        lblValor2.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblValor2.setMaximumSize(new java.awt.Dimension(60, 60));
        lblValor2.setMinimumSize(new java.awt.Dimension(30, 30));
        lblValor2.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlRow2.add(lblValor2, gridBagConstraints);

        lblRemove2.setBackground(new java.awt.Color(200, 200, 200));
        lblRemove2.setHorizontalAlignment(SwingConstants.CENTER);
        lblRemove2.setIcon(new ImageIcon(getClass().getResource("/images/delete.png")));
        lblRemove2.setMaximumSize(new java.awt.Dimension(40, 40));
        lblRemove2.setMinimumSize(new java.awt.Dimension(30, 30));
        lblRemove2.setPreferredSize(new java.awt.Dimension(60, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 20);
        pnlRow2.add(lblRemove2, gridBagConstraints);

        pnlLine2.setBackground(new java.awt.Color(180, 180, 180));
        pnlLine2.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLine2.setMinimumSize(new java.awt.Dimension(1, 1));

        GroupLayout pnlLine2Layout = new GroupLayout(pnlLine2);
        pnlLine2.setLayout(pnlLine2Layout);
        pnlLine2Layout.setHorizontalGroup(
            pnlLine2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 610, Short.MAX_VALUE)
        );
        pnlLine2Layout.setVerticalGroup(
            pnlLine2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlRow2.add(pnlLine2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlBodyList.add(pnlRow2, gridBagConstraints);

        // Placed at row 100 with weighty 1, this transparent panel takes the spare height under
        // the rows so they stay at the top of the viewport. refreshList removes it and adds its
        // own filler.
        pnlAjusteAtalhos.setBackground(new java.awt.Color(255, 255, 255));
        pnlAjusteAtalhos.setMaximumSize(new java.awt.Dimension(50, 50));
        pnlAjusteAtalhos.setMinimumSize(new java.awt.Dimension(50, 50));
        pnlAjusteAtalhos.setOpaque(false);
        pnlAjusteAtalhos.setPreferredSize(new java.awt.Dimension(50, 50));
        pnlAjusteAtalhos.setLayout(new GridBagLayout());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 100;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlBodyList.add(pnlAjusteAtalhos, gridBagConstraints);

        // pnlBodyList becomes the scrolled view, so rows added to it later scroll inside scrPnl.
        scrPnl.setViewportView(pnlBodyList);

        // Row 3 with weighty 1 gives the scroll pane all of pnlBody's height below the header row
        // at row 0.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 5, 5);
        pnlBody.add(scrPnl, gridBagConstraints);

        // The header row uses the same columns (3 to 6) and widths as the list rows, so each title
        // sits over its column.
        pnlTitleRow.setBackground(new java.awt.Color(240, 240, 240));
        pnlTitleRow.setMaximumSize(new java.awt.Dimension(30, 30));
        pnlTitleRow.setMinimumSize(new java.awt.Dimension(30, 30));
        pnlTitleRow.setPreferredSize(new java.awt.Dimension(30, 30));
        pnlTitleRow.setLayout(new GridBagLayout());

        lblShortcutTitle.setFont(new java.awt.Font("Dialog", 1, 13));
        lblShortcutTitle.setForeground(new java.awt.Color(23, 43, 77));
        lblShortcutTitle.setHorizontalAlignment(SwingConstants.LEFT);
        lblShortcutTitle.setText("Atalho");
        lblShortcutTitle.setMaximumSize(new java.awt.Dimension(200, 50));
        lblShortcutTitle.setMinimumSize(new java.awt.Dimension(60, 60));
        lblShortcutTitle.setPreferredSize(new java.awt.Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // The header row has nothing in column 0. The 50-pixel left inset matches the 50-pixel
        // call icon in each list row, so this title starts where the shortcut text starts.
        gridBagConstraints.insets = new java.awt.Insets(0, 50, 0, 0);
        pnlTitleRow.add(lblShortcutTitle, gridBagConstraints);

        lblValueTitle.setFont(new java.awt.Font("Dialog", 1, 13));
        lblValueTitle.setForeground(new java.awt.Color(23, 43, 77));
        lblValueTitle.setHorizontalAlignment(SwingConstants.LEFT);
        lblValueTitle.setText("Valor");
        lblValueTitle.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblValueTitle.setMaximumSize(new java.awt.Dimension(60, 60));
        lblValueTitle.setMinimumSize(new java.awt.Dimension(30, 30));
        lblValueTitle.setPreferredSize(new java.awt.Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlTitleRow.add(lblValueTitle, gridBagConstraints);

        lblEditarTitle.setBackground(new java.awt.Color(200, 200, 200));
        lblEditarTitle.setForeground(new java.awt.Color(23, 43, 77));
        lblEditarTitle.setHorizontalAlignment(SwingConstants.CENTER);
        lblEditarTitle.setText("Editar");
        lblEditarTitle.setMaximumSize(new java.awt.Dimension(60, 40));
        lblEditarTitle.setMinimumSize(new java.awt.Dimension(60, 40));
        lblEditarTitle.setPreferredSize(new java.awt.Dimension(60, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        pnlTitleRow.add(lblEditarTitle, gridBagConstraints);

        lblRemoveTitle.setBackground(new java.awt.Color(200, 200, 200));
        lblRemoveTitle.setForeground(new java.awt.Color(23, 43, 77));
        lblRemoveTitle.setHorizontalAlignment(SwingConstants.CENTER);
        lblRemoveTitle.setText("Excluir");
        lblRemoveTitle.setMaximumSize(new java.awt.Dimension(60, 40));
        lblRemoveTitle.setMinimumSize(new java.awt.Dimension(60, 40));
        lblRemoveTitle.setPreferredSize(new java.awt.Dimension(60, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        pnlTitleRow.add(lblRemoveTitle, gridBagConstraints);

        pnlLine6.setBackground(new java.awt.Color(180, 180, 180));
        pnlLine6.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLine6.setMinimumSize(new java.awt.Dimension(1, 1));

        GroupLayout pnlLine6Layout = new GroupLayout(pnlLine6);
        pnlLine6.setLayout(pnlLine6Layout);
        pnlLine6Layout.setHorizontalGroup(
            pnlLine6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 610, Short.MAX_VALUE)
        );
        pnlLine6Layout.setVerticalGroup(
            pnlLine6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlTitleRow.add(pnlLine6, gridBagConstraints);

        // The header row has weighty 0, so it keeps its 30-pixel height and the scroll pane below
        // gets the rest.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 5);
        pnlBody.add(pnlTitleRow, gridBagConstraints);

        // Row 2 with weighty 1 gives the body all of pnlMain's height not used by pnlTop at row 0.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 4, 5);
        pnlMain.add(pnlBody, gridBagConstraints);

        // pnlMain fills the whole content pane in both directions.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        getContentPane().add(pnlMain, gridBagConstraints);

        // Sizes the window from the preferred sizes, bounded below by the 600 by 600 minimum set
        // above.
        pack();
    }
	
    /**
     * The dialog is taken off always-on-top first so it does not cover JGenericForm, which is
     * opened with JDashboardFrame as its parent. refreshList runs as soon as display returns and
     * re-reads every record from JShortcutDao. Since the flag is set back to true afterwards, the
     * dialog stays above other windows from the first create, edit or delete onward.
     */
    private void lblNewMouseClicked(java.awt.event.MouseEvent evt) {
		
    	alwaysOnTop(false);
    	new JGenericForm().display( JDashboardFrame.getInstance(), JShortcutDao.getInstance(),
    			JShortcutEntity.class, bundle.getString("ATALHOS"), bundle.getString("ATALHO"));
    	 
    	refreshList();
    	
    	alwaysOnTop(true);
           
    }
    
    /**
     * Rebuilds the whole list from JShortcutDao.getAll(). Records go in list order at gridy 0, 1,
     * 2 and so on, and a filler panel with weighty 1 is added at gridy size+1. Example: with three
     * records, rows sit at 0, 1 and 2, the filler at 4, and the empty row 3 collapses. With no
     * records, a message panel sits at 0 and the filler at 1. Each call builds new labels and
     * listeners for every row.
     */
    @Override
    public void refreshList() {
    	
		// Drops every earlier row, along with its mouse listeners, and also the rows and filler
		// that initComponents added.
		pnlBodyList.removeAll();
        		
		// A null return from getAll would throw a NullPointerException at list.size() just below.
		// An empty list leads to the message-row branch.
		List<JShortcutEntity> list = JShortcutDao.getInstance().getAll();
		int i = 0;
		
		GridBagConstraints gbc = null;
		
		JLabel lblCall = null;
		JLabel lblAtalho = null;
		JLabel lblValor = null;
		JLabel lblRemove = null;
		
		JLabel lblEditar = null;
		
		if( list.size() > 0 ) {
			
			
			for(i = 0; i < list.size(); i++) {
		        		
				// entity and pnlRow are final so the anonymous remove listener below can capture
				// them for this particular row.
				final JShortcutEntity entity = list.get(i);
				
				final JPanel pnlRow = new JPanel( new GridBagLayout() );
								
				JPanel pnlLine = new JPanel();
				
				lblCall = new JLabel();
				lblAtalho = new JLabel();
				lblValor = new JLabel();
				lblRemove = new JLabel();
				lblEditar = new JLabel();
							
				// Every row gets getRowOdd, whatever its index, so all rows share one background
				// color.
				pnlRow.setBackground( JColorManager.getRowOdd() );
				pnlRow.setMaximumSize(new java.awt.Dimension(40, 40));
				pnlRow.setMinimumSize(new java.awt.Dimension(40, 40));
				pnlRow.setPreferredSize(new java.awt.Dimension(40, 40));
				
	
				lblCall.setHorizontalAlignment(SwingConstants.CENTER);
				lblCall.setIcon(new ImageIcon(getClass().getResource("/images/call.png")));
				lblCall.setMaximumSize(new java.awt.Dimension(50, 50));
				lblCall.setMinimumSize(new java.awt.Dimension(50, 50));
				lblCall.setPreferredSize(new java.awt.Dimension(50, 50));
				
				gbc = new GridBagConstraints();
				gbc.gridx = 0;
				gbc.gridy = 0;
				gbc.fill =  GridBagConstraints.VERTICAL;
				gbc.anchor = GridBagConstraints.NORTHWEST;
				gbc.weighty = 1.0;
				
				pnlRow.add(lblCall, gbc);
	
	
				lblAtalho.setFont(new java.awt.Font("Dialog", 1, 13));
				lblAtalho.setForeground( JColorManager.getColorForeground() );
				lblAtalho.setHorizontalAlignment(SwingConstants.LEFT);
				// The shortcut and value texts come directly from the entity. The columns match
				// the header titles set in setDefault.
				lblAtalho.setText( entity.getShortcut() );
				lblAtalho.setMaximumSize(new java.awt.Dimension(200, 50));
				lblAtalho.setMinimumSize(new java.awt.Dimension(60, 60));
				lblAtalho.setPreferredSize(new java.awt.Dimension(60, 60));
				
				gbc = new GridBagConstraints();
				gbc.gridx = 3;
				gbc.gridy = 0;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.anchor = GridBagConstraints.NORTHEAST;
				gbc.weightx = 1.0;
				gbc.weighty = 1.0;
				
				pnlRow.add(lblAtalho, gbc);
	
	
				lblValor.setFont(new java.awt.Font("Dialog", 1, 13)); 
				lblValor.setForeground( JColorManager.getColorForeground() );
				lblValor.setHorizontalAlignment(SwingConstants.LEFT);
				lblValor.setText( entity.getValue() );
				lblValor.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
				lblValor.setMaximumSize(new java.awt.Dimension(60, 60));
				lblValor.setMinimumSize(new java.awt.Dimension(30, 30));
				lblValor.setPreferredSize(new java.awt.Dimension(30, 30));
				
				gbc = new GridBagConstraints();
				gbc.gridx = 4;
				gbc.gridy = 0;
				gbc.fill = GridBagConstraints.BOTH;
				gbc.anchor = GridBagConstraints.NORTHEAST;
				gbc.weightx = 1.0;
				gbc.weighty = 1.0;
				
				pnlRow.add(lblValor, gbc);
				
				lblEditar.setBackground(new Color(200, 200, 200));
				lblEditar.setHorizontalAlignment(SwingConstants.CENTER);
				lblEditar.setIcon( JImageIcon.getEdit() ); 
				lblEditar.setMaximumSize(new java.awt.Dimension(60, 40));
				lblEditar.setMinimumSize(new java.awt.Dimension(60, 30));
				lblEditar.setPreferredSize(new java.awt.Dimension(60, 40));
				lblEditar.setCursor( new Cursor(Cursor.HAND_CURSOR) );
				// Each edit label gets its own JEventEditar holding this record's id, read once
				// when the row is built.
				lblEditar.addMouseListener( new JEventEditar( entity.getId() ) );
				
				gbc = new GridBagConstraints();
				gbc.gridx = 5;
				gbc.gridy = 0;
				gbc.fill = GridBagConstraints.VERTICAL;
				gbc.insets = new java.awt.Insets(0, 0, 0, 0);
				gbc.weighty = 1.0;
				
				pnlRow.add(lblEditar, gbc);
				
				lblRemove.setBackground(new Color(200, 200, 200));
				lblRemove.setHorizontalAlignment(SwingConstants.CENTER);
				lblRemove.setIcon( JImageIcon.getDelete()); 
				lblRemove.setMaximumSize(new java.awt.Dimension(70, 40));
				lblRemove.setMinimumSize(new java.awt.Dimension(70, 30));
				lblRemove.setPreferredSize(new java.awt.Dimension(70, 40));
				lblRemove.setCursor( new Cursor(Cursor.HAND_CURSOR) );
				
				// Delete flow: the user confirms, the record is deleted, this row is hidden,
				// preferences are pushed, and then both this list and JShortcutsPanel are rebuilt.
				// If the user declines, only the always-on-top flag is changed and then restored.
				lblRemove.addMouseListener( new MouseAdapter() {
					
					@Override
					public void mouseClicked(MouseEvent e) {
						
						// Turned off so that the JOptionMessage confirmation is not hidden behind
						// this dialog.
						alwaysOnTop(false);
						
						boolean resp = false;
						
						// JOptionMessage returns true to confirm. Any other answer leaves the
						// record and the list unchanged.
						resp = JOptionMessage.getInstance().display( bundle.getString("APP_NAME"),  
								bundle.getString("DELETE_SHORTCUT") );
						
		        		if( resp ) {
		        			
		        			// JUserPreferencesService.updateOnServer is called only after delete
		        			// has returned.
		        			JShortcutDao.getInstance().delete( entity );
		        			// Hides the row at once. refreshList below then removes it from
		        			// pnlBodyList together with all the others.
		        			pnlRow.setVisible( false );
		        			
		        			JUserPreferencesService.getInstance().updateOnServer();
							
							refreshList();
							// JShortcutsPanel keeps its own list, so it is told to rebuild it and
							// show the same records as this dialog.
							JShortcutsPanel.getInstance().refreshList();
		        		}
		        		
		        		// Runs whether or not the user confirmed, so the dialog is always back on
		        		// top after the question closes.
		        		alwaysOnTop(true);

								
					}
				});
				
				gbc = new GridBagConstraints();
				gbc.gridx = 6;
				gbc.gridy = 0;
				gbc.fill = GridBagConstraints.VERTICAL;
				gbc.insets = new java.awt.Insets(0, 0, 0, 0);
				gbc.weighty = 1.0;
				
				pnlRow.add(lblRemove, gbc);
	
				pnlLine.setBackground(new java.awt.Color(180, 180, 180));
				pnlLine.setMaximumSize(new java.awt.Dimension(1, 1));
				pnlLine.setMinimumSize(new java.awt.Dimension(1, 1));
	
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
				
				// gridy = i keeps the rows in the order getAll returned them.
				gbc = new GridBagConstraints();
				gbc.gridx = 0;
				gbc.gridy = i;
				gbc.fill = GridBagConstraints.BOTH;
				gbc.anchor = GridBagConstraints.NORTHWEST;
				gbc.weightx = 1.0;
		
				pnlBodyList.add(pnlRow, gbc);
			}
		
		
		} else {
				
			 	// One size value is used for both the width and height of the message panel and
			 	// its label, so a single edit changes both.
			 	int size = 40;
			
	            JPanel pnlEmpty = new JPanel();
	            pnlEmpty.setBackground( JColorManager.getRowOdd() );
	            pnlEmpty.setMaximumSize(new java.awt.Dimension(size, size));
	            pnlEmpty.setMinimumSize(new java.awt.Dimension(size, size));
	            pnlEmpty.setPreferredSize(new java.awt.Dimension(size, size));
	            pnlEmpty.setLayout( new GridBagLayout() );
	            pnlEmpty.setOpaque(true);
	            
	            JLabel lblInfo = new JLabel();
	            lblInfo.setFont(new java.awt.Font("Dialog", 1, 10));
	            lblInfo.setForeground( JColorManager.getColorForeground() );
	            lblInfo.setHorizontalAlignment(SwingConstants.CENTER);
	            lblInfo.setText( bundle.getString("DADOS_NAO_ENCONTRADO") );
	            lblInfo.setMaximumSize(new java.awt.Dimension(size, size));
	            lblInfo.setMinimumSize(new java.awt.Dimension(size, size));
	            lblInfo.setPreferredSize(new java.awt.Dimension(size, size));
	            
	            gbc = new GridBagConstraints();
	            gbc.gridx = 0;
	            gbc.gridy = 0;
	            gbc.fill = GridBagConstraints.BOTH;
	            gbc.anchor = GridBagConstraints.CENTER;
	            gbc.weightx = 1.0;
	            gbc.weighty = 1.0;
	            gbc.insets = new java.awt.Insets(0, 0, 0, 0);
	            pnlEmpty.add(lblInfo, gbc);
	            
	            // A two-pixel line at row 1 of the message panel, colored by
	            // JColorManager.getLine, marks the bottom of the message.
	            JPanel pnlLine = new JPanel();
	            pnlLine.setBackground( JColorManager.getLine() );
	            pnlLine.setMaximumSize(new java.awt.Dimension(1, 2));
	            pnlLine.setMinimumSize(new java.awt.Dimension(1, 2));
	            pnlLine.setPreferredSize(new java.awt.Dimension(1, 2));
	            
	            gbc = new GridBagConstraints();
	            gbc.gridx = 0;
	            gbc.gridy = 1;
	            gbc.fill = GridBagConstraints.HORIZONTAL;
	            gbc.anchor = GridBagConstraints.SOUTH;
	            gbc.weightx = 1.0;
	            gbc.weighty = 1.0;
	            gbc.insets = new java.awt.Insets(0, 0, 0, 0);
	            pnlEmpty.add(pnlLine, gbc);
	            
				// The message panel is at row 0 with HORIZONTAL fill and no vertical weight, so it
				// stays 40 pixels tall and the filler below takes the rest.
				GridBagConstraints gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 0;
				gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
				gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
				gridBagConstraints.weightx = 1.0;
				
				pnlBodyList.add(pnlEmpty, gridBagConstraints);
			
		}
		
		
		// gridy list.size()+1 always puts the filler below the last record row, or below the
		// message row when the list is empty. Its weighty of 1 keeps the rows at the top of the
		// viewport.
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = list.size() + 1;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		
		JPanel pnl = new JPanel();
		pnl.setBackground( JColorManager.getAjuste() );
		
		pnlBodyList.add(pnl, gbc);
		
		// pack() lays the window out again with the new children and recomputes its size, which
		// the 600 by 600 minimum bounds.
		repaint();
		pack();
	}
    
    
    /**
     * Used in pairs around every child form or question: false before opening it, true after it
     * returns.
     */
    private void alwaysOnTop(final boolean onTop){
		
		this.setAlwaysOnTop(onTop);
	}
    
    
    private String characteres = "0123456789#+*";
    
    private void eventSalvar() {
    	
    		
    }
    	
    /**
     * When a key is pressed, Enter reports '\n' as its key char. So only Enter reaches
     * eventSalvar, and every other key is ignored here.
     */
    private void jtxPesquisaKeyPressed(final KeyEvent evt) {
    	
    	
    	if(evt.getKeyChar() == '\n') {
    		
    		eventSalvar();
    	}
    }


    /**
     * Part of ITextFieldListener. It repaints the dialog and runs pack() to lay the window out
     * again.
     */
    @Override
	public void revalidatePanel() {
	
		repaint();
		pack();
	}
	
    
    /**
     * An inner class, not a static one, so that each instance can call the enclosing dialog's
     * alwaysOnTop and refreshList. refreshList creates one instance per row.
     */
    public class JEventEditar extends MouseAdapter {
    	
    	/**
    	 * Fixed at construction. A click always edits the record this row was built from, even if
    	 * the list has changed since.
    	 */
    	private long id;
		
		public JEventEditar( long id ) {
			this.id = id;
		}
		
		@Override
		public void mouseClicked(MouseEvent e) {
			
			alwaysOnTop(false);
    		
    		// Same as the create flow in lblNewMouseClicked, but this overload also passes the
    		// record id so the form works on that record.
    		new JGenericForm().display( JDashboardFrame.getInstance(), 
    				id, JShortcutDao.getInstance(), JShortcutEntity.class, 
    				bundle.getString("ATALHOS"), bundle.getString("ATALHO"));
    		
    		// Rebuilds the list so edited values appear, then puts the dialog back on top.
    		refreshList();
    		alwaysOnTop(true);
		}
    	
		
    }
    
    /**
     * Built in initComponents as a JTextFieldContactBoard, which is what the cast in setDefault
     * relies on.
     */
    private JTextField jtxPesquisa;
    private JLabel lblAtalho1;
    private JLabel lblCall1;
    private JLabel lblEdit1;
    private JLabel lblNew;
    private JLabel lblRemove1;
    private JLabel lblTitle;
    private JLabel lblValor1;
    private JPanel pnlBody;
    /**
     * The scroll pane's view. refreshList owns its children and rebuilds them on every call.
     */
    private JPanel pnlBodyList;
    private JPanel pnlFilter;
    private JPanel pnlLine1;
    private JPanel pnlTitleRow;
    private JPanel pnlLineTittleForm;
    private JPanel pnlMain;
    private JPanel pnlRow1;
    private JPanel pnlTop;
    private JPanel pnlTop2;
    private JScrollPane scrPnl;
    
    /**
     * Components of the second row built in initComponents. Once refreshList has run they are no
     * longer in the dialog.
     */
    private JPanel pnlRow2;
	private JLabel lblCall2;
	private JLabel lblAtalho2;
	private JLabel lblValor2;
	private JLabel lblRemove2;
    private JPanel pnlLine2;
    
    /**
     * The filler from initComponents. refreshList removes it and adds a new filler panel.
     */
    private JPanel pnlAjusteAtalhos;
	
	/**
	 * The column header labels. setDefault sets their color and text from the bundle each time the
	 * dialog is displayed.
	 */
	private JLabel lblShortcutTitle;
	private JLabel lblValueTitle;
	private JLabel lblEditarTitle;
	private JLabel lblRemoveTitle;
    private JPanel pnlLine6;
	
}
