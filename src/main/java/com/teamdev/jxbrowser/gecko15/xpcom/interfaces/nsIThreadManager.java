package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Gives access to the main thread, whose events can then be processed.
 */
public interface nsIThreadManager extends nsISupports {

    String NS_ITHREADMANAGER_IID = "{2bbbc38c-cf96-4099-ba6b-f6a44d8b014c}";

    nsIThread getMainThread();
}
