/*
 * Receives a parsed pause-type object on success, or a message when fetching pause types fails.
 */
package com.obroro.contactboard.retrofit.api.listener;

import com.obroro.contactboard.commons.json.callcenter.JCallCenterPauseType;

public interface ICallCenterPauseTypeListener {

	public void onGetPauseTypeSuccess(JCallCenterPauseType object);

	public void onFailureGetPauseType(String message);
}
