/*
 * Listener whose one callback takes a HistoryChangeEvent after history changes.
 */
package com.teamdev.jxbrowser.events;

import java.util.EventListener;

public interface HistoryChangeListener extends EventListener {

    void historyChanged(HistoryChangeEvent event);
}
