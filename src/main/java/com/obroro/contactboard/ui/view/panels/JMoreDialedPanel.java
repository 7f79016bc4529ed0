package com.obroro.contactboard.ui.view.panels;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.entity.JExtensionEntity;
import com.obroro.contactboard.commons.entity.types.EPanelCard;
import com.obroro.contactboard.database.model.dao.JCallHistoryDao;
import com.obroro.contactboard.ui.service.JGetPhotoContactServiceForMoreDialed;
import com.obroro.contactboard.ui.service.JUserPreferencesService;
import com.obroro.contactboard.ui.view.JDashboardFrame;
import com.obroro.contactboard.ui.view.JOptionMessage;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.util.JColorManager;
import com.obroro.contactboard.ui.view.util.JEventCallOption;
import com.obroro.contactboard.ui.view.util.JItemMoreDialling;
import com.obroro.contactboard.ui.view.util.JModuleEvent;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Card of the most dialled numbers: two rows of tiles, as many per row as the card is wide, from
 * JCallHistoryDao.getMoreDialed. Each tile shows the initial and the name of the number, a click
 * calls it, and JGetPhotoContactServiceForMoreDialed puts the phonebook photo and name on it.
 */
public class JMoreDialedPanel extends JPanel {

    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");
    private static JMoreDialedPanel instance;

    private static final int SIZE_TILE = 90;
    private static final int ROWS = 2;

    /**
     * Names found in the phonebook for the numbers shown, kept between refreshes.
     */
    private final Map<String, String> mapNames = new ConcurrentHashMap<>();
    private boolean isShowingCard = true;

    public static JMoreDialedPanel getInstance() {
        if (instance == null) {
            instance = new JMoreDialedPanel();
        }
        return instance;
    }

    private JMoreDialedPanel() {
        initComponents();
        lblTitle.setText(bundle.getString("MAIS_DISCADOS"));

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
        lblTitle.setText("MAIS DISCADOS");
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
        JDashboardFrame.getInstance().eventModel(EPanelCard.MORE_DIALED, isShowingCard);
    }

    private void lblEventCloseMouseClicked(java.awt.event.MouseEvent evt) {
        if (JOptionMessage.getInstance().display(bundle.getString("APP_NAME"), String.format(bundle.getString("REMOVER_MODULO"), bundle.getString("MAIS_DISCADOS")))) {
            JConfigProperties.getInstance().saveConfig("mostrarMaisDiscados", false);
            JDashboardFrame.getInstance().hideModel(EPanelCard.MORE_DIALED);
            JDashboardFrame.getInstance().verifyShortcutsOnCloseMoreDialed();
            JUserPreferencesService.getInstance().updateOnServer();
        }
    }

    /**
     * Phonebook names of the numbers shown, by number.
     */
    public Map<String, String> getMapNames() {
        return mapNames;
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
            List<JExtensionEntity> list = JCallHistoryDao.getInstance().getMoreDialed(columns * ROWS);

            pnlBody.removeAll();
            int i = 0;
            for (JExtensionEntity entity : list) {
                JItemMoreDialling item = createTile(entity);
                GridBagConstraints gbc = new GridBagConstraints();
                gbc.gridx = i % columns;
                gbc.gridy = i / columns;
                gbc.anchor = GridBagConstraints.NORTHWEST;
                gbc.insets = new Insets(0, 5, 5, 0);
                pnlBody.add(item.getPnl(), gbc);
                new JGetPhotoContactServiceForMoreDialed(item, entity.getNumber()).start();
                i++;
            }
            if (list.isEmpty()) {
                JLabel lblInfo = new JLabel(bundle.getString("DADOS_NAO_ENCONTRADO"));
                lblInfo.setFont(new Font("Dialog", Font.BOLD, 10));
                lblInfo.setForeground(JColorManager.getColorForeground());
                GridBagConstraints gbc = new GridBagConstraints();
                gbc.gridx = 0;
                gbc.gridy = 0;
                gbc.insets = new Insets(5, 5, 5, 5);
                pnlBody.add(lblInfo, gbc);
            }
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridx = columns;
            gbc.gridy = ROWS;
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

    private JItemMoreDialling createTile(JExtensionEntity entity) {
        String number = entity.getNumber();
        String name = mapNames.get(number);
        if (name == null) {
            name = entity.getName() != null && !entity.getName().isEmpty() ? entity.getName() : number;
        }

        JItemMoreDialling item = new JItemMoreDialling();
        JPanel pnl = item.getPnl();
        pnl.setBackground(JColorManager.getColorAbaSelected());
        pnl.setMinimumSize(new Dimension(SIZE_TILE, SIZE_TILE));
        pnl.setPreferredSize(new Dimension(SIZE_TILE, SIZE_TILE));
        pnl.setMaximumSize(new Dimension(SIZE_TILE, SIZE_TILE));
        pnl.setLayout(new GridBagLayout());
        pnl.setCursor(new Cursor(Cursor.HAND_CURSOR));
        pnl.setToolTipText(name + " - " + number);

        JEventCallOption event = new JEventCallOption(number);
        pnl.addMouseListener(event);

        JLabel lblName = item.getLblName();
        lblName.setText("   " + name);
        lblName.setForeground(Color.WHITE);
        lblName.setFont(new Font("Dialog", Font.BOLD, 10));
        lblName.setMinimumSize(new Dimension(SIZE_TILE, 20));
        lblName.setPreferredSize(new Dimension(SIZE_TILE, 20));
        lblName.addMouseListener(event);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.SOUTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        pnl.add(lblName, gbc);

        JLabel lblLetter = item.getLblLetter();
        lblLetter.setText(name.isEmpty() ? "" : name.substring(0, 1).toUpperCase());
        lblLetter.setForeground(Color.WHITE);
        lblLetter.setFont(new Font("Dialog", Font.BOLD, 36));
        lblLetter.setHorizontalAlignment(SwingConstants.CENTER);
        lblLetter.addMouseListener(event);
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        pnl.add(lblLetter, gbc);

        JLabel lblImg = item.getLblImg();
        lblImg.setHorizontalAlignment(SwingConstants.CENTER);
        lblImg.setVisible(false);
        pnl.add(lblImg, gbc);
        return item;
    }
}
