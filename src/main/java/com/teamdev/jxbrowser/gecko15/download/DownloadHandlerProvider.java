package com.teamdev.jxbrowser.gecko15.download;

import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIDOMWindow;

/**
 * Gives the handler for downloads started in a window.
 */
public interface DownloadHandlerProvider {

	/**
	 * @return the handler, or <code>null</code> to leave the window to the next provider.
	 */
	DownloadHandler getHandler(nsIDOMWindow window);
}
