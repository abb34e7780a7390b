package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Wraps an input stream for string reads. init must come first; then available gives the readable
 * count, and read takes up to aCount.
 */
public interface nsIScriptableInputStream extends nsISupports {

    String NS_ISCRIPTABLEINPUTSTREAM_IID = "{e546afd6-1248-4deb-8940-4b000b618a58}";

    void init(nsIInputStream aInputStream);

    long available();

    String read(long aCount);
}
