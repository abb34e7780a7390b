/*
 * Callback for redirects, called with an HTTP channel and a second, plain channel.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIHttpEventSink extends nsISupports  {

    String NS_IHTTPEVENTSINK_IID="{9475a6af-6352-4251-90f9-d65b1cd2ea15}";

    void onRedirect(nsIHttpChannel channel, nsIChannel channel1);
}
