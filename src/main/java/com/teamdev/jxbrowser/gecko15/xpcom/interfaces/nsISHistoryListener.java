package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Notified of session history changes. The boolean returned by the back, forward, reload, go-to
 * and purge callbacks lets the listener allow or veto that action.
 */
public interface nsISHistoryListener extends nsISupports {

    String NS_ISHISTORYLISTENER_IID = "{3b07f591-e8e1-11d4-9882-00c04fa02f40}";

    void onHistoryNewEntry(nsIURI aNewURI);

    boolean onHistoryGoBack(nsIURI aBackURI);

    boolean onHistoryGoForward(nsIURI aForwardURI);

    boolean onHistoryReload(nsIURI aReloadURI, long aReloadFlags);

    boolean onHistoryGotoIndex(int aIndex, nsIURI aGotoURI);

    boolean onHistoryPurge(int aNumEntries);
}
