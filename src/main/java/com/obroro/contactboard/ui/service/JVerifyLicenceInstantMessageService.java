/*
 * Checks the Contact Message licence and turns messaging on or off to match. readLicence starts
 * the check on a new thread. Success enables messaging, loads the latest messages, connects the
 * messenger socket, refreshes the panels and then reads the service version. A failure or missing
 * licence disables messaging and retries.
 */
package com.obroro.contactboard.ui.service;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.retrofit.api.controller.JMessageApiController;
import com.obroro.contactboard.retrofit.api.listener.IGetLicenceInstantMessageListener;
import com.obroro.contactboard.ui.controller.websocket.messenger.JWebSocketClientMessengerApi;
import com.obroro.contactboard.ui.view.JDashboardFrame;
import com.obroro.contactboard.ui.view.panels.JExtensionPanel;

public class JVerifyLicenceInstantMessageService implements IGetLicenceInstantMessageListener{
	
	private JMessageApiController api;
	
	private int countTry = 0;	

	public JVerifyLicenceInstantMessageService() {
		api = new JMessageApiController();
		// The licence flag is stored as true as soon as an instance exists, before any answer, and
		// is set false only by a failed or refused check.
		JConfigProperties.getInstance().saveConfig("contemLicencaMensagem", true);
	}
	
	public void readLicence() {
		// countTry starts at 1, so retryReadLicence allows three retries (values 1, 2 and 3 pass),
		// four attempts in all.
		countTry = 1;
		new Thread(() -> {
			System.out.println("*** Buscando licença de Contact Message ***");
			api.readLicence(0L, this);
		}).start();
	}
	
	private void retryReadLicence() {
		// Each retry runs on a fresh thread; the logged attempt number is read after the
		// increment, so the first retry logs 2.
		if (countTry++ < 4) {
			new Thread(() -> {
				System.out.println("*** Buscando licença de Contact Message - Tentativa " + countTry + " ***");
				api.readLicence(0L, this);
			}).start();
		}
	}
	
	private void readVersion() {
		System.out.println("*** Buscando versão do Contact Message ***");
		api.getVersion(this);
	}

	@Override
	public void onSuccess() {
		System.out.println("*** Possui licença de Contact Message ***");
		
		JConfigProperties.getInstance().saveConfig("contemLicencaMensagem", true);
		JMessageService.getInstance().setPermission(true);
		JMessageService.getInstance().getLastMessagesByUser();
		JWebSocketClientMessengerApi.getInstance().connect();
		JExtensionPanel.getInstance().selectPanelsToShow();
		JDashboardFrame.getInstance().selectHistoryPanelsToShow();
		
		// The version is read only after a successful licence check, on the callback's thread.
		readVersion();		
	}

	@Override
	public void onFailure() {
		System.out.println("*** Falha na busca de licença do Contact Message ***");
		JConfigProperties.getInstance().saveConfig("contemLicencaMensagem", false);
		JMessageService.getInstance().setPermission(false);
		JExtensionPanel.getInstance().selectPanelsToShow();
		JDashboardFrame.getInstance().selectHistoryPanelsToShow();
		
		retryReadLicence();
	}

	@Override
	public void onErrorNotLicence() {
		System.out.println("*** Sem licença de Contact Message ***");
		JConfigProperties.getInstance().saveConfig("contemLicencaMensagem", false);
		JMessageService.getInstance().setPermission(false);
		JExtensionPanel.getInstance().selectPanelsToShow();
		JDashboardFrame.getInstance().selectHistoryPanelsToShow();
		retryReadLicence();
	}

	@Override
	public void onGetVersionSuccess(String version) {
		System.out.println("\n____________________________________\nVersion Contact Message - " + version);
		JVersionsService.getInstance().setContactMessageVersion(version);
	}

	@Override
	public void onErrorGetVersion(String message) {
		System.out.println("\n____________________________________\nError read Version Contact Message");
	}

	@Override
	public void onFailureGetVersion(String message) {
		System.out.println("\n____________________________________\nFailure read Version Contact Message");
	}		
	
}
