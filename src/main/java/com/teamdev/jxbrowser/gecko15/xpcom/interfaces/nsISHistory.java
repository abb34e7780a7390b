package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Session history. It gives the entry count and the current index, returns the entry at an index
 * (making it current when modifyIndex is true), and registers listeners.
 */
public interface nsISHistory extends nsISupports {

    String NS_ISHISTORY_IID = "{ef2c9bcb-96b8-4095-933a-cb1c506f2c58}";

    int getCount();

    int getIndex();

    nsIHistoryEntry getEntryAtIndex(int index, boolean modifyIndex);

    void addSHistoryListener(nsISHistoryListener aListener);

    void removeSHistoryListener(nsISHistoryListener aListener);
}
