/*
 * Callbacks CustomTrayIcon invokes after resolving left-click bursts, and for middle and right
 * clicks.
 */
package com.obroro.contactboard.ui.util;

public interface CustomTrayIconMouseInterface {

    public void button1_click();
    
    public void button1_doubleClick();
    
    public void button1_tripleClick();
    
    public void button2_click();
    
    public void button3_click();
}
