/*
 * Java view of XPCOM navigation: going back and forward with their availability checks, loading a
 * URI with flags, referrer, post data and headers, reloading, stopping, and reading the current
 * URI and session history.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIWebNavigation extends nsISupports {

    String NS_IWEBNAVIGATION_IID = "{f5d9e7b0-d930-11d3-b057-00a024ffc08c}";

    boolean getCanGoBack();

    boolean getCanGoForward();

    void goBack();

    void goForward();

    void loadURI(String aURI, long aLoadFlags, nsIURI aReferrer, nsIInputStream aPostData, nsIInputStream aHeaders);

    void reload(long aReloadFlags);

    void stop(long aStopFlags);

    nsIURI getCurrentURI();

    nsISHistory getSessionHistory();
}
