/*
 * Fetches time groups through JTimeGroupApiController and shows the result on the JNightlyForm
 * singleton.
 */
package com.obroro.contactboard.ui.service;

import com.obroro.contactboard.commons.entity.JTimeGroupEntity;
import com.obroro.contactboard.retrofit.api.controller.JTimeGroupApiController;
import com.obroro.contactboard.retrofit.api.listener.ITimeGroupListener;
import com.obroro.contactboard.ui.view.JNightlyForm;

import java.util.List;

public class JTimeGroupService implements ITimeGroupListener {

	public void getTimeGroups() {
		// A new controller for each call; its answer comes back to this instance.
		new JTimeGroupApiController().read(this);
	}


	@Override
	public void onError(int status, String message) {
		// The form is still displayed on failure, with null in place of a list.
		JNightlyForm.getInstance().display(null);
	}


	@Override
	public void onOk(List<JTimeGroupEntity> list) {
		JNightlyForm.getInstance().display(list);
	}

	
}
