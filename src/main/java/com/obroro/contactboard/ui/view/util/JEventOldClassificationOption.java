/*
 * Mouse listener that, on a single press, closes the dialog listing unclassified calls and asks
 * the call-center service to open the older classification dialog for the stored call.
 */
package com.obroro.contactboard.ui.view.util;

import com.obroro.contactboard.commons.json.callcenter.JCallCenterNotClassificatedEntity;
import com.obroro.contactboard.ui.service.callcenter.JCallCenterService;
import com.obroro.contactboard.ui.view.callcenter.JNotClassicatedCallsDialog;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class JEventOldClassificationOption extends MouseAdapter {

	private JCallCenterNotClassificatedEntity callNotClassicated;

	public JEventOldClassificationOption(JCallCenterNotClassificatedEntity callNotClassicated) {
		this.callNotClassicated = callNotClassicated;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		// A later press in a double or triple click has a count above 1 and is ignored, so the
		// action runs once per click sequence.
		if (e.getClickCount() == 1) {
			startClassification();
		}
	}

	private void startClassification() {
		JNotClassicatedCallsDialog.getInstance().dispose();
		JCallCenterService.getInstance().openOldClassificationDialogByNotClassificatedEntity(callNotClassicated);
	}

}
