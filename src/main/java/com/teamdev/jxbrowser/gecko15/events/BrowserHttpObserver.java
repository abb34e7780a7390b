package com.teamdev.jxbrowser.gecko15.events;

import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebBrowser;

/**
 * This class wraps http observer with its browser.
 *
 */
public class BrowserHttpObserver {

	/**
	 * Pairs an observer with the browser it watches. Both fields are final, so the pair never
	 * changes.
	 */
	private final HttpObserver httpObserver;
	private final nsIWebBrowser webBrowser;

	/**
	 * @param httpObserver
	 * @param webBrowser
	 */
	public BrowserHttpObserver(HttpObserver httpObserver, nsIWebBrowser webBrowser) {
		this.httpObserver = httpObserver;
		this.webBrowser = webBrowser;
	}

	/**
	 * @return the httpObserver
	 */
	public HttpObserver getHttpObserver() {
		return httpObserver;
	}

	/**
	 * @return the webBrowser
	 */
	public nsIWebBrowser getWebBrowser() {
		return webBrowser;
	}
}
