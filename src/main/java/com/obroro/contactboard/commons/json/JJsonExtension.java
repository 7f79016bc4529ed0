/*
 * Wraps one JExtensionData payload, built up front so getData has an object until setData replaces
 * it.
 */
package com.obroro.contactboard.commons.json;

public class JJsonExtension {

    private JExtensionData data;

    public JJsonExtension() {
        data = new JExtensionData();
    }

    public JExtensionData getData() {
        return data;
    }

    public void setData(JExtensionData data) {
        this.data = data;
    }

}
