package com.obroro.contactboard.ui.view.panels.msg;

import com.obroro.contactboard.commons.entity.JUserMessage;
import com.obroro.contactboard.commons.entity.types.EStatusExtension;
import com.obroro.contactboard.commons.json.usermanager.JUserEntity;
import com.obroro.contactboard.ui.controller.events.JExtensionsStatus;
import com.obroro.contactboard.ui.service.JUserAuthService;
import com.obroro.contactboard.ui.view.util.JColorManager;
import com.obroro.contactboard.ui.view.util.JEventMsg;
import com.obroro.contactboard.ui.view.util.JFormatTimer;
import com.obroro.contactboard.ui.view.util.JScrollBarUI;
import com.obroro.contactboard.ui.view.util.JTranslateStatus;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Card of the last messages of the dashboard: one row per conversation of JManagerListPanelMsg,
 * newest first, with the presence of the other user's extension, the name, the last message and
 * its time, and the unread mark of JManagerComponentMsgs. A click opens the conversation.
 */
public class JLastMsgPanel extends JPanel {

    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");
    private static JLastMsgPanel instance;

    /**
     * Extension of each row's user to the picture label that shows its presence.
     */
    private final Map<String, JLabel> mapLbs = Collections.synchronizedMap(new HashMap<>());
    private int sizeRow = 50;

    public static JLastMsgPanel getInstance() {
        if (instance == null) {
            instance = new JLastMsgPanel();
        }
        return instance;
    }

    private JLastMsgPanel() {
        initComponents();
        scrPnl.getVerticalScrollBar().setUnitIncrement(20);
        setDefault();
    }

    public void setDefault() {
        scrPnl.getVerticalScrollBar().setUI(new JScrollBarUI());
        scrPnl.getVerticalScrollBar().setBackground(JColorManager.getColorBackGroundDefault());
        setBackground(JColorManager.getColorBackGroundDefault());
        scrPnl.setBackground(JColorManager.getColorBackGroundDefault());
        pnlBody.setBackground(JColorManager.getBorder());
        refreshList();
    }

    private void initComponents() {

        scrPnl = new javax.swing.JScrollPane();
        pnlBody = new javax.swing.JPanel();

        setBackground(new java.awt.Color(244, 245, 247));
        setLayout(new java.awt.GridBagLayout());

        scrPnl.setBorder(null);
        scrPnl.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        pnlBody.setBackground(new java.awt.Color(255, 255, 255));
        pnlBody.setLayout(new java.awt.GridBagLayout());
        scrPnl.setViewportView(pnlBody);

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        add(scrPnl, gridBagConstraints);
    }

    private javax.swing.JPanel pnlBody;
    private javax.swing.JScrollPane scrPnl;

    /**
     * Rebuilds the rows on a new thread from the conversations JManagerListPanelMsg holds.
     */
    public void refreshList() {
        new Thread(() -> {
            synchronized (this) {
                Map<String, JUserMessage> map = JManagerListPanelMsg.getInstance().getMap();

                pnlBody.removeAll();
                mapLbs.clear();

                JPanel pnlAjuste = new JPanel();
                pnlAjuste.setBackground(JColorManager.getAjuste());
                pnlAjuste.setLayout(new GridBagLayout());
                GridBagConstraints gbc = new GridBagConstraints();
                gbc.gridx = 0;
                gbc.gridy = map.size() + 2;
                gbc.fill = GridBagConstraints.BOTH;
                gbc.anchor = GridBagConstraints.NORTHWEST;
                gbc.weightx = 1.0;
                gbc.weighty = 1.0;
                pnlBody.add(pnlAjuste, gbc);

                int i = 0;
                for (Map.Entry<String, JUserMessage> entry : map.entrySet()) {
                    gbc = new GridBagConstraints();
                    gbc.gridx = 0;
                    gbc.gridy = i++;
                    gbc.fill = GridBagConstraints.BOTH;
                    gbc.anchor = GridBagConstraints.NORTHWEST;
                    gbc.weightx = 1.0;
                    pnlBody.add(createRow(entry.getKey(), entry.getValue()), gbc);
                }
                if (map.isEmpty()) {
                    JLabel lblInfo = new JLabel(bundle.getString("DADOS_NAO_ENCONTRADO"));
                    lblInfo.setFont(new Font("Dialog", Font.BOLD, 10));
                    lblInfo.setForeground(JColorManager.getColorForeground());
                    lblInfo.setHorizontalAlignment(SwingConstants.CENTER);
                    lblInfo.setPreferredSize(new Dimension(sizeRow, sizeRow));
                    gbc = new GridBagConstraints();
                    gbc.gridx = 0;
                    gbc.gridy = 0;
                    gbc.fill = GridBagConstraints.HORIZONTAL;
                    gbc.weightx = 1.0;
                    pnlBody.add(lblInfo, gbc);
                }
                pnlBody.revalidate();
                pnlBody.repaint();
            }
        }).start();
    }

