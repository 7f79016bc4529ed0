// Stand-in for JxBrowser 6 (com.teamdev.jxbrowser.chromium, TeamDev, commercial): no Chromium engine.
// Cookies the stand-in received in Set-Cookie headers while loading URLs.
package com.teamdev.jxbrowser.chromium;

import java.util.ArrayList;
import java.util.List;

public class CookieStorage {

    private final List<String> cookies = new ArrayList<>();

    synchronized void add(List<String> setCookies) {
        if (setCookies != null) {
            cookies.addAll(setCookies);
        }
    }

    /** Removes every stored cookie and returns how many there were. */
    public synchronized int deleteAll() {
        int count = cookies.size();
        cookies.clear();
        return count;
    }
}
