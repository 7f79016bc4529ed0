/*
 * Shows the call history in one frame, with a name filter, start and end date filters, and a
 * scrolling list that loads 20 records per page from JCallHistoryDao. display applies colours and
 * bundle texts, sets both date masks to today and starts a reload. refreshPaginator runs each load
 * on a new thread, one at a time under paginatorLock, clearing the list on page 0 and appending
 * rows for later pages. The scroll listener asks for the next page when the bar reaches its end,
 * sharing the current, countPages and atualizandoLista fields. Row checkboxes collected in
 * listCheckBox drive the bulk delete, which reloads from page 0.
 */
package com.obroro.contactboard.ui.view;

import com.obroro.contactboard.commons.entity.JCallHistoryEntity;
import com.obroro.contactboard.database.model.dao.JCallHistoryDao;
import com.obroro.contactboard.ui.service.callcenter.JCallCenterQueueDescriptionService;
import com.obroro.contactboard.ui.view.controller.JButtonEventMouseOverBlue;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.image.JImageTranslateStatusCall;
import com.obroro.contactboard.ui.view.panels.JCallHistoryPanel;
import com.obroro.contactboard.ui.view.panels.JExtensionPanel;
import com.obroro.contactboard.ui.view.util.JColorManager;
import com.obroro.contactboard.ui.view.util.JEventCallOption;
import com.obroro.contactboard.ui.view.util.JEventDelete;
import com.obroro.contactboard.ui.view.util.JFormatTimer;
import com.obroro.contactboard.ui.view.util.JScrollBarUI;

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
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.BoundedRangeModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.MaskFormatter;

/**
 * Kept as a single frame reached through getInstance, so the delete handler and other panels can
 * call refreshPaginator on the same window the user sees.
 */
public class JCallHistoryDialog extends JFrame{

    /**
     * Height in pixels of the "no data" panel shown when page 0 returns nothing; data rows use
     * their own local size of 45, which happens to match.
     */
    private int sizeRow = 45;
    /**
     * One formatter per date field, rebuilt and installed again on every call to setDates, so each
     * display starts from a fresh mask.
     */
    private MaskFormatter maskFormatter;
    private MaskFormatter maskFormatter2;
    /**
     * Holds the checkbox of every row currently in the list, in load order; cleared together with
     * the rows when page 0 is rebuilt, and read by the select-all box and the bulk delete.
     */
    private List<JCheckBox> listCheckBox;
    /**
     * Replaced on every page load with the "list" entry the DAO returns, so it only ever holds the
     * most recent page, not the whole list on screen.
     */
    List<JCallHistoryEntity> listCall;
    
    /**
     * Loaded once for the class; every visible text (title, filter labels, column headers,
     * messages) is set from it in setDefault and when rows are built.
     */
    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");

    /**
     * Set on the first call to getInstance and never cleared, so closing the frame keeps the same
     * object for the next display.
     */
    private static JCallHistoryDialog instance;

    /**
     * Builds the frame on the first call, which runs initComponents and wires the listeners, then
     * returns that same object on every later call.
     */
    public static JCallHistoryDialog getInstance() {
        
        if (instance == null) {
            instance = new JCallHistoryDialog();
        }

        return instance;
    }
    
