/*
 * Java view of an XPCOM progress source that tells whether a document is loading.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIWebProgress extends nsISupports {

    String NS_IWEBPROGRESS_IID = "{570f39d0-efd0-11d3-b093-00a024ffc08c}";

    boolean getIsLoadingDocument();
}
