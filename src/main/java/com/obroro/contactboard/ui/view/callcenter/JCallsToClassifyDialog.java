package com.obroro.contactboard.ui.view.callcenter;

import com.obroro.contactboard.ui.view.JDashboardFrame;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.panels.JEmptyRowPanel;
import com.obroro.contactboard.ui.view.util.JColorManager;
import com.obroro.contactboard.ui.view.util.JScrollBarUI;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The window shared by JUnclassificatedCallsDialog (current endpoint) and
 * JNotClassicatedCallsDialog (old endpoint): the agent's calls still to classify, one row per
 * call under the column titles the subclass gives; a click on a row starts its classification.
 */
abstract class JCallsToClassifyDialog extends JDialog {

    protected static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");

    private final String[] columnKeys;
    private JLabel[] lblColumnTitles;

    protected JCallsToClassifyDialog(String... columnKeys) {
        this.columnKeys = columnKeys;
        setTitle(bundle.getString("APP_NAME"));
        setIconImage(JImageIcon.getIcon().getImage());

        initComponents();
        scrPnl.getVerticalScrollBar().setUnitIncrement(20);
        setDefault();
    }

    private void setDefault() {
        scrPnl.getVerticalScrollBar().setUI(new JScrollBarUI());

        lblTitle.setBackground(JColorManager.getTitleBackground());
        lblTitle.setForeground(JColorManager.getTitleForeground());
        lblTitle.setIcon(JImageIcon.getClassificationList());
        lblTitle.setText(bundle.getString("UNCLASSIFIED_CALLS"));
        for (int i = 0; i < columnKeys.length; i++) {
            lblColumnTitles[i].setForeground(JColorManager.getTitleForeground());
            lblColumnTitles[i].setText(bundle.getString(columnKeys[i]));
        }

        pnlLineTittleForm.setBackground(JColorManager.getLineTitle());
        pnlMain.setBackground(JColorManager.getBorder());
        pnlTop.setBackground(JColorManager.getColorBackGroundDefault());
        pnlTitleRow.setBackground(JColorManager.getColorBackGroundDefault());
        pnlBody.setBackground(JColorManager.getColorBackGroundDefault());
        pnlBodyList.setBackground(JColorManager.getColorBackGroundDefault());
    }

    public void display() {
        setDefault();
        setLocationRelativeTo(JDashboardFrame.getInstance());
        setVisible(true);
        toFront();
    }

    private void initComponents() {

        pnlMain = new JPanel();
        pnlTop = new JPanel();
        lblTitle = new JLabel();
        pnlLineTittleForm = new JPanel();
        pnlBody = new JPanel();
        pnlTitleRow = new JPanel();
        scrPnl = new JScrollPane();
        pnlBodyList = new JPanel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(750, 450));
        setResizable(false);
        getContentPane().setLayout(new java.awt.GridBagLayout());

        pnlMain.setBackground(new java.awt.Color(238, 238, 238));
        pnlMain.setLayout(new java.awt.GridBagLayout());

        pnlTop.setBackground(new java.awt.Color(244, 245, 247));
        pnlTop.setLayout(new java.awt.GridBagLayout());

        lblTitle.setBackground(new java.awt.Color(255, 255, 255));
        lblTitle.setFont(new java.awt.Font("Dialog", 1, 16)); // NOI18N
        lblTitle.setForeground(new java.awt.Color(23, 43, 77));
        lblTitle.setIconTextGap(10);
        lblTitle.setText("Chamadas não classificadas");
        lblTitle.setMaximumSize(new java.awt.Dimension(350, 30));
        lblTitle.setMinimumSize(new java.awt.Dimension(350, 30));
        lblTitle.setOpaque(true);
        lblTitle.setPreferredSize(new java.awt.Dimension(350, 30));
        GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(10, 10, 10, 10);
        pnlTop.add(lblTitle, gridBagConstraints);

        pnlLineTittleForm.setBackground(new java.awt.Color(180, 180, 180));
        pnlLineTittleForm.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineTittleForm.setMinimumSize(new java.awt.Dimension(1, 1));
        pnlLineTittleForm.setPreferredSize(new java.awt.Dimension(1, 1));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        pnlTop.add(pnlLineTittleForm, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 5, 0, 5);
        pnlMain.add(pnlTop, gridBagConstraints);

        pnlBody.setBackground(new java.awt.Color(244, 245, 247));
        pnlBody.setLayout(new java.awt.GridBagLayout());

        pnlTitleRow.setBackground(new java.awt.Color(244, 245, 247));
        pnlTitleRow.setMaximumSize(new java.awt.Dimension(30, 30));
        pnlTitleRow.setMinimumSize(new java.awt.Dimension(30, 30));
        pnlTitleRow.setPreferredSize(new java.awt.Dimension(30, 30));
        pnlTitleRow.setLayout(new java.awt.GridBagLayout());

