/*
 * Callback through which an implementer receives a list of JPauseType entries via
 * preencheComboBox.
 */
package com.obroro.contactboard.commons.listener;

import com.obroro.contactboard.commons.json.callcenter.JPauseType;

import java.util.List;

public interface IPauseReasonsListener {

	public void preencheComboBox(List<JPauseType> listPauseType);
}
