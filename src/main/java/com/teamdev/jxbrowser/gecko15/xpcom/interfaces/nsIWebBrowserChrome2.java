/*
 * Java view of an XPCOM chrome interface that adds a status update carrying a context object.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIWebBrowserChrome2 extends nsIWebBrowserChrome {

    String NS_IWEBBROWSERCHROME2_IID = "{2585a7b1-7b47-43c4-bf17-c6bf84e09b7b}";

    void setStatusWithContext(long statusType, String statusText, nsISupports statusContext);
}
