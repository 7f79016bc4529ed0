// Stand-in for JxBrowser 6 (com.teamdev.jxbrowser.chromium, TeamDev, commercial): no Chromium engine.
// Swing view of a Browser: shows the markup of each loaded page in a read-only JEditorPane
// (Swing's own HTML 3.2 rendering, no scripts).
package com.teamdev.jxbrowser.chromium.swing;

import com.teamdev.jxbrowser.chromium.Browser;
import com.teamdev.jxbrowser.chromium.events.FinishLoadingEvent;
import com.teamdev.jxbrowser.chromium.events.LoadAdapter;

import java.awt.BorderLayout;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

public class BrowserView extends JPanel {

    private final JEditorPane page = new JEditorPane();

    public BrowserView(Browser browser) {
        super(new BorderLayout());
        page.setEditable(false);
        page.setContentType("text/html");
        add(new JScrollPane(page), BorderLayout.CENTER);
        browser.addLoadListener(new LoadAdapter() {
            @Override
            public void onFinishLoadingFrame(FinishLoadingEvent event) {
                String html = event.getBrowser().getHTML();
                SwingUtilities.invokeLater(() -> page.setText(html));
            }
        });
    }
}
