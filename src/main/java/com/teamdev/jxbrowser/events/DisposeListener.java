/*
 * Listener whose one callback receives a browser's DisposeEvent.
 */
package com.teamdev.jxbrowser.events;

import java.util.EventListener;

public interface DisposeListener extends EventListener {

    void browserDisposed(DisposeEvent event);
}
