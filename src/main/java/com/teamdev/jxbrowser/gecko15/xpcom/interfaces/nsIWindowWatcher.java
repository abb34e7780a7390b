/*
 * Java view of an XPCOM interface through which a window creator is installed.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIWindowWatcher extends nsISupports {

    String NS_IWINDOWWATCHER_IID = "{002286a8-494b-43b3-8ddd-49e3fc50622b}";

    void setWindowCreator(nsIWindowCreator creator);
}
