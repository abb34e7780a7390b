/*
 * Channel whose content comes from an input stream the caller sets, along with a URI.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIInputStreamChannel extends nsISupports  {

    String NS_IINPUTSTREAMCHANNEL_IID="{274c4d7a-2447-4ceb-a6de-80db1b83f5d2}";

    void setURI(nsIURI uRI);

    nsIInputStream getContentStream();

    void setContentStream(nsIInputStream contentStream);
}
