package com.teamdev.jxbrowser.gecko15.events;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.EventObject;

public class BrowserWindowEvent extends EventObject {

	private final boolean visible;

	private final Rectangle bounds;

	/**
	 * @param source An event source.
	 */
	public BrowserWindowEvent(Object source) {
		this(source, false);
	}

	/**
	 * @param source
	 * @param bounds
	 */
	public BrowserWindowEvent(Object source, Rectangle bounds) {
		this(source, false, bounds);
	}

	/**
	 * @param source An event source.
	 * @param isVisible
	 */
	public BrowserWindowEvent(Object source, boolean isVisible) {
		// Events built without bounds get an empty Rectangle, so getSize and getLocation return
		// zeros.
		this(source, isVisible, new Rectangle());
	}

	/**
	 * @param source An event source.
	 * @param isVisible <code>true</code> if source is visible.
	 * @param bounds
	 */
	public BrowserWindowEvent(Object source, boolean isVisible
			, Rectangle bounds) {
		super(source);
		this.visible = isVisible;
		// Kept by reference, not copied, so later changes to the caller's Rectangle show through
		// getSize and getLocation.
		this.bounds = bounds;
	}

	/**
	 * @return IsVisible
	 */
	public boolean isVisible() {
		return visible;
	}

	/**
	 * @return Size
	 */
	public Dimension getSize() {
		return bounds.getSize();
	}

	/**
	 * @return Location
	 */
	public Point getLocation() {
		return bounds.getLocation();
	}

}
