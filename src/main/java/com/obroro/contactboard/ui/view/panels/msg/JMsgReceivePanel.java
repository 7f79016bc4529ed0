/*
 * Shows one received chat message as a bubble: the text, the time it was created, and a delete
 * icon that takes the time's place while the mouse hovers over the bubble. The constructor builds
 * the Swing components, formats the time, applies colours, and then sizes the panel from the
 * message length. calculateSize breaks long words with no spaces into chunks, estimates the line
 * count, has ajustaMensagem set the pixel size, and finally sets the HTML-escaped text. Deleting
 * asks for confirmation and then goes through JMessageService and JManagerListPanelMsg, on the
 * parent panel that JMessagePanel supplies through setPnlFather.
 */
package com.obroro.contactboard.ui.view.panels.msg;

import com.obroro.contactboard.commons.json.message.JMessageDto;
import com.obroro.contactboard.ui.service.JMessageService;
import com.obroro.contactboard.ui.view.JOptionMessage;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.util.JColorManager;
import com.obroro.contactboard.ui.view.util.JFormatTimer;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Painel para visibilidade da mensagem recebida
 *
 */
public class JMsgReceivePanel extends JPanel {

    /**
     * Supplies the application name and the delete-confirmation text.
     */
    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");

    /**
     * Parent panel used both as the dialog owner and for markAsDelete; clicks do nothing while it
     * is null.
     */
    private JPanel pnlFather;
    private JLabel lblDate;
    private JLabel lblInfo;
    private JLabel lblMsg;
    private JPanel pnlMain;

