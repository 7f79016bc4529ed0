/*
 * Server-side call-event callbacks, most of them keyed by an Integer idDetail. Hangup, busy and
 * unavailable also pass a JCallHistoryEntity, and answer passes a JContactEntity. The remaining
 * methods report register status, log text, restart requests, transfer display, contact lookup and
 * a version string.
 */
package com.obroro.contactboard.commons.listener;

import com.obroro.contactboard.commons.entity.JCallHistoryEntity;
import com.obroro.contactboard.commons.entity.JContactEntity;

public interface ISipCallServerListener {
	
	void incomingCallListener(String number, Integer idDetail);
	
	void hangupListener(JCallHistoryEntity callHistory, Integer idDetail);
	
	void hangupErrorListener(Integer idDetail);
	
	void answerListener(JContactEntity contact, Integer idDetail);
	
	void cleanListener();
	
	void callingListener(Integer idDetail, boolean isNewCall);
	
	void busyListener(JCallHistoryEntity callHistory, Integer idDetail);
	
	void unAvailableListener(JCallHistoryEntity callHistory, Integer idDetail);
	
	void holdListener(Integer idDetail);
	
	void unHoldListener(Integer idDetail);
	
	void statusRegisterListener(int statuscode);
	
	/**
	 * Implementers receive plain text lines here and decide where that log output goes.
	 */
	void logger(String log);
	
	void restartRegister();

	void showIsTranfer(boolean isTranfer, int posCall);

	void showContactByPAssertedIdentity(Integer callId, String extension, String protocolo);
	
	void versionMotorVoz(String version);
}
