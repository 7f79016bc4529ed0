/*
 * Fetches the call-center classification config asynchronously and keeps its maximum note length
 * in a singleton for later readers. initConfig starts the request with the current bearer token.
 * The success callback stores the value. The failure callback only logs a warning, which leaves
 * any earlier value in place.
 */
package com.obroro.contactboard.ui.service.callcenter;

import com.obroro.contactboard.commons.json.callcenter.JCallCenterClassificationConfig;
import com.obroro.contactboard.retrofit.api.controller.JCallCenterApiController;
import com.obroro.contactboard.retrofit.api.listener.ICallCenterClassificationConfigListener;
import com.obroro.contactboard.ui.service.JTokenService;

import org.apache.log4j.Logger;

public class JCallCenterClassificationConfigService {

	private static final Logger logger = Logger.getLogger(JCallCenterClassificationConfigService.class);
	
	private static JCallCenterClassificationConfigService instance;

	/**
	 * Null until a successful fetch with a non-null config, so getNoteMaxLength returns null
	 * before that.
	 */
	private Integer noteMaxLength = null;

	public static JCallCenterClassificationConfigService getInstance() {
		if (instance == null) instance  =  new JCallCenterClassificationConfigService();
		return instance;
	}

	public Integer getNoteMaxLength() {
		return noteMaxLength;
	}

	public void initConfig() {

		// The result arrives in the listener, not as a return value, so getNoteMaxLength can still
		// return null right after this call returns.
		new JCallCenterApiController().getClassificationConfig(JTokenService.getInstance().getBearer(), new ICallCenterClassificationConfigListener() {

			@Override
			public void onGetClassificationConfigSuccess(JCallCenterClassificationConfig config) {
				// A null config is ignored and the previous value is kept.
				if (config != null) {
					noteMaxLength = config.getNoteMaxLength();
					logger.info("Config de classificação obtida com sucesso: noteMaxLength=" + noteMaxLength);
				}
			}

			@Override
			public void onErrorGetClassificationConfig(String error) {
				logger.warn("Falha ao obter config de classificação (noteMaxLength): " + error);
			}
		});
	}
}
