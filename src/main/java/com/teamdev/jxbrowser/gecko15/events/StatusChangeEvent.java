package com.teamdev.jxbrowser.gecko15.events;

import java.util.EventObject;

/**
 * A status text that the browser chrome is asked to show.
 */
public class StatusChangeEvent extends EventObject {

	private final long statusType;
	private final String status;

	/**
	 * @param statusType the chrome status type.
	 * @param status     the text; null becomes an empty string.
	 */
	public StatusChangeEvent(Object source, long statusType, String status) {
		super(source);
		this.statusType = statusType;
		this.status = status == null ? "" : status;
	}

	public long getStatusType() {
		return statusType;
	}

	public String getStatus() {
		return status;
	}
}
