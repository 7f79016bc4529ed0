/*
 * Keeps one JUserMessageFrame per user key, plus two per-user label caches, and hands them out to
 * the rest of the message UI. Almost every lookup creates the frame on demand when the key is
 * unknown, so callers never receive null. Labels are created once per key and reused, so the same
 * JLabel instance is shared by everyone who asks for that key. setAlertIm links the two caches: it
 * styles a user's IM label according to whether that user's frame is visible and focused. The
 * single instance is built lazily on the first getInstance call.
 */
package com.obroro.contactboard.ui.view.panels.msg;

import com.obroro.contactboard.ui.view.JUserMessageFrame;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.util.JColorManager;

import java.awt.Font;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JLabel;

/**
 * Gerenciador de criacao de paineis de mensagens, visibilidade, referencia e
 * tratamento de mensagens e notificacoes sobre as mesmas.
 *
 */
public class JManagerComponentMsgs {

    /**
     * User key to its message frame; entries are only added, never removed.
     */
    private Map<String, JUserMessageFrame> map;
    /**
     * Per-user labels carrying the message icon, filled only by getLabelMsg.
     */
    private Map<String, JLabel> mapLabelExtensions;
    /**
     * Per-user labels styled by setAlertIm to show new-message state, filled only by getLabelIm.
     */
    private Map<String, JLabel> mapLabelIm;
    private static JManagerComponentMsgs instance;

    public static synchronized JManagerComponentMsgs getInstance() {
       if (instance == null) {
          instance = new JManagerComponentMsgs();
       }
       return instance;
    }

    private JManagerComponentMsgs() {
        map = Collections.synchronizedMap(new HashMap<>());
        mapLabelExtensions = new HashMap<>();
        mapLabelIm = new HashMap<>();
    }

    /**
     * Builds the frame without displaying it; an existing frame is kept as is.
     */
    public void create(String userB) {
        if (!map.containsKey(userB)) {
            map.put(userB,  new JUserMessageFrame(userB));
        }
    }

    /**
     * Creates the frame if needed, then calls display on it, so opening the same user twice reuses
     * one window.
     */
    public void open(String userNameB) {
        if (!map.containsKey(userNameB)) {
            map.put(userNameB, new JUserMessageFrame(userNameB));
        }
        JUserMessageFrame msgFrame = map.get(userNameB);
        msgFrame.display();
    }

    /**
     * An exception from any frame ends the pass, and the remaining frames are skipped without
     * anything being reported.
     */
    public void reloadMsgs() {
        try {
            map.values().forEach(v -> {
                v.soutTitle();
                v.reloadMsgOnReconected();
            });
        } catch (Exception e) {
        }      
    }

    /**
     * Like the methods below, this inserts a new frame for an unknown key before using it, so the
     * map grows even on read-only queries.
     */
    public JUserMessageFrame get(String number) {
        if (!map.containsKey(number)) {
            map.put(number, new JUserMessageFrame(number));
        }
        JUserMessageFrame msgFrame = map.get(number);
        return msgFrame;
    }

    /**
     * For an unknown key this first builds a fresh frame and reports that frame's focus state.
     */
    public boolean isInFocus(String number) {
        if (!map.containsKey(number)) {
            map.put(number, new JUserMessageFrame(number));
        }
        JUserMessageFrame msgFrame = map.get(number);
        return msgFrame.isFocused();
    }

    /**
     * Disposes the window but keeps it in the map, so a later open reuses the same frame object.
     */
    public void close(String number) {
        if (!map.containsKey(number)) {
            map.put(number, new JUserMessageFrame(number));
        }
        JUserMessageFrame msgFrame = map.get(number);
        msgFrame.dispose();
    }

    public void closeAll() {
        if (!map.isEmpty()) {
            map.forEach((k, v) -> v.dispose());
        }
    }

    /**
     * Empties the user's message panel and then calls reloadMsgs(false) on it to refill it.
     */
    public void clear(String userB) {
        if (!map.containsKey(userB)) {
            map.put(userB, new JUserMessageFrame(userB));
        }
        JUserMessageFrame msgFrame = map.get(userB);
        msgFrame.getMsgPanel().clearMsgs();
        msgFrame.getMsgPanel().reloadMsgs(false);
    }

    /**
     * The first call creates the label with the message icon; later calls return that same label
     * unchanged.
     */
    public JLabel getLabelMsg(String number) {
        if (!mapLabelExtensions.containsKey(number)) {
            JLabel lblMsg = new JLabel();
            lblMsg.setIcon(JImageIcon.getMsg());
            mapLabelExtensions.put(number, lblMsg);
        }
        return mapLabelExtensions.get(number);
    }

    /**
     * Every call resets the cached label to empty text and hides it, so fetching a label also
     * clears any alert it was showing.
     */
    public JLabel getLabelIm(String number) {
        if (!mapLabelIm.containsKey(number)) {
            JLabel lblMsg = new JLabel();
            // Font style 2 is Font.ITALIC, which is the normal, no-alert look.
            lblMsg.setFont(new Font("Dialog", 2, 11));
            lblMsg.setForeground(JColorManager.getColorForeground());
            lblMsg.setText("");
            lblMsg.setVisible(false);
            mapLabelIm.put(number, lblMsg);
        }
        JLabel l = mapLabelIm.get(number);
        l.setText("");
        l.setVisible(false);
        return l;
    }

    /**
     * Acts only on labels already made by getLabelMsg and sets the message icon whatever val is.
     */
    public void setAlert(String number, boolean val) {
        if (mapLabelExtensions.containsKey(number)) {
            JLabel lblMsg = mapLabelExtensions.get(number);
            lblMsg.setIcon(JImageIcon.getMsg());
        }
    }

    public void setAlertIm(String userB, boolean val) {
         // Creates the frame and the label when missing, so the block that follows always finds a
         // label.
         if (!mapLabelIm.containsKey(userB)) {
            create(userB);
            getLabelIm(userB);
         }
        if (mapLabelIm.containsKey(userB)) {
            JLabel lblMsg = mapLabelIm.get(userB);
            if(val) {
                if (!map.containsKey(userB)) {
                    map.put(userB, new JUserMessageFrame(userB));
                }
                JUserMessageFrame msgFrame = map.get(userB);
                // The label is highlighted (bold, new-message colour and icon) only when the user
                // is not already looking at the frame.
                if(!msgFrame.isVisible() || !msgFrame.isFocused()) {
                    lblMsg.setForeground(JColorManager.getColorForegroundNewMsg());
                    lblMsg.setFont(new Font("Dialog", 1, 11));
                    lblMsg.setIcon(JImageIcon.getNewMsgList());
                }
            } else {
                // Clearing the alert restores the italic default style and hides the label.
                lblMsg.setFont(new Font("Dialog", 2, 11));
                lblMsg.setForeground(JColorManager.getColorForeground());
                lblMsg.setVisible(false);
            }
        }
    }
}
