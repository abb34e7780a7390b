package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * This interface is called after the channel has been fully read; see
 * nsIStreamLoader for more information.
 * 
 */
public interface nsIStreamLoaderObserver extends nsISupports {

    /**
     * @generated
     */
    public static final String NS_ISTREAMLOADEROBSERVER_IID =
            "{359f7990-d4e9-11d3-a1a5-0050041caf44}";

    /**
     * Accepts the result of the asynchronous load.
     *
     * @param aLoader  the nsIStreamLoader initiating the call.
     * @param aContext pass-through parameter.
     * @param aStatus  the status of the request (NS_SUCCEEDED(aStatus) is
     *        true if the load was successful).
     * @param aSaveResultLength
     *        the length of the aSaveResult array.
     * @param aSaveResult
     *        the accumulated result of the asynchronous load.
     */
    void onStreamComplete(
            final nsIStreamLoader aLoader,
            final nsISupports aContext,
            final long aStatus,
            final long aSaveResultLength,
            final byte[] aSaveResult
    );

}
