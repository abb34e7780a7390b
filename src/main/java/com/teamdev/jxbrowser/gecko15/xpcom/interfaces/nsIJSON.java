package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Automatically generated interface for nsIJSON
 */
public interface nsIJSON extends nsISupports {
    /**
     * Interface ID of nsIJSON in braced GUID form. It names this exact interface when an XPCOM
     * object is queried for it, so the string must not be edited or reused by another interface.
     */
    public static final String NS_IJSON_IID =
            "{43845d58-1054-47fb-8be3-970b3f7bd7ea}";

    /**
     * The JSON string representation of the current data structure.
     */
    public String encode();
    /**
     * Writes the JSON string representation of the current data structure
     * to the given stream using the given charset. If addBOM is true, a Byte
     * Order Mark (BOM) is written prior to the data.
     */
    public void encodeToStream(nsIOutputStream aStream, String charset, boolean addBOM);
    /**
     * A JS value to hold the result of the conversion of the string from
     * JSON.
     * 
     * NOTE: The <i>jsval</i> C++ type is defined in jspubtd.h.
     */
    public void decode(String aString);
    /**
     * A JS value to hold the result of the conversion of the stream from
     * JSON.
     * 
     * NOTE: The <i>jsval</i> C++ type is defined in jspubtd.h.
     */
    public void decodeFromStream(nsIInputStream aStream, int contentLength);
}
