package com.obroro.contactboard.ui.view.panels;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.entity.JShortcutEntity;
import com.obroro.contactboard.commons.entity.types.EPanelCard;
import com.obroro.contactboard.database.model.dao.JShortcutDao;
import com.obroro.contactboard.ui.service.JUserPreferencesService;
import com.obroro.contactboard.ui.view.JDashboardFrame;
import com.obroro.contactboard.ui.view.JGenericForm;
import com.obroro.contactboard.ui.view.JMenuShortcutDialog;
import com.obroro.contactboard.ui.view.JOptionMessage;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.util.JColorManager;
import com.obroro.contactboard.ui.view.util.JEventCallOption;
import com.obroro.contactboard.ui.view.util.JModuleEvent;

import java.awt.Color;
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

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * Card of the speed-dial shortcuts: one tile per shortcut of JShortcutDao, in the order of their
 * position, and a last tile that adds one through JGenericForm. A click on a tile dials its value,
 * a right click opens JMenuShortcutDialog to edit or delete it.
 */
public class JShortcutsPanel extends JPanel {

    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");
    private static JShortcutsPanel instance;

    private static final int SIZE_TILE = 90;
    private boolean isShowingCard = true;

    public static JShortcutsPanel getInstance() {
        if (instance == null) {
            instance = new JShortcutsPanel();
        }
        return instance;
    }

    private JShortcutsPanel() {
        initComponents();
        lblTitle.setText(bundle.getString("ATALHOS"));

        final JModuleEvent event = new JModuleEvent(lblEventHide, lblEventClose);
        lblEventHide.setVisible(false);
        lblEventClose.setVisible(false);
        lblEventHide.addMouseListener(event);
        lblEventClose.addMouseListener(event);
        pnlTop.addMouseListener(event);

        setDefault();
    }

    public void setDefault() {
        setBackground(JColorManager.getColorBackGroundDefault());
        lblTitle.setBackground(JColorManager.getTitleBackground());
        lblTitle.setForeground(JColorManager.getTitlePnlForeground());
        pnlBody.setBackground(JColorManager.getColorBackGroundDefault());
        lblEventHide.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lblEventClose.setCursor(new Cursor(Cursor.HAND_CURSOR));
        refreshList();
    }

