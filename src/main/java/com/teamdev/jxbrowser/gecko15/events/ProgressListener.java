package com.teamdev.jxbrowser.gecko15.events;

/**
 * This listener receives events about page loading progress. 
 */
public interface ProgressListener {
	/**
	 * Fires when page loading progress changed.
	 *
	 * @param event 
	 */
	public void progressChanged(ProgressEvent event);
}
