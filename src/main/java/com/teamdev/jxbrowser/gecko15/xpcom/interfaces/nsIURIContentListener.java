package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Decides where loaded content goes. It can veto a URI load up front, say which content types it
 * handles or prefers, and take the stream for content it accepts. Listeners form a chain through
 * the parent listener.
 */
public interface nsIURIContentListener extends nsISupports {

    String NS_IURICONTENTLISTENER_IID = "{94928ab3-8b63-11d3-989d-001083010e9b}";

    boolean onStartURIOpen(nsIURI aURI);

    /**
     * The stream listener that will receive the data comes back through aContentHandler.
     */
    boolean doContent(String aContentType, boolean aIsContentPreferred, nsIRequest aRequest, nsIStreamListener[] aContentHandler);

    boolean isPreferred(String aContentType, String[] aDesiredContentType);

    boolean canHandleContent(String aContentType, boolean aIsContentPreferred, String[] aDesiredContentType);

    nsISupports getLoadCookie();

    void setLoadCookie(nsISupports loadCookie);

    nsIURIContentListener getParentContentListener();

    void setParentContentListener(nsIURIContentListener parentContentListener);
}
