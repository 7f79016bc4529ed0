/*
 * Reports queues with auto transfer as one of three outcomes: the parsed object, an empty list
 * signalled without arguments, or a failure message.
 */
package com.obroro.contactboard.retrofit.api.listener;

import com.obroro.contactboard.commons.json.callcenter.JCallCenterQueuesWithAutoTransfer;

public interface ICallCenterQueuesWithAutoTransferListener {
	void onGetQueuesWithAutoTransferSuccess(JCallCenterQueuesWithAutoTransfer jCallCenterQueuesWithAutoTransfer);

	public void onEmptyListGetQueuesWithAutoTransfer();

	public void onFailureGetQueuesWithAutoTransfer(String message);
}
