package com.teamdev.jxbrowser.gecko15.events;

/**
 * This listener receives events about changing location.
 */
public interface LocationChangeListener {
	/**
	 * Fires when browser location changed.
	 *
	 * @param event
	 */
	public void locationChanged(LocationEvent event);
}
