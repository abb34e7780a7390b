package com.teamdev.jxbrowser.events;

import java.util.EventObject;

/**
 * The history changed: the index and location of the entry that is current after the change.
 */
public class HistoryChangeEvent extends EventObject {

    private final int index;
    private final String currentLocation;
    private final HistoryChangeType type;

    public HistoryChangeEvent(Object source, int index, String currentLocation, HistoryChangeType type) {
        super(source);
        this.index = index;
        this.currentLocation = currentLocation;
        this.type = type;
    }

    public int getIndex() {
        return index;
    }

    public String getCurrentLocation() {
        return currentLocation;
    }

    public HistoryChangeType getType() {
        return type;
    }
}
