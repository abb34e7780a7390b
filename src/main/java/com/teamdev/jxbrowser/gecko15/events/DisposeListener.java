package com.teamdev.jxbrowser.gecko15.events;

/**
 * This listener can be used as callback to notify that object
 * has been disposed.
 */
public interface DisposeListener {
	/**
	 * No argument says which object was disposed.
	 */
	public void disposed();
}
