/*
 * Carries a status message for one request, together with the request's web progress and a numeric
 * status. StatusChangeListeners builds StatusChangeEvent and RequestListeners builds this event,
 * each for its own listeners.
 */
package com.teamdev.jxbrowser.gecko15.events;

import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIRequest;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebProgress;

/**
 * A status message of a request, e.g. "Waiting for host...".
 */
public class StatusEvent extends RequestEvent {

	private final long status;
	private final String message;

	public StatusEvent(Object source, nsIWebProgress progress, nsIRequest request, long status, String message) {
		super(source, progress, request);
		this.status = status;
		// The message is stored as given, so it may be null here, while StatusChangeEvent replaces
		// null with an empty string.
		this.message = message;
	}

	public long getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}
}
