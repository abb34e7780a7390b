package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Automatically generated interface for nsILineInputStream
 */
public interface nsILineInputStream extends nsISupports {
    /**
     * Braced GUID naming this interface in XPCOM queries. readLine passes the line back through
     * aLine[0], not through its result.
     */
    public static final String NS_ILINEINPUTSTREAM_IID =
            "{c97b466c-1e6e-4773-a4ab-2b2b3190a7a6}";

    /**
     * Reads a line from the stream, excluding terminating EOL sequence.
     * 
     * @param aLine - output string
     */
    public boolean readLine(String aLine[]/*[OUT]*/);
}
