package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Moves a stream's position by offset, measured from the point that whence selects.
 */
public interface nsISeekableStream extends nsISupports {

    String NS_ISEEKABLESTREAM_IID = "{8429d350-1040-4661-8b71-f2a6ba455980}";

    void seek(int whence, long offset);
}
