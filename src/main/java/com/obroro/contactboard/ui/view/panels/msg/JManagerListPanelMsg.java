/*
 * Tracks the latest message exchanged with each contact, keyed by the other party's username
 * (userB), to feed the last-messages list. setMsg records incoming message DTOs, updates read
 * state, and moves the stored last message forward only when a newer one arrives. When it does, it
 * may notify the user on a background thread and then asks JLastMsgPanel to refresh. getMap gives
 * callers a copy ordered newest first. JManagerComponentMsgs supplies the frame used to check
 * focus, and the user names come from JUserAuthService or, on refresh, from JUsersDao.
 */
package com.obroro.contactboard.ui.view.panels.msg;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.entity.JUserMessage;
import com.obroro.contactboard.commons.json.message.JMessageDto;
import com.obroro.contactboard.commons.json.usermanager.JUserEntity;
import com.obroro.contactboard.database.model.dao.JUsersDao;
import com.obroro.contactboard.notification.JNotificationMessageDialog;
import com.obroro.contactboard.ui.service.JUserAuthService;
import com.obroro.contactboard.ui.view.JUserMessageFrame;

import java.awt.Toolkit;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Gerenciador de painis de visibilidade das mensagens para os contatos
 *
 */
public class JManagerListPanelMsg {

    /**
     * Username to that contact's latest-message entity; one entry per contact.
     */
    private Map<String, JUserMessage> map;
    private static JManagerListPanelMsg instance;

    public static synchronized JManagerListPanelMsg getInstance() {
       if (instance == null) {
          instance = new JManagerListPanelMsg();
       }
       return instance;
    }

    private JManagerListPanelMsg() {
        map = new ConcurrentHashMap<>();
    }

    /**
     * A DTO with no userB is ignored completely.
     */
    public void setMsg(JMessageDto im) {
        if(im.getUserB() != null) {
            if (!map.containsKey(im.getUserB())) {
                String userName = im.getUserB();
                JUserMessage userMessage = new JUserMessage(userName, im); //cria entidade com user b
                map.put(im.getUserB(), userMessage);

                // The display name is looked up only when the entry is created; if no user is
                // found, the entry keeps just the username.
                JUserEntity user = JUserAuthService.getInstance().getUser(userName);
                if(user != null) {
                    userMessage.setName(user.getName());
                }
            }
            JUserMessage get = map.get(im.getUserB());

            // Messages the local user wrote don't change read state; for incoming ones, a non-null
            // read date means the conversation counts as read.
            if (!im.getIsAuthor()) {
                if(im.getDateRead() != null) {
                    get.setIsRead(true);
                } else {
                    get.setIsRead(false);
                }
            }

            // so notifica e atualiza se a mensagem for mais recente que a ultima registrada
            if (get != null && im != null && get.getTime() < im.getDateCreated()) {
                // Example: with a stored time of 1000, a message created at 1500 notifies and
                // updates the entry; one created at 1000 or earlier changes nothing here.
                showNotification(im);

                String msg = im.getMessage();
                map.get(im.getUserB()).setLastMsg(msg, im.getDateCreated());
                JLastMsgPanel.getInstance().refreshList();
            }
        }
    }

    private void showNotification(JMessageDto im) {
        if (!im.getIsAuthor() && im.getDateRead() == null) {
            // Any configured value of 0 or less falls back to 2 (config 5 gives 5, config 0 gives
            // 2), so val is always positive and the following check always passes.
            Integer val = JConfigProperties.getInstance().readConfigInteger("exibirNotificationsToque") > 0 ? JConfigProperties.getInstance().readConfigInteger("exibirNotificationsToque") : 2;
            if (val > 0) {
                // Runs off the caller's thread; this thread also creates the user's frame if it
                // doesn't exist yet.
                new Thread(() -> {
                    JUserMessageFrame frame = JManagerComponentMsgs.getInstance().get(im.getUserB());
                    // Nothing is shown or sounded while that user's conversation window has focus.
                    if(!frame.isFocused()) {
                        String userName = im.getUserB();
                        JUserEntity user = JUserAuthService.getInstance().getUser(userName);
                        if (user != null) {
                            JNotificationMessageDialog.getInstance().display(val, im.getMessage(), user.getName(),false, frame);
                        }
                        // A ringType of 0 turns off the beep; any other value beeps for an unread
                        // incoming message.
                        if (JConfigProperties.getInstance().readConfigInteger("ringType") != 0) {
                            if (!im.getIsAuthor() && im.getDateRead() == null) {
                                Toolkit.getDefaultToolkit().beep();
                            }
                        }
                    }
                }).start();
            }
        }
    }

    /**
     * The list is refreshed only when an entry was actually removed.
     */
    public void remove(String userB) {
        if (map.containsKey(userB)) {
            map.remove(userB);
            JLastMsgPanel.getInstance().refreshList();
        }
    }

    public void setRead(String userB) {
        if (map.containsKey(userB)) {
            map.get(userB).setIsRead(true);
            JLastMsgPanel.getInstance().refreshList();
        }
    }

    /**
     * Builds a new LinkedHashMap on each call; changing it leaves the internal map untouched, but
     * the JUserMessage objects are shared.
     */
    public Map<String, JUserMessage> getMap() {
        return sortByValue();
    }

    private Map<String, JUserMessage> sortByValue() {

        Map<String, JUserMessage> unsortMap = map;

        // 1. Convert Map to List of Map
        List<Map.Entry<String, JUserMessage>> list = new LinkedList<>(unsortMap.entrySet());
        Collections.sort(list, new Comparator<Map.Entry<String, JUserMessage>>() {

            @Override
            public int compare(Map.Entry<String, JUserMessage> o1, Map.Entry<String, JUserMessage> o2) {
                // Arguments are compared in reverse order, so the entry with the highest time
                // comes first: times 300, 100 and 200 give the order 300, 200, 100.
                return (o2.getValue().getTime().compareTo(o1.getValue().getTime()));
            }
        });
        // 2. Loop the sorted list and put it into a new insertion order Map LinkedHashMap
        Map<String, JUserMessage> sortedMap = new LinkedHashMap<>();
        for (Map.Entry<String, JUserMessage> entry : list) {
            sortedMap.put(entry.getKey(), entry.getValue());
        }

        return sortedMap;
    }


    //recarrega nomes dos usuários, pegando do banco
    public void refreshUserNames() {
        // Loads every user once, then matches each tracked username by a linear scan.
        List<JUserEntity> userAll = JUsersDao.getInstance().getAll();
        for(JUserMessage user : map.values()) {
            JUserEntity get = null;
            for(JUserEntity userEntity : userAll) {
                if(userEntity.getUsername().equals(user.getUserName())) {
                    get = userEntity;
                    break;
                }
            }
            // A missing user, or one with an empty name, leaves the current name in place.
            if(get != null) {
                if(get.getName() != null && !get.getName().isEmpty()) {
                    user.setName(get.getName());
                }
            }
        }
    }
}
