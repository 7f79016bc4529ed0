/*
 * Shows a searchable, scrollable list of extensions, each with a live status icon, as a single
 * shared Swing panel. The constructor builds a fixed layout, applies theme colours and starts
 * refreshList. refreshList asks JExtensionsDao for the extensions that match the search text,
 * rebuilds one row per extension on a background thread, and records each row's status label in
 * map under the extension number. A BroadcastReceiver callback, registered for
 * NEW_EXTENSION_STATUS, later looks up those labels by number and swaps their icons. The search
 * field is a JTextFieldContactBoard that receives this panel as its listener, and refreshList and
 * revalidatePanel implement that listener interface.
 */
package com.obroro.contactboard.ui.view.panels;

import com.obroro.contactboard.commons.entity.JExtensionEntity;
import com.obroro.contactboard.database.model.dao.JExtensionsDao;
import com.obroro.contactboard.ui.controller.BroadcastReceiver;
import com.obroro.contactboard.ui.controller.events.JExtensionsStatus;
import com.obroro.contactboard.ui.controller.events.JKeyNumberListener;
import com.obroro.contactboard.ui.util.JColorManager;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.util.JScrollBarUI;
import com.obroro.contactboard.ui.view.util.JTextFieldContactBoard;
import com.obroro.contactboard.ui.view.util.JTranslateStatus;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

/**
 * Painel de ramais para simples encaminhamento
 */
public class JExtensionPanelForTransfer extends JPanel implements JTextFieldContactBoard.ITextFieldListener {

    /**
     * Loaded once when the class is first used; refreshList reads the LOGADO_CONTACTBOARD and
     * DADOS_NAO_ENCONTRADO keys from it. If the bundle is missing, getBundle throws
     * MissingResourceException and the class cannot be initialised.
     */
    private final static ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");
    /**
     * Holds the one panel that getInstance hands out; it stays null until the first getInstance
     * call.
     */
    public static JExtensionPanelForTransfer instance;
    /**
     * Maps an extension number to the status label of the row last built for it. refreshList
     * writes to it and statusExtensionReceiver reads from it, so it must exist before the first
     * refresh starts.
     */
    private Map<String, JLabel> map;

    /**
     * The first call runs the private constructor, which also starts the first list load and
     * registers the status receiver; every later call returns that same panel without rebuilding
     * anything.
     */
    public static JExtensionPanelForTransfer getInstance() {
        if (instance == null) {
            instance = new JExtensionPanelForTransfer();
        }
        return instance;
    }

    /**
     * The order matters: initComponents must create every field before anything touches them, and
     * map must exist before setDefault, because setDefault starts refreshList and the thread that
     * refreshList starts calls map.put.
     */
    private JExtensionPanelForTransfer() {
        initComponents();
        // The map is created after initComponents but before setDefault, so the refresh thread
        // always finds a map to fill.
        map = new HashMap<>();
        // Runs after initComponents so the JColorManager colours replace the fixed colours that
        // initComponents set.
        setDefault();
        initConfig();
        // Scrolls 10 pixels per arrow or wheel step through the list of rows.
        scrPnl.getVerticalScrollBar().setUnitIncrement(10);
        // The key listener is attached only after setDefault, so the first refresh has already
        // been started with the field still empty.
        jtxPesquisa.addKeyListener(new JKeyNumberListener());

        // Field initialisers run before the constructor body, so statusExtensionReceiver is
        // already non-null here. From now on, every broadcast tagged NEW_EXTENSION_STATUS reaches
        // it.
        BroadcastReceiver.getInstance().registerReceiver(statusExtensionReceiver, "NEW_EXTENSION_STATUS");
    }

    /**
     * Public so the theme can be reapplied later. Each call resets the search field's bottom line,
     * the panel colours and the scroll bar UI, then starts another refreshList.
     */
    public void setDefault() {
        ((JTextFieldContactBoard) jtxPesquisa).setLineBottomDefault();

        // The outer panel, the filter strip and the list body each take their colour from
        // JColorManager, which overrides the fixed RGB values set in initComponents.
        setBackground(JColorManager.getColorBackGroundDefault());
        pnlFilterTransfer.setBackground(JColorManager.getColorFilter());
        pnlBodyTransfer.setBackground(JColorManager.getColorBackGroundDefault());
        // A new JScrollBarUI instance is installed on each call, replacing whatever UI the
        // vertical bar had before.
        scrPnl.getVerticalScrollBar().setUI(new JScrollBarUI());
        // Returns at once; the rows appear only once the refresh thread and the delayed
        // revalidation have run.
        refreshList();
    }

    // params[1] holds the status code, params[3] the extension number
    private final BroadcastReceiver.IBroadcastReceiver statusExtensionReceiver = params -> {
        // The casts throw ClassCastException if the broadcast puts anything other than an Integer
        // at index 1 or a String at index 3.
        Integer status = (Integer) params[1];
        String number = (String) params[3];
        // Numbers that no refresh has put in map are ignored. For example, a status for an
        // extension that has never appeared in the list changes nothing.
        synchronized (map) {
        if (map.containsKey(number)) {
            JLabel lbl = map.get(number);
            // Only the icon changes here; the tooltip and the rest of the row are left as
            // refreshList set them.
            lbl.setIcon(getIcon(status));
        }
        }
    };

    /**
     * Maps a status code to one of three icons: 0 gives green, 1 and 8 give red, 4 gives gray, and
     * any other code keeps the green preset. For example, 8 goes to the red case, while 3 falls
     * through to default and stays green.
     */
    private ImageIcon getIcon(Integer status) {
        // The green preset is what the default branch returns, so an unknown code never yields a
        // null icon.
        ImageIcon icon = JImageIcon.getGreen();
        // The switch unboxes status, so a null status throws NullPointerException; callers must
        // pass a non-null code.
        switch (status) {
            case 0:
                icon = JImageIcon.getGreen();
                break;
            case 1:
                icon = JImageIcon.getRed();
                break;
            case 4:
                icon = JImageIcon.getGray();
                break;
            case 8:
                icon = JImageIcon.getRed();
                break;
            default:
                break;
        }
        return icon;
    }

