package com.obroro.contactboard.ui.view;

import com.obroro.contactboard.commons.AppInfo;
import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.ui.service.JDeviceSoundService;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.panels.JEmptyRowPanel;
import com.obroro.contactboard.ui.view.util.JColorManager;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.sound.sampled.Mixer;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

/**
 * Chooser of the audio device the ringing plays on, opened from the dashboard footer: one radio
 * row per output device of JDeviceSoundService (index 0 is the system default), named as in the
 * settings; a click saves the device's index as config playbackDev, as the settings' save does.
 */
public class JManagerDeviceFrame extends JFrame {

    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");

    private static JManagerDeviceFrame instance = null;

    private final List<JRadioButton> radios = new ArrayList<>();

    public static JManagerDeviceFrame getInstance() {
        if (instance == null) {
            instance = new JManagerDeviceFrame();
        }
        return instance;
    }

    private JManagerDeviceFrame() {
        setTitle(bundle.getString("APP_NAME"));
        setIconImage(JImageIcon.getIcon().getImage());
        initComponents();
    }

    private void setDefault() {
        pnlMain.setBackground(JColorManager.getBorder());
        pnlBody.setBackground(JColorManager.getColorBackGroundDefault());
        pnlBodyList.setBackground(JColorManager.getColorBackGroundDefault());
        lblTitle.setBackground(JColorManager.getTitleBackground());
        lblTitle.setForeground(JColorManager.getTitleForeground());
        pnlLineTittleForm.setBackground(JColorManager.getLineTitle());
        lblTitle.setText(bundle.getString("SELECT_DEVICE_AUDIO"));
    }

    public void display() {
        setDefault();
        refreshList();
        setLocationRelativeTo(JDashboardFrame.getInstance());
        setVisible(true);
        toFront();
    }

    private void initComponents() {

        pnlMain = new JPanel();
        pnlBody = new JPanel();
        lblTitle = new JLabel();
        pnlLineTittleForm = new JPanel();
        pnlBodyList = new JPanel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(400, 150));
        setResizable(false);
        getContentPane().setLayout(new java.awt.GridBagLayout());

        pnlMain.setBackground(new java.awt.Color(238, 238, 238));
        pnlMain.setLayout(new java.awt.GridBagLayout());

        pnlBody.setBackground(new java.awt.Color(244, 245, 247));
        pnlBody.setLayout(new java.awt.GridBagLayout());

        lblTitle.setFont(new java.awt.Font("Dialog", 1, 14)); // NOI18N
        lblTitle.setIcon(JImageIcon.getSound());
        lblTitle.setIconTextGap(10);
        lblTitle.setOpaque(true);
        lblTitle.setText("Dispositivo de áudio do toque");
        GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(10, 10, 10, 10);
        pnlBody.add(lblTitle, gridBagConstraints);

        pnlLineTittleForm.setBackground(new java.awt.Color(180, 180, 180));
        pnlLineTittleForm.setMaximumSize(new java.awt.Dimension(1, 1));
        pnlLineTittleForm.setMinimumSize(new java.awt.Dimension(1, 1));
        pnlLineTittleForm.setPreferredSize(new java.awt.Dimension(1, 1));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        pnlBody.add(pnlLineTittleForm, gridBagConstraints);

        pnlBodyList.setBackground(new java.awt.Color(244, 245, 247));
        pnlBodyList.setLayout(new java.awt.GridBagLayout());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        pnlBody.add(pnlBodyList, gridBagConstraints);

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

    private void refreshList() {
        pnlBodyList.removeAll();
        radios.clear();

        List<Mixer.Info> devices = JDeviceSoundService.getInstance().getMixers();
        int selected = JConfigProperties.getInstance().readConfigInteger("playbackDev");
        if (selected < 0 || selected >= devices.size()) {
            selected = 0;
        }

        if (devices.isEmpty()) {
            JEmptyRowPanel.addRowPnlEmpty(pnlBodyList);
        }

        for (int i = 0; i < devices.size(); i++) {
            final int index = i;
            final JRadioButton radio = new JRadioButton();
            radio.setOpaque(false);
            radio.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
            radio.setForeground(JColorManager.getColorForeground());
            radio.setHorizontalAlignment(SwingConstants.LEFT);
            radio.setText(getDeviceName(devices, i));
            radio.setSelected(i == selected);
            radio.setIcon(JImageIcon.getRadio(i == selected));
            radio.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
            radio.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    for (JRadioButton rad : radios) {
                        rad.setSelected(false);
                        rad.setIcon(JImageIcon.getRadio(false));
                    }
                    radio.setSelected(true);
                    radio.setIcon(JImageIcon.getRadio(true));
                    JConfigProperties.getInstance().saveConfig("playbackDev", index);
                }
            });
            radios.add(radio);

            JPanel pnlRow = new JPanel(new GridBagLayout());
            pnlRow.setBackground(JColorManager.getRowOdd());
            pnlRow.setPreferredSize(new java.awt.Dimension(30, 30));
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gbc.weightx = 1.0;
            gbc.insets = new java.awt.Insets(0, 10, 0, 10);
            pnlRow.add(radio, gbc);

            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = i;
            gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gbc.weightx = 1.0;
            gbc.insets = new java.awt.Insets(0, 0, 1, 0);
            pnlBodyList.add(pnlRow, gbc);
        }

        pnlBodyList.revalidate();
        repaint();
        pack();
    }

    /**
     * The device's name as JSettingsForm.refreshCombobox shows it.
     */
    private String getDeviceName(List<Mixer.Info> devices, int i) {
        if (AppInfo.isWindows()) {
            return devices.get(i).getName();
        }
        if (i == 0) {
            return bundle.getString("DEFAULT_AUDIO_DEVICE");
        }
        try {
            return devices.get(i).getDescription().substring(devices.get(i).getDescription().indexOf(":") + 2, devices.get(i).getDescription().indexOf(","));
        } catch (Exception e) {
            return devices.get(i).getDescription();
        }
    }

    // Variables declaration - do not modify
    private javax.swing.JLabel lblTitle;
    private javax.swing.JPanel pnlBody;
    private javax.swing.JPanel pnlBodyList;
    private javax.swing.JPanel pnlLineTittleForm;
    private javax.swing.JPanel pnlMain;
    // End of variables declaration
}
