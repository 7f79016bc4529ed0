/*
 * Renders one sent instant message as a sized bubble showing its text, send time, a
 * delivery-status icon and a delete control. The constructor fills the labels, wires the delete
 * click, applies colours, sizes the panel from the text and picks the status icon. calculateSize
 * breaks up long unspaced text and passes the line count to ajustaMensagem, which sets the panel
 * size before the label text is replaced with justified HTML. JMessagePanel gives the bubble its
 * owner through setPnlFather: the rounded panel that a confirmed deletion removes.
 */
package com.obroro.contactboard.ui.view.panels.msg;

import com.obroro.contactboard.commons.json.message.JMessageDto;
import com.obroro.contactboard.ui.service.JMessageService;
import com.obroro.contactboard.ui.view.JOptionMessage;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.util.JColorManager;
import com.obroro.contactboard.ui.view.util.JFormatTimer;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.JPanel;

public class JMsgSendPanel extends javax.swing.JPanel {
    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");

    /**
     * Owner panel passed to the confirmation dialog and to markAsDelete, set by JMessagePanel;
     * while it is null, clicks on lblInfo are ignored.
     */
    private JPanel pnlFather;
    private javax.swing.JLabel lblDate;
    private javax.swing.JLabel lblInfo;
    private javax.swing.JLabel lblMsg;
    private javax.swing.JLabel lblStatus;
    private javax.swing.JPanel pnlMain;

