/*
 * A time-entry field that accepts only digits and formats them as HH:MM while typing. keyTyped
 * drops non-digits and any key once the text already has five characters. keyReleased strips
 * spaces and colons and puts the colon back after two digits. keyPressed resets the border to a
 * blue 1 px line.
 */
package com.obroro.contactboard.ui.view.util;

import java.awt.Color;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JTextField;

public class JTextFieldTime extends JTextField {
    public JTextFieldTime() {

        addListener();
    }

    private String characteres = "0123456789";

    public void setBorderDefault() {
        this.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.BLUE));
    }

    private int maxSize = 80;

    private void addListener() {

        this.addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent evt) {
                System.out.println("PRESSED");
                setBorderDefault();
            }

            @Override
            public void keyTyped(KeyEvent evt) {

                if (!characteres.contains("" + evt.getKeyChar())) {
                    // Consumed events never reach the document, so letters and symbols are not
                    // inserted.
                    evt.consume();
                }

                JTextField field = ((JTextField) evt.getComponent());
                String texto = field.getText();

                // Five characters, such as 12:34, make a full time, so further typing is blocked.
                if (texto.length() > 4) {
                    evt.consume();
                }
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                JTextField field = ((JTextField) evt.getComponent());

                System.out.println("released-" + field.getText());

                String texto = field.getText();

                if (texto.length() == 5) {
                    texto = texto.replaceAll(":", "");
                    if (texto.length() == 5) {
                        // Five digits without a colon, such as 12345, are cut to 1234 before
                        // formatting.
                        texto = texto.substring(0, 4);
                        System.out.println("asdaw");
                        System.out.println(texto);
                    }
                }

                if (texto.length() <= 5) {
                    texto = texto.replaceAll(" ", "");
                    texto = texto.replaceAll(":", "");
                    if (texto.length() == 2) {
                        // Key code 8 is backspace: deleting from 12: leaves 12, because re-adding
                        // the colon would undo the deletion.
                        if (evt.getKeyCode() == 8) {
                            field.setText(texto);
                        } else {
                            field.setText(texto + ":");
                        }
                    } else if (texto.length() == 4) {
                        System.out.println("asdasdasd");
                        // 1234 becomes 12:34, so typing 1, 2, 3 and 4 shows 12: and then 12:34.
                        texto = texto.substring(0, 2) + ":" + texto.substring(2, 4);
                        field.setText(texto);
                    }
                }
            }

        });
    }
}
