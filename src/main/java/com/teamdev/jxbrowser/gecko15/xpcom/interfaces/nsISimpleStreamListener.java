package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * The nsISimpleStreamListener interface provides a simple implementation of
 * nsIStreamListener that just copies data from the stream listener
 * into the given output stream.
 *
 * @see nsIStreamListener
 */

public interface nsISimpleStreamListener extends nsIStreamListener {

    /**
     * @generated
     */
    public static final String NS_ISIMPLESTREAMLISTENER_IID =
            "{a9b84f6a-0824-4278-bae6-bfca0570a26e}";

    /**
     * This method is called to initialize a new nsISimpleStreamListener instance.
     * @param out          the output stream to copy the data to.
     * @param observer     the observer to be called on stream start and stop.
     */
    void init(
            final nsIOutputStream out,
            final nsIRequestObserver observer
    );

}
