// Stand-in for JxBrowser 6 (com.teamdev.jxbrowser.chromium, TeamDev, commercial): no Chromium engine.
// The page could not be read.
package com.teamdev.jxbrowser.chromium.events;

import com.teamdev.jxbrowser.chromium.Browser;

public class FailLoadingEvent extends LoadEvent {

    public FailLoadingEvent(Browser browser) {
        super(browser);
    }
}
