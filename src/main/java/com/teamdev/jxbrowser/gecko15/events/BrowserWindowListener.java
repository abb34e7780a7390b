package com.teamdev.jxbrowser.gecko15.events;

import java.util.EventListener;

/**
 * This class receives change events for Browser's Window.
 */
public interface BrowserWindowListener extends EventListener {

	/**
	 *  Receiving notification about changing the browser's visibility. 
	 *
	 * @param event {@link BrowserWindowEvent} instance.
	 */
	public void windowVisible(BrowserWindowEvent event);

	/**
	 * Receiving notification about changing the browser's size.
	 *
	 * @param event {@link BrowserWindowEvent} instance.
	 */
	public void windowSizeChanged(BrowserWindowEvent event);

	/**
	 * Receiving notification about changing the browser's location.
	 *
	 * @param event {@link BrowserWindowEvent} instance.
	 */
	public void windowLocationChanged(BrowserWindowEvent event);

}
