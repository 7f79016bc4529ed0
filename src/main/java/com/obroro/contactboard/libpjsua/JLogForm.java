package com.obroro.contactboard.libpjsua;

import com.obroro.contactboard.libpjsua.controller.JManagerSipController;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class JLogForm extends JFrame {

    private static JLogForm instance;

    private JPanel pnlMain;
    private JButton jButton1;
    private JButton jButton2;
    private JPanel pnlMain1;
    private JPanel pnlMain2;
    private JScrollPane scroll;
    private JTextArea textArea;

    public static JLogForm getInstance() {
        if (instance == null) {
            instance = new JLogForm();
        }

        return instance;
    }

    private JLogForm() {
        setTitle("CONTACTBOARD");

        initComponents();
    }

    private void initComponents() {

        pnlMain = new javax.swing.JPanel();
        pnlMain1 = new javax.swing.JPanel();
        scroll = new javax.swing.JScrollPane();
        textArea = new javax.swing.JTextArea();
        pnlMain2 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(700, 500));
        getContentPane().setLayout(new java.awt.GridBagLayout());

        pnlMain.setBackground(new java.awt.Color(238, 238, 238));
        pnlMain.setLayout(new java.awt.GridBagLayout());

        pnlMain1.setLayout(new java.awt.GridBagLayout());

        textArea.setColumns(20);
        textArea.setRows(5);
        scroll.setViewportView(textArea);

        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlMain1.add(scroll, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(10, 10, 10, 10);
        pnlMain.add(pnlMain1, gridBagConstraints);

        pnlMain2.setMinimumSize(new java.awt.Dimension(60, 60));
        pnlMain2.setPreferredSize(new java.awt.Dimension(60, 60));
        pnlMain2.setLayout(new java.awt.GridBagLayout());

        jButton1.setText("Clean");
        jButton1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jButton1MouseClicked(evt);
            }
        });
        pnlMain2.add(jButton1, new java.awt.GridBagConstraints());

        jButton2.setText("Stop");
        jButton2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jButton2MouseClicked(evt);
            }
        });
        pnlMain2.add(jButton2, new java.awt.GridBagConstraints());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 10);
        pnlMain.add(pnlMain2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        getContentPane().add(pnlMain, gridBagConstraints);

        pack();
    }

    private void jButton1MouseClicked(java.awt.event.MouseEvent evt) { 
        textArea.setText("");
    }

    private void jButton2MouseClicked(java.awt.event.MouseEvent evt) { 
        new Thread(() -> {
            JManagerSipController.getInstance().destroy();
            
            try {
                Thread.sleep(2000);
                System.exit(0);
            } catch (Exception ex) {
            }
            
        }).start();
    }

    public void display() {
        System.setOut(outputPrintStream);
        System.setErr(outputPrintStream);
        textArea.setText("");

        setLocationRelativeTo(null);
        setVisible(true);
    }

    private PrintStream outputPrintStream = new PrintStream(new OutputStream() {
        @Override
        public void write(int b) throws IOException {

            int posAntes = textArea.getCaretPosition();

            boolean fim = false;
            if (posAntes == textArea.getText().length()) {
                fim = true;
            }

            textArea.append(String.valueOf((char) b));

            if (fim) {
                textArea.setCaretPosition(textArea.getText().length());
                textArea.requestFocus();
            }
        }
    });

    public static void main(String[] args) {
        new Thread(() -> {
            for (int i = 0; i < 1000; i++) {
                try {
                    Thread.sleep(1000);
                } catch (Exception ex) {
                }
            }
        }).start();

        new JLogForm().display();
    }

}
