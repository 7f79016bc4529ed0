/*
 * A single callback, successPlayBack, which takes no arguments for implementers to react to.
 */
package com.obroro.contactboard.commons.listener;

public interface IPlaybackListener {
	
	void successPlayBack();
}
