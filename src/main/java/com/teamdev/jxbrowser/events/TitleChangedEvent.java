/*
 * Event object carrying a browser's new page title. The source is the Browser passed in, and
 * getBrowser casts it back.
 */
package com.teamdev.jxbrowser.events;

import com.teamdev.jxbrowser.Browser;

import java.util.EventObject;

/**
 * The page has a new title.
 */
public class TitleChangedEvent extends EventObject {

    private final String title;

    public TitleChangedEvent(Browser source, String title) {
        super(source);
        this.title = title;
    }

    public Browser getBrowser() {
        return (Browser) getSource();
    }

    public String getTitle() {
        return title;
    }
}
