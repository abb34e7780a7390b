package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * URL type extending nsIURI, with nothing beyond its identifier.
 */
public interface nsIURL extends nsIURI {

    String NS_IURL_IID = "{1419aa16-f134-4154-9886-00c7c5147a13}";
}
