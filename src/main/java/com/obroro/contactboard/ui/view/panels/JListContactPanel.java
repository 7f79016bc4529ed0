/*
 * Shows the user's phonebook contacts as a paged, scrollable list inside a dashboard card that can
 * be minimized or closed. One shared panel is built once. setPhonebookPermission or refreshList
 * start a load at page 0, and refreshPaginator picks a JPhonebookApiController call from the
 * search text and the combo choice. The controller answers through onSuccessPaginator, onError or
 * onFailure, which pass the page to refreshListPaginator; that method rebuilds or extends the rows
 * on the Swing event thread. Scrolling to the bottom asks for the next page. The fields current,
 * totalPages, count and atualizandoLista carry the paging, retry and rebuild state between these
 * calls.
 */
package com.obroro.contactboard.ui.view.panels;

import com.obroro.contactboard.commons.JAppCommons;
import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.entity.types.EPanelCard;
import com.obroro.contactboard.commons.json.phonebook.JContactData;
import com.obroro.contactboard.commons.json.phonebook.JContactDto;
import com.obroro.contactboard.commons.json.phonebook.JJsonContact;
import com.obroro.contactboard.retrofit.api.controller.JPhonebookApiController;
import com.obroro.contactboard.retrofit.api.listener.IPaginatorListener;
import com.obroro.contactboard.ui.interfaces.IPaginator;
import com.obroro.contactboard.ui.service.JOpenUrlService;
import com.obroro.contactboard.ui.service.JUserPreferencesService;
import com.obroro.contactboard.ui.view.JDashboardFrame;
import com.obroro.contactboard.ui.view.JOptionMessage;
import com.obroro.contactboard.ui.view.controller.JMouseOver;
import com.obroro.contactboard.ui.view.controller.JMouseOverContact;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.util.JColorManager;
import com.obroro.contactboard.ui.view.util.JEventCallOption;
import com.obroro.contactboard.ui.view.util.JModuleEvent;
import com.obroro.contactboard.ui.view.util.JRoundedImage;
import com.obroro.contactboard.ui.view.util.JScrollBarUI;
import com.obroro.contactboard.ui.view.util.JTextFieldContactBoard;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.ResourceBundle;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.BorderFactory;
import javax.swing.BoundedRangeModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.plaf.basic.BasicComboBoxUI;

/**
 * Plays three roles: listener for its own search field, paginator that other UI code drives, and
 * callback target of the phonebook API. A single instance serves the whole dashboard.
 */
public class JListContactPanel extends javax.swing.JPanel implements JTextFieldContactBoard.ITextFieldListener, IPaginator, IPaginatorListener {

    /**
     * Loaded once, when the class is first used. Titles, combo entries, dialog texts and list
     * messages are all read from this bundle.
     */
    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");

    /**
     * Holds the only panel; getInstance sets it on the first call.
     */
    private static JListContactPanel instance;

    /**
     * Gates searching, opening the phonebook and fetching. While it is false, a load shows the
     * no-permission message instead of calling the API. It stays false until
     * setPhonebookPermission is called.
     */
    private boolean hasPhonebookPermission = false;

    /**
     * Creates the panel on the first call and returns that same object on every later call. State
     * such as the current page, the search text and the minimized flag is therefore shared by
     * every caller.
     */
    public static JListContactPanel getInstance() {
        if (instance == null) {
            instance = new JListContactPanel();
        }
        return instance;
    }

    /**
     * Private so that getInstance is the only way to create the panel.
     */
    private JListContactPanel() {
        // Must run first, since every component field used below is null until initComponents
        // assigns it.
        initComponents();
        // One wheel notch or arrow click scrolls 20 px instead of the scroll bar's default small
        // step.
        scrPnl.getVerticalScrollBar().setUnitIncrement(20);
        // Drops every row that initComponents put in the list, including its bottom filler panel.
        // The list stays empty until refreshListPaginator fills it for the first time.
        pnlScroll.removeAll();
        setDefault();

        //Inicializa a parte responsável para os eventos de fechar e esconder o modulo
        JModuleEvent event = new JModuleEvent(lblEventHide, lblEventClose);
        // The hide and close labels start invisible. One JModuleEvent receives the mouse events of
        // both labels and of the title. The two labels also keep the click handlers that
        // initComponents attached to them.
        lblEventHide.setVisible(false);
        lblEventClose.setVisible(false);
        lblEventHide.addMouseListener(event);
        lblEventClose.addMouseListener(event);
        lblTitle.addMouseListener(event);

        //Ajusta o scroll
        scrPnl.getVerticalScrollBar().setUnitIncrement(20);

        // Listening on the vertical bar's model sends every change of scroll position to
        // ScroollChangeListener, which loads the next page once the view reaches the bottom.
        scrPnl.getVerticalScrollBar().getModel().addChangeListener(new ScroollChangeListener());
    }

