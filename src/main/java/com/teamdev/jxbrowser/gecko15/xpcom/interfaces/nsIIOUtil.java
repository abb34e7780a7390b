/*
 * Two queries, one for an input stream and one for an output stream, each answering whether that
 * stream is buffered.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIIOUtil extends nsISupports  {

    String NS_IIOUTIL_IID="{e8152f7f-4209-4c63-ad23-c3d2aa0c5a49}";

    boolean inputStreamIsBuffered(nsIInputStream iStream);

    boolean outputStreamIsBuffered(nsIOutputStream iStream);
}
