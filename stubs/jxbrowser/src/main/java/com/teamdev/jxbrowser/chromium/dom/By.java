// Stand-in for JxBrowser 6 (com.teamdev.jxbrowser.chromium, TeamDev, commercial): no Chromium engine.
// How DOMDocument finds elements: by their id or by one of their class names.
package com.teamdev.jxbrowser.chromium.dom;

public final class By {

    final String attribute;
    final String value;

    private By(String attribute, String value) {
        this.attribute = attribute;
        this.value = value;
    }

    public static By id(String id) {
        return new By("id", id);
    }

    public static By className(String className) {
        return new By("class", className);
    }
}
