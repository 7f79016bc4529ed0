/*
 * Holds one JAllExtensionsData payload, created at construction so getData returns an instance
 * unless setData is given null.
 */
package com.obroro.contactboard.commons.json;

public class JJsonAllExtensions {

    private JAllExtensionsData data;

    public JJsonAllExtensions() {
        data = new JAllExtensionsData();
    }

    public JAllExtensionsData getData() {
        return data;
    }

    public void setData(JAllExtensionsData data) {
        this.data = data;
    }

}
