// Stand-in for JxBrowser 6 (com.teamdev.jxbrowser.chromium, TeamDev, commercial): no Chromium engine.
// DOM event kinds a listener can be added for.
package com.teamdev.jxbrowser.chromium.dom.events;

public enum DOMEventType {
    OnClick
}
