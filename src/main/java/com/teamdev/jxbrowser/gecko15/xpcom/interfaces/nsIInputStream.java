package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Defines the common interface to be supported by all input stream objects. 
 */
public interface nsIInputStream extends nsISupports {

    String NS_IINPUTSTREAM_IID="{fa9c7f6c-61b3-11d4-9877-00c04fa0cf4a}";

    void close();

    long available();

    /**
     * Copies at most count bytes into buf and returns the number actually read.
     */
    long read(byte[] buf, long count);

    long readSegments(long base, long cookie, long base2);

    boolean isNonBlocking();
}
