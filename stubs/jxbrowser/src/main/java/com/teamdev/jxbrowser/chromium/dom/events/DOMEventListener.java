// Stand-in for JxBrowser 6 (com.teamdev.jxbrowser.chromium, TeamDev, commercial): no Chromium engine.
// Called with each DOM event of the type it was added for.
package com.teamdev.jxbrowser.chromium.dom.events;

public interface DOMEventListener {

    void handleEvent(DOMEvent event);
}
