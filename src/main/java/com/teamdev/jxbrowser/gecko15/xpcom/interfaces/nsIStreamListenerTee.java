/*
 * Declares a stream listener that is initialised with the listener it wraps and an output stream
 * acting as a sink.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIStreamListenerTee extends nsIStreamListener {


    String NS_ISTREAMLISTENERTEE_IID = "{62b27fc1-6e8c-4225-8ad0-b9d44252973a}";

    void init(final nsIStreamListener originalListener, final nsIOutputStream sink);
}
