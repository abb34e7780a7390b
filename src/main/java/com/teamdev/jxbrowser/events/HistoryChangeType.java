package com.teamdev.jxbrowser.events;

/**
 * What changed the history.
 */
public enum HistoryChangeType {
    NEW_ENTRY,
    GO_BACK,
    GO_FORWARD,
    RELOAD,
    GO_TO_INDEX,
    PURGE
}
