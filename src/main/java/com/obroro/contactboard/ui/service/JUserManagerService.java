/*
 * Loads the signed-in user's profile and the User Manager version, then applies what they allow
 * across the dashboard. read and readVersion each start a background thread that calls the API
 * with this object as listener, so results arrive through the IUserManagerListener callbacks. A
 * profile success turns the user's roles into call-center, messaging and phonebook setup or
 * teardown and fills the title and image labels passed to read. A version success records the
 * licence and whether the server is new enough for the Contact Board permission check, then
 * notifies the listener saved by readVersion.
 */
package com.obroro.contactboard.ui.service;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.entity.types.EPanelCard;
import com.obroro.contactboard.commons.entity.types.EUserRole;
import com.obroro.contactboard.commons.json.usermanager.JUserEntity;
import com.obroro.contactboard.commons.listener.IUserManagerServiceListener;
import com.obroro.contactboard.retrofit.api.controller.JUserManagerApiController;
import com.obroro.contactboard.retrofit.api.listener.IUserManagerListener;
import com.obroro.contactboard.ui.controller.socket.ThirdpartyIntegration.JSocketServer;
import com.obroro.contactboard.ui.controller.websocket.callcenter.JWebSocketClientCallCenterApi;
import com.obroro.contactboard.ui.controller.websocket.messenger.JWebSocketClientMessengerApi;
import com.obroro.contactboard.ui.service.callcenter.JCallCenterService;
import com.obroro.contactboard.ui.view.JDashboardFrame;
import com.obroro.contactboard.ui.view.image.JImageIcon;
import com.obroro.contactboard.ui.view.panels.JCallCenterAgentPanel;
import com.obroro.contactboard.ui.view.panels.JExtensionPanel;
import com.obroro.contactboard.ui.view.panels.JListContactPanel;
import com.obroro.contactboard.ui.view.util.JRoundedImage;

import java.awt.Color;

