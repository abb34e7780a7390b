/*
 * Java view of an XPCOM interface with one setter that switches the search of subframes.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIWebBrowserFindInFrames extends nsISupports {

    String NS_IWEBBROWSERFINDINFRAMES_IID = "{e0f5d182-34bc-11d5-be5b-b760676c6ebc}";

    void setSearchSubframes(boolean searchSubframes);
}