    /**
     * Builds the fixed structure. The filter strip with the search field sits at row 1 of this
     * panel, and the scroll pane sits at row 2, holding pnlBodyTransfer. Inside pnlBodyTransfer,
     * six sample contact rows are built, followed by a filler; refreshList later removes all of
     * them and rebuilds the body.
     */
    private void initComponents() {

        pnlFilterTransfer = new JPanel();
        jtxPesquisa = new JTextFieldContactBoard(this);
        scrPnl = new JScrollPane();
        pnlBodyTransfer = new JPanel();
        pnlContact1 = new JPanel();
        lblFoto = new JLabel();
        lblNumero = new JLabel();
        lblNome = new JLabel();
        lblStatus = new JLabel();
        pnlLineHistory2 = new JPanel();
        pnlContact2 = new JPanel();
        lblFoto1 = new JLabel();
        lblNumero1 = new JLabel();
        lblNome1 = new JLabel();
        lblStatus1 = new JLabel();
        pnlLineHistory3 = new JPanel();
        pnlContact3 = new JPanel();
        lblFoto2 = new JLabel();
        lblNumero2 = new JLabel();
        lblNome2 = new JLabel();
        lblStatus2 = new JLabel();
        pnlLineHistory4 = new JPanel();
        pnlContact4 = new JPanel();
        lblFoto3 = new JLabel();
        lblNumero3 = new JLabel();
        lblNome3 = new JLabel();
        lblStatus3 = new JLabel();
        pnlLineHistory5 = new JPanel();
        pnlContact5 = new JPanel();
        lblFoto4 = new JLabel();
        lblNumero4 = new JLabel();
        lblNome4 = new JLabel();
        lblStatus4 = new JLabel();
        pnlLineHistory6 = new JPanel();
        pnlContact6 = new JPanel();
        lblFoto5 = new JLabel();
        lblNumero5 = new JLabel();
        lblNome5 = new JLabel();
        lblStatus5 = new JLabel();
        pnlLineHistory7 = new JPanel();
        pnlAjusteContact = new JPanel();

        // These hard-coded colours are visible only until setDefault, which the constructor calls
        // next, replaces them.
        setBackground(new Color(230, 230, 230));
        // GridBagLayout places the filter strip and the scroll pane by gridy, and only the scroll
        // pane takes the extra height.
        setLayout(new GridBagLayout());

        pnlFilterTransfer.setBackground(new Color(255, 255, 255));
        // The filter strip keeps a 45-pixel height and does not shrink below it.
        pnlFilterTransfer.setMinimumSize(new Dimension(45, 45));
        pnlFilterTransfer.setPreferredSize(new Dimension(45, 45));
        pnlFilterTransfer.setLayout(new GridBagLayout());

        jtxPesquisa.setBackground(new Color(244, 245, 247));
        // Font style 1 is Font.BOLD, at 12 points.
        jtxPesquisa.setFont(new Font("Dialog", 1, 12));
        jtxPesquisa.setBorder(new LineBorder(new Color(223, 223, 230), 1, true));
        jtxPesquisa.setMaximumSize(new Dimension(150, 25));
        jtxPesquisa.setMinimumSize(new Dimension(150, 30));
        jtxPesquisa.setPreferredSize(new Dimension(150, 30));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // fill 2 is HORIZONTAL and anchor 17 is WEST, so the field stretches across the strip,
        // with 20 pixels of inset on the left and right.
        gridBagConstraints.fill = 2;
        gridBagConstraints.anchor = 17;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 20, 0, 20);
        pnlFilterTransfer.add(jtxPesquisa, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // Nothing occupies gridy 0, so the filter strip at gridy 1 is the top row. anchor 18 is
        // NORTHWEST and fill 2 stretches it sideways.
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = 2;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        add(pnlFilterTransfer, gridBagConstraints);

        scrPnl.setBorder(null);
        // 31 is HORIZONTAL_SCROLLBAR_NEVER, so rows are fitted to the viewport width and the list
        // scrolls only vertically.
        scrPnl.setHorizontalScrollBarPolicy(31);

        pnlBodyTransfer.setBackground(new Color(255, 255, 255));
        pnlBodyTransfer.setLayout(new GridBagLayout());

        // The first of six identically built sample rows, pnlContact1 to pnlContact6. Each is a
        // GridBagLayout panel with the photo in column 0, the number and name in column 3, the
        // status in column 5 and a separator on row 1.
        pnlContact1.setBackground(new Color(255, 255, 255));
        pnlContact1.setMaximumSize(new Dimension(40, 40));
        pnlContact1.setMinimumSize(new Dimension(40, 40));
        pnlContact1.setPreferredSize(new Dimension(40, 40));
        pnlContact1.setLayout(new GridBagLayout());

        lblFoto.setHorizontalAlignment(SwingConstants.CENTER);
        // The image must be on the classpath at this path, because getResource returns null when
        // it is absent and the icon cannot be built from that.
        lblFoto.setIcon(new ImageIcon(getClass().getResource("/images/user.png"))); // NOI18N
        lblFoto.setMaximumSize(new Dimension(50, 50));
        lblFoto.setMinimumSize(new Dimension(50, 50));
        lblFoto.setPreferredSize(new Dimension(50, 50));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // fill 3 is VERTICAL and anchor 18 is NORTHWEST, so the photo fills the row height at the
        // left edge.
        gridBagConstraints.fill = 3;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.weighty = 1.0;
        pnlContact1.add(lblFoto, gridBagConstraints);

        lblNumero.setFont(new Font("Dialog", 1, 10));
        lblNumero.setForeground(new Color(180, 180, 180));
        lblNumero.setHorizontalAlignment(SwingConstants.LEFT);
        lblNumero.setText("593");
        lblNumero.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        lblNumero.setMaximumSize(new Dimension(60, 60));
        lblNumero.setMinimumSize(new Dimension(30, 30));
        lblNumero.setPreferredSize(new Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        // The number and the name share cell (3,0). The number is anchored 15 (SOUTH), while the
        // name is centred with a 10-pixel bottom inset, so the name sits above the number inside
        // one cell.
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = 2;
        gridBagConstraints.anchor = 15;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        pnlContact1.add(lblNumero, gridBagConstraints);

        lblNome.setForeground(new Color(120, 120, 120));
        lblNome.setHorizontalAlignment(SwingConstants.LEFT);
        lblNome.setText("Ana");
        lblNome.setMaximumSize(new Dimension(200, 50));
        lblNome.setMinimumSize(new Dimension(60, 60));
        lblNome.setPreferredSize(new Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = 2;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 10, 5);
        // The name's 10-pixel bottom inset lifts it off the number, which shares the same cell.
        pnlContact1.add(lblNome, gridBagConstraints);

        lblStatus.setBackground(new Color(200, 200, 200));
        lblStatus.setHorizontalAlignment(SwingConstants.CENTER);
        lblStatus.setIcon(new ImageIcon(getClass().getResource("/images/green.png"))); // NOI18N
        lblStatus.setMaximumSize(new Dimension(40, 40));
        lblStatus.setMinimumSize(new Dimension(30, 30));
        lblStatus.setPreferredSize(new Dimension(60, 40));
        gridBagConstraints = new GridBagConstraints();
        // Columns 1, 2 and 4 hold nothing, so GridBagLayout gives them no width and the status
        // lands right after column 3, with 20 pixels of inset on its right.
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = 3;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 20);
        pnlContact1.add(lblStatus, gridBagConstraints);

        pnlLineHistory2.setBackground(new Color(180, 180, 180));
        pnlLineHistory2.setMaximumSize(new Dimension(1, 1));
        pnlLineHistory2.setMinimumSize(new Dimension(1, 1));

        // A GroupLayout with a horizontal gap of minimum 0, preferred 333 and maximum
        // Short.MAX_VALUE, and a vertical gap of 1, makes this panel a stretchable line one pixel
        // high.
        GroupLayout pnlLineHistory2Layout = new GroupLayout(pnlLineHistory2);
        pnlLineHistory2.setLayout(pnlLineHistory2Layout);
        pnlLineHistory2Layout.setHorizontalGroup(
                pnlLineHistory2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 333, Short.MAX_VALUE)
        );
        pnlLineHistory2Layout.setVerticalGroup(
                pnlLineHistory2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // gridwidth 8 spans every column, anchor 16 is SOUTHWEST and fill 2 stretches the line
        // across the bottom of the row.
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = 2;
        gridBagConstraints.anchor = 16;
        gridBagConstraints.weightx = 1.0;
        pnlContact1.add(pnlLineHistory2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // fill 1 is BOTH. The sample rows take gridy 1 to 6 in the body, in that order.
        gridBagConstraints.fill = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.weightx = 1.0;
        pnlBodyTransfer.add(pnlContact1, gridBagConstraints);

        pnlContact2.setBackground(new Color(255, 255, 255));
        pnlContact2.setMaximumSize(new Dimension(40, 40));
        pnlContact2.setMinimumSize(new Dimension(40, 40));
        pnlContact2.setPreferredSize(new Dimension(40, 40));
        pnlContact2.setLayout(new GridBagLayout());

        lblFoto1.setHorizontalAlignment(SwingConstants.CENTER);
        lblFoto1.setIcon(new ImageIcon(getClass().getResource("/images/user.png"))); // NOI18N
        lblFoto1.setMaximumSize(new Dimension(50, 50));
        lblFoto1.setMinimumSize(new Dimension(50, 50));
        lblFoto1.setPreferredSize(new Dimension(50, 50));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = 3;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.weighty = 1.0;
        pnlContact2.add(lblFoto1, gridBagConstraints);

        lblNumero1.setFont(new Font("Dialog", 1, 10));
        lblNumero1.setForeground(new Color(180, 180, 180));
        lblNumero1.setHorizontalAlignment(SwingConstants.LEFT);
        lblNumero1.setText("593");
        lblNumero1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        lblNumero1.setMaximumSize(new Dimension(60, 60));
        lblNumero1.setMinimumSize(new Dimension(30, 30));
        lblNumero1.setPreferredSize(new Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = 2;
        gridBagConstraints.anchor = 15;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        pnlContact2.add(lblNumero1, gridBagConstraints);

        lblNome1.setForeground(new Color(120, 120, 120));
        lblNome1.setHorizontalAlignment(SwingConstants.LEFT);
        lblNome1.setText("Ana");
        lblNome1.setMaximumSize(new Dimension(200, 50));
        lblNome1.setMinimumSize(new Dimension(60, 60));
        lblNome1.setPreferredSize(new Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = 2;
        // GridBagLayout uses the largest weight among the components in a column, so this 10 sets
        // column 3's share for this row, where the first row uses 1.0.
        gridBagConstraints.weightx = 10;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 10, 5);
        pnlContact2.add(lblNome1, gridBagConstraints);

        lblStatus1.setHorizontalAlignment(SwingConstants.CENTER);
        lblStatus1.setIcon(new ImageIcon(getClass().getResource("/images/yellow.png"))); // NOI18N
        lblStatus1.setMaximumSize(new Dimension(30, 30));
        lblStatus1.setMinimumSize(new Dimension(30, 30));
        lblStatus1.setPreferredSize(new Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = 3;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 20);
        pnlContact2.add(lblStatus1, gridBagConstraints);

        pnlLineHistory3.setBackground(new Color(180, 180, 180));
        pnlLineHistory3.setMaximumSize(new Dimension(1, 1));
        pnlLineHistory3.setMinimumSize(new Dimension(1, 1));

        GroupLayout pnlLineHistory3Layout = new GroupLayout(pnlLineHistory3);
        pnlLineHistory3.setLayout(pnlLineHistory3Layout);
        pnlLineHistory3Layout.setHorizontalGroup(
                pnlLineHistory3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 333, Short.MAX_VALUE)
        );
        pnlLineHistory3Layout.setVerticalGroup(
                pnlLineHistory3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = 2;
        gridBagConstraints.anchor = 16;
        gridBagConstraints.weightx = 1.0;
        pnlContact2.add(pnlLineHistory3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.weightx = 1.0;
        pnlBodyTransfer.add(pnlContact2, gridBagConstraints);

        pnlContact3.setBackground(new Color(255, 255, 255));
        pnlContact3.setMaximumSize(new Dimension(40, 40));
        pnlContact3.setMinimumSize(new Dimension(40, 40));
        pnlContact3.setPreferredSize(new Dimension(40, 40));
        pnlContact3.setLayout(new GridBagLayout());

        // This row shows a letter on a blue square instead of the user image; setOpaque(true)
        // further down is what makes that background paint.
        lblFoto2.setBackground(new Color(51, 51, 255));
        lblFoto2.setFont(new Font("Dialog", 1, 18));
        lblFoto2.setForeground(new Color(255, 255, 255));
        lblFoto2.setHorizontalAlignment(SwingConstants.CENTER);
        lblFoto2.setText("A");
        lblFoto2.setMaximumSize(new Dimension(50, 50));
        lblFoto2.setMinimumSize(new Dimension(50, 50));
        lblFoto2.setOpaque(true);
        lblFoto2.setPreferredSize(new Dimension(50, 50));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = 3;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.weighty = 1.0;
        pnlContact3.add(lblFoto2, gridBagConstraints);

        lblNumero2.setFont(new Font("Dialog", 1, 10));
        lblNumero2.setForeground(new Color(180, 180, 180));
        lblNumero2.setHorizontalAlignment(SwingConstants.LEFT);
        lblNumero2.setText("593");
        lblNumero2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        lblNumero2.setMaximumSize(new Dimension(60, 60));
        lblNumero2.setMinimumSize(new Dimension(30, 30));
        lblNumero2.setPreferredSize(new Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = 2;
        gridBagConstraints.anchor = 15;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        pnlContact3.add(lblNumero2, gridBagConstraints);

        lblNome2.setForeground(new Color(120, 120, 120));
        lblNome2.setHorizontalAlignment(SwingConstants.LEFT);
        lblNome2.setText("Ana");
        lblNome2.setMaximumSize(new Dimension(200, 50));
        lblNome2.setMinimumSize(new Dimension(60, 60));
        lblNome2.setPreferredSize(new Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = 2;
        gridBagConstraints.weightx = 10;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 10, 5);
        pnlContact3.add(lblNome2, gridBagConstraints);

        lblStatus2.setHorizontalAlignment(SwingConstants.CENTER);
        lblStatus2.setIcon(new ImageIcon(getClass().getResource("/images/red.png"))); // NOI18N
        lblStatus2.setMaximumSize(new Dimension(30, 30));
        lblStatus2.setMinimumSize(new Dimension(30, 30));
        lblStatus2.setPreferredSize(new Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = 3;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 20);
        pnlContact3.add(lblStatus2, gridBagConstraints);

        pnlLineHistory4.setBackground(new Color(180, 180, 180));
        pnlLineHistory4.setMaximumSize(new Dimension(1, 1));
        pnlLineHistory4.setMinimumSize(new Dimension(1, 1));

        GroupLayout pnlLineHistory4Layout = new GroupLayout(pnlLineHistory4);
        pnlLineHistory4.setLayout(pnlLineHistory4Layout);
        pnlLineHistory4Layout.setHorizontalGroup(
                pnlLineHistory4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 333, Short.MAX_VALUE)
        );
        pnlLineHistory4Layout.setVerticalGroup(
                pnlLineHistory4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = 2;
        gridBagConstraints.anchor = 16;
        gridBagConstraints.weightx = 1.0;
        pnlContact3.add(pnlLineHistory4, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.weightx = 1.0;
        pnlBodyTransfer.add(pnlContact3, gridBagConstraints);

        pnlContact4.setBackground(new Color(255, 255, 255));
        pnlContact4.setMaximumSize(new Dimension(40, 40));
        pnlContact4.setMinimumSize(new Dimension(40, 40));
        pnlContact4.setPreferredSize(new Dimension(40, 40));
        pnlContact4.setLayout(new GridBagLayout());

        lblFoto3.setHorizontalAlignment(SwingConstants.CENTER);
        lblFoto3.setIcon(new ImageIcon(getClass().getResource("/images/user.png"))); // NOI18N
        lblFoto3.setMaximumSize(new Dimension(50, 50));
        lblFoto3.setMinimumSize(new Dimension(50, 50));
        lblFoto3.setPreferredSize(new Dimension(50, 50));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = 3;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.weighty = 1.0;
        pnlContact4.add(lblFoto3, gridBagConstraints);

        lblNumero3.setFont(new Font("Dialog", 1, 10));
        lblNumero3.setForeground(new Color(180, 180, 180));
        lblNumero3.setHorizontalAlignment(SwingConstants.LEFT);
        lblNumero3.setText("593");
        lblNumero3.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        lblNumero3.setMaximumSize(new Dimension(60, 60));
        lblNumero3.setMinimumSize(new Dimension(30, 30));
        lblNumero3.setPreferredSize(new Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = 2;
        gridBagConstraints.anchor = 15;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        pnlContact4.add(lblNumero3, gridBagConstraints);

        lblNome3.setForeground(new Color(120, 120, 120));
        lblNome3.setHorizontalAlignment(SwingConstants.LEFT);
        lblNome3.setText("Ana");
        lblNome3.setMaximumSize(new Dimension(200, 50));
        lblNome3.setMinimumSize(new Dimension(60, 60));
        lblNome3.setPreferredSize(new Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = 2;
        gridBagConstraints.weightx = 10;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 10, 5);
        pnlContact4.add(lblNome3, gridBagConstraints);

        lblStatus3.setHorizontalAlignment(SwingConstants.CENTER);
        lblStatus3.setIcon(new ImageIcon(getClass().getResource("/images/green.png"))); // NOI18N
        lblStatus3.setMaximumSize(new Dimension(30, 30));
        lblStatus3.setMinimumSize(new Dimension(30, 30));
        lblStatus3.setPreferredSize(new Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = 3;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 20);
        pnlContact4.add(lblStatus3, gridBagConstraints);

        pnlLineHistory5.setBackground(new Color(180, 180, 180));
        pnlLineHistory5.setMaximumSize(new Dimension(1, 1));
        pnlLineHistory5.setMinimumSize(new Dimension(1, 1));

        GroupLayout pnlLineHistory5Layout = new GroupLayout(pnlLineHistory5);
        pnlLineHistory5.setLayout(pnlLineHistory5Layout);
        pnlLineHistory5Layout.setHorizontalGroup(
                pnlLineHistory5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 333, Short.MAX_VALUE)
        );
        pnlLineHistory5Layout.setVerticalGroup(
                pnlLineHistory5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = 2;
        gridBagConstraints.anchor = 16;
        gridBagConstraints.weightx = 1.0;
        pnlContact4.add(pnlLineHistory5, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.weightx = 1.0;
        pnlBodyTransfer.add(pnlContact4, gridBagConstraints);

        pnlContact5.setBackground(new Color(255, 255, 255));
        pnlContact5.setMaximumSize(new Dimension(40, 40));
        pnlContact5.setMinimumSize(new Dimension(40, 40));
        pnlContact5.setPreferredSize(new Dimension(40, 40));
        pnlContact5.setLayout(new GridBagLayout());

        lblFoto4.setHorizontalAlignment(SwingConstants.CENTER);
        lblFoto4.setIcon(new ImageIcon(getClass().getResource("/images/user.png"))); // NOI18N
        lblFoto4.setMaximumSize(new Dimension(50, 50));
        lblFoto4.setMinimumSize(new Dimension(50, 50));
        lblFoto4.setPreferredSize(new Dimension(50, 50));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = 3;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.weighty = 1.0;
        pnlContact5.add(lblFoto4, gridBagConstraints);

        lblNumero4.setFont(new Font("Dialog", 1, 10));
        lblNumero4.setForeground(new Color(180, 180, 180));
        lblNumero4.setHorizontalAlignment(SwingConstants.LEFT);
        lblNumero4.setText("593");
        lblNumero4.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        lblNumero4.setMaximumSize(new Dimension(60, 60));
        lblNumero4.setMinimumSize(new Dimension(30, 30));
        lblNumero4.setPreferredSize(new Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = 2;
        gridBagConstraints.anchor = 15;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        pnlContact5.add(lblNumero4, gridBagConstraints);

        lblNome4.setForeground(new Color(120, 120, 120));
        lblNome4.setHorizontalAlignment(SwingConstants.LEFT);
        lblNome4.setText("Ana");
        lblNome4.setMaximumSize(new Dimension(200, 50));
        lblNome4.setMinimumSize(new Dimension(60, 60));
        lblNome4.setPreferredSize(new Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = 2;
        gridBagConstraints.weightx = 10;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 10, 5);
        pnlContact5.add(lblNome4, gridBagConstraints);

        lblStatus4.setHorizontalAlignment(SwingConstants.CENTER);
        lblStatus4.setIcon(new ImageIcon(getClass().getResource("/images/green.png"))); // NOI18N
        lblStatus4.setMaximumSize(new Dimension(30, 30));
        lblStatus4.setMinimumSize(new Dimension(30, 30));
        lblStatus4.setPreferredSize(new Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = 3;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 20);
        pnlContact5.add(lblStatus4, gridBagConstraints);

        pnlLineHistory6.setBackground(new Color(180, 180, 180));
        pnlLineHistory6.setMaximumSize(new Dimension(1, 1));
        pnlLineHistory6.setMinimumSize(new Dimension(1, 1));

        GroupLayout pnlLineHistory6Layout = new GroupLayout(pnlLineHistory6);
        pnlLineHistory6.setLayout(pnlLineHistory6Layout);
        pnlLineHistory6Layout.setHorizontalGroup(
                pnlLineHistory6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 333, Short.MAX_VALUE)
        );
        pnlLineHistory6Layout.setVerticalGroup(
                pnlLineHistory6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = 2;
        gridBagConstraints.anchor = 16;
        gridBagConstraints.weightx = 1.0;
        pnlContact5.add(pnlLineHistory6, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.weightx = 1.0;
        pnlBodyTransfer.add(pnlContact5, gridBagConstraints);

        pnlContact6.setBackground(new Color(255, 255, 255));
        pnlContact6.setMaximumSize(new Dimension(40, 40));
        pnlContact6.setMinimumSize(new Dimension(40, 40));
        pnlContact6.setPreferredSize(new Dimension(40, 40));
        pnlContact6.setLayout(new GridBagLayout());

        lblFoto5.setHorizontalAlignment(SwingConstants.CENTER);
        lblFoto5.setIcon(new ImageIcon(getClass().getResource("/images/user.png"))); // NOI18N
        lblFoto5.setMaximumSize(new Dimension(50, 50));
        lblFoto5.setMinimumSize(new Dimension(50, 50));
        lblFoto5.setPreferredSize(new Dimension(50, 50));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = 3;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.weighty = 1.0;
        pnlContact6.add(lblFoto5, gridBagConstraints);

        lblNumero5.setFont(new Font("Dialog", 1, 10));
        lblNumero5.setForeground(new Color(180, 180, 180));
        lblNumero5.setHorizontalAlignment(SwingConstants.LEFT);
        lblNumero5.setText("593");
        lblNumero5.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        lblNumero5.setMaximumSize(new Dimension(60, 60));
        lblNumero5.setMinimumSize(new Dimension(30, 30));
        lblNumero5.setPreferredSize(new Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = 2;
        gridBagConstraints.anchor = 15;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        pnlContact6.add(lblNumero5, gridBagConstraints);

        lblNome5.setForeground(new Color(120, 120, 120));
        lblNome5.setHorizontalAlignment(SwingConstants.LEFT);
        lblNome5.setText("Ana");
        lblNome5.setMaximumSize(new Dimension(200, 50));
        lblNome5.setMinimumSize(new Dimension(60, 60));
        lblNome5.setPreferredSize(new Dimension(60, 60));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = 2;
        gridBagConstraints.weightx = 10;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 10, 5);
        pnlContact6.add(lblNome5, gridBagConstraints);

        lblStatus5.setHorizontalAlignment(SwingConstants.CENTER);
        lblStatus5.setIcon(new ImageIcon(getClass().getResource("/images/green.png"))); // NOI18N
        lblStatus5.setMaximumSize(new Dimension(30, 30));
        lblStatus5.setMinimumSize(new Dimension(30, 30));
        lblStatus5.setPreferredSize(new Dimension(30, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = 3;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 20);
        pnlContact6.add(lblStatus5, gridBagConstraints);

        pnlLineHistory7.setBackground(new Color(180, 180, 180));
        pnlLineHistory7.setMaximumSize(new Dimension(1, 1));
        pnlLineHistory7.setMinimumSize(new Dimension(1, 1));

        GroupLayout pnlLineHistory7Layout = new GroupLayout(pnlLineHistory7);
        pnlLineHistory7.setLayout(pnlLineHistory7Layout);
        pnlLineHistory7Layout.setHorizontalGroup(
                pnlLineHistory7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 333, Short.MAX_VALUE)
        );
        pnlLineHistory7Layout.setVerticalGroup(
                pnlLineHistory7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGap(0, 1, Short.MAX_VALUE)
        );
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = 2;
        gridBagConstraints.anchor = 16;
        gridBagConstraints.weightx = 1.0;
        pnlContact6.add(pnlLineHistory7, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.weightx = 1.0;
        pnlBodyTransfer.add(pnlContact6, gridBagConstraints);

        pnlAjusteContact.setBackground(new Color(255, 255, 255));
        pnlAjusteContact.setMaximumSize(new Dimension(50, 50));
        pnlAjusteContact.setMinimumSize(new Dimension(50, 50));
        // Being non-opaque, the filler paints nothing despite its white background colour.
        pnlAjusteContact.setOpaque(false);
        pnlAjusteContact.setPreferredSize(new Dimension(50, 50));
        pnlAjusteContact.setLayout(new GridBagLayout());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // gridy 100 places the filler below the six sample rows. Its weighty of 1.0 takes all the
        // spare height, so the rows stay packed at the top.
        gridBagConstraints.gridy = 100;
        gridBagConstraints.fill = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlBodyTransfer.add(pnlAjusteContact, gridBagConstraints);

        // The body panel is the scrolled content; refreshList rebuilds its children in place, so
        // the viewport never needs to be set again.
        scrPnl.setViewportView(pnlBodyTransfer);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // Row 2 with weighty 1.0 gives the scroll pane all the height left below the filter strip,
        // with 5-pixel insets on the left, right and bottom.
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 5, 5);
        add(scrPnl, gridBagConstraints);
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JTextField jtxPesquisa;
    /**
     * The lblFoto, lblNome, lblNumero and lblStatus fields with the same suffix belong to the same
     * sample row. The suffix is one lower than the pnlContact number, so lblFoto goes with
     * pnlContact1 and lblFoto5 with pnlContact6.
     */
    private JLabel lblFoto;
    private JLabel lblFoto1;
    private JLabel lblFoto2;
    private JLabel lblFoto3;
    private JLabel lblFoto4;
    private JLabel lblFoto5;
    private JLabel lblNome;
    private JLabel lblNome1;
    private JLabel lblNome2;
    private JLabel lblNome3;
    private JLabel lblNome4;
    private JLabel lblNome5;
    private JLabel lblNumero;
    private JLabel lblNumero1;
    private JLabel lblNumero2;
    private JLabel lblNumero3;
    private JLabel lblNumero4;
    private JLabel lblNumero5;
    private JLabel lblStatus;
    private JLabel lblStatus1;
    private JLabel lblStatus2;
    private JLabel lblStatus3;
    private JLabel lblStatus4;
    private JLabel lblStatus5;
    private JPanel pnlAjusteContact;
    /**
     * This is the scroll pane's view and the only container that refreshList clears and refills.
     */
    private JPanel pnlBodyTransfer;
    private JPanel pnlContact1;
    private JPanel pnlContact2;
    private JPanel pnlContact3;
    private JPanel pnlContact4;
    private JPanel pnlContact5;
    private JPanel pnlContact6;
    /**
     * This strip holds only the search field and takes its colour from
     * JColorManager.getColorFilter in setDefault.
     */
    private JPanel pnlFilterTransfer;
    /**
     * pnlLineHistory2 to pnlLineHistory7 are the one-pixel separators of pnlContact1 to
     * pnlContact6.
     */
    private JPanel pnlLineHistory2;
    private JPanel pnlLineHistory3;
    private JPanel pnlLineHistory4;
    private JPanel pnlLineHistory5;
    private JPanel pnlLineHistory6;
    private JPanel pnlLineHistory7;
    /**
     * Its vertical bar gets a 10-pixel unit increment in the constructor and a JScrollBarUI in
     * setDefault.
     */
    private JScrollPane scrPnl;
    // End of variables declaration//GEN-END:variables
    private int sizeRow = 45;

    /**
     * Rebuilds the list on a new thread each time it is called. It reads the current search text,
     * queries the DAO, adds one row per result or a single message row when there are none, adds a
     * filler and finally calls revalidatePanel. Each row's status label is stored in map, so later
     * broadcasts can update it.
     */
    @Override
    public void refreshList() {
        new Thread(() -> {
            synchronized (map) {

            // Clears everything in the body, including the sample rows from initComponents and the
            // rows of any earlier refresh, before the new rows are added.
            pnlBodyTransfer.removeAll();
            // The search field's text and JDisplayMainPanel's getRamalIsConversation value are
            // passed straight to the DAO, which decides which extensions come back.
            List<JExtensionEntity> list = JExtensionsDao.getInstance().getAllExtensions(jtxPesquisa.getText(), JDisplayMainPanel.getInstance().getRamalIsConversation());
            // i is the next free gridy in the body; the first row gets 0.
            int i = 0;
            if (!list.isEmpty()) {
                for (JExtensionEntity entity : list) {
                    JPanel pnl = new JPanel();
                    JPanel pnlLine = new JPanel();
                    JLabel lblFoto = new JLabel();
                    JLabel lblNumero = new JLabel();
                    JLabel lblNome = new JLabel();
                    JLabel lblSep = new JLabel();
                    JLabel lblStatus = new JLabel();

                    // Each row uses sizeRow (45) as its square minimum and preferred size, but
                    // fill BOTH with weightx 1.0 further down stretches it to the full body width.
                    pnl.setBackground(JColorManager.getRowOdd());
                    pnl.setMaximumSize(new Dimension(sizeRow, sizeRow));
                    pnl.setMinimumSize(new Dimension(sizeRow, sizeRow));
                    pnl.setPreferredSize(new Dimension(sizeRow, sizeRow));
                    pnl.setLayout(new GridBagLayout());

                    lblFoto.setHorizontalAlignment(SwingConstants.CENTER);
                    // The photo label is sizeRow square, matching the row height.
                    lblFoto.setIcon(JImageIcon.getUser());
                    lblFoto.setMaximumSize(new Dimension(sizeRow, sizeRow));
                    lblFoto.setMinimumSize(new Dimension(sizeRow, sizeRow));
                    lblFoto.setPreferredSize(new Dimension(sizeRow, sizeRow));
                    GridBagConstraints gbc = new GridBagConstraints();
                    gbc.gridx = 0;
                    gbc.gridy = 0;
                    gbc.fill = 3;
                    gbc.anchor = 18;
                    gbc.weighty = 1.0;
                    pnl.add(lblFoto, gbc);

                    lblNumero.setFont(new Font("Dialog", 1, 10));
                    lblNumero.setForeground(JColorManager.getColorForeGround());
                    lblNumero.setHorizontalAlignment(SwingConstants.LEFT);
                    // The same number string becomes this row's key in map, so broadcasts must
                    // carry it in exactly this form to find the label.
                    lblNumero.setText(entity.getNumber());
                    lblNumero.setMaximumSize(new Dimension(60, 60));
                    lblNumero.setMinimumSize(new Dimension(30, 30));
                    lblNumero.setPreferredSize(new Dimension(30, 30));
                    gbc = new GridBagConstraints();
                    gbc.gridx = 3;
                    gbc.gridy = 0;
                    gbc.fill = 2;
                    gbc.anchor = 15;
                    gbc.weightx = 1.0;
                    gbc.weighty = 1.0;
                    gbc.insets = new Insets(0, 0, 0, 5);
                    pnl.add(lblNumero, gbc);

                    // Only the number colour follows the theme; the name keeps a fixed gray.
                    lblNome.setForeground(new Color(120, 120, 120));
                    lblNome.setHorizontalAlignment(SwingConstants.LEFT);
                    lblNome.setText(entity.getName());
                    lblNome.setMaximumSize(new Dimension(200, 50));
                    lblNome.setMinimumSize(new Dimension(60, 60));
                    lblNome.setPreferredSize(new Dimension(60, 60));
                    gbc = new GridBagConstraints();
                    gbc.gridx = 3;
                    gbc.gridy = 0;
                    gbc.fill = 2;
                    gbc.weightx = 10;
                    gbc.weighty = 1.0;
                    gbc.insets = new Insets(0, 0, 10, 5);
                    pnl.add(lblNome, gbc);

                    lblStatus.setBackground(new Color(200, 200, 200));
                    lblStatus.setHorizontalAlignment(SwingConstants.CENTER);
                    lblStatus.setVerticalAlignment(SwingConstants.CENTER);
                    // The tooltip is set before JTranslateStatus.setStatus runs, so anything that
                    // call sets on the label applies after it.
                    lblStatus.setToolTipText(bundle.getString("LOGADO_CONTACTBOARD"));
                    // The label is given the status that JExtensionsStatus currently holds for
                    // this number, so the row starts in the last known state; later changes arrive
                    // through statusExtensionReceiver.
                    JTranslateStatus.setStatus(lblStatus, JExtensionsStatus.getInstance().getStatus(entity.getNumber()), false, false);
                    lblStatus.setMaximumSize(new Dimension(30, 30));
                    lblStatus.setMinimumSize(new Dimension(30, 30));
                    lblStatus.setPreferredSize(new Dimension(30, 30));

                    // A second entity with the same number overwrites the entry, so the receiver
                    // updates only the last label built for that number.
                    map.put(entity.getNumber(), lblStatus);

                    gbc = new GridBagConstraints();
                    gbc.gridx = 5;
                    gbc.gridy = 0;
                    gbc.fill = 3;
                    // gridheight 2 lets the status span both the content row and the separator
                    // row, and the 25-pixel right inset keeps it off the edge.
                    gbc.gridheight = 2;
                    gbc.weighty = 1.0;
                    gbc.insets = new Insets(0, 0, 0, 25);
                    pnl.add(lblStatus, gbc);

                    // The separator colour comes from JColorManager, where the sample rows used a
                    // fixed gray.
                    pnlLine.setBackground(JColorManager.getLine());
                    pnlLine.setMaximumSize(new Dimension(1, 1));
                    pnlLine.setMinimumSize(new Dimension(1, 1));

                    gbc = new GridBagConstraints();
                    gbc.gridx = 0;
                    gbc.gridy = 1;
                    gbc.gridwidth = 8;
                    gbc.fill = 2;
                    gbc.anchor = 16;
                    gbc.weightx = 1.0;
                    pnl.add(pnlLine, gbc);

                    gbc = new GridBagConstraints();
                    gbc.gridx = 0;
                    // The post-increment uses i and then advances it. For example, three results
                    // get gridy 0, 1 and 2, and i ends at 3.
                    gbc.gridy = i++;
                    gbc.fill = 1;
                    gbc.anchor = 18;
                    gbc.weightx = 1.0;
                    pnlBodyTransfer.add(pnl, gbc);
                }

            } else {
                // With no results, a single sizeRow-high row showing the bundle's
                // DADOS_NAO_ENCONTRADO text takes gridy 0 instead.
                JPanel pnlEmpty = new JPanel();
                pnlEmpty.setBackground(JColorManager.getRowOdd());
                pnlEmpty.setMaximumSize(new Dimension(sizeRow, sizeRow));
                pnlEmpty.setMinimumSize(new Dimension(sizeRow, sizeRow));
                pnlEmpty.setPreferredSize(new Dimension(sizeRow, sizeRow));
                pnlEmpty.setLayout(new GridBagLayout());
                pnlEmpty.setOpaque(true);

                JLabel lblInfo = new JLabel();

                lblInfo.setFont(new Font("Dialog", Font.BOLD, 10));
                lblInfo.setForeground(JColorManager.getColorForeGround());
                lblInfo.setHorizontalAlignment(SwingConstants.CENTER);
                // The message comes from the bundle, so a missing key throws
                // MissingResourceException on the refresh thread.
                lblInfo.setText(bundle.getString("DADOS_NAO_ENCONTRADO"));
                lblInfo.setMinimumSize(new Dimension(30, 30));
                lblInfo.setPreferredSize(new Dimension(30, 30));

                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 0;
                gridBagConstraints.fill = GridBagConstraints.BOTH;
                gridBagConstraints.anchor = GridBagConstraints.CENTER;
                gridBagConstraints.weightx = 1.0;
                gridBagConstraints.weighty = 1.0;
                gridBagConstraints.insets = new Insets(0, 0, 0, 0);

                pnlEmpty.add(lblInfo, gridBagConstraints);

                JPanel pnlLine = new JPanel();

                pnlLine.setBackground(JColorManager.getLine());
                pnlLine.setMaximumSize(new Dimension(1, 1));
                pnlLine.setMinimumSize(new Dimension(1, 1));
                pnlLine.setPreferredSize(new Dimension(1, 1));

                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 1;
                gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints.anchor = GridBagConstraints.SOUTH;
                gridBagConstraints.weightx = 1.0;
                gridBagConstraints.weighty = 1.0;
                gridBagConstraints.insets = new Insets(0, 0, 0, 0);
                // This line is the empty row's bottom separator. Unlike the result rows, it has
                // its own 1-pixel preferred size and a weighty of 1.0.
                pnlEmpty.add(pnlLine, gridBagConstraints);

                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 0;
                gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
                gridBagConstraints.weightx = 1.0;
                pnlBodyTransfer.add(pnlEmpty, gridBagConstraints);
            }

            // A filler that takes all spare vertical space below the rows, so the rows stay at the
            // top of the viewport.
            JPanel pnlAjuste = new JPanel();
            pnlAjuste.setBackground(JColorManager.getAjuste());
            pnlAjuste.setLayout(new GridBagLayout());
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            // list.size() + 1 always lies below the last row. For example, three results use gridy
            // 0 to 2, so the filler lands at 4, and an empty list puts the message at 0 and the
            // filler at 1.
            gridBagConstraints.gridy = list.size() + 1;
            gridBagConstraints.fill = 1;
            gridBagConstraints.anchor = 18;
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.weighty = 1.0;
            pnlBodyTransfer.add(pnlAjuste, gridBagConstraints);
            // This call runs only after every row has been added, so the delayed revalidation sees
            // the finished body.
            revalidatePanel();
            }
        }).start();
    }

    /**
     * Starts another thread that waits 500 ms and then revalidates and repaints the whole panel,
     * so the new children are laid out and drawn after refreshList has added them.
     */
    @Override
    public void revalidatePanel() {
        new Thread(() -> {
            try {
                // If the sleep is interrupted, the catch block swallows the exception and the
                // revalidate and repaint calls are skipped.
                Thread.sleep(500);
                this.revalidate();
                this.repaint();
            } catch (Exception e) {
            }
        }).start();
    }

    private void initConfig() {
    }

    public void lostFocusFieldSearch() {
    }

    /**
     * The cast holds because initComponents always builds jtxPesquisa as a JTextFieldContactBoard.
     */
    public JTextFieldContactBoard getJtxPesquisa() {
        return (JTextFieldContactBoard) jtxPesquisa;
    }

    /**
     * Drops the last character from the search text and does nothing when the text is already
     * empty. It does not start a refresh on its own.
     */
    public void romoveLastLetter() {
        if (!jtxPesquisa.getText().isEmpty()) {
            // The text is read three times and cut to its length minus one. For example, "593"
            // becomes "59", and "5" becomes the empty string.
            jtxPesquisa.setText(jtxPesquisa.getText().substring(0, jtxPesquisa.getText().length() - 1));
        }
    }

}
