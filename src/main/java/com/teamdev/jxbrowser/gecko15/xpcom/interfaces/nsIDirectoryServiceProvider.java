/*
 * Maps a directory property key to a file; getFile also passes a flag back to the caller through
 * the boolean array.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIDirectoryServiceProvider extends nsISupports {

    String NS_IDIRECTORYSERVICEPROVIDER_IID = "{bbf8cab0-d43a-11d3-8cc2-00609792278c}";

    nsIFile getFile(String prop, boolean[] persistent);
}
