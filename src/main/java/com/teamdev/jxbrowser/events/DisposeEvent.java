/*
 * Event object telling listeners that a browser was disposed; its source is that Browser.
 */
package com.teamdev.jxbrowser.events;

import com.teamdev.jxbrowser.Browser;

import java.util.EventObject;

/**
 * A browser has been disposed.
 */
public class DisposeEvent extends EventObject {

    public DisposeEvent(Browser source) {
        super(source);
    }

    public Browser getBrowser() {
        return (Browser) getSource();
    }
}
