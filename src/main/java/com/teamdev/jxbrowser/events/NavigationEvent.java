package com.teamdev.jxbrowser.events;

import com.teamdev.jxbrowser.Browser;

import java.util.EventObject;

/**
 * A navigation starts, or is asked for.
 */
public class NavigationEvent extends EventObject {

    private final String url;
    private final String postData;
    private final NavigationType type;

    /**
     * @param url the location, or null where it is not known.
     */
    public NavigationEvent(Browser source, String url) {
        this(source, url, null, NavigationType.NAVIGATE);
    }

    public NavigationEvent(Browser source, String url, String postData, NavigationType type) {
        super(source);
        this.url = url;
        this.postData = postData;
        this.type = type;
    }

    public Browser getBrowser() {
        return (Browser) getSource();
    }

    public String getUrl() {
        return url;
    }

    public String getPostData() {
        return postData;
    }

    public NavigationType getType() {
        return type;
    }
}
