/*
 * Java view of an XPCOM interface that creates a chrome window from a parent and chrome flags.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIWindowCreator extends nsISupports {

    String NS_IWINDOWCREATOR_IID = "{30465632-a777-44cc-90f9-8145475ef999}";

    nsIWebBrowserChrome createChromeWindow(nsIWebBrowserChrome parent, long chromeFlags);
}