    private void initComponents() {

        pnlTop = new javax.swing.JPanel();
        lblEventHide = new javax.swing.JLabel();
        lblEventClose = new javax.swing.JLabel();
        lblTitle = new javax.swing.JLabel();
        pnlBody = new javax.swing.JPanel();

        setBackground(new java.awt.Color(244, 245, 247));
        setLayout(new java.awt.GridBagLayout());

        pnlTop.setMaximumSize(new java.awt.Dimension(35, 35));
        pnlTop.setMinimumSize(new java.awt.Dimension(35, 35));
        pnlTop.setOpaque(false);
        pnlTop.setPreferredSize(new java.awt.Dimension(35, 35));
        pnlTop.setLayout(new java.awt.GridBagLayout());

        lblEventHide.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblEventHide.setIcon(JImageIcon.getMinimizar());
        lblEventHide.setMaximumSize(new java.awt.Dimension(30, 35));
        lblEventHide.setMinimumSize(new java.awt.Dimension(30, 35));
        lblEventHide.setPreferredSize(new java.awt.Dimension(30, 35));
        lblEventHide.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblEventHideMouseClicked(evt);
            }
        });
        GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        pnlTop.add(lblEventHide, gridBagConstraints);

        lblEventClose.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblEventClose.setIcon(JImageIcon.getClose());
        lblEventClose.setMaximumSize(new java.awt.Dimension(30, 35));
        lblEventClose.setMinimumSize(new java.awt.Dimension(30, 35));
        lblEventClose.setPreferredSize(new java.awt.Dimension(30, 35));
        lblEventClose.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblEventCloseMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        pnlTop.add(lblEventClose, gridBagConstraints);

        lblTitle.setBackground(new java.awt.Color(20, 20, 20));
        lblTitle.setForeground(new java.awt.Color(130, 137, 157));
        lblTitle.setText("ATALHOS");
        lblTitle.setMaximumSize(new java.awt.Dimension(30, 30));
        lblTitle.setMinimumSize(new java.awt.Dimension(35, 35));
        lblTitle.setPreferredSize(new java.awt.Dimension(35, 35));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 10;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        pnlTop.add(lblTitle, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 5, 0);
        add(pnlTop, gridBagConstraints);

        pnlBody.setMinimumSize(new java.awt.Dimension(60, 60));
        pnlBody.setOpaque(false);
        pnlBody.setLayout(new java.awt.GridBagLayout());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(pnlBody, gridBagConstraints);
    }

    private javax.swing.JLabel lblEventClose;
    private javax.swing.JLabel lblEventHide;
    private javax.swing.JLabel lblTitle;
    private javax.swing.JPanel pnlBody;
    private javax.swing.JPanel pnlTop;

    private void lblEventHideMouseClicked(java.awt.event.MouseEvent evt) {
        isShowingCard = !isShowingCard;
        pnlBody.setVisible(isShowingCard);
        lblEventHide.setIcon(isShowingCard ? JImageIcon.getMinimizar() : JImageIcon.getMaximizar());
        JDashboardFrame.getInstance().eventModel(EPanelCard.SHORTCUTS, isShowingCard);
    }

    private void lblEventCloseMouseClicked(java.awt.event.MouseEvent evt) {
        if (JOptionMessage.getInstance().display(bundle.getString("APP_NAME"), String.format(bundle.getString("REMOVER_MODULO"), bundle.getString("ATALHOS")))) {
            JConfigProperties.getInstance().saveConfig("mostrarModuloAtalhos", false);
            JDashboardFrame.getInstance().hideModel(EPanelCard.SHORTCUTS);
            JDashboardFrame.getInstance().verifyMoreDialedOnCloseShortcuts();
            JUserPreferencesService.getInstance().updateOnServer();
        }
    }

    /**
     * Rebuilds the tiles on a new thread; the number of tiles per row follows the card width.
     */
    public void refreshList() {
        new Thread(() -> {
            int columns = Math.max(1, (getWidth() - 10) / (SIZE_TILE + 5));
            if (getWidth() <= 0) {
                columns = 3;
            }
            List<JShortcutEntity> list = JShortcutDao.getInstance().getAll();

            pnlBody.removeAll();
            int i = 0;
            for (JShortcutEntity entity : list) {
                addTile(createTile(entity), i++, columns);
            }
            addTile(createTileNew(), i++, columns);

            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridx = columns;
            gbc.gridy = (i + columns - 1) / columns;
            gbc.fill = GridBagConstraints.BOTH;
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            JPanel pnlAjuste = new JPanel();
            pnlAjuste.setOpaque(false);
            pnlBody.add(pnlAjuste, gbc);

            pnlBody.revalidate();
            pnlBody.repaint();
        }).start();
    }

    private void addTile(JPanel pnl, int i, int columns) {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = i % columns;
        gbc.gridy = i / columns;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(0, 5, 5, 0);
        pnlBody.add(pnl, gbc);
    }

    private JPanel createTile(JShortcutEntity entity) {
        final long id = entity.getId();
        final JEventCallOption event = new JEventCallOption(entity.getValue(), true);
        MouseAdapter click = new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                if (SwingUtilities.isRightMouseButton(e)) {
                    JMenuShortcutDialog.getInstance().display(id);
                } else if (e.getClickCount() == 1) {
                    event.makeCall();
                }
            }
        };

        JPanel pnl = new JPanel();
        pnl.setBackground(JColorManager.getColorAbaSelected());
        pnl.setMinimumSize(new Dimension(SIZE_TILE, SIZE_TILE));
        pnl.setPreferredSize(new Dimension(SIZE_TILE, SIZE_TILE));
        pnl.setMaximumSize(new Dimension(SIZE_TILE, SIZE_TILE));
        pnl.setLayout(new GridBagLayout());
        pnl.setCursor(new Cursor(Cursor.HAND_CURSOR));
        pnl.setToolTipText(entity.getShortcut() + " - " + entity.getValue());
        pnl.addMouseListener(click);

        JLabel lblShortcut = new JLabel(entity.getShortcut());
        lblShortcut.setForeground(Color.WHITE);
        lblShortcut.setFont(new Font("Dialog", Font.BOLD, 14));
        lblShortcut.setHorizontalAlignment(SwingConstants.CENTER);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.insets = new Insets(0, 3, 0, 3);
        pnl.add(lblShortcut, gbc);

        JLabel lblValue = new JLabel(entity.getValue());
        lblValue.setForeground(Color.WHITE);
        lblValue.setFont(new Font("Dialog", Font.PLAIN, 10));
        lblValue.setHorizontalAlignment(SwingConstants.CENTER);
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc.insets = new Insets(0, 3, 8, 3);
        pnl.add(lblValue, gbc);
        return pnl;
    }

    private JPanel createTileNew() {
        JPanel pnl = new JPanel();
        pnl.setBackground(JColorManager.getRowOdd());
        pnl.setMinimumSize(new Dimension(SIZE_TILE, SIZE_TILE));
        pnl.setPreferredSize(new Dimension(SIZE_TILE, SIZE_TILE));
        pnl.setMaximumSize(new Dimension(SIZE_TILE, SIZE_TILE));
        pnl.setLayout(new GridBagLayout());
        pnl.setCursor(new Cursor(Cursor.HAND_CURSOR));
        pnl.setToolTipText(bundle.getString("CADASTRAR"));
        pnl.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                new JGenericForm().display(JDashboardFrame.getInstance(), JShortcutDao.getInstance(),
                        JShortcutEntity.class, bundle.getString("ATALHOS"), bundle.getString("ATALHO"));
            }
        });

        JLabel lblNew = new JLabel();
        lblNew.setIcon(JImageIcon.getPlusList());
        lblNew.setHorizontalAlignment(SwingConstants.CENTER);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        pnl.add(lblNew, gbc);
        return pnl;
    }
}
