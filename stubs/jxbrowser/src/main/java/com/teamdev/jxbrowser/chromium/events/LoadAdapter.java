// Stand-in for JxBrowser 6 (com.teamdev.jxbrowser.chromium, TeamDev, commercial): no Chromium engine.
// LoadListener with empty methods, to override only the ones needed.
package com.teamdev.jxbrowser.chromium.events;

public abstract class LoadAdapter implements LoadListener {

    @Override
    public void onDocumentLoadedInMainFrame(LoadEvent event) {
    }

    @Override
    public void onFailLoadingFrame(FailLoadingEvent event) {
    }

    @Override
    public void onFinishLoadingFrame(FinishLoadingEvent event) {
    }
}
