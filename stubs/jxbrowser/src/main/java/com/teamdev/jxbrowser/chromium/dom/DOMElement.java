// Stand-in for JxBrowser 6 (com.teamdev.jxbrowser.chromium, TeamDev, commercial): no Chromium engine.
// One start tag of the loaded markup with its attributes.
package com.teamdev.jxbrowser.chromium.dom;

import com.teamdev.jxbrowser.chromium.dom.events.DOMEventListener;
import com.teamdev.jxbrowser.chromium.dom.events.DOMEventType;

import java.util.Map;

public class DOMElement {

    private final Map<String, String> attributes;

    DOMElement(Map<String, String> attributes) {
        this.attributes = attributes;
    }

    /** The attribute's value, or "" when the element has no such attribute. */
    public String getAttribute(String name) {
        String value = attributes.get(name.toLowerCase());
        return value == null ? "" : value;
    }

    /** The stand-in renders no page to click in and runs no scripts, so no event ever reaches the listener. */
    public void addEventListener(DOMEventType type, DOMEventListener listener, boolean useCapture) {
    }
}
