package com.obroro.contactboard.ui.view;

import com.obroro.contactboard.ui.view.controller.JButtonEventMouseOverBlue;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.util.JColorManager;

import java.awt.GridBagConstraints;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * "Cannot call" dialog, shown when a call is tried without the audio hardware: one row each for
 * the microphone, the headset and the network, kept up to date by JManagerHardwareAudio and
 * JManagerRede with the same texts and icons as the dashboard's footer. The heading shows while
 * the audio or the network is missing.
 */
public class JMessageErrorHardware extends JDialog {

    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");

    private static JMessageErrorHardware instance = null;

    private boolean hardwareAudioOk = true;
    private boolean redeOk = true;

    public static JMessageErrorHardware getInstance() {
        if (instance == null) {
            instance = new JMessageErrorHardware();
        }
        return instance;
    }

    private JMessageErrorHardware() {
        setTitle(bundle.getString("APP_NAME"));
        setIconImage(JImageIcon.getIcon().getImage());
        initComponents();
        lblOk.addMouseListener(new JButtonEventMouseOverBlue());
        setLblMicrophone();
        setLblSpeaker();
        setLblRede();
    }

    private void setDefault() {
        pnlMain.setBackground(JColorManager.getBorder());
        pnlBody.setBackground(JColorManager.getColorBackGroundDefault());
        lblTitle.setForeground(JColorManager.getColorError());
        lblMicrophone.setForeground(JColorManager.getColorForeground());
        lblSpeaker.setForeground(JColorManager.getColorForeground());
        lblRede.setForeground(JColorManager.getColorForeground());
        lblOk.setBackground(JColorManager.getButtonBlueBackground());
        lblOk.setForeground(JColorManager.getColorForegroundButtonBlue());
        lblTitle.setText(bundle.getString("IMPOSSIBLE"));
        lblOk.setText(bundle.getString("OK"));
    }

    public void display() {
        setDefault();
        pack();
        setLocationRelativeTo(JDashboardFrame.getInstance());
        setVisible(true);
        toFront();
    }

    private void initComponents() {

        pnlMain = new JPanel();
        pnlBody = new JPanel();
        lblTitle = new JLabel();
        lblMicrophone = new JLabel();
        lblSpeaker = new JLabel();
        lblRede = new JLabel();
        lblOk = new JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(350, 200));
        setResizable(false);
        getContentPane().setLayout(new java.awt.GridBagLayout());

        pnlMain.setBackground(new java.awt.Color(238, 238, 238));
        pnlMain.setLayout(new java.awt.GridBagLayout());

        pnlBody.setBackground(new java.awt.Color(244, 245, 247));
        pnlBody.setLayout(new java.awt.GridBagLayout());

        lblTitle.setFont(new java.awt.Font("Dialog", 1, 15)); // NOI18N
        lblTitle.setIcon(new ImageIcon(getClass().getResource("/images/error-call.png"))); // NOI18N
        lblTitle.setIconTextGap(10);
        lblTitle.setText("Impossível discar");
        GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(10, 15, 10, 15);
        pnlBody.add(lblTitle, gridBagConstraints);

        JLabel[] rows = new JLabel[]{lblMicrophone, lblSpeaker, lblRede};
        for (int i = 0; i < rows.length; i++) {
            rows[i].setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
            rows[i].setHorizontalAlignment(SwingConstants.LEFT);
            rows[i].setIconTextGap(10);
            rows[i].setMinimumSize(new java.awt.Dimension(250, 30));
            rows[i].setPreferredSize(new java.awt.Dimension(250, 30));
            gridBagConstraints = new java.awt.GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = i + 1;
            gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.insets = new java.awt.Insets(0, 25, 0, 15);
            pnlBody.add(rows[i], gridBagConstraints);
        }

        lblOk.setBackground(new java.awt.Color(38, 124, 181));
        lblOk.setForeground(new java.awt.Color(255, 255, 255));
        lblOk.setHorizontalAlignment(SwingConstants.CENTER);
        lblOk.setText("OK");
        lblOk.setMinimumSize(new java.awt.Dimension(100, 25));
        lblOk.setOpaque(true);
        lblOk.setPreferredSize(new java.awt.Dimension(100, 25));
        lblOk.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                dispose();
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 10, 15);
        pnlBody.add(lblOk, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 5, 4, 5);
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

    public void setLblMicrophone() {
        lblMicrophone.setToolTipText(bundle.getString("MICROFONE_CONECTADO"));
        lblMicrophone.setText(bundle.getString("MICROFONE_CONECTADO"));
        lblMicrophone.setIcon(new ImageIcon(getClass().getResource("/images/if_mic.png")));
    }

    public void setLblMicrophoneError() {
        lblMicrophone.setToolTipText(bundle.getString("MICROFONE_DESCONECTADO"));
        lblMicrophone.setText(bundle.getString("MICROFONE_DESCONECTADO"));
        lblMicrophone.setIcon(new ImageIcon(getClass().getResource("/images/if_mic_error.png")));
    }

    public void setLblSpeaker() {
        lblSpeaker.setToolTipText(bundle.getString("FONE_CONECTADO"));
        lblSpeaker.setText(bundle.getString("FONE_CONECTADO"));
        lblSpeaker.setIcon(new ImageIcon(getClass().getResource("/images/if_speaker.png")));
    }

    public void setLblSpeakerError() {
        lblSpeaker.setToolTipText(bundle.getString("FONE_DESCONECTADO"));
        lblSpeaker.setText(bundle.getString("FONE_DESCONECTADO"));
        lblSpeaker.setIcon(new ImageIcon(getClass().getResource("/images/if_speaker_error.png")));
    }

    public void setLblRede() {
        lblRede.setToolTipText(bundle.getString("LOGADO_CONTACTBOARD"));
        lblRede.setText(bundle.getString("LOGADO_CONTACTBOARD"));
        lblRede.setIcon(JImageIcon.getServerOn());
    }

    public void setLblRedeError() {
        lblRede.setToolTipText(bundle.getString("SERVER_OFF"));
        lblRede.setText(bundle.getString("SERVER_OFF"));
        lblRede.setIcon(JImageIcon.getServerOff());
    }

    /**
     * ok: the microphone and the headset are both there.
     */
    public void setVisibleTitleByHarwareAudio(boolean ok) {
        hardwareAudioOk = ok;
        lblTitle.setVisible(!(hardwareAudioOk && redeOk));
    }

    /**
     * ok: the network is up.
     */
    public void setVisibleTitleByRede(boolean ok) {
        redeOk = ok;
        lblTitle.setVisible(!(hardwareAudioOk && redeOk));
    }

    // Variables declaration - do not modify
    private javax.swing.JLabel lblMicrophone;
    private javax.swing.JLabel lblOk;
    private javax.swing.JLabel lblRede;
    private javax.swing.JLabel lblSpeaker;
    private javax.swing.JLabel lblTitle;
    private javax.swing.JPanel pnlBody;
    private javax.swing.JPanel pnlMain;
    // End of variables declaration
}
