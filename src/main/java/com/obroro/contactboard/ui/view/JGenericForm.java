/*
 * A modal dialog for creating or editing one key/value record (a route, shortcut, param or header
 * entity) through an IDaoListener. Callers use display, which stores the entity class, record id
 * and listener, clears the fields, lets initForm load an existing record when the id is not
 * negative, and then shows the dialog. Enter in either field, or a click on the save label, runs
 * eventSave, which checks the typed key and value through the listener and then calls save. save
 * builds an entity of the stored class, inserts or updates it, syncs preferences, refreshes two
 * panels and disposes the dialog. The title text chooses the mode: when it contains the
 * OTHER_PARAMS bundle text or "Cabeçalho", duplicate values are accepted and the value field takes
 * any character.
 */
package com.obroro.contactboard.ui.view;

import com.obroro.contactboard.commons.entity.JBaseEntity;
import com.obroro.contactboard.commons.entity.JHeaderEntity;
import com.obroro.contactboard.commons.entity.JParamEntity;
import com.obroro.contactboard.commons.entity.JRouteEntity;
import com.obroro.contactboard.commons.entity.JShortcutEntity;
import com.obroro.contactboard.database.model.listener.IDaoListener;
import com.obroro.contactboard.ui.service.JUserPreferencesService;
import com.obroro.contactboard.ui.view.controller.JButtonEventMouseOver;
import com.obroro.contactboard.ui.view.controller.JButtonEventMouseOverBlue;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.panels.JMoreDialedPanel;
import com.obroro.contactboard.ui.view.panels.JShortcutsPanel;
import com.obroro.contactboard.ui.view.util.JColorManager;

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
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * One instance can be shown many times, because display clears the fields and hides the error
 * label on each call, but the edit title set by initForm is not reset back.
 */
public class JGenericForm extends JDialog {

    /**
     * Entity class instantiated by reflection in save. It must be a JBaseEntity subtype with an
     * accessible no-arg constructor, or save's catch shows the ERROR message instead of saving.
     */
    private Class type;
    /**
     * Any negative value means a new record. initForm loads only when the id is above -1, and save
     * inserts only when it is below 0, so both methods agree on which ids are new.
     */
    private long id;//register ID
    /**
     * Static, so each display call on any instance overwrites it. eventSave formats it into the
     * NOME_EXISTENTE message.
     */
    private static String nameForm = "";
    /**
     * Static and shared by all instances. display must set it before initForm or eventSave run,
     * because both call it without a null check.
     */
    private static IDaoListener listener;
    /**
     * Loaded once when the class initializes. Each getString throws MissingResourceException if a
     * key is absent from the bundle.
     */
    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");

    /**
     * initComponents must run first because setDefault and the listener registrations use the
     * widgets it creates. The hover listeners are added on top of the click and press listeners
     * registered inside initComponents.
     */
    public JGenericForm() {
        setTitle(bundle.getString("APP_NAME"));
        setIconImage(JImageIcon.getIcon().getImage());
        
        initComponents();
        lblMessageError.setVisible(false);
        setDefault();
        lblSave.addMouseListener(new JButtonEventMouseOverBlue());
        lblNo.addMouseListener(new JButtonEventMouseOver());
    }

