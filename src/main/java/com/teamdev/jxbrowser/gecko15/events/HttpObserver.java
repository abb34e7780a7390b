package com.teamdev.jxbrowser.gecko15.events;

/**
 * Extend HttpObserverAdapter instead to override only one of the two callbacks.
 */
public interface HttpObserver {

	/**
	 * This callback method is called before requesting anything with the HTTP protocol.
	 * @param request HTTP request
	 */
	public void onRequest(HttpRequest request);

	/**
	 * This callback method is called when response is received with the HTTP protocol.
	 * @param response HTTP response
	 */
	public void onResponse(HttpResponse response);
}
