/*
 * Callback that receives the status text the browser chrome is asked to show.
 */
package com.teamdev.jxbrowser.gecko15.events;

import java.util.EventListener;

public interface StatusChangeListener extends EventListener {

	void statusChanged(StatusChangeEvent event);
}