        lblColumnTitles = new JLabel[columnKeys.length];
        for (int i = 0; i < columnKeys.length; i++) {
            lblColumnTitles[i] = new JLabel();
            lblColumnTitles[i].setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
            lblColumnTitles[i].setMinimumSize(new java.awt.Dimension(i == 0 ? 130 : 60, 30));
            lblColumnTitles[i].setPreferredSize(new java.awt.Dimension(i == 0 ? 130 : 60, 30));
            gridBagConstraints = new java.awt.GridBagConstraints();
            gridBagConstraints.gridx = i;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.insets = new java.awt.Insets(0, i == 0 ? 10 : 0, 0, 0);
            pnlTitleRow.add(lblColumnTitles[i], gridBagConstraints);
        }
        JLabel lblClassifyTitle = new JLabel();
        lblClassifyTitle.setMinimumSize(new java.awt.Dimension(50, 30));
        lblClassifyTitle.setPreferredSize(new java.awt.Dimension(50, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = columnKeys.length;
        gridBagConstraints.gridy = 0;
        pnlTitleRow.add(lblClassifyTitle, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 5);
        pnlBody.add(pnlTitleRow, gridBagConstraints);

        scrPnl.setBorder(null);
        scrPnl.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        pnlBodyList.setBackground(new java.awt.Color(244, 245, 247));
        pnlBodyList.setLayout(new java.awt.GridBagLayout());
        scrPnl.setViewportView(pnlBodyList);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 5, 5);
        pnlBody.add(scrPnl, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 4, 5);
        pnlMain.add(pnlBody, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        getContentPane().add(pnlMain, gridBagConstraints);

        pack();
    }

    /**
     * Replaces the rows: cells.get(i) holds the texts of row i, one per column, and events.get(i)
     * starts that call's classification.
     */
    protected void setRows(List<String[]> cells, List<MouseListener> events) {

        pnlBodyList.removeAll();
        GridBagConstraints gbc = null;

        if (cells.isEmpty()) {
            JEmptyRowPanel.addRowPnlEmpty(pnlBodyList);
        }

        for (int i = 0; i < cells.size(); i++) {

            final JPanel pnlRow = new JPanel(new GridBagLayout());
            final JPanel pnlLine = new JPanel();
            final JLabel lblClassify = new JLabel();
            final java.awt.Color background = i % 2 == 0 ? JColorManager.getRowOdd() : JColorManager.getRowEven();

            pnlRow.setBackground(background);
            pnlRow.setMaximumSize(new java.awt.Dimension(40, 40));
            pnlRow.setMinimumSize(new java.awt.Dimension(40, 40));
            pnlRow.setPreferredSize(new java.awt.Dimension(40, 40));
            pnlRow.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
            pnlRow.setToolTipText(bundle.getString("CLASSIFICAR"));
            pnlRow.addMouseListener(events.get(i));
            pnlRow.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseEntered(MouseEvent e) {
                    pnlRow.setBackground(JColorManager.getRowSelected());
                }

                @Override
                public void mouseExited(MouseEvent e) {
                    pnlRow.setBackground(background);
                }
            });

            String[] row = cells.get(i);
            for (int c = 0; c < row.length; c++) {
                JLabel lblCell = new JLabel();
                lblCell.setFont(new java.awt.Font("Dialog", c == 0 ? 1 : 0, 12)); // NOI18N
                lblCell.setForeground(JColorManager.getColorForeground());
                lblCell.setText(row[c]);
                lblCell.setMinimumSize(new java.awt.Dimension(c == 0 ? 130 : 60, 40));
                lblCell.setPreferredSize(new java.awt.Dimension(c == 0 ? 130 : 60, 40));
                gbc = new GridBagConstraints();
                gbc.gridx = c;
                gbc.gridy = 0;
                gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
                gbc.weightx = 1.0;
                gbc.weighty = 1.0;
                gbc.insets = new java.awt.Insets(0, c == 0 ? 10 : 0, 0, 0);
                pnlRow.add(lblCell, gbc);
            }

            lblClassify.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            lblClassify.setIcon(JImageIcon.getClassificationList());
            lblClassify.setMinimumSize(new java.awt.Dimension(50, 40));
            lblClassify.setPreferredSize(new java.awt.Dimension(50, 40));
            gbc = new GridBagConstraints();
            gbc.gridx = row.length;
            gbc.gridy = 0;
            gbc.weighty = 1.0;
            pnlRow.add(lblClassify, gbc);

            pnlLine.setBackground(JColorManager.getLine());
            pnlLine.setMaximumSize(new java.awt.Dimension(1, 1));
            pnlLine.setMinimumSize(new java.awt.Dimension(1, 1));
            pnlLine.setPreferredSize(new java.awt.Dimension(1, 1));
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 1;
            gbc.gridwidth = row.length + 1;
            gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gbc.anchor = java.awt.GridBagConstraints.SOUTHWEST;
            gbc.weightx = 1.0;
            pnlRow.add(pnlLine, gbc);

            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = i;
            gbc.fill = java.awt.GridBagConstraints.BOTH;
            gbc.anchor = java.awt.GridBagConstraints.NORTHWEST;
            gbc.weightx = 1.0;
            pnlBodyList.add(pnlRow, gbc);
        }

        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = cells.size() + 1;
        gbc.fill = java.awt.GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        JPanel pnl = new JPanel();
        pnl.setBackground(JColorManager.getAjuste());
        pnlBodyList.add(pnl, gbc);

        pnlBodyList.revalidate();
        repaint();
        pack();
    }

    // Variables declaration - do not modify
    private javax.swing.JLabel lblTitle;
    private javax.swing.JPanel pnlBody;
    private javax.swing.JPanel pnlBodyList;
    private javax.swing.JPanel pnlLineTittleForm;
    private javax.swing.JPanel pnlMain;
    private javax.swing.JPanel pnlTitleRow;
    private javax.swing.JPanel pnlTop;
    private javax.swing.JScrollPane scrPnl;
    // End of variables declaration
}
