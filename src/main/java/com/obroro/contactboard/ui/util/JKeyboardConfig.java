/*
 * Builds lookup tables from integer key codes to keypad labels (digits, operators, separators and
 * ENTER), one table per operating system, since the same label has a different code on each.
 */
package com.obroro.contactboard.ui.util;

import java.util.HashMap;
import java.util.Map;

public class JKeyboardConfig {

	/**
	 * Each call returns a new mutable HashMap, so callers may alter it freely; a code missing from
	 * the table yields null on get.
	 */
	public static Map<Integer, String> getWindowsKeyboardMap() {
		Map<Integer, String> keyboardMap = new HashMap<Integer, String>();

		keyboardMap.put(28, "ENTER");
		keyboardMap.put(82, "0");
		keyboardMap.put(79, "1");
		keyboardMap.put(80, "2");
		keyboardMap.put(81, "3");
		keyboardMap.put(75, "4");
		keyboardMap.put(76, "5");
		keyboardMap.put(77, "6");
		keyboardMap.put(71, "7");
		keyboardMap.put(72, "8");
		keyboardMap.put(73, "9");
		keyboardMap.put(55, "*");
		keyboardMap.put(78, "+");
		keyboardMap.put(74, "-");
		keyboardMap.put(83, ",");
		keyboardMap.put(53, "#");
		keyboardMap.put(126, ".");

		return keyboardMap;
	}

	/**
	 * Same seventeen labels as the Windows table, but with Linux codes.
	 */
	public static Map<Integer, String> getLinuxKeyboardMap() {
		Map<Integer, String> keyboardMap = new HashMap<Integer, String>();

		keyboardMap.put(104, "ENTER");
		keyboardMap.put(90, "0");
		keyboardMap.put(87, "1");
		keyboardMap.put(88, "2");
		keyboardMap.put(89, "3");
		keyboardMap.put(83, "4");
		keyboardMap.put(84, "5");
		keyboardMap.put(85, "6");
		keyboardMap.put(79, "7");
		keyboardMap.put(80, "8");
		keyboardMap.put(81, "9");
		keyboardMap.put(129, ".");
		keyboardMap.put(86, "+");
		keyboardMap.put(82, "-");
		keyboardMap.put(91, ",");
		keyboardMap.put(106, "#");
		keyboardMap.put(63, "*");

		return keyboardMap;
	}

}
