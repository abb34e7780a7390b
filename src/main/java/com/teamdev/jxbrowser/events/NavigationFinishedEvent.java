/*
 * Event object that pairs a Browser source with the status code and URL of a finished navigation.
 * getBrowser casts the source back, which holds because the constructor only accepts a Browser.
 */
package com.teamdev.jxbrowser.events;

import com.teamdev.jxbrowser.Browser;

import java.util.EventObject;

/**
 * A navigation has finished.
 */
public class NavigationFinishedEvent extends EventObject {

    private final NavigationStatusCode statusCode;
    private final String url;

    public NavigationFinishedEvent(Browser source, NavigationStatusCode statusCode, String url) {
        super(source);
        this.statusCode = statusCode;
        this.url = url;
    }

    public Browser getBrowser() {
        return (Browser) getSource();
    }

    public NavigationStatusCode getStatusCode() {
        return statusCode;
    }

    public String getUrl() {
        return url;
    }
}