import javax.swing.JLabel;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class JUserManagerService implements IUserManagerListener{

	private static JUserManagerService instance;

	/**
	 * Set by read and used later by onGetUserSuccess, so read must run before a profile callback
	 * arrives.
	 */
	private JLabel lblImage;
	private JLabel lblTitle;

	private boolean hasUserManagerLicense = false;
	private boolean hasContactBoardPermissionVerify = false;
	/**
	 * Lowest User Manager version, compared part by part, at which hasContactBoardPermissionVerify
	 * is set.
	 */
	private final String INITIAL_VERSION_CONTACTBOARD_VERIFY_PERMISSION = "1.3.1.578";

	/**
	 * Starts as an empty entity so getUserEntity returns non-null before any profile arrives.
	 */
	private JUserEntity userEntity = new JUserEntity();

	/**
	 * Saved by readVersion; the version and licence callbacks call it directly, so readVersion
	 * must come first.
	 */
	private IUserManagerServiceListener listener = null;

	public static JUserManagerService getInstance() {
		return instance==null? instance = new JUserManagerService(): instance;
	}

	public void read(Long id, JLabel labelImage, JLabel labelTitle, Color color) {
		
		lblImage =labelImage;
		lblTitle =labelTitle;
		new Thread(() -> {
			try {
				// An exception thrown here is caught and dropped, so no callback reports it.
				Thread.sleep(50);
				JUserManagerApiController api = new JUserManagerApiController();	
				// The true argument arrives as refresh in onGetUserSuccess and makes it readjust
				// the dashboard title.
				api.getUserById(JTokenService.getInstance().getBearer(), id, true, color,this);  		
			}catch(Exception ex) {

			}
		}).start();
	}

	public void readVersion(IUserManagerServiceListener listener) {
		this.listener = listener;
		new Thread(() -> {
			try {

				JUserManagerApiController api = new JUserManagerApiController();
				api.getVersion(this);  		
			}catch(Exception ex) {

			}
		}).start();
	}

	@Override
	public void onGetUserError() {
		System.out.println("*** Get user manager error ***");		
		
		JDashboardFrame.getInstance().ajustableLblTitle();
	}

	@Override
	public void onGetUserFailure(String message) {
		System.out.println("*** Get user manager failure ***");
		System.out.println("Failure message: " + message);
		
		JDashboardFrame.getInstance().ajustableLblTitle();
	}

	@Override
	public void onGetUserSuccess(JUserEntity userEntity,boolean refresh, Color color) {
		System.out.println("\n---------------------------------------------- success get user");	
		if(userEntity != null) { 

			this.userEntity = userEntity;
			System.out.println(userEntity);

			try { 
				// Blocks the callback thread for 2 s before applying roles; an interrupt only cuts
				// the wait short.
				Thread.sleep(2000);
			}catch (InterruptedException e) {

			}

			boolean usingCallCenterAgentMode = JConfigProperties.getInstance().readConfigBoolean("useAgentCallCenter");
			boolean hasCallCenterAgentPermission = !userEntity.getCallCenterAgentRole().equals(EUserRole.ROLE_NO_ACCESS);

			// Any call-center role other than no-access fetches the call-center version, even for
			// users who will not run as agents.
			if(hasCallCenterAgentPermission) {
				JCallCenterService.getInstance().readVersion();
			}
			// Full agent setup needs all three: a call-center role, the agent flag and the
			// useAgentCallCenter setting. Otherwise the user is marked non-agent and, only when
			// agent mode is configured, the agent panels are hidden and the call-center socket is
			// disconnected.
			if(hasCallCenterAgentPermission && userEntity.isAgent() && usingCallCenterAgentMode) {
				JCallCenterService.getInstance().getAutoPauseExitConfig();
				JTimeSystemService.getInstance().getTimeSystem();
				JCallCenterService.getInstance().getQueuesStatus();
			}else {
				JCallCenterService.getInstance().setIsAgent(false);
				if(usingCallCenterAgentMode) {
					JCallCenterAgentPanel.getInstance().emptyList(hasCallCenterAgentPermission);
					JCallCenterAgentPanel.getInstance().setClassifyVisible(false);
					JCallCenterAgentPanel.getInstance().setManagerGroupsVisible(false);
					JCallCenterAgentPanel.getInstance().setAgentStatisticsVisible(false);
					JDashboardFrame.getInstance().hideModel(EPanelCard.ACTIONS_CALL_CENTER);
					JWebSocketClientCallCenterApi.getInstance().disconnect();
				}
			}
			
			// Without messaging access the feature is switched off locally; with it, a licence
			// check runs and its callbacks decide.
			if(userEntity.getContactMessageRole().equals(EUserRole.ROLE_NO_ACCESS)) {
				System.out.println("*** Sem permissão para usar o Contact Message ***");
				JConfigProperties.getInstance().saveConfig("contemLicencaMensagem", false);
				JMessageService.getInstance().setPermission(false);
				JExtensionPanel.getInstance().selectPanelsToShow();
				JDashboardFrame.getInstance().selectHistoryPanelsToShow();
				JWebSocketClientMessengerApi.getInstance().disconnect();				
			}else {
				// The constructor stores contemLicencaMensagem as true before the licence check
				// answers.
				JVerifyLicenceInstantMessageService verifyLicenceInstantMessageService = new JVerifyLicenceInstantMessageService();
				verifyLicenceInstantMessageService.readLicence();
			}

			if(userEntity.getPhonebookRole().equals(EUserRole.ROLE_NO_ACCESS)) {
				System.out.println("*** Sem permissão para usar o Phonebook ***");
				JConfigProperties.getInstance().saveConfig("contemLicencaPhonebook", false);
				JListContactPanel.getInstance().setPhonebookPermission(false);
			}else {
				JGetPhonebookVersionService getPhonebookVersionService = new JGetPhonebookVersionService();
				getPhonebookVersionService.readVersion();
			}
			
			
			// Started on its own thread, apart from this callback.
			if (JConfigProperties.getInstance().readConfigBoolean("enableSocketIntegration")) {
				new Thread(() -> JSocketServer.getInstance().startSocketListening()).start();
			}

			// Keeps only the first two space-separated words, e.g. "first middle last" becomes
			// "first middle"; a one-word name is kept as is.
			String title = userEntity.getName();
			if(title.contains(" ")) {
				String[] split = title.split(" ");
				if(split.length > 1) {
					title = split[0] + " " + split[1];
				}
			}

			lblTitle.setText(title);
			lblTitle.repaint();

			// The image string is decoded to a 50-pixel icon and drawn round with the given color;
			// a null or empty image leaves the label's current icon.
			if(userEntity.getImage() != null && !userEntity.getImage().isEmpty()) {
				lblImage.setIcon(JRoundedImage.getRoundImage50x50(JImageIcon.decodeToImage(userEntity.getImage(), 50).getImage(), color));
			}

			if(refresh)
				JDashboardFrame.getInstance().ajustableLblTitle();

		}
	}

	@Override
	public void onGetVersionSuccess(String version) {
		try {
			System.out.println("\n____________________________________\nVersion User Manager - " + version);
			JVersionsService.getInstance().setUserManagerVersion(version);
			hasUserManagerLicense = true;
			JConfigProperties.getInstance().saveConfig("contemLicencaUserManager", true);
						
			// Older servers clear the licence flag again, so only versions at or above the initial
			// one end with both flags true.
			if(isVersionGreaterThanOrEqualToInitial(version)) {
				hasContactBoardPermissionVerify = true;
			}else { //Versão inferior à versão inicial que possui essa nova permissão
				hasUserManagerLicense = false;
			}
		}catch(Exception e) {
			hasUserManagerLicense = true;
			hasUserManagerLicense = false;
			JConfigProperties.getInstance().saveConfig("contemLicencaUserManager", true);
		}
		finally {
			// Runs whether the version parsed or not, so the listener hears success here even when
			// the catch block cleared the licence flag.
			listener.onGetVersionSuccess();
		}
	}
	
	private boolean isVersionGreaterThanOrEqualToInitial(String version) {
        String[] v1Parts = version.split("[.-]");
        String[] initialParts = INITIAL_VERSION_CONTACTBOARD_VERIFY_PERMISSION.split("[.-]");

        int maxLength = Math.max(v1Parts.length, initialParts.length);

        for (int i = 0; i < maxLength; i++) {
            int v1Part = i < v1Parts.length ? Integer.parseInt(v1Parts[i]) : 0;
            int initialPart = i < initialParts.length ? Integer.parseInt(initialParts[i]) : 0;

            if (v1Part > initialPart) {
                return true;
            } else if (v1Part < initialPart) {
                return false;
            }
        }

        return true; // versão iguais
    }

	@Override
	public void onErrorGetVersion() {
		System.out.println("\n____________________________________\nError read Version User Manager");
		hasUserManagerLicense = false;
		JConfigProperties.getInstance().saveConfig("contemLicencaUserManager", false);
		listener.onErrorGetVersion(null);
	}

	@Override
	public void onFailureGetVersion(Call<ResponseBody> call, Throwable throwable) {
		System.out.println("\n____________________________________\nFailure read Version User Manager");
		hasUserManagerLicense = false;
		JConfigProperties.getInstance().saveConfig("contemLicencaUserManager", false);
		// If logging the call or throwable throws, for instance with a null throwable, the
		// listener is still told of the error, with no message.
		try {
			System.out.println("Call Timeout: " + call.timeout());
			System.out.println("Call: " + call.toString());
			System.out.println("Throwable: " + throwable.getMessage());
			listener.onErrorGetVersion(throwable.getMessage());
		}catch(Exception e) {
			listener.onErrorGetVersion(null);
		}
	}

	public JUserEntity getUserEntity() {
		return userEntity;
	}
	
	public boolean hasUserManagerLicense() {
		return hasUserManagerLicense;
	}
	
	public boolean hasContactBoardPermissionVerify() {
		return hasContactBoardPermissionVerify;
	}

	/**
	 * Only forwards to the listener saved by readVersion; the licence flag is left unchanged.
	 */
	@Override
	public void onNotLicense() {
		System.out.println("*** Sem licenca de User Manager ***");
		listener.onNotLicense();
	}

}
