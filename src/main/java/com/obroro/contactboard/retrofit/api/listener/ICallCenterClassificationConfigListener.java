/*
 * Receives a parsed call-center classification config on success, or a message when fetching it
 * fails.
 */
package com.obroro.contactboard.retrofit.api.listener;

import com.obroro.contactboard.commons.json.callcenter.JCallCenterClassificationConfig;

public interface ICallCenterClassificationConfigListener {

	void onGetClassificationConfigSuccess(JCallCenterClassificationConfig object);

	void onErrorGetClassificationConfig(String message);
}
