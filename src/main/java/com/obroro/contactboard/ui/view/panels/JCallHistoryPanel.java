package com.obroro.contactboard.ui.view.panels;

import com.obroro.contactboard.commons.entity.JCallHistoryEntity;
import com.obroro.contactboard.database.model.dao.JCallHistoryDao;
import com.obroro.contactboard.ui.controller.BroadcastReceiver;
import com.obroro.contactboard.ui.controller.events.JExtensionsStatus;
import com.obroro.contactboard.ui.view.image.JImageTranslateStatusCall;
import com.obroro.contactboard.ui.view.util.JColorManager;
import com.obroro.contactboard.ui.view.util.JEventCallOption;
import com.obroro.contactboard.ui.view.util.JFormatTimer;
import com.obroro.contactboard.ui.view.util.JScrollBarUI;
import com.obroro.contactboard.ui.view.util.JTextFieldContactBoard;
import com.obroro.contactboard.ui.view.util.JTranslateStatus;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Card of the last calls of the dashboard: one row per number (its latest call) from
 * JCallHistoryDao, filtered by the search field. Each row shows the presence of the number as an
 * extension, the name and number, the date and the call status; a click calls the number back.
 */
public class JCallHistoryPanel extends JPanel implements JTextFieldContactBoard.ITextFieldListener {

    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");
    private static JCallHistoryPanel instance;

    /**
     * Number of rows read from the history.
     */
    private static final String LIMIT = "30";

    /**
     * Number of each row to the picture label that shows its presence.
     */
    private final Map<String, JLabel> mapLbs = Collections.synchronizedMap(new HashMap<>());
    private boolean atualizandoLista = false;
    private int sizeRow = 45;

    public static JCallHistoryPanel getInstance() {
        if (instance == null) {
            instance = new JCallHistoryPanel();
        }
        return instance;
    }

    private JCallHistoryPanel() {
        initComponents();
        scrPnl.getVerticalScrollBar().setUnitIncrement(20);
        BroadcastReceiver.getInstance().registerReceiver(statusExtensionReceiver, "NEW_EXTENSION_STATUS");
        setDefault();
    }

    public void setDefault() {
        scrPnl.getVerticalScrollBar().setUI(new JScrollBarUI());
        scrPnl.getVerticalScrollBar().setBackground(JColorManager.getColorBackGroundDefault());

        setBackground(JColorManager.getColorBackGroundDefault());
        scrPnl.setBackground(JColorManager.getColorBackGroundDefault());
        pnlBody.setBackground(JColorManager.getBorder());
        pnlFilter.setBackground(JColorManager.getColorFilter());
        ((JTextFieldContactBoard) jtxPesquisa).setLineBottomDefault();

        refreshList();
        revalidate();
        repaint();
    }

    private final BroadcastReceiver.IBroadcastReceiver statusExtensionReceiver = (Object... params) -> {
        Integer status = (Integer) params[1];
        String number = (String) params[3];
        JLabel lbl = mapLbs.get(number);
        if (lbl != null) {
            JTranslateStatus.setStatus(lbl, status, false, true);
        }
    };

