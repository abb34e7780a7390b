package com.teamdev.jxbrowser.gecko15.events;

import com.teamdev.jxbrowser.gecko15.WebBrowser;

/**
 * This event provides information about location and history.
 * E.g. it contains if back and forward possible.
 */
public class HistoryChangeEvent extends WebBrowserEvent {

	/**
	 * All three values are fixed at construction; the event does not re-read browser history.
	 */
	private final boolean backwardEnabled;
	private final boolean forwardEnabled;
	private final String location;

	/**
	 * Keep this value unchanged so serialized events stay readable across builds of the class.
	 */
	private static final long serialVersionUID = -6465831220409438613L;

	/**
	 * Constructor creates a new event
	 *
	 * @param browser          	Event source.
	 * @param backwardIsEnabled	<code>true</code> if you can go back.
	 * @param forwardIsEnabled	<code>true</code> if you can go forward.
	 * @param location					Current location.
	 */
	public HistoryChangeEvent(WebBrowser browser, boolean backwardIsEnabled,
														boolean forwardIsEnabled, String location) {
		super(browser);
		this.backwardEnabled = backwardIsEnabled;
		this.forwardEnabled = forwardIsEnabled;
		this.location = location;
	}

	/**
	 * @return <code>true</code> if you enable to go back.
	 */
	public boolean isBackwardEnabled() {
		return backwardEnabled;
	}

	/**
	 * @return <code>true</code> if you enable to go forward.
	 */
	public boolean isForwardEnabled() {
		return forwardEnabled;
	}

	/**
	 * @return location
	 */
	public String getLocation() {
		return location;
	}

	/** {@inheritDoc}
	 */
	public String toString() {
		// Multi-line text for logging: the superclass text, then back, forward and location, each
		// on its own line.
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append("\n[ ");
		builder.append(" isBakwardEnabled=");
		builder.append(isBackwardEnabled());
		builder.append(",\n");
		builder.append(" isForwardEnabled=");
		builder.append(isForwardEnabled());
		builder.append(",\n");
		builder.append(" Location=");
		builder.append(getLocation());
		builder.append("\n]");
		return builder.toString();
	}

}
