package com.teamdev.jxbrowser.gecko15.events;

import java.util.EventListener;

/**
 * This listener receives events about browser navigation.
 */
public interface HistoryChangeListener extends EventListener {

	/**
	 * Fires when history changed.
	 *
	 * @param event Event that contain location, 
	 *        information about navigation possibility back and forward.
	 */
	public void historyChanged(HistoryChangeEvent event);

}
