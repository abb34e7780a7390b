/*
 * Embedded browser core. It is wired to its chrome container window and its parent content
 * listener, accepts listeners registered by interface ID, and gives access to the content DOM
 * window.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIWebBrowser extends nsISupports {

    String NS_IWEBBROWSER_IID = "{33e9d001-caab-4ba9-8961-54902f197202}";

    void addWebBrowserListener(nsISupports aListener, String aIID);

    nsIWebBrowserChrome getContainerWindow();

    void setContainerWindow(nsIWebBrowserChrome containerWindow);

    void setParentURIContentListener(nsIURIContentListener parentURIContentListener);

    nsIDOMWindow getContentDOMWindow();
}
