package com.teamdev.jxbrowser.gecko15.events;

import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIRequest;
import com.teamdev.jxbrowser.gecko15.xpcom.interfaces.nsIWebProgress;

/**
 * This event provides information about location.
 * E.g. it contains url of page where browser does navigate.
 */
public class LocationEvent extends RequestEvent {

	private final String location;

	/**
	 * @param source Event source.
	 */
	public LocationEvent(Object source, nsIWebProgress progress, nsIRequest request, String location) {
		super(source, progress, request);
		// Stored as passed in, whereas getRequestUrlName() asks the request each time it is
		// called.
		this.location = location;
	}

	/**
	 * @return location
	 */
	public String getLocation() {
		return location;
	}

}
