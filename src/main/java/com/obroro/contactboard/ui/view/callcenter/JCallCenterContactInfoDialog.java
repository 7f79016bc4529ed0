/*
 * Shows a modal, fixed-size dialog with the details of one contact taken from a JMailing: name,
 * phones, address, city and state, e-mail, CNPJ, CPF, responsible contact and contact code. A
 * single lazily created instance is shared through getInstance. Callers fill it with initData and
 * then open it with display, which reapplies the JColorManager colours, pins the size to WIDTH by
 * HEIGTH and shows it centred on the dashboard frame. Captions come from the ResourceBundle in
 * initBundle, which runs once from the constructor after initComponents builds the GridBag layout.
 * The name and main phone copy their text to the system clipboard when clicked, and a message box
 * is shown when the classification-queue request reports a failure.
 */
package com.obroro.contactboard.ui.view.callcenter;

import com.obroro.contactboard.commons.json.callcenter.JCallCenterClassificationsQueue;
import com.obroro.contactboard.commons.json.callcenter.JMailing;
import com.obroro.contactboard.retrofit.api.listener.ICallCenterClassificationsQueueListener;
import com.obroro.contactboard.ui.view.JDashboardFrame;
import com.obroro.contactboard.ui.view.JOptionMessage;
import com.obroro.contactboard.ui.view.controller.JButtonEventMouseOverBlue;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.util.JColorManager;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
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
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

/**
 * Página que exibe as informações adicionais do contato.
 */
