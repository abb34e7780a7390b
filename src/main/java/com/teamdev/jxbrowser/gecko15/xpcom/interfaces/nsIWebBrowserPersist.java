/*
 * Java view of an XPCOM interface that saves a DOM document with a content type, encoding flags
 * and wrap column; a separate setter takes a progress listener.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIWebBrowserPersist extends nsISupports {

    String NS_IWEBBROWSERPERSIST_IID = "{dd4e0a6a-210f-419a-ad85-40e8543b9465}";

    void setProgressListener(nsIWebProgressListener progressListener);

    void saveDocument(nsIDOMDocument aDocument, nsISupports aFile, nsISupports aDataPath, String aOutputContentType, long aEncodingFlags, long aWrapColumn);
}
