// Stand-in for JxBrowser 6 (com.teamdev.jxbrowser.chromium, TeamDev, commercial): no Chromium engine.
// Loads a page as text (HTTP GET for loadURL, the given markup for loadHTML), keeps it as the
// current document and tells the load listeners: onDocumentLoadedInMainFrame then
// onFinishLoadingFrame after a load, onFailLoadingFrame when the URL cannot be read.
// Scripts are not run: there is no JavaScript engine here.
package com.teamdev.jxbrowser.chromium;

import com.teamdev.jxbrowser.chromium.dom.DOMDocument;
import com.teamdev.jxbrowser.chromium.events.FailLoadingEvent;
import com.teamdev.jxbrowser.chromium.events.FinishLoadingEvent;
import com.teamdev.jxbrowser.chromium.events.LoadEvent;
import com.teamdev.jxbrowser.chromium.events.LoadListener;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Browser {

    private final BrowserType type;
    private final List<LoadListener> loadListeners = new CopyOnWriteArrayList<>();
    private final WebStorage localWebStorage = new WebStorage();
    private final CookieStorage cookieStorage = new CookieStorage();
    private final CacheStorage cacheStorage = new CacheStorage();

    private volatile String html = "";
    private volatile DOMDocument document = new DOMDocument("");

    public Browser(BrowserType type) {
        this.type = type;
    }

    /** No script engine in the stand-in: the script is not run. */
    public void executeJavaScript(String javaScript) {
    }

    public void loadURL(String url) {
        String page = cacheStorage.get(url);
        if (page == null) {
            try {
                URLConnection connection = new URL(url).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(10000);
                if (connection instanceof HttpURLConnection
                        && ((HttpURLConnection) connection).getResponseCode() >= 400) {
                    fail();
                    return;
                }
                cookieStorage.add(connection.getHeaderFields().get("Set-Cookie"));
                try (InputStream in = connection.getInputStream()) {
                    page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                cacheStorage.put(url, page);
            } catch (Exception e) {
                fail();
                return;
            }
        }
        show(page);
    }

    public void loadHTML(String html) {
        show(html);
    }

    public String getHTML() {
        return html;
    }

    public DOMDocument getDocument() {
        return document;
    }

    public WebStorage getLocalWebStorage() {
        return localWebStorage;
    }

    public CookieStorage getCookieStorage() {
        return cookieStorage;
    }

    public CacheStorage getCacheStorage() {
        return cacheStorage;
    }

    public void addLoadListener(LoadListener listener) {
        loadListeners.add(listener);
    }

    private void show(String page) {
        html = page == null ? "" : page;
        document = new DOMDocument(html);
        for (LoadListener l : loadListeners) {
            l.onDocumentLoadedInMainFrame(new LoadEvent(this));
        }
        for (LoadListener l : loadListeners) {
            l.onFinishLoadingFrame(new FinishLoadingEvent(this));
        }
    }

    private void fail() {
        for (LoadListener l : loadListeners) {
            l.onFailLoadingFrame(new FailLoadingEvent(this));
        }
    }
}
