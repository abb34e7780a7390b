package com.teamdev.jxbrowser.gecko15.events;

import com.teamdev.jxbrowser.gecko15.WebBrowser;

import java.util.EventObject;

/**
 * An event whose source is a {@link WebBrowser}.
 */
public class WebBrowserEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	public WebBrowserEvent(WebBrowser browser) {
		super(browser);
	}
}
