/*
 * Shows a modal, single-instance dialog that lists header entities loaded from JHeaderDao. It has
 * a search field, a label that opens a create form, and edit and delete controls on each row.
 * getInstance builds the dialog once. display rebuilds the list with refreshList, clears the
 * filter, reapplies colors through setDefault, and then blocks in setVisible until the dialog
 * closes. refreshList is the one place rows are built, so create, edit, each confirmed delete and
 * Enter in the search field all lead to a call to it. While a child form or confirmation is open,
 * always-on-top is switched off, and it is switched back on when that call returns.
 */
package com.obroro.contactboard.ui.view;

import com.obroro.contactboard.commons.entity.JHeaderEntity;
import com.obroro.contactboard.database.model.dao.JHeaderDao;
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
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

/**
 * Implements ITextFieldListener so the search field, which receives this dialog in its
 * constructor, can call back refreshList and revalidatePanel on it.
 */
public class JHeaderForm extends JDialog implements JTextFieldContactBoard.ITextFieldListener {

    /**
     * Created lazily by getInstance and never cleared. Closing disposes the window but keeps this
     * reference, so the next getInstance returns the same dialog object, not a fresh one.
     */
    private static JHeaderForm instance;
    /**
     * Loaded once when the class initializes. If the bundle/Bundle resource is absent,
     * MissingResourceException makes class initialization fail. Each getString below throws the
     * same exception for a key the bundle lacks.
     */
    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");

    /**
     * The first call runs the private constructor and stores the result. Every later call skips
     * construction and returns that stored dialog, so component state and listeners persist
     * between openings.
     */
    public static JHeaderForm getInstance(){
        if(instance == null){
            instance = new JHeaderForm();
        }
        return instance;
    }

    /**
     * Order matters here. initComponents must run before scrPnl or lblNew are touched, because
     * both fields are still null until it creates them.
     */
    private JHeaderForm() {
        setTitle(bundle.getString("APP_NAME"));
        setIconImage(JImageIcon.getIcon().getImage());
        initComponents();
        // A plain JPanel view gives the scrollbar a unit increment of 1 pixel. Setting 20 makes
        // one wheel notch or arrow click move half of a 40-pixel row.
        scrPnl.getVerticalScrollBar().setUnitIncrement(20);
        setDefault();

        // This adds a second mouse listener beside the click handler that initComponents attached,
        // so both receive each mouse event on lblNew.
        lblNew.addMouseListener(new JButtonEventMouseOverBlue());
    }

    /**
     * Overwrites the design-time colors and some texts from initComponents with values from
     * JColorManager and the bundle. It runs from both the constructor and display, so a color that
     * JColorManager returns differently later is picked up the next time the dialog opens.
     */
    private void setDefault() {
        // Each call installs a new JScrollBarUI instance as the vertical scrollbar's look-and-feel
        // delegate, replacing the previous one.
        scrPnl.getVerticalScrollBar().setUI(new JScrollBarUI());

        lblTitle.setBackground(JColorManager.getTitleBackground());
        lblTitle.setForeground(JColorManager.getTitleForeground());
        lblKeyTitle.setForeground(JColorManager.getTitleForeground());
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

        ((JTextFieldContactBoard)jtxPesquisa).setLineBottomDefault();

        // Only these three labels take their text from the bundle. The title, key and value
        // headers keep the literal texts set in initComponents.
        lblEditTitle.setText(bundle.getString("EDITAR"));
        lblRemoveTitle.setText(bundle.getString("EXCLUIR"));
        lblNew.setText(bundle.getString("CADASTRAR"));
    }