    /**
     * Replaces the hard-coded colors, borders and texts from initComponents with JColorManager
     * values and bundle texts. It runs only from the constructor, so later changes to those values
     * are not picked up by an existing dialog.
     */
    private void setDefault() {
        lblTitle.setBackground(JColorManager.getTitleBackground());
        lblTitle.setForeground(JColorManager.getTitleForeground());

        lblTitleForm.setBackground(JColorManager.getTitleBackground());
        lblTitleForm.setForeground(JColorManager.getTitleForeground());

        lblKey.setForeground(JColorManager.getColorForeground());
        lblValue.setForeground(JColorManager.getColorForeground());

        pnlLineTittle.setBackground(JColorManager.getLineTitle());
        pnlLineTittleForm.setBackground(JColorManager.getLineTitle());

        pnlMain.setBackground(JColorManager.getBorder());
        pnlTop.setBackground(JColorManager.getBorder());
        pnlFilter.setBackground(JColorManager.getColorBackGroundDefault());
        pnlFormShortcuts.setBackground(JColorManager.getColorBackGroundDefault());
        pnlButtons.setBackground(JColorManager.getColorBackGroundDefault());

        // This 1-pixel matte border replaces the line border that initComponents gave the form
        // panel.
        pnlFormShortcuts.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));

        jtfKey.setBackground(JColorManager.getColorBackgroundTextFieldForm());
        jtfKey.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));
        jtfValue.setBackground(JColorManager.getColorBackgroundTextFieldForm());
        jtfValue.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));

        jtfKey.setCaretColor(JColorManager.getColorCursor());
        jtfValue.setCaretColor(JColorManager.getColorCursor());

        jtfKey.setForeground(JColorManager.getColorForeground());
        jtfValue.setForeground(JColorManager.getColorForeground());

        // The key label is left alone here because initForm sets it from the caller's names on
        // every display.
        lblTitleForm.setText(bundle.getString("CADASTRAR"));
        lblValue.setText(bundle.getString("NUMBER"));
        lblSave.setText(bundle.getString("SAVE"));
        lblNo.setText(bundle.getString("CANCELAR"));

        lblSave.setBackground(JColorManager.getButtonBlueBackground());
        lblSave.setForeground(JColorManager.getColorForegroundButtonBlue());
        lblSave.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getButtonBlueBackground()));

        lblNo.setBackground(JColorManager.getButtonDefault());
        lblNo.setForeground(JColorManager.getColorForeground());
        lblNo.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));

        // The hand cursor replaces the DEFAULT_CURSOR that initComponents set on both labels.
        lblSave.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lblNo.setCursor(new Cursor(Cursor.HAND_CURSOR));

    }

    /**
     * The first name is the window title and the second, if given, labels the key field; otherwise
     * the title is reused. For example, initForm("Route", "Path") gives the title "   Route" and
     * the label "Path:", while initForm("Route") gives "Route:". At least one name is required, or
     * nameForm[0] throws ArrayIndexOutOfBoundsException.
     */
    public void initForm(String... nameForm) {
        // The three leading spaces only indent the title. The mode checks in display, eventSave
        // and jtfValueKeyTyped use contains, so the padding does not affect them.
        lblTitle.setText("   " + nameForm[0]);
        if (nameForm.length > 1) {
            lblKey.setText(nameForm[1] + ":");
        } else {
            lblKey.setText(nameForm[0] + ":");
        }

        // If is record ID is > -1 puts the values to update the record
        if (id > -1) {
            // The key field is filled from the getter that matches the entity's concrete type. An
            // entity of any other type leaves the key field empty but still fills the value field
            // below.
            JBaseEntity entity = listener.read(id);
            if (entity instanceof JRouteEntity) {
                JRouteEntity ent = (JRouteEntity) entity;
                jtfKey.setText(ent.getRoute());
            } else if (entity instanceof JShortcutEntity) {
                JShortcutEntity ent = (JShortcutEntity) entity;
                jtfKey.setText(ent.getShortcut());
            } else if (entity instanceof JParamEntity) {
                JParamEntity ent = (JParamEntity) entity;
                jtfKey.setText(ent.getKey());
            } else if (entity instanceof JHeaderEntity) {
                JHeaderEntity ent = (JHeaderEntity) entity;
                jtfKey.setText(ent.getKey());
            }

            jtfValue.setText(entity.getValue());
            // The form title switches to the ALTERAR text to show edit mode. The value is read
            // through JBaseEntity for every type.
            lblTitleForm.setText(bundle.getString("ALTERAR"));
        }
    }

    /**
     * Passes -1 as the id, so initForm loads nothing and save takes the insert branch.
     */
    public void display(Component c, IDaoListener listener, Class type, String... nameForm) {
        display(c, -1, listener, type, nameForm);
    }

    /**
     * The fields are assigned before initForm because it reads id and listener. The text fields
     * are cleared first so that input from an earlier showing does not remain when a new record is
     * opened.
     */
    public void display(Component c, long id, IDaoListener listener, Class type, String... nameForm) {
        this.type = type;
        this.id = id;
        // Writes the static field, so the value is shared with every other instance.
        this.nameForm = nameForm[0];
        this.listener = listener;

        jtfKey.setText("");
        jtfValue.setText("");
        lblMessageError.setVisible(false);
        initForm(nameForm);

        // Key/value mode: the KEY and VALUE bundle texts override the "name:" key label that
        // initForm just set and the NUMBER label set in setDefault. The same title test appears in
        // eventSave and jtfValueKeyTyped.
        if (lblTitle.getText().contains(bundle.getString("OTHER_PARAMS")) || lblTitle.getText().contains("Cabeçalho")) {
            lblKey.setText(bundle.getString("KEY"));
            lblValue.setText(bundle.getString("VALUE"));
        }

        // The dialog is positioned relative to c. A null c centers it on the screen.
        setLocationRelativeTo(c);
        // Because the dialog is modal, this call blocks until the dialog is disposed by save or by
        // the cancel label.
        setVisible(true);
    }

    /**
     * Builds the widget tree: content pane, then pnlMain, which holds pnlTop (with pnlFilter
     * containing the title, the rule and the form panel) and pnlButtons below it. Most colors and
     * texts set here are replaced afterwards by setDefault.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        pnlMain = new JPanel();
        pnlTop = new JPanel();
        pnlFilter = new JPanel();
        lblTitle = new JLabel();
        pnlLineTittle = new JPanel();
        pnlFormShortcuts = new JPanel();
        lblTitleForm = new JLabel();
        pnlLineTittleForm = new JPanel();
        lblMessageError = new JLabel();
        lblKey = new JLabel();
        jtfKey = new JTextField();
        lblValue = new JLabel();
        jtfValue = new JTextField();
        pnlButtons = new JPanel();
        lblSave = new JLabel();
        lblNo = new JLabel();

        // Closing the window disposes it, which also ends the modal wait in display.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // This runs after the constructor's setTitle call, so this title replaces the APP_NAME
        // bundle text set there.
        setTitle("Contact Board");
        // Together with setResizable(false), this fixes a floor of 400x330 that pack at the end
        // cannot shrink below.
        setMinimumSize(new Dimension(400, 330));
        setModal(true);
        setModalExclusionType(null);
        setResizable(false);
        getContentPane().setLayout(new GridBagLayout());

        pnlMain.setBackground(new Color(238, 238, 238));
        pnlMain.setLayout(new GridBagLayout());

        pnlTop.setBackground(new Color(238, 238, 238));
        pnlTop.setMaximumSize(new Dimension(260, 260));
        pnlTop.setMinimumSize(new Dimension(260, 260));
        pnlTop.setPreferredSize(new Dimension(220, 220));
        pnlTop.setLayout(new GridBagLayout());

        pnlFilter.setBackground(new Color(244, 245, 247));
        pnlFilter.setMaximumSize(new Dimension(50, 50));
        pnlFilter.setMinimumSize(new Dimension(50, 50));
        pnlFilter.setPreferredSize(new Dimension(50, 50));
        pnlFilter.setLayout(new GridBagLayout());

        lblTitle.setBackground(new Color(255, 255, 255));
        lblTitle.setFont(new Font("Dialog", 1, 18));
        lblTitle.setForeground(new Color(23, 43, 77));
        lblTitle.setHorizontalAlignment(SwingConstants.LEFT);
        lblTitle.setText("   Formulário de Cadastro");
        lblTitle.setMaximumSize(new Dimension(350, 30));
        lblTitle.setMinimumSize(new Dimension(350, 30));
        lblTitle.setOpaque(true);
        lblTitle.setPreferredSize(new Dimension(350, 30));
        lblTitle.setRequestFocusEnabled(false);
        // A fresh constraints object is created for each component, so settings such as gridwidth
        // or weighty from the previous component do not carry over.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(5, 10, 5, 10);
        pnlFilter.add(lblTitle, gridBagConstraints);

        // A thin colored rule under the title. It spans three columns and fills horizontally;
        // setDefault recolors it with JColorManager.getLineTitle.
        pnlLineTittle.setBackground(new Color(7, 71, 166));
        pnlLineTittle.setMaximumSize(new Dimension(2, 2));
        pnlLineTittle.setMinimumSize(new Dimension(2, 2));
        pnlLineTittle.setPreferredSize(new Dimension(2, 2));

        // A GroupLayout holding only gaps gives the empty panel a preferred width of 365,
        // stretchable up to Short.MAX_VALUE, and a height of 2.
        GroupLayout pnlLineTittleLayout = new GroupLayout(pnlLineTittle);
        pnlLineTittle.setLayout(pnlLineTittleLayout);
        pnlLineTittleLayout.setHorizontalGroup(
            pnlLineTittleLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 365, Short.MAX_VALUE)
        );
        pnlLineTittleLayout.setVerticalGroup(
            pnlLineTittleLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 2, Short.MAX_VALUE)
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 7, 7, 7);
        pnlFilter.add(pnlLineTittle, gridBagConstraints);

        // Form grid: row 0 holds the form title, row 1 the rule, row 2 the key label and field,
        // rows 3 and 4 the value label and field, and row 4 the error label anchored to the
        // bottom.
        pnlFormShortcuts.setBackground(new Color(244, 245, 247));
        pnlFormShortcuts.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
        pnlFormShortcuts.setMaximumSize(new Dimension(100, 100));
        pnlFormShortcuts.setMinimumSize(new Dimension(100, 100));
        pnlFormShortcuts.setPreferredSize(new Dimension(80, 80));
        pnlFormShortcuts.setLayout(new GridBagLayout());

        lblTitleForm.setBackground(new Color(255, 255, 255));
        lblTitleForm.setFont(new Font("Dialog", 1, 16));
        lblTitleForm.setForeground(new Color(23, 43, 77));
        lblTitleForm.setHorizontalAlignment(SwingConstants.CENTER);
        lblTitleForm.setText("Cadastrar");
        lblTitleForm.setMaximumSize(new Dimension(150, 30));
        lblTitleForm.setMinimumSize(new Dimension(150, 30));
        lblTitleForm.setOpaque(true);
        lblTitleForm.setPreferredSize(new Dimension(150, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        pnlFormShortcuts.add(lblTitleForm, gridBagConstraints);

        pnlLineTittleForm.setBackground(new Color(7, 71, 166));
        pnlLineTittleForm.setMaximumSize(new Dimension(1, 1));
        pnlLineTittleForm.setMinimumSize(new Dimension(1, 1));
        pnlLineTittleForm.setPreferredSize(new Dimension(1, 1));

        // Same gap-only trick as the title rule, giving a 1-pixel-high line with a preferred width
        // of 357.
        GroupLayout pnlLineTittleFormLayout = new GroupLayout(pnlLineTittleForm);
        pnlLineTittleForm.setLayout(pnlLineTittleFormLayout);
        pnlLineTittleFormLayout.setHorizontalGroup(
            pnlLineTittleFormLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 357, Short.MAX_VALUE)
        );
        pnlLineTittleFormLayout.setVerticalGroup(
            pnlLineTittleFormLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 5, 5);
        pnlFormShortcuts.add(pnlLineTittleForm, gridBagConstraints);

        // The error label is hidden in the constructor, on each display call and on each key
        // press. eventSave and save set its text before showing it.
        lblMessageError.setBackground(new Color(0, 0, 230));
        lblMessageError.setFont(new Font("Dialog", 0, 14));
        lblMessageError.setForeground(new Color(255, 51, 51));
        lblMessageError.setHorizontalAlignment(SwingConstants.CENTER);
        lblMessageError.setText("Preencha todos os campos");
        lblMessageError.setMaximumSize(new Dimension(60, 30));
        lblMessageError.setMinimumSize(new Dimension(60, 30));
        lblMessageError.setPreferredSize(new Dimension(60, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 20, 0);
        pnlFormShortcuts.add(lblMessageError, gridBagConstraints);

        lblKey.setBackground(new Color(0, 0, 230));
        lblKey.setFont(new Font("Dialog", 0, 14));
        lblKey.setForeground(new Color(120, 120, 120));
        lblKey.setHorizontalAlignment(SwingConstants.LEFT);
        lblKey.setText("Atalho:");
        lblKey.setMaximumSize(new Dimension(70, 25));
        lblKey.setMinimumSize(new Dimension(100, 25));
        lblKey.setPreferredSize(new Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(10, 10, 0, 0);
        pnlFormShortcuts.add(lblKey, gridBagConstraints);

        jtfKey.setMaximumSize(new Dimension(200, 25));
        jtfKey.setMinimumSize(new Dimension(200, 25));
        jtfKey.setPreferredSize(new Dimension(200, 25));
        // Key presses in the key field go to jtfKeyKeyPressed, which hides the error label and
        // saves on Enter.
        jtfKey.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jtfKeyKeyPressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(10, 10, 0, 10);
        pnlFormShortcuts.add(jtfKey, gridBagConstraints);

        lblValue.setFont(new Font("Dialog", 0, 14));
        lblValue.setForeground(new Color(120, 120, 120));
        lblValue.setHorizontalAlignment(SwingConstants.LEFT);
        lblValue.setText("Número:");
        lblValue.setMaximumSize(new Dimension(70, 25));
        lblValue.setMinimumSize(new Dimension(100, 25));
        lblValue.setPreferredSize(new Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(10, 10, 0, 0);
        pnlFormShortcuts.add(lblValue, gridBagConstraints);

        jtfValue.setMaximumSize(new Dimension(200, 25));
        jtfValue.setMinimumSize(new Dimension(200, 25));
        jtfValue.setPreferredSize(new Dimension(200, 25));
        // Pressed handles Enter and hides the error label, released does nothing, and typed
        // filters characters in the default mode.
        jtfValue.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jtfValueKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                jtfValueKeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) {
                jtfValueKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(10, 10, 0, 10);
        pnlFormShortcuts.add(jtfValue, gridBagConstraints);

        // The form panel sits in row 3 of pnlFilter with both weights at 1 and fill BOTH, so it
        // takes all the extra space below the title and rule.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 5, 5);
        pnlFilter.add(pnlFormShortcuts, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        pnlTop.add(pnlFilter, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlMain.add(pnlTop, gridBagConstraints);

        pnlButtons.setBackground(new Color(244, 245, 247));
        pnlButtons.setMaximumSize(new Dimension(100, 30));
        pnlButtons.setMinimumSize(new Dimension(100, 30));
        pnlButtons.setPreferredSize(new Dimension(50, 50));
        pnlButtons.setLayout(new GridBagLayout());

        // The label acts as a button. setDefault replaces this color and the "Salvar" text with
        // JColorManager and bundle values.
        lblSave.setBackground(new Color(38, 124, 181));
        lblSave.setForeground(new Color(255, 255, 255));
        lblSave.setHorizontalAlignment(SwingConstants.CENTER);
        lblSave.setText("Salvar");
        lblSave.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        lblSave.setMaximumSize(new Dimension(30, 30));
        lblSave.setMinimumSize(new Dimension(120, 30));
        lblSave.setOpaque(true);
        lblSave.setPreferredSize(new Dimension(120, 30));
        // mouseClicked fires only when the press and release happen at the same spot, so dragging
        // off the label does not save.
        lblSave.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lblSaveMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(10, 10, 10, 0);
        pnlButtons.add(lblSave, gridBagConstraints);

        lblNo.setBackground(new Color(255, 255, 255));
        lblNo.setHorizontalAlignment(SwingConstants.CENTER);
        lblNo.setText("NÃO");
        lblNo.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        lblNo.setMaximumSize(new Dimension(120, 30));
        lblNo.setMinimumSize(new Dimension(120, 30));
        lblNo.setOpaque(true);
        lblNo.setPreferredSize(new Dimension(120, 30));
        // Cancel reacts on mousePressed, so the dialog closes as soon as the button goes down,
        // before any release.
        lblNo.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                lblNoMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(10, 5, 10, 10);
        pnlButtons.add(lblNo, gridBagConstraints);

        // Placed in row 2 with no weighty, the button bar keeps its height while pnlTop absorbs
        // any extra vertical space.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 4, 5);
        pnlMain.add(pnlButtons, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        getContentPane().add(pnlMain, gridBagConstraints);

        // pack sizes the dialog to its preferred sizes, but never below the minimum size set
        // above.
        pack();
    }// </editor-fold>//GEN-END:initComponents
    /**
     * Outcomes: if neither the key nor the value is reported by the listener, save runs. In
     * key/value mode only a reported key blocks saving, so a duplicate value still saves.
     * Otherwise the matching message is shown and nothing is saved. Emptiness is checked later,
     * inside save.
     */
    private void eventSave() {
        lblMessageError.setVisible(false);
        // The current id is passed along with each text; for a new record it is -1.
        boolean key = listener.containsName(jtfKey.getText(), id);
        boolean value = listener.containsValue(jtfValue.getText(), id);

        if (!key && !value) {
            save();

        } else if (lblTitle.getText().contains(bundle.getString("OTHER_PARAMS")) || lblTitle.getText().contains("Cabeçalho")) {
            if (key) {
                lblMessageError.setText("Chave já cadastrada");
                lblMessageError.setVisible(true);
            } else {
                save();
            }
        } else {
            // The three ifs overwrite one another in order, so when both the key and the value are
            // reported, ATALHO_NUMERO_EXISTENTE is the message left showing.
            if (key) {
                lblMessageError.setText(String.format(bundle.getString("NOME_EXISTENTE"), nameForm));
            }
            if (value) {
                lblMessageError.setText(bundle.getString("NUMERO_EXISTENTE"));
            }
            if (key && value) {
                lblMessageError.setText(bundle.getString("ATALHO_NUMERO_EXISTENTE"));
            }
            lblMessageError.setVisible(true);
        }
    }

    /**
     * Validates, builds and stores the entity, then closes the dialog. If either field is empty,
     * focus goes to the first empty one (the key field before the value field) and the dialog
     * stays open.
     */
    private void save() {
        if (jtfKey.getText().isEmpty() || jtfValue.getText().isEmpty()) {
            lblMessageError.setText(bundle.getString("CAMPOS_OBRIGATORIO"));
            lblMessageError.setVisible(true);
            if (jtfKey.getText().isEmpty()) {
                jtfKey.requestFocus();
            } else if (jtfValue.getText().isEmpty()) {
                jtfValue.requestFocus();
            }
        } else {
            try {
                // Reflection creates the entity from the class passed to display. A failed
                // instantiation or a cast failure lands in the catch below.
                JBaseEntity entity = (JBaseEntity) type.newInstance();
                if (entity instanceof JRouteEntity) {
                    JRouteEntity ent = (JRouteEntity) entity;
                    ent.setRoute(jtfKey.getText());
                } else if (entity instanceof JShortcutEntity) {
                    JShortcutEntity ent = (JShortcutEntity) entity;
                    ent.setShortcut(jtfKey.getText());
                } else if (entity instanceof JParamEntity) {
                    JParamEntity ent = (JParamEntity) entity;
                    ent.setKey(jtfKey.getText());
                } else if (entity instanceof JHeaderEntity) {
                    JHeaderEntity ent = (JHeaderEntity) entity;
                    ent.setKey(jtfKey.getText());
                }

                entity.setValue(jtfValue.getText());
                // A negative id inserts a new record. Otherwise the id is copied onto the new
                // entity so that update targets the existing record.
                if (id < 0) {
                    listener.insert(entity);

                } else {
                    entity.setId(id);
                    listener.update(entity);
                }
            } catch (Exception e) {
                // Any exception, including one thrown by insert or update, shows the ERROR text.
                // The return keeps the dialog open with the input intact and skips the refresh
                // steps.
                e.printStackTrace();
                lblMessageError.setText(bundle.getString("ERROR"));
                lblMessageError.setVisible(true);
                return;
            }
            // Runs only after a successful insert or update: syncs preferences, clears the fields
            // and refreshes the two singleton list panels.
            JUserPreferencesService.getInstance().updateOnServer();
            jtfKey.setText("");
            jtfValue.setText("");
            JMoreDialedPanel.getInstance().refreshList();
            JShortcutsPanel.getInstance().refreshList();
            jtfKey.requestFocus();
            
            // dispose closes the modal dialog, which lets the blocked display call return.
            dispose();
        }
    }
        /**
         * Every key press hides the error message. Enter delivers keyChar '\n' on the press event,
         * which triggers the duplicate check and save.
         */
        private void jtfKeyKeyPressed(KeyEvent evt) {// GEN-FIRST:event_jtfKeyKeyPressed
            lblMessageError.setVisible(false);
        if (evt.getKeyChar() == '\n') {
            eventSave();
        }
    }// GEN-LAST:event_jtfKeyKeyPressed

    /**
     * Same as the key field: any key hides the error, and Enter runs eventSave.
     */
    private void jtfValueKeyPressed(KeyEvent evt) {// GEN-FIRST:event_jtfValueKeyPressed
        lblMessageError.setVisible(false);
        if (evt.getKeyChar() == '\n') {
            eventSave();
        }
    }// GEN-LAST:event_jtfValueKeyPressed
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private String characteres = "0123456789#+*";
    /**
     * The key field feeds the route, shortcut or key of the entity; the value field feeds its
     * value.
     */
    private JTextField jtfKey, jtfValue;
    private JLabel lblKey, lblMessageError, lblNo, lblSave, lblTitle, lblTitleForm, lblValue;
    private JPanel pnlButtons, pnlFilter, pnlFormShortcuts, pnlLineTittle, pnlLineTittleForm, pnlMain, pnlTop;
    // End of variables declaration//GEN-END:variables

    private void jtfValueKeyReleased(KeyEvent evt) {
        
    }

    /**
     * In the default mode, a typed character is consumed unless it appears in characteres (the
     * digits, '#', '+' and '*'). For example, '5' passes and 'a' is dropped. In key/value mode,
     * nothing is filtered.
     */
    private void jtfValueKeyTyped(KeyEvent evt) {
        if (!lblTitle.getText().contains(bundle.getString("OTHER_PARAMS")) && !lblTitle.getText().contains("Cabeçalho")) {
            if (!characteres.contains("" + evt.getKeyChar())) {
                evt.consume();
            }
            
            JTextField field = (JTextField) evt.getComponent();
            String texto = field.getText();
            
            // The length is read before the typed character is inserted. With 30 characters in the
            // field a 31st is still accepted, and with 31 the next one is consumed, so typing
            // stops at 31 characters.
            if (texto.length() > 30) {
                evt.consume();
            }
        }
    }

    /**
     * With an empty field, the error label is shown without setting its text, so it shows whatever
     * text it last held, starting with the text set in initComponents. Otherwise eventSave runs
     * its duplicate checks.
     */
    private void lblSaveMouseClicked(MouseEvent evt) {// GEN-FIRST:event_lblSaveMouseClicked
        if (jtfKey.getText().isEmpty() || jtfValue.getText().isEmpty()) {
            lblMessageError.setVisible(true);
        } else {
            eventSave();
        }
    }

    /**
     * Closes without saving. The static nameForm and listener keep their last values for the next
     * display call.
     */
    private void lblNoMousePressed(MouseEvent evt) {// GEN-FIRST:event_lblNoMousePressed
        dispose();
    }// GEN-LAST:event_lblNoMousePressed
}
