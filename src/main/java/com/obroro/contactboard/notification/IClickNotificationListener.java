package com.obroro.contactboard.notification;

/**
 * Told when the user clicks a notification popup (JNotificationMessageDialog, JNotificationAlarmDialog).
 */
public interface IClickNotificationListener {

    void eventClickNotification();
}
