package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Session history entry extending nsIHistoryEntry, with nothing beyond its identifier.
 */
public interface nsISHEntry extends nsIHistoryEntry {

    String NS_ISHENTRY_IID = "{6443fd72-a50f-4b8b-bb82-bb1fa04cb15d}";
}
