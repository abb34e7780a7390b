/*
 * Java view of the XPCOM listener called with the state, progress, location, status and security
 * changes of requests. The two constants are single bits tested against aStateFlags of
 * onStateChange with a bitwise AND; for example, flags 0x00040010 pass both the STATE_STOP test
 * and the STATE_IS_NETWORK test.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIWebProgressListener extends nsISupports {

    String NS_IWEBPROGRESSLISTENER_IID = "{a0cda7e4-c6ca-11e0-b6a5-001320257da5}";

    long STATE_STOP = 0x00000010L;

    long STATE_IS_NETWORK = 0x00040000L;

    void onStateChange(nsIWebProgress aWebProgress, nsIRequest aRequest, long aStateFlags, long aStatus);

    void onProgressChange(nsIWebProgress aWebProgress, nsIRequest aRequest, int aCurSelfProgress, int aMaxSelfProgress, int aCurTotalProgress, int aMaxTotalProgress);

    void onLocationChange(nsIWebProgress aWebProgress, nsIRequest aRequest, nsIURI aLocation, long aFlags);

    void onStatusChange(nsIWebProgress aWebProgress, nsIRequest aRequest, long aStatus, String aMessage);

    void onSecurityChange(nsIWebProgress aWebProgress, nsIRequest aRequest, long aState);
}
