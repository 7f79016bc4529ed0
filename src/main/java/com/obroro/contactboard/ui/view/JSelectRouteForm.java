package com.obroro.contactboard.ui.view;

import com.obroro.contactboard.commons.entity.JRouteEntity;
import com.obroro.contactboard.database.model.dao.JRouteDao;
import com.obroro.contactboard.ui.view.controller.JButtonEventMouseOverBlue;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.panels.JEmptyRowPanel;
import com.obroro.contactboard.ui.view.util.JColorManager;
import com.obroro.contactboard.ui.view.util.JScrollBarUI;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Asks which outgoing route to dial through when more than one is registered: one row per
 * route of JRouteDao, a click picks it. display returns the route's value (the prefix put before
 * the number), or "-1" when the dialog is closed or cancelled, which makeCall reads as "do not
 * call".
 */
public class JSelectRouteForm extends JDialog {

    private static JSelectRouteForm instance = null;
    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");

    private String route = "-1";

    public static JSelectRouteForm getInstance() {
        if (instance == null) {
            instance = new JSelectRouteForm();
        }
        return instance;
    }

    private JSelectRouteForm() {
        setTitle(bundle.getString("APP_NAME"));
        setIconImage(JImageIcon.getIcon().getImage());

        initComponents();
        scrPnl.getVerticalScrollBar().setUnitIncrement(20);
        setDefault();

        lblCancel.addMouseListener(new JButtonEventMouseOverBlue());
    }

    private void setDefault() {
        scrPnl.getVerticalScrollBar().setUI(new JScrollBarUI());

        lblTitle.setBackground(JColorManager.getTitleBackground());
        lblTitle.setForeground(JColorManager.getTitleForeground());
        lblRouteTitle.setForeground(JColorManager.getTitleForeground());
        lblValueTitle.setForeground(JColorManager.getTitleForeground());

        pnlLineTittleForm.setBackground(JColorManager.getLineTitle());
        pnlMain.setBackground(JColorManager.getBorder());
        pnlTop.setBackground(JColorManager.getColorBackGroundDefault());
        pnlTitleRow.setBackground(JColorManager.getColorBackGroundDefault());
        pnlBody.setBackground(JColorManager.getColorBackGroundDefault());
        pnlBodyList.setBackground(JColorManager.getColorBackGroundDefault());
        pnlBotton.setBackground(JColorManager.getColorBackGroundDefault());
        lblCancel.setBackground(JColorManager.getButtonBlueBackground());

        lblTitle.setText(bundle.getString("ROTAS"));
        lblRouteTitle.setText(bundle.getString("ROUTE"));
        lblValueTitle.setText(bundle.getString("NUMERO"));
        lblCancel.setText(bundle.getString("CANCELAR"));
    }

    /**
     * Blocks until a route is picked or the dialog is closed.
     */
    public String display() {
        route = "-1";
        setDefault();
        refreshList();
        setLocationRelativeTo(JDashboardFrame.getInstance());
        setVisible(true);
        return route;
    }

    private void initComponents() {

        pnlMain = new JPanel();
        pnlTop = new JPanel();
        lblTitle = new JLabel();
        pnlLineTittleForm = new JPanel();
        pnlBody = new JPanel();
        pnlTitleRow = new JPanel();
        lblRouteTitle = new JLabel();
        lblValueTitle = new JLabel();
        scrPnl = new JScrollPane();
        pnlBodyList = new JPanel();
        pnlBotton = new JPanel();
        lblCancel = new JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(400, 350));
        setModal(true);
        setResizable(false);
        getContentPane().setLayout(new java.awt.GridBagLayout());

        pnlMain.setBackground(new java.awt.Color(238, 238, 238));
        pnlMain.setLayout(new java.awt.GridBagLayout());

        pnlTop.setBackground(new java.awt.Color(244, 245, 247));
        pnlTop.setLayout(new java.awt.GridBagLayout());

        lblTitle.setBackground(new java.awt.Color(255, 255, 255));
        lblTitle.setFont(new java.awt.Font("Dialog", 1, 16)); // NOI18N
        lblTitle.setForeground(new java.awt.Color(23, 43, 77));
        lblTitle.setIcon(JImageIcon.getRoute());
        lblTitle.setIconTextGap(10);
        lblTitle.setText("Rotas de Saída");
        lblTitle.setMaximumSize(new java.awt.Dimension(250, 30));
        lblTitle.setMinimumSize(new java.awt.Dimension(250, 30));
        lblTitle.setOpaque(true);
        lblTitle.setPreferredSize(new java.awt.Dimension(250, 30));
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

