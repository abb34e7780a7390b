/*
 * Java view of an XPCOM interface that opens a stream with a base URI and content type, appends
 * byte chunks with their length, and closes it.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIWebBrowserStream extends nsISupports {

    String NS_IWEBBROWSERSTREAM_IID = "{86d02f0e-219b-4cfc-9c88-bd98d2cce0b8}";

    void openStream(nsIURI aBaseURI, String aContentType);

    void appendToStream(byte[] aData, long aLen);

    void closeStream();
}
