/*
 * An alternative tee initialiser that extends only nsISupports and takes an nsIRequestObserver in
 * addition to the wrapped listener and sink.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIStreamListenerTee_1_9_2 extends nsISupports {


    String NS_ISTREAMLISTENERTEE_1_9_2_IID = "{18b1e3d7-8083-4b19-a077-82ceea6fd296}";

    void initWithObserver(final nsIStreamListener originalListener, final nsIOutputStream sink,
                          final nsIRequestObserver observer);
}
