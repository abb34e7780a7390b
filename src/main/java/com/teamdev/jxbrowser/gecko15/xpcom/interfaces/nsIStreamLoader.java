package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * The nsIStreamLoader interface allows the caller to easily load an
 * entire stream into memory.  This is an asynchronous API: the caller
 * will be notified when the load is complete, and the data will be
 * passed to them in a buffer.
 * 
 */
public interface nsIStreamLoader extends nsIStreamListener {

    /**
     * @generated
     */
    public static final String NS_ISTREAMLOADER_IID =
            "{8ea7e890-8211-11d9-8bde-f66bad1e3f3a}";

    /**
     * Initializes the stream loader.  The observer's onStreamComplete method
     * is called when the entire stream has loaded.  onStreamComplete is passed
     * a buffer containing the data that was read from the input stream.
     *
     * @param aObserver the nsIStreamLoaderObserver whose onStreamComplete
     * method will be called when the channel has been loaded.
     */
    void init(
            final nsIStreamLoaderObserver aObserver
    );

    /**
     * Gets the number of bytes read so far.
     */
    long getNumBytesRead(
    );

    /**
     * Gets the request being loaded.
     */
    nsIRequest getRequest(
    );

}
