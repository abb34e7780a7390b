/*
 * Event object that carries a browser's load progress as a count and its maximum, both kept as
 * given. No ratio is computed here, so a listener that divides them must handle a zero maximum.
 */
package com.teamdev.jxbrowser.events;

import com.teamdev.jxbrowser.Browser;

import java.util.EventObject;

/**
 * The load progress of a page.
 */
public class ProgressChangedEvent extends EventObject {

    private final long progress;
    private final long maxProgress;

    public ProgressChangedEvent(Browser source, long progress, long maxProgress) {
        super(source);
        this.progress = progress;
        this.maxProgress = maxProgress;
    }

    public Browser getBrowser() {
        return (Browser) getSource();
    }

    public long getProgress() {
        return progress;
    }

    public long getMaxProgress() {
        return maxProgress;
    }
}
