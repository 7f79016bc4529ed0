// Stand-in for JxBrowser 6 (com.teamdev.jxbrowser.chromium, TeamDev, commercial): no Chromium engine.
// The kind of view a Browser is made for; the stand-in draws both the same way.
package com.teamdev.jxbrowser.chromium;

public enum BrowserType {
    LIGHTWEIGHT,
    HEAVYWEIGHT
}
