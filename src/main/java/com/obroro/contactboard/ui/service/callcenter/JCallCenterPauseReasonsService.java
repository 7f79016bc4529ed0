/*
 * Fetches the list of pause reasons and caches it for reuse. getPauseReasons records the listener,
 * then either passes the cached list straight to it or calls the API with this object as the
 * callback. A non-empty response is sorted, cached and handed to the listener. A null or empty
 * response sends a one-item placeholder list that is not cached, so the next call asks again. A
 * failure shows an unavailability dialog.
 */
package com.obroro.contactboard.ui.service.callcenter;

import com.obroro.contactboard.commons.json.callcenter.JCallCenterPauseType;
import com.obroro.contactboard.commons.json.callcenter.JPauseType;
import com.obroro.contactboard.commons.listener.IPauseReasonsListener;
import com.obroro.contactboard.retrofit.api.controller.JCallCenterApiController;
import com.obroro.contactboard.retrofit.api.listener.ICallCenterPauseTypeListener;
import com.obroro.contactboard.ui.service.JTokenService;
import com.obroro.contactboard.ui.view.JOptionMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ResourceBundle;

public class JCallCenterPauseReasonsService implements ICallCenterPauseTypeListener {
	
	private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");

	private static JCallCenterPauseReasonsService instance;
	/**
	 * Static so the asynchronous callback can reach the listener; each call overwrites it, so a
	 * response goes to whichever listener was set last.
	 */
	private static IPauseReasonsListener listener;
	/**
	 * Null means not loaded; resetPauseReasons returns it to that state so the next call fetches
	 * again.
	 */
	private List<JPauseType> listPauseReasons = null;
	
	public static JCallCenterPauseReasonsService getInstance() {
		if (instance == null) {
			instance = new JCallCenterPauseReasonsService();
		}
		return instance;
	}

	public void getPauseReasons(IPauseReasonsListener listener) {
		
		JCallCenterPauseReasonsService.listener = listener;
		
		if(listPauseReasons != null) {
			listener.preencheComboBox(listPauseReasons);
		}else {
			JCallCenterApiController api = new JCallCenterApiController();
			api.getPauseType(JTokenService.getInstance().getBearer(), this);	
		}
	}
	
	public void resetPauseReasons(){
		listPauseReasons = null;
	}

	@Override
	public void onGetPauseTypeSuccess(JCallCenterPauseType callCenterPauseType) {
		if(callCenterPauseType != null && !callCenterPauseType.getContent().isEmpty()) {
			
			try{
				listPauseReasons = callCenterPauseType.getContent();
				// Sorts the server's list in place by JPauseType's natural order; that same sorted
				// list is both cached and sent.
				Collections.sort(listPauseReasons);
				listener.preencheComboBox(listPauseReasons); // return call center pause reasons to view
			}catch(Exception e){	}
			
		}else {
			//No content found in the response
			String motivo = bundle.getString("MOTIVO_PAUSA_DESCONHECIDO");
			List<JPauseType> list = new ArrayList<JPauseType>();
			// Placeholder entry built from bundle text so the combo box has one item to show; it
			// is not stored in listPauseReasons.
			list.add(new JPauseType("Desconhecido", motivo));
			
			try{
				listener.preencheComboBox(list); // return call center pause reasons to view
			}catch(Exception e){	}
			
		}

	}

	@Override
	public void onFailureGetPauseType(String message) {
		// Show error message on call fail
		String titleDialog = bundle.getString("CALLCENTER");
		String messageError = bundle.getString("CALLCENTER_UNAVAILABLE");
		String yesButtonLabel = "OK";

		// Nothing is cached on failure, so the next getPauseReasons call retries the request.
		JOptionMessage.getInstance().display(titleDialog, messageError, yesButtonLabel);
	}
}
