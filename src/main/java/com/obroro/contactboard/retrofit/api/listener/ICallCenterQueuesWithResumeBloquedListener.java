/*
 * Delivers queues with resume bloqued as an array of parsed entries, with separate callbacks for
 * an empty list and for failure with a message.
 */
package com.obroro.contactboard.retrofit.api.listener;

import com.obroro.contactboard.commons.json.callcenter.JCallCenterQueuesWithResumeBloqued;

public interface ICallCenterQueuesWithResumeBloquedListener {
	void onGetQueuesWithResumeBloquedSuccess(JCallCenterQueuesWithResumeBloqued[] object);

	void onEmptyListQueuesWithResumeBloqued();

	void onFailureGetQueuesWithResumeBloqued(String message);
}
