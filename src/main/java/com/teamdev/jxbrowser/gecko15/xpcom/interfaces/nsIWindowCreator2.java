/*
 * Adds a creation call that also takes context flags and a URI, and passes cancel as a boolean
 * array so the implementation can write a value back to the caller.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIWindowCreator2 extends nsIWindowCreator {

    String NS_IWINDOWCREATOR2_IID = "{f673ec81-a4b0-11d6-964b-eb5a2bf216fc}";

    nsIWebBrowserChrome createChromeWindow2(nsIWebBrowserChrome parent, long chromeFlags, long contextFlags, nsIURI uri, boolean[] cancel);
}
