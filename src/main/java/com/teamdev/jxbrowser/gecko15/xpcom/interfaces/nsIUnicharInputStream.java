package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Unicode character input stream type, declared here only by its identifier.
 */
public interface nsIUnicharInputStream extends nsISupports {

    String NS_IUNICHARINPUTSTREAM_IID = "{d5e3bd80-6723-4b92-b0c9-22f6162fd94f}";
}
