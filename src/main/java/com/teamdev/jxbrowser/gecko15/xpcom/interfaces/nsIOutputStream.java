package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Output stream type, declared here only by its identifier.
 */
public interface nsIOutputStream extends nsISupports {

    String NS_IOUTPUTSTREAM_IID = "{0d0acd2a-61b4-11d4-9877-00c04fa0cf4a}";
}
