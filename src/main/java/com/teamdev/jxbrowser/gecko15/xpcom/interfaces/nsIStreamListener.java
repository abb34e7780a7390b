package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * A consumer of data provided via an asynchronous request.  An instance of this
 * interface is passed as a parameter to nsIChannel::asyncOpen and
 * nsIStreamConverter::asyncConvertData.
 * 
 */
public interface nsIStreamListener extends nsIRequestObserver {

    /**
     * @generated
     */
    public static final String NS_ISTREAMLISTENER_IID =
            "{1a637020-1482-11d3-9333-00104ba0fd40}";

    /**
     * This method is called when the next chunk of data for this request
     * is available.  If this method fails, then the request
     * is automatically canceled.
     *
     * @param request
     *        Request corresponding to the source of the data.
     * @param ctxt
     *        Value optionally passed to nsIChannel::asyncOpen.
     * @param inputStream
     *        The input stream containing the data chunk.
     * @param offset
     *        Number of bytes that were sequentially read before this
     *        data chunk.
     * @param count
     *        The number of bytes in this data chunk.
     * 
     */
    void onDataAvailable(
            final nsIRequest request,
            final nsISupports ctxt,
            final nsIInputStream inputStream,
            final long offset,
            final long count
    );

}
