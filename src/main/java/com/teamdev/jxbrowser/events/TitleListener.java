/*
 * Listener whose one callback takes a TitleChangedEvent with the new title.
 */
package com.teamdev.jxbrowser.events;

import java.util.EventListener;

public interface TitleListener extends EventListener {

    void titleChanged(TitleChangedEvent event);
}
