// Stand-in for JxBrowser 6 (com.teamdev.jxbrowser.chromium, TeamDev, commercial): no Chromium engine.
// A page's localStorage: string keys to string values, kept in memory for the Browser's life.
package com.teamdev.jxbrowser.chromium;

import java.util.LinkedHashMap;
import java.util.Map;

public class WebStorage {

    private final Map<String, String> items = new LinkedHashMap<>();

    public synchronized void setItem(String key, String value) {
        items.put(key, value);
    }
}