    /**
     * Only builds components and attaches listeners; colours, texts, date masks and the first data
     * load wait for display, which calls setDefault and setDates.
     */
    private JCallHistoryDialog() {    
        
        this.setTitle(bundle.getString("APP_NAME"));
        this.setIconImage(JImageIcon.getIcon().getImage());
        
        // Must run before anything below, because it creates every component the following lines
        // configure (scrPnl, lblFiltrar, the text fields, pnlAjusteTitle).
        initComponents();
        
        // Created after initComponents, yet no handler that reads it can fire before the
        // constructor ends, since the frame is not yet visible.
        listCheckBox = new ArrayList<>();
        
        // One wheel notch or arrow click moves 20 pixels, a little under half of a 45-pixel row,
        // instead of the small default step.
        scrPnl.getVerticalScrollBar().setUnitIncrement(20);

        // Listening on the bar's model rather than the bar itself, so the listener sees value,
        // extent and maximum and can tell when the view reaches the bottom and load the next page.
        scrPnl.getVerticalScrollBar().getModel().addChangeListener(new ScroollChangeListener());

        // Gives the Filtrar label the shared blue mouse-over behaviour; its click action is the
        // mousePressed listener added in initComponents.
        lblFiltrar.addMouseListener(new JButtonEventMouseOverBlue());

        // The key adapter below tells the name field apart from the date fields by this name, so
        // changing it breaks Enter in the search box.
        txfName.setName("jtfName");

        // One shared Enter handler for the three filter fields. For a date field, Enter only
        // reloads when the text is exactly 10 characters long, the length of a complete
        // "##/##/####" mask such as 09/06/2019; for the name field it always reloads.
        KeyAdapter key = new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {

                JTextField f = (JTextField) e.getComponent();

                // A date field with a half-typed mask fails both tests and Enter is ignored. The
                // name field passes on its name whatever its length, and refreshPaginator itself
                // decides whether the text is long enough to filter on.
                if ((f.getText().length() == 10 || f.getName().equalsIgnoreCase("jtfName"))) {
                    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                        refreshPaginator();
                    }
                }
            }
        };

        // txfName also has the keyReleased handler from initComponents, so Enter there can start
        // two reloads; paginatorLock makes them run one after the other.
        txfName.addKeyListener(key);
        ftxFirstDate.addKeyListener(key);
        ftxSecondDate.addKeyListener(key);

        // Hidden until the scroll listener sees the vertical bar shown; it is the 18-pixel spacer
        // at the end of the header row.
        pnlAjusteTitle.setVisible(false);
    }
    
    /**
     * Applies the theme colours from JColorManager and the bundle texts over the designer
     * defaults, then starts a reload. display calls it on every showing, so theme changes made
     * between showings are picked up.
     */
    private void setDefault(){
        
        // Installing the custom scroll bar UI replaces the look of the bar but keeps its model, so
        // the change listener added in the constructor stays attached.
        scrPnl.getVerticalScrollBar().setUI(new JScrollBarUI());
        
        // Replaces the designer icon loaded from /images/delete.png with the shared delete icon,
        // the same one each row's delete label uses.
        lblDeleteTitle.setIcon(JImageIcon.getDelete());
        
        txfName.setBackground((JColorManager.getColorBackgroundTextFieldForm()));
        ftxFirstDate.setBackground((JColorManager.getColorBackgroundTextFieldForm()));
        ftxSecondDate.setBackground((JColorManager.getColorBackgroundTextFieldForm()));

        txfName.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));
        ftxFirstDate.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));
        ftxSecondDate.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));

        // Top side left at 0 so the list has no border line where it meets the header strip above
        // it.
        pnlScroll.setBorder(BorderFactory.createMatteBorder(0, 1, 1, 1, JColorManager.getColorBorderTextField()));

        txfName.setForeground(JColorManager.getColorForeground());
        ftxFirstDate.setForeground(JColorManager.getColorForeground());
        ftxSecondDate.setForeground(JColorManager.getColorForeground());

        txfName.setCaretColor(JColorManager.getColorCursor());
        ftxFirstDate.setCaretColor(JColorManager.getColorCursor());
        ftxSecondDate.setCaretColor(JColorManager.getColorCursor());

        lblFiltrar.setBackground(JColorManager.getButtonBlueBackground());
        lblFiltrar.setBorder(BorderFactory.createLineBorder(JColorManager.getButtonBlueBackground()));
        lblFiltrar.setForeground(JColorManager.getColorForegroundButtonBlue());
        
        
        // pnlTop and pnlMain take the border colour while the filter and body panels inside them
        // take the default background; the insets set in initComponents then show as a coloured
        // frame.
        pnlTop.setBackground(JColorManager.getBorder());
        pnlMain.setBackground(JColorManager.getBorder());
        pnlFilter.setBackground(JColorManager.getColorBackGroundDefault());
        pnlBody.setBackground(JColorManager.getColorBackGroundDefault());
        
        pnlLineTittle.setBackground(JColorManager.getLineTitle());
        pnlScroll.setBackground(JColorManager.getColorBackGroundDefault());
        
        scrPnl.getVerticalScrollBar().setBackground(JColorManager.getColorBackGroundDefault());
        
        // Not opaque so the header checkbox shows the title strip's background rather than the
        // grey set in the designer.
        chekDeleteAll.setOpaque(false);
        
        lblTitle.setBackground(JColorManager.getTitleBackground());
        lblTitle.setForeground(JColorManager.getTitleForeground());
        
        scrPnl.setBackground(JColorManager.getBorder());
        
        lblFotoTitle.setForeground(JColorManager.getTitlePnlForeground());
        lblDataHoraTitle.setForeground(JColorManager.getTitlePnlForeground());
        lblNumeroTitle.setForeground(JColorManager.getTitlePnlForeground());
        lblNomeTitle.setForeground(JColorManager.getTitlePnlForeground());
        lblDuracaoTitle.setForeground(JColorManager.getTitlePnlForeground());
        lblStatusTitle.setForeground(JColorManager.getTitlePnlForeground());
        
        lblProtocolTitle.setForeground(JColorManager.getTitlePnlForeground());
        lblGroupTitle.setForeground(JColorManager.getTitlePnlForeground());
        lblRouteTitle.setForeground(JColorManager.getTitlePnlForeground());
        
        lblCallTitle.setForeground(JColorManager.getTitlePnlForeground());
        lblDeleteTitle.setForeground(JColorManager.getTitlePnlForeground());
        
        pnlTitleList.setBackground(JColorManager.getTitleBackground());
        
        // This reload starts before display calls setDates, so it filters with whatever the date
        // fields hold at that moment (empty masks on the first showing, the previous dates later);
        // display's own refreshPaginator then reloads with today's dates.
        refreshPaginator();

        // The labels get their texts after the reload thread has started; only the header and
        // filter labels change here, not the rows being built.
        lblTitle.setText(bundle.getString("HIST_CALL"));
        
        lblFilterName.setText(bundle.getString("SEARCH_HISTORY"));
        lblFirstDate.setText(bundle.getString("START"));
        lblSecondDate.setText(bundle.getString("END"));
        lblFiltrar.setText(bundle.getString("FILTRAR"));
        
        lblFotoTitle.setText(bundle.getString("FOTO"));
        lblDataHoraTitle.setText(bundle.getString("DATE_HOUR"));
        lblNumeroTitle.setText(bundle.getString("NUMERO"));
        lblNomeTitle.setText(bundle.getString("NAME"));
        lblDuracaoTitle.setText(bundle.getString("DURATION"));
        lblStatusTitle.setText(bundle.getString("STATUS"));
        lblCallTitle.setText(bundle.getString("LIGAR"));
        
        lblProtocolTitle.setText(bundle.getString("PROTOCOL_TITLE"));
        lblGroupTitle.setText(bundle.getString("GROUP_TITLE"));
        lblRouteTitle.setText(bundle.getString("ROUTE"));

        // Hand cursor set here because initComponents gives this checkbox the default cursor.
        chekDeleteAll.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }
    
    /**
     * Today's date in whatever text form JFormatTimer gives for input; setDates writes it into
     * both masked date fields.
     */
    private String getToday(){
        return JFormatTimer.getInstance().getFormattedToInput(System.currentTimeMillis());
    }
    
    /**
     * Shows the frame centred on c. Order matters: setDefault themes and starts one reload,
     * setDates puts today into both date filters, and the second refreshPaginator reloads so the
     * list shows today's calls.
     */
    public void display( Component c ){
        
        setDefault();
        
        setDates();
        
        // Runs on a background thread that reads txfName when it gets to it, so the clearing of
        // the name field just below may or may not be seen by this load.
        refreshPaginator();

        // Clears any search text left from the previous showing; the next reload after this uses
        // no name filter.
        txfName.setText("");
        
        // With c null, setLocationRelativeTo centres the frame on the screen.
        this.setLocationRelativeTo( c );
        
        this.setVisible( true );
    }
     
    /**
     * Builds the component tree for the GUI builder: a filter strip on top, a header row of column
     * titles, and a scroll pane around pnlScroll, which holds one sample row and a bottom filler
     * until the first page-0 load replaces them.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        GridBagConstraints gridBagConstraints;

        pnlMain = new JPanel();
        pnlTop = new JPanel();
        pnlFilter = new JPanel();
        lblTitle = new JLabel();
        lblFilterName = new JLabel();
        txfName = new JTextField();
        lblFirstDate = new JLabel();
        ftxFirstDate = new JFormattedTextField();
        lblSecondDate = new JLabel();
        ftxSecondDate = new JFormattedTextField();
        pnlLineTittle = new JPanel();
        lblFiltrar = new JLabel();
        pnlBody = new JPanel();
        pnlTitleList = new JPanel();
        lblFotoTitle = new JLabel();
        lblDataHoraTitle = new JLabel();
        lblNumeroTitle = new JLabel();
        lblNomeTitle = new JLabel();
        lblDuracaoTitle = new JLabel();
        lblStatusTitle = new JLabel();
        lblProtocolTitle = new JLabel();
        lblGroupTitle = new JLabel();
        lblRouteTitle = new JLabel();
        lblCallTitle = new JLabel();
        lblDeleteTitle = new JLabel();
        chekDeleteAll = new JCheckBox();
        pnlTitleLine = new JPanel();
        pnlAjusteTitle = new JPanel();
        scrPnl = new JScrollPane();
        pnlScroll = new JPanel();
        pnlHistory1 = new JPanel();
        lblFoto1 = new JLabel();
        lblDataHora1 = new JLabel();
        lblNumero1 = new JLabel();
        lblNome1 = new JLabel();
        lblDuracao1 = new JLabel();
        lblStatus1 = new JLabel();
        pnlLineHistory2 = new JPanel();
        jCheckBox1 = new JCheckBox();
        lblCall1 = new JLabel();
        lblDeleteTitle1 = new JLabel();
        lblProtocol1 = new JLabel();
        lblGroup1 = new JLabel();
        lblRoute1 = new JLabel();
        pnlHistoryBotton = new JPanel();

        // Closing disposes the frame but the static instance still points to it, and the next
        // display makes the same object visible again.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // 1224 pixels wide is about the sum of the header's column widths plus insets, so the
        // columns do not squeeze at the smallest allowed size.
        setMinimumSize(new java.awt.Dimension(1224, 700));
        getContentPane().setLayout(new GridBagLayout());

        pnlMain.setBackground(new java.awt.Color(242, 242, 242));
        pnlMain.setLayout(new GridBagLayout());

        // Fixed at 90 pixels so the filter strip keeps its height while the list below takes the
        // remaining vertical space.
        pnlTop.setBackground(new java.awt.Color(238, 238, 238));
        pnlTop.setMaximumSize(new java.awt.Dimension(90, 90));
        pnlTop.setMinimumSize(new java.awt.Dimension(90, 90));
        pnlTop.setPreferredSize(new java.awt.Dimension(90, 90));
        pnlTop.setLayout(new GridBagLayout());

        pnlFilter.setBackground(new java.awt.Color(255, 255, 255));
        pnlFilter.setMaximumSize(new java.awt.Dimension(85, 85));
        pnlFilter.setMinimumSize(new java.awt.Dimension(85, 85));
        pnlFilter.setPreferredSize(new java.awt.Dimension(85, 85));
        pnlFilter.setLayout(new GridBagLayout());

        lblTitle.setBackground(new java.awt.Color(242, 242, 242));
        lblTitle.setFont(new java.awt.Font("Dialog", 1, 16)); // NOI18N
        lblTitle.setForeground(new java.awt.Color(23, 43, 77));
        lblTitle.setHorizontalAlignment(SwingConstants.CENTER);
        lblTitle.setText("Histórico de Ligações");
        lblTitle.setMaximumSize(new java.awt.Dimension(220, 30));
        lblTitle.setMinimumSize(new java.awt.Dimension(220, 30));
        lblTitle.setOpaque(true);
        lblTitle.setPreferredSize(new java.awt.Dimension(220, 30));
        // The title spans 9 columns of the filter grid so it sits alone on row 0 above the seven
        // filter controls in row 1.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 9;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(7, 7, 0, 0);
        pnlFilter.add(lblTitle, gridBagConstraints);

        lblFilterName.setForeground(new java.awt.Color(120, 120, 120));
        lblFilterName.setHorizontalAlignment(SwingConstants.RIGHT);
        lblFilterName.setText("Pesquisar:");
        lblFilterName.setMaximumSize(new java.awt.Dimension(85, 25));
        lblFilterName.setMinimumSize(new java.awt.Dimension(85, 25));
        lblFilterName.setPreferredSize(new java.awt.Dimension(85, 25));
        lblFilterName.setRequestFocusEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 7, 5, 0);
        pnlFilter.add(lblFilterName, gridBagConstraints);

        txfName.setBackground(new java.awt.Color(204, 204, 204));
        txfName.setMaximumSize(new java.awt.Dimension(170, 25));
        txfName.setMinimumSize(new java.awt.Dimension(170, 25));
        txfName.setPreferredSize(new java.awt.Dimension(170, 25));
        // Drives search-as-you-type through txfNameKeyReleased; runs next to the Enter adapter
        // added in the constructor.
        txfName.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                txfNameKeyReleased(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 0);
        pnlFilter.add(txfName, gridBagConstraints);
        // Accessibility name only; the key handler looks at the name set with setName in the
        // constructor, not at this one.
        txfName.getAccessibleContext().setAccessibleName("ramalNome");

        lblFirstDate.setForeground(new java.awt.Color(120, 120, 120));
        lblFirstDate.setText("Início:");
        lblFirstDate.setMaximumSize(new java.awt.Dimension(100, 25));
        lblFirstDate.setMinimumSize(new java.awt.Dimension(50, 25));
        lblFirstDate.setPreferredSize(new java.awt.Dimension(50, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 10, 5, 0);
        pnlFilter.add(lblFirstDate, gridBagConstraints);

        ftxFirstDate.setBackground(new java.awt.Color(204, 204, 204));
        ftxFirstDate.setMaximumSize(new java.awt.Dimension(90, 25));
        ftxFirstDate.setMinimumSize(new java.awt.Dimension(90, 25));
        ftxFirstDate.setPreferredSize(new java.awt.Dimension(90, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 0, 5, 0);
        pnlFilter.add(ftxFirstDate, gridBagConstraints);

        lblSecondDate.setForeground(new java.awt.Color(120, 120, 120));
        lblSecondDate.setText("Fim:");
        lblSecondDate.setMaximumSize(new java.awt.Dimension(40, 25));
        lblSecondDate.setMinimumSize(new java.awt.Dimension(40, 25));
        lblSecondDate.setPreferredSize(new java.awt.Dimension(40, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 10, 5, 0);
        pnlFilter.add(lblSecondDate, gridBagConstraints);

        ftxSecondDate.setBackground(new java.awt.Color(204, 204, 204));
        ftxSecondDate.setMaximumSize(new java.awt.Dimension(90, 25));
        ftxSecondDate.setMinimumSize(new java.awt.Dimension(90, 25));
        ftxSecondDate.setPreferredSize(new java.awt.Dimension(90, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 0, 5, 0);
        pnlFilter.add(ftxSecondDate, gridBagConstraints);

        // A thin coloured rule under the filters; setDefault later gives it the theme's title-line
        // colour.
        pnlLineTittle.setBackground(new java.awt.Color(7, 71, 166));
        pnlLineTittle.setMinimumSize(new java.awt.Dimension(3, 3));

        GroupLayout pnlLineTittleLayout = new GroupLayout(pnlLineTittle);
        pnlLineTittle.setLayout(pnlLineTittleLayout);
        // Gap of minimum 0, preferred 1152 and maximum Short.MAX_VALUE, so the rule's preferred
        // width is 1152 pixels and, with HORIZONTAL fill, it stretches to the filter panel's
        // width.
        pnlLineTittleLayout.setHorizontalGroup(
            pnlLineTittleLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1152, Short.MAX_VALUE)
        );
        pnlLineTittleLayout.setVerticalGroup(
            pnlLineTittleLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 3, Short.MAX_VALUE)
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 7, 7, 7);
        pnlFilter.add(pnlLineTittle, gridBagConstraints);

        // A label used as a button: it is opaque so its background shows, and setDefault paints it
        // in the blue button colours.
        lblFiltrar.setBackground(new java.awt.Color(255, 255, 255));
        lblFiltrar.setForeground(new java.awt.Color(120, 120, 120));
        lblFiltrar.setHorizontalAlignment(SwingConstants.CENTER);
        lblFiltrar.setText("Filtrar");
        lblFiltrar.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        lblFiltrar.setMaximumSize(new java.awt.Dimension(80, 24));
        lblFiltrar.setMinimumSize(new java.awt.Dimension(80, 24));
        lblFiltrar.setOpaque(true);
        lblFiltrar.setPreferredSize(new java.awt.Dimension(80, 24));
        // Reacts on press rather than click, so the reload starts even if the mouse moves before
        // release.
        lblFiltrar.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                lblFiltrarMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        pnlFilter.add(lblFiltrar, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 5);
        pnlTop.add(pnlFilter, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlMain.add(pnlTop, gridBagConstraints);

        pnlBody.setBackground(new java.awt.Color(255, 255, 255));
        pnlBody.setLayout(new GridBagLayout());

        // Header strip of 25 pixels preferred height; its columns 0 to 11 match the gridx the rows
        // in refreshPaginator use, so titles line up with row cells.
        pnlTitleList.setBackground(new java.awt.Color(200, 200, 200));
        pnlTitleList.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE, 30));
        pnlTitleList.setMinimumSize(new java.awt.Dimension(25, 25));
        pnlTitleList.setPreferredSize(new java.awt.Dimension(25, 25));
        pnlTitleList.setLayout(new GridBagLayout());

        lblFotoTitle.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        lblFotoTitle.setForeground(new java.awt.Color(80, 80, 80));
        lblFotoTitle.setHorizontalAlignment(SwingConstants.CENTER);
        lblFotoTitle.setText("Foto");
        lblFotoTitle.setMaximumSize(new java.awt.Dimension(50, 40));
        lblFotoTitle.setMinimumSize(new java.awt.Dimension(50, 40));
        lblFotoTitle.setPreferredSize(new java.awt.Dimension(50, 40));
        // Column 0 of 12: photo, date/time, number, name, duration, status, protocol, group,
        // route, call, checkbox, delete.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 5);
        pnlTitleList.add(lblFotoTitle, gridBagConstraints);

        lblDataHoraTitle.setBackground(new java.awt.Color(255, 0, 0));
        lblDataHoraTitle.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        lblDataHoraTitle.setForeground(new java.awt.Color(80, 80, 80));
        lblDataHoraTitle.setHorizontalAlignment(SwingConstants.CENTER);
        lblDataHoraTitle.setText("Data/Hora");
        lblDataHoraTitle.setMaximumSize(new java.awt.Dimension(100, 28));
        lblDataHoraTitle.setMinimumSize(new java.awt.Dimension(100, 28));
        lblDataHoraTitle.setPreferredSize(new java.awt.Dimension(100, 28));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        pnlTitleList.add(lblDataHoraTitle, gridBagConstraints);

        lblNumeroTitle.setBackground(new java.awt.Color(255, 0, 0));
        lblNumeroTitle.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        lblNumeroTitle.setForeground(new java.awt.Color(80, 80, 80));
        lblNumeroTitle.setHorizontalAlignment(SwingConstants.CENTER);
        lblNumeroTitle.setText("Ramal");
        lblNumeroTitle.setMaximumSize(new java.awt.Dimension(100, 28));
        lblNumeroTitle.setMinimumSize(new java.awt.Dimension(100, 28));
        lblNumeroTitle.setPreferredSize(new java.awt.Dimension(100, 28));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        pnlTitleList.add(lblNumeroTitle, gridBagConstraints);

        lblNomeTitle.setBackground(new java.awt.Color(255, 102, 0));
        lblNomeTitle.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        lblNomeTitle.setForeground(new java.awt.Color(80, 80, 80));
        lblNomeTitle.setHorizontalAlignment(SwingConstants.CENTER);
        lblNomeTitle.setText("Nome");
        lblNomeTitle.setMaximumSize(new java.awt.Dimension(250, 28));
        lblNomeTitle.setMinimumSize(new java.awt.Dimension(250, 28));
        lblNomeTitle.setPreferredSize(new java.awt.Dimension(250, 28));
        // Name takes weightx 3 and protocol, group and route 2 each, the same weights the rows
        // use, so spare width is shared 3:2:2:2 in both; with 90 spare pixels, name gets 30 and
        // the other three 20 each.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 3.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        pnlTitleList.add(lblNomeTitle, gridBagConstraints);

        lblDuracaoTitle.setBackground(new java.awt.Color(255, 102, 0));
        lblDuracaoTitle.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        lblDuracaoTitle.setForeground(new java.awt.Color(80, 80, 80));
        lblDuracaoTitle.setHorizontalAlignment(SwingConstants.CENTER);
        lblDuracaoTitle.setText("Duração");
        lblDuracaoTitle.setMaximumSize(new java.awt.Dimension(80, 28));
        lblDuracaoTitle.setMinimumSize(new java.awt.Dimension(80, 28));
        lblDuracaoTitle.setPreferredSize(new java.awt.Dimension(80, 28));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        pnlTitleList.add(lblDuracaoTitle, gridBagConstraints);

        lblStatusTitle.setBackground(new java.awt.Color(255, 102, 0));
        lblStatusTitle.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        lblStatusTitle.setForeground(new java.awt.Color(80, 80, 80));
        lblStatusTitle.setHorizontalAlignment(SwingConstants.CENTER);
        lblStatusTitle.setText("Status");
        lblStatusTitle.setMaximumSize(new java.awt.Dimension(60, 28));
        lblStatusTitle.setMinimumSize(new java.awt.Dimension(60, 28));
        lblStatusTitle.setPreferredSize(new java.awt.Dimension(60, 28));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        pnlTitleList.add(lblStatusTitle, gridBagConstraints);

        lblProtocolTitle.setBackground(new java.awt.Color(255, 102, 0));
        lblProtocolTitle.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        lblProtocolTitle.setForeground(new java.awt.Color(80, 80, 80));
        lblProtocolTitle.setHorizontalAlignment(SwingConstants.CENTER);
        lblProtocolTitle.setText("Protocolo");
        lblProtocolTitle.setMaximumSize(new java.awt.Dimension(160, 28));
        lblProtocolTitle.setMinimumSize(new java.awt.Dimension(160, 28));
        lblProtocolTitle.setPreferredSize(new java.awt.Dimension(160, 28));
        // Same weight as the row's protocol cell, so header and row widen together.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 2.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        pnlTitleList.add(lblProtocolTitle, gridBagConstraints);

        lblGroupTitle.setBackground(new java.awt.Color(255, 102, 0));
        lblGroupTitle.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        lblGroupTitle.setForeground(new java.awt.Color(80, 80, 80));
        lblGroupTitle.setHorizontalAlignment(SwingConstants.CENTER);
        lblGroupTitle.setText("Grupo");
        lblGroupTitle.setMaximumSize(new java.awt.Dimension(90, 28));
        lblGroupTitle.setMinimumSize(new java.awt.Dimension(90, 28));
        lblGroupTitle.setPreferredSize(new java.awt.Dimension(90, 28));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 2.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        pnlTitleList.add(lblGroupTitle, gridBagConstraints);

        lblRouteTitle.setBackground(new java.awt.Color(255, 102, 0));
        lblRouteTitle.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        lblRouteTitle.setForeground(new java.awt.Color(80, 80, 80));
        lblRouteTitle.setHorizontalAlignment(SwingConstants.CENTER);
        lblRouteTitle.setText("Rota");
        lblRouteTitle.setMaximumSize(new java.awt.Dimension(90, 28));
        lblRouteTitle.setMinimumSize(new java.awt.Dimension(90, 28));
        lblRouteTitle.setPreferredSize(new java.awt.Dimension(90, 28));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 2.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        pnlTitleList.add(lblRouteTitle, gridBagConstraints);

        lblCallTitle.setBackground(new java.awt.Color(255, 102, 0));
        lblCallTitle.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        lblCallTitle.setForeground(new java.awt.Color(80, 80, 80));
        lblCallTitle.setHorizontalAlignment(SwingConstants.CENTER);
        lblCallTitle.setText("Make Call");
        lblCallTitle.setMaximumSize(new java.awt.Dimension(50, 40));
        lblCallTitle.setMinimumSize(new java.awt.Dimension(80, 40));
        lblCallTitle.setPreferredSize(new java.awt.Dimension(80, 40));
        // No gridx here, so it takes GridBagConstraints.RELATIVE and goes right after the last
        // component added to the row, the route title at column 8, ending up in column 9 over the
        // row's call icon.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        pnlTitleList.add(lblCallTitle, gridBagConstraints);

        lblDeleteTitle.setBackground(new java.awt.Color(255, 102, 0));
        lblDeleteTitle.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        lblDeleteTitle.setForeground(new java.awt.Color(80, 80, 80));
        lblDeleteTitle.setHorizontalAlignment(SwingConstants.LEFT);
        // Loaded from the classpath at build time; a missing /images/delete.png makes getResource
        // return null and the ImageIcon constructor fail while the frame is being built.
        lblDeleteTitle.setIcon(new ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        lblDeleteTitle.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        lblDeleteTitle.setMaximumSize(new java.awt.Dimension(40, 40));
        lblDeleteTitle.setMinimumSize(new java.awt.Dimension(40, 40));
        lblDeleteTitle.setPreferredSize(new java.awt.Dimension(40, 40));
        // The header delete icon runs the bulk delete of every checked row; each row's own delete
        // icon uses JEventDelete instead.
        lblDeleteTitle.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lblDeleteTitleMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 11;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weighty = 1.0;
        pnlTitleList.add(lblDeleteTitle, gridBagConstraints);

        chekDeleteAll.setBackground(new java.awt.Color(204, 204, 204));
        chekDeleteAll.setToolTipText("");
        chekDeleteAll.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        chekDeleteAll.setMaximumSize(new java.awt.Dimension(40, 40));
        chekDeleteAll.setMinimumSize(new java.awt.Dimension(40, 40));
        chekDeleteAll.setPreferredSize(new java.awt.Dimension(40, 40));
        // Listens for a mouse click, not a selection change, so only a click on the box itself
        // copies its state to all row checkboxes.
        chekDeleteAll.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                chekDeleteAllMouseClicked(evt);
            }
        });
        // Column 10 sits over the row checkboxes and column 11 over the per-row delete icons.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        pnlTitleList.add(chekDeleteAll, gridBagConstraints);

        pnlTitleLine.setBackground(new java.awt.Color(120, 120, 120));
        pnlTitleLine.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlTitleLine.setMinimumSize(new java.awt.Dimension(1, 1));

        GroupLayout pnlTitleLineLayout = new GroupLayout(pnlTitleLine);
        pnlTitleLine.setLayout(pnlTitleLineLayout);
        pnlTitleLineLayout.setHorizontalGroup(
            pnlTitleLineLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1153, Short.MAX_VALUE)
        );
        pnlTitleLineLayout.setVerticalGroup(
            pnlTitleLineLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        // Spans 14 columns of row 0, across the whole header, and is anchored to the bottom so it
        // draws a 1-pixel rule under the titles.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlTitleList.add(pnlTitleLine, gridBagConstraints);

        // An 18-pixel invisible spacer at the end of the header; the scroll listener shows it only
        // while the vertical bar is visible, so the header loses the same width the bar takes from
        // the rows.
        pnlAjusteTitle.setBackground(new java.awt.Color(255, 51, 51));
        pnlAjusteTitle.setMaximumSize(new java.awt.Dimension(18, 18));
        pnlAjusteTitle.setMinimumSize(new java.awt.Dimension(18, 18));
        pnlAjusteTitle.setOpaque(false);
        pnlAjusteTitle.setPreferredSize(new java.awt.Dimension(18, 18));

        GroupLayout pnlAjusteTitleLayout = new GroupLayout(pnlAjusteTitle);
        pnlAjusteTitle.setLayout(pnlAjusteTitleLayout);
        pnlAjusteTitleLayout.setHorizontalGroup(
            pnlAjusteTitleLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        pnlAjusteTitleLayout.setVerticalGroup(
            pnlAjusteTitleLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );

        // Column 12 comes after the delete column, so the spacer pushes only the right end of the
        // header.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 12;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        pnlTitleList.add(pnlAjusteTitle, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 7, 0, 7);
        pnlBody.add(pnlTitleList, gridBagConstraints);

        // No border, so the list's outline comes from the matte border setDefault puts on
        // pnlScroll.
        scrPnl.setBorder(null);

        pnlScroll.setLayout(new GridBagLayout());

        // Design-time sample row whose cells follow the same column order as the real rows;
        // pnlScroll.removeAll in the first page-0 load drops it along with pnlHistoryBotton.
        pnlHistory1.setBackground(new java.awt.Color(255, 255, 255));
        pnlHistory1.setMaximumSize(new java.awt.Dimension(40, 40));
        pnlHistory1.setMinimumSize(new java.awt.Dimension(40, 40));
        pnlHistory1.setPreferredSize(new java.awt.Dimension(40, 40));
        pnlHistory1.setLayout(new GridBagLayout());

        lblFoto1.setHorizontalAlignment(SwingConstants.CENTER);
        lblFoto1.setIcon(new ImageIcon(getClass().getResource("/images/user.png"))); // NOI18N
        lblFoto1.setMaximumSize(new java.awt.Dimension(50, 40));
        lblFoto1.setMinimumSize(new java.awt.Dimension(50, 40));
        lblFoto1.setPreferredSize(new java.awt.Dimension(50, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 5);
        pnlHistory1.add(lblFoto1, gridBagConstraints);

        lblDataHora1.setFont(new java.awt.Font("Dialog", 0, 12)); // NOI18N
        lblDataHora1.setHorizontalAlignment(SwingConstants.CENTER);
        // HTML label text: bold date on the first line and smaller, normal-weight time below, the
        // layout used for the date cell of a row.
        lblDataHora1.setText("<html><div align='center' " +" style='font-weight: bold;'>" +"9/6/2019<br>" + "<p style='font-size: 8px; font-weight: normal;'>" +"07:57 AM</p></div></html>"); // NOI18N
        lblDataHora1.setMaximumSize(new java.awt.Dimension(100, 40));
        lblDataHora1.setMinimumSize(new java.awt.Dimension(100, 40));
        lblDataHora1.setPreferredSize(new java.awt.Dimension(100, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        pnlHistory1.add(lblDataHora1, gridBagConstraints);

        lblNumero1.setHorizontalAlignment(SwingConstants.CENTER);
        lblNumero1.setText("593");
        lblNumero1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        lblNumero1.setMaximumSize(new java.awt.Dimension(100, 28));
        lblNumero1.setMinimumSize(new java.awt.Dimension(100, 28));
        lblNumero1.setPreferredSize(new java.awt.Dimension(100, 28));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        pnlHistory1.add(lblNumero1, gridBagConstraints);

        lblNome1.setForeground(new java.awt.Color(120, 120, 120));
        lblNome1.setHorizontalAlignment(SwingConstants.CENTER);
        lblNome1.setText("Fulano");
        lblNome1.setMaximumSize(new java.awt.Dimension(250, 28));
        lblNome1.setMinimumSize(new java.awt.Dimension(250, 28));
        lblNome1.setPreferredSize(new java.awt.Dimension(250, 28));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 3.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        pnlHistory1.add(lblNome1, gridBagConstraints);

        lblDuracao1.setHorizontalAlignment(SwingConstants.CENTER);
        lblDuracao1.setText("00:02:30");
        lblDuracao1.setMaximumSize(new java.awt.Dimension(80, 40));
        lblDuracao1.setMinimumSize(new java.awt.Dimension(80, 40));
        lblDuracao1.setPreferredSize(new java.awt.Dimension(80, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        pnlHistory1.add(lblDuracao1, gridBagConstraints);

        lblStatus1.setHorizontalAlignment(SwingConstants.CENTER);
        lblStatus1.setIcon(new ImageIcon(getClass().getResource("/images/received.png"))); // NOI18N
        lblStatus1.setMaximumSize(new java.awt.Dimension(60, 40));
        lblStatus1.setMinimumSize(new java.awt.Dimension(60, 40));
        lblStatus1.setPreferredSize(new java.awt.Dimension(60, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        pnlHistory1.add(lblStatus1, gridBagConstraints);

        pnlLineHistory2.setBackground(new java.awt.Color(120, 120, 120));
        pnlLineHistory2.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineHistory2.setMinimumSize(new java.awt.Dimension(1, 1));

        GroupLayout pnlLineHistory2Layout = new GroupLayout(pnlLineHistory2);
        pnlLineHistory2.setLayout(pnlLineHistory2Layout);
        pnlLineHistory2Layout.setHorizontalGroup(
            pnlLineHistory2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1154, Short.MAX_VALUE)
        );
        pnlLineHistory2Layout.setVerticalGroup(
            pnlLineHistory2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlHistory1.add(pnlLineHistory2, gridBagConstraints);

        jCheckBox1.setMaximumSize(new java.awt.Dimension(40, 40));
        jCheckBox1.setMinimumSize(new java.awt.Dimension(40, 40));
        jCheckBox1.setPreferredSize(new java.awt.Dimension(40, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        pnlHistory1.add(jCheckBox1, gridBagConstraints);

        lblCall1.setHorizontalAlignment(SwingConstants.CENTER);
        lblCall1.setIcon(new ImageIcon(getClass().getResource("/images/phone.png"))); // NOI18N
        lblCall1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        lblCall1.setMaximumSize(new java.awt.Dimension(80, 40));
        lblCall1.setMinimumSize(new java.awt.Dimension(80, 40));
        lblCall1.setPreferredSize(new java.awt.Dimension(80, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        pnlHistory1.add(lblCall1, gridBagConstraints);

        lblDeleteTitle1.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        lblDeleteTitle1.setForeground(new java.awt.Color(80, 80, 80));
        lblDeleteTitle1.setHorizontalAlignment(SwingConstants.LEFT);
        lblDeleteTitle1.setIcon(new ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        lblDeleteTitle1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        lblDeleteTitle1.setMaximumSize(new java.awt.Dimension(40, 40));
        lblDeleteTitle1.setMinimumSize(new java.awt.Dimension(40, 40));
        lblDeleteTitle1.setPreferredSize(new java.awt.Dimension(40, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 11;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weighty = 1.0;
        pnlHistory1.add(lblDeleteTitle1, gridBagConstraints);

        lblProtocol1.setHorizontalAlignment(SwingConstants.CENTER);
        lblProtocol1.setText("123456789.65421");
        lblProtocol1.setMaximumSize(new java.awt.Dimension(160, 40));
        lblProtocol1.setMinimumSize(new java.awt.Dimension(160, 40));
        lblProtocol1.setPreferredSize(new java.awt.Dimension(160, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 2.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        pnlHistory1.add(lblProtocol1, gridBagConstraints);

        lblGroup1.setHorizontalAlignment(SwingConstants.CENTER);
        lblGroup1.setText("GrupoA");
        lblGroup1.setMaximumSize(new java.awt.Dimension(90, 40));
        lblGroup1.setMinimumSize(new java.awt.Dimension(90, 40));
        lblGroup1.setPreferredSize(new java.awt.Dimension(90, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        pnlHistory1.add(lblGroup1, gridBagConstraints);

        lblRoute1.setHorizontalAlignment(SwingConstants.CENTER);
        lblRoute1.setText("86*");
        lblRoute1.setMaximumSize(new java.awt.Dimension(90, 40));
        lblRoute1.setMinimumSize(new java.awt.Dimension(90, 40));
        lblRoute1.setPreferredSize(new java.awt.Dimension(90, 40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        pnlHistory1.add(lblRoute1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlScroll.add(pnlHistory1, gridBagConstraints);

        // Bottom filler at gridy 10 with weighty 1, which takes the free height so the sample row
        // stays at the top; refreshPaginator builds the same kind of filler at gridy 500.
        pnlHistoryBotton.setBackground(new java.awt.Color(250, 250, 250));
        pnlHistoryBotton.setMaximumSize(new java.awt.Dimension(70, 70));
        pnlHistoryBotton.setMinimumSize(new java.awt.Dimension(70, 70));
        pnlHistoryBotton.setPreferredSize(new java.awt.Dimension(70, 70));
        pnlHistoryBotton.setLayout(new GridBagLayout());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlScroll.add(pnlHistoryBotton, gridBagConstraints);

        // pnlScroll is what scrolls; refreshPaginator only adds to and clears it, never the scroll
        // pane.
        scrPnl.setViewportView(pnlScroll);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 7, 0, 7);
        pnlBody.add(scrPnl, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 5, 5);
        pnlMain.add(pnlBody, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // pnlMain fills the whole content pane and grows both ways with the window.
        getContentPane().add(pnlMain, gridBagConstraints);

        // pack sizes the frame to the preferred sizes above, but never below the 1224x700 minimum.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Copies the header box's state to each row checkbox now in the list; rows added later by
     * scrolling start unchecked.
     */
    private void chekDeleteAllMouseClicked(MouseEvent evt) {//GEN-FIRST:event_chekDeleteAllMouseClicked
        listCheckBox.forEach(c -> c.setSelected(chekDeleteAll.isSelected()));
    }//GEN-LAST:event_chekDeleteAllMouseClicked

    /**
     * Reloads from page 0 with the current name and date filters.
     */
    private void lblFiltrarMousePressed(MouseEvent evt) {//GEN-FIRST:event_lblFiltrarMousePressed
        refreshPaginator();
    }//GEN-LAST:event_lblFiltrarMousePressed

    /**
     * True after the name filter has been applied (more than 2 characters typed), so removing
     * characters down to 2 or fewer reloads once with no name filter.
     */
    private boolean podeApagar = false;
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JCheckBox chekDeleteAll;
    private JFormattedTextField ftxFirstDate;
    private JFormattedTextField ftxSecondDate;
    private JCheckBox jCheckBox1;
    private JLabel lblCall1;
    private JLabel lblCallTitle;
    private JLabel lblDataHora1;
    private JLabel lblDataHoraTitle;
    private JLabel lblDeleteTitle;
    private JLabel lblDeleteTitle1;
    private JLabel lblDuracao1;
    private JLabel lblDuracaoTitle;
    private JLabel lblFilterName;
    private JLabel lblFiltrar;
    private JLabel lblFirstDate;
    private JLabel lblFoto1;
    private JLabel lblFotoTitle;
    private JLabel lblGroup1;
    private JLabel lblGroupTitle;
    private JLabel lblNome1;
    private JLabel lblNomeTitle;
    private JLabel lblNumero1;
    private JLabel lblNumeroTitle;
    private JLabel lblProtocol1;
    private JLabel lblProtocolTitle;
    private JLabel lblRoute1;
    private JLabel lblRouteTitle;
    private JLabel lblSecondDate;
    private JLabel lblStatus1;
    private JLabel lblStatusTitle;
    private JLabel lblTitle;
    private JPanel pnlAjusteTitle;
    private JPanel pnlBody;
    private JPanel pnlFilter;
    private JPanel pnlHistory1;
    private JPanel pnlHistoryBotton;
    private JPanel pnlLineHistory2;
    private JPanel pnlLineTittle;
    private JPanel pnlMain;
    private JPanel pnlScroll;
    private JPanel pnlTitleLine;
    private JPanel pnlTitleList;
    private JPanel pnlTop;
    private JScrollPane scrPnl;
    private JTextField txfName;
    // End of variables declaration//GEN-END:variables

    private void txfNameKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txfNameKeyReleased
        // More than 2 characters: the text counts as a filter, so each released key reloads the
        // list and sets the flag for the clear-down case.
        if( txfName.getText().length() > 2 ){
            
            podeApagar = true;
            
            refreshPaginator();
        }
        else if( podeApagar && (evt.getKeyChar() == KeyEvent.VK_BACK_SPACE || evt.getKeyChar() == KeyEvent.VK_DELETE) ){
            
            refreshPaginator();
            
            podeApagar = false;
        }
        else if( evt.getKeyChar() == KeyEvent.VK_ENTER ){
            
            refreshPaginator();
        }
    }//GEN-LAST:event_txfNameKeyReleased

    private void lblDeleteTitleMouseClicked(MouseEvent evt) {//GEN-FIRST:event_lblDeleteTitleMouseClicked
           
        // Ids of the checked calls; only rows on pages already loaded have checkboxes, so only
        // those can be selected.
        List<Long> listCallId = new ArrayList<>();
        
        // Each checkbox carries the id of its call in its name
        listCheckBox.stream().filter((jCheckBox) -> (jCheckBox.isSelected())).forEachOrdered((jCheckBox) -> {
            // Parses the id back from the checkbox name set in refreshPaginator with
            // String.valueOf(getId()).
            listCallId.add(Long.valueOf(jCheckBox.getName()));
        });
    
        // With nothing checked, no dialog is shown and nothing changes.
        if( !listCallId.isEmpty() ){
        
            // A true result is taken as the user confirming; anything else leaves the history
            // untouched.
            boolean ret = JOptionMessage.getInstance().display(
                    this, bundle.getString("APP_NAME"), bundle.getString("CONFIRM_DELETE"));
            if (ret) {
                // Deletes one call at a time through the DAO, passing each id as a String.
                listCallId.forEach((callId) -> {JCallHistoryDao.getInstance().delete(String.valueOf(callId));});
                // Reloads this list from page 0 and then the JCallHistoryPanel list, so both views
                // drop the deleted calls.
                JCallHistoryDialog.getInstance().refreshPaginator();
                JCallHistoryPanel.getInstance().refreshList();
            }

        }
    }//GEN-LAST:event_lblDeleteTitleMouseClicked

    /**
     * Last page requested through scrolling; the scroll listener raises it before each next-page
     * load, and refreshPaginator() puts it back to 0.
     */
    private int current = 0;
    /**
     * Set from the DAO's "count" after each load and compared with page numbers, so it acts as the
     * page total; 0 means "not known yet" and lets any page through.
     */
    private int countPages = 1;

    /**
     * True while a load thread builds rows; the scroll listener does not ask for another page
     * while it is set.
     */
    private boolean atualizandoLista = false;
    
    /**
     * Every load thread holds this lock for its whole run, so at most one builds rows at a time
     * and the others wait in start order as the lock allows.
     */
    private final Object paginatorLock = new Object();
    
    /**
     * Full reload: resets paging so the load below passes the page check and clears the rows
     * before adding page 0.
     */
    public void refreshPaginator() {

        current = 0;
        // 0 here makes the test "countPages == 0 || page <= countPages" pass for page 0 whatever
        // the old total was.
        countPages = 0;
        
        refreshPaginator(current);
    }

    /**
     * Loads one page of 20 records on a new thread and returns at once. Page 0 clears the list and
     * starts it again; any other page appends its rows below those already shown.
     */
    public void refreshPaginator(int page) {
        
        new Thread(() -> {
            // Waits here while another load is running, so pages are built one after another and
            // rows keep their gridy order.
            synchronized (paginatorLock) {
            //Aguarda para executar...
            int tent = 0;
            
            // Waits while the flag is set, up to 6 sleeps of 500 ms, about 3 seconds in all, then
            // goes on anyway; tent++ < 6 stops the loop after the sixth sleep.
            while (atualizandoLista && tent++ < 6) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException ex) {
                    Logger.getLogger(JExtensionPanel.class.getName()).log(Level.SEVERE, null, ex);
                }
            }

            // Set before the DAO call so the scroll listener stops asking for pages until the rows
            // of this one are built.
            atualizandoLista = true;
            
            // Skips pages past the known total: with countPages 3, page 3 still loads (3 <= 3) but
            // page 4 does not. Page 0 after a full reload always passes, because countPages is 0.
            if ((countPages == 0 || page <= countPages)) {
                
                Map<String, String> mapFilter = new HashMap<>();
                
                // A name of 1 or 2 characters is sent as an empty filter, the same rule
                // txfNameKeyReleased uses to decide when to reload.
                String searchText = txfName.getText().length() > 2 ? txfName.getText() : "";
                
                mapFilter.put("filter_name", searchText);

                // Only a complete date is sent: "09/06/2019" gives 8 digits after the slashes go,
                // passing the "> 6" test, while a mask with only a few digits typed stays too
                // short and the date is left out of the filter.
                if (ftxFirstDate.getText().trim().replaceAll("/", "").length() > 6) {
                    mapFilter.put("filter_date1", ftxFirstDate.getText());
                }
                
                if (ftxSecondDate.getText().trim().replaceAll("/", "").length() > 6) {
                    mapFilter.put("filter_date2", ftxSecondDate.getText());
                }

                // Page size 20 goes to the DAO, and the same 20 is used below to place rows.
                Map<String, Object> mapPag = JCallHistoryDao.getInstance().paginator(mapFilter, 20, page);
                listCall = (List<JCallHistoryEntity>) mapPag.get("list");
                Integer count = (Integer) mapPag.get("count");

                // Stored for the page check above and for the scroll listener's "current + 1 <
                // countPages" test.
                countPages = count;

                // First grid row of this page: page 0 uses gridy 0 to 19, page 1 gridy 20 to 39,
                // so appended pages fall below earlier ones.
                int linha = page * 20;
                int x = 0;

                GridBagConstraints gbc = null;

                //Remove tudo
                if (page == 0) {
                    
                    // Drops every row, the "no data" panel and, on the first load, the designer's
                    // sample row and bottom filler.
                    pnlScroll.removeAll();
                    
                    // Cleared with the rows, so select-all and bulk delete only see checkboxes
                    // still on screen.
                    listCheckBox.clear();

                    //Painel de abaixo aumenta o Tamanho da barra e realinha os panescom tamanhos similares na maximixação da janela
                    gbc = new GridBagConstraints();
                    gbc.gridx = 0;
                    // gridy 500 with weighty 1 puts the filler below the rows, which start at 0
                    // and go up by one per record, and lets it take the free height so rows stay
                    // at the top.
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

                //Monta dos dados  
                if( !(listCall == null || listCall.isEmpty()) ) {
                    
                    // Each record becomes one row panel with 12 cells in the same columns as the
                    // header, plus a 1-pixel rule in a second grid row.
                    for (JCallHistoryEntity callHistoryEntity : listCall) {
                    
                        // The layout set here is replaced by another GridBagLayout a few lines
                        // down; the sizes give a 45-pixel row height.
                        JPanel pnlRow = new JPanel(new GridBagLayout());
                        pnlRow.setBackground(JColorManager.getRowOdd());
                        int size = 45;
                        pnlRow.setMaximumSize(new Dimension(size, size));
                        pnlRow.setMinimumSize(new Dimension(size, size));
                        pnlRow.setPreferredSize(new Dimension(size, size));

                        pnlRow.setLayout(new GridBagLayout());

                        JLabel lblFoto = new JLabel();
                        lblFoto.setHorizontalAlignment(SwingConstants.CENTER);
                        lblFoto.setIcon(JImageIcon.getUser());
                        lblFoto.setMinimumSize(new Dimension(50, size));
                        lblFoto.setPreferredSize(new Dimension(50, size));

                        gbc = new GridBagConstraints();
                        // x counts the 12 cell columns of this row, from 0 (photo) to 11 (delete),
                        // and is set back to 0 after the row is built.
                        gbc.gridx = x++;
                        gbc.gridy = 0;
                        gbc.fill = GridBagConstraints.VERTICAL;
                        gbc.anchor = GridBagConstraints.NORTHWEST;
                        gbc.weighty = 1.0;
                        gbc.insets = new Insets(0, 5, 0, 5);

                        pnlRow.add(lblFoto, gbc);

                        JLabel lblDataHora = new JLabel();
                        lblDataHora.setHorizontalAlignment(SwingConstants.CENTER);
                        // The date cell text comes from JFormatTimer for the record's date and
                        // hour value.
                        lblDataHora.setText(JFormatTimer.getInstance().getDateHourFormatted(callHistoryEntity.getDateHour()));
                        lblDataHora.setMinimumSize(new Dimension(100, size));
                        lblDataHora.setPreferredSize(new Dimension(100, size));
                        lblDataHora.setForeground(JColorManager.getColorForeground());

                        gbc = new GridBagConstraints();
                        gbc.gridx = x++;
                        gbc.gridy = 0;
                        gbc.fill = GridBagConstraints.BOTH;
                        gbc.anchor = GridBagConstraints.CENTER;
                        gbc.weightx = 0;
                        gbc.weighty = 1.0;
                        gbc.insets = new Insets(0, 0, 0, 5);

                        pnlRow.add(lblDataHora, gbc);

                        JLabel lblRamal = new JLabel();
                        lblRamal.setHorizontalAlignment(SwingConstants.CENTER);
                        lblRamal.setText(callHistoryEntity.getNumber());
                        lblRamal.setMaximumSize(new Dimension(100, size));
                        lblRamal.setMinimumSize(new Dimension(100, size));
                        lblRamal.setPreferredSize(new Dimension(100, size));
                        lblRamal.setForeground(JColorManager.getColorForeground());

                        gbc = new GridBagConstraints();
                        gbc.gridx = x++;
                        gbc.gridy = 0;
                        gbc.fill = GridBagConstraints.BOTH;
                        gbc.anchor = GridBagConstraints.CENTER;
                        gbc.weightx = 0;
                        gbc.weighty = 1.0;
                        gbc.insets = new Insets(0, 0, 0, 5);

                        pnlRow.add(lblRamal, gbc);

                        String name = callHistoryEntity.getName();
                        JLabel lblNome = new JLabel();
                        lblNome.setHorizontalAlignment(SwingConstants.CENTER);
                        lblNome.setText(name);
                        lblNome.setMinimumSize(new Dimension(250, size));
                        lblNome.setPreferredSize(new Dimension(250, size));
                        lblNome.setForeground(JColorManager.getColorForeground());

                        gbc = new GridBagConstraints();
                        gbc.gridx = x++;
                        gbc.gridy = 0;
                        gbc.fill = GridBagConstraints.BOTH;
                        gbc.anchor = GridBagConstraints.CENTER;
                        gbc.weightx = 3;
                        gbc.weighty = 1.0;
                        gbc.insets = new Insets(0, 0, 0, 5);

                        pnlRow.add(lblNome, gbc);

                        JLabel lblDuracao = new JLabel();
                        lblDuracao.setHorizontalAlignment(SwingConstants.CENTER);
                        lblDuracao.setText(JFormatTimer.getInstance().getDurationFormatted(callHistoryEntity.getDuration()));
                        lblDuracao.setMinimumSize(new Dimension(80, size));
                        lblDuracao.setPreferredSize(new Dimension(80, size));
                        lblDuracao.setForeground(JColorManager.getColorForeground());

                        gbc = new GridBagConstraints();
                        gbc.gridx = x++;
                        gbc.gridy = 0;
                        gbc.fill = GridBagConstraints.BOTH;
                        gbc.anchor = GridBagConstraints.CENTER;
                        gbc.weightx = 0;
                        gbc.weighty = 1.0;
                        gbc.insets = new Insets(0, 0, 0, 5);

                        pnlRow.add(lblDuracao, gbc);

                        JLabel lblStatus = new JLabel();
                        lblStatus.setHorizontalAlignment(SwingConstants.CENTER);
                        // JImageTranslateStatusCall sets the label's look from the call status;
                        // this code sets no text or icon on it.
                        JImageTranslateStatusCall.translate( lblStatus, callHistoryEntity.getStatus() );
                        lblStatus.setMinimumSize(new Dimension(60, size));
                        lblStatus.setPreferredSize(new Dimension(60, size));

                        gbc = new GridBagConstraints();
                        gbc.gridx = x++;
                        gbc.gridy = 0;
                        gbc.fill = GridBagConstraints.BOTH;
                        gbc.anchor = GridBagConstraints.CENTER;
                        gbc.weightx = 0;
                        gbc.weighty = 1.0;
                        gbc.insets = new Insets(0, 0, 0, 5);

                        pnlRow.add(lblStatus, gbc);

                        JLabel lblProtocol = new JLabel();
                        lblProtocol.setHorizontalAlignment(SwingConstants.CENTER);
                        lblProtocol.setMinimumSize(new Dimension(160, size));
                        lblProtocol.setPreferredSize(new Dimension(160, size));
                        // Shows the first non-empty value of getProtocolAns, then getProtocol, and
                        // "-" when both are null or empty.
                        if( callHistoryEntity.getProtocolAns() != null && !callHistoryEntity.getProtocolAns().isEmpty()){
                            lblProtocol.setText(callHistoryEntity.getProtocolAns());
                        }
                        else{
                            lblProtocol.setText(callHistoryEntity.getProtocol() != null && !callHistoryEntity.getProtocol().isEmpty() ? callHistoryEntity.getProtocol() : "-");
                        }
                        lblProtocol.setForeground(JColorManager.getColorForeground());

                        gbc = new GridBagConstraints();
                        gbc.gridx = x++;
                        gbc.gridy = 0;
                        gbc.fill = GridBagConstraints.BOTH;
                        gbc.anchor = GridBagConstraints.CENTER;
                        gbc.weightx = 2.0;
                        gbc.weighty = 1.0;
                        gbc.insets = new Insets(0, 0, 0, 5);

                        pnlRow.add(lblProtocol, gbc);
                        
                        JLabel lblGroup = new JLabel();
                        lblGroup.setHorizontalAlignment(SwingConstants.CENTER);
                        lblGroup.setMinimumSize(new Dimension(90, size));
                        lblGroup.setPreferredSize(new Dimension(90, size));
                        // A non-empty queue number is shown through its description from
                        // JCallCenterQueueDescriptionService; null or empty shows "-".
                        lblGroup.setText( callHistoryEntity.getQueueNumber() != null && !callHistoryEntity.getQueueNumber().isEmpty() ? 
                                JCallCenterQueueDescriptionService.getInstance().getQueueDescription(callHistoryEntity.getQueueNumber()) : "-");
                        lblGroup.setForeground(JColorManager.getColorForeground());

                        gbc = new GridBagConstraints();
                        gbc.gridx = x++;
                        gbc.gridy = 0;
                        gbc.fill = GridBagConstraints.BOTH;
                        gbc.anchor = GridBagConstraints.CENTER;
                        gbc.weightx = 2.0;
                        gbc.weighty = 1.0;
                        gbc.insets = new Insets(0, 0, 0, 5);

                        pnlRow.add(lblGroup, gbc);
                        
                        JLabel lblRoute = new JLabel();
                        lblRoute.setHorizontalAlignment(SwingConstants.CENTER);
                        lblRoute.setMinimumSize(new Dimension(90, size));
                        lblRoute.setPreferredSize(new Dimension(90, size));
                        // Null or empty route shows "-", so the column is never blank.
                        lblRoute.setText( callHistoryEntity.getRoute() != null && !callHistoryEntity.getRoute().isEmpty() ?
                                callHistoryEntity.getRoute() : "-");
                        lblRoute.setForeground(JColorManager.getColorForeground());

                        gbc = new GridBagConstraints();
                        gbc.gridx = x++;
                        gbc.gridy = 0;
                        gbc.fill = GridBagConstraints.BOTH;
                        gbc.anchor = GridBagConstraints.CENTER;
                        gbc.weightx = 2.0;
                        gbc.weighty = 1.0;
                        gbc.insets = new Insets(0, 0, 0, 5);

                        pnlRow.add(lblRoute, gbc);

                        JLabel lblCall = new JLabel();
                        lblCall.setHorizontalAlignment(SwingConstants.CENTER);
                        lblCall.setIcon(new ImageIcon(getClass().getResource("/images/phone.png"))); // NOI18N
                        lblCall.setCursor(new Cursor(Cursor.HAND_CURSOR));
                        lblCall.setMinimumSize(new Dimension(80, size));
                        lblCall.setPreferredSize(new Dimension(80, size));
                        // The call icon gets a JEventCallOption built with this record's number.
                        lblCall.addMouseListener(new JEventCallOption((callHistoryEntity.getNumber())));

                        gbc = new GridBagConstraints();
                        gbc.gridx = x++;
                        gbc.gridy = 0;
                        gbc.fill = GridBagConstraints.BOTH;
                        gbc.anchor = GridBagConstraints.CENTER;
                        gbc.weightx = 0;
                        gbc.weighty = 1.0;
                        gbc.insets = new Insets(0, 0, 0, 5);

                        pnlRow.add(lblCall, gbc);

                        JCheckBox checkBox = new JCheckBox();
                        // The call id stored as the checkbox name is how
                        // lblDeleteTitleMouseClicked learns which calls to delete.
                        checkBox.setName(String.valueOf(callHistoryEntity.getId()));
                        checkBox.setHorizontalAlignment(SwingConstants.LEFT);
                        checkBox.setMaximumSize(new Dimension(40, size));
                        checkBox.setMinimumSize(new Dimension(40, size));
                        checkBox.setPreferredSize(new Dimension(40, size));
                        checkBox.setOpaque(false);
                        checkBox.setCursor(new Cursor(Cursor.HAND_CURSOR));

                        gbc = new GridBagConstraints();
                        gbc.gridx = x++;
                        gbc.gridy = 0;
                        gbc.fill = GridBagConstraints.BOTH;
                        gbc.anchor = GridBagConstraints.WEST;
                        gbc.weightx = 0;
                        gbc.weighty = 1.0;
                        gbc.insets = new Insets(0, 0, 0, 5);

                        pnlRow.add(checkBox, gbc);

                        // Registered with the list only once the row is built, so select-all and
                        // bulk delete reach rows from every loaded page.
                        listCheckBox.add(checkBox);

                        JLabel lblDelete = new JLabel();
                        lblDelete.setHorizontalAlignment(SwingConstants.LEFT);
                        lblDelete.setIcon(JImageIcon.getDelete());
                        lblDelete.setCursor(new Cursor(Cursor.HAND_CURSOR));
                        lblDelete.setMaximumSize(new Dimension(40, size));
                        lblDelete.setMinimumSize(new Dimension(40, size));
                        lblDelete.setPreferredSize(new Dimension(40, size));
                        // Per-row delete built from the call id and this row's panel.
                        lblDelete.addMouseListener(new JEventDelete((callHistoryEntity.getId()), pnlRow));

                        gbc = new GridBagConstraints();
                        gbc.gridx = x++;
                        gbc.gridy = 0;
                        gbc.fill = GridBagConstraints.BOTH;
                        gbc.anchor = GridBagConstraints.WEST;
                        gbc.weightx = 0;
                        gbc.weighty = 1.0;
                        gbc.insets = new Insets(0, 0, 0, 0);

                        pnlRow.add(lblDelete, gbc);
                        
                        JPanel pnlLineHistory = new JPanel();
                        pnlLineHistory.setBackground(JColorManager.getLine());
                        pnlLineHistory.setMaximumSize(new Dimension(1, 1));
                        pnlLineHistory.setMinimumSize(new Dimension(1, 1));
                        pnlLineHistory.setPreferredSize(new Dimension(1, 1));

                        gbc = new GridBagConstraints();
                        gbc.gridx = 0;
                        gbc.gridy = 1;
                        // Spans 12 columns in grid row 1 of the row panel, under all cells, giving
                        // the 1-pixel divider between rows.
                        gbc.gridwidth = 12;
                        gbc.fill = GridBagConstraints.HORIZONTAL;
                        gbc.anchor = GridBagConstraints.SOUTHWEST;
                        gbc.weightx = 1.0;

                        pnlRow.add(pnlLineHistory, gbc);

                        // Back to column 0 so the next record's cells start at the photo column.
                        x = 0;

                        gbc = new GridBagConstraints();
                        gbc.gridx = 0;
                        // Takes the next grid row in pnlScroll; linha started at page * 20, so the
                        // rows of one page are consecutive.
                        gbc.gridy = linha++;
                        gbc.fill = GridBagConstraints.BOTH;
                        gbc.anchor = GridBagConstraints.NORTHWEST;
                        gbc.weightx = 1.0;

                        pnlScroll.add(pnlRow, gbc);
                        // Revalidating after each added row lets the list grow as rows arrive;
                        // revalidatePanel repaints the body once the page is done.
                        pnlScroll.revalidate();
                    }
                }
                // Sem dados na primeira página - Mostrar mensagem de Registro Não Encontrado
                else if (page == 0) {

                    // Shown only when page 0 has no records; for later pages an empty result adds
                    // nothing, so rows already shown stay.
                    JPanel pnlEmpty = new JPanel();
                    pnlEmpty.setBackground(JColorManager.getRowOdd());
                    pnlEmpty.setMaximumSize(new Dimension(sizeRow, sizeRow));
                    pnlEmpty.setMinimumSize(new Dimension(sizeRow, sizeRow));
                    pnlEmpty.setPreferredSize(new Dimension(sizeRow, sizeRow));
                    pnlEmpty.setLayout(new GridBagLayout());
                    pnlEmpty.setOpaque(true);
    
                    JLabel lblInfo = new JLabel();
                    lblInfo.setFont(new Font("Dialog", 1, 10)); // NOI18N
                    lblInfo.setForeground(JColorManager.getColorForeground());
                    lblInfo.setHorizontalAlignment(SwingConstants.CENTER);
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
                    gbc.weighty = 0;
    
                    // Placed at gridy 0 with weighty 0, above the gridy-500 filler that takes the
                    // remaining height.
                    pnlScroll.add(pnlEmpty, gbc);
                }
                // Starts the delayed revalidate and repaint of the whole body, so the header and
                // list refresh together after the page is built.
                revalidatePanel();
                // Cleared inside the lock, after all rows of this page are added, so the scroll
                // listener can ask for the next page again.
                atualizandoLista = false;
            }
            }
        }).start();
    }
    
    /**
     * Revalidates and repaints pnlBody on a new thread after 100 ms; any exception, interruption
     * included, is swallowed and the repaint skipped.
     */
    public void revalidatePanel(){
        new Thread(() -> {
            try {
                Thread.sleep(100);
                pnlBody.revalidate();
                pnlBody.repaint();
            } catch (Exception e) {}
        }).start();
    }
    
    /**
     * Puts a fresh "##/##/####" mask on both date fields and fills each with today's date, so by
     * default the list shows today's calls only.
     */
    private void setDates(){
        
        try{
            // A bad pattern would throw ParseException; it is logged and the fields keep their
            // previous formatter and text.
            maskFormatter = new MaskFormatter("##/##/####");
            maskFormatter2 = new MaskFormatter("##/##/####");
        
            maskFormatter.install(ftxFirstDate);
            maskFormatter2.install(ftxSecondDate);
            
            // Text set after install so the new mask formats it; both fields get the same day, a
            // one-day range.
            ftxFirstDate.setText( getToday() );
            ftxSecondDate.setText( getToday() );
            
        }catch (ParseException ex) {
           Logger.getLogger(JCallHistoryDialog.class.getName()).log(Level.SEVERE, null, ex);
        }
        
    }
    
    /**
     * Turns scrolling to the bottom into a next-page load and keeps the header spacer in step with
     * the vertical bar's visibility.
     */
    public class ScroollChangeListener implements ChangeListener{

        /**
         * Se a posição do scroll atingiu o maximo e ainda há páginas,
         * solicita a próxima página
         */
        @Override
        public void stateChanged(ChangeEvent changeEvent) {

            Object source = changeEvent.getSource();
            if (source instanceof BoundedRangeModel) {

                BoundedRangeModel aModel = (BoundedRangeModel) source;
                // Ignores changes while the thumb is being dragged; the check runs once the drag
                // ends and the model settles.
                if (!aModel.getValueIsAdjusting()) {
                    int value = aModel.getValue(); // value, lower limit
                    int extent = aModel.getExtent(); // amount shown
                    int maximum = aModel.getMaximum(); // higher limit
                    
                    // Bottom reached when value + extent >= maximum; for example value 600, extent
                    // 400, maximum 1000. maximum 0 means there is nothing to scroll yet. With
                    // countPages 3, current 1 passes (2 < 3) and current 2 stops (3 < 3 fails).
                    if (maximum != 0 && (value + extent) >= maximum && current + 1 < countPages) {
                        // current is raised only when a load actually starts, so a scroll during a
                        // running load does not skip a page.
                        if( !atualizandoLista ){
                            refreshPaginator(++current);
                        }
                    }
                }

            }
            
            // Checked on every model change, drags included, so the header spacer appears or hides
            // as soon as the bar does.
            if( scrPnl.getVerticalScrollBar().isVisible() ){
                pnlAjusteTitle.setVisible(true);
            }
            else{
                pnlAjusteTitle.setVisible(false);
            }
        }
    }
}
