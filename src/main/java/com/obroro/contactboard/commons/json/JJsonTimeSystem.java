/*
 * Holds one JTimeSystemData payload, created at construction so getData returns an instance unless
 * setData passes null.
 */
package com.obroro.contactboard.commons.json;

public class JJsonTimeSystem {

    private JTimeSystemData data;

    public JJsonTimeSystem() {
        data = new JTimeSystemData();
    }

    public JTimeSystemData getData() {
        return data;
    }

    public void setData(JTimeSystemData data) {
        this.data = data;
    }

}