    //Seta todas as configurações padrão
    public void setDefault() {
        // Colors are taken from JColorManager and override the fixed colors set in initComponents,
        // so calling this again restyles the panel. The column-header strip is hidden here and is
        // never shown again anywhere in this class.
        pnlTitleList.setVisible(false);
        scrPnl.getVerticalScrollBar().setUI(new JScrollBarUI());
        this.pnlMain.setBackground(JColorManager.getColorBackGroundDefault());
        this.pnlCenter.setBackground(JColorManager.getColorBackGroundDefault());
        this.scrPnl.setBackground(JColorManager.getColorBackGroundDefault());
        this.lblTitle.setBackground(JColorManager.getTitleBackground());
        this.lblTitle.setForeground(JColorManager.getTitlePnlForeground());
        this.pnlScroll.setBackground(JColorManager.getAjuste());
        this.pnlTop.setBackground(JColorManager.getBorder());
        this.pnlBody.setBackground(JColorManager.getBorder());
        this.pnlTitleLine.setBackground(JColorManager.getLineQueue());
        this.pnlTitleList.setBackground(JColorManager.getAjuste());
        this.lblNome.setForeground(JColorManager.getTitlePnlForeground());
        this.lblTelefone.setForeground(JColorManager.getTitlePnlForeground());
        this.lblEmail.setForeground(JColorManager.getTitlePnlForeground());
        this.lblOpenPhonebook.setBackground(JColorManager.getSelectLateral());
        this.lblOpenPhonebook.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getBorderTitleLateral()));
        this.lblOpenPhonebook.setForeground(JColorManager.getTitlePnlForeground());
        this.pnlFilter.setBackground(JColorManager.getColorFilter());
        ((JTextFieldContactBoard) this.jtxPesquisa).setLineBottomDefault();
        this.scrPnl.getVerticalScrollBar().setBackground(JColorManager.getColorBackGroundDefault());
        this.jcbOption.setCursor(new Cursor(Cursor.HAND_CURSOR));
        this.lblOpenPhonebook.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // Texts come from the bundle and replace the literal texts set in initComponents; the
        // title is shown in upper case.
        this.lblTitle.setText(bundle.getString(("CONTATOS")).toUpperCase());
        this.lblNome.setText(bundle.getString(("NOME")));
        this.lblOpenPhonebook.setText(bundle.getString(("PHONEBOOK")));
        this.jcbOption.setBackground(JColorManager.getColorBackgroundTextField());
        this.jcbOption.setForeground(JColorManager.getColorForeground());
        this.jcbOption.setFocusable(false);
        this.jcbOption.setBorder(new LineBorder(JColorManager.getColorBorderTextField()));
        // Swaps the combo box's look so that its arrow button takes the theme's colors, a
        // one-pixel border in the button color and a hand cursor.
        this.jcbOption.setUI(new BasicComboBoxUI() {
            protected JButton createArrowButton() {
                JButton button = new BasicArrowButton(BasicArrowButton.SOUTH, JColorManager.getColorButtonComboBox(), JColorManager.getBackGroundKeyboard(), JColorManager.getColorForeground(), JColorManager.getColorBorderTextField()) {
                    public void paintTriangle(Graphics g, int x, int y, int size, int direction, boolean isEnabled) {
                        // Draws the arrow at 70% of its size, shifted right and down by 30% of
                        // that size. For size 10 the triangle is drawn 7 wide at x+3, y+3.
                        super.paintTriangle(g, x + (int) (size * 0.3), y + (int) (size * 0.3), (int) (size * 0.7), direction, isEnabled);
                    }

                };
                button.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorButtonComboBox()));
                button.setCursor(new Cursor(Cursor.HAND_CURSOR));
                return button;
            }
        });

        this.lblEventHide.setCursor(new Cursor(Cursor.HAND_CURSOR));
        this.lblEventClose.setCursor(new Cursor(Cursor.HAND_CURSOR));

        // Repaints so the new colors show at once when this is called on a panel that is already
        // visible.
        this.repaint();
    }

    //Ativa/desativa o permission do Phonebook
    public void setPhonebookPermission(boolean phonebookPermission) {
        // Stores the flag first, because refreshList reads it further down to choose between
        // fetching and showing the no-permission message.
        this.hasPhonebookPermission = phonebookPermission;
        // The search field and the phonebook shortcut are enabled or disabled together, following
        // the permission.
        if (hasPhonebookPermission) {
            this.jtxPesquisa.setEnabled(true);
            this.lblOpenPhonebook.setEnabled(true);
        } else {
            this.jtxPesquisa.setEnabled(false);
            this.lblOpenPhonebook.setEnabled(false);
        }

        // Reloads from page 0 so that the list matches the new permission.
        this.refreshList();
    }

    // Retorna a permission do Phonebook
    public boolean hasPhonebookPermission() {
        return this.hasPhonebookPermission;
    }

    /**
     * Builds the whole component tree with fixed sizes, colors, texts and GridBag positions.
     * setDefault later overrides most of the colors and texts, and the constructor empties the
     * list rows built here.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        pnlMain = new javax.swing.JPanel();
        pnlTop = new javax.swing.JPanel();
        lblTitle = new javax.swing.JLabel();
        lblEventHide = new javax.swing.JLabel();
        lblEventClose = new javax.swing.JLabel();
        pnlFilter = new javax.swing.JPanel();
        jtxPesquisa = new JTextFieldContactBoard(this);
        lblOpenPhonebook = new javax.swing.JLabel();
        jcbOption = new javax.swing.JComboBox<>();
        pnlBody = new javax.swing.JPanel();
        pnlCenter = new javax.swing.JPanel();
        pnlTitleList = new javax.swing.JPanel();
        lblNome = new javax.swing.JLabel();
        lblTelefone = new javax.swing.JLabel();
        lblEmail = new javax.swing.JLabel();
        pnlTitleLine = new javax.swing.JPanel();
        scrPnl = new javax.swing.JScrollPane();
        pnlScroll = new javax.swing.JPanel();
        pnlHistory1 = new javax.swing.JPanel();
        lblFoto1 = new javax.swing.JLabel();
        lblNumero1 = new javax.swing.JLabel();
        lblNome1 = new javax.swing.JLabel();
        pnlLineHistory2 = new javax.swing.JPanel();
        lblEmail1 = new javax.swing.JLabel();
        lblCall1 = new javax.swing.JLabel();
        pnlHistory2 = new javax.swing.JPanel();
        lblFoto2 = new javax.swing.JLabel();
        lblNumero2 = new javax.swing.JLabel();
        lblNome2 = new javax.swing.JLabel();
        pnlLineHistory3 = new javax.swing.JPanel();
        lblEmail2 = new javax.swing.JLabel();
        lblCall2 = new javax.swing.JLabel();
        pnlHistory3 = new javax.swing.JPanel();
        lblFoto3 = new javax.swing.JLabel();
        lblNumero3 = new javax.swing.JLabel();
        lblNome3 = new javax.swing.JLabel();
        pnlLineHistory4 = new javax.swing.JPanel();
        lblEmail3 = new javax.swing.JLabel();
        lblCall3 = new javax.swing.JLabel();
        pnlHistoryBotton = new javax.swing.JPanel();

        // The panel asks for 200x100 px; the dashboard layout that holds it decides the real size.
        setMinimumSize(new java.awt.Dimension(200, 100));
        setPreferredSize(new java.awt.Dimension(200, 100));
        setLayout(new java.awt.GridBagLayout());

        pnlMain.setBackground(new java.awt.Color(242, 242, 242));
        pnlMain.setMaximumSize(new java.awt.Dimension(200, 200));
        pnlMain.setMinimumSize(new java.awt.Dimension(200, 200));
        pnlMain.setPreferredSize(new java.awt.Dimension(200, 200));
        // pnlMain puts the top bar in row 0. The filter bar and the body both go in cell (0,1),
        // and the body's top inset keeps them from overlapping.
        pnlMain.setLayout(new java.awt.GridBagLayout());

        pnlTop.setBackground(new java.awt.Color(238, 238, 238));
        pnlTop.setMaximumSize(new java.awt.Dimension(35, 35));
        pnlTop.setMinimumSize(new java.awt.Dimension(35, 35));
        pnlTop.setOpaque(false);
        pnlTop.setPreferredSize(new java.awt.Dimension(35, 35));
        pnlTop.setRequestFocusEnabled(false);
        pnlTop.setLayout(new java.awt.GridBagLayout());

        lblTitle.setBackground(new java.awt.Color(20, 20, 20));
        lblTitle.setForeground(new java.awt.Color(130, 137, 157));
        lblTitle.setText("CONTATOS");
        lblTitle.setMaximumSize(new java.awt.Dimension(30, 30));
        lblTitle.setMinimumSize(new java.awt.Dimension(35, 35));
        lblTitle.setPreferredSize(new java.awt.Dimension(35, 35));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // With weight 1 and both fills, the title takes all spare width of the top bar. This keeps
        // the hide and close icons in columns 2 and 3 pinned to the right edge.
        gridBagConstraints.gridheight = 10;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        pnlTop.add(lblTitle, gridBagConstraints);

        // Font style 0 is plain; style 1, used further on, is bold.
        lblEventHide.setFont(new java.awt.Font("Dialog", 0, 17)); // NOI18N
        lblEventHide.setForeground(new java.awt.Color(130, 137, 157));
        lblEventHide.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblEventHide.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/minimizar.png"))); // NOI18N
        lblEventHide.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblEventHide.setMaximumSize(new java.awt.Dimension(30, 35));
        lblEventHide.setMinimumSize(new java.awt.Dimension(30, 35));
        lblEventHide.setPreferredSize(new java.awt.Dimension(30, 35));
        // A click on the hide icon toggles the card body through lblEventHideMouseClicked.
        lblEventHide.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblEventHideMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        pnlTop.add(lblEventHide, gridBagConstraints);

        lblEventClose.setFont(new java.awt.Font("Dialog", 0, 17)); // NOI18N
        lblEventClose.setForeground(new java.awt.Color(130, 137, 157));
        lblEventClose.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblEventClose.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/close-module.png"))); // NOI18N
        lblEventClose.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblEventClose.setMaximumSize(new java.awt.Dimension(30, 35));
        lblEventClose.setMinimumSize(new java.awt.Dimension(30, 35));
        lblEventClose.setPreferredSize(new java.awt.Dimension(30, 35));
        // A click on the close icon runs the confirm-and-close flow in lblEventCloseMouseClicked.
        lblEventClose.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblEventCloseMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 5);
        pnlTop.add(lblEventClose, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlMain.add(pnlTop, gridBagConstraints);

        pnlFilter.setBackground(new java.awt.Color(255, 255, 255));
        pnlFilter.setMinimumSize(new java.awt.Dimension(45, 45));
        pnlFilter.setPreferredSize(new java.awt.Dimension(45, 45));
        pnlFilter.setLayout(new java.awt.GridBagLayout());

        jtxPesquisa.setBackground(new java.awt.Color(244, 245, 247));
        jtxPesquisa.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        // A one-pixel rounded border; setDefault later replaces the bottom line through
        // setLineBottomDefault.
        jtxPesquisa.setBorder(new LineBorder(new Color(223,223,230), 1, true));
        jtxPesquisa.setMaximumSize(new java.awt.Dimension(150, 30));
        jtxPesquisa.setMinimumSize(new java.awt.Dimension(150, 30));
        jtxPesquisa.setPreferredSize(new java.awt.Dimension(150, 30));
        // Focus-gained events from the search field go to jtxPesquisaFocusGained, whose body is
        // empty.
        jtxPesquisa.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jtxPesquisaFocusGained(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        // Weight 3 gives the search field all the spare width of the filter row. The combo box and
        // the phonebook label keep their fixed 100 and 120 px widths.
        gridBagConstraints.weightx = 3.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 5);
        pnlFilter.add(jtxPesquisa, gridBagConstraints);

        lblOpenPhonebook.setBackground(new java.awt.Color(250, 250, 250));
        lblOpenPhonebook.setFont(new java.awt.Font("Dialog", 0, 12)); // NOI18N
        lblOpenPhonebook.setForeground(new java.awt.Color(120, 120, 120));
        lblOpenPhonebook.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblOpenPhonebook.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/phonebook-min.png"))); // NOI18N
        lblOpenPhonebook.setText("PHONEBOOK");
        // This border is replaced by the one-pixel theme border in setDefault.
        lblOpenPhonebook.setBorder(BorderFactory.createMatteBorder(1, 5, 1, 1, Color.red));
        lblOpenPhonebook.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblOpenPhonebook.setMaximumSize(new java.awt.Dimension(120, 30));
        lblOpenPhonebook.setMinimumSize(new java.awt.Dimension(120, 30));
        lblOpenPhonebook.setOpaque(true);
        lblOpenPhonebook.setPreferredSize(new java.awt.Dimension(120, 30));
        // Click, enter and exit on the phonebook label map to the three handlers further down.
        // Each of them checks the permission, except the exit handler.
        lblOpenPhonebook.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblOpenPhonebookMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                lblOpenPhonebookMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lblOpenPhonebookMouseExited(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Column 2 of the filter row holds nothing, and GridBagLayout gives empty columns no
        // width, so the combo box sits right next to this label.
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 10);
        pnlFilter.add(lblOpenPhonebook, gridBagConstraints);

        jcbOption.setFont(new java.awt.Font("Dialog", 0, 12)); // NOI18N
        // Index 0 is the name search and index 1 the phone search; refreshPaginator relies on this
        // order. Each entry starts with a space that pads the text inside the box.
        jcbOption.setModel(new DefaultComboBoxModel<String>(new String[] { " " + bundle.getString(("NAME")), " " + bundle.getString(("PHONE")) }));
        jcbOption.setBorder(null);
        jcbOption.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        jcbOption.setMaximumSize(new java.awt.Dimension(100, 30));
        jcbOption.setMinimumSize(new java.awt.Dimension(100, 30));
        jcbOption.setPreferredSize(new java.awt.Dimension(100, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlFilter.add(jcbOption, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        // Weight 1 on both axes makes the filter bar compete with the body for cell (0,1). Its
        // NORTHWEST anchor and horizontal-only fill keep it 45 px tall at the top.
        pnlMain.add(pnlFilter, gridBagConstraints);

        pnlBody.setBackground(new java.awt.Color(255, 255, 255));
        pnlBody.setLayout(new java.awt.GridBagLayout());

        pnlCenter.setBackground(new java.awt.Color(238, 238, 238));
        pnlCenter.setMaximumSize(new java.awt.Dimension(200, 200));
        pnlCenter.setMinimumSize(new java.awt.Dimension(200, 200));
        pnlCenter.setPreferredSize(new java.awt.Dimension(200, 200));
        pnlCenter.setLayout(new java.awt.GridBagLayout());

        // The header strip built here is hidden by setDefault.
        pnlTitleList.setBackground(new java.awt.Color(255, 255, 255));
        pnlTitleList.setMaximumSize(new java.awt.Dimension(35, 35));
        pnlTitleList.setMinimumSize(new java.awt.Dimension(35, 35));
        pnlTitleList.setPreferredSize(new java.awt.Dimension(35, 35));
        pnlTitleList.setLayout(new java.awt.GridBagLayout());

        // The headers use the same columns and weights as the rows built in refreshListPaginator:
        // name in column 1 with weight 3, phone in column 2 with weight 2, email in column 3 with
        // weight 2.
        lblNome.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        lblNome.setForeground(new java.awt.Color(80, 80, 80));
        lblNome.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblNome.setText("Nome");
        lblNome.setMaximumSize(new java.awt.Dimension(40, 40));
        lblNome.setMinimumSize(new java.awt.Dimension(40, 40));
        lblNome.setPreferredSize(new java.awt.Dimension(40, 40));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 3.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 50, 0, 0);
        pnlTitleList.add(lblNome, gridBagConstraints);

        lblTelefone.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        lblTelefone.setForeground(new java.awt.Color(80, 80, 80));
        lblTelefone.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblTelefone.setText("Telefone");
        lblTelefone.setMaximumSize(new java.awt.Dimension(40, 40));
        lblTelefone.setMinimumSize(new java.awt.Dimension(40, 40));
        lblTelefone.setPreferredSize(new java.awt.Dimension(40, 40));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 2.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 3);
        pnlTitleList.add(lblTelefone, gridBagConstraints);

        lblEmail.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
        lblEmail.setForeground(new java.awt.Color(80, 80, 80));
        lblEmail.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblEmail.setText("Email");
        lblEmail.setMaximumSize(new java.awt.Dimension(40, 40));
        lblEmail.setMinimumSize(new java.awt.Dimension(40, 40));
        lblEmail.setPreferredSize(new java.awt.Dimension(40, 40));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 2.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        pnlTitleList.add(lblEmail, gridBagConstraints);

        pnlTitleLine.setBackground(new java.awt.Color(120, 120, 120));
        pnlTitleLine.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlTitleLine.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlTitleLineLayout = new javax.swing.GroupLayout(pnlTitleLine);
        pnlTitleLine.setLayout(pnlTitleLineLayout);
        // A GroupLayout gap of minimum 0, preferred 736 and unbounded maximum, one pixel tall. It
        // draws a stretchable one-pixel rule in the panel's background color.
        pnlTitleLineLayout.setHorizontalGroup(
            pnlTitleLineLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 736, Short.MAX_VALUE)
        );
        pnlTitleLineLayout.setVerticalGroup(
            pnlTitleLineLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // Spanning 9 columns lets the rule run under every column of its row.
        gridBagConstraints.gridwidth = 9;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlTitleList.add(pnlTitleLine, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        // The header strip sits in row 1 of pnlCenter and the scroll pane in row 2.
        pnlCenter.add(pnlTitleList, gridBagConstraints);

        scrPnl.setBorder(null);

        // The list uses GridBag, so each row's gridy fixes its vertical order.
        pnlScroll.setLayout(new java.awt.GridBagLayout());

        // The three rows built here, and the filler after them, are removed by the constructor
        // before the panel is ever shown.
        pnlHistory1.setBackground(new java.awt.Color(248, 248, 248));
        pnlHistory1.setMaximumSize(new java.awt.Dimension(40, 40));
        pnlHistory1.setMinimumSize(new java.awt.Dimension(40, 40));
        pnlHistory1.setPreferredSize(new java.awt.Dimension(40, 40));
        pnlHistory1.setLayout(new java.awt.GridBagLayout());

        lblFoto1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblFoto1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/user.png"))); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        pnlHistory1.add(lblFoto1, gridBagConstraints);

        lblNumero1.setForeground(new java.awt.Color(120, 120, 120));
        lblNumero1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblNumero1.setText("593");
        lblNumero1.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblNumero1.setMaximumSize(new java.awt.Dimension(40, 40));
        lblNumero1.setMinimumSize(new java.awt.Dimension(40, 40));
        lblNumero1.setPreferredSize(new java.awt.Dimension(40, 40));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 2.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        pnlHistory1.add(lblNumero1, gridBagConstraints);

        lblNome1.setForeground(new java.awt.Color(120, 120, 120));
        lblNome1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblNome1.setText("Fulano");
        lblNome1.setMaximumSize(new java.awt.Dimension(40, 40));
        lblNome1.setMinimumSize(new java.awt.Dimension(40, 40));
        lblNome1.setPreferredSize(new java.awt.Dimension(40, 40));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 3.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        pnlHistory1.add(lblNome1, gridBagConstraints);

        pnlLineHistory2.setBackground(new java.awt.Color(120, 120, 120));
        pnlLineHistory2.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineHistory2.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineHistory2Layout = new javax.swing.GroupLayout(pnlLineHistory2);
        pnlLineHistory2.setLayout(pnlLineHistory2Layout);
        pnlLineHistory2Layout.setHorizontalGroup(
            pnlLineHistory2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 736, Short.MAX_VALUE)
        );
        pnlLineHistory2Layout.setVerticalGroup(
            pnlLineHistory2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 9;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlHistory1.add(pnlLineHistory2, gridBagConstraints);

        lblEmail1.setForeground(new java.awt.Color(120, 120, 120));
        lblEmail1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblEmail1.setText("teste@empresa.example");
        lblEmail1.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblEmail1.setMaximumSize(new java.awt.Dimension(40, 40));
        lblEmail1.setMinimumSize(new java.awt.Dimension(40, 40));
        lblEmail1.setPreferredSize(new java.awt.Dimension(40, 40));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 2.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        pnlHistory1.add(lblEmail1, gridBagConstraints);

        lblCall1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblCall1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/call.png"))); // NOI18N
        lblCall1.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblCall1.setMaximumSize(new java.awt.Dimension(40, 40));
        lblCall1.setMinimumSize(new java.awt.Dimension(40, 40));
        lblCall1.setPreferredSize(new java.awt.Dimension(40, 40));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weighty = 1.0;
        pnlHistory1.add(lblCall1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        // These rows go in grid rows 1 to 3 of the list, all above the filler in row 10.
        pnlScroll.add(pnlHistory1, gridBagConstraints);

        pnlHistory2.setBackground(new java.awt.Color(255, 255, 255));
        pnlHistory2.setMaximumSize(new java.awt.Dimension(40, 40));
        pnlHistory2.setMinimumSize(new java.awt.Dimension(40, 40));
        pnlHistory2.setPreferredSize(new java.awt.Dimension(40, 40));
        pnlHistory2.setLayout(new java.awt.GridBagLayout());

        lblFoto2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblFoto2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/user.png"))); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        pnlHistory2.add(lblFoto2, gridBagConstraints);

        lblNumero2.setForeground(new java.awt.Color(120, 120, 120));
        lblNumero2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblNumero2.setText("593");
        lblNumero2.setMaximumSize(new java.awt.Dimension(40, 40));
        lblNumero2.setMinimumSize(new java.awt.Dimension(40, 40));
        lblNumero2.setPreferredSize(new java.awt.Dimension(40, 40));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 2.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        pnlHistory2.add(lblNumero2, gridBagConstraints);

        lblNome2.setForeground(new java.awt.Color(120, 120, 120));
        lblNome2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblNome2.setText("Fulano");
        lblNome2.setMaximumSize(new java.awt.Dimension(40, 40));
        lblNome2.setMinimumSize(new java.awt.Dimension(40, 40));
        lblNome2.setPreferredSize(new java.awt.Dimension(40, 40));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 3.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        pnlHistory2.add(lblNome2, gridBagConstraints);

        pnlLineHistory3.setBackground(new java.awt.Color(120, 120, 120));
        pnlLineHistory3.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineHistory3.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineHistory3Layout = new javax.swing.GroupLayout(pnlLineHistory3);
        pnlLineHistory3.setLayout(pnlLineHistory3Layout);
        pnlLineHistory3Layout.setHorizontalGroup(
            pnlLineHistory3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 736, Short.MAX_VALUE)
        );
        pnlLineHistory3Layout.setVerticalGroup(
            pnlLineHistory3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 9;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlHistory2.add(pnlLineHistory3, gridBagConstraints);

        lblEmail2.setForeground(new java.awt.Color(120, 120, 120));
        lblEmail2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblEmail2.setText("teste@empresa.example");
        lblEmail2.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblEmail2.setMaximumSize(new java.awt.Dimension(40, 40));
        lblEmail2.setMinimumSize(new java.awt.Dimension(40, 40));
        lblEmail2.setPreferredSize(new java.awt.Dimension(40, 40));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 2.0;
        gridBagConstraints.weighty = 1.0;
        pnlHistory2.add(lblEmail2, gridBagConstraints);

        lblCall2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblCall2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/call.png"))); // NOI18N
        lblCall2.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblCall2.setMaximumSize(new java.awt.Dimension(40, 40));
        lblCall2.setMinimumSize(new java.awt.Dimension(40, 40));
        lblCall2.setPreferredSize(new java.awt.Dimension(40, 40));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weighty = 1.0;
        pnlHistory2.add(lblCall2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlScroll.add(pnlHistory2, gridBagConstraints);

        pnlHistory3.setBackground(new java.awt.Color(248, 248, 248));
        pnlHistory3.setMaximumSize(new java.awt.Dimension(40, 40));
        pnlHistory3.setMinimumSize(new java.awt.Dimension(40, 40));
        pnlHistory3.setPreferredSize(new java.awt.Dimension(40, 40));
        pnlHistory3.setLayout(new java.awt.GridBagLayout());

        lblFoto3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblFoto3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/user.png"))); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        pnlHistory3.add(lblFoto3, gridBagConstraints);

        lblNumero3.setForeground(new java.awt.Color(120, 120, 120));
        lblNumero3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblNumero3.setText("593");
        lblNumero3.setMaximumSize(new java.awt.Dimension(40, 40));
        lblNumero3.setMinimumSize(new java.awt.Dimension(40, 40));
        lblNumero3.setPreferredSize(new java.awt.Dimension(40, 40));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 2.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        pnlHistory3.add(lblNumero3, gridBagConstraints);

        lblNome3.setForeground(new java.awt.Color(120, 120, 120));
        lblNome3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblNome3.setText("Fulano");
        lblNome3.setMaximumSize(new java.awt.Dimension(40, 40));
        lblNome3.setMinimumSize(new java.awt.Dimension(40, 40));
        lblNome3.setPreferredSize(new java.awt.Dimension(40, 40));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 3.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        pnlHistory3.add(lblNome3, gridBagConstraints);

        pnlLineHistory4.setBackground(new java.awt.Color(120, 120, 120));
        pnlLineHistory4.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineHistory4.setMinimumSize(new java.awt.Dimension(1, 1));

        javax.swing.GroupLayout pnlLineHistory4Layout = new javax.swing.GroupLayout(pnlLineHistory4);
        pnlLineHistory4.setLayout(pnlLineHistory4Layout);
        pnlLineHistory4Layout.setHorizontalGroup(
            pnlLineHistory4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 736, Short.MAX_VALUE)
        );
        pnlLineHistory4Layout.setVerticalGroup(
            pnlLineHistory4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 9;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlHistory3.add(pnlLineHistory4, gridBagConstraints);

        lblEmail3.setForeground(new java.awt.Color(120, 120, 120));
        lblEmail3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblEmail3.setText("teste@empresa.example");
        lblEmail3.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblEmail3.setMaximumSize(new java.awt.Dimension(40, 40));
        lblEmail3.setMinimumSize(new java.awt.Dimension(40, 40));
        lblEmail3.setPreferredSize(new java.awt.Dimension(40, 40));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 2.0;
        gridBagConstraints.weighty = 1.0;
        pnlHistory3.add(lblEmail3, gridBagConstraints);

        lblCall3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblCall3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/call.png"))); // NOI18N
        lblCall3.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        lblCall3.setMaximumSize(new java.awt.Dimension(40, 40));
        lblCall3.setMinimumSize(new java.awt.Dimension(40, 40));
        lblCall3.setPreferredSize(new java.awt.Dimension(40, 40));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weighty = 1.0;
        pnlHistory3.add(lblCall3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        pnlScroll.add(pnlHistory3, gridBagConstraints);

        pnlHistoryBotton.setBackground(new java.awt.Color(250, 250, 250));
        pnlHistoryBotton.setMaximumSize(new java.awt.Dimension(70, 70));
        pnlHistoryBotton.setMinimumSize(new java.awt.Dimension(70, 70));
        pnlHistoryBotton.setPreferredSize(new java.awt.Dimension(70, 70));
        pnlHistoryBotton.setLayout(new java.awt.GridBagLayout());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // Row 10 with weight 1 takes all the leftover height, which keeps the rows above it packed
        // at the top.
        gridBagConstraints.gridy = 10;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlScroll.add(pnlHistoryBotton, gridBagConstraints);

        // The list panel becomes the scroll pane's view, so its preferred height sets the scroll
        // bar's maximum.
        scrPnl.setViewportView(pnlScroll);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 5, 5);
        pnlCenter.add(scrPnl, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        // Weight 5 gives pnlCenter the width of the body; it is the body's only child.
        gridBagConstraints.weightx = 5.0;
        gridBagConstraints.weighty = 1.0;
        pnlBody.add(pnlCenter, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // pnlBody shares cell (0,1) with pnlFilter. Its 55 px top inset keeps it under the 45 px
        // filter bar and that bar's 5 px top and bottom insets (45 + 5 + 5 = 55).
        gridBagConstraints.insets = new java.awt.Insets(55, 0, 0, 0);
        pnlMain.add(pnlBody, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // pnlMain fills the whole panel, so everything above resizes with it.
        add(pnlMain, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    private void lblOpenPhonebookMouseClicked(java.awt.event.MouseEvent evt) {
        // Without permission the click does nothing. This matches the disabled look that
        // setPhonebookPermission gives the label.
        if (hasPhonebookPermission) {
            JOpenUrlService.openPhonebook();
        }
    }

    /**
     * True while the card is collapsed, whether by the user or by setCardIsMinimized.
     * refreshListPaginator shows or hides the body by itself only while this is true.
     */
    private boolean isMinimized = false;

    private javax.swing.JComboBox<String> jcbOption;
    private javax.swing.JTextField jtxPesquisa;
    private javax.swing.JLabel lblCall1;
    private javax.swing.JLabel lblCall2;
    private javax.swing.JLabel lblCall3;
    private javax.swing.JLabel lblEmail;
    private javax.swing.JLabel lblEmail1;
    private javax.swing.JLabel lblEmail2;
    private javax.swing.JLabel lblEmail3;
    private javax.swing.JLabel lblEventClose;
    private javax.swing.JLabel lblEventHide;
    private javax.swing.JLabel lblFoto1;
    private javax.swing.JLabel lblFoto2;
    private javax.swing.JLabel lblFoto3;
    private javax.swing.JLabel lblNome;
    private javax.swing.JLabel lblNome1;
    private javax.swing.JLabel lblNome2;
    private javax.swing.JLabel lblNome3;
    private javax.swing.JLabel lblNumero1;
    private javax.swing.JLabel lblNumero2;
    private javax.swing.JLabel lblNumero3;
    private javax.swing.JLabel lblOpenPhonebook;
    private javax.swing.JLabel lblTelefone;
    private javax.swing.JLabel lblTitle;
    private javax.swing.JPanel pnlBody;
    private javax.swing.JPanel pnlCenter;
    private javax.swing.JPanel pnlFilter;
    private javax.swing.JPanel pnlHistory1;
    private javax.swing.JPanel pnlHistory2;
    private javax.swing.JPanel pnlHistory3;
    private javax.swing.JPanel pnlHistoryBotton;
    private javax.swing.JPanel pnlLineHistory2;
    private javax.swing.JPanel pnlLineHistory3;
    private javax.swing.JPanel pnlLineHistory4;
    private javax.swing.JPanel pnlMain;
    private javax.swing.JPanel pnlScroll;
    private javax.swing.JPanel pnlTitleLine;
    private javax.swing.JPanel pnlTitleList;
    private javax.swing.JPanel pnlTop;
    private javax.swing.JScrollPane scrPnl;
    // End of variables declaration//GEN-END:variables

    //Método responsável para minimizar o card
    private void lblEventHideMouseClicked(java.awt.event.MouseEvent evt) {

        // Flips the body and tells the dashboard its new visibility. After that, isMinimized and
        // the icon are updated; the icon shows maximize while the card is collapsed.
        pnlBody.setVisible(!pnlBody.isVisible());
        JDashboardFrame.getInstance().eventModel(EPanelCard.PHONEBOOK, pnlBody.isVisible());
        if (pnlBody.isVisible()) {
            this.isMinimized = false;
            lblEventHide.setIcon(JImageIcon.getMinimizar());
        } else {
            this.isMinimized = true;
            lblEventHide.setIcon(JImageIcon.getMaximizar());
        }

    }

    //Valida um card que esta iniciando minimizado
    public void setCardIsMinimized() {
        // Collapses the card without calling JDashboardFrame.eventModel, unlike the click toggle.
        // Only the local state and the icon change.
        pnlBody.setVisible(false);
        this.isMinimized = true;
        lblEventHide.setIcon(JImageIcon.getMaximizar());
    }

    //Método responsável para fechar o card
    private void lblEventCloseMouseClicked(java.awt.event.MouseEvent evt) {

        // Only a confirmed dialog closes the card; the message is the REMOVER_MODULO text
        // formatted with the CONTATOS title.
        if (JOptionMessage.getInstance().display(bundle.getString(("APP_NAME")), String.format(bundle.getString(("REMOVER_MODULO")), bundle.getString(("CONTATOS"))))) {

            // Saving false here also makes refreshPaginator skip every later fetch, since it reads
            // this same key. The dashboard then hides the card and checks its queue, and the
            // preferences are sent to the server last.
            JConfigProperties.getInstance().saveConfig("mostrarListaContatos", false);
            JDashboardFrame.getInstance().hideModel(EPanelCard.PHONEBOOK);
            JDashboardFrame.getInstance().verifyQueueOnClosePhoneBook();
            JUserPreferencesService.getInstance().updateOnServer();
        }
    }

    private void jtxPesquisaFocusGained(java.awt.event.FocusEvent evt) {
    }

    private void lblOpenPhonebookMouseEntered(java.awt.event.MouseEvent evt) {
        // The hover color is only applied when opening the phonebook is allowed.
        if (hasPhonebookPermission) {
            lblOpenPhonebook.setBackground(JColorManager.getButtonOver());
            lblOpenPhonebook.setBackground(JColorManager.getButtonOver());
        }
    }

    private void lblOpenPhonebookMouseExited(java.awt.event.MouseEvent evt) {
        // Always restores the normal background. Without permission the label already has this
        // color, so the reset changes nothing.
        lblOpenPhonebook.setBackground(JColorManager.getSelectLateral());
        lblOpenPhonebook.setBackground(JColorManager.getSelectLateral());
    }

    /**
     * Used only as the width of the empty-list message panel; contact rows take their 45 px height
     * from a literal.
     */
    private int sizeRow = 45;
    /**
     * Index of the last page requested. refreshList resets it to 0 and the scroll listener raises
     * it by one on each bottom hit.
     */
    private int current = 0;
    /**
     * Page count from the last response that carried data. It is 0 until such a response arrives,
     * and while it is 0 refreshPaginator accepts any page.
     */
    private int totalPages = 0;

    /* Atualiza e carrega a lista com todos os contatos
    se a permissão phonebook estiver ativada */
    @Override
    public void refreshList() {
        // Resets paging first, because refreshListPaginator clears and rebuilds the list only for
        // page 0.
        current = 0;
        // Moves the view to the top, since the page 0 load replaces every row.
        scrPnl.getVerticalScrollBar().setValue(0);
        refreshPaginator(current);
    }

    @Override
    public void refreshPaginator(int page) {
        // Pages from 0 up to and including totalPages pass this check. With totalPages 3, pages 0
        // to 3 are requested and page 4 is dropped. While no count is known (0), every page
        // passes.
        if (page <= totalPages || totalPages == 0) {
            // This is the same key the close handler sets to false, so a closed card never
            // fetches.
            Boolean showingContactList = JConfigProperties.getInstance().readConfigBoolean("mostrarListaContatos");

            //Se a lista de contatos não estiver visivel, não é necessário
            //receber os dados do Phonebook
            if (showingContactList) {

                if (this.hasPhonebookPermission) {

                    boolean filterByName = true;
                    // Only text longer than two characters counts as a search. "ab" gives an empty
                    // search and lists everything; "abc" is used as the filter.
                    String searchText = jtxPesquisa.getText().length() > 2 ? jtxPesquisa.getText() : "";

                    // A phone search needs both the second combo entry and a search text. With the
                    // phone entry chosen and no text, the code falls through to listing all
                    // contacts.
                    if (jcbOption.getSelectedIndex() == 1 && !searchText.isEmpty()) { //Pesquisa por numero do telefone
                        filterByName = false;
                    }

                    this.repaint();

                    // A new controller per request. Its answer comes back later through one of the
                    // IPaginatorListener callbacks of this panel.
                    JPhonebookApiController phonebookApiController = new JPhonebookApiController();

                    // Three cases: a phone-number search, a plain listing of all contacts when
                    // there is no search text, or a search by the text otherwise. Each one passes
                    // the page and this panel as the listener.
                    if (!filterByName) { //Pesquisa por numero do telefone
                        phonebookApiController.getPhonesByNumber(searchText, page, this);
                    } else if (searchText.isEmpty()) {
                        phonebookApiController.readAll(page, this);
                    } else {
                        phonebookApiController.readByFilters(searchText, page, this);
                    }

                } else {
                    // Without permission, page 0 is rendered with no data, which puts the
                    // no-permission message in place of the list.
                    refreshListPaginator(null, 0);
                }
            }
        }
    }

    /**
     * Retry counter read by tryAgainRefreshList. A successful response sets it to -1.
     */
    private int count = 0;

    @Override
    public void onSuccessPaginator(JJsonContact phoneBook, int page) {
        // Renders the received page, then sets the counter to -1.
        refreshListPaginator(phoneBook.getData(), page);
        count = -1;
    }

    @Override
    public void onError() {
        // On an error the list is cleared to its page 0 message, then a retry may be scheduled.
        refreshListPaginator(null, 0);
        tryAgainRefreshList();

    }

    /**
     * A retry is scheduled only while count is between 0 and 3, and count rises by one on every
     * call. Starting from 0, four failures in a row each schedule one retry; the fifth schedules
     * none. After a success (count -1), the first failure schedules nothing and only moves count
     * to 0. Later failures retry again.
     */
    private void tryAgainRefreshList() {
        if (count >= 0 && count < 4) {
            // The retry waits 500 ms on its own thread, then restarts from page 0 through
            // refreshList, not from the page that failed. An interrupt during the wait drops the
            // retry.
            new Thread(() -> {
                try {
                    Thread.sleep(500);
                    refreshList();
                } catch (InterruptedException ex) {
                }
            }).start();
        }
        count++;
    }

    @Override
    public void onFailure(String message) {
        // Handled the same way as onError: the list is cleared, then a retry may be scheduled.
        refreshListPaginator(null, 0);
        tryAgainRefreshList();
    }

    /**
     * True while refreshListPaginator is rebuilding rows, so that scroll changes fired during the
     * rebuild do not request another page.
     */
    private boolean atualizandoLista = false;

    /**
     * Applies one page of results; a null map means no data. The work is queued on the Swing event
     * thread, so the API callbacks and the retry thread can call this from any thread.
     */
    public void refreshListPaginator(JContactData map, int page) {

        javax.swing.SwingUtilities.invokeLater(() -> {
            this.atualizandoLista = true;

            //Abre o card minimizado quando há texto de pesquisa e o fecha quando a pesquisa está vazia
            if (isMinimized && !jtxPesquisa.getText().isEmpty() && !pnlBody.isVisible()) {
                // The card is minimized, the search field has text and the body is hidden: the
                // body is shown and the dashboard is told, so that results appear without
                // expanding the card by hand. The branch below does the reverse once the text is
                // cleared. isMinimized itself does not change.
                pnlBody.setVisible(!pnlBody.isVisible());
                JDashboardFrame.getInstance().eventModel(EPanelCard.PHONEBOOK, pnlBody.isVisible());

            } else if (isMinimized && jtxPesquisa.getText().isEmpty() && pnlBody.isVisible()) {
                pnlBody.setVisible(!pnlBody.isVisible());
                JDashboardFrame.getInstance().eventModel(EPanelCard.PHONEBOOK, pnlBody.isVisible());

            }

            // Stays null when no data came, which leads to the empty-list branch on page 0, or to
            // no change on later pages.
            List<JContactDto> list = null;

            if (map != null) {
                list = map.getContacts();
                // totalPages is only updated by a response with data. An error keeps the previous
                // count.
                totalPages = Integer.valueOf(map.getTotalPages());
            }

            //Se for primeira pagina remove todos os dados existentes
            if (page == 0) {
                // Page 0 replaces everything, while later pages only append rows. The layout is
                // recreated so that no constraints of the old rows remain.
                this.pnlScroll.removeAll();
                pnlScroll.setLayout(new java.awt.GridBagLayout());

                //Panel para auxilio para fazer o add dos panels com GridBag
                JPanel pnlAjuste = new JPanel();
                // A filler panel at gridy 500 with weight 1 takes the leftover height, keeping the
                // rows packed at the top. It stays below every row whose gridy is under 500.
                pnlAjuste.setLayout(new GridBagLayout());
                pnlAjuste.setBackground(JColorManager.getAjuste());
                java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 500;
                gridBagConstraints.fill = GridBagConstraints.BOTH;
                gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
                gridBagConstraints.weightx = 1.0;
                gridBagConstraints.weighty = 1.0;

                pnlScroll.add(pnlAjuste, gridBagConstraints);
            }

            // Read once per page; it decides whether each row shows its photo label.
            Boolean showContactPhoto = JConfigProperties.getInstance().readConfigBoolean("showContactPhoto");
            // The first row of this page gets this gridy, so pages stack in order. For example,
            // with a page size of 20, page 2 starts at row 40.
            int linha = page * JAppCommons.DEFAULT_CONTACTS_PAGE_SIZE;

            if (list != null && !list.isEmpty()) {
                for (JContactDto contact : list) {
                    JPanel pnl = new JPanel();
                    JPanel pnlLine = new JPanel();
                    JLabel lblFoto = new JLabel();
                    JLabel lblFotoOver = new JLabel();
                    JLabel lblNome = new JLabel();
                    JLabel lblNumero = new JLabel();
                    JLabel lblEmail = new JLabel();
                    JLabel lblDetails = new JLabel();
                    JLabel lblCall = new JLabel();

                    // The open-contact click below checks this name to leave clicks coming from
                    // the call label alone.
                    lblCall.setName("lblCall");

                    lblFoto.setVisible(showContactPhoto);

                    // Every row takes the same odd-row color, both as its background and as the
                    // base color for its hover listeners.
                    Color cor = JColorManager.getRowOdd();

                    lblCall.setOpaque(true);
                    lblCall.setBackground(JColorManager.getRowOdd());
                    // The call label keeps its own opaque background and gets its own hover
                    // listener, separate from the rest of the row.
                    lblCall.addMouseListener(new JMouseOver(cor, true, lblCall));

                    // One click handler shared by the row's labels and its call/details panel. It
                    // opens this contact's phonebook page by contact code.
                    MouseAdapter mouseAdapter = new MouseAdapter() {

                        public void mouseClicked(MouseEvent e) {
                            Component c = e.getComponent();
                            // A source with no name, or any name other than lblCall, opens the
                            // contact. The call label is the only component named lblCall.
                            if (c.getName() == null || !c.getName().equalsIgnoreCase("lblCall")) {
                                JOpenUrlService.openPhonebook(contact.getContactCode());
                            }
                        }
                    };

                    // Every label in this array gets the same 40 px sizing and theme text color.
                    // Each also gets the open-contact click and a JMouseOverContact listener,
                    // which receives the two photo labels, the photo setting and the row panel.
                    JLabel[] lbls = {lblFoto, lblFotoOver, lblDetails, lblNome, lblNumero, lblEmail, lblDetails};
                    for (JLabel lbl : lbls) {

                        lbl.setOpaque(false);
                        lbl.setForeground(JColorManager.getColorForeground());
                        lbl.setMaximumSize(new java.awt.Dimension(40, 40));
                        lbl.setMinimumSize(new java.awt.Dimension(40, 40));
                        lbl.setPreferredSize(new java.awt.Dimension(40, 40));

                        lbl.addMouseListener(mouseAdapter);
                        lbl.addMouseListener(new JMouseOverContact(cor, lblFoto, lblFotoOver, showContactPhoto, pnl));
                    }

                    // The details icon starts hidden, and the call icon starts visible.
                    lblDetails.setVisible(false);
                    lblCall.setVisible(true);
                    lblDetails.setToolTipText(this.bundle.getString(("DETAILS")));

                    pnl.setLayout(new java.awt.GridBagLayout());
                    pnl.setBackground(JColorManager.getRowOdd());
                    // Each contact row is 45 px tall; the width comes from the list's horizontal
                    // fill.
                    pnl.setMaximumSize(new java.awt.Dimension(40, 45));
                    pnl.setMinimumSize(new java.awt.Dimension(40, 45));
                    pnl.setPreferredSize(new java.awt.Dimension(40, 45));

                    lblFoto.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                    lblFotoOver.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);

                    // With a picture, the same data is decoded twice at 40 px and rounded twice:
                    // once on the row color for the normal label, and once on the hover color for
                    // the hover label. Without a picture, both labels use the default user icon.
                    if (contact.getPictureBase() != null) {
                        lblFoto.setIcon(JRoundedImage.getRoundImage40x40(JImageIcon.decodeToImage(contact.getPictureBase(), 40).getImage(), JColorManager.getRowOdd()));

                        lblFotoOver.setIcon(JRoundedImage.getRoundImage40x40(JImageIcon.decodeToImage(contact.getPictureBase(), 40).getImage(), JColorManager.getButtonOver()));
                    } else {
                        lblFoto.setIcon(JImageIcon.getUser());
                        lblFotoOver.setIcon(JImageIcon.getUser());

                    }

                    java.awt.GridBagConstraints gbc = new java.awt.GridBagConstraints();
                    gbc.gridx = 0;
                    gbc.gridy = 0;
                    gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
                    gbc.anchor = java.awt.GridBagConstraints.EAST;
                    gbc.weighty = 1.0;
                    gbc.insets = new java.awt.Insets(0, 5, 0, 0);
                    // Both photo labels share cell (0,0); only one is visible at a time, and the
                    // normal one is shown first.
                    pnl.add(lblFoto, gbc);
                    pnl.add(lblFotoOver, gbc);
                    lblFotoOver.setVisible(false);

                    lblNome.setHorizontalAlignment(SwingConstants.LEFT);
                    // The formatted name wins when it is non-empty. Otherwise the non-empty first,
                    // middle and last names are joined with single spaces.
                    String name = contact.getFormattedName();
                    if (name == null || name.isEmpty()) {
                        // For example, first "Ana", middle null and last "Silva" give "Ana Silva".
                        // If all three parts are null or empty, the result is an empty string.
                        name = Stream.of(contact.getFirstName(), contact.getMiddleName(), contact.getLastName()).filter(s -> s != null && !s.isEmpty()).collect(Collectors.joining(" "));
                    }

                    String phone = contact.getDefaultNumber();
                    // With no usable name, the name column shows the default number, so the number
                    // appears in two columns.
                    lblNome.setText(!name.isEmpty() ? name : phone);
                    lblNome.setToolTipText(this.bundle.getString(("DETAILS")));

                    gbc = new java.awt.GridBagConstraints();
                    gbc.gridx = 1;
                    gbc.gridy = 0;
                    gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
                    gbc.anchor = java.awt.GridBagConstraints.EAST;
                    gbc.weightx = 3.0;
                    gbc.weighty = 1.0;
                    gbc.insets = new java.awt.Insets(0, 5, 0, 0);
                    pnl.add(lblNome, gbc);

                    // The email label gets text and a tooltip only when an email is present. It is
                    // added to the row either way, so the column keeps its place.
                    String email = contact.getDefaultEmail();
                    if (email != null && !email.isEmpty()) {
                        lblEmail.setHorizontalAlignment(SwingConstants.LEFT);
                        lblEmail.setText(email);
                        lblEmail.setToolTipText(this.bundle.getString(("DETAILS")));
                    }

                    gbc = new java.awt.GridBagConstraints();
                    gbc.gridx = 3;
                    gbc.gridy = 0;
                    gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
                    gbc.anchor = java.awt.GridBagConstraints.EAST;
                    gbc.weightx = 2.0;
                    gbc.weighty = 1.0;
                    gbc.insets = new java.awt.Insets(0, 5, 0, 0);
                    pnl.add(lblEmail, gbc);

                    lblNumero.setText(phone);
                    lblNumero.setToolTipText(this.bundle.getString(("DETAILS")));
                    lblNumero.setHorizontalAlignment(SwingConstants.LEFT);

                    gbc = new java.awt.GridBagConstraints();
                    // Column 2 holds the number between name (1) and email (3), the same order as
                    // the headers.
                    gbc.gridx = 2;
                    gbc.gridy = 0;
                    gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
                    gbc.anchor = java.awt.GridBagConstraints.EAST;
                    gbc.insets = new java.awt.Insets(0, 5, 0, 0);
                    gbc.weightx = 2.0;
                    gbc.weighty = 1.0;
                    pnl.add(lblNumero, gbc);

                    // The call action is bound to this contact's default number through the call
                    // label.
                    JEventCallOption event = new JEventCallOption(phone);
                    lblCall.addMouseListener(event);

                    lblFoto.setCursor(new Cursor(Cursor.HAND_CURSOR));
                    lblNumero.setCursor(new Cursor(Cursor.HAND_CURSOR));
                    lblNome.setCursor(new Cursor(Cursor.HAND_CURSOR));
                    lblEmail.setCursor(new Cursor(Cursor.HAND_CURSOR));

                    // A one-pixel rule in the line color; its preferred width is 520, and it can
                    // stretch without limit.
                    pnlLine.setBackground(JColorManager.getLine());
                    pnlLine.setMaximumSize(new java.awt.Dimension(1, 1));
                    pnlLine.setMinimumSize(new java.awt.Dimension(1, 1));

                    javax.swing.GroupLayout pnlLineHistory2Layout = new javax.swing.GroupLayout(pnlLine);
                    pnlLine.setLayout(pnlLineHistory2Layout);
                    pnlLineHistory2Layout.setHorizontalGroup(
                            pnlLineHistory2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addGap(0, 520, Short.MAX_VALUE)
                    );
                    pnlLineHistory2Layout.setVerticalGroup(
                            pnlLineHistory2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addGap(0, 1, Short.MAX_VALUE)
                    );

                    gbc = new java.awt.GridBagConstraints();
                    gbc.gridx = 0;
                    gbc.gridy = 1;
                    // Row 1 spanning 9 columns puts the rule under the whole contact row.
                    gbc.gridwidth = 9;
                    gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
                    gbc.anchor = java.awt.GridBagConstraints.SOUTHWEST;
                    gbc.weightx = 1.0;
                    pnl.add(pnlLine, gbc);

                    lblCall.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                    lblCall.setIcon(JImageIcon.getCall());
                    lblCall.setCursor(new Cursor(Cursor.HAND_CURSOR));

                    lblDetails.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                    lblDetails.setIcon(JImageIcon.getDetails());
                    lblDetails.setCursor(new Cursor(Cursor.HAND_CURSOR));

                    // A fixed 40x40 panel holds the details and call icons together.
                    JPanel pnlCallDetails = new JPanel(new BorderLayout());
                    pnlCallDetails.setMinimumSize(new java.awt.Dimension(40, 40));
                    pnlCallDetails.setPreferredSize(new java.awt.Dimension(40, 40));
                    pnlCallDetails.setMaximumSize(new java.awt.Dimension(40, 40));
                    pnlCallDetails.setOpaque(false);

                    // BEFORE_LINE_BEGINS is the start of the line, so the hidden details icon sits
                    // left of the call icon.
                    pnlCallDetails.add(lblDetails, BorderLayout.BEFORE_LINE_BEGINS);
                    pnlCallDetails.add(lblCall, BorderLayout.CENTER);
                    // Clicks on the panel itself, outside both icons, also open the contact.
                    pnlCallDetails.addMouseListener(mouseAdapter);

                    gbc = new java.awt.GridBagConstraints();
                    // Columns 4 and 5 are empty and get no width, so the icons sit right after the
                    // email column.
                    gbc.gridx = 6;
                    gbc.gridy = 0;
                    gbc.fill = java.awt.GridBagConstraints.BOTH;
                    gbc.anchor = java.awt.GridBagConstraints.EAST;
                    gbc.weighty = 1.0;
                    pnl.add(pnlCallDetails, gbc);

                    gbc = new java.awt.GridBagConstraints();
                    gbc.gridx = 0;
                    // Gives this row the next gridy. linha keeps counting across the rows of this
                    // page.
                    gbc.gridy = linha++;
                    gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
                    gbc.anchor = java.awt.GridBagConstraints.NORTHWEST;
                    gbc.weightx = 1.0;
                    // Weight 0 keeps each row at 45 px; the filler at gridy 500 takes the rest of
                    // the height.
                    gbc.weighty = 0.0;
                    this.pnlScroll.add(pnl, gbc);
                }
            } else if (page == 0) {
                // Only a first page with no contacts shows a message. An empty later page leaves
                // the existing rows untouched.
                JPanel pnlEmpty = new JPanel();
                pnlEmpty.setBackground(JColorManager.getRowOdd());
                pnlEmpty.setMaximumSize(new java.awt.Dimension(this.sizeRow, 30));
                pnlEmpty.setMinimumSize(new java.awt.Dimension(this.sizeRow, 30));
                pnlEmpty.setPreferredSize(new java.awt.Dimension(this.sizeRow, 30));
                pnlEmpty.setLayout(new java.awt.GridBagLayout());
                pnlEmpty.setOpaque(true);
                JLabel lblInfo = new JLabel();

                lblInfo.setFont(new java.awt.Font("Dialog", 1, 10)); // NOI18N
                lblInfo.setForeground(JColorManager.getColorForeground());
                lblInfo.setHorizontalAlignment(SwingConstants.CENTER);
                // Permission decides the message: "no data found" when allowed, and the
                // no-permission text otherwise.
                if (this.hasPhonebookPermission) {
                    lblInfo.setText(bundle.getString(("DADOS_NAO_ENCONTRADO")));
                } else {
                    lblInfo.setText(bundle.getString(("NO_PHONEBOOK_PERMISSION")));
                }

                lblInfo.setMinimumSize(new java.awt.Dimension(30, 30));
                lblInfo.setPreferredSize(new java.awt.Dimension(30, 30));

                lblInfo.setOpaque(false);

                java.awt.GridBagConstraints gbc = new java.awt.GridBagConstraints();
                gbc.gridx = 0;
                gbc.gridy = 0;
                gbc.fill = java.awt.GridBagConstraints.BOTH;
                gbc.anchor = java.awt.GridBagConstraints.CENTER;
                gbc.weightx = 1.0;
                gbc.weighty = 1.0;
                gbc.insets = new java.awt.Insets(0, 0, 0, 0);
                pnlEmpty.add(lblInfo, gbc);

                JPanel pnlLine = new JPanel();
                pnlLine.setBackground(JColorManager.getLine());
                pnlLine.setMaximumSize(new java.awt.Dimension(1, 1));
                pnlLine.setMinimumSize(new java.awt.Dimension(1, 1));
                pnlLine.setPreferredSize(new java.awt.Dimension(1, 1));
                gbc = new java.awt.GridBagConstraints();
                gbc.gridx = 0;
                gbc.gridy = 1;
                gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
                gbc.anchor = java.awt.GridBagConstraints.SOUTH;
                gbc.weightx = 1.0;
                gbc.weighty = 1.0;
                gbc.insets = new java.awt.Insets(0, 0, 0, 0);
                pnlEmpty.add(pnlLine, gbc);

                gbc = new java.awt.GridBagConstraints();
                gbc.gridx = 0;
                gbc.gridy = 0;
                gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
                gbc.anchor = java.awt.GridBagConstraints.NORTHWEST;
                gbc.weightx = 1.0;
                gbc.weighty = 0.0;
                // Row 0 puts the message at the top, above the filler added earlier in this run.
                this.pnlScroll.add(pnlEmpty, gbc);
            }

            // Asks for a deferred re-layout. The rebuild flag is cleared right after that request,
            // without waiting for the layout.
            revalidatePanel();

            this.atualizandoLista = false;

        });

    }

    @Override
    public void revalidatePanel() {
        // Waits 100 ms on a separate thread, then recomputes the layout and repaints the whole
        // panel. An interrupt during the wait skips both.
        new Thread(() -> {
            try {
                Thread.sleep(100);
                revalidate();
                repaint();
            } catch (InterruptedException ex) {

            }
        }).start();
    }

    /**
     * Turns reaching the bottom of the vertical scroll bar into a request for the next page.
     */
    public class ScroollChangeListener implements ChangeListener {

        public void stateChanged(ChangeEvent changeEvent) {
            Object source = changeEvent.getSource();

            // Only a BoundedRangeModel carries the value, extent and maximum needed below; other
            // sources are ignored.
            if (source instanceof BoundedRangeModel) {
                BoundedRangeModel aModel = (BoundedRangeModel) source;

                // Ignora enquanto o usuário está arrastando a barra de rolagem
                if (!aModel.getValueIsAdjusting()) {

                    // Skipped while the thumb is being dragged; the position is checked once the
                    // drag ends.
                    int value = aModel.getValue();
                    int extent = aModel.getExtent();
                    int maximum = aModel.getMaximum();

                    // The bottom is reached when value plus extent reaches the maximum. For
                    // example, maximum 900 with extent 300 triggers at value 600. A zero maximum,
                    // or a rebuild in progress, triggers nothing.
                    if (maximum != 0 && (value + extent >= maximum) && !atualizandoLista) {
                        // current goes up before refreshPaginator checks the page. A page above
                        // totalPages is dropped, but current still keeps the higher number.
                        refreshPaginator(++current);
                    }
                }
            }
        }
    }

    /**
     * Gives other classes the search field, the one whose text refreshPaginator reads.
     */
    public JTextField getJtxPesquisa() {
        return jtxPesquisa;
    }
}
