/*
 * Callback through which an implementer receives a list of JClassificationQueue entries via
 * preencheComboBox.
 */
package com.obroro.contactboard.commons.listener;

import com.obroro.contactboard.commons.json.callcenter.JClassificationQueue;

import java.util.List;

public interface IClassificationsListener {

	void preencheComboBox(List<JClassificationQueue> list);
}
