// Stand-in for JxBrowser 6 (com.teamdev.jxbrowser.chromium, TeamDev, commercial): no Chromium engine.
// Pages already fetched by URL; loadURL answers from here until clearCache empties it.
package com.teamdev.jxbrowser.chromium;

import java.util.HashMap;
import java.util.Map;

public class CacheStorage {

    private final Map<String, String> pages = new HashMap<>();

    synchronized String get(String url) {
        return pages.get(url);
    }

    synchronized void put(String url, String html) {
        pages.put(url, html);
    }

    public synchronized void clearCache() {
        pages.clear();
    }
}
