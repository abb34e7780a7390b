/*
 * HTTP view of a channel. Request method and headers are set or read before sending; status code,
 * status text and response headers are read once a response arrives. Either header set can be
 * walked with a visitor.
 */
package com.teamdev.jxbrowser.gecko15.xpcom.interfaces;

public interface nsIHttpChannel extends nsIChannel {

    String NS_IHTTPCHANNEL_IID = "{9277fe09-f0cc-4cd9-bbce-581dd94b0260}";

    String getRequestMethod();

    void setRequestMethod(String aRequestMethod);

    String getRequestHeader(String aHeader);

    /**
     * When aMerge is true, the value is added to an existing header of that name instead of
     * replacing it.
     */
    void setRequestHeader(String aHeader, String aValue, boolean aMerge);

    void visitRequestHeaders(nsIHttpHeaderVisitor aVisitor);

    boolean getRequestSucceeded();

    long getResponseStatus();

    String getResponseStatusText();

    String getResponseHeader(String header);

    void setResponseHeader(String header, String value, boolean merge);

    void visitResponseHeaders(nsIHttpHeaderVisitor aVisitor);
}