public class JCallCenterContactInfoDialog extends JDialog
        implements ICallCenterClassificationsQueueListener {
    /**
     * Instância de bundle para tradução.
     */
    private static final ResourceBundle bundle =
            ResourceBundle.getBundle("bundle/Bundle");
    /**
     * Largura da janela.
     */
    private static int WIDTH = 720;

    /**
     * Altura da janela.
     */
    private static int HEIGTH = 550;

    /**
     * Single shared dialog, created on the first getInstance call and kept afterwards. dispose
     * does not clear this field, so later calls return the same object. display can show that
     * object again because pack makes a disposed window displayable anew.
     */
    private static JCallCenterContactInfoDialog instance;

    /**
     * Widgets come in pairs. A caption label (lblX) gets its text from the bundle in initBundle,
     * and a value label (lblXValue) is filled by initData from the JMailing.
     */
    private JLabel lblAddress;
    private JLabel lblAddressValue;
    private JLabel lblCity;
    private JLabel lblCityValue;
    /**
     * Acts as the dialog's close control. Its text is Fechar, a mouse press calls eventClose, and
     * setDefault styles it as a blue button.
     */
    private JLabel lblClassify;
    private JLabel lblCnpj;
    private JLabel lblCnpjValue;
    private JLabel lblContactCode;
    private JLabel lblContactCodeValue;
    private JLabel lblContactName;
    private JLabel lblContactNameValue;
    private JLabel lblContactResponsable;
    private JLabel lblContactResponsableValue;
    private JLabel lblCpf;
    private JLabel lblCpfValue;
    private JLabel lblEmail;
    private JLabel lblEmailValue;
    private JLabel lblMainPhone;
    private JLabel lblMainPhoneValue;
    private JLabel lblOtherPhone;
    /**
     * A JTextArea rather than a JLabel, so a long comma-separated phone list can wrap over several
     * lines. It is kept disabled, so it cannot be edited or take focus, and setDefault sets its
     * disabled text colour so the text stays readable.
     */
    private JTextArea lblOtherPhoneValue;
    private JLabel lblQuestion;
    private JLabel lblTitle;
    /**
     * Bottom strip that holds a separator line and the close label. pnlLine1 to pnlLine3 and
     * pnlLineHorizontal are 1-pixel-tall panels whose background colour draws the separator rules.
     */
    private JPanel pnlBotton;
    private JPanel pnlCenter;
    private JPanel pnlInfo;
    private JPanel pnlLine1;
    private JPanel pnlLine2;
    private JPanel pnlLine3;
    private JPanel pnlLineHorizontal;
    private JPanel pnlMain;

    /**
     * Instancia a classe caso seja a primeira vez. Caso não seja, retorna a instancia existente.
     *
     * @return instância de JCallCenterContactInfoDialog.
     */
    public static JCallCenterContactInfoDialog getInstance() {
        // Lazy creation: the first call runs the private constructor, which builds every component
        // once. Later calls, including those after dispose, return the same object, so its widgets
        // and listeners are reused and its fields keep the last contact until initData overwrites
        // them.
        if (instance == null) {
            instance = new JCallCenterContactInfoDialog();
        }

        return instance;
    }

    /**
     * Construtor que inicilaiza componentes e atributos.
     */
    private JCallCenterContactInfoDialog() {
        // Must run first, because every later statement here and in initBundle uses the widget
        // fields it creates; those fields are null until then. Because initBundle runs after it,
        // the bundle captions replace the caption texts set in initComponents.
        initComponents();
        // The window title is the APP_NAME entry of the same bundle that supplies the captions.
        this.setTitle(bundle.getString("APP_NAME"));
        this.setIconImage(JImageIcon.getIcon().getImage());

        // Mouse over botão fechar
        this.lblClassify.addMouseListener(new JButtonEventMouseOverBlue());

        // With modality on, setVisible(true) in display blocks its caller until the dialog is
        // hidden or disposed.
        this.setModal(true);

        // Keyboard shortcuts, delivered only while the dialog window itself holds keyboard focus.
        // keyTyped receives the typed character, not a virtual key code, so Escape and Enter
        // arrive as character values.
        this.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent e) {
                // 27 is the Escape character and 10 is the line feed that Enter produces. Both
                // paths end in dispose: Escape calls it directly and Enter goes through
                // eventClose. Any other typed character is consumed so it goes no further.
                if ((int) e.getKeyChar() == 27) {
                    dispose();
                } else if ((int) e.getKeyChar() == 10) {
                    eventClose();
                } else {
                    e.consume();
                }
            }
        });

        // Carregando tradução
        initBundle();
    }

    /**
     * Preenche os dados do contato na tela.
     *
     * @param mailing contato detectado pelo chamador.
     */
    public void initData(JMailing mailing) {
        // mailing must not be null, since every getter call here dereferences it. Values are
        // written into the labels without formatting, and a null getter result leaves its label
        // blank.
        this.lblContactNameValue.setText(mailing.getName());

        // Both phone fields are reset before filling because the dialog is a reused singleton.
        // Without this reset, a contact with no phones would still show the previous contact's
        // numbers.
        this.lblMainPhoneValue.setText("");
        this.lblOtherPhoneValue.setText("");

        // The first array entry becomes the main phone whatever its content. Entries from index 1
        // onward feed the other-phones area, and a null or empty array leaves both fields blank.
        if (mailing.getPhones() != null && mailing.getPhones().length > 0) {
            this.lblMainPhoneValue.setText(mailing.getPhones()[0]);

            // Only arrays with at least two entries reach the loop. A single phone leaves the
            // other-phones area empty.
            if (mailing.getPhones().length > 1) {
                String otherPhones = "";

                // Each non-null, non-empty extra entry is appended with a trailing comma and
                // space, and the last two characters are cut afterwards. Example: phones
                // {"111","222","","333"} gives main "111"; the loop builds "222, 333, " and the
                // substring yields "222, 333".
                for (int i = 1; i < mailing.getPhones().length; i++) {
                    if (mailing.getPhones()[i] != null
                            && !mailing.getPhones()[i].isEmpty()) {
                        otherPhones += mailing.getPhones()[i] + ", ";
                    }
                }

                // If every extra entry was null or empty, otherPhones stays empty and the area
                // keeps the empty text set above. The check also prevents substring(0, -2) on an
                // empty string, which would throw.
                if (!otherPhones.isEmpty()) {
                    this.lblOtherPhoneValue.setText(
                            otherPhones.substring(0, otherPhones.length() - 2));
                }
            }
        }

        // Joins street, number and complement, using each only when it is non-null and non-empty:
        // ", " goes before the number and " - " before the complement. Example: "Rua A", "10",
        // "Apto 2" gives "Rua A, 10 - Apto 2"; with no street it gives "10 - Apto 2"; with only a
        // complement it gives "Apto 2".
        String completeAddress = "";

        if (mailing.getAddress() != null && !mailing.getAddress().isEmpty()) {
            completeAddress = mailing.getAddress();
        }

        if (mailing.getNumber() != null && !mailing.getNumber().isEmpty()) {
            if (!completeAddress.isEmpty()) {
                completeAddress += ", " + mailing.getNumber();
            } else {
                completeAddress = mailing.getNumber();
            }
        }

        if (mailing.getComplement() != null && !mailing.getComplement().isEmpty()) {
            if (!completeAddress.isEmpty()) {
                completeAddress += " - " + mailing.getComplement();
            } else {
                completeAddress = mailing.getComplement();
            }
        }

        // Always set, even when empty, so a previous contact's address cannot remain on screen.
        this.lblAddressValue.setText(completeAddress);

        // City and state are joined with " / " when both are present, so "Recife" and "PE" give
        // "Recife / PE". A missing city leaves just the state, and a missing state leaves just the
        // city.
        String completeCity = "";

        if (mailing.getCity() != null && !mailing.getCity().isEmpty()) {
            completeCity = mailing.getCity();
        }

        if (mailing.getState() != null && !mailing.getState().isEmpty()) {
            if (!completeCity.isEmpty()) {
                completeCity += " / " + mailing.getState();
            } else {
                completeCity = mailing.getState();
            }
        }

        // Always set, even when empty, for the same reuse reason as the address.
        this.lblCityValue.setText(completeCity);

        // These five values are copied as they are, with no null or empty check and no joining,
        // unlike the address and city.
        this.lblEmailValue.setText(mailing.getEmail());
        this.lblCnpjValue.setText(mailing.getCnpj());
        this.lblCpfValue.setText(mailing.getCpf());
        this.lblContactResponsableValue.setText(mailing.getResponsibleContact());
        this.lblContactCodeValue.setText(mailing.getCodeContact());
    }

    /**
     * Inicializar o(s) bundle(s) para tradução.
     */
    public void initBundle() {
        // Two leading spaces keep the title off the left edge of the opaque title label. Each
        // getString throws MissingResourceException if its key is missing from bundle/Bundle, and
        // because this method runs from the constructor, that would make getInstance fail.
        this.lblTitle.setText("  " + bundle.getString("CALLCENTER"));
        this.lblQuestion.setText(bundle.getString("INFO_CONTACT"));
        this.lblContactName.setText(bundle.getString("CONTACT"));
        this.lblMainPhone.setText(bundle.getString("MAIN_PHONE"));
        this.lblOtherPhone.setText(bundle.getString("OTHER_PHONE"));
        this.lblAddress.setText(bundle.getString("ADDRESS"));
        this.lblCity.setText(bundle.getString("CITY"));
        this.lblEmail.setText(bundle.getString("EMAIL"));
        this.lblCnpj.setText(bundle.getString("CNPJ"));
        this.lblCpf.setText(bundle.getString("CPF"));
        this.lblContactResponsable.setText(bundle.getString("CONTACT_RESPONSABLE"));
        // The close label is not touched here, so its text stays the Fechar set in initComponents.
        this.lblContactCode.setText(bundle.getString("CONTACT_CODE"));
    }

    /**
     * Seta as cores utilizadas nos componentes.
     */
    public void setDefault() {
        // Runs from display on every show, so JColorManager values are read fresh each time the
        // dialog opens. The colours hard-coded in initComponents are only the look before the
        // first display.
        this.lblTitle.setForeground(JColorManager.getTitleForeground());
        this.pnlLine1.setBackground(JColorManager.getLineTitle());
        this.pnlLine2.setBackground(JColorManager.getLineTitle());
        this.pnlLine3.setBackground(JColorManager.getLineTitle());
        // The four separator panels share one line colour.
        this.pnlLineHorizontal.setBackground(JColorManager.getLineTitle());

        this.lblTitle.setBackground(JColorManager.getColorBackgrounTitle());
        this.lblTitle.setForeground(JColorManager.getTitleForeground());

        // pnlInfo and pnlBotton sit inside pnlMain with 5-pixel insets, so pnlMain's border colour
        // shows as a frame around them.
        this.pnlMain.setBackground(JColorManager.getBorder());
        this.lblContactName.setForeground(JColorManager.getColorForeground());
        this.lblContactNameValue.setForeground(JColorManager.getColorForeground());
        this.lblMainPhone.setForeground(JColorManager.getColorForeground());
        this.lblMainPhoneValue.setForeground(JColorManager.getColorForeground());
        this.lblOtherPhone.setForeground(JColorManager.getColorForeground());
        this.lblOtherPhoneValue.setForeground(JColorManager.getColorForeground());
        // The phone area is disabled, and a disabled text area paints its text in the disabled
        // text colour. Setting that colour to the normal foreground makes the phones look like the
        // other values; the caret colour is matched the same way.
        this.lblOtherPhoneValue.setDisabledTextColor(JColorManager.getColorForeground());
        this.lblOtherPhoneValue.setCaretColor(JColorManager.getColorForeground());
        this.lblAddress.setForeground(JColorManager.getColorForeground());
        this.lblAddressValue.setForeground(JColorManager.getColorForeground());
        this.lblCity.setForeground(JColorManager.getColorForeground());
        this.lblCityValue.setForeground(JColorManager.getColorForeground());
        this.lblEmail.setForeground(JColorManager.getColorForeground());
        this.lblEmailValue.setForeground(JColorManager.getColorForeground());
        this.lblCnpj.setForeground(JColorManager.getColorForeground());
        this.lblCnpjValue.setForeground(JColorManager.getColorForeground());
        this.lblCpf.setForeground(JColorManager.getColorForeground());
        this.lblCpfValue.setForeground(JColorManager.getColorForeground());
        this.lblContactResponsable.setForeground(JColorManager.getColorForeground());
        this.lblContactResponsableValue.setForeground(JColorManager.getColorForeground());
        this.lblContactCode.setForeground(JColorManager.getColorForeground());
        this.lblContactCodeValue.setForeground(JColorManager.getColorForeground());

        // The three inner panels share the default background, so pnlMain's colour shows only in
        // the gaps between them.
        this.pnlInfo.setBackground(JColorManager.getColorBackGroundDefault());
        this.pnlCenter.setBackground(JColorManager.getColorBackGroundDefault());
        this.pnlBotton.setBackground(JColorManager.getColorBackGroundDefault());

        // The close label is opaque (set in initComponents), so its background paints as a button
        // face. The matte border in the same colour keeps the edge flush with that face.
        this.lblClassify.setBackground(JColorManager.getButtonBlueBackground());
        this.lblClassify.setForeground(JColorManager.getColorForegroundButtonBlue());
        this.lblClassify.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1,
                JColorManager.getButtonBlueBackground()));
        this.lblClassify.setCursor(new Cursor(Cursor.HAND_CURSOR));

        // The hand cursor marks the two values that copy to the clipboard when clicked.
        this.lblContactNameValue.setCursor(new Cursor(Cursor.HAND_CURSOR));
        this.lblMainPhoneValue.setCursor(new Cursor(Cursor.HAND_CURSOR));

        // Reapplies the non-editable, wrapping setup of the phone area on every display, with the
        // default cursor because the area reacts to no clicks.
        this.lblOtherPhoneValue.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        this.lblOtherPhoneValue.setEnabled(false);
        this.lblOtherPhoneValue.setLineWrap(true);
        this.lblOtherPhoneValue.setWrapStyleWord(true);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        pnlMain = new JPanel();
        pnlInfo = new JPanel();
        lblTitle = new JLabel();
        pnlLine1 = new JPanel();
        lblQuestion = new JLabel();
        pnlCenter = new JPanel();
        lblContactName = new JLabel();
        lblContactNameValue = new JLabel();
        lblMainPhone = new JLabel();
        lblMainPhoneValue = new JLabel();
        lblOtherPhone = new JLabel();
        lblOtherPhoneValue = new JTextArea();
        pnlLine2 = new JPanel();
        lblAddress = new JLabel();
        lblAddressValue = new JLabel();
        lblCity = new JLabel();
        lblCityValue = new JLabel();
        lblEmail = new JLabel();
        lblEmailValue = new JLabel();
        lblCnpj = new JLabel();
        lblCnpjValue = new JLabel();
        lblCpf = new JLabel();
        lblCpfValue = new JLabel();
        pnlLine3 = new JPanel();
        lblContactResponsable = new JLabel();
        lblContactResponsableValue = new JLabel();
        lblContactCode = new JLabel();
        lblContactCodeValue = new JLabel();
        pnlBotton = new JPanel();
        pnlLineHorizontal = new JPanel();
        lblClassify = new JLabel();

        // Closing from the window frame disposes the dialog, which runs the dispose override
        // below. The 720 by 550 minimum matches WIDTH and HEIGTH.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(720, 550));
        setModal(true);
        // Not resizable, and setSizeWindow also pins minimum, preferred and maximum to one size,
        // so the layout below always works in 720 by 550.
        setResizable(false);
        getContentPane().setLayout(new GridBagLayout());

        pnlMain.setBackground(new Color(230, 230, 230));
        pnlMain.setMaximumSize(new java.awt.Dimension(720, 550));
        pnlMain.setMinimumSize(new java.awt.Dimension(720, 550));
        pnlMain.setPreferredSize(new java.awt.Dimension(720, 550));
        // When pnlMain loses focus the dialog is only hidden, not disposed; the instance and its
        // contents stay for the next display.
        pnlMain.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                pnlMainFocusLost(evt);
            }
        });
        pnlMain.setLayout(new GridBagLayout());

        // pnlInfo stacks, from top to bottom, the title at row 0, a separator at row 1, the
        // heading at row 2 and pnlCenter at row 5. Empty GridBag rows take no height.
        pnlInfo.setBackground(new Color(244, 245, 247));
        pnlInfo.setMaximumSize(new java.awt.Dimension(100, 100));
        pnlInfo.setMinimumSize(new java.awt.Dimension(50, 50));
        pnlInfo.setPreferredSize(new java.awt.Dimension(50, 50));
        pnlInfo.setLayout(new GridBagLayout());

        lblTitle.setBackground(new Color(255, 255, 255));
        // Font style 1 is BOLD. Captions below use 3 (BOLD|ITALIC) and values use 0 (PLAIN).
        lblTitle.setFont(new java.awt.Font("Dialog", 1, 16)); // NOI18N
        lblTitle.setForeground(new Color(23, 43, 77));
        lblTitle.setText("  Contact Board");
        lblTitle.setMinimumSize(new java.awt.Dimension(30, 30));
        lblTitle.setOpaque(true);
        lblTitle.setPreferredSize(new java.awt.Dimension(30, 30));
        // A new GridBagConstraints object is created before each add, so no setting carries over
        // from one component to the next.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // Spans four columns with weightx 1.0, so the title bar stretches across the full width of
        // pnlInfo.
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 5);
        pnlInfo.add(lblTitle, gridBagConstraints);

        pnlLine1.setBackground(new Color(153, 153, 153));
        pnlLine1.setMinimumSize(new java.awt.Dimension(1, 1));

        // A GroupLayout with one gap (0 minimum, 701 preferred, unbounded maximum width, 1 pixel
        // high) turns the empty panel into a thin, stretchable line coloured by its background.
        GroupLayout pnlLine1Layout = new GroupLayout(pnlLine1);
        pnlLine1.setLayout(pnlLine1Layout);
        pnlLine1Layout.setHorizontalGroup(
                pnlLine1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 701, Short.MAX_VALUE)
        );
        pnlLine1Layout.setVerticalGroup(
                pnlLine1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(0, 5, 0, 5);
        pnlInfo.add(pnlLine1, gridBagConstraints);

        lblQuestion.setBackground(new Color(53, 145, 203));
        lblQuestion.setFont(new java.awt.Font("Dialog", 3, 23)); // NOI18N
        lblQuestion.setForeground(new Color(53, 145, 203));
        lblQuestion.setHorizontalAlignment(SwingConstants.CENTER);
        lblQuestion.setText("Informações de contato");
        lblQuestion.setVerticalAlignment(SwingConstants.BOTTOM);
        lblQuestion.setCursor(new java.awt.Cursor(Cursor.DEFAULT_CURSOR));
        lblQuestion.setMaximumSize(new java.awt.Dimension(40, 40));
        lblQuestion.setMinimumSize(new java.awt.Dimension(40, 40));
        lblQuestion.setName("");
        lblQuestion.setPreferredSize(new java.awt.Dimension(40, 40));
        lblQuestion.setVerticalTextPosition(SwingConstants.BOTTOM);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 10, 0, 10);
        pnlInfo.add(lblQuestion, gridBagConstraints);

        // Captions go in column 0 and values in column 1, on rows 0, 2, 4, 6 and onward.
        // Separators sit at rows 5 and 15, and rows with no component take no height.
        pnlCenter.setBackground(new Color(244, 245, 247));
        pnlCenter.setMaximumSize(new java.awt.Dimension(105, 105));
        pnlCenter.setMinimumSize(new java.awt.Dimension(105, 105));
        pnlCenter.setPreferredSize(new java.awt.Dimension(105, 105));
        pnlCenter.setLayout(new GridBagLayout());

        lblContactName.setBackground(new Color(53, 145, 203));
        lblContactName.setFont(new java.awt.Font("Dialog", 3, 16)); // NOI18N
        lblContactName.setHorizontalAlignment(SwingConstants.RIGHT);
        lblContactName.setText("Contato:");
        lblContactName.setCursor(new java.awt.Cursor(Cursor.DEFAULT_CURSOR));
        lblContactName.setMaximumSize(new java.awt.Dimension(220, 35));
        lblContactName.setMinimumSize(new java.awt.Dimension(220, 35));
        lblContactName.setName("");
        lblContactName.setPreferredSize(new java.awt.Dimension(220, 35));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        // Captions get weightx 2.0 and values 4.0, so extra width beyond the preferred sizes is
        // shared 1 to 2. For example, 300 spare pixels give 100 to the caption column and 200 to
        // the value column.
        gridBagConstraints.weightx = 2.0;
        pnlCenter.add(lblContactName, gridBagConstraints);

        lblContactNameValue.setBackground(new Color(53, 145, 203));
        lblContactNameValue.setFont(new java.awt.Font("Dialog", 0, 16)); // NOI18N
        lblContactNameValue.setHorizontalAlignment(SwingConstants.LEFT);
        lblContactNameValue.setText("Desistente 2021-06-10 10:10:10");
        lblContactNameValue.setCursor(new java.awt.Cursor(Cursor.HAND_CURSOR));
        // Text position LEFT places the copy icon shown on mouse-over to the right of the name.
        lblContactNameValue.setHorizontalTextPosition(SwingConstants.LEFT);
        lblContactNameValue.setMaximumSize(new java.awt.Dimension(35, 35));
        lblContactNameValue.setMinimumSize(new java.awt.Dimension(35, 35));
        lblContactNameValue.setName("");
        lblContactNameValue.setPreferredSize(new java.awt.Dimension(35, 35));
        // Entering the name value shows a copy icon, leaving it removes the icon, and a click
        // copies the current text to the clipboard.
        lblContactNameValue.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lblContactNameValueMouseClicked(evt);
            }

            public void mouseEntered(MouseEvent evt) {
                lblContactNameValueMouseEntered(evt);
            }

            public void mouseExited(MouseEvent evt) {
                lblContactNameValueMouseExited(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 4.0;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        pnlCenter.add(lblContactNameValue, gridBagConstraints);

        lblMainPhone.setBackground(new Color(53, 145, 203));
        lblMainPhone.setFont(new java.awt.Font("Dialog", 3, 16)); // NOI18N
        lblMainPhone.setHorizontalAlignment(SwingConstants.RIGHT);
        lblMainPhone.setText("Telefone Principal:");
        lblMainPhone.setCursor(new java.awt.Cursor(Cursor.DEFAULT_CURSOR));
        lblMainPhone.setMaximumSize(new java.awt.Dimension(220, 35));
        lblMainPhone.setMinimumSize(new java.awt.Dimension(220, 35));
        lblMainPhone.setName("");
        lblMainPhone.setPreferredSize(new java.awt.Dimension(220, 35));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 2.0;
        pnlCenter.add(lblMainPhone, gridBagConstraints);

        lblMainPhoneValue.setBackground(new Color(53, 145, 203));
        lblMainPhoneValue.setFont(new java.awt.Font("Dialog", 0, 16)); // NOI18N
        lblMainPhoneValue.setHorizontalAlignment(SwingConstants.LEFT);
        lblMainPhoneValue.setText("1155550100");
        lblMainPhoneValue.setCursor(new java.awt.Cursor(Cursor.HAND_CURSOR));
        lblMainPhoneValue.setHorizontalTextPosition(SwingConstants.LEFT);
        lblMainPhoneValue.setMaximumSize(new java.awt.Dimension(35, 35));
        lblMainPhoneValue.setMinimumSize(new java.awt.Dimension(35, 35));
        lblMainPhoneValue.setName("");
        lblMainPhoneValue.setPreferredSize(new java.awt.Dimension(35, 35));
        // The same hover-icon and click-to-copy handlers as the name value, applied to the main
        // phone.
        lblMainPhoneValue.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lblMainPhoneValueMouseClicked(evt);
            }

            public void mouseEntered(MouseEvent evt) {
                lblMainPhoneValueMouseEntered(evt);
            }

            public void mouseExited(MouseEvent evt) {
                lblMainPhoneValueMouseExited(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 4.0;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        pnlCenter.add(lblMainPhoneValue, gridBagConstraints);

        lblOtherPhone.setBackground(new Color(53, 145, 203));
        lblOtherPhone.setFont(new java.awt.Font("Dialog", 3, 16)); // NOI18N
        lblOtherPhone.setHorizontalAlignment(SwingConstants.RIGHT);
        lblOtherPhone.setText("Outros Telefones:");
        lblOtherPhone.setCursor(new java.awt.Cursor(Cursor.DEFAULT_CURSOR));
        lblOtherPhone.setMaximumSize(new java.awt.Dimension(220, 35));
        lblOtherPhone.setMinimumSize(new java.awt.Dimension(220, 35));
        lblOtherPhone.setName("");
        lblOtherPhone.setPreferredSize(new java.awt.Dimension(220, 35));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 2.0;
        pnlCenter.add(lblOtherPhone, gridBagConstraints);

        // Blue background here has no visible effect, because setOpaque(false) further down stops
        // the area from painting it.
        lblOtherPhoneValue.setBackground(new Color(53, 145, 203));
        lblOtherPhoneValue.setColumns(20);
        lblOtherPhoneValue.setFont(new java.awt.Font("Dialog", 0, 16)); // NOI18N
        lblOtherPhoneValue.setLineWrap(true);
        lblOtherPhoneValue.setRows(5);
        lblOtherPhoneValue.setText(
                "1155550100, 1155550100, 1155550100, 1155550100, 1155550100, 1155550100, 1155550100, 1155550100, "
                        + "1155550100, 1155550100");
        lblOtherPhoneValue.setWrapStyleWord(true);
        lblOtherPhoneValue.setCursor(new java.awt.Cursor(Cursor.DEFAULT_CURSOR));
        lblOtherPhoneValue.setDisabledTextColor(new Color(187, 187, 187));
        lblOtherPhoneValue.setEnabled(false);
        lblOtherPhoneValue.setMargin(new Insets(2, 0, 2, 0));
        // The preferred size is set explicitly, so the 500 by 66 area, not setRows(5) or
        // setColumns(20), decides how much room the wrapped phone list gets.
        lblOtherPhoneValue.setMinimumSize(new java.awt.Dimension(500, 66));
        // Not opaque, so pnlCenter's background shows through behind the phone list.
        lblOtherPhoneValue.setOpaque(false);
        lblOtherPhoneValue.setPreferredSize(new java.awt.Dimension(500, 66));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        // Fills vertically only, so the area keeps its 500-pixel width. It sits at the left of the
        // value column, 10 pixels in like the other values and 6 pixels lower.
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.insets = new Insets(6, 10, 0, 0);
        pnlCenter.add(lblOtherPhoneValue, gridBagConstraints);

        pnlLine2.setBackground(new Color(153, 153, 153));
        pnlLine2.setMinimumSize(new java.awt.Dimension(1, 1));

        GroupLayout pnlLine2Layout = new GroupLayout(pnlLine2);
        pnlLine2.setLayout(pnlLine2Layout);
        pnlLine2Layout.setHorizontalGroup(
                pnlLine2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 636, Short.MAX_VALUE)
        );
        pnlLine2Layout.setVerticalGroup(
                pnlLine2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        // Insets of 35 on each side make this separator shorter than the rows it divides.
        gridBagConstraints.insets = new Insets(0, 35, 0, 35);
        pnlCenter.add(pnlLine2, gridBagConstraints);

        lblAddress.setBackground(new Color(53, 145, 203));
        lblAddress.setFont(new java.awt.Font("Dialog", 3, 16)); // NOI18N
        lblAddress.setHorizontalAlignment(SwingConstants.RIGHT);
        lblAddress.setText("Endereço:");
        lblAddress.setCursor(new java.awt.Cursor(Cursor.DEFAULT_CURSOR));
        lblAddress.setMaximumSize(new java.awt.Dimension(220, 35));
        lblAddress.setMinimumSize(new java.awt.Dimension(220, 35));
        lblAddress.setName("");
        lblAddress.setPreferredSize(new java.awt.Dimension(220, 35));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 2.0;
        pnlCenter.add(lblAddress, gridBagConstraints);

        lblAddressValue.setBackground(new Color(53, 145, 203));
        lblAddressValue.setFont(new java.awt.Font("Dialog", 0, 16)); // NOI18N
        lblAddressValue.setHorizontalAlignment(SwingConstants.LEFT);
        lblAddressValue.setText("Rua Exemplo, 100");
        lblAddressValue.setCursor(new java.awt.Cursor(Cursor.DEFAULT_CURSOR));
        lblAddressValue.setMaximumSize(new java.awt.Dimension(35, 35));
        lblAddressValue.setMinimumSize(new java.awt.Dimension(35, 35));
        lblAddressValue.setName("");
        lblAddressValue.setPreferredSize(new java.awt.Dimension(35, 35));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 4.0;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        pnlCenter.add(lblAddressValue, gridBagConstraints);

        lblCity.setBackground(new Color(53, 145, 203));
        lblCity.setFont(new java.awt.Font("Dialog", 3, 16)); // NOI18N
        lblCity.setHorizontalAlignment(SwingConstants.RIGHT);
        lblCity.setText("Cidade:");
        lblCity.setCursor(new java.awt.Cursor(Cursor.DEFAULT_CURSOR));
        lblCity.setMaximumSize(new java.awt.Dimension(220, 35));
        lblCity.setMinimumSize(new java.awt.Dimension(220, 35));
        lblCity.setName("");
        lblCity.setPreferredSize(new java.awt.Dimension(220, 35));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 2.0;
        pnlCenter.add(lblCity, gridBagConstraints);

        lblCityValue.setBackground(new Color(53, 145, 203));
        lblCityValue.setFont(new java.awt.Font("Dialog", 0, 16)); // NOI18N
        lblCityValue.setHorizontalAlignment(SwingConstants.LEFT);
        lblCityValue.setText("Cidade Exemplo / XX");
        lblCityValue.setCursor(new java.awt.Cursor(Cursor.DEFAULT_CURSOR));
        lblCityValue.setMaximumSize(new java.awt.Dimension(35, 35));
        lblCityValue.setMinimumSize(new java.awt.Dimension(35, 35));
        lblCityValue.setName("");
        lblCityValue.setPreferredSize(new java.awt.Dimension(35, 35));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 4.0;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        pnlCenter.add(lblCityValue, gridBagConstraints);

        lblEmail.setBackground(new Color(53, 145, 203));
        lblEmail.setFont(new java.awt.Font("Dialog", 3, 16)); // NOI18N
        lblEmail.setHorizontalAlignment(SwingConstants.RIGHT);
        lblEmail.setText("E-mail:");
        lblEmail.setCursor(new java.awt.Cursor(Cursor.DEFAULT_CURSOR));
        lblEmail.setMaximumSize(new java.awt.Dimension(220, 35));
        lblEmail.setMinimumSize(new java.awt.Dimension(220, 35));
        lblEmail.setName("");
        lblEmail.setPreferredSize(new java.awt.Dimension(220, 35));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 2.0;
        pnlCenter.add(lblEmail, gridBagConstraints);

        lblEmailValue.setBackground(new Color(53, 145, 203));
        lblEmailValue.setFont(new java.awt.Font("Dialog", 0, 16)); // NOI18N
        lblEmailValue.setHorizontalAlignment(SwingConstants.LEFT);
        lblEmailValue.setText("contato@empresa.example");
        lblEmailValue.setCursor(new java.awt.Cursor(Cursor.DEFAULT_CURSOR));
        lblEmailValue.setMaximumSize(new java.awt.Dimension(35, 35));
        lblEmailValue.setMinimumSize(new java.awt.Dimension(35, 35));
        lblEmailValue.setName("");
        lblEmailValue.setPreferredSize(new java.awt.Dimension(35, 35));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 4.0;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        pnlCenter.add(lblEmailValue, gridBagConstraints);

        lblCnpj.setBackground(new Color(53, 145, 203));
        lblCnpj.setFont(new java.awt.Font("Dialog", 3, 16)); // NOI18N
        lblCnpj.setHorizontalAlignment(SwingConstants.RIGHT);
        lblCnpj.setText("CNPJ:");
        lblCnpj.setCursor(new java.awt.Cursor(Cursor.DEFAULT_CURSOR));
        lblCnpj.setMaximumSize(new java.awt.Dimension(220, 35));
        lblCnpj.setMinimumSize(new java.awt.Dimension(220, 35));
        lblCnpj.setName("");
        lblCnpj.setPreferredSize(new java.awt.Dimension(220, 35));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 2.0;
        pnlCenter.add(lblCnpj, gridBagConstraints);

        lblCnpjValue.setBackground(new Color(53, 145, 203));
        lblCnpjValue.setFont(new java.awt.Font("Dialog", 0, 16)); // NOI18N
        lblCnpjValue.setHorizontalAlignment(SwingConstants.LEFT);
        lblCnpjValue.setText("00000000/0001-00");
        lblCnpjValue.setCursor(new java.awt.Cursor(Cursor.DEFAULT_CURSOR));
        lblCnpjValue.setMaximumSize(new java.awt.Dimension(35, 35));
        lblCnpjValue.setMinimumSize(new java.awt.Dimension(35, 35));
        lblCnpjValue.setName("");
        lblCnpjValue.setPreferredSize(new java.awt.Dimension(35, 35));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 4.0;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        pnlCenter.add(lblCnpjValue, gridBagConstraints);

        lblCpf.setBackground(new Color(53, 145, 203));
        lblCpf.setFont(new java.awt.Font("Dialog", 3, 16)); // NOI18N
        lblCpf.setHorizontalAlignment(SwingConstants.RIGHT);
        lblCpf.setText("CPF:");
        lblCpf.setCursor(new java.awt.Cursor(Cursor.DEFAULT_CURSOR));
        lblCpf.setMaximumSize(new java.awt.Dimension(220, 35));
        lblCpf.setMinimumSize(new java.awt.Dimension(220, 35));
        lblCpf.setName("");
        lblCpf.setPreferredSize(new java.awt.Dimension(220, 35));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 2.0;
        pnlCenter.add(lblCpf, gridBagConstraints);

        lblCpfValue.setBackground(new Color(53, 145, 203));
        lblCpfValue.setFont(new java.awt.Font("Dialog", 0, 16)); // NOI18N
        lblCpfValue.setHorizontalAlignment(SwingConstants.LEFT);
        lblCpfValue.setText("00000000000");
        lblCpfValue.setCursor(new java.awt.Cursor(Cursor.DEFAULT_CURSOR));
        lblCpfValue.setMaximumSize(new java.awt.Dimension(35, 35));
        lblCpfValue.setMinimumSize(new java.awt.Dimension(35, 35));
        lblCpfValue.setName("");
        lblCpfValue.setPreferredSize(new java.awt.Dimension(35, 35));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 4.0;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        pnlCenter.add(lblCpfValue, gridBagConstraints);

        pnlLine3.setBackground(new Color(153, 153, 153));
        pnlLine3.setMinimumSize(new java.awt.Dimension(1, 1));

        GroupLayout pnlLine3Layout = new GroupLayout(pnlLine3);
        pnlLine3.setLayout(pnlLine3Layout);
        pnlLine3Layout.setHorizontalGroup(
                pnlLine3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 636, Short.MAX_VALUE)
        );
        pnlLine3Layout.setVerticalGroup(
                pnlLine3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 1, Short.MAX_VALUE)
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(0, 35, 0, 35);
        pnlCenter.add(pnlLine3, gridBagConstraints);

        lblContactResponsable.setBackground(new Color(53, 145, 203));
        lblContactResponsable.setFont(new java.awt.Font("Dialog", 3, 16)); // NOI18N
        lblContactResponsable.setHorizontalAlignment(SwingConstants.RIGHT);
        lblContactResponsable.setText("Contato Responsável:");
        lblContactResponsable.setCursor(new java.awt.Cursor(Cursor.DEFAULT_CURSOR));
        lblContactResponsable.setMaximumSize(new java.awt.Dimension(220, 35));
        lblContactResponsable.setMinimumSize(new java.awt.Dimension(220, 35));
        lblContactResponsable.setName("");
        lblContactResponsable.setPreferredSize(new java.awt.Dimension(220, 35));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 16;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 2.0;
        pnlCenter.add(lblContactResponsable, gridBagConstraints);

        lblContactResponsableValue.setBackground(new Color(53, 145, 203));
        lblContactResponsableValue.setFont(new java.awt.Font("Dialog", 0, 16)); // NOI18N
        lblContactResponsableValue.setHorizontalAlignment(SwingConstants.LEFT);
        lblContactResponsableValue.setText("Desenvolvimento");
        lblContactResponsableValue.setCursor(new java.awt.Cursor(Cursor.DEFAULT_CURSOR));
        lblContactResponsableValue.setMaximumSize(new java.awt.Dimension(35, 35));
        lblContactResponsableValue.setMinimumSize(new java.awt.Dimension(35, 35));
        lblContactResponsableValue.setName("");
        lblContactResponsableValue.setPreferredSize(new java.awt.Dimension(35, 35));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 16;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 4.0;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        pnlCenter.add(lblContactResponsableValue, gridBagConstraints);

        lblContactCode.setBackground(new Color(53, 145, 203));
        lblContactCode.setFont(new java.awt.Font("Dialog", 3, 16)); // NOI18N
        lblContactCode.setHorizontalAlignment(SwingConstants.RIGHT);
        lblContactCode.setText("Código do contato:");
        lblContactCode.setCursor(new java.awt.Cursor(Cursor.DEFAULT_CURSOR));
        lblContactCode.setMaximumSize(new java.awt.Dimension(220, 35));
        lblContactCode.setMinimumSize(new java.awt.Dimension(220, 35));
        lblContactCode.setName("");
        lblContactCode.setPreferredSize(new java.awt.Dimension(220, 35));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 18;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 2.0;
        // The only weighty in pnlCenter. The last row takes all spare height, and because every
        // component is anchored NORTH, the rows stay packed at the top while the spare space
        // gathers at the bottom.
        gridBagConstraints.weighty = 1.0;
        pnlCenter.add(lblContactCode, gridBagConstraints);

        lblContactCodeValue.setBackground(new Color(53, 145, 203));
        lblContactCodeValue.setFont(new java.awt.Font("Dialog", 0, 16)); // NOI18N
        lblContactCodeValue.setHorizontalAlignment(SwingConstants.LEFT);
        lblContactCodeValue.setText("5555");
        lblContactCodeValue.setCursor(new java.awt.Cursor(Cursor.DEFAULT_CURSOR));
        lblContactCodeValue.setMaximumSize(new java.awt.Dimension(35, 35));
        lblContactCodeValue.setMinimumSize(new java.awt.Dimension(35, 35));
        lblContactCodeValue.setName("");
        lblContactCodeValue.setPreferredSize(new java.awt.Dimension(35, 35));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 18;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 4.0;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        pnlCenter.add(lblContactCodeValue, gridBagConstraints);

        // pnlCenter goes into pnlInfo at row 5 with both weights at 1.0, so it takes all space
        // left under the title, line and heading.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        pnlInfo.add(pnlCenter, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // pnlInfo fills row 1 of pnlMain and gets all extra height. pnlBotton at row 2 has no
        // weighty and keeps its 40-pixel height at the bottom.
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 5);
        pnlMain.add(pnlInfo, gridBagConstraints);

        // pnlBotton is fixed at 40 pixels high. Its separator takes the top and the close label
        // takes the rest of that height.
        pnlBotton.setBackground(new Color(242, 242, 242));
        pnlBotton.setMaximumSize(new java.awt.Dimension(40, 40));
        pnlBotton.setMinimumSize(new java.awt.Dimension(40, 40));
        pnlBotton.setPreferredSize(new java.awt.Dimension(40, 40));
        pnlBotton.setLayout(new GridBagLayout());

        pnlLineHorizontal.setBackground(new Color(153, 153, 153));
        pnlLineHorizontal.setMinimumSize(new java.awt.Dimension(1, 1));

        GroupLayout pnlLineHorizontalLayout = new GroupLayout(pnlLineHorizontal);
        pnlLineHorizontal.setLayout(pnlLineHorizontalLayout);
        pnlLineHorizontalLayout.setHorizontalGroup(
                pnlLineHorizontalLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 705, Short.MAX_VALUE)
        );
        pnlLineHorizontalLayout.setVerticalGroup(
                pnlLineHorizontalLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 1, Short.MAX_VALUE)
        );

        // A four-column span with weightx 1.0 stretches the separator across the full bottom
        // strip.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 3);
        pnlBotton.add(pnlLineHorizontal, gridBagConstraints);

        // The close control is a plain JLabel made opaque to look like a button. It reacts to
        // mousePressed, not mouseClicked, so the dialog closes as soon as the button goes down.
        lblClassify.setBackground(new Color(38, 124, 181));
        lblClassify.setForeground(new Color(255, 255, 255));
        lblClassify.setHorizontalAlignment(SwingConstants.CENTER);
        lblClassify.setText("Fechar");
        lblClassify.setCursor(new java.awt.Cursor(Cursor.DEFAULT_CURSOR));
        lblClassify.setMaximumSize(new java.awt.Dimension(120, 30));
        lblClassify.setMinimumSize(new java.awt.Dimension(120, 30));
        lblClassify.setOpaque(true);
        lblClassify.setPreferredSize(new java.awt.Dimension(120, 30));
        lblClassify.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                lblClassifyMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(2, 5, 2, 2);
        // Without fill, the label keeps its 120 by 30 size and is centred horizontally in the
        // strip, below the separator row.
        pnlBotton.add(lblClassify, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 5, 5);
        pnlMain.add(pnlBotton, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // pnlMain fills the whole content pane. pack then sizes the dialog from the preferred
        // sizes set above, before display sizes it again.
        getContentPane().add(pnlMain, gridBagConstraints);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Evento de perda de foco da janela.
     *
     * @param evt evento de da janela.
     */
    private void pnlMainFocusLost(FocusEvent evt) {//GEN-FIRST:event_pnlMainFocusLost
        // Only hides the dialog. Unlike eventClose it does not dispose, so native resources stay
        // and the next setVisible(true) reuses them.
        this.setVisible(false);
    }//GEN-LAST:event_pnlMainFocusLost

    /**
     * Evento click do botão.
     *
     * @param evt evento do botão.
     */
    private void lblClassifyMousePressed(MouseEvent evt) {//GEN-FIRST:event_lblClassifyMousePressed
        // A press on the close label ends the same way as the Enter key.
        eventClose();
    }//GEN-LAST:event_lblClassifyMousePressed

    private void lblContactNameValueMouseEntered(MouseEvent evt) {//GEN-FIRST:event_lblContactNameValueMouseEntered
        // Shows the copy icon while the pointer is over the name. The exit handler clears it, so
        // only the hovered value shows an icon.
        this.lblContactNameValue.setIcon(JImageIcon.getCopyForDialog());
    }//GEN-LAST:event_lblContactNameValueMouseEntered

    private void lblContactNameValueMouseExited(MouseEvent evt) {//GEN-FIRST:event_lblContactNameValueMouseExited
        this.lblContactNameValue.setIcon(null);
    }//GEN-LAST:event_lblContactNameValueMouseExited

    private void lblContactNameValueMouseClicked(MouseEvent evt) {//GEN-FIRST:event_lblContactNameValueMouseClicked
        // Copies whatever text the label currently shows, which is the name written by initData.
        copyToClipboard(this.lblContactNameValue.getText());
    }//GEN-LAST:event_lblContactNameValueMouseClicked

    private void lblMainPhoneValueMouseEntered(MouseEvent evt) {//GEN-FIRST:event_lblMainPhoneValueMouseEntered
        // Hover icon for the main phone, cleared again by the exit handler below.
        this.lblMainPhoneValue.setIcon(JImageIcon.getCopyForDialog());
    }//GEN-LAST:event_lblMainPhoneValueMouseEntered

    private void lblMainPhoneValueMouseExited(MouseEvent evt) {//GEN-FIRST:event_lblMainPhoneValueMouseExited
        this.lblMainPhoneValue.setIcon(null);
    }//GEN-LAST:event_lblMainPhoneValueMouseExited

    private void lblMainPhoneValueMouseClicked(MouseEvent evt) {//GEN-FIRST:event_lblMainPhoneValueMouseClicked
        // Copies the main phone exactly as displayed, with no reformatting.
        copyToClipboard(this.lblMainPhoneValue.getText());
    }//GEN-LAST:event_lblMainPhoneValueMouseClicked

    /**
     * Fecha a janela.
     */
    public void eventClose() {
        // The shared close path for the close label and the Enter key. It runs the dispose
        // override, which hides the dialog before releasing it.
        dispose();
    }

    /**
     * Exibe a janela.
     */
    public void display() {
        // Colours and size are applied before pack and setVisible, so the first paint already uses
        // them. setLocationRelativeTo centres the dialog on the dashboard frame. Because the
        // dialog is modal, setVisible(true) returns to the caller only after the dialog is hidden
        // or disposed.
        setDefault();
        setSizeWindow(WIDTH, HEIGTH);
        this.setLocationRelativeTo(JDashboardFrame.getInstance());
        this.repaint();
        this.pack();
        this.setVisible(true);
    }

    /**
     * Seta o tamanho da janela.
     *
     * @param w largura
     * @param h altura
     */
    private void setSizeWindow(int w, int h) {
        // Setting the same width and height as minimum, preferred and maximum on both the dialog
        // and pnlMain pins them to one size, so pack and the GridBag layout cannot grow or shrink
        // them. Example: display passes 720 and 550, which matches the sizes in initComponents.
        this.setMinimumSize(new Dimension(w, h));
        this.setPreferredSize(new Dimension(w, h));
        this.setMaximumSize(new Dimension(w, h));

        this.pnlMain.setMinimumSize(new Dimension(w, h));
        this.pnlMain.setPreferredSize(new Dimension(w, h));
        this.pnlMain.setMaximumSize(new Dimension(w, h));
    }

    @Override
    public void dispose() {
        // Hiding first ends the modal setVisible(true) call in display, and Window.dispose then
        // releases the native resources. The instance field still refers to this object, so
        // display can show it again later.
        this.setVisible(false);
        super.dispose();
    }

    /**
     * Callback que retorna a lista com as classificações.
     *
     * @param callCenterClassificationsQueue lista com as classificações.
     */
    @Override
    public void onGetClassificationsQueueSuccess(
            JCallCenterClassificationsQueue callCenterClassificationsQueue) {
        if (callCenterClassificationsQueue != null
                && !callCenterClassificationsQueue.getContent().isEmpty()) {

        }
    }

    /**
     * Callback que retorna possíveis erros ao obter as classificações.
     *
     * @param message mensagem de erro.
     */
    @Override
    public void onFailureGetClassificationsQueue(String message) {
        // SHOW MESSAGE
        JOptionMessage.getInstance()
                .display(bundle.getString("CALLCENTER"), bundle.getString("CALLCENTER_UNAVAILABLE"),
                        "OK");
    }

    /**
     * Copia o texto para a área de transferência.
     *
     * @param text texto a ser copiado.
     */
    private void copyToClipboard(String text) {
        // StringSelection carries the text as a plain string. Passing null as the owner means no
        // notice arrives when another program later replaces the clipboard contents. setContents
        // throws IllegalStateException if the system clipboard is momentarily unavailable.
        StringSelection stringSelection = new StringSelection(text);
        Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
        clipboard.setContents(stringSelection, null);
    }
}
