package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Runs one pending event; mayWait lets it block when no event is queued.
 */
public interface nsIThread extends nsISupports {

    String NS_ITHREAD_IID = "{9c889946-a73a-4af3-ae9a-ea64f7d4e3ca}";

    boolean processNextEvent(boolean mayWait);
}
