/*
 * Listener whose one callback takes a StatusChangedEvent with the status text.
 */
package com.teamdev.jxbrowser.events;

import java.util.EventListener;

public interface StatusListener extends EventListener {

    void statusChanged(StatusChangedEvent event);
}
