/*
 * Java view of an XPCOM interface that prints with given print settings and a progress listener.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIWebBrowserPrint extends nsISupports {

    String NS_IWEBBROWSERPRINT_IID = "{9a7ca4b0-fbba-11d4-a869-00105a183419}";

    void print(nsIPrintSettings aThePrintSettings, nsIWebProgressListener aWPListener);
}
