/*
 * Holds, unchanged, what an engine reports when a page opens a pop-up window, for a
 * NewWindowManager to judge in evaluateWindow.
 */
package com.teamdev.jxbrowser;

import java.awt.Rectangle;

/**
 * A pop-up window that a page opens.
 */
public class NewWindowParams {

    private final Browser parent;
    /**
     * Stored and returned as the same Rectangle it was given, so a change made through either
     * reference shows in both.
     */
    private final Rectangle bounds;
    private final String name;
    private final String url;

    public NewWindowParams(Browser parent, Rectangle bounds, String name, String url) {
        this.parent = parent;
        this.bounds = bounds;
        this.name = name;
        this.url = url;
    }

    public Browser getParent() {
        return parent;
    }

    public Rectangle getBounds() {
        return bounds;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
