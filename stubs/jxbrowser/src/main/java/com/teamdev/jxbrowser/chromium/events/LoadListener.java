// Stand-in for JxBrowser 6 (com.teamdev.jxbrowser.chromium, TeamDev, commercial): no Chromium engine.
// Told about page loads of a Browser.
package com.teamdev.jxbrowser.chromium.events;

public interface LoadListener {

    void onDocumentLoadedInMainFrame(LoadEvent event);

    void onFailLoadingFrame(FailLoadingEvent event);

    void onFinishLoadingFrame(FinishLoadingEvent event);
}
