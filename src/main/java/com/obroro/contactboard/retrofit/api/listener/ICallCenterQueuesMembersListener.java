/*
 * Reports queue members as one of three outcomes: a parsed object, an empty list signalled without
 * data, or a failure message.
 */
package com.obroro.contactboard.retrofit.api.listener;

import com.obroro.contactboard.commons.json.callcenter.JCallCenterQueuesMembers;

public interface ICallCenterQueuesMembersListener {
	void onGetQueuesMembersSuccess(JCallCenterQueuesMembers object);

	void onEmptyListQueuesMembers();

	void onFailureGetQueuesMembers(String message);
}
