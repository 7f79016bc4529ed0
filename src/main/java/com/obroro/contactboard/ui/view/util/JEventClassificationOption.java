/*
 * Mouse listener tied to one unclassified call: a single press closes the unclassified-calls
 * dialog and asks the call-center service to open the classification dialog for that call.
 */
package com.obroro.contactboard.ui.view.util;

import com.obroro.contactboard.commons.json.callcenter.JUnclassificatedCallsEntity;
import com.obroro.contactboard.ui.service.callcenter.JCallCenterService;
import com.obroro.contactboard.ui.view.callcenter.JUnclassificatedCallsDialog;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Event that starts the classification of an unclassified call
 **/
public class JEventClassificationOption extends MouseAdapter {

    private JUnclassificatedCallsEntity unclassificatedCall;

    public JEventClassificationOption(JUnclassificatedCallsEntity unclassificatedCall) {
        this.unclassificatedCall = unclassificatedCall;
    }

    @Override
    public void mousePressed(java.awt.event.MouseEvent e) {
        if (e.getClickCount() == 1) {
            startClassification();
        }
    }

    /**
     * The list dialog is disposed before the classification dialog opens, so the two are not shown
     * together.
     */
    private void startClassification() {
        JUnclassificatedCallsDialog.getInstance().dispose();
        JCallCenterService.getInstance().openClassificationDialogByUnclassificatedCallsEntity(unclassificatedCall);
    }
}
