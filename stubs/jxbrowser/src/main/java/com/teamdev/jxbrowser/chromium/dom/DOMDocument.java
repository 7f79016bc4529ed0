// Stand-in for JxBrowser 6 (com.teamdev.jxbrowser.chromium, TeamDev, commercial): no Chromium engine.
// The loaded markup read as a flat list of start tags and their attributes (no tree, no scripts).
package com.teamdev.jxbrowser.chromium.dom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DOMDocument {

    private static final Pattern TAG = Pattern.compile("<([a-zA-Z][a-zA-Z0-9-]*)((?:\"[^\"]*\"|'[^']*'|[^'\">])*)>");
    private static final Pattern ATTRIBUTE = Pattern.compile("([^\\s=/\"'>]+)(?:\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s\"'>]+)))?");

    private final List<DOMElement> elements = new ArrayList<>();

    public DOMDocument(String html) {
        Matcher tag = TAG.matcher(html);
        while (tag.find()) {
            Map<String, String> attributes = new LinkedHashMap<>();
            Matcher attribute = ATTRIBUTE.matcher(tag.group(2));
            while (attribute.find()) {
                String value = attribute.group(2) != null ? attribute.group(2)
                        : attribute.group(3) != null ? attribute.group(3)
                        : attribute.group(4) != null ? attribute.group(4) : "";
                attributes.putIfAbsent(attribute.group(1).toLowerCase(), value);
            }
            elements.add(new DOMElement(attributes));
        }
    }

    /** The first element that matches, or null. */
    public DOMElement findElement(By by) {
        List<DOMElement> found = findElements(by);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Every element that matches, in document order; empty when none does. */
    public List<DOMElement> findElements(By by) {
        List<DOMElement> found = new ArrayList<>();
        for (DOMElement element : elements) {
            String value = element.getAttribute(by.attribute);
            boolean match = "class".equals(by.attribute)
                    ? Arrays.asList(value.trim().split("\\s+")).contains(by.value)
                    : value.equals(by.value);
            if (match) {
                found.add(element);
            }
        }
        return found;
    }
}
