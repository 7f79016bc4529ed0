/*
 * Callbacks for extension requests: a status result comes as a JExtensionStatusEntity or a code
 * with two messages, and a list result comes as the extensions or a code with a message.
 */
package com.obroro.contactboard.retrofit.api.listener;

import com.obroro.contactboard.commons.entity.JExtensionEntity;
import com.obroro.contactboard.commons.entity.JExtensionStatusEntity;

import java.util.List;

public interface IAllExtensionsListener {
	void onStatusOk(JExtensionStatusEntity response);

	void onStatusError(int responseCode, String responseMessage, String errorMessage);

	void onOk(List<JExtensionEntity> response);

	void onError(int responseCode, String errorMessage);
}
