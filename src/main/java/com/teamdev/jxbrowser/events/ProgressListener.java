/*
 * Listener whose one callback takes a ProgressChangedEvent with load progress.
 */
package com.teamdev.jxbrowser.events;

import java.util.EventListener;

public interface ProgressListener extends EventListener {

    void progressChanged(ProgressChangedEvent event);
}
