package com.teamdev.jxbrowser;

import com.teamdev.jxbrowser.events.NavigationEvent;

/**
 * Decides which navigations and content types a browser accepts; this one accepts all. It is asked
 * on the engine's thread.
 */
public class WebPolicyDelegate {

    public boolean allowNavigation(NavigationEvent event) {
        return true;
    }

    public boolean allowMimeType(String mimeType, NavigationEvent event) {
        return true;
    }
}
