package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

/**
 * Attaches a body stream, with its content type and length, to a channel for upload, and reads
 * that stream back.
 */
public interface nsIUploadChannel extends nsISupports {

    String NS_IUPLOADCHANNEL_IID = "{ddf633d8-e9a4-439d-ad88-de636fd9bb75}";

    void setUploadStream(nsIInputStream aStream, String aContentType, int aContentLength);

    nsIInputStream getUploadStream();
}
