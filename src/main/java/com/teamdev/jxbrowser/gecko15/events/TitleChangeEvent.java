/*
 * Event that carries the page's new title to title-change listeners.
 */
package com.teamdev.jxbrowser.gecko15.events;

import java.util.EventObject;

/**
 * A new title of the page.
 */
public class TitleChangeEvent extends EventObject {

	private final String title;

	public TitleChangeEvent(Object source, String title) {
		super(source);
		// The title is stored unchanged, and a null title stays null.
		this.title = title;
	}

	public String getTitle() {
		return title;
	}
}
