/*
 * Callback that is handed an asynchronous input stream when that stream is ready.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIInputStreamCallback extends nsISupports {

    String NS_IINPUTSTREAMCALLBACK_IID = "{d1f28e94-3a6e-4050-a5f5-2e81b1fc2a43}";

    void onInputStreamReady(nsIAsyncInputStream stream);
}
