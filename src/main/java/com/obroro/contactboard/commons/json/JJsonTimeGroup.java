/*
 * Wraps a list of JTimeGroupData under data, starting as an empty ArrayList so callers can read or
 * add before any setData call.
 */
package com.obroro.contactboard.commons.json;

import java.util.ArrayList;
import java.util.List;

public class JJsonTimeGroup {

    private List<JTimeGroupData> data;

    public JJsonTimeGroup() {
        data = new ArrayList<>();
    }

    public List<JTimeGroupData> getData() {
        return data;
    }

    public void setData(List<JTimeGroupData> data) {
        this.data = data;
    }

}