    public JMsgSendPanel(final JMessageDto im) {
        initComponents();

        // This plain text is replaced later by calculateSize with the HTML version; the date label
        // gets the creation time formatted as an hour.
        this.lblMsg.setText(im.getMessage());
        this.lblDate.setText(JFormatTimer.getInstance().getHourFormatted(im.getDateCreated()));

        this.lblInfo.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {

                if (pnlFather == null) {
                    return;
                }

                // display returns true only when the user confirms the deletion prompt.
                boolean opt = JOptionMessage.getInstance().display(pnlFather,
                        bundle.getString("APP_NAME"), bundle.getString("CONFIRM_DELETE_THIS_MSG"));

                if (opt) {
                    // After the message is marked deleted, the list entry keyed by userB is
                    // dropped and the latest messages per user are requested again, in that order.
                    JMessageService.getInstance().markAsDelete(im.getId(), im.getUserB(), pnlFather, im.getDateCreated());

                    JManagerListPanelMsg.getInstance().remove(im.getUserB());

                    JMessageService.getInstance().getLastMessagesByUser();
                }
            }
        });

        setDefault();
        // Must run after the labels exist; it both resizes the panel and overwrites lblMsg with
        // HTML.
        calculateSize(im.getMessage());

        // A message to oneself (userA equals userB) gets no status icon. Otherwise dateRead is
        // checked before dateReceived, so a message that is both received and read shows the read
        // icon.
        if (im.getUserA().equals(im.getUserB())) {
            lblStatus.setVisible(false);
        } else {
            if (im.getDateRead() != null) {
                lblStatus.setIcon(JImageIcon.getImStatusRead());
            } else if (im.getDateReceived() != null) {
                lblStatus.setIcon(JImageIcon.getImStatusDelivered());
            } else {
                lblStatus.setIcon(JImageIcon.getImStatusSend());
            }
        }

        // The delete label starts hidden and only appears while the pointer is over the bubble.
        lblInfo.setVisible(false);

        // One shared hover listener swaps the status icon for the delete icon on enter and back on
        // exit. It is registered on every child and on pnlMain, so hovering anywhere over the
        // bubble triggers it.
        MouseAdapter event = new MouseAdapter() {
            @Override
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                lblInfo.setVisible(true);
                lblStatus.setVisible(false);
            }

            @Override
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lblInfo.setVisible(false);

                //Para não mostrar o lblStatus quando a lista é das conversas enviadas msg para si
                if (!im.getUserA().equals(im.getUserB())) {
                    lblStatus.setVisible(true);
                }
            }
        };

        this.lblDate.addMouseListener(event);
        this.lblMsg.addMouseListener(event);
        this.lblStatus.addMouseListener(event);
        this.lblInfo.addMouseListener(event);
        this.pnlMain.addMouseListener(event);

        // Overrides the icon loaded in initComponents; the hand cursor marks the label as
        // clickable.
        lblInfo.setIcon(JImageIcon.getDeleteIm());
        lblInfo.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    /**
     * Text shorter than 60 characters counts as one line. For 60 or more, a message with no spaces
     * is cut into 60-character chunks joined by spaces so the HTML label can wrap it. For example,
     * 130 characters become chunks of 60, 60 and 10, giving length 132 and 132/60+1 = 3 lines. A
     * spaced 90-character message gives 90/60+1 = 2.
     */
    private void calculateSize(String msg) {
        int maxChar = 60;
        int chars = msg.length();
        int linhas = 1;

        if (chars >= maxChar) {
            if (!msg.contains(" ")) {
                String msg2 = msg;
                msg = "";
                // Strictly greater than, so an unspaced message of exactly 60 characters is left
                // intact yet still counts as 60/60+1 = 2 lines.
                while (msg2.length() > maxChar) {
                    msg = msg + msg2.substring(0, maxChar) + " ";
                    msg2 = msg2.substring(maxChar, msg2.length());
                }
                msg = msg + msg2;

                chars = msg.length();
            }
            linhas = (chars / maxChar) + 1;
        }

        // Sizing measures the plain chunked text; only afterwards is the label switched to HTML,
        // so stringWidth never sees tags.
        ajustaMensagem(msg, linhas);
        lblMsg.setText("<html><body><div style='text-align: justify;'>" + JFormatMsg.toHtml(msg) + "</div></body></html>");
    }

    /**
     * Esta função foi criada para ajustar o tamanho da mensagem no IM. Define o
     * tamanho do painel baseado no tamanho da mensagem
     *
     * @param texto menssagem
     * @param height deve ser passada a quantidade de linhas
     */
    public void ajustaMensagem(String texto, int height) {
        // Set temporarily so the measured text matches the label; calculateSize replaces it right
        // after.
        lblMsg.setText(texto);
        FontMetrics metrics = lblMsg.getFontMetrics(lblMsg.getFont());

        int hgt = metrics.getHeight();
        // A single line gets a fixed 30 px, matching the minimum from initComponents. More lines
        // use the font line height times the count plus 20; for example, a 15 px font and 3 lines
        // give 65.
        if (height == 1) {
            height = 30;
        } else {
            height = (hgt * height) + 20;
        }

        int adv = metrics.stringWidth(texto);
        // Adds 87 px to the text width and caps the result at 534. A 200 px text gives 287, while
        // long text hits the cap and wraps inside the HTML label.
        int largura = adv + 2 + 85;
        if (largura > 534) {
            largura = 534;
        }

        Dimension size = new Dimension(largura, height);
        // Minimum and preferred are both set so the layout cannot shrink the bubble below the
        // computed size.
        this.setMinimumSize(size);
        this.setPreferredSize(size);
    }

    public javax.swing.JLabel getlblMsg() {
        return lblMsg;
    }

    public javax.swing.JLabel getlblStatus() {
        return lblStatus;
    }

    public void setDefault() {
        // Replaces the hard-coded colours set in initComponents with those from JColorManager.
        this.lblMsg.setForeground(JColorManager.getColorForegroundMsg());
        this.lblDate.setForeground(JColorManager.getTitleForeground());

        this.setBackground(JColorManager.getColorSend());
    }

    private void initComponents() {

        // pnlMain fills this panel. Inside it, lblMsg in column 0 takes all extra width and
        // lblDate sits in column 1. lblStatus and lblInfo share column 2, row 0, so the hover
        // listener keeps only one of them visible at a time.
        pnlMain = new javax.swing.JPanel();
        lblInfo = new javax.swing.JLabel();
        lblMsg = new javax.swing.JLabel();
        lblDate = new javax.swing.JLabel();
        lblStatus = new javax.swing.JLabel();

        setBackground(new java.awt.Color(204, 239, 255));
        setMinimumSize(new java.awt.Dimension(150, 30));
        setOpaque(false);
        setPreferredSize(new java.awt.Dimension(150, 30));
        setLayout(new java.awt.GridBagLayout());

        pnlMain.setBackground(new java.awt.Color(204, 239, 255));
        pnlMain.setOpaque(false);
        pnlMain.setPreferredSize(new java.awt.Dimension(30, 30));
        pnlMain.setLayout(new java.awt.GridBagLayout());

        lblInfo.setBackground(new java.awt.Color(204, 239, 255));
        lblInfo.setFont(new java.awt.Font("Dialog", 1, 11)); // NOI18N
        lblInfo.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblInfo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/info_im.png"))); // NOI18N
        lblInfo.setMaximumSize(new java.awt.Dimension(20, 20));
        lblInfo.setMinimumSize(new java.awt.Dimension(20, 20));
        lblInfo.setPreferredSize(new java.awt.Dimension(20, 20));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 2, 3);
        pnlMain.add(lblInfo, gridBagConstraints);

        lblMsg.setBackground(new java.awt.Color(204, 239, 255));
        lblMsg.setFont(new java.awt.Font("Dialog", 1, 11)); // NOI18N
        lblMsg.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblMsg.setText("AAAAAAAAAAAAAAAAA");
        lblMsg.setPreferredSize(new java.awt.Dimension(20, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlMain.add(lblMsg, gridBagConstraints);

        lblDate.setBackground(new java.awt.Color(204, 239, 255));
        lblDate.setFont(new java.awt.Font("Dialog", 0, 10)); // NOI18N
        lblDate.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblDate.setText("15:01");
        lblDate.setMaximumSize(new java.awt.Dimension(55, 20));
        lblDate.setMinimumSize(new java.awt.Dimension(55, 20));
        lblDate.setPreferredSize(new java.awt.Dimension(55, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHEAST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(3, 5, 2, 0);
        pnlMain.add(lblDate, gridBagConstraints);

        lblStatus.setBackground(new java.awt.Color(204, 239, 255));
        lblStatus.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lblStatus.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/status_send.png"))); // NOI18N
        lblStatus.setPreferredSize(new java.awt.Dimension(20, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Same grid cell as lblInfo; the two overlap and are toggled rather than shown together.
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHEAST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 2, 3);
        pnlMain.add(lblStatus, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(pnlMain, gridBagConstraints);
    }

    /**
     * Calling this enables the delete action on lblInfo.
     */
    public void setPnlFather(JPanel pnlFather) {
        this.pnlFather = pnlFather;
    }
}
