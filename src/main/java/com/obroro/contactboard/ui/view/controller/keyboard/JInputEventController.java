/*
 * Receives global key events from the input tracker and translates native key codes through a
 * platform-specific map. Dial-pad keys are then forwarded to the keyboard actions controller. A
 * config switch decides when keys are handled: only while the dashboard window has focus, or
 * whenever the settings, call history and nightly windows are all hidden. Handled keys first call
 * showFocus on the dashboard controller. Key release is ignored.
 */
package com.obroro.contactboard.ui.view.controller.keyboard;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.inputtracker.IInputEvent;
import com.obroro.contactboard.ui.util.JKeyboardConfig;
import com.obroro.contactboard.ui.view.JCallHistoryDialog;
import com.obroro.contactboard.ui.view.JDashboardFrame;
import com.obroro.contactboard.ui.view.JNightlyForm;
import com.obroro.contactboard.ui.view.JSettingsForm;
import com.obroro.contactboard.ui.view.controller.JDashboardFrameController;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.SystemUtils;

public class JInputEventController implements IInputEvent {

	private Map<Integer, String> mapkey = new HashMap<>(); 

	public static JInputEventController getInstance() {
		if (instance == null) {
			instance = new JInputEventController();
		}

		return instance;
	}

	private static JInputEventController instance;

	/**
	 * The map is chosen once at construction from the operating system, so codes are looked up in
	 * the running system's map.
	 */
	private JInputEventController() {
		if (SystemUtils.IS_OS_LINUX) {
			mapkey = JKeyboardConfig.getLinuxKeyboardMap();
		} else {
			mapkey = JKeyboardConfig.getWindowsKeyboardMap();
		}
	}

	@Override
	public void keyboardKeyPress(int key, int flag) {
		// Codes missing from the map give null and are skipped by the check below.
		String tecla = mapkey.get(key);

		boolean capturar = false;
		
		// A missing setting leaves capture off. Any value other than "true", ignoring case, also
		// counts as off.
		if(JConfigProperties.getInstance().readConfig("capturarTecladoQuandoEmFoco") != null) {
			capturar = Boolean.valueOf(JConfigProperties.getInstance().readConfig("capturarTecladoQuandoEmFoco"));
		}
		
		boolean entrar = false;
		
		if(capturar) {
			if (JDashboardFrame.getInstance().isFocused()) {
				entrar = true;
			}
		} else {
			if (!JSettingsForm.getInstance().isVisible() && !JCallHistoryDialog.getInstance().isVisible() && !JNightlyForm.getInstance().isVisible()) {
				entrar = true;
			}
		}

		if (entrar && tecla != null) {

			JDashboardFrameController.getInstance().showFocus();

			// Flag 0 takes digits, star and symbols, and on Linux also hash and ENTER. Any other
			// flag handles only hash and ENTER, on every system.
			if (flag == 0) {
				if ((tecla.equals("#") && SystemUtils.IS_OS_LINUX) || tecla.equals("*") || tecla.equals("0") || tecla.equals("1") || tecla.equals("2") || tecla.equals("3")
						|| tecla.equals("4") || tecla.equals("5") || tecla.equals("6") || tecla.equals("7") || tecla.equals("8") || tecla.equals("9")) {

					JKeyboardActionsController.getInstance().inputKey(tecla);

				} else if (tecla.equals("-")) {

					JKeyboardActionsController.getInstance().hyphenKey();
				} else if (tecla.equals("+")) {

					JKeyboardActionsController.getInstance().plusKey();
				} else if (tecla.equals(".")) {

					JKeyboardActionsController.getInstance().dotKey();
				} else if (tecla.equals(",")) {

					JKeyboardActionsController.getInstance().commaKey();
				} else if (tecla.equals("ENTER") && SystemUtils.IS_OS_LINUX) {
					JKeyboardActionsController.getInstance().enterKey();
				}
			} else {
				if (tecla.equals("#")) {

					JKeyboardActionsController.getInstance().inputKey(tecla);
				} else if (tecla.equals("ENTER")) {

					JKeyboardActionsController.getInstance().enterKey();

				}
			}
		}
	}

	@Override
	public void keyboardKeyRelease(int key, int flag) {
	}

}
