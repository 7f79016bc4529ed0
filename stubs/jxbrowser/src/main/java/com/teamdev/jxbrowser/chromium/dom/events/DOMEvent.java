// Stand-in for JxBrowser 6 (com.teamdev.jxbrowser.chromium, TeamDev, commercial): no Chromium engine.
// A DOM event handed to a DOMEventListener.
package com.teamdev.jxbrowser.chromium.dom.events;

public class DOMEvent {
}
