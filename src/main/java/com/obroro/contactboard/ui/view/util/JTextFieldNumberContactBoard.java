/*
 * A search field with a clickable clear icon. It calls the owner's send shortly after typing
 * pauses, and at once when removal or change leaves the text empty. A document listener shows the
 * close image while there is text and removes the icon when the field is empty. keyReleased
 * records the release time under pollLock, starts a background poller if none is running, and cuts
 * the text to 25 characters. The poller posts send to the Swing event thread and stops itself
 * after 3 s without a key release; pollLock keeps that stop decision and a new release from
 * missing each other.
 */
package com.obroro.contactboard.ui.view.util;

import com.obroro.contactboard.ui.view.image.JImageIcon;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;

public class JTextFieldNumberContactBoard extends JTextField {

    private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");

    private static final long serialVersionUID = 1L;

    private final JImage iconImage;

    /**
     * Set to 25 in the constructor, which is the limit keyReleased enforces.
     */
    private int maxSize = 80;
    private ITextFieldListener listenerr;
    private boolean focus = false;

    public JTextFieldNumberContactBoard(ITextFieldListener listenerr) {
        this.listenerr = listenerr;
        this.iconImage = new JImage();
        this.setLayout(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.weightx = 1;
        gbc.insets = new Insets(0, 0, 0, 5);
        // The icon is the only child; it sits at the east edge with a 5 px gap, over the text
        // area.
        this.add(iconImage, gbc);

        // Starts with no icon, so JImage has a 0x0 preferred size.
        this.setIcon(null);

        this.maxSize = 25;
        this.setForeground(JColorManager.getColorForegroundOnTyped());
        this.setToolTipText(bundle.getString("SEARCH_TOOL_TIP"));
        this.setLineBottomDefault();
        this.setCaretColor(JColorManager.getColorCursor());
        this.iconImage.setVisible(true);
        this.iconImage.setCursor(new Cursor(Cursor.HAND_CURSOR));
        this.iconImage.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                // Clearing fires removeUpdate, which calls send.
                clear();
            }

        });

        addFocusListener(new FocusListener() {

            @Override
            public void focusGained(FocusEvent e) {
                focus = true;
            }

            @Override
            public void focusLost(FocusEvent e) {
                focus = false;
            }
        });

        this.addListener();
    }

    private void clear() {
        this.setText("");
    }

    /**
     * Both looks draw the same 1 px border on all sides; only the background tells the typed look
     * from the empty one.
     */
    public void setLineBottom() {
        this.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));
        this.setBackground(JColorManager.getColorBackgroundOnTyped());
    }

    public void setLineBottomDefault() {
        this.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, JColorManager.getColorBorderTextField()));
        this.setBackground(JColorManager.getColorBackgroundTextField());
    }

    public BufferedImage getIcon() {
        return iconImage.getImage();
    }

    public JImage getImage() {
        return iconImage;
    }

    public void setIcon(BufferedImage icon) {
        this.iconImage.setImage(icon);
    }

    public JImage getEmptyTextImage() {
        return iconImage;
    }

    public class JImage extends JComponent {

        private static final long serialVersionUID = 1L;

        private BufferedImage image;

        public BufferedImage getImage() {
            return image;
        }

        public void setImage(BufferedImage image) {
            this.image = image;
            Dimension d = new Dimension(image == null ? 0 : image.getWidth(), image == null ? 0 : image.getHeight());
            setPreferredSize(d);
        }

        @Override
        protected void paintComponent(Graphics g) {
            if (image == null)
                return;
            g.drawImage(image, 0, 0, null);
        }
    }

    public interface ITextFieldListener {

        void send();
    }

    private void send() {
        this.listenerr.send();
    }

    /**
     * Written by keyReleased on the event thread and read by the poller; it is volatile so the
     * poller sees each update.
     */
    private volatile long timePress = System.currentTimeMillis();

    /**
     * Guards the pair "stamp timePress, check rodando" against the poller's pair "check timePress,
     * clear rodando". A key release therefore either keeps the running poller alive or sees it
     * stopped and starts a new one.
     */
    private final Object pollLock = new Object();

    private void addListener() {

        DocumentListener listener = new DocumentListener() {

            @Override
            public void insertUpdate(DocumentEvent e) {
                if (getText().isEmpty()) {
                    setLineBottomDefault();
                    setIcon(null);
                } else {
                    setLineBottom();
                    // The close image is shown while there is text, and clicking it clears the
                    // field.
                    setIcon(JImageIcon.getCloseBufferedImage());
                }
            }

            @Override
            public void removeUpdate(DocumentEvent e) {

                if (getText().isEmpty()) {
                    setLineBottomDefault();
                    setIcon(null);
                    // Emptying by deletion or by the icon click sends at once, in addition to any
                    // send from the poller.
                    send();
                } else {
                    setLineBottom();
                    setIcon(JImageIcon.getCloseBufferedImage());
                }
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
                if (getText().isEmpty()) {
                    setLineBottomDefault();
                    setIcon(null);
                    send();
                } else {
                    setLineBottom();
                    setIcon(JImageIcon.getCloseBufferedImage());
                }
            }
        };

        this.getDocument().addDocumentListener(listener);
        this.addKeyListener(new KeyAdapter() {

            public void keyReleased(KeyEvent e) {
                synchronized (pollLock) {
                    // The time is stamped before rodando is checked, inside the lock, so a poller
                    // that is deciding whether to stop sees this release.
                    timePress = System.currentTimeMillis();
                    if (!rodando) {
                        rodando = true;
                        verify();
                    }
                }
                if (getText().length() > maxSize) {
                    try {
                        // Keeps the first maxSize characters; for example, 28 characters with
                        // maxSize 25 removes 3 characters from offset 25.
                        getDocument().remove(maxSize, getDocument().getLength() - maxSize);
                    } catch (BadLocationException ex) {}
                }
            }

        });
    }

    public boolean isFocus() {

        return focus;
    }

    /**
     * True while a poller loops; only the poller itself clears it, under pollLock.
     */
    private volatile boolean rodando = false;

    // Polls in the background and sends after a short pause in typing; stops after 3 s of inactivity.
    public void verify() {
        // Does nothing when rodando is false, so callers must set it first, as keyReleased does.
        if (rodando) {

            new Thread(() -> {
                while (rodando) {
                    long diff = System.currentTimeMillis() - timePress;
                    // Samples are at least 450 ms apart and the window is 450 ms wide. After a
                    // release at t=0, samples near 0, 450 and 900 ms give one send at about 900
                    // ms.
                    if (diff >= 500 && diff < 950) {
                        // send is posted to the Swing event thread rather than run on the poller
                        // thread.
                        SwingUtilities.invokeLater(() -> send());
                    }

                    synchronized (pollLock) {
                        // With no further release, a sample near 3150 ms passes 3000 ms and the
                        // thread ends; the return skips the last sleep.
                        if (System.currentTimeMillis() - timePress > 3000) {
                            rodando = false;
                            return;
                        }
                    }

                    try {
                        Thread.sleep(450);
                    } catch (Exception e) {}
                }
            }).start();
        }
    }

}