    /**
     * The component c only positions the dialog. Because the dialog is modal, setVisible(true)
     * blocks here until the user closes it, so code after a display call runs only once the dialog
     * is gone.
     */
    public void display(Component c){
        // Rows are rebuilt from the DAO before the dialog appears, so changes made elsewhere since
        // the last opening show up.
        refreshList();
        jtxPesquisa.setText("");
        jtxPesquisa.setText("");
        // Centers the dialog over c. Under the Window contract, a null c centers it on the screen
        // instead.
        setLocationRelativeTo(c);
        setDefault();
        setVisible(true);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Every component is created before any is configured, so the steps below can nest panels
        // inside each other and attach listeners in any order.
        pnlMain = new JPanel();
        pnlTop = new JPanel();
        pnlTop2 = new JPanel();
        lblTitle = new JLabel();
        pnlFilter = new JPanel();
        // Passing this registers the dialog as the field's ITextFieldListener. The field is
        // declared as JTextField, and setDefault casts it back to JTextFieldContactBoard; that
        // cast holds because the object is built here.
        jtxPesquisa = new JTextFieldContactBoard(this);
        lblNew = new JLabel();
        pnlLineTittleForm = new JPanel();
        pnlBody = new JPanel();
        scrPnl = new JScrollPane();
        pnlBodyList = new JPanel();
        pnlRow1 = new JPanel();
        lblCall1 = new JLabel();
        lblKey1 = new JLabel();
        lblValor1 = new JLabel();
        lblEdit1 = new JLabel();
        lblRemove1 = new JLabel();
        pnlLine1 = new JPanel();
        pnlRow2 = new JPanel();
        lblCall2 = new JLabel();
        lblKey2 = new JLabel();
        lblValor2 = new JLabel();
        lblEdit2 = new JLabel();
        lblRemove2 = new JLabel();
        pnlLine2 = new JPanel();
        pnlAjusteAtalhos = new JPanel();
        pnlTitleRow = new JPanel();
        lblKeyTitle = new JLabel();
        lblValueTitle = new JLabel();
        lblEditTitle = new JLabel();
        lblRemoveTitle = new JLabel();
        pnlLine6 = new JPanel();

        // With DISPOSE_ON_CLOSE, closing releases the window's native resources, but the singleton
        // object stays alive and display can show it again.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Contact Board");
        // The pack calls below set the dialog to its preferred size, and Window enlarges any
        // result smaller than this 600 by 600 minimum. With resizing off, the user cannot change
        // it.
        setMinimumSize(new Dimension(600, 600));
        // Modal, so the setVisible(true) call in display blocks its caller until the dialog
        // closes.
        setModal(true);
        setModalExclusionType(null);
        setResizable(false);
        // Nesting is as follows. The content pane holds pnlMain. pnlMain stacks pnlTop in row 0
        // and pnlBody in row 2. pnlTop wraps pnlTop2, which holds lblTitle and pnlFilter. pnlBody
        // holds the header row and the scroll pane over pnlBodyList.
        getContentPane().setLayout(new GridBagLayout());

        // Colors set in this method are design-time defaults. setDefault replaces most panel and
        // label colors from JColorManager right after construction.
        pnlMain.setBackground(new Color(238, 238, 238));
        pnlMain.setLayout(new GridBagLayout());

        pnlTop.setBackground(new Color(238, 238, 238));
        // pnlTop's preferred height of 110 pixels, together with no vertical weight in pnlMain,
        // keeps the header band fixed while pnlBody takes all the extra height.
        pnlTop.setMaximumSize(new Dimension(140, 140));
        pnlTop.setMinimumSize(new Dimension(100, 100));
        pnlTop.setPreferredSize(new Dimension(110, 110));
        pnlTop.setLayout(new GridBagLayout());

        pnlTop2.setBackground(new Color(244, 245, 247));
        pnlTop2.setMaximumSize(new Dimension(50, 50));
        pnlTop2.setMinimumSize(new Dimension(50, 50));
        pnlTop2.setPreferredSize(new Dimension(100, 100));
        pnlTop2.setLayout(new GridBagLayout());

        lblTitle.setBackground(new Color(255, 255, 255));
        // Font style 1 is Font.BOLD. The same bold Dialog font, at size 13, is reused for the row
        // and header labels below.
        lblTitle.setFont(new Font("Dialog", 1, 16)); // NOI18N
        lblTitle.setForeground(new Color(23, 43, 77));
        lblTitle.setHorizontalAlignment(SwingConstants.CENTER);
        lblTitle.setText("Parâmetros");
        lblTitle.setMaximumSize(new Dimension(250, 30));
        lblTitle.setMinimumSize(new Dimension(250, 30));
        lblTitle.setOpaque(true);
        lblTitle.setPreferredSize(new Dimension(250, 30));
        lblTitle.setRequestFocusEnabled(false);
        // The single constraints variable is reassigned to a fresh GridBagConstraints before each
        // add, so no setting carries over from one component to the next.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(5, 10, 5, 10);
        pnlTop2.add(lblTitle, gridBagConstraints);

        pnlFilter.setBackground(new Color(255, 255, 255));
        pnlFilter.setMaximumSize(new Dimension(40, 40));
        pnlFilter.setMinimumSize(new Dimension(40, 40));
        pnlFilter.setPreferredSize(new Dimension(40, 40));
        pnlFilter.setLayout(new GridBagLayout());

        jtxPesquisa.setBackground(new Color(242, 244, 247));
        jtxPesquisa.setMaximumSize(new Dimension(250, 30));
        jtxPesquisa.setMinimumSize(new Dimension(250, 30));
        jtxPesquisa.setPreferredSize(new Dimension(250, 30));
        // Key presses in the search field go to jtxPesquisaKeyPressed, which refreshes only on
        // Enter.
        jtxPesquisa.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jtxPesquisaKeyPressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // The field sits bottom-left and lblNew bottom-right in row 0. Both have weighty 1, so
        // they settle onto the 3-pixel line placed in row 1 beneath them.
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(15, 10, 10, 0);
        pnlFilter.add(jtxPesquisa, gridBagConstraints);

        lblNew.setBackground(new Color(38, 124, 181));
        lblNew.setForeground(new Color(255, 255, 255));
        lblNew.setHorizontalAlignment(SwingConstants.CENTER);
        lblNew.setText("Novo");
        lblNew.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        lblNew.setMaximumSize(new Dimension(125, 25));
        lblNew.setMinimumSize(new Dimension(100, 25));
        lblNew.setOpaque(true);
        lblNew.setPreferredSize(new Dimension(100, 25));
        // A click on this label, not on a button, opens the create form through
        // lblNewMouseClicked.
        lblNew.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lblNewMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(15, 5, 10, 10);
        pnlFilter.add(lblNew, gridBagConstraints);

        pnlLineTittleForm.setBackground(new Color(7, 71, 166));
        pnlLineTittleForm.setMaximumSize(new Dimension(3, 3));
        pnlLineTittleForm.setMinimumSize(new Dimension(3, 3));
        pnlLineTittleForm.setPreferredSize(new Dimension(3, 3));

        // A GroupLayout with one gap of minimum 0, preferred 611 and unbounded maximum makes an
        // empty panel 3 pixels high that can stretch to any width. The HORIZONTAL fill below, with
        // gridwidth 2, spreads it under both filter cells.
        GroupLayout pnlLineTittleFormLayout = new GroupLayout(pnlLineTittleForm);
        pnlLineTittleForm.setLayout(pnlLineTittleFormLayout);
        pnlLineTittleFormLayout.setHorizontalGroup(
                pnlLineTittleFormLayout.createParallelGroup(Alignment.LEADING)
                        .addGap(0, 611, Short.MAX_VALUE)
        );
        pnlLineTittleFormLayout.setVerticalGroup(
                pnlLineTittleFormLayout.createParallelGroup(Alignment.LEADING)
                        .addGap(0, 3, Short.MAX_VALUE)
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 5);
        pnlFilter.add(pnlLineTittleForm, gridBagConstraints);

        // pnlFilter goes in row 3 of pnlTop2, under the title in row 0. Rows 1 and 2 hold nothing
        // and take no height.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 5, 0);
        pnlTop2.add(pnlFilter, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        pnlTop.add(pnlTop2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlMain.add(pnlTop, gridBagConstraints);

        // pnlBody's own sizes are small, but weighty 1 in pnlMain lets it take all the height left
        // after pnlTop.
        pnlBody.setBackground(new Color(250, 250, 250));
        pnlBody.setMaximumSize(new Dimension(100, 30));
        pnlBody.setMinimumSize(new Dimension(100, 30));
        pnlBody.setPreferredSize(new Dimension(100, 30));
        pnlBody.setLayout(new GridBagLayout());

        // No border and no horizontal scrollbar are used, so rows must fit the viewport width;
        // only the vertical bar scrolls.
        scrPnl.setBorder(null);
        scrPnl.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        pnlBodyList.setBackground(new Color(255, 255, 255));
        pnlBodyList.setLayout(new GridBagLayout());

        // pnlRow1 and pnlRow2 are fixed sample rows for the form layout. refreshList calls
        // removeAll on pnlBodyList, so they are gone the first time the list is built, which
        // display does before showing the dialog.
        pnlRow1.setBackground(new Color(255, 255, 255));
        pnlRow1.setMaximumSize(new Dimension(40, 40));
        pnlRow1.setMinimumSize(new Dimension(40, 40));
        pnlRow1.setPreferredSize(new Dimension(40, 40));
        pnlRow1.setLayout(new GridBagLayout());

        // Column 0 is a 50-pixel cell with no text. The key header uses a 50-pixel left inset to
        // line up with it.
        lblCall1.setHorizontalAlignment(SwingConstants.CENTER);
        lblCall1.setMaximumSize(new Dimension(50, 50));
        lblCall1.setMinimumSize(new Dimension(50, 50));
        lblCall1.setPreferredSize(new Dimension(50, 50));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        pnlRow1.add(lblCall1, gridBagConstraints);

        // Row cells use columns 0, 3, 4, 5 and 6. Columns 1 and 2 hold nothing, so they collapse
        // to zero width. The header row and refreshList use the same columns and sizes, which
        // keeps the headers aligned with the cells.
        lblKey1.setFont(new Font("Dialog", 1, 13)); // NOI18N
        lblKey1.setForeground(new Color(120, 120, 120));
        lblKey1.setHorizontalAlignment(SwingConstants.LEFT);
        lblKey1.setText("Joana");
        lblKey1.setMaximumSize(new Dimension(200, 50));
        lblKey1.setMinimumSize(new Dimension(60, 60));
        lblKey1.setPreferredSize(new Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlRow1.add(lblKey1, gridBagConstraints);

        lblValor1.setFont(new Font("Dialog", 1, 13)); // NOI18N
        lblValor1.setForeground(new Color(180, 180, 180));
        lblValor1.setHorizontalAlignment(SwingConstants.LEFT);
        lblValor1.setText("593");
        lblValor1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        lblValor1.setMaximumSize(new Dimension(60, 60));
        lblValor1.setMinimumSize(new Dimension(30, 30));
        lblValor1.setPreferredSize(new Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlRow1.add(lblValor1, gridBagConstraints);

        lblEdit1.setBackground(new Color(200, 200, 200));
        lblEdit1.setHorizontalAlignment(SwingConstants.CENTER);
        // getResource returns null when the image is not on the classpath, and new ImageIcon then
        // throws NullPointerException while the form is built. Both image paths must therefore
        // exist for the constructor to finish.
        lblEdit1.setIcon(new ImageIcon(getClass().getResource("/images/edit.png"))); // NOI18N
        lblEdit1.setMaximumSize(new Dimension(40, 40));
        lblEdit1.setMinimumSize(new Dimension(60, 40));
        lblEdit1.setPreferredSize(new Dimension(60, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        pnlRow1.add(lblEdit1, gridBagConstraints);

        lblRemove1.setBackground(new Color(200, 200, 200));
        lblRemove1.setHorizontalAlignment(SwingConstants.CENTER);
        lblRemove1.setIcon(new ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        lblRemove1.setMaximumSize(new Dimension(40, 40));
        lblRemove1.setMinimumSize(new Dimension(60, 40));
        lblRemove1.setPreferredSize(new Dimension(60, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        pnlRow1.add(lblRemove1, gridBagConstraints);

        // A 1-pixel gray separator placed in row 1 of the row panel under the cells, stretched
        // across all eight grid columns by gridwidth 8.
        pnlLine1.setBackground(new Color(180, 180, 180));
        pnlLine1.setMaximumSize(new Dimension(1, 1));
        pnlLine1.setMinimumSize(new Dimension(1, 1));

        GroupLayout pnlLine1Layout = new GroupLayout(pnlLine1);
        pnlLine1.setLayout(pnlLine1Layout);
        pnlLine1Layout.setHorizontalGroup(
                pnlLine1Layout.createParallelGroup(Alignment.LEADING)
                        .addGap(0, 610, Short.MAX_VALUE)
        );
        pnlLine1Layout.setVerticalGroup(
                pnlLine1Layout.createParallelGroup(Alignment.LEADING)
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

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        // The sample rows go at gridy 1 and 2 of pnlBodyList.
        pnlBodyList.add(pnlRow1, gridBagConstraints);

        pnlRow2.setBackground(new Color(255, 255, 255));
        pnlRow2.setMaximumSize(new Dimension(40, 40));
        pnlRow2.setMinimumSize(new Dimension(40, 40));
        pnlRow2.setPreferredSize(new Dimension(40, 40));
        pnlRow2.setLayout(new GridBagLayout());

        lblCall2.setHorizontalAlignment(SwingConstants.CENTER);
        lblCall2.setMaximumSize(new Dimension(50, 50));
        lblCall2.setMinimumSize(new Dimension(50, 50));
        lblCall2.setPreferredSize(new Dimension(50, 50));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        pnlRow2.add(lblCall2, gridBagConstraints);

        lblKey2.setFont(new Font("Dialog", 1, 13)); // NOI18N
        lblKey2.setForeground(new Color(120, 120, 120));
        lblKey2.setHorizontalAlignment(SwingConstants.LEFT);
        lblKey2.setText("Joana");
        lblKey2.setMaximumSize(new Dimension(200, 50));
        lblKey2.setMinimumSize(new Dimension(60, 60));
        lblKey2.setPreferredSize(new Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlRow2.add(lblKey2, gridBagConstraints);

        lblValor2.setFont(new Font("Dialog", 1, 13)); // NOI18N
        lblValor2.setForeground(new Color(180, 180, 180));
        lblValor2.setHorizontalAlignment(SwingConstants.LEFT);
        lblValor2.setText("593");
        lblValor2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        lblValor2.setMaximumSize(new Dimension(60, 60));
        lblValor2.setMinimumSize(new Dimension(30, 30));
        lblValor2.setPreferredSize(new Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlRow2.add(lblValor2, gridBagConstraints);

        lblEdit2.setBackground(new Color(200, 200, 200));
        lblEdit2.setHorizontalAlignment(SwingConstants.CENTER);
        lblEdit2.setIcon(new ImageIcon(getClass().getResource("/images/edit.png"))); // NOI18N
        lblEdit2.setMaximumSize(new Dimension(40, 40));
        lblEdit2.setMinimumSize(new Dimension(60, 40));
        lblEdit2.setPreferredSize(new Dimension(60, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        pnlRow2.add(lblEdit2, gridBagConstraints);

        lblRemove2.setBackground(new Color(200, 200, 200));
        lblRemove2.setHorizontalAlignment(SwingConstants.CENTER);
        lblRemove2.setIcon(new ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        lblRemove2.setMaximumSize(new Dimension(40, 40));
        lblRemove2.setMinimumSize(new Dimension(60, 40));
        lblRemove2.setPreferredSize(new Dimension(60, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        pnlRow2.add(lblRemove2, gridBagConstraints);

        pnlLine2.setBackground(new Color(180, 180, 180));
        pnlLine2.setMaximumSize(new Dimension(1, 1));
        pnlLine2.setMinimumSize(new Dimension(1, 1));

        GroupLayout pnlLine2Layout = new GroupLayout(pnlLine2);
        pnlLine2.setLayout(pnlLine2Layout);
        pnlLine2Layout.setHorizontalGroup(
                pnlLine2Layout.createParallelGroup(Alignment.LEADING)
                        .addGap(0, 610, Short.MAX_VALUE)
        );
        pnlLine2Layout.setVerticalGroup(
                pnlLine2Layout.createParallelGroup(Alignment.LEADING)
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

        // Placed at gridy 100 with weighty 1, far below the sample rows, so it absorbs the
        // leftover viewport height and keeps the rows at the top. refreshList removes it along
        // with the rows and adds its own filler instead.
        pnlAjusteAtalhos.setBackground(new Color(255, 255, 255));
        pnlAjusteAtalhos.setMaximumSize(new Dimension(50, 50));
        pnlAjusteAtalhos.setMinimumSize(new Dimension(50, 50));
        pnlAjusteAtalhos.setOpaque(false);
        pnlAjusteAtalhos.setPreferredSize(new Dimension(50, 50));
        pnlAjusteAtalhos.setLayout(new GridBagLayout());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 100;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlBodyList.add(pnlAjusteAtalhos, gridBagConstraints);

        // pnlBodyList is the scrolled view. It is the only panel refreshList empties and refills.
        scrPnl.setViewportView(pnlBodyList);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 5, 5);
        pnlBody.add(scrPnl, gridBagConstraints);

        // The header row lives in pnlBody outside the scroll pane, so it stays visible while the
        // rows scroll.
        pnlTitleRow.setBackground(new Color(240, 240, 240));
        pnlTitleRow.setMaximumSize(new Dimension(30, 30));
        pnlTitleRow.setMinimumSize(new Dimension(30, 30));
        pnlTitleRow.setPreferredSize(new Dimension(30, 30));
        pnlTitleRow.setLayout(new GridBagLayout());

        lblKeyTitle.setFont(new Font("Dialog", 1, 13)); // NOI18N
        lblKeyTitle.setForeground(new Color(23, 43, 77));
        lblKeyTitle.setHorizontalAlignment(SwingConstants.LEFT);
        lblKeyTitle.setText("Chave");
        lblKeyTitle.setMaximumSize(new Dimension(200, 50));
        lblKeyTitle.setMinimumSize(new Dimension(60, 60));
        lblKeyTitle.setPreferredSize(new Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // This left inset of 50 equals the width of the empty column-0 cell that each data row has
        // and this header row lacks, so the key header starts where the key text does.
        gridBagConstraints.insets = new Insets(0, 50, 0, 0);
        pnlTitleRow.add(lblKeyTitle, gridBagConstraints);

        lblValueTitle.setFont(new Font("Dialog", 1, 13)); // NOI18N
        lblValueTitle.setForeground(new Color(23, 43, 77));
        lblValueTitle.setHorizontalAlignment(SwingConstants.LEFT);
        lblValueTitle.setText("Valor");
        lblValueTitle.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        lblValueTitle.setMaximumSize(new Dimension(60, 60));
        lblValueTitle.setMinimumSize(new Dimension(30, 30));
        lblValueTitle.setPreferredSize(new Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlTitleRow.add(lblValueTitle, gridBagConstraints);

        lblEditTitle.setBackground(new Color(200, 200, 200));
        lblEditTitle.setForeground(new Color(23, 43, 77));
        lblEditTitle.setHorizontalAlignment(SwingConstants.CENTER);
        lblEditTitle.setText("Editar");
        lblEditTitle.setMaximumSize(new Dimension(70, 40));
        lblEditTitle.setMinimumSize(new Dimension(60, 40));
        lblEditTitle.setPreferredSize(new Dimension(60, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        pnlTitleRow.add(lblEditTitle, gridBagConstraints);

        lblRemoveTitle.setBackground(new Color(200, 200, 200));
        lblRemoveTitle.setForeground(new Color(23, 43, 77));
        lblRemoveTitle.setHorizontalAlignment(SwingConstants.CENTER);
        lblRemoveTitle.setText("Excluir");
        lblRemoveTitle.setMaximumSize(new Dimension(70, 40));
        lblRemoveTitle.setMinimumSize(new Dimension(60, 40));
        lblRemoveTitle.setPreferredSize(new Dimension(60, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        pnlTitleRow.add(lblRemoveTitle, gridBagConstraints);

        pnlLine6.setBackground(new Color(180, 180, 180));
        pnlLine6.setMaximumSize(new Dimension(1, 1));
        pnlLine6.setMinimumSize(new Dimension(1, 1));

        GroupLayout pnlLine6Layout = new GroupLayout(pnlLine6);
        pnlLine6.setLayout(pnlLine6Layout);
        pnlLine6Layout.setHorizontalGroup(
                pnlLine6Layout.createParallelGroup(Alignment.LEADING)
                        .addGap(0, 610, Short.MAX_VALUE)
        );
        pnlLine6Layout.setVerticalGroup(
                pnlLine6Layout.createParallelGroup(Alignment.LEADING)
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

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 5);
        // The header goes at row 0 and the scroll pane at row 3 of pnlBody. Only the scroll pane
        // has weighty, so it receives all the extra height.
        pnlBody.add(pnlTitleRow, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 4, 5);
        pnlMain.add(pnlBody, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        getContentPane().add(pnlMain, gridBagConstraints);

        // pack validates the whole component tree and sizes the dialog from the preferred sizes
        // set above, within the minimum size.
        pack();
    }

    /**
     * Evento de clique em Novo...
     *
     * @param evt Evento do MouseClicked.
     */
    private void lblNewMouseClicked(MouseEvent evt) {
        // Always-on-top is cleared first so the create form can appear in front of this dialog,
        // and it is restored after the rebuild. The form gets JDashboardFrame as owner, the DAO,
        // the entity class and a caption, but no id, unlike the edit path in JEventEditar.
        alwaysOnTop(false);
        new JGenericForm().display(JDashboardFrame.getInstance(), JHeaderDao.getInstance(), JHeaderEntity.class, "Cabeçalho");
        // Rows are rebuilt as soon as display returns, so a saved entry shows without reopening
        // this dialog.
        refreshList();
        alwaysOnTop(true);
    }

    private void jtxPesquisaKeyPressed(java.awt.event.KeyEvent evt) {
        // For the Enter key, keyPressed reports '\n' as the key char. Other keys leave the list as
        // it is until Enter is pressed.
        if(evt.getKeyChar() == '\n'){
            refreshList();
        }
    }

    /**
     * Also part of ITextFieldListener, so the search field can trigger a rebuild as well.
     */
    @Override
    public void refreshList() {
        // Drops every child, including the sample rows, the previous entity rows and the previous
        // filler, so each call starts from an empty list panel.
        pnlBodyList.removeAll();
        // The current search text goes straight to getAllWithFilter. The result is used without a
        // null check, so the DAO must return a list, possibly empty.
        List<JHeaderEntity> list = JHeaderDao.getInstance().getAllWithFilter(jtxPesquisa.getText());
        GridBagConstraints gbc = null;
        if (list.size() > 0) {
            // Row i goes at gridy i, so three entities fill gridy 0, 1 and 2 in the order the DAO
            // returned them.
            for (int i = 0; i < list.size(); i++) {
                // These locals are final so the delete listener below can capture this row's
                // entity and panel.
                final JHeaderEntity entity = list.get(i);
                final JPanel pnlRow = new JPanel(new GridBagLayout());
                final JPanel pnlLine = new JPanel();
                final JLabel lblCall = new JLabel();
                final JLabel lblKey = new JLabel();
                final JLabel lblValor = new JLabel();
                final JLabel lblEditar = new JLabel();
                final JLabel lblRemove = new JLabel();
                pnlRow.setBackground(JColorManager.getRowOdd());
                pnlRow.setMaximumSize(new Dimension(40, 40));
                pnlRow.setMinimumSize(new Dimension(40, 40));
                pnlRow.setPreferredSize(new Dimension(40, 40));

                lblCall.setHorizontalAlignment(SwingConstants.CENTER);
                lblCall.setMaximumSize(new Dimension(50, 50));
                lblCall.setMinimumSize(new Dimension(50, 50));
                lblCall.setPreferredSize(new Dimension(50, 50));
                gbc = new GridBagConstraints();
                gbc.gridx = 0;
                gbc.gridy = 0;
                gbc.fill = GridBagConstraints.VERTICAL;
                gbc.anchor = GridBagConstraints.NORTHWEST;
                gbc.weighty = 1.0;
                pnlRow.add(lblCall, gbc);

                lblKey.setFont(new Font("Dialog", 1, 13)); // NOI18N
                lblKey.setForeground(JColorManager.getColorForeground());
                lblKey.setHorizontalAlignment(SwingConstants.LEFT);
                // Key and value texts come straight from the entity. A null from either getter
                // leaves the label blank, since JLabel shows no text for null.
                lblKey.setText(entity.getKey());
                lblKey.setMaximumSize(new Dimension(200, 50));
                lblKey.setMinimumSize(new Dimension(60, 60));
                lblKey.setPreferredSize(new Dimension(60, 60));
                gbc = new GridBagConstraints();
                gbc.gridx = 3;
                gbc.gridy = 0;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.anchor = GridBagConstraints.NORTHEAST;
                gbc.weightx = 1.0;
                gbc.weighty = 1.0;
                pnlRow.add(lblKey, gbc);

                lblValor.setFont(new Font("Dialog", 1, 13)); // NOI18N
                lblValor.setForeground(JColorManager.getColorForeground());
                lblValor.setHorizontalAlignment(SwingConstants.LEFT);
                lblValor.setText(entity.getValue());
                lblValor.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                lblValor.setMaximumSize(new Dimension(60, 60));
                lblValor.setMinimumSize(new Dimension(30, 30));
                lblValor.setPreferredSize(new Dimension(30, 30));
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
                lblEditar.setIcon(JImageIcon.getEdit());
                lblEditar.setMaximumSize(new Dimension(60, 40));
                lblEditar.setMinimumSize(new Dimension(60, 30));
                lblEditar.setPreferredSize(new Dimension(60, 40));
                lblEditar.setCursor(new Cursor(Cursor.HAND_CURSOR));
                // Each row gets its own JEventEditar holding this entity's id, so the edit form
                // opens for that record only.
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
                lblRemove.setCursor(new Cursor(Cursor.HAND_CURSOR));
                lblRemove.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseClicked(MouseEvent e) {
                        boolean resp = false;
                        // Always-on-top is dropped so the confirmation can appear over this
                        // dialog. It is raised again whether or not the user confirms.
                        alwaysOnTop(false);
                        resp = JOptionMessage.getInstance().display(bundle.getString("APP_NAME"), bundle.getString("DELETE_ROUTE"));
                        // Nothing is deleted unless the confirmation's display call returns true.
                        if (resp) {
                            JHeaderDao.getInstance().delete(entity);
                            // The row is hidden at once. refreshList then replaces all rows with
                            // the result of a fresh query.
                            pnlRow.setVisible(false);
                            // The server update runs after the local delete and before the
                            // rebuild. If it throws, refreshList and the always-on-top restore
                            // below are skipped.
                            JUserPreferencesService.getInstance().updateOnServer();
                            refreshList();
                        }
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

                GroupLayout pnlLine1Layout = new GroupLayout(pnlLine);
                pnlLine.setLayout(pnlLine1Layout);
                pnlLine1Layout.setHorizontalGroup(
                        pnlLine1Layout.createParallelGroup(Alignment.LEADING)
                                .addGap(0, 610, Short.MAX_VALUE)
                );
                pnlLine1Layout.setVerticalGroup(
                        pnlLine1Layout.createParallelGroup(Alignment.LEADING)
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
                gbc.gridy = i;
                gbc.fill = GridBagConstraints.BOTH;
                gbc.anchor = GridBagConstraints.NORTHWEST;
                gbc.weightx = 1.0;
                pnlBodyList.add(pnlRow, gbc);
            }
        } else {
            // With an empty result, JEmptyRowPanel adds its row to pnlBodyList in place of entity
            // rows.
            JEmptyRowPanel.addRowPnlEmpty(pnlBodyList);
        }

        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        // The filler goes one row past the last entity; for three entities that is gridy 4. The
        // empty gridy 3 takes no height, and the filler's weighty of 1 soaks up the rest of the
        // viewport so rows stay at the top. With no entities it lands at gridy 1.
        gbc.gridy = list.size() + 1;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        JPanel pnl = new JPanel();
        pnl.setBackground(JColorManager.getAjuste());
        pnlBodyList.add(pnl, gbc);
        // removeAll and add leave pnlBodyList invalid. pack below validates the tree and resizes
        // the dialog to fit, and repaint schedules the redraw.
        repaint();
        pack();
    }

    /**
     * Wraps setAlwaysOnTop so the anonymous listeners and JEventEditar can call it. display never
     * turns the flag on, so it first becomes true after a child form or confirmation closes.
     */
    public void alwaysOnTop(boolean val) {
        setAlwaysOnTop(val);
    }

    /**
     * Edit handler bound to one entity id when its row is built. As an inner class it reaches
     * alwaysOnTop and refreshList of the enclosing dialog.
     */
    public class JEventEditar extends MouseAdapter {

        /**
         * Copied from entity.getId() when the row is built. Later refreshes create new handlers
         * instead of updating this one.
         */
        private long id;

        public JEventEditar(long id) {
            this.id = id;
        }

        @Override
        public void mouseClicked(MouseEvent e) {
            // Follows the same pattern as the create path. It lowers the flag, opens JGenericForm
            // with the id so the form works on that record, rebuilds the rows once display
            // returns, then raises the flag.
            alwaysOnTop(false);
            new JGenericForm().display(JDashboardFrame.getInstance(), id, JHeaderDao.getInstance(), JHeaderEntity.class, "Cabeçalho");
            refreshList();
            alwaysOnTop(true);
        }
    }

    /**
     * ITextFieldListener callback. It only schedules a repaint, while changes to the component
     * tree go through refreshList, which lays them out with pack.
     */
    @Override
    public void revalidatePanel() {
        this.repaint();
    }

    /**
     * Component fields filled by initComponents. The numbered row labels and panels belong to the
     * sample rows, which nothing on screen shows after the first refreshList.
     */
    private JTextField jtxPesquisa;
    private JLabel lblCall1;
    private JLabel lblCall2;
    private JLabel lblEdit1;
    private JLabel lblEdit2;
    private JLabel lblEditTitle;
    private JLabel lblKey1;
    private JLabel lblKey2;
    private JLabel lblKeyTitle;
    private JLabel lblNew;
    private JLabel lblRemove1;
    private JLabel lblRemove2;
    private JLabel lblRemoveTitle;
    private JLabel lblTitle;
    private JLabel lblValor1;
    private JLabel lblValor2;
    private JLabel lblValueTitle;
    private JPanel pnlAjusteAtalhos;
    private JPanel pnlBody;
    private JPanel pnlBodyList;
    private JPanel pnlFilter;
    private JPanel pnlLine1;
    private JPanel pnlLine2;
    private JPanel pnlLine6;
    private JPanel pnlLineTittleForm;
    private JPanel pnlMain;
    private JPanel pnlRow1;
    private JPanel pnlRow2;
    private JPanel pnlTitleRow;
    private JPanel pnlTop;
    private JPanel pnlTop2;
    private JScrollPane scrPnl;
}
