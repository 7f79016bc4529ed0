/*
 * Callbacks for an agent's call-center actions; almost every operation has a success method and a
 * failure method that takes a message. Login, logout, pause, resume and auto-pause resume deliver
 * a JCallCenterResponseEntity, while status, queue-status and auto-pause-exit queries deliver
 * their own typed objects. Classification sending, Dnd, transfer, marking as prank and
 * queue-status init report success without data. Version and tag-group requests separate an error
 * callback from a failure callback, each with a message.
 */
package com.obroro.contactboard.retrofit.api.listener;

import com.obroro.contactboard.commons.json.callcenter.JCallCenterAutoPauseExitConfig;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterQueuesStatus;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterResponseEntity;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterStatusEntity;

public interface ICallCenterListener {

	public void onLoginSuccess(JCallCenterResponseEntity object);

	public void onFailureLogin(String message);

	public void onLogoutSuccess(JCallCenterResponseEntity object);

	public void onFailureLogout(String message);

	public void onResumeSuccess(JCallCenterResponseEntity object);

	public void onFailureResume(String message);

	public void onPauseSuccess(JCallCenterResponseEntity object);

	public void onFailurePause(String message);

	public void onGetStatusSuccess(JCallCenterStatusEntity object);

	public void onFailureGetStatus(String message);

	public void onGetQueuesStatusSuccess(JCallCenterQueuesStatus object);

	/**
	 * Queue status has a third outcome: an empty result reported with no arguments instead of
	 * through the success callback.
	 */
	public void onEmptyQueuesStatus();

	public void onFailureGetQueuesStatus(String message);

	public void onInitQueuesStatusSuccess();

	public void onFailureInitQueuesStatus(String message);

	public void onSendOldClassificationCallSuccess();

	public void onFailureSendOldClassificationCall(String message);

	public void onSendClassificationCallSuccess();

	public void onFailureSendClassificationCall(String message);

	public void onDndSuccess();

	public void onFailureDnd(String message);

	public void onTransferCallSuccess();

	public void onFailureTransferCall(String message);

	public void onMarkAsPrankSuccess();

	public void onFailureMarkAsPrank(String message);

	public void onGetAutoPauseExitConfig(JCallCenterAutoPauseExitConfig object);

	public void onErrorGetAutoPauseExitConfig(String message);

	public void onResumeAutoPauseSuccess(JCallCenterResponseEntity object);

	public void onFailureResumeAutoPause(String message);

	public void onGetVersionSuccess(String object);

	public void onErrorGetVersion(String message);

	public void onFailureGetVersion(String message);

	/**
	 * Tag groups arrive as a plain string array rather than a parsed entity.
	 */
	public void onGetTagGroupsSuccess(String[] tagGroups);
	
	public void onErrorGetTagGroups(String message);
	
	public void onFailureGetTagGroups(String message);

}