    private JPanel createRow(String userB, JUserMessage userMessage) {
        JPanel pnl = new JPanel();
        JPanel pnlLine = new JPanel();
        JLabel lblFoto = new JLabel();
        JLabel lblNome = new JLabel();
        JLabel lblMsg = new JLabel();
        JLabel lblHora = new JLabel();

        JEventMsg event = new JEventMsg(userB);
        pnl.addMouseListener(event);
        JLabel[] lbs = new JLabel[]{lblFoto, lblNome, lblMsg, lblHora};
        for (JLabel lbl : lbs) {
            lbl.setForeground(JColorManager.getColorForeground());
            lbl.setCursor(new Cursor(Cursor.HAND_CURSOR));
            lbl.addMouseListener(event);
        }

        pnl.setBackground(JColorManager.getRowOdd());
        pnl.setMinimumSize(new Dimension(sizeRow, sizeRow));
        pnl.setPreferredSize(new Dimension(sizeRow, sizeRow));
        pnl.setLayout(new GridBagLayout());
        pnl.setCursor(new Cursor(Cursor.HAND_CURSOR));

        lblFoto.setHorizontalAlignment(SwingConstants.CENTER);
        lblFoto.setMinimumSize(new Dimension(45, sizeRow));
        lblFoto.setPreferredSize(new Dimension(45, sizeRow));
        JUserEntity user = JUserAuthService.getInstance().getUser(userB);
        String extension = user != null ? user.getExtension() : null;
        if (extension != null && !extension.isEmpty()) {
            JTranslateStatus.setStatus(lblFoto, JExtensionsStatus.getInstance().getStatus(extension), false, true);
            mapLbs.put(extension, lblFoto);
        } else {
            JTranslateStatus.setStatus(lblFoto, EStatusExtension.UNKNOWN, false, true);
        }
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridheight = 2;
        gbc.fill = GridBagConstraints.VERTICAL;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.weighty = 1.0;
        pnl.add(lblFoto, gbc);

        lblNome.setFont(new Font("Dialog", userMessage.getIsRead() ? Font.PLAIN : Font.BOLD, 12));
        lblNome.setText(userMessage.getName());
        lblNome.setMinimumSize(new Dimension(30, 20));
        lblNome.setPreferredSize(new Dimension(30, 20));
        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.SOUTHWEST;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        pnl.add(lblNome, gbc);

        lblHora.setFont(new Font("Dialog", Font.PLAIN, 10));
        lblHora.setHorizontalAlignment(SwingConstants.RIGHT);
        lblHora.setText(JFormatTimer.getInstance().getDateHourMsgFormatted(userMessage.getTime()));
        gbc = new GridBagConstraints();
        gbc.gridx = 2;
        gbc.gridy = 0;
        gbc.anchor = GridBagConstraints.SOUTHEAST;
        gbc.weighty = 1.0;
        gbc.insets = new Insets(0, 5, 0, 5);
        pnl.add(lblHora, gbc);

        lblMsg.setFont(new Font("Dialog", Font.ITALIC, 11));
        lblMsg.setText(userMessage.getLastMsg());
        lblMsg.setMinimumSize(new Dimension(30, 20));
        lblMsg.setPreferredSize(new Dimension(30, 20));
        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        pnl.add(lblMsg, gbc);

        // The unread mark: getLabelIm hands back the user's label cleared, setAlertIm styles it.
        JLabel lblIm = JManagerComponentMsgs.getInstance().getLabelIm(userB);
        if (!userMessage.getIsRead()) {
            JManagerComponentMsgs.getInstance().setAlertIm(userB, true);
            lblIm.setVisible(true);
        }
        gbc = new GridBagConstraints();
        gbc.gridx = 2;
        gbc.gridy = 1;
        gbc.anchor = GridBagConstraints.NORTHEAST;
        gbc.insets = new Insets(0, 5, 0, 5);
        pnl.add(lblIm, gbc);

        pnlLine.setBackground(JColorManager.getLine());
        pnlLine.setMaximumSize(new Dimension(1, 1));
        pnlLine.setMinimumSize(new Dimension(1, 1));
        pnlLine.setPreferredSize(new Dimension(1, 1));
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 2;
        gbc.gridwidth = 3;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.SOUTHWEST;
        gbc.weightx = 1.0;
        pnl.add(pnlLine, gbc);
        return pnl;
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
}