    private void initComponents() {

        pnlFilter = new javax.swing.JPanel();
        jtxPesquisa = new JTextFieldContactBoard(this);
        scrPnl = new javax.swing.JScrollPane();
        pnlBody = new javax.swing.JPanel();

        setBackground(new java.awt.Color(244, 245, 247));
        setLayout(new java.awt.GridBagLayout());

        pnlFilter.setBackground(new java.awt.Color(255, 255, 255));
        pnlFilter.setMinimumSize(new java.awt.Dimension(45, 45));
        pnlFilter.setPreferredSize(new java.awt.Dimension(45, 45));
        pnlFilter.setLayout(new java.awt.GridBagLayout());

        jtxPesquisa.setBackground(new java.awt.Color(244, 245, 247));
        jtxPesquisa.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        jtxPesquisa.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(223, 223, 230), 1, true));
        jtxPesquisa.setMaximumSize(new java.awt.Dimension(150, 25));
        jtxPesquisa.setMinimumSize(new java.awt.Dimension(150, 30));
        jtxPesquisa.setPreferredSize(new java.awt.Dimension(150, 30));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 10);
        pnlFilter.add(jtxPesquisa, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 5, 5);
        add(pnlFilter, gridBagConstraints);

        scrPnl.setBorder(null);
        scrPnl.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        pnlBody.setBackground(new java.awt.Color(255, 255, 255));
        pnlBody.setLayout(new java.awt.GridBagLayout());
        scrPnl.setViewportView(pnlBody);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        add(scrPnl, gridBagConstraints);
    }

    private javax.swing.JTextField jtxPesquisa;
    private javax.swing.JPanel pnlBody;
    private javax.swing.JPanel pnlFilter;
    private javax.swing.JScrollPane scrPnl;

    /**
     * Reloads the rows on a new thread, from the latest call of each number matching the search
     * text.
     */
    @Override
    public void refreshList() {
        new Thread(() -> {
            int tent = 0;
            while (atualizandoLista && tent++ < 6) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException ex) {
                    return;
                }
            }
            atualizandoLista = true;
            try {
                Map<String, String> mapFilter = new HashMap<>();
                if (!jtxPesquisa.getText().isEmpty()) {
                    mapFilter.put(JCallHistoryDao.FILTER_NAME, jtxPesquisa.getText());
                }
                mapFilter.put(JCallHistoryDao.LIMIT, LIMIT);
                List<Map<String, Object>> list = JCallHistoryDao.getInstance().getCallHistory(mapFilter);

                pnlBody.removeAll();
                mapLbs.clear();

                JPanel pnlAjuste = new JPanel();
                pnlAjuste.setBackground(JColorManager.getAjuste());
                pnlAjuste.setLayout(new GridBagLayout());
                GridBagConstraints gbc = new GridBagConstraints();
                gbc.gridx = 0;
                gbc.gridy = list.size() + 2;
                gbc.fill = GridBagConstraints.BOTH;
                gbc.anchor = GridBagConstraints.NORTHWEST;
                gbc.weightx = 1.0;
                gbc.weighty = 1.0;
                pnlBody.add(pnlAjuste, gbc);

                if (!list.isEmpty()) {
                    int i = 0;
                    for (Map<String, Object> map : list) {
                        JCallHistoryEntity entity = (JCallHistoryEntity) map.get("entity");
                        Object count = map.get("count");
                        pnlBody.add(createRow(entity, count), rowConstraints(i++));
                    }
                } else {
                    pnlBody.add(createEmptyRow(), rowConstraints(0));
                }
                revalidatePanel();
            } finally {
                atualizandoLista = false;
            }
        }).start();
    }

    private GridBagConstraints rowConstraints(int row) {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = row;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.weightx = 1.0;
        return gbc;
    }

    private JPanel createRow(JCallHistoryEntity entity, Object count) {
        JPanel pnl = new JPanel();
        JPanel pnlLine = new JPanel();
        JLabel lblFoto = new JLabel();
        JLabel lblNumero = new JLabel();
        JLabel lblNome = new JLabel();
        JLabel lblDataHora = new JLabel();
        JLabel lblStatus = new JLabel();

        JEventCallOption event = new JEventCallOption(entity.getNumber());
        JLabel[] lbs = new JLabel[]{lblFoto, lblNumero, lblNome, lblDataHora, lblStatus};
        for (JLabel lbl : lbs) {
            lbl.setForeground(JColorManager.getColorForeground());
            lbl.setMinimumSize(new Dimension(sizeRow, sizeRow));
            lbl.setPreferredSize(new Dimension(sizeRow, sizeRow));
            lbl.setCursor(new Cursor(Cursor.HAND_CURSOR));
            lbl.addMouseListener(event);
        }

        pnl.setBackground(JColorManager.getRowOdd());
        pnl.setMaximumSize(new Dimension(sizeRow, sizeRow));
        pnl.setMinimumSize(new Dimension(sizeRow, sizeRow));
        pnl.setPreferredSize(new Dimension(sizeRow, sizeRow));
        pnl.setLayout(new GridBagLayout());

        lblFoto.setHorizontalAlignment(SwingConstants.CENTER);
        JTranslateStatus.setStatus(lblFoto, JExtensionsStatus.getInstance().getStatus(entity.getNumber()), false, true);
        mapLbs.put(entity.getNumber(), lblFoto);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridheight = 2;
        gbc.fill = GridBagConstraints.VERTICAL;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.weighty = 1.0;
        pnl.add(lblFoto, gbc);

        String name = entity.getName() != null && !entity.getName().isEmpty() ? entity.getName() : entity.getNumber();
        if (count instanceof Number && ((Number) count).intValue() > 1) {
            name += " (" + count + ")";
        }
        lblNome.setHorizontalAlignment(SwingConstants.LEFT);
        lblNome.setText(name);
        lblNome.setMinimumSize(new Dimension(30, 20));
        lblNome.setPreferredSize(new Dimension(30, 20));
        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.SOUTHWEST;
        gbc.weightx = 10;
        gbc.weighty = 1.0;
        pnl.add(lblNome, gbc);

        lblNumero.setFont(new Font("Dialog", Font.ITALIC, 10));
        lblNumero.setHorizontalAlignment(SwingConstants.LEFT);
        lblNumero.setText(entity.getNumber());
        lblNumero.setMinimumSize(new Dimension(30, 20));
        lblNumero.setPreferredSize(new Dimension(30, 20));
        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.weightx = 10;
        gbc.weighty = 1.0;
        pnl.add(lblNumero, gbc);

        lblDataHora.setFont(new Font("Dialog", Font.PLAIN, 10));
        lblDataHora.setHorizontalAlignment(SwingConstants.RIGHT);
        lblDataHora.setText(JFormatTimer.getInstance().getDateHourFormatted(entity.getDateHour()));
        lblDataHora.setMinimumSize(new Dimension(90, sizeRow));
        lblDataHora.setPreferredSize(new Dimension(90, sizeRow));
        gbc = new GridBagConstraints();
        gbc.gridx = 2;
        gbc.gridy = 0;
        gbc.gridheight = 2;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weighty = 1.0;
        pnl.add(lblDataHora, gbc);

        lblStatus.setHorizontalAlignment(SwingConstants.CENTER);
        JImageTranslateStatusCall.translate(lblStatus, entity.getStatus());
        gbc = new GridBagConstraints();
        gbc.gridx = 3;
        gbc.gridy = 0;
        gbc.gridheight = 2;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weighty = 1.0;
        gbc.insets = new Insets(0, 5, 0, 5);
        pnl.add(lblStatus, gbc);

        pnlLine.setBackground(JColorManager.getLine());
        pnlLine.setMaximumSize(new Dimension(1, 1));
        pnlLine.setMinimumSize(new Dimension(1, 1));
        pnlLine.setPreferredSize(new Dimension(1, 1));
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 2;
        gbc.gridwidth = 4;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.SOUTHWEST;
        gbc.weightx = 1.0;
        pnl.add(pnlLine, gbc);
        return pnl;
    }

    private JPanel createEmptyRow() {
        JPanel pnlEmpty = new JPanel();
        pnlEmpty.setBackground(JColorManager.getRowOdd());
        pnlEmpty.setMaximumSize(new Dimension(sizeRow, sizeRow));
        pnlEmpty.setMinimumSize(new Dimension(sizeRow, sizeRow));
        pnlEmpty.setPreferredSize(new Dimension(sizeRow, sizeRow));
        pnlEmpty.setLayout(new GridBagLayout());

        JLabel lblInfo = new JLabel();
        lblInfo.setFont(new Font("Dialog", Font.BOLD, 10));
        lblInfo.setForeground(JColorManager.getColorForeground());
        lblInfo.setHorizontalAlignment(SwingConstants.CENTER);
        lblInfo.setText(bundle.getString("DADOS_NAO_ENCONTRADO"));
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        pnlEmpty.add(lblInfo, gbc);
        return pnlEmpty;
    }

    /**
     * Repaints the presence of every row with the status JExtensionsStatus now holds.
     */
    public void refreshStatus() {
        Map<String, JLabel> copy;
        synchronized (mapLbs) {
            copy = new HashMap<>(mapLbs);
        }
        for (Map.Entry<String, JLabel> entry : copy.entrySet()) {
            JTranslateStatus.setStatus(entry.getValue(), JExtensionsStatus.getInstance().getStatus(entry.getKey()), false, true);
        }
    }

    @Override
    public void revalidatePanel() {
        new Thread(() -> {
            try {
                Thread.sleep(100);
                pnlBody.revalidate();
                pnlBody.repaint();
            } catch (Exception e) {
            }
        }).start();
    }

    public JTextFieldContactBoard getJtxPesquisa() {
        return (JTextFieldContactBoard) jtxPesquisa;
    }
}
