package com.obroro.contactboard.ui.view;

import com.obroro.contactboard.commons.entity.JTimeGroupEntity;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.panels.JEmptyRowPanel;
import com.obroro.contactboard.ui.view.util.JColorManager;
import com.obroro.contactboard.ui.view.util.JScrollBarUI;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Night service: the PBX time conditions read from the server (JTimeGroupService), one row each
 * with its name and whether it is on. Read only. Not modal, because the server answer opens it
 * on the HTTP client's thread.
 */
public class JNightlyForm extends JDialog {

    private static JNightlyForm instance = null;
    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");

    public static JNightlyForm getInstance() {
        if (instance == null) {
            instance = new JNightlyForm();
        }
        return instance;
    }

    private JNightlyForm() {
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
        lblNameTitle.setForeground(JColorManager.getTitleForeground());
        lblStatusTitle.setForeground(JColorManager.getTitleForeground());

        pnlLineTittleForm.setBackground(JColorManager.getLineTitle());
        pnlMain.setBackground(JColorManager.getBorder());
        pnlTop.setBackground(JColorManager.getColorBackGroundDefault());
        pnlTitleRow.setBackground(JColorManager.getColorBackGroundDefault());
        pnlBody.setBackground(JColorManager.getColorBackGroundDefault());
        pnlBodyList.setBackground(JColorManager.getColorBackGroundDefault());

        lblTitle.setText(bundle.getString("SERVICO_NOTURNO"));
        lblNameTitle.setText(bundle.getString("NAME"));
        lblStatusTitle.setText(bundle.getString("STATUS"));
    }

    /**
     * Shows the time conditions; null (the server answered with an error) shows that the server
     * is unavailable.
     */
    public void display(List<JTimeGroupEntity> list) {
        setDefault();
        refreshList(list);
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
        lblNameTitle = new JLabel();
        lblStatusTitle = new JLabel();
        scrPnl = new JScrollPane();
        pnlBodyList = new JPanel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(450, 400));
        setResizable(false);
        getContentPane().setLayout(new java.awt.GridBagLayout());

        pnlMain.setBackground(new java.awt.Color(238, 238, 238));
        pnlMain.setLayout(new java.awt.GridBagLayout());

        pnlTop.setBackground(new java.awt.Color(244, 245, 247));
        pnlTop.setLayout(new java.awt.GridBagLayout());

        lblTitle.setBackground(new java.awt.Color(255, 255, 255));
        lblTitle.setFont(new java.awt.Font("Dialog", 1, 16)); // NOI18N
        lblTitle.setForeground(new java.awt.Color(23, 43, 77));
        lblTitle.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblTitle.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/serviconotuno-menu.png"))); // NOI18N
        lblTitle.setIconTextGap(10);
        lblTitle.setText("Serviço Noturno");
        lblTitle.setMaximumSize(new java.awt.Dimension(300, 30));
        lblTitle.setMinimumSize(new java.awt.Dimension(300, 30));
        lblTitle.setOpaque(true);
        lblTitle.setPreferredSize(new java.awt.Dimension(300, 30));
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

        lblNameTitle.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        lblNameTitle.setText("Nome");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 15, 0, 0);
        pnlTitleRow.add(lblNameTitle, gridBagConstraints);

        lblStatusTitle.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        lblStatusTitle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblStatusTitle.setText("Status");
        lblStatusTitle.setMaximumSize(new java.awt.Dimension(120, 30));
        lblStatusTitle.setMinimumSize(new java.awt.Dimension(120, 30));
        lblStatusTitle.setPreferredSize(new java.awt.Dimension(120, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        pnlTitleRow.add(lblStatusTitle, gridBagConstraints);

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

    private void refreshList(List<JTimeGroupEntity> list) {

        pnlBodyList.removeAll();
        GridBagConstraints gbc = null;
        int rows = 0;

        if (list == null) {

            JLabel lblError = new JLabel();
            lblError.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
            lblError.setForeground(JColorManager.getColorError());
            lblError.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            lblError.setIcon(JImageIcon.getServerOff());
            lblError.setText(bundle.getString("SERVIDOR_INDISPONIVEL"));
            lblError.setPreferredSize(new java.awt.Dimension(40, 40));
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gbc.anchor = java.awt.GridBagConstraints.NORTHWEST;
            gbc.weightx = 1.0;
            pnlBodyList.add(lblError, gbc);
            rows = 1;

        } else if (list.isEmpty()) {

            JEmptyRowPanel.addRowPnlEmpty(pnlBodyList);
            rows = 1;

        } else {

            for (int i = 0; i < list.size(); i++) {

                JTimeGroupEntity entity = list.get(i);

                JPanel pnlRow = new JPanel(new GridBagLayout());
                JPanel pnlLine = new JPanel();
                JLabel lblName = new JLabel();
                JLabel lblStatus = new JLabel();

                pnlRow.setBackground(i % 2 == 0 ? JColorManager.getRowOdd() : JColorManager.getRowEven());
                pnlRow.setMaximumSize(new java.awt.Dimension(40, 40));
                pnlRow.setMinimumSize(new java.awt.Dimension(40, 40));
                pnlRow.setPreferredSize(new java.awt.Dimension(40, 40));

                lblName.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
                lblName.setForeground(JColorManager.getColorForeground());
                lblName.setText(entity.getName());
                gbc = new GridBagConstraints();
                gbc.gridx = 0;
                gbc.gridy = 0;
                gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
                gbc.weightx = 1.0;
                gbc.weighty = 1.0;
                gbc.insets = new java.awt.Insets(0, 10, 0, 0);
                pnlRow.add(lblName, gbc);

                lblStatus.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
                lblStatus.setForeground(JColorManager.getColorForeground());
                lblStatus.setIcon(JImageIcon.getCheck(entity.isStatus()));
                lblStatus.setIconTextGap(8);
                lblStatus.setText(bundle.getString(entity.isStatus() ? "ACTIVATED" : "DISABLED"));
                lblStatus.setMaximumSize(new java.awt.Dimension(120, 40));
                lblStatus.setMinimumSize(new java.awt.Dimension(120, 40));
                lblStatus.setPreferredSize(new java.awt.Dimension(120, 40));
                gbc = new GridBagConstraints();
                gbc.gridx = 1;
                gbc.gridy = 0;
                gbc.weighty = 1.0;
                pnlRow.add(lblStatus, gbc);

                pnlLine.setBackground(JColorManager.getLine());
                pnlLine.setMaximumSize(new java.awt.Dimension(1, 1));
                pnlLine.setMinimumSize(new java.awt.Dimension(1, 1));
                pnlLine.setPreferredSize(new java.awt.Dimension(1, 1));
                gbc = new GridBagConstraints();
                gbc.gridx = 0;
                gbc.gridy = 1;
                gbc.gridwidth = 2;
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
            rows = list.size();
        }

        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = rows + 1;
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
    private javax.swing.JLabel lblNameTitle;
    private javax.swing.JLabel lblStatusTitle;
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
