/*
 * Loads the queues with their members, marks the queues that the configured login user belongs to,
 * and opens the queue-membership dialog with that list. The username is read from configuration
 * once, when the object is built. initQueuesMembersList sends the request with the bearer token
 * and the call-center service tags. Both a success and an empty result fill and display the
 * dialog. A failure clears the list and shows a call-center error message instead.
 */
package com.obroro.contactboard.ui.service.callcenter;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.entity.types.ECallCenterMessage;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterQueuesMembers;
import com.obroro.contactboard.commons.json.callcenter.JMember;
import com.obroro.contactboard.commons.json.callcenter.JQueueMembers;
import com.obroro.contactboard.retrofit.api.controller.JCallCenterApiController;
import com.obroro.contactboard.retrofit.api.listener.ICallCenterQueuesMembersListener;
import com.obroro.contactboard.ui.service.JTokenService;
import com.obroro.contactboard.ui.view.callcenter.JManagerQueuesMemberDialog;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JCallCenterQueuesMembersService implements ICallCenterQueuesMembersListener {
	private static final Logger log = LoggerFactory.getLogger(JCallCenterQueuesMembersService.class);
	
	private String username = "";
	private static JCallCenterQueuesMembersService instance;
	private List<JQueueMembers> queueMembersList = new ArrayList<>();

	public static JCallCenterQueuesMembersService getInstance() {
		if (instance == null) {
			instance = new JCallCenterQueuesMembersService();
		}
		return instance;
	}
	
	/**
	 * Public constructor, so an object made directly rather than through getInstance reads the
	 * config itself and has its own list.
	 */
	public JCallCenterQueuesMembersService() {
		username = JConfigProperties.getInstance().readConfig("userLogin");
	}
	
	public void initQueuesMembersList() {
		// Clears the previous list before the request is sent.
		queueMembersList = new ArrayList<>();
		
		JCallCenterApiController api = new JCallCenterApiController();
		api.getQueuesMembers(JTokenService.getInstance().getBearer(), JCallCenterService.getInstance().getTags(), this);
		
	}
	
	@Override
	public void onGetQueuesMembersSuccess(JCallCenterQueuesMembers callCenterQueuesMembers) {
		queueMembersList = new ArrayList<>();
		
		if(callCenterQueuesMembers.getContent() != null && !callCenterQueuesMembers.getContent().isEmpty()) {
			for(JQueueMembers queueMembers: callCenterQueuesMembers.getContent()) {
				
				for(JMember member: queueMembers.getMembers()) {
					// Case-insensitive match on the login; the first match marks the queue as both
					// member and selected and stops scanning that queue's members.
					if(member.getUser().equalsIgnoreCase(username)) {
						queueMembers.setIsMember(true);
						queueMembers.setIsSelected(true);
						break;
					}
				}
				
				// Every queue is kept, member or not; only the flags differ.
				queueMembersList.add(queueMembers);
			}
		}
		// The dialog is shown even when the content was null or empty, in which case it gets an
		// empty list.
		JManagerQueuesMemberDialog.getInstance().setListQueuesMembers(queueMembersList);	
		JManagerQueuesMemberDialog.getInstance().display();
	}
	
	@Override
	public void onEmptyListQueuesMembers() {
		queueMembersList = new ArrayList<>();
		JManagerQueuesMemberDialog.getInstance().setListQueuesMembers(queueMembersList);	
		JManagerQueuesMemberDialog.getInstance().display();
		
	}

	@Override
	public void onFailureGetQueuesMembers(String message) {
		queueMembersList = new ArrayList<>();
		
		log.error("*** Call Center API failure Get Queues Members ***");
		// The message comes from ECallCenterMessage.getEnum called with null; the failure text in
		// message is not used.
		JCallCenterService.getInstance().showMessageErrorCallCenter(ECallCenterMessage.getEnum(null).name());
		
	}
}
