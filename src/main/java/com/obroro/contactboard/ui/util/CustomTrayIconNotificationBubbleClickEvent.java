/*
 * One-shot action CustomTrayIcon runs when its bubble notification is activated.
 */
package com.obroro.contactboard.ui.util;

public interface CustomTrayIconNotificationBubbleClickEvent {
    
    public void button1_click();
    
}
