/*
 * Receives a found name together with the Swing label it belongs to.
 */
package com.obroro.contactboard.retrofit.api.listener;

import javax.swing.JLabel;

public interface INameByNumberForQueueListener {

	public void onSuccessGetName(JLabel lbl, String name);

}
