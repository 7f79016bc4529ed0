/*
 * Follows the delivery status of sent messages and updates each message's status icon label.
 * Labels are registered per contact and message id through put, which also starts a single-thread
 * scheduler. run polls only the contacts whose conversation frame is focused: it takes the highest
 * registered id and asks JMessageService.readById for it, passing this object as the listener.
 * onSuccess then switches all of that contact's labels to the delivered or read icon. run
 * reschedules itself every 10 seconds until stop shuts the scheduler down.
 */
package com.obroro.contactboard.ui.view.panels.msg;

import com.obroro.contactboard.commons.json.message.JMessageDto;
import com.obroro.contactboard.retrofit.api.listener.IMessageReadByIdListener;
import com.obroro.contactboard.ui.controller.JThreadFactoryBuilder;
import com.obroro.contactboard.ui.service.JMessageService;
import com.obroro.contactboard.ui.view.image.JImageIcon;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import javax.swing.JLabel;

/**
 * Gerenciador status da msg enviada
 *
 */
public class JManagerStatusMsgSend implements Runnable, IMessageReadByIdListener {

    /**
     * Contact username, then message id, then the status label shown next to that sent message.
     */
    private Map<String, Map<Long, JLabel>> map;
    /**
     * Null both before the first start and after stop, and start relies on that.
     */
    private volatile ScheduledExecutorService scheduler = null;
    private static JManagerStatusMsgSend instance;

    public static JManagerStatusMsgSend getInstance() {
       if (instance == null) {
          instance = new JManagerStatusMsgSend();
       }
       return instance;
    }

    private JManagerStatusMsgSend() {
        map = new ConcurrentHashMap<>();
    }

    /**
     * A null idMsg registers only the contact and adds no label.
     */
    public void put(String userB, JLabel lbl, Long idMsg) {
        Map<Long, JLabel> msgs = map.computeIfAbsent(userB, k -> new ConcurrentHashMap<>());
        if(idMsg != null) {
            msgs.put(idMsg, lbl);
        }
        // start creates a scheduler only when the field is null, so a scheduler that was shut down
        // without going through stop is not replaced.
        if (scheduler == null || scheduler.isShutdown()) {
            start();
        }
    }

    /**
     * Sets the read icon on every label of the contact regardless of idMsg, then drops the
     * contact's entries, so read labels are not polled again.
     */
    public void setStatusRead(String usernameB, Long idMsg) {
        if (!map.containsKey(usernameB)) {
            map.put(usernameB, new ConcurrentHashMap<>());
        }
        for (Map.Entry<Long,JLabel> entry : map.get(usernameB).entrySet()) {
            JLabel lbl = entry.getValue();
            if(lbl != null) {
                lbl.setIcon(JImageIcon.getImStatusRead());
                map.remove(usernameB);
            }
        }
    }

    /**
     * Sets the delivered icon on all of the contact's labels; they stay registered so a later read
     * status can still reach them.
     */
    public void setStatusReceived(String usernameB, Long idMsg) {
        if (!map.containsKey(usernameB)) {
            map.put(usernameB, new ConcurrentHashMap<>());
        }
        for (Map.Entry<Long,JLabel> entry : map.get(usernameB).entrySet()) {
            JLabel lbl = entry.getValue();
            if(lbl != null) {
                lbl.setIcon(JImageIcon.getImStatusDelivered());
            }
        }
    }

    /**
     * Queries only the highest id. For ids {5, 9, 7} it asks about 9; with no labels registered,
     * the id passed is 0.
     */
    public void conferMsgSend(String usernameB) {
        if (!map.containsKey(usernameB)) {
            map.put(usernameB, new ConcurrentHashMap<>());
        }
        Long idMax = 0L;
        for (Map.Entry<Long,JLabel> entry : map.get(usernameB).entrySet()) {
            Long idMsg = entry.getKey();
            if(idMsg > idMax) {
                idMax = entry.getKey();
            }
        }
        if(idMax != null) {
            JMessageService.getInstance().readById(idMax, usernameB, this);
        }
    }

    /**
     * The first poll runs after 100 ms; later polls are scheduled by run itself.
     */
    public void start() {
        if(scheduler == null) {
            ThreadFactory customThreadfactory = new JThreadFactoryBuilder().setNamePrefix("thread_manager_status_send").build();
            scheduler = Executors.newScheduledThreadPool(1, customThreadfactory);
            scheduler.schedule(this, 100, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Setting the field to null lets a later put or start build a fresh scheduler.
     */
    public void stop() {
        if(scheduler != null) {
            scheduler.shutdown();
            scheduler = null;
        }
    }

    @Override
    public void run() {
        // isInFocus creates a frame for any contact it doesn't know, so polling can add frames.
        for(Map.Entry<String, Map<Long, JLabel>> m : map.entrySet()) {
            String ramal = m.getKey();
            if(JManagerComponentMsgs.getInstance().isInFocus(ramal)) {
                Map<Long, JLabel> value = m.getValue();
                Long idMax = 0L;
                for (Map.Entry<Long, JLabel> entry : value.entrySet()) {
                    Long idMsg = entry.getKey();
                    if (idMsg > idMax) {
                        idMax = entry.getKey();
                    }
                }
                if (idMax != null) {
                    JMessageService.getInstance().readById(idMax, ramal, this);
                }
            }
        }       
        // Rescheduling happens after every pass until stop, which makes polling repeat every 10
        // seconds.
        ScheduledExecutorService current = scheduler;
        if (current != null && !current.isShutdown()) {
            try {
                current.schedule(this, 10, TimeUnit.SECONDS);
            } catch (RejectedExecutionException e) {
                // stopped while this pass was running
            }
        }
    }

    /**
     * A read date takes precedence over a received date; with neither, the labels are left as they
     * are.
     */
    @Override
    public void onSuccess(JMessageDto im, String usernameB) {
        if(im != null) {
            if(im.getDateRead() != null) {
                setStatusRead(usernameB, im.getId());
            } else if(im.getDateReceived() != null) {
                setStatusReceived(usernameB, im.getId());
            }
        }
    }

    /**
     * Errors and failures from readById leave every label unchanged.
     */
    @Override
    public void onError(String message) {
    }

    @Override
    public void onFailure(String message) {
    }
}
