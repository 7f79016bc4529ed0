package com.obroro.contactboard.commons.json.callcenter;

/*
 * Body of the older "call/classification/answered" call: the call info sits under "call" and
 * there is no linked id, note or tracked type (compare JCallCenterClassificationCall).
 */
public class JCallCenterOldClassificationCall {

    private JCallCenterCall call;
    private String classification;
    private Long id;

    public void setCall(JCallCenterCall call) {
        this.call = call;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