        lblRouteTitle.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        lblRouteTitle.setText("Rota");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 50, 0, 0);
        pnlTitleRow.add(lblRouteTitle, gridBagConstraints);

        lblValueTitle.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        lblValueTitle.setText("Número");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        pnlTitleRow.add(lblValueTitle, gridBagConstraints);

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

        pnlBotton.setBackground(new java.awt.Color(244, 245, 247));
        pnlBotton.setLayout(new java.awt.GridBagLayout());

        lblCancel.setBackground(new java.awt.Color(38, 124, 181));
        lblCancel.setForeground(new java.awt.Color(255, 255, 255));
        lblCancel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblCancel.setText("Cancelar");
        lblCancel.setMaximumSize(new java.awt.Dimension(125, 25));
        lblCancel.setMinimumSize(new java.awt.Dimension(100, 25));
        lblCancel.setOpaque(true);
        lblCancel.setPreferredSize(new java.awt.Dimension(100, 25));
        lblCancel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblCancelMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 10);
        pnlBotton.add(lblCancel, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        pnlBody.add(pnlBotton, gridBagConstraints);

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

    private void lblCancelMouseClicked(java.awt.event.MouseEvent evt) {
        route = "-1";
        dispose();
    }

    private void refreshList() {

        pnlBodyList.removeAll();
        final List<JRouteEntity> list = JRouteDao.getInstance().getAll();
        GridBagConstraints gbc = null;

        if (list.size() > 0) {

            for (int i = 0; i < list.size(); i++) {

                final JRouteEntity entity = list.get(i);

                final JPanel pnlRow = new JPanel(new GridBagLayout());
                final JPanel pnlLine = new JPanel();
                final JLabel lblCall = new JLabel();
                final JLabel lblRoute = new JLabel();
                final JLabel lblValue = new JLabel();

                pnlRow.setBackground(JColorManager.getRowOdd());
                pnlRow.setMaximumSize(new java.awt.Dimension(40, 40));
                pnlRow.setMinimumSize(new java.awt.Dimension(40, 40));
                pnlRow.setPreferredSize(new java.awt.Dimension(40, 40));
                pnlRow.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
                pnlRow.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseClicked(MouseEvent e) {
                        route = entity.getValue();
                        dispose();
                    }

                    @Override
                    public void mouseEntered(MouseEvent e) {
                        pnlRow.setBackground(JColorManager.getRowSelected());
                    }

                    @Override
                    public void mouseExited(MouseEvent e) {
                        pnlRow.setBackground(JColorManager.getRowOdd());
                    }
                });

                lblCall.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                lblCall.setIcon(JImageIcon.getCall());
                lblCall.setMaximumSize(new java.awt.Dimension(50, 40));
                lblCall.setMinimumSize(new java.awt.Dimension(50, 40));
                lblCall.setPreferredSize(new java.awt.Dimension(50, 40));
                gbc = new GridBagConstraints();
                gbc.gridx = 0;
                gbc.gridy = 0;
                gbc.weighty = 1.0;
                pnlRow.add(lblCall, gbc);

                lblRoute.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
                lblRoute.setForeground(JColorManager.getColorForeground());
                lblRoute.setText(entity.getRoute());
                gbc = new GridBagConstraints();
                gbc.gridx = 1;
                gbc.gridy = 0;
                gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
                gbc.weightx = 1.0;
                gbc.weighty = 1.0;
                pnlRow.add(lblRoute, gbc);

                lblValue.setFont(new java.awt.Font("Dialog", 1, 13)); // NOI18N
                lblValue.setForeground(JColorManager.getColorForeground());
                lblValue.setText(entity.getValue());
                gbc = new GridBagConstraints();
                gbc.gridx = 2;
                gbc.gridy = 0;
                gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
                gbc.weightx = 1.0;
                gbc.weighty = 1.0;
                pnlRow.add(lblValue, gbc);

                pnlLine.setBackground(JColorManager.getLine());
                pnlLine.setMaximumSize(new java.awt.Dimension(1, 1));
                pnlLine.setMinimumSize(new java.awt.Dimension(1, 1));
                pnlLine.setPreferredSize(new java.awt.Dimension(1, 1));
                gbc = new GridBagConstraints();
                gbc.gridx = 0;
                gbc.gridy = 1;
                gbc.gridwidth = 3;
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

        } else {

            JEmptyRowPanel.addRowPnlEmpty(pnlBodyList);

        }

        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = list.size() + 1;
        gbc.fill = java.awt.GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        final JPanel pnl = new JPanel();
        pnl.setBackground(JColorManager.getAjuste());
        pnlBodyList.add(pnl, gbc);

        repaint();
        pack();
    }

    // Variables declaration - do not modify
    private javax.swing.JLabel lblCancel;
    private javax.swing.JLabel lblRouteTitle;
    private javax.swing.JLabel lblTitle;
    private javax.swing.JLabel lblValueTitle;
    private javax.swing.JPanel pnlBody;
    private javax.swing.JPanel pnlBodyList;
    private javax.swing.JPanel pnlBotton;
    private javax.swing.JPanel pnlLineTittleForm;
    private javax.swing.JPanel pnlMain;
    private javax.swing.JPanel pnlTitleRow;
    private javax.swing.JPanel pnlTop;
    private javax.swing.JScrollPane scrPnl;
    // End of variables declaration
}
