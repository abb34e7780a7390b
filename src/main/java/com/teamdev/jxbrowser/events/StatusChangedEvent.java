package com.teamdev.jxbrowser.events;

import com.teamdev.jxbrowser.Browser;

import java.util.EventObject;

/**
 * A new status text; an empty one clears the status.
 */
public class StatusChangedEvent extends EventObject {

    private final String statusText;

    public StatusChangedEvent(Browser source, String statusText) {
        super(source);
        this.statusText = statusText;
    }

    public Browser getBrowser() {
        return (Browser) getSource();
    }

    public String getStatusText() {
        return statusText;
    }
}