    /**
     * initComponents must run first because every later step uses the labels it creates.
     */
    public JMsgReceivePanel(JMessageDto im) {
        initComponents();
        lblDate.setText(JFormatTimer.getInstance().getHourFormatted(im.getDateCreated()));
        setDefault();
        calculateSize(im.getMessage());
        // After a confirmed delete, the contact is removed from the last-messages list and the
        // server's last messages are requested again to rebuild it.
        lblInfo.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if(pnlFather != null) {
                    if (JOptionMessage.getInstance().display(pnlFather, JMsgReceivePanel.bundle.getString("APP_NAME"), bundle.getString("CONFIRM_DELETE_THIS_MSG"))) {
                        JMessageService.getInstance().markAsDelete(im.getId(), im.getUserB(), pnlFather, im.getDateCreated());
                        JManagerListPanelMsg.getInstance().remove(im.getUserB());
                        JMessageService.getInstance().getLastMessagesByUser();
                    }
                }
            }
        });
        // The delete icon stays hidden until the mouse enters the bubble.
        lblInfo.setVisible(false);
        // Only one of the two overlapping labels is visible at a time: the delete icon on hover,
        // the time otherwise.
        MouseAdapter event = new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent e) {
                lblInfo.setVisible(true);
                lblDate.setVisible(false);
            }
            @Override
            public void mouseExited(MouseEvent e) {
                lblInfo.setVisible(false);
                lblDate.setVisible(true);
            }
        };
        // Each child component gets its own enter and exit events, so the listener goes on every
        // one of them to keep the icon shown while the mouse moves across the bubble.
        lblDate.addMouseListener(event);
        lblMsg.addMouseListener(event);
        lblInfo.addMouseListener(event);
        pnlMain.addMouseListener(event);
        // Replaces the placeholder icon that initComponents set.
        lblInfo.setIcon(JImageIcon.getDeleteIm());
        lblInfo.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    /**
     * Example: a 130-character message with no spaces becomes 60 characters, a space, 60
     * characters, a space and 10 characters, 132 in all, giving 132 / 60 + 1 = 3 lines. A
     * 130-character message with spaces gives 130 / 60 + 1 = 3 lines, and anything under 60
     * characters stays at 1 line.
     */
    private void calculateSize(String msg) {
        int maxChar = 60;
        int chars = msg.length();
        int linhas = 1;

        // Chunking only happens for messages of at least 60 characters; the inserted spaces give
        // the HTML renderer places to wrap.
        if (chars >= maxChar) {
            // quebra palavras longas sem espacos em blocos de maxChar caracteres
            if (!msg.contains(" ")) {
                String msg2 = msg;
                msg = "";
                while (msg2.length() > maxChar) {
                    msg += msg2.substring(0, maxChar) + " ";
                    msg2 = msg2.substring(maxChar, msg2.length());
                }
                msg += msg2;
                chars = msg.length();
            }
            linhas = (chars / maxChar) + 1;
        }

        // Sizing measures the plain text; the escaped HTML version set afterwards replaces the
        // text that ajustaMensagem wrote.
        ajustaMensagem(msg, linhas);
        // Escaping happens here, after measuring, so the markup wrapped around the message is the
        // only markup the label renders.
        lblMsg.setText("<html><body><div style='text-align: justify;'>" + JFormatMsg.toHtml(msg) + "</div></body></html>");
    }

    /**
     * height arrives as a line count and is turned into pixels. With a font height of 15 and 3
     * lines, the result is 15 * 3 + 20 = 65; a single line is fixed at 30.
     */
    public void ajustaMensagem(String texto, int height) {
        lblMsg.setText(texto);
        FontMetrics metrics = lblMsg.getFontMetrics(lblMsg.getFont());
        int hgt = metrics.getHeight() ;
        if(height == 1) { //uma linha
            height = 30;
        } else {
            height = (hgt * height) + 20;
        }
        // Width is the text's pixel width plus 67, capped at 534; a 300-pixel text gives 367.
        int adv = metrics.stringWidth(texto);
        int largura = adv + 2 + 65;
        if(largura > 534) {
            largura = 534;
        }

        // Only the minimum and preferred sizes change; the 240x30 maximum set in initComponents
        // stays.
        Dimension size = new Dimension(largura, height);
        setMinimumSize(size);
        setPreferredSize(size);
    }

    /**
     * Overrides the fixed colours from initComponents with the ones supplied by JColorManager.
     */
    public void setDefault() {
        lblMsg.setForeground(JColorManager.getColorForegroundMsg());
        lblDate.setForeground(JColorManager.getTitleForeground());

        setBackground(JColorManager.getColorReceive());
    }

    /**
     * The texts, colours and sizes set here are placeholders that the constructor replaces.
     */
    private void initComponents() {
        pnlMain = new JPanel();
        lblInfo = new JLabel();
        lblDate = new JLabel();
        lblMsg = new JLabel();

        setBackground(new Color(230, 230, 230));
        setMaximumSize(new Dimension(240, 30));
        setMinimumSize(new Dimension(240, 30));
        setPreferredSize(new Dimension(240, 30));
        setLayout(new GridBagLayout());

        pnlMain.setBackground(new Color(242, 242, 242));
        pnlMain.setMinimumSize(new Dimension(30, 30));
        pnlMain.setOpaque(false);
        pnlMain.setPreferredSize(new Dimension(30, 30));
        pnlMain.setLayout(new GridBagLayout());

        lblInfo.setBackground(new Color(204, 239, 255));
        lblInfo.setFont(new Font("Dialog", 1, 11)); // NOI18N
        lblInfo.setHorizontalAlignment(SwingConstants.CENTER);
        lblInfo.setIcon(new ImageIcon(getClass().getResource("/images/info_im.png"))); // NOI18N
        lblInfo.setHorizontalTextPosition(SwingConstants.CENTER);
        lblInfo.setMaximumSize(new Dimension(20, 20));
        lblInfo.setMinimumSize(new Dimension(20, 20));
        lblInfo.setPreferredSize(new Dimension(20, 20));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        // lblInfo and lblDate share cell (1, 0) and are never visible together, because the hover
        // listener toggles them.
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 20, 0, 0);
        pnlMain.add(lblInfo, gridBagConstraints);

        lblDate.setBackground(new Color(255, 255, 255));
        lblDate.setFont(new Font("Dialog", 0, 10)); // NOI18N
        lblDate.setHorizontalAlignment(SwingConstants.CENTER);
        // Placeholder; the constructor sets the formatted creation time.
        lblDate.setText("15:01");
        lblDate.setVerticalAlignment(SwingConstants.BOTTOM);
        lblDate.setMaximumSize(new Dimension(55, 20));
        lblDate.setMinimumSize(new Dimension(55, 20));
        lblDate.setPreferredSize(new Dimension(55, 20));
        lblDate.setRequestFocusEnabled(false);
        lblDate.setVerticalTextPosition(SwingConstants.BOTTOM);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 2, 0);
        pnlMain.add(lblDate, gridBagConstraints);

        lblMsg.setFont(new Font("Dialog", 1, 11)); // NOI18N
        lblMsg.setHorizontalAlignment(SwingConstants.LEFT);
        // Placeholder; calculateSize sets the real message text.
        lblMsg.setText("Minha msg recebida182");
        lblMsg.setMaximumSize(new Dimension(20, 20));
        lblMsg.setMinimumSize(new Dimension(20, 20));
        lblMsg.setPreferredSize(new Dimension(20, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // The 55-pixel right inset matches the width of the time label, so the text doesn't run
        // under it.
        gridBagConstraints.insets = new Insets(0, 0, 0, 55);
        pnlMain.add(lblMsg, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // pnlMain fills the whole bubble, so mouse events anywhere inside it reach the hover
        // listener.
        add(pnlMain, gridBagConstraints);
    }

    /**
     * Must be called before deletion can work; until then, clicks on the delete icon are ignored.
     */
    public void setPnlFather(JPanel pnlFather) {
        this.pnlFather = pnlFather;
    }
}
