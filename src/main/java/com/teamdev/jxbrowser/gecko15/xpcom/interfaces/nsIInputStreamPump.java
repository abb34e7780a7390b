/*
 * Request that reads an input stream into a stream listener; init takes the stream, segment size
 * and count, offset, length and a close-when-done flag.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIInputStreamPump extends nsIRequest {

    String NS_IINPUTSTREAMPUMP_IID = "{400f5468-97e7-4d2b-9c65-a82aecc7ae82}";

    void init(nsIInputStream stream, long segsize, long segcount, long offset, long length, boolean closeWhenDone);

    void asyncRead(nsIStreamListener listener, nsISupports ctxt);
}
