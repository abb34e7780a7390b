/*
 * Extends the progress listener with a progress callback whose long counts go past the int range
 * of onProgressChange, and a refresh-attempt callback that returns a boolean.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIWebProgressListener2 extends nsIWebProgressListener {

    String NS_IWEBPROGRESSLISTENER2_IID = "{dde39de0-e4e0-11da-8ad9-0800200c9a66}";

    void onProgressChange64(nsIWebProgress aWebProgress, nsIRequest aRequest, long aCurSelfProgress, long aMaxSelfProgress, long aCurTotalProgress, long aMaxTotalProgress);

    boolean onRefreshAttempted(nsIWebProgress aWebProgress, nsIURI aRefreshURI, int aMillis, boolean aSameURI);
}
