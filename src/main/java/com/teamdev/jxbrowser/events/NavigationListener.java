/*
 * Listener taking a NavigationEvent at start and a NavigationFinishedEvent at finish.
 */
package com.teamdev.jxbrowser.events;

import java.util.EventListener;

public interface NavigationListener extends EventListener {

    void navigationStarted(NavigationEvent event);

    void navigationFinished(NavigationFinishedEvent event);
}
